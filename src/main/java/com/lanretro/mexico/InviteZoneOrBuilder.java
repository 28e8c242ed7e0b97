/*
 * Empty interface extending MessageOrBuilder, implemented by InviteZoneBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface InviteZoneOrBuilder extends MessageOrBuilder
{
}
