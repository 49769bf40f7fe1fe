/*
 * Collects a username and password to approve one work-order check list as supervisor or quality
 * control, and hands the approval to SyncPushCheckListApproval. The check list ID and signature
 * kind arrive in the fragment arguments. onCreateView loads the matching WorkOrderCheckList from
 * Realm to show its number and description. Verify hides the keyboard, shows the progress bar,
 * blocks touches and runs the push. On success the activity finishes with RESULT_OK carrying the
 * old and new IDs; on error the message is shown and the form stays open. The Realm instance
 * opened in onCreate is closed in onDestroy.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melvavex.maintenance2.model.WorkOrderCheckList;
import com.melvavex.maintenance2.services.SyncPushCheckListApproval;
import com.melvavex.maintenance2.services.SynchronizeCallback;
import com.melvavex.maintenance2.services.SynchronizeOutput;

import io.realm.Realm;

import java.util.ArrayList;

public class AddElectronicSignatureFragment extends Fragment  {
        private int workOrderCheckListID;
        private Realm realm = null;
        private EditText usernameEditText;
        private EditText passwordEditText;
        private Button buttonVerifyNow;
        private ProgressBar progressBar;
        private ElectronicSignature electronicSignature = ElectronicSignature.UNKNOWN;

        public static AddElectronicSignatureFragment newInstance(int workOrderCheckListID, ElectronicSignature electronicSignature) {
            AddElectronicSignatureFragment fragment = new AddElectronicSignatureFragment();

            Bundle args = new Bundle();
            args.putInt("workOrderCheckListID", workOrderCheckListID);
            // The enum travels as its ordinal and is read back through values(). Reordering the
            // constants would change the meaning of saved arguments.
            args.putInt("electronicSignature", electronicSignature.ordinal());

            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (getArguments() != null) {
                workOrderCheckListID = getArguments().getInt("workOrderCheckListID", 0);
                electronicSignature = ElectronicSignature.values()[getArguments().getInt("electronicSignature", 0)];
            }
            realm = Utility.getRealmInstance();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (realm != null) Utility.closeRealmInstance(realm);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            View rootView = inflater.inflate(R.layout.electronic_signature, null);
            TextView textViewCheckList = rootView.findViewById(R.id.textViewCheckList);
            TextView textViewDescCheckList = rootView.findViewById(R.id.textViewDescCheckList);

            WorkOrderCheckList workOrderCheckList = realm.where(WorkOrderCheckList.class).equalTo("workOrderCheckListID", this.workOrderCheckListID).findFirst();
            // QUALITY_CONTROL gets the quality-control title. SUPERVISOR and UNKNOWN both get the
            // supervisor title.
            if (getActivity() != null) getActivity().setTitle(Utility.getString(getActivity(), electronicSignature == ElectronicSignature.QUALITY_CONTROL ? R.string.quality_control : R.string.supervisor));
            // When the record or its check list is missing, the view is returned before the inputs
            // and the verify listener are wired. The form then has no click handler.
            if(workOrderCheckList == null || workOrderCheckList.getCheckList() == null) return rootView;

            textViewCheckList.setText(workOrderCheckList.getCheckList().getnumber());
            // Blanks the description when it equals the check list number, so the same text is not
            // shown twice.
            if (textViewCheckList.getText().equals(workOrderCheckList.getCheckList().getdescription()))
                textViewDescCheckList.setText(null);
            else
                textViewDescCheckList.setText(workOrderCheckList.getCheckList().getdescription());

            usernameEditText = rootView.findViewById(R.id.username);
            passwordEditText = rootView.findViewById(R.id.password);
            buttonVerifyNow = rootView.findViewById(R.id.buttonVerifyNow);
            progressBar = rootView.findViewById(R.id.progressUpdate);
            passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                    // The Done key runs the same path as the Verify button. Returning true
                    // consumes every editor action, not only Done.
                    if (id == EditorInfo.IME_ACTION_DONE) {
                        buttonVerifyNow.performClick();
                    }
                    return true;
                }
            });
            buttonVerifyNow.setOnClickListener(verifyEvent);

            return rootView;
        }

        @Override
        public void onResume() {
            super.onResume();
        }

        /**
         * Toggles the progress bar together with FLAG_NOT_TOUCHABLE on the window, so no input
         * reaches the screen while the push runs. It does nothing if the view was never wired or
         * the fragment is detached.
         */
        private void ShowProgress(boolean busy){
            if(progressBar != null && getActivity() != null) {
                if (busy) {
                    progressBar.setVisibility(View.VISIBLE);
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } else {
                    progressBar.setVisibility(View.INVISIBLE);
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
                progressBar.refreshDrawableState();
            }
        }

        private View.OnClickListener verifyEvent = new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                String username = usernameEditText.getText().toString().trim();
                String password = passwordEditText.getText().toString();

                // A blank or whitespace-only username clears the field and stops. An empty
                // password is still sent.
                if (TextUtils.isEmpty(username)) {
                    usernameEditText.setText("");
                    return;
                }

                if(view != null && getActivity() != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                ShowProgress(true);

                SyncPushCheckListApproval pushCheckListApproval = new SyncPushCheckListApproval(getContext(), workOrderCheckListID, username, password, electronicSignature, new SynchronizeCallback(){
                    @Override
                    public void done(SynchronizeOutput output) {
                        ShowProgress(false);
                        if(getActivity() == null) return;
                        Intent values = new Intent();
                        values.putExtra("oldWorkOrderCheckListID", workOrderCheckListID);
                        ArrayList<Integer> ids = output.getIds();
                        // Exactly one returned ID becomes the new ID; any other count falls back
                        // to the original. Example: ids [57] gives 57, while an empty list returns
                        // workOrderCheckListID.
                        values.putExtra("newWorkOrderCheckListID", ids.size() == 1 ? ids.get(0) : workOrderCheckListID);
                        getActivity().setResult(Activity.RESULT_OK, values);
                        getActivity().finish();
                    }
                    @Override
                    public void error(String errorMessage) {
                        ShowProgress(false);
                        // The activity stays open, so the user can correct the credentials and
                        // verify again.
                        Utility.showSynchronizeError(getActivity(), errorMessage);
                    }
                });

                pushCheckListApproval.execute();
            }
        };

        public enum ElectronicSignature{
            UNKNOWN,
            SUPERVISOR,
            QUALITY_CONTROL
        }
    }
