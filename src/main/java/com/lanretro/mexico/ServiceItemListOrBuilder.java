/*
 * Read interface implemented by ServiceItemListBuilder; it adds nothing to MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ServiceItemListOrBuilder extends
    MessageOrBuilder {
  
}
