/*
 * Read-side type that ShareInviteListBuilder implements; it adds nothing beyond MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ShareInviteListOrBuilder extends MessageOrBuilder {

}
