/*
 * All three methods pass Bundles keyed by strings, so the sender and the implementer must agree on
 * the keys; the two next-item calls carry the next item to process.
 */
package com.lanretro.metro.callbacks;

import android.os.Bundle;

/**
 * DeleteItemLoader reports an item deleted or unshared (its "serviceid", "file_type" and
 * "folder_name") and hands back the next item waiting ("serviceitem_id") after a delete or an unshare.
 */
public interface DeleteCallbacks {
	public void onItemDeletedOrUnshared(Bundle item);
	public void onNextDelete(Bundle args);
	public void onNextUnshare(Bundle args);

}
