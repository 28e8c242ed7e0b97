/*
 * Adds nothing to MessageOrBuilder; serves as the notification entries' read type.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface NotificationOrBuilder extends MessageOrBuilder {
}
