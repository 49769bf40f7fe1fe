/*
 * Builds and edits the settings list: updateList reads the user preferences, turns them into rows
 * for the server, preferences and about sections, and sets a fresh adapter. Taps on the server,
 * timeout and photo size rows open dialogs that write the chosen value straight back to the
 * preferences and then call updateList again, so the screen shows what is stored. A QR scan
 * started from the server row returns through the launcher registered in onCreate, and its result
 * goes to Utility.updateServerParameter before another refresh. The timeout row is matched by its
 * position, so the order in which updateList adds rows matters.
 */
package com.melvavex.maintenance2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.melvavex.maintenance2.androidbarcode.BarcodeCaptureActivity;
import com.melvavex.maintenance2.tools.BarcodeHelper;
import com.melvavex.maintenance2.ui.AttachedPhotoSizeListItem;
import com.melvavex.maintenance2.ui.BaseListItem;
import com.melvavex.maintenance2.ui.Header2ListItem;
import com.melvavex.maintenance2.ui.PhotoSizeListItem;
import com.melvavex.maintenance2.ui.QRCodeDetailListItem;
import com.melvavex.maintenance2.ui.RightDetailListItem;
import com.melvavex.maintenance2.ui.UserPreferenceSwitchListItem;
import com.melvavex.maintenance2.ui.WorkOrderDetailArrayAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

// Setting fragment
public class ParametersFragment extends ListFragmentBase {
    /**
     * Index into the photo_size_choice array, reloaded by each updateList and used as the
     * preselected choice in the photo size dialog; it must stay within that array's bounds or the
     * label lookup in updateList throws.
     */
    private int photoSize = 0; // keep photo size preference into local variable
    /**
     * Same kind of index for attached files; when no value of its own is stored it takes photoSize
     * as its default.
     */
    private int attachedPhotoSize = 0; // for the attached file

    /**
     * Registered in onCreate and launched from scanServerQrCode; it delivers the scanner's result
     * to the callback below.
     */
    private ActivityResultLauncher<Intent> qrCodeResultLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the launcher is registered; that is fine because the scan listener used by
        // the rows touches the launcher only when tapped.
        updateList();

        qrCodeResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only a successful scan that returned an Intent is handled; a cancelled scan
                    // leaves the settings untouched.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        String[] altSetup = BarcodeHelper.SplitBarcode(result.getData().getStringExtra("SCAN_RESULT"));
                        // An empty split changes nothing; otherwise all parts go to
                        // updateServerParameter, and the list is rebuilt to show the new values.
                        if (altSetup.length > 0) {
                            Utility.updateServerParameter(altSetup);
                            updateList();
                        }
                    }
                }
        );

    }

    private void updateList() {
        // Stays empty when no server URL is stored, so the QR row gets a blank value rather than
        // null.
        String url = ""; // save url

        SharedPreferences sp = MaintenanceApplication.getUserSharedPreferences();

        String server_url = sp.getString("server_url_preference", null);
        if (!TextUtils.isEmpty(server_url)) // null or empty
            url = server_url;

        int request_timeout = sp.getInt("server_request_timeout", Constants.kDefaultRequestTimeout);
        // A stored zero or negative timeout is shown as the default, the same fallback the timeout
        // dialog uses when it opens.
        if (request_timeout <= 0)
            request_timeout = Constants.kDefaultRequestTimeout;

        photoSize = sp.getInt("photo_size", 0);
        // The attached size follows the main photo size until the user picks one of its own.
        attachedPhotoSize = sp.getInt("attached_photo_size", photoSize);

        String[] photoChoiceArray = Utility.getStringArray(getActivity(), R.array.photo_size_choice);

        List<BaseListItem> values = new ArrayList<>();

        // <Server>
        String server = Utility.getString(getActivity(), R.string.server);
        values.add(new Header2ListItem(server));

        // Row order is fixed: the header is at position 0, this server row at 1 and the timeout
        // row at 2, which onListItemClick relies on.
        values.add(new QRCodeDetailListItem(requireContext(), url, scanServerQrCode));
        String request_timeout_string = Utility.getString(getActivity(), R.string.request_timeout);
        values.add(new RightDetailListItem(request_timeout_string, Integer.toString(request_timeout), true));


        String auto_sync = Utility.getString(getActivity(), R.string.auto_sync);
        values.add(new UserPreferenceSwitchListItem("server_auto_sync", auto_sync, true));
        // </Server>

        // <Preferences>
        String preferences = Utility.getString(getActivity(), R.string.preferences);
        values.add(new Header2ListItem(preferences));

        // The phone layout switch exists only on tablets, so the rows after it shift by one on
        // those devices; the timeout row comes earlier and keeps position 2.
        if (getContext() != null && Utility.isTablet(getContext())) {
            String phoneMode = Utility.getString(getActivity(), R.string.phone_layout);
            values.add(new UserPreferenceSwitchListItem("phone_mode", phoneMode, true, false));
        }

        String photo_size = Utility.getString(getActivity(), R.string.photo_size);
        // The label is looked up by stored index; an index beyond the array throws
        // ArrayIndexOutOfBoundsException.
        String photo_size_value = photoChoiceArray[photoSize];
        values.add(new PhotoSizeListItem(photo_size, photo_size_value, true));

        String attached_photo_size = Utility.getString(getActivity(), R.string.attached_photos_size);
        String attached_photo_size_value = photoChoiceArray[attachedPhotoSize];
        values.add(new AttachedPhotoSizeListItem(attached_photo_size, attached_photo_size_value, true));
        // </Preferences>

        // <About>
        String version_string = "";
        // The About header and the version row are added only when the package info is found; on
        // NameNotFoundException the trace is printed and both rows are skipped.
        try {
            version_string = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;

            String about = Utility.getString(getActivity(), R.string.about);
            values.add(new Header2ListItem(about));

            String version = Utility.getString(getActivity(), R.string.version);
            values.add(new RightDetailListItem(version, version_string));

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int year = Calendar.getInstance().get(Calendar.YEAR);
        String copyrightString = String.format(Locale.getDefault(), getString(R.string.copyright), Integer.toString(year));
        values.add(new RightDetailListItem(copyrightString, null));
        // </About>

        setListAdapter(new WorkOrderDetailArrayAdapter(getActivity(), values));
    }

    /**
     * Nothing is saved here because each setting is written to the preferences as soon as its
     * dialog confirms it.
     */
    @Override
    public boolean onSaveOnBackPressed() {
        // save change of data
        return true;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Ignores taps when detached or before an adapter is set, since every branch needs both.
        if (getListAdapter() == null || getActivity() == null)
            return;

        Object o = getListAdapter().getItem(position);
        // Disabled rows swallow the tap.
        if (o instanceof BaseListItem && !((BaseListItem) o).isEnabled()) {
            return;
        }

        if (o instanceof QRCodeDetailListItem) {
            // server URL modification
            SharedPreferences sharedPreferences = MaintenanceApplication.getUserSharedPreferences();
            String bufferUrl = sharedPreferences.getString("server_url_preference", null);
            // A missing or empty stored URL becomes an empty string, so the field and the cursor
            // index below start from a valid value.
            if (bufferUrl == null || bufferUrl.length() <= 0)
                bufferUrl = "";
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(Utility.getString(getActivity(), R.string.server));
            final EditText input = new EditText(getActivity());
            input.setText(bufferUrl);
            // Puts the cursor at the end of the current URL.
            input.setSelection(bufferUrl.length());
            builder.setView(input);
            builder.setPositiveButton(Utility.getString(getActivity(), R.string.ok),
                    (dialog, which) -> {
                        // The trimmed input is stored as the server URL even when empty. The
                        // hosting URL is set to the same text only when its uppercase form
                        // contains .ASPX?C; otherwise it is set to null, which SharedPreferences
                        // treats as removing the key. The hosting header is always removed. For
                        // example, text ending in page.aspx?c=1 uppercases to PAGE.ASPX?C=1 and is
                        // stored under both keys.
                        String bufferUrl1 = input.getText().toString().trim();
                        SharedPreferences.Editor prefs = MaintenanceApplication.getUserSharedPreferences().edit();
                        prefs
                                .putString("server_url_preference", bufferUrl1)
                                .putString("server_hosting_url_preference", bufferUrl1.toUpperCase().contains(".ASPX?C") ? bufferUrl1 : null)
                                .putString("server_hosting_header_preference", null)
                                .apply();

                        updateList();
                    });
            builder.setNegativeButton(Utility.getString(getActivity(), R.string.cancel),
                    null);

            final AlertDialog EditModeUrl = builder.create();
            // getWindow can return null, hence the check; the keyboard is forced visible so the
            // user can type at once.
            if (EditModeUrl.getWindow() != null)
                EditModeUrl.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            // LockScreen(true) is paired with this LockScreen(false), which runs on every
            // dismissal, whether by OK, Cancel or back.
            EditModeUrl.setOnDismissListener(dialog -> LockScreen(false));
            LockScreen(true);
            // Outside taps are blocked, so the dialog closes only through its buttons or the back
            // key.
            EditModeUrl.setCanceledOnTouchOutside(false);
            EditModeUrl.show();
        } else if (o instanceof PhotoSizeListItem) {
            if (getActivity() == null)
                return;
            AlertDialog.Builder photoSizeDialog = new AlertDialog.Builder(getActivity());

            String[] photoChoiceArray = Utility.getStringArray(getActivity(), R.array.photo_size_choice);
            final ArrayAdapter<String> list = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_singlechoice, photoChoiceArray);

            photoSizeDialog.setTitle(Utility.getString(getActivity(), R.string.photo_size));
            // The stored index is preselected; picking a row stores its index rather than its
            // label, closes the dialog and rebuilds the list so the new label shows.
            photoSizeDialog.setSingleChoiceItems(list, photoSize, (dialog, which) -> {
                // save selection
                SharedPreferences.Editor editor = MaintenanceApplication.getUserSharedPreferences().edit();
                editor.putInt("photo_size", which);
                editor.apply();

                dialog.dismiss();
                updateList();
            });
            photoSizeDialog.show();

        } else if (o instanceof AttachedPhotoSizeListItem) {
            if (getActivity() == null)
                return;
            AlertDialog.Builder photoSizeDialog = new AlertDialog.Builder(getActivity());

            String[] photoChoiceArray = Utility.getStringArray(getActivity(), R.array.photo_size_choice);
            final ArrayAdapter<String> list = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_singlechoice, photoChoiceArray);

            photoSizeDialog.setTitle(Utility.getString(getActivity(), R.string.attached_photos_size));
            // Same flow as the photo size dialog, but it reads and writes the attached-photo
            // index.
            photoSizeDialog.setSingleChoiceItems(list, attachedPhotoSize, (dialog, which) -> {
                // save selection
                SharedPreferences.Editor editor = MaintenanceApplication.getUserSharedPreferences().edit();
                editor.putInt("attached_photo_size", which);
                editor.apply();

                dialog.dismiss();
                updateList();
            });
            photoSizeDialog.show();
        } else if (position == 2) { // Timeout
            int request_timeout = MaintenanceApplication.getUserSharedPreferences().getInt("server_request_timeout", Constants.kDefaultRequestTimeout);
            // The dialog opens with the default when the stored value is not positive.
            if (request_timeout <= 0)
                request_timeout = Constants.kDefaultRequestTimeout;

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(Utility.getString(getActivity(), R.string.value));
            final EditText input = new EditText(getActivity());
            // Number input limits the keyboard to digits, but the text is still parsed defensively
            // below.
            input.setInputType(InputType.TYPE_CLASS_NUMBER);

            input.setText(String.format(Locale.getDefault(), "%d", request_timeout));
            // The whole value is selected so that typing replaces it.
            input.selectAll();

            builder.setView(input);
            builder.setPositiveButton(Utility.getString(getActivity(), R.string.ok),
                    (dialog, which) -> {
                        int parameterValue;
                        try {
                            // Empty text becomes -1, and text too large for an int throws and also
                            // becomes -1; -1 then fails validation, so the dialog closes with
                            // nothing stored. Entering 10 is dropped the same way, while 60 is
                            // saved and the list rebuilt.
                            parameterValue = Integer.parseInt(input.getText() != null && !TextUtils.isEmpty(input.getText().toString()) ? input.getText().toString() : "-1");
                        } catch (NumberFormatException e) {
                            parameterValue = -1;
                        }
                        if (validateRequestTimeout(parameterValue)) {
                            updateRequestTimeout(parameterValue);
                        }
                    });
            // Enter repeats the OK path. It first dismisses, which fires LockScreen(false), then
            // validates and saves, and it returns true to consume the key. Other keys return false
            // and keep their default handling.
            builder.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    dialog.dismiss();

                    int parameterValue;
                    try {
                        parameterValue = Integer.parseInt(input.getText() != null && !TextUtils.isEmpty(input.getText().toString()) ? input.getText().toString() : "-1");
                    } catch (NumberFormatException e) {
                        parameterValue = -1;
                    }
                    if (validateRequestTimeout(parameterValue)) {
                        updateRequestTimeout(parameterValue);
                    }

                    return true;
                }
                return false;
            });
            builder.setNegativeButton(Utility.getString(getActivity(), R.string.cancel),
                    null);

            final AlertDialog EditModeValue = builder.create();
            if (EditModeValue.getWindow() != null)
                EditModeValue.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            EditModeValue.setOnDismissListener(dialog -> LockScreen(false));
            LockScreen(true);

            EditModeValue.setCanceledOnTouchOutside(false);
            EditModeValue.show();
        }
    }

    /**
     * Tap handler for the server row's QR button; SCAN_TYPE carries the enum constant's name, and
     * the result arrives in the callback registered in onCreate.
     */
    private final View.OnClickListener scanServerQrCode = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent().setClass(requireContext(), BarcodeCaptureActivity.class);
            intent.putExtra("SCAN_TYPE", Constants.EBarcodeType.INTERAL_CONFIG.toString());
            qrCodeResultLauncher.launch(intent);
        }
    };

    private boolean validateRequestTimeout(int parameterValue) {
        // Bounds are inclusive: 15 and 300 pass, while 14 and 301 fail.
        return parameterValue >= 15 && parameterValue <= 300;
    }

    /**
     * Stores an already validated timeout and rebuilds the list so the timeout row shows the new
     * value.
     */
    private void updateRequestTimeout(int parameterValue) {
        MaintenanceApplication.getUserSharedPreferences().edit()
                .putInt("server_request_timeout", parameterValue)
                .apply();

        updateList();
    }
}
