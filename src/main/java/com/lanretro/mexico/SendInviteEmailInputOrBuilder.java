/*
 * Marker interface the invite-email builder implements; it adds nothing to MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface SendInviteEmailInputOrBuilder extends MessageOrBuilder
{
}
