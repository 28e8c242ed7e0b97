package com.lanretro.metro.view;

import java.util.Comparator;

/**
 * Comparator that orders items by descending service id.
 * 
 */
public final class ItemDistanceComparator implements Comparator {

	/**
	 * Compares left and right.
	 * 
	 * @param object1
	 *            left
	 * @param object2
	 *            right
	 * @return negative if left comes before right, positive if left comes after
	 *         right, or zero if they're equal
	 */
	@Override
	public int compare(Object object1, Object object2) {
		// Higher serviceId sorts first. Objects that are not AccountFormData throw
		// ClassCastException.
		final AccountFormData left = (AccountFormData) object1;
		final AccountFormData right = (AccountFormData) object2;
		if (left.serviceId > right.serviceId) {
			return -1;
		} else if (left.serviceId == right.serviceId) {
			return 0;
		} else {
			return 1;
		}
	}
}
