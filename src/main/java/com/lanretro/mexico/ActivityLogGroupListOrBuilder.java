/*
 * Read-side interface that ActivityLogGroupListBuilder implements; it adds nothing to
 * MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ActivityLogGroupListOrBuilder extends MessageOrBuilder {
}
