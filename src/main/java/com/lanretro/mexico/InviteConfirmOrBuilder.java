/*
 * Declares no members beyond those of protobuf MessageOrBuilder.
 */
package com.lanretro.mexico;

public interface InviteConfirmOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

}
