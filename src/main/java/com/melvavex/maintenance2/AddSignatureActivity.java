package com.melvavex.maintenance2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;

import com.melvavex.maintenance2.tools.EditTextCustom;

import java.util.Date;

/**
 * Lets the user draw a signature on a white pad. On save it returns the JPEG bytes
 * (signatureStream), a user-chosen name (signatureFileName) and workOrderID as the activity
 * result. The screen orientation is locked so a rotation does not clear the drawing.
 */
public class AddSignatureActivity extends BaseActionBarActivity {

    private SignatureView signatureView;
    private int workOrderID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_signature);
        setTitle(Utility.getString(this, R.string.signature_screen_title));

        // 0 when the caller passes no workOrderID.
        this.workOrderID = getIntent().getIntExtra("workOrderID", 0);

        signatureView = findViewById(R.id.signature_view);
        // The first stroke enables the save item.
        signatureView.setOnSignedListener(this::invalidateOptionsMenu);

        LockScreen(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Save is enabled only once something has been drawn.
        MenuItem menuItem = menu.findItem(R.id.action_save);
        if (menuItem != null)
            menuItem.setEnabled(signatureView.isSigned());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // saveOnBackPressed returns true when it has shown the dialog; the back press is then
        // consumed.
        if (!saveOnBackPressed())
            super.onBackPressed();
    }

    /**
     * Asks only when a signature was drawn. Yes opens the naming dialog; No finishes with
     * RESULT_CANCELED.
     */
    private boolean saveOnBackPressed() {
        if (signatureView.isSigned()) {
            AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(false)
                    .setTitle(this.getString(R.string.quit_without_save_title)).setMessage(this.getString(R.string.quit_without_save_message))
                    .setPositiveButton(this.getString(R.string.yes), (dialog1, which) -> SaveSignature())
                    .setNegativeButton(this.getString(R.string.no), (dialog12, which) -> {
                        setResult(RESULT_CANCELED);
                        finish();
                    }).create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            SaveSignature();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            // While the dialog is shown, this returns true without calling the superclass.
            if (saveOnBackPressed())
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void SaveSignature() {
        // The default name is the current date and time; the caller puts "Signature " before it.
        final EditText editText = new EditTextCustom(this, Utility.stringFromDateTime(new Date()), 255);

        AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(false).setTitle(R.string.saving_signature).setMessage(R.string.saving_message).setView(editText)
                .setPositiveButton(R.string.ok, (dialog1, which) -> SaveFile(editText.getText().toString()))
                .setNegativeButton(R.string.cancel, null).create();

        if (dialog.getWindow() != null) {
            // Shows the keyboard together with the dialog so the name can be edited at once.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void SaveFile(String filename) {
        Intent signatureResponse = new Intent();
        signatureResponse.putExtra("workOrderID", this.workOrderID);
        signatureResponse.putExtra("signatureFileName", filename);
        signatureResponse.putExtra("signatureStream", signatureView.getSignatureJpeg());
        setResult(Activity.RESULT_OK, signatureResponse);
        finish();
    }
}
