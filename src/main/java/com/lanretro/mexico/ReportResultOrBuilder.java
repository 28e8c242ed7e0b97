/*
 * Type implemented by ReportResultBuilder; it adds no members to MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ReportResultOrBuilder extends
    MessageOrBuilder {

}
