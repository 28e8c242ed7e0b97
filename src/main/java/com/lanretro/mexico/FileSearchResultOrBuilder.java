/*
 * Declares nothing beyond MessageOrBuilder; FileSearchResultBuilder implements it.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface FileSearchResultOrBuilder extends MessageOrBuilder {
}
