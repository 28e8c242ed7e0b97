/*
 * Read interface for RegisterAndBind builders; it adds nothing beyond MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface RegisterAndBindOrBuilder extends MessageOrBuilder
{
}
