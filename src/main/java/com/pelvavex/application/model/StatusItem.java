package com.pelvavex.application.model;

import java.io.File;
import java.util.List;

/**
 * One status file with its modification time, saved state, selection and index among the
 * statuses of its kind.
 */
public class StatusItem {
    private File file;
    private long lastModified;
    private boolean downloaded;
    private boolean selected;
    private int index;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public long getTime() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /** True when items already hold an item for file. */
    public static boolean isListed(List<StatusItem> items, File file) {
        for (StatusItem item : items) {
            if (item.getFile().equals(file)) {
                return true;
            }
        }
        return false;
    }
}
