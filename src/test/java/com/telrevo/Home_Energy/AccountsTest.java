/*
 * Robolectric tests for logging in, forgotten passwords and account creation, each run from the
 * app's start against the stub server from TestServer.get(). Helpers play the user and the device:
 * start grants permissions and runs the splash, open replays the application's queue of started
 * activities, waitFor pumps the main looper until background work lands, and rows reads the app's
 * SQLite file directly. Gallery, crop and drag stand in for the gallery app, the cropper and a
 * finger. Shared state includes the started-activity queue, preferences, Vars fields and the
 * static Gallery.path, which must be set before its provider is queried.
 */
package com.telrevo.Home_Energy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.JsonObject;
import com.telrevo.Service.Access_Start_Up;
import com.telrevo.TestServer;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Log in, forgot password and create account, each from the app's start against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    // ---- the user's hands and the device ----

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times with 50 ms sleeps, about ten seconds of real time, running queued
        // main-looper tasks on each pass so callbacks posted from background threads get their
        // turn.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // One more idle after the loop runs whatever the last finished task posted; the assert
        // then fails the test if the condition never held.
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    /** The app's start: the user allowed storage and camera when asked; Index's splash opens the next screen. */
    static <T extends Activity> T start(Class<T> expected) throws Exception {
        // Permissions are granted before Index is built, so its permission checks pass instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Robolectric.buildActivity(Index.class).setup();
        // Two seconds of looper time lets the splash's delayed start of the next screen run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return open(expected);
    }

    /** Opens the screen the app started last of this class (skipping what it started before). */
    static <T extends Activity> T open(Class<T> cls) {
        Intent i;
        // Drains the application's queue, discarding intents without a component (such as implicit
        // browser intents) and those for other screens; if none matches, the queue runs dry, i
        // becomes null and the loop condition throws, failing the test.
        do {
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (i.getComponent() == null || !i.getComponent().getClassName().equals(cls.getName()));
        // The matched intent is passed on so the screen receives its extras.
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String error(Activity a, int id) {
        CharSequence e = ((TextView) a.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    static String pref(String key) {
        return Support.GetPref(RuntimeEnvironment.getApplication(), key);
    }

    static int rows(String sql) {
        // Opens the database file kept in the app's files dir read-only, so a check cannot change
        // what the app stored; cursor and database are both closed on every call.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(RuntimeEnvironment.getApplication().getFilesDir(), "InspDept_V3_1.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery(sql, null)) {
            return c.getCount();
        } finally {
            db.close();
        }
    }

    static String register(StubServer server, String user, String password) {
        // Posts a fixed profile whose username, password and email come from the arguments, and
        // returns the InspectorId the server assigned.
        return server.register("{\"CompanyName\":\"Inspection Depot\",\"CompanyId\":\"1\",\"InspectorId\":\"0\",\"FirstName\":\"Ann\",\"LastName\":\"Lee\","
                + "\"Address\":\"1 Main St\",\"inspe_address2\":\"Suite 2\",\"Zipcode\":\"02108\",\"City\":\"Boston\",\"State\":\"22\",\"County\":\"42\","
                + "\"Email\":\"" + user + "@example.com\",\"PhoneNumber\":\"(617) 555-0100\",\"UserName\":\"" + user + "\",\"Password\":\"" + password + "\","
                + "\"AssessorsId\":\"A1\",\"AssessorsPassword\":\"ap1\",\"HomeEnergyPartner\":\"ASHI\"}").get("InspectorId").getAsString();
    }

    /** A photo as the camera or the gallery stores it. */
    static void photo(OutputStream out, int color) throws Exception {
        // A 40 by 30 JPEG of a single color; the stream is closed here, so callers pass a fresh
        // one.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    /** The device's gallery: answers the file path (MediaStore DATA) of the picked image. */
    public static class Gallery extends ContentProvider {
        /**
         * Must be set before the app queries the provider; every query answers exactly one row
         * holding this value.
         */
        static String path;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // addRow needs one value per column, so this answers a one-column projection only.
            MatrixCursor c = new MatrixCursor(p);
            c.addRow(new Object[]{path});
            return c;
        }
        @Override public String getType(Uri u) { return "image/jpeg"; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The cropper the app opened: the user presses Crop, and its result goes back to the app. */
    static void crop(Activity app) throws Exception {
        // Takes the app's latest for-result intent and builds whatever activity it names.
        Intent intent = shadowOf(app).getNextStartedActivityForResult().intent;
        Activity cropper = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // The Crop control is found by position, the second child of the root's second child, so a
        // layout change in the cropper breaks this.
        ViewGroup root = (ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(1)).getChildAt(1).performClick();
        // Hands the cropper's result code and data back against the same intent, so the app's
        // result handler sees its own request.
        shadowOf(app).receiveResult(intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    static void touch(View v, int action, float x, float y) {
        // A single-pointer event with down time 0 and no meta state.
        MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** A finger drawn across the view from (x0,y0) to (x1,y1), frame by frame. */
    static void drag(View v, float x0, float y0, float x1, float y1) {
        // Ten evenly spaced moves, each after 16 ms of looper time; from x 2 to 98 they land at
        // 11.6, 21.2 and so on up to 98.
        touch(v, MotionEvent.ACTION_DOWN, x0, y0);
        for (int i = 1; i <= 10; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            touch(v, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10);
        }
        touch(v, MotionEvent.ACTION_UP, x1, y1);
        // Two seconds of looper time lets touch-driven animations, such as a swipe dismissal,
        // finish before the caller checks.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    static void addAssessor(Create_Account c, String id, String password, int partner) {
        // Fills the add-assessor fields, picks a partner by spinner position and presses Add More;
        // the idle runs the list's update.
        type(c, R.id.edt_AssessorsId, id);
        type(c, R.id.edt_Assessors_Password, password);
        ((Spinner) c.findViewById(R.id.spinner_Home_Energy_Partner)).setSelection(partner);
        c.findViewById(R.id.btn_Add_More).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void fillAccount(Create_Account c, String user, String phone, String confirm) {
        // Uses zip 02108, which the screen resolves to Boston, MASSACHUSETTS and SUFFOLK, and
        // types the phone raw so the field's own formatting can be checked.
        type(c, R.id.edt_First_Name, "Bea");
        type(c, R.id.edt_Last_Name, "Cruz");
        type(c, R.id.edt_Address, "9 Elm St");
        type(c, R.id.edt_Address2, "Unit 4");
        type(c, R.id.edt_Zip_Code, "02108");
        type(c, R.id.edt_Email, "bea@example.com");
        type(c, R.id.edt_Phone_Number, phone);
        ((AutoCompleteTextView) c.findViewById(R.id.auto_Company_Name)).setText("Bright Homes");
        type(c, R.id.edt_Username, user);
        type(c, R.id.edt_Password, "pw-bea");
        type(c, R.id.edt_Confirm_Password, confirm);
        // Runs any work the field listeners posted, such as the zip lookup.
        ShadowLooper.idleMainLooper();
    }

    static AlertDialog alertSaying(String start) throws InterruptedException {
        // Waits for the latest alert whose message starts with the given text; String.valueOf
        // turns a null message into "null" rather than throwing.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).startsWith(start));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    // ---- the jobs ----

    @Test
    public void registeredAccountLogsInDownloadsItsImagesOpensHomeAndIsRemembered() throws Exception {
        StubServer server = TestServer.get();
        // The account exists on the server before the app starts, so only the log in itself is
        // exercised.
        String id = register(server, "ann.login", "secret1");
        JsonObject info = server.inspector("ann.login");
        Login login = start(Login.class);
        type(login, R.id.edt_Username, "ann.login");
        type(login, R.id.edt_Password, "secret1");
        // Remember me is ticked before logging in, so the name and password are kept for the
        // sign-out check at the end.
        login.findViewById(R.id.checkbox_Remember).performClick();
        login.findViewById(R.id.btn_Login).performClick();
        // Log in runs in the background; the stored inspector id marks that it finished.
        waitFor(() -> pref("Pref_InspectorId").equals(id));

        assertEquals("secret1", pref("Pref_Password"));
        assertEquals("A1", pref("Pref_AssessorsId"));
        assertEquals("Inspection Depot", pref("Pref_CompanyName"));
        assertEquals(info.get("Headshot").getAsString(), pref("Pref_Headshot_Image_Live"));
        // Log in starts Access_Start_Up; the test runs it with that intent so it downloads the
        // account's images.
        Robolectric.buildService(Access_Start_Up.class, shadowOf(login).getNextStartedService()).create().startCommand(0, 1);
        for (String[] image : new String[][]{{"Headshot", "Pref_Headshot_Image_Local", "HeadShot_"},
                {"Signature", "Pref_Signature_Image_Local", "Signature_"}, {"Logo", "Pref_Company_Image_Local", "Logo_"}}) {
            String url = info.get(image[0]).getAsString();
            // The local name is the prefix, the inspector id and the URL's extension; an id of 7
            // with a URL ending ".png" gives HeadShot_7.png.
            File local = new File(Vars.User_Image_Path, image[2] + id + url.substring(url.lastIndexOf('.')));
            waitFor(() -> local.length() > 0 && pref(image[1]).equals(local.getPath()));
            assertArrayEquals(server.file(url), Files.readAllBytes(local.toPath()));
        }
        // The company list table must end up holding one row per company the server knows.
        waitFor(() -> rows("SELECT * FROM REG_Company_List") == server.companies().size());

        Home home = open(Home.class);
        // The user name on Home is filled in asynchronously.
        waitFor(() -> text(home, R.id.userNameText).equals("ann.login"));
        assertEquals(1, rows("SELECT * FROM tblInspector_AssessorsID WHERE InspectorID = '" + id + "' AND HomeEnergyAssessorsID = 'A1'"));

        signOutShowsRemembered(home, "ann.login", "secret1");
    }

    /** Remember me: after signing out, Login shows the name and password again. */
    static void signOutShowsRemembered(Home home, String user, String password) {
        home.findViewById(R.id.relative_signOut).performClick();
        Login again = open(Login.class);
        assertEquals(user, text(again, R.id.edt_Username));
        assertEquals(password, text(again, R.id.edt_Password));
        assertTrue(((CheckBox) again.findViewById(R.id.checkbox_Remember)).isChecked());
    }

    @Test
    public void rememberMeSurvivesASecondLaunchAndSignOut() throws Exception {
        register(TestServer.get(), "ann.again", "pw-again");
        Login login = start(Login.class);
        type(login, R.id.edt_Username, "ann.again");
        type(login, R.id.edt_Password, "pw-again");
        login.findViewById(R.id.checkbox_Remember).performClick();
        login.findViewById(R.id.btn_Login).performClick();
        // Only the fact that log in finished matters here, not the id.
        waitFor(() -> !pref("Pref_InspectorId").isEmpty());

        // A second launch now expects the splash to open Home directly, since an inspector is
        // stored.
        signOutShowsRemembered(start(Home.class), "ann.again", "pw-again");
    }

    @Test
    public void forgotPasswordChecksTheAddressThenMailsTheTypedAccountsResetLink() throws Exception {
        StubServer server = TestServer.get();
        String id = register(server, "ann.forgot", "old-pw");
        register(server, "bob.other", "pw");
        // left by another user's log in on the device
        Support.SetPref(RuntimeEnvironment.getApplication(), "Pref_UserName", "bob.other");
        Login login = start(Login.class);
        login.findViewById(R.id.txt_Forget_Password).performClick();
        Forget_Password forgot = open(Forget_Password.class);
        // The outbox size before submitting picks out the one mail this request adds.
        int mails = server.outbox().size();

        // An empty address is refused on the field before any request is made.
        forgot.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Please Enter Email Address", error(forgot, R.id.edt_Email));

        // Spaces around the address are typed on purpose; the mail below must go to the trimmed
        // address.
        type(forgot, R.id.edt_Email, " ann.forgot@example.com ");
        forgot.findViewById(R.id.btn_Submit).performClick();
        // The browser is opened only after the asynchronous request returns.
        waitFor(() -> shadowOf(forgot).peekNextStartedActivity() != null);
        Intent browser = shadowOf(forgot).getNextStartedActivity();
        JsonObject mail = server.outbox().get(mails);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("ann.forgot@example.com", mail.get("ToEmail").getAsString());
        // The mail carries the id of the account behind the typed address, not the "bob.other"
        // name left in preferences.
        assertEquals(id, mail.get("InspectorId").getAsString());
        // The message ends with the reset link, the same one the browser opens.
        assertTrue(mail.get("Message").getAsString().endsWith(browser.getDataString()));
    }

    @Test
    public void createAccountPostsTheProfileWithItsImagesAndAssessorsAndTheAccountLogsIn() throws Exception {
        StubServer server = TestServer.get();
        Login login = start(Login.class);
        login.findViewById(R.id.txt_Create_Account).performClick();
        Create_Account c = open(Create_Account.class);
        AutoCompleteTextView company = c.findViewById(R.id.auto_Company_Name);
        // Waits until the company suggestions hold one entry per company the server knows.
        waitFor(() -> company.getAdapter() != null && company.getAdapter().getCount() == server.companies().size());

        fillAccount(c, "bea.new", "6175550123", "pw-bea");
        Spinner state = c.findViewById(R.id.spinner_State), county = c.findViewById(R.id.spinner_County);
        // The zip lookup fills city, state and county and locks the state spinner; the phone field
        // formats 6175550123 as (617) 555-0123.
        assertEquals("Boston", text(c, R.id.edt_City));
        assertEquals("MASSACHUSETTS", state.getSelectedItem());
        assertEquals("SUFFOLK", county.getSelectedItem());
        assertFalse(state.isEnabled());
        assertEquals("(617) 555-0123", text(c, R.id.edt_Phone_Number));

        // profile photo: taken with the camera into the FileProvider uri, then cropped
        c.findViewById(R.id.img_Profile_Pic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.img_Choose_Camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(c).getNextStartedActivityForResult();
        Uri shot = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is told to write into a FileProvider uri under this authority, and the test
        // writes the photo there itself.
        assertEquals("com.telrevo.Home_Energy.provider", shot.getAuthority());
        photo(c.getContentResolver().openOutputStream(shot), Color.BLUE);
        // A null result intent is enough: the app reads the photo from the uri it supplied.
        shadowOf(c).receiveResult(camera.intent, Activity.RESULT_OK, null);
        crop(c);
        // company logo (a new company): picked from the gallery, then cropped
        File picked = new File(c.getCacheDir(), "logo.jpg");
        photo(new FileOutputStream(picked), Color.GREEN);
        Gallery.path = picked.getPath();
        Robolectric.setupContentProvider(Gallery.class, "media");
        c.findViewById(R.id.img_Company_Logo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.img_Choose_Gallery).performClick();
        Intent gallery = shadowOf(c).getNextStartedActivityForResult().intent;
        shadowOf(c).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        crop(c);
        // signature drawn on the pad
        c.findViewById(R.id.img_Signature).performClick();
        Dialog sign = ShadowDialog.getLatestDialog();
        // The idle lets the dialog lay out, so the pad's width and height are real before the drag
        // uses them.
        ShadowLooper.idleMainLooper();
        View pad = sign.findViewById(R.id.signature_Pad);
        drag(pad, 2, 10, pad.getWidth() - 2, pad.getHeight() - 10);
        assertFalse(((SignaturePad) pad).isEmpty());
        sign.findViewById(R.id.button_OK).performClick();

        // assessors: three added, the first edited, the second swiped away
        addAssessor(c, "AX1", "p1", 2);
        addAssessor(c, "AX2", "p2", 4);
        addAssessor(c, "AX3", "p3", 1);
        RecyclerView list = c.findViewById(R.id.accessor_list);
        list.getChildAt(0).findViewById(R.id.edit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edt_AssessorsId)).setText("AX1-B");
        ((Spinner) edit.findViewById(R.id.spinner_Home_Energy_Partner)).setSelection(3);
        edit.findViewById(R.id.btn_update).performClick();
        View second = list.getChildAt(1);
        // A right-to-left swipe across the middle of the second row, which deletes it: three rows
        // become two.
        drag(list, list.getWidth() - 10, second.getTop() + second.getHeight() / 2f, 0, second.getTop() + second.getHeight() / 2f);
        assertEquals(2, list.getAdapter().getItemCount());

        c.findViewById(R.id.btn_Create_Account).performClick();
        AlertDialog done = alertSaying("Registration completed successfully");
        JsonObject info = server.inspector("bea.new");
        // The server gets comma-joined lists in list order; AX1 was renamed but kept its password
        // p1, and AX2 with p2 is gone.
        assertEquals("AX1-B,AX3", info.get("AssessorsId").getAsString());
        assertEquals("p1,p3", info.get("AssessorsPassword").getAsString());
        assertEquals("Inspection Depot,Inter NACHI", info.get("HomeEnergyPartner").getAsString());
        assertEquals("22", info.get("State").getAsString());
        assertEquals("42", info.get("County").getAsString());
        assertEquals("(617) 555-0123", info.get("PhoneNumber").getAsString());
        assertEquals("Bright Homes", info.get("CompanyName").getAsString());
        // uri_Profile, uri_Company and uri_Signature hold file paths of the cropped images,
        // compared byte for byte with the uploads.
        assertArrayEquals(Files.readAllBytes(new File(c.uri_Profile).toPath()), server.file(info.get("Headshot").getAsString()));
        assertArrayEquals(Files.readAllBytes(new File(c.uri_Company).toPath()), server.file(info.get("Logo").getAsString()));
        assertArrayEquals(Files.readAllBytes(new File(c.uri_Signature).toPath()), server.file(info.get("Signature").getAsString()));

        // OK: the assessors are stored under the new id, and Login opens with the new account filled in
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, rows("SELECT * FROM tblInspector_AssessorsID WHERE InspectorID = '" + info.get("InspectorId").getAsString() + "'"));
        Login next = open(Login.class);
        assertEquals("bea.new", text(next, R.id.edt_Username));
        next.findViewById(R.id.btn_Login).performClick();
        waitFor(() -> pref("Pref_InspectorId").equals(info.get("InspectorId").getAsString()));
        assertEquals("Bright Homes", pref("Pref_CompanyName"));
    }

    // ---- the checks the screens rest on ----

    @Test
    public void loginRejectsEmptyFieldsAndAWrongPassword() throws Exception {
        StubServer server = TestServer.get();
        register(server, "ann.wrong", "right-pw");
        Login login = start(Login.class);

        login.findViewById(R.id.btn_Login).performClick();
        // Both empty fields are flagged in one press.
        assertEquals("Please Enter the Username", error(login, R.id.edt_Username));
        assertEquals("Please Enter the Password", error(login, R.id.edt_Password));

        type(login, R.id.edt_Username, "ann.wrong");
        type(login, R.id.edt_Password, "wrong-pw");
        login.findViewById(R.id.btn_Login).performClick();
        waitFor(() -> "Invalid username and password".equals(ShadowToast.getTextOfLatestToast()));
        // A refused log in stores neither the id nor the remembered name, and opens no screen.
        assertEquals("", pref("Pref_InspectorId"));
        assertEquals("", pref("Pref_Remember_Username"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void createAccountChecksItsFieldsAndShowsTheServersRefusal() throws Exception {
        StubServer server = TestServer.get();
        register(server, "taken.name", "pw");
        Login login = start(Login.class);
        login.findViewById(R.id.txt_Create_Account).performClick();
        Create_Account c = open(Create_Account.class);
        // Waits for the company list, so the validation below runs on a ready screen.
        waitFor(() -> ((AutoCompleteTextView) c.findViewById(R.id.auto_Company_Name)).getAdapter().getCount() > 0);

        c.findViewById(R.id.btn_Create_Account).performClick();
        for (int id : new int[]{R.id.edt_First_Name, R.id.edt_Last_Name, R.id.edt_Address, R.id.edt_Address2, R.id.edt_City, R.id.edt_Zip_Code,
                R.id.edt_Email, R.id.edt_Username, R.id.edt_Password, R.id.edt_Confirm_Password, R.id.auto_Company_Name, R.id.edt_Phone_Number})
            assertEquals("Please Fill This Field", error(c, id));
        assertEquals("Please Select One", ((TextView) ((Spinner) c.findViewById(R.id.spinner_State)).getSelectedView()).getText().toString());
        assertEquals("Please Check the Fields", ShadowToast.getTextOfLatestToast());

        // an unknown zip code clears the city and frees the state and county again
        type(c, R.id.edt_Zip_Code, "02108");
        type(c, R.id.edt_Zip_Code, "99999");
        assertEquals("", text(c, R.id.edt_City));
        assertTrue(c.findViewById(R.id.spinner_State).isEnabled());

        fillAccount(c, "taken.name", "617555", "pw-bea");
        c.findViewById(R.id.btn_Create_Account).performClick();
        // A short number is still formatted, to "(617) 555", yet refused as incomplete.
        assertEquals("(617) 555", text(c, R.id.edt_Phone_Number));
        assertEquals("Please Fill This Field", error(c, R.id.edt_Phone_Number));

        fillAccount(c, "taken.name", "6175550123", "other");
        c.findViewById(R.id.btn_Create_Account).performClick();
        assertEquals("Password Mismatched", error(c, R.id.edt_Confirm_Password));

        fillAccount(c, "taken.name", "6175550123", "pw-bea");
        c.findViewById(R.id.btn_Create_Account).performClick();
        // Valid fields without any assessor are refused with a toast.
        assertEquals("Please add minimum one assessor number", ShadowToast.getTextOfLatestToast());

        addAssessor(c, "", "", 0);
        assertEquals("Please Fill This Field", error(c, R.id.edt_AssessorsId));
        assertEquals("Please Select One", ((TextView) ((Spinner) c.findViewById(R.id.spinner_Home_Energy_Partner)).getSelectedView()).getText().toString());
        // The empty assessor is refused, so the shared Vars.List_Accessor stays empty.
        assertEquals(0, Vars.List_Accessor.size());

        addAssessor(c, "AX9", "p9", 5);
        c.findViewById(R.id.btn_Create_Account).performClick();
        // Only now does the request reach the server, which refuses the taken name.
        alertSaying("Username taken.name already exists");

        // Storage where no picture file can be made: the camera is not opened.
        ShadowEnvironment.setExternalStorageDirectory(File.createTempFile("storage", null).toPath());
        // Cleared first so an earlier start cannot satisfy the final check.
        shadowOf(c).clearNextStartedActivities();
        c.findViewById(R.id.img_Profile_Pic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.img_Choose_Camera).performClick();
        assertNull(shadowOf(c).getNextStartedActivityForResult());
    }
}
