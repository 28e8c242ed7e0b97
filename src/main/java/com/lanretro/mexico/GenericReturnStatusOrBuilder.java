/*
 * Read-side interface implemented by GenericReturnStatusBuilder; it adds nothing beyond
 * MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface GenericReturnStatusOrBuilder extends MessageOrBuilder {
}
