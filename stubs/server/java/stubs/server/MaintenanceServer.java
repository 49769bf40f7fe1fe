// Test stand-in for the maintenance web service the app synchronises with over HTTP (the REST service under
// <server>/<name>.svc that services/*, tools/UploadFile and tools/DownloadFile talk to). It keeps its data in
// memory, loaded from the class-path resource stubs/server/seed.json, checks the InteralID token, and answers the connect,
// work-order refresh, list/search, push, upload and download requests from that data.
// Use: new MaintenanceServer().start(0), then set the app's server_url_preference to baseUrl().
package stubs.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.MiniHttp.Reply;
import stubs.server.MiniHttp.Request;

public class MaintenanceServer {
    static final String SALT = "TOKEN_SALT_PLACEHOLDER";
    /** The service's "no value" for doubles. */
    static final String NO_VALUE = "-7.922816251426434E28";
    /** Resource key, id field, table name in worefresh (null: not listed there). */
    private static final String[][] TABLES = {
            {"plants", "plantID", "LKUP_PLANT"}, {"actioncodes", "actionCodeID", "LKUP_ACTION_CODE"},
            {"checklists", "checkListID", "LKUP_CHECK_LIST"}, {"executionmodes", "executionModeID", "LKUP_EXECUTION_MODE"},
            {"causes", "causeID", "LKUP_CAUSE"}, {"priorities", "priorityID", "LKUP_PRIORITY"},
            {"departmentresources", "departmentResourceID", "LKUP_DEPARTMENT_RESOURCE"},
            {"wostatus", "statusID", "LKUP_WO_STATUS"}, {"worepairs", "repairClassID", "LKUP_WO_REPAIR_CLASS"},
            {"employees", "employeeID", "EMPL_EMPLOYEE"}, {"parts", "partID", "PART_CATALOG"},
            {"equipments", "equipmentID", "EQUP_EQUIPMENT"}, {"customers", "customerID", "CUST_CUSTOMER"},
            {"workorders", "workOrderID", "MAINT_WORK_ORDER"},
            {"partstocks", "partStockID", null}, {"equipmentmeters", "equipmentMeterID", null},
            {"logbookentries", "logBookEntryID", null}, {"roundentries", "roundEntryID", null},
            {"folderfiles", "folderFileID", null}};
    private static final Map<String, String> SINGLE = Map.of("employee", "employees", "part", "parts",
            "equipment", "equipments", "customer", "customers", "workorder", "workorders");
    /** Work-order fields, and child-row fields, that point at rows the app needs with the work order. */
    private static final String[][] WO_REFS = {{"statusID", "wostatus"}, {"repairClassID", "worepairs"},
            {"priorityID", "priorities"}, {"executionModeID", "executionmodes"}, {"causeID", "causes"},
            {"equipmentID", "equipments"}, {"employeeReceiverID", "employees"}, {"employeeSenderID", "employees"},
            {"employeeWorkerID", "employees"}};
    private static final String[][] CHILD_REFS = {{"parts", "partID", "parts"}, {"actions", "actionCodeID", "actioncodes"},
            {"checklists", "checkListID", "checklists"}, {"hours", "employeeID", "employees"},
            {"workerHelpers", "employeeID", "employees"}, {"tools", "equipmentID", "equipments"}};
    /** Child arrays of a work order: key, id field, table name of its id remaps, defaults of a new row. */
    private static final String[][] CHILDREN = {
            {"actions", "workOrderActionID", "MAINT_WORK_ORDER_ACTION", "{remark:''}"},
            {"parts", "workOrderPartID", "MAINT_WORK_ORDER_PART", "{qtyPlanned:0,qtyReplaced:0,remark:''}"},
            {"checklists", "workOrderCheckListID", "MAINT_WORK_ORDER_CHECK_LIST", "{checkListID:null,equipmentID:null,"
                    + "sequenceIndex:0,value:" + NO_VALUE + ",nominalValue:" + NO_VALUE + ",minimalValue:" + NO_VALUE + ",maximalValue:" + NO_VALUE
                    + ",isDone:false,isNonCompliant:false,remark:'',hasPhoto:false,optimisticLock:0}"},
            {"hours", "workOrderHourID", "MAINT_WORK_ORDER_HOUR", "{employeeID:0,doneDate:'',timeDone:0,remark:''}"},
            {"attachFiles", "attachFileID", "MAINT_WORK_ORDER_FILE", "{name:'',url:'',dateModif:''}"}};
    private static final String WO_DEFAULTS = "{isAnticipated:false,type:1,isLate:false,equipmentID:0,employeeSenderID:0,"
            + "employeeReceiverID:0,employeeWorkerID:null,requestCode:'',requestDescription:'',requestRemark:'',componentTag:'',"
            + "component:'',smallRemark:'',remark:'',diagnosis:'',solution:'',otherAction:'',isRead:true,isActive:true,"
            + "realisationDate:'',failureTime:0,attachFiles:[],parts:[],actions:[],checklists:[],hours:[],tools:[],workerHelpers:[]}";
    private static final String SERVICE_CALL_DEFAULTS = "{customerID:null,employeeID:null,suite:'',area:'',requestedBy:'',"
            + "requestedFor:'',location:'',email:'',phone:'',purchaseOrder:'',arrivalDate:'',remark:'',isBillable:false,"
            + "isBilled:false,isApproved:false}";
    private static final String LOG_BOOK_DEFAULTS = "{employeeID:0,workOrderNumber:'',startDate:'',stopDate:'',remark:'',"
            + "isActive:true,isLocked:false,isDeleted:false,gpsLatitude:" + NO_VALUE + ",gpsLongitude:" + NO_VALUE + "}";
    private static final String ROUND_DEFAULTS = "{employeeID:0,roundDate:'',scanData:'',isActive:true,gpsLatitude:"
            + NO_VALUE + ",gpsLongitude:" + NO_VALUE + "}";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

    private final Map<String, TreeMap<Integer, JSONObject>> tables = new LinkedHashMap<>();
    /** Binary files by "binary/<kind>/<id>" or "image/<type>/<id>". */
    private final Map<String, byte[]> files = new HashMap<>();
    /** uniqueNewID of the part transactions already applied. */
    private final Set<String> appliedTransactions = new HashSet<>();
    /** The seed without its tables and files: users, permission keys, translations, properties... */
    private final JSONObject config;
    /** New rows get ids above the seed's, which stay below 10000. */
    private int lastId = 10000;
    /** Epoch seconds of the last TimeStamp sent and of the last change: a change always gets a later date. */
    private long lastStamp, lastChange;
    private MiniHttp http;

    public MaintenanceServer() {
        try (InputStream in = MaintenanceServer.class.getResourceAsStream("seed.json")) {
            config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            JSONObject seedTables = (JSONObject) config.remove("tables");
            for (String[] t : TABLES) {
                TreeMap<Integer, JSONObject> rows = new TreeMap<>();
                for (JSONObject row : objects(seedTables.optJSONArray(t[0]))) rows.put(row.getInt(t[1]), row);
                tables.put(t[0], rows);
            }
            for (JSONObject wo : table("workorders").values()) withWorkOrderDefaults(wo);
            for (JSONObject e : table("logbookentries").values()) defaults(e, LOG_BOOK_DEFAULTS);
            for (JSONObject e : table("roundentries").values()) defaults(e, ROUND_DEFAULTS);
            JSONObject seedFiles = (JSONObject) config.remove("files");
            for (Iterator<String> keys = seedFiles.keys(); keys.hasNext(); ) {
                String key = keys.next();
                files.put(key, Base64.getDecoder().decode(seedFiles.getString(key)));
            }
        } catch (IOException | JSONException | RuntimeException e) {
            throw new IllegalStateException("cannot load the server seed.json", e);
        }
    }

    /** Starts listening on 127.0.0.1; port 0 takes any free port. Returns the bound port. */
    public synchronized int start(int port) throws IOException {
        stop();
        http = new MiniHttp(port, this::handle);
        return http.port();
    }

    public synchronized void stop() {
        if (http != null) http.close();
        http = null;
    }

    /** The value for the app's server_url_preference, e.g. http://127.0.0.1:41234. */
    public synchronized String baseUrl() {
        return "http://127.0.0.1:" + http.port();
    }

    /** A copy of the rows of a table (a resource key such as "workorders" or "logbookentries", or "users"). */
    public synchronized JSONArray rows(String table) {
        JSONArray out = new JSONArray();
        try {
            for (JSONObject row : table.equals("users") ? objects(config.getJSONArray("users")) : table(table).values()) out.put(copy(row));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    /** The version that info and connect report, as a server of another release would. */
    public synchronized void setVersion(int version) {
        try {
            config.put("webServiceVersion", version);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Adds a row or changes the given fields of the row with its id, as if edited on the server. */
    public synchronized void put(String table, JSONObject fields) {
        try {
            int id = fields.getInt(meta(table)[1]);
            JSONObject row = table(table).get(id);
            if (row == null) table(table).put(id, row = new JSONObject());
            copyInto(row, fields);
            if (table.equals("workorders")) withWorkOrderDefaults(row);
            touch(row);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Stored bytes by key, e.g. "binary/attachment/21" or "image/equipment/1"; null when none. */
    public synchronized byte[] file(String key) {
        return files.get(key);
    }

    public static void main(String[] args) throws Exception {
        MaintenanceServer server = new MaintenanceServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Maintenance server stand-in at " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ---- request handling ----

    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private synchronized Reply handle(Request r) {
        try {
            return route(r);
        } catch (Fail f) {
            return error(f.status, f.getMessage());
        } catch (JSONException e) {
            return error(400, "Bad request: " + e.getMessage());
        } catch (Exception e) {
            return error(500, String.valueOf(e));
        }
    }

    private Reply route(Request r) throws Exception {
        String p = r.path.toLowerCase(Locale.ROOT);
        int svc = (p + "/").indexOf(".svc/");
        if (svc >= 0) p = p.substring(Math.min(p.length(), svc + 5));
        boolean get = r.method.equals("GET");
        if (p.equals("info")) return reply(200, "application/json", String.valueOf(config.getInt("webServiceVersion")));
        if (p.equals("help")) return reply(200, "text/html", "<html><body><h1>Help</h1><p>Maintenance help.</p></body></html>");
        JSONObject user = authenticate(r);
        int employeeID = user.getInt("employeeID");
        switch (p) {
            case "info/workorders": {
                int unread = 0;
                for (JSONObject wo : table("workorders").values()) if (visible(wo, employeeID) && !wo.optBoolean("isRead")) unread++;
                return data(obj("newUnreadCount", unread), now(), 1);
            }
            case "data/connect": return connect(r, user);
            case "data/disconnect": user.remove("pushToken"); return json("[]");
            case "data/worefresh": return woRefresh(r, employeeID);
            case "data/wospool": return get ? pool(r, employeeID) : takeFromPool(r);
            case "data/logbookentries": return get ? owned("logbookentries", employeeID) : pushEntries(r, "logbookentries", LOG_BOOK_DEFAULTS, "EMPL_LOG_BOOK");
            case "data/approvelogbook": return approveLogBook(employeeID);
            case "data/roundentries": return owned("roundentries", employeeID);
            case "data/addroundentries": return pushEntries(r, "roundentries", ROUND_DEFAULTS, "EMPL_ROUND");
            case "data/folderfiles": return folder(r);
            case "data/checkapproval": return checkApproval(r);
            case "data/pushtoken": user.put("pushToken", new JSONArray(body(r)).getJSONObject(0).getString("token")); return json("");
            case "data/helpsite": return data(obj("url", baseUrl() + "/help"), now(), 1);
            case "data/password": return changePassword(r, user);
            case "image/wochecklists": return checkListPhotos(r);
            default:
        }
        if (!get && p.equals("data/workorders")) return pushWorkOrders(r, employeeID);
        if (!get && p.equals("data/equipments")) return pushEquipmentGps(r);
        if (!get && p.equals("data/equipmentmeters")) return pushMeterReadings(r);
        String key = p.startsWith("data/") ? p.substring(5) : "";
        if (get && SINGLE.containsKey(key)) return single(r, SINGLE.get(key));
        if (get && tables.containsKey(key)) return list(r, key);
        if (p.startsWith("image/") || p.startsWith("binary/")) return get ? download(r, p) : upload(r, p);
        throw new Fail(404, "No resource " + p);
    }

    private JSONObject authenticate(Request r) throws JSONException {
        String id = r.header("InteralID") == null ? "" : r.header("InteralID").trim();
        int space = id.lastIndexOf(' ');
        String name = space < 0 ? "" : id.substring(0, space);
        JSONObject user = user(name);
        if (user == null || !token(name, user.getString("password")).equalsIgnoreCase(id.substring(space + 1))) {
            throw new Fail(401, "Unknown user or wrong password");
        }
        if (!user.optBoolean("licensed", true)) throw new Fail(403, "No licence available for " + name);
        return user;
    }

    private Reply connect(Request r, JSONObject user) throws JSONException {
        String pushToken = tag(xml(r), "devicePushToken");
        if (pushToken != null && !pushToken.isEmpty()) user.put("pushToken", pushToken);
        Set<String> granted = new HashSet<>();
        JSONArray userPermissions = user.optJSONArray("permissions");
        for (int i = 0; userPermissions != null && i < userPermissions.length(); i++) granted.add(userPermissions.getString(i));
        JSONArray permissions = new JSONArray();
        JSONArray keys = config.getJSONArray("permissionKeys");
        for (int i = 0; i < keys.length(); i++) {
            permissions.put(obj("Key", keys.getString(i), "Value", granted.contains("*") || granted.contains(keys.getString(i))));
        }
        JSONObject employee = table("employees").get(user.getInt("employeeID"));
        return data(obj("currentEmployee", out(employee), "permissions", permissions,
                "translationDictionary", config.getJSONArray("translationDictionary"),
                "checkListDefaults", config.getJSONArray("checkListDefaults"),
                "mobileProperties", config.getJSONArray("mobileProperties"),
                "uiLanguage", user.optString("uiLanguage", "en"), "webServiceVersion", config.getInt("webServiceVersion"),
                "customConfig", config.getJSONArray("customConfig")), now(), 1);
    }

    /**
     * The rows the device must fetch, as {tbname, id, modeType, isDelete, dateModif}. The plain form lists every
     * row changed since the LastTimeStamp header (everything when empty) and marks deleted rows, and work orders
     * no longer the user's, with isDelete; prevWorksOnEquip lists the equipment's closed work orders and the rows
     * they use with modeType 1; idWorkOrder lists one work order and the rows it uses, and echoes LastTimeStamp.
     */
    private Reply woRefresh(Request r, int employeeID) throws JSONException {
        String xml = xml(r);
        Integer equipmentID = intTag(xml, "prevWorksOnEquip"), workOrderID = intTag(xml, "idWorkOrder");
        JSONArray out = new JSONArray();
        Set<String> listed = new HashSet<>();
        String stamp = now();
        if (equipmentID != null) {
            for (JSONObject wo : table("workorders").values()) {
                if (!wo.optBoolean("_deleted") && wo.optInt("equipmentID") == equipmentID && !str(wo, "realisationDate").isEmpty()) {
                    listWithRefs(out, listed, wo, 1, true);
                }
            }
        } else if (workOrderID != null) {
            JSONObject wo = table("workorders").get(workOrderID);
            if (wo != null) listWithRefs(out, listed, wo, 0, visible(wo, employeeID));
            String last = r.header("LastTimeStamp");
            if (last != null && !last.isEmpty()) stamp = last;
        } else {
            long since = seconds(r.header("LastTimeStamp"));
            for (String[] t : TABLES) {
                if (t[2] == null) continue;
                for (JSONObject row : table(t[0]).values()) {
                    boolean live = !row.optBoolean("_deleted") && (!t[0].equals("workorders") || visible(row, employeeID));
                    if (since < 0 ? live : seconds(row.optString("dateModif")) > since) {
                        out.put(obj("tbname", t[2], "id", row.getInt(t[1]), "modeType", 0, "isDelete", !live, "dateModif", row.optString("dateModif")));
                    }
                }
            }
        }
        return data(out, stamp, out.length());
    }

    private void listWithRefs(JSONArray out, Set<String> listed, JSONObject wo, int mode, boolean live) throws JSONException {
        refresh(out, listed, "workorders", wo.getInt("workOrderID"), mode, !live);
        if (!live) return;
        for (String[] ref : WO_REFS) refresh(out, listed, ref[1], wo.optInt(ref[0]), mode, false);
        for (String[] ref : CHILD_REFS) {
            for (JSONObject child : objects(wo.optJSONArray(ref[0]))) refresh(out, listed, ref[2], child.optInt(ref[1]), mode, false);
        }
        JSONObject call = wo.optJSONObject("serviceCall");
        if (call != null) refresh(out, listed, "customers", call.optInt("customerID"), mode, false);
    }

    private void refresh(JSONArray out, Set<String> listed, String table, int id, int mode, boolean delete) throws JSONException {
        JSONObject row = table(table).get(id);
        if (row == null || !listed.add(table + "/" + id)) return;
        out.put(obj("tbname", meta(table)[2], "id", id, "modeType", mode, "isDelete", delete || row.optBoolean("_deleted"),
                "dateModif", row.optString("dateModif")));
    }

    /** Id list (partstocks: part ids), number, or paged search (q, page, cpage), optionally for one equipment. */
    private Reply list(Request r, String table) throws JSONException {
        String xml = xml(r);
        Set<Integer> ids = new HashSet<>();
        for (String id : tags(xml, "id")) ids.add(toInt(id));
        List<String> numbers = tags(xml, "no");
        String q = tag(xml, "q");
        Integer equipmentID = intTag(xml, "equipmentID");
        String idField = table.equals("partstocks") ? "partID" : meta(table)[1];
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject row : table(table).values()) {
            if (row.optBoolean("_deleted")
                    || (equipmentID != null && row.optInt("_equipmentID") != equipmentID)
                    || (!ids.isEmpty() && !ids.contains(row.optInt(idField)))
                    || (!numbers.isEmpty() && !hasNumber(row, numbers))
                    || (q != null && !contains(row, q))) continue;
            hits.add(row);
        }
        int total = hits.size();
        if (q != null) {
            int pageSize = Math.max(1, orDefault(intTag(xml, "cpage"), 50)), page = Math.max(1, orDefault(intTag(xml, "page"), 1));
            hits = hits.subList(Math.min(total, (page - 1) * pageSize), Math.min(total, page * pageSize));
        }
        JSONArray out = new JSONArray();
        for (JSONObject row : hits) out.put(out(row));
        return data(out, now(), total);
    }

    private Reply single(Request r, String table) throws JSONException {
        JSONObject row = table(table).get(toInt(r.param("id")));
        if (row == null || row.optBoolean("_deleted")) throw new Fail(404, table + " " + r.param("id") + " not found");
        return data(out(row), now(), 1);
    }

    /** The log-book or inspection-round entries of the user's employee. */
    private Reply owned(String table, int employeeID) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject row : table(table).values()) if (row.optInt("employeeID") == employeeID) out.put(out(row));
        return data(out, now(), out.length());
    }

    /** The rows of the folder tree directly under <path>. */
    private Reply folder(Request r) throws JSONException {
        String path = orDefault(tag(xml(r), "path"), "").trim();
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        JSONArray out = new JSONArray();
        for (JSONObject row : table("folderfiles").values()) {
            String name = row.optString("pathname");
            if (name.substring(0, Math.max(0, name.lastIndexOf('/'))).equals(path)) out.put(out(row));
        }
        return data(out, now(), out.length());
    }

    /** Open, active work orders without a worker, of one plant or one equipment, as WorkOrderList rows. */
    private Reply pool(Request r, int employeeID) throws JSONException {
        String xml = xml(r);
        Integer plantID = intTag(xml, "plantID"), equipmentID = intTag(xml, "idEquipment");
        int resourceID = table("employees").get(employeeID).optInt("resourceID");
        JSONArray out = new JSONArray();
        for (JSONObject wo : table("workorders").values()) {
            JSONObject equipment = table("equipments").get(wo.optInt("equipmentID"));
            if (wo.optBoolean("_deleted") || !wo.optBoolean("isActive") || !str(wo, "realisationDate").isEmpty()
                    || wo.optInt("employeeWorkerID") > 0 || equipment == null
                    || (equipmentID != null ? wo.optInt("equipmentID") != equipmentID : plantID != null && equipment.optInt("plantID") != plantID)) continue;
            JSONObject row = obj("workOrderID", wo.getInt("workOrderID"), "isDeleted", false,
                    "isMyResource", resourceID > 0 && wo.optInt("resourceID") == resourceID, "equipmentName", equipment.optString("name"),
                    "equipmentNumber", equipment.optString("number"), "dueDate", str(wo, "dueDate"),
                    "openDate", str(wo, "openDate"), "startDate", str(wo, "startDate"));
            for (String key : new String[]{"number", "dateModif", "isActive", "isAnticipated", "isRead", "type", "remark", "smallRemark",
                    "component", "componentTag", "requestCode", "requestDescription", "requestRemark", "equipmentID", "employeeReceiverID",
                    "employeeSenderID", "resourceID", "gpsLatitude", "gpsLongitude", "priorityID", "statusID", "repairClassID",
                    "executionModeID", "causeID"}) {
                if (wo.has(key)) row.put(key, wo.get(key));
            }
            named(row, "receiver", table("employees").get(wo.optInt("employeeReceiverID")));
            named(row, "sender", table("employees").get(wo.optInt("employeeSenderID")));
            named(row, "worker", null);
            JSONObject call = wo.optJSONObject("serviceCall");
            JSONObject customer = call == null ? null : table("customers").get(call.optInt("customerID"));
            row.put("customerName", customer == null ? "" : customer.optString("name"));
            row.put("customerNumber", customer == null ? "" : customer.optString("number"));
            JSONObject resource = null;
            for (JSONObject dr : table("departmentresources").values()) if (dr.optInt("resourceID") == wo.optInt("resourceID", -1)) resource = dr;
            row.put("resourceName", resource == null ? "" : resource.optString("resourceDescription"));
            row.put("resourceNumber", resource == null ? "" : resource.optString("resource"));
            out.put(row);
        }
        return data(out, now(), out.length());
    }

    private static void named(JSONObject row, String role, JSONObject employee) throws JSONException {
        row.put(role + "Name", employee == null ? "" : (employee.optString("firstName") + " " + employee.optString("lastName")).trim());
        row.put(role + "Number", employee == null ? "" : employee.optString("number"));
    }

    /** [{workOrderID, employeeWorkerID, isDeleted}]: false takes the order from the pool, true gives it back. */
    private Reply takeFromPool(Request r) throws JSONException {
        for (JSONObject change : objects(new JSONArray(body(r)))) {
            JSONObject wo = table("workorders").get(change.getInt("workOrderID"));
            int worker = change.getInt("employeeWorkerID");
            if (wo == null) throw new Fail(400, "Work order " + change.getInt("workOrderID") + " does not exist");
            if (!change.getBoolean("isDeleted")) {
                if (wo.optInt("employeeWorkerID") > 0 && wo.optInt("employeeWorkerID") != worker) {
                    throw new Fail(400, "Work order " + wo.optString("number") + " was already taken");
                }
                wo.put("employeeWorkerID", worker);
            } else if (wo.optInt("employeeWorkerID") == worker) {
                wo.put("employeeWorkerID", JSONObject.NULL);
            }
            touch(wo);
        }
        return json("[]");
    }

    /** Applies pushed work orders with their children; replies the previousID -> newID remaps. */
    private Reply pushWorkOrders(Request r, int employeeID) throws JSONException {
        JSONArray remaps = new JSONArray();
        for (JSONObject in : objects(new JSONArray(body(r)))) {
            int id = in.getInt("workOrderID");
            JSONObject wo = match(table("workorders").values(), "workOrderID", in);
            if (wo == null && id > 0) throw new Fail(400, "Work order " + id + " does not exist");
            if (wo == null) {
                int newId = nextId();
                wo = obj("workOrderID", newId, "number", "WO-" + newId, "employeeSenderID", employeeID, "openDate", now());
                withWorkOrderDefaults(wo);
                table("workorders").put(newId, wo);
            }
            apply(wo, in, "workOrderID", "MAINT_WORK_ORDER", remaps, "dirtyFlag", "serviceCall", "partTransactions",
                    "actions", "parts", "checklists", "hours", "attachFiles");
            for (String[] child : CHILDREN) {
                JSONArray stored = wo.getJSONArray(child[0]);
                for (JSONObject pushed : objects(in.optJSONArray(child[0]))) {
                    JSONObject row = match(objects(stored), child[1], pushed);
                    if (pushed.optBoolean("isDeleted")) { // a deleted hour
                        if (row != null) stored.remove(objects(stored).indexOf(row));
                        continue;
                    }
                    if (row == null) stored.put(row = defaults(obj(child[1], nextId()), child[3]));
                    apply(row, pushed, child[1], child[2], remaps, "workOrderID", "parentID", "tbname", "isActive", "isDeleted", "optimisticLock");
                    if (row.has("dateModif")) row.put("dateModif", now());
                    if (child[0].equals("checklists")) row.put("optimisticLock", row.optInt("optimisticLock") + 1);
                }
            }
            JSONObject call = in.optJSONObject("serviceCall");
            if (call != null) {
                JSONObject stored = wo.optJSONObject("serviceCall");
                if (stored == null || stored.optInt("serviceCallID") != call.getInt("serviceCallID")) {
                    wo.put("serviceCall", stored = defaults(obj("serviceCallID", nextId()), SERVICE_CALL_DEFAULTS));
                }
                apply(stored, call, "serviceCallID", "MAINT_WORK_ORDER_SRVC", remaps, "workOrderID");
            }
            for (JSONObject transaction : objects(in.optJSONArray("partTransactions"))) applyPartTransaction(wo, transaction);
            touch(wo);
        }
        return json(remaps.toString());
    }

    /** Adds a part transaction to the work order's part and takes it out of the stock location once. */
    private void applyPartTransaction(JSONObject wo, JSONObject transaction) throws JSONException {
        String unique = transaction.optString("uniqueNewID");
        if (!unique.isEmpty() && !appliedTransactions.add(unique)) return;
        int partID = transaction.getInt("partID");
        double qty = transaction.getDouble("qty");
        JSONObject part = null;
        for (JSONObject p : objects(wo.getJSONArray("parts"))) if (p.optInt("partID") == partID) part = p;
        if (part == null) wo.getJSONArray("parts").put(part = defaults(obj("workOrderPartID", nextId(), "partID", partID), childDefaults("parts")));
        part.put("qtyReplaced", part.optDouble("qtyReplaced", 0) + qty);
        for (JSONObject stock : table("partstocks").values()) {
            if (stock.optInt("partID") == partID && transaction.has("sxLocationID") && stock.optInt("warehouseLocationID") == transaction.getInt("sxLocationID")) {
                stock.put("quantity", stock.optDouble("quantity") - qty);
                touch(stock);
            }
        }
    }

    /** Log-book or inspection-round entries: upserted by id or uniqueNewID; replies the id remaps. */
    private Reply pushEntries(Request r, String table, String defaults, String tbname) throws JSONException {
        String idField = meta(table)[1];
        JSONArray remaps = new JSONArray();
        for (JSONObject in : objects(new JSONArray(body(r)))) {
            JSONObject row = match(table(table).values(), idField, in);
            if (row == null) {
                row = defaults(obj(idField, nextId()), defaults);
                table(table).put(row.getInt(idField), row);
            }
            if (table.equals("logbookentries")) {
                if (!in.has("stopDate")) row.put("stopDate", ""); // still running
                if (!in.has("workOrderID")) row.remove("workOrderID");
            }
            apply(row, in, idField, tbname, remaps);
            touch(row);
        }
        return json(remaps.toString());
    }

    /** Locks (approves) the employee's finished log-book entries. */
    private Reply approveLogBook(int employeeID) throws JSONException {
        for (JSONObject e : table("logbookentries").values()) {
            if (e.optInt("employeeID") == employeeID && !str(e, "stopDate").isEmpty() && !e.optBoolean("isDeleted") && !e.optBoolean("isLocked")) {
                e.put("isLocked", true);
                e.put("isActive", false); // the app shows inactive entries as approved and no longer editable
                touch(e);
            }
        }
        return json("[]");
    }

    private Reply pushEquipmentGps(Request r) throws JSONException {
        for (JSONObject in : objects(new JSONArray(body(r)))) {
            JSONObject equipment = table("equipments").get(in.getInt("equipmentID"));
            if (equipment == null) throw new Fail(400, "Equipment " + in.getInt("equipmentID") + " does not exist");
            equipment.put("gpsLatitude", in.getDouble("gpsLatitude"));
            equipment.put("gpsLongitude", in.getDouble("gpsLongitude"));
            touch(equipment);
        }
        return json("[]");
    }

    /** A reading becomes the meter's actual value; locked meters and readings below it are refused. */
    private Reply pushMeterReadings(Request r) throws JSONException {
        for (JSONObject in : objects(new JSONArray(body(r)))) {
            JSONObject meter = table("equipmentmeters").get(in.getInt("equipmentMeterID"));
            long reading = in.getLong("meterValue");
            if (meter == null) throw new Fail(400, "Meter " + in.getInt("equipmentMeterID") + " does not exist");
            if (meter.optBoolean("isLocked")) throw new Fail(400, "Meter " + meter.optString("number") + " is locked");
            if (reading < meter.optLong("actualValue")) {
                throw new Fail(400, "The reading " + reading + " is below the meter's value " + meter.optLong("actualValue"));
            }
            meter.put("actualValue", reading);
            meter.put("meterValue", 0);
        }
        return json("[]");
    }

    /** A supervisor's or quality controller's signature on a work-order check list, checked by user and token. */
    private Reply checkApproval(Request r) throws JSONException {
        JSONObject in = new JSONObject(body(r));
        boolean quality = in.has("qualityControlUser");
        String name = in.optString(quality ? "qualityControlUser" : "supervisorUser");
        JSONObject approver = user(name);
        if (approver == null || !token(name, approver.getString("password")).equalsIgnoreCase(in.optString(quality ? "qualityControlPwd" : "supervisorPwd"))) {
            throw new Fail(400, "Wrong user name or password for the signature");
        }
        int id = in.getInt("workOrderCheckListID");
        JSONArray remaps = new JSONArray();
        for (JSONObject pushed : objects(in.optJSONArray("checklists"))) {
            JSONObject wo = table("workorders").get(pushed.getInt("workOrderID"));
            if (wo == null) throw new Fail(400, "Work order " + pushed.getInt("workOrderID") + " does not exist");
            JSONObject row = match(objects(wo.getJSONArray("checklists")), "workOrderCheckListID", pushed);
            if (row == null) wo.getJSONArray("checklists").put(row = defaults(obj("workOrderCheckListID", nextId()), childDefaults("checklists")));
            apply(row, pushed, "workOrderCheckListID", "MAINT_WORK_ORDER_CHECK_LIST", remaps, "workOrderID", "optimisticLock");
            if (pushed.getInt("workOrderCheckListID") == id) id = row.getInt("workOrderCheckListID");
        }
        for (JSONObject wo : table("workorders").values()) {
            for (JSONObject check : objects(wo.getJSONArray("checklists"))) {
                if (check.optInt("workOrderCheckListID") != id) continue;
                check.put(quality ? "qualityControlID" : "supervisorVerifiedID", approver.getInt("employeeID"));
                check.put("optimisticLock", check.optInt("optimisticLock") + 1);
                touch(wo);
                return json(obj("workOrderCheckListID", id, "optimisticLock", check.getInt("optimisticLock"),
                        "employeeID", approver.getInt("employeeID"), "employee", out(table("employees").get(approver.getInt("employeeID")))).toString());
            }
        }
        throw new Fail(400, "Check list " + id + " does not exist");
    }

    /**
     * INFO_1 is the new password with a filler character after each one and ten at the end, INFO_2 its upper-case
     * MD5 and INFO_3 the user's new token; when they agree the new password replaces the old one.
     */
    private Reply changePassword(Request r, JSONObject user) throws JSONException {
        JSONObject in = new JSONObject(body(r));
        String scrambled = in.getString("INFO_1");
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < scrambled.length() - 10; i += 2) password.append(scrambled.charAt(i));
        String name = r.header("InteralID").trim().substring(0, r.header("InteralID").trim().lastIndexOf(' '));
        if (password.length() == 0 || !md5(password.toString()).equalsIgnoreCase(in.getString("INFO_2"))
                || !token(name, password.toString()).equalsIgnoreCase(in.getString("INFO_3"))) {
            throw new Fail(400, "The new password could not be read");
        }
        user.put("password", password.toString());
        return json("");
    }

    private Reply checkListPhotos(Request r) throws JSONException {
        JSONArray out = new JSONArray();
        for (String id : tags(xml(r), "id")) {
            byte[] photo = files.get("image/wochecklist/" + toInt(id));
            JSONObject row = obj("workOrderCheckListID", toInt(id));
            if (photo != null) row.put("thumbnail", thumbnail(photo));
            out.put(row);
        }
        return data(out, now(), out.length());
    }

    private Reply download(Request r, String path) {
        byte[] bytes = files.get(path + "/" + toInt(r.param("id")));
        if (bytes == null) throw new Fail(404, "No file for " + path + " " + r.param("id"));
        return new Reply(200, "application/octet-stream", bytes);
    }

    /** Raw bytes of an equipment, part or employee image (also the row's thumbnail), or of a work-order, equipment or part attachment. */
    private Reply upload(Request r, String path) throws JSONException {
        int id = toInt(r.param("id"));
        String owner = path.equals("image/equipment") ? "equipments" : path.equals("image/part") ? "parts"
                : path.equals("image/employee") ? "employees" : null;
        boolean known = owner != null ? table(owner).containsKey(id) : path.equals("binary/attachment") && attachmentExists(id);
        if (!known) throw new Fail(404, "Nothing to attach the upload to: " + path + " " + id);
        files.put(path + "/" + id, r.body);
        if (owner != null) { // the service keeps an uploaded image as its row's thumbnail
            table(owner).get(id).put("thumbnail", thumbnail(r.body));
            touch(table(owner).get(id));
        }
        return json("");
    }

    /** Image bytes as the service sends them: a JSON array of numbers 0-255. */
    private static JSONArray thumbnail(byte[] image) {
        JSONArray thumbnail = new JSONArray();
        for (byte b : image) thumbnail.put(b & 0xff);
        return thumbnail;
    }

    private boolean attachmentExists(int id) throws JSONException {
        for (String t : new String[]{"workorders", "equipments", "parts"}) {
            for (JSONObject row : table(t).values()) {
                for (JSONObject file : objects(row.optJSONArray("attachFiles"))) if (file.optInt("attachFileID") == id) return true;
            }
        }
        return false;
    }

    // ---- helpers ----

    private static boolean visible(JSONObject wo, int employeeID) {
        return !wo.optBoolean("_deleted") && wo.optBoolean("isActive")
                && (wo.optInt("employeeReceiverID") == employeeID || wo.optInt("employeeWorkerID") == employeeID);
    }

    /** The stored row a pushed row updates: by its id, or for a new (negative) id by its uniqueNewID. */
    private static JSONObject match(Collection<JSONObject> rows, String idField, JSONObject pushed) throws JSONException {
        int id = pushed.getInt(idField);
        String unique = pushed.optString("uniqueNewID");
        for (JSONObject row : rows) {
            if (id > 0 ? row.optInt(idField) == id : !unique.isEmpty() && unique.equals(row.optString("uniqueNewID"))) return row;
        }
        return null;
    }

    /** Copies the pushed fields except the id and skipped keys, and records previousID -> newID when they differ. */
    private static void apply(JSONObject row, JSONObject pushed, String idField, String tbname, JSONArray remaps, String... skip) throws JSONException {
        Set<String> skipped = new HashSet<>(List.of(skip));
        skipped.add(idField);
        for (Iterator<String> keys = pushed.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!skipped.contains(key)) row.put(key, pushed.get(key));
        }
        if (pushed.getInt(idField) != row.getInt(idField)) {
            remaps.put(obj("tbname", tbname, "previousID", pushed.getInt(idField), "newID", row.getInt(idField)));
        }
    }

    private void withWorkOrderDefaults(JSONObject wo) throws JSONException {
        defaults(wo, WO_DEFAULTS);
        for (String[] child : CHILDREN) for (JSONObject row : objects(wo.getJSONArray(child[0]))) defaults(row, child[3]);
        if (wo.optJSONObject("serviceCall") != null) defaults(wo.getJSONObject("serviceCall"), SERVICE_CALL_DEFAULTS);
    }

    private static String childDefaults(String key) {
        for (String[] child : CHILDREN) if (child[0].equals(key)) return child[3];
        throw new IllegalArgumentException(key);
    }

    private static JSONObject defaults(JSONObject row, String defaults) throws JSONException {
        JSONObject d = new JSONObject(defaults);
        for (Iterator<String> keys = d.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!row.has(key)) row.put(key, d.get(key));
        }
        return row;
    }

    /** Marks a row changed, later than any TimeStamp already sent, so the next refresh lists it. */
    private void touch(JSONObject row) throws JSONException {
        lastChange = Math.max(Instant.now().getEpochSecond(), Math.max(lastStamp + 1, lastChange));
        row.put("dateModif", DATE.format(Instant.ofEpochSecond(lastChange)));
    }

    /** The server time for a TimeStamp header (and for new dates in rows). */
    private String now() {
        lastStamp = Math.max(Instant.now().getEpochSecond(), Math.max(lastStamp, lastChange));
        return DATE.format(Instant.ofEpochSecond(lastStamp));
    }

    /** Epoch seconds of a service date, -1 when empty or unreadable. */
    private static long seconds(String date) {
        try {
            return LocalDateTime.parse(date.trim(), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")).toEpochSecond(ZoneOffset.UTC);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private int nextId() {
        return ++lastId;
    }

    private TreeMap<Integer, JSONObject> table(String name) {
        TreeMap<Integer, JSONObject> rows = tables.get(name);
        if (rows == null) throw new IllegalArgumentException("No table " + name);
        return rows;
    }

    private static String[] meta(String table) {
        for (String[] t : TABLES) if (t[0].equals(table)) return t;
        throw new IllegalArgumentException(table);
    }

    private JSONObject user(String name) throws JSONException {
        for (JSONObject u : objects(config.getJSONArray("users"))) if (u.getString("username").equalsIgnoreCase(name)) return u;
        return null;
    }

    /** The app's token: UPPER(hex(MD5(UPPER(user) + "|" + password + salt))). */
    static String token(String user, String password) {
        return md5(user.toUpperCase() + "|" + password + SALT);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A text field, "" when absent or null. */
    private static String str(JSONObject row, String key) {
        return row.isNull(key) ? "" : row.optString(key);
    }

    private static boolean hasNumber(JSONObject row, List<String> numbers) {
        for (String field : new String[]{"number", "partCup", "barcode"}) {
            for (String n : numbers) if (!row.optString(field).isEmpty() && row.optString(field).equalsIgnoreCase(n.trim())) return true;
        }
        return false;
    }

    private static boolean contains(JSONObject row, String q) {
        String needle = q.trim().toLowerCase(Locale.ROOT);
        for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!key.startsWith("_") && row.opt(key) instanceof String && ((String) row.opt(key)).toLowerCase(Locale.ROOT).contains(needle)) return true;
        }
        return needle.isEmpty();
    }

    private static String xml(Request r) {
        return orDefault(r.param("xmlArgs"), "");
    }

    /** The text of <name>...</name> in the lenient xmlArgs (no escaping: runs to the last closing tag). */
    private static String tag(String xml, String name) {
        int a = xml.indexOf("<" + name + ">"), b = xml.lastIndexOf("</" + name + ">");
        return a < 0 || b < a ? null : xml.substring(a + name.length() + 2, b);
    }

    private static List<String> tags(String xml, String name) {
        List<String> values = new ArrayList<>();
        Matcher m = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(xml);
        while (m.find()) values.add(m.group(1));
        return values;
    }

    private static Integer intTag(String xml, String name) {
        String value = tag(xml, name);
        return value == null ? null : toInt(value);
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            return Integer.MIN_VALUE;
        }
    }

    private static <T> T orDefault(T value, T fallback) {
        return value == null ? fallback : value;
    }

    private static String body(Request r) {
        return new String(r.body, StandardCharsets.UTF_8);
    }

    private static List<JSONObject> objects(JSONArray array) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) list.add(array.getJSONObject(i));
        return list;
    }

    static JSONObject obj(Object... pairs) {
        try {
            JSONObject o = new JSONObject();
            for (int i = 0; i < pairs.length; i += 2) o.put((String) pairs[i], pairs[i + 1] == null ? JSONObject.NULL : pairs[i + 1]);
            return o;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static JSONObject copy(JSONObject row) {
        try {
            return new JSONObject(row.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void copyInto(JSONObject row, JSONObject fields) throws JSONException {
        for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
            String key = keys.next();
            row.put(key, fields.get(key));
        }
    }

    /** A row as sent: without the server's own "_" keys. */
    private static JSONObject out(JSONObject row) throws JSONException {
        JSONObject o = new JSONObject();
        for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!key.startsWith("_")) o.put(key, row.get(key));
        }
        return o;
    }

    /** A data GET reply: the JSON with the TimeStamp and CacheCount headers. */
    private static Reply data(Object json, String timeStamp, int count) {
        Reply reply = reply(200, "application/json; charset=utf-8", json.toString());
        reply.headers.put("TimeStamp", timeStamp);
        reply.headers.put("CacheCount", String.valueOf(count));
        return reply;
    }

    private static Reply json(String body) {
        return reply(200, "application/json; charset=utf-8", body);
    }

    private static Reply error(int status, String message) {
        return reply(status, "application/json; charset=utf-8", obj("fullMessage", message, "friendlyMessage", message).toString());
    }

    private static Reply reply(int status, String type, String body) {
        return new Reply(status, type, body.getBytes(StandardCharsets.UTF_8));
    }
}
