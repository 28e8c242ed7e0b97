/*
 * Read-side type for the metadata list, implemented by its builder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ServiceitemMetadataListOrBuilder extends MessageOrBuilder {
}
