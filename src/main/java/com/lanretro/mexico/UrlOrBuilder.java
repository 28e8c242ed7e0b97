/*
 * Read-access contract for URL messages and builders, adding nothing beyond MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface UrlOrBuilder extends MessageOrBuilder {
}
