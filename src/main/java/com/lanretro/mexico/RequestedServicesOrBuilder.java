/*
 * Read interface for RequestedServices builders; it adds nothing beyond MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface RequestedServicesOrBuilder extends MessageOrBuilder
{
}
