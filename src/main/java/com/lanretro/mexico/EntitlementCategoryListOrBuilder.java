/*
 * Marker interface extending MessageOrBuilder, implemented by EntitlementCategoryListBuilder,
 * adding no members.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface EntitlementCategoryListOrBuilder extends
    MessageOrBuilder {
}
