/*
 * Implemented by GroupListBuilder; adds no methods beyond MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface GroupListOrBuilder
  extends MessageOrBuilder
{
}
