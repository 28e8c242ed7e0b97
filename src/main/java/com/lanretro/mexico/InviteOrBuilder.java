/*
 * Declares no members beyond those of protobuf MessageOrBuilder.
 */
package com.lanretro.mexico;

public interface InviteOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

}
