package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

/**
 * Shared read view of EndpointList and its builder; declares no members.
 */
public interface EndpointListOrBuilder extends MessageOrBuilder
{
}
