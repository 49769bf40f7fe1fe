/*
 * Shows a log book entry from preformatted strings: work order number, description, start and stop
 * hours, and elapsed time, plus an icon flag and the enable flag. No view holder is used, so each
 * bind looks up the views again. It shares its row type and layout with the Realm-backed log book
 * item, and neither class relies on a view tag.
 */
package com.melvavex.maintenance2.ui;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvavex.maintenance2.R;

public class LogBookListItem extends BaseListItem {

    private int logBookEntryID;
    private String elapsedTime;
    private boolean showTimerIcon;
    private boolean enable;
    private String hourStart;
    private String hourStop;
    private String workOrderNumber;
    private String description;

    public LogBookListItem(int ID, String workOrderNumber, String description, String hourStart, String hourStop, String elapsedTime, boolean showTimerIcon ,boolean enable) {
        this.logBookEntryID=ID;
        this.workOrderNumber = workOrderNumber;
        this.description=description;
        this.hourStart = hourStart;
        this.hourStop = hourStop;
        this.elapsedTime = elapsedTime;
        this.showTimerIcon = showTimerIcon;
        this.enable=enable;
    }

    @Override
    public int getViewType() {
        return WorkOrderDetailArrayAdapter.RowType.LOG_BOOK_LIST_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_log_book, parent, false);
        }

        ImageView iconHolder = (ImageView) convertView.findViewById(R.id.imageViewIconHolder);

        // The timer icon takes priority over the check mark, which marks rows that are not
        // enabled. A row that is both a timer row and disabled shows only the timer icon.
        if (showTimerIcon) {
            iconHolder.setImageDrawable(convertView.getResources().getDrawable(R.drawable.flagtimer));
            iconHolder.setVisibility(View.VISIBLE);
        } else if (!enable) {
            iconHolder.setImageDrawable(convertView.getResources().getDrawable(R.drawable.ic_check_white_36dp));
            iconHolder.setVisibility(View.VISIBLE);
        } else {
            // Hide layout to maintain alignment
            iconHolder.setVisibility(View.INVISIBLE);
        }

        // The tint is applied to whatever drawable the image view holds, which is the previous one
        // when the icon is hidden.
        iconHolder.getDrawable().setColorFilter(convertView.getResources().getColor(R.color.primary), PorterDuff.Mode.SRC_ATOP);

        TextView workOrderNumberView = (TextView) convertView.findViewById(R.id.textViewWorkOrderNumber);
        // When the number is empty, the view's text is cleared.
        if (!TextUtils.isEmpty(workOrderNumber))
            workOrderNumberView.setText(workOrderNumber.toUpperCase());
        else
            workOrderNumberView.setText("");

        ((TextView) convertView.findViewById(R.id.textViewStartTime)).setText(hourStart);

        TextView textView = (TextView) convertView.findViewById(R.id.textViewStopTime);
        // hourStop must be non-null. For the open marker --- the view is widened to the measured
        // width of 00:00 plus its horizontal padding, so a running entry's stop column is as wide
        // as a real time.
        if (hourStop.equals("---")) {
            Float textWidth = textView.getPaint().measureText("00:00");
            textView.setWidth(textView.getPaddingLeft() + textView.getPaddingRight() + textWidth.intValue());
        }
        textView.setText(hourStop);

        ((TextView) convertView.findViewById(R.id.textViewElapsedTime)).setText(elapsedTime);

        ((TextView) convertView.findViewById(R.id.textViewLogBookDesc)).setText(description);

        return convertView;
    }

    @Override
    public int getItemId() {
        // The ID is returned exactly as passed to the constructor, with no lookup.
        return logBookEntryID;
    }

    @Override
    public boolean isEnabled() {
        return enable;
    }
}
