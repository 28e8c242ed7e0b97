/*
 * Adds nothing to MessageOrBuilder; OperationPermissionListBuilder implements it.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface OperationPermissionListOrBuilder extends MessageOrBuilder {
}
