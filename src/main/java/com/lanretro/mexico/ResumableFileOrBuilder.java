/*
 * Interface extending MessageOrBuilder that adds no methods; ResumableFileBuilder implements it.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

      public interface ResumableFileOrBuilder extends
         MessageOrBuilder {
    }
