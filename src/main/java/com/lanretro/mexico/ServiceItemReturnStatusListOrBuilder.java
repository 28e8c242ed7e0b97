/*
 * Read contract implemented by the list builder; it adds nothing to MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ServiceItemReturnStatusListOrBuilder extends MessageOrBuilder {
}
