/*
 * Holds one navigation drawer entry: either an icon resource ID with a name, or a logo marker. The
 * icon constructors enable the item unless told otherwise. The logo constructor always disables it
 * and leaves icon 0 and name null.
 */
package com.melvavex.maintenance2.ui;

public class NavigationDrawerItem {
    private boolean enabled;

    public boolean interalLogo = false;
    public int icon;
    public String name;

    // Constructor for items other than the logo
    public NavigationDrawerItem(int icon, String name) {
        this.icon = icon;
        this.name = name;

        enabled = true;
    }

    public NavigationDrawerItem(int icon, String name, boolean enabled) {
        this.icon = icon;
        this.name = name;

        this.enabled = enabled;
    }

    // Constructor for the logo item
    public NavigationDrawerItem(boolean logo) {
        interalLogo = logo;

        enabled = false;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
