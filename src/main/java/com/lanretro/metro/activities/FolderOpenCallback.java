/*
 * Lets a child screen ask its host to open the folder described in a Bundle.
 */
package com.lanretro.metro.activities;

import android.os.Bundle;

public interface FolderOpenCallback {
	public void openFolder(Bundle b);
}
