/*
 * Declares nothing beyond MessageOrBuilder; FavoriteListBuilder implements it.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface FavoriteListOrBuilder extends MessageOrBuilder {
}
