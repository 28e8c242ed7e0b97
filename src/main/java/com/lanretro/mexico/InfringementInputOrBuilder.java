/*
 * Interface implemented by InfringementInputBuilder; it declares nothing beyond MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface InfringementInputOrBuilder extends MessageOrBuilder {


}
