/*
 * Read-side interface that ActivityLogGroupBuilder implements, also used as RepeatedFieldBuilder's
 * view type; adds nothing to MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ActivityLogGroupOrBuilder extends MessageOrBuilder {
}
