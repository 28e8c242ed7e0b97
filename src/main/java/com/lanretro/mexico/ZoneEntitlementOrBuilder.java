/*
 * Adds nothing to MessageOrBuilder; serves as RepeatedFieldBuilder's read-only element type.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ZoneEntitlementOrBuilder extends MessageOrBuilder {
}
