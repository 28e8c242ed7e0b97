/*
 * Declares no members beyond MessageOrBuilder; ContributorBuilder implements it.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface ContributorOrBuilder extends MessageOrBuilder
{
}
