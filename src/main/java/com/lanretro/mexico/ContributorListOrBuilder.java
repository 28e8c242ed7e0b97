/*
 * Declares no members beyond MessageOrBuilder; ContributorListBuilder implements it.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface ContributorListOrBuilder extends MessageOrBuilder
{
}
