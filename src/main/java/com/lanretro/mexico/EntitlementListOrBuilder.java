/*
 * Marker interface extending MessageOrBuilder, implemented by EntitlementListBuilder, adding no
 * members.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface EntitlementListOrBuilder extends
    MessageOrBuilder {
}
