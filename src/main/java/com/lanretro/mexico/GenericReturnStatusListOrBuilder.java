/*
 * Read-side interface implemented by GenericReturnStatusListBuilder; it adds nothing beyond
 * MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface GenericReturnStatusListOrBuilder extends MessageOrBuilder {
}
