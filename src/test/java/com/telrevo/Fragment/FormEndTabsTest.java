/*
 * Robolectric tests for the last three tabs of Inspection_Form, opened as tabs 10, 11 and 12: the
 * preview of saved sections and media, the map of the ordered address, and the submit checks. Each
 * test seeds a report with fill (optionally adding media with addMedia), then opens the form at a
 * tab with openTab; these helpers, alert and submit come from SubmitReportTest. Judging by the
 * alerts asserted, the trailing numbers given to fill are the systems' floor-area percents.
 */
package com.telrevo.Fragment;

import static com.telrevo.Home_Energy.SubmitReportTest.addMedia;
import static com.telrevo.Home_Energy.SubmitReportTest.alert;
import static com.telrevo.Home_Energy.SubmitReportTest.fill;
import static com.telrevo.Home_Energy.SubmitReportTest.openTab;
import static com.telrevo.Home_Energy.SubmitReportTest.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.Inspection_Form;
import com.telrevo.Home_Energy.R;
import com.telrevo.Home_Energy.VideoPlayerActivity;
import com.telrevo.Home_Energy.View_Images;
import com.telrevo.TestServer;
import com.telrevo.Utils.Vars;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormEndTabsTest {

    @Test
    public void previewShowsSavedSectionsAndOpensPhotoAndVideo() throws Exception {
        // addMedia returns the attached files in order: media[0] is the photo and media[1] the
        // video, matching the two list items clicked below.
        File[] media = addMedia(fill("prev1", "guid-prev-1", 100));
        Inspection_Form form = openTab(10);
        assertEquals("1995", ((TextView) form.findViewById(R.id.txt_ABOUT_Year_Built)).getText().toString());
        assertEquals("1800", ((TextView) form.findViewById(R.id.txt_ABOUT_Conditioned)).getText().toString());
        RecyclerView photos = form.findViewById(R.id.recycler_ABOUT_Images);
        assertEquals(2, photos.getAdapter().getItemCount());
        // A RecyclerView has no child views until it is measured and laid out, so getChildAt would
        // return null without these two calls.
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 1000);
        photos.getChildAt(0).findViewById(R.id.img_Image).performClick();
        Intent image = shadowOf(form).getNextStartedActivity();
        // Class name and extra are joined into one string, so a failure shows both at once; photos
        // open View_Images with a "URL" extra, videos open VideoPlayerActivity with a "path"
        // extra.
        assertEquals(View_Images.class.getName() + " " + media[0].getPath(), image.getComponent().getClassName() + " " + image.getStringExtra("URL"));
        photos.getChildAt(1).findViewById(R.id.img_Image).performClick();
        Intent video = shadowOf(form).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName() + " " + media[1].getPath(), video.getComponent().getClassName() + " " + video.getStringExtra("path"));
    }

    @Test
    public void previewShowsSelectForATownhouseUnitNotInTheList() throws Exception {
        DBAdapter db = fill("prev2", "guid-prev-2", 100);
        // A townhouse whose unit id was saved as "null" shows the placeholder unit.
        Vars.TABACCESS_WALL_TOWNHOUSE_DUPLEX_TO_ABOUT_SHAPE = "town_house";
        Vars.TABACCESS_WALL_TOWNHOUSE_POSITION_TO_ABOUT_TOWN_HOUSE_WALL = null;
        // The Vars fields are set first so the update stores the townhouse shape and the null
        // unit.
        db.UpdateAbout();
        Inspection_Form form = openTab(10);
        assertEquals("Yes -Select-", ((TextView) form.findViewById(R.id.txt_WALLS_Townhouse)).getText() + " "
                + ((TextView) form.findViewById(R.id.txt_WALLS_Townhouse_Unit)).getText());
    }

    @Test
    public void mapShowsWhereTheOrderedHomeIs() throws Exception {
        fill("map1", "guid-map-1", 100);
        Inspection_Form form = openTab(11);
        // Only the first line is compared; the field can hold more lines after the address.
        assertEquals("1 Main St, Denver, CO 80202", ((TextView) form.findViewById(R.id.txt_MAP_Address)).getText().toString().split("\n")[0]);
        form.findViewById(R.id.btn_MAP_Open).performClick();
        // The address is percent-encoded into the geo query, with spaces as %20 and the comma as
        // %2C.
        assertEquals("geo:0,0?q=1%20Main%20St%2C%20Denver%2C%20CO%2080202", shadowOf(form).getNextStartedActivity().getDataString());
    }

    @Test
    public void submitChecksStatementCodeSectionsAndHvacBeforeSending() throws Exception {
        fill("chk1", "guid-chk-1", 60, 30);
        Inspection_Form form = openTab(12);
        EditText code = form.findViewById(R.id.edt_SUBMIT_Capacha);
        // The code shown on screen is copied into the field, so the first failure can only come
        // from the unchecked fraud statement.
        code.setText(((TextView) form.findViewById(R.id.txt_Capacha)).getText());
        form.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Please Accept Fraud Statement", alert());

        ((RadioButton) form.findViewById(R.id.radio_Accept_Yes)).setChecked(true);
        // Lowercasing plus an extra "x" makes the code wrong whatever its case, so the error lands
        // on the field rather than in an alert.
        code.setText(code.getText().toString().toLowerCase() + "x");
        form.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Invalid Capacha", code.getError().toString());

        code.setText(((TextView) form.findViewById(R.id.txt_Capacha)).getText());
        form.findViewById(R.id.btn_Submit).performClick();
        // With the code right, the checks reach the systems: 60 + 30 = 90, so the sum rule fails.
        assertEquals("Sum of the Percent of Conditional Floor Area Server by System Must be 100%", alert());

        // One system must serve all of the home; a missing section is named.
        fill("chk2", "guid-chk-2", 90);
        submit();
        assertEquals("Percent of Conditional Floor Area Server by System Must be 100%", alert());
        fill("chk3", "guid-chk-3");
        submit();
        assertEquals("Please Fill Following Details\n\n * Systems\n", alert());
        // None of the refused submissions reached the server.
        assertNull(TestServer.get().inspection("guid-chk-1"));
        assertNull(TestServer.get().inspection("guid-chk-2"));
    }
}
