/*
 * Turns NavigationDrawerItem entries into rows for the navigation drawer list. Each row shows an
 * icon and a name, and a disabled entry gets a dimmed icon and gray text. One entry flagged as the
 * logo shows a single logo image in place of the icon and name. isEnabled uses the same enabled
 * flag, so the ListView does not accept clicks on disabled entries.
 */
package com.melvavex.maintenance2;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvavex.maintenance2.ui.NavigationDrawerItem;

public class NavigationDrawerAdapter extends ArrayAdapter<NavigationDrawerItem> {

    protected LayoutInflater inflater;
    protected NavigationDrawerItem[] objects;

    public NavigationDrawerAdapter(Context context, int textViewResourceId, NavigationDrawerItem[] objects) {
        super(context, textViewResourceId, objects);
        this.objects = objects;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused, so the hidden icon
        // and name of the logo row can never carry over into another row.
        View v = inflater.inflate(R.layout.list_item_navigation_drawer, parent, false);

        ImageView iconImageView = (ImageView) v.findViewById(R.id.imageViewIcon);
        TextView textView = (TextView) v.findViewById(R.id.textViewName);

        NavigationDrawerItem item = objects[position];

        // An icon of -1 marks an entry with no icon; such a row keeps whatever image and alpha the
        // layout gives it.
        if (item.icon != -1) {
            iconImageView.setImageResource(item.icon);
            iconImageView.setAlpha(item.isEnabled() ? 1f : 0.5f);
        }

        textView.setText(item.name);
        Resources resources = getContext().getResources();
        // Enabled entries use white text; disabled ones use light gray. Together with the 0.5
        // alpha on the icon, this makes the disabled state visible.
        textView.setTextColor(item.isEnabled() ? resources.getColor(R.color.kColorWhite, null) : resources.getColor(R.color.kColorCellLightGray, null));

        // For the logo item, show the logo instead of the icon and the name.

        if (item.interalLogo) {
            ImageView interalImageView = (ImageView) v.findViewById(R.id.imageViewInteral);
            interalImageView.setVisibility(View.VISIBLE);
            iconImageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }

        return v;
    }

    @Override
    public boolean isEnabled(int position) {
        // The ListView checks this before handling a click, so disabled entries do nothing when
        // tapped. This covers entries whose permission check returned false and the blank
        // placeholder entries.
        NavigationDrawerItem item = getItem(position);
        if ( item != null )
            return item.isEnabled();
        else
            return super.isEnabled(position);
    }
}
