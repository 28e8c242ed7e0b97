/*
 * Declares no members of its own, so TeamDetailBuilder's readers see only MessageOrBuilder.
 */
package com.lanretro.mexico;

import com.google.protobuf.MessageOrBuilder;

public interface TeamDetailOrBuilder extends MessageOrBuilder {}
