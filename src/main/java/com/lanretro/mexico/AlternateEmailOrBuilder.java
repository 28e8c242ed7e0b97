/*
 * Marker interface extending MessageOrBuilder with no members of its own; AlternateEmailBuilder
 * implements it.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface AlternateEmailOrBuilder
    extends MessageOrBuilder
{
}
