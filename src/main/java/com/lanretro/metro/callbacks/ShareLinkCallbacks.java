/*
 * An implementer must handle both error methods, since a failure may arrive either as message text
 * or as an int code.
 */
package com.lanretro.metro.callbacks;

import android.os.Bundle;

/**
 * The share loaders report an instant share code, a created share link ("public_share_link" and
 * its ids), an error message to show (or null), or an error code that needs its own handling.
 */
public interface ShareLinkCallbacks {
	public void onInstantShareCode(String code);
	public void onShareLinkCreated(Bundle link);
	public void onShareError(String message);
	public void onShareErrorCode(int code);

}
