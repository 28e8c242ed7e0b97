/*
 * Declares no members beyond MessageOrBuilder; ContactInputBuilder implements it.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface ContactInputOrBuilder extends MessageOrBuilder
{
}
