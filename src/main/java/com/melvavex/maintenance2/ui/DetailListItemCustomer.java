package com.melvavex.maintenance2.ui;

/**
 * Customer row of a service call. The list's click handler opens the customer when it is enabled.
 */
public class DetailListItemCustomer extends DetailListItem2 {

    public DetailListItemCustomer(String label, String value, boolean enabled) {
        super(0, label, value, enabled);
    }
}
