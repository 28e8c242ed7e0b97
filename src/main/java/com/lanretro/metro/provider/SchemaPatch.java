package com.lanretro.metro.provider;

import android.database.sqlite.SQLiteDatabase;

/**
 * Base class for one upgrade step. The default apply changes nothing.
 */
public class SchemaPatch {

	/**
	 * To be overridden by implementations to apply the upgrade.
	 * 
	 * Do not throw exceptions from here!
	 * 
	 * @param db SQLiteDatabase
	 */
	public void apply(SQLiteDatabase db) {
		
	}
}
