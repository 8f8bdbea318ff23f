/*
 * Drives the photo dialog of the form's tab 1 through gallery, picker, camera and crop results,
 * the caption list, deletion and the image editor. Each test checks the rows saved in the photos
 * table and the files on disk. The static helpers are shared with the video tests: startApp runs
 * Index so the database and folders exist and points the app at an order, and jpeg writes real
 * pictures. The alert, popup-menu and dialog helpers find windows on screen after draining the
 * main looper. Native graphics mode makes bitmaps real, so the width and pixel colours of saved
 * files can be checked.
 */
package com.telrevo.Home_Energy;

import static com.telrevo.Home_Energy.SubmitReportTest.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.darsh.multipleimageselect.models.Image;
import com.google.android.material.tabs.TabLayout;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Pojo_Classes.CheckListData;
import com.telrevo.Pojo_Classes.Pojo_Images;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Photos of a form tab (About this home, tab 1) and their editing; shared steps of the media tests. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTest {

    /**
     * Order GUID under which every test of this class saves and reads its photos.
     */
    static final String GUID = "guid-photo";
    DBAdapter db;

    @Before
    public void start() throws Exception {
        db = startApp(GUID);
    }

    /** The app started (database, folders), the order of guid saved and open, permissions granted. */
    static DBAdapter startApp(String guid) throws Exception {
        // Granted before any activity starts, so media actions do not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The app keeps its folders in static paths taken once: the device's storage stays where they point.
        ShadowEnvironment.setExternalStorageDirectory(Vars.Image_Path.getParentFile().toPath());
        // Starting Index copies and updates the database, as IndexTest checks; two seconds of idle
        // time let its delayed work finish.
        Robolectric.buildActivity(Index.class).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // commit writes the flag synchronously, so it is in place before openTab starts the form.
        Support.sharedpreferences.edit().putBoolean("savedOrder", true).commit();
        Vars.Current_This_Insp_GUID = guid;
        // UploadCheckList is static and would otherwise carry ticks from an earlier test.
        Vars.UploadCheckList.clear();
        return new DBAdapter(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath());
    }

    /**
     * Writes a white 1024x768 JPEG at quality 90 under the simulated external storage, creating
     * parent folders; the photo test expects the saved copy at width 512.
     */
    static File jpeg(String name) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        f.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(1024, 768, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** The alert on screen, or null. */
    static AlertDialog alert() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog may be dismissed or may be another kind, such as the media dialog;
        // both cases give null, which the await loops treat as "not yet".
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    /** Taps a button of the alert on screen. */
    static void answer(int button) {
        // If no alert is showing, alert() is null and the test fails here with a
        // NullPointerException.
        alert().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String message(AlertDialog a) {
        return ((TextView) a.findViewById(android.R.id.message)).getText().toString();
    }

    /** The root view of the newest window (a popup on screen). */
    static View topWindow() {
        // A popup menu's window cannot be reached from the activity, so the window list of
        // WindowManagerGlobal is read by reflection, and the last entry is the newest window. Any
        // reflection failure becomes an AssertionError.
        ShadowLooper.idleMainLooper();
        try {
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field views = g.getDeclaredField("mViews");
            views.setAccessible(true);
            List<?> windows = (List<?>) views.get(g.getMethod("getInstance").invoke(null));
            return (View) windows.get(windows.size() - 1);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the item of the popup menu on screen. */
    static void tapMenu(String title) {
        ListView list = findList(topWindow());
        // Every item whose text equals the title is clicked, and with no match nothing is clicked.
        // Child i stands for item i only while the list is not scrolled.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (String.valueOf(list.getAdapter().getItem(i)).equals(title))
                list.performItemClick(list.getChildAt(i), i, list.getAdapter().getItemId(i));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search for the first ListView in the view tree, or null; the ViewGroup check in
     * the loop condition stops at leaf views.
     */
    static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = findList(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    /** The tab's photo button, then "Upload Image" or "Upload Video": the dialog it opens. */
    static Dialog mediaDialog(Inspection_Form form, String item) {
        // The photo button belongs to the current tab's fragment, not to the activity layout, so
        // it is found through the fragment container.
        form.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(R.id.img_Choose_Photo).performClick();
        tapMenu(item);
        return ShadowDialog.getLatestDialog();
    }

    static View row(Dialog d, int i) {
        // Draining the looper first lets the RecyclerView bind its rows; a row that is not laid
        // out gives null.
        ShadowLooper.idleMainLooper();
        return ((RecyclerView) d.findViewById(R.id.recycler_Images)).getChildAt(i);
    }

    static int rows(Dialog d) {
        // Counts adapter items, including rows not laid out on screen.
        return ((RecyclerView) d.findViewById(R.id.recycler_Images)).getAdapter().getItemCount();
    }

    @Test
    public void photosTakenPickedAndCroppedAreSavedForTheirTabAndShownAgain() throws Exception {
        Inspection_Form form = openTab(1);
        form.findViewById(R.id.img_camera).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("About this home", ((TextView) d.findViewById(R.id.txt_Page_Name)).getText().toString());

        d.findViewById(R.id.img_Choose_Gallery).performClick();
        Intent gallery = shadowOf(form).getNextStartedActivity();
        // The gallery picker is asked for at most 25 images.
        assertEquals(25, gallery.getIntExtra("limit", 0));
        ArrayList<Image> picked = new ArrayList<>(Arrays.asList(new Image(jpeg("DCIM/porch.jpg").getPath())));
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", picked));

        d.findViewById(R.id.layout_upload_img).performClick();
        Intent picker = shadowOf(form).getNextStartedActivity();
        ArrayList<Uri> uris = new ArrayList<>(Arrays.asList(Uri.fromFile(jpeg("DCIM/roof.jpg"))));
        // The second picker answers with file uris under "image_uris", where the gallery answers
        // with Image objects under "images".
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("image_uris", uris));

        d.findViewById(R.id.img_Choose_Camera).performClick();
        Intent camera = shadowOf(form).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera must write to the uri it was given. The test creates that file itself, and
        // removing the provider's "/external_files/" prefix leaves a path relative to external
        // storage.
        jpeg(shot.getPath().substring("/external_files/".length()));
        // A camera result without data is enough, because the form uses the file it named and
        // sends it on to cropping.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
        Intent cropping = shadowOf(form).getNextStartedActivity();
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropping).setup().get();
        // The content root's first child holds the crop screen, whose second child is the button
        // bar; clicking its second button finishes the crop with a result.
        LinearLayout buttons = (LinearLayout) ((ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        buttons.getChildAt(1).performClick();
        // Results are not passed between activities here, so the crop screen's result code and
        // intent are handed to the form by hand.
        shadowOf(form).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // One row each comes from the gallery, the picker and the camera.
        assertEquals(3, rows(d));

        d.findViewById(R.id.btn_Save).performClick();
        List<Pojo_Images> saved = db.Access_Photos(GUID, "1");
        // Photos are stored per tab, so tab "1" has all three and tab "0" has none.
        assertEquals(3, saved.size());
        assertEquals(0, db.Access_Photos(GUID, "0").size());
        // The gallery photo is saved as a copy in the resized folder under its own file name, and
        // its width is halved from 1024 to 512.
        assertEquals(new File(Vars.Resized_Image_Path, "porch.jpg").getPath(), saved.get(0).getImageName());
        assertEquals(512, BitmapFactory.decodeFile(saved.get(0).getImageName()).getWidth());
        assertTrue(new File(saved.get(2).getImageName()).isFile());

        form.findViewById(R.id.img_camera).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // Reopening the dialog reloads the three saved photos, and the second row shows the
        // caption stored for it.
        assertEquals(3, rows(again));
        assertEquals(saved.get(1).getCaption(), ((TextView) row(again, 1).findViewById(R.id.edt_Name)).getText().toString());

        // Storage where no picture file can be made: the camera is not opened.
        ShadowEnvironment.setExternalStorageDirectory(File.createTempFile("storage", null).toPath());
        // Earlier camera starts are cleared, so the null below proves that this click started
        // nothing.
        shadowOf(form).clearNextStartedActivities();
        again.findViewById(R.id.img_Choose_Camera).performClick();
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void captionsComeFromTheTabsChecklistAndDeletingAPhotoKeepsTheTabsVideo() throws Exception {
        Pojo_Images video = new Pojo_Images(), front = new Pojo_Images(), side = new Pojo_Images();
        video.setImageName("walk.mp4"); video.setIsvideo("1");
        front.setImageName(jpeg("DCIM/front.jpg").getPath()); front.setIsvideo("0"); front.setCaption("Front");
        side.setImageName(jpeg("DCIM/side.jpg").getPath()); side.setIsvideo("0"); side.setCaption("Side");
        // The video is saved under the same tab as the two photos; the delete below shows that the
        // image dialog's row 0 is the front photo, not the video.
        for (Pojo_Images p : Arrays.asList(video, front, side)) p.setDocumentType("1");
        db.InsertUpdateImages(Arrays.asList(video, front, side), "1");
        Inspection_Form form = openTab(1);

        // no checklist fetched for the tab yet: no captions to offer
        Dialog d = mediaDialog(form, "Upload Image");
        d.findViewById(R.id.switchBtn).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You dont have checklist"));
        d.findViewById(R.id.btn_Save).performClick();

        // the tab's checklist as the toolbar mark caches it (VideoChecklistTest)
        CheckListData.CheckListItem floorArea = new CheckListData.CheckListItem(), elevation = new CheckListData.CheckListItem();
        elevation.setCaptionId("ABT1"); elevation.setCaption("Photo of the front elevation");
        floorArea.setCaptionId("ABT2"); floorArea.setCaption("Measure conditioned floor area");
        db.InsertChecklist(new ArrayList<>(Arrays.asList(elevation, floorArea)), "1");
        d = mediaDialog(form, "Upload Image");
        // The caption picked from the list goes to the row whose caption field has focus, here row
        // 1.
        row(d, 1).findViewById(R.id.edt_Name).requestFocus();
        d.findViewById(R.id.switchBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals("Measure conditioned floor area", ((TextView) row(d, 1).findViewById(R.id.edt_Name)).getText().toString());

        // Confirming the delete of row 0 removes the front photo. The saved rows keep the video
        // first and the remaining photo with its new caption.
        row(d, 0).findViewById(R.id.delete_icon).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        d.findViewById(R.id.btn_Save).performClick();
        List<Pojo_Images> saved = db.Access_Photos(GUID, "1");
        assertEquals(2, saved.size());
        assertEquals("walk.mp4", saved.get(0).getImageName());
        assertEquals(side.getImageName(), saved.get(1).getImageName());
        assertEquals("Measure conditioned floor area", saved.get(1).getCaption());
    }

    @Test
    public void editedPhotoIsSavedOverItsFileAndTheFormReopensItsTab() throws Exception {
        Pojo_Images photo = new Pojo_Images();
        // The photo is already in the resized folder, so the editor's save must overwrite this
        // very file.
        photo.setImageName(jpeg("ResizedInspection/attic.jpg").getPath()); photo.setIsvideo("0"); photo.setDocumentType("1");
        db.InsertUpdateImages(Arrays.asList(photo), "1");
        Inspection_Form form = openTab(1);
        Dialog d = mediaDialog(form, "Upload Image");
        row(d, 0).findViewById(R.id.edit_icon).performClick();
        Intent edit = shadowOf(form).getNextStartedActivity();
        assertEquals(1, edit.getIntExtra("Current_Position", -1));

        ImageEditingActivity editor = Robolectric.buildActivity(ImageEditingActivity.class, edit).setup().get();
        View image = editor.findViewById(R.id.img_Edit);
        // A touch down at the left edge, then a move to the right edge at mid-height, draws a
        // stroke across the image's centre.
        float y = image.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE})
            image.dispatchTouchEvent(MotionEvent.obtain(t, t, action, action == MotionEvent.ACTION_DOWN ? 0 : image.getWidth(), y, 0));
        editor.findViewById(R.id.btn_Save).performClick();
        Bitmap edited = BitmapFactory.decodeFile(photo.getImageName());
        int px = edited.getPixel(edited.getWidth() / 2, edited.getHeight() / 2);
        // The centre pixel was white and must now be strongly red, which shows the stroke was
        // written into the file.
        assertTrue(Color.red(px) > 200 && Color.green(px) < 60);

        // Saving in the editor starts the form again; starting it from that intent must select tab
        // 1 and reopen its photo dialog with the one photo.
        Inspection_Form back = Robolectric.buildActivity(Inspection_Form.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((TabLayout) back.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        Dialog reopened = ShadowDialog.getLatestDialog();
        assertTrue(reopened.isShowing());
        assertEquals("About this home", ((TextView) reopened.findViewById(R.id.txt_Page_Name)).getText().toString());
        assertEquals(1, rows(reopened));
    }
}
