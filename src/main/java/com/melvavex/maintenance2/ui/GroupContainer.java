package com.melvavex.maintenance2.ui;

/**
 * One group of an expandable list: the header text and the group's children (the adapters hold
 * a RealmResults there).
 */
public class GroupContainer {
    private final String textGroupHeader;
    private Object child;

    public GroupContainer(String textGroupHeader) {
        this.textGroupHeader = textGroupHeader;
    }

    public String getTextGroupHeader() {
        return textGroupHeader;
    }

    public Object getChild() {
        return child;
    }

    public void setChild(Object child) {
        this.child = child;
    }
}
