/*
 * Marker interface extending MessageOrBuilder with no members of its own; AttributeListBuilder
 * implements it.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface AttributeListOrBuilder
    extends MessageOrBuilder
{
}
