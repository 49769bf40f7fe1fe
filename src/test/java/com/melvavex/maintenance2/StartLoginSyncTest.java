package com.melvavex.maintenance2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvavex.maintenance2.model.WorkOrder;

import io.realm.Realm;

import org.junit.Test;

public class StartLoginSyncTest extends JobTestBase {
    @Test
    public void loginAndFirstSyncFillWorkOrders() {
        MainActivity main = loginAndSync();
        Realm realm = Utility.getRealmInstance();
        try {
            assertTrue(realm.where(WorkOrder.class).count() > 0);
        } finally {
            Utility.closeRealmInstance(realm);
        }
        assertEquals(MainActivity.class, main.getClass());
    }
}
