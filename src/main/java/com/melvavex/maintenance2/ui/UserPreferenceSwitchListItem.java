/*
 * Switch row that differs from ParameterSwitchListItem only in where its boolean is stored. Both
 * constructors pass their arguments straight to the parent.
 */
package com.melvavex.maintenance2.ui;

import android.content.SharedPreferences;

import com.melvavex.maintenance2.MaintenanceApplication;

/**
 * Switch row bound to a boolean key of the user preferences.
 */
public class UserPreferenceSwitchListItem extends ParameterSwitchListItem {

    public UserPreferenceSwitchListItem(String prefName, String labelString, boolean enabled) {
        super(prefName, labelString, enabled);
    }

    public UserPreferenceSwitchListItem(String prefName, String labelString, boolean enabled, boolean defaultValue) {
        super(prefName, labelString, enabled, defaultValue);
    }

    /**
     * Overriding this hook points the row at the application's user preferences instead of the
     * parent's store.
     */
    @Override
    protected SharedPreferences getSharedPreferences() {
        return MaintenanceApplication.getUserSharedPreferences();
    }
}
