/*
 * Adds nothing to ButtonListItem; its type alone identifies this button.
 */
package com.melvavex.maintenance2.ui;

/**
 * Change password button.
 */
public class ChangePasswordListItem extends ButtonListItem {

    public ChangePasswordListItem(String labelString) {
        super(labelString);
    }
}
