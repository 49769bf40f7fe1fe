/*
 * Binds the CustomData model to one Realm table: each proxy wraps a single stored row and reads
 * and writes its 28 columns through column keys held in CustomDataColumnInfo. The columns are an
 * int primary key customDataID, two more int columns and 25 nullable strings. A proxy is built
 * only while the thread's BaseRealm.objectContext holds a realm, row and column info, which
 * realm$injectObjectContext copies into proxyState, so callers set that context before
 * construction and clear it afterwards. Static helpers bring data in from a JSONObject or a
 * streamed JsonReader, by copying or updating another CustomData, or by native bulk inserts keyed
 * on customDataID. createDetachedCopy takes data back out into a plain CustomData.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melvavex.maintenance2.model.CustomData;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so a proxy can be used wherever a CustomData is expected, while every
 * field access goes through the row held in proxyState instead of Java fields. In this file,
 * instances are created only while a filled object context is in place.
 */
@SuppressWarnings("all")
public class com_melvavex_maintenance2_model_CustomDataRealmProxy extends CustomData
    implements RealmObjectProxy, com_melvavex_maintenance2_model_CustomDataRealmProxyInterface {

    /**
     * Caches the native key of each persisted column so the accessors never look a column up by
     * name. It holds one key per field, 28 in all, and must stay in step with
     * createExpectedObjectSchemaInfo, with the constructor below and with the copy method.
     */
    static final class CustomDataColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column; copyOrUpdate, the JSON import and every insert method use
         * it to find an existing row.
         */
        long customDataIDColKey;
        long parentIDColKey;
        long dateModifColKey;
        long dirtyFlagColKey;
        long data01ColKey;
        long data02ColKey;
        long data03ColKey;
        long data04ColKey;
        long data05ColKey;
        long data06ColKey;
        long data07ColKey;
        long data08ColKey;
        long data09ColKey;
        long data10ColKey;
        long data11ColKey;
        long data12ColKey;
        long data13ColKey;
        long data14ColKey;
        long data15ColKey;
        long data16ColKey;
        long data17ColKey;
        long data18ColKey;
        long data19ColKey;
        long data20ColKey;
        long data21ColKey;
        long data22ColKey;
        long data23ColKey;
        long data24ColKey;

        /**
         * Resolves every key from the live schema's CustomData object schema. super(28) sizes the
         * base class for 28 columns, which matches the 28 addColumnDetails calls. Each call
         * receives the field name and the stored column name, which are identical here, and
         * returns the column key that is kept in the matching field.
         */
        CustomDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(28);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomData");
            this.customDataIDColKey = addColumnDetails("customDataID", "customDataID", objectSchemaInfo);
            this.parentIDColKey = addColumnDetails("parentID", "parentID", objectSchemaInfo);
            this.dateModifColKey = addColumnDetails("dateModif", "dateModif", objectSchemaInfo);
            this.dirtyFlagColKey = addColumnDetails("dirtyFlag", "dirtyFlag", objectSchemaInfo);
            this.data01ColKey = addColumnDetails("data01", "data01", objectSchemaInfo);
            this.data02ColKey = addColumnDetails("data02", "data02", objectSchemaInfo);
            this.data03ColKey = addColumnDetails("data03", "data03", objectSchemaInfo);
            this.data04ColKey = addColumnDetails("data04", "data04", objectSchemaInfo);
            this.data05ColKey = addColumnDetails("data05", "data05", objectSchemaInfo);
            this.data06ColKey = addColumnDetails("data06", "data06", objectSchemaInfo);
            this.data07ColKey = addColumnDetails("data07", "data07", objectSchemaInfo);
            this.data08ColKey = addColumnDetails("data08", "data08", objectSchemaInfo);
            this.data09ColKey = addColumnDetails("data09", "data09", objectSchemaInfo);
            this.data10ColKey = addColumnDetails("data10", "data10", objectSchemaInfo);
            this.data11ColKey = addColumnDetails("data11", "data11", objectSchemaInfo);
            this.data12ColKey = addColumnDetails("data12", "data12", objectSchemaInfo);
            this.data13ColKey = addColumnDetails("data13", "data13", objectSchemaInfo);
            this.data14ColKey = addColumnDetails("data14", "data14", objectSchemaInfo);
            this.data15ColKey = addColumnDetails("data15", "data15", objectSchemaInfo);
            this.data16ColKey = addColumnDetails("data16", "data16", objectSchemaInfo);
            this.data17ColKey = addColumnDetails("data17", "data17", objectSchemaInfo);
            this.data18ColKey = addColumnDetails("data18", "data18", objectSchemaInfo);
            this.data19ColKey = addColumnDetails("data19", "data19", objectSchemaInfo);
            this.data20ColKey = addColumnDetails("data20", "data20", objectSchemaInfo);
            this.data21ColKey = addColumnDetails("data21", "data21", objectSchemaInfo);
            this.data22ColKey = addColumnDetails("data22", "data22", objectSchemaInfo);
            this.data23ColKey = addColumnDetails("data23", "data23", objectSchemaInfo);
            this.data24ColKey = addColumnDetails("data24", "data24", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own state with the requested mutability,
         * then copy(src, this) fills the 28 key fields, which the base class does not know about.
         */
        CustomDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info carrying the same keys, either mutable or not, by going
         * through the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CustomDataColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst; both arguments must really be
         * CustomDataColumnInfo, or the casts throw ClassCastException. A key field added to the
         * class but not copied here would stay at 0 in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomDataColumnInfo src = (CustomDataColumnInfo) rawSrc;
            final CustomDataColumnInfo dst = (CustomDataColumnInfo) rawDst;
            dst.customDataIDColKey = src.customDataIDColKey;
            dst.parentIDColKey = src.parentIDColKey;
            dst.dateModifColKey = src.dateModifColKey;
            dst.dirtyFlagColKey = src.dirtyFlagColKey;
            dst.data01ColKey = src.data01ColKey;
            dst.data02ColKey = src.data02ColKey;
            dst.data03ColKey = src.data03ColKey;
            dst.data04ColKey = src.data04ColKey;
            dst.data05ColKey = src.data05ColKey;
            dst.data06ColKey = src.data06ColKey;
            dst.data07ColKey = src.data07ColKey;
            dst.data08ColKey = src.data08ColKey;
            dst.data09ColKey = src.data09ColKey;
            dst.data10ColKey = src.data10ColKey;
            dst.data11ColKey = src.data11ColKey;
            dst.data12ColKey = src.data12ColKey;
            dst.data13ColKey = src.data13ColKey;
            dst.data14ColKey = src.data14ColKey;
            dst.data15ColKey = src.data15ColKey;
            dst.data16ColKey = src.data16ColKey;
            dst.data17ColKey = src.data17ColKey;
            dst.data18ColKey = src.data18ColKey;
            dst.data19ColKey = src.data19ColKey;
            dst.data20ColKey = src.data20ColKey;
            dst.data21ColKey = src.data21ColKey;
            dst.data22ColKey = src.data22ColKey;
            dst.data23ColKey = src.data23ColKey;
            dst.data24ColKey = src.data24ColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Set once by realm$injectObjectContext; every accessor takes its column key from here.
     */
    private CustomDataColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the accept-default flag and the excluded fields of this proxy; it
     * stays null until realm$injectObjectContext runs, and every accessor depends on it being set.
     */
    private ProxyState<CustomData> proxyState;

    /**
     * Marks construction as finished. Setters called before this point take the under-construction
     * path, which writes flagged default values; setters called after it take the normal path,
     * which checks the realm. proxyState must already be populated by realm$injectObjectContext by
     * the time this body runs.
     */
    com_melvavex_maintenance2_model_CustomDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy. The null check turns every later
     * call into a no-op, so a proxy that is already bound is never rebound to another row. The
     * context's column info is cast to CustomDataColumnInfo, so the context must have been filled
     * for this class, as newProxyInstance and the lookup branches below do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CustomData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row's long column and narrows it to int; values written
     * through this class fit in an int, so the cast returns them unchanged. checkIfValid runs
     * first so that a closed or invalid realm is reported before the row is touched.
     */
    @SuppressWarnings("cast")
    public int realmGet$customDataID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.customDataIDColKey);
    }

    /**
     * Primary key setter. While the proxy is under construction, the call does nothing, because
     * the key is already supplied when the row is created (createObjectInternal and
     * createRowWithPrimaryKey receive it in this file). After construction it still validates the
     * realm and then always throws RealmException, so a stored key can only change by deleting the
     * row and creating a new one.
     */
    public void realmSet$customDataID(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // Primary key fields can only be changed before they are persisted.
            throw new RealmException("Primary key field 'customDataID' cannot be changed after object was created.");
        }
    }

    /**
     * Same long-to-int read as the key column: a stored 42 comes back as 42.
     */
    @SuppressWarnings("cast")
    public int realmGet$parentID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.parentIDColKey);
    }

    /**
     * Has two paths. Under construction, it writes only if the context accepted default values,
     * going through the table with the final true marking a default-value write; otherwise the
     * call is dropped, so the model's initial field values do not reach the row. Once construction
     * is finished, it checks the realm and writes the value, widened to long, to the row.
     */
    public void realmSet$parentID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.parentIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.parentIDColKey, (long) value);
    }

    /**
     * Returns the stored string, or null when the nullable column holds null.
     */
    public String realmGet$dateModif() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateModifColKey);
    }

    /**
     * Nullable string setter: on both paths, null is written with setNull instead of being passed
     * to setString. The schema declares dateModif as nullable, so a null write is accepted and
     * reads back as null.
     */
    public void realmSet$dateModif(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Required int column, stored as a long and narrowed to int on read.
     */
    @SuppressWarnings("cast")
    public int realmGet$dirtyFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dirtyFlagColKey);
    }

    /**
     * Same pattern as parentID: during construction it writes a default only when defaults are
     * accepted, and afterwards it checks the realm and writes. The parameter is a primitive int,
     * so null can never reach this column through here.
     */
    public void realmSet$dirtyFlag(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dirtyFlagColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dirtyFlagColKey, (long) value);
    }

    /**
     * Reads data01. This getter and the ones for data02 to data24 below follow the dateModif read
     * and differ only in the column key.
     */
    public String realmGet$data01() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data01ColKey);
    }

    /**
     * Has four branches. Under construction with defaults refused, it returns without writing;
     * with defaults accepted, it writes null or the string, flagged as a default. After
     * construction, it checks the realm and then writes null or the string to the row. Each of
     * data02 to data24 repeats these branches with its own key.
     */
    public void realmSet$data01(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data01ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data01ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data01ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data01ColKey, value);
    }

    /**
     * Can return null, like every data getter, so callers must allow for it.
     */
    public String realmGet$data02() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data02ColKey);
    }

    /**
     * Only null takes the setNull branch: an empty string goes through setString and stays
     * distinct from null when read back.
     */
    public void realmSet$data02(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data02ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data02ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data02ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data02ColKey, value);
    }

    /**
     * Reads data03 from the row bound at construction; no value is kept on the Java side, so each
     * call reads the current row.
     */
    public String realmGet$data03() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data03ColKey);
    }

    /**
     * During construction with defaults refused, nothing is written, and the column keeps whatever
     * the row held when it was created.
     */
    public void realmSet$data03(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data03ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data03ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data03ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data03ColKey, value);
    }

    public String realmGet$data04() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data04ColKey);
    }

    /**
     * The construction path writes through row.getTable() with the row's object key and a default
     * flag; the later path writes through the Row itself after the realm check.
     */
    public void realmSet$data04(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data04ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data04ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data04ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data04ColKey, value);
    }

    /**
     * Each call runs checkIfValid again, so reading many columns repeats that check once per
     * column.
     */
    public String realmGet$data05() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data05ColKey);
    }

    /**
     * Unlike customDataID, this column stays writable after construction; each call replaces the
     * stored string or clears it.
     */
    public void realmSet$data05(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data05ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data05ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data05ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data05ColKey, value);
    }

    public String realmGet$data06() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data06ColKey);
    }

    /**
     * Nullable like every dataNN column, so null is accepted on both paths and stored as a real
     * null, not as text.
     */
    public void realmSet$data06(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data06ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data06ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data06ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data06ColKey, value);
    }

    public String realmGet$data07() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data07ColKey);
    }

    /**
     * Writes use data07ColKey, so the key field, this setter and the data07 entry in the schema
     * must all refer to the same column.
     */
    public void realmSet$data07(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data07ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data07ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data07ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data07ColKey, value);
    }

    public String realmGet$data08() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data08ColKey);
    }

    /**
     * No comparison with the stored string takes place: writing the same value twice performs two
     * writes.
     */
    public void realmSet$data08(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data08ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data08ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data08ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data08ColKey, value);
    }

    public String realmGet$data09() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data09ColKey);
    }

    /**
     * When the JSONObject import runs, it calls this setter with null for a JSON null and with the
     * text otherwise.
     */
    public void realmSet$data09(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data09ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data09ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data09ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data09ColKey, value);
    }

    public String realmGet$data10() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data10ColKey);
    }

    /**
     * With defaults refused, as newProxyInstance and the lookup branches configure the context,
     * any call made during construction leaves the stored data10 in place.
     */
    public void realmSet$data10(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data10ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data10ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data10ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data10ColKey, value);
    }

    public String realmGet$data11() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data11ColKey);
    }

    /**
     * Follows the same four-branch pattern, bound to data11ColKey; because nothing is cached, the
     * next getter call sees the new value.
     */
    public void realmSet$data11(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data11ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data11ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data11ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data11ColKey, value);
    }

    /**
     * Returns the row's current string; a column that was never written on an inserted row reads
     * back as whatever the row was created with.
     */
    public String realmGet$data12() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data12ColKey);
    }

    /**
     * Same null and default handling as data01, keyed by data12ColKey.
     */
    public void realmSet$data12(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data12ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data12ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data12ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data12ColKey, value);
    }

    public String realmGet$data13() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data13ColKey);
    }

    /**
     * The default flag is passed only on the construction path; writes after construction pass no
     * such flag.
     */
    public void realmSet$data13(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data13ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data13ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data13ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data13ColKey, value);
    }

    public String realmGet$data14() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data14ColKey);
    }

    /**
     * Null handling is checked before the realm is touched only on the construction path; after
     * construction, checkIfValid comes first.
     */
    public void realmSet$data14(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data14ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data14ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data14ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data14ColKey, value);
    }

    public String realmGet$data15() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data15ColKey);
    }

    /**
     * Same structure as data01; a change to the null handling here should be mirrored in the other
     * string setters so that the columns stay consistent.
     */
    public void realmSet$data15(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data15ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data15ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data15ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data15ColKey, value);
    }

    public String realmGet$data16() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data16ColKey);
    }

    /**
     * Returns early in each branch, so at most one write happens per call.
     */
    public void realmSet$data16(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data16ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data16ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data16ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data16ColKey, value);
    }

    public String realmGet$data17() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data17ColKey);
    }

    /**
     * During construction the value goes to the table by object key, since the Row path is
     * reserved for the realm-checked case.
     */
    public void realmSet$data17(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data17ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data17ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data17ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data17ColKey, value);
    }

    public String realmGet$data18() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data18ColKey);
    }

    /**
     * Writes data18 with the same branches; an empty string and null remain two different stored
     * states.
     */
    public void realmSet$data18(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data18ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data18ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data18ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data18ColKey, value);
    }

    public String realmGet$data19() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data19ColKey);
    }

    /**
     * Same four branches bound to data19ColKey; nothing here limits string length.
     */
    public void realmSet$data19(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data19ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data19ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data19ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data19ColKey, value);
    }

    public String realmGet$data20() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data20ColKey);
    }

    /**
     * Keyed by data20ColKey; a refused default leaves the column untouched.
     */
    public void realmSet$data20(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data20ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data20ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data20ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data20ColKey, value);
    }

    public String realmGet$data21() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data21ColKey);
    }

    /**
     * Keyed by data21ColKey; null after construction becomes setNull on the row.
     */
    public void realmSet$data21(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data21ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data21ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data21ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data21ColKey, value);
    }

    public String realmGet$data22() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data22ColKey);
    }

    /**
     * Keyed by data22ColKey; the realm check guards only the post-construction path.
     */
    public void realmSet$data22(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data22ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data22ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data22ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data22ColKey, value);
    }

    public String realmGet$data23() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data23ColKey);
    }

    /**
     * Keyed by data23ColKey; a default write during construction carries the true flag.
     */
    public void realmSet$data23(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data23ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data23ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data23ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data23ColKey, value);
    }

    /**
     * Last string getter; toString and the copy methods read all 24 data columns through getters
     * like this one.
     */
    public String realmGet$data24() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.data24ColKey);
    }

    /**
     * Last string setter, keyed by data24ColKey with the same null and default branches as the
     * others.
     */
    public void realmSet$data24(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.data24ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.data24ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data24ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data24ColKey, value);
    }

    /**
     * Describes the table this proxy expects: 28 persisted properties and no computed ones, which
     * matches the capacities given to the builder. The property list, its order and its flags must
     * agree with CustomDataColumnInfo and with the accessors: the int columns are required and the
     * string columns are nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomData", false, 28, 0);
        // Flags: primary key, indexed, required.
        builder.addPersistedProperty("", "customDataID", RealmFieldType.INTEGER, true, false, true);
        // parentID is an INTEGER that is neither key nor indexed but required, so it cannot hold
        // null; this is why both JSON importers reject a null parentID.
        builder.addPersistedProperty("", "parentID", RealmFieldType.INTEGER, false, false, true);
        // The last flag false makes dateModif nullable, which is why its setter and the insert
        // methods have null branches.
        builder.addPersistedProperty("", "dateModif", RealmFieldType.STRING, false, false, false);
        // dirtyFlag is a required int, like parentID.
        builder.addPersistedProperty("", "dirtyFlag", RealmFieldType.INTEGER, false, false, true);
        // data01 to data24 share one definition apart from the name. Adding a column here needs a
        // key field, an addColumnDetails call, an accessor pair and matching lines in every copy,
        // insert and import method.
        builder.addPersistedProperty("", "data01", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data02", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data03", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data04", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data05", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data06", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data07", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data08", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data09", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data10", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data11", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data12", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data13", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data14", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data15", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data16", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data17", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data18", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data19", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data20", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data21", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data22", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data23", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "data24", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; each call builds a new instance.
     */
    public static CustomDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomDataColumnInfo(schemaInfo);
    }

    /**
     * Returns the table's name; this must match the literal used in
     * createExpectedObjectSchemaInfo, in CustomDataColumnInfo and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "CustomData";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CustomData";
    }

    /**
     * Creates a row, or, when update is true, reuses the row whose customDataID matches the JSON,
     * then copies each JSON key that is present through the proxy setters. For a reused row, an
     * absent key leaves that column unchanged. A key present with JSON null clears a string column
     * but throws IllegalArgumentException for parentID or dirtyFlag. The primary key must be
     * present whenever no existing row was found.
     */
    @SuppressWarnings("cast")
    public static CustomData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so createObjectInternal prepares every column.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_melvavex_maintenance2_model_CustomDataRealmProxy obj = null;
        // The lookup runs only when updating. A JSON null key skips the search, leaving rowIndex
        // at NO_MATCH, so a new object is created below.
        if (update) {
            Table table = realm.getTable(CustomData.class);
            CustomDataColumnInfo columnInfo = (CustomDataColumnInfo) realm.getSchema().getColumnInfo(CustomData.class);
            long pkColumnKey = columnInfo.customDataIDColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("customDataID")) {
                // findFirstLong returns the first row holding that key, or NO_MATCH when none
                // does.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("customDataID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads the thread's object context, so the matched row is
                // placed there first. The finally block clears it even if construction throws, so
                // the row never leaks to the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CustomData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_melvavex_maintenance2_model_CustomDataRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing primary key throws; a JSON
        // null key passes null; otherwise the int value becomes the key.
        if (obj == null) {
            if (!json.has("customDataID")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'customDataID'.");
            }
            if (json.isNull("customDataID")) {
                obj = (io.realm.com_melvavex_maintenance2_model_CustomDataRealmProxy) realm.createObjectInternal(CustomData.class, null, true, excludeFields);
            } else {
                // getInt converts the JSON value to int; for example, {"customDataID": 7} creates
                // the row with key 7.
                obj = (io.realm.com_melvavex_maintenance2_model_CustomDataRealmProxy) realm.createObjectInternal(CustomData.class, json.getInt("customDataID"), true, excludeFields);
            }
        }
        // From here on obj is a constructed proxy, so each setter below takes the realm-checked
        // path and writes straight to the row.
        final com_melvavex_maintenance2_model_CustomDataRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) obj;
        // parentID is a required int: JSON null is refused rather than written, and a missing key
        // leaves the column as it is.
        if (json.has("parentID")) {
            if (json.isNull("parentID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentID' to null.");
            } else {
                objProxy.realmSet$parentID((int) json.getInt("parentID"));
            }
        }
        // dateModif is a nullable string: JSON null clears the column, and a value is read with
        // getString, which coerces a non-string JSON value to its text.
        if (json.has("dateModif")) {
            if (json.isNull("dateModif")) {
                objProxy.realmSet$dateModif(null);
            } else {
                objProxy.realmSet$dateModif((String) json.getString("dateModif"));
            }
        }
        // dirtyFlag is handled like parentID; a JSON null throws before anything is written for
        // this field, but columns set earlier in this method keep their new values.
        if (json.has("dirtyFlag")) {
            if (json.isNull("dirtyFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dirtyFlag' to null.");
            } else {
                objProxy.realmSet$dirtyFlag((int) json.getInt("dirtyFlag"));
            }
        }
        // The data01 to data24 blocks repeat the dateModif handling, each with its own key and
        // setter.
        if (json.has("data01")) {
            if (json.isNull("data01")) {
                objProxy.realmSet$data01(null);
            } else {
                objProxy.realmSet$data01((String) json.getString("data01"));
            }
        }
        if (json.has("data02")) {
            if (json.isNull("data02")) {
                objProxy.realmSet$data02(null);
            } else {
                objProxy.realmSet$data02((String) json.getString("data02"));
            }
        }
        if (json.has("data03")) {
            if (json.isNull("data03")) {
                objProxy.realmSet$data03(null);
            } else {
                objProxy.realmSet$data03((String) json.getString("data03"));
            }
        }
        if (json.has("data04")) {
            if (json.isNull("data04")) {
                objProxy.realmSet$data04(null);
            } else {
                objProxy.realmSet$data04((String) json.getString("data04"));
            }
        }
        // For example, {"data05": null} clears data05, while {"data05": ""} stores an empty
        // string.
        if (json.has("data05")) {
            if (json.isNull("data05")) {
                objProxy.realmSet$data05(null);
            } else {
                objProxy.realmSet$data05((String) json.getString("data05"));
            }
        }
        if (json.has("data06")) {
            if (json.isNull("data06")) {
                objProxy.realmSet$data06(null);
            } else {
                objProxy.realmSet$data06((String) json.getString("data06"));
            }
        }
        if (json.has("data07")) {
            if (json.isNull("data07")) {
                objProxy.realmSet$data07(null);
            } else {
                objProxy.realmSet$data07((String) json.getString("data07"));
            }
        }
        if (json.has("data08")) {
            if (json.isNull("data08")) {
                objProxy.realmSet$data08(null);
            } else {
                objProxy.realmSet$data08((String) json.getString("data08"));
            }
        }
        if (json.has("data09")) {
            if (json.isNull("data09")) {
                objProxy.realmSet$data09(null);
            } else {
                objProxy.realmSet$data09((String) json.getString("data09"));
            }
        }
        if (json.has("data10")) {
            if (json.isNull("data10")) {
                objProxy.realmSet$data10(null);
            } else {
                objProxy.realmSet$data10((String) json.getString("data10"));
            }
        }
        if (json.has("data11")) {
            if (json.isNull("data11")) {
                objProxy.realmSet$data11(null);
            } else {
                objProxy.realmSet$data11((String) json.getString("data11"));
            }
        }
        if (json.has("data12")) {
            if (json.isNull("data12")) {
                objProxy.realmSet$data12(null);
            } else {
                objProxy.realmSet$data12((String) json.getString("data12"));
            }
        }
        // Checked independently of the other keys, so any subset of data columns may appear in the
        // JSON.
        if (json.has("data13")) {
            if (json.isNull("data13")) {
                objProxy.realmSet$data13(null);
            } else {
                objProxy.realmSet$data13((String) json.getString("data13"));
            }
        }
        if (json.has("data14")) {
            if (json.isNull("data14")) {
                objProxy.realmSet$data14(null);
            } else {
                objProxy.realmSet$data14((String) json.getString("data14"));
            }
        }
        if (json.has("data15")) {
            if (json.isNull("data15")) {
                objProxy.realmSet$data15(null);
            } else {
                objProxy.realmSet$data15((String) json.getString("data15"));
            }
        }
        if (json.has("data16")) {
            if (json.isNull("data16")) {
                objProxy.realmSet$data16(null);
            } else {
                objProxy.realmSet$data16((String) json.getString("data16"));
            }
        }
        if (json.has("data17")) {
            if (json.isNull("data17")) {
                objProxy.realmSet$data17(null);
            } else {
                objProxy.realmSet$data17((String) json.getString("data17"));
            }
        }
        if (json.has("data18")) {
            if (json.isNull("data18")) {
                objProxy.realmSet$data18(null);
            } else {
                objProxy.realmSet$data18((String) json.getString("data18"));
            }
        }
        if (json.has("data19")) {
            if (json.isNull("data19")) {
                objProxy.realmSet$data19(null);
            } else {
                objProxy.realmSet$data19((String) json.getString("data19"));
            }
        }
        if (json.has("data20")) {
            if (json.isNull("data20")) {
                objProxy.realmSet$data20(null);
            } else {
                objProxy.realmSet$data20((String) json.getString("data20"));
            }
        }
        // A JSON number here, such as {"data21": 3}, is stored as the text "3" because of
        // getString's coercion.
        if (json.has("data21")) {
            if (json.isNull("data21")) {
                objProxy.realmSet$data21(null);
            } else {
                objProxy.realmSet$data21((String) json.getString("data21"));
            }
        }
        if (json.has("data22")) {
            if (json.isNull("data22")) {
                objProxy.realmSet$data22(null);
            } else {
                objProxy.realmSet$data22((String) json.getString("data22"));
            }
        }
        if (json.has("data23")) {
            if (json.isNull("data23")) {
                objProxy.realmSet$data23(null);
            } else {
                objProxy.realmSet$data23((String) json.getString("data23"));
            }
        }
        // data24 is the last column handled; JSON keys that match no column are ignored, because
        // only these names are looked up.
        if (json.has("data24")) {
            if (json.isNull("data24")) {
                objProxy.realmSet$data24(null);
            } else {
                objProxy.realmSet$data24((String) json.getString("data24"));
            }
        }
        // Returns the proxy, whether new or reused; when a row was reused, columns absent from the
        // JSON keep their stored values.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a fresh unmanaged CustomData, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same customDataID is overwritten rather
     * than duplicated. Unlike the JSONObject path, this one refuses a null primary key. The key
     * must appear somewhere in the object and is checked only after the whole object has been
     * read.
     */
    public static CustomData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final CustomData obj = new CustomData();
        final com_melvavex_maintenance2_model_CustomDataRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) obj;
        // Requires the next token to start an object; the loop then consumes name and value pairs
        // until the object ends.
        reader.beginObject();
        // Tracks whether a usable key was read, since the key may come at any position among the
        // fields.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("customDataID")) {
                // For a JSON null key, the null token is consumed before the import fails, so the
                // reader is not left positioned on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'customDataID' to null.");
                } else {
                    // nextInt throws NumberFormatException when the value cannot be represented
                    // exactly as an int, such as 1.5 or a number beyond int range.
                    objProxy.realmSet$customDataID((int) reader.nextInt());
                }
                // Set only after a successful read, so the check after the loop knows the key was
                // supplied.
                jsonHasPrimaryKey = true;
            } else if (name.equals("parentID")) {
                // parentID is required, so a JSON null is consumed and then rejected, as with the
                // key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parentID' to null.");
                } else {
                    objProxy.realmSet$parentID((int) reader.nextInt());
                }
            } else if (name.equals("dateModif")) {
                // dateModif: a null token is consumed with skipValue and stored as null; otherwise
                // nextString returns the token as text, numbers included.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateModif(null);
                } else {
                    objProxy.realmSet$dateModif((String) reader.nextString());
                }
            } else if (name.equals("dirtyFlag")) {
                // dirtyFlag is required, so JSON null fails the import.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dirtyFlag' to null.");
                } else {
                    objProxy.realmSet$dirtyFlag((int) reader.nextInt());
                }
            } else if (name.equals("data01")) {
                // data01 to data24 below each follow the dateModif branch with their own setter.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data01(null);
                } else {
                    objProxy.realmSet$data01((String) reader.nextString());
                }
            } else if (name.equals("data02")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data02(null);
                } else {
                    objProxy.realmSet$data02((String) reader.nextString());
                }
            } else if (name.equals("data03")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data03(null);
                } else {
                    objProxy.realmSet$data03((String) reader.nextString());
                }
            } else if (name.equals("data04")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data04(null);
                } else {
                    objProxy.realmSet$data04((String) reader.nextString());
                }
            } else if (name.equals("data05")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data05(null);
                } else {
                    objProxy.realmSet$data05((String) reader.nextString());
                }
            } else if (name.equals("data06")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data06(null);
                } else {
                    objProxy.realmSet$data06((String) reader.nextString());
                }
            } else if (name.equals("data07")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data07(null);
                } else {
                    objProxy.realmSet$data07((String) reader.nextString());
                }
            } else if (name.equals("data08")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data08(null);
                } else {
                    objProxy.realmSet$data08((String) reader.nextString());
                }
            } else if (name.equals("data09")) {
                // As with every string field, a JSON number for data09 becomes its string form
                // through nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data09(null);
                } else {
                    objProxy.realmSet$data09((String) reader.nextString());
                }
            } else if (name.equals("data10")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data10(null);
                } else {
                    objProxy.realmSet$data10((String) reader.nextString());
                }
            } else if (name.equals("data11")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data11(null);
                } else {
                    objProxy.realmSet$data11((String) reader.nextString());
                }
            } else if (name.equals("data12")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data12(null);
                } else {
                    objProxy.realmSet$data12((String) reader.nextString());
                }
            } else if (name.equals("data13")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data13(null);
                } else {
                    objProxy.realmSet$data13((String) reader.nextString());
                }
            } else if (name.equals("data14")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data14(null);
                } else {
                    objProxy.realmSet$data14((String) reader.nextString());
                }
            } else if (name.equals("data15")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data15(null);
                } else {
                    objProxy.realmSet$data15((String) reader.nextString());
                }
            } else if (name.equals("data16")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data16(null);
                } else {
                    objProxy.realmSet$data16((String) reader.nextString());
                }
            } else if (name.equals("data17")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data17(null);
                } else {
                    objProxy.realmSet$data17((String) reader.nextString());
                }
            } else if (name.equals("data18")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data18(null);
                } else {
                    objProxy.realmSet$data18((String) reader.nextString());
                }
            } else if (name.equals("data19")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data19(null);
                } else {
                    objProxy.realmSet$data19((String) reader.nextString());
                }
            } else if (name.equals("data20")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data20(null);
                } else {
                    objProxy.realmSet$data20((String) reader.nextString());
                }
            } else if (name.equals("data21")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data21(null);
                } else {
                    objProxy.realmSet$data21((String) reader.nextString());
                }
            } else if (name.equals("data22")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data22(null);
                } else {
                    objProxy.realmSet$data22((String) reader.nextString());
                }
            } else if (name.equals("data23")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data23(null);
                } else {
                    objProxy.realmSet$data23((String) reader.nextString());
                }
            } else if (name.equals("data24")) {
                // data24 is the last known name; anything else falls through to the skip below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data24(null);
                } else {
                    objProxy.realmSet$data24((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra fields in the JSON do not break the import.
                reader.skipValue();
            }
        }
        // Consumes the end of the object so the reader is positioned after it for the caller.
        reader.endObject();
        // Checked after reading so that field order does not matter; for example, {"data01":"a"}
        // alone reaches this point and throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'customDataID'.");
        }
        // Hands the filled unmanaged object to the realm, which inserts or overwrites by primary
        // key and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The object context is filled with the realm, the row
     * and the column info; the constructor picks them up; then the context is cleared so that no
     * later construction on this thread sees this row. acceptDefaultValue is false, so setters
     * called during construction write nothing.
     */
    static com_melvavex_maintenance2_model_CustomDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CustomData.class), false, Collections.<String> emptyList());
        io.realm.com_melvavex_maintenance2_model_CustomDataRealmProxy obj = new io.realm.com_melvavex_maintenance2_model_CustomDataRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a CustomData into this realm. An object that is not frozen and is
     * already managed by this same realm file is returned as it is, and one managed by a realm on
     * another thread is rejected. Otherwise the cache, keyed by source object, may return an
     * earlier result. When update is true and a row with the same customDataID exists, that row is
     * overwritten through update; otherwise copy creates a new row.
     */
    public static CustomData copyOrUpdate(Realm realm, CustomDataColumnInfo columnInfo, CustomData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and always go on to the copy or update path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Rejects a source whose realm belongs to another thread before any of its values
                // are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same file, so the object already lives here and no copy is
                // needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache makes repeated occurrences of one source object map to a single result within
        // one copy operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomData) cachedRealmObject;
        }

        CustomData realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CustomData.class);
            long pkColumnKey = columnInfo.customDataIDColKey;
            // Looks up by the source's key; for example, a source with key 12 and an existing row
            // 12 keeps canUpdate true and reuses that row.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$customDataID());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The matched row is wrapped and cached before update runs, and the object context
                // is cleared in finally even if construction fails.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_melvavex_maintenance2_model_CustomDataRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row; copy is used when updating was not asked for or no row
        // matched.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all 28 values of newObject in one OsObjectBuilder call and wraps it
     * in a proxy. An earlier copy of the same source is returned from the cache. The new proxy is
     * cached after creation so that later references to the source reuse it. flags are passed to
     * the builder unchanged.
     */
    public static CustomData copy(Realm realm, CustomDataColumnInfo columnInfo, CustomData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomData) cachedRealmObject;
        }

        com_melvavex_maintenance2_model_CustomDataRealmProxyInterface realmObjectSource = (com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) newObject;

        Table table = realm.getTable(CustomData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Each add pairs a column key with the source getter's value, the primary key included;
        // null strings are passed on as they are.
        builder.addInteger(columnInfo.customDataIDColKey, realmObjectSource.realmGet$customDataID());
        builder.addInteger(columnInfo.parentIDColKey, realmObjectSource.realmGet$parentID());
        builder.addString(columnInfo.dateModifColKey, realmObjectSource.realmGet$dateModif());
        builder.addInteger(columnInfo.dirtyFlagColKey, realmObjectSource.realmGet$dirtyFlag());
        builder.addString(columnInfo.data01ColKey, realmObjectSource.realmGet$data01());
        builder.addString(columnInfo.data02ColKey, realmObjectSource.realmGet$data02());
        builder.addString(columnInfo.data03ColKey, realmObjectSource.realmGet$data03());
        builder.addString(columnInfo.data04ColKey, realmObjectSource.realmGet$data04());
        builder.addString(columnInfo.data05ColKey, realmObjectSource.realmGet$data05());
        builder.addString(columnInfo.data06ColKey, realmObjectSource.realmGet$data06());
        builder.addString(columnInfo.data07ColKey, realmObjectSource.realmGet$data07());
        builder.addString(columnInfo.data08ColKey, realmObjectSource.realmGet$data08());
        builder.addString(columnInfo.data09ColKey, realmObjectSource.realmGet$data09());
        builder.addString(columnInfo.data10ColKey, realmObjectSource.realmGet$data10());
        builder.addString(columnInfo.data11ColKey, realmObjectSource.realmGet$data11());
        builder.addString(columnInfo.data12ColKey, realmObjectSource.realmGet$data12());
        builder.addString(columnInfo.data13ColKey, realmObjectSource.realmGet$data13());
        builder.addString(columnInfo.data14ColKey, realmObjectSource.realmGet$data14());
        builder.addString(columnInfo.data15ColKey, realmObjectSource.realmGet$data15());
        builder.addString(columnInfo.data16ColKey, realmObjectSource.realmGet$data16());
        builder.addString(columnInfo.data17ColKey, realmObjectSource.realmGet$data17());
        builder.addString(columnInfo.data18ColKey, realmObjectSource.realmGet$data18());
        builder.addString(columnInfo.data19ColKey, realmObjectSource.realmGet$data19());
        builder.addString(columnInfo.data20ColKey, realmObjectSource.realmGet$data20());
        builder.addString(columnInfo.data21ColKey, realmObjectSource.realmGet$data21());
        builder.addString(columnInfo.data22ColKey, realmObjectSource.realmGet$data22());
        builder.addString(columnInfo.data23ColKey, realmObjectSource.realmGet$data23());
        builder.addString(columnInfo.data24ColKey, realmObjectSource.realmGet$data24());

        // createNewObject writes the row, and newProxyInstance binds a proxy to it.
        com_melvavex_maintenance2_model_CustomDataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object directly through native table calls without creating a proxy and returns
     * the row's object key. An object already managed by this realm just returns its own key. A
     * new row is created with the object's customDataID, and an existing row with that key is
     * reported as a duplicate rather than updated. Null strings are skipped, leaving the new row's
     * column as created.
     */
    public static long insert(Realm realm, CustomData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CustomData.class);
        // The native table pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        CustomDataColumnInfo columnInfo = (CustomDataColumnInfo) realm.getSchema().getColumnInfo(CustomData.class);
        long pkColumnKey = columnInfo.customDataIDColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$customDataID();
        // The getter returns an int, so boxing it yields a non-null Integer and the search runs
        // for every object.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$customDataID());
        }
        // On a miss, the row is created with customDataID as its key; on a hit,
        // throwDuplicatePrimaryKeyException is called with that key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$customDataID());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source object's row key for the caller before the columns are filled.
        cache.put(object, rowIndex);
        // The final false is the default-value flag, so these are ordinary writes.
        Table.nativeSetLong(tableNativePtr, columnInfo.parentIDColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$parentID(), false);
        String realmGet$dateModif = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$dateModif();
        // A null string is not written at all, because the freshly created row needs no explicit
        // null.
        if (realmGet$dateModif != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$dirtyFlag(), false);
        String realmGet$data01 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data01();
        if (realmGet$data01 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data01ColKey, rowIndex, realmGet$data01, false);
        }
        String realmGet$data02 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data02();
        if (realmGet$data02 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data02ColKey, rowIndex, realmGet$data02, false);
        }
        String realmGet$data03 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data03();
        if (realmGet$data03 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data03ColKey, rowIndex, realmGet$data03, false);
        }
        String realmGet$data04 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data04();
        if (realmGet$data04 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data04ColKey, rowIndex, realmGet$data04, false);
        }
        String realmGet$data05 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data05();
        if (realmGet$data05 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data05ColKey, rowIndex, realmGet$data05, false);
        }
        String realmGet$data06 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data06();
        if (realmGet$data06 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data06ColKey, rowIndex, realmGet$data06, false);
        }
        String realmGet$data07 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data07();
        if (realmGet$data07 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data07ColKey, rowIndex, realmGet$data07, false);
        }
        String realmGet$data08 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data08();
        if (realmGet$data08 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data08ColKey, rowIndex, realmGet$data08, false);
        }
        String realmGet$data09 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data09();
        if (realmGet$data09 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data09ColKey, rowIndex, realmGet$data09, false);
        }
        String realmGet$data10 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data10();
        if (realmGet$data10 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data10ColKey, rowIndex, realmGet$data10, false);
        }
        String realmGet$data11 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data11();
        if (realmGet$data11 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data11ColKey, rowIndex, realmGet$data11, false);
        }
        String realmGet$data12 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data12();
        if (realmGet$data12 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data12ColKey, rowIndex, realmGet$data12, false);
        }
        String realmGet$data13 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data13();
        if (realmGet$data13 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data13ColKey, rowIndex, realmGet$data13, false);
        }
        String realmGet$data14 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data14();
        if (realmGet$data14 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data14ColKey, rowIndex, realmGet$data14, false);
        }
        String realmGet$data15 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data15();
        if (realmGet$data15 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data15ColKey, rowIndex, realmGet$data15, false);
        }
        String realmGet$data16 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data16();
        if (realmGet$data16 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data16ColKey, rowIndex, realmGet$data16, false);
        }
        String realmGet$data17 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data17();
        if (realmGet$data17 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data17ColKey, rowIndex, realmGet$data17, false);
        }
        String realmGet$data18 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data18();
        if (realmGet$data18 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data18ColKey, rowIndex, realmGet$data18, false);
        }
        String realmGet$data19 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data19();
        if (realmGet$data19 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data19ColKey, rowIndex, realmGet$data19, false);
        }
        String realmGet$data20 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data20();
        if (realmGet$data20 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data20ColKey, rowIndex, realmGet$data20, false);
        }
        String realmGet$data21 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data21();
        if (realmGet$data21 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data21ColKey, rowIndex, realmGet$data21, false);
        }
        String realmGet$data22 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data22();
        if (realmGet$data22 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data22ColKey, rowIndex, realmGet$data22, false);
        }
        String realmGet$data23 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data23();
        if (realmGet$data23 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data23ColKey, rowIndex, realmGet$data23, false);
        }
        String realmGet$data24 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data24();
        if (realmGet$data24 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data24ColKey, rowIndex, realmGet$data24, false);
        }
        return rowIndex;
    }

    /**
     * Runs the single insert's steps for every object, with the table, native pointer and column
     * info resolved once for the whole iterator. Objects already in the cache are skipped, so a
     * source that appears twice is written once. Objects managed by this realm are cached with
     * their own key and not rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomData.class);
        long tableNativePtr = table.getNativePtr();
        CustomDataColumnInfo columnInfo = (CustomDataColumnInfo) realm.getSchema().getColumnInfo(CustomData.class);
        long pkColumnKey = columnInfo.customDataIDColKey;
        CustomData object = null;
        while (objects.hasNext()) {
            object = (CustomData) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Reset for each object so that one object's row key never carries over to the next.
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$customDataID();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$customDataID());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$customDataID());
            } else {
                // A key already present in the table is reported here, even if an earlier object
                // in this same batch created that row.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached right after the row exists, so a later occurrence of the same source in the
            // iterator is skipped.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIDColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$parentID(), false);
            String realmGet$dateModif = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$dateModif();
            // As in the single insert, null strings are skipped on new rows.
            if (realmGet$dateModif != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$dirtyFlag(), false);
            String realmGet$data01 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data01();
            if (realmGet$data01 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data01ColKey, rowIndex, realmGet$data01, false);
            }
            String realmGet$data02 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data02();
            if (realmGet$data02 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data02ColKey, rowIndex, realmGet$data02, false);
            }
            String realmGet$data03 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data03();
            if (realmGet$data03 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data03ColKey, rowIndex, realmGet$data03, false);
            }
            String realmGet$data04 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data04();
            if (realmGet$data04 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data04ColKey, rowIndex, realmGet$data04, false);
            }
            String realmGet$data05 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data05();
            if (realmGet$data05 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data05ColKey, rowIndex, realmGet$data05, false);
            }
            String realmGet$data06 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data06();
            if (realmGet$data06 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data06ColKey, rowIndex, realmGet$data06, false);
            }
            String realmGet$data07 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data07();
            if (realmGet$data07 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data07ColKey, rowIndex, realmGet$data07, false);
            }
            String realmGet$data08 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data08();
            if (realmGet$data08 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data08ColKey, rowIndex, realmGet$data08, false);
            }
            String realmGet$data09 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data09();
            if (realmGet$data09 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data09ColKey, rowIndex, realmGet$data09, false);
            }
            String realmGet$data10 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data10();
            if (realmGet$data10 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data10ColKey, rowIndex, realmGet$data10, false);
            }
            String realmGet$data11 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data11();
            if (realmGet$data11 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data11ColKey, rowIndex, realmGet$data11, false);
            }
            String realmGet$data12 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data12();
            if (realmGet$data12 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data12ColKey, rowIndex, realmGet$data12, false);
            }
            String realmGet$data13 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data13();
            if (realmGet$data13 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data13ColKey, rowIndex, realmGet$data13, false);
            }
            String realmGet$data14 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data14();
            if (realmGet$data14 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data14ColKey, rowIndex, realmGet$data14, false);
            }
            String realmGet$data15 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data15();
            if (realmGet$data15 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data15ColKey, rowIndex, realmGet$data15, false);
            }
            String realmGet$data16 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data16();
            if (realmGet$data16 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data16ColKey, rowIndex, realmGet$data16, false);
            }
            String realmGet$data17 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data17();
            if (realmGet$data17 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data17ColKey, rowIndex, realmGet$data17, false);
            }
            String realmGet$data18 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data18();
            if (realmGet$data18 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data18ColKey, rowIndex, realmGet$data18, false);
            }
            String realmGet$data19 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data19();
            if (realmGet$data19 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data19ColKey, rowIndex, realmGet$data19, false);
            }
            String realmGet$data20 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data20();
            if (realmGet$data20 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data20ColKey, rowIndex, realmGet$data20, false);
            }
            String realmGet$data21 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data21();
            if (realmGet$data21 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data21ColKey, rowIndex, realmGet$data21, false);
            }
            String realmGet$data22 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data22();
            if (realmGet$data22 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data22ColKey, rowIndex, realmGet$data22, false);
            }
            String realmGet$data23 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data23();
            if (realmGet$data23 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data23ColKey, rowIndex, realmGet$data23, false);
            }
            String realmGet$data24 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data24();
            if (realmGet$data24 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data24ColKey, rowIndex, realmGet$data24, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same customDataID is reused and overwritten
     * instead of reported. Because that row may already hold data, a null string is written as an
     * explicit null rather than skipped, so no old value survives. For example, with a stored
     * data03 of "x" and data03 null on the object, insert would report the duplicate key, while
     * this method sets data03 to null.
     */
    public static long insertOrUpdate(Realm realm, CustomData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CustomData.class);
        long tableNativePtr = table.getNativePtr();
        CustomDataColumnInfo columnInfo = (CustomDataColumnInfo) realm.getSchema().getColumnInfo(CustomData.class);
        long pkColumnKey = columnInfo.customDataIDColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$customDataID();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$customDataID());
        }
        // Only a miss creates a row; a hit keeps rowIndex pointing at the existing row, which is
        // then overwritten column by column.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$customDataID());
        }
        cache.put(object, rowIndex);
        // Required ints are always written, so the stored parentID and dirtyFlag end up equal to
        // the object's values.
        Table.nativeSetLong(tableNativePtr, columnInfo.parentIDColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$parentID(), false);
        String realmGet$dateModif = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$dateModif();
        if (realmGet$dateModif != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
        } else {
            // Clears the stored value so the row matches the object's null.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateModifColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$dirtyFlag(), false);
        String realmGet$data01 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data01();
        if (realmGet$data01 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data01ColKey, rowIndex, realmGet$data01, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data01ColKey, rowIndex, false);
        }
        String realmGet$data02 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data02();
        if (realmGet$data02 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data02ColKey, rowIndex, realmGet$data02, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data02ColKey, rowIndex, false);
        }
        String realmGet$data03 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data03();
        if (realmGet$data03 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data03ColKey, rowIndex, realmGet$data03, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data03ColKey, rowIndex, false);
        }
        String realmGet$data04 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data04();
        if (realmGet$data04 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data04ColKey, rowIndex, realmGet$data04, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data04ColKey, rowIndex, false);
        }
        String realmGet$data05 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data05();
        if (realmGet$data05 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data05ColKey, rowIndex, realmGet$data05, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data05ColKey, rowIndex, false);
        }
        String realmGet$data06 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data06();
        if (realmGet$data06 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data06ColKey, rowIndex, realmGet$data06, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data06ColKey, rowIndex, false);
        }
        String realmGet$data07 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data07();
        if (realmGet$data07 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data07ColKey, rowIndex, realmGet$data07, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data07ColKey, rowIndex, false);
        }
        String realmGet$data08 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data08();
        if (realmGet$data08 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data08ColKey, rowIndex, realmGet$data08, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data08ColKey, rowIndex, false);
        }
        String realmGet$data09 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data09();
        if (realmGet$data09 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data09ColKey, rowIndex, realmGet$data09, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data09ColKey, rowIndex, false);
        }
        String realmGet$data10 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data10();
        if (realmGet$data10 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data10ColKey, rowIndex, realmGet$data10, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data10ColKey, rowIndex, false);
        }
        String realmGet$data11 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data11();
        if (realmGet$data11 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data11ColKey, rowIndex, realmGet$data11, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data11ColKey, rowIndex, false);
        }
        String realmGet$data12 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data12();
        if (realmGet$data12 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data12ColKey, rowIndex, realmGet$data12, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data12ColKey, rowIndex, false);
        }
        String realmGet$data13 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data13();
        if (realmGet$data13 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data13ColKey, rowIndex, realmGet$data13, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data13ColKey, rowIndex, false);
        }
        String realmGet$data14 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data14();
        if (realmGet$data14 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data14ColKey, rowIndex, realmGet$data14, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data14ColKey, rowIndex, false);
        }
        String realmGet$data15 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data15();
        if (realmGet$data15 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data15ColKey, rowIndex, realmGet$data15, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data15ColKey, rowIndex, false);
        }
        String realmGet$data16 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data16();
        if (realmGet$data16 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data16ColKey, rowIndex, realmGet$data16, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data16ColKey, rowIndex, false);
        }
        String realmGet$data17 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data17();
        if (realmGet$data17 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data17ColKey, rowIndex, realmGet$data17, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data17ColKey, rowIndex, false);
        }
        String realmGet$data18 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data18();
        if (realmGet$data18 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data18ColKey, rowIndex, realmGet$data18, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data18ColKey, rowIndex, false);
        }
        String realmGet$data19 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data19();
        if (realmGet$data19 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data19ColKey, rowIndex, realmGet$data19, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data19ColKey, rowIndex, false);
        }
        String realmGet$data20 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data20();
        if (realmGet$data20 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data20ColKey, rowIndex, realmGet$data20, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data20ColKey, rowIndex, false);
        }
        String realmGet$data21 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data21();
        if (realmGet$data21 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data21ColKey, rowIndex, realmGet$data21, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data21ColKey, rowIndex, false);
        }
        String realmGet$data22 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data22();
        if (realmGet$data22 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data22ColKey, rowIndex, realmGet$data22, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data22ColKey, rowIndex, false);
        }
        String realmGet$data23 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data23();
        if (realmGet$data23 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data23ColKey, rowIndex, realmGet$data23, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data23ColKey, rowIndex, false);
        }
        String realmGet$data24 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data24();
        if (realmGet$data24 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.data24ColKey, rowIndex, realmGet$data24, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.data24ColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: it resolves the table, pointer and column info once, skips
     * cached objects, caches objects managed by this realm with their own key, and overwrites or
     * creates each remaining row by customDataID.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomData.class);
        long tableNativePtr = table.getNativePtr();
        CustomDataColumnInfo columnInfo = (CustomDataColumnInfo) realm.getSchema().getColumnInfo(CustomData.class);
        long pkColumnKey = columnInfo.customDataIDColKey;
        CustomData object = null;
        while (objects.hasNext()) {
            object = (CustomData) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$customDataID();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$customDataID());
            }
            // A key that matches a row, including one written earlier in this batch, reuses that
            // row, so the last object with a given key wins.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$customDataID());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIDColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$parentID(), false);
            String realmGet$dateModif = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$dateModif();
            if (realmGet$dateModif != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
            } else {
                // The explicit null is needed because the reused row may still hold an older
                // string.
                Table.nativeSetNull(tableNativePtr, columnInfo.dateModifColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$dirtyFlag(), false);
            String realmGet$data01 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data01();
            if (realmGet$data01 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data01ColKey, rowIndex, realmGet$data01, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data01ColKey, rowIndex, false);
            }
            String realmGet$data02 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data02();
            if (realmGet$data02 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data02ColKey, rowIndex, realmGet$data02, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data02ColKey, rowIndex, false);
            }
            String realmGet$data03 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data03();
            if (realmGet$data03 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data03ColKey, rowIndex, realmGet$data03, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data03ColKey, rowIndex, false);
            }
            String realmGet$data04 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data04();
            if (realmGet$data04 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data04ColKey, rowIndex, realmGet$data04, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data04ColKey, rowIndex, false);
            }
            String realmGet$data05 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data05();
            if (realmGet$data05 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data05ColKey, rowIndex, realmGet$data05, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data05ColKey, rowIndex, false);
            }
            String realmGet$data06 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data06();
            if (realmGet$data06 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data06ColKey, rowIndex, realmGet$data06, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data06ColKey, rowIndex, false);
            }
            String realmGet$data07 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data07();
            if (realmGet$data07 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data07ColKey, rowIndex, realmGet$data07, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data07ColKey, rowIndex, false);
            }
            String realmGet$data08 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data08();
            if (realmGet$data08 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data08ColKey, rowIndex, realmGet$data08, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data08ColKey, rowIndex, false);
            }
            String realmGet$data09 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data09();
            if (realmGet$data09 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data09ColKey, rowIndex, realmGet$data09, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data09ColKey, rowIndex, false);
            }
            String realmGet$data10 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data10();
            if (realmGet$data10 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data10ColKey, rowIndex, realmGet$data10, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data10ColKey, rowIndex, false);
            }
            String realmGet$data11 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data11();
            if (realmGet$data11 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data11ColKey, rowIndex, realmGet$data11, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data11ColKey, rowIndex, false);
            }
            String realmGet$data12 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data12();
            if (realmGet$data12 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data12ColKey, rowIndex, realmGet$data12, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data12ColKey, rowIndex, false);
            }
            String realmGet$data13 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data13();
            if (realmGet$data13 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data13ColKey, rowIndex, realmGet$data13, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data13ColKey, rowIndex, false);
            }
            String realmGet$data14 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data14();
            if (realmGet$data14 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data14ColKey, rowIndex, realmGet$data14, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data14ColKey, rowIndex, false);
            }
            String realmGet$data15 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data15();
            if (realmGet$data15 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data15ColKey, rowIndex, realmGet$data15, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data15ColKey, rowIndex, false);
            }
            String realmGet$data16 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data16();
            if (realmGet$data16 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data16ColKey, rowIndex, realmGet$data16, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data16ColKey, rowIndex, false);
            }
            String realmGet$data17 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data17();
            if (realmGet$data17 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data17ColKey, rowIndex, realmGet$data17, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data17ColKey, rowIndex, false);
            }
            String realmGet$data18 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data18();
            if (realmGet$data18 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data18ColKey, rowIndex, realmGet$data18, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data18ColKey, rowIndex, false);
            }
            String realmGet$data19 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data19();
            if (realmGet$data19 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data19ColKey, rowIndex, realmGet$data19, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data19ColKey, rowIndex, false);
            }
            String realmGet$data20 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data20();
            if (realmGet$data20 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data20ColKey, rowIndex, realmGet$data20, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data20ColKey, rowIndex, false);
            }
            String realmGet$data21 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data21();
            if (realmGet$data21 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data21ColKey, rowIndex, realmGet$data21, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data21ColKey, rowIndex, false);
            }
            String realmGet$data22 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data22();
            if (realmGet$data22 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data22ColKey, rowIndex, realmGet$data22, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data22ColKey, rowIndex, false);
            }
            String realmGet$data23 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data23();
            if (realmGet$data23 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data23ColKey, rowIndex, realmGet$data23, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data23ColKey, rowIndex, false);
            }
            String realmGet$data24 = ((com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) object).realmGet$data24();
            if (realmGet$data24 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.data24ColKey, rowIndex, realmGet$data24, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.data24ColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain CustomData holding the values of a managed one and returns null when
     * realmObject is null or currentDepth exceeds maxDepth. The cache remembers, for each source,
     * its copy and the smallest depth at which the copy was filled. For example, a source first
     * copied at depth 2 and met again at depth 2 returns the cached copy; met at depth 1, it is
     * refilled and its minDepth becomes 1.
     */
    public static CustomData createDetachedCopy(CustomData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomData unmanagedObject;
        if (cachedObject == null) {
            // The new copy is cached before the fields are filled, so a reference back to this
            // source during the fill would find it.
            unmanagedObject = new CustomData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CustomData)cachedObject.object;
            }
            unmanagedObject = (CustomData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_melvavex_maintenance2_model_CustomDataRealmProxyInterface unmanagedCopy = (com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) unmanagedObject;
        com_melvavex_maintenance2_model_CustomDataRealmProxyInterface realmSource = (com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // The primary key is copied too; the target is a plain new CustomData rather than this
        // proxy, so the throwing key setter above is not involved.
        unmanagedCopy.realmSet$customDataID(realmSource.realmGet$customDataID());
        unmanagedCopy.realmSet$parentID(realmSource.realmGet$parentID());
        unmanagedCopy.realmSet$dateModif(realmSource.realmGet$dateModif());
        unmanagedCopy.realmSet$dirtyFlag(realmSource.realmGet$dirtyFlag());
        unmanagedCopy.realmSet$data01(realmSource.realmGet$data01());
        unmanagedCopy.realmSet$data02(realmSource.realmGet$data02());
        unmanagedCopy.realmSet$data03(realmSource.realmGet$data03());
        unmanagedCopy.realmSet$data04(realmSource.realmGet$data04());
        unmanagedCopy.realmSet$data05(realmSource.realmGet$data05());
        unmanagedCopy.realmSet$data06(realmSource.realmGet$data06());
        unmanagedCopy.realmSet$data07(realmSource.realmGet$data07());
        unmanagedCopy.realmSet$data08(realmSource.realmGet$data08());
        unmanagedCopy.realmSet$data09(realmSource.realmGet$data09());
        unmanagedCopy.realmSet$data10(realmSource.realmGet$data10());
        unmanagedCopy.realmSet$data11(realmSource.realmGet$data11());
        unmanagedCopy.realmSet$data12(realmSource.realmGet$data12());
        unmanagedCopy.realmSet$data13(realmSource.realmGet$data13());
        unmanagedCopy.realmSet$data14(realmSource.realmGet$data14());
        unmanagedCopy.realmSet$data15(realmSource.realmGet$data15());
        unmanagedCopy.realmSet$data16(realmSource.realmGet$data16());
        unmanagedCopy.realmSet$data17(realmSource.realmGet$data17());
        unmanagedCopy.realmSet$data18(realmSource.realmGet$data18());
        unmanagedCopy.realmSet$data19(realmSource.realmGet$data19());
        unmanagedCopy.realmSet$data20(realmSource.realmGet$data20());
        unmanagedCopy.realmSet$data21(realmSource.realmGet$data21());
        unmanagedCopy.realmSet$data22(realmSource.realmGet$data22());
        unmanagedCopy.realmSet$data23(realmSource.realmGet$data23());
        unmanagedCopy.realmSet$data24(realmSource.realmGet$data24());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject, the primary
     * key included, through one builder, and returns realmObject itself, now holding the new
     * values. flags are passed to the builder as they are.
     */
    static CustomData update(Realm realm, CustomDataColumnInfo columnInfo, CustomData realmObject, CustomData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_melvavex_maintenance2_model_CustomDataRealmProxyInterface realmObjectTarget = (com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) realmObject;
        com_melvavex_maintenance2_model_CustomDataRealmProxyInterface realmObjectSource = (com_melvavex_maintenance2_model_CustomDataRealmProxyInterface) newObject;
        Table table = realm.getTable(CustomData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.customDataIDColKey, realmObjectSource.realmGet$customDataID());
        builder.addInteger(columnInfo.parentIDColKey, realmObjectSource.realmGet$parentID());
        builder.addString(columnInfo.dateModifColKey, realmObjectSource.realmGet$dateModif());
        builder.addInteger(columnInfo.dirtyFlagColKey, realmObjectSource.realmGet$dirtyFlag());
        builder.addString(columnInfo.data01ColKey, realmObjectSource.realmGet$data01());
        builder.addString(columnInfo.data02ColKey, realmObjectSource.realmGet$data02());
        builder.addString(columnInfo.data03ColKey, realmObjectSource.realmGet$data03());
        builder.addString(columnInfo.data04ColKey, realmObjectSource.realmGet$data04());
        builder.addString(columnInfo.data05ColKey, realmObjectSource.realmGet$data05());
        builder.addString(columnInfo.data06ColKey, realmObjectSource.realmGet$data06());
        builder.addString(columnInfo.data07ColKey, realmObjectSource.realmGet$data07());
        builder.addString(columnInfo.data08ColKey, realmObjectSource.realmGet$data08());
        builder.addString(columnInfo.data09ColKey, realmObjectSource.realmGet$data09());
        builder.addString(columnInfo.data10ColKey, realmObjectSource.realmGet$data10());
        builder.addString(columnInfo.data11ColKey, realmObjectSource.realmGet$data11());
        builder.addString(columnInfo.data12ColKey, realmObjectSource.realmGet$data12());
        builder.addString(columnInfo.data13ColKey, realmObjectSource.realmGet$data13());
        builder.addString(columnInfo.data14ColKey, realmObjectSource.realmGet$data14());
        builder.addString(columnInfo.data15ColKey, realmObjectSource.realmGet$data15());
        builder.addString(columnInfo.data16ColKey, realmObjectSource.realmGet$data16());
        builder.addString(columnInfo.data17ColKey, realmObjectSource.realmGet$data17());
        builder.addString(columnInfo.data18ColKey, realmObjectSource.realmGet$data18());
        builder.addString(columnInfo.data19ColKey, realmObjectSource.realmGet$data19());
        builder.addString(columnInfo.data20ColKey, realmObjectSource.realmGet$data20());
        builder.addString(columnInfo.data21ColKey, realmObjectSource.realmGet$data21());
        builder.addString(columnInfo.data22ColKey, realmObjectSource.realmGet$data22());
        builder.addString(columnInfo.data23ColKey, realmObjectSource.realmGet$data23());
        builder.addString(columnInfo.data24ColKey, realmObjectSource.realmGet$data24());

        // Applies all queued values to the existing object in one step instead of creating a row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for an object that can no longer be read, without reading it.
     * Otherwise it lists one {name:value} group per field in schema order, printing null strings
     * as the text null; for example, CustomData =
     * proxy[{customDataID:5},{parentID:0},{dateModif:null},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomData = proxy[");
        stringBuilder.append("{customDataID:");
        // Int columns are appended directly; only the nullable strings need the null check below.
        stringBuilder.append(realmGet$customDataID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentID:");
        stringBuilder.append(realmGet$parentID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateModif:");
        // Each nullable getter is called twice, once for the check and once for the value, so each
        // of these columns is read twice from the row.
        stringBuilder.append(realmGet$dateModif() != null ? realmGet$dateModif() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dirtyFlag:");
        stringBuilder.append(realmGet$dirtyFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data01:");
        stringBuilder.append(realmGet$data01() != null ? realmGet$data01() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data02:");
        stringBuilder.append(realmGet$data02() != null ? realmGet$data02() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data03:");
        stringBuilder.append(realmGet$data03() != null ? realmGet$data03() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data04:");
        stringBuilder.append(realmGet$data04() != null ? realmGet$data04() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data05:");
        stringBuilder.append(realmGet$data05() != null ? realmGet$data05() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data06:");
        stringBuilder.append(realmGet$data06() != null ? realmGet$data06() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data07:");
        stringBuilder.append(realmGet$data07() != null ? realmGet$data07() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data08:");
        stringBuilder.append(realmGet$data08() != null ? realmGet$data08() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data09:");
        stringBuilder.append(realmGet$data09() != null ? realmGet$data09() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data10:");
        stringBuilder.append(realmGet$data10() != null ? realmGet$data10() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data11:");
        stringBuilder.append(realmGet$data11() != null ? realmGet$data11() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data12:");
        stringBuilder.append(realmGet$data12() != null ? realmGet$data12() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data13:");
        stringBuilder.append(realmGet$data13() != null ? realmGet$data13() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data14:");
        stringBuilder.append(realmGet$data14() != null ? realmGet$data14() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data15:");
        stringBuilder.append(realmGet$data15() != null ? realmGet$data15() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data16:");
        stringBuilder.append(realmGet$data16() != null ? realmGet$data16() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data17:");
        stringBuilder.append(realmGet$data17() != null ? realmGet$data17() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data18:");
        stringBuilder.append(realmGet$data18() != null ? realmGet$data18() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data19:");
        stringBuilder.append(realmGet$data19() != null ? realmGet$data19() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data20:");
        stringBuilder.append(realmGet$data20() != null ? realmGet$data20() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data21:");
        stringBuilder.append(realmGet$data21() != null ? realmGet$data21() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data22:");
        stringBuilder.append(realmGet$data22() != null ? realmGet$data22() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data23:");
        stringBuilder.append(realmGet$data23() != null ? realmGet$data23() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data24:");
        stringBuilder.append(realmGet$data24() != null ? realmGet$data24() : "null");
        stringBuilder.append("}");
        // Closes the list after data24, the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the realm and row binding to the rest of the library, for example to copyOrUpdate
     * and the insert methods when they check a source's realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from the row's identity, meaning realm path, table name and object key,
     * rather than from field values, so it agrees with equals. Because column values are not
     * included, edits to a row do not change its hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 combination; for example, a null path contributes 0 and leaves result
        // at 31 * 17 = 527 before the table name is mixed in.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003,
        // whose low 32 bits are 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same realm
     * file, with the same frozen state and the same version; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain CustomData with identical values is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_melvavex_maintenance2_model_CustomDataRealmProxy aCustomData = (com_melvavex_maintenance2_model_CustomDataRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aCustomData.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Different realm files mean different rows, even if they hold the same object key.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen and a live view of the same row compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions must match too, so two frozen snapshots of one row taken at different versions
        // are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCustomData.proxyState.getRow$realm().getTable().getName();
        // Compares table names, then object keys; the table check keeps equal keys in different
        // tables apart.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same file, state, version and table: the object key alone decides whether both proxies
        // refer to the same row.
        if (proxyState.getRow$realm().getObjectKey() != aCustomData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
