/*
 * Read-side type for one metadata entry, adding nothing to MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ServiceitemMetadataOrBuilder extends MessageOrBuilder {
}
