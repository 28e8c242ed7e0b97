/*
 * Marker interface extending MessageOrBuilder, implemented by MailBuilder; it declares no methods.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface MailOrBuilder extends MessageOrBuilder {
}
