/*
 * Maps the four key store states to their protobuf wire numbers 0 to 3 and back, and links each
 * constant to its entry in the Fileservice file descriptor. forNumber turns a wire number into a
 * constant, and valueOf checks that a descriptor belongs to this enum before passing its number to
 * forNumber.
 */
package com.lanretro.mexico;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Fileservice$KeyStoreStatus implements ProtocolMessageEnum {
	KEYSTORE_CREATED(0, 0),
	KEYSTORE_REGISTERED(1, 1),
	KEYSTORE_READY(2, 2),
	KEYSTORE_DISABLED(3, 3);

	private static Internal.EnumLiteMap<Fileservice$KeyStoreStatus> internalValueMap = new KeyStoreStatusMap();
	private static final Fileservice$KeyStoreStatus[] VALUES = { Fileservice$KeyStoreStatus.KEYSTORE_CREATED,
			Fileservice$KeyStoreStatus.KEYSTORE_REGISTERED, Fileservice$KeyStoreStatus.KEYSTORE_READY,
			Fileservice$KeyStoreStatus.KEYSTORE_DISABLED };

	/**
	 * Numbers outside 0 to 3, such as 4 or -1, return null rather than throwing, so callers
	 * decoding wire data must handle null.
	 */
	public static Fileservice$KeyStoreStatus forNumber(int value) {
		switch (value) {
		case 0:
			return KEYSTORE_CREATED;
		case 1:
			return KEYSTORE_REGISTERED;
		case 2:
			return KEYSTORE_READY;
		case 3:
			return KEYSTORE_DISABLED;
		default:
			return null;
		}
	}

	// Enum type number 8 in the Fileservice file descriptor.
	private static Descriptors.EnumDescriptor getDescriptor() {
		return (Descriptors.EnumDescriptor) Fileservice.getFileDescriptor().getEnumTypes().get(8);
	}

	private final int index;
	private final int value;

	/**
	 * index picks the entry in the descriptor's value list used by getValueDescriptor, while value
	 * is the wire number returned by getNumber; both are equal for every constant here.
	 */
	private Fileservice$KeyStoreStatus(int index, int value) {
		this.index = index;
		this.value = value;
	}

	@Override
	public final Descriptors.EnumDescriptor getDescriptorForType() {
		return getDescriptor();
	}

	@Override
	public final int getNumber() {
		return this.value;
	}

	@Override
	public final Descriptors.EnumValueDescriptor getValueDescriptor() {
		return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
	}

	public static Fileservice$KeyStoreStatus valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
		// The comparison is by identity, so a value descriptor from any other enum type is
		// rejected before forNumber is reached.
		if (desc.getType() != getDescriptor()) {
			throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
		}
		return forNumber(desc.getNumber());
	}
}
