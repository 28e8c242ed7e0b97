/*
 * Marker interface extending MessageOrBuilder with no members of its own; AttributeBuilder
 * implements it.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface AttributeOrBuilder
    extends MessageOrBuilder
{
}
