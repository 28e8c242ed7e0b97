/*
 * Read-only interface implemented by FSDLinkBuilder; it adds nothing to MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface FSDLinkOrBuilder extends MessageOrBuilder {
}
