/*
 * Marks a protobuf read view that adds nothing to MessageOrBuilder's inherited methods.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ErrorOrBuilder extends MessageOrBuilder {
}
