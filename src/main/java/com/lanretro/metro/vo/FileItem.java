/*
 * Mutable holder whose isDisabled is only a starting value that callers may change. Names compare
 * ignoring case, so "b" sorts before "C".
 */
package com.lanretro.metro.vo;

/**
 * One entry of the local file browsers: a file or a folder on the device. Entries sort by name.
 * A file entry starts disabled: the folder pickers can only open folders, so taps on files are
 * ignored there.
 */
public class FileItem implements Comparable<FileItem> {
    public String name;
    public String path;
    public boolean isFile;
    public boolean isDisabled;

    public FileItem(String name, String path, boolean isFile) {
        this.name = name;
        this.path = path;
        this.isFile = isFile;
        this.isDisabled = isFile;
    }

    @Override
    public int compareTo(FileItem another) {
        // A null name on either side makes this throw NullPointerException.
        return name.compareToIgnoreCase(another.name);
    }
}
