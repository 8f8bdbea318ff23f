/*
 * These Robolectric tests drive the dashboard, the drawer, the change-password dialog, the import,
 * the profile screens and sign out against the shared stub server from TestServer, and check
 * screen text, preferences and the app's SQLite rows. Each test registers a fresh inspector on the
 * server and then reaches Home through login, which runs Index, then Login, then builds Home from
 * the intent Login started. Callbacks come back from network threads, so every wait goes through
 * until, which idles the main looper between polls. The started helpers find activity launches,
 * and count reads the app database directly. State is shared through Support preferences, Vars
 * statics and the single server, so user names and GUIDs carry System.nanoTime to keep tests
 * apart.
 */
package com.telrevo.Home_Energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telrevo.API_Packs.RetrofitObjectAPI;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Service.Access_Start_Up;
import com.telrevo.TestServer;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import stubserver.StubServer;

/** Home: the dashboard and drawer, change password, import, profile, update profile, sign out. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Tables that hold one section each of a submitted inspection. The import tests expect exactly
     * one row per GUID in every table, so a re-import that duplicated a section would show up here
     * as a count of 2.
     */
    static final String[] SECTION_TABLES = {"tbl_HE_submit_inputabout", "tbl_HE_inputzone", "tbl_HE_inputzone_Roof", "tbl_HE_inputzone_Floor",
            "tbl_HE_inputzone_Wall", "tbl_HE_inputzone_Window", "tbl_HE_inputzone_skylight", "tbl_HE_Systems",
            "tbl_HE_SystemsDomesticHotwater", "tbl_HE_SolarElectric"};

    /**
     * Shared across tests, so every inspector and GUID a test creates carries a nanoTime suffix to
     * avoid clashing with earlier data.
     */
    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
    }

    // ---- jobs ----

    @Test
    public void homeFromIndexWithStoredInspectorRefreshesDrawerAndAssessorIds() throws Exception {
        // The three comma lists pair up by position, giving A1/p1/ASHI and B2/p2/BPI, which are
        // the two rows checked below.
        String user = register("A1,B2", "p1,p2", "ASHI,BPI");
        String id = server.inspector(user).get("InspectorId").getAsString();
        Context app = RuntimeEnvironment.getApplication();
        // These preferences stand for a stored login, so Index can open Home straight away instead
        // of Login.
        Support.SetPref(app, "Pref_InspectorId", id);
        Support.SetPref(app, "Pref_UserName", user);
        Support.SetPref(app, "Pref_Password", "pw1");

        Index index = Robolectric.buildActivity(Index.class).setup().get();
        // Two seconds of looper time lets Index's delayed step run and start Home.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Home is built from the intent Index actually started, not from a bare intent.
        Home home = Robolectric.buildActivity(Home.class, started(index, Home.class)).setup().get();
        // The drawer is filled by a refresh that answers from a network thread, so the test waits
        // for the user name to appear.
        until(() -> text(home, R.id.userNameText).length() > 0);

        assertEquals(user, text(home, R.id.userNameText));
        assertEquals("Inspection Depot", text(home, R.id.companyNameText));
        assertEquals(user + "@mail.example", text(home, R.id.emailText));
        assertEquals("A1,B2", Support.GetPref(home, "Pref_AssessorsId"));
        // One row is expected per assessor id, with each id's password and partner kept on the
        // same row.
        assertEquals(2, count(home, "SELECT * FROM tblInspector_AssessorsID"));
        String row = "SELECT * FROM tblInspector_AssessorsID WHERE InspectorID = ? AND HomeEnergyAssessorsID = ? AND HomeEnergyAssessorsPassword = ? AND HomeEnergyPartner = ?";
        assertEquals(1, count(home, row, id, "A1", "p1", "ASHI"));
        assertEquals(1, count(home, row, id, "B2", "p2", "BPI"));
    }

    @Test
    public void dashboardTilesAndDrawerRowsOpenTheirScreens() throws Exception {
        Home home = login(register("A1", "p1", "ASHI"), "pw1");
        // the completed list waits for an import
        drain(home);
        home.findViewById(R.id.completedLayout).performClick();
        // With the import flag unset, the Completed tile shows this toast and starts nothing.
        assertEquals("Please Import Data from EnergyAudit before proceeding", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // The flag is set first, and a fresh Home is then built to take the clicks.
        Support.sharedpreferences.edit().putBoolean("importBoolean", true).apply();
        Home imported = Robolectric.buildActivity(Home.class).setup().get();
        // Each pair is a view id and the activity its click must start. The drawer's dashboard row
        // reopens Home itself.
        Object[][] targets = {{R.id.newScoreLayout, Inspection_Form.class}, {R.id.incompleteLayout, Incomplete_Insp_List.class},
                {R.id.completedLayout, Completed_Insp_List.class}, {R.id.profileLayout, Profile.class},
                {R.id.calculatorLayout, PopupCalculatorActivity.class}, {R.id.moreOption, Update_Profile.class},
                {R.id.relative_img_Dashboard, Home.class}, {R.id.relative_startnew, Inspection_Form.class},
                {R.id.relative_Menu_Incomplete_Insp_List, Incomplete_Insp_List.class},
                {R.id.relative_Menu_Completed_Insp_List, Completed_Insp_List.class}, {R.id.relative_img_profile, Profile.class},
                {R.id.relative_img_calc, PopupCalculatorActivity.class}};
        for (Object[] t : targets) {
            // Draining before each click makes the next started intent belong to that click only.
            drain(imported);
            imported.findViewById((Integer) t[0]).performClick();
            assertEquals(((Class<?>) t[1]).getName(), shadowOf(imported).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void changedPasswordWorksAtNextLogin() throws Exception {
        String user = register("A1", "p1", "ASHI");
        Home home = login(user, "pw1");
        home.findViewById(R.id.relative_changePwd).performClick();
        // The click opens the change-password dialog, which is the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        changePassword(dialog, "pw1", "pw2", "pw2");
        // The dialog closes only once the server has answered, so the test waits for that.
        until(() -> !dialog.isShowing());

        assertEquals("Password updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("pw2", Support.GetPref(home, "Pref_Password"));
        assertEquals("pw2", server.inspector(user).get("Password").getAsString());
        // login asserts that Login started Home, so a refused new password fails this test here.
        login(user, "pw2");
    }

    @Test
    public void importStoresServerInspectionsWithSectionsInBothLists() throws Exception {
        String user = register("A1", "p1", "ASHI");
        Home home = login(user, "pw1");
        // done is a whole submitted inspection with every section, while assigned is only an order
        // from the office.
        String done = submit(user), assigned = assign(user);

        // Two orders are expected: the submitted one and the assigned one.
        importData(home, 2);
        for (String table : SECTION_TABLES)
            assertEquals(table, 1, count(home, "SELECT * FROM " + table + " WHERE GUID = ?", done));
        home.findViewById(R.id.incompleteLayout).performClick();
        // Each list is built from the intent its tile started and is expected to hold one
        // inspection.
        assertEquals(1, listSize(Incomplete_Insp_List.class, started(home, Incomplete_Insp_List.class)));
        home.findViewById(R.id.completedLayout).performClick();
        assertEquals(1, listSize(Completed_Insp_List.class, started(home, Completed_Insp_List.class)));

        assign(user);
        // After a second assignment the order count must reach 3, while the first assigned order
        // and the submitted sections must still be stored exactly once.
        importData(home, 3);
        assertEquals(1, count(home, "SELECT * FROM tbl_Order_Inspection WHERE GUID = ?", assigned));
        for (String table : SECTION_TABLES)
            assertEquals(table, 1, count(home, "SELECT * FROM " + table + " WHERE GUID = ?", done));
    }

    @Test
    public void profileShowsTheLoggedInInspector() throws Exception {
        String user = register("A1,B2", "p1,p2", "ASHI,BPI");
        // The inspector is registered with two assessor ids, and the profile shows them as the
        // comma list they were sent as.
        Home home = login(user, "pw1");
        home.findViewById(R.id.profileLayout).performClick();
        Profile profile = Robolectric.buildActivity(Profile.class, started(home, Profile.class)).setup().get();

        assertEquals("Bob Ray", text(profile, R.id.txt_Name));
        assertEquals(user + "@mail.example", text(profile, R.id.txt_Email));
        assertEquals("(303) 555-0100", text(profile, R.id.txt_Phone_Number));
        assertEquals("Inspection Depot", text(profile, R.id.txt_Company_Name));
        // The address is built from address line one, line two, city, state and zip, with the
        // county on its own line.
        assertEquals("1 Main St\nSuite 2\nDenver, COLORADO 80202\nDENVER", text(profile, R.id.txt_Address));
        assertEquals(user, text(profile, R.id.txt_Username));
        assertEquals("A1,B2", text(profile, R.id.txt_AssessorsId));
    }

    @Test
    public void updateProfileSavesProfileAndAssessorIdsForTheNextLogin() throws Exception {
        String user = register("A1", "p1", "ASHI");
        Home home = login(user, "pw1");
        // The start-up service is run first, so the images and company list that Update_Profile
        // uses are in place.
        startUpService(home);
        home.findViewById(R.id.moreOption).performClick();
        Update_Profile update = Robolectric.buildActivity(Update_Profile.class, started(home, Update_Profile.class)).setup().get();
        // The Update_Profile activity is idled once more so its views hold the inspector's stored
        // values.
        ShadowLooper.idleMainLooper();
        assertEquals("Bob", text(update, R.id.edt_First_Name));
        // The list holds the one assessor from registration.
        assertEquals(1, ((RecyclerView) update.findViewById(R.id.accessor_list)).getAdapter().getItemCount());

        ((EditText) update.findViewById(R.id.edt_First_Name)).setText("Robert");
        ((EditText) update.findViewById(R.id.edt_AssessorsId)).setText("C3");
        ((EditText) update.findViewById(R.id.edt_Assessors_Password)).setText("p3");
        // The partner spinner is set by the index of "BPI" in Vars.List_Home_Energy_Id.
        update.spinner_Home_Energy_Partner.setSelection(Vars.List_Home_Energy_Id.indexOf("BPI"));
        // Add More appends C3 with p3 and BPI after A1, which is why the server then holds "A1,C3"
        // and "ASHI,BPI".
        update.findViewById(R.id.btn_Add_More).performClick();
        update.findViewById(R.id.btn_Create_Account).performClick();
        until(() -> shown("Registration completed") != null);
        // Pressing OK on the completion alert leads to Login, which the next line checks.
        ok(shown("Registration completed"));
        assertNotNull(started(update, Login.class));

        JsonObject saved = server.inspector(user);
        assertEquals("Robert", saved.get("FirstName").getAsString());
        assertEquals("A1,C3", saved.get("AssessorsId").getAsString());
        assertEquals("ASHI,BPI", saved.get("HomeEnergyPartner").getAsString());
        // The company id from registration is expected to come back unchanged.
        assertEquals("1", saved.get("CompanyId").getAsString());
        // A fresh login must load the edited name and assessor ids into preferences.
        Home next = login(user, "pw1");
        assertEquals("Robert", Support.GetPref(next, "Pref_FirstName"));
        assertEquals("A1,C3", Support.GetPref(next, "Pref_AssessorsId"));
    }

    @Test
    public void signOutClearsTheInspectorAndIndexThenOpensLogin() throws Exception {
        Home home = login(register("A1", "p1", "ASHI"), "pw1");
        startUpService(home);
        Home again = Robolectric.buildActivity(Home.class).setup().get(); // reads the downloaded images' paths
        File headshot = new File(Vars.Con_Headshot_Image_Local);
        // The headshot file is there before sign out, so its deletion can be checked afterwards.
        assertTrue(headshot.exists());

        again.findViewById(R.id.relative_signOut).performClick();
        Intent login = started(again, Login.class);
        // The flags clear the task, so Home cannot be reached again with the back key.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertEquals("", Support.GetPref(again, "Pref_InspectorId"));
        assertEquals("", Support.GetPref(again, "Pref_Password"));
        // Sign out resets the online total to "N/A" as well as clearing the id and password.
        assertEquals("N/A", Support.GetPref(again, "Pref_Online_Total_Value"));
        assertFalse(headshot.exists());
        // The headshot path is pointed at the placeholder image in the user image folder.
        assertEquals(Vars.User_Image_Path + "/No_Image.jpg", Support.GetPref(again, "Pref_Headshot_Image_Local"));

        // Index, started again with no inspector id stored, has to send the user to Login.
        Index index = Robolectric.buildActivity(Index.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNotNull(started(index, Login.class));
    }

    // ---- rules ----

    @Test
    public void resumePromptsForAssessorIdsAndForAnotherAppVersion() throws Exception {
        // no assessor ids stored: the prompt's OK opens Update_Profile
        Context app = RuntimeEnvironment.getApplication();
        // An assessor password is stored but no assessor id, which is the case that raises the
        // prompt.
        Support.SetPref(app, "Pref_AssessorsPassword", "p1");
        Vars.LOGIN_STATUS = 0;
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ok(shown("Please update Assessor ID and Assessor Password in Profile"));
        assertNotNull(started(home, Update_Profile.class));

        // the server's version name is compared with the code's "1.0.70"
        ActivityController<Home> c = Robolectric.buildActivity(Home.class);
        // The id is set before setup, so this Home does not raise the assessor prompt.
        Support.SetPref(app, "Pref_AssessorsId", "A1");
        c.setup();
        ShadowLooper.idleMainLooper();
        // The version check shows a progress dialog, and while the server still reports 1.0.70 no
        // update alert may appear.
        until(() -> !c.get().Progress_Dialog.isShowing());
        assertNull(shown("New version"));
        try {
            // The finally block restores 1.0.70, because the server is shared with the other
            // tests.
            server.setAppVersion("1.0.72", "72");
            // Pausing and then resuming runs the version check again, this time against 1.0.72.
            c.pause().resume();
            until(() -> shown("New version '1.0.72' is available") != null);
            ok(shown("New version"));
            // The store intent is matched by its action, since it names no component.
            Intent store = started(c.get(), Intent.ACTION_VIEW);
            assertTrue(store.getDataString().contains("id=com.telrevo.Home_Energy"));
        } finally {
            server.setAppVersion("1.0.70", "70");
        }
    }

    @Test
    public void changePasswordChecksLocallyBeforeTheServer() throws Exception {
        String user = register("A1", "p1", "ASHI");
        Home home = login(user, "pw1");
        home.findViewById(R.id.relative_changePwd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Old and new are empty and the confirmation "x" does not match "", so all three fields
        // get an error at once.
        changePassword(dialog, "", "", "x");
        assertEquals("Please Enter Old Password", error(dialog, R.id.edt_Old_Password));
        assertEquals("Please Enter New Password", error(dialog, R.id.edt_New_Password));
        assertEquals("Password Mismatched", error(dialog, R.id.edt_Confirm_Password));
        // A wrong old password raises an alert, and the server still holds pw1.
        changePassword(dialog, "wrong", "pw2", "pw2");
        assertNotNull(shown("Wrong Old Password"));
        assertEquals("pw1", server.inspector(user).get("Password").getAsString());

        // changed meanwhile on another device: the server refuses, the dialog stays open
        new Retrofit.Builder().baseUrl(BuildConfig.BASE_URL).addConverterFactory(GsonConverterFactory.create()).build()
                .create(RetrofitObjectAPI.class).GetNewPassowrd(user, "pw1", "pw9").execute();
        // The password has been changed to pw9 behind the app's back while the device still keeps
        // pw1, so the local check passes and the server refuses the change.
        changePassword(dialog, "pw1", "pw2", "pw2");
        until(() -> "Current password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Current password is incorrect", ShadowToast.getTextOfLatestToast());
        // After the refusal the dialog stays open and the stored password is not changed.
        assertTrue(dialog.isShowing());
        assertEquals("pw1", Support.GetPref(home, "Pref_Password"));
    }

    @Test
    public void changePasswordDialogOfTheListAndTheForm() throws Exception {
        String user = register("A1", "p1", "ASHI");
        login(user, "pw1");
        // The list screen is built on its own, with the preferences left by login.
        Activity list = Robolectric.buildActivity(Incomplete_Insp_List.class).setup().get();
        list.findViewById(R.id.relative_changePwd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        changePassword(dialog, "pw1", "pw2", "pw2");
        until(() -> !dialog.isShowing());
        assertEquals("pw2", server.inspector(user).get("Password").getAsString());

        // The inspection form offers the same dialog, and the stored password must follow the
        // change.
        Activity form = Robolectric.buildActivity(Inspection_Form.class).setup().get();
        form.findViewById(R.id.relative_changePwd).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        changePassword(again, "pw2", "pw3", "pw3");
        until(() -> !again.isShowing());
        assertEquals("pw3", server.inspector(user).get("Password").getAsString());
        assertEquals("pw3", Support.GetPref(form, "Pref_Password"));
    }

    @Test
    public void importStoresTheSectionsOfEachNewInspection() throws Exception {
        String user = register("A1", "p1", "ASHI");
        Home home = login(user, "pw1");
        String first = submit(user);
        submit(user);
        // Both submitted inspections are imported, giving two orders.
        importData(home, 2);

        // the first is gone here while the last is still stored: the import brings it back whole
        new DBAdapter(home, home.getFilesDir().getAbsolutePath()).DeleteInspection(first);
        // The first inspection is deleted locally before this second import. The import must store
        // all of its sections again, once each, while the second inspection is still present.
        importData(home, 2);
        for (String table : SECTION_TABLES)
            assertEquals(table, 1, count(home, "SELECT * FROM " + table + " WHERE GUID = ?", first));
    }

    // ---- helpers ----

    /** Registers an inspector as Create_Account does (FileUpload/upload "json") and answers the user name. */
    String register(String ids, String passwords, String partners) {
        // nanoTime keeps each user name unique on the shared server.
        String user = "home" + System.nanoTime();
        // The JSON is written with single quotes for readability, and replace turns them into
        // double quotes before it is sent.
        JsonObject r = server.register(("{'InspectorId':'0','FirstName':'Bob','LastName':'Ray','Email':'" + user + "@mail.example','UserName':'" + user
                + "','Password':'pw1','CompanyName':'Inspection Depot','CompanyId':'1','AssessorsId':'" + ids + "','AssessorsPassword':'" + passwords
                + "','HomeEnergyPartner':'" + partners + "','Address':'1 Main St','inspe_address2':'Suite 2','Zipcode':'80202','City':'Denver',"
                + "'State':'6','County':'11','PhoneNumber':'(303) 555-0100'}").replace('\'', '"'));
        // A StatusCode of "0" is taken as a successful registration.
        assertEquals("0", r.get("StatusCode").getAsString());
        return user;
    }

    /** Logs in through Login (after Index has readied the database and folders) and answers the Home it opens, once its re-login refresh is done. */
    static Home login(String user, String password) throws Exception {
        // Index runs first and is given two seconds, so the database and folders exist before
        // Login uses them.
        Robolectric.buildActivity(Index.class).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_Username)).setText(user);
        ((EditText) login.findViewById(R.id.edt_Password)).setText(password);
        login.findViewById(R.id.btn_Login).performClick();
        // started fails the test if Login never started Home, for example after a rejected
        // password.
        Home home = Robolectric.buildActivity(Home.class, started(login, Home.class)).setup().get();
        until(() -> text(home, R.id.userNameText).length() > 0);
        return home;
    }

    /** Runs the start-up service Login starts: the inspector's images and the company list. */
    static void startUpService(Context c) throws Exception {
        // startCommand passes flags 0 and start id 1, the same way the service would be started by
        // the system.
        Robolectric.buildService(Access_Start_Up.class).create().startCommand(0, 1);
        // The wait ends only when all three image files are non-empty and the company table has at
        // least one row.
        until(() -> new File(Support.GetPref(c, "Pref_Company_Image_Local")).length() > 0
                && new File(Support.GetPref(c, "Pref_Headshot_Image_Local")).length() > 0
                && new File(Support.GetPref(c, "Pref_Signature_Image_Local")).length() > 0
                && count(c, "SELECT * FROM REG_Company_List") > 0);
    }

    /** The office assigns an order to the inspector; answers its GUID. */
    String assign(String user) {
        JsonObject order = new JsonObject();
        for (String[] kv : new String[][]{{"FirstName", "Ann"}, {"LastName", "Lee"}, {"Address", "9 Elm St"}, {"City", "Denver"}, {"State", "CO"}, {"Zip", "80202"}})
            order.addProperty(kv[0], kv[1]);
        // The stub records the order for the user and answers its guid.
        return server.assignOrder(user, order).guid;
    }

    /** A whole inspection submitted for the inspector (Import/ImportEnergyData); answers its GUID. */
    String submit(String user) throws Exception {
        String guid = "g" + System.nanoTime();
        // The order carries the inspector's server id, so the import places it under that
        // inspector.
        String form = ("{'Order':{'InspectorId':'" + server.inspector(user).get("InspectorId").getAsString() + "','GUID':'" + guid
                + "','FirstName':'Dana','LastName':'Cole','Address':'2 Oak St','City':'Denver','State':'CO','Zip':'80202'},"
                + "'About':{'assessment_type':'initial','assessment_date':'2024-05-01','year_built':1990,'conditioned_floor_area':1800,"
                + "'floor_to_ceiling_height':8,'num_floor_above_grade':2,'number_bedrooms':3},'Zone':{'wall_construction_same':'1'},"
                + "'Roof':[{'roof_name':'roof1','roof_area':900}],'Floor':[{'Floor_Type_ID':'1'}],'Walls':[{'side':'front'}],"
                + "'Windows':[{'side':'front','window_area':'40'}],'Skylights':[{'skylight_area':'4'}],'Systems':[{'hvac_name':'hvac1','hvac_fraction':100}],"
                + "'HotWater':{'category':'unit','fuel_primary':'natural_gas'},'Solar':{'IsSolar':'0'}}").replace('\'', '"');
        // The form is posted straight to the stub's endpoint over HTTP, without going through the
        // app.
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BASE_URL + "Import/ImportEnergyData").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        // The \A delimiter makes Scanner read the whole body as one token, and success shows as
        // Statusid "0".
        assertTrue(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("\"Statusid\":\"0\""));
        return guid;
    }

    /** Import Data tile, Yes, until the inspector has that many orders here. */
    static void importData(Home home, int orders) throws Exception {
        home.findViewById(R.id.importDataLayout).performClick();
        // The tile asks for confirmation first, and ok presses its Yes button.
        ok(ShadowDialog.getLatestDialog());
        // The wait needs both the progress dialog gone and the order count reached. The assertion
        // after it turns a timeout into a failure that shows the count.
        until(() -> !home.Progress_Dialog.isShowing() && count(home, "SELECT * FROM tbl_Order_Inspection WHERE InspectorId = ?", Vars.Con_InspectorId) == orders);
        assertEquals(orders, count(home, "SELECT * FROM tbl_Order_Inspection WHERE InspectorId = ?", Vars.Con_InspectorId));
    }

    static int listSize(Class<? extends Activity> cls, Intent intent) {
        Activity list = Robolectric.buildActivity(cls, intent).setup().get();
        // Both list screens show their inspections in the same recycler id, so one helper serves
        // both.
        return ((RecyclerView) list.findViewById(R.id.recycler_Inspection)).getAdapter().getItemCount();
    }

    /** Types into the change-password dialog and presses Update. */
    static void changePassword(Dialog d, String old, String next, String confirm) {
        ((EditText) d.findViewById(R.id.edt_Old_Password)).setText(old);
        ((EditText) d.findViewById(R.id.edt_New_Password)).setText(next);
        ((EditText) d.findViewById(R.id.edt_Confirm_Password)).setText(confirm);
        d.findViewById(R.id.btn_Update_Password).performClick();
        // Idling runs the click's main-thread work, such as setting field errors or showing local
        // alerts.
        ShadowLooper.idleMainLooper();
    }

    static String error(Dialog d, int id) {
        CharSequence e = ((EditText) d.findViewById(id)).getError();
        // This gives null when the field has no error set.
        return e == null ? null : e.toString();
    }

    /** The showing dialog whose message contains the text, or null. */
    static Dialog shown(String message) {
        // getShownDialogs also returns dialogs that have since been dismissed, so each one is
        // checked with isShowing before its message is matched.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView m = d.findViewById(android.R.id.message);
            if (d.isShowing() && m != null && m.getText().toString().contains(message)) return d;
        }
        return null;
    }

    /** Presses the positive button of an alert (androidx or platform). */
    static void ok(Dialog d) {
        // button1 is the positive button id used by both androidx and platform alerts.
        d.findViewById(android.R.id.button1).performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Intent started(Activity from, Class<?> cls) throws Exception {
        return started(from, cls.getName());
    }

    /** The next intent the activity started for this class or action (permission requests skipped), waiting for callbacks. */
    static Intent started(Activity from, String classOrAction) throws Exception {
        // A one-element array lets the lambda store its result, because captured locals must be
        // effectively final.
        Intent[] found = new Intent[1];
        until(() -> {
            // Each intent read is used up. Those that do not match are skipped, and an intent
            // matches when its action or its component class name equals the target.
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; )
                if (classOrAction.equals(i.getAction()) || i.getComponent() != null && i.getComponent().getClassName().equals(classOrAction)) found[0] = i;
            return found[0] != null;
        });
        // If nothing matches within until's time limit, the assertion names the class or action
        // that was expected.
        assertNotNull(classOrAction + " not started", found[0]);
        return found[0];
    }

    /** Drops the intents the activity started so far. */
    static void drain(Activity a) {
        while (shadowOf(a).getNextStartedActivity() != null) ;
    }

    /**
     * Each call opens the app's database file read-only, counts the rows the query returns and
     * closes it again, so it sees whatever the app has committed so far.
     */
    static int count(Context c, String sql, String... args) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(c.getFilesDir(), "InspDept_V3_1.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cur = db.rawQuery(sql, args)) {
            return cur.getCount();
        } finally {
            db.close();
        }
    }

    /** Idles the main looper until the condition holds (callbacks arrive from okhttp threads), at most 10 s. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // There are at most 100 rounds of 100 ms, about ten seconds. A timeout does not fail the
        // test, so callers assert afterwards, and a last idle runs any callback that made the
        // condition true.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
    }
}
