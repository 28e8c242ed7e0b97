/*
 * Adds nothing to MessageOrBuilder; OperationPermissionBuilder implements it.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface OperationPermissionOrBuilder extends MessageOrBuilder {
}
