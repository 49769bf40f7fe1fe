package com.melvavex.maintenance2.ui;

/**
 * Diagnosis button that logs out without calling the server.
 */
public class SettingForceDisconnectListItem extends ButtonListItem {

    public SettingForceDisconnectListItem(String labelString) {
        super(labelString);
    }
}
