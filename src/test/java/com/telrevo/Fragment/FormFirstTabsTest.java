/*
 * Robolectric tests of the inspection form's first tabs, reached the way a user reaches them: the
 * splash screen prepares the database, the dashboard starts a new inspection, and each tab's
 * inputs are entered through pick, type and check. Every helper idles the main looper after
 * acting, so saves triggered by listeners have happened before an assertion. A test then checks
 * two sides: the rows DBAdapter returns for Vars.Current_This_Insp_GUID, and what a tab shows
 * after reopen has left it and come back. The static GUID and Inspection_Form.checkSavedOrder are
 * shared across activities, which is why a form built without an intent still finds the saved
 * order.
 */
package com.telrevo.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.Home;
import com.telrevo.Home_Energy.Index;
import com.telrevo.Home_Energy.Inspection_Form;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.FoundationModel;
import com.telrevo.Pojo_Classes.Pojo_Form_Order;
import com.telrevo.Pojo_Classes.Pojo_Form_Submit;
import com.telrevo.Pojo_Classes.RoofModel;
import com.telrevo.TestServer;
import com.telrevo.Utils.Vars;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Inspection form, first tabs: start new, Order Info, About this home, Roof/Attic, Foundation. */
@RunWith(RobolectricTestRunner.class)
public class FormFirstTabsTest {

    /** Splash (bundled database and its update), dashboard, "new score" tile: the new form, tabs 1-12 still locked. */
    public static Inspection_Form startNewInspection() throws Exception {
        // Makes sure the shared stub server from TestServer exists before any screen starts.
        TestServer.get();
        Robolectric.buildActivity(Index.class).setup();
        // Runs main-looper work due within two seconds of simulated time, so whatever the splash
        // screen schedules with a delay has finished before the dashboard opens.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.newScoreLayout).performClick();
        // The form is built from the very intent the tile click started, so it gets whatever Home
        // put in it; the idle lets its first tab load.
        Inspection_Form form = Robolectric.buildActivity(Inspection_Form.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        return form;
    }

    /** Fills and saves Order Info (Ann Lee, 1 Main St, Denver CO 80202), confirms the dialog: the form is on About this home. */
    public static Inspection_Form saveOrder(Inspection_Form form) {
        View v = form.findViewById(R.id.fragment_container);
        type(v, R.id.edt_ORDER_Policy_Number, "P-7");
        type(v, R.id.edt_ORDER_First_Name, "Ann");
        type(v, R.id.edt_ORDER_Last_Name, "Lee");
        type(v, R.id.edt_ORDER_Address, "1 Main St");
        type(v, R.id.edt_ORDER_Zip, "80202");
        type(v, R.id.edt_ORDER_City, "Denver");
        type(v, R.id.edt_ORDER_Email, "ann@x.org");
        // Positions come from the Vars lists behind the spinners, so picks follow those lists
        // rather than fixed indexes.
        pick(v, R.id.spinner_ORDER_State, Vars.ORDER_State_Code.indexOf("CO"));
        pick(v, R.id.spinner_ORDER_County, Vars.ORDER_County_Name.indexOf("DENVER"));
        // Company and time are picked by position; the order row stores these positions, 1 and 3.
        pick(v, R.id.spinner_ORDER_Inspection_Company, 1);
        pick(v, R.id.spinner_ORDER_Inspection_Time, 3);
        v.findViewById(R.id.btn_ORDER_Save).performClick();
        idle();
        // The dialog shown after saving must be confirmed with its OK button before the form moves
        // on.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
        idle();
        return form;
    }

    /** The reusable start for the other tabs: a new inspection whose order is saved. */
    public static Inspection_Form startNewInspectionWithSavedOrder() throws Exception {
        return saveOrder(startNewInspection());
    }

    @Test
    public void startNewOpensOrderInfoWithNewGuidAndLocksTheOtherTabs() throws Exception {
        Inspection_Form form = startNewInspection();
        String guid = Vars.Current_This_Insp_GUID;
        // An MD5 digest written in hex is 32 characters.
        assertEquals(32, guid.length());
        TabLayout tabs = form.findViewById(R.id.tabLayout);
        // With no order saved, choosing tab 3 is undone: the selection falls back to Order Info.
        tabs.getTabAt(3).select();
        idle();
        assertEquals(0, tabs.getSelectedTabPosition());
        assertTrue(content(form) instanceof Order_Info_Fragment);

        Thread.sleep(1000); // the GUID is the MD5 of the UTC time to the second
        // A fresh dashboard's start-new view opens another form and makes a new GUID; the pause
        // above makes sure the time it is made from has changed.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.relative_startnew).performClick();
        assertEquals(Inspection_Form.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNotEquals(guid, Vars.Current_This_Insp_GUID);
        // The static flag is false for the new inspection, so its tabs start locked.
        assertFalse(Inspection_Form.checkSavedOrder);
    }

    @Test
    public void orderInfoSavesTheOrderUnlocksTheTabsAndShowsItOnReopen() throws Exception {
        Inspection_Form form = startNewInspectionWithSavedOrder();
        assertTrue(content(form) instanceof About_Home_Fragment);
        Pojo_Form_Order o = db().Access_ORDER(Vars.Current_This_Insp_GUID);
        // Company id 1 and time "3" are the picked positions and the status code is 1; the
        // reopened form shows the first two as names, "Independent assessor" and "09:00 AM".
        assertEquals("Ann Lee 1 Main St Denver CO 80202 P-7 ann@x.org 1 3 1",
                String.join(" ", o.getFirstName(), o.getLastName(), o.getAddress(), o.getCity(), o.getState(), o.getZip(),
                        o.getPolicyNumber(), o.getEmail(), "" + o.getCompanyId(), o.getItime(), o.getStatusCode()));

        // Built without an intent, the form finds the order through the static GUID; tab 3 now
        // opens Foundation because the order is saved.
        Inspection_Form reopened = Robolectric.buildActivity(Inspection_Form.class).setup().get();
        idle();
        View v = reopened.findViewById(R.id.fragment_container);
        assertEquals("Ann|Lee|1 Main St|80202|Denver|P-7|ann@x.org|COLORADO|DENVER|Independent assessor|09:00 AM",
                values(v, R.id.edt_ORDER_First_Name, R.id.edt_ORDER_Last_Name, R.id.edt_ORDER_Address, R.id.edt_ORDER_Zip,
                        R.id.edt_ORDER_City, R.id.edt_ORDER_Policy_Number, R.id.edt_ORDER_Email, R.id.spinner_ORDER_State,
                        R.id.spinner_ORDER_County, R.id.spinner_ORDER_Inspection_Company, R.id.spinner_ORDER_Inspection_Time));
        TabLayout tabs = reopened.findViewById(R.id.tabLayout);
        tabs.getTabAt(3).select();
        idle();
        assertTrue(content(reopened) instanceof Foundation_Parent_Fragment);
    }

    @Test
    public void aboutThisHomeSavesEachAnswerAndShowsThemAgain() throws Exception {
        Inspection_Form form = startNewInspectionWithSavedOrder();
        View v = form.findViewById(R.id.fragment_container);
        // About this home has no save button: each pick, text and radio change is written as it
        // happens.
        pick(v, R.id.spinner_ABOUT_Assessment_Type, 1);
        pick(v, R.id.spinner_ABOUT_Year_Built, Vars.ABOUT_Year_Built_Name.indexOf("1978"));
        pick(v, R.id.spinner_ABOUT_Number_Of_Bedrooms, 3);
        pick(v, R.id.spinner_ABOUT_Stories_Above_Ground_Level, 2);
        pick(v, R.id.spinner_ABOUT_Interior_Floor_to_Ceiling_Height, 3);
        pick(v, R.id.spinner_ABOUT_Direction_Faced_By_Front_Of_House, 5);
        type(v, R.id.edt_ABOUT_Conditioned_Floor_Area, "1800");
        check(v, R.id.radio_This_House_Yes);
        type(v, R.id.edt_ABOUT_Air_Leakage_Rate, "2400");
        check(v, R.id.radio_Air_Sealed_Yes);
        Pojo_Form_Submit a = db().Access_ABOUT(Vars.Current_This_Insp_GUID);
        // Stored values are ids and numbers: ceiling height position 3 is stored as 8 and
        // direction position 5 as "south", the Yes radios as 1, while the reopened spinners show
        // "8 ft" and "South".
        assertEquals("initial 1978 3 2 8 1800 south 1 1 2400", a.getAssessment_type() + " " + a.getYear_built() + " " + a.getNumber_bedrooms()
                + " " + a.getNum_floor_above_grade() + " " + a.getFloor_to_ceiling_height() + " " + a.getConditioned_floor_area() + " "
                + a.getOrientation() + " " + a.getBlower_door_test() + " " + a.getAir_sealing_present() + " " + a.getEnvelope_leakage());
        Pojo_Form_Order o = db().Access_ORDER(Vars.Current_This_Insp_GUID);
        // Year built, stories and conditioned floor area are also copied into the order row, the
        // area as a double.
        assertEquals("1978 2 1800.0", o.getYearBuilt() + " " + o.getNoOfStories() + " " + o.getSquareFoot());

        v = reopen(form, 1);
        assertEquals("Initial|1978|3|2|8 ft|South|1800|2400|true|true", values(v, R.id.spinner_ABOUT_Assessment_Type,
                R.id.spinner_ABOUT_Year_Built, R.id.spinner_ABOUT_Number_Of_Bedrooms, R.id.spinner_ABOUT_Stories_Above_Ground_Level,
                R.id.spinner_ABOUT_Interior_Floor_to_Ceiling_Height, R.id.spinner_ABOUT_Direction_Faced_By_Front_Of_House,
                R.id.edt_ABOUT_Conditioned_Floor_Area, R.id.edt_ABOUT_Air_Leakage_Rate, R.id.radio_This_House_Yes, R.id.radio_Air_Sealed_Yes));
        // The bedroom help icon opens a popup titled with that field's name.
        v.findViewById(R.id.img_ORDER_HELP_Bedroom).performClick();
        assertEquals("Number of Bedrooms", helpShown());
    }

    @Test
    public void aboutThisHomeSavesThePickedAssessmentDate() throws Exception {
        Inspection_Form form = startNewInspectionWithSavedOrder();
        form.findViewById(R.id.edt_ABOUT_Assessment_Date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so month 2 is March: the date is saved as 03/05/2024
        // in both the order and the About rows.
        picker.updateDate(2024, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("03/05/2024", db().Access_ORDER(Vars.Current_This_Insp_GUID).getIdate());
        assertEquals("03/05/2024", db().Access_ABOUT(Vars.Current_This_Insp_GUID).getAssessment_date());
        assertEquals("03/05/2024", values(reopen(form, 1), R.id.edt_ABOUT_Assessment_Date));
    }

    @Test
    public void aboutThisHomeSavesAChoiceMadeAfterThePauseAndResumeOfTheForm() throws Exception {
        startNewInspectionWithSavedOrder();
        // A second form for the same GUID, kept through its controller so it can be paused and
        // resumed.
        ActivityController<Inspection_Form> c = Robolectric.buildActivity(Inspection_Form.class).setup();
        View v = reopen(c.get(), 1);
        pick(v, R.id.spinner_ABOUT_Year_Built, Vars.ABOUT_Year_Built_Name.indexOf("1978"));
        // Back from the camera or gallery: the next choice is still saved.
        c.pause().resume();
        idle();
        // The year chosen after resume, 1990, must replace the 1978 saved before it.
        pick(v, R.id.spinner_ABOUT_Year_Built, Vars.ABOUT_Year_Built_Name.indexOf("1990"));
        assertEquals(1990, db().Access_ABOUT(Vars.Current_This_Insp_GUID).getYear_built());
    }

    @Test
    public void roofAtticSavesTwoRoofsWithComputedLevelsAndShowsThemAgain() throws Exception {
        Inspection_Form form = startNewInspectionWithSavedOrder();
        // parent is the Roof/Attic tab's own view, holding the second-roof radio; the first roof's
        // fields live in a child fragment.
        View parent = reopen(form, 2);
        View r = child(form, R.id.fragment_container);
        pick(r, R.id.spinner_ROOF_Construction, Vars.ROOF_Construction_Id.indexOf("rfwf"));
        pick(r, R.id.spinner_ROOF_Exterior_Finish, Vars.ROOF_Exterior_Finish_Id.indexOf("co"));
        pick(r, R.id.spinner_ROOF_Enter_The_Roof_Color, Vars.ROOF_Enter_The_Roof_Color_Name.indexOf("Cool Color"));
        type(r, R.id.edt_ROOF_Enter_The_Manufactures_Measured_Absorptance, "0.4");
        pick(r, R.id.spinner_ROOF_Attic_Or_Ceiling_Type, Vars.ROOF_Attic_Or_Ceiling_Type_Id.indexOf("vented_attic"));
        type(r, R.id.edt_ROOF_Attic_Area, "."); // a lone point while typing is no crash
        type(r, R.id.edt_ROOF_Attic_Area, "1000");
        // Ceiling: 8 in of blown cellulose (R 3.4/in) = R-27.2, the nearest level for rfwf/co is 27.
        check(r, R.id.radio_This_Attic_Ceiling_Insulation_No);
        pick(r, R.id.spinner_choose_insulation, Vars.Insulation_Name.indexOf("Cellulose"));
        pick(r, R.id.spinner_choose_type, Vars.Insulation_TypeName.indexOf("Blown"));
        type(r, R.id.edt_ROOF_inches, "8");
        // Attic floor: 10 in of fair fiberglass batt = 10 x 2.5 x 0.72 = R-18, nearest level 19.
        check(r, R.id.radio_This_Attic_Floor_Insulation_No);
        pick(r, R.id.spinner_choose_Floor_insulation, Vars.Floor_Insulation_Name.indexOf("Fiberglass"));
        pick(r, R.id.spinner_choose_Floor_type, Vars.Floor_Insulation_TypeName.indexOf("Batt"));
        pick(r, R.id.spinner_Floor_quality, Vars.Floor_Insulation_Quality_Name.indexOf("Fair"));
        type(r, R.id.edt_ROOF_Floor_inches, "10");
        type(r, R.id.edt_Knee_wall, "100");
        pick(r, R.id.spinner_Knee_wall_insulation, Vars.ROOF_Knee_Wall_Insulation_Id.indexOf("kwwf11"));
        // Checking Yes on the tab adds a second roof fragment in second_container, which child can
        // then reach.
        check(parent, R.id.secondRoof_Yes);
        View r2 = child(form, R.id.second_container);
        pick(r2, R.id.spinner_ROOF_Attic_Or_Ceiling_Type, Vars.ROOF_Attic_Or_Ceiling_Type_Id.indexOf("cath_ceiling"));
        type(r2, R.id.edt_ROOF_Ceiling_Area, "300");
        ArrayList<RoofModel> roofs = db().Access_ROOF(Vars.Current_This_Insp_GUID);
        // The roof code joins construction, computed ceiling level and finish (rfwf, 27, co); the
        // attic floor level 19 goes into the ceiling code and the knee wall keeps the picked
        // kwwf11.
        assertEquals("roof1 rfwf27co ecwf19 kwwf11 cool_color vented_attic 1000.0 0.4", roof(roofs.get(0)) + " " + roofs.get(0).getRoof_area() + " " + roofs.get(0).getRoof_absorptance());
        // The second roof, a cathedral ceiling, stores only its type and its ceiling area.
        assertEquals("roof2 cath_ceiling 300", roofs.get(1).getRoof_name() + " " + roofs.get(1).getRoof_type() + " " + roofs.get(1).getCeiling_area());

        reopen(form, 2);
        // Reopened, the computed levels come back in their spinners as R-27 and R-19.
        assertEquals("Standard roof|Composition shingles or metal|R-27|Cool Color|Unconditioned Attic|Cellulose|8|R-19|Fiberglass|Batt|Fair|10|R-11|100",
                values(child(form, R.id.fragment_container), R.id.spinner_ROOF_Construction, R.id.spinner_ROOF_Exterior_Finish,
                        R.id.spinner_ROOF_Insulation_Level, R.id.spinner_ROOF_Enter_The_Roof_Color, R.id.spinner_ROOF_Attic_Or_Ceiling_Type,
                        R.id.spinner_choose_insulation, R.id.edt_ROOF_inches, R.id.spinner_ROOF_Attic_Floor_Insulation,
                        R.id.spinner_choose_Floor_insulation, R.id.spinner_choose_Floor_type, R.id.spinner_Floor_quality,
                        R.id.edt_ROOF_Floor_inches, R.id.spinner_Knee_wall_insulation, R.id.edt_Knee_wall));
        assertEquals("Cathedral Ceiling|300", values(child(form, R.id.second_container), R.id.spinner_ROOF_Attic_Or_Ceiling_Type, R.id.edt_ROOF_Ceiling_Area));
        // Showing the tab again leaves the saved codes as they were.
        assertEquals(roof(roofs.get(0)), roof(db().Access_ROOF(Vars.Current_This_Insp_GUID).get(0)));
        child(form, R.id.fragment_container).findViewById(R.id.img_ROOF_HELP_Attic_Floor).performClick();
        assertEquals("Attic Floor Insulation", helpShown());
    }

    @Test
    public void foundationSavesTwoFloorsWithComputedLevelsAndShowsThemAgain() throws Exception {
        Inspection_Form form = startNewInspectionWithSavedOrder();
        // As on the roof tab, the parent holds the second-floor radio and child reaches each
        // floor's fields.
        View parent = reopen(form, 3);
        View f = child(form, R.id.fragment_container);
        type(f, R.id.edt_FOUNDATION_Foundation_Area, "."); // a lone point while typing is no crash
        type(f, R.id.edt_FOUNDATION_Foundation_Area, "1200");
        pick(f, R.id.spinner_FOUNDATION_Foundation_Type, Vars.FOUNDATION_Foundation_Type_Id.indexOf("uncond_basement"));
        // Floor: 8 in of good fiberglass batt = R-20, halfway between 19 and 21: the lower level.
        check(f, R.id.radio_This_foundation_floor_Insulation_No);
        pick(f, R.id.spinner_choose_floor_insulation, Vars.Floor_Insulation_Name.indexOf("Fiberglass"));
        pick(f, R.id.spinner_choose_floor_type, Vars.Floor_Insulation_TypeName.indexOf("Batt"));
        pick(f, R.id.spinner_floor_quality, Vars.Floor_Insulation_Quality_Name.indexOf("Good"));
        type(f, R.id.edt_Foundation_floor_inches, "8");
        // Walls: 6 in of fair fiberglass batt = R-10.8, nearest of 0/11/19 is 11.
        check(f, R.id.radio_This_Foundation_Wall_Insulation_No);
        pick(f, R.id.spinner_choose_wall_insulation, Vars.Insulation_Name.indexOf("Fiberglass"));
        pick(f, R.id.spinner_choose_wall_type, Vars.Insulation_TypeName.indexOf("Batt"));
        pick(f, R.id.spinner_wall_quality, Vars.Insulation_Quality_Name.indexOf("Fair"));
        type(f, R.id.edt_Foundation_Wall_inches, "6");
        check(parent, R.id.secondFoun_Yes);
        View f2 = child(form, R.id.second_container);
        type(f2, R.id.edt_FOUNDATION_Foundation_Area, "400");
        pick(f2, R.id.spinner_FOUNDATION_Foundation_Type, Vars.FOUNDATION_Foundation_Type_Id.indexOf("slab_on_grade"));
        // Slab walls pick from their own list of levels, FOUNDATION_Foundation_Walls_SlabId.
        pick(f2, R.id.spinner_FOUNDATION_Foundation_Walls_Insulation_Level, Vars.FOUNDATION_Foundation_Walls_SlabId.indexOf("5"));
        ArrayList<FoundationModel> floors = db().Access_Foundation(Vars.Current_This_Insp_GUID);
        // Floor 1's code efwf19ca carries level 19 and its wall level 11 is computed; floor 2 on a
        // slab has no floor code, hence the two spaces, and keeps the picked wall level 5.
        assertEquals("floor1 1200 uncond_basement efwf19ca 11 | floor2 400 slab_on_grade  5", floor(floors.get(0)) + " | " + floor(floors.get(1)));

        reopen(form, 3);
        // The radios read true because the "No" insulation answers were checked.
        assertEquals("1200|Unconditioned basement|true|Fiberglass|Batt|Good|8|R-19|true|Fiberglass|Batt|Fair|6|R-11",
                values(child(form, R.id.fragment_container), R.id.edt_FOUNDATION_Foundation_Area, R.id.spinner_FOUNDATION_Foundation_Type,
                        R.id.radio_This_foundation_floor_Insulation_No, R.id.spinner_choose_floor_insulation, R.id.spinner_choose_floor_type,
                        R.id.spinner_floor_quality, R.id.edt_Foundation_floor_inches, R.id.spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space,
                        R.id.radio_This_Foundation_Wall_Insulation_No, R.id.spinner_choose_wall_insulation, R.id.spinner_choose_wall_type,
                        R.id.spinner_wall_quality, R.id.edt_Foundation_Wall_inches, R.id.spinner_FOUNDATION_Foundation_Walls_Insulation_Level));
        assertEquals("400|Slab-on-grade foundation|R-5", values(child(form, R.id.second_container), R.id.edt_FOUNDATION_Foundation_Area,
                R.id.spinner_FOUNDATION_Foundation_Type, R.id.spinner_FOUNDATION_Foundation_Walls_Insulation_Level));
        assertEquals(floor(floors.get(0)), floor(db().Access_Foundation(Vars.Current_This_Insp_GUID).get(0)));
        child(form, R.id.fragment_container).findViewById(R.id.img_FOUNDATION_HELP_Foundation_Type).performClick();
        assertEquals("Type of Foundation", helpShown());
    }

    @Test
    public void foundationFloorInchesClearedKeepTheWallLevel() throws Exception {
        Inspection_Form form = startNewInspectionWithSavedOrder();
        reopen(form, 3);
        View f = child(form, R.id.fragment_container);
        pick(f, R.id.spinner_FOUNDATION_Foundation_Type, Vars.FOUNDATION_Foundation_Type_Id.indexOf("uncond_basement"));
        // The wall level is picked by hand here, not computed from inches.
        pick(f, R.id.spinner_FOUNDATION_Foundation_Walls_Insulation_Level, Vars.FOUNDATION_Foundation_Walls_Id.indexOf("11"));
        check(f, R.id.radio_This_foundation_floor_Insulation_No);
        type(f, R.id.edt_Foundation_floor_inches, "8");
        // Floor inches go from 8 to empty to 30, above the 24 limit; none of this may change the
        // wall level picked above.
        type(f, R.id.edt_Foundation_floor_inches, "");
        type(f, R.id.edt_Foundation_floor_inches, "30");
        assertEquals("11", db().Access_Foundation(Vars.Current_This_Insp_GUID).get(0).getFoundation_insulation_level());
        assertEquals("R-11", values(f, R.id.spinner_FOUNDATION_Foundation_Walls_Insulation_Level));
    }

    @Test
    public void insulationLevelsSnapToTheNearestAllowedLevel() throws Exception {
        DBAdapter db = db();
        // The database is put in place before any of the level calculations is called.
        db.prepareDatabase();
        // R = inches x R per inch x quality; a quality of 0 means no quality factor.
        assertEquals(19, (int) db.Calculate_Roof_Floor_InsulationLevel(10.0, 2.5, 0.72));
        // With quality 0, 10 × 2.5 = 25 is returned as is.
        assertEquals(25, (int) db.Calculate_Roof_Floor_InsulationLevel(10.0, 2.5, 0.0));
        // A tie goes to the lower level; above the highest level stays at the highest.
        assertEquals(19, (int) db.Calculate_Foundation_InsulationLevel(8.0, 2.5, 0.0));
        // 24 × 6 = 144, above every level, gives 38.
        assertEquals(38, (int) db.Calculate_Foundation_InsulationLevel(24.0, 6.0, 0.0));
        // Foundation walls: 0/11/19, on a slab only 0/5.
        assertEquals(11, (int) db.Calculate_Foundation_Wall_InsulationLevel(6.0, 2.5, 0.72, "uncond_basement"));
        assertEquals(5, (int) db.Calculate_Foundation_Wall_InsulationLevel(6.0, 2.5, 0.72, "slab_on_grade"));
        // Roof ceilings: the levels listed for the construction and finish (rfps/co ends at 21, rfrb has only 0).
        assertEquals(27, (int) db.Calculate_InsulationLevel(8.0, 3.4, 0.0, "rfwf", "co"));
        assertEquals(21, (int) db.Calculate_InsulationLevel(8.0, 3.4, 0.0, "rfps", "co"));
        assertEquals(0, (int) db.Calculate_InsulationLevel(8.0, 3.4, 0.0, "rfrb", "co"));
    }

    @Test
    public void checksBeforeSaving() throws Exception {
        // A form with only First Name entered, so the required-field check fails.
        Inspection_Form form = startNewInspection();
        View v = form.findViewById(R.id.fragment_container);
        type(v, R.id.edt_ORDER_First_Name, "Ann");
        v.findViewById(R.id.btn_ORDER_Save).performClick();
        idle();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert instanceof AlertDialog && alert.isShowing());
        // The alert lists all required fields; nothing is written and the order flag stays false.
        assertEquals("Please enter First Name, Last Name, Address, Zip, City and State", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertNull(db().Access_ORDER(Vars.Current_This_Insp_GUID));
        assertFalse(Inspection_Form.checkSavedOrder);

        // The same form is then saved properly, reaching About this home.
        saveOrder(form);
        // A floor area outside 250-25000 is flagged, and still saved.
        v = form.findViewById(R.id.fragment_container);
        type(v, R.id.edt_ABOUT_Conditioned_Floor_Area, "100");
        assertEquals("Field value must between 250 to 25000", ((EditText) v.findViewById(R.id.edt_ABOUT_Conditioned_Floor_Area)).getError().toString());
        // The 100 is saved despite the error on the field.
        assertEquals(100, db().Access_ABOUT(Vars.Current_This_Insp_GUID).getConditioned_floor_area());
        // More than 24 inches is refused: the field is emptied and the level goes back to "--Select One--".
        reopen(form, 2);
        View r = child(form, R.id.fragment_container);
        check(r, R.id.radio_This_Attic_Floor_Insulation_No);
        pick(r, R.id.spinner_choose_Floor_insulation, Vars.Floor_Insulation_Name.indexOf("Cellulose"));
        type(r, R.id.edt_ROOF_Floor_inches, "30");
        assertEquals("Enter Inches 0-24", ShadowToast.getTextOfLatestToast());
        assertEquals("|--Select One--", values(r, R.id.edt_ROOF_Floor_inches, R.id.spinner_ROOF_Attic_Floor_Insulation));
        // The roof row keeps an empty inches value rather than the refused 30.
        assertEquals("", db().Access_ROOF(Vars.Current_This_Insp_GUID).get(0).getFloor_Inches());
    }

    // ---- helpers ----

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** A user's choice: the touch the tabs wait for, then the item. */
    static void pick(View root, int id, int position) {
        Spinner s = root.findViewById(id);
        long t = SystemClock.uptimeMillis();
        // An ACTION_DOWN at the current uptime and position (1, 1) is sent before the selection is
        // set, so the change follows a touch.
        s.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        s.setSelection(position);
        idle();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        idle();
    }

    static void check(View root, int id) {
        ((RadioButton) root.findViewById(id)).setChecked(true);
        idle();
    }

    static String values(View root, int... ids) {
        ArrayList<String> shown = new ArrayList<>();
        for (int id : ids) {
            View x = root.findViewById(id);
            // A spinner gives its selected item's text, a radio button "true" or "false", anything
            // else its TextView text; a null selection prints "null".
            shown.add("" + (x instanceof Spinner ? ((Spinner) x).getSelectedItem()
                    : x instanceof RadioButton ? ((RadioButton) x).isChecked() : ((TextView) x).getText()));
        }
        // Joining with "|" lets one assertion compare many fields in order.
        return String.join("|", shown);
    }

    static Fragment content(Inspection_Form form) {
        // The fragment currently in fragment_container, the form's tab content.
        return form.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Leaves for Order Info and comes back to the tab; returns its view. */
    static View reopen(Inspection_Form form, int tab) {
        TabLayout tabs = form.findViewById(R.id.tabLayout);
        // Going to tab 0 first makes the following select a real tab change even if that tab was
        // already selected.
        tabs.getTabAt(0).select();
        idle();
        tabs.getTabAt(tab).select();
        idle();
        return content(form).getView();
    }

    /** The view of the roof or floor shown in the tab's first or second container. */
    static View child(Inspection_Form form, int container) {
        // If no fragment is in the container, such as second_container before a second roof or
        // floor is chosen, this throws a NullPointerException.
        return content(form).getChildFragmentManager().findFragmentById(container).getView();
    }

    /** The title of the help popup shown, which is then closed. */
    static String helpShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dialog no longer showing gives null; either way it is closed through img_Close.
        String title = d.isShowing() ? ((TextView) d.findViewById(R.id.txt_Field_Name)).getText().toString() : null;
        d.findViewById(R.id.img_Close).performClick();
        return title;
    }

    static DBAdapter db() {
        // A new adapter on the application's files directory each call, reading what the
        // activities have written.
        return new DBAdapter(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath());
    }

    static String roof(RoofModel m) {
        // A null field prints as "null" and an empty one leaves two spaces next to each other.
        return String.join(" ", m.getRoof_name(), m.getRoof_assembly_code(), m.getCeiling_assembly_code(), m.getKnee_wall_assembly_code(),
                m.getRoof_color(), m.getRoof_type());
    }

    static String floor(FoundationModel m) {
        // All five getters return text, since String.join takes only CharSequence values; an area
        // typed as 1200 prints as 1200, and floor 2's empty code shows as a double space.
        return String.join(" ", m.getFloor_name(), m.getFloor_area(), m.getFoundation_type(), m.getFloor_assembly_code(), m.getFoundation_insulation_level());
    }
}
