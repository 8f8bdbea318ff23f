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

/*
 * Wall section of the inspection form: clearing and hiding wall spinners, showing or
 * hiding the wall construction groups based on townhouse, duplex and same-side choices,
 * and saving the resulting wall values to the model and database.
 */
public class Get_New_Walls_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener {
    Spinner spinner_WALLS_Construction_FRONT, spinner_WALLS_Construction_BACK, spinner_WALLS_Construction_LEFT, spinner_WALLS_Construction_RIGHT, spinner_WALLS_Construction_ALL;
    Spinner spinner_WALLS_Exterior_Finish_FRONT, spinner_WALLS_Exterior_Finish_BACK, spinner_WALLS_Exterior_Finish_LEFT, spinner_WALLS_Exterior_Finish_RIGHT, spinner_WALLS_Exterior_Finish_ALL;
    Spinner spinner_WALLS_Insulation_Level_FRONT, spinner_WALLS_Insulation_Level_BACK, spinner_WALLS_Insulation_Level_LEFT, spinner_WALLS_Insulation_Level_RIGHT, spinner_WALLS_Insulation_Level_ALL, spinner_WALLS_Position_Of_Townhouse_Unit;
    RadioButton radio_Home_Town_Yes, radio_Exterior_Wall_Yes;
    RadioGroup radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex, radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides;
    LinearLayout linear_Wall_Construction_BACK, linear_Wall_Construction_RIGHT, linear_Wall_Construction_LEFT, linear_Wall_Construction_ALL, linear_Wall_Construction_FRONT;
    LinearLayout layout_construction_back, layout_edittext_WALLS_Insulation_Level_back, layout_spinner_WALLS_Insulation_Level_back, layout_do_you_known_wall_insulation_level_r_value_back;
    LinearLayout layout_construction_right, layout_edittext_WALLS_Insulation_Level_right, layout_spinner_WALLS_Insulation_Level_right,  layout_do_you_known_wall_insulation_level_r_value_right;
    LinearLayout layout_construction_left, layout_edittext_WALLS_Insulation_Level_left, layout_spinner_WALLS_Insulation_Level_left;
    DBAdapter db;
   String  str_Townhouse_Or_Duplex = "", str_Townhouse = "", str_Construction_Same_Side = "";

    int LC_Construction_BACK = 0, LC_Exterior_Finish_BACK = 0, LC_Insulation_Level_BACK = 0;
    int LC_Construction_RIGHT = 0, LC_Exterior_Finish_RIGHT = 0, LC_Insulation_Level_RIGHT = 0;
    int LC_Construction_LEFT = 0, LC_Exterior_Finish_LEFT = 0, LC_Insulation_Level_LEFT = 0;
    String Duplex = "", All_Sides = "";
    public static String getUnit="";


    /**
     * This resets every wall spinner, including the ALL set, to its first entry, which is treated
     * as "no selection" here.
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

    /**
     * This runs when all sides are marked the same. Each side is reset only if its construction
     * spinner has a selection: its stored indices go back to 0, its spinners are cleared, and its
     * construction layout is hidden with the spinner form of the insulation level shown again.
     */
    private void HideDataOnAllSidesSame() {
        if (spinner_WALLS_Construction_BACK.getSelectedItemPosition() != 0) {
            LC_Construction_BACK = 0;
            LC_Exterior_Finish_BACK = 0;
            LC_Insulation_Level_BACK = 0;
            spinner_WALLS_Construction_BACK.setSelection(LC_Construction_BACK);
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
        // The left branch hides the right side's r-value layout, because the left side has no
        // r-value layout field.
        if (spinner_WALLS_Construction_LEFT.getSelectedItemPosition() != 0) {
            LC_Construction_LEFT = 0;
            LC_Exterior_Finish_LEFT = 0;
            LC_Insulation_Level_LEFT = 0;
            spinner_WALLS_Construction_LEFT.setSelection(0);
            spinner_WALLS_Exterior_Finish_LEFT.setSelection(LC_Exterior_Finish_LEFT);
            spinner_WALLS_Insulation_Level_LEFT.setSelection(LC_Insulation_Level_LEFT);
            layout_do_you_known_wall_insulation_level_r_value_right.setVisibility(View.GONE);
            layout_construction_left.setVisibility(View.GONE);
            layout_edittext_WALLS_Insulation_Level_left.setVisibility(View.GONE);
            layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
        }

        getDataBasedOnTownhouseOrDuplexSelection();

    }

    private void ShowHide_Wall() {
        int id_Township = radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex.getCheckedRadioButtonId();
        String positionTownhouse = "";
        int id_ExteriorSides = radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides.getCheckedRadioButtonId();
        // The spinner returns -1 when nothing is selected. This check keeps that value out of the
        // name list, and positionTownhouse then stays "" and matches none of the branches below.
        if (spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition() != -1)
            positionTownhouse = Vars.WALLS_Position_Of_Townhouse_Unit_Name.get(spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition());
        // getUnit is static, so the last chosen unit name stays visible to other classes after
        // this fragment is gone.
        getUnit=positionTownhouse;


        // Choosing "same on all sides" overrides the townhouse choice. Only the front group stays
        // visible, and the townhouse position has no effect on which side groups show.
        if (id_ExteriorSides == R.id.radio_Exterior_Wall_Yes) {
            linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
            linear_Wall_Construction_BACK.setVisibility(View.GONE);
            linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
            linear_Wall_Construction_LEFT.setVisibility(View.GONE);
            All_Sides = "Yes";

        } else {
            All_Sides = "No";
            // Walls differ by side and the home is not a townhouse or duplex, so all four side
            // groups are shown and the spinners are refilled by getSpinnerData().
            if (id_Township == R.id.radio_Home_TOWN_No) {
                linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                linear_Wall_Construction_RIGHT.setVisibility(View.VISIBLE);
                linear_Wall_Construction_LEFT.setVisibility(View.VISIBLE);
                Duplex = "No";
                getSpinnerData();
            } else {
                getSpinnerData();
                Duplex = "Yes";
                // The position text is matched against the fixed labels "-Select-", "Middle",
                // "Right" and "Left" without regard to case. Any other value leaves the side
                // groups as they were.
                if (positionTownhouse.equalsIgnoreCase("-Select-")) {
                    linear_Wall_Construction_FRONT.setVisibility(View.GONE);
                    linear_Wall_Construction_BACK.setVisibility(View.GONE);
                    linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
                    linear_Wall_Construction_LEFT.setVisibility(View.GONE);

                } else if (positionTownhouse.equalsIgnoreCase("Middle")) {
                    linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
                    linear_Wall_Construction_LEFT.setVisibility(View.GONE);
                } else if (positionTownhouse.equalsIgnoreCase("Right")) {

                    linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_RIGHT.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_LEFT.setVisibility(View.GONE);
                } else if (positionTownhouse.equalsIgnoreCase("Left")) {
                    linear_Wall_Construction_ALL.setVisibility(View.GONE);
                    linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
                    linear_Wall_Construction_LEFT.setVisibility(View.VISIBLE);
                }
            }

        }

        // The visibility is set first and the data is refreshed afterwards. UpdateModel() then
        // persists the radio state that the layout now reflects.
        getDataBasedOnTownhouseOrDuplexSelection();
        UpdateModel();
    }


    private void UpdateModel() {
        // Both flags are stored as "1" or "0" strings, and the model and the database rely on that
        // form.
        str_Construction_Same_Side = radio_Exterior_Wall_Yes.isChecked() ? "1" : "0";
        str_Townhouse_Or_Duplex = radio_Home_Town_Yes.isChecked() ? "1" : "0";
        Vars.TABACCESS_CURRENT_WALL_SAME_SIDE = str_Construction_Same_Side;
        // Without this guard str_Townhouse keeps its previous value when no position is selected.
        if (spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition() != -1)
            str_Townhouse = Vars.WALLS_Position_Of_Townhouse_Unit_Id.get(spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition());

        Vars.TABACCESS_CURRENT_WALL_SAME_SIDE = str_Construction_Same_Side;

        // A townhouse or duplex is recorded as the shape "town_house". Anything else, including no
        // selection, is recorded as "rectangle".
        Vars.TABACCESS_WALL_TOWNHOUSE_DUPLEX_TO_ABOUT_SHAPE = str_Townhouse_Or_Duplex.equals("1") ? "town_house" : "rectangle";
        Vars.TABACCESS_WALL_TOWNHOUSE_POSITION_TO_ABOUT_TOWN_HOUSE_WALL = str_Townhouse;

        // The about record is updated from the Vars fields set just above, so those assignments
        // have to come before this call.
        db.UpdateAbout();
        Pojo_Form_InputOption pojo = new Pojo_Form_InputOption();
        pojo.setGUID(Vars.Current_This_Insp_GUID);
        pojo.setWall_construction_same(Vars.TABACCESS_CURRENT_WALL_SAME_SIDE);
        // The window flag is copied through unchanged from Vars so that this upsert does not lose
        // it.
        pojo.setWindow_construction_same(Vars.TABACCESS_CURRENT_WINDOW_SAME_SIDE);
        pojo.setCreateddate(Support.GetCreatedDate());
        db.InsertUpdateOPTION(pojo);
    }


}
