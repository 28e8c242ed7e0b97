/*
 * Declares no members beyond MessageOrBuilder; serves as the RepeatedFieldBuilder view type for
 * comments.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface CommentOrBuilder extends MessageOrBuilder
{
}
