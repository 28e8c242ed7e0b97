/*
 * Extends MessageOrBuilder without members; the list builder uses it as its entries' read type.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface EntitlementOrBuilder extends
    MessageOrBuilder {
}
