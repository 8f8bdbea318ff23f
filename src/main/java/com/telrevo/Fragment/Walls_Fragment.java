package com.telrevo.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Pojo_Classes.Pojo_Form_Walls;

/**
 * Fragment for the walls section of an inspection form. It keeps a whole-house ("ALL") set of
 * controls plus one set per side: FRONT, BACK, RIGHT and LEFT.
 */
public class Walls_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener {


    RadioGroup radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides, radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex;
    RadioButton  radio_Exterior_Wall_Yes,
            radio_Exterior_Wall_No, radio_Home_Town_Yes, radio_Home_TOWN_No;
    /**
     * Answer strings start as "" rather than null, so reading one before the user picks anything
     * gives an empty value and no NullPointerException.
     */
    String str_Townhouse_Or_Duplex = "", str_Townhouse = "";
    String str_Construction_Same_Side = "";

    Spinner spinner_WALLS_Position_Of_Townhouse_Unit;


    /*All Side*/
    ImageView img_WALLS_HELP_Wall_Construction_ALL;
    /**
     * Each side repeats the same group: a construction spinner, its selected text and the layout
     * that holds it. A change to one side usually needs the same change on the other four.
     */
    Spinner spinner_WALLS_Construction_ALL;
    String str_Construction_ALL = "";
    LinearLayout linear_Wall_Construction_ALL;

    /*Front Side*/
    ImageView img_WALLS_HELP_Wall_Construction_FRONT;
    Spinner spinner_WALLS_Construction_FRONT;
    String str_Construction_FRONT = "";
    LinearLayout linear_Wall_Construction_FRONT;

    /*Back Side*/
    ImageView img_WALLS_HELP_Wall_Construction_BACK;
    Spinner spinner_WALLS_Construction_BACK;
    String str_Construction_BACK = "";
    LinearLayout linear_Wall_Construction_BACK;
    /*Right Side*/
    ImageView img_WALLS_HELP_Wall_Construction_RIGHT;
    Spinner spinner_WALLS_Construction_RIGHT;
    String str_Construction_RIGHT = "";
    LinearLayout linear_Wall_Construction_RIGHT;
    /*Left Side*/
    ImageView img_WALLS_HELP_Wall_Construction_LEFT;
    Spinner spinner_WALLS_Construction_LEFT;
    String str_Construction_LEFT = "";
    LinearLayout linear_Wall_Construction_LEFT;


    /**All Side*/
    ImageView img_WALLS_HELP_Exterior_Wall;
    /**
     * Exterior finish and insulation level follow the same side-by-side pattern as construction,
     * with one spinner and one selection string per side.
     */
    Spinner spinner_WALLS_Exterior_Finish_ALL;
    String str_Exterior_Finish_ALL = "";
/**All Side*/
    Spinner spinner_WALLS_Insulation_Level_ALL;
    String str_Insulation_Level_ALL = "";
    ImageView img_WALLS_HELP_Townhouse_Unit, img_WALLS_HELP_Townhouse;

    /**FRONT Side*/
    Spinner spinner_WALLS_Exterior_Finish_FRONT;
    String str_Exterior_Finish_FRONT = "";
    Spinner spinner_WALLS_Insulation_Level_FRONT;
    String str_Insulation_Level_FRONT = "";

    /**BACK Side*/
    Spinner spinner_WALLS_Exterior_Finish_BACK;
    String str_Exterior_Finish_BACK = "";
    Spinner spinner_WALLS_Insulation_Level_BACK;
    String str_Insulation_Level_BACK = "";


    /**RIGHT Side*/
    Spinner spinner_WALLS_Exterior_Finish_RIGHT;
    String str_Exterior_Finish_RIGHT = "";
    Spinner spinner_WALLS_Insulation_Level_RIGHT;
    String str_Insulation_Level_RIGHT = "";

    /**LEFT Side*/
    Spinner spinner_WALLS_Exterior_Finish_LEFT;
    String str_Exterior_Finish_LEFT = "";
    Spinner spinner_WALLS_Insulation_Level_LEFT;
    String str_Insulation_Level_LEFT = "";

    /* Adapters */
    ArrayAdapter<String> WALLS_Construction_ALL_Adapter, WALLS_Construction_FRONT_Adapter,
            WALLS_Construction_BACK_Adapter, WALLS_Construction_RIGHT_Adapter, WALLS_Construction_LEFT_Adapter,
            WALLS_Exterior_Finish_ALL_Adapter, WALLS_Exterior_Finish_FRONT_Adapter,
            WALLS_Exterior_Finish_BACK_Adapter, WALLS_Exterior_Finish_RIGHT_Adapter,
            WALLS_Exterior_Finish_LEFT_Adapter, WALLS_Insulation_Level_ALL_Adapter,
            WALLS_Insulation_Level_FRONT_Adapter, WALLS_Insulation_Level_BACK_Adapter,
            WALLS_Insulation_Level_RIGHT_Adapter, WALLS_Insulation_Level_LEFT_Adapter;

    /* Layout */

    LinearLayout layout_do_you_known_wall_insulation_level_r_value_all, layout_spinner_WALLS_Insulation_Level_all,
            layout_edittext_WALLS_Insulation_Level_all, layout_do_you_known_wall_insulation_level_r_value_front;
    LinearLayout layout_spinner_WALLS_Insulation_Level_front,
            layout_edittext_WALLS_Insulation_Level_front, layout_do_you_known_wall_insulation_level_r_value_back;
    LinearLayout layout_spinner_WALLS_Insulation_Level_back, layout_edittext_WALLS_Insulation_Level_back,
            layout_do_you_known_wall_insulation_level_r_value_right;
    LinearLayout layout_spinner_WALLS_Insulation_Level_right, layout_edittext_WALLS_Insulation_Level_right,
            layout_do_you_known_wall_insulation_level_r_value_left;

    LinearLayout layout_spinner_WALLS_Insulation_Level_left, layout_edittext_WALLS_Insulation_Level_left,
            layout_construction_all, layout_construction_front, layout_construction_back, layout_construction_right,
            layout_construction_left;
    /**
     * Free-text insulation entries, one per side, next to the insulation spinner layouts declared
     * above.
     */
    EditText edt_WALLS_Insulation_Level_ALL, edt_WALLS_Insulation_Level_front,
            edt_WALLS_Insulation_Level_back, edt_WALLS_Insulation_Level_right, edt_WALLS_Insulation_Level_left;
    RadioGroup radioGroup_Wall_Construction_all, radioGroup_Wall_Construction_front, radioGroup_Wall_Construction_back,
            radioGroup_Wall_Construction_right, radioGroup_Wall_Construction_left,
            radioGroup_Wall_Insulation_all, radioGroup_Wall_Insulation_front, radioGroup_Wall_Insulation_back,
            radioGroup_Wall_Insulation_right,
            radioGroup_Wall_Insulation_left;
    RadioButton radio_This_Wall_Construction_2x4_all, radio_This_Wall_Construction_2x6_all,
            radio_This_Wall_Construction_2x4_front, radio_This_Wall_Construction_2x6_front,
            radio_This_Wall_Construction_2x4_back, radio_This_Wall_Construction_2x6_back,
            radio_This_Wall_Construction_2x4_right, radio_This_Wall_Construction_2x6_right,
            radio_This_Wall_Construction_2x4_left, radio_This_Wall_Construction_2x6_left,
            radio_This_Wall_Insulation_Yes_all, radio_This_Wall_Insulation_No_all,
            radio_This_Wall_Insulation_Yes_front, radio_This_Wall_Insulation_No_front,
            radio_This_Wall_Insulation_Yes_back, radio_This_Wall_Insulation_No_back, radio_This_Wall_Insulation_Yes_right,
            radio_This_Wall_Insulation_No_right, radio_This_Wall_Insulation_Yes_left, radio_This_Wall_Insulation_No_left;
    /**
     * Per-side answers for the 2x4/2x6 and insulation radio groups. They start as "" until a
     * button is chosen.
     */
    String Wall_Know_The_Wall_Insulation_Level_R_Value_all = "", Construction_2x4_2x6_all = "",
            Wall_Know_The_Wall_Insulation_Level_R_Value_front = "", Construction_2x4_2x6_front = "",
            Wall_Know_The_Wall_Insulation_Level_R_Value_left = "", Construction_2x4_2x6_left = "",
            Wall_Know_The_Wall_Insulation_Level_R_Value_right = "", Construction_2x4_2x6_right = "",
            Wall_Know_The_Wall_Insulation_Level_R_Value_back = "", Construction_2x4_2x6_back = "";
    LinearLayout linear_Home_Town_Yes;
    /**
     * Integer state for each spinner, per side and field. All of them start at 0.
     */
    int LC_Construction_ALL = 0, LC_Exterior_Finish_ALL = 0, LC_Insulation_Level_ALL = 0, LC_Construction_FRONT = 0,
            LC_Exterior_Finish_FRONT = 0, LC_Insulation_Level_FRONT = 0, LC_Construction_BACK = 0,
            LC_Exterior_Finish_BACK = 0, LC_Insulation_Level_BACK = 0, LC_Construction_RIGHT = 0,
            LC_Exterior_Finish_RIGHT = 0, LC_Insulation_Level_RIGHT = 0, LC_Construction_LEFT = 0,
            LC_Exterior_Finish_LEFT = 0, LC_Insulation_Level_LEFT = 0;
    String Duplex = "", All_Sides = "";
    /**
     * Public, so code outside this fragment can read or set it. It starts false.
     */
    public boolean populateUI = false;
    /**
     * One flag per spinner, all false at first. Adding a spinner means adding a matching flag
     * here.
     */
    boolean spinner_construction_all = false, spinner_construction_front = false, spinner_construction_back = false,
            spinner_construction_right = false, spinner_construction_left = false, spinner_exterior_all = false,
            spinner_exterior_front = false, spinner_exterior_back = false, spinner_exterior_right = false,
            spinner_exterior_left = false, spinner_insulationlevel_all = false, spinner_insulationlevel_front = false,
            spinner_insulationlevel_back = false, spinner_insulationlevel_right = false,
            spinner_insulationlevel_left = false;

    Pojo_Form_Walls Wall;
    private String Createddate, GUID, Construction, sideFront, sideBack, sideLeft, sideRight, wall_assembly_code,
            ExteriorFinish, InsulationLevel;
    private AlertDialog.Builder alertBuilder;
    private AlertDialog alertDialog;
    DBAdapter db;

    ImageView img_Attic_Wall_Insulation_HELP_Blower_all, img_Attic_Wall_Insulation_HELP_Blower_back,
            img_Attic_Wall_Insulation_HELP_Blower_front, img_Attic_Wall_Insulation_HELP_Blower_right,
            img_Attic_Wall_Insulation_HELP_Blower_left;

    ImageView img_Construction_Wall_Insulation_HELP_Blower_all, img_Construction_Wall_Insulation_HELP_Blower_back,
            img_Construction_Wall_Insulation_HELP_Blower_front, img_Construction_Wall_Insulation_HELP_Blower_right,
            img_Construction_Wall_Insulation_HELP_Blower_left;

    ImageView img_WALLS_MAIN_HELP, img_Choose_Photo;
    /**
     * Flags for the radio buttons, numbered with no per-side grouping. All start false.
     */
    boolean controlRB = false, controlRB1 = false, controlRB2 = false, controlRB3 = false, controlRB4 = false,
            controlRB5 = false, controlRB6 = false, controlRB7 = false, controlRB8 = false, controlRB9 = false,
            controlRB10 = false, controlRB11 = false, controlRB12 = false, controlRB13 = false, controlRB14 = false,
            controlRB15 = false, controlRB16 = false, controlRB17 = false, controlRB18 = false, controlRB19 = false,
            controlRB20 = false, controlRB21 = false, controlRB22 = false, controlRB23 = false, controlRB24 = false,
            controlRB25 = false, controlRB26 = false, controlRB27 = false, controlRB28 = false;
    /**
     * Static, so the value is shared by every instance of this fragment and survives after one is
     * destroyed. It starts as "".
     */
    public static String getUnit = "";


    /**
     * Runs before the view exists, so only objects that need no views are built here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This dialog is created once and reused, with its title fixed to "Alert". getActivity()
        // is usable here because a fragment is attached before onCreate runs.
        alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle("Alert");
        // The builder is kept separately, so dialogs with other content can be built later without
        // touching alertDialog.
        alertBuilder = new AlertDialog.Builder(getActivity());
        try {
            // The database is opened under the app's private files directory, which needs no
            // storage permission.
            db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());
            // The database is prepared before any query, so later code can use db directly.
            db.prepareDatabase();
        } catch (Exception e) {
            // Any exception from opening the database is caught here, so onCreate still completes.
            // If the constructor threw, db stays null.
            e.getMessage();
        }
    }

}
