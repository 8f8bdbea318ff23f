/*
 * Tests the incomplete and completed inspection lists against the app's real database, seeded with
 * two unsubmitted and two submitted orders of inspector 7 and one order of inspector 8. The name
 * checks show that the inspector 8 order is in neither list. Each test starts a list activity,
 * reads the rows the RecyclerView lays out, and taps a row or one of its views. It then checks the
 * next started intent, the static selection fields in Vars, the preferences, and the database or
 * stub server. The list modes are static, so they are reset after every test.
 */
package com.telrevo.Home_Energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Pojo_Classes.Pojo_Form_Order;
import com.telrevo.Pojo_Classes.Pojo_Form_PDF_Link;
import com.telrevo.TestServer;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubserver.StubServer;

/** Incomplete_Insp_List and Completed_Insp_List: their rows and what each row action opens. */
@RunWith(RobolectricTestRunner.class)
public class InspListsTest {

    /**
     * Application context used by the DBAdapter, by the preferences and by next(), which reads the
     * queue of started activities.
     */
    private Application app;
    /**
     * Opened on the database file in the files folder, the same file the list activities read, so
     * orders saved here are the rows they show.
     */
    private DBAdapter db;

    @Before
    public void signedIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The app keeps its folders in static paths taken once: the device's storage stays where they point.
        ShadowEnvironment.setExternalStorageDirectory(Vars.Image_Path.getParentFile().toPath());
        // The file is prepared before updateQuery runs on it; the order and link rows inserted
        // below need the schema left by both steps.
        db = new DBAdapter(app, app.getFilesDir().getAbsolutePath());
        db.prepareDatabase();
        db.updateQuery();
        // Inspector 7 is the signed-in user and order() gives every order inspector 7, so only the
        // order set to 8 below belongs to someone else.
        Support.SetPref(app, "Pref_InspectorId", "7");
        save("G-ANN", "", "Ann", "Smith", "");
        save("G-BOB", "", "Bob", "Jones", "");
        // A pdf URL marks an order as submitted; save() also derives its building id from the file
        // name, giving 9001 and 9002 here.
        save("G-CAT", "501", "Cat", "Brown", "http://127.0.0.1:1/files/reports/9001.pdf");
        save("G-DAN", "502", "Dan", "Day", "http://127.0.0.1:1/files/reports/9002.pdf");
        // Saved without a link row and for another inspector; the list name checks show that it
        // never appears.
        Pojo_Form_Order other = order("G-EVE", "", "Eve", "Other", "");
        other.setInspectorId(8);
        db.InsertUpdateOrder(other);
    }

    /** The list's static modes outlive the test; put them back for other test classes. */
    @After
    public void leaveListModes() {
        // Row taps set isEdit and Edit, and the report path can set PDF_NAVIGATION. These fields
        // are static, so left set they would carry into later tests that run in the same JVM.
        Incomplete_Insp_List.isEdit = false;
        Completed_Insp_List.Edit = false;
        Vars.PDF_NAVIGATION = 0;
    }

    /**
     * Every order gets the same street, city, state and phone, an email built from its lowercased
     * first name, and inspector 7. The search test can therefore match text that appears only in
     * the email.
     */
    private static Pojo_Form_Order order(String guid, String srid, String first, String last, String pdf) {
        Pojo_Form_Order o = new Pojo_Form_Order();
        o.setGUID(guid);
        o.setSRID(srid);
        o.setFirstName(first);
        o.setLastName(last);
        o.setMAddress("1 Main St");
        o.setMCity("Denver");
        o.setMState("CO");
        o.setHomePhone("5551234");
        o.setEmail(first.toLowerCase() + "@home.example");
        o.setInspectorId(7);
        o.setPdf(pdf);
        return o;
    }

    /** An order as the form saves it; a submitted one (pdf set) also gets the link row Inspection_Form keeps. */
    private void save(String guid, String srid, String first, String last, String pdf) {
        db.InsertUpdateOrder(order(guid, srid, first, last, pdf));
        if (pdf.isEmpty()) return;
        Pojo_Form_PDF_Link link = new Pojo_Form_PDF_Link();
        link.setGUID(guid);
        link.setSRID(srid);
        // The building id is the last path segment with ".pdf" removed: ".../reports/9001.pdf"
        // gives "9001", which the report test later expects in Pref_Current_Build_ID.
        link.setBuilding_ID(pdf.substring(pdf.lastIndexOf('/') + 1).replace(".pdf", ""));
        link.setPDF_Link(pdf);
        db.InsertPDFLink(link);
    }

    /**
     * setup() takes the activity through create, start, resume and visible. Draining the main
     * looper afterwards makes sure posted work, such as loading rows, has run before the caller
     * inspects the activity.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /**
     * Without a forced layout the RecyclerView has no child views and getChildAt returns null, so
     * every row read goes through this 1080x1920 layout.
     */
    private static RecyclerView list(Activity a) {
        ShadowLooper.idleMainLooper();
        RecyclerView r = a.findViewById(R.id.recycler_Inspection);
        r.layout(0, 0, 1080, 1920);
        return r;
    }

    /**
     * Joins the names of the laid-out rows in screen order, separated by commas; an empty list
     * gives "", which the search test expects for a filter with no match.
     */
    private static String names(Activity a) {
        StringBuilder b = new StringBuilder();
        RecyclerView r = list(a);
        for (int i = 0; i < r.getChildCount(); i++)
            b.append(i == 0 ? "" : ",").append(((TextView) r.getChildAt(i).findViewById(R.id.txt_Insp_Name)).getText());
        return b.toString();
    }

    /**
     * A view of 0 means the row itself is clicked, otherwise the child with that id. Draining the
     * looper afterwards lets dialogs and activity starts triggered by the click be recorded.
     */
    private static void tap(Activity a, int row, int view) {
        View v = list(a).getChildAt(row);
        (view == 0 ? v : v.findViewById(view)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads the application's shadow so that a start from any activity is seen; each call removes
     * one intent from the queue, so the intents are read in the order they were started.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void incompleteRowContinuesTheInspectionWithItsData() {
        Incomplete_Insp_List a = start(Incomplete_Insp_List.class, null);
        // Only the two unsubmitted orders of inspector 7 are listed, in the order they were saved.
        assertEquals("Ann Smith,Bob Jones", names(a));
        // The address line joins street, city and state with ", ".
        assertEquals("1 Main St, Denver, CO", ((TextView) list(a).getChildAt(0).findViewById(R.id.txt_Insp_Address)).getText().toString());

        // Tapping the whole second row opens the form for that order, leaves its GUID in Vars and
        // sets the edit mode; the form then fills its fields from that order.
        tap(a, 1, 0);
        Intent form = next();
        assertEquals(Inspection_Form.class.getName(), form.getComponent().getClassName());
        assertEquals("G-BOB", Vars.Current_This_Insp_GUID);
        assertTrue(Incomplete_Insp_List.isEdit);
        Inspection_Form f = start(Inspection_Form.class, form);
        assertEquals("Bob", ((EditText) f.findViewById(R.id.edt_ORDER_First_Name)).getText().toString());
    }

    @Test
    public void incompleteDeleteAsksFirst() {
        Incomplete_Insp_List a = start(Incomplete_Insp_List.class, null);
        tap(a, 0, R.id.txt_Insp_Delete);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling the first delete must leave both incomplete orders in the database.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(2, db.Access_In_Inspection_List().size());

        tap(a, 0, R.id.txt_Insp_Delete);
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure to delete this?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // Confirming the delete removes the first row from the list and its order from the
        // database, so Access_ORDER returns null for that GUID.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Bob Jones", names(a));
        assertNull(db.Access_ORDER("G-ANN"));
    }

    @Test
    public void searchFiltersByNameAddressPhoneOrMail() {
        Incomplete_Insp_List a = start(Incomplete_Insp_List.class, null);
        a.findViewById(R.id.img_Search).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.relative_Search_Bar).getVisibility());
        EditText search = a.findViewById(R.id.edt_Search);
        // This text occurs only in one order's email, so the filter must search email addresses as
        // well as names.
        search.setText("bob@");
        assertEquals("Bob Jones", names(a));
        // The match is case-sensitive; clearing the text brings every row back.
        search.setText("jones");
        assertEquals("", names(a));
        a.findViewById(R.id.img_Search_Clear).performClick();
        assertEquals("Ann Smith,Bob Jones", names(a));
    }

    @Test
    public void completedReportOpensFromItsFileAndBackReturnsToTheList() throws Exception {
        Completed_Insp_List a = start(Completed_Insp_List.class, null);
        assertEquals("Cat Brown,Dan Day", names(a));
        View row = list(a).getChildAt(0);
        // Rows of submitted orders hide their delete action.
        assertEquals(View.GONE, row.findViewById(R.id.txt_Insp_Delete).getVisibility());
        // A minimal PDF written where the app keeps reports lets the report tap open this local
        // file instead of downloading the report.
        File pdf = new File(Vars.User_Image_PDF, "9001.pdf");
        pdf.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        }

        tap(a, 0, R.id.txt_Insp_Report);
        Intent viewer = next();
        assertEquals(PDF_Activity.class.getName(), viewer.getComponent().getClassName());
        // The building id from the order's link row (9001) is stored as a preference before the
        // viewer starts.
        assertEquals("9001", Support.GetPref(app, "Pref_Current_Build_ID"));
        PDF_Activity p = start(PDF_Activity.class, viewer);
        // SAMPLE_FILE is a static field on PDF_Activity, so it can only be checked after the
        // viewer has started.
        assertEquals("9001.pdf", PDF_Activity.SAMPLE_FILE);
        p.findViewById(R.id.img_Header_Back_Icon).performClick();
        // Back from the viewer starts the completed list again; the test reads that start from the
        // same queue.
        assertEquals(Completed_Insp_List.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void completedReportMissingHereIsDownloadedThenOpened() throws Exception {
        StubServer server = TestServer.get();
        // Registering an inspector on the stub server supplies the id that the imported order must
        // carry.
        String id = server.register("{FirstName:'Ann',LastName:'Lee',Email:'ann@home.example',UserName:'lists',Password:'pw',"
                + "AssessorsId:'A1',AssessorsPassword:'p',HomeEnergyPartner:'H',CompanyId:'1'}").get("InspectorId").getAsString();
        // The order is imported through the server's import endpoint, and the reply supplies the
        // SRID and pdf URL that the local order is saved with.
        JsonObject sent = submit(server, "{Order:{InspectorId:" + id + ",GUID:'G-WEB',Address:'1 Main St',City:'Denver',State:'CO',Zip:'80202'},"
                + "About:{assessment_type:'initial',assessment_date:'2024-01-01',year_built:1990,conditioned_floor_area:1500,"
                + "floor_to_ceiling_height:8,num_floor_above_grade:1,number_bedrooms:3},Roof:[{}],Floor:[{}],Walls:[{}],Windows:[{}],"
                + "Systems:[{hvac_fraction:100}],HotWater:{fuel_primary:'natural_gas'}}");
        // Signing in as the new inspector leaves the imported order as the only completed row,
        // because the seeded orders belong to inspectors 7 and 8.
        Support.SetPref(app, "Pref_InspectorId", id);
        Pojo_Form_Order o = order("G-WEB", sent.get("SRID").getAsString(), "Web", "Order", sent.get("pdf").getAsString());
        o.setInspectorId(Integer.parseInt(id));
        db.InsertUpdateOrder(o);
        Completed_Insp_List a = start(Completed_Insp_List.class, null);
        assertEquals("Web Order", names(a));

        tap(a, 0, R.id.txt_Insp_Report);
        // An imported order has no link row yet: the file is named after its SRID.
        File pdf = new File(Vars.User_Image_PDF, o.getSRID() + ".pdf");
        // The download runs off the main thread, so the loop polls up to 100 times, 100 ms apart
        // (about ten seconds). It stops once a building id has been recorded for the GUID.
        for (int i = 0; i < 100 && db.Access_BuildID_Using_GUID("G-WEB").isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // The saved file must have exactly as many bytes as the server holds for that pdf URL.
        assertEquals(server.file(o.getPdf()).length, pdf.length());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification posted after the download holds a pending intent. Starting OpenFile
        // with its saved intent must in turn start the viewer on the file named after the SRID.
        Intent tapped = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
        start(OpenFile.class, tapped);
        Intent viewer = next();
        assertEquals(PDF_Activity.class.getName(), viewer.getComponent().getClassName());
        start(PDF_Activity.class, viewer);
        assertEquals(o.getSRID() + ".pdf", PDF_Activity.SAMPLE_FILE);
    }

    @Test
    public void completedReportThatFailsToDownloadIsNotRecorded() {
        // Added after setup, so this order is the third row of the completed list; its URL is one
        // the download fails on.
        db.InsertUpdateOrder(order("G-FAY", "503", "Fay", "Fox", "http://127.0.0.1:1/x.pdf"));
        // Async tasks run inline on the calling thread, so the download attempt is over when tap()
        // returns and no polling is needed.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Completed_Insp_List a = start(Completed_Insp_List.class, null);
        assertEquals("Cat Brown,Dan Day,Fay Fox", names(a));
        tap(a, 2, R.id.txt_Insp_Report);
        // No file, link row, success path or notification for a download that failed.
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Joining all four values into one string makes a failure show each of them: the file must
        // be missing, the building id and success path empty, and no notification posted.
        assertEquals("false|||0", new File(Vars.User_Image_PDF, "503.pdf").exists() + "|" + db.Access_BuildID_Using_GUID("G-FAY") + "|"
                + Support.GetPref(app, "Pref_PDF_SUCCESS_PATH") + "|" + shadowOf(nm).getAllNotifications().size());
    }

    /**
     * Posts the JSON text to the import endpoint and parses the reply body as a JSON object; an
     * error status makes getInputStream throw, which fails the test.
     */
    private static JsonObject submit(StubServer server, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "Import/ImportEnergyData").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void completedMailGoesToTheRowShownEvenWhenFiltered() throws Exception {
        StubServer server = TestServer.get();
        Completed_Insp_List a = start(Completed_Insp_List.class, null);
        a.findViewById(R.id.img_Search).performClick();
        ((EditText) a.findViewById(R.id.edt_Search)).setText("Dan");
        // Filtering leaves only the second submitted order, now shown as row 0.
        assertEquals("Dan Day", names(a));

        tap(a, 0, R.id.txt_Insp_Mail);
        Intent mail = next();
        // The intent carries the order's position in the unfiltered list (1), not its row on
        // screen (0), so the mail form works on the order that was tapped.
        assertEquals(1, mail.getIntExtra("pos", -1));
        Form_Email e = start(Form_Email.class, mail);
        // The names line of the mail form ends each name with a comma.
        assertEquals("Dan Day,", ((TextView) e.findViewById(R.id.name)).getText().toString());
        ((EditText) e.findViewById(R.id.edt_To_Mail)).setText("owner@home.example");
        e.findViewById(R.id.img_Add_To_Mail).performClick();
        // Sending runs off the main thread, so the outbox is polled for up to about ten seconds
        // until it holds one more message than before.
        int before = server.outbox().size();
        e.findViewById(R.id.btn_Send).performClick();
        for (int i = 0; i < 100 && server.outbox().size() == before; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        JsonObject sent = server.outbox().get(server.outbox().size() - 1);
        // The mail names the report by the SRID of the filtered row's order, 502, not that of the
        // first submitted order.
        assertEquals("502", sent.get("Srid").getAsString());
        assertEquals("owner@home.example", sent.get("ToEmail").getAsString());
    }

    @Test
    public void completedEditOpensTheFormOnThatOrder() {
        Completed_Insp_List a = start(Completed_Insp_List.class, null);
        // Edit is cleared after the list has started, so the assertion below shows that the tap
        // itself sets it.
        Completed_Insp_List.Edit = false;
        tap(a, 1, R.id.txt_Insp_Edit);
        Intent form = next();
        assertEquals(Inspection_Form.class.getName(), form.getComponent().getClassName());
        assertTrue(Completed_Insp_List.Edit);
        assertEquals("G-DAN", Vars.Current_This_Insp_GUID);
        // The tapped order's GUID and SRID are both left in Vars for the form to load.
        assertEquals("502", Vars.Current_This_Insp_SRID);
        start(Inspection_Form.class, form);
        // Starting the form loads the order named in Vars into Vars.CURRENT_ORDER.
        assertEquals("Dan", Vars.CURRENT_ORDER.getFirstName());
    }
}
