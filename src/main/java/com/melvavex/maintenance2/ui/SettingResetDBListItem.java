/*
 * Passes its label to ButtonListItem and adds no behaviour of its own.
 */
package com.melvavex.maintenance2.ui;

/**
 * Reset database button.
 */
public class SettingResetDBListItem extends ButtonListItem {

    public SettingResetDBListItem(String labelString) {
        super(labelString);
    }
}
