/*
 * These Robolectric tests cover submitting an inspection from the form and what follows: the SRID
 * and report stored locally, photo uploads by Import_Insp_Service, labels fetched by
 * Access_PDF_Server_New, emailing the report, and validation alerts. fill registers an inspector
 * on the shared stub server, writes the preferences and Vars statics the form reads, and inserts a
 * complete inspection through DBAdapter. submit then opens the form's Submit tab and presses
 * Submit. Work finishes on other threads, so await idles the main looper while it polls and fails
 * if the condition never holds. The services the form starts are taken from the shadow's
 * started-service queue and run by hand through runService.
 */
package com.telrevo.Home_Energy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Fragment.About_Home_Fragment;
import com.telrevo.Pojo_Classes.FoundationModel;
import com.telrevo.Pojo_Classes.Pojo_Form_Hot_Water;
import com.telrevo.Pojo_Classes.Pojo_Form_Order;
import com.telrevo.Pojo_Classes.Pojo_Form_Skylights;
import com.telrevo.Pojo_Classes.Pojo_Form_Solar;
import com.telrevo.Pojo_Classes.Pojo_Form_Submit;
import com.telrevo.Pojo_Classes.Pojo_Form_Walls;
import com.telrevo.Pojo_Classes.Pojo_Form_Windows;
import com.telrevo.Pojo_Classes.Pojo_Images;
import com.telrevo.Pojo_Classes.RoofModel;
import com.telrevo.Pojo_Classes.Systems_Model;
import com.telrevo.Service.Access_PDF_Server_New;
import com.telrevo.Service.Import_Insp_Service;
import com.telrevo.TestServer;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.StubServer;

/**
 * The public static helpers can also be called from other test classes in this package.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitReportTest {

    /**
     * Registers an inspector on the stub server, logs it in through the prefs Login writes, and stores a
     * complete inspection under guid through DBAdapter, one HVAC system per fraction.
     */
    public static DBAdapter fill(String user, String guid, double... fractions) throws Exception {
        // The server gives back the new inspector's id, which goes into the preferences and the
        // order.
        String id = TestServer.get().register("{\"FirstName\":\"Ann\",\"LastName\":\"Lee\",\"Email\":\"ann@x.org\",\"UserName\":\"" + user
                + "\",\"Password\":\"pw\",\"AssessorsId\":\"A1\",\"AssessorsPassword\":\"ap\",\"HomeEnergyPartner\":\"P\",\"CompanyId\":\"1\"}")
                .get("InspectorId").getAsString();
        Application app = RuntimeEnvironment.getApplication();
        // The app keeps its folders in static paths taken once: the device's storage stays where they point.
        ShadowEnvironment.setExternalStorageDirectory(Vars.Image_Path.getParentFile().toPath());
        // These are the preferences a login leaves behind, so the form behaves as if this
        // inspector were logged in.
        for (String[] kv : new String[][]{{"Pref_InspectorId", id}, {"Pref_FirstName", "Ann"}, {"Pref_LastName", "Lee"}, {"Pref_UserName", user}})
            Support.SetPref(app, kv[0], kv[1]);
        // commit writes the flag at once, before the form is built.
        Support.sharedpreferences.edit().putBoolean("savedOrder", true).commit();
        // The form works on the inspection named by this static GUID.
        Vars.Current_This_Insp_GUID = guid;
        // true stands for an About tab that has been saved. The validation test sets it to false
        // to get the missing assessment type alert.
        About_Home_Fragment.savedAssess = true;
        DBAdapter db = new DBAdapter(app, app.getFilesDir().getAbsolutePath());
        // The database is prepared before any insert, since every insert below relies on it.
        db.prepareDatabase();
        Pojo_Form_Order o = new Pojo_Form_Order();
        o.setGUID(guid); o.setFirstName("Ann"); o.setLastName("Lee"); o.setAddress("1 Main St"); o.setCity("Denver"); o.setState("CO");
        // The order's inspector id is the server id parsed to int, and its report link starts
        // empty.
        o.setZip("80202"); o.setInspectorId(Integer.parseInt(id)); o.setPdf("");
        db.InsertUpdateOrder(o);
        Pojo_Form_Submit a = new Pojo_Form_Submit();
        a.setGUID(guid); a.setAssessment_type("initial"); a.setAssessment_date("2024-05-01"); a.setYear_built(1995);
        a.setConditioned_floor_area(1800); a.setFloor_to_ceiling_height(8); a.setNum_floor_above_grade(2); a.setNumber_bedrooms(3);
        a.setShape("rectangle"); a.setTown_house_walls("");
        db.InsertUpdateABOUT(a);
        RoofModel r = new RoofModel(); r.setGUID(guid); db.InsertUpdateROOF(r);
        FoundationModel f = new FoundationModel(); f.setGUID(guid); db.InsertUpdateFoundation(f);
        Pojo_Form_Walls w = new Pojo_Form_Walls(); w.setGUID(guid); w.setSide("front"); db.InsertUpdateWalls(w);
        Pojo_Form_Windows wi = new Pojo_Form_Windows(); wi.setGUID(guid); wi.setSide("front"); db.InsertUpdateWindows(wi);
        Pojo_Form_Skylights sk = new Pojo_Form_Skylights(); sk.setGUID(guid); db.InsertUpdateSkylights(sk);
        // One Systems row is written per fraction given, so fill(..., 100) stores one HVAC system
        // covering 100.
        for (double fr : fractions) { Systems_Model s = new Systems_Model(); s.setGUID(guid); s.setHvac_fraction(fr); db.InsertUpdateSystems(s); }
        Pojo_Form_Hot_Water h = new Pojo_Form_Hot_Water(); h.setGUID(guid); h.setFuel_primary("natural_gas"); db.InsertUpdateHotWater(h);
        Pojo_Form_Solar so = new Pojo_Form_Solar(); so.setGUID(guid); db.InsertUpdateSolar(so);
        return db;
    }

    /** Stores a photo (a file on the device) and a video (an uploaded link, played from its local copy) on the About tab. */
    public static File[] addMedia(DBAdapter db) throws Exception {
        // The photo is written to the cache dir, while the video's local copy path sits in the
        // app's video folder and is not written here.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "front.jpg"), video = new File(Vars.User_Video_Path, "walk.mp4");
        // The bytes begin with the JPEG start marker 0xFF 0xD8, so the comparison after upload is
        // made on real content.
        try (FileOutputStream out = new FileOutputStream(photo)) { out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3}); }
        Pojo_Images p = new Pojo_Images(), v = new Pojo_Images();
        // IsUpload "0" marks the photo as still to send. The video has IsUpload "1" and a server
        // link, so it is not sent again.
        p.setImageName(photo.getPath()); p.setCaption("Front"); p.setIsUpload("0"); p.setIsvideo("0"); p.setDocumentType("1");
        v.setImageName(TestServer.get().hostUrl() + "/files/videos/1.mp4"); v.setVideoPlayUrl(video.getPath());
        v.setCaption("Walk"); v.setIsUpload("1"); v.setIsvideo("1"); v.setDocumentType("1");
        // Both media rows are stored under document type "1".
        db.InsertUpdateImages(Arrays.asList(p, v), "1");
        return new File[]{photo, video};
    }

    /** The form opened on one tab, as the user taps it. */
    public static Inspection_Form openTab(int tab) {
        Inspection_Form form = Robolectric.buildActivity(Inspection_Form.class).setup().get();
        ((TabLayout) form.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        // Selecting the tab posts work to the main looper, so it is idled before the form is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    /** Submit tab: accept the statement, type the code shown, tap Submit. */
    public static Inspection_Form submit() {
        // Tab 12 is the Submit tab.
        Inspection_Form form = openTab(12);
        ((RadioButton) form.findViewById(R.id.radio_Accept_Yes)).setChecked(true);
        ((EditText) form.findViewById(R.id.edt_SUBMIT_Capacha)).setText(((TextView) form.findViewById(R.id.txt_Capacha)).getText());
        // The typed code is copied from the code shown on screen, so the check on it passes.
        form.findViewById(R.id.btn_Submit).performClick();
        return form;
    }

    /**
     * This works like HomeTest's until, except that it asserts the condition at the end, so a
     * timeout fails the test.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** The message of the alert on screen, or null. */
    public static String alert() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only an androidx AlertDialog that is still showing counts, and its message text is
        // returned.
        return d instanceof AlertDialog && d.isShowing() ? ((TextView) d.findViewById(android.R.id.message)).getText().toString() : null;
    }

    static <T extends Service> void runService(Class<T> type, Intent started) {
        // This checks that the form started the expected service before running that service by
        // hand.
        assertEquals(type.getName(), started.getComponent().getClassName());
        Robolectric.buildService(type, started).create().startCommand(0, 1);
    }

    static String started(android.app.Activity a) {
        // peek leaves the intent in the queue, so await can call this again and again while it
        // polls.
        Intent i = shadowOf(a).peekNextStartedActivity();
        return i == null ? "" : i.getComponent().getClassName();
    }

    @Test
    public void submitStoresSridUploadsPhotosAndShowsDownloadedReport() throws Exception {
        DBAdapter db = fill("sub1", "guid-sub-1", 100);
        File photo = addMedia(db)[0];
        Inspection_Form form = submit();
        // Reaching PDF_Activity means the report was downloaded after the submit.
        await(() -> started(form).equals(PDF_Activity.class.getName()));

        StubServer.Inspection in = TestServer.get().inspection("guid-sub-1");
        assertEquals("Denver", in.form.getAsJsonObject("Order").get("City").getAsString());
        // The SRID and report link that the server assigned must be stored on the local order.
        assertEquals(in.srid, db.Access_ORDER("guid-sub-1").getSRID());
        assertEquals(in.reportUrl, db.Access_ORDER("guid-sub-1").getPdf());
        // The report is saved in the PDF folder under the building id.
        File pdf = new File(Vars.User_Image_PDF, in.buildingId + ".pdf");
        assertArrayEquals(TestServer.get().file(in.reportUrl), Files.readAllBytes(pdf.toPath()));

        // The upload service that the form started is taken from the started-service queue and run
        // here.
        runService(Import_Insp_Service.class, shadowOf(form).getNextStartedService());
        // The video was uploaded from its own dialog; the service sends the photo.
        await(() -> in.photos.size() == 1);
        // The photo's bytes must reach the server unchanged under that SRID.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), TestServer.get().file("/files/photos/" + in.srid + "/front.jpg"));

        // The notification opens the file through OpenFile, which shows it in PDF_Activity.
        NotificationManager nm = (NotificationManager) form.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // The saved intent behind notification 1 is read back so the test can follow it.
        Intent open = shadowOf(shadowOf(nm).getNotification(1).contentIntent).getSavedIntent();
        assertEquals(pdf.getPath(), open.getStringExtra("FileLoc"));
        OpenFile of = Robolectric.buildActivity(OpenFile.class, open).setup().get();
        PDF_Activity viewer = Robolectric.buildActivity(PDF_Activity.class, shadowOf(of).getNextStartedActivity()).setup().get();
        // The viewer title holds the file name followed by a page counter that starts at 1.
        assertTrue(viewer.getTitle().toString().startsWith(in.buildingId + ".pdf 1 / "));
    }

    @Test
    public void uploadStartedForAnotherInspectionWaitsForTheRunningOne() throws Exception {
        // guid-up-0 only gives the inspector a database. The photos belong to the two assigned
        // GUIDs.
        DBAdapter db = fill("up1", "guid-up-0", 100);
        StubServer server = TestServer.get();
        String[][] photos = {{"guid-up-a", "a1.jpg", "a2.jpg"}, {"guid-up-b", "b1.jpg"}};
        for (String[] g : photos) {
            server.assignOrder("up1", JsonParser.parseString("{\"GUID\":\"" + g[0] + "\"}").getAsJsonObject());
            Vars.Current_This_Insp_GUID = g[0];
            // Each entry after the GUID is one photo, so a gets two and b gets one.
            Pojo_Images[] list = new Pojo_Images[g.length - 1];
            for (int i = 1; i < g.length; i++) {
                File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), g[i]);
                // The third byte tells the photos apart.
                Files.write(f.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) i});
                list[i - 1] = new Pojo_Images();
                list[i - 1].setImageName(f.getPath());
                list[i - 1].setIsUpload("0");
                list[i - 1].setIsvideo("0");
                list[i - 1].setDocumentType("1");
            }
            db.InsertUpdateImages(Arrays.asList(list), "1");
        }
        // The server is held (its lock) until both starts are made, so the second comes while the first photo is on its way.
        Import_Insp_Service service = Robolectric.buildService(Import_Insp_Service.class).create().get();
        // One refused upload means the first photo has to be sent again before the rest can
        // follow.
        server.photoUploadsRefused = 1; // the first photo meets a server that is down for a moment, and is sent again
        // The test holds the server's own lock, so both starts are made before any upload is
        // handled.
        synchronized (server) {
            for (String[] g : photos) {
                // The service reads the GUID to upload from this preference, so it is set before
                // each start.
                Support.SetPref(service, "Pref_Upload_GUID", g[0]);
                service.onStartCommand(null, 0, 1);
            }
        }
        // This passes only if both inspections get all their photos and the service clears its
        // notification preference at the end.
        await(() -> server.inspection("guid-up-a").photos.size() == 2 && server.inspection("guid-up-b").photos.size() == 1
                && Support.GetPref(service, "Pref_Upload_Notification").isEmpty());
    }

    @Test
    public void labelServiceFetchesLabelFromScoringApiAndReportsStatus() throws Exception {
        fill("lab1", "guid-lab-1", 100);
        Inspection_Form form = submit();
        await(() -> started(form).equals(PDF_Activity.class.getName()));
        StubServer.Inspection in = TestServer.get().inspection("guid-lab-1");
        // The session opened during submit must be live on the server until the label is fetched.
        String session = Support.GetPref(form, "Pref_Session");
        assertTrue(TestServer.get().sessions().contains(session));

        // The first started service is dropped here so that the next one in the queue is the label
        // service.
        shadowOf(form).getNextStartedService();
        runService(Access_PDF_Server_New.class, shadowOf(form).getNextStartedService());
        // After the fetch the status reads Completed and the session is gone from both the device
        // and the server.
        await(() -> "Completed".equals(in.status) && Support.GetPref(form, "Pref_Session").isEmpty());
        assertEquals(TestServer.get().hostUrl() + "/files/labels/" + in.buildingId + ".pdf", in.labelUrl);
        assertArrayEquals(TestServer.get().file(in.labelUrl), Files.readAllBytes(new File(Vars.User_Image_PDF, in.buildingId + ".pdf").toPath()));
        assertTrue(!TestServer.get().sessions().contains(session));

        // Started with no session kept, the service opens one (with the assessor's login) and fetches the label again.
        Support.SetPref(form, "Pref_AssessorsId", "A1");
        // With assessor credentials stored, the service can open a new session on its own.
        Support.SetPref(form, "Pref_AssessorsPassword", "ap");
        File label = new File(Vars.User_Image_PDF, in.buildingId + ".pdf");
        assertTrue(label.delete());
        // This time the service is run from a plain intent, as if it had been started by hand.
        runService(Access_PDF_Server_New.class, new Intent(form, Access_PDF_Server_New.class));
        // The label is fetched again under a new session, which is cleared afterwards.
        await(() -> label.exists() && Support.GetPref(form, "Pref_Session").isEmpty());
        assertArrayEquals(TestServer.get().file(in.labelUrl), Files.readAllBytes(label.toPath()));
    }

    @Test
    public void emailFromReportGoesToServerOutbox() throws Exception {
        DBAdapter db = fill("mail1", "guid-mail-1", 100);
        Pojo_Form_Order o = db.Access_ORDER("guid-mail-1");
        // An SRID and a report link are set, so the viewer has a report to email.
        o.setSRID("555"); o.setPdf("http://x/555.pdf");
        db.InsertUpdateOrder(o);
        PDF_Activity viewer = Robolectric.buildActivity(PDF_Activity.class).setup().get();
        viewer.findViewById(R.id.email).performClick();
        Form_Email mail = Robolectric.buildActivity(Form_Email.class, shadowOf(viewer).getNextStartedActivity()).setup().get();
        // Each row holds the address, the edit field id and the add button id. The ids are stored
        // as strings and parsed back below.
        String[][] adds = {{"to@x.org", "" + R.id.edt_To_Mail, "" + R.id.img_Add_To_Mail}, {"cc@x.org", "" + R.id.edt_CC_Mail, "" + R.id.img_Add_CC_Mail},
                {"bcc@x.org", "" + R.id.edt_Bcc_Mail, "" + R.id.img_Add_BCC_Mail}};
        for (String[] a : adds) {
            ((EditText) mail.findViewById(Integer.parseInt(a[1]))).setText(a[0]);
            mail.findViewById(Integer.parseInt(a[2])).performClick();
        }
        mail.findViewById(R.id.btn_Send).performClick();
        await(() -> "Mail Sent Successfully".equals(alert()));
        JsonObject sent = TestServer.get().outbox().get(TestServer.get().outbox().size() - 1);
        // All the fields are joined into one string, so a single assertion checks the recipients,
        // the SRID, the subject and the inspector name.
        assertEquals("to@x.org|cc@x.org|bcc@x.org|555|DOE Home Energy Score Report|Ann Lee", sent.get("ToEmail").getAsString() + "|" + sent.get("CcEmail").getAsString()
                + "|" + sent.get("BccEmail").getAsString() + "|" + sent.get("Srid").getAsString() + "|" + sent.get("EmailSubject").getAsString() + "|" + sent.get("Inspectorname").getAsString());
    }

    @Test
    public void emailChecksAddressesAndNeedsTo() throws Exception {
        DBAdapter db = fill("mail2", "guid-mail-2", 100);
        Pojo_Form_Order o = db.Access_ORDER("guid-mail-2");
        o.setPdf("http://x/1.pdf");
        db.InsertUpdateOrder(o);
        int before = TestServer.get().outbox().size();
        // The "getdirectly" extra opens the email screen without going through the viewer.
        Form_Email mail = Robolectric.buildActivity(Form_Email.class, new Intent().putExtra("getdirectly", "Direct")).setup().get();
        mail.findViewById(R.id.btn_Send).performClick();
        // Sending with no recipient is stopped by this alert.
        assertEquals("Please add To Address", alert());
        ((EditText) mail.findViewById(R.id.edt_CC_Mail)).setText("not-a-mail");
        mail.findViewById(R.id.img_Add_CC_Mail).performClick();
        assertEquals("Please Enter Valid Email", alert());
        ((EditText) mail.findViewById(R.id.edt_CC_Mail)).setText("a@x.org");
        mail.findViewById(R.id.img_Add_CC_Mail).performClick();
        ((EditText) mail.findViewById(R.id.edt_To_Mail)).setText("a@x.org");
        mail.findViewById(R.id.img_Add_To_Mail).performClick();
        // An address already added as CC cannot be added as To.
        assertEquals("This mail id already added", alert());
        // None of the refused attempts reached the outbox.
        assertEquals(before, TestServer.get().outbox().size());
    }

    @Test
    public void serverValidationErrorsAreShownAsTheFormShowsThem() throws Exception {
        DBAdapter db = fill("val1", "guid-val-1", 100);
        Pojo_Form_Order o = db.Access_ORDER("guid-val-1");
        // A three-digit zip is refused by the server.
        o.setZip("802");
        db.InsertUpdateOrder(o);
        submit();
        await(() -> alert() != null);
        // The alert shows each server error as field, type and message lines.
        assertEquals("field =zip_code\ntype =invalid\nmessage =Zip code must have 5 digits\n", alert());

        // An assessment type About this home never saved is blanked, and the server's answer is named for the user.
        fill("val2", "guid-val-2", 100);
        // Clearing the flag after fill makes submit report the assessment type as missing.
        About_Home_Fragment.savedAssess = false;
        submit();
        await(() -> "Please Enter Assessment Type in About this home".equals(alert()));
        // Neither inspection was stored by the server.
        assertNull(TestServer.get().inspection("guid-val-1"));
        assertNull(TestServer.get().inspection("guid-val-2"));
    }
}
