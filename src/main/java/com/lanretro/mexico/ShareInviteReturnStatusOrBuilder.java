/*
 * Marker interface implemented by ShareInviteReturnStatusBuilder; it adds nothing to
 * MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ShareInviteReturnStatusOrBuilder extends MessageOrBuilder {
}
