/*
 * Marker interface implemented by ShareInviteReturnStatusListBuilder; it adds nothing to
 * MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ShareInviteReturnStatusListOrBuilder extends MessageOrBuilder {
}
