/*
 * Pairs each attribute name with a fixed integer code, 1 through 14 in declaration order with each
 * code used once; getCode returns that code.
 */
package com.lanretro.metro.util;

public enum MetroConstants$AttributesEnum {
		USE_INACTIVITY_TIMEOUT(1), ANDROID_PINNING_DISABLED(2), ANDROID_SYNC_DISABLED(
				3), MOBILE_PASSCODE_REQUIRED(4), EXTERNAL_SHARING_DISABLED(
				5), INACTIVITY_TIMEOUT(6), DESKTOP_SYNC_DISABLED(7), USE_TEAM_MEMBER_DOMAIN(
				8), IOS_PINNING_DISABLED(9), TEAM_MEMBER_DOMAIN(10), IOS_SYNC_DISABLED(
				11), ONLY_SHARE_WITHIN_TEAM(12), METRO_PINNING_DISABLED(13), METRO_SYNC_DISABLED(
				14);
		/**
		 * Set only by the constructor.
		 */
		private int code;

		MetroConstants$AttributesEnum(int code) {
			this.code = code;
		}

		public final int getCode() {
			return this.code;
		}}
