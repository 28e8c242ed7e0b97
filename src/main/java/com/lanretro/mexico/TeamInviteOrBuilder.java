/*
 * Adds no members to MessageOrBuilder; the field builders use it as the read type for
 * Mexico$TeamInvite.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface TeamInviteOrBuilder extends MessageOrBuilder {
}
