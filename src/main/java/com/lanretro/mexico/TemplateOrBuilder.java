package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

/**
 * Declares nothing itself; TemplateBuilder implements it, inheriting MessageOrBuilder's read
 * accessors.
 */
public interface TemplateOrBuilder extends MessageOrBuilder {
}
