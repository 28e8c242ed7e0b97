package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by Endpoint and its builder.
 */
public interface EndpointOrBuilder extends
    MessageOrBuilder {
  
}
