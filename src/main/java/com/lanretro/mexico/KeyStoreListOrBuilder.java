/*
 * Implemented by KeyStoreListBuilder; declares nothing beyond MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface KeyStoreListOrBuilder extends MessageOrBuilder {
}
