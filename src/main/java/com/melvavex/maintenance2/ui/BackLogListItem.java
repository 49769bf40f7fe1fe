package com.melvavex.maintenance2.ui;

/**
 * Enabled row that opens the work order pool of an equipment. It shows no value.
 */
public class BackLogListItem extends RelatedListItem {

    public BackLogListItem(String labelString) {
        super(labelString, null, true, false);
    }
}
