package com.melvavex.maintenance2.ui;

/**
 * Version row of the settings. While enabled, SettingsFragment counts taps on it to open the
 * diagnosis prompt.
 */
public class SettingVersionListItem extends SettingDetailListItem {

    public SettingVersionListItem(String labelString, String valueString, boolean enabled) {
        super(labelString, valueString);
        this.enabled = enabled;
    }
}
