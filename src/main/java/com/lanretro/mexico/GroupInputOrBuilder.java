/*
 * Implemented by GroupInputBuilder; adds no methods beyond MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface GroupInputOrBuilder
  extends MessageOrBuilder
{
}
