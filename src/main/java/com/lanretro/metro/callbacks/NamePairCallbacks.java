package com.lanretro.metro.callbacks;

/**
 * onLongRange passes the file type and when texts, then update type, timeout and increment.
 */
public interface NamePairCallbacks {
	public void onNamePair(String text, String text2);
	public void onLongRange(final String fileTypeText, final String whenText, 
			final int updateType, final long timeout, final long increment);

}
