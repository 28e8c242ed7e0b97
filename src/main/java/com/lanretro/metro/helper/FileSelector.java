/*
 * Supplies local files to LocalFileSaveTask and is told whether any of them were saved.
 */
package com.lanretro.metro.helper;

import com.lanretro.metro.vo.LocalFileVO;

import java.util.ArrayList;

public interface FileSelector {

    public ArrayList<LocalFileVO> selectFiles(final ArrayList<String> listPath);

    public ArrayList<LocalFileVO> selectAll();

    public void onSaveComplete(final Boolean success);
}
