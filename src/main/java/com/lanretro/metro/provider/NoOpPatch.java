/*
 * Makes no change to the database when applied, so an upgrade step that uses it leaves the schema
 * as it is.
 */
package com.lanretro.metro.provider;

import android.database.sqlite.SQLiteDatabase;

final class NoOpPatch extends SchemaPatch{

    @Override
    public final void apply(SQLiteDatabase db) {
        //Empty block
    }
}
