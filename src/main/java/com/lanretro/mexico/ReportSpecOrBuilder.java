/*
 * Type implemented by ReportSpecBuilder; it adds no members to MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ReportSpecOrBuilder extends
    MessageOrBuilder {

}
