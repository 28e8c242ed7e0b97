package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

/** 
 * Protobuf interface {@code TeamInviteReturnStatusOrBuilder}
 */
public interface TeamInviteReturnStatusOrBuilder extends MessageOrBuilder {

}
