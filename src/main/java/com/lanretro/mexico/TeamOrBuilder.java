/*
 * Adds no members: every read method is inherited from protobuf's MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface TeamOrBuilder extends MessageOrBuilder {

}
