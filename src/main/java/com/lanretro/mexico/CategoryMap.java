package com.lanretro.mexico;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;

/**
 * Maps a wire number to its Mexico$Category through forNumber.
 */
final class CategoryMap implements Internal$EnumLiteMap {

	public final Internal$EnumLite findValueByNumber(int i) {
		return Mexico$Category.forNumber(i);
	}

	CategoryMap() {
	}
}
