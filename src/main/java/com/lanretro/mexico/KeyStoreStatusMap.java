/*
 * Maps a wire number to its Fileservice$KeyStoreStatus constant through forNumber, for protobuf's
 * enum lookups.
 */
package com.lanretro.mexico;

import com.google.protobuf.Internal;
import com.google.protobuf.Internal;

final class KeyStoreStatusMap implements Internal.EnumLiteMap {
	@Override
	public final Internal.EnumLite findValueByNumber(final int number) {
		return Fileservice$KeyStoreStatus.forNumber(number);
	}
}
