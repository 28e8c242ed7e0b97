/*
 * Marker interface implemented by SearchResultListBuilder; declares nothing beyond
 * MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface SearchResultListOrBuilder extends MessageOrBuilder
{
}
