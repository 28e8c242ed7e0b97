/*
 * Read-side type for one invite, used as a type argument of ShareInviteListBuilder's field
 * builder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface ShareInviteOrBuilder extends MessageOrBuilder {

}
