/*
 * Read-access interface implemented by ExternalShareListBuilder; it adds no members to
 * MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ExternalShareListOrBuilder extends MessageOrBuilder {
}
