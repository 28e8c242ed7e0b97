/*
 * Adds no members of its own beyond protobuf's MessageOrBuilder read methods.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface InfringementOrBuilder extends MessageOrBuilder
{
}
