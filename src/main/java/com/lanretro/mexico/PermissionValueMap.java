/*
 * Resolves wire numbers to Permission constants by delegating to Fileservice$Permission.forNumber.
 */
package com.lanretro.mexico;

import com.google.protobuf.Internal;

final class PermissionValueMap implements Internal.EnumLiteMap {
	@Override
	public final Internal.EnumLite findValueByNumber(int number) {
		return Fileservice$Permission.forNumber(number);
	}
}
