/*
 * Declares one callback that hands a loaded Mexico$GroupList to its implementer.
 */
package com.lanretro.metro.callbacks;

import com.lanretro.mexico.Mexico$GroupList;

public interface GroupCallbacks {
	public void onGroupsLoaded(Mexico$GroupList groupList);

}
