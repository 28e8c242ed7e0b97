/*
 * Declares no members beyond MessageOrBuilder; CommentListBuilder implements it.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface CommentListOrBuilder extends MessageOrBuilder
{
}
