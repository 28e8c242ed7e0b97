/*
 * Saves picked local files as upload entries. In the background the selector supplies entries: all
 * files when no paths were given, otherwise those for the paths. Each entry is tagged with the
 * parent path as its folder id and inserted with insertUpload. The selector then hears on the UI
 * thread whether anything was saved.
 */
package com.lanretro.metro.helper;

import android.os.AsyncTask;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.vo.LocalFileVO;

import java.util.ArrayList;

public final class LocalFileSaveTask extends AsyncTask<Object, Object, Object> {

    private FileSelector       callback;

    private ArrayList<String> paths;

    private String            folderPath;

    public LocalFileSaveTask(final String parentPath, final FileSelector callbackArg) {
        // Null paths make doInBackground call selectAll.
        this(null, parentPath, callbackArg);
    }

    public LocalFileSaveTask(final ArrayList<String> paths, final String parentPath, final FileSelector callbackArg) {
        this.callback = callbackArg;
        this.paths = paths;
        this.folderPath = parentPath;
    }

    /**
     * The selector's selectAll and selectFiles run on the background thread, not the UI thread.
     */
    @Override
    protected Object doInBackground(final Object[] params) {
        ArrayList<LocalFileVO> entries = null;
        if (paths == null) {
            entries = callback.selectAll();
        } else {
            entries = callback.selectFiles(paths);
        }
        // A null or empty selection inserts nothing and reports false.
        if (entries != null && !entries.isEmpty()) {
            DbManager dbManager = ManagerProvider.getInstance().getDbManager();
            String id = folderPath;
            for (LocalFileVO localFile : entries) {
                localFile.setFolderId(id);
                dbManager.insertUpload(localFile);
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void onPostExecute(final Object result) {
        // The result is always a Boolean from doInBackground.
        callback.onSaveComplete((Boolean) result);
    }
}
