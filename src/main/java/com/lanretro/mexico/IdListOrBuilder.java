/*
 * Read-side interface implemented by IdListBuilder; it adds nothing beyond MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface IdListOrBuilder extends MessageOrBuilder {
}
