/*
 * Read type for service items used by the field builders; adds nothing to MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ServiceItemOrBuilder extends
    MessageOrBuilder {
  
}
