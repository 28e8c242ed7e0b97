/*
 * Marker interface for the revision list's message and builder, adding nothing to
 * MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface ServiceItemRevisionListOrBuilder extends MessageOrBuilder
{
}
