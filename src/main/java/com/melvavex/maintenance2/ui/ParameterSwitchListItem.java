/*
 * Switch row bound to one boolean in SharedPreferences that each subclass supplies. getView reads
 * the value stored under preferenceName, falling back to defaultValue, into the switch. The item
 * itself is the switch's listener, so each user toggle reaches onCheckedChanged, which writes the
 * new state back under the same key. Whether the switch can be clicked follows the enabled flag.
 */
package com.melvavex.maintenance2.ui;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.melvavex.maintenance2.R;

abstract class ParameterSwitchListItem extends BaseListItem implements CompoundButton.OnCheckedChangeListener {
    private String labelString;
    private String preferenceName;
    /**
     * Used only when the preference has no stored value; the two shorter constructors leave it
     * true.
     */
    private boolean defaultValue = true;
    /**
     * False unless a constructor passes it; it drives both isEnabled and the switch's
     * clickability.
     */
    private boolean enabled = false;

    ParameterSwitchListItem(String prefName, String labelString) {
        this.labelString = labelString;
        this.preferenceName = prefName;
    }

    ParameterSwitchListItem(String prefName, String labelString, boolean enabled) {
        this.labelString = labelString;
        this.preferenceName = prefName;
        this.enabled = enabled;
    }

    ParameterSwitchListItem(String prefName, String labelString, boolean enabled, boolean defaultValue) {
        this.labelString = labelString;
        this.preferenceName = prefName;
        this.enabled = enabled;
        this.defaultValue = defaultValue;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.PARAMETER_SWITCH_LIST_ITEM.ordinal();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // commit writes synchronously on the calling thread and its boolean result is ignored;
        // each toggle causes one write.
        SharedPreferences settings = getSharedPreferences();
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(preferenceName, isChecked);
        editor.commit();
    }

    @Override
    public View getView(LayoutInflater layoutInflater, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.list_item_parameter_switch, parent, false);
            viewHolder= new ViewHolder();
            viewHolder.switchItem = (SwitchCompat)view.findViewById(R.id.switch1);
            // The listener is attached when the view is inflated, and again for this item on every bind.
            viewHolder.switchItem.setOnCheckedChangeListener(this);
            view.setTag(viewHolder );
        } else {
            view = convertView;
            viewHolder= (ViewHolder) view.getTag();
        }

        SharedPreferences settings = getSharedPreferences();
        // Read on every bind, so the switch shows the stored value rather than the state left by
        // the row's previous item.
        boolean primaryState = settings.getBoolean(preferenceName, defaultValue);
        viewHolder.switchItem.setText(labelString);
        viewHolder.switchItem.setClickable(isEnabled());
        // The listener is detached while the state is set, then attached for this item, so user
        // changes are written under this item's preference key.
        viewHolder.switchItem.setOnCheckedChangeListener(null);
        viewHolder.switchItem.setChecked(primaryState);
        viewHolder.switchItem.setOnCheckedChangeListener(this);

        return view;
    }


    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public int getItemId() {
        return 0;
    }

    /**
     * Subclasses choose the preference file; this is called on each bind and on each toggle.
     */
    protected abstract SharedPreferences getSharedPreferences();

    private class ViewHolder {
        SwitchCompat switchItem;
    }
}
