package com.lanretro.mexico;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;

/**
 * Maps a wire number to its KeyStoreStatus constant through forNumber.
 */
final class KeyStoreStatusMap implements Internal$EnumLiteMap {
	@Override
	public final Internal$EnumLite findValueByNumber(final int number) {
		return Fileservice$KeyStoreStatus.forNumber(number);
	}
}
