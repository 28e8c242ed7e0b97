/*
 * Adds no methods to MessageOrBuilder; ShareInviteStatusBuilder implements it.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ShareInviteStatusOrBuilder extends MessageOrBuilder
{
}
