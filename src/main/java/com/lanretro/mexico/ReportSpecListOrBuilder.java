/*
 * Marker interface implemented by ReportSpecListBuilder; declares nothing beyond MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ReportSpecListOrBuilder extends MessageOrBuilder
{
}
