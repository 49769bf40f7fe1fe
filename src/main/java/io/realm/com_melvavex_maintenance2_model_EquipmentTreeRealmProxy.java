/*
 * Binds the EquipmentTree model to one Realm table row. Each realmGet$/realmSet$ accessor reads or
 * writes a column through the ProxyState's Row, using column keys resolved once into
 * EquipmentTreeColumnInfo. A proxy is wired to its row only through the thread-local
 * BaseRealm.objectContext: callers set it immediately before constructing the proxy and clear it
 * afterwards, and realm$injectObjectContext copies it into proxyState. The static methods move
 * whole object graphs in and out: JSON import from an object or a stream, copy/copyOrUpdate/update
 * for unmanaged graphs, insert/insertOrUpdate for direct native writes, and createDetachedCopy for
 * reading back a depth-limited unmanaged copy. The copy, insert and detach walks pass a cache map
 * through their recursion, so shared or cyclic references (parent, children, equipment, plant) are
 * handled once per operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.melvavex.maintenance2.model.Equipment;
import com.melvavex.maintenance2.model.EquipmentTree;
import com.melvavex.maintenance2.model.Plant;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so a managed row can be handed out wherever an EquipmentTree is expected; the
 * overridden accessors read and write the row rather than any inherited field state.
 */
public class com_melvavex_maintenance2_model_EquipmentTreeRealmProxy extends EquipmentTree
    implements RealmObjectProxy, com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface {

  /**
   * Holds the native column key of each EquipmentTree property for one schema; the keys are looked
   * up once and handed to proxies through the object context, so accessors never resolve a column
   * by name.
   */
  static final class EquipmentTreeColumnInfo extends ColumnInfo {
    /**
     * Each key is a native column identifier returned by addColumnDetails, not a Java field index,
     * and it only has meaning against the table of the schema it came from.
     */
    long equipmentTreeIDColKey;
    long isNodeActiveColKey;
    long isRootActiveColKey;
    long nodeLineNoColKey;
    long nodeNameColKey;
    long rootNameColKey;
    long childrenNodesColKey;
    long parentNodeColKey;
    long equipmentColKey;
    long plantColKey;

    EquipmentTreeColumnInfo(OsSchemaInfo schemaInfo) {
      // Reserves room for the ten columns registered below; the count matches the ten properties
      // declared in createExpectedObjectSchemaInfo, so adding a field means changing both places
      // and the copy method.
      super(10);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EquipmentTree");
      // Each call maps a Java field name to the internal column name, identical here, and returns
      // that column's key from the object schema.
      this.equipmentTreeIDColKey = addColumnDetails("equipmentTreeID", "equipmentTreeID", objectSchemaInfo);
      this.isNodeActiveColKey = addColumnDetails("isNodeActive", "isNodeActive", objectSchemaInfo);
      this.isRootActiveColKey = addColumnDetails("isRootActive", "isRootActive", objectSchemaInfo);
      this.nodeLineNoColKey = addColumnDetails("nodeLineNo", "nodeLineNo", objectSchemaInfo);
      this.nodeNameColKey = addColumnDetails("nodeName", "nodeName", objectSchemaInfo);
      this.rootNameColKey = addColumnDetails("rootName", "rootName", objectSchemaInfo);
      this.childrenNodesColKey = addColumnDetails("childrenNodes", "childrenNodes", objectSchemaInfo);
      this.parentNodeColKey = addColumnDetails("parentNode", "parentNode", objectSchemaInfo);
      this.equipmentColKey = addColumnDetails("equipment", "equipment", objectSchemaInfo);
      this.plantColKey = addColumnDetails("plant", "plant", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean): the superclass records the mutability flag, then
     * copy(src, this) duplicates all ten keys so the new instance holds its own key values.
     */
    EquipmentTreeColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new EquipmentTreeColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final EquipmentTreeColumnInfo src = (EquipmentTreeColumnInfo) rawSrc;
      final EquipmentTreeColumnInfo dst = (EquipmentTreeColumnInfo) rawDst;
      dst.equipmentTreeIDColKey = src.equipmentTreeIDColKey;
      dst.isNodeActiveColKey = src.isNodeActiveColKey;
      dst.isRootActiveColKey = src.isRootActiveColKey;
      dst.nodeLineNoColKey = src.nodeLineNoColKey;
      dst.nodeNameColKey = src.nodeNameColKey;
      dst.rootNameColKey = src.rootNameColKey;
      dst.childrenNodesColKey = src.childrenNodesColKey;
      dst.parentNodeColKey = src.parentNodeColKey;
      dst.equipmentColKey = src.equipmentColKey;
      dst.plantColKey = src.plantColKey;
    }
  }

  /**
   * Resolved column keys for this proxy's schema; assigned only in realm$injectObjectContext and
   * read by every accessor.
   */
  private EquipmentTreeColumnInfo columnInfo;
  /**
   * Links this proxy to its Realm and Row and tracks whether construction is still in progress; it
   * stays null until realm$injectObjectContext runs.
   */
  private ProxyState<EquipmentTree> proxyState;

  com_melvavex_maintenance2_model_EquipmentTreeRealmProxy() {
    // After this line setters write straight to the row and the primary key setter throws. The
    // field has no initializer, so this depends on realm$injectObjectContext having populated
    // proxyState before the body runs, from the context that newProxyInstance and the lookup paths
    // set just before each new; otherwise this line throws NullPointerException.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Makes injection idempotent: once proxyState exists, a repeated call must not rebind the
    // proxy to whatever context is current on the thread.
    if (proxyState != null) {
      return;
    }

    // The thread-local context carries realm, row, column info, the accept-default flag and
    // excluded fields for exactly one pending construction; callers clear it right after, so it
    // has to be read here, during construction.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (EquipmentTreeColumnInfo) context.getColumnInfo();

    proxyState = new ProxyState<EquipmentTree>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$equipmentTreeID() {
    // Every getter first checks that the owning Realm instance is still valid before touching the
    // row. The column holds a long that is narrowed to int here.
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.equipmentTreeIDColKey);
  }

  @Override
  public void realmSet$equipmentTreeID(int value) {
    // During construction the key column is left alone because the row was already created with
    // its primary key value; any later write is rejected, since the key identifies the row.
    if (proxyState.isUnderConstruction()) {
      // This is the primary key.
    } else {
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'equipmentTreeID' cannot be changed after object was created.");
    }
  }

  @Override
  public boolean realmGet$isNodeActive() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNodeActiveColKey);
  }

  @Override
  public void realmSet$isNodeActive(boolean value) {
    // Writes made while constructing are treated as default values and dropped unless the context
    // allowed defaults; newProxyInstance and the update lookups pass false, so wrapping an
    // existing row does not overwrite its stored values.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Goes through the Table with the default flag set to true, so the write is recorded as a
      // default value; outside construction the plain Row setter is used instead.
      row.getTable().setBoolean(columnInfo.isNodeActiveColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.isNodeActiveColKey, value);
    }
  }

  @Override
  public boolean realmGet$isRootActive() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRootActiveColKey);
  }

  @Override
  public void realmSet$isRootActive(boolean value) {
    // Same default-value rule as isNodeActive: skipped during construction unless defaults are
    // accepted.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isRootActiveColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.isRootActiveColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$nodeLineNo() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.nodeLineNoColKey);
  }

  @Override
  public void realmSet$nodeLineNo(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // The int is widened to long for storage, matching the narrowing cast in the getter, so any
      // int round-trips unchanged.
      row.getTable().setLong(columnInfo.nodeLineNoColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.nodeLineNoColKey, value);
    }
  }

  @Override
  public String realmGet$nodeName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nodeNameColKey);
  }

  @Override
  public void realmSet$nodeName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // nodeName is optional in the schema, so null is stored as a real null through setNull
      // instead of being passed to setString.
      if (value == null) {
        row.getTable().setNull(columnInfo.nodeNameColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.nodeNameColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.nodeNameColKey);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.nodeNameColKey, value);
    }
  }

  @Override
  public String realmGet$rootName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rootNameColKey);
  }

  @Override
  public void realmSet$rootName(String value) {
    // Same flow as realmSet$nodeName for the optional rootName column, including null being
    // written with setNull in both modes.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.rootNameColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.rootNameColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.rootNameColKey);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.rootNameColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<EquipmentTree> realmGet$childrenNodes() {
    // The list is built once per proxy and kept in childrenNodesRealmList, so repeated calls
    // return the same live RealmList backed by the row's link list.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (childrenNodesRealmList != null) {
      return childrenNodesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childrenNodesColKey);
      childrenNodesRealmList = new RealmList<EquipmentTree>(EquipmentTree.class, osList, proxyState.getRealm$realm());
      return childrenNodesRealmList;
    }
  }

  @Override
  public void realmSet$childrenNodes(RealmList<EquipmentTree> value) {
    // The construction branch only prepares value and has no else, so execution always falls
    // through to the list-writing code below it.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A list that the object context marks as excluded is left untouched during construction,
      // like the other link fields.
      if (proxyState.getExcludeFields$realm().contains("childrenNodes")) {
        return;
      }
      // An unmanaged list is rebuilt with managed entries: null and already managed items are kept
      // as they are, others are stored with copyToRealmOrUpdate, so each element has a row key to
      // link to.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<EquipmentTree> original = value;
        value = new RealmList<EquipmentTree>();
        for (EquipmentTree item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childrenNodesColKey);
    // A null value counts as zero elements. With three stored links and a new three-element list,
    // positions 0 to 2 are overwritten in place; with two stored and three new, the list is
    // cleared and all three are appended.
    int objects = (value == null) ? 0 : value.size();
    if (objects == osList.size()) {
      // Update Mode
      EquipmentTree linkedObject;
      for (int i = 0; i < objects; i++) {
        linkedObject = (EquipmentTree) value.get(i);
        // Each item must be a managed proxy, because the object key of its row is what gets stored
        // in the link list.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Clearing happens before the null check, so setting null empties a non-empty list; null
      // with an already empty list takes the equal-size branch and does nothing.
      osList.removeAll();
      if (value == null) {
        return;
      }
      // Add Mode
      EquipmentTree linkedObject;
      for (int i = 0; i < objects; i++) {
        linkedObject = (EquipmentTree) value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public EquipmentTree realmGet$parentNode() {
    proxyState.getRealm$realm().checkIfValid();
    // A null link maps to a Java null; otherwise the linked row is fetched as an EquipmentTree
    // proxy, with defaults off and no excluded fields.
    if (proxyState.getRow$realm().isNullLink(columnInfo.parentNodeColKey)) {
      return null;
    }
    return (EquipmentTree) proxyState.getRealm$realm().get(EquipmentTree.class, proxyState.getRow$realm().getLink(columnInfo.parentNodeColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$parentNode(EquipmentTree value) {
    // Wrap the object if it is an unmanaged object
    final Realm realm = (Realm) this.proxyState.getRealm$realm();
    // The cast to Realm above runs on every call, construction or not. During construction the
    // link is skipped when defaults are off or parentNode is among the excluded fields the context
    // carried.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("parentNode")) {
        return;
      }
      // An unmanaged target is first stored, or updated by its primary key, through
      // copyToRealmOrUpdate, so the link can point at a real row.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.parentNodeColKey);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.parentNodeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
    } else {
      // Outside construction nothing is copied: the value must already be a managed object, and
      // checkValidObject runs before its key is linked.
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.parentNodeColKey);
        return;
      }
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.parentNodeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Equipment realmGet$equipment() {
    proxyState.getRealm$realm().checkIfValid();
    // Resolves the link to an Equipment proxy of the same Realm, or null when the link column is
    // empty.
    if (proxyState.getRow$realm().isNullLink(columnInfo.equipmentColKey)) {
      return null;
    }
    return (Equipment) proxyState.getRealm$realm().get(Equipment.class, proxyState.getRow$realm().getLink(columnInfo.equipmentColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$equipment(Equipment value) {
    // Wrap the object if it is an unmanaged object
    final Realm realm = (Realm) this.proxyState.getRealm$realm();
    // Same flow as realmSet$parentNode, targeting the Equipment link column and the excluded name
    // equipment.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("equipment")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.equipmentColKey);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.equipmentColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.equipmentColKey);
        return;
      }
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.equipmentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Plant realmGet$plant() {
    proxyState.getRealm$realm().checkIfValid();
    // Resolves the link to a Plant proxy of the same Realm, or null when the link column is empty.
    if (proxyState.getRow$realm().isNullLink(columnInfo.plantColKey)) {
      return null;
    }
    return (Plant) proxyState.getRealm$realm().get(Plant.class, proxyState.getRow$realm().getLink(columnInfo.plantColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$plant(Plant value) {
    // Wrap the object if it is an unmanaged object
    final Realm realm = (Realm) this.proxyState.getRealm$realm();
    // Same flow as realmSet$parentNode, targeting the Plant link column and the excluded name
    // plant.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("plant")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.plantColKey);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.plantColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.plantColKey);
        return;
      }
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.plantColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Describes the schema this proxy expects for class EquipmentTree: ten persisted properties
    // and no computed ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EquipmentTree", false, 10, 0);
    // The three flags are primary key, indexed and required: equipmentTreeID is the required
    // primary key, the booleans and nodeLineNo are required, and the two strings are optional,
    // matching the null handling in their setters.
    builder.addPersistedProperty("", "equipmentTreeID", RealmFieldType.INTEGER, true, false, true);
    builder.addPersistedProperty("", "isNodeActive", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "isRootActive", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "nodeLineNo", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "nodeName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "rootName", RealmFieldType.STRING, false, false, false);
    // Link properties name their target class; childrenNodes is a list of EquipmentTree and
    // parentNode a single EquipmentTree, so the table links to itself in both directions.
    builder.addPersistedLinkProperty("", "childrenNodes", RealmFieldType.LIST, "EquipmentTree");
    builder.addPersistedLinkProperty("", "parentNode", RealmFieldType.OBJECT, "EquipmentTree");
    builder.addPersistedLinkProperty("", "equipment", RealmFieldType.OBJECT, "Equipment");
    builder.addPersistedLinkProperty("", "plant", RealmFieldType.OBJECT, "Plant");
    return builder.build();
  }

  /**
   * Returns the instance built once when the class is initialised rather than building a new
   * description on each call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static EquipmentTreeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new EquipmentTreeColumnInfo(schemaInfo);
  }

  /**
   * Name used for the schema class; it must match the name given to the schema builder and to
   * getObjectSchemaInfo in the column info constructor.
   */
  public static String getSimpleClassName() {
    return "EquipmentTree";
  }

  /**
   * Imports one JSON object, creating it or, with update true, reusing the row with the same
   * equipmentTreeID, then writes every field the JSON names; nested objects are imported
   * recursively with the same update flag.
   */
  public static EquipmentTree createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity four fits the four link fields that can be excluded below.
    final List<String> excludeFields = new ArrayList<String>(4);
    com_melvavex_maintenance2_model_EquipmentTreeRealmProxy obj = null;
    // With update true an existing row with the same equipmentTreeID is reused; a JSON null key
    // skips the lookup and leaves NO_MATCH, so a new object is created instead.
    if (update) {
      Table table = realm.getTable(EquipmentTree.class);
      long pkColumnKey = ((EquipmentTreeColumnInfo) realm.getSchema().getColumnInfo(EquipmentTree.class)).equipmentTreeIDColKey;
      long rowIndex = Table.NO_MATCH;
      if (!json.isNull("equipmentTreeID")) {
        rowIndex = table.findFirstLong(pkColumnKey, json.getLong("equipmentTreeID"));
      }
      if (rowIndex != Table.NO_MATCH) {
        // The proxy is bound to the found row through the thread-local context; the finally clears
        // it even if construction throws, so a stale context never carries over to the next proxy
        // built on this thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(EquipmentTree.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_melvavex_maintenance2_model_EquipmentTreeRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // Each link field present in the JSON is excluded from default values at creation, because
      // it is set explicitly further down.
      if (json.has("childrenNodes")) {
        excludeFields.add("childrenNodes");
      }
      if (json.has("parentNode")) {
        excludeFields.add("parentNode");
      }
      if (json.has("equipment")) {
        excludeFields.add("equipment");
      }
      if (json.has("plant")) {
        excludeFields.add("plant");
      }
      // The key field is mandatory even as null: a JSON null passes a null key to
      // createObjectInternal, while an absent key throws.
      if (json.has("equipmentTreeID")) {
        if (json.isNull("equipmentTreeID")) {
          obj = (io.realm.com_melvavex_maintenance2_model_EquipmentTreeRealmProxy) realm.createObjectInternal(EquipmentTree.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_melvavex_maintenance2_model_EquipmentTreeRealmProxy) realm.createObjectInternal(EquipmentTree.class, json.getInt("equipmentTreeID"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'equipmentTreeID'.");
      }
    }
    final com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface) obj;
    // Only fields present in the JSON are touched, so absent fields keep their stored or default
    // values; an explicit null on a non-nullable field throws instead of writing.
    if (json.has("isNodeActive")) {
      if (json.isNull("isNodeActive")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isNodeActive' to null.");
      } else {
        objProxy.realmSet$isNodeActive((boolean) json.getBoolean("isNodeActive"));
      }
    }
    if (json.has("isRootActive")) {
      if (json.isNull("isRootActive")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isRootActive' to null.");
      } else {
        objProxy.realmSet$isRootActive((boolean) json.getBoolean("isRootActive"));
      }
    }
    if (json.has("nodeLineNo")) {
      if (json.isNull("nodeLineNo")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'nodeLineNo' to null.");
      } else {
        objProxy.realmSet$nodeLineNo((int) json.getInt("nodeLineNo"));
      }
    }
    if (json.has("nodeName")) {
      if (json.isNull("nodeName")) {
        objProxy.realmSet$nodeName(null);
      } else {
        objProxy.realmSet$nodeName((String) json.getString("nodeName"));
      }
    }
    if (json.has("rootName")) {
      if (json.isNull("rootName")) {
        objProxy.realmSet$rootName(null);
      } else {
        objProxy.realmSet$rootName((String) json.getString("rootName"));
      }
    }
    if (json.has("childrenNodes")) {
      if (json.isNull("childrenNodes")) {
        objProxy.realmSet$childrenNodes(null);
      } else {
        // The current list is cleared first, so the array replaces the children rather than
        // appending; for example four stored children and a two-element array leave exactly two.
        objProxy.realmGet$childrenNodes().clear();
        JSONArray array = json.getJSONArray("childrenNodes");
        for (int i = 0; i < array.length(); i++) {
          // Each element is imported through this same method with the same update flag, so a
          // child whose key already exists is reused when update is true.
          EquipmentTree item = createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$childrenNodes().add(item);
        }
      }
    }
    if (json.has("parentNode")) {
      if (json.isNull("parentNode")) {
        objProxy.realmSet$parentNode(null);
      } else {
        // A nested parent is imported before it is linked; with update true an existing parent row
        // with the same key is reused rather than duplicated.
        EquipmentTree parentNodeObj = createOrUpdateUsingJsonObject(realm, json.getJSONObject("parentNode"), update);
        objProxy.realmSet$parentNode(parentNodeObj);
      }
    }
    if (json.has("equipment")) {
      if (json.isNull("equipment")) {
        objProxy.realmSet$equipment(null);
      } else {
        // Equipment and Plant objects are imported by their own proxy classes and then linked
        // through the setter.
        Equipment equipmentObj = com_melvavex_maintenance2_model_EquipmentRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("equipment"), update);
        objProxy.realmSet$equipment(equipmentObj);
      }
    }
    if (json.has("plant")) {
      if (json.isNull("plant")) {
        objProxy.realmSet$plant(null);
      } else {
        Plant plantObj = com_melvavex_maintenance2_model_PlantRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("plant"), update);
        objProxy.realmSet$plant(plantObj);
      }
    }
    return obj;
  }

  /**
   * Parses one JSON object from a stream into an unmanaged EquipmentTree, then stores it with
   * copyToRealmOrUpdate; nested objects are parsed and stored recursively first.
   */
  @SuppressWarnings("cast")
  public static EquipmentTree createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    boolean jsonHasPrimaryKey = false;
    // The stream is read into an unmanaged object first and written to the Realm only once the
    // whole object, nested ones included, has been parsed.
    final EquipmentTree obj = new EquipmentTree();
    final com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface objProxy = (com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("equipmentTreeID")) {
        // The null token is consumed with skipValue before throwing, leaving the reader positioned
        // after the value.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'equipmentTreeID' to null.");
        } else {
          objProxy.realmSet$equipmentTreeID((int) reader.nextInt());
        }
        // Presence of the key is recorded here and checked only after the object closes, so the
        // key may appear anywhere among the fields.
        jsonHasPrimaryKey = true;
      } else if (name.equals("isNodeActive")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isNodeActive' to null.");
        } else {
          objProxy.realmSet$isNodeActive((boolean) reader.nextBoolean());
        }
      } else if (name.equals("isRootActive")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isRootActive' to null.");
        } else {
          objProxy.realmSet$isRootActive((boolean) reader.nextBoolean());
        }
      } else if (name.equals("nodeLineNo")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'nodeLineNo' to null.");
        } else {
          objProxy.realmSet$nodeLineNo((int) reader.nextInt());
        }
      } else if (name.equals("nodeName")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$nodeName(null);
        } else {
          objProxy.realmSet$nodeName((String) reader.nextString());
        }
      } else if (name.equals("rootName")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$rootName(null);
        } else {
          objProxy.realmSet$rootName((String) reader.nextString());
        }
      } else if (name.equals("childrenNodes")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$childrenNodes(null);
        } else {
          // A fresh unmanaged list replaces any earlier value; each array element is parsed
          // recursively as its own object, and each recursive call returns the result of
          // copyToRealmOrUpdate for that child.
          objProxy.realmSet$childrenNodes(new RealmList<EquipmentTree>());
          reader.beginArray();
          while (reader.hasNext()) {
            EquipmentTree item = createUsingJsonStream(realm, reader);
            objProxy.realmGet$childrenNodes().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("parentNode")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$parentNode(null);
        } else {
          EquipmentTree parentNodeObj = createUsingJsonStream(realm, reader);
          objProxy.realmSet$parentNode(parentNodeObj);
        }
      } else if (name.equals("equipment")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$equipment(null);
        } else {
          Equipment equipmentObj = com_melvavex_maintenance2_model_EquipmentRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$equipment(equipmentObj);
        }
      } else if (name.equals("plant")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$plant(null);
        } else {
          Plant plantObj = com_melvavex_maintenance2_model_PlantRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$plant(plantObj);
        }
      } else {
        // Unknown names are skipped together with their whole value, nested objects and arrays
        // included.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The primary key check comes after endObject, so a missing key is reported only once the
    // object has been fully read.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'equipmentTreeID'.");
    }
    // copyToRealmOrUpdate stores the parsed object, reusing an existing row with the same
    // equipmentTreeID instead of failing.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing row in a new proxy through the thread-local context.
   */
  static com_melvavex_maintenance2_model_EquipmentTreeRealmProxy newProxyInstance(BaseRealm realm,
      Row row) {
    // Ignore default values
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // acceptDefaultValue is false and no fields are excluded, so the constructor's default writes
    // leave the row untouched; the context is cleared right after construction.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(EquipmentTree.class), false, Collections.<String> emptyList());
    io.realm.com_melvavex_maintenance2_model_EquipmentTreeRealmProxy obj = new io.realm.com_melvavex_maintenance2_model_EquipmentTreeRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed EquipmentTree for the given object: the object itself if it already lives in
   * this Realm file, an updated existing row when update is true and the key matches, or a new
   * copy otherwise.
   */
  public static EquipmentTree copyOrUpdate(Realm realm, EquipmentTreeColumnInfo columnInfo,
      EquipmentTree object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A live proxy from another thread is rejected, and one already in this Realm file is returned
    // unchanged; frozen proxies skip this check and are copied like unmanaged objects.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed result for the current operation, so an
    // object reached twice in the graph is handled once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (EquipmentTree) cachedRealmObject;
    }
    EquipmentTree realmObject = null;
    boolean canUpdate = update;
    // With update on, the primary key decides: a match wraps the existing row and goes to
    // update(), no match falls back to copy() with update still true so nested objects are also
    // upserted. For example, with equipmentTreeID 5 absent canUpdate becomes false and a new row
    // with key 5 is created.
    if (canUpdate) {
      Table table = realm.getTable(EquipmentTree.class);
      long pkColumnKey = columnInfo.equipmentTreeIDColKey;
      com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface source = (com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface) object;
      long rowIndex = table.findFirstLong(pkColumnKey, source.realmGet$equipmentTreeID());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_melvavex_maintenance2_model_EquipmentTreeRealmProxy();
          // The wrapper is cached before update() runs, so a cycle back to this object, such as a
          // child whose parentNode is this node, resolves to it instead of recursing again.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject: scalar columns go through an OsObjectBuilder in one step,
   * then links are set on the new proxy.
   */
  public static EquipmentTree copy(Realm realm, EquipmentTreeColumnInfo columnInfo,
      EquipmentTree newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (EquipmentTree) cachedRealmObject;
    }
    com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface realmObjectSource = (com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface) newObject;
    Table table = realm.getTable(EquipmentTree.class);
    // The import flags are handed to the builder, which applies them when the row is created.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.equipmentTreeIDColKey, realmObjectSource.realmGet$equipmentTreeID());
    builder.addBoolean(columnInfo.isNodeActiveColKey, realmObjectSource.realmGet$isNodeActive());
    builder.addBoolean(columnInfo.isRootActiveColKey, realmObjectSource.realmGet$isRootActive());
    builder.addInteger(columnInfo.nodeLineNoColKey, realmObjectSource.realmGet$nodeLineNo());
    builder.addString(columnInfo.nodeNameColKey, realmObjectSource.realmGet$nodeName());
    builder.addString(columnInfo.rootNameColKey, realmObjectSource.realmGet$rootName());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    com_melvavex_maintenance2_model_EquipmentTreeRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Example of the cycle: copying A, whose childrenNodes holds B while B.parentNode points at A,
    // finds A's copy in the cache when B's parent is resolved, so A is created only once.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<EquipmentTree> childrenNodesList = realmObjectSource.realmGet$childrenNodes();
    // Only a non-null source list touches the copy's children; the new row's list is cleared
    // before filling, and each child comes from the cache or from copyOrUpdate with the same
    // update flag.
    if (childrenNodesList != null) {
      RealmList<EquipmentTree> childrenNodesRealmList = realmObjectCopy.realmGet$childrenNodes();
      childrenNodesRealmList.clear();
      for (int i = 0; i < childrenNodesList.size(); i++) {
        EquipmentTree childrenNodesItem = childrenNodesList.get(i);
        EquipmentTree cachetreeChildrenNodesItem = (EquipmentTree) cache.get(childrenNodesItem);
        if (cachetreeChildrenNodesItem != null) {
          childrenNodesRealmList.add(cachetreeChildrenNodesItem);
        } else {
          childrenNodesRealmList.add(copyOrUpdate(realm, (EquipmentTreeColumnInfo) realm.getSchema().getColumnInfo(EquipmentTree.class), childrenNodesItem, update, cache, flags));
        }
      }
    }

    EquipmentTree parentNodeObj = realmObjectSource.realmGet$parentNode();
    // A null source link is written as null explicitly; a non-null one reuses the object already
    // handled in this operation if the cache has it.
    if (parentNodeObj == null) {
      realmObjectCopy.realmSet$parentNode(null);
    } else {
      EquipmentTree cachetreeParentNode = (EquipmentTree) cache.get(parentNodeObj);
      if (cachetreeParentNode != null) {
        realmObjectCopy.realmSet$parentNode(cachetreeParentNode);
      } else {
        realmObjectCopy.realmSet$parentNode(copyOrUpdate(realm, (EquipmentTreeColumnInfo) realm.getSchema().getColumnInfo(EquipmentTree.class), parentNodeObj, update, cache, flags));
      }
    }

    Equipment equipmentObj = realmObjectSource.realmGet$equipment();
    if (equipmentObj == null) {
      realmObjectCopy.realmSet$equipment(null);
    } else {
      Equipment cacheequipment = (Equipment) cache.get(equipmentObj);
      if (cacheequipment != null) {
        realmObjectCopy.realmSet$equipment(cacheequipment);
      } else {
        realmObjectCopy.realmSet$equipment(com_melvavex_maintenance2_model_EquipmentRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_EquipmentRealmProxy.EquipmentColumnInfo) realm.getSchema().getColumnInfo(Equipment.class), equipmentObj, update, cache, flags));
      }
    }

    Plant plantObj = realmObjectSource.realmGet$plant();
    if (plantObj == null) {
      realmObjectCopy.realmSet$plant(null);
    } else {
      Plant cacheplant = (Plant) cache.get(plantObj);
      if (cacheplant != null) {
        realmObjectCopy.realmSet$plant(cacheplant);
      } else {
        realmObjectCopy.realmSet$plant(com_melvavex_maintenance2_model_PlantRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_PlantRealmProxy.PlantColumnInfo) realm.getSchema().getColumnInfo(Plant.class), plantObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes one object and its reachable graph straight into the native table, failing on an
   * existing primary key, and returns the new row's object key.
   */
  public static long insert(Realm realm, EquipmentTree object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A proxy already stored in this Realm file is not written again; its existing object key is
      // returned. Frozen proxies are treated as new data.
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(EquipmentTree.class);
    long tableNativePtr = table.getNativePtr();
    EquipmentTreeColumnInfo columnInfo = (EquipmentTreeColumnInfo) realm.getSchema().getColumnInfo(EquipmentTree.class);
    long pkColumnKey = columnInfo.equipmentTreeIDColKey;
    com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface object_EquipmentTree = (com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface) object;
    Integer primaryKeyValue = object_EquipmentTree.realmGet$equipmentTreeID();
    long objKey = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      // Looks up the primary key first; an existing row with this equipmentTreeID makes insert
      // throw through throwDuplicatePrimaryKeyException instead of overwriting it.
      objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_EquipmentTree.realmGet$equipmentTreeID());
    }
    if (objKey == Table.NO_MATCH) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_EquipmentTree.realmGet$equipmentTreeID());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before links are written, so a recursive insert that reaches this object
    // again, for example through a child whose parentNode is this node, reuses the key instead of
    // inserting it twice.
    cache.put(object, objKey);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isNodeActiveColKey, objKey, object_EquipmentTree.realmGet$isNodeActive(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isRootActiveColKey, objKey, object_EquipmentTree.realmGet$isRootActive(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.nodeLineNoColKey, objKey, object_EquipmentTree.realmGet$nodeLineNo(), false);
    String realmGet$nodeName = object_EquipmentTree.realmGet$nodeName();
    // Null strings are not written, leaving the new row's column as it was created; insertOrUpdate
    // writes null explicitly because it may be overwriting a stored value.
    if (realmGet$nodeName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nodeNameColKey, objKey, realmGet$nodeName, false);
    }
    String realmGet$rootName = object_EquipmentTree.realmGet$rootName();
    if (realmGet$rootName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rootNameColKey, objKey, realmGet$rootName, false);
    }

    RealmList<EquipmentTree> childrenNodesList = object_EquipmentTree.realmGet$childrenNodes();
    if (childrenNodesList != null) {
      // Children are appended in source order; each uncached child is inserted first, so an
      // unmanaged child whose key already exists makes the whole insert throw.
      OsList childrenNodesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.childrenNodesColKey);
      for (EquipmentTree childrenNodesItem : childrenNodesList) {
        Long cacheItemIndexchildrenNodes = cache.get(childrenNodesItem);
        if (cacheItemIndexchildrenNodes == null) {
          cacheItemIndexchildrenNodes = com_melvavex_maintenance2_model_EquipmentTreeRealmProxy.insert(realm, childrenNodesItem, cache);
        }
        childrenNodesOsList.addRow(cacheItemIndexchildrenNodes);
      }
    }

    EquipmentTree parentNodeObj = object_EquipmentTree.realmGet$parentNode();
    // A null link is simply not written; a linked object missing from the cache is inserted
    // through its own class's insert before its key is linked.
    if (parentNodeObj != null) {
      Long cacheparentNode = cache.get(parentNodeObj);
      if (cacheparentNode == null) {
        cacheparentNode = com_melvavex_maintenance2_model_EquipmentTreeRealmProxy.insert(realm, parentNodeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.parentNodeColKey, objKey, cacheparentNode, false);
    }

    Equipment equipmentObj = object_EquipmentTree.realmGet$equipment();
    if (equipmentObj != null) {
      Long cacheequipment = cache.get(equipmentObj);
      if (cacheequipment == null) {
        cacheequipment = com_melvavex_maintenance2_model_EquipmentRealmProxy.insert(realm, equipmentObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.equipmentColKey, objKey, cacheequipment, false);
    }

    Plant plantObj = object_EquipmentTree.realmGet$plant();
    if (plantObj != null) {
      Long cacheplant = cache.get(plantObj);
      if (cacheplant == null) {
        cacheplant = com_melvavex_maintenance2_model_PlantRealmProxy.insert(realm, plantObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.plantColKey, objKey, cacheplant, false);
    }

    return objKey;
  }

  /**
   * Batch form of insert: the table, column info and primary key column are resolved once, then
   * each object is written like the single-object insert.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(EquipmentTree.class);
    long tableNativePtr = table.getNativePtr();
    EquipmentTreeColumnInfo columnInfo = (EquipmentTreeColumnInfo) realm.getSchema().getColumnInfo(EquipmentTree.class);
    long pkColumnKey = columnInfo.equipmentTreeIDColKey;
    EquipmentTree object = null;
    while (objects.hasNext()) {
      object = (EquipmentTree) objects.next();
      // Objects already handled, by this batch or by recursion from an earlier object, are skipped
      // entirely.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        final RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object in this Realm file is only recorded in the cache with its existing
          // key, so later links to it resolve without writing.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface object_EquipmentTree = (com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface) object;
      Integer primaryKeyValue = object_EquipmentTree.realmGet$equipmentTreeID();
      long objKey = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_EquipmentTree.realmGet$equipmentTreeID());
      }
      if (objKey == Table.NO_MATCH) {
        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_EquipmentTree.realmGet$equipmentTreeID());
      } else {
        // Same duplicate rule as the single insert: an existing primary key throws, and rows
        // already written for earlier objects in the batch are not undone by this method.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, objKey);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isNodeActiveColKey, objKey, object_EquipmentTree.realmGet$isNodeActive(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isRootActiveColKey, objKey, object_EquipmentTree.realmGet$isRootActive(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.nodeLineNoColKey, objKey, object_EquipmentTree.realmGet$nodeLineNo(), false);
      String realmGet$nodeName = object_EquipmentTree.realmGet$nodeName();
      if (realmGet$nodeName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nodeNameColKey, objKey, realmGet$nodeName, false);
      }
      String realmGet$rootName = object_EquipmentTree.realmGet$rootName();
      if (realmGet$rootName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.rootNameColKey, objKey, realmGet$rootName, false);
      }

      RealmList<EquipmentTree> childrenNodesList = object_EquipmentTree.realmGet$childrenNodes();
      if (childrenNodesList != null) {
        // Children are appended to the new row's list; each one missing from the cache is inserted
        // through the single-object insert.
        OsList childrenNodesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.childrenNodesColKey);
        for (EquipmentTree childrenNodesItem : childrenNodesList) {
          Long cacheItemIndexchildrenNodes = cache.get(childrenNodesItem);
          if (cacheItemIndexchildrenNodes == null) {
            cacheItemIndexchildrenNodes = com_melvavex_maintenance2_model_EquipmentTreeRealmProxy.insert(realm, childrenNodesItem, cache);
          }
          childrenNodesOsList.addRow(cacheItemIndexchildrenNodes);
        }
      }

      EquipmentTree parentNodeObj = object_EquipmentTree.realmGet$parentNode();
      if (parentNodeObj != null) {
        Long cacheparentNode = cache.get(parentNodeObj);
        if (cacheparentNode == null) {
          cacheparentNode = com_melvavex_maintenance2_model_EquipmentTreeRealmProxy.insert(realm, parentNodeObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.parentNodeColKey, objKey, cacheparentNode, false);
      }

      Equipment equipmentObj = object_EquipmentTree.realmGet$equipment();
      if (equipmentObj != null) {
        Long cacheequipment = cache.get(equipmentObj);
        if (cacheequipment == null) {
          cacheequipment = com_melvavex_maintenance2_model_EquipmentRealmProxy.insert(realm, equipmentObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.equipmentColKey, objKey, cacheequipment, false);
      }

      Plant plantObj = object_EquipmentTree.realmGet$plant();
      if (plantObj != null) {
        Long cacheplant = cache.get(plantObj);
        if (cacheplant == null) {
          cacheplant = com_melvavex_maintenance2_model_PlantRealmProxy.insert(realm, plantObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.plantColKey, objKey, cacheplant, false);
      }

    }
  }

  /**
   * Writes one object and its reachable graph, overwriting the row with the same primary key when
   * it exists, and returns that row's object key.
   */
  public static long insertOrUpdate(Realm realm, EquipmentTree object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(EquipmentTree.class);
    long tableNativePtr = table.getNativePtr();
    EquipmentTreeColumnInfo columnInfo = (EquipmentTreeColumnInfo) realm.getSchema().getColumnInfo(EquipmentTree.class);
    long pkColumnKey = columnInfo.equipmentTreeIDColKey;
    com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface object_EquipmentTree = (com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface) object;
    long objKey = Table.NO_MATCH;
    if (Integer.valueOf(object_EquipmentTree.realmGet$equipmentTreeID()) != null) {
      objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_EquipmentTree.realmGet$equipmentTreeID());
    }
    // Unlike insert, a found row is reused and overwritten; only a missing key creates a row. For
    // example, with equipmentTreeID 3 already stored, that row receives every field of object,
    // nulls included.
    if (objKey == Table.NO_MATCH) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_EquipmentTree.realmGet$equipmentTreeID());
    }
    cache.put(object, objKey);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isNodeActiveColKey, objKey, object_EquipmentTree.realmGet$isNodeActive(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isRootActiveColKey, objKey, object_EquipmentTree.realmGet$isRootActive(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.nodeLineNoColKey, objKey, object_EquipmentTree.realmGet$nodeLineNo(), false);
    String realmGet$nodeName = object_EquipmentTree.realmGet$nodeName();
    if (realmGet$nodeName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nodeNameColKey, objKey, realmGet$nodeName, false);
    } else {
      // Null strings are written as null here, clearing any value the existing row may hold.
      Table.nativeSetNull(tableNativePtr, columnInfo.nodeNameColKey, objKey, false);
    }
    String realmGet$rootName = object_EquipmentTree.realmGet$rootName();
    if (realmGet$rootName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rootNameColKey, objKey, realmGet$rootName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.rootNameColKey, objKey, false);
    }

    OsList childrenNodesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.childrenNodesColKey);
    RealmList<EquipmentTree> childrenNodesList = object_EquipmentTree.realmGet$childrenNodes();
    // Example: stored children [x, y] and new [y, z] give setRow(0, y) and setRow(1, z); stored
    // [x] and new [y, z] clear the list and append both. A null source list takes the clearing
    // branch and leaves the row with no children.
    if (childrenNodesList != null && childrenNodesList.size() == childrenNodesOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = childrenNodesList.size();
      for (int i = 0; i < objects; i++) {
        EquipmentTree childrenNodesItem = childrenNodesList.get(i);
        Long cacheItemIndexchildrenNodes = cache.get(childrenNodesItem);
        if (cacheItemIndexchildrenNodes == null) {
          cacheItemIndexchildrenNodes = com_melvavex_maintenance2_model_EquipmentTreeRealmProxy.insertOrUpdate(realm, childrenNodesItem, cache);
        }
        childrenNodesOsList.setRow(i, cacheItemIndexchildrenNodes);
      }
    } else {
      childrenNodesOsList.removeAll();
      if (childrenNodesList != null) {
        for (EquipmentTree childrenNodesItem : childrenNodesList) {
          Long cacheItemIndexchildrenNodes = cache.get(childrenNodesItem);
          if (cacheItemIndexchildrenNodes == null) {
            cacheItemIndexchildrenNodes = com_melvavex_maintenance2_model_EquipmentTreeRealmProxy.insertOrUpdate(realm, childrenNodesItem, cache);
          }
          childrenNodesOsList.addRow(cacheItemIndexchildrenNodes);
        }
      }
    }

    EquipmentTree parentNodeObj = object_EquipmentTree.realmGet$parentNode();
    if (parentNodeObj != null) {
      Long cacheparentNode = cache.get(parentNodeObj);
      if (cacheparentNode == null) {
        cacheparentNode = com_melvavex_maintenance2_model_EquipmentTreeRealmProxy.insertOrUpdate(realm, parentNodeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.parentNodeColKey, objKey, cacheparentNode, false);
    } else {
      // A null link clears any link the existing row had, so the stored object ends up matching
      // the source.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.parentNodeColKey, objKey);
    }

    Equipment equipmentObj = object_EquipmentTree.realmGet$equipment();
    if (equipmentObj != null) {
      Long cacheequipment = cache.get(equipmentObj);
      if (cacheequipment == null) {
        cacheequipment = com_melvavex_maintenance2_model_EquipmentRealmProxy.insertOrUpdate(realm, equipmentObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.equipmentColKey, objKey, cacheequipment, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.equipmentColKey, objKey);
    }

    Plant plantObj = object_EquipmentTree.realmGet$plant();
    if (plantObj != null) {
      Long cacheplant = cache.get(plantObj);
      if (cacheplant == null) {
        cacheplant = com_melvavex_maintenance2_model_PlantRealmProxy.insertOrUpdate(realm, plantObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.plantColKey, objKey, cacheplant, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.plantColKey, objKey);
    }

    return objKey;
  }

  /**
   * Batch form of insertOrUpdate: each object not yet in the cache is matched by primary key, then
   * created or overwritten with all fields and links.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(EquipmentTree.class);
    long tableNativePtr = table.getNativePtr();
    EquipmentTreeColumnInfo columnInfo = (EquipmentTreeColumnInfo) realm.getSchema().getColumnInfo(EquipmentTree.class);
    long pkColumnKey = columnInfo.equipmentTreeIDColKey;
    EquipmentTree object = null;
    while (objects.hasNext()) {
      object = (EquipmentTree) objects.next();
      // Objects already handled, by this batch or by recursion from an earlier object, are skipped
      // entirely.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        final RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object in this Realm file is only recorded with its existing key, so later
          // links to it resolve without rewriting it.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface object_EquipmentTree = (com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface) object;
      long objKey = Table.NO_MATCH;
      if (Integer.valueOf(object_EquipmentTree.realmGet$equipmentTreeID()) != null) {
        objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_EquipmentTree.realmGet$equipmentTreeID());
      }
      // A missing key creates the row; a found one is overwritten in place, never rejected as a
      // duplicate.
      if (objKey == Table.NO_MATCH) {
        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_EquipmentTree.realmGet$equipmentTreeID());
      }
      cache.put(object, objKey);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isNodeActiveColKey, objKey, object_EquipmentTree.realmGet$isNodeActive(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isRootActiveColKey, objKey, object_EquipmentTree.realmGet$isRootActive(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.nodeLineNoColKey, objKey, object_EquipmentTree.realmGet$nodeLineNo(), false);
      String realmGet$nodeName = object_EquipmentTree.realmGet$nodeName();
      if (realmGet$nodeName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nodeNameColKey, objKey, realmGet$nodeName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nodeNameColKey, objKey, false);
      }
      String realmGet$rootName = object_EquipmentTree.realmGet$rootName();
      if (realmGet$rootName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.rootNameColKey, objKey, realmGet$rootName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.rootNameColKey, objKey, false);
      }

      OsList childrenNodesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.childrenNodesColKey);
      RealmList<EquipmentTree> childrenNodesList = object_EquipmentTree.realmGet$childrenNodes();
      // Same equal-length rule as the single insertOrUpdate: positions are overwritten when sizes
      // match, otherwise the list is cleared and refilled.
      if (childrenNodesList != null && childrenNodesList.size() == childrenNodesOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        int objectCount = childrenNodesList.size();
        for (int i = 0; i < objectCount; i++) {
          EquipmentTree childrenNodesItem = childrenNodesList.get(i);
          Long cacheItemIndexchildrenNodes = cache.get(childrenNodesItem);
          if (cacheItemIndexchildrenNodes == null) {
            cacheItemIndexchildrenNodes = com_melvavex_maintenance2_model_EquipmentTreeRealmProxy.insertOrUpdate(realm, childrenNodesItem, cache);
          }
          childrenNodesOsList.setRow(i, cacheItemIndexchildrenNodes);
        }
      } else {
        childrenNodesOsList.removeAll();
        if (childrenNodesList != null) {
          for (EquipmentTree childrenNodesItem : childrenNodesList) {
            Long cacheItemIndexchildrenNodes = cache.get(childrenNodesItem);
            if (cacheItemIndexchildrenNodes == null) {
              cacheItemIndexchildrenNodes = com_melvavex_maintenance2_model_EquipmentTreeRealmProxy.insertOrUpdate(realm, childrenNodesItem, cache);
            }
            childrenNodesOsList.addRow(cacheItemIndexchildrenNodes);
          }
        }
      }

      EquipmentTree parentNodeObj = object_EquipmentTree.realmGet$parentNode();
      if (parentNodeObj != null) {
        Long cacheparentNode = cache.get(parentNodeObj);
        if (cacheparentNode == null) {
          cacheparentNode = com_melvavex_maintenance2_model_EquipmentTreeRealmProxy.insertOrUpdate(realm, parentNodeObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.parentNodeColKey, objKey, cacheparentNode, false);
      } else {
        // Null links are cleared on the existing row rather than left as they were.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.parentNodeColKey, objKey);
      }

      Equipment equipmentObj = object_EquipmentTree.realmGet$equipment();
      if (equipmentObj != null) {
        Long cacheequipment = cache.get(equipmentObj);
        if (cacheequipment == null) {
          cacheequipment = com_melvavex_maintenance2_model_EquipmentRealmProxy.insertOrUpdate(realm, equipmentObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.equipmentColKey, objKey, cacheequipment, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.equipmentColKey, objKey);
      }

      Plant plantObj = object_EquipmentTree.realmGet$plant();
      if (plantObj != null) {
        Long cacheplant = cache.get(plantObj);
        if (cacheplant == null) {
          cacheplant = com_melvavex_maintenance2_model_PlantRealmProxy.insertOrUpdate(realm, plantObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.plantColKey, objKey, cacheplant, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.plantColKey, objKey);
      }

    }
  }

  /**
   * Builds an unmanaged copy of a managed object, following links until maxDepth; the cache
   * records each copy with the shallowest depth it was met at.
   */
  public static EquipmentTree createDetachedCopy(EquipmentTree realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Each link followed adds one to the depth; anything past maxDepth, and any null link, becomes
    // null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already cached
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    EquipmentTree unmanagedObject;
    // The first visit creates the unmanaged copy and records the depth it was met at.
    if (cachedObject == null) {
      unmanagedObject = new EquipmentTree();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // A copy met before at the same or a shallower depth is reused as it is. One met before
        // only deeper, for example first at depth 2 with maxDepth 2 and now at depth 1, is
        // refilled so its links are copied one level further.
        return (EquipmentTree)cachedObject.object;
      }
      unmanagedObject = (EquipmentTree)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface unmanagedCopy = (com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface) unmanagedObject;
    com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface realmSource = (com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Deep copy of all fields - including direct relationships.
    unmanagedCopy.realmSet$equipmentTreeID(realmSource.realmGet$equipmentTreeID());
    unmanagedCopy.realmSet$isNodeActive(realmSource.realmGet$isNodeActive());
    unmanagedCopy.realmSet$isRootActive(realmSource.realmGet$isRootActive());
    unmanagedCopy.realmSet$nodeLineNo(realmSource.realmGet$nodeLineNo());
    unmanagedCopy.realmSet$nodeName(realmSource.realmGet$nodeName());
    unmanagedCopy.realmSet$rootName(realmSource.realmGet$rootName());

    // Deep copy of childrenNodes
    if (currentDepth == maxDepth) {
      // At the depth limit the children list is set to null rather than an empty list; the single
      // links below also come back null, since they are requested at depth maxDepth + 1.
      unmanagedCopy.realmSet$childrenNodes(null);
    } else {
      RealmList<EquipmentTree> managedchildrenNodesList = realmSource.realmGet$childrenNodes();
      RealmList<EquipmentTree> unmanagedchildrenNodesList = new RealmList<EquipmentTree>();
      // The new list is attached before its elements are copied, so a cycle that returns to this
      // object through the cache finds the list already in place.
      unmanagedCopy.realmSet$childrenNodes(unmanagedchildrenNodesList);
      int nextDepth = currentDepth + 1;
      int size = managedchildrenNodesList.size();
      for (int i = 0; i < size; i++) {
        // Each child is copied at the next depth, sharing the same cache.
        EquipmentTree item = createDetachedCopy(managedchildrenNodesList.get(i), nextDepth, maxDepth, cache);
        unmanagedchildrenNodesList.add(item);
      }
    }

    // Deep copy of parentNode
    unmanagedCopy.realmSet$parentNode(createDetachedCopy(realmSource.realmGet$parentNode(), currentDepth + 1, maxDepth, cache));

    // Deep copy of equipment
    unmanagedCopy.realmSet$equipment(com_melvavex_maintenance2_model_EquipmentRealmProxy.createDetachedCopy(realmSource.realmGet$equipment(), currentDepth + 1, maxDepth, cache));

    // Deep copy of plant
    unmanagedCopy.realmSet$plant(com_melvavex_maintenance2_model_PlantRealmProxy.createDetachedCopy(realmSource.realmGet$plant(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Overwrites an existing managed object with every field of newObject, links and the whole
   * children list included, and returns the realmObject passed in.
   */
  static EquipmentTree update(Realm realm, EquipmentTreeColumnInfo columnInfo,
      EquipmentTree realmObject, EquipmentTree newObject, Map<RealmModel,
      RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface realmObjectTarget = (com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface) realmObject;
    com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface realmObjectSource = (com_melvavex_maintenance2_model_EquipmentTreeRealmProxyInterface) newObject;
    Table table = realm.getTable(EquipmentTree.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.equipmentTreeIDColKey, realmObjectSource.realmGet$equipmentTreeID());
    builder.addBoolean(columnInfo.isNodeActiveColKey, realmObjectSource.realmGet$isNodeActive());
    builder.addBoolean(columnInfo.isRootActiveColKey, realmObjectSource.realmGet$isRootActive());
    builder.addInteger(columnInfo.nodeLineNoColKey, realmObjectSource.realmGet$nodeLineNo());
    builder.addString(columnInfo.nodeNameColKey, realmObjectSource.realmGet$nodeName());
    builder.addString(columnInfo.rootNameColKey, realmObjectSource.realmGet$rootName());

    // Children are resolved to managed objects first, from the cache or through copyOrUpdate with
    // update forced to true; a null source list is written as an empty list, which clears the
    // stored children.
    RealmList<EquipmentTree> childrenNodesList = realmObjectSource.realmGet$childrenNodes();
    if (childrenNodesList != null) {
      RealmList<EquipmentTree> childrenNodesManagedCopy = new RealmList<EquipmentTree>();
      for (int i = 0; i < childrenNodesList.size(); i++) {
        EquipmentTree childrenNodesItem = childrenNodesList.get(i);
        EquipmentTree cachechildrenNodes = (EquipmentTree) cache.get(childrenNodesItem);
        if (cachechildrenNodes != null) {
          childrenNodesManagedCopy.add(cachechildrenNodes);
        } else {
          childrenNodesManagedCopy.add(copyOrUpdate(realm, (EquipmentTreeColumnInfo) realm.getSchema().getColumnInfo(EquipmentTree.class), childrenNodesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.childrenNodesColKey, childrenNodesManagedCopy);
    } else {
      builder.addObjectList(columnInfo.childrenNodesColKey, new RealmList<EquipmentTree>());
    }

    EquipmentTree parentNodeObj = realmObjectSource.realmGet$parentNode();
    // A null link is written as null, so a link missing from the source removes the stored one.
    if (parentNodeObj == null) {
      builder.addNull(columnInfo.parentNodeColKey);
    } else {
      EquipmentTree cacheparentNode = (EquipmentTree) cache.get(parentNodeObj);
      if (cacheparentNode != null) {
        builder.addObject(columnInfo.parentNodeColKey, cacheparentNode);
      } else {
        builder.addObject(columnInfo.parentNodeColKey, copyOrUpdate(realm, (EquipmentTreeColumnInfo) realm.getSchema().getColumnInfo(EquipmentTree.class), parentNodeObj, true, cache, flags));
      }
    }

    Equipment equipmentObj = realmObjectSource.realmGet$equipment();
    if (equipmentObj == null) {
      builder.addNull(columnInfo.equipmentColKey);
    } else {
      Equipment cacheequipment = (Equipment) cache.get(equipmentObj);
      if (cacheequipment != null) {
        builder.addObject(columnInfo.equipmentColKey, cacheequipment);
      } else {
        builder.addObject(columnInfo.equipmentColKey, com_melvavex_maintenance2_model_EquipmentRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_EquipmentRealmProxy.EquipmentColumnInfo) realm.getSchema().getColumnInfo(Equipment.class), equipmentObj, true, cache, flags));
      }
    }

    Plant plantObj = realmObjectSource.realmGet$plant();
    if (plantObj == null) {
      builder.addNull(columnInfo.plantColKey);
    } else {
      Plant cacheplant = (Plant) cache.get(plantObj);
      if (cacheplant != null) {
        builder.addObject(columnInfo.plantColKey, cacheplant);
      } else {
        builder.addObject(columnInfo.plantColKey, com_melvavex_maintenance2_model_PlantRealmProxy.copyOrUpdate(realm, (com_melvavex_maintenance2_model_PlantRealmProxy.PlantColumnInfo) realm.getSchema().getColumnInfo(Plant.class), plantObj, true, cache, flags));
      }
    }

    // This object's columns change only here; the add calls before it only collect values, while
    // nested copyOrUpdate calls may already have written the linked objects.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A deleted or closed object prints a fixed marker instead of reaching the getters, which
    // would throw.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("EquipmentTree = proxy[");
    stringBuilder.append("{equipmentTreeID:");
    stringBuilder.append(realmGet$equipmentTreeID());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isNodeActive:");
    stringBuilder.append(realmGet$isNodeActive());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isRootActive:");
    stringBuilder.append(realmGet$isRootActive());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nodeLineNo:");
    stringBuilder.append(realmGet$nodeLineNo());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nodeName:");
    stringBuilder.append(realmGet$nodeName() != null ? realmGet$nodeName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rootName:");
    stringBuilder.append(realmGet$rootName() != null ? realmGet$rootName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{childrenNodes:");
    // Lists are shown only by size and links only by target class name or null, so printing never
    // walks the graph; a node with two children and no plant shows RealmList<EquipmentTree>[2] and
    // plant:null.
    stringBuilder.append("RealmList<EquipmentTree>[").append(realmGet$childrenNodes().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{parentNode:");
    stringBuilder.append(realmGet$parentNode() != null ? "EquipmentTree" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{equipment:");
    stringBuilder.append(realmGet$equipment() != null ? "Equipment" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{plant:");
    stringBuilder.append(realmGet$plant() != null ? "Plant" : "null");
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
    // Hash built from the Realm file path, table name and object key, all of which equals also
    // compares, so equal proxies hash alike.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR of its high and low halves.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another proxy of exactly this class can be equal; an unmanaged EquipmentTree never
    // equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;
    com_melvavex_maintenance2_model_EquipmentTreeRealmProxy aEquipmentTree = (com_melvavex_maintenance2_model_EquipmentTreeRealmProxy)o;

    final BaseRealm otherRealm = aEquipmentTree.proxyState.getRealm$realm();
    final BaseRealm realm = this.proxyState.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    // Proxies from a frozen and a live Realm, or from two different versions, are unequal even
    // when they point at the same row.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aEquipmentTree.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // Finally the object keys must match: equal proxies point at the same row of the same table,
    // in the same file and version.
    if (proxyState.getRow$realm().getObjectKey() != aEquipmentTree.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class is initialised and returned by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Cache for realmGet$childrenNodes; filled on first access and kept for the life of this proxy.
   */
  private RealmList<EquipmentTree> childrenNodesRealmList;
}
