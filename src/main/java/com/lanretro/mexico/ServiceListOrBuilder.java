/*
 * Marker interface for the service list's message and builder, adding nothing to MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface ServiceListOrBuilder extends MessageOrBuilder
{
}
