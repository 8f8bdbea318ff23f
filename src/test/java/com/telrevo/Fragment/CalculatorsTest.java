/*
 * Robolectric tests that drive the calculator tabs of PopupCalculatorActivity through their real
 * views and check both the numbers shown and the rows DBAdapter saves. Each input goes through
 * type, which sets an EditText's text and drains the main looper so the listeners' queued work has
 * run before shown reads a result. at walks a path of ids, so fields repeated across sides and
 * rows can be told apart. Every test shares the GUID set in startedApp, so calling open or tab
 * again builds a fresh activity that must show what the earlier one saved. Tests that change the
 * default Locale put it back in a finally block.
 */
package com.telrevo.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.PopupCalculatorActivity;
import com.telrevo.Home_Energy.R;
import com.telrevo.Utils.Vars;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

/** The calculators of PopupCalculatorActivity: results from the inputs, saved per inspection, shown again on reopening. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /**
     * Direct access to the database the activity writes, so tests can check saved calculator rows
     * by GUID without going through the screens.
     */
    private DBAdapter db;

    @Before
    public void startedApp() throws Exception {
        // What Index does on a fresh install: the bundled database, then its update with the calculator tables.
        Application app = RuntimeEnvironment.getApplication();
        // The adapter works on the application's files directory, and both calls run before any
        // activity opens, so every calculator finds its tables.
        db = new DBAdapter(app, app.getFilesDir().getAbsolutePath());
        db.prepareDatabase();
        db.updateQuery();
        // Every saved calculator row is keyed by this inspection GUID, which is why a reopened
        // activity shows the earlier inputs and why the tests look rows up with "G-CALC".
        Vars.Current_This_Insp_GUID = "G-CALC";
    }

    /**
     * setup takes the activity through create, start and resume; idling afterwards runs anything
     * it posted to the main thread before the caller reads a view.
     */
    private static PopupCalculatorActivity open() {
        PopupCalculatorActivity a = Robolectric.buildActivity(PopupCalculatorActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /**
     * Clicking the tab's view swaps the calculator shown; the idle lets that finish, and the
     * frame_layout returned is the root every later lookup for that tab starts from.
     */
    private static View tab(PopupCalculatorActivity a, int tab) {
        a.findViewById(tab).performClick();
        ShadowLooper.idleMainLooper();
        return a.findViewById(R.id.frame_layout);
    }

    /** The view at the end of a path of ids: containers first (side, then row), then the field. */
    private static TextView at(View root, int... path) {
        // Each id is searched inside the view the previous id found, so a field id used in many
        // rows, such as ftype1L, resolves to the copy inside the given side and row; an id that is
        // not found makes the next lookup throw.
        for (int id : path) root = root.findViewById(id);
        return (TextView) root;
    }

    private static void type(View root, String text, int... path) {
        ((EditText) at(root, path)).setText(text);
        // Listeners on the field may post work; idling here means a result read right after type
        // is already updated.
        ShadowLooper.idleMainLooper();
    }

    private static String shown(View root, int... path) {
        // Returns the text exactly as shown, so assertions also check the formatting, e.g.
        // "8000.0" against "0.00".
        return at(root, path).getText().toString();
    }

    @Test
    public void ceilingHeightWeightsByFloorAreaAndComesBack() {
        View f = open().findViewById(R.id.frame_layout);
        type(f, "8", R.id.firstCeilingHeightValue);
        type(f, "1000", R.id.floorAreaValue);
        type(f, "10", R.id.secondCeilingHeightValue);
        type(f, "500", R.id.secondfloorAreaValue);
        // First floor 8 × 1000 = 8000, second floor 10 × 500 = 5000; the weighted average (8000 +
        // 5000) / 1500 = 8.67 is shown as 8.7, and AvgValue shows 9, the plain (8 + 10) / 2.
        assertEquals("8000.0", shown(f, R.id.firstCelingTotal));
        assertEquals("8.7", shown(f, R.id.weightAvgValue));
        assertEquals("9", shown(f, R.id.AvgValue));

        // A second activity for the same GUID shows the saved inputs written as doubles, e.g.
        // 1000.0 where 1000 was typed, along with the recomputed average.
        f = open().findViewById(R.id.frame_layout);
        assertEquals("1000.0", shown(f, R.id.floorAreaValue));
        assertEquals("10.0", shown(f, R.id.secondCeilingHeightValue));
        assertEquals("8.7", shown(f, R.id.weightAvgValue));
    }

    @Test
    public void ceilingHeightRangeEmptyFieldAndClear() {
        View f = open().findViewById(R.id.frame_layout);
        type(f, "8", R.id.firstCeilingHeightValue);
        type(f, "1000", R.id.floorAreaValue);
        type(f, "30", R.id.secondCeilingHeightValue);
        // Out of 6..24: a hint only, the value still counts; an emptied field keeps its last value.
        assertEquals("Enter value between 6 to 24", ((EditText) at(f, R.id.secondCeilingHeightValue)).getError().toString());
        type(f, "", R.id.floorAreaValue);
        assertEquals("8000.0", shown(f, R.id.firstCelingTotal));

        // Clear deletes the saved row: the lookup by GUID returns null until a new input is typed.
        f.findViewById(R.id.clearBtn).performClick();
        assertNull(db.Access_CeilingCalculator("G-CALC"));
        // The first input after clearing starts a new row with the other fields at zero, so 9 × 0
        // gives 0.0 and the saved first floor area is 0.
        type(f, "9", R.id.firstCeilingHeightValue);
        assertEquals("0.0", shown(f, R.id.firstCelingTotal));
        assertEquals("0.0", shown(f, R.id.weightAvgValue));
        assertEquals(0.0, db.Access_CeilingCalculator("G-CALC").getFirstFloorArea(), 0);
    }

    @Test
    public void roomAreaSumsRoomsPerFloorAndComesBack() {
        View f = tab(open(), R.id.roomCal);
        type(f, "10", R.id.FrontFragmentLayout, R.id.type1Fragment, R.id.ftype1L);
        type(f, "12", R.id.FrontFragmentLayout, R.id.type1Fragment, R.id.ftype1W);
        // A room further down with the rooms above it left empty.
        type(f, "5", R.id.BackFragmentLayout, R.id.type2Fragment, R.id.ftype1L);
        type(f, "4", R.id.BackFragmentLayout, R.id.type2Fragment, R.id.ftype1W);
        // Front, room 1: 10 × 12 = 120; Back, room 2: 5 × 4 = 20, counted even with room 1 of that
        // side empty; total 120 + 20 = 140.
        assertEquals("20.0", shown(f, R.id.BackFragmentLayout, R.id.getValue));
        assertEquals("140.0", shown(f, R.id.TotalAreaValue));

        // Reopened, the per-side sum 120 and the total 140 are computed again from the saved
        // rooms.
        f = tab(open(), R.id.roomCal);
        assertEquals("5.0", shown(f, R.id.BackFragmentLayout, R.id.type2Fragment, R.id.ftype1L));
        assertEquals("120.0", shown(f, R.id.FrontFragmentLayout, R.id.getValue));
        assertEquals("140.0", shown(f, R.id.TotalAreaValue));
    }

    @Test
    public void windowAreaMultipliesLengthWidthUnitsAndComesBack() {
        View f = tab(open(), R.id.windowCal);
        type(f, "3", R.id.FrontFragmentLayout, R.id.type1Fragment, R.id.ftype1L);
        type(f, "4", R.id.FrontFragmentLayout, R.id.type1Fragment, R.id.ftype1W);
        type(f, "2", R.id.FrontFragmentLayout, R.id.type1Fragment, R.id.ftype1U);
        type(f, "1", R.id.LeftFragmentLayout, R.id.type2Fragment, R.id.ftype1L);
        type(f, "2", R.id.LeftFragmentLayout, R.id.type2Fragment, R.id.ftype1W);
        type(f, "3", R.id.LeftFragmentLayout, R.id.type2Fragment, R.id.ftype1U);
        // Front, window 1: 3 × 4 × 2 units = 24; Left, window 2: 1 × 2 × 3 = 6; total 30.
        assertEquals("24.0", shown(f, R.id.FrontFragmentLayout, R.id.type1Fragment, R.id.ftype1Value));
        assertEquals("30.0", shown(f, R.id.TotalAreaValue));

        f = tab(open(), R.id.windowCal);
        assertEquals("3.0", shown(f, R.id.LeftFragmentLayout, R.id.type2Fragment, R.id.ftype1U));
        assertEquals("6.0", shown(f, R.id.LeftFragmentLayout, R.id.getValue));
        assertEquals("30.0", shown(f, R.id.TotalAreaValue));
    }

    @Test
    public void roomAndWindowTabsSurviveARestoreFromSavedState() {
        // The same round trip runs for both tabs that keep rows of rooms or windows.
        for (int calc : new int[]{R.id.roomCal, R.id.windowCal}) {
            ActivityController<PopupCalculatorActivity> c = Robolectric.buildActivity(PopupCalculatorActivity.class).setup();
            tab(c.get(), calc);
            // The process is gone: the saved state comes back only through a Parcel.
            Bundle saved = new Bundle();
            // pause and stop come before saveInstanceState, the order a real activity follows when
            // it goes to the background.
            c.pause().stop().saveInstanceState(saved);
            Parcel p = Parcel.obtain();
            p.writeBundle(saved);
            p.setDataPosition(0);
            // Reading back needs the app's class loader so any app classes inside the bundle can
            // be rebuilt.
            Bundle restored = p.readBundle(PopupCalculatorActivity.class.getClassLoader());
            View f = tab(Robolectric.buildActivity(PopupCalculatorActivity.class).setup(restored).get(), calc);
            type(f, "2", R.id.FrontFragmentLayout, R.id.type1Fragment, R.id.ftype1L);
            type(f, "3", R.id.FrontFragmentLayout, R.id.type1Fragment, R.id.ftype1W);
            // Window rows also multiply by units, so the window tab needs a unit of 1 to reach the
            // same 2 × 3 = 6 as the room tab.
            if (calc == R.id.windowCal) type(f, "1", R.id.FrontFragmentLayout, R.id.type1Fragment, R.id.ftype1U);
            assertEquals("6.0", shown(f, R.id.TotalAreaValue));
        }
    }

    @Test
    public void clearedRoomAndWindowTotalsStartAgainFromZero() {
        PopupCalculatorActivity a = open();
        View f = tab(a, R.id.roomCal);
        type(f, "10", R.id.FrontFragmentLayout, R.id.type1Fragment, R.id.ftype1L);
        type(f, "12", R.id.FrontFragmentLayout, R.id.type1Fragment, R.id.ftype1W);
        f.findViewById(R.id.clearBtn).performClick();
        ShadowLooper.idleMainLooper();
        // Right after clear the total is shown with two decimals, "0.00", unlike the one-decimal
        // sums.
        assertEquals("0.00", shown(f, R.id.TotalAreaValue));
        type(f, "5", R.id.BackFragmentLayout, R.id.type1Fragment, R.id.ftype1L);
        type(f, "4", R.id.BackFragmentLayout, R.id.type1Fragment, R.id.ftype1W);
        // Only the new 5 × 4 = 20 counts; the 120 entered before the clear is gone.
        assertEquals("20.0", shown(f, R.id.TotalAreaValue));

        f = tab(a, R.id.windowCal);
        type(f, "3", R.id.FrontFragmentLayout, R.id.type1Fragment, R.id.ftype1L);
        type(f, "4", R.id.FrontFragmentLayout, R.id.type1Fragment, R.id.ftype1W);
        type(f, "2", R.id.FrontFragmentLayout, R.id.type1Fragment, R.id.ftype1U);
        f.findViewById(R.id.clearBtn).performClick();
        ShadowLooper.idleMainLooper();
        type(f, "1", R.id.BackFragmentLayout, R.id.type1Fragment, R.id.ftype1L);
        type(f, "1", R.id.BackFragmentLayout, R.id.type1Fragment, R.id.ftype1W);
        type(f, "1", R.id.BackFragmentLayout, R.id.type1Fragment, R.id.ftype1U);
        // The window tab cleared after 3 × 4 × 2 = 24 totals only the new 1 × 1 × 1 = 1.
        assertEquals("1.0", shown(f, R.id.TotalAreaValue));
    }

    @Test
    public void efficiencyIsOutputOverInput() {
        View f = tab(open(), R.id.efficiencyCal);
        type(f, "100000", R.id.edt_EFF_Input_Capacity);
        type(f, "80000", R.id.edt_EFF_Output_Capacity);
        // 80000 / 100000 = 0.80, shown with two decimals and no error while the result is not
        // above 1.
        assertEquals("0.80", shown(f, R.id.txt_EFF_Efficiency));
        assertNull(at(f, R.id.txt_EFF_Efficiency).getError());

        type(f, "120000", R.id.edt_EFF_Output_Capacity);
        // 120000 / 100000 = 1.20 is still shown, but flagged with an error on the result.
        assertEquals("1.20", shown(f, R.id.txt_EFF_Efficiency));
        assertEquals("Output is larger than input", at(f, R.id.txt_EFF_Efficiency).getError().toString());
        type(f, "", R.id.edt_EFF_Input_Capacity);
        // Without an input the result and its error are both cleared.
        assertEquals("", shown(f, R.id.txt_EFF_Efficiency));
        assertNull(at(f, R.id.txt_EFF_Efficiency).getError());
    }

    @Test
    public void averagesWeightEachRowAndComeBack() {
        View f = tab(open(), R.id.avgCal);
        String[][] rows = {
                {"10", "100", "20", "50"},          // R-value, area
                {"60", "0.8", "40", "0.95"},        // AFUE: input, efficiency
                {"30", "8", "10", "10"},            // HSPF
                {"2", "0.6", "1", "0.9"}};          // EF
        int[][] ids = {
                {R.id.RValue1, R.id.Area1, R.id.RValue2, R.id.Area2},
                {R.id.inputValue1, R.id.effiValue1, R.id.inputValue2, R.id.effiValue2},
                {R.id.inputHSPFValue1, R.id.effiHSPFValue1, R.id.inputHSPFValue2, R.id.effiHSPFValue2},
                {R.id.inputEFValue1, R.id.effiEFValue1, R.id.inputEFValue2, R.id.effiEFValue2}};
        for (int r = 0; r < rows.length; r++)
            for (int i = 0; i < 4; i++) type(f, rows[r][i], ids[r][i]);
        // R-value weighs by area: UA = area / R = 100/10 + 50/20 = 12.5, and 150 / 12.5 = 12;
        // CavityValue is 12.5 / 150 = 0.083.
        assertEquals("12", shown(f, R.id.weightAvgRValue));
        assertEquals("0.083", shown(f, R.id.CavityValue));
        // AFUE: 60 × 0.8 = 48 and 40 × 0.95 = 38, so (48 + 38) / 100 = 0.86; HSPF (30 × 8 + 10 ×
        // 10) / 40 = 8.50; EF (2 × 0.6 + 1 × 0.9) / 3 = 0.70.
        assertEquals("48", shown(f, R.id.getWeigh1));
        assertEquals("0.86", shown(f, R.id.weightAvgAFUEValue));
        assertEquals("8.50", shown(f, R.id.weightAvgHSPFValue));
        assertEquals("0.70", shown(f, R.id.weightAvgEFValue));

        // Reopened, the averages are shown without trailing zeros, "8.5" and "0.7", while freshly
        // typed rows showed two decimals.
        f = tab(open(), R.id.avgCal);
        assertEquals("50.0", shown(f, R.id.Area2));
        assertEquals("0.95", shown(f, R.id.effiValue2));
        assertEquals("0.86", shown(f, R.id.weightAvgAFUEValue));
        assertEquals("8.5", shown(f, R.id.weightAvgHSPFValue));
        assertEquals("0.7", shown(f, R.id.weightAvgEFValue));
    }

    @Test
    public void averagesRejectEfficienciesOutOfRange() {
        View f = tab(open(), R.id.avgCal);
        type(f, "60", R.id.inputValue1);
        type(f, "0.8", R.id.effiValue1);
        type(f, "1.5", R.id.effiValue1);
        assertEquals("Enter value between 0.01 to 1.0", ((EditText) at(f, R.id.effiValue1)).getError().toString());
        // The rejected 1.5 gives row 1 no weight, yet the average still shows 0.80, the result of
        // the last accepted 0.8.
        assertEquals("0", shown(f, R.id.getWeigh1));
        assertEquals("0.80", shown(f, R.id.weightAvgAFUEValue));
        type(f, "5", R.id.effiHSPFValue1);
        assertEquals("Enter value between 6 to 30", ((EditText) at(f, R.id.effiHSPFValue1)).getError().toString());
        type(f, "4", R.id.effiEFValue1);
        assertEquals("Enter value should be less than 3.5", ((EditText) at(f, R.id.effiEFValue1)).getError().toString());
        // An R-value of 0 counts as 0.4: 100 / 0.4 = 250.
        type(f, "0", R.id.RValue1);
        type(f, "100", R.id.Area1);
        assertEquals("250", shown(f, R.id.getUA1));
        // An emptied area no longer counts.
        type(f, "", R.id.Area1);
        assertEquals("0", shown(f, R.id.getUA1));
    }

    @Test
    public void areasOfRoofFloorCathedralAndKneeWallComeBack() {
        View f = tab(open(), R.id.areaCal);
        int[] ids = {R.id.RoofConditioned, R.id.RoofAreaOver, R.id.RoofNoOfFloors, R.id.RoofNoOfConditionedFloors,
                R.id.FloorConditioned, R.id.FloorSide1Area, R.id.FloorSide1NoOfAGrade, R.id.FloorSide1NoOfBGrade,
                R.id.FloorSide2NoOfAGrade, R.id.FloorSide2NoOfBGrade, R.id.rise, R.id.run, R.id.cath_floorArea,
                R.id.kneeLength, R.id.kneeHeight, R.id.kneeOverhead, R.id.kneeFlatCeiling, R.id.kneeSlopeLength, R.id.kneeSlopeHeight};
        String[] values = {"2000", "500", "2", "2", "1800", "600", "1", "1", "1", "2", "6", "8", "400", "30", "4", "2", "6", "12", "10"};
        for (int i = 0; i < ids.length; i++) type(f, values[i], ids[i]);
        assertEquals("250", shown(f, R.id.RoofEstimated));
        assertEquals("750.0", shown(f, R.id.MinTotalRoof));
        assertEquals("200", shown(f, R.id.FloorEstimated));
        assertEquals("800.0", shown(f, R.id.FloorMinimum));
        // Cathedral ceiling: a rise of 6 over a run of 8 gives a slope length of 10, and 400 × 10
        // / 8 = 500.
        assertEquals("500", shown(f, R.id.cath_ceilingArea));
        assertEquals("660", shown(f, R.id.kneeUnconditioned));
        assertEquals("240", shown(f, R.id.kneeCathedralCeilingArea));

        // Reopened, inputs come back as doubles ("2.0", "400.0") and results as they were saved.
        f = tab(open(), R.id.areaCal);
        assertEquals("2.0", shown(f, R.id.RoofNoOfConditionedFloors));
        assertEquals("800.0", shown(f, R.id.FloorMinimum));
        assertEquals("400.0", shown(f, R.id.cath_floorArea));
        assertEquals("240.0", shown(f, R.id.kneeCathedralCeilingArea));
    }

    @Test
    public void areaDividedByZeroKeepsTheLastResult() {
        View f = tab(open(), R.id.areaCal);
        type(f, "6", R.id.rise);
        type(f, "8", R.id.run);
        type(f, "400", R.id.cath_floorArea);
        // A run of 0 would divide by zero, so the ceiling area keeps its 500 and the saved JSON
        // still holds the run of 8.
        type(f, "0", R.id.run);
        assertEquals("500", shown(f, R.id.cath_ceilingArea));
        assertTrue(db.Access_AreaCathedral("G-CALC").WindoAreaModelJson.contains("\"Run\":8.0"));
        // Roof with no floors: the estimate is not shown.
        type(f, "2000", R.id.RoofConditioned);
        assertEquals("0.0", shown(f, R.id.RoofEstimated));
    }

    @Test
    public void aLoneDecimalPointTypedFirstIsWaitedOut() {
        // A field holding only "." (the start of ".5") is not a number yet; the value typed next counts.
        PopupCalculatorActivity a = open();
        View f = a.findViewById(R.id.frame_layout);
        type(f, "8", R.id.firstCeilingHeightValue);
        type(f, ".", R.id.floorAreaValue);
        type(f, "1000", R.id.floorAreaValue);
        assertEquals("8000.0", shown(f, R.id.firstCelingTotal));

        f = tab(a, R.id.areaCal);
        type(f, "6", R.id.rise);
        type(f, ".", R.id.run);
        type(f, "8", R.id.run);
        type(f, "400", R.id.cath_floorArea);
        // Same 6-in-8 pitch as before: once the run is 8, 400 × 10 / 8 = 500.
        assertEquals("500", shown(f, R.id.cath_ceilingArea));

        f = tab(a, R.id.avgCal);
        type(f, ".", R.id.RValue1);
        type(f, "10", R.id.RValue1);
        type(f, "100", R.id.Area1);
        // UA is 100 / 10 = 10, so the "." did not enter as an R-value of 0, which would have
        // counted as 0.4.
        assertEquals("10", shown(f, R.id.getUA1));

        f = tab(a, R.id.roomCal);
        type(f, ".", R.id.FrontFragmentLayout, R.id.type1Fragment, R.id.ftype1L);
        type(f, "10", R.id.FrontFragmentLayout, R.id.type1Fragment, R.id.ftype1L);
        type(f, "12", R.id.FrontFragmentLayout, R.id.type1Fragment, R.id.ftype1W);
        // 10 × 12 = 120, with the "." typed first leaving no trace.
        assertEquals("120.0", shown(f, R.id.TotalAreaValue));

        f = tab(a, R.id.windowCal);
        type(f, "3", R.id.FrontFragmentLayout, R.id.type1Fragment, R.id.ftype1L);
        type(f, ".", R.id.FrontFragmentLayout, R.id.type1Fragment, R.id.ftype1W);
        type(f, "4", R.id.FrontFragmentLayout, R.id.type1Fragment, R.id.ftype1W);
        type(f, "2", R.id.FrontFragmentLayout, R.id.type1Fragment, R.id.ftype1U);
        assertEquals("24.0", shown(f, R.id.FrontFragmentLayout, R.id.type1Fragment, R.id.ftype1Value));
    }

    @Test
    public void commaDecimalLocaleStillShowsAndSavesResults() {
        // The default Locale is global to the JVM, so the finally block restores it for later
        // tests.
        Locale saved = Locale.getDefault();
        try {
            // Finnish formats NaN as a word: the Area tab with nothing entered still opens.
            Locale.setDefault(new Locale("fi", "FI"));
            assertEquals("0.0", shown(tab(open(), R.id.areaCal), R.id.MinTotalRoof));

            // German uses a comma as its decimal mark; the results below still appear with a
            // point.
            Locale.setDefault(Locale.GERMANY);
            PopupCalculatorActivity a = open();
            View f = a.findViewById(R.id.frame_layout);
            type(f, "8", R.id.firstCeilingHeightValue);
            type(f, "1000", R.id.floorAreaValue);
            // With one floor only, 8 × 1000 / 1000 = 8.0.
            assertEquals("8.0", shown(f, R.id.weightAvgValue));

            f = tab(a, R.id.areaCal);
            type(f, "600", R.id.FloorSide1Area);
            type(f, "1", R.id.FloorSide2NoOfAGrade);
            assertEquals("600.0", shown(f, R.id.FloorMinimum));

            f = tab(a, R.id.avgCal);
            type(f, "60", R.id.inputValue1);
            type(f, "0.8", R.id.effiValue1);
            // One row only: 60 × 0.8 / 60 = 0.80.
            assertEquals("0.80", shown(f, R.id.weightAvgAFUEValue));
        } finally {
            Locale.setDefault(saved);
        }
    }
}
