/*
 * Resolves wire numbers to OSType constants by delegating to Fileservice$OSType.forNumber.
 */
package com.lanretro.mexico;

import com.google.protobuf.Internal;

final class OSTypeValueMap implements Internal.EnumLiteMap {
	@Override
	public final Internal.EnumLite findValueByNumber(int number) {
		return Fileservice$OSType.forNumber(number);
	}
}
