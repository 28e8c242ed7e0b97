package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

/**
 * Declares nothing itself; UserBuilder implements it, inheriting MessageOrBuilder's read
 * accessors.
 */
public interface UserOrBuilder extends MessageOrBuilder {
}
