package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

/**
 * Element view type for the reports field builder; it declares nothing beyond MessageOrBuilder.
 */
public interface ReportSpecOrBuilder extends MessageOrBuilder
{
}
