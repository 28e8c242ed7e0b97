/*
 * Marker interface for a service's message and builder, adding nothing to MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface ServiceOrBuilder extends MessageOrBuilder
{
}
