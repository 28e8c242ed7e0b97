/*
 * Extends MessageOrBuilder without members; the list builder uses it as the read type of its
 * category entries.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface EntitlementCategoryOrBuilder extends
    MessageOrBuilder {
}
