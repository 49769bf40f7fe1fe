/*
 * Imports customers one JSON object at a time. doInBackground hands off to the base class's
 * doInBackgroundExtended, and SyncItem imports a single customer. Inside one Realm transaction per
 * customer, each customer is found or created, its fields are overwritten, its search stamp is set
 * according to searchResult, and its branches, contacts and equipment links are upserted and
 * attached. A JSON error rolls back that customer alone and is rethrown as InteralSyncException.
 * The constructor that is used fixes searchResult: the chain constructor takes it from
 * previousWorks, the search constructor sets true, and the by-id constructor leaves it null.
 */
package com.melvavex.maintenance2.services;

import android.content.Context;
import android.util.Log;
import android.widget.ProgressBar;

import com.melvavex.maintenance2.Utility;
import com.melvavex.maintenance2.model.Customer;
import com.melvavex.maintenance2.model.CustomerBranch;
import com.melvavex.maintenance2.model.CustomerContact;
import com.melvavex.maintenance2.model.CustomerEquipment;
import com.melvavex.maintenance2.model.Equipment;
import com.melvavex.maintenance2.tools.InteralSyncException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads customers with their branches, contacts and equipment links: in the sync chain
 * (WoRefresh mode), by search and by id. Linked equipment not stored yet is created with only
 * its id; its empty number makes the customer screen fetch it later.
 */
public class SyncCustomer extends SynchronizeBaseClass<Void, Integer, SynchronizeOutput> {

    private static final String kCustomer = "CUST_CUSTOMER";

    /**
     * TRUE: the rows are search results (stamped with searchQuery and lastDateSearch). FALSE: the
     * rows belong to the synced set (lastDateSearch cleared). null: left as they are.
     */
    private Boolean searchResult = null;

    public SyncCustomer(Context context, ProgressBar progressBar, boolean previousWorks, SynchronizeCallback callback) {
        super(context, progressBar, previousWorks, callback);
        // A previous-works pass stores its rows as search results, while the regular chain makes
        // them permanent.
        searchResult = previousWorks;
    }

    public SyncCustomer(Context context, String q, int page, int count, SynchronizeCallback callback) {
        super(context, q, page, count, callback);
        searchResult = true;
    }

    public SyncCustomer(int customerID, Context context, SynchronizeCallback callback) {
        // searchResult stays null, so fetching one customer by id keeps whatever search stamp that
        // customer already has.
        super(context, customerID, callback);
    }

    @Override
    protected String getTableName() {
        return kCustomer;
    }

    @Override
    protected SynchronizeOutput doInBackground(Void... params) {
        return doInBackgroundExtended();
    }

    @Override
    protected void publishProgressEx(int progress) {
        publishProgress(progress);
    }

    @Override
    protected int SyncItem(JSONObject item) throws InteralSyncException {
        try {
            int customerID = item.getInt("customerID");
            Log.d("MobileService", "IMPORTING - Customer [" + customerID + "]");
            // customerID is read before the transaction begins, so a reply without it throws while
            // no transaction is open.
            realm.beginTransaction();

            Customer customer = realm.where(Customer.class).equalTo("customerID", customerID).findFirst();
            // A row stored outside a search stays permanent.
            boolean wasPermanent = customer != null && customer.getlastDateSearch() == null;
            // A new customer starts with dirtyFlag 0, with no local changes marked.
            if (customer == null) {
                Customer newCustomer = new Customer();
                newCustomer.setcustomerID(customerID);
                newCustomer.setdirtyFlag(0);
                customer = realm.copyToRealm(newCustomer);
            }

            // optString yields an empty string for an absent key, so a field missing from the
            // reply blanks the stored value; isActive defaults to true.
            customer.setisActive(item.optBoolean("isActive", true));
            customer.setemail(item.optString("email"));
            customer.setname(item.optString("name"));
            customer.setnumber(item.optString("number"));
            customer.setphone1(item.optString("phone1"));
            customer.setphone2(item.optString("phone2"));
            customer.setfax(item.optString("fax"));
            customer.setdateModif(item.optString("dateModif"));

            if (searchResult != null) {
                if (!searchResult) {
                    customer.setlastDateSearch(null);
                } else {
                    customer.setsearchQuery(query);
                    // For example, a permanent customer found again by a search gets the new
                    // searchQuery but keeps a null lastDateSearch, so the search-cache purge
                    // leaves it alone.
                    if (!wasPermanent) {
                        customer.setlastDateSearch(Utility.dateFromJSONWithDefault(dateSync));
                    }
                }
            }

            // Branches and contacts are flat rows, imported by field name and then linked.
            JSONArray branches = item.optJSONArray("customerBranches");
            if (branches != null) {
                // Branches are upserted by primary key, and a Realm list can hold duplicates, so
                // each branch is added only when it is not linked yet.
                realm.createOrUpdateAllFromJson(CustomerBranch.class, branches);
                for (int i = 0; i < branches.length(); i++) {
                    int id = branches.getJSONObject(i).getInt("customerBranchID");
                    if (customer.getCustomerBranches().where().equalTo("customerBranchID", id).findFirst() == null) {
                        // This lookup finds the branch because the same id was just written in
                        // this transaction.
                        customer.getCustomerBranches().add(realm.where(CustomerBranch.class).equalTo("customerBranchID", id).findFirst());
                    }
                }
            }
            JSONArray contacts = item.optJSONArray("customerContacts");
            if (contacts != null) {
                realm.createOrUpdateAllFromJson(CustomerContact.class, contacts);
                for (int i = 0; i < contacts.length(); i++) {
                    int id = contacts.getJSONObject(i).getInt("customerContactID");
                    if (customer.getCustomerContacts().where().equalTo("customerContactID", id).findFirst() == null) {
                        customer.getCustomerContacts().add(realm.where(CustomerContact.class).equalTo("customerContactID", id).findFirst());
                    }
                }
            }
            // Equipment links are written in the same transaction, so a bad link rolls back the
            // whole customer.
            SyncCustomerEquipments(customer, item.optJSONArray("customerEquipments"));

            realm.commitTransaction();
            return customerID;
        } catch (JSONException e) {
            // The check is needed because getInt on customerID can throw before beginTransaction
            // has run.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw new InteralSyncException(this.getClass(), "SyncCustomer", e);
        }
    }

    /**
     * Inside the customer transaction. Each link points both ways: the customer lists it, and the
     * equipment lists it for the equipment-by-customer query.
     */
    private void SyncCustomerEquipments(Customer customer, JSONArray customerEquipments) throws JSONException {
        // An absent key keeps the existing links; links missing from the reply are never removed
        // here.
        if (customerEquipments == null) {
            return;
        }
        for (int i = 0; i < customerEquipments.length(); i++) {
            JSONObject it = customerEquipments.getJSONObject(i);
            int id = it.getInt("customerEquipmentID");
            // "equipment":{"equipmentID":N}, or a flat "equipmentID".
            JSONObject jsonEquipment = it.optJSONObject("equipment");
            int equipmentID = (jsonEquipment != null) ? jsonEquipment.getInt("equipmentID") : it.getInt("equipmentID");

            // The placeholder holds only its id, isActive true and dirtyFlag 0; every other field
            // keeps its default.
            Equipment equipment = realm.where(Equipment.class).equalTo("equipmentID", equipmentID).findFirst();
            if (equipment == null) {
                Equipment newEquipment = new Equipment();
                newEquipment.setequipmentID(equipmentID);
                newEquipment.setdirtyFlag(0);
                newEquipment.setisActive(true);
                equipment = realm.copyToRealm(newEquipment);
            }

            CustomerEquipment customerEquipment = realm.where(CustomerEquipment.class).equalTo("customerEquipmentID", id).findFirst();
            if (customerEquipment == null) {
                CustomerEquipment newCustomerEquipment = new CustomerEquipment();
                newCustomerEquipment.setcustomerEquipmentID(id);
                customerEquipment = realm.copyToRealm(newCustomerEquipment);
            }
            // isDefault falls back to false. The equipment and customer references are reassigned
            // on every import, so a link that the reply moves to another customer follows it.
            customerEquipment.setisDefault(it.optBoolean("isDefault"));
            customerEquipment.setequipment(equipment);
            customerEquipment.setcustomer(customer);

            // Both list checks keep a re-import from appending the same link a second time.
            if (customer.getCustomerEquipments().where().equalTo("customerEquipmentID", id).findFirst() == null) {
                customer.getCustomerEquipments().add(customerEquipment);
            }
            if (equipment.getcustomerEquipments().where().equalTo("customerEquipmentID", id).findFirst() == null) {
                equipment.getcustomerEquipments().add(customerEquipment);
            }
        }
    }

    @Override
    protected String GetSingleRequestKey() {
        // The single-customer request uses "customer" and the list request uses "customers".
        return "customer";
    }

    @Override
    protected String GetMultipleRequestKey() {
        return "customers";
    }
}
