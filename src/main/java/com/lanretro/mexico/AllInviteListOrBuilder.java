/*
 * Marker interface for the invite-list builder, adding nothing to MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface AllInviteListOrBuilder
        extends MessageOrBuilder
{
}
