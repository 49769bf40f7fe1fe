/*
 * Maps a Customer onto one row of the realm's Customer table and holds the static helpers that
 * create, copy, insert, update and detach such rows. Each proxy reads and writes its row through
 * column keys cached in CustomerColumnInfo, and it gets its realm, row and those keys from the
 * thread-local BaseRealm.objectContext. The factory paths fill that context just before running
 * the constructor and clear it right after. Setters work in two modes: while the proxy is still
 * under construction they write default values through the table, and afterwards they check the
 * realm and write straight to the row. The three link lists, to CustomerBranch, CustomerContact
 * and CustomerEquipment, are filled by calling the matching static methods of the sibling proxies,
 * which share one identity cache per operation so an object reached twice maps to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melvavex.maintenance2.model.Customer;
import com.melvavex.maintenance2.model.CustomerBranch;
import com.melvavex.maintenance2.model.CustomerContact;
import com.melvavex.maintenance2.model.CustomerEquipment;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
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
 * A managed Customer is an instance of this subclass, so it can be used wherever a Customer is
 * expected. Its realmGet$ and realmSet$ accessors go to the bound row instead of to plain fields,
 * which means every accessor needs proxyState and columnInfo to be set first.
 */
public class com_melvavex_maintenance2_model_CustomerRealmProxy extends Customer
    implements RealmObjectProxy, com_melvavex_maintenance2_model_CustomerRealmProxyInterface {

  /**
   * Holds one column key per persisted Customer property, 17 in all. The keys are looked up from
   * the live schema when the object is built, so code must always go through these fields and
   * never assume fixed column positions.
   */
  static final class CustomerColumnInfo extends ColumnInfo {
    long customerIDColKey;
    long emailColKey;
    long nameColKey;
    long numberColKey;
    long phone1ColKey;
    long phone2ColKey;
    long faxColKey;
    long dateModifColKey;
    long dirtyFlagColKey;
    long isActiveColKey;
    /**
     * The three list keys point at link-list columns, which hold references to rows of other
     * tables rather than values. They are read with getModelList or wrapped in an OsList instead
     * of being read with getString or getLong.
     */
    long customerBranchesColKey;
    long customerContactsColKey;
    long customerEquipmentsColKey;
    long lastDateSearchColKey;
    long searchQueryColKey;
    long normalizeNameColKey;
    long normalizeNumberColKey;

    CustomerColumnInfo(OsSchemaInfo schemaInfo) {
      // The 17 passed to the base class is the number of addColumnDetails calls below and also the
      // number of properties added in createExpectedObjectSchemaInfo. Adding a property means
      // changing all three places together.
      super(17);
      // Uses the internal class name "Customer", the same string that getSimpleClassName and
      // ClassNameHelper return. If the schema holds no class by that name, the lookup fails here,
      // before any key is read.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Customer");
      // Each call passes the Java field name and then the column name. They are the same for every
      // property here, so no property is stored under a different name in the file.
      this.customerIDColKey = addColumnDetails("customerID", "customerID", objectSchemaInfo);
      this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
      this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
      this.numberColKey = addColumnDetails("number", "number", objectSchemaInfo);
      this.phone1ColKey = addColumnDetails("phone1", "phone1", objectSchemaInfo);
      this.phone2ColKey = addColumnDetails("phone2", "phone2", objectSchemaInfo);
      this.faxColKey = addColumnDetails("fax", "fax", objectSchemaInfo);
      this.dateModifColKey = addColumnDetails("dateModif", "dateModif", objectSchemaInfo);
      this.dirtyFlagColKey = addColumnDetails("dirtyFlag", "dirtyFlag", objectSchemaInfo);
      this.isActiveColKey = addColumnDetails("isActive", "isActive", objectSchemaInfo);
      this.customerBranchesColKey = addColumnDetails("customerBranches", "customerBranches", objectSchemaInfo);
      this.customerContactsColKey = addColumnDetails("customerContacts", "customerContacts", objectSchemaInfo);
      this.customerEquipmentsColKey = addColumnDetails("customerEquipments", "customerEquipments", objectSchemaInfo);
      this.lastDateSearchColKey = addColumnDetails("lastDateSearch", "lastDateSearch", objectSchemaInfo);
      this.searchQueryColKey = addColumnDetails("searchQuery", "searchQuery", objectSchemaInfo);
      this.normalizeNameColKey = addColumnDetails("normalizeName", "normalizeName", objectSchemaInfo);
      this.normalizeNumberColKey = addColumnDetails("normalizeNumber", "normalizeNumber", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean). The base class receives the mutable flag, and
     * copy(src, this) then moves over all 17 keys, so the new instance resolves columns exactly as
     * the source does.
     */
    CustomerColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      // Returns a new instance rather than this one, so later changes to the copy's keys never
      // reach the original. The flag is passed on to the base class unchanged.
      return new CustomerColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts throw ClassCastException if either argument is a ColumnInfo of another model,
      // so this copy only works between two CustomerColumnInfo objects.
      final CustomerColumnInfo src = (CustomerColumnInfo) rawSrc;
      final CustomerColumnInfo dst = (CustomerColumnInfo) rawDst;
      // Every key field has to be copied here. A field left out keeps its Java default of 0 in the
      // new instance, which would silently point the accessors at the wrong column.
      dst.customerIDColKey = src.customerIDColKey;
      dst.emailColKey = src.emailColKey;
      dst.nameColKey = src.nameColKey;
      dst.numberColKey = src.numberColKey;
      dst.phone1ColKey = src.phone1ColKey;
      dst.phone2ColKey = src.phone2ColKey;
      dst.faxColKey = src.faxColKey;
      dst.dateModifColKey = src.dateModifColKey;
      dst.dirtyFlagColKey = src.dirtyFlagColKey;
      dst.isActiveColKey = src.isActiveColKey;
      dst.customerBranchesColKey = src.customerBranchesColKey;
      dst.customerContactsColKey = src.customerContactsColKey;
      dst.customerEquipmentsColKey = src.customerEquipmentsColKey;
      dst.lastDateSearchColKey = src.lastDateSearchColKey;
      dst.searchQueryColKey = src.searchQueryColKey;
      dst.normalizeNameColKey = src.normalizeNameColKey;
      dst.normalizeNumberColKey = src.normalizeNumberColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and then shared by every call to getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both columnInfo and proxyState stay null until realm$injectObjectContext runs. Every accessor
   * dereferences them without a check.
   */
  private CustomerColumnInfo columnInfo;
  private ProxyState<Customer> proxyState;
  /**
   * Cached wrappers for the three link lists, created on the first call to each getter and
   * returned on every later call. They stay bound to this proxy's row for the proxy's lifetime.
   */
  private RealmList<CustomerBranch> customerBranchesRealmList;
  private RealmList<CustomerContact> customerContactsRealmList;
  private RealmList<CustomerEquipment> customerEquipmentsRealmList;

  /**
   * proxyState must already be set when this line runs, and only realm$injectObjectContext sets
   * it. If that has not run earlier in construction, this line throws NullPointerException. Until
   * this call, setters see isUnderConstruction() as true and use their default-value path.
   */
  com_melvavex_maintenance2_model_CustomerRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early on a second call, so the state bound the first time is never replaced by
    // whatever the thread-local context holds later.
    if (this.proxyState != null) {
      return;
    }

    // Reads the per-thread context that newProxyInstance, copyOrUpdate and
    // createOrUpdateUsingJsonObject fill just before `new` and clear right after. Outside that
    // window the context does not describe this object.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (CustomerColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Customer>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // The accept-default-value flag decides whether setters called during construction write
    // anything at all. Every factory path in this file passes false.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // Exclude fields are names of list properties that the three list setters skip while the proxy
    // is under construction, so a JSON import that will fill a list itself does not get a default
    // first.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public int realmGet$customerID() {
    // The realm is checked before the row is touched, and the same check comes first in every
    // getter in this class.
    proxyState.getRealm$realm().checkIfValid();
    // The column stores a long, and the int cast keeps only the low 32 bits. For example, a stored
    // 4294967297 reads back as 1.
    return (int) proxyState.getRow$realm().getLong(columnInfo.customerIDColKey);
  }

  /**
   * During construction this returns without writing, because the key is supplied when the row is
   * created, by createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey. After
   * construction, every call throws, whatever the value, so a row's customerID can never be
   * changed through the proxy.
   */
  public void realmSet$customerID(int value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'customerID' cannot be changed after object was created.");
    }
  }

  public String realmGet$email() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.emailColKey);
  }

  /**
   * Shows the two-mode pattern that every scalar setter below repeats with its own column key.
   * During construction the write goes through the table with a default flag, and otherwise it
   * goes to the row after a validity check.
   */
  public void realmSet$email(String value) {
    if (proxyState.isUnderConstruction()) {
      // When the context does not accept defaults, the value is dropped and the column keeps
      // whatever it was given when the row was created.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        // The table-level call takes the row's object key, and its trailing true passes the
        // default flag to the table. The row-level calls after construction take no such flag.
        row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    // From here on the proxy is fully constructed, so the realm is checked before the row is
    // written.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // A null writes a column null. The schema declares email as not required, so this is
      // allowed, while dirtyFlag and isActive have no null path at all.
      proxyState.getRow$realm().setNull(columnInfo.emailColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
    }
  }

  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.nameColKey);
  }

  /**
   * Same two-mode write as realmSet$email, applied to the name column.
   */
  public void realmSet$name(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }
  }

  public String realmGet$number() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.numberColKey);
  }

  /**
   * Same two-mode write as realmSet$email, applied to the number column, which is stored as a
   * string.
   */
  public void realmSet$number(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.numberColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.numberColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.numberColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.numberColKey, value);
    }
  }

  public String realmGet$phone1() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.phone1ColKey);
  }

  /**
   * Same two-mode write as realmSet$email, applied to the phone1 column.
   */
  public void realmSet$phone1(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.phone1ColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.phone1ColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.phone1ColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.phone1ColKey, value);
    }
  }

  public String realmGet$phone2() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.phone2ColKey);
  }

  /**
   * Same two-mode write as realmSet$email, applied to the phone2 column.
   */
  public void realmSet$phone2(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.phone2ColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.phone2ColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.phone2ColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.phone2ColKey, value);
    }
  }

  public String realmGet$fax() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.faxColKey);
  }

  /**
   * Same two-mode write as realmSet$email, applied to the fax column.
   */
  public void realmSet$fax(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.faxColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.faxColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.faxColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.faxColKey, value);
    }
  }

  public String realmGet$dateModif() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.dateModifColKey);
  }

  /**
   * dateModif is stored as a string column, not as a date, so whatever text is given is stored
   * exactly as given.
   */
  public void realmSet$dateModif(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.dateModifColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.dateModifColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.dateModifColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.dateModifColKey, value);
    }
  }

  @SuppressWarnings("cast")
  public int realmGet$dirtyFlag() {
    proxyState.getRealm$realm().checkIfValid();
    // Same narrowing as customerID: the stored long is cast to int when it is read.
    return (int) proxyState.getRow$realm().getLong(columnInfo.dirtyFlagColKey);
  }

  /**
   * The int widens to a long with no loss. There is no null branch because the column is required
   * and the parameter is a primitive.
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
    proxyState.getRow$realm().setLong(columnInfo.dirtyFlagColKey, value);
  }

  public boolean realmGet$isActive() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isActiveColKey);
  }

  /**
   * Same two-mode write as the other scalar setters, using the boolean setters of the table and
   * the row.
   */
  public void realmSet$isActive(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isActiveColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isActiveColKey, value);
  }

  /**
   * The first call wraps the row's live link list and caches the wrapper, and later calls return
   * that same wrapper. Changes made through it go straight to the row's links and are not a copy.
   */
  public RealmList<CustomerBranch> realmGet$customerBranches() {
    proxyState.getRealm$realm().checkIfValid();
    if (customerBranchesRealmList != null) {
      return customerBranchesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customerBranchesColKey);
      customerBranchesRealmList = new RealmList<CustomerBranch>(CustomerBranch.class, osList, proxyState.getRealm$realm());
      return customerBranchesRealmList;
    }
  }

  /**
   * During construction the write is skipped if defaults are not accepted or if the name
   * "customerBranches" is in the exclude list. An unmanaged input list is rebuilt first, so that
   * every item in it is managed in this realm before any link is written.
   */
  public void realmSet$customerBranches(RealmList<CustomerBranch> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("customerBranches")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        // The cast requires the proxy's realm to be a Realm, because copyToRealmOrUpdate is called
        // on it below.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<CustomerBranch> original = value;
        value = new RealmList<CustomerBranch>();
        for (CustomerBranch item : original) {
          // Null items and items that are already managed are kept as they are. Only unmanaged
          // items are copied into the realm.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            // Stores the managed object that copyToRealmOrUpdate returns, not the unmanaged
            // original, because the link loop below reads a row key from each item.
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    // Reads the row's live link list again rather than the cached wrapper, so this write always
    // targets the current row.
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customerBranchesColKey);
    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
    if (value != null && value.size() == osList.size()) {
      // Update each value.
      int objects = value.size();
      // For example, when the list holds [A, B] and the input is [B, A], setRow(0, B) and then
      // setRow(1, A) reorder the list in place, and nothing is removed.
      for (int i = 0; i < objects; i++) {
        CustomerBranch linkedObject = value.get(i);
        // The next line casts each item to RealmObjectProxy and reads its row key, so every item
        // must be a managed object. checkValidObject validates the item before that happens.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Clear existing links.
      osList.removeAll();
      // A null input leaves the list empty, so setting null and setting an empty list have the
      // same result.
      if (value == null) {
        return;
      }
      // Add all elements.
      int objects = value.size();
      // For example, a target of 3 links and an input of 2 items gives removeAll followed by two
      // addRow calls, in the input's order.
      for (int i = 0; i < objects; i++) {
        CustomerBranch linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Lazily wraps and caches the contacts link list, just as realmGet$customerBranches does for
   * branches.
   */
  public RealmList<CustomerContact> realmGet$customerContacts() {
    proxyState.getRealm$realm().checkIfValid();
    if (customerContactsRealmList != null) {
      return customerContactsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customerContactsColKey);
      customerContactsRealmList = new RealmList<CustomerContact>(CustomerContact.class, osList, proxyState.getRealm$realm());
      return customerContactsRealmList;
    }
  }

  /**
   * Same construction rules, exclude check and reconciliation as realmSet$customerBranches,
   * applied to the customerContacts column.
   */
  public void realmSet$customerContacts(RealmList<CustomerContact> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("customerContacts")) {
        return;
      }
      // An unmanaged input list is replaced by a new list in which each unmanaged contact has been
      // copied into the realm.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<CustomerContact> original = value;
        value = new RealmList<CustomerContact>();
        for (CustomerContact item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customerContactsColKey);
    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
    if (value != null && value.size() == osList.size()) {
      // Update each value.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        CustomerContact linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Clear existing links.
      osList.removeAll();
      if (value == null) {
        return;
      }
      // Add all elements.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        CustomerContact linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Lazily wraps and caches the equipment link list, just as the other two list getters do.
   */
  public RealmList<CustomerEquipment> realmGet$customerEquipments() {
    proxyState.getRealm$realm().checkIfValid();
    if (customerEquipmentsRealmList != null) {
      return customerEquipmentsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customerEquipmentsColKey);
      customerEquipmentsRealmList = new RealmList<CustomerEquipment>(CustomerEquipment.class, osList, proxyState.getRealm$realm());
      return customerEquipmentsRealmList;
    }
  }

  /**
   * Same construction rules, exclude check and reconciliation as realmSet$customerBranches,
   * applied to the customerEquipments column.
   */
  public void realmSet$customerEquipments(RealmList<CustomerEquipment> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("customerEquipments")) {
        return;
      }
      // An unmanaged input list is rebuilt with managed copies of its unmanaged items before any
      // link is written.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<CustomerEquipment> original = value;
        value = new RealmList<CustomerEquipment>();
        for (CustomerEquipment item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customerEquipmentsColKey);
    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
    if (value != null && value.size() == osList.size()) {
      // Update each value.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        CustomerEquipment linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Clear existing links.
      osList.removeAll();
      if (value == null) {
        return;
      }
      // Add all elements.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        CustomerEquipment linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  public Date realmGet$lastDateSearch() {
    proxyState.getRealm$realm().checkIfValid();
    // An empty column returns null before getDate is called.
    if (proxyState.getRow$realm().isNull(columnInfo.lastDateSearchColKey)) {
      return null;
    }
    return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastDateSearchColKey);
  }

  /**
   * Same two-mode pattern as the other scalar setters, using the date setters, with null mapped to
   * a column null.
   */
  public void realmSet$lastDateSearch(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.lastDateSearchColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setDate(columnInfo.lastDateSearchColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.lastDateSearchColKey);
    } else {
      proxyState.getRow$realm().setDate(columnInfo.lastDateSearchColKey, value);
    }
  }

  public String realmGet$searchQuery() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.searchQueryColKey);
  }

  /**
   * Same two-mode write as realmSet$email, applied to the searchQuery column.
   */
  public void realmSet$searchQuery(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.searchQueryColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.searchQueryColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.searchQueryColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.searchQueryColKey, value);
    }
  }

  public String realmGet$normalizeName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.normalizeNameColKey);
  }

  /**
   * Same two-mode write as realmSet$email, applied to the normalizeName column.
   */
  public void realmSet$normalizeName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.normalizeNameColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.normalizeNameColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.normalizeNameColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.normalizeNameColKey, value);
    }
  }

  public String realmGet$normalizeNumber() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.normalizeNumberColKey);
  }

  /**
   * Same two-mode write as realmSet$email, applied to the normalizeNumber column.
   */
  public void realmSet$normalizeNumber(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.normalizeNumberColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.normalizeNumberColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.normalizeNumberColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.normalizeNumberColKey, value);
    }
  }

  /**
   * Describes the table that this proxy expects to find in the realm. CustomerColumnInfo resolves
   * its keys by these same names, so the two lists must stay in step.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 17 matches the number of persisted properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Customer", false, 17, 0);
    // customerID is the only property flagged as primary key. It, dirtyFlag and isActive are the
    // only ones flagged required, and this matches the JSON paths, which throw on null only for
    // those three.
    builder.addPersistedProperty("", "customerID", RealmFieldType.INTEGER, true, false, true);
    builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "number", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "phone1", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "phone2", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "fax", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "dateModif", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "dirtyFlag", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
    // Link lists name their target class by its internal name. Each target, CustomerBranch,
    // CustomerContact and CustomerEquipment, has to be in the same schema.
    builder.addPersistedLinkProperty("", "customerBranches", RealmFieldType.LIST, "CustomerBranch");
    builder.addPersistedLinkProperty("", "customerContacts", RealmFieldType.LIST, "CustomerContact");
    builder.addPersistedLinkProperty("", "customerEquipments", RealmFieldType.LIST, "CustomerEquipment");
    builder.addPersistedProperty("", "lastDateSearch", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("", "searchQuery", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "normalizeName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "normalizeNumber", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds fresh keys from the schema it is given, unlike getExpectedObjectSchemaInfo, which
   * returns one shared instance.
   */
  public static CustomerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CustomerColumnInfo(schemaInfo);
  }

  /**
   * The same name is used for the schema lookup in CustomerColumnInfo and for the expected schema.
   */
  public static String getSimpleClassName() {
    return "Customer";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Customer";
  }

  /**
   * Imports one Customer from a JSONObject. With update set, an existing row with the same
   * customerID is reused; otherwise a new row is created with that key. The JSON's other keys are
   * then applied one by one through the setters. Keys absent from the JSON leave their columns
   * untouched, an explicit null clears nullable fields, and a null for dirtyFlag or isActive
   * throws.
   */
  public static Customer createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // The capacity of 3 fits the three list properties, which are the only names ever added to
    // this list.
    final List<String> excludeFields = new ArrayList<String>(3);
    Customer obj = null;
    if (update) {
      Table table = realm.getTable(Customer.class);
      final CustomerColumnInfo columnInfo = (CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class);
      long pkColumnKey = columnInfo.customerIDColKey;
      long rowIndex = Table.NO_MATCH;
      // JSONObject.isNull is also true when the key is absent, so a missing or null customerID
      // skips the lookup and falls through to creating a new row.
      if (!json.isNull("customerID")) {
        rowIndex = table.findFirstLong(pkColumnKey, json.getLong("customerID"));
      }
      // A matching row is wrapped in a proxy through the thread-local context. The finally block
      // clears the context even if the constructor throws.
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // Passes false for accept-default-value and an empty exclude list, because the row
          // already exists and no defaults should be written.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Customer.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_melvavex_maintenance2_model_CustomerRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched. List keys present in the JSON are excluded
    // so that creation writes no defaults for lists that the code below fills itself.
    if (obj == null) {
      if (json.has("customerBranches")) {
        excludeFields.add("customerBranches");
      }
      if (json.has("customerContacts")) {
        excludeFields.add("customerContacts");
      }
      if (json.has("customerEquipments")) {
        excludeFields.add("customerEquipments");
      }
      if (json.has("customerID")) {
        // A JSON null customerID passes a null key to createObjectInternal, while a present value
        // is read with getInt.
        if (json.isNull("customerID")) {
          obj = (io.realm.com_melvavex_maintenance2_model_CustomerRealmProxy) realm.createObjectInternal(Customer.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_melvavex_maintenance2_model_CustomerRealmProxy) realm.createObjectInternal(Customer.class, json.getInt("customerID"), true, excludeFields);
        }
      } else {
        // A missing customerID throws before any row is created.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'customerID'.");
      }
    }
    // From here on, every setter call writes straight through to the row, because the proxy's
    // construction has finished.
    final com_melvavex_maintenance2_model_CustomerRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_CustomerRealmProxyInterface) obj;
    if (json.has("email")) {
      if (json.isNull("email")) {
        objProxy.realmSet$email(null);
      } else {
        objProxy.realmSet$email((String) json.getString("email"));
      }
    }
    if (json.has("name")) {
      if (json.isNull("name")) {
        objProxy.realmSet$name(null);
      } else {
        objProxy.realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("number")) {
      if (json.isNull("number")) {
        objProxy.realmSet$number(null);
      } else {
        objProxy.realmSet$number((String) json.getString("number"));
      }
    }
    if (json.has("phone1")) {
      if (json.isNull("phone1")) {
        objProxy.realmSet$phone1(null);
      } else {
        objProxy.realmSet$phone1((String) json.getString("phone1"));
      }
    }
    if (json.has("phone2")) {
      if (json.isNull("phone2")) {
        objProxy.realmSet$phone2(null);
      } else {
        objProxy.realmSet$phone2((String) json.getString("phone2"));
      }
    }
    if (json.has("fax")) {
      if (json.isNull("fax")) {
        objProxy.realmSet$fax(null);
      } else {
        objProxy.realmSet$fax((String) json.getString("fax"));
      }
    }
    if (json.has("dateModif")) {
      if (json.isNull("dateModif")) {
        objProxy.realmSet$dateModif(null);
      } else {
        objProxy.realmSet$dateModif((String) json.getString("dateModif"));
      }
    }
    // dirtyFlag and isActive are required columns, so an explicit JSON null throws rather than
    // writing a null. An absent key is simply skipped.
    if (json.has("dirtyFlag")) {
      if (json.isNull("dirtyFlag")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'dirtyFlag' to null.");
      } else {
        objProxy.realmSet$dirtyFlag((int) json.getInt("dirtyFlag"));
      }
    }
    if (json.has("isActive")) {
      if (json.isNull("isActive")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
      } else {
        objProxy.realmSet$isActive((boolean) json.getBoolean("isActive"));
      }
    }
    // A JSON array replaces the whole list. The list is cleared, then each element is imported
    // with the same update flag and appended. For example, an array of 2 branches turns 5 existing
    // links into 2.
    if (json.has("customerBranches")) {
      // A JSON null goes through the setter, which removes every link and leaves the list empty.
      if (json.isNull("customerBranches")) {
        objProxy.realmSet$customerBranches(null);
      } else {
        objProxy.realmGet$customerBranches().clear();
        JSONArray array = json.getJSONArray("customerBranches");
        for (int i = 0; i < array.length(); i++) {
          CustomerBranch item = com_melvavex_maintenance2_model_CustomerBranchRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$customerBranches().add(item);
        }
      }
    }
    // Same replace-by-array rule as customerBranches, with the elements imported by the contact
    // proxy.
    if (json.has("customerContacts")) {
      if (json.isNull("customerContacts")) {
        objProxy.realmSet$customerContacts(null);
      } else {
        objProxy.realmGet$customerContacts().clear();
        JSONArray array = json.getJSONArray("customerContacts");
        for (int i = 0; i < array.length(); i++) {
          CustomerContact item = com_melvavex_maintenance2_model_CustomerContactRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$customerContacts().add(item);
        }
      }
    }
    // Same replace-by-array rule as customerBranches, with the elements imported by the equipment
    // proxy.
    if (json.has("customerEquipments")) {
      if (json.isNull("customerEquipments")) {
        objProxy.realmSet$customerEquipments(null);
      } else {
        objProxy.realmGet$customerEquipments().clear();
        JSONArray array = json.getJSONArray("customerEquipments");
        for (int i = 0; i < array.length(); i++) {
          CustomerEquipment item = com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$customerEquipments().add(item);
        }
      }
    }
    if (json.has("lastDateSearch")) {
      if (json.isNull("lastDateSearch")) {
        objProxy.realmSet$lastDateSearch(null);
      } else {
        // A string value is parsed by JsonUtils.stringToDate. Any other value is read with getLong
        // as milliseconds since the epoch, so 0 becomes 1970-01-01T00:00:00Z.
        Object timestamp = json.get("lastDateSearch");
        if (timestamp instanceof String) {
          objProxy.realmSet$lastDateSearch(JsonUtils.stringToDate((String) timestamp));
        } else {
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
    if (json.has("normalizeName")) {
      if (json.isNull("normalizeName")) {
        objProxy.realmSet$normalizeName(null);
      } else {
        objProxy.realmSet$normalizeName((String) json.getString("normalizeName"));
      }
    }
    if (json.has("normalizeNumber")) {
      if (json.isNull("normalizeNumber")) {
        objProxy.realmSet$normalizeNumber(null);
      } else {
        objProxy.realmSet$normalizeNumber((String) json.getString("normalizeNumber"));
      }
    }
    return obj;
  }

  /**
   * Reads one object from a stream into a plain unmanaged Customer, then stores it with
   * copyToRealmOrUpdate. That updates an existing row with the same customerID instead of adding a
   * second one. Unknown keys are skipped, and the key may appear anywhere in the object.
   */
  public static Customer createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    // A plain Customer, not a proxy, so the setters below only fill fields in memory and no row
    // exists until the final copy.
    Customer obj = new Customer();
    final com_melvavex_maintenance2_model_CustomerRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_CustomerRealmProxyInterface) obj;
    reader.beginObject();
    // Records whether customerID appeared. Because keys can come in any order, the check can only
    // run once the whole object has been read.
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("customerID")) {
        if (reader.peek() == JsonToken.NULL) {
          // skipValue consumes the null token before the exception, so the reader is not left in
          // front of an unread value.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'customerID' to null.");
        } else {
          objProxy.realmSet$customerID((int) reader.nextInt());
          jsonHasPrimaryKey = true;
        }
      } else if (name.equals("email")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$email(null);
        } else {
          objProxy.realmSet$email((String) reader.nextString());
        }
      } else if (name.equals("name")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$name(null);
        } else {
          objProxy.realmSet$name((String) reader.nextString());
        }
      } else if (name.equals("number")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$number(null);
        } else {
          objProxy.realmSet$number((String) reader.nextString());
        }
      } else if (name.equals("phone1")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$phone1(null);
        } else {
          objProxy.realmSet$phone1((String) reader.nextString());
        }
      } else if (name.equals("phone2")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$phone2(null);
        } else {
          objProxy.realmSet$phone2((String) reader.nextString());
        }
      } else if (name.equals("fax")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$fax(null);
        } else {
          objProxy.realmSet$fax((String) reader.nextString());
        }
      } else if (name.equals("dateModif")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$dateModif(null);
        } else {
          objProxy.realmSet$dateModif((String) reader.nextString());
        }
      } else if (name.equals("dirtyFlag")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'dirtyFlag' to null.");
        } else {
          objProxy.realmSet$dirtyFlag((int) reader.nextInt());
        }
      } else if (name.equals("isActive")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
        } else {
          objProxy.realmSet$isActive((boolean) reader.nextBoolean());
        }
      } else if (name.equals("customerBranches")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$customerBranches(null);
        } else {
          // A fresh unmanaged list is installed before the array is read, and the getter then
          // returns that list for each append.
          objProxy.realmSet$customerBranches(new RealmList<CustomerBranch>());
          reader.beginArray();
          while (reader.hasNext()) {
            // Each nested object is read from the same reader by the branch proxy, which leaves
            // the reader just past that element.
            CustomerBranch item = com_melvavex_maintenance2_model_CustomerBranchRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$customerBranches().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("customerContacts")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$customerContacts(null);
        } else {
          // Same array handling as customerBranches, applied to contacts.
          objProxy.realmSet$customerContacts(new RealmList<CustomerContact>());
          reader.beginArray();
          while (reader.hasNext()) {
            CustomerContact item = com_melvavex_maintenance2_model_CustomerContactRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$customerContacts().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("customerEquipments")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$customerEquipments(null);
        } else {
          // Same array handling as customerBranches, applied to equipments.
          objProxy.realmSet$customerEquipments(new RealmList<CustomerEquipment>());
          reader.beginArray();
          while (reader.hasNext()) {
            CustomerEquipment item = com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$customerEquipments().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("lastDateSearch")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$lastDateSearch(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          long timestamp = reader.nextLong();
          // Only values above -1 are stored. For example, -1 or -5 leave lastDateSearch as it was
          // before this key was read.
          if (timestamp > -1) {
            objProxy.realmSet$lastDateSearch(new Date(timestamp));
          }
        } else {
          // Any other non-null token is read as a string and parsed by JsonUtils.stringToDate.
          objProxy.realmSet$lastDateSearch((Date) JsonUtils.stringToDate(reader.nextString()));
        }
      } else if (name.equals("searchQuery")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$searchQuery(null);
        } else {
          objProxy.realmSet$searchQuery((String) reader.nextString());
        }
      } else if (name.equals("normalizeName")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$normalizeName(null);
        } else {
          objProxy.realmSet$normalizeName((String) reader.nextString());
        }
      } else if (name.equals("normalizeNumber")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$normalizeNumber(null);
        } else {
          objProxy.realmSet$normalizeNumber((String) reader.nextString());
        }
      } else {
        // Unrecognised keys are consumed and ignored, so extra fields in the input do no harm.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked after endObject, so a stream with no customerID key has been read in full but no row
    // is written.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'customerID'.");
    }
    // Returns the managed object from copyToRealmOrUpdate in place of the unmanaged one that was
    // built above.
    obj = realm.copyToRealmOrUpdate(obj);
    return obj;
  }

  /**
   * Wraps an existing row in a new proxy. The context is set just before the constructor so that
   * realm$injectObjectContext can read it, and it is cleared right after.
   */
  static com_melvavex_maintenance2_model_CustomerRealmProxy newProxyInstance(BaseRealm realm,
      Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Passes false for accept-default-value and an empty exclude list, so no setter writes during
    // construction.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Customer.class), false, Collections.<String> emptyList());
    io.realm.com_melvavex_maintenance2_model_CustomerRealmProxy obj = new io.realm.com_melvavex_maintenance2_model_CustomerRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Turns any Customer into a managed one in this realm. Frozen objects are always copied, and
   * live proxies from this same realm are returned unchanged. If update is set and a row with the
   * same customerID exists, that row is updated through update(); otherwise copy() creates a new
   * row. The cache holds source-to-managed pairs for the whole operation.
   */
  public static Customer copyOrUpdate(Realm realm, CustomerColumnInfo columnInfo,
      Customer object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // The shortcut applies only to live proxies. Frozen objects go on to be copied even when they
    // come from the same file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // A live proxy opened on another thread is refused before anything is written.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A live object from this same realm file is already managed here, so it is returned as it
        // is.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source object that has already been copied in this operation resolves to its earlier
    // managed result, so a Customer reached twice still ends up as one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Customer) cachedRealmObject;
    }

    com_melvavex_maintenance2_model_CustomerRealmProxy realmObject = null;
    boolean canUpdate = update;
    // With update set, the existing row is found by customerID. If none matches, canUpdate turns
    // false and the code falls back to copy().
    if (canUpdate) {
      Table table = realm.getTable(Customer.class);
      long pkColumnKey = columnInfo.customerIDColKey;
      long rowIndex = table.findFirstLong(pkColumnKey, ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$customerID());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_melvavex_maintenance2_model_CustomerRealmProxy();
          // The wrapper is cached before update() runs, so children that link back to this
          // Customer resolve to this row instead of starting another copy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // update() rewrites the found row, and copy() creates a new row whose key comes from the
    // source object.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from the source's scalar fields in one builder step, wraps it, caches it,
   * and then fills the three link lists. Each list item is taken from the cache or copied through
   * its proxy's copyOrUpdate with the same update flag.
   */
  public static Customer copy(Realm realm, CustomerColumnInfo columnInfo, Customer newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Customer) cachedRealmObject;
    }

    com_melvavex_maintenance2_model_CustomerRealmProxyInterface realmObjectSource = (com_melvavex_maintenance2_model_CustomerRealmProxyInterface) newObject;

    Table table = realm.getTable(Customer.class);
    // The builder gathers the column values and writes them all when createNewObject is called,
    // and the import flags are passed to it.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.customerIDColKey, realmObjectSource.realmGet$customerID());
    builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
    builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
    builder.addString(columnInfo.numberColKey, realmObjectSource.realmGet$number());
    builder.addString(columnInfo.phone1ColKey, realmObjectSource.realmGet$phone1());
    builder.addString(columnInfo.phone2ColKey, realmObjectSource.realmGet$phone2());
    builder.addString(columnInfo.faxColKey, realmObjectSource.realmGet$fax());
    builder.addString(columnInfo.dateModifColKey, realmObjectSource.realmGet$dateModif());
    builder.addInteger(columnInfo.dirtyFlagColKey, realmObjectSource.realmGet$dirtyFlag());
    builder.addBoolean(columnInfo.isActiveColKey, realmObjectSource.realmGet$isActive());
    builder.addDate(columnInfo.lastDateSearchColKey, realmObjectSource.realmGet$lastDateSearch());
    builder.addString(columnInfo.searchQueryColKey, realmObjectSource.realmGet$searchQuery());
    builder.addString(columnInfo.normalizeNameColKey, realmObjectSource.realmGet$normalizeName());
    builder.addString(columnInfo.normalizeNumberColKey, realmObjectSource.realmGet$normalizeNumber());

    // createNewObject writes the collected values as a new row, and newProxyInstance wraps that
    // row.
    com_melvavex_maintenance2_model_CustomerRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // The new object is cached before the lists are copied, so a child that links back to this
    // Customer resolves to this copy instead of recursing without end.
    cache.put(newObject, realmObjectCopy);

    RealmList<CustomerBranch> customerBranchesList = realmObjectSource.realmGet$customerBranches();
    // A null source list leaves the new row's list untouched.
    if (customerBranchesList != null) {
      RealmList<CustomerBranch> customerBranchesRealmList = realmObjectCopy.realmGet$customerBranches();
      // Cleared before appending, so the new row holds exactly the source's items, in the source's
      // order.
      customerBranchesRealmList.clear();
      for (int i = 0; i < customerBranchesList.size(); i++) {
        CustomerBranch customerBranchesItem = customerBranchesList.get(i);
        CustomerBranch cachecustomerBranches = (CustomerBranch) cache.get(customerBranchesItem);
        if (cachecustomerBranches != null) {
          customerBranchesRealmList.add(cachecustomerBranches);
        } else {
          // Items not yet in the cache are copied by the branch proxy, which receives the same
          // realm, update flag, cache and flags.
          customerBranchesRealmList.add(com_melvavex_maintenance2_model_CustomerBranchRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_CustomerBranchRealmProxy.CustomerBranchColumnInfo) realm.getSchema().getColumnInfo(CustomerBranch.class), customerBranchesItem, update, cache, flags));
        }
      }
    }

    RealmList<CustomerContact> customerContactsList = realmObjectSource.realmGet$customerContacts();
    if (customerContactsList != null) {
      RealmList<CustomerContact> customerContactsRealmList = realmObjectCopy.realmGet$customerContacts();
      customerContactsRealmList.clear();
      for (int i = 0; i < customerContactsList.size(); i++) {
        CustomerContact customerContactsItem = customerContactsList.get(i);
        CustomerContact cachecustomerContacts = (CustomerContact) cache.get(customerContactsItem);
        if (cachecustomerContacts != null) {
          customerContactsRealmList.add(cachecustomerContacts);
        } else {
          // Same cache-or-copy step for contacts, handled by the contact proxy.
          customerContactsRealmList.add(com_melvavex_maintenance2_model_CustomerContactRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_CustomerContactRealmProxy.CustomerContactColumnInfo) realm.getSchema().getColumnInfo(CustomerContact.class), customerContactsItem, update, cache, flags));
        }
      }
    }

    RealmList<CustomerEquipment> customerEquipmentsList = realmObjectSource.realmGet$customerEquipments();
    if (customerEquipmentsList != null) {
      RealmList<CustomerEquipment> customerEquipmentsRealmList = realmObjectCopy.realmGet$customerEquipments();
      customerEquipmentsRealmList.clear();
      for (int i = 0; i < customerEquipmentsList.size(); i++) {
        CustomerEquipment customerEquipmentsItem = customerEquipmentsList.get(i);
        CustomerEquipment cachecustomerEquipments = (CustomerEquipment) cache.get(customerEquipmentsItem);
        if (cachecustomerEquipments != null) {
          customerEquipmentsRealmList.add(cachecustomerEquipments);
        } else {
          // Same cache-or-copy step for equipments, handled by the equipment proxy.
          customerEquipmentsRealmList.add(com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.CustomerEquipmentColumnInfo) realm.getSchema().getColumnInfo(CustomerEquipment.class), customerEquipmentsItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes one object as a new row through native table calls and returns its object key. A live
   * proxy from this realm returns its own key at once. A row that already has the same customerID
   * causes an exception, and list items are inserted recursively unless the cache already maps
   * them.
   */
  public static long insert(Realm realm, Customer object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      // A live object from this same realm file is not written again, and its existing key is
      // returned.
      if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Customer.class);
    long tableNativePtr = table.getNativePtr();
    CustomerColumnInfo columnInfo = (CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class);
    long pkColumnKey = columnInfo.customerIDColKey;
    long rowIndex = Table.NO_MATCH;
    // The getter returns an int, which is boxed here and then compared with null.
    Integer primaryKeyValue = (Integer) ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$customerID();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$customerID());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$customerID());
    } else {
      // An existing row with the same key is an error for plain insert. For example, inserting
      // customerID 7 twice throws on the second call.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before the lists are walked, so an item that links back to this Customer
    // finds it there.
    cache.put(object, rowIndex);
    String realmGet$email = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$email();
    // Null strings are skipped, because the row is brand new and its nullable columns have not
    // been written yet.
    if (realmGet$email != null) {
      // The trailing false passes no default flag, so these writes count as ordinary values.
      Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
    }
    String realmGet$name = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
    }
    String realmGet$number = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$number();
    if (realmGet$number != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
    }
    String realmGet$phone1 = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$phone1();
    if (realmGet$phone1 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.phone1ColKey, rowIndex, realmGet$phone1, false);
    }
    String realmGet$phone2 = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$phone2();
    if (realmGet$phone2 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.phone2ColKey, rowIndex, realmGet$phone2, false);
    }
    String realmGet$fax = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$fax();
    if (realmGet$fax != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.faxColKey, rowIndex, realmGet$fax, false);
    }
    String realmGet$dateModif = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$dateModif();
    if (realmGet$dateModif != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$dirtyFlag(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$isActive(), false);

    RealmList<CustomerBranch> customerBranchesList = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$customerBranches();
    if (customerBranchesList != null) {
      OsList customerBranchesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customerBranchesColKey);
      // Each item's row key comes from the cache or from the branch proxy's insert, and it is
      // appended in list order.
      for (CustomerBranch customerBranchesItem : customerBranchesList) {
        Long cacheItemIndexcustomerBranches = cache.get(customerBranchesItem);
        if (cacheItemIndexcustomerBranches == null) {
          cacheItemIndexcustomerBranches = com_melvavex_maintenance2_model_CustomerBranchRealmProxy.insert(realm, customerBranchesItem, cache);
        }
        customerBranchesOsList.addRow(cacheItemIndexcustomerBranches);
      }
    }

    RealmList<CustomerContact> customerContactsList = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$customerContacts();
    if (customerContactsList != null) {
      OsList customerContactsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customerContactsColKey);
      // Same cache-or-insert step for contacts.
      for (CustomerContact customerContactsItem : customerContactsList) {
        Long cacheItemIndexcustomerContacts = cache.get(customerContactsItem);
        if (cacheItemIndexcustomerContacts == null) {
          cacheItemIndexcustomerContacts = com_melvavex_maintenance2_model_CustomerContactRealmProxy.insert(realm, customerContactsItem, cache);
        }
        customerContactsOsList.addRow(cacheItemIndexcustomerContacts);
      }
    }

    RealmList<CustomerEquipment> customerEquipmentsList = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$customerEquipments();
    if (customerEquipmentsList != null) {
      OsList customerEquipmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customerEquipmentsColKey);
      // Same cache-or-insert step for equipments.
      for (CustomerEquipment customerEquipmentsItem : customerEquipmentsList) {
        Long cacheItemIndexcustomerEquipments = cache.get(customerEquipmentsItem);
        if (cacheItemIndexcustomerEquipments == null) {
          cacheItemIndexcustomerEquipments = com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.insert(realm, customerEquipmentsItem, cache);
        }
        customerEquipmentsOsList.addRow(cacheItemIndexcustomerEquipments);
      }
    }

    java.util.Date realmGet$lastDateSearch = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$lastDateSearch();
    if (realmGet$lastDateSearch != null) {
      // The date is stored as its epoch milliseconds from getTime.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, realmGet$lastDateSearch.getTime(), false);
    }
    String realmGet$searchQuery = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$searchQuery();
    if (realmGet$searchQuery != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, realmGet$searchQuery, false);
    }
    String realmGet$normalizeName = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$normalizeName();
    if (realmGet$normalizeName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.normalizeNameColKey, rowIndex, realmGet$normalizeName, false);
    }
    String realmGet$normalizeNumber = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$normalizeNumber();
    if (realmGet$normalizeNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, realmGet$normalizeNumber, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert, sharing one table handle and one set of column keys across all objects.
   * Objects already in the cache are skipped, and live proxies from this realm only record their
   * existing key.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Customer.class);
    long tableNativePtr = table.getNativePtr();
    CustomerColumnInfo columnInfo = (CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class);
    long pkColumnKey = columnInfo.customerIDColKey;
    while (objects.hasNext()) {
      RealmModel realmObj = objects.next();
      // An object reached earlier, whether directly or as a list item of another object, is
      // written only once.
      if(cache.containsKey(realmObj)) {
        continue;
      }
      if (realmObj instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObj)) {
        BaseRealm otherRealm = ((RealmObjectProxy)realmObj).realmGet$proxyState().getRealm$realm();
        if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
          // The existing key is recorded so that later links to this object reuse its row.
          cache.put(realmObj, ((RealmObjectProxy)realmObj).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      Integer primaryKeyValue = (Integer) ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) realmObj).realmGet$customerID();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) realmObj).realmGet$customerID());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) realmObj).realmGet$customerID());
      } else {
        // As in single insert, a customerID that is already in the table throws.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(realmObj, rowIndex);
      String realmGet$email = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) realmObj).realmGet$email();
      if (realmGet$email != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
      }
      String realmGet$name = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) realmObj).realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
      }
      String realmGet$number = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) realmObj).realmGet$number();
      if (realmGet$number != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
      }
      String realmGet$phone1 = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) realmObj).realmGet$phone1();
      if (realmGet$phone1 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.phone1ColKey, rowIndex, realmGet$phone1, false);
      }
      String realmGet$phone2 = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) realmObj).realmGet$phone2();
      if (realmGet$phone2 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.phone2ColKey, rowIndex, realmGet$phone2, false);
      }
      String realmGet$fax = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) realmObj).realmGet$fax();
      if (realmGet$fax != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.faxColKey, rowIndex, realmGet$fax, false);
      }
      String realmGet$dateModif = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) realmObj).realmGet$dateModif();
      if (realmGet$dateModif != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) realmObj).realmGet$dirtyFlag(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) realmObj).realmGet$isActive(), false);

      // Lists are walked as in the single-object insert, appending each item's cached or newly
      // inserted row key.
      RealmList<CustomerBranch> customerBranchesList = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) realmObj).realmGet$customerBranches();
      if (customerBranchesList != null) {
        OsList customerBranchesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customerBranchesColKey);
        for (CustomerBranch customerBranchesItem : customerBranchesList) {
          Long cacheItemIndexcustomerBranches = cache.get(customerBranchesItem);
          if (cacheItemIndexcustomerBranches == null) {
            cacheItemIndexcustomerBranches = com_melvavex_maintenance2_model_CustomerBranchRealmProxy.insert(realm, customerBranchesItem, cache);
          }
          customerBranchesOsList.addRow(cacheItemIndexcustomerBranches);
        }
      }

      RealmList<CustomerContact> customerContactsList = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) realmObj).realmGet$customerContacts();
      if (customerContactsList != null) {
        OsList customerContactsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customerContactsColKey);
        for (CustomerContact customerContactsItem : customerContactsList) {
          Long cacheItemIndexcustomerContacts = cache.get(customerContactsItem);
          if (cacheItemIndexcustomerContacts == null) {
            cacheItemIndexcustomerContacts = com_melvavex_maintenance2_model_CustomerContactRealmProxy.insert(realm, customerContactsItem, cache);
          }
          customerContactsOsList.addRow(cacheItemIndexcustomerContacts);
        }
      }

      RealmList<CustomerEquipment> customerEquipmentsList = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) realmObj).realmGet$customerEquipments();
      if (customerEquipmentsList != null) {
        OsList customerEquipmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customerEquipmentsColKey);
        for (CustomerEquipment customerEquipmentsItem : customerEquipmentsList) {
          Long cacheItemIndexcustomerEquipments = cache.get(customerEquipmentsItem);
          if (cacheItemIndexcustomerEquipments == null) {
            cacheItemIndexcustomerEquipments = com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.insert(realm, customerEquipmentsItem, cache);
          }
          customerEquipmentsOsList.addRow(cacheItemIndexcustomerEquipments);
        }
      }

      java.util.Date realmGet$lastDateSearch = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) realmObj).realmGet$lastDateSearch();
      if (realmGet$lastDateSearch != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, realmGet$lastDateSearch.getTime(), false);
      }
      String realmGet$searchQuery = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) realmObj).realmGet$searchQuery();
      if (realmGet$searchQuery != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, realmGet$searchQuery, false);
      }
      String realmGet$normalizeName = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) realmObj).realmGet$normalizeName();
      if (realmGet$normalizeName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.normalizeNameColKey, rowIndex, realmGet$normalizeName, false);
      }
      String realmGet$normalizeNumber = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) realmObj).realmGet$normalizeNumber();
      if (realmGet$normalizeNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, realmGet$normalizeNumber, false);
      }
    }
  }

  /**
   * Writes one object into the row with its customerID, creating that row if none exists, and
   * returns the row's key. Unlike insert, it writes every column, so source nulls clear old
   * values. The link lists are reconciled in place, as the list setters do.
   */
  public static long insertOrUpdate(Realm realm, Customer object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Customer.class);
    long tableNativePtr = table.getNativePtr();
    CustomerColumnInfo columnInfo = (CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class);
    long pkColumnKey = columnInfo.customerIDColKey;
    long rowIndex = Table.NO_MATCH;
    Integer primaryKeyValue = (Integer) ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$customerID();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$customerID());
    }
    // Reuses a matching row, or else creates one. A duplicate key is not an error here.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$customerID());
    }
    cache.put(object, rowIndex);
    String realmGet$email = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$email();
    if (realmGet$email != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
    } else {
      // A null in the source writes a column null, so a value that was removed in the object is
      // also removed from an existing row.
      Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
    }
    String realmGet$name = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
    }
    String realmGet$number = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$number();
    if (realmGet$number != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowIndex, false);
    }
    String realmGet$phone1 = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$phone1();
    if (realmGet$phone1 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.phone1ColKey, rowIndex, realmGet$phone1, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.phone1ColKey, rowIndex, false);
    }
    String realmGet$phone2 = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$phone2();
    if (realmGet$phone2 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.phone2ColKey, rowIndex, realmGet$phone2, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.phone2ColKey, rowIndex, false);
    }
    String realmGet$fax = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$fax();
    if (realmGet$fax != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.faxColKey, rowIndex, realmGet$fax, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.faxColKey, rowIndex, false);
    }
    String realmGet$dateModif = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$dateModif();
    if (realmGet$dateModif != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateModifColKey, rowIndex, false);
    }
    // Required columns are always written, whatever their value.
    Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$dirtyFlag(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$isActive(), false);

    // The OsList wraps the row's current link list, whose length decides between overwriting and
    // rebuilding.
    OsList customerBranchesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customerBranchesColKey);
    RealmList<CustomerBranch> customerBranchesList = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$customerBranches();
    // When the lengths match, each position is overwritten, and every item is resolved through the
    // cache or through the branch proxy's insertOrUpdate.
    if (customerBranchesList != null && customerBranchesList.size() == customerBranchesOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
      int objectCount = customerBranchesList.size();
      for (int i = 0; i < objectCount; i++) {
        CustomerBranch customerBranchesItem = customerBranchesList.get(i);
        Long cacheItemIndexcustomerBranches = cache.get(customerBranchesItem);
        if (cacheItemIndexcustomerBranches == null) {
          cacheItemIndexcustomerBranches = com_melvavex_maintenance2_model_CustomerBranchRealmProxy.insertOrUpdate(realm, customerBranchesItem, cache);
        }
        customerBranchesOsList.setRow(i, cacheItemIndexcustomerBranches);
      }
    } else {
      // When the lengths differ or the source is null, all links are removed. The source's items
      // are appended only when the source is not null.
      customerBranchesOsList.removeAll();
      if (customerBranchesList != null) {
        for (CustomerBranch customerBranchesItem : customerBranchesList) {
          Long cacheItemIndexcustomerBranches = cache.get(customerBranchesItem);
          if (cacheItemIndexcustomerBranches == null) {
            cacheItemIndexcustomerBranches = com_melvavex_maintenance2_model_CustomerBranchRealmProxy.insertOrUpdate(realm, customerBranchesItem, cache);
          }
          customerBranchesOsList.addRow(cacheItemIndexcustomerBranches);
        }
      }
    }

    // Same reconciliation for contacts, using the contact proxy's insertOrUpdate.
    OsList customerContactsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customerContactsColKey);
    RealmList<CustomerContact> customerContactsList = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$customerContacts();
    if (customerContactsList != null && customerContactsList.size() == customerContactsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
      int objectCount = customerContactsList.size();
      for (int i = 0; i < objectCount; i++) {
        CustomerContact customerContactsItem = customerContactsList.get(i);
        Long cacheItemIndexcustomerContacts = cache.get(customerContactsItem);
        if (cacheItemIndexcustomerContacts == null) {
          cacheItemIndexcustomerContacts = com_melvavex_maintenance2_model_CustomerContactRealmProxy.insertOrUpdate(realm, customerContactsItem, cache);
        }
        customerContactsOsList.setRow(i, cacheItemIndexcustomerContacts);
      }
    } else {
      customerContactsOsList.removeAll();
      if (customerContactsList != null) {
        for (CustomerContact customerContactsItem : customerContactsList) {
          Long cacheItemIndexcustomerContacts = cache.get(customerContactsItem);
          if (cacheItemIndexcustomerContacts == null) {
            cacheItemIndexcustomerContacts = com_melvavex_maintenance2_model_CustomerContactRealmProxy.insertOrUpdate(realm, customerContactsItem, cache);
          }
          customerContactsOsList.addRow(cacheItemIndexcustomerContacts);
        }
      }
    }

    // Same reconciliation for equipments, using the equipment proxy's insertOrUpdate.
    OsList customerEquipmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customerEquipmentsColKey);
    RealmList<CustomerEquipment> customerEquipmentsList = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$customerEquipments();
    if (customerEquipmentsList != null && customerEquipmentsList.size() == customerEquipmentsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
      int objectCount = customerEquipmentsList.size();
      for (int i = 0; i < objectCount; i++) {
        CustomerEquipment customerEquipmentsItem = customerEquipmentsList.get(i);
        Long cacheItemIndexcustomerEquipments = cache.get(customerEquipmentsItem);
        if (cacheItemIndexcustomerEquipments == null) {
          cacheItemIndexcustomerEquipments = com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.insertOrUpdate(realm, customerEquipmentsItem, cache);
        }
        customerEquipmentsOsList.setRow(i, cacheItemIndexcustomerEquipments);
      }
    } else {
      customerEquipmentsOsList.removeAll();
      if (customerEquipmentsList != null) {
        for (CustomerEquipment customerEquipmentsItem : customerEquipmentsList) {
          Long cacheItemIndexcustomerEquipments = cache.get(customerEquipmentsItem);
          if (cacheItemIndexcustomerEquipments == null) {
            cacheItemIndexcustomerEquipments = com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.insertOrUpdate(realm, customerEquipmentsItem, cache);
          }
          customerEquipmentsOsList.addRow(cacheItemIndexcustomerEquipments);
        }
      }
    }

    java.util.Date realmGet$lastDateSearch = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$lastDateSearch();
    if (realmGet$lastDateSearch != null) {
      // The date is stored as epoch milliseconds, and a null source clears the column.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, realmGet$lastDateSearch.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, false);
    }
    String realmGet$searchQuery = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$searchQuery();
    if (realmGet$searchQuery != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, realmGet$searchQuery, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, false);
    }
    String realmGet$normalizeName = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$normalizeName();
    if (realmGet$normalizeName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.normalizeNameColKey, rowIndex, realmGet$normalizeName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.normalizeNameColKey, rowIndex, false);
    }
    String realmGet$normalizeNumber = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$normalizeNumber();
    if (realmGet$normalizeNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, realmGet$normalizeNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, with one table handle and one set of column keys shared across
   * objects. Each object is written in full, and a matching customerID row is reused rather than
   * refused.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Customer.class);
    long tableNativePtr = table.getNativePtr();
    CustomerColumnInfo columnInfo = (CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class);
    long pkColumnKey = columnInfo.customerIDColKey;
    RealmModel object;
    while (objects.hasNext()) {
      object = objects.next();
      // Objects already in the cache are skipped, so each one is written only once per batch.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
        if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
          // The row key of a live proxy from this realm is recorded without writing.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      Integer primaryKeyValue = (Integer) ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$customerID();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$customerID());
      }
      // Row lookup and creation work the same way as in the single-object insertOrUpdate.
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$customerID());
      }
      cache.put(object, rowIndex);
      String realmGet$email = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$email();
      if (realmGet$email != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
      }
      String realmGet$name = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
      }
      String realmGet$number = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$number();
      if (realmGet$number != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowIndex, false);
      }
      String realmGet$phone1 = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$phone1();
      if (realmGet$phone1 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.phone1ColKey, rowIndex, realmGet$phone1, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.phone1ColKey, rowIndex, false);
      }
      String realmGet$phone2 = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$phone2();
      if (realmGet$phone2 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.phone2ColKey, rowIndex, realmGet$phone2, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.phone2ColKey, rowIndex, false);
      }
      String realmGet$fax = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$fax();
      if (realmGet$fax != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.faxColKey, rowIndex, realmGet$fax, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.faxColKey, rowIndex, false);
      }
      String realmGet$dateModif = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$dateModif();
      if (realmGet$dateModif != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dateModifColKey, rowIndex, realmGet$dateModif, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dateModifColKey, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.dirtyFlagColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$dirtyFlag(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$isActive(), false);

      // Each list is reconciled as in the single-object version: equal lengths overwrite in place,
      // and any other length clears and appends.
      OsList customerBranchesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customerBranchesColKey);
      RealmList<CustomerBranch> customerBranchesList = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$customerBranches();
      if (customerBranchesList != null && customerBranchesList.size() == customerBranchesOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
        int objectCount = customerBranchesList.size();
        for (int i = 0; i < objectCount; i++) {
          CustomerBranch customerBranchesItem = customerBranchesList.get(i);
          Long cacheItemIndexcustomerBranches = cache.get(customerBranchesItem);
          if (cacheItemIndexcustomerBranches == null) {
            cacheItemIndexcustomerBranches = com_melvavex_maintenance2_model_CustomerBranchRealmProxy.insertOrUpdate(realm, customerBranchesItem, cache);
          }
          customerBranchesOsList.setRow(i, cacheItemIndexcustomerBranches);
        }
      } else {
        customerBranchesOsList.removeAll();
        if (customerBranchesList != null) {
          for (CustomerBranch customerBranchesItem : customerBranchesList) {
            Long cacheItemIndexcustomerBranches = cache.get(customerBranchesItem);
            if (cacheItemIndexcustomerBranches == null) {
              cacheItemIndexcustomerBranches = com_melvavex_maintenance2_model_CustomerBranchRealmProxy.insertOrUpdate(realm, customerBranchesItem, cache);
            }
            customerBranchesOsList.addRow(cacheItemIndexcustomerBranches);
          }
        }
      }

      OsList customerContactsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customerContactsColKey);
      RealmList<CustomerContact> customerContactsList = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$customerContacts();
      if (customerContactsList != null && customerContactsList.size() == customerContactsOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
        int objectCount = customerContactsList.size();
        for (int i = 0; i < objectCount; i++) {
          CustomerContact customerContactsItem = customerContactsList.get(i);
          Long cacheItemIndexcustomerContacts = cache.get(customerContactsItem);
          if (cacheItemIndexcustomerContacts == null) {
            cacheItemIndexcustomerContacts = com_melvavex_maintenance2_model_CustomerContactRealmProxy.insertOrUpdate(realm, customerContactsItem, cache);
          }
          customerContactsOsList.setRow(i, cacheItemIndexcustomerContacts);
        }
      } else {
        customerContactsOsList.removeAll();
        if (customerContactsList != null) {
          for (CustomerContact customerContactsItem : customerContactsList) {
            Long cacheItemIndexcustomerContacts = cache.get(customerContactsItem);
            if (cacheItemIndexcustomerContacts == null) {
              cacheItemIndexcustomerContacts = com_melvavex_maintenance2_model_CustomerContactRealmProxy.insertOrUpdate(realm, customerContactsItem, cache);
            }
            customerContactsOsList.addRow(cacheItemIndexcustomerContacts);
          }
        }
      }

      OsList customerEquipmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customerEquipmentsColKey);
      RealmList<CustomerEquipment> customerEquipmentsList = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$customerEquipments();
      if (customerEquipmentsList != null && customerEquipmentsList.size() == customerEquipmentsOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
        int objectCount = customerEquipmentsList.size();
        for (int i = 0; i < objectCount; i++) {
          CustomerEquipment customerEquipmentsItem = customerEquipmentsList.get(i);
          Long cacheItemIndexcustomerEquipments = cache.get(customerEquipmentsItem);
          if (cacheItemIndexcustomerEquipments == null) {
            cacheItemIndexcustomerEquipments = com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.insertOrUpdate(realm, customerEquipmentsItem, cache);
          }
          customerEquipmentsOsList.setRow(i, cacheItemIndexcustomerEquipments);
        }
      } else {
        customerEquipmentsOsList.removeAll();
        if (customerEquipmentsList != null) {
          for (CustomerEquipment customerEquipmentsItem : customerEquipmentsList) {
            Long cacheItemIndexcustomerEquipments = cache.get(customerEquipmentsItem);
            if (cacheItemIndexcustomerEquipments == null) {
              cacheItemIndexcustomerEquipments = com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.insertOrUpdate(realm, customerEquipmentsItem, cache);
            }
            customerEquipmentsOsList.addRow(cacheItemIndexcustomerEquipments);
          }
        }
      }

      // Nullable columns after the lists are written or nulled in the same way as the strings
      // before them.
      java.util.Date realmGet$lastDateSearch = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$lastDateSearch();
      if (realmGet$lastDateSearch != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, realmGet$lastDateSearch.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.lastDateSearchColKey, rowIndex, false);
      }
      String realmGet$searchQuery = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$searchQuery();
      if (realmGet$searchQuery != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, realmGet$searchQuery, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.searchQueryColKey, rowIndex, false);
      }
      String realmGet$normalizeName = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$normalizeName();
      if (realmGet$normalizeName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.normalizeNameColKey, rowIndex, realmGet$normalizeName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.normalizeNameColKey, rowIndex, false);
      }
      String realmGet$normalizeNumber = ((com_melvavex_maintenance2_model_CustomerRealmProxyInterface) object).realmGet$normalizeNumber();
      if (realmGet$normalizeNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, realmGet$normalizeNumber, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.normalizeNumberColKey, rowIndex, false);
      }
    }
  }

  /**
   * Builds an unmanaged Customer from a managed one, following links only down to maxDepth. The
   * cache maps each managed object to its copy and to the shallowest depth at which it was copied.
   * For example, with maxDepth 1 the Customer at depth 0 gets its lists, and the branches copied
   * at depth 1 have their own lists set to null.
   */
  public static Customer createDetachedCopy(Customer realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, CacheData<RealmModel>> cache) {
    // A depth past the limit or a null source returns null, and that null is then stored as the
    // list item.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Customer unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Customer();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recursively copy object into standalone instance.
      if (currentDepth >= cachedObject.minDepth) {
        return (Customer)cachedObject.object;
      } else {
        // A copy first made deeper is filled again from this shallower point. For example, an
        // object first reached at depth 2 and then at depth 1 is re-copied with one more level of
        // links.
        unmanagedObject = (Customer) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    com_melvavex_maintenance2_model_CustomerRealmProxyInterface unmanagedCopy = (com_melvavex_maintenance2_model_CustomerRealmProxyInterface) unmanagedObject;
    com_melvavex_maintenance2_model_CustomerRealmProxyInterface realmSource = (com_melvavex_maintenance2_model_CustomerRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Scalar fields are copied with plain setters, since the target is an ordinary unmanaged
    // object.
    unmanagedCopy.realmSet$customerID(realmSource.realmGet$customerID());
    unmanagedCopy.realmSet$email(realmSource.realmGet$email());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$number(realmSource.realmGet$number());
    unmanagedCopy.realmSet$phone1(realmSource.realmGet$phone1());
    unmanagedCopy.realmSet$phone2(realmSource.realmGet$phone2());
    unmanagedCopy.realmSet$fax(realmSource.realmGet$fax());
    unmanagedCopy.realmSet$dateModif(realmSource.realmGet$dateModif());
    unmanagedCopy.realmSet$dirtyFlag(realmSource.realmGet$dirtyFlag());
    unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());

    // Deep copy of customerBranches
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$customerBranches(null);
    } else {
      RealmList<CustomerBranch> managedcustomerBranchesList = realmSource.realmGet$customerBranches();
      RealmList<CustomerBranch> unmanagedcustomerBranchesList = new RealmList<CustomerBranch>();
      // The empty list is attached before it is filled, so its items are added to the list the
      // copy already holds.
      unmanagedCopy.realmSet$customerBranches(unmanagedcustomerBranchesList);
      int nextDepth = currentDepth + 1;
      int size = managedcustomerBranchesList.size();
      for (int i = 0; i < size; i++) {
        // Each item is copied one level deeper and shares the same cache, so objects reached more
        // than once come out as the same unmanaged instance.
        CustomerBranch item = com_melvavex_maintenance2_model_CustomerBranchRealmProxy.createDetachedCopy(managedcustomerBranchesList.get(i), nextDepth, maxDepth, cache);
        unmanagedcustomerBranchesList.add(item);
      }
    }

    // Deep copy of customerContacts
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$customerContacts(null);
    } else {
      RealmList<CustomerContact> managedcustomerContactsList = realmSource.realmGet$customerContacts();
      RealmList<CustomerContact> unmanagedcustomerContactsList = new RealmList<CustomerContact>();
      unmanagedCopy.realmSet$customerContacts(unmanagedcustomerContactsList);
      int nextDepth = currentDepth + 1;
      int size = managedcustomerContactsList.size();
      for (int i = 0; i < size; i++) {
        CustomerContact item = com_melvavex_maintenance2_model_CustomerContactRealmProxy.createDetachedCopy(managedcustomerContactsList.get(i), nextDepth, maxDepth, cache);
        unmanagedcustomerContactsList.add(item);
      }
    }

    // Deep copy of customerEquipments
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$customerEquipments(null);
    } else {
      RealmList<CustomerEquipment> managedcustomerEquipmentsList = realmSource.realmGet$customerEquipments();
      RealmList<CustomerEquipment> unmanagedcustomerEquipmentsList = new RealmList<CustomerEquipment>();
      unmanagedCopy.realmSet$customerEquipments(unmanagedcustomerEquipmentsList);
      int nextDepth = currentDepth + 1;
      int size = managedcustomerEquipmentsList.size();
      for (int i = 0; i < size; i++) {
        CustomerEquipment item = com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.createDetachedCopy(managedcustomerEquipmentsList.get(i), nextDepth, maxDepth, cache);
        unmanagedcustomerEquipmentsList.add(item);
      }
    }
    unmanagedCopy.realmSet$lastDateSearch(realmSource.realmGet$lastDateSearch());
    unmanagedCopy.realmSet$searchQuery(realmSource.realmGet$searchQuery());
    unmanagedCopy.realmSet$normalizeName(realmSource.realmGet$normalizeName());
    unmanagedCopy.realmSet$normalizeNumber(realmSource.realmGet$normalizeNumber());

    return unmanagedObject;
  }

  /**
   * Rewrites an existing row with all of newObject's values, including the three link lists, and
   * returns the managed realmObject that now holds them. List items are copied with update forced
   * to true, and a null source list becomes an empty list, which removes every link.
   */
  static Customer update(Realm realm, CustomerColumnInfo columnInfo, Customer realmObject,
      Customer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_melvavex_maintenance2_model_CustomerRealmProxyInterface realmObjectTarget = (com_melvavex_maintenance2_model_CustomerRealmProxyInterface) realmObject;
    com_melvavex_maintenance2_model_CustomerRealmProxyInterface realmObjectSource = (com_melvavex_maintenance2_model_CustomerRealmProxyInterface) newObject;
    Table table = realm.getTable(Customer.class);
    // Values gathered in this builder are applied to the existing row only when
    // updateExistingTopLevelObject is called at the end.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.customerIDColKey, realmObjectSource.realmGet$customerID());
    builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
    builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
    builder.addString(columnInfo.numberColKey, realmObjectSource.realmGet$number());
    builder.addString(columnInfo.phone1ColKey, realmObjectSource.realmGet$phone1());
    builder.addString(columnInfo.phone2ColKey, realmObjectSource.realmGet$phone2());
    builder.addString(columnInfo.faxColKey, realmObjectSource.realmGet$fax());
    builder.addString(columnInfo.dateModifColKey, realmObjectSource.realmGet$dateModif());
    builder.addInteger(columnInfo.dirtyFlagColKey, realmObjectSource.realmGet$dirtyFlag());
    builder.addBoolean(columnInfo.isActiveColKey, realmObjectSource.realmGet$isActive());

    RealmList<CustomerBranch> customerBranchesList = realmObjectSource.realmGet$customerBranches();
    if (customerBranchesList != null) {
      RealmList<CustomerBranch> customerBranchesManagedCopy = new RealmList<CustomerBranch>();
      for (int i = 0; i < customerBranchesList.size(); i++) {
        CustomerBranch customerBranchesItem = customerBranchesList.get(i);
        // Items already copied in this operation are reused, which keeps shared and cyclic
        // references pointing at single rows.
        CustomerBranch cacheEntry = (CustomerBranch) cache.get(customerBranchesItem);
        if (cacheEntry != null) {
          customerBranchesManagedCopy.add(cacheEntry);
        } else {
          // Unlike copy(), update passes true here, so a child whose key already exists is updated
          // rather than duplicated.
          customerBranchesManagedCopy.add(com_melvavex_maintenance2_model_CustomerBranchRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_CustomerBranchRealmProxy.CustomerBranchColumnInfo) realm.getSchema().getColumnInfo(CustomerBranch.class), customerBranchesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.customerBranchesColKey, customerBranchesManagedCopy);
    } else {
      // A null source list is stored as an empty one, so the row ends up with no branch links.
      builder.addObjectList(columnInfo.customerBranchesColKey, new RealmList<CustomerBranch>());
    }

    RealmList<CustomerContact> customerContactsList = realmObjectSource.realmGet$customerContacts();
    if (customerContactsList != null) {
      RealmList<CustomerContact> customerContactsManagedCopy = new RealmList<CustomerContact>();
      for (int i = 0; i < customerContactsList.size(); i++) {
        CustomerContact customerContactsItem = customerContactsList.get(i);
        CustomerContact cacheEntry = (CustomerContact) cache.get(customerContactsItem);
        if (cacheEntry != null) {
          customerContactsManagedCopy.add(cacheEntry);
        } else {
          // Same cache-or-copyOrUpdate step for contacts, again with update set to true.
          customerContactsManagedCopy.add(com_melvavex_maintenance2_model_CustomerContactRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_CustomerContactRealmProxy.CustomerContactColumnInfo) realm.getSchema().getColumnInfo(CustomerContact.class), customerContactsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.customerContactsColKey, customerContactsManagedCopy);
    } else {
      builder.addObjectList(columnInfo.customerContactsColKey, new RealmList<CustomerContact>());
    }

    RealmList<CustomerEquipment> customerEquipmentsList = realmObjectSource.realmGet$customerEquipments();
    if (customerEquipmentsList != null) {
      RealmList<CustomerEquipment> customerEquipmentsManagedCopy = new RealmList<CustomerEquipment>();
      for (int i = 0; i < customerEquipmentsList.size(); i++) {
        CustomerEquipment customerEquipmentsItem = customerEquipmentsList.get(i);
        CustomerEquipment cacheEntry = (CustomerEquipment) cache.get(customerEquipmentsItem);
        if (cacheEntry != null) {
          customerEquipmentsManagedCopy.add(cacheEntry);
        } else {
          // Same cache-or-copyOrUpdate step for equipments, again with update set to true.
          customerEquipmentsManagedCopy.add(com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_CustomerEquipmentRealmProxy.CustomerEquipmentColumnInfo) realm.getSchema().getColumnInfo(CustomerEquipment.class), customerEquipmentsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.customerEquipmentsColKey, customerEquipmentsManagedCopy);
    } else {
      builder.addObjectList(columnInfo.customerEquipmentsColKey, new RealmList<CustomerEquipment>());
    }

    builder.addDate(columnInfo.lastDateSearchColKey, realmObjectSource.realmGet$lastDateSearch());
    builder.addString(columnInfo.searchQueryColKey, realmObjectSource.realmGet$searchQuery());
    builder.addString(columnInfo.normalizeNameColKey, realmObjectSource.realmGet$normalizeName());
    builder.addString(columnInfo.normalizeNumberColKey, realmObjectSource.realmGet$normalizeNumber());

    // Applies all the gathered values, scalars and lists, to the row that already has this
    // customerID.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Gives "Invalid object" for a deleted or closed proxy, and otherwise a bracketed list of
   * fields. Link lists show only their size, for example
   * "{customerBranches:RealmList<CustomerBranch>[3]}".
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first, because every getter below would throw on an invalid object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Customer = proxy[");
    stringBuilder.append("{customerID:");
    stringBuilder.append(realmGet$customerID());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{email:");
    stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{number:");
    stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{phone1:");
    stringBuilder.append(realmGet$phone1() != null ? realmGet$phone1() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{phone2:");
    stringBuilder.append(realmGet$phone2() != null ? realmGet$phone2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fax:");
    stringBuilder.append(realmGet$fax() != null ? realmGet$fax() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dateModif:");
    stringBuilder.append(realmGet$dateModif() != null ? realmGet$dateModif() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dirtyFlag:");
    stringBuilder.append(realmGet$dirtyFlag());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isActive:");
    stringBuilder.append(realmGet$isActive());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customerBranches:");
    // Only the size is printed, so the linked objects are not loaded or printed.
    stringBuilder.append("RealmList<CustomerBranch>[").append(realmGet$customerBranches().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customerContacts:");
    stringBuilder.append("RealmList<CustomerContact>[").append(realmGet$customerContacts().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customerEquipments:");
    stringBuilder.append("RealmList<CustomerEquipment>[").append(realmGet$customerEquipments().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastDateSearch:");
    stringBuilder.append(realmGet$lastDateSearch() != null ? realmGet$lastDateSearch() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{searchQuery:");
    stringBuilder.append(realmGet$searchQuery() != null ? realmGet$searchQuery() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{normalizeName:");
    stringBuilder.append(realmGet$normalizeName() != null ? realmGet$normalizeName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{normalizeNumber:");
    stringBuilder.append(realmGet$normalizeNumber() != null ? realmGet$normalizeNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash comes from the realm file path, the table name and the row's object key, so two
    // proxies of the same row in the same file hash the same.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR of its two halves. For example, key 1 contributes
    // 1, and key 2^32 also contributes 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Only proxies of exactly this class compare equal, so an unmanaged Customer is never equal to
    // a proxy.
    if (getClass() != o.getClass()) return false;

    com_melvavex_maintenance2_model_CustomerRealmProxy aCustomer = (com_melvavex_maintenance2_model_CustomerRealmProxy) o;

    BaseRealm otherRealm = aCustomer.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    // Proxies from different files are never equal, even when their row keys match.
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    // A frozen proxy is never equal to a live one of the same row.
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies read at different realm versions are unequal even for the same row. The equality
    // check is stricter than hashCode, which ignores version.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aCustomer.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // Within the same file, version and table, the object key alone decides equality.
    if (proxyState.getRow$realm().getObjectKey() != aCustomer.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
