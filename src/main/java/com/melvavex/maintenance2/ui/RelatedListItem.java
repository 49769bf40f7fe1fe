/*
 * Row showing a label, an optional value and an optional indeterminate progress bar. The
 * constructors store the texts and flags through SetItemValue, with the value visible by default.
 * showProgress only changes a flag, which getView reads on each bind to show or hide the bar, so
 * the change appears once the row is bound again. Views come from a ViewHolder kept in the row's
 * tag.
 */
package com.melvavex.maintenance2.ui;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvavex.maintenance2.R;

public class RelatedListItem extends BaseListItem {
    private String labelString;
    private String valueString;
    /**
     * False hides the value view on bind, although its text is still set.
     */
    private boolean valueVisible = true;
    /**
     * Backs isEnabled; stays false unless a constructor passes true.
     */
    private boolean _enabled = false;
    private boolean showProgress = false;

    public RelatedListItem(String labelString, String valueString, boolean enabled) {
        SetItemValue(labelString, valueString, enabled, true);
    }

    public RelatedListItem(String labelString, String valueString, boolean enabled, boolean valueVisible) {
        SetItemValue(labelString, valueString, enabled, valueVisible);

    }
    private void SetItemValue(String labelString, String valueString, boolean enabled, boolean valueVisible) {
        this.labelString = labelString;
        this.valueString = valueString;
        this.valueVisible = valueVisible;
        this._enabled = enabled;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.RELATED_ITEM.ordinal();
    }

    public void showProgress(boolean state) {
        this.showProgress = state;
    }

    @Override
    public View getView(LayoutInflater layoutInflater, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        if (convertView == null) {

                view = layoutInflater.inflate(R.layout.list_item_related, parent, false);
                viewHolder= new ViewHolder();
                viewHolder.textViewLabel = view.findViewById(R.id.textViewLabel);
                viewHolder.textViewValueNumber = view.findViewById(R.id.textViewValueNumber);
                viewHolder.progressBar = view.findViewById(R.id.progressUpdateRelated);
                view.setTag(viewHolder );


        } else {
            view = convertView;
            viewHolder= (ViewHolder) view.getTag();
        }
        viewHolder.progressBar.setVisibility(this.showProgress ? View.VISIBLE : View.GONE);
        // The tint is applied only while the bar is visible; getColor with a null theme resolves
        // the primary color without any theme.
        if (viewHolder.progressBar.getVisibility() == View.VISIBLE) {
            viewHolder.progressBar.getIndeterminateDrawable().setColorFilter(view.getResources().getColor(R.color.primary, null), PorterDuff.Mode.SRC_IN );

        }
        viewHolder.textViewLabel.setText(labelString);
        viewHolder.textViewValueNumber.setText(valueString);
        // Visibility is set on every bind, so a recycled row never keeps the previous item's
        // choice.
        viewHolder.textViewValueNumber.setVisibility(valueVisible ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public boolean isEnabled() {
        return _enabled;
    }

    @Override
    public int getItemId() {
        // Every related row reports id 0.
        return 0;
    }

    private class ViewHolder {
        TextView textViewLabel;
        TextView textViewValueNumber;
        ProgressBar progressBar;
    }
}
