/*
 * Marker interface extending MessageOrBuilder, implemented by MailParamBuilder; it declares no
 * methods.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public abstract interface MailParamOrBuilder extends MessageOrBuilder {
}
