/*
 * Adds nothing to MessageOrBuilder; NotificationListBuilder implements it.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface NotificationListOrBuilder extends MessageOrBuilder {
}
