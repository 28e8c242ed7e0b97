/*
 * Declares no members beyond MessageOrBuilder and is implemented by TeamInviteListBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface TeamInviteListOrBuilder extends MessageOrBuilder {
}
