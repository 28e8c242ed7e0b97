/*
 * Read-side type that ShareInviteInputBuilder implements; it declares nothing beyond
 * MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ShareInviteInputOrBuilder extends MessageOrBuilder {

}
