/*
 * Resolves wire numbers to Fileservice$FileState values by passing each number to
 * Fileservice$FileState.forNumber.
 */
package com.lanretro.mexico;

import com.google.protobuf.Internal;

final class FileStateValueMap implements Internal.EnumLiteMap<Fileservice$FileState> {

	@Override
	public Fileservice$FileState findValueByNumber(int number) {

		return Fileservice$FileState.forNumber(number);
	}
}
