/*
 * Declares nothing beyond MessageOrBuilder; it types FavoriteListBuilder's RepeatedFieldBuilder
 * view.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface FavoriteOrBuilder extends MessageOrBuilder {
}
