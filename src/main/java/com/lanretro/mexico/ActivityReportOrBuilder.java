/*
 * Read-side view type for reports in the RepeatedFieldBuilder; adds no methods.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface ActivityReportOrBuilder
  extends MessageOrBuilder
{}
