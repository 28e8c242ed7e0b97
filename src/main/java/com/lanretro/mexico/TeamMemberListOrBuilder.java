package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

/** 
 * Protobuf interface {@code TeamMemberListOrBuilder}
 */
public interface TeamMemberListOrBuilder
    extends MessageOrBuilder {
}
