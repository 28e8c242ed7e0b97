/*
 * Read-side type that ActivityLogListBuilder implements; it adds nothing to MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface ActivityLogListOrBuilder
  extends MessageOrBuilder
{}
