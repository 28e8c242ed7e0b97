/*
 * Declares no members beyond those of protobuf MessageOrBuilder.
 */
package com.lanretro.mexico;

public interface InviteListOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

}
