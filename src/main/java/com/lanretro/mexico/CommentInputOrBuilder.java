/*
 * Declares no members beyond MessageOrBuilder; CommentInputBuilder implements it.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface CommentInputOrBuilder extends MessageOrBuilder
{
}
