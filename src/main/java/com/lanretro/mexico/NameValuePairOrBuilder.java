/*
 * Marker interface extending MessageOrBuilder, implemented by NameValuePairBuilder; it declares no
 * methods.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface NameValuePairOrBuilder extends MessageOrBuilder {
}
