/*
 * Read-access interface implemented by GenericListBuilder; it declares nothing beyond
 * MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface GenericListOrBuilder extends MessageOrBuilder {
}
