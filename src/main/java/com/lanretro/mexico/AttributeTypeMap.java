/*
 * Protobuf EnumLiteMap that turns wire numbers into Mexico$Attribute$Type constants by delegating
 * to its forNumber method.
 */
package com.lanretro.mexico;

import com.google.protobuf.Internal;
import com.google.protobuf.Internal;

final class AttributeTypeMap implements Internal.EnumLiteMap {

	/**
	 * Returns whatever forNumber gives, including null, which AttributeBuilder.parseFields treats
	 * as an unknown number.
	 */
	public final Internal.EnumLite findValueByNumber(int i) {
		return Mexico$Attribute$Type.forNumber(i);
	}

	AttributeTypeMap() {
	}
}
