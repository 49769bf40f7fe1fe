/*
 * Binds Realm customer results to list rows that show the customer's name and number, and
 * highlights the row whose customerID equals the selected ID. setSelectedID only stores the ID, so
 * the caller must make the list redraw for the highlight to move. Rows reuse recycled views
 * through a ViewHolder kept in each view's tag.
 */
package com.melvavex.maintenance2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvavex.maintenance2.model.Customer;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

public class CustomerAdapter extends RealmBaseAdapter<Customer> {

    /**
     * -1 means no row is highlighted, unless a customer actually has ID -1.
     */
    private int selectedID = -1;

    void setSelectedID(int selectedID)
    {
        this.selectedID = selectedID;
    }


    CustomerAdapter(RealmResults<Customer> customers) {
        super(customers);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new view is inflated and has its child views looked up; a recycled view takes
        // them from its tag.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.list_item_action, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.textViewLabel = (TextView) convertView.findViewById(R.id.textViewLabel);
            viewHolder.textViewDetail = (TextView) convertView.findViewById(R.id.textViewDetail);
            viewHolder.relativeLayoutItemAction = (RelativeLayout) convertView.findViewById(R.id.relativeLayoutItemAction);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Customer customer = getItem(position);
        // A null item leaves a recycled view showing whatever it held last.
        if (customer != null) {

            // Both branches set the background, so a recycled row that was highlighted is reset to
            // white.
            if(customer.getcustomerID() == selectedID){
                viewHolder.relativeLayoutItemAction.setBackgroundColor(convertView.getResources().getColor(R.color.kColorListSelection));//for selection
            } else {
                viewHolder.relativeLayoutItemAction.setBackgroundColor(convertView.getResources().getColor(R.color.kColorWhite));
            }

            viewHolder.textViewLabel.setText(customer.getname());
            viewHolder.textViewDetail.setText(customer.getnumber());

        }

        return convertView;
    }


    private static class ViewHolder {
        RelativeLayout relativeLayoutItemAction;
        TextView textViewLabel;
        TextView textViewDetail;
    }
}
