/*
 * Backs the PartCatalog model with a row in a Realm table: each realmGet$/realmSet$ accessor reads
 * or writes one column of the row held in proxyState, using column keys resolved once by name into
 * PartCatalogColumnInfo. A proxy gets its realm, row, column info and construction flags in
 * realm$injectObjectContext, from the thread-local BaseRealm.objectContext that newProxyInstance,
 * copyOrUpdate and createOrUpdateUsingJsonObject set just before the constructor and clear right
 * after it. Static entry points move whole objects in and out of the database: from JSON objects
 * and streams, through OsObjectBuilder in copyOrUpdate, copy and update, through native table
 * setters in insert and insertOrUpdate, and back out as unmanaged objects in createDetachedCopy.
 * The copy, insert and detach paths share an identity map across nested CustomData and
 * AttachedFile links, so an object reached twice or through a cycle is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melvavex.maintenance2.model.AttachedFile;
import com.melvavex.maintenance2.model.CustomData;
import com.melvavex.maintenance2.model.PartCatalog;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of PartCatalog whose accessors work on proxyState's row instead of Java fields; it
 * also carries the static routines that import, copy, insert and detach PartCatalog objects for
 * this table.
 */
@SuppressWarnings("all")
public class com_melvavex_maintenance2_model_PartCatalogRealmProxy extends PartCatalog
    implements RealmObjectProxy, com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface {

    /**
     * Holds the column key for each of the 27 PartCatalog properties, looked up by property name
     * in the open file's schema; accessors and the static writers address columns through these
     * keys rather than by name.
     */
    static final class PartCatalogColumnInfo extends ColumnInfo {
        /**
         * Each ColKey field is filled by addColumnDetails in the schema constructor and carried
         * over one by one in copy(src, dst); a new property needs a field here plus a line in both
         * places, or copies of this info would keep a stale key.
         */
        long partIDColKey;
        long dirtyFlagColKey;
        long drawingColKey;
        long drawingRevisionColKey;
        long isPartColKey;
        long isActiveColKey;
        long description1ColKey;
        long description2ColKey;
        long numberColKey;
        long categoryColKey;
        long classificationColKey;
        long codeColKey;
        long partCupColKey;
        long thumbnailColKey;
        long originalPhotoColKey;
        long dateModifColKey;
        long customDataColKey;
        long filesColKey;
        long lastDateSearchColKey;
        long searchQueryColKey;
        long normalizeDescription1ColKey;
        long normalizeDescription2ColKey;
        long normalizeNumberColKey;
        long normalizeCategoryColKey;
        long normalizeClassificationColKey;
        long normalizeCodeColKey;
        long unitColKey;

        /**
         * Resolves every column key against the PartCatalog object schema of the open file; the
         * name passed to getObjectSchemaInfo is the same table name used by the schema builder and
         * getSimpleClassName.
         */
        PartCatalogColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed up is 27, matching the 27 addColumnDetails calls that follow;
            // adding or removing a property changes both together.
            super(27);
            // Looked up once, then handed to each addColumnDetails call so every key comes from
            // the same object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PartCatalog");
            // addColumnDetails takes the Java field name and the stored column name, identical
            // here, and returns the key stored in the field; every later line repeats this for one
            // property.
            this.partIDColKey = addColumnDetails("partID", "partID", objectSchemaInfo);
            this.dirtyFlagColKey = addColumnDetails("dirtyFlag", "dirtyFlag", objectSchemaInfo);
            this.drawingColKey = addColumnDetails("drawing", "drawing", objectSchemaInfo);
            this.drawingRevisionColKey = addColumnDetails("drawingRevision", "drawingRevision", objectSchemaInfo);
            this.isPartColKey = addColumnDetails("isPart", "isPart", objectSchemaInfo);
            this.isActiveColKey = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.description1ColKey = addColumnDetails("description1", "description1", objectSchemaInfo);
            this.description2ColKey = addColumnDetails("description2", "description2", objectSchemaInfo);
            this.numberColKey = addColumnDetails("number", "number", objectSchemaInfo);
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.classificationColKey = addColumnDetails("classification", "classification", objectSchemaInfo);
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.partCupColKey = addColumnDetails("partCup", "partCup", objectSchemaInfo);
            this.thumbnailColKey = addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
            this.originalPhotoColKey = addColumnDetails("originalPhoto", "originalPhoto", objectSchemaInfo);
            this.dateModifColKey = addColumnDetails("dateModif", "dateModif", objectSchemaInfo);
            this.customDataColKey = addColumnDetails("customData", "customData", objectSchemaInfo);
            this.filesColKey = addColumnDetails("files", "files", objectSchemaInfo);
            this.lastDateSearchColKey = addColumnDetails("lastDateSearch", "lastDateSearch", objectSchemaInfo);
            this.searchQueryColKey = addColumnDetails("searchQuery", "searchQuery", objectSchemaInfo);
            this.normalizeDescription1ColKey = addColumnDetails("normalizeDescription1", "normalizeDescription1", objectSchemaInfo);
            this.normalizeDescription2ColKey = addColumnDetails("normalizeDescription2", "normalizeDescription2", objectSchemaInfo);
            this.normalizeNumberColKey = addColumnDetails("normalizeNumber", "normalizeNumber", objectSchemaInfo);
            this.normalizeCategoryColKey = addColumnDetails("normalizeCategory", "normalizeCategory", objectSchemaInfo);
            this.normalizeClassificationColKey = addColumnDetails("normalizeClassification", "normalizeClassification", objectSchemaInfo);
            this.normalizeCodeColKey = addColumnDetails("normalizeCode", "normalizeCode", objectSchemaInfo);
            this.unitColKey = addColumnDetails("unit", "unit", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another column info with the mutability chosen by the caller; the
         * superclass constructor copies its shared part and copy(src, this) then fills in the 27
         * keys.
         */
        PartCatalogColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new info would hold zero for every key, since the superclass
            // constructor knows nothing of the PartCatalog fields.
            copy(src, this);
        }

        /**
         * Called by the superclass when it needs a mutable or immutable duplicate; it routes
         * through the copying constructor so both paths copy the same way.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PartCatalogColumnInfo(this, mutable);
        }

        /**
         * Copies every column key from src to dst; both arguments must really be
         * PartCatalogColumnInfo, or the casts below throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PartCatalogColumnInfo src = (PartCatalogColumnInfo) rawSrc;
            final PartCatalogColumnInfo dst = (PartCatalogColumnInfo) rawDst;
            dst.partIDColKey = src.partIDColKey;
            dst.dirtyFlagColKey = src.dirtyFlagColKey;
            dst.drawingColKey = src.drawingColKey;
            dst.drawingRevisionColKey = src.drawingRevisionColKey;
            dst.isPartColKey = src.isPartColKey;
            dst.isActiveColKey = src.isActiveColKey;
            dst.description1ColKey = src.description1ColKey;
            dst.description2ColKey = src.description2ColKey;
            dst.numberColKey = src.numberColKey;
            dst.categoryColKey = src.categoryColKey;
            dst.classificationColKey = src.classificationColKey;
            dst.codeColKey = src.codeColKey;
            dst.partCupColKey = src.partCupColKey;
            dst.thumbnailColKey = src.thumbnailColKey;
            dst.originalPhotoColKey = src.originalPhotoColKey;
            dst.dateModifColKey = src.dateModifColKey;
            dst.customDataColKey = src.customDataColKey;
            dst.filesColKey = src.filesColKey;
            dst.lastDateSearchColKey = src.lastDateSearchColKey;
            dst.searchQueryColKey = src.searchQueryColKey;
            dst.normalizeDescription1ColKey = src.normalizeDescription1ColKey;
            dst.normalizeDescription2ColKey = src.normalizeDescription2ColKey;
            dst.normalizeNumberColKey = src.normalizeNumberColKey;
            dst.normalizeCategoryColKey = src.normalizeCategoryColKey;
            dst.normalizeClassificationColKey = src.normalizeClassificationColKey;
            dst.normalizeCodeColKey = src.normalizeCodeColKey;
            dst.unitColKey = src.unitColKey;
        }
    }

    /**
     * Passed as the first argument of every builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation, so createExpectedObjectSchemaInfo runs a single time
     * and getExpectedObjectSchemaInfo always hands back this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to, taken from the object context at injection;
     * every accessor reads its key from here, so it must be set before any getter or setter runs.
     */
    private PartCatalogColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row and records whether it is still under construction,
     * whether defaults are accepted and which fields are excluded; it is null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<PartCatalog> proxyState;
    /**
     * Lazily built wrapper around the files link list; realmGet$files creates it on first call and
     * returns the same RealmList afterwards, so every caller of this proxy shares one list object.
     */
    private RealmList<AttachedFile> filesRealmList;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have filled it or this
     * throws NullPointerException; once construction is marked finished, setters stop taking their
     * construction-time branch and write straight to the row.
     */
    com_melvavex_maintenance2_model_PartCatalogRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the
     * thread-local object context; the callers clear that context right after constructing the
     * proxy, so this must run inside that window to see their values.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns here and leaves the existing binding alone, so a proxy already
        // tied to a row is never rebound to whatever the context holds later.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the values read here are the ones the caller placed on
        // this thread just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PartCatalogColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<PartCatalog>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key; checkIfValid first confirms the owning realm is still open and used
     * from its own thread, as every getter in this class does before touching the row.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$partID() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns are read as 64-bit longs and narrowed to int; keys written by this class
        // all come from int values, so they fit without loss.
        return (int) proxyState.getRow$realm().getLong(columnInfo.partIDColKey);
    }

    /**
     * The primary key can only be given during construction, where the call is ignored; any
     * assignment after construction fails.
     */
    @Override
    public void realmSet$partID(int value) {
        // During construction the row being bound already carries its key, fixed when the row was
        // created, so there is nothing to write and the call just returns.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction every assignment throws RealmException, even one repeating the
        // current value, since the value is never compared.
        throw new RealmException("Primary key field 'partID' cannot be changed after object was created.");
    }

    /**
     * Required integer column, so the result is a plain int and never null.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$dirtyFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dirtyFlagColKey);
    }

    /**
     * Shows the setter shape each scalar property here follows: a construction-time branch that
     * writes through the table with the default flag, and a normal branch that writes through the
     * row.
     */
    @Override
    public void realmSet$dirtyFlag(int value) {
        if (proxyState.isUnderConstruction()) {
            // When the object context did not accept default values, as newProxyInstance and
            // copyOrUpdate arrange, a value assigned during construction is dropped so the row
            // keeps what it already stores.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table by object key, with the trailing true marking the value as
            // a default rather than an ordinary assignment.
            row.getTable().setLong(columnInfo.dirtyFlagColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the value goes straight to the row; like any Realm write, this
        // needs an open write transaction on the owning realm.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dirtyFlagColKey, value);
    }

    /**
     * Nullable string column; a null stored value comes back as null.
     */
    @Override
    public String realmGet$drawing() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.drawingColKey);
    }

    /**
     * Nullable string setter: a null value is routed to setNull in both the construction branch
     * and the normal branch, and every other string, binary and date setter below has this same
     * shape.
     */
    @Override
    public void realmSet$drawing(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // setString is never handed null; the null case writes an explicit null with the same
            // default flag instead.
            if (value == null) {
                row.getTable().setNull(columnInfo.drawingColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.drawingColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction a null clears the column on the row, so an earlier drawing value
        // does not survive.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.drawingColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.drawingColKey, value);
    }

    /**
     * Nullable string column, read like drawing.
     */
    @Override
    public String realmGet$drawingRevision() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.drawingRevisionColKey);
    }

    /**
     * Same nullable-string pattern as realmSet$drawing, writing to drawingRevisionColKey.
     */
    @Override
    public void realmSet$drawingRevision(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.drawingRevisionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.drawingRevisionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.drawingRevisionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.drawingRevisionColKey, value);
    }

    /**
     * Required boolean column; with a primitive Java type there is no null case to handle.
     */
    @Override
    public boolean realmGet$isPart() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPartColKey);
    }

    /**
     * Boolean setter without a null branch; during construction it still honours the default-value
     * flag like the integer setter.
     */
    @Override
    public void realmSet$isPart(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPartColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPartColKey, value);
    }

    /**
     * Required boolean column, read like isPart.
     */
    @Override
    public boolean realmGet$isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isActiveColKey);
    }

    @Override
    public void realmSet$isActive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isActiveColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isActiveColKey, value);
    }

    /**
     * Nullable string columns from here down to unit are read the same way, returning null for a
     * null column.
     */
    @Override
    public String realmGet$description1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.description1ColKey);
    }

    /**
     * Same nullable-string pattern, writing to description1ColKey; description2, number, category,
     * classification, code and partCup below repeat it with their own keys.
     */
    @Override
    public void realmSet$description1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.description1ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.description1ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.description1ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.description1ColKey, value);
    }

    @Override
    public String realmGet$description2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.description2ColKey);
    }

    @Override
    public void realmSet$description2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.description2ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.description2ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.description2ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.description2ColKey, value);
    }

    @Override
    public String realmGet$number() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numberColKey);
    }

    @Override
    public void realmSet$number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numberColKey, value);
    }

    @Override
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryColKey);
    }

    @Override
    public void realmSet$category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryColKey, value);
    }

    @Override
    public String realmGet$classification() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.classificationColKey);
    }

    @Override
    public void realmSet$classification(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.classificationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.classificationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.classificationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.classificationColKey, value);
    }

    @Override
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    @Override
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.codeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeColKey, value);
    }

    @Override
    public String realmGet$partCup() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.partCupColKey);
    }

    @Override
    public void realmSet$partCup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.partCupColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.partCupColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.partCupColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.partCupColKey, value);
    }

    /**
     * Returns the binary column as a byte array, or null when the column holds null.
     */
    @Override
    public byte[] realmGet$thumbnail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBinaryByteArray(columnInfo.thumbnailColKey);
    }

    /**
     * Binary setter with the same null split as the string setters; a null array clears the column
     * rather than storing an empty array.
     */
    @Override
    public void realmSet$thumbnail(byte[] value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbnailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBinaryByteArray(columnInfo.thumbnailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailColKey);
            return;
        }
        proxyState.getRow$realm().setBinaryByteArray(columnInfo.thumbnailColKey, value);
    }

    /**
     * Second binary column, read like thumbnail.
     */
    @Override
    public byte[] realmGet$originalPhoto() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBinaryByteArray(columnInfo.originalPhotoColKey);
    }

    @Override
    public void realmSet$originalPhoto(byte[] value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalPhotoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBinaryByteArray(columnInfo.originalPhotoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalPhotoColKey);
            return;
        }
        proxyState.getRow$realm().setBinaryByteArray(columnInfo.originalPhotoColKey, value);
    }

    /**
     * dateModif is a string column, unlike lastDateSearch which is a DATE column, so no date
     * parsing or formatting happens in its accessors.
     */
    @Override
    public String realmGet$dateModif() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateModifColKey);
    }

    /**
     * Plain nullable-string setter; the text is stored exactly as given.
     */
    @Override
    public void realmSet$dateModif(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateModifColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateModifColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateModifColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateModifColKey, value);
    }

    /**
     * Follows the single link to a CustomData row; a null link yields null and otherwise the realm
     * returns a managed CustomData for the linked row.
     */
    @Override
    public CustomData realmGet$customData() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked first because getLink has no value to return for an empty link.
        if (proxyState.getRow$realm().isNullLink(columnInfo.customDataColKey)) {
            return null;
        }
        // getLink supplies the linked row's key, and the realm builds the CustomData object for
        // that key.
        return proxyState.getRealm$realm().get(CustomData.class, proxyState.getRow$realm().getLink(columnInfo.customDataColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a CustomData object: during construction an unmanaged argument is first
     * copied in with copyToRealmOrUpdate, while after construction the argument is only checked by
     * checkValidObject and then linked by its row key.
     */
    @Override
    public void realmSet$customData(CustomData value) {
        // Cast before the branch split, but only the construction-time branch uses it, to copy an
        // unmanaged value into this realm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A link listed in the excluded fields is skipped during construction;
            // createOrUpdateUsingJsonObject excludes customData whenever its JSON carries that
            // key, so the JSON value is the one applied afterwards.
            if (!proxyState.getExcludeFields$realm().contains("customData")) {
                CustomData obj = value;
                // Only an unmanaged non-null value is copied; a managed value is linked as it is
                // once checkValidObject accepts it.
                if (value != null && !RealmObject.isManaged(value)) {
                    obj = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                // A null value, or a copy that produced null, clears the link on the new row.
                if (obj == null) {
                    row.nullifyLink(columnInfo.customDataColKey);
                    return;
                }
                // The object is checked before its proxy cast, so an object checkValidObject
                // rejects never reaches the link write.
                proxyState.checkValidObject(obj);
                // Links by the target's object key and passes true so the link counts as a
                // default-value write, like the other construction-time writes.
                row.getTable().setLink(columnInfo.customDataColKey, row.getObjectKey(), ((RealmObjectProxy) obj).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction a null value removes the link; the CustomData row it pointed to is
        // left in place.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.customDataColKey);
            return;
        }
        // Rejects values checkValidObject does not accept before their row key is read through the
        // RealmObjectProxy cast.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.customDataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the RealmList over this row's files link list, building it on first call; the list
     * is live, so adding to or removing from it changes the stored links directly.
     */
    @Override
    public RealmList<AttachedFile> realmGet$files() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (filesRealmList != null) {
            return filesRealmList;
        } else {
            // getModelList returns the native list of AttachedFile links held in this row's files
            // column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.filesColKey);
            // Wraps the native list with AttachedFile as the element class and this proxy's realm,
            // so elements come back as managed AttachedFile objects.
            filesRealmList = new RealmList<AttachedFile>(AttachedFile.class, osList, proxyState.getRealm$realm());
            return filesRealmList;
        }
    }

    /**
     * Replaces the contents of the files link list with the given objects; during construction
     * unmanaged items are copied in first, and the write path below then runs for both
     * construction and normal calls.
     */
    @Override
    public void realmSet$files(RealmList<AttachedFile> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When the files key was in the excluded fields, the construction-time assignment is
            // dropped and the list from JSON is filled in later through realmGet$files.
            if (proxyState.getExcludeFields$realm().contains("files")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them
            if (value != null && !value.isManaged()) {
                // The realm is needed only to copy unmanaged items into it.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AttachedFile> original = value;
                // A new unmanaged list is built so the caller's list is not modified; null entries
                // and already managed items are carried over unchanged and the rest are replaced
                // by their managed copies.
                value = new RealmList<AttachedFile>();
                for (AttachedFile item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm with an empty flag array makes a managed copy of each
                        // unmanaged item, and that copy is what gets linked.
                        value.add(realm.copyToRealm(item, new ImportFlag[]{}));
                    }
                }
            }
        }

        // Both branches arrive here: the realm must be valid and the list is rewritten in place
        // through the native OsList.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.filesColKey);
        // A null value counts as zero objects, which decides the branch below.
        int objects = (value == null) ? 0 : value.size();

        // Equal sizes reuse the existing slots: with 3 stored links and 3 new items, positions 0
        // to 2 are overwritten by setRow and nothing is removed; with a null value and an empty
        // stored list the loop runs zero times, so value is never dereferenced.
        if (objects == osList.size()) {
            // Lists of equal length are overwritten position by position.
            for (int i = 0; i < objects; i++) {
                AttachedFile linkedObject = value.get(i);
                // Each element is checked before its row key is read; a rejected element ends the
                // rewrite with the earlier positions already replaced.
                proxyState.checkValidObject(linkedObject);
                osList.setRow((long) i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise the original list is cleared and the new objects are appended.
            osList.removeAll();
            // Different sizes clear every stored link first: with 3 stored and 2 new items the
            // list ends with exactly those 2 links, and a null value just leaves it empty.
            if (value == null) {
                return;
            }
            for (AttachedFile linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                // Links are appended in the value's iteration order, so the stored order matches
                // the argument.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the DATE column, returning null for a null column instead of a Date.
     */
    @Override
    public Date realmGet$lastDateSearch() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull is checked first so getDate is never asked for a missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.lastDateSearchColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastDateSearchColKey);
    }

    /**
     * Date setter with the same null split as the string setters; a null value clears the column.
     */
    @Override
    public void realmSet$lastDateSearch(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastDateSearchColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastDateSearchColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastDateSearchColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastDateSearchColKey, value);
    }

    @Override
    public String realmGet$searchQuery() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.searchQueryColKey);
    }

    @Override
    public void realmSet$searchQuery(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.searchQueryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.searchQueryColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.searchQueryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.searchQueryColKey, value);
    }

    @Override
    public String realmGet$normalizeDescription1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.normalizeDescription1ColKey);
    }

    @Override
    public void realmSet$normalizeDescription1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.normalizeDescription1ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.normalizeDescription1ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.normalizeDescription1ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.normalizeDescription1ColKey, value);
    }

    @Override
    public String realmGet$normalizeDescription2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.normalizeDescription2ColKey);
    }

    @Override
    public void realmSet$normalizeDescription2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.normalizeDescription2ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.normalizeDescription2ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.normalizeDescription2ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.normalizeDescription2ColKey, value);
    }

    @Override
    public String realmGet$normalizeNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.normalizeNumberColKey);
    }

    @Override
    public void realmSet$normalizeNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.normalizeNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.normalizeNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.normalizeNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.normalizeNumberColKey, value);
    }

    @Override
    public String realmGet$normalizeCategory() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.normalizeCategoryColKey);
    }

    @Override
    public void realmSet$normalizeCategory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.normalizeCategoryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.normalizeCategoryColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.normalizeCategoryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.normalizeCategoryColKey, value);
    }

    @Override
    public String realmGet$normalizeClassification() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.normalizeClassificationColKey);
    }

    @Override
    public void realmSet$normalizeClassification(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.normalizeClassificationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.normalizeClassificationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.normalizeClassificationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.normalizeClassificationColKey, value);
    }

    @Override
    public String realmGet$normalizeCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.normalizeCodeColKey);
    }

    @Override
    public void realmSet$normalizeCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.normalizeCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.normalizeCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.normalizeCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.normalizeCodeColKey, value);
    }

    @Override
    public String realmGet$unit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unitColKey);
    }

    @Override
    public void realmSet$unit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unitColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unitColKey, value);
    }

    /**
     * Builds the description of the PartCatalog schema this class works with: one persisted
     * property per column with its type and flags, including a single link to CustomData and a
     * list of links to AttachedFile.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The property count 27 matches the number of addPersistedProperty and
        // addPersistedLinkProperty calls that follow.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PartCatalog", false, 27, 0);
        // The three flags after the type mark partID as the primary key, not separately indexed,
        // and required.
        builder.addPersistedProperty(NO_ALIAS, "partID", RealmFieldType.INTEGER, true, false, true);
        // Primitive int and boolean properties are marked required, which is why both JSON
        // importers refuse a null for dirtyFlag, isPart and isActive.
        builder.addPersistedProperty(NO_ALIAS, "dirtyFlag", RealmFieldType.INTEGER, false, false, true);
        // Strings, binaries and the date are registered with the required flag off, which is what
        // lets their setters store null.
        builder.addPersistedProperty(NO_ALIAS, "drawing", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "drawingRevision", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isPart", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "description1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "description2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "classification", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "partCup", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "thumbnail", RealmFieldType.BINARY, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "originalPhoto", RealmFieldType.BINARY, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "dateModif", RealmFieldType.STRING, false, false, false);
        // Single link to a CustomData row; this call takes no required flag, and an unset link
        // reads back as null.
        builder.addPersistedLinkProperty(NO_ALIAS, "customData", RealmFieldType.OBJECT, "CustomData");
        // List of links to AttachedFile rows, exposed through realmGet$files.
        builder.addPersistedLinkProperty(NO_ALIAS, "files", RealmFieldType.LIST, "AttachedFile");
        builder.addPersistedProperty(NO_ALIAS, "lastDateSearch", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "searchQuery", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "normalizeDescription1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "normalizeDescription2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "normalizeNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "normalizeCategory", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "normalizeClassification", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "normalizeCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "unit", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema description built once at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys for the given schema each time it is called.
     */
    public static PartCatalogColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PartCatalogColumnInfo(schemaInfo);
    }

    /**
     * Class name under which PartCatalog appears in the schema, the same string used by the schema
     * builder and the column info lookup.
     */
    public static String getSimpleClassName() {
        return "PartCatalog";
    }

    /**
     * Same table name as getSimpleClassName, available as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PartCatalog";
    }

    /**
     * Creates, or when update is true and partID matches an existing row, reuses a managed
     * PartCatalog, then applies each property present in the JSON and leaves absent ones as they
     * are; it needs an open write transaction, and nested customData and files entries are
     * imported through their own proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static PartCatalog createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the links the JSON itself will supply; capacity 2 covers customData and files,
        // the only two entries ever added.
        final List<String> excludeFields = new ArrayList<String>(2);
        PartCatalog obj = null;
        // In update mode an existing row with the same partID is bound to a new proxy, so the
        // setters below overwrite that row in place.
        if (update) {
            Table table = realm.getTable(PartCatalog.class);
            PartCatalogColumnInfo columnInfo = (PartCatalogColumnInfo) realm.getSchema().getColumnInfo(PartCatalog.class);
            long pkColumnKey = columnInfo.partIDColKey;
            long rowIndex = Table.NO_MATCH;
            // json.isNull is true both for a missing key and an explicit null, so either case
            // skips the lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("partID")) {
                // findFirstLong returns the key of the first row holding this partID, or
                // Table.NO_MATCH when none does.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("partID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set with acceptDefaultValue false and no excluded fields, so
                    // the proxy built next binds the existing row without its stored values being
                    // overwritten by construction-time defaults.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PartCatalog.class), false, Collections.<String> emptyList());
                    // The new proxy takes its row from the context set just above, which is why
                    // the context has to be set first.
                    obj = new io.realm.com_melvavex_maintenance2_model_PartCatalogRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction does not leave this row in the
                    // thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key, so a new object has to be
        // created.
        if (obj == null) {
            // json.has is true even for an explicit null, so any link named in the JSON is kept
            // out of construction-time defaults and assigned below from the JSON.
            if (json.has("customData")) {
                excludeFields.add("customData");
            }
            if (json.has("files")) {
                excludeFields.add("files");
            }
            // partID must be present: an explicit null is passed to createObjectInternal as a null
            // key, while any other value is read with getInt.
            if (json.has("partID")) {
                if (json.isNull("partID")) {
                    obj = (io.realm.com_melvavex_maintenance2_model_PartCatalogRealmProxy) realm.createObjectInternal(PartCatalog.class, null, true, excludeFields);
                } else {
                    // getInt accepts numbers and numeric strings and throws JSONException for
                    // values it cannot convert.
                    obj = (io.realm.com_melvavex_maintenance2_model_PartCatalogRealmProxy) realm.createObjectInternal(PartCatalog.class, json.getInt("partID"), true, excludeFields);
                }
            } else {
                // A missing partID fails before any row is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'partID'.");
            }
        }

        // Every assignment below goes through the proxy interface, so it writes to the managed row
        // rather than to Java fields.
        final com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface) obj;
        if (json.has("dirtyFlag")) {
            // dirtyFlag, isPart and isActive are required, so an explicit null throws
            // IllegalArgumentException; the row already exists at that point, holding the values
            // applied so far.
            if (json.isNull("dirtyFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dirtyFlag' to null.");
            } else {
                objProxy.realmSet$dirtyFlag((int) json.getInt("dirtyFlag"));
            }
        }
        if (json.has("drawing")) {
            if (json.isNull("drawing")) {
                // For nullable properties an explicit JSON null clears the column and a missing
                // key leaves it unchanged; every string, binary and date property below follows
                // this rule.
                objProxy.realmSet$drawing(null);
            } else {
                objProxy.realmSet$drawing((String) json.getString("drawing"));
            }
        }
        if (json.has("drawingRevision")) {
            if (json.isNull("drawingRevision")) {
                objProxy.realmSet$drawingRevision(null);
            } else {
                objProxy.realmSet$drawingRevision((String) json.getString("drawingRevision"));
            }
        }
        if (json.has("isPart")) {
            if (json.isNull("isPart")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPart' to null.");
            } else {
                objProxy.realmSet$isPart((boolean) json.getBoolean("isPart"));
            }
        }
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
            } else {
                objProxy.realmSet$isActive((boolean) json.getBoolean("isActive"));
            }
        }
        if (json.has("description1")) {
            if (json.isNull("description1")) {
                objProxy.realmSet$description1(null);
            } else {
                objProxy.realmSet$description1((String) json.getString("description1"));
            }
        }
        if (json.has("description2")) {
            if (json.isNull("description2")) {
                objProxy.realmSet$description2(null);
            } else {
                objProxy.realmSet$description2((String) json.getString("description2"));
            }
        }
        if (json.has("number")) {
            if (json.isNull("number")) {
                objProxy.realmSet$number(null);
            } else {
                objProxy.realmSet$number((String) json.getString("number"));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                objProxy.realmSet$category(null);
            } else {
                objProxy.realmSet$category((String) json.getString("category"));
            }
        }
        if (json.has("classification")) {
            if (json.isNull("classification")) {
                objProxy.realmSet$classification(null);
            } else {
                objProxy.realmSet$classification((String) json.getString("classification"));
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                objProxy.realmSet$code(null);
            } else {
                objProxy.realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("partCup")) {
            if (json.isNull("partCup")) {
                objProxy.realmSet$partCup(null);
            } else {
                objProxy.realmSet$partCup((String) json.getString("partCup"));
            }
        }
        if (json.has("thumbnail")) {
            if (json.isNull("thumbnail")) {
                objProxy.realmSet$thumbnail(null);
            } else {
                // Binary properties arrive as JSON strings and are turned into byte arrays by
                // JsonUtils.stringToBytes.
                objProxy.realmSet$thumbnail(JsonUtils.stringToBytes(json.getString("thumbnail")));
            }
        }
        if (json.has("originalPhoto")) {
            if (json.isNull("originalPhoto")) {
                objProxy.realmSet$originalPhoto(null);
            } else {
                objProxy.realmSet$originalPhoto(JsonUtils.stringToBytes(json.getString("originalPhoto")));
            }
        }
        if (json.has("dateModif")) {
            if (json.isNull("dateModif")) {
                objProxy.realmSet$dateModif(null);
            } else {
                objProxy.realmSet$dateModif((String) json.getString("dateModif"));
            }
        }
        if (json.has("customData")) {
            if (json.isNull("customData")) {
                objProxy.realmSet$customData(null);
            } else {
                // The nested object is created or updated with the same update flag and then
                // linked; a JSON null only clears the link and leaves any CustomData row alone.
                CustomData customDataObj = com_melvavex_maintenance2_model_CustomDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customData"), update);
                objProxy.realmSet$customData(customDataObj);
            }
        }
        // Because files was excluded when a new row was created, this block is the only place a
        // new row gets its files list from this JSON.
        if (json.has("files")) {
            if (json.isNull("files")) {
                objProxy.realmSet$files(null);
            } else {
                // The managed list is cleared and refilled in array order, so an array of 2
                // objects leaves exactly 2 links whatever was stored before.
                objProxy.realmGet$files().clear();
                JSONArray array = json.getJSONArray("files");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject requires each array element to be a JSON object; a null or
                    // scalar element raises JSONException partway through the refill.
                    JSONObject item = array.getJSONObject(i);
                    AttachedFile fileObj = com_melvavex_maintenance2_model_AttachedFileRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$files().add(fileObj);
                }
            }
        }
        if (json.has("lastDateSearch")) {
            if (json.isNull("lastDateSearch")) {
                objProxy.realmSet$lastDateSearch(null);
            } else {
                // lastDateSearch accepts a string, parsed by JsonUtils.stringToDate, or a number
                // taken as milliseconds since the epoch, so 0 gives the epoch itself.
                Object timestamp = json.get("lastDateSearch");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastDateSearch(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // Any non-string value is read with getLong, so a boolean or nested object
                    // here raises JSONException.
                    objProxy.realmSet$lastDateSearch(new Date(json.getLong("lastDateSearch")));
                }
            }
        }
        if (json.has("searchQuery")) {
            if (json.isNull("searchQuery")) {
                objProxy.realmSet$searchQuery(null);
            } else {
                objProxy.realmSet$searchQuery((String) json.getString("searchQuery"));
            }
        }
        if (json.has("normalizeDescription1")) {
            if (json.isNull("normalizeDescription1")) {
                objProxy.realmSet$normalizeDescription1(null);
            } else {
                objProxy.realmSet$normalizeDescription1((String) json.getString("normalizeDescription1"));
            }
        }
        if (json.has("normalizeDescription2")) {
            if (json.isNull("normalizeDescription2")) {
                objProxy.realmSet$normalizeDescription2(null);
            } else {
                objProxy.realmSet$normalizeDescription2((String) json.getString("normalizeDescription2"));
            }
        }
        if (json.has("normalizeNumber")) {
            if (json.isNull("normalizeNumber")) {
                objProxy.realmSet$normalizeNumber(null);
            } else {
                objProxy.realmSet$normalizeNumber((String) json.getString("normalizeNumber"));
            }
        }
        if (json.has("normalizeCategory")) {
            if (json.isNull("normalizeCategory")) {
                objProxy.realmSet$normalizeCategory(null);
            } else {
                objProxy.realmSet$normalizeCategory((String) json.getString("normalizeCategory"));
            }
        }
        if (json.has("normalizeClassification")) {
            if (json.isNull("normalizeClassification")) {
                objProxy.realmSet$normalizeClassification(null);
            } else {
                objProxy.realmSet$normalizeClassification((String) json.getString("normalizeClassification"));
            }
        }
        if (json.has("normalizeCode")) {
            if (json.isNull("normalizeCode")) {
                objProxy.realmSet$normalizeCode(null);
            } else {
                objProxy.realmSet$normalizeCode((String) json.getString("normalizeCode"));
            }
        }
        if (json.has("unit")) {
            if (json.isNull("unit")) {
                objProxy.realmSet$unit(null);
            } else {
                objProxy.realmSet$unit((String) json.getString("unit"));
            }
        }
        // Returns the proxy bound to the created or updated row.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged PartCatalog, then copies it in with
     * copyToRealmOrUpdate, so an existing row with the same partID is updated rather than
     * duplicated; unknown names are skipped and a non-null partID is required.
     */
    @SuppressWarnings("cast")
    public static PartCatalog createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object stays unmanaged until the final copyToRealmOrUpdate, so values are only
        // collected while the stream is read.
        PartCatalog obj = new PartCatalog();
        final com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; an array or scalar here makes
        // beginObject throw.
        reader.beginObject();
        // Tracks whether partID was seen, since that can only be checked after the whole object
        // has been read.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("partID")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception, so the reader has moved
                    // past the value when the error surfaces.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'partID' to null.");
                } else {
                    // nextInt throws NumberFormatException for numbers that are not whole or do
                    // not fit in an int, such as 1.5.
                    objProxy.realmSet$partID((int) reader.nextInt());
                    foundPrimaryKey = true;
                }
            } else if (name.equals("dirtyFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dirtyFlag' to null.");
                } else {
                    objProxy.realmSet$dirtyFlag((int) reader.nextInt());
                }
            } else if (name.equals("drawing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$drawing(null);
                } else {
                    objProxy.realmSet$drawing((String) reader.nextString());
                }
            } else if (name.equals("drawingRevision")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$drawingRevision(null);
                } else {
                    objProxy.realmSet$drawingRevision((String) reader.nextString());
                }
            } else if (name.equals("isPart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPart' to null.");
                } else {
                    objProxy.realmSet$isPart((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isActive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
                } else {
                    objProxy.realmSet$isActive((boolean) reader.nextBoolean());
                }
            } else if (name.equals("description1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description1(null);
                } else {
                    objProxy.realmSet$description1((String) reader.nextString());
                }
            } else if (name.equals("description2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description2(null);
                } else {
                    objProxy.realmSet$description2((String) reader.nextString());
                }
            } else if (name.equals("number")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$number(null);
                } else {
                    objProxy.realmSet$number((String) reader.nextString());
                }
            } else if (name.equals("category")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$category(null);
                } else {
                    objProxy.realmSet$category((String) reader.nextString());
                }
            } else if (name.equals("classification")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$classification(null);
                } else {
                    objProxy.realmSet$classification((String) reader.nextString());
                }
            } else if (name.equals("code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                } else {
                    objProxy.realmSet$code((String) reader.nextString());
                }
            } else if (name.equals("partCup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$partCup(null);
                } else {
                    objProxy.realmSet$partCup((String) reader.nextString());
                }
            } else if (name.equals("thumbnail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$thumbnail(null);
                } else {
                    objProxy.realmSet$thumbnail(JsonUtils.stringToBytes(reader.nextString()));
                }
            } else if (name.equals("originalPhoto")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$originalPhoto(null);
                } else {
                    objProxy.realmSet$originalPhoto(JsonUtils.stringToBytes(reader.nextString()));
                }
            } else if (name.equals("dateModif")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateModif(null);
                } else {
                    objProxy.realmSet$dateModif((String) reader.nextString());
                }
            } else if (name.equals("customData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customData(null);
                } else {
                    // The nested CustomData is read from the same reader, so the reader must be at
                    // the start of that object; the unmanaged result is linked and copied in
                    // together with this object at the end.
                    CustomData customDataObj = com_melvavex_maintenance2_model_CustomDataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$customData(customDataObj);
                }
            } else if (name.equals("files")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$files(null);
                } else {
                    // Starts from an empty unmanaged list and appends each element as it is read,
                    // keeping array order.
                    objProxy.realmSet$files(new RealmList<AttachedFile>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed from the stream by the AttachedFile proxy, which
                        // leaves the reader at the next element or the closing bracket.
                        AttachedFile item = com_melvavex_maintenance2_model_AttachedFileRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$files().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("lastDateSearch")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastDateSearch(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // A negative number, such as -5, leaves lastDateSearch unset, while 0 stores
                    // the epoch.
                    if (timestamp > -1) {
                        objProxy.realmSet$lastDateSearch(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$lastDateSearch(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("searchQuery")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$searchQuery(null);
                } else {
                    objProxy.realmSet$searchQuery((String) reader.nextString());
                }
            } else if (name.equals("normalizeDescription1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$normalizeDescription1(null);
                } else {
                    objProxy.realmSet$normalizeDescription1((String) reader.nextString());
                }
            } else if (name.equals("normalizeDescription2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$normalizeDescription2(null);
                } else {
                    objProxy.realmSet$normalizeDescription2((String) reader.nextString());
                }
            } else if (name.equals("normalizeNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$normalizeNumber(null);
                } else {
                    objProxy.realmSet$normalizeNumber((String) reader.nextString());
                }
            } else if (name.equals("normalizeCategory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$normalizeCategory(null);
                } else {
                    objProxy.realmSet$normalizeCategory((String) reader.nextString());
                }
            } else if (name.equals("normalizeClassification")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$normalizeClassification(null);
                } else {
                    objProxy.realmSet$normalizeClassification((String) reader.nextString());
                }
            } else if (name.equals("normalizeCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$normalizeCode(null);
                } else {
                    objProxy.realmSet$normalizeCode((String) reader.nextString());
                }
            } else if (name.equals("unit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$unit(null);
                } else {
                    objProxy.realmSet$unit((String) reader.nextString());
                }
            } else {
                // Unrecognised names are skipped together with their whole value, including nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader continues after this object.
        reader.endObject();
        // Checked only after endObject, so a missing partID is reported once the whole object has
        // been consumed.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'partID'.");
        }
        // Copies the unmanaged object and its nested objects into the realm; a row with the same
        // partID is updated instead of a second one being created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy without applying default values, by setting the
     * thread-local context just for the constructor call.
     */
    static com_melvavex_maintenance2_model_PartCatalogRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false makes construction-time setter calls return early, so the row's
        // stored values stay as they are.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PartCatalog.class), false, Collections.<String>emptyList());
        io.realm.com_melvavex_maintenance2_model_PartCatalogRealmProxy obj = new io.realm.com_melvavex_maintenance2_model_PartCatalogRealmProxy();
        // Cleared right after construction so the context does not carry over to the next proxy
        // built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed PartCatalog for object: the object itself when it already lives in this
     * realm file, an earlier result from cache, the matching row updated when update is true and
     * partID exists, or otherwise a new copy.
     */
    @SuppressWarnings("cast")
    public static PartCatalog copyOrUpdate(Realm realm, PartCatalogColumnInfo columnInfo, PartCatalog object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and always go through the copy or update path below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Live objects from a Realm instance on another thread are rejected with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed here and is
                // returned as is; a different file falls through to be copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check; it is only used if an existing row has to be bound
        // below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed results for the whole operation, so an object
        // reached twice, or through a cycle, yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PartCatalog) cachedRealmObject;
        }

        PartCatalog realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PartCatalog.class);
            long pkColumnKey = columnInfo.partIDColKey;
            // Looks up the row by the source object's partID.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface) object).realmGet$partID());
            // No matching row turns the update into a plain copy, which creates the row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The row is wrapped with acceptDefaultValue false so construction does not
                    // overwrite stored values before update writes the source fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_melvavex_maintenance2_model_PartCatalogRealmProxy();
                    // Cached before update runs so nested references back to this object resolve
                    // to this proxy instead of creating another.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the bound row with the source's values; copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject: scalar columns go in through one OsObjectBuilder call,
     * then links are set on the new proxy, reusing cache entries so shared and circular references
     * point at the same managed objects.
     */
    public static PartCatalog copy(Realm realm, PartCatalogColumnInfo columnInfo, PartCatalog newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier result when this source was already copied in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PartCatalog) cachedRealmObject;
        }

        com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface realmObjectSource = (com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface) newObject;
        Table table = realm.getTable(PartCatalog.class);
        // The builder gathers column values together with the caller's import flags and creates
        // the row from them in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.partIDColKey, realmObjectSource.realmGet$partID());
        // Values are read through the source's proxy-interface accessors, one call per column.
        builder.addInteger(columnInfo.dirtyFlagColKey, realmObjectSource.realmGet$dirtyFlag());
        builder.addString(columnInfo.drawingColKey, realmObjectSource.realmGet$drawing());
        builder.addString(columnInfo.drawingRevisionColKey, realmObjectSource.realmGet$drawingRevision());
        builder.addBoolean(columnInfo.isPartColKey, realmObjectSource.realmGet$isPart());
        builder.addBoolean(columnInfo.isActiveColKey, realmObjectSource.realmGet$isActive());
        builder.addString(columnInfo.description1ColKey, realmObjectSource.realmGet$description1());
        builder.addString(columnInfo.description2ColKey, realmObjectSource.realmGet$description2());
        builder.addString(columnInfo.numberColKey, realmObjectSource.realmGet$number());
        builder.addString(columnInfo.categoryColKey, realmObjectSource.realmGet$category());
        builder.addString(columnInfo.classificationColKey, realmObjectSource.realmGet$classification());
        builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.partCupColKey, realmObjectSource.realmGet$partCup());
        builder.addByteArray(columnInfo.thumbnailColKey, realmObjectSource.realmGet$thumbnail());
        builder.addByteArray(columnInfo.originalPhotoColKey, realmObjectSource.realmGet$originalPhoto());
        builder.addString(columnInfo.dateModifColKey, realmObjectSource.realmGet$dateModif());
        builder.addDate(columnInfo.lastDateSearchColKey, realmObjectSource.realmGet$lastDateSearch());
        builder.addString(columnInfo.searchQueryColKey, realmObjectSource.realmGet$searchQuery());
        builder.addString(columnInfo.normalizeDescription1ColKey, realmObjectSource.realmGet$normalizeDescription1());
        builder.addString(columnInfo.normalizeDescription2ColKey, realmObjectSource.realmGet$normalizeDescription2());
        builder.addString(columnInfo.normalizeNumberColKey, realmObjectSource.realmGet$normalizeNumber());
        builder.addString(columnInfo.normalizeCategoryColKey, realmObjectSource.realmGet$normalizeCategory());
        builder.addString(columnInfo.normalizeClassificationColKey, realmObjectSource.realmGet$normalizeClassification());
        builder.addString(columnInfo.normalizeCodeColKey, realmObjectSource.realmGet$normalizeCode());
        builder.addString(columnInfo.unitColKey, realmObjectSource.realmGet$unit());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // Wraps the new row without default values, so construction cannot overwrite what the
        // builder wrote.
        io.realm.com_melvavex_maintenance2_model_PartCatalogRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // If an AttachedFile or CustomData reached below led back to newObject, its copy would
        // find this entry in cache and link to realmObjectCopy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        CustomData customDataObj = realmObjectSource.realmGet$customData();
        // A null customData on the source clears the link on the copy.
        if (customDataObj == null) {
            realmObjectCopy.realmSet$customData(null);
        } else {
            // A CustomData already copied in this operation is linked directly; otherwise it goes
            // through copyOrUpdate with the same update flag and shared cache.
            CustomData cachecustomData = (CustomData) cache.get(customDataObj);
            if (cachecustomData != null) {
                realmObjectCopy.realmSet$customData(cachecustomData);
            } else {
                realmObjectCopy.realmSet$customData(com_melvavex_maintenance2_model_CustomDataRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_CustomDataRealmProxy.CustomDataColumnInfo) realm.getSchema().getColumnInfo(CustomData.class), customDataObj, update, cache, flags));
            }
        }

        // A null files list on the source leaves the copy's list untouched.
        RealmList<AttachedFile> filesList = realmObjectSource.realmGet$files();
        if (filesList != null) {
            RealmList<AttachedFile> filesRealmList = realmObjectCopy.realmGet$files();
            // The new row's list is cleared, then refilled in source order.
            filesRealmList.clear();
            for (int i = 0; i < filesList.size(); i++) {
                AttachedFile filesItem = filesList.get(i);
                // Cache keys are the source objects, so the same AttachedFile appearing twice in
                // the list is copied once and linked twice.
                AttachedFile cachefiles = (AttachedFile) cache.get(filesItem);
                if (cachefiles != null) {
                    filesRealmList.add(cachefiles);
                } else {
                    // Uncached items go through the AttachedFile copyOrUpdate with this call's
                    // update flag and the shared cache.
                    filesRealmList.add(com_melvavex_maintenance2_model_AttachedFileRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_AttachedFileRealmProxy.AttachedFileColumnInfo) realm.getSchema().getColumnInfo(AttachedFile.class), filesItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy for the newly created row.
        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged PartCatalog straight into the table with native setters, without
     * building a proxy, and returns the new row's key; a partID already present fails, and nested
     * CustomData and AttachedFile objects are inserted through their own proxies.
     */
    public static long insert(Realm realm, PartCatalog object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
            // An object already managed by this realm file is not written again; its existing row
            // key is returned.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PartCatalog.class);
        long tableNativePtr = table.getNativePtr();
        PartCatalogColumnInfo columnInfo = (PartCatalogColumnInfo) realm.getSchema().getColumnInfo(PartCatalog.class);
        long pkColumnKey = columnInfo.partIDColKey;
        com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface object_PartCatalogRealmProxyInterface = (com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface) object;
        Integer primaryKeyValue = object_PartCatalogRealmProxyInterface.realmGet$partID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_PartCatalogRealmProxyInterface.realmGet$partID());
        }
        // A new key creates the row with that primary key; an existing one raises the duplicate
        // primary key exception, so insert never overwrites a row.
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row and returns its key, which every native
            // setter below uses.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_PartCatalogRealmProxyInterface.realmGet$partID());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so a nested object that refers back to this one
        // reuses this row key.
        cache.put(object, rowIndex);
        // Native setters here pass false as the default flag; the required dirtyFlag, isPart and
        // isActive columns are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, rowIndex, object_PartCatalogRealmProxyInterface.realmGet$dirtyFlag(), false);
        String realmGet$drawing = object_PartCatalogRealmProxyInterface.realmGet$drawing();
        // Null strings and byte arrays are skipped rather than written as null, leaving the new
        // row's initial column values in place.
        if (realmGet$drawing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.drawingColKey, rowIndex, realmGet$drawing, false);
        }
        String realmGet$drawingRevision = object_PartCatalogRealmProxyInterface.realmGet$drawingRevision();
        if (realmGet$drawingRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.drawingRevisionColKey, rowIndex, realmGet$drawingRevision, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPartColKey, rowIndex, object_PartCatalogRealmProxyInterface.realmGet$isPart(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, object_PartCatalogRealmProxyInterface.realmGet$isActive(), false);
        String realmGet$description1 = object_PartCatalogRealmProxyInterface.realmGet$description1();
        if (realmGet$description1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.description1ColKey, rowIndex, realmGet$description1, false);
        }
        String realmGet$description2 = object_PartCatalogRealmProxyInterface.realmGet$description2();
        if (realmGet$description2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.description2ColKey, rowIndex, realmGet$description2, false);
        }
        String realmGet$number = object_PartCatalogRealmProxyInterface.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
        }
        String realmGet$category = object_PartCatalogRealmProxyInterface.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
        }
        String realmGet$classification = object_PartCatalogRealmProxyInterface.realmGet$classification();
        if (realmGet$classification != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classificationColKey, rowIndex, realmGet$classification, false);
        }
        String realmGet$code = object_PartCatalogRealmProxyInterface.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        }
        String realmGet$partCup = object_PartCatalogRealmProxyInterface.realmGet$partCup();
        if (realmGet$partCup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partCupColKey, rowIndex, realmGet$partCup, false);
        }
        byte[] realmGet$thumbnail = object_PartCatalogRealmProxyInterface.realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.thumbnailColKey, rowIndex, realmGet$thumbnail, false);
        }
        byte[] realmGet$originalPhoto = object_PartCatalogRealmProxyInterface.realmGet$originalPhoto();
        if (realmGet$originalPhoto != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.originalPhotoColKey, rowIndex, realmGet$originalPhoto, false);
        }
        String realmGet$dateModif = object_PartCatalogRealmProxyInterface.realmGet$dateModif();
        if (realmGet$dateModif != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
        }

        CustomData customDataObj = object_PartCatalogRealmProxyInterface.realmGet$customData();
        if (customDataObj != null) {
            // The cache maps objects to row keys, so a CustomData already inserted in this
            // operation is linked without being inserted again.
            Long cachecustomData = cache.get(customDataObj);
            if (cachecustomData == null) {
                cachecustomData = com_melvavex_maintenance2_model_CustomDataRealmProxy.insert(realm, customDataObj, cache);
            }
            // nativeSetLink stores the CustomData row key in this row's link column.
            Table.nativeSetLink(tableNativePtr, columnInfo.customDataColKey, rowIndex, cachecustomData, false);
        }

        RealmList<AttachedFile> filesList = object_PartCatalogRealmProxyInterface.realmGet$files();
        if (filesList != null) {
            // Opens the files list on the new row; items are appended in iteration order.
            OsList filesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filesColKey);
            for (AttachedFile filesItem : filesList) {
                Long cacheItemIndexfiles = cache.get(filesItem);
                if (cacheItemIndexfiles == null) {
                    cacheItemIndexfiles = com_melvavex_maintenance2_model_AttachedFileRealmProxy.insert(realm, filesItem, cache);
                }
                // Each item's row key comes from the cache or from inserting it through the
                // AttachedFile proxy.
                filesOsList.addRow(cacheItemIndexfiles);
            }
        }

        java.util.Date realmGet$lastDateSearch = object_PartCatalogRealmProxyInterface.realmGet$lastDateSearch();
        if (realmGet$lastDateSearch != null) {
            // Dates are stored as milliseconds from getTime, so a Date 1500 ms after the epoch is
            // written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, realmGet$lastDateSearch.getTime(), false);
        }
        String realmGet$searchQuery = object_PartCatalogRealmProxyInterface.realmGet$searchQuery();
        if (realmGet$searchQuery != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, realmGet$searchQuery, false);
        }
        String realmGet$normalizeDescription1 = object_PartCatalogRealmProxyInterface.realmGet$normalizeDescription1();
        if (realmGet$normalizeDescription1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeDescription1ColKey, rowIndex, realmGet$normalizeDescription1, false);
        }
        String realmGet$normalizeDescription2 = object_PartCatalogRealmProxyInterface.realmGet$normalizeDescription2();
        if (realmGet$normalizeDescription2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeDescription2ColKey, rowIndex, realmGet$normalizeDescription2, false);
        }
        String realmGet$normalizeNumber = object_PartCatalogRealmProxyInterface.realmGet$normalizeNumber();
        if (realmGet$normalizeNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, realmGet$normalizeNumber, false);
        }
        String realmGet$normalizeCategory = object_PartCatalogRealmProxyInterface.realmGet$normalizeCategory();
        if (realmGet$normalizeCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeCategoryColKey, rowIndex, realmGet$normalizeCategory, false);
        }
        String realmGet$normalizeClassification = object_PartCatalogRealmProxyInterface.realmGet$normalizeClassification();
        if (realmGet$normalizeClassification != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeClassificationColKey, rowIndex, realmGet$normalizeClassification, false);
        }
        String realmGet$normalizeCode = object_PartCatalogRealmProxyInterface.realmGet$normalizeCode();
        if (realmGet$normalizeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeCodeColKey, rowIndex, realmGet$normalizeCode, false);
        }
        String realmGet$unit = object_PartCatalogRealmProxyInterface.realmGet$unit();
        if (realmGet$unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
        }
        // Returns the key of the row created for object.
        return rowIndex;
    }

    /**
     * Inserts a sequence of PartCatalog objects under the same rules as the single-object insert,
     * sharing one cache and one table and column lookup across the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PartCatalog.class);
        long tableNativePtr = table.getNativePtr();
        PartCatalogColumnInfo columnInfo = (PartCatalogColumnInfo) realm.getSchema().getColumnInfo(PartCatalog.class);
        long pkColumnKey = columnInfo.partIDColKey;
        PartCatalog object = null;
        while (objects.hasNext()) {
            object = (PartCatalog) objects.next();
            // An object already handled in this batch, directly or as a nested link, is skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // Frozen objects skip this check and are written like unmanaged input.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
                BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    // Objects managed by this realm file are only recorded with their existing key
                    // and not written.
                    cache.put(object, cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface object_PartCatalogRealmProxyInterface = (com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface) object;
            Integer primaryKeyValue = object_PartCatalogRealmProxyInterface.realmGet$partID();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_PartCatalogRealmProxyInterface.realmGet$partID());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_PartCatalogRealmProxyInterface.realmGet$partID());
            } else {
                // A partID that already has a row stops the batch with the duplicate key
                // exception.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded before links so nested references back to this object reuse its key.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, rowIndex, object_PartCatalogRealmProxyInterface.realmGet$dirtyFlag(), false);
            String realmGet$drawing = object_PartCatalogRealmProxyInterface.realmGet$drawing();
            if (realmGet$drawing != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.drawingColKey, rowIndex, realmGet$drawing, false);
            }
            String realmGet$drawingRevision = object_PartCatalogRealmProxyInterface.realmGet$drawingRevision();
            if (realmGet$drawingRevision != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.drawingRevisionColKey, rowIndex, realmGet$drawingRevision, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPartColKey, rowIndex, object_PartCatalogRealmProxyInterface.realmGet$isPart(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, object_PartCatalogRealmProxyInterface.realmGet$isActive(), false);
            String realmGet$description1 = object_PartCatalogRealmProxyInterface.realmGet$description1();
            if (realmGet$description1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.description1ColKey, rowIndex, realmGet$description1, false);
            }
            String realmGet$description2 = object_PartCatalogRealmProxyInterface.realmGet$description2();
            if (realmGet$description2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.description2ColKey, rowIndex, realmGet$description2, false);
            }
            String realmGet$number = object_PartCatalogRealmProxyInterface.realmGet$number();
            if (realmGet$number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
            }
            String realmGet$category = object_PartCatalogRealmProxyInterface.realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
            }
            String realmGet$classification = object_PartCatalogRealmProxyInterface.realmGet$classification();
            if (realmGet$classification != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.classificationColKey, rowIndex, realmGet$classification, false);
            }
            String realmGet$code = object_PartCatalogRealmProxyInterface.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
            }
            String realmGet$partCup = object_PartCatalogRealmProxyInterface.realmGet$partCup();
            if (realmGet$partCup != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partCupColKey, rowIndex, realmGet$partCup, false);
            }
            byte[] realmGet$thumbnail = object_PartCatalogRealmProxyInterface.realmGet$thumbnail();
            if (realmGet$thumbnail != null) {
                Table.nativeSetByteArray(tableNativePtr, columnInfo.thumbnailColKey, rowIndex, realmGet$thumbnail, false);
            }
            byte[] realmGet$originalPhoto = object_PartCatalogRealmProxyInterface.realmGet$originalPhoto();
            if (realmGet$originalPhoto != null) {
                Table.nativeSetByteArray(tableNativePtr, columnInfo.originalPhotoColKey, rowIndex, realmGet$originalPhoto, false);
            }
            String realmGet$dateModif = object_PartCatalogRealmProxyInterface.realmGet$dateModif();
            if (realmGet$dateModif != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
            }

            CustomData customDataObj = object_PartCatalogRealmProxyInterface.realmGet$customData();
            if (customDataObj != null) {
                Long cachecustomData = cache.get(customDataObj);
                if (cachecustomData == null) {
                    cachecustomData = com_melvavex_maintenance2_model_CustomDataRealmProxy.insert(realm, customDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.customDataColKey, rowIndex, cachecustomData, false);
            }

            RealmList<AttachedFile> filesList = object_PartCatalogRealmProxyInterface.realmGet$files();
            if (filesList != null) {
                OsList filesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filesColKey);
                for (AttachedFile filesItem : filesList) {
                    Long cacheItemIndexfiles = cache.get(filesItem);
                    if (cacheItemIndexfiles == null) {
                        cacheItemIndexfiles = com_melvavex_maintenance2_model_AttachedFileRealmProxy.insert(realm, filesItem, cache);
                    }
                    filesOsList.addRow(cacheItemIndexfiles);
                }
            }

            java.util.Date realmGet$lastDateSearch = object_PartCatalogRealmProxyInterface.realmGet$lastDateSearch();
            if (realmGet$lastDateSearch != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, realmGet$lastDateSearch.getTime(), false);
            }
            String realmGet$searchQuery = object_PartCatalogRealmProxyInterface.realmGet$searchQuery();
            if (realmGet$searchQuery != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, realmGet$searchQuery, false);
            }
            String realmGet$normalizeDescription1 = object_PartCatalogRealmProxyInterface.realmGet$normalizeDescription1();
            if (realmGet$normalizeDescription1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.normalizeDescription1ColKey, rowIndex, realmGet$normalizeDescription1, false);
            }
            String realmGet$normalizeDescription2 = object_PartCatalogRealmProxyInterface.realmGet$normalizeDescription2();
            if (realmGet$normalizeDescription2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.normalizeDescription2ColKey, rowIndex, realmGet$normalizeDescription2, false);
            }
            String realmGet$normalizeNumber = object_PartCatalogRealmProxyInterface.realmGet$normalizeNumber();
            if (realmGet$normalizeNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, realmGet$normalizeNumber, false);
            }
            String realmGet$normalizeCategory = object_PartCatalogRealmProxyInterface.realmGet$normalizeCategory();
            if (realmGet$normalizeCategory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.normalizeCategoryColKey, rowIndex, realmGet$normalizeCategory, false);
            }
            String realmGet$normalizeClassification = object_PartCatalogRealmProxyInterface.realmGet$normalizeClassification();
            if (realmGet$normalizeClassification != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.normalizeClassificationColKey, rowIndex, realmGet$normalizeClassification, false);
            }
            String realmGet$normalizeCode = object_PartCatalogRealmProxyInterface.realmGet$normalizeCode();
            if (realmGet$normalizeCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.normalizeCodeColKey, rowIndex, realmGet$normalizeCode, false);
            }
            String realmGet$unit = object_PartCatalogRealmProxyInterface.realmGet$unit();
            if (realmGet$unit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same partID is overwritten instead of rejected,
     * and every nullable column and link is written, so nulls in object clear earlier values.
     */
    public static long insertOrUpdate(Realm realm, PartCatalog object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PartCatalog.class);
        long tableNativePtr = table.getNativePtr();
        PartCatalogColumnInfo columnInfo = (PartCatalogColumnInfo) realm.getSchema().getColumnInfo(PartCatalog.class);
        long pkColumnKey = columnInfo.partIDColKey;
        long rowIndex = Table.NO_MATCH;
        com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface object_PartCatalogRealmProxyInterface = (com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface) object;
        if (Integer.valueOf(object_PartCatalogRealmProxyInterface.realmGet$partID()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_PartCatalogRealmProxyInterface.realmGet$partID());
        }
        // Only a missing key creates a row; otherwise rowIndex already points at the row to
        // overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_PartCatalogRealmProxyInterface.realmGet$partID());
        }
        // Cached before links are followed so nested objects pointing back reuse this key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, rowIndex, object_PartCatalogRealmProxyInterface.realmGet$dirtyFlag(), false);
        String realmGet$drawing = object_PartCatalogRealmProxyInterface.realmGet$drawing();
        if (realmGet$drawing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.drawingColKey, rowIndex, realmGet$drawing, false);
        } else {
            // Unlike insert, a null here is written explicitly, so an earlier value in an existing
            // row is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.drawingColKey, rowIndex, false);
        }
        String realmGet$drawingRevision = object_PartCatalogRealmProxyInterface.realmGet$drawingRevision();
        if (realmGet$drawingRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.drawingRevisionColKey, rowIndex, realmGet$drawingRevision, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.drawingRevisionColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPartColKey, rowIndex, object_PartCatalogRealmProxyInterface.realmGet$isPart(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, object_PartCatalogRealmProxyInterface.realmGet$isActive(), false);
        String realmGet$description1 = object_PartCatalogRealmProxyInterface.realmGet$description1();
        if (realmGet$description1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.description1ColKey, rowIndex, realmGet$description1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.description1ColKey, rowIndex, false);
        }
        String realmGet$description2 = object_PartCatalogRealmProxyInterface.realmGet$description2();
        if (realmGet$description2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.description2ColKey, rowIndex, realmGet$description2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.description2ColKey, rowIndex, false);
        }
        String realmGet$number = object_PartCatalogRealmProxyInterface.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowIndex, false);
        }
        String realmGet$category = object_PartCatalogRealmProxyInterface.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
        }
        String realmGet$classification = object_PartCatalogRealmProxyInterface.realmGet$classification();
        if (realmGet$classification != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classificationColKey, rowIndex, realmGet$classification, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classificationColKey, rowIndex, false);
        }
        String realmGet$code = object_PartCatalogRealmProxyInterface.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
        }
        String realmGet$partCup = object_PartCatalogRealmProxyInterface.realmGet$partCup();
        if (realmGet$partCup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partCupColKey, rowIndex, realmGet$partCup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partCupColKey, rowIndex, false);
        }
        byte[] realmGet$thumbnail = object_PartCatalogRealmProxyInterface.realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.thumbnailColKey, rowIndex, realmGet$thumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailColKey, rowIndex, false);
        }
        byte[] realmGet$originalPhoto = object_PartCatalogRealmProxyInterface.realmGet$originalPhoto();
        if (realmGet$originalPhoto != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.originalPhotoColKey, rowIndex, realmGet$originalPhoto, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalPhotoColKey, rowIndex, false);
        }
        String realmGet$dateModif = object_PartCatalogRealmProxyInterface.realmGet$dateModif();
        if (realmGet$dateModif != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateModifColKey, rowIndex, false);
        }

        CustomData customDataObj = object_PartCatalogRealmProxyInterface.realmGet$customData();
        if (customDataObj != null) {
            Long cachecustomData = cache.get(customDataObj);
            if (cachecustomData == null) {
                cachecustomData = com_melvavex_maintenance2_model_CustomDataRealmProxy.insertOrUpdate(realm, customDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customDataColKey, rowIndex, cachecustomData, false);
        } else {
            // A null customData removes any earlier link on the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customDataColKey, rowIndex);
        }

        // The files list is synced in place the same way realmSet$files does it: equal sizes
        // overwrite slot by slot, otherwise the list is cleared and refilled.
        OsList filesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filesColKey);
        RealmList<AttachedFile> filesList = object_PartCatalogRealmProxyInterface.realmGet$files();
        // With 4 stored links and 4 new items, positions 0 to 3 are replaced; with 2 new items,
        // all 4 are removed and 2 appended; a null list takes the else branch and leaves the list
        // empty.
        if (filesList != null && filesList.size() == filesOsList.size()) {
            // Lists of equal length are overwritten position by position.
            int objectCount = filesList.size();
            for (int i = 0; i < objectCount; i++) {
                AttachedFile filesItem = filesList.get(i);
                Long cacheItemIndexfiles = cache.get(filesItem);
                if (cacheItemIndexfiles == null) {
                    // Items not yet in the cache go through the AttachedFile insertOrUpdate with
                    // the shared cache.
                    cacheItemIndexfiles = com_melvavex_maintenance2_model_AttachedFileRealmProxy.insertOrUpdate(realm, filesItem, cache);
                }
                filesOsList.setRow(i, cacheItemIndexfiles);
            }
        } else {
            // Clears all stored links before appending, so the result holds only the new items in
            // their order.
            filesOsList.removeAll();
            if (filesList != null) {
                for (AttachedFile filesItem : filesList) {
                    Long cacheItemIndexfiles = cache.get(filesItem);
                    if (cacheItemIndexfiles == null) {
                        cacheItemIndexfiles = com_melvavex_maintenance2_model_AttachedFileRealmProxy.insertOrUpdate(realm, filesItem, cache);
                    }
                    filesOsList.addRow(cacheItemIndexfiles);
                }
            }
        }

        java.util.Date realmGet$lastDateSearch = object_PartCatalogRealmProxyInterface.realmGet$lastDateSearch();
        if (realmGet$lastDateSearch != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, realmGet$lastDateSearch.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, false);
        }
        String realmGet$searchQuery = object_PartCatalogRealmProxyInterface.realmGet$searchQuery();
        if (realmGet$searchQuery != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, realmGet$searchQuery, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, false);
        }
        String realmGet$normalizeDescription1 = object_PartCatalogRealmProxyInterface.realmGet$normalizeDescription1();
        if (realmGet$normalizeDescription1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeDescription1ColKey, rowIndex, realmGet$normalizeDescription1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalizeDescription1ColKey, rowIndex, false);
        }
        String realmGet$normalizeDescription2 = object_PartCatalogRealmProxyInterface.realmGet$normalizeDescription2();
        if (realmGet$normalizeDescription2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeDescription2ColKey, rowIndex, realmGet$normalizeDescription2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalizeDescription2ColKey, rowIndex, false);
        }
        String realmGet$normalizeNumber = object_PartCatalogRealmProxyInterface.realmGet$normalizeNumber();
        if (realmGet$normalizeNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, realmGet$normalizeNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, false);
        }
        String realmGet$normalizeCategory = object_PartCatalogRealmProxyInterface.realmGet$normalizeCategory();
        if (realmGet$normalizeCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeCategoryColKey, rowIndex, realmGet$normalizeCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalizeCategoryColKey, rowIndex, false);
        }
        String realmGet$normalizeClassification = object_PartCatalogRealmProxyInterface.realmGet$normalizeClassification();
        if (realmGet$normalizeClassification != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeClassificationColKey, rowIndex, realmGet$normalizeClassification, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalizeClassificationColKey, rowIndex, false);
        }
        String realmGet$normalizeCode = object_PartCatalogRealmProxyInterface.realmGet$normalizeCode();
        if (realmGet$normalizeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalizeCodeColKey, rowIndex, realmGet$normalizeCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalizeCodeColKey, rowIndex, false);
        }
        String realmGet$unit = object_PartCatalogRealmProxyInterface.realmGet$unit();
        if (realmGet$unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitColKey, rowIndex, false);
        }
        // Returns the key of the created or overwritten row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object not yet in cache is written or overwritten under
     * the same rules, with nested links reusing the shared cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PartCatalog.class);
        long tableNativePtr = table.getNativePtr();
        PartCatalogColumnInfo columnInfo = (PartCatalogColumnInfo) realm.getSchema().getColumnInfo(PartCatalog.class);
        long pkColumnKey = columnInfo.partIDColKey;
        PartCatalog object = null;
        while (objects.hasNext()) {
            object = (PartCatalog) objects.next();
            // Objects already handled in this batch, directly or as nested links, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
                BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    // Objects already managed in this realm file are recorded with their key and
                    // not written.
                    cache.put(object, cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface object_PartCatalogRealmProxyInterface = (com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface) object;
            if (Integer.valueOf(object_PartCatalogRealmProxyInterface.realmGet$partID()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_PartCatalogRealmProxyInterface.realmGet$partID());
            }
            // A matching partID reuses the row, and every column below is overwritten.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_PartCatalogRealmProxyInterface.realmGet$partID());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, rowIndex, object_PartCatalogRealmProxyInterface.realmGet$dirtyFlag(), false);
            String realmGet$drawing = object_PartCatalogRealmProxyInterface.realmGet$drawing();
            if (realmGet$drawing != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.drawingColKey, rowIndex, realmGet$drawing, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.drawingColKey, rowIndex, false);
            }
            String realmGet$drawingRevision = object_PartCatalogRealmProxyInterface.realmGet$drawingRevision();
            if (realmGet$drawingRevision != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.drawingRevisionColKey, rowIndex, realmGet$drawingRevision, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.drawingRevisionColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPartColKey, rowIndex, object_PartCatalogRealmProxyInterface.realmGet$isPart(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, object_PartCatalogRealmProxyInterface.realmGet$isActive(), false);
            String realmGet$description1 = object_PartCatalogRealmProxyInterface.realmGet$description1();
            if (realmGet$description1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.description1ColKey, rowIndex, realmGet$description1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.description1ColKey, rowIndex, false);
            }
            String realmGet$description2 = object_PartCatalogRealmProxyInterface.realmGet$description2();
            if (realmGet$description2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.description2ColKey, rowIndex, realmGet$description2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.description2ColKey, rowIndex, false);
            }
            String realmGet$number = object_PartCatalogRealmProxyInterface.realmGet$number();
            if (realmGet$number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowIndex, false);
            }
            String realmGet$category = object_PartCatalogRealmProxyInterface.realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
            }
            String realmGet$classification = object_PartCatalogRealmProxyInterface.realmGet$classification();
            if (realmGet$classification != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.classificationColKey, rowIndex, realmGet$classification, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.classificationColKey, rowIndex, false);
            }
            String realmGet$code = object_PartCatalogRealmProxyInterface.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
            }
            String realmGet$partCup = object_PartCatalogRealmProxyInterface.realmGet$partCup();
            if (realmGet$partCup != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partCupColKey, rowIndex, realmGet$partCup, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.partCupColKey, rowIndex, false);
            }
            byte[] realmGet$thumbnail = object_PartCatalogRealmProxyInterface.realmGet$thumbnail();
            if (realmGet$thumbnail != null) {
                Table.nativeSetByteArray(tableNativePtr, columnInfo.thumbnailColKey, rowIndex, realmGet$thumbnail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailColKey, rowIndex, false);
            }
            byte[] realmGet$originalPhoto = object_PartCatalogRealmProxyInterface.realmGet$originalPhoto();
            if (realmGet$originalPhoto != null) {
                Table.nativeSetByteArray(tableNativePtr, columnInfo.originalPhotoColKey, rowIndex, realmGet$originalPhoto, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originalPhotoColKey, rowIndex, false);
            }
            String realmGet$dateModif = object_PartCatalogRealmProxyInterface.realmGet$dateModif();
            if (realmGet$dateModif != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateModifColKey, rowIndex, false);
            }

            CustomData customDataObj = object_PartCatalogRealmProxyInterface.realmGet$customData();
            if (customDataObj != null) {
                Long cachecustomData = cache.get(customDataObj);
                if (cachecustomData == null) {
                    cachecustomData = com_melvavex_maintenance2_model_CustomDataRealmProxy.insertOrUpdate(realm, customDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.customDataColKey, rowIndex, cachecustomData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.customDataColKey, rowIndex);
            }

            // The list is opened on the row whether or not the source list is null, because a null
            // list still has to clear the stored links.
            OsList filesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.filesColKey);
            RealmList<AttachedFile> filesList = object_PartCatalogRealmProxyInterface.realmGet$files();
            // Same size-based list sync as the single-object insertOrUpdate.
            if (filesList != null && filesList.size() == filesOsList.size()) {
                // Lists of equal length are overwritten position by position.
                int objectCount = filesList.size();
                for (int i = 0; i < objectCount; i++) {
                    AttachedFile filesItem = filesList.get(i);
                    Long cacheItemIndexfiles = cache.get(filesItem);
                    if (cacheItemIndexfiles == null) {
                        cacheItemIndexfiles = com_melvavex_maintenance2_model_AttachedFileRealmProxy.insertOrUpdate(realm, filesItem, cache);
                    }
                    filesOsList.setRow(i, cacheItemIndexfiles);
                }
            } else {
                filesOsList.removeAll();
                if (filesList != null) {
                    for (AttachedFile filesItem : filesList) {
                        Long cacheItemIndexfiles = cache.get(filesItem);
                        if (cacheItemIndexfiles == null) {
                            cacheItemIndexfiles = com_melvavex_maintenance2_model_AttachedFileRealmProxy.insertOrUpdate(realm, filesItem, cache);
                        }
                        filesOsList.addRow(cacheItemIndexfiles);
                    }
                }
            }

            java.util.Date realmGet$lastDateSearch = object_PartCatalogRealmProxyInterface.realmGet$lastDateSearch();
            if (realmGet$lastDateSearch != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, realmGet$lastDateSearch.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, false);
            }
            String realmGet$searchQuery = object_PartCatalogRealmProxyInterface.realmGet$searchQuery();
            if (realmGet$searchQuery != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, realmGet$searchQuery, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, false);
            }
            String realmGet$normalizeDescription1 = object_PartCatalogRealmProxyInterface.realmGet$normalizeDescription1();
            if (realmGet$normalizeDescription1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.normalizeDescription1ColKey, rowIndex, realmGet$normalizeDescription1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.normalizeDescription1ColKey, rowIndex, false);
            }
            String realmGet$normalizeDescription2 = object_PartCatalogRealmProxyInterface.realmGet$normalizeDescription2();
            if (realmGet$normalizeDescription2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.normalizeDescription2ColKey, rowIndex, realmGet$normalizeDescription2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.normalizeDescription2ColKey, rowIndex, false);
            }
            String realmGet$normalizeNumber = object_PartCatalogRealmProxyInterface.realmGet$normalizeNumber();
            if (realmGet$normalizeNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, realmGet$normalizeNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, false);
            }
            String realmGet$normalizeCategory = object_PartCatalogRealmProxyInterface.realmGet$normalizeCategory();
            if (realmGet$normalizeCategory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.normalizeCategoryColKey, rowIndex, realmGet$normalizeCategory, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.normalizeCategoryColKey, rowIndex, false);
            }
            String realmGet$normalizeClassification = object_PartCatalogRealmProxyInterface.realmGet$normalizeClassification();
            if (realmGet$normalizeClassification != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.normalizeClassificationColKey, rowIndex, realmGet$normalizeClassification, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.normalizeClassificationColKey, rowIndex, false);
            }
            String realmGet$normalizeCode = object_PartCatalogRealmProxyInterface.realmGet$normalizeCode();
            if (realmGet$normalizeCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.normalizeCodeColKey, rowIndex, realmGet$normalizeCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.normalizeCodeColKey, rowIndex, false);
            }
            String realmGet$unit = object_PartCatalogRealmProxyInterface.realmGet$unit();
            if (realmGet$unit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed PartCatalog, following links down to maxDepth levels;
     * cache maps each managed object to its copy and the shallowest depth at which it was copied.
     */
    public static PartCatalog createDetachedCopy(PartCatalog realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null input, the link is cut and null is returned; with
        // maxDepth 0, customData on the copy is null because its call arrives at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PartCatalog unmanagedObject;
        // If first copied at depth 2 and now reached at depth 1, the same copy is filled again
        // from depth 1, so links cut off at the limit before are now followed one level further.
        if (cachedObject != null) {
            // This object is already cached. Check if it is the same depth or deeper than last time
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a greater depth than before, the earlier copy already
                // holds at least as much data, so it is returned unchanged.
                return (PartCatalog) cachedObject.object;
            }

            // The cache is hit at a deeper level; reuse the cached object and copy it again at this depth.
            unmanagedObject = (PartCatalog) cachedObject.object;
            // Update cache data with the new minDepth
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new PartCatalog();
            // Cache the unmanaged object before copying so that circular references resolve to it
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface unmanagedCopy = (com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface) unmanagedObject;
        com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface realmSource = (com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of partID
        unmanagedCopy.realmSet$partID(realmSource.realmGet$partID());

        // Deep copy of dirtyFlag
        unmanagedCopy.realmSet$dirtyFlag(realmSource.realmGet$dirtyFlag());

        // Deep copy of drawing
        unmanagedCopy.realmSet$drawing(realmSource.realmGet$drawing());

        // Deep copy of drawingRevision
        unmanagedCopy.realmSet$drawingRevision(realmSource.realmGet$drawingRevision());

        // Deep copy of isPart
        unmanagedCopy.realmSet$isPart(realmSource.realmGet$isPart());

        // Deep copy of isActive
        unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());

        // Deep copy of description1
        unmanagedCopy.realmSet$description1(realmSource.realmGet$description1());

        // Deep copy of description2
        unmanagedCopy.realmSet$description2(realmSource.realmGet$description2());

        // Deep copy of number
        unmanagedCopy.realmSet$number(realmSource.realmGet$number());

        // Deep copy of category
        unmanagedCopy.realmSet$category(realmSource.realmGet$category());

        // Deep copy of classification
        unmanagedCopy.realmSet$classification(realmSource.realmGet$classification());

        // Deep copy of code
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());

        // Deep copy of partCup
        unmanagedCopy.realmSet$partCup(realmSource.realmGet$partCup());

        // Deep copy of thumbnail
        unmanagedCopy.realmSet$thumbnail(realmSource.realmGet$thumbnail());

        // Deep copy of originalPhoto
        unmanagedCopy.realmSet$originalPhoto(realmSource.realmGet$originalPhoto());

        // Deep copy of dateModif
        unmanagedCopy.realmSet$dateModif(realmSource.realmGet$dateModif());

        // Deep copy of customData
        unmanagedCopy.realmSet$customData(com_melvavex_maintenance2_model_CustomDataRealmProxy.createDetachedCopy(realmSource.realmGet$customData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of files
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, so a
            // detached copy shows null files when depth ran out.
            unmanagedCopy.realmSet$files(null);
        } else {
            RealmList<AttachedFile> managedfilesList = realmSource.realmGet$files();
            // The new list is attached to the copy before it is filled; items are added to this
            // same list.
            RealmList<AttachedFile> unmanagedfilesList = new RealmList<AttachedFile>();
            unmanagedCopy.realmSet$files(unmanagedfilesList);
            // Here currentDepth is below maxDepth, so nextDepth never exceeds it; with maxDepth 1
            // and depth 0, items are copied at depth 1 and their own lists stop at the limit.
            int nextDepth = currentDepth + 1;
            int size = managedfilesList.size();
            for (int i = 0; i < size; i++) {
                // Copies through the shared cache, so an AttachedFile already detached at this
                // depth or shallower is reused.
                AttachedFile item = com_melvavex_maintenance2_model_AttachedFileRealmProxy.createDetachedCopy(managedfilesList.get(i), nextDepth, maxDepth, cache);
                unmanagedfilesList.add(item);
            }
        }

        // Deep copy of lastDateSearch
        unmanagedCopy.realmSet$lastDateSearch(realmSource.realmGet$lastDateSearch());

        // Deep copy of searchQuery
        unmanagedCopy.realmSet$searchQuery(realmSource.realmGet$searchQuery());

        // Deep copy of normalizeDescription1
        unmanagedCopy.realmSet$normalizeDescription1(realmSource.realmGet$normalizeDescription1());

        // Deep copy of normalizeDescription2
        unmanagedCopy.realmSet$normalizeDescription2(realmSource.realmGet$normalizeDescription2());

        // Deep copy of normalizeNumber
        unmanagedCopy.realmSet$normalizeNumber(realmSource.realmGet$normalizeNumber());

        // Deep copy of normalizeCategory
        unmanagedCopy.realmSet$normalizeCategory(realmSource.realmGet$normalizeCategory());

        // Deep copy of normalizeClassification
        unmanagedCopy.realmSet$normalizeClassification(realmSource.realmGet$normalizeClassification());

        // Deep copy of normalizeCode
        unmanagedCopy.realmSet$normalizeCode(realmSource.realmGet$normalizeCode());

        // Deep copy of unit
        unmanagedCopy.realmSet$unit(realmSource.realmGet$unit());

        // Returns the copy, which for a cached object is the same instance that was put in cache
        // earlier.
        return unmanagedObject;
    }

    /**
     * Overwrites realmObject's row with every field of newObject, links included, in one builder
     * update and returns realmObject; nested objects are copied or updated with update true.
     */
    static PartCatalog update(Realm realm, PartCatalogColumnInfo columnInfo, PartCatalog realmObject, PartCatalog newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface realmObjectTarget = (com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface) realmObject;
        com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface realmObjectSource = (com_melvavex_maintenance2_model_PartCatalogRealmProxyInterface) newObject;
        Table table = realm.getTable(PartCatalog.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields

        builder.addInteger(columnInfo.partIDColKey, realmObjectSource.realmGet$partID());
        builder.addInteger(columnInfo.dirtyFlagColKey, realmObjectSource.realmGet$dirtyFlag());
        builder.addString(columnInfo.drawingColKey, realmObjectSource.realmGet$drawing());
        builder.addString(columnInfo.drawingRevisionColKey, realmObjectSource.realmGet$drawingRevision());
        builder.addBoolean(columnInfo.isPartColKey, realmObjectSource.realmGet$isPart());
        builder.addBoolean(columnInfo.isActiveColKey, realmObjectSource.realmGet$isActive());
        builder.addString(columnInfo.description1ColKey, realmObjectSource.realmGet$description1());
        builder.addString(columnInfo.description2ColKey, realmObjectSource.realmGet$description2());
        builder.addString(columnInfo.numberColKey, realmObjectSource.realmGet$number());
        builder.addString(columnInfo.categoryColKey, realmObjectSource.realmGet$category());
        builder.addString(columnInfo.classificationColKey, realmObjectSource.realmGet$classification());
        builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.partCupColKey, realmObjectSource.realmGet$partCup());
        builder.addByteArray(columnInfo.thumbnailColKey, realmObjectSource.realmGet$thumbnail());
        builder.addByteArray(columnInfo.originalPhotoColKey, realmObjectSource.realmGet$originalPhoto());
        builder.addString(columnInfo.dateModifColKey, realmObjectSource.realmGet$dateModif());
        CustomData customDataObj = realmObjectSource.realmGet$customData();
        if (customDataObj == null) {
            // A null customData is written as a null link, clearing any earlier one.
            builder.addNull(columnInfo.customDataColKey);
        } else {
            CustomData cachecustomData = (CustomData) cache.get(customDataObj);
            if (cachecustomData != null) {
                builder.addObject(columnInfo.customDataColKey, cachecustomData);
            } else {
                // Nested CustomData not yet in the cache goes through copyOrUpdate with update
                // true, so an existing nested row is updated as well.
                builder.addObject(columnInfo.customDataColKey, com_melvavex_maintenance2_model_CustomDataRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_CustomDataRealmProxy.CustomDataColumnInfo) realm.getSchema().getColumnInfo(CustomData.class), customDataObj, true, cache, flags));
            }
        }

        RealmList<AttachedFile> filesList = realmObjectSource.realmGet$files();
        if (filesList != null) {
            // Managed items are collected first because the builder takes the whole list in one
            // call.
            RealmList<AttachedFile> filesManagedCopy = new RealmList<AttachedFile>();
            for (int i = 0; i < filesList.size(); i++) {
                AttachedFile filesItem = filesList.get(i);
                AttachedFile cachefiles = (AttachedFile) cache.get(filesItem);
                if (cachefiles != null) {
                    filesManagedCopy.add(cachefiles);
                } else {
                    // Uncached items go through the AttachedFile copyOrUpdate with update true and
                    // the shared cache.
                    filesManagedCopy.add(com_melvavex_maintenance2_model_AttachedFileRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_AttachedFileRealmProxy.AttachedFileColumnInfo) realm.getSchema().getColumnInfo(AttachedFile.class), filesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.filesColKey, filesManagedCopy);
        } else {
            // A null source list is written as an empty list, removing all stored links.
            builder.addObjectList(columnInfo.filesColKey, new RealmList<AttachedFile>());
        }

        builder.addDate(columnInfo.lastDateSearchColKey, realmObjectSource.realmGet$lastDateSearch());
        builder.addString(columnInfo.searchQueryColKey, realmObjectSource.realmGet$searchQuery());
        builder.addString(columnInfo.normalizeDescription1ColKey, realmObjectSource.realmGet$normalizeDescription1());
        builder.addString(columnInfo.normalizeDescription2ColKey, realmObjectSource.realmGet$normalizeDescription2());
        builder.addString(columnInfo.normalizeNumberColKey, realmObjectSource.realmGet$normalizeNumber());
        builder.addString(columnInfo.normalizeCategoryColKey, realmObjectSource.realmGet$normalizeCategory());
        builder.addString(columnInfo.normalizeClassificationColKey, realmObjectSource.realmGet$normalizeClassification());
        builder.addString(columnInfo.normalizeCodeColKey, realmObjectSource.realmGet$normalizeCode());
        builder.addString(columnInfo.unitColKey, realmObjectSource.realmGet$unit());

        // The collected PartCatalog values reach the row only here, all in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Describes the object's values for debugging, one brace group per property.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so a deleted or closed object yields fixed text instead of reaching the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PartCatalog = proxy[");
        stringBuilder.append("{partID:");
        stringBuilder.append(realmGet$partID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dirtyFlag:");
        stringBuilder.append(realmGet$dirtyFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{drawing:");
        stringBuilder.append(realmGet$drawing() != null ? realmGet$drawing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{drawingRevision:");
        stringBuilder.append(realmGet$drawingRevision() != null ? realmGet$drawingRevision() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPart:");
        stringBuilder.append(realmGet$isPart());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description1:");
        stringBuilder.append(realmGet$description1() != null ? realmGet$description1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description2:");
        stringBuilder.append(realmGet$description2() != null ? realmGet$description2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classification:");
        stringBuilder.append(realmGet$classification() != null ? realmGet$classification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partCup:");
        stringBuilder.append(realmGet$partCup() != null ? realmGet$partCup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail:");
        // Binary columns show only their length, so a 1024-byte thumbnail prints as binary(1024).
        stringBuilder.append(realmGet$thumbnail() == null ? "null" : "binary(" + realmGet$thumbnail().length + ")");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalPhoto:");
        stringBuilder.append(realmGet$originalPhoto() == null ? "null" : "binary(" + realmGet$originalPhoto().length + ")");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateModif:");
        stringBuilder.append(realmGet$dateModif() != null ? realmGet$dateModif() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customData:");
        // The linked object is shown only by its class name, not its contents.
        stringBuilder.append(realmGet$customData() != null ? "CustomData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{files:");
        // The list shows only its size, for example RealmList<AttachedFile>[3].
        stringBuilder.append("RealmList<AttachedFile>[").append(realmGet$files().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastDateSearch:");
        // A Date is appended through its own toString.
        stringBuilder.append(realmGet$lastDateSearch() != null ? realmGet$lastDateSearch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchQuery:");
        stringBuilder.append(realmGet$searchQuery() != null ? realmGet$searchQuery() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizeDescription1:");
        stringBuilder.append(realmGet$normalizeDescription1() != null ? realmGet$normalizeDescription1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizeDescription2:");
        stringBuilder.append(realmGet$normalizeDescription2() != null ? realmGet$normalizeDescription2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizeNumber:");
        stringBuilder.append(realmGet$normalizeNumber() != null ? realmGet$normalizeNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizeCategory:");
        stringBuilder.append(realmGet$normalizeCategory() != null ? realmGet$normalizeCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizeClassification:");
        stringBuilder.append(realmGet$normalizeClassification() != null ? realmGet$normalizeClassification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizeCode:");
        stringBuilder.append(realmGet$normalizeCode() != null ? realmGet$normalizeCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit:");
        stringBuilder.append(realmGet$unit() != null ? realmGet$unit() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row key, so two proxies for the same row hash alike;
     * with both names null and row key 5 the result is 31*(31*17)+5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for key 0x100000002 the two halves 2 and 1 combine to
        // 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same realm
     * file, with the same frozen state and at the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this proxy class can be equal, so an unmanaged PartCatalog
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_melvavex_maintenance2_model_PartCatalogRealmProxy aPartCatalog = (com_melvavex_maintenance2_model_PartCatalogRealmProxy)o;

        BaseRealm otherRealm = aPartCatalog.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Realm paths are compared first, with two null paths counting as a match.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the shared realm version IDs, so the same row read at two different versions is
        // not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPartCatalog.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally the row keys must match; equal keys in the same table, file and version mean the
        // same row.
        if (proxyState.getRow$realm().getObjectKey() != aPartCatalog.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
