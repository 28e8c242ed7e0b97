/*
 * Read-access interface implemented by FolderHashBuilder; it declares nothing beyond
 * MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface FolderHashOrBuilder extends MessageOrBuilder {
}
