/*
 * Move and rename share one completion call but have separate next-item calls, so a queue of each
 * kind can carry on.
 */
package com.lanretro.metro.callbacks;

import android.os.Bundle;

/**
 * The move and rename loaders report an item moved or renamed (its "serviceid", "file_type" and
 * "folder_name") and hand back the next item waiting to be moved or renamed ("serviceitem_id").
 */
public interface MoveRenameCallbacks {
	public void onNextMove(Bundle args);
	public void onItemMovedOrRenamed(Bundle item);
	public void onNextRename(Bundle args);

}
