package com.melvavex.maintenance2.ui;

/**
 * "Sync now" button. Its spinner shows while a synchronization runs; the change appears on the
 * next bind.
 */
public class SettingSyncListItem extends ButtonListItem {

    public SettingSyncListItem(String labelString) {
        super(labelString);
    }

    public void setProgressBarVisible(boolean visible) {
        this.progressBarVisible = visible;
    }
}
