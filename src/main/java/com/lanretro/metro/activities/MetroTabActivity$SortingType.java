package com.lanretro.metro.activities;

public enum MetroTabActivity$SortingType {

	/**
	 * Uses the no-argument constructor, so its value is 0.
	 */
	DEFAULT,
	/**
	 * Sorted by date
	 */
	DATE(1),

	/**
	 * Sorted by name {A to Z}
	 */
	ATOZ(2);

	private int value;

	private MetroTabActivity$SortingType(int value) {
		this.value = value;
	}

	private MetroTabActivity$SortingType() {
	}

	public final int getValue() {
		return this.value;
	}

	/**
	 * 2 is the value of ATOZ.
	 */
	public static int getDefaultSortingCode() {
		return 2;
	}
}
