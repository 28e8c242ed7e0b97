package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

/** 
 * Protobuf interface {@code TeamMemberOrBuilder}
 */
public interface TeamMemberOrBuilder extends MessageOrBuilder {

}
