/*
 * Login screen that shows username and password fields once the app is configured and a QR scan
 * button before that. The login and demo buttons share connectEvent, which shows a wait overlay
 * and runs a WSConnect task with the typed or demo credentials. On success it stores the user name
 * (except in demo mode), opens FirstSyncActivity as a fresh task and finishes; on failure it hides
 * the overlay and shows an error dialog. Scanning and the parameters screen return through result
 * launchers registered in onCreate, and onResume switches between the two panels.
 */
package com.melvavex.maintenance2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.melvavex.maintenance2.androidbarcode.BarcodeCaptureActivity;
import com.melvavex.maintenance2.services.SynchronizeCallback;
import com.melvavex.maintenance2.services.SynchronizeOutput;
import com.melvavex.maintenance2.services.WSConnect;
import com.melvavex.maintenance2.tools.BarcodeHelper;

import java.util.Locale;

public class LoginActivity extends BaseActionBarActivity {

    private static final String TAG = "LoginActivity";


    ImageButton imageBtnQR;
    Button demoButton;
    EditText usernameEditText;
    EditText passwordEditText;
    Button loginButton;
    Button parametersButton;
    private LoadingWaitFragment vLoadingWaitFragment;

    /**
     * Shared by the login and demo buttons, so demo behaviour depends only on Utility.isDemoMode
     * and not on which button was pressed.
     */
    View.OnClickListener connectEvent = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            String user = usernameEditText.getText().toString().trim();
            String pwd = passwordEditText.getText().toString();
            if (Utility.isDemoMode()) {
                // In demo mode the typed fields are ignored: a default locale such as fr_CA
                // selects demo_fr, while de_DE selects demo_en.
                user = (Locale.getDefault().toString().length() >= 2
                        && Locale.getDefault().toString().startsWith("fr")) ?
                        "demo_fr" : "demo_en";
                pwd = "DemoDemoDemo";
            } else {
                // An empty name, or "debug" in any letter case, clears the field and returns
                // without connecting.
                if (TextUtils.isEmpty(user) || user.toLowerCase().equals("debug")) {
                    usernameEditText.setText("");
                    return;
                }
            }

            RelativeLayout vLayoutWaitLoad = (RelativeLayout) findViewById(R.id.LayoutWaitLoad);
            vLayoutWaitLoad.setVisibility(View.VISIBLE);
            // The callbacks run later, so they use this final copy of the name chosen at click
            // time.
            final String connectUsername = user;
            // The task is given the application context, while its callbacks work on this
            // activity's views and dialogs.
            @SuppressLint("StaticFieldLeak")
            WSConnect connect = new WSConnect(MaintenanceApplication.getContextOfApplication(), user, pwd, new SynchronizeCallback() {
                @Override
                public void done(SynchronizeOutput result) {
                    if (!Utility.isDemoMode())
                        passwordEditText.setText("");
                    findViewById(R.id.LayoutWaitLoad).setVisibility(View.INVISIBLE);
                    MaintenanceApplication.setLocale();

                    try {
                        // Demo logins store null rather than the demo account name.
                        String userToSave = Utility.isDemoMode() ? null : connectUsername;
                        Utility.setPreviousUser(userToSave);

                        // start the first synchronization activity
                        Intent intent = new Intent(LoginActivity.this, FirstSyncActivity.class);
                        // Clearing the task makes FirstSyncActivity the root, so Back does not
                        // return to the login screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        Utility.LogD(TAG, e, "Error : WSConnect : done");
                    }
                    // finish runs even when starting FirstSyncActivity threw, so a successful
                    // login always closes this screen.
                    finish();
                }

                @Override
                public void error(String error) {
                    RelativeLayout vLayoutWaitLoad = (RelativeLayout) findViewById(R.id.LayoutWaitLoad);
                    if (vLayoutWaitLoad != null)
                        vLayoutWaitLoad.setVisibility(View.INVISIBLE);

                    // Show error message
                    String connectMessage = Utility.getString(LoginActivity.this, R.string.connection_failed);
                    // A non-empty server error is appended in parentheses, giving the
                    // connection_failed text followed by " (detail)".
                    if (!TextUtils.isEmpty(error))
                        connectMessage += " (" + error + ")";

                    final AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                    builder.setCancelable(false);
                    builder.setTitle(Utility.getString(LoginActivity.this, R.string.error));
                    builder.setMessage(connectMessage);
                    builder.setPositiveButton(Utility.getString(LoginActivity.this, R.string.ok), null);

                    // The dialog is shown only while the activity is not finishing, since its
                    // window may already be closing.
                    if (!isFinishing()) {
                        builder.show();
                    }
                }
            });
            connect.execute();
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Log.d(TAG, "createLogin - currentUser");

        getWindow().setStatusBarColor(getResources().getColor(R.color.primary, null));

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        // find widgets
        // ------------
        imageBtnQR = (ImageButton) findViewById(R.id.imageButtonQR);
        demoButton = (Button) findViewById(R.id.demo_button);
        usernameEditText = (EditText) findViewById(R.id.username);
        passwordEditText = (EditText) findViewById(R.id.password);
        loginButton = (Button) findViewById(R.id.login);
        parametersButton = (Button) findViewById(R.id.parameters);

        // set these text field to listen to key presses
        passwordEditText.setOnEditorActionListener((v, actionId, event) -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                loginButton.performClick();
            }

            return true;
        });

        // prefill the user name of the previous connection
        String userName = Utility.isDemoMode() ? "" : Utility.getPreviousUser();
        if (userName != null) {
            usernameEditText.setText(userName);
        }

        // initialize loading frag
        if (vLoadingWaitFragment == null)
            vLoadingWaitFragment = (LoadingWaitFragment) getSupportFragmentManager().findFragmentById(R.id.loading_wait);
        if (vLoadingWaitFragment != null)
            vLoadingWaitFragment.setText(Utility.getString(this, R.string.connecting));

        // Both buttons use the same listener; the demo case is decided inside it by
        // Utility.isDemoMode.
        loginButton.setOnClickListener(connectEvent);
        demoButton.setOnClickListener(connectEvent);

        //page choice QR Code / Manual configuration
        ActivityResultLauncher<Intent> barcodeCaptureDoneLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A scanned code is split by BarcodeHelper, and a non-empty result updates the
                    // server parameters. Calling onResume directly re-runs the panel switch, so
                    // the login fields replace the QR panel once the app counts as configured.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        Intent data = result.getData();
                        String parameters = data.getStringExtra("SCAN_RESULT");
                        String[] splitParameters = BarcodeHelper.SplitBarcode(parameters);
                        if (splitParameters.length > 0) {
                            Utility.updateServerParameter(splitParameters);
                            onResume();
                        }
                    }
                });
        imageBtnQR.setOnClickListener(view -> {
            Intent intent = new Intent().setClass(LoginActivity.this, BarcodeCaptureActivity.class);
            // The INTERAL_CONFIG type is passed as SCAN_TYPE so the capture activity knows it is
            // reading a configuration code.
            intent.putExtra("SCAN_TYPE", Constants.EBarcodeType.INTERAL_CONFIG.toString());
            barcodeCaptureDoneLauncher.launch(intent);
        });

        //Parameters
        ActivityResultLauncher<Intent> parametersDoneLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // On OK from the parameters screen the password is always cleared, and outside
                    // demo mode a user name of exactly "Demo" is cleared too.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (!Utility.isDemoMode()) {
                            if (usernameEditText.getText().toString().equals("Demo"))
                                usernameEditText.setText("");
                        }
                        passwordEditText.setText("");
                    }
                });
        parametersButton.setOnClickListener(view -> {
            Intent intent = new Intent(LoginActivity.this, ParametersActivity.class);
            parametersDoneLauncher.launch(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Exactly one of the two panels is visible: the login fields when
        // Utility.isAppAlreadyConfigured is true, the QR configuration panel otherwise.
        LinearLayout layoutPasswordUser = (LinearLayout) findViewById(R.id.UserPassword);
        if (layoutPasswordUser != null)
            layoutPasswordUser.setVisibility(Utility.isAppAlreadyConfigured() ? View.VISIBLE : View.GONE);

        LinearLayout layoutQrCode = (LinearLayout) findViewById(R.id.config_qr);
        if (layoutQrCode != null)
            layoutQrCode.setVisibility(Utility.isAppAlreadyConfigured() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
