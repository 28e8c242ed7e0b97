/*
 * Marker interface for the invite-status builder, adding nothing to MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface AllInviteStatusOrBuilder
        extends MessageOrBuilder
{
}
