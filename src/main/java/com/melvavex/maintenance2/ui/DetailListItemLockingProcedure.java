package com.melvavex.maintenance2.ui;

/**
 * Locking procedure row of the work order details. When enabled, the list's click handler opens
 * the procedure file. The two-argument form is disabled.
 */
public class DetailListItemLockingProcedure extends DetailListItem2 {

    public DetailListItemLockingProcedure(String label, String value) {
        super(0, label, value, false);
    }

    public DetailListItemLockingProcedure(String label, String value, boolean enabled) {
        super(0, label, value, enabled);
    }
}
