/*
 * Protobuf EnumLiteMap that looks up Mexico$Category constants by wire number through
 * Mexico$Category.forNumber.
 */
package com.lanretro.mexico;

import com.google.protobuf.Internal;
import com.google.protobuf.Internal;

final class CategoryMap implements Internal.EnumLiteMap {

	public final Internal.EnumLite findValueByNumber(int i) {
		return Mexico$Category.forNumber(i);
	}

	CategoryMap() {
	}
}
