package com.melvavex.maintenance2.ui;

import android.content.Context;

import com.melvavex.maintenance2.model.CustomConfig;
import com.melvavex.maintenance2.model.CustomData;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

/**
 * Builds the rows of a record's custom data. Which of the 24 slots are shown, and under which
 * caption, comes from the enabled CustomConfig rows of the entity (tbname), in fieldNo order.
 */
public class CustomDataHelper {

    /**
     * Returns a spacer header followed by one read-only row per enabled field, or null when the
     * entity has no enabled field. A record without custom data shows the captions with empty
     * values.
     */
    public static ArrayList<BaseListItem> CustomData(Context context, Realm realm, String entityName, CustomData customData) {
        RealmResults<CustomConfig> configs = realm.where(CustomConfig.class)
                .equalTo("tbname", entityName)
                .equalTo("isEnable", true)
                .sort("fieldNo", Sort.ASCENDING)
                .findAll();
        if (configs.isEmpty())
            return null;

        String[] values = new String[24];
        if (customData != null) {
            values = new String[]{
                    customData.getdata01(), customData.getdata02(), customData.getdata03(), customData.getdata04(),
                    customData.getdata05(), customData.getdata06(), customData.getdata07(), customData.getdata08(),
                    customData.getdata09(), customData.getdata10(), customData.getdata11(), customData.getdata12(),
                    customData.getdata13(), customData.getdata14(), customData.getdata15(), customData.getdata16(),
                    customData.getdata17(), customData.getdata18(), customData.getdata19(), customData.getdata20(),
                    customData.getdata21(), customData.getdata22(), customData.getdata23(), customData.getdata24()
            };
        }

        ArrayList<BaseListItem> items = new ArrayList<>();
        items.add(new Header2ListItem(""));
        for (CustomConfig config : configs) {
            // fieldNo counts the slots from 1; numbers outside 1 to 24 have no slot.
            int index = config.getfieldNo() - 1;
            if (index < 0 || index >= values.length)
                continue;
            items.add(new DetailListItem2(config.getcaption(), values[index]));
        }
        return items;
    }
}
