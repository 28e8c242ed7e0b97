/*
 * Implemented by ServiceUsageListBuilder; adds no members to MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ServiceUsageListOrBuilder extends MessageOrBuilder {
}
