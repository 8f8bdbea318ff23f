/*
 * Robolectric tests that drive the Walls, Windows, Skylights, Systems, Hot Water and Solar tabs of
 * the Inspection_Form activity by touching spinners, radio buttons and text fields. They then read
 * the SQLite file directly to check the rows each page saved. The setup seeds an order (state CO)
 * and an About record (built 1975) under one GUID held in the static Vars.Current_This_Insp_GUID,
 * which the form's saves are keyed on. Most tests leave the tab and come back, or pause and resume
 * the activity, to check that the page shows the stored values again without rewriting them. A few
 * tests call the DBAdapter lookups directly to check the lists and codes the pages rely on.
 */
package com.telrevo.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.Inspection_Form;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.FoundationModel;
import com.telrevo.Pojo_Classes.Pojo_Form_Order;
import com.telrevo.Pojo_Classes.Pojo_Form_Submit;
import com.telrevo.Pojo_Classes.RoofModel;
import com.telrevo.Utils.Vars;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

/** Inspection form tabs Walls, Windows, Skylights, Systems, Hot Water and Solar System, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class InspectionFormIITest {

    /**
     * Adapter over the app's files directory; used to seed rows and to call the lookup methods
     * directly, while rows() opens the same database file on its own.
     */
    private DBAdapter db;
    /**
     * The activity under test. tab() builds it on first use, unless a test has already built it
     * through a controller so that it can pause and resume it.
     */
    private Inspection_Form form;

    /**
     * Runs before each test. The static GUID and Walls_Fragment.getUnit are set again here, so
     * each test starts from the same GUID and an empty townhouse unit, whatever an earlier test
     * left in them.
     */
    @Before
    public void savedOrder() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        db = new DBAdapter(app, app.getFilesDir().getAbsolutePath());
        db.prepareDatabase();
        Vars.Current_This_Insp_GUID = "guid-form2";
        Walls_Fragment.getUnit = "";
        // The order's state is what the wall R-value lookup uses, together with the decade built,
        // when the inspector does not know the level.
        Pojo_Form_Order order = new Pojo_Form_Order();
        order.setGUID(Vars.Current_This_Insp_GUID);
        order.setState("CO");
        db.InsertUpdateOrder(order);
        // Year 1975 puts the home in the 1970 decade for that lookup; town_house_walls starts
        // empty, so the townhouse test can see the Walls page write "back_front" into it.
        Pojo_Form_Submit about = new Pojo_Form_Submit();
        about.setGUID(Vars.Current_This_Insp_GUID);
        about.setYear_built(1975);
        about.setShape("rectangle");
        about.setTown_house_walls("");
        db.InsertUpdateABOUT(about);
        // Written with commit() so the flag is on disk before any activity is built.
        app.getSharedPreferences("HomeEnergy", 0).edit().putBoolean("savedOrder", true).commit();
    }

    /**
     * Selects a tab by index and idles the main looper so the fragment transaction and any posted
     * work finish before the page's root view is returned. The tests use 4 for Walls, 5 Windows, 6
     * Skylights, 7 Systems, 8 Hot Water and 9 Solar.
     */
    private View tab(int i) {
        if (form == null) form = Robolectric.buildActivity(Inspection_Form.class).setup().get();
        ((TabLayout) form.findViewById(R.id.tabLayout)).getTabAt(i).select();
        ShadowLooper.idleMainLooper();
        return form.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    /** The first (or second) system of the Systems tab. */
    private View system(String container) {
        // The Systems tab hosts each system as a child fragment. "first" reads the child in
        // fragment_container, and any other argument reads the one in second_container.
        Fragment parent = form.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return parent.getChildFragmentManager().findFragmentById(container.equals("first") ? R.id.fragment_container : R.id.second_container).getView();
    }

    /** Touch the spinner, then choose the entry shown as text. */
    static void pick(View root, int id, String text) {
        // The ACTION_DOWN reaches the spinner before the selection changes, as a real tap would.
        // The entry is found by its shown text, so a label that is not in the list gives index -1
        // and does not pick the intended entry.
        Spinner s = root.findViewById(id);
        s.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        s.setSelection(items(root, id).indexOf(text));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Labels come from String.valueOf of each adapter item, so they match whatever the item's
     * toString() shows.
     */
    static List<String> items(View root, int id) {
        Spinner s = root.findViewById(id);
        List<String> all = new ArrayList<>();
        for (int i = 0; i < s.getCount(); i++) all.add(String.valueOf(s.getItemAtPosition(i)));
        return all;
    }

    /**
     * Spinners report their selected item. Any other view is cast to TextView, which covers
     * EditText, and a view of another type throws ClassCastException.
     */
    static String shown(View root, int id) {
        View v = root.findViewById(id);
        return v instanceof Spinner ? String.valueOf(((Spinner) v).getSelectedItem()) : ((TextView) v).getText().toString();
    }

    /**
     * Idling after the click lets listeners and the saves they post run before the test reads the
     * database.
     */
    static void click(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types key by key, as the watchers see typing. */
    static void type(View root, int id, String text) {
        EditText edit = root.findViewById(id);
        edit.setText("");
        for (char c : text.toCharArray()) edit.append(String.valueOf(c));
        ShadowLooper.idleMainLooper();
    }

    static boolean checked(View root, int id) {
        return ((RadioButton) root.findViewById(id)).isChecked();
    }

    /**
     * Opens the database file with flags 0 (read-write) and reads every column as a string.
     * Columns are joined by single spaces and each row ends with a newline: a row ("front",
     * "ewwf11vi") becomes "front ewwf11vi\n". An empty value therefore leaves two spaces in a row.
     * The cursor closes before the database.
     */
    static String rows(String sql) {
        SQLiteDatabase d = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getFilesDir() + "/InspDept_V3_1.db", null, 0);
        StringBuilder b = new StringBuilder();
        try (Cursor c = d.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                for (int i = 0; i < c.getColumnCount(); i++) b.append(i == 0 ? "" : " ").append(c.getString(i));
                b.append('\n');
            }
        } finally {
            d.close();
        }
        return b.toString();
    }

    @Test
    public void wallsSavedPerSideShownAgainAndTownhouse() {
        // Builds its own controller so the test can pause and resume later; storing it in form
        // makes tab() reuse this activity.
        ActivityController<Inspection_Form> app = Robolectric.buildActivity(Inspection_Form.class).setup();
        form = app.get();
        View v = tab(4);
        click(v, R.id.radio_Home_TOWN_No);
        click(v, R.id.radio_Exterior_Wall_No);
        pick(v, R.id.spinner_WALLS_Construction_FRONT, "Wood Frame");
        pick(v, R.id.spinner_WALLS_Exterior_Finish_FRONT, "Vinyl siding");
        click(v, R.id.radio_This_Wall_Insulation_No_front);
        // R-value not known: found from the order's state (CO) and the decade built (1970s) for a 2x4 wall.
        click(v, R.id.radio_This_Wall_Construction_2x4_front);
        assertEquals("R-11", shown(v, R.id.edt_WALLS_Insulation_Level_front));
        pick(v, R.id.spinner_WALLS_Construction_BACK, "Concrete block or stone");
        pick(v, R.id.spinner_WALLS_Exterior_Finish_BACK, "Stucco");
        pick(v, R.id.spinner_WALLS_Insulation_Level_BACK, "R-3");
        // The front row holds level 11, "No" for a known R-value and "2*4"; the back row, picked
        // from the list, holds "03", "Yes" and no construction size. ORDER BY side DESC puts front
        // before back.
        assertEquals("front ewwf11vi 11 No 2*4\nback ewcb03st 03 Yes \n",
                rows("SELECT side, wall_assembly_code, InsulationLevel, Wall_Know_The_Wall_Insulation_Level_R_Value, Construction_2x4_2x6 FROM tbl_HE_inputzone_Wall WHERE side IN ('front','back') ORDER BY side DESC"));
        // Answering the left side's R-value question saves per side, leaving the front as it was.
        click(v, R.id.radio_This_Wall_Insulation_Yes_left);
        assertEquals("front ewwf11vi 11 No 2*4\n", rows("SELECT side, wall_assembly_code, InsulationLevel, Wall_Know_The_Wall_Insulation_Level_R_Value, Construction_2x4_2x6 FROM tbl_HE_inputzone_Wall WHERE side='front'"));
        // Pausing and resuming the form refills the sides without changing them.
        app.pause().resume();
        ShadowLooper.idleMainLooper();
        // Only the codes are compared here: the refill after resume must leave both codes as
        // saved.
        assertEquals("front ewwf11vi\nback ewcb03st\n", rows("SELECT side, wall_assembly_code FROM tbl_HE_inputzone_Wall WHERE side IN ('front','back') ORDER BY side DESC"));

        // Leaving for Windows and coming back makes the Walls page show its values again, so these
        // checks read what the page refills rather than what was left in the old widgets.
        tab(5);
        v = tab(4);
        assertEquals("Wood Frame/Vinyl siding/R-11 Concrete block or stone/Stucco/R-3",
                shown(v, R.id.spinner_WALLS_Construction_FRONT) + "/" + shown(v, R.id.spinner_WALLS_Exterior_Finish_FRONT) + "/" + shown(v, R.id.edt_WALLS_Insulation_Level_front)
                        + " " + shown(v, R.id.spinner_WALLS_Construction_BACK) + "/" + shown(v, R.id.spinner_WALLS_Exterior_Finish_BACK) + "/" + shown(v, R.id.spinner_WALLS_Insulation_Level_BACK));
        assertTrue(checked(v, R.id.radio_This_Wall_Construction_2x4_front) && checked(v, R.id.radio_Exterior_Wall_No));

        // A middle townhouse unit keeps front and back, blanks the shared sides and tells About its shape.
        click(v, R.id.radio_Home_Town_Yes);
        pick(v, R.id.spinner_WALLS_Position_Of_Townhouse_Unit, "Middle");
        // All four sides carry the unit "Middle"; left and right keep empty assembly codes because
        // they are shared with neighbours.
        assertEquals("back ewcb03st Middle\nfront ewwf11vi Middle\nleft  Middle\nright  Middle\n",
                rows("SELECT side, wall_assembly_code, Unit FROM tbl_HE_inputzone_Wall ORDER BY side"));
        // The About record now says town_house with back and front as its outside walls.
        assertEquals("town_house back_front\n", rows("SELECT shape, town_house_walls FROM tbl_HE_submit_inputabout"));
        // The right side's construction block is hidden once that side is shared.
        assertEquals(View.GONE, v.findViewById(R.id.linear_Wall_Construction_RIGHT).getVisibility());
    }

    @Test
    public void windowsPerSideWithTheWallsUnit() {
        View v = tab(4);
        click(v, R.id.radio_Home_Town_Yes);
        // The unit position chosen on Walls decides which window sides the Windows page shows: for
        // "Right", the left side is hidden and the right side is shown.
        pick(v, R.id.spinner_WALLS_Position_Of_Townhouse_Unit, "Right");
        v = tab(5);
        assertEquals(View.GONE, v.findViewById(R.id.leftLayout).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.rightLayout).getVisibility());
        click(v, R.id.radio_The_Window_Type_No);
        pick(v, R.id.spinner_WINDOWS_Panes_FRONT, "Double-pane");
        pick(v, R.id.spinner_WINDOWS_Frame_Material_FRONT, "Wood or vinyl");
        pick(v, R.id.spinner_WINDOWS_Glazing_Type_FRONT, "Solar-control low-E, argon gas fill");
        type(v, R.id.edt_WINDOWS_Windows_Area_Front, "42");
        pick(v, R.id.spinner_WINDOWS_Panes_RIGHT, "Single-pane");
        pick(v, R.id.spinner_WINDOWS_Frame_Material_RIGHT, "Aluminum");
        pick(v, R.id.spinner_WINDOWS_Glazing_Type_RIGHT, "Tinted");
        // Front has area 42 and its full code. Right has no area typed, hence the double space
        // before its code "stna".
        assertEquals("front 42 dseaaw\nright  stna\n",
                rows("SELECT side, window_area, window_code FROM tbl_HE_inputzone_Window WHERE side IN ('front','right') ORDER BY side"));

        tab(6);
        // After coming back from Skylights, the area and all six picks must be shown again.
        v = tab(5);
        assertEquals("42 Double-pane/Wood or vinyl/Solar-control low-E, argon gas fill Single-pane/Aluminum/Tinted",
                shown(v, R.id.edt_WINDOWS_Windows_Area_Front) + " " + shown(v, R.id.spinner_WINDOWS_Panes_FRONT) + "/" + shown(v, R.id.spinner_WINDOWS_Frame_Material_FRONT)
                        + "/" + shown(v, R.id.spinner_WINDOWS_Glazing_Type_FRONT) + " " + shown(v, R.id.spinner_WINDOWS_Panes_RIGHT) + "/" + shown(v, R.id.spinner_WINDOWS_Frame_Material_RIGHT)
                        + "/" + shown(v, R.id.spinner_WINDOWS_Glazing_Type_RIGHT));
    }

    @Test
    public void windowsOneKeyOrOnePickAfterResumeIsSaved() {
        ActivityController<Inspection_Form> app = Robolectric.buildActivity(Inspection_Form.class).setup();
        form = app.get();
        View v = tab(5);
        // Answering Yes then No lets the test type specifications per side rather than through a
        // page-wide answer.
        click(v, R.id.radio_The_Window_Type_Yes);
        click(v, R.id.radio_The_Window_Type_No);
        // Specifications are turned on for front, right and left only; back stays on the pick
        // lists.
        click(v, R.id.radio_Specifications_FRONT_Yes);
        click(v, R.id.radio_Specifications_RIGHT_Yes);
        click(v, R.id.radio_Specifications_LEFT_Yes);
        type(v, R.id.edt_WINDOWS_U_Factor_RIGHT, "0.3");
        for (int id : new int[] {R.id.edt_WINDOWS_Gain_Coefficient_FRONT, R.id.edt_WINDOWS_Gain_Coefficient_RIGHT, R.id.edt_WINDOWS_Gain_Coefficient_LEFT}) type(v, id, "0.4");
        tab(6);
        v = tab(5);
        // One key in a field the page has just refilled.
        for (int id : new int[] {R.id.edt_WINDOWS_U_Factor_RIGHT, R.id.edt_WINDOWS_Gain_Coefficient_FRONT, R.id.edt_WINDOWS_Gain_Coefficient_RIGHT, R.id.edt_WINDOWS_Gain_Coefficient_LEFT})
            ((EditText) v.findViewById(id)).append("5");
        // Appending "5" to refilled values gives 0.3 to 0.35 and 0.4 to 0.45, and these are saved
        // at once. Front and left U-factors stay 0 because none was typed, and back is untouched.
        assertEquals("back 0 0\nfront 0 0.45\nleft 0 0.45\nright 0.35 0.45\n",
                rows("SELECT side, window_u_value, window_shgc FROM tbl_HE_inputzone_Window ORDER BY side"));
        // A second resume refills the spinners to what they already show; one pick is still saved.
        app.pause().resume();
        ShadowLooper.idleMainLooper();
        pick(v, R.id.spinner_WINDOWS_Panes_BACK, "Single-pane");
        // "s" is the stored panes value for Single-pane.
        assertEquals("back s\n", rows("SELECT side, Panes FROM tbl_HE_inputzone_Window WHERE side='back'"));
        // Two more resumes, then one edit on the front: the back row stays as stored.
        pick(v, R.id.spinner_WINDOWS_Frame_Material_BACK, "Aluminum");
        pick(v, R.id.spinner_WINDOWS_Glazing_Type_BACK, "Tinted");
        app.pause().resume();
        app.pause().resume();
        ShadowLooper.idleMainLooper();
        ((EditText) v.findViewById(R.id.edt_WINDOWS_Gain_Coefficient_FRONT)).append("5");
        // The back code follows panes + glazing + frame: "s" + "t" + "na" gives "stna". The front
        // edit after the two resumes must not overwrite it.
        assertEquals("back s na t stna\n", rows("SELECT side, Panes, Framematerial, Glazingtype, window_code FROM tbl_HE_inputzone_Window WHERE side='back'"));
        // Other panes then reload their own frame materials, and a frame is asked for again.
        pick(v, R.id.spinner_WINDOWS_Panes_BACK, "Double-pane");
        // Position 0 is the placeholder, so the old frame choice is dropped.
        assertEquals(0, ((Spinner) v.findViewById(R.id.spinner_WINDOWS_Frame_Material_BACK)).getSelectedItemPosition());
    }

    @Test
    public void skylightsSavedAndShownAgain() {
        View v = tab(6);
        click(v, R.id.radio_Skylights_Yes);
        type(v, R.id.edt_SKYLIGHTS_Skylight_Area, "20");
        pick(v, R.id.spinner_SKYLIGHTS_Panes, "Double-pane");
        pick(v, R.id.spinner_SKYLIGHTS_Frame_Material, "Aluminum with thermal break");
        pick(v, R.id.spinner_SKYLIGHTS_Glazing_Type, "Clear");
        // The row holds the Yes answer as true, area 20, method "code" and the code built from the
        // three picks.
        assertEquals("true 20 code dcab\n", rows("SELECT IsSkylights, skylight_area, skylight_method, skylight_code FROM tbl_HE_inputzone_skylight"));

        tab(7);
        v = tab(6);
        // After visiting Systems and coming back, the Yes answer, the area and the three picks are
        // restored.
        assertTrue(checked(v, R.id.radio_Skylights_Yes));
        assertEquals("20 Double-pane/Aluminum with thermal break/Clear", shown(v, R.id.edt_SKYLIGHTS_Skylight_Area) + " "
                + shown(v, R.id.spinner_SKYLIGHTS_Panes) + "/" + shown(v, R.id.spinner_SKYLIGHTS_Frame_Material) + "/" + shown(v, R.id.spinner_SKYLIGHTS_Glazing_Type));
    }

    @Test
    public void systemsWithDuctsFromRoofAndFoundationShownAgain() {
        // The roof and foundation rows are saved before the Systems tab opens, so its duct
        // location list can offer their spaces.
        RoofModel roof = new RoofModel();
        roof.setGUID(Vars.Current_This_Insp_GUID);
        roof.setRoof_name("roof1");
        roof.setRoof_type("vented_attic");
        db.InsertUpdateROOF(roof);
        FoundationModel floor = new FoundationModel();
        floor.setGUID(Vars.Current_This_Insp_GUID);
        floor.setFloor_name("floor1");
        floor.setFoundation_type("unvented_crawl");
        db.InsertUpdateFoundation(floor);

        tab(7);
        View v = system("first");
        // Beyond the placeholder and conditioned space, the list holds one entry per seeded roof
        // and foundation type.
        assertEquals(Arrays.asList("--Select One--", "Conditioned space", "Unconditioned Attic", "Unvented Crawlspace"), items(v, R.id.spinner_SYSTEMS_Duct_Location_1));
        // Heating efficiency not known: from its type and year (an Energy Star furnace of 2016 in a northern state).
        pick(v, R.id.spinner_SYSTEMS_Type_of_Heating_System, "Central gas furnace");
        click(v, R.id.radio_Know_Heating_System_No);
        pick(v, R.id.spinner_SYSTEMS_Heating_System_Efficiency_Type, "Energy Star");
        pick(v, R.id.spinner_SYSTEMS_HEATING_Year_Installed, "2016");
        pick(v, R.id.spinner_SYSTEMS_Type_of_Cooling_System, "Central air conditioner");
        type(v, R.id.edt_SYSTEMS_COOLING_Efficiency_Value, "16");
        pick(v, R.id.spinner_SYSTEMS_Duct_Location_1, "Unconditioned Attic");
        // With one system its fraction is 100. The heating efficiency 0.95 comes from the Energy
        // Star type and the year, cooling is stored as "split_dx" with 16 as a decimal, and duct 1
        // is saved as "uncond_attic" with 100 percent.
        assertEquals("hvac1 100.0 Central gas furnace Energy Star 2016 0.95 split_dx 16.0 uncond_attic 100\n",
                rows("SELECT hvac_name, hvac_fraction, Heatingtype, HEfficiencyType, Heatingyear, HEfficncyvalue, Coolingtype, CEfficncyvalue, D1location, D1fraction FROM tbl_HE_Systems"));

        tab(8);
        tab(7);
        v = system("first");
        assertEquals("Central gas furnace/Energy Star/2016/0.95/Central air conditioner/16.0/Unconditioned Attic",
                shown(v, R.id.spinner_SYSTEMS_Type_of_Heating_System) + "/" + shown(v, R.id.spinner_SYSTEMS_Heating_System_Efficiency_Type) + "/" + shown(v, R.id.spinner_SYSTEMS_HEATING_Year_Installed)
                        + "/" + shown(v, R.id.edt_SYSTEMS_HEATING_Efficiency_Value) + "/" + shown(v, R.id.spinner_SYSTEMS_Type_of_Cooling_System)
                        + "/" + shown(v, R.id.edt_SYSTEMS_COOLING_Efficiency_Value) + "/" + shown(v, R.id.spinner_SYSTEMS_Duct_Location_1));

        // A lone "." in a duct share is no number; two ducts with the second left unchosen keep duct 1 at 100 and show one duct again.
        click(v, R.id.twoductsbtn);
        type(v, R.id.edt_SYSTMES_Percentage_of_Ducts_In_This_Location_1, ".");
        type(v, R.id.edt_SYSTMES_Percentage_of_Ducts_In_This_Location_2, ".");
        type(v, R.id.edt_SYSTMES_Percentage_of_Ducts_In_This_Location_1, "60");
        // Duct 1's row is unchanged: the typed 60 is not saved while duct 2 has no location.
        assertEquals("uncond_attic 100\n", rows("SELECT D1location, D1fraction FROM tbl_HE_Systems"));
        tab(8);
        tab(7);
        // Coming back, the page shows one duct again, matching the stored row.
        assertTrue(checked(system("first"), R.id.oneductsbtn));
    }

    @Test
    public void sealedAnswersOfDucts2And3SavedAndShownAgain() {
        tab(7);
        View v = system("first");
        pick(v, R.id.spinner_SYSTEMS_Type_of_Heating_System, "Central gas furnace");
        pick(v, R.id.spinner_SYSTEMS_Type_of_Cooling_System, "Central air conditioner");
        // Three ducts make the sealed questions of ducts 2 and 3 available.
        click(v, R.id.threeductsbtn);
        click(v, R.id.radio_Ducts_Sealed_2_Yes);
        click(v, R.id.radio_Ducts_Sealed_3_Yes);
        // Each Yes answer is stored as 1.
        assertEquals("1 1\n", rows("SELECT D2sealed, D3sealed FROM tbl_HE_Systems"));
        tab(8);
        tab(7);
        v = system("first");
        assertTrue(checked(v, R.id.radio_Ducts_Sealed_2_Yes) && checked(v, R.id.radio_Ducts_Sealed_3_Yes));
    }

    @Test
    public void coolingEfficiencyTypedIsSavedAndShownAgain() {
        tab(7);
        View v = system("first");
        pick(v, R.id.spinner_SYSTEMS_Type_of_Cooling_System, "Central air conditioner");
        // Known efficiency: a value typed before answering Yes is saved when another field changes.
        click(v, R.id.radio_Know_Cooling_System_No);
        type(v, R.id.edt_SYSTEMS_COOLING_Efficiency_Value, "16");
        click(v, R.id.radio_Know_Cooling_System_Yes);
        pick(v, R.id.spinner_SYSTEMS_Type_of_Heating_System, "Central gas furnace");
        // CoolingYesNo 1 is the Yes answer; the 16 typed before it was saved when the heating type
        // changed.
        assertEquals("1 16.0\n", rows("SELECT CoolingYesNo, CEfficncyvalue FROM tbl_HE_Systems"));
        // Energy Star of 2016: the typed value, not the year's default, is shown again.
        click(v, R.id.radio_Know_Cooling_System_No);
        pick(v, R.id.spinner_SYSTEMS_COOLING_Year_Installed, "2016");
        click(v, R.id.radio_Energy_Star_Cooling_Yes);
        type(v, R.id.edt_SYSTEMS_COOLING_Efficiency_Value, "17");
        tab(8);
        tab(7);
        // The value is shown as a decimal string after leaving and returning.
        assertEquals("17.0", shown(system("first"), R.id.edt_SYSTEMS_COOLING_Efficiency_Value));
    }

    @Test
    public void hvacFractionsOfTwoSystemsMakeOneHundred() {
        View parent = tab(7);
        click(parent, R.id.twobtn);
        View first = system("first");
        // The second system takes the rest: 100 - 60 = 40.
        type(first, R.id.edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System, "60");
        assertEquals("40.0", shown(system("second"), R.id.edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System));
        // Rows come back in insertion order, so hvac1 comes before hvac2.
        assertEquals("hvac1 60.0\nhvac2 40.0\n", rows("SELECT hvac_name, hvac_fraction FROM tbl_HE_Systems ORDER BY ID_PK"));
        // More than 100 is refused.
        type(first, R.id.edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System, "150");
        // The field is cleared rather than keeping 150.
        assertEquals("", shown(first, R.id.edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System));
        // A lone "." is no number: it is kept as typed.
        type(first, R.id.edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System, ".");
        assertEquals(".", shown(first, R.id.edt_SYSTEMS_Percent_of_Conditioned_Floor_Area_Served_by_System));

        tab(8);
        parent = tab(7);
        // Two systems stay selected after leaving the tab and coming back.
        assertTrue(checked(parent, R.id.twobtn));
        // Back to one system: the second is deleted and the first serves the whole home.
        click(parent, R.id.onebtn);
        // Typing a heating value makes the page save, so the row shows the fraction back at 100.
        type(system("first"), R.id.edt_SYSTEMS_HEATING_Efficiency_Value, "0.9");
        assertEquals("hvac1 100.0 0.9\n", rows("SELECT hvac_name, hvac_fraction, HEfficncyvalue FROM tbl_HE_Systems"));
    }

    @Test
    public void hotWaterSavedAndShownAgain() {
        View v = tab(8);
        pick(v, R.id.spinner_HOTWATER_Water_Heater_Type, "Natural gas storage");
        // Not Energy Star: the default factor of a gas storage heater.
        click(v, R.id.radio_Hot_Water_No);
        // EnergyYesNo 0 stores the No answer; 0.55 is the factor filled in for this type.
        assertEquals("Natural gas storage 0.55 0\n", rows("SELECT type, energy_factor, EnergyYesNo FROM tbl_HE_SystemsDomesticHotwater"));

        tab(9);
        v = tab(8);
        assertEquals("Natural gas storage 0.55", shown(v, R.id.spinner_HOTWATER_Water_Heater_Type) + " " + shown(v, R.id.edt_HOTWATER_Energy_Factor));
        // Type, factor and the No answer are all restored.
        assertTrue(checked(v, R.id.radio_Hot_Water_No));
    }

    @Test
    public void solarSaveAndNextMovesOnAndIsShownAgain() {
        View v = tab(9);
        click(v, R.id.radio_Solar_System_Present_Yes);
        // With the capacity unknown, the system is described by its panel count, tilt, year and
        // direction instead.
        click(v, R.id.radio_Capacity_Know_No);
        type(v, R.id.edt_SOLAR_Number_Of_Panels_In_The_System, "12");
        pick(v, R.id.spinner_ANGEL_panels, "Low slope");
        pick(v, R.id.spinner_SOLAR_Year_Installed, "2015");
        pick(v, R.id.spinner_SOLAR_Direction_Panels_Face, "South");
        // Save and Next moves the form to tab 10 only when the page accepts its fields.
        click(v, R.id.btn_Save_Next);
        assertEquals(10, ((TabLayout) form.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        // No capacity is entered, so capacity_known is 0; direction and tilt are stored as "south"
        // and "low_slope".
        assertEquals("true 0 12 2015 south low_slope\n", rows("SELECT IsSolar, capacity_known, num_panels, year, array_azimuth, array_tilt FROM tbl_HE_SolarElectric"));

        v = tab(9);
        assertTrue(checked(v, R.id.radio_Capacity_Know_No));
        // Going straight back to tab 9 must show all four answers again.
        assertEquals("12 Low slope 2015 South", shown(v, R.id.edt_SOLAR_Number_Of_Panels_In_The_System) + " " + shown(v, R.id.spinner_ANGEL_panels) + " "
                + shown(v, R.id.spinner_SOLAR_Year_Installed) + " " + shown(v, R.id.spinner_SOLAR_Direction_Panels_Face));
    }

    @Test
    public void solarCapacityOutOfRangeIsRefusedAndAKnownCapacityNeedsNoTilt() {
        View v = tab(9);
        click(v, R.id.radio_Solar_System_Present_Yes);
        pick(v, R.id.spinner_SOLAR_Year_Installed, "2015");
        pick(v, R.id.spinner_SOLAR_Direction_Panels_Face, "South");
        // 150 is above the accepted range, which the dialog states as 0.05 to 100.
        type(v, R.id.edt_SOLAR_DC_Capacity_Of_System, "150");
        click(v, R.id.btn_Save_Next);
        // The tab does not change while a field is refused.
        assertEquals(9, ((TabLayout) form.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        assertEquals("Capacity Of System Should be 0.05 to 100", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals("Please Check the Fields", ShadowToast.getTextOfLatestToast());

        // 5.5 lies in range; the row is then saved with capacity_known 1, no panel count and no
        // tilt.
        type(v, R.id.edt_SOLAR_DC_Capacity_Of_System, "5.5");
        click(v, R.id.btn_Save_Next);
        assertEquals(10, ((TabLayout) form.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        assertEquals("true 1 5.5 0 2015 south\n", rows("SELECT IsSolar, capacity_known, system_capacity, num_panels, year, array_azimuth FROM tbl_HE_SolarElectric"));
    }

    @Test
    public void wallRValueFoundForEveryStateAndDecadeAndSnappedToTheSideList() {
        // Decade labels as the wall lookup takes them, from before 1950 to 2000.
        List<String> decades = Arrays.asList("Pre-1950", "1950", "1960", "1970", "1980", "1990", "2000");
        // The loop then reads the state codes from Vars.ORDER_State_Code, skipping empty entries.
        db.Access_ORDER_State("");
        for (String state : Vars.ORDER_State_Code) {
            if (state.isEmpty()) continue;
            for (String decade : decades)
                for (String size : new String[]{"2x4", "2x6"})
                    assertTrue(state + " " + decade + " " + size, db.Get_Wall_StateCode(state, decade, size).matches("R-\\d+"));
        }
        // The same state a few decades on gives a higher level: R-15 for 2000 against R-11 for the
        // 1970s in the walls test.
        assertEquals("R-15", db.Get_Wall_StateCode("CO", "2000", "2x4"));

        // A side whose levels start at R-19 (OVE framing) takes the nearest one to the R-11 looked up.
        View v = tab(4);
        click(v, R.id.radio_Home_TOWN_No);
        click(v, R.id.radio_Exterior_Wall_No);
        pick(v, R.id.spinner_WALLS_Construction_LEFT, "Wood Frame with Optimum Value Engineering (OVE)");
        pick(v, R.id.spinner_WALLS_Exterior_Finish_LEFT, "Brick veneer");
        click(v, R.id.radio_This_Wall_Insulation_No_left);
        click(v, R.id.radio_This_Wall_Construction_2x4_left);
        assertEquals("R-19", shown(v, R.id.edt_WALLS_Insulation_Level_left));
        // The saved code uses the snapped level 19, not 11.
        assertEquals("ewov19br\n", rows("SELECT wall_assembly_code FROM tbl_HE_inputzone_Wall WHERE side='left'"));
    }

    @Test
    public void chainedListsGiveScoringCodes() {
        // Window and skylight codes are panes + glazing + frame; each list starts with its placeholder.
        List<String> windowCodes = Arrays.asList("scna", "stna", "scnw", "stnw", "dcaa", "dtaa", "dseaa", "dcab", "dtab", "dpeaab", "dseab",
                "dcaw", "dtaw", "dpeaw", "dpeaaw", "dseaw", "dseaaw", "thmabw");
        List<String> codes = new ArrayList<>();
        // Each loop works on a copy, so iteration does not depend on what the nested Access_ calls
        // do to the shared Vars lists.
        db.Access_WINDOWS_Panes_List("FRONT");
        for (String panes : new ArrayList<>(Vars.WINDOWS_Panes_FRONT_Id)) {
            if (panes.isEmpty()) continue;
            db.Access_WINDOWS_Frame_Material_List(panes, "FRONT");
            // Every frame list starts with an empty id, its placeholder.
            assertEquals("", Vars.WINDOWS_Frame_Material_FRONT_Id.get(0));
            for (String frame : new ArrayList<>(Vars.WINDOWS_Frame_Material_FRONT_Id)) {
                if (frame.isEmpty()) continue;
                db.Access_WINDOWS_Glazing_Type_List(panes, frame, "FRONT");
                assertEquals("", Vars.WINDOWS_Glazing_Type_FRONT_Id.get(0));
                // subList(1, ...) skips the glazing placeholder, so only real codes are built.
                for (String glazing : Vars.WINDOWS_Glazing_Type_FRONT_Id.subList(1, Vars.WINDOWS_Glazing_Type_FRONT_Id.size()))
                    codes.add(panes + glazing + frame);
            }
        }
        // Equal counts plus containsAll check the built codes against the 18 known ones.
        assertEquals(windowCodes.size(), codes.size());
        assertTrue(codes.toString(), windowCodes.containsAll(codes));

        // Walls: construction, then its finishes, then its levels as two digits (the form zero-pads a saved level).
        db.Access_WALL_Construction_List("FRONT");
        for (String construction : new ArrayList<>(Vars.WALLS_Construction_FRONT_Id)) {
            if (construction.isEmpty()) continue;
            db.Access_WALL_Exterior_Finish_List(construction, "FRONT");
            // Each finish list starts with the "--Select One--" placeholder.
            assertEquals("--Select One--", Vars.WALLS_Exterior_Finish_FRONT_Name.get(0));
            for (String finish : new ArrayList<>(Vars.WALLS_Exterior_Finish_FRONT_Id)) {
                if (finish.isEmpty()) continue;
                db.Access_WALL_Insulation_Level_List(construction, finish, "FRONT");
                // Starting at 1 skips the placeholder level.
                for (int i = 1; i < Vars.WALLS_Insulation_Level_FRONT_Id.size(); i++) {
                    String level = Vars.WALLS_Insulation_Level_FRONT_Id.get(i);
                    // A stored level such as "03" must be two digits whose shown name drops the
                    // padding: "03" is shown as "R-3", "11" as "R-11".
                    assertTrue(construction + finish + level, level.matches("\\d\\d") && Vars.WALLS_Insulation_Level_FRONT_Name.get(i).equals("R-" + Integer.parseInt(level)));
                }
            }
        }
    }
}
