/*
 * Declares no members beyond MessageOrBuilder; UserProfileAttributeBuilder implements it.
 */
package com.lanretro.mexico;

public interface UserProfileAttributeOrBuilder
    extends com.google.protobuf.MessageOrBuilder {
}
