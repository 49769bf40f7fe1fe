// Stands in for RealmBaseAdapter of Realm's Android adapters library (in-memory store, for running under
// Robolectric): a BaseAdapter over live Realm data. It is told of every transaction that ends (on the looper
// thread it was made on, when that thread's results move on) and then calls notifyDataSetChanged().
package io.realm;

import android.os.Looper;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class RealmBaseAdapter<T extends RealmObject> extends BaseAdapter {
    private static final Map<RealmBaseAdapter<?>, Looper> ADAPTERS = new WeakHashMap<>();

    protected OrderedRealmCollection<T> adapterData;

    public RealmBaseAdapter(OrderedRealmCollection<T> data) {
        this.adapterData = data;
        Looper looper = Looper.myLooper();
        if (looper != null)
            synchronized (ADAPTERS) {
                ADAPTERS.put(this, looper);
            }
    }

    static void notifyOn(Looper looper) {
        List<RealmBaseAdapter<?>> adapters = new ArrayList<>();
        synchronized (ADAPTERS) {
            for (Map.Entry<RealmBaseAdapter<?>, Looper> e : ADAPTERS.entrySet())
                if (e.getValue() == looper)
                    adapters.add(e.getKey());
        }
        for (RealmBaseAdapter<?> adapter : adapters)
            adapter.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return isDataValid() ? adapterData.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return isDataValid() ? adapterData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void updateData(OrderedRealmCollection<T> data) {
        this.adapterData = data;
        notifyDataSetChanged();
    }

    private boolean isDataValid() {
        return adapterData != null && adapterData.isValid();
    }
}
