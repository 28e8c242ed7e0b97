package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

/** 
 * Protobuf interface {@code TeamInviteReturnStatusListOrBuilder}
 */
public interface TeamInviteReturnStatusListOrBuilder extends MessageOrBuilder {
}
