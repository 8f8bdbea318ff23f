/*
 * Tests videos and the per-tab checklist of the inspection form against the stub server. A video
 * is added by answering the form's capture or pick request with a content uri, which a fixture
 * provider resolves to a file that video() wrote. Uploads are then checked for progress, alert
 * texts, retry and the stored link. The checklist popup opens from the toolbar mark, and ticks are
 * checked in the popup, the checklist cache, tbl_CheckList and the submitted form. Fetching and
 * uploading run off the main thread, so the tests wait with await and drain the main looper.
 */
package com.telrevo.Home_Energy;

import static com.telrevo.Home_Energy.PhotoTest.alert;
import static com.telrevo.Home_Energy.PhotoTest.answer;
import static com.telrevo.Home_Energy.PhotoTest.mediaDialog;
import static com.telrevo.Home_Energy.PhotoTest.message;
import static com.telrevo.Home_Energy.PhotoTest.row;
import static com.telrevo.Home_Energy.PhotoTest.rows;
import static com.telrevo.Home_Energy.PhotoTest.startApp;
import static com.telrevo.Home_Energy.PhotoTest.tapMenu;
import static com.telrevo.Home_Energy.PhotoTest.topWindow;
import static com.telrevo.Home_Energy.SubmitReportTest.await;
import static com.telrevo.Home_Energy.SubmitReportTest.openTab;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Pojo_Classes.Pojo_Images;
import com.telrevo.TestServer;
import com.telrevo.Utils.Vars;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** Videos of a form tab (recorded or picked, uploaded to the server) and its checklist (toolbar mark). */
@RunWith(RobolectricTestRunner.class)
public class VideoChecklistTest {

    @Before
    public void server() throws Exception {
        // Makes sure the stub server is running before the app sends anything.
        TestServer.get();
    }

    /** The device's media store as the camera and gallery apps answer it: a content uri gives its file. */
    public static class MediaStoreFixture extends ContentProvider {
        /**
         * Set by the latest call to video() and read by every query.
         */
        static String path;
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            c.addRow(new Object[]{path});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Writes size bytes counting 0, 1, 2 and so on, repeating every 256, so that uploads can be
     * compared byte for byte; a size of 0 gives an empty file.
     */
    static File video(String name, int size) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        f.getParentFile().mkdirs();
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) bytes[i] = (byte) i;
        Files.write(f.toPath(), bytes);
        MediaStoreFixture.path = f.getPath();
        return f;
    }

    /** The video dialog, a video taken through "Record Video" or "Select Video" added to it. */
    static Dialog addVideo(Inspection_Form form, String how, String action) throws Exception {
        // Registers the fixture under the media store's authority, so the form's lookup of the
        // returned content uri reaches it.
        Robolectric.setupContentProvider(MediaStoreFixture.class, MediaStore.AUTHORITY);
        Dialog d = mediaDialog(form, "Upload Video");
        d.findViewById(R.id.layout_upload_img).performClick();
        tapMenu(how);
        Intent app = shadowOf(form).getNextStartedActivity();
        assertEquals(action, app.getAction());
        // The uri's number has no effect, because the fixture ignores the uri and answers with the
        // latest video's path.
        shadowOf(form).receiveResult(app, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/video/media/7")));
        return d;
    }

    @Test
    public void recordedVideoIsUploadedWithProgressAndItsRowKeepsTheLink() throws Exception {
        DBAdapter db = startApp("guid-video-1");
        File file = video("DCIM/walk.mp4", 300000);
        Inspection_Form form = openTab(1);
        Dialog d = addVideo(form, "Record Video", MediaStore.ACTION_VIDEO_CAPTURE);
        assertEquals(1, rows(d));
        // Before upload, the row keeps the local file path as its play url.
        assertEquals(file.getPath(), db.Access_Photos(Vars.Current_This_Insp_GUID, "1").get(0).getVideoPlayUrl());

        row(d, 0).findViewById(R.id.uploadImage).performClick();
        // The upload runs in the background, and the wait ends when any alert is showing.
        await(() -> alert() != null);
        assertEquals("Video Uploaded Successfully", message(alert()));
        // The progress text already reads 100% when the success alert appears.
        assertEquals("100%", ((TextView) row(d, 0).findViewById(R.id.progressPercent)).getText().toString());
        answer(AlertDialog.BUTTON_POSITIVE);

        Pojo_Images saved = db.Access_Photos(Vars.Current_This_Insp_GUID, "1").get(0);
        assertEquals("Yes", saved.getIsUpload());
        // After the upload the row is marked "Yes", and its image name holds the server's video
        // url, whose stored bytes equal the 300000 written.
        assertTrue(saved.getImageName().startsWith(TestServer.get().hostUrl() + "/files/videos/"));
        assertArrayEquals(Files.readAllBytes(file.toPath()), TestServer.get().file(saved.getImageName()));
    }

    @Test
    public void videoUploadShowsTheServersRefusalAndRetriesAFailedSend() throws Exception {
        DBAdapter db = startApp("guid-video-2");
        // An empty file makes the server refuse the upload, and the alert shows the server's
        // message.
        video("DCIM/empty.mp4", 0);
        Inspection_Form form = openTab(1);
        Dialog d = addVideo(form, "Select Video", Intent.ACTION_PICK);
        row(d, 0).findViewById(R.id.uploadImage).performClick();
        await(() -> alert() != null);
        assertEquals("Size (bytes) is required", message(alert()));
        answer(AlertDialog.BUTTON_NEGATIVE);
        // Saving after the refusal keeps that video as row 0, so the next video added is row 1.
        d.findViewById(R.id.btn_Save).performClick();

        // the file is away (storage unmounted) when its bytes are sent
        File file = video("DCIM/yard.mp4", 5000), away = new File(file.getPath() + ".away");
        // The number of videos on the server is sampled first. The loop then polls for up to about
        // five seconds until the upload is under way, and only then is the file renamed away.
        int uploads = TestServer.get().videos().size();
        d = addVideo(form, "Select Video", Intent.ACTION_PICK);
        row(d, 1).findViewById(R.id.uploadImage).performClick();
        for (int i = 0; i < 100 && TestServer.get().videos().size() == uploads; i++) Thread.sleep(50);
        assertTrue(file.renameTo(away));
        await(() -> alert() != null);
        assertEquals("Failed to upload video.Please check your internet connection", message(alert()));
        // The file is put back before the retry, the positive button of the failure alert starts
        // it, and the wait ignores the old alert by identity.
        assertTrue(away.renameTo(file));
        AlertDialog failed = alert();
        answer(AlertDialog.BUTTON_POSITIVE);
        await(() -> alert() != null && alert() != failed);
        assertEquals("Video Uploaded Successfully", message(alert()));
        answer(AlertDialog.BUTTON_POSITIVE);
        // Row 1's stored url must hold the bytes of the restored file.
        assertArrayEquals(Files.readAllBytes(file.toPath()), TestServer.get().file(db.Access_Photos(Vars.Current_This_Insp_GUID, "1").get(1).getImageName()));
    }

    /** Taps the toolbar mark: the rows of the checklist popup. */
    static RecyclerView openChecklist(Inspection_Form form) throws InterruptedException {
        form.findViewById(R.id.img_mark).performClick();
        return checklist();
    }

    /** Waits for the checklist popup: its rows. */
    static RecyclerView checklist() throws InterruptedException {
        // The popup is found by its list id in the newest window; polling is needed because the
        // list may first be fetched from the server.
        await(() -> topWindow().findViewById(R.id.listAddressLocation) != null);
        RecyclerView list = topWindow().findViewById(R.id.listAddressLocation);
        ShadowLooper.idleMainLooper();
        return list;
    }

    static void tap(RecyclerView list, int row) {
        // The click target is the row's inner layout, not the row view itself.
        list.getChildAt(row).findViewById(R.id.rel_Layout).performClick();
    }

    static boolean ticked(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.tickImage).getVisibility() == View.VISIBLE;
    }

    static SQLiteDatabase database() {
        // Opens the app's database file read-write so tests can read tbl_CheckList and delete
        // cached rows directly; callers must close it.
        return SQLiteDatabase.openDatabase(new File(RuntimeEnvironment.getApplication().getFilesDir(), "InspDept_V3_1.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    /** Caption ids of tbl_CheckList, the ticks the app keeps for the submit. */
    static List<String> savedTicks() {
        SQLiteDatabase db = database();
        List<String> ids = new ArrayList<>();
        // Only rows of the current order's GUID are counted.
        try (Cursor c = db.rawQuery("SELECT CaptionId FROM tbl_CheckList WHERE GUID = ?", new String[]{Vars.Current_This_Insp_GUID})) {
            while (c.moveToNext()) ids.add(c.getString(0));
        }
        db.close();
        return ids;
    }

    @Test
    public void tabChecklistIsFetchedCachedTickedAndGoesOutWithTheSubmit() throws Exception {
        DBAdapter db = startApp("guid-tick-1");
        RecyclerView list = openChecklist(openTab(1));
        // Row 1 of the fetched list is the second item, and the cache for this GUID and tab then
        // holds both items.
        assertEquals("Measure conditioned floor area", ((TextView) list.getChildAt(1).findViewById(R.id.captionText)).getText().toString());
        assertEquals(2, db.Access_ChecklistData("guid-tick-1", "1").get(0).size());

        tap(list, 1);
        assertTrue(ticked(list, 1));
        // The tick is stored in the cache, with IsCheck set to 1, and in tbl_CheckList under its
        // caption id.
        assertEquals(1, db.Access_ChecklistData("guid-tick-1", "1").get(0).get(1).getIsCheck());
        assertEquals("[ABT2]", savedTicks().toString());
        topWindow().findViewById(R.id.closeBtn).performClick();

        StubServer server = TestServer.get();
        // Filling and submitting the form sends only the ticked item in its CheckList.
        SubmitReportTest.fill("tick1", "guid-tick-1", 100);
        SubmitReportTest.submit();
        await(() -> server.inspection("guid-tick-1") != null);
        JsonArray sent = server.inspection("guid-tick-1").form.getAsJsonArray("CheckList");
        assertEquals(1, sent.size());
        assertEquals("ABT2", sent.get(0).getAsJsonObject().get("CaptionId").getAsString());
    }

    @Test
    public void serverListReplacesTheCacheOnlyWhenLongerAndUntickDropsEveryTick() throws Exception {
        startApp("guid-chk-2");
        // Tab 12 has no checklist, so the mark shows an alert instead of the popup.
        openTab(12).findViewById(R.id.img_mark).performClick();
        await(() -> alert() != null);
        assertEquals("There is no checkList", message(alert()));

        RecyclerView list = openChecklist(openTab(1));
        tap(list, 0);
        // Sync with a list of the same length keeps the cache and its tick.
        topWindow().findViewById(R.id.syncBtn).performClick();
        assertTrue(ticked(checklist(), 0));
        topWindow().findViewById(R.id.closeBtn).performClick();

        // The server has added an item since the tab's list was cached: Sync takes the new list, unticked.
        SQLiteDatabase sql = database();
        // Deleting one cached item leaves the cache shorter than the server's list.
        sql.execSQL("DELETE FROM tbl_checklistData WHERE CaptionId = 'ABT2'");
        sql.close();
        assertEquals(1, openChecklist(openTab(1)).getAdapter().getItemCount());
        topWindow().findViewById(R.id.syncBtn).performClick();
        list = checklist();
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(!ticked(list, 0));

        tap(list, 0);
        // The tick from before the Sync stays in tbl_CheckList, so ticking the new list adds a
        // second row with the same id.
        assertEquals("[ABT1, ABT1]", savedTicks().toString());
        // Unticking empties the upload list and removes every tbl_CheckList row of the order,
        // including the duplicate.
        tap(list, 0);
        assertEquals(0, Vars.UploadCheckList.size());
        assertEquals(0, savedTicks().size());
    }
}
