/*
 * Read-side type that ActivityReportListBuilder implements; it adds nothing to MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface ActivityReportListOrBuilder
  extends MessageOrBuilder
{}
