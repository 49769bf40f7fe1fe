/*
 * Passes its label to ButtonListItem and adds no behaviour of its own.
 */
package com.melvavex.maintenance2.ui;

/**
 * Logout button.
 */
public class SettingLogoutListItem extends ButtonListItem {

    public SettingLogoutListItem(String labelString) {
        super(labelString);
    }
}
