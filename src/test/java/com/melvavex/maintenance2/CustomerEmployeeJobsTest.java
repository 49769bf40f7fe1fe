/*
 * Exercises the customer and employee screens end to end against the server of JobSteps. Each case
 * logs in and syncs, then opens a list from the drawer. It checks local and web search, the detail
 * rows, and the intents that their taps start. Rows put on the server after the sync are reached
 * only through a web search or a pull-to-refresh. The last two cases check the picker's returned
 * extra and that a read-only login disables the action menus.
 */
package com.melvavex.maintenance2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.melvavex.maintenance2.model.Employee;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CustomerEmployeeJobsTest extends JobSteps {

    /** The call or the mail that a contact row starts. */
    private static void assertContacted(String action, String uri) {
        // Each call consumes one started intent, so the checks must follow the order of the taps.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(action + " not started", intent);
        assertEquals(action, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    /** Customers are searched locally and on the web; the detail calls, mails, lists contacts and related orders, refreshes and starts a service call. */
    @Test
    public void customersAreSearchedAndTheirDetailCallsMailsAndStartsAServiceCall() throws Exception {
        MainActivity main = loginAndSync();
        // Customer 3 is added after the sync, so the two local rows exclude it. Only the web
        // search, with true, finds it.
        server.put("customers", new JSONObject("{customerID:3, name:'Gamma Metals', number:'C-003', isActive:true}"));
        CustomerFragment list = drawer(main, 5);
        assertEquals(2, rows(list).size());
        search(list, "acme", false);
        assertEquals(1, rows(list).size());
        search(list, "gamma", true);
        waitUntil("the web search", () -> rows(list).size() == 1 && rows(list).get(0).contains("Gamma Metals"));
        // Searching locally again brings back the row that is tapped next.
        search(list, "acme", false);

        tapRow(list, "Acme Foods");
        CustomerDetailActivity detail = next(waitForStart(CustomerDetailActivity.class));
        CustomerDetailFragment screen = content(detail);
        String rows = rows(screen).toString();
        // The detail must show one related work order, plus the contact and address rows.
        assertTrue(rows, rows.contains("Related work orders | 1") && rows.contains("J. Smith") && rows.contains("Laval"));

        tapRow(screen, "450-555-0300");
        // The first call tap asks for CALL_PHONE. ACTION_CALL is started only after allow grants
        // it.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        allow(detail);
        assertContacted(Intent.ACTION_CALL, "tel:450-555-0300");
        tapRow(screen, "service@acmefoods.example.com");
        assertContacted(Intent.ACTION_VIEW, "mailto:?to=service@acmefoods.example.com");
        tapRow(screen, "J. Smith");
        assertEquals(1, waitForStart(ContactDetailActivity.class).getIntExtra("customerContactID", 0));
        tapRow(screen, "Related work orders");
        assertEquals(1, waitForStart(RelatedActivity.class).getIntExtra("customerID", 0));

        server.put("customers", new JSONObject("{customerID:1, phone2:'450 555 0399'}"));
        swipeAndWait(screen);
        tapRow(screen, "450 555 0399");
        // The refreshed second phone contains spaces, and they appear percent-encoded as %20 in
        // the tel: URI.
        assertContacted(Intent.ACTION_CALL, "tel:450%20555%200399");

        shadowOf(detail).clickMenuItem(R.id.addWorkOrder);
        // The service call editor receives the customer's ID 1.
        assertEquals(1, waitForStart(WorkOrderDetailDetailEditActivity.class).getIntExtra("customerID", 0));
    }

    /** Employees are searched locally and on the web; the detail calls, mails, refreshes and takes a photo that is pushed. */
    @Test
    public void employeesAreSearchedAndTheirDetailCallsMailsRefreshesAndTakesAPhoto() throws Exception {
        // CALL_PHONE is granted up front here, so the call tap starts ACTION_CALL with no
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = loginAndSync();
        // The sync service is started because this case waits for the photo to reach the server.
        startSyncService();
        server.put("employees", new JSONObject("{employeeID:6, firstName:'Lou', lastName:'Martin', number:'E-006', plantID:1, isActive:true, isWorker:true}"));
        EmployeeFragment list = drawer(main, 4);
        // Five employees come from the sync. Employee 6, added afterwards, is found only by the
        // web search.
        assertEquals(5, rows(list).size());
        search(list, "cote", false);
        assertEquals(1, rows(list).size());
        search(list, "martin", true);
        waitUntil("the web search", () -> rows(list).size() == 1 && rows(list).get(0).contains("Lou"));
        search(list, "tremblay", false);

        tapRow(list, "Tremblay");
        EmployeeDetailActivity detail = next(waitForStart(EmployeeDetailActivity.class));
        EmployeeDetailFragment screen = content(detail);
        tapRow(screen, "514-555-0201");
        assertContacted(Intent.ACTION_CALL, "tel:514-555-0201");
        tapRow(screen, "alex.tremblay@example.com");
        assertContacted(Intent.ACTION_VIEW, "mailto:?to=alex.tremblay@example.com");
        // Tapping the thumbnail of the name row opens the server's full employee image as
        // image/jpeg.
        tapRow(screen, "Alex Tremblay", R.id.imageViewThumbnail);
        assertEquals(serverFile("image/employee/1"), viewed("image/jpeg"));

        server.put("employees", new JSONObject("{employeeID:1, phone2:'514-555-0999'}"));
        swipeAndWait(screen);
        assertTrue(rows(screen).toString().contains("514-555-0999"));

        takePhoto(detail);
        assertNotNull(store(r -> r.where(Employee.class).equalTo("employeeID", 1).findFirst().getthumbnail()));
        // The photo is first found in the local store. The upload is then awaited until the server
        // file exceeds 100 bytes.
        waitUntil("the photo upload", () -> server.file("image/employee/1").length > 100);
        // The 64 x 48 picture that was taken must still be what photoAfterTheNextSync reports.
        assertEquals("the photo taken", "64 x 48", photoAfterTheNextSync(main, screen, "image/employee/1",
                r -> r.where(Employee.class).equalTo("employeeID", 1).findFirst().getthumbnail()));
    }

    /** The employee picker lists the kind asked for and returns the chosen employee to its caller. */
    @Test
    public void employeePickerReturnsTheChosenWorker() {
        loginAndSync();
        // listType 3 limits the kind of employee listed: one synced employee appears and another
        // does not. The caller passes employeeID 1, but the tap must return 5.
        Activity picker = next(new Intent(RuntimeEnvironment.getApplication(), SelectEmployeeActivity.class)
                .putExtra("employeeID", 1).putExtra("listType", 3));
        EmployeeFragment list = content(picker);
        String rows = rows(list).toString();
        assertTrue(rows, rows.contains("Gagnon") && !rows.contains("Cote"));
        tapRow(list, "Gagnon");
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(5, shadowOf(picker).getResultIntent().getIntExtra("employeeID", 0));
    }

    /** Rules: a read-only user can start no service call and take no employee photo. */
    @Test
    public void readOnlyUserCanNeitherStartAServiceCallNorTakeAPhoto() {
        // The viewer account is read-only.
        MainActivity main = loginAndSync("viewer", "viewer1234");
        tapRow(drawer(main, 5), "Acme Foods");
        CustomerDetailActivity customer = next(waitForStart(CustomerDetailActivity.class));
        // Each detail's options menu is rebuilt and the looper idled before the check, so the
        // enabled state reflects this login.
        customer.invalidateOptionsMenu();
        idle();
        assertFalse(shadowOf(customer).getOptionsMenu().findItem(R.id.addWorkOrder).isEnabled());
        tapRow(drawer(main, 4), "Tremblay");
        EmployeeDetailActivity employee = next(waitForStart(EmployeeDetailActivity.class));
        employee.invalidateOptionsMenu();
        idle();
        assertFalse(shadowOf(employee).getOptionsMenu().findItem(R.id.camera).isEnabled());
    }
}
