/*
 * Read interface implemented by TeamInviteInputBuilder, declaring nothing beyond MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface TeamInviteInputOrBuilder extends
    MessageOrBuilder {

}
