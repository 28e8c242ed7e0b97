/*
 * Type implemented by ReportResultRowBuilder; it adds no members to MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ReportResultRowOrBuilder extends
    MessageOrBuilder {

}
