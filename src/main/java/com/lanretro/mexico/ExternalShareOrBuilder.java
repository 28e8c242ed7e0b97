/*
 * Read-access type used as the view type of the external-shares RepeatedFieldBuilder; it adds no
 * members.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ExternalShareOrBuilder extends MessageOrBuilder {
}
