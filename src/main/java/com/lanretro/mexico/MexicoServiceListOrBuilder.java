/*
 * Read-access type implemented by MexicoServiceListBuilder; it declares nothing beyond
 * MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface MexicoServiceListOrBuilder extends
		MessageOrBuilder {

}
