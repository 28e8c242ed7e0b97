/*
 * Read-access contract for TeamUsage messages and builders, adding nothing beyond
 * MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface TeamUsageOrBuilder extends MessageOrBuilder {
}
