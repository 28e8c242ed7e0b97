/*
 * Interface extending MessageOrBuilder that adds no methods; ResumableFileListBuilder implements
 * it.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

      public interface ResumableFileListOrBuilder extends
         MessageOrBuilder {
    }
