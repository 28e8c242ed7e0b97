/*
 * Implemented by ListingHashBuilder; declares nothing beyond MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ListingHashOrBuilder extends MessageOrBuilder {
}
