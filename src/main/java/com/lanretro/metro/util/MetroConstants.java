/*
 * Holds shared static values: a list of HTTP status codes filled once in the static block, a fetch
 * size read when the class loads, and a writable status text.
 */
package com.lanretro.metro.util;

import java.util.ArrayList;

public final class MetroConstants {
	public static String statusText = "";

	public static final ArrayList<Integer> retryableHttpCodes = new ArrayList<Integer>();

	public static final int contentFetchSize;

	public static final String placeholder;

	static {
		retryableHttpCodes.add(304);
		retryableHttpCodes.add(403);
		retryableHttpCodes.add(430);
		retryableHttpCodes.add(431);
		retryableHttpCodes.add(432);
		retryableHttpCodes.add(433);
		retryableHttpCodes.add(434);
		retryableHttpCodes.add(435);
		retryableHttpCodes.add(498);
		// Calls MetroUtils.getContentFetchSize once, when this class first loads.
		contentFetchSize = MetroUtils.getContentFetchSize();
		placeholder = null;
	}
}
