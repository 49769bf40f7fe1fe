// Stands in for Realm Java's RealmConfiguration (in-memory store, for running under Robolectric).
// A configuration names a store by the path its file would have (default.realm in the files folder of
// the context given to Realm.init); every configuration with that path shares one in-memory store.
package io.realm;

import android.content.Context;

import java.io.File;

public class RealmConfiguration {
    final String path;

    private RealmConfiguration(String path) {
        this.path = path;
    }

    public static class Builder {
        private final String path;

        public Builder() {
            Context context = Realm.applicationContext;
            path = context == null ? "default.realm" : new File(context.getFilesDir(), "default.realm").getPath();
        }

        // The store starts empty at the current schema version, so the version and migration are not kept.
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(path);
        }
    }
}
