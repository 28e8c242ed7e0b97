/*
 * Declares nothing itself; StoragePoolBuilder implements it, inheriting MessageOrBuilder's read
 * accessors.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface StoragePoolOrBuilder extends MessageOrBuilder {


}
