/*
 * Collects a new password twice, checks that it is not empty and that both entries match, then
 * runs the change as a one-time WorkManager job of WorkerPassword tagged CHANGE_PASSWORD. The
 * job's state is followed through LiveData: while the job runs, the progress bar shows and the
 * window ignores touches. When the job ends, the observer either stores the new token through
 * PasswordManager and closes the activity after a confirmation, or shows the error message the
 * worker returned. The observer removes itself after the first finished state.
 */
package com.melvavex.maintenance2;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.melvavex.maintenance2.WorkManager.WorkerPassword;

import java.util.Objects;

// Password change fragment
public class PasswordFragment extends Fragment {
    /**
     * Bound in onCreateView; the password field is read again when the job succeeds, to compute
     * the stored token.
     */
    TextView username;
    TextView password;
    TextView passwordConfirm;
    ProgressBar progressUpdate;
    /**
     * Holds the LiveData of the latest request so the observer can detach from it once that work
     * finishes.
     */
    LiveData<WorkInfo> liveData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireActivity().setTitle(Utility.getString(getActivity(), R.string.change_password));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the container are not applied to the
        // root.
        View rootView = inflater.inflate(R.layout.password_layout, null);
        username = (TextView)rootView.findViewById(R.id.username);
        password = (TextView)rootView.findViewById(R.id.password);
        passwordConfirm = (TextView)rootView.findViewById(R.id.password_confirm);
        progressUpdate = (ProgressBar)rootView.findViewById(R.id.progressUpdate);

        // Prefills the user name, which also goes into the token sent to the worker.
        username.setText(Utility.getPreviousUser());

        Button newPasswordButton = (Button)rootView.findViewById(R.id.change_password);

        newPasswordButton.setOnClickListener(v -> {
            if (!validatePassword())
                return;

            if (getActivity() == null)
                return;

            WorkManager workManager = WorkManager.getInstance(requireContext());

            // Cancels any earlier change request still queued or running, so only the new one
            // proceeds.
            workManager.cancelAllWorkByTag("CHANGE_PASSWORD");

            OneTimeWorkRequest newWork =
                    new OneTimeWorkRequest.Builder(WorkerPassword.class)
                            .addTag("CHANGE_PASSWORD")
                            .setInputData(getInputEmployeeData())
                            .build();

            // Observation starts before enqueue so that no state change is missed; the activity is
            // the lifecycle owner, so updates stop when it is destroyed.
            liveData = workManager.getWorkInfoByIdLiveData(newWork.getId());
            liveData.observe(getActivity(), observer);

            workManager.enqueue(newWork);
        });

        return rootView;
    }

    private final Observer<WorkInfo> observer = new Observer<WorkInfo>() {
        @Override
        public void onChanged(@Nullable WorkInfo workInfo) {
            if (workInfo == null)
                return;

            // Work in progress
            if (!workInfo.getState().isFinished())
                showWorkInProgress(true);
            else { // Work is finished
                if (workInfo.getState() == WorkInfo.State.SUCCEEDED) { // password changed
                    // Save new password to Keychain
                    PasswordManager.savePwd(password.getText().toString());

                    showWorkInProgress(false);

                    AlertDialog alertDialog = new AlertDialog.Builder(requireContext())
                            .setTitle(requireContext().getString(R.string.app_name))
                            .setMessage(requireContext().getString(R.string.password_successfully_change))
                            .setPositiveButton(requireContext().getString(R.string.ok),
                                    (dialog, which) -> {
                                        // OK closes the whole activity, not just this fragment.
                                        if (getActivity() != null)
                                            getActivity().finish();
                                    })
                            .create();
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                }
                else { // Push error
                    // Any other finished state, failed or cancelled, hides the progress and shows
                    // the worker's SYNC_ERROR_MESSAGE when one is present; without a message
                    // nothing is shown.
                    showWorkInProgress(false);

                    String result = workInfo.getOutputData().getString("SYNC_ERROR_MESSAGE");
                    if (result != null && !TextUtils.isEmpty(result))
                        Utility.showBasicErrorMessage(getContext(), result);
                }
                // After a finished state the observer detaches, so later emissions for this work
                // are ignored.
                liveData.removeObserver(observer);
            }
        }
    };

    /**
     * FLAG_NOT_TOUCHABLE stops all touches on the window while the job runs, and clearing it
     * restores input; GONE also frees the progress bar's space.
     */
    private void showWorkInProgress(boolean showProgressBar) {
        if (showProgressBar) {
            progressUpdate.setVisibility(View.VISIBLE);
            if (getActivity() != null)
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            progressUpdate.setVisibility(View.GONE);
            if (getActivity() != null)
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    private boolean validatePassword() {
        String passwordString = password.getText() != null ? password.getText().toString() : null;
        String passwordConfirmString = passwordConfirm.getText() != null ? passwordConfirm.getText().toString() : null;

        // An empty or mismatching entry shows one generic error and stops before any work is
        // queued.
        if (TextUtils.isEmpty(passwordString) || !Objects.equals(passwordString, passwordConfirmString)) {
            Utility.showBasicErrorMessage(getContext(), Utility.getString(getContext(), R.string.error_password_change));
            return false;
        }

        return true;
    }

    // Build the worker input data for the password change
    private Data getInputEmployeeData() {
        // Sends three encodings of the same new password: INFO_1 is the randomly padded OldToken
        // form, INFO_2 is its uppercase MD5, and INFO_3 is the user token built from the shown
        // user name with the same formula that savePwd stores on success.
        return new Data.Builder()
                .putString("INFO_1", PasswordManager.OldToken(password.getText().toString()))
                .putString("INFO_2", PasswordManager.md5NewToken(password.getText().toString()))
                .putString("INFO_3", PasswordManager.md5HashForUserToken(username.getText().toString(), password.getText().toString()))
                .build();
    }
}
