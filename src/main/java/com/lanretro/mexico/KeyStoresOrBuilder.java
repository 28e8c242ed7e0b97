/*
 * Implemented by KeyStoresBuilder; declares nothing beyond MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface KeyStoresOrBuilder extends MessageOrBuilder {
}
