/*
 * Adds nothing to MessageOrBuilder; ZoneEntitlementListBuilder implements it.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ZoneEntitlementListOrBuilder extends MessageOrBuilder {
}
