/*
 * Tracks unsaved edits in isDirty, keeps that flag across instance-state restore, and turns a back
 * press on a dirty screen into a blocking Yes/No dialog. Yes calls onSaveEditingFragment, No sets
 * a cancelled result on the host activity and finishes it. The screen lock taken before the dialog
 * shows is released by either button and again on dismiss.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

public class ListFragmentEditingBase extends ListFragmentRealmBase {
    /**
     * Written under the "isDirty" key in onSaveInstanceState and read back in onCreate, so a
     * re-created fragment still prompts before leaving.
     */
    protected boolean isDirty = false;

    @SuppressWarnings({"EmptyMethod", "SameReturnValue"})
    protected boolean onSaveEditingFragment() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("isDirty", isDirty);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored only on re-creation; a fresh fragment keeps the default false.
        if (savedInstanceState != null)
            isDirty = savedInstanceState.getBoolean("isDirty", false);
    }

    @Override
    public boolean onSaveOnBackPressed() {
        // A clean state returns true at once; a dirty state always returns false, even when there
        // is no context and so no dialog is shown.
        if (isDirty) {
            if (getContext() != null) {
                AlertDialog onAlert = new AlertDialog.Builder(getContext())
                        .setCancelable(false)
                        .setTitle(getString(R.string.quit_without_save_title))
                        .setMessage(getString(R.string.quit_without_save_message))
                        .setPositiveButton(getString(R.string.yes), (dialog, id) -> {
                            onSaveEditingFragment();
                            LockScreen(false);
                        })
                        .setNegativeButton(getString(R.string.no), (dialog, id) -> {
                            LockScreen(false);
                            if (getActivity() != null) {
                                getActivity().setResult(Activity.RESULT_CANCELED);
                                getActivity().finish();
                            }
                        })
                        .create();

                // Dismiss runs after either button as well, so the lock is released however the
                // dialog closes.
                onAlert.setOnDismissListener(dialog -> LockScreen(false));

                // Locked before showing so the screen stays locked while the non-cancelable dialog
                // waits for an answer.
                LockScreen(true);
                onAlert.setCanceledOnTouchOutside(false);
                onAlert.show();
            }
            return false;
        }
        return true;
    }

}
