/*
 * Declares no members beyond MessageOrBuilder; DeclineInfoBuilder implements it.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface DeclineInfoOrBuilder extends MessageOrBuilder
{
}
