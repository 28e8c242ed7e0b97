/*
 * Member-free MessageOrBuilder subtype, used as RepeatedFieldBuilder's view type for usage
 * entries.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ServiceUsageOrBuilder extends MessageOrBuilder {
}
