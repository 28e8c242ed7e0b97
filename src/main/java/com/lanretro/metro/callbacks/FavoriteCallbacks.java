/*
 * Added and removed items arrive as a service id plus an item id, while the queue step arrives as
 * a Bundle whose "ismakefav" chooses between adding and removing.
 */
package com.lanretro.metro.callbacks;

import android.os.Bundle;

/**
 * The favourite loaders report an item added to or removed from favourites, and hand back the
 * next item still waiting for either (its "serviceitem_id", and "ismakefav" true to add).
 */
public interface FavoriteCallbacks {
	public void onFavoriteRemoved(long serviceId, long serviceItemId);
	public void onNextFavorite(Bundle args);
	public void onFavoriteAdded(long serviceId, long serviceItemId);

}
