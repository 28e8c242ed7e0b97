/*
 * Serves the single "userinfo" table of the shared MetroDatabase at user URIs. Every operation
 * goes to that table, and only getType and update reject an unmatched URI. Each write notifies
 * observers, and query registers its cursor on the caller's URI so those notifications reach it.
 * The data methods are synchronized on the provider instance, so they run one at a time.
 */
package com.lanretro.metro.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

public class UserContentProvider extends ContentProvider{

	/**
	 * Content provider
	 * URI for UserInfo provider
	 */
	
	public static final Uri userContentUri = Uri.parse("content://com.lanretro.metro.provider.Metro.User/user"); 
	/**
	 * The UriMatcher object, used to match URIs to specific code values
	 */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * Initialized the URI matcher with list of valid URIs for this provider.
     */
    static {
    	uriMatcher.addURI("com.lanretro.metro.provider.Metro.User", "user/", 1);
    	// # matches a numeric segment, so user/7 yields code 2.
    	uriMatcher.addURI("com.lanretro.metro.provider.Metro.User", "user/#", 2);
    }
    
    /**
     * The database to be used for querying the user info table.
     */
    MetroDatabase database;
	
	@Override
	public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
		// Reopens the database before each delete. Any id in the URI is ignored, and 0 is returned
		// whatever was removed.
		database.open();
		
		database.delete("userinfo", selection, selectionArgs);
		
	    getContext().getContentResolver().notifyChange(uri, null);
		
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		String mime = null;
		
		switch(uriMatcher.match(uri)){
	    	case 1:	    	
				
				mime = "vnd.android.cursor.dir/vnd.symantec.metro.user";
				break;
		
			case 2:
					
				mime = "vnd.android.cursor.item/vnd.symantec.metro.user";
				break;
				
			default: 
					
				throw new IllegalArgumentException("Unsupported URI :" + uri);
		}
		
		return mime;
	}

	@Override
	public synchronized Uri insert(Uri uri, ContentValues values) {
		
	    // The URI passed in is ignored. The notification and the returned URI use userContentUri
	    // plus the new row id.
	    long id = database.insert("userinfo", values);
	    
	    if(id > 0){
	    	
	    	// The returned URI is a user URI built from the new row id. Callers
	    	// get null when the insert fails.
	    	Uri insertUri = ContentUris.withAppendedId(userContentUri, id);
	    	
	    	
	    	getContext().getContentResolver().notifyChange(insertUri, null);
	    	
	    	return insertUri;
	    }
		return null;
	}

	@Override
	public boolean onCreate() {
		// The database opens once here. delete and update open it again before each call, while
		// insert and query rely on this.
		database = MetroDatabase.getInstance(getContext());
		database.open();
		return true;
	}

	@Override
	public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		
		 // Any id in the URI is not applied, so only the selection filters rows. With an empty
		 // sortOrder the database's own default applies.
		 Cursor cursor = database.query("userinfo", projection, selection, selectionArgs, null, sortOrder );
		 
	     if(cursor != null){
	    	 cursor.setNotificationUri(getContext().getContentResolver(), uri);;
	     }
		return cursor;
	}

	@Override
	public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		database.open();
		
	    int uriType = uriMatcher.match(uri);
	    int rowsUpdated = 0;
	    
	    switch (uriType) {
	    	case 1:
	    		
	    		rowsUpdated = database.update("userinfo", values, selection,
					selectionArgs);
	    		break;
	    	case 2:
	    		
	    		// The path id is prepended to the selection. For user/7 with selection "name=?",
	    		// the clause becomes "_id = 7 AND (name=?)".
	    		String id = uri.getPathSegments().get(1);
				rowsUpdated = database.update("userinfo", values,
						"_id = " + id
								+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""),
						selectionArgs);
				break;
	      default:
	    	  
		        throw new IllegalArgumentException("Unknown URI " + uri);
	    }
	    
	    // Observers are notified even when no rows changed.
	    getContext().getContentResolver().notifyChange(uri, null);
	    
	    return rowsUpdated;
	}

}
