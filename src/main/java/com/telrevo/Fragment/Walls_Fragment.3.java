package com.telrevo.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.Pojo_Form_InputOption;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

public class Walls_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener {

    public static String getUnit = "";
    DBAdapter db;


    //Wall Spinners
    Spinner spinner_WALLS_Construction_FRONT,
            spinner_WALLS_Exterior_Finish_FRONT,
            spinner_WALLS_Insulation_Level_FRONT,
            spinner_WALLS_Construction_BACK,
            spinner_WALLS_Exterior_Finish_BACK,
            spinner_WALLS_Insulation_Level_BACK,
            spinner_WALLS_Construction_RIGHT,
            spinner_WALLS_Exterior_Finish_RIGHT,
            spinner_WALLS_Insulation_Level_RIGHT,
            spinner_WALLS_Construction_LEFT,
            spinner_WALLS_Exterior_Finish_LEFT,
            spinner_WALLS_Insulation_Level_LEFT,
            spinner_WALLS_Construction_ALL,
            spinner_WALLS_Exterior_Finish_ALL,
            spinner_WALLS_Insulation_Level_ALL;


    //LinearLayout
    LinearLayout linear_Wall_Construction_ALL,
            linear_Wall_Construction_FRONT,
            linear_Wall_Construction_BACK,
            linear_Wall_Construction_RIGHT,
            linear_Wall_Construction_LEFT,
            layout_construction_back,
            layout_construction_right,
            layout_construction_left,
            layout_spinner_WALLS_Insulation_Level_right,
            layout_spinner_WALLS_Insulation_Level_back,
            layout_spinner_WALLS_Insulation_Level_left,
            layout_edittext_WALLS_Insulation_Level_back,
            layout_edittext_WALLS_Insulation_Level_left,
            layout_edittext_WALLS_Insulation_Level_right,
            layout_do_you_known_wall_insulation_level_r_value_right,
            layout_do_you_known_wall_insulation_level_r_value_back;

    Spinner spinner_WALLS_Position_Of_Townhouse_Unit;
    /**
     * The checked ids of these groups drive which per-side sections ShowHide_Wall shows.
     */
    RadioGroup radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides,
            radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex;
    RadioButton radio_Exterior_Wall_Yes,
            radio_Home_Town_Yes;

    String str_Townhouse_Or_Duplex = "", str_Townhouse = "";
    String str_Construction_Same_Side = "";


    int
            LC_Construction_BACK = 0,
            LC_Exterior_Finish_BACK = 0,
            LC_Insulation_Level_BACK = 0;

    int LC_Construction_RIGHT = 0,
            LC_Exterior_Finish_RIGHT = 0,
            LC_Insulation_Level_RIGHT = 0, LC_Construction_LEFT = 0,
            LC_Exterior_Finish_LEFT = 0,
            LC_Insulation_Level_LEFT = 0;
    /**
     * Duplex and All_Sides hold "Yes" or "No" and are set only by ShowHide_Wall. They stay empty
     * until it first runs.
     */
    String Duplex = "";
    String All_Sides = "";

    /**
     * Every wall spinner is returned to position 0, the first entry. This includes the ALL group,
     * so front, back, right, left and ALL selections are all lost.
     */
    private void clearSpinner() {
        spinner_WALLS_Construction_FRONT.setSelection(0);
        spinner_WALLS_Exterior_Finish_FRONT.setSelection(0);
        spinner_WALLS_Insulation_Level_FRONT.setSelection(0);

        spinner_WALLS_Construction_BACK.setSelection(0);
        spinner_WALLS_Exterior_Finish_BACK.setSelection(0);
        spinner_WALLS_Insulation_Level_BACK.setSelection(0);

        spinner_WALLS_Construction_RIGHT.setSelection(0);
        spinner_WALLS_Exterior_Finish_RIGHT.setSelection(0);
        spinner_WALLS_Insulation_Level_RIGHT.setSelection(0);

        spinner_WALLS_Construction_LEFT.setSelection(0);
        spinner_WALLS_Exterior_Finish_LEFT.setSelection(0);
        spinner_WALLS_Insulation_Level_LEFT.setSelection(0);

        spinner_WALLS_Construction_ALL.setSelection(0);
        spinner_WALLS_Exterior_Finish_ALL.setSelection(0);
        spinner_WALLS_Insulation_Level_ALL.setSelection(0);
    }

    //Reset the back, right and left side selections when all sides share one construction
    private void HideDataOnAllSidesSame() {
        // Only a side whose construction spinner has moved off position 0 is reset. A side at 0
        // keeps its finish and insulation selections and its layout visibility.
        if (spinner_WALLS_Construction_BACK.getSelectedItemPosition() != 0) {
            LC_Construction_BACK = 0;
            LC_Exterior_Finish_BACK = 0;
            LC_Insulation_Level_BACK = 0;
            spinner_WALLS_Construction_BACK.setSelection(0);
            // The LC_ counters were just zeroed, so these calls also select position 0, the same
            // as the construction spinner.
            spinner_WALLS_Exterior_Finish_BACK.setSelection(LC_Exterior_Finish_BACK);
            spinner_WALLS_Insulation_Level_BACK.setSelection(LC_Insulation_Level_BACK);
            layout_do_you_known_wall_insulation_level_r_value_back.setVisibility(View.GONE);
            layout_construction_back.setVisibility(View.GONE);
            layout_edittext_WALLS_Insulation_Level_back.setVisibility(View.GONE);
            layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);

        }
        if (spinner_WALLS_Construction_RIGHT.getSelectedItemPosition() != 0) {
            LC_Construction_RIGHT = 0;
            LC_Exterior_Finish_RIGHT = 0;
            LC_Insulation_Level_RIGHT = 0;
            layout_do_you_known_wall_insulation_level_r_value_right.setVisibility(View.GONE);
            layout_construction_right.setVisibility(View.GONE);
            layout_edittext_WALLS_Insulation_Level_right.setVisibility(View.GONE);
            layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);

            spinner_WALLS_Construction_RIGHT.setSelection(LC_Construction_RIGHT);
            spinner_WALLS_Exterior_Finish_RIGHT.setSelection(LC_Exterior_Finish_RIGHT);
            spinner_WALLS_Insulation_Level_RIGHT.setSelection(LC_Insulation_Level_RIGHT);

        }
        if (spinner_WALLS_Construction_LEFT.getSelectedItemPosition() != 0) {
            LC_Construction_LEFT = 0;
            LC_Exterior_Finish_LEFT = 0;
            LC_Insulation_Level_LEFT = 0;
            spinner_WALLS_Construction_LEFT.setSelection(0);
            spinner_WALLS_Exterior_Finish_LEFT.setSelection(LC_Exterior_Finish_LEFT);
            spinner_WALLS_Insulation_Level_LEFT.setSelection(LC_Insulation_Level_LEFT);
            // This hides the right side's R-value prompt in the left block, just as the right
            // block above does; the left side's own prompt is not touched here.
            layout_do_you_known_wall_insulation_level_r_value_right.setVisibility(View.GONE);
            layout_construction_left.setVisibility(View.GONE);
            layout_edittext_WALLS_Insulation_Level_left.setVisibility(View.GONE);
            layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);

        }
        // The townhouse-dependent data is refreshed after the side resets, so it sees the cleared
        // selections.
        getDataBasedOnTownhouseOrDuplexSelection();
    }

    //Radio button wise show hide layout
    private void ShowHide_Wall() {
        int getCheckedWallTownHouseOrDuplex = radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex.getCheckedRadioButtonId();
        int getCheckedWallExterior = radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides.getCheckedRadioButtonId();
        String DuplexType;

        // Position -1 means the spinner has no selection; guarding it keeps the Name list lookup
        // from indexing with -1. In that case the unit type is the empty string, which matches
        // none of the branches below.
        if (spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition() != -1)
            DuplexType = Vars.WALLS_Position_Of_Townhouse_Unit_Name.get(spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition());
        else
            DuplexType = "";

        // This is a static field, so the last evaluated unit type is visible to every instance and
        // outside this fragment until the next call overwrites it.
        getUnit = DuplexType;

        if (getCheckedWallExterior == R.id.radio_Exterior_Wall_Yes) {
            linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
            linear_Wall_Construction_BACK.setVisibility(View.GONE);
            linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
            linear_Wall_Construction_LEFT.setVisibility(View.GONE);
            All_Sides = "Yes";
        } else {
            All_Sides = "No";
            // When the walls differ by side and the home is not a townhouse or duplex, all four
            // sides are shown. Any other checked id, including none (-1), takes the townhouse
            // path.
            if (getCheckedWallTownHouseOrDuplex == R.id.radio_Home_TOWN_No) {
                linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                linear_Wall_Construction_RIGHT.setVisibility(View.VISIBLE);
                linear_Wall_Construction_LEFT.setVisibility(View.VISIBLE);
                Duplex = "No";
                getSpinnerData();
            } else {
                // Spinner data is loaded before the unit type is inspected, so it is refreshed
                // even when every section ends up hidden.
                getSpinnerData();
                Duplex = "Yes";
                // The matches are case-insensitive against the labels in
                // Vars.WALLS_Position_Of_Townhouse_Unit_Name. A label other than these four, or an
                // empty type, changes no section's visibility and leaves the previous state in
                // place.
                if (DuplexType.equalsIgnoreCase("-Select-")) {

                    linear_Wall_Construction_FRONT.setVisibility(View.GONE);
                    linear_Wall_Construction_BACK.setVisibility(View.GONE);
                    linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
                    linear_Wall_Construction_LEFT.setVisibility(View.GONE);

                } else if (DuplexType.equalsIgnoreCase("Middle")) {
                    linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
                    linear_Wall_Construction_LEFT.setVisibility(View.GONE);
                } else if (DuplexType.equalsIgnoreCase("Right")) {
                    linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_RIGHT.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_LEFT.setVisibility(View.GONE);
                } else if (DuplexType.equalsIgnoreCase("Left")) {
                    // Only this branch hides the ALL section; the Middle and Right branches leave
                    // it as it was.
                    linear_Wall_Construction_ALL.setVisibility(View.GONE);
                    linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
                    linear_Wall_Construction_LEFT.setVisibility(View.VISIBLE);
                }
            }
        }
        // This runs on every path, and UpdateModel then persists the radio state on every call, so
        // each visibility change is also saved.
        getDataBasedOnTownhouseOrDuplexSelection();
        UpdateModel();
    }

    //Save wall choices to Vars and the database
    private void UpdateModel() {
        // Both flags are stored as "1" or "0" strings taken from the Yes buttons. An unchecked
        // group counts as "0".
        str_Construction_Same_Side = (radio_Exterior_Wall_Yes.isChecked()) ? "1" : "0";
        str_Townhouse_Or_Duplex = (radio_Home_Town_Yes.isChecked()) ? "1" : "0";

        Vars.TABACCESS_CURRENT_WALL_SAME_SIDE = str_Construction_Same_Side;

        // When nothing is selected, str_Townhouse keeps its previous value, so a stale position id
        // can be written below.
        if (spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition() != -1)
            str_Townhouse = Vars.WALLS_Position_Of_Townhouse_Unit_Id.get(spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition());

        Vars.TABACCESS_CURRENT_WALL_SAME_SIDE = str_Construction_Same_Side;
        // The townhouse answer is passed on as a shape name: "1" becomes "town_house" and anything
        // else becomes "rectangle".
        Vars.TABACCESS_WALL_TOWNHOUSE_DUPLEX_TO_ABOUT_SHAPE = (str_Townhouse_Or_Duplex.equals("1")) ? "town_house" : "rectangle";
        Vars.TABACCESS_WALL_TOWNHOUSE_POSITION_TO_ABOUT_TOWN_HOUSE_WALL = str_Townhouse;

        // UpdateAbout runs after the Vars fields above are set, so those assignments must stay
        // before this call.
        db.UpdateAbout();

        // This option record is keyed by the current inspection GUID and carries both the wall and
        // the window same-side flags. The window flag is passed through unchanged from Vars.
        Pojo_Form_InputOption option = new Pojo_Form_InputOption();
        option.setGUID(Vars.Current_This_Insp_GUID);

        option.setWall_construction_same(Vars.TABACCESS_CURRENT_WALL_SAME_SIDE);
        option.setWindow_construction_same(Vars.TABACCESS_CURRENT_WINDOW_SAME_SIDE);
        option.setCreateddate(Support.GetCreatedDate());
        db.InsertUpdateOPTION(option);
    }
}
