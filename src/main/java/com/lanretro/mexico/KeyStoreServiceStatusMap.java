/*
 * Maps a wire number to its Fileservice$KeyStoreServiceStatus constant through that enum's
 * valueOf(int).
 */
package com.lanretro.mexico;

import com.google.protobuf.Internal;
import com.google.protobuf.Internal;

final class KeyStoreServiceStatusMap implements
		Internal.EnumLiteMap {
	@Override
	public final Internal.EnumLite findValueByNumber(final int number) {
		return Fileservice$KeyStoreServiceStatus.valueOf(number);
	}
}
