/*
 * Declares callbacks that take either one id list, or separate email, group and user id lists
 * together.
 */
package com.lanretro.metro.callbacks;

import java.util.ArrayList;

public  interface IdListCallbacks {
	public void onIds(ArrayList<String> idList);
	public void onAllIds(ArrayList<String> emailIds, ArrayList<String> groupList, ArrayList<String> useridList);

}
