/*
 * Gives each list fragment a Realm obtained in onCreate and closed in onDestroy, plus a helper
 * that switches keyboard editing of a NumberPicker on or off.
 */
package com.melvavex.maintenance2;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import io.realm.Realm;

public class ListFragmentRealmBase extends ListFragmentBase {

    protected Realm realm = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Utility.getRealmInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips closing when no instance was obtained.
        if (realm != null)
            Utility.closeRealmInstance(realm);
    }

    /**
     * Scans only the picker's direct children, changes the focusability of the first EditText
     * found and stops there; a picker without one is left unchanged.
     */
    public void enableNumberPickerManualEditing(NumberPicker numberPicker, boolean enable) {
        Object childObject;
        //1.fetch all children of a Number Picker
        for (int i = 0, count = numberPicker.getChildCount(); i < count; i++) {
            childObject = numberPicker.getChildAt(i);

            //2.Take the child of type EditText
            if (childObject instanceof EditText) {
                //3.if found, set its focusability
                ((EditText) childObject).setFocusable(enable);
                return;
            }
        }
    }
}
