/*
 * Fragment that inflates a progress overlay layout and lets callers set or hide its message text.
 * The root view is kept from onCreateView, so setText works only after the view has been created.
 */
package com.melvavex.maintenance2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class LoadingWaitFragment extends Fragment {

    private View LoadWaitView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout params of the XML root are not resolved
        // against the container.
        View rootView = inflater.inflate(R.layout.svprogresshud, null);
        LoadWaitView = rootView;
        return rootView;
    }

    public void setText(String value) {
        TextView text = LoadWaitView.findViewById(R.id.waitloadingtextview);

        // An empty or null value only hides the text. A later non-empty value sets the text and
        // makes it visible again.
        if ((value == null) || (value.length() == 0)) {
            text.setVisibility(View.INVISIBLE);
        } else {
            text.setText(value);
            text.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
