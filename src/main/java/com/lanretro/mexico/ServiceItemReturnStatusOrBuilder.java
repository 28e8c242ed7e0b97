/*
 * Third type argument of the list builder's field builder; adds nothing to MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ServiceItemReturnStatusOrBuilder extends MessageOrBuilder {
}
