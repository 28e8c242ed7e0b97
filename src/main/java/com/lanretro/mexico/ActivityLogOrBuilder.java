/*
 * Read-side view type for activity log entries in the RepeatedFieldBuilder; adds no methods.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface ActivityLogOrBuilder
  extends MessageOrBuilder
{}
