/*
 * Runs the walls page of a home inspection form. Radio groups, spinners and edit texts record each
 * wall side's construction, exterior finish and insulation level, whether the home is a townhouse,
 * and whether all sides share one construction. The choice lists come from DBAdapter through the
 * shared Vars Id and Name lists, so a spinner position always indexes a pair of parallel lists.
 * Picking a construction or a finish reloads the lists below it from the database. Most handlers
 * end in getDataBasedOnTownhouseOrDuplexSelection, which reads the controls through getSpinnerData
 * and writes one record per side with InsertUpdateWalls; ShowHide_Wall also stores the townhouse
 * and same-sides answers through UpdateModel. onResume reloads saved records through
 * getDataOnResume, while populateUI and cleared touch flags stop the handlers from saving partway
 * through the restore.
 */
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;
import com.telrevo.Home_Energy.R;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;
import com.telrevo.Pojo_Classes.Pojo_Form_InputOption;
import com.telrevo.Home_Energy.Inspection_Form;
import android.content.DialogInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is the click listener for the help icons and the photo icon. It is the touch
 * listener only for the townhouse position spinner, where touching hides the keyboard.
 */
public class Walls_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener {


    /**
     * These are the two top-level questions. Their check listeners call ShowHide_Wall, which
     * decides which side sections are visible and then saves, so any change to either answer
     * rewrites all four side records.
     */
    RadioGroup radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides, radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex;
    RadioButton  radio_Exterior_Wall_Yes,
            radio_Exterior_Wall_No, radio_Home_Town_Yes, radio_Home_TOWN_No;
    /**
     * str_Townhouse_Or_Duplex is "1" or "0" and is set in UpdateModel from the Yes radio.
     * str_Townhouse holds the position Id (for example "back_front" for Middle) and keeps its last
     * value whenever the spinner reports no selection.
     */
    String str_Townhouse_Or_Duplex = "", str_Townhouse = "";
    /**
     * Becomes "1" when the all-sides Yes radio is checked and "0" otherwise. UpdateModel copies it
     * into Vars.TABACCESS_CURRENT_WALL_SAME_SIDE and into the option record.
     */
    String str_Construction_Same_Side = "";

    /**
     * Bound to Vars.WALLS_Position_Of_Townhouse_Unit_Name. Its position indexes the Id list that
     * onCreateView fills in the same order.
     */
    Spinner spinner_WALLS_Position_Of_Townhouse_Unit;


    /*All Side*/
    ImageView img_WALLS_HELP_Wall_Construction_ALL;
    /**
     * The ALL-side controls have their own lists and adapters. On restore they take the saved
     * front record, because a shared construction is stored on every side.
     */
    Spinner spinner_WALLS_Construction_ALL;
    /**
     * The Id of the shared construction. Only the ALL construction item handler sets it, from
     * Vars.WALLS_Construction_ALL_Id at the selected position.
     */
    String str_Construction_ALL = "";
    LinearLayout linear_Wall_Construction_ALL;

    /*Front Side*/
    ImageView img_WALLS_HELP_Wall_Construction_FRONT;
    /**
     * Each side keeps the same set of fields: a construction spinner, the selected construction Id
     * and the section layout that ShowHide_Wall shows or hides for that side.
     */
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
     * The finish spinner for the shared case. Its list is reloaded for the chosen construction
     * whenever the ALL construction changes.
     */
    Spinner spinner_WALLS_Exterior_Finish_ALL;
    String str_Exterior_Finish_ALL = "";
/**All Side*/
    Spinner spinner_WALLS_Insulation_Level_ALL;
    /**
     * Set either from the insulation spinner's Id list or, when the R-value is unknown, from the
     * edit text with its "R-" prefix removed.
     */
    String str_Insulation_Level_ALL = "";
    ImageView img_WALLS_HELP_Townhouse_Unit, img_WALLS_HELP_Townhouse;

    /**FRONT Side*/
    Spinner spinner_WALLS_Exterior_Finish_FRONT;
    /**
     * The front finish and insulation Ids are built into the front record's assembly code in the
     * order construction, insulation, finish.
     */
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
    /**
     * These layouts switch each side between spinner mode (known R-value) and edit-text mode
     * (R-value looked up from the 2x4/2x6 choice).
     */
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
     * The edit texts show a derived value such as "R-13". The stored insulation level is the text
     * without its "R-" prefix.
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
     * The Know_The_Wall_Insulation_Level_R_Value strings are "Yes" or "No" for each side. The
     * Construction_2x4_2x6 strings hold "2*4" or "2*6", which is the token that getDataOnResume
     * compares when it restores the size radios.
     */
    String Wall_Know_The_Wall_Insulation_Level_R_Value_all = "", Construction_2x4_2x6_all = "",
            Wall_Know_The_Wall_Insulation_Level_R_Value_front = "", Construction_2x4_2x6_front = "",
            Wall_Know_The_Wall_Insulation_Level_R_Value_left = "", Construction_2x4_2x6_left = "",
            Wall_Know_The_Wall_Insulation_Level_R_Value_right = "", Construction_2x4_2x6_right = "",
            Wall_Know_The_Wall_Insulation_Level_R_Value_back = "", Construction_2x4_2x6_back = "";
    LinearLayout linear_Home_Town_Yes;
    /**
     * These are the list positions restored from saved records. They can be -1 when indexOf finds
     * no match. The finish and insulation positions are applied right after a list is reloaded,
     * and then mostly overridden by setSelection(0).
     */
    int LC_Construction_ALL = 0, LC_Exterior_Finish_ALL = 0, LC_Insulation_Level_ALL = 0, LC_Construction_FRONT = 0,
            LC_Exterior_Finish_FRONT = 0, LC_Insulation_Level_FRONT = 0, LC_Construction_BACK = 0,
            LC_Exterior_Finish_BACK = 0, LC_Insulation_Level_BACK = 0, LC_Construction_RIGHT = 0,
            LC_Exterior_Finish_RIGHT = 0, LC_Insulation_Level_RIGHT = 0, LC_Construction_LEFT = 0,
            LC_Exterior_Finish_LEFT = 0, LC_Insulation_Level_LEFT = 0;
    /**
     * Duplex is "Yes" or "No", or whatever text the saved record holds. All_Sides is "Yes" or
     * "No". Both values are written onto every side record.
     */
    String Duplex = "", All_Sides = "";
    /**
     * While true, the radio-group listeners and the position spinner listener return at once.
     * getDataOnResume sets it, and onResume and onCreateView clear it.
     */
    public boolean populateUI = false;
    /**
     * Each flag is set when the user touches its spinner, and that spinner's item handler acts
     * only when the flag is true. Programmatic selections made before any touch are therefore
     * ignored. Once set, a flag stays true until getDataOnResume clears it.
     */
    boolean spinner_construction_all = false, spinner_construction_front = false, spinner_construction_back = false,
            spinner_construction_right = false, spinner_construction_left = false, spinner_exterior_all = false,
            spinner_exterior_front = false, spinner_exterior_back = false, spinner_exterior_right = false,
            spinner_exterior_left = false, spinner_insulationlevel_all = false, spinner_insulationlevel_front = false,
            spinner_insulationlevel_back = false, spinner_insulationlevel_right = false,
            spinner_insulationlevel_left = false;

    /**
     * Holds the record most recently built by InsertUpdateWalls. deleteModel reads its GUID, so at
     * least one save has to happen first.
     */
    Pojo_Form_Walls Wall;
    /**
     * GUID and the four side keys are fixed in onCreateView. Createddate is refreshed at the start
     * of each townhouse-based save.
     */
    private String Createddate, GUID, Construction, sideFront, sideBack, sideLeft, sideRight, wall_assembly_code,
            ExteriorFinish, InsulationLevel;
    /**
     * ShowAlert reuses this builder, so each alert resets its title, message and button before a
     * new dialog is created.
     */
    private AlertDialog.Builder alertBuilder;
    private AlertDialog alertDialog;
    /**
     * Every list lookup and save in this class goes through this adapter. It is opened in
     * onCreate.
     */
    DBAdapter db;

    ImageView img_Attic_Wall_Insulation_HELP_Blower_all, img_Attic_Wall_Insulation_HELP_Blower_back,
            img_Attic_Wall_Insulation_HELP_Blower_front, img_Attic_Wall_Insulation_HELP_Blower_right,
            img_Attic_Wall_Insulation_HELP_Blower_left;

    ImageView img_Construction_Wall_Insulation_HELP_Blower_all, img_Construction_Wall_Insulation_HELP_Blower_back,
            img_Construction_Wall_Insulation_HELP_Blower_front, img_Construction_Wall_Insulation_HELP_Blower_right,
            img_Construction_Wall_Insulation_HELP_Blower_left;

    ImageView img_WALLS_MAIN_HELP, img_Choose_Photo;
    /**
     * controlRB25 lets the position spinner skip one ShowHide_Wall call after a restore.
     * controlRB9 gates the save in the back construction handler and is cleared after each event.
     */
    boolean controlRB = false, controlRB1 = false, controlRB2 = false, controlRB3 = false, controlRB4 = false,
            controlRB5 = false, controlRB6 = false, controlRB7 = false, controlRB8 = false, controlRB9 = false,
            controlRB10 = false, controlRB11 = false, controlRB12 = false, controlRB13 = false, controlRB14 = false,
            controlRB15 = false, controlRB16 = false, controlRB17 = false, controlRB18 = false, controlRB19 = false,
            controlRB20 = false, controlRB21 = false, controlRB22 = false, controlRB23 = false, controlRB24 = false,
            controlRB25 = false, controlRB26 = false, controlRB27 = false, controlRB28 = false;
    /**
     * Static, so it is shared by every instance. It holds the position name ("Middle", "Right",
     * "Left" or "-Select-"), is written by ShowHide_Wall, the townhouse No branch and
     * getDataOnResume, and is saved as the unit on every side record.
     */
    public static String getUnit = "";


    /**
     * Creates the dialog objects and opens the database before any view exists, because
     * onCreateView calls db right away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This dialog is a placeholder. ShowAlert replaces it with a new one built from
        // alertBuilder each time it runs.
        alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle("Alert");
        alertBuilder = new AlertDialog.Builder(getActivity());
        // DBAdapter is given the app's files directory path, and prepareDatabase runs once per
        // fragment creation.
        try {
            db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());
            db.prepareDatabase();
        } catch (Exception e) {
            // The exception is caught and dropped. If opening fails, db is left null or
            // unprepared, and the db calls in onCreateView run anyway.
            e.getMessage();
        }
    }




    /**
     * Inflates the layout, binds every control, loads the choice lists and attaches all listeners.
     * Lists are loaded before the adapters that read them, and the first radio checks happen
     * before the group listeners are attached, so those checks save nothing.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.new_walls_frag, container, false);

        // GUID is read once per view creation. The side keys are the literal strings that
        // getDataOnResume later matches case-insensitively against each record's side.
        GUID = Vars.Current_This_Insp_GUID;
        sideLeft = "left";
        sideRight = "right";
        sideFront = "front";
        sideBack = "back";
        // Taken once here and refreshed in getDataBasedOnTownhouseOrDuplexSelection.
        // exteriorWallYesOptionAll uses whatever value it last held.
        Createddate = Support.GetCreatedDate();

        radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex = view.findViewById(R.id.radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex);
        radio_Home_Town_Yes = view.findViewById(R.id.radio_Home_Town_Yes);
        radio_Home_TOWN_No = view.findViewById(R.id.radio_Home_TOWN_No);
        linear_Home_Town_Yes = view.findViewById(R.id.linear_Home_Town_Yes);
        spinner_WALLS_Position_Of_Townhouse_Unit = view.findViewById(R.id.spinner_WALLS_Position_Of_Townhouse_Unit);

        radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides = view.findViewById(R.id.radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides);
        radio_Exterior_Wall_Yes = view.findViewById(R.id.radio_Exterior_Wall_Yes);
        radio_Exterior_Wall_No = view.findViewById(R.id.radio_Exterior_Wall_No);
        linear_Wall_Construction_ALL = view.findViewById(R.id.linear_Wall_Construction_ALL);
        spinner_WALLS_Construction_ALL = view.findViewById(R.id.spinner_WALLS_Construction_ALL);
        spinner_WALLS_Exterior_Finish_ALL = view.findViewById(R.id.spinner_WALLS_Exterior_Finish_ALL);
        spinner_WALLS_Insulation_Level_ALL = view.findViewById(R.id.spinner_WALLS_Insulation_Level_ALL);

        linear_Wall_Construction_FRONT = view.findViewById(R.id.linear_Wall_Construction_FRONT);
        spinner_WALLS_Construction_FRONT = view.findViewById(R.id.spinner_WALLS_Construction_FRONT);
        spinner_WALLS_Exterior_Finish_FRONT = view.findViewById(R.id.spinner_WALLS_Exterior_Finish_FRONT);
        spinner_WALLS_Insulation_Level_FRONT = view.findViewById(R.id.spinner_WALLS_Insulation_Level_FRONT);

        linear_Wall_Construction_BACK = view.findViewById(R.id.linear_Wall_Construction_BACK);
        spinner_WALLS_Construction_BACK = view.findViewById(R.id.spinner_WALLS_Construction_BACK);
        spinner_WALLS_Exterior_Finish_BACK = view.findViewById(R.id.spinner_WALLS_Exterior_Finish_BACK);
        spinner_WALLS_Insulation_Level_BACK = view.findViewById(R.id.spinner_WALLS_Insulation_Level_BACK);

        linear_Wall_Construction_RIGHT = view.findViewById(R.id.linear_Wall_Construction_RIGHT);
        spinner_WALLS_Construction_RIGHT = view.findViewById(R.id.spinner_WALLS_Construction_RIGHT);
        spinner_WALLS_Exterior_Finish_RIGHT = view.findViewById(R.id.spinner_WALLS_Exterior_Finish_RIGHT);
        spinner_WALLS_Insulation_Level_RIGHT = view.findViewById(R.id.spinner_WALLS_Insulation_Level_RIGHT);

        linear_Wall_Construction_LEFT = view.findViewById(R.id.linear_Wall_Construction_LEFT);
        spinner_WALLS_Construction_LEFT = view.findViewById(R.id.spinner_WALLS_Construction_LEFT);
        spinner_WALLS_Exterior_Finish_LEFT = view.findViewById(R.id.spinner_WALLS_Exterior_Finish_LEFT);
        spinner_WALLS_Insulation_Level_LEFT = view.findViewById(R.id.spinner_WALLS_Insulation_Level_LEFT);

        img_WALLS_HELP_Townhouse = view.findViewById(R.id.img_WALLS_HELP_Townhouse);
        img_WALLS_HELP_Townhouse_Unit = view.findViewById(R.id.img_WALLS_HELP_Townhouse_Unit);
        img_WALLS_HELP_Exterior_Wall = view.findViewById(R.id.img_WALLS_HELP_Exterior_Wall);
        img_WALLS_HELP_Wall_Construction_FRONT = view.findViewById(R.id.img_WALLS_HELP_Wall_Construction_FRONT);
        img_WALLS_HELP_Wall_Construction_RIGHT = view.findViewById(R.id.img_WALLS_HELP_Wall_Construction_RIGHT);
        img_WALLS_HELP_Wall_Construction_BACK = view.findViewById(R.id.img_WALLS_HELP_Wall_Construction_BACK);
        img_WALLS_HELP_Wall_Construction_LEFT = view.findViewById(R.id.img_WALLS_HELP_Wall_Construction_LEFT);

        // set on click
        img_WALLS_HELP_Townhouse.setOnClickListener(this);
        // Every help icon routes to onClick, which picks the help text by view id.
        img_WALLS_HELP_Townhouse_Unit.setOnClickListener(this);
        img_WALLS_HELP_Exterior_Wall.setOnClickListener(this);
        img_WALLS_HELP_Wall_Construction_FRONT.setOnClickListener(this);
        img_WALLS_HELP_Wall_Construction_RIGHT.setOnClickListener(this);
        img_WALLS_HELP_Wall_Construction_BACK.setOnClickListener(this);
        img_WALLS_HELP_Wall_Construction_LEFT.setOnClickListener(this);
        // The photo icon asks the host Inspection_Form to open its media popup anchored to this
        // view.
        img_Choose_Photo = view.findViewById(R.id.img_Choose_Photo);
        img_Choose_Photo.setOnClickListener(this);

        // Clearing first keeps the shared static lists from growing each time the view is
        // recreated. The Id list and the Name list have to grow together so that one index names
        // the same option in both.
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.clear();
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.clear();

        // Index 0 is the "-Select-" entry with an empty Id. With the townhouse answer Yes,
        // ShowHide_Wall hides every side section when this entry is selected.
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("");
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("-Select-");
        // Each Id lists the sides that ShowHide_Wall shows for that position: Middle shows front
        // and back, Right adds the right side, and Left adds the left side.
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("back_front"); // middle
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("Middle");
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("back_right_front"); // right
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("Right");
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("back_front_left"); // left
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("Left");

        // A raw ArrayAdapter over the name list. The spinner shows the names, and callers map the
        // position back through the Id list.
        ArrayAdapter aa = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Position_Of_Townhouse_Unit_Name);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Position_Of_Townhouse_Unit.setAdapter(aa);

        // The three list loads run before the construction adapters below, which are bound to the
        // Vars name lists. Empty arguments mean no construction or finish filter has been chosen
        // yet.
        db.Access_WALL_Construction_List("");

        db.Access_WALL_Exterior_Finish_List("", "");

        db.Access_WALL_Insulation_Level_List("", "", "");

        // Each side has its own construction list and adapter, so reloading one side's finish or
        // insulation lists later does not disturb the other sides' spinners.
        WALLS_Construction_ALL_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Construction_ALL_Name);
        WALLS_Construction_ALL_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_ALL.setAdapter(WALLS_Construction_ALL_Adapter);

        WALLS_Construction_FRONT_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Construction_FRONT_Name);
        WALLS_Construction_FRONT_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_FRONT.setAdapter(WALLS_Construction_FRONT_Adapter);

        WALLS_Construction_BACK_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Construction_BACK_Name);
        WALLS_Construction_BACK_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_BACK.setAdapter(WALLS_Construction_BACK_Adapter);

        WALLS_Construction_RIGHT_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Construction_RIGHT_Name);
        WALLS_Construction_RIGHT_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_RIGHT.setAdapter(WALLS_Construction_RIGHT_Adapter);

        WALLS_Construction_LEFT_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Construction_LEFT_Name);
        WALLS_Construction_LEFT_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_LEFT.setAdapter(WALLS_Construction_LEFT_Adapter);

        // Both sections start hidden. No code in this class makes linear_Wall_Construction_ALL
        // visible again; when all sides match, ShowHide_Wall shows the front section instead.
        linear_Home_Town_Yes.setVisibility(View.GONE);
        linear_Wall_Construction_ALL.setVisibility(View.GONE);

        // A saved first record with an empty Duplex checks No. This happens before the group
        // listener is attached, so no handler runs and nothing is saved.
        if (Vars.CURRENT_WALLS != null && Vars.CURRENT_WALLS.size() > 0) {
            if (Vars.CURRENT_WALLS.get(0).getDuplex().equals("")) {
                radio_Home_TOWN_No.setChecked(true);
            }
        }

        // All_Sides starts as "" in a new instance, so No starts out checked here. ShowHide_Wall
        // or getDataOnResume fills it in later.
        if (All_Sides.equals("")) {
            radio_Exterior_Wall_No.setChecked(true);
        }

        // Yes shows the position section. No hides it and resets the position. Either answer then
        // goes through ShowHide_Wall, which refreshes the side sections and saves.
        radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // During a restore the radios are checked in code, and this guard stops those
                // checks from saving half-restored state.
                if (populateUI) return;
                if (checkedId == R.id.radio_Home_Town_Yes) {
                    linear_Home_Town_Yes.setVisibility(View.VISIBLE);
                    Duplex = "Yes";
                } else {
                    // Choosing No clears the position back to "-Select-". The spinner's own item
                    // event for that change can then run ShowHide_Wall again, unless controlRB25
                    // is set.
                    linear_Home_Town_Yes.setVisibility(View.GONE);
                    Duplex = "No";

                    // reset spinner
                    spinner_WALLS_Position_Of_Townhouse_Unit.setSelection(0);
                    // getUnit is set to the name, not the Id, matching what ShowHide_Wall stores.
                    // The next save therefore writes "-Select-" as the unit.
                    getUnit = "-Select-";

                }
                // Runs after Duplex is set, although ShowHide_Wall sets Duplex again from the
                // checked radio.
                ShowHide_Wall();
            }
        });

        // ShowHide_Wall runs first and updates All_Sides and the visibility.
        // HideDataOnAllSidesSame then clears the back, right and left spinners and saves again.
        radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (populateUI) return;
                ShowHide_Wall();

                HideDataOnAllSidesSame();

            }
        });

        // This listener is not gated by a touch flag, because the position only changes which
        // sides are visible and saved. A new position re-runs ShowHide_Wall.
        spinner_WALLS_Position_Of_Townhouse_Unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (populateUI) return;

                // getDataOnResume sets controlRB25, so the first position event that arrives after
                // populateUI is cleared skips ShowHide_Wall. The flag is then reset, and later
                // events run normally.
                if (!controlRB25) {
                    ShowHide_Wall();
                }
                controlRB25 = false;

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The spinner-mode and edit-text-mode layouts for each side are bound here. The insulation
        // radio handlers and getDataOnResume switch between them.
        layout_spinner_WALLS_Insulation_Level_all = view.findViewById(R.id.layout_spinner_WALLS_Insulation_Level_all);
        layout_spinner_WALLS_Insulation_Level_front = view.findViewById(R.id.layout_spinner_WALLS_Insulation_Level_front);
        layout_spinner_WALLS_Insulation_Level_back = view.findViewById(R.id.layout_spinner_WALLS_Insulation_Level_back);
        layout_spinner_WALLS_Insulation_Level_right = view.findViewById(R.id.layout_spinner_WALLS_Insulation_Level_right);
        layout_spinner_WALLS_Insulation_Level_left = view.findViewById(R.id.layout_spinner_WALLS_Insulation_Level_left);

        layout_edittext_WALLS_Insulation_Level_all = view.findViewById(R.id.layout_edittext_WALLS_Insulation_Level_all);
        layout_edittext_WALLS_Insulation_Level_front = view.findViewById(R.id.layout_edittext_WALLS_Insulation_Level_front);
        layout_edittext_WALLS_Insulation_Level_back = view.findViewById(R.id.layout_edittext_WALLS_Insulation_Level_back);
        layout_edittext_WALLS_Insulation_Level_right = view.findViewById(R.id.layout_edittext_WALLS_Insulation_Level_right);
        layout_edittext_WALLS_Insulation_Level_left = view.findViewById(R.id.layout_edittext_WALLS_Insulation_Level_left);

        // These edit texts hold the looked-up R-value text. getSpinnerData reads them back
        // whenever that side's R-value-known answer is No.
        edt_WALLS_Insulation_Level_ALL = view.findViewById(R.id.edt_WALLS_Insulation_Level_ALL);
        edt_WALLS_Insulation_Level_front = view.findViewById(R.id.edt_WALLS_Insulation_Level_front);
        edt_WALLS_Insulation_Level_back = view.findViewById(R.id.edt_WALLS_Insulation_Level_back);
        edt_WALLS_Insulation_Level_right = view.findViewById(R.id.edt_WALLS_Insulation_Level_right);
        edt_WALLS_Insulation_Level_left = view.findViewById(R.id.edt_WALLS_Insulation_Level_left);

        //******************************************************************ALL**************************************************************************
        layout_do_you_known_wall_insulation_level_r_value_all = view.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all);
        // layout_construction_all holds the 2x4/2x6 radios. It is shown only when the R-value is
        // unknown.
        layout_construction_all = view.findViewById(R.id.layout_construction_all);

        radioGroup_Wall_Insulation_all = view.findViewById(R.id.radioGroup_Wall_Insulation_all);
        radioGroup_Wall_Construction_all = view.findViewById(R.id.radioGroup_Wall_Construction_all);

        radio_This_Wall_Construction_2x4_all = view.findViewById(R.id.radio_This_Wall_Construction_2x4_all);
        radio_This_Wall_Construction_2x6_all = view.findViewById(R.id.radio_This_Wall_Construction_2x6_all);

        radio_This_Wall_Insulation_Yes_all = view.findViewById(R.id.radio_This_Wall_Insulation_Yes_all);
        radio_This_Wall_Insulation_No_all = view.findViewById(R.id.radio_This_Wall_Insulation_No_all);

        // Choosing 2x4 or 2x6 looks up a default R-value from the order's state and the home's
        // year built, writes it into the ALL edit text, and copies it, without the "R-" prefix,
        // into str_Insulation_Level_ALL. This handler does not save the records.
        radioGroup_Wall_Construction_all.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (populateUI) return;

                // Any other checked id takes the 2x6 path, including -1 if the group is cleared.
                if (checkedId == R.id.radio_This_Wall_Construction_2x4_all) {
                    // The year comes from the About record. A missing About counts as year 0,
                    // which is treated as "not entered".
                    int year; // year Build.
                    if (Vars.CURRENT_ORDER != null) {
                        if (Vars.CURRENT_ABOUT != null) {
                            year = Vars.CURRENT_ABOUT.getYear_built();
                        } else {
                            year = 0;
                        }
                        // The state comes from the order. The lookup below needs both values.
                        String state = Vars.CURRENT_ORDER.getState();
                        String yearbuilt = "";
                        // When either value is missing, a toast asks for it and no lookup happens.
                        // The edit text keeps its earlier text, and that text is still copied into
                        // str_Insulation_Level_ALL below.
                        if (year == 0 || state.isEmpty()) { // checking year and state not blank
                            if (year == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (state.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }

                        } else { // yaer and state is not empty.
                            // The year maps to a decade label. For example, 1987 gives "1980",
                            // 1949 gives "Pre-1950" and 2015 gives "2000". Every positive year
                            // lands in one label.
                            if (year < 1950) { // if year < 1950
                                yearbuilt = "Pre-1950";
                            } else if (year >= 1950 && year <= 1959) { //1950 s if in sperate year.
                                yearbuilt = "1950";
                            } else if (year >= 1960 && year <= 1969) { //1960 s if in sperate year.
                                yearbuilt = "1960";
                            } else if (year >= 1970 && year <= 1979) { //1970 s if in sperate year.
                                yearbuilt = "1970";
                            } else if (year >= 1980 && year <= 1989) { //1980 s if in sperate year.
                                yearbuilt = "1980";
                            } else if (year >= 1990 && year <= 1999) { //1990 s if in sperate year.
                                yearbuilt = "1990";
                            } else if (year >= 2000) {
                                yearbuilt = "2000";
                            }

                            Log.d("statecode ", "" + state);
                            Log.d("yearbuilt ", "" + yearbuilt);
                            // The lookup key is state, decade label and stud size. The result goes
                            // into the edit text as it is, without the snapping to list values
                            // that the other sides apply.
                            String rvalue = db.Get_Wall_StateCode(state, yearbuilt, "2x4");
                            edt_WALLS_Insulation_Level_ALL.setText(rvalue);

                        }
                    } else { // if current order is null.
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    // "2*4" is the token that getDataOnResume compares when it restores this
                    // radio, so the two must match.
                    Construction_2x4_2x6_all = "2*4";
                    // This strips the prefix from whatever the edit text now holds. For example,
                    // "R-13" becomes "13".
                    str_Insulation_Level_ALL = Support.removePrefix(edt_WALLS_Insulation_Level_ALL.getText().toString(), "R-");
                    // The size radios are visible only on the unknown-R-value path, so a size
                    // choice always means No.
                    Wall_Know_The_Wall_Insulation_Level_R_Value_all = "No";
                } else {

                    // This mirrors the 2x4 path with "2x6" as the lookup key and "2*6" as the
                    // stored token.
                    int year; // year Build.
                    if (Vars.CURRENT_ORDER != null) {
                        if (Vars.CURRENT_ABOUT != null) {
                            year = Vars.CURRENT_ABOUT.getYear_built();
                        } else {
                            year = 0;
                        }
                        String state = Vars.CURRENT_ORDER.getState();
                        String yearbuilt = "";
                        if (year == 0 || state.isEmpty()) { // checking year and state not blank
                            if (year == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (state.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }

                        } else { // yaer and state is not empty.
                            if (year < 1950) { // if year < 1950
                                yearbuilt = "Pre-1950";
                            } else if (year >= 1950 && year <= 1959) { //1950 s if in sperate year.
                                yearbuilt = "1950";
                            } else if (year >= 1960 && year <= 1969) { //1960 s if in sperate year.
                                yearbuilt = "1960";
                            } else if (year >= 1970 && year <= 1979) { //1970 s if in sperate year.
                                yearbuilt = "1970";
                            } else if (year >= 1980 && year <= 1989) { //1980 s if in sperate year.
                                yearbuilt = "1980";
                            } else if (year >= 1990 && year <= 1999) { //1990 s if in sperate year.
                                yearbuilt = "1990";
                            } else if (year >= 2000) {
                                yearbuilt = "2000";
                            }

                            Log.d("statecode ", "" + state);
                            Log.d("yearbuilt ", "" + yearbuilt);
                            // Same lookup as above with the 2x6 key. The result is shown without
                            // being matched against the insulation list.
                            String rvalue = db.Get_Wall_StateCode(state, yearbuilt, "2x6");
                            edt_WALLS_Insulation_Level_ALL.setText(rvalue);

                        }
                    } else { // if current order is null.
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    // Restore checks the 2x6 radio for any stored token other than "2*4".
                    Construction_2x4_2x6_all = "2*6";
                    str_Insulation_Level_ALL = Support.removePrefix(edt_WALLS_Insulation_Level_ALL.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_all = "No";
                }
            }
        });

        // Yes means the R-value is known: the insulation spinner is shown and reset. No shows the
        // edit text and the 2x4/2x6 radios, and clears any earlier text and value.
        radioGroup_Wall_Insulation_all.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (populateUI) return;

                // Resetting the selection and LC_Insulation_Level_ALL makes the user pick a level
                // again after switching to spinner mode.
                if (checkedId == R.id.radio_This_Wall_Insulation_Yes_all) {
                    layout_construction_all.setVisibility(View.GONE);

                    spinner_WALLS_Insulation_Level_ALL.setSelection(0); // reset spinner
                    LC_Insulation_Level_ALL = 0;

                    layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);
                    layout_edittext_WALLS_Insulation_Level_all.setVisibility(View.GONE);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_all = "Yes";
                } else {
                    // In edit mode the stored level stays empty until a 2x4/2x6 choice fills the
                    // edit text.
                    layout_construction_all.setVisibility(View.VISIBLE);

                    layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.GONE);
                    layout_edittext_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);

                    Wall_Know_The_Wall_Insulation_Level_R_Value_all = "No";
                    edt_WALLS_Insulation_Level_ALL.setText("");
                    str_Insulation_Level_ALL = "";
                }
            }
        });

        //**************************************Spinner Touch***************************************
        spinner_WALLS_Construction_ALL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_construction_all = true;
                view.performClick();
                return false;
            }
        });

        // Choosing a construction reloads the ALL finish and insulation lists for it, resets both,
        // shows the R-value question only for constructions whose name starts with "Wood", and
        // checks Yes for the R-value question.
        spinner_WALLS_Construction_ALL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Before the first touch, selections made in code (adapter setup, restore) pass
                // through without effect.
                if (spinner_construction_all) {
                    String WALLS_CONSTRUCTION_ALL_ID = Vars.WALLS_Construction_ALL_Id.get(i);
                    String WALLS_CONSTRUCTION_ALL_NAME = Vars.WALLS_Construction_ALL_Name.get(i);
                    // The placeholder entry leaves every list and value unchanged.
                    if (!WALLS_CONSTRUCTION_ALL_NAME.equals("--Select One--")) {

                        // "ALL" selects which Vars lists the calls work on. The adapters below are
                        // rebound to those lists afterwards.
                        db.Access_WALL_Exterior_Finish_List(WALLS_CONSTRUCTION_ALL_ID, "ALL");
                        db.Access_WALL_Insulation_Level_List(WALLS_CONSTRUCTION_ALL_ID, "", "ALL");

                        // A new adapter is needed because the list behind the spinner was
                        // reloaded. The saved position is applied and then replaced by 0 further
                        // down.
                        setAdapter(spinner_WALLS_Exterior_Finish_ALL, Vars.WALLS_Exterior_Finish_ALL_Name);
                        spinner_WALLS_Exterior_Finish_ALL.setSelection(LC_Exterior_Finish_ALL);

                        setAdapter(spinner_WALLS_Insulation_Level_ALL, Vars.WALLS_Insulation_Level_ALL_Name);
                        spinner_WALLS_Insulation_Level_ALL.setSelection(LC_Insulation_Level_ALL);

                        String temp_Construction = spinner_WALLS_Construction_ALL.getSelectedItem().toString();
                        // For constructions whose name does not start with "Wood", the R-value
                        // question and the size radios are hidden, so insulation comes only from
                        // the spinner.
                        if (temp_Construction.startsWith("Wood")) {
                            layout_do_you_known_wall_insulation_level_r_value_all.setVisibility(View.VISIBLE);
                        } else {
                            layout_do_you_known_wall_insulation_level_r_value_all.setVisibility(View.GONE);
                            layout_construction_all.setVisibility(View.GONE);
                        }

                        // Stored as the Id at the current position, which is the same position as
                        // i in this event.
                        str_Construction_ALL = Vars.WALLS_Construction_ALL_Id.get(spinner_WALLS_Construction_ALL.getSelectedItemPosition());

                        // Both dependent spinners go back to their first entry, because the
                        // earlier choices may not exist in the reloaded lists.
                        spinner_WALLS_Exterior_Finish_ALL.setSelection(0);
                        spinner_WALLS_Insulation_Level_ALL.setSelection(0);


                        // If Yes was not already checked, this fires the insulation group
                        // listener, which again resets the insulation spinner and
                        // LC_Insulation_Level_ALL. If Yes was already checked, no event fires.
                        radio_This_Wall_Insulation_Yes_all.setChecked(true);
                        Wall_Know_The_Wall_Insulation_Level_R_Value_all = "Yes";
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The touch flag for the ALL finish spinner follows the same pattern as the construction
        // spinner.
        spinner_WALLS_Exterior_Finish_ALL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_exterior_all = true;
                view.performClick();
                return false;
            }
        });

        // Choosing a finish narrows the ALL insulation list to that construction and finish,
        // resets the level, and switches to known-R-value mode.
        spinner_WALLS_Exterior_Finish_ALL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_exterior_all) {
                    String constFRONT = Vars.WALLS_Construction_FRONT_Id.get(spinner_WALLS_Construction_ALL.getSelectedItemPosition());
                    String WALLS_Exterior_Finish_ALL_ID = Vars.WALLS_Exterior_Finish_ALL_Id.get(i);
                    String WALLS_Exterior_Finish_ALL_NAME = Vars.WALLS_Exterior_Finish_ALL_Name.get(i);
                    // The placeholder leaves the insulation list and str_Exterior_Finish_ALL
                    // unchanged.
                    if (!WALLS_Exterior_Finish_ALL_NAME.equals("--Select One--")) {

                        // The insulation list is filtered by both the construction and the chosen
                        // finish Id, for the ALL lists.
                        db.Access_WALL_Insulation_Level_List(constFRONT, WALLS_Exterior_Finish_ALL_ID, "ALL");
                        setAdapter(spinner_WALLS_Insulation_Level_ALL, Vars.WALLS_Insulation_Level_ALL_Name);
                        spinner_WALLS_Insulation_Level_ALL.setSelection(LC_Insulation_Level_ALL);

                        // The finish Id is stored at the spinner's current position. The assembly
                        // code later combines it with the construction and the level.
                        str_Exterior_Finish_ALL = Vars.WALLS_Exterior_Finish_ALL_Id.get(spinner_WALLS_Exterior_Finish_ALL.getSelectedItemPosition());

                        // The level is reset because the reloaded list may not contain the earlier
                        // choice.
                        spinner_WALLS_Insulation_Level_ALL.setSelection(0);

                        radio_This_Wall_Insulation_Yes_all.setChecked(true);
                        Wall_Know_The_Wall_Insulation_Level_R_Value_all = "Yes";

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The touch flag for the ALL insulation spinner arms the handler below.
        spinner_WALLS_Insulation_Level_ALL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_insulationlevel_all = true;
                view.performClick();
                return false;
            }
        });

        // Stores the chosen level Id and marks the R-value as known. This handler does not save
        // the records.
        spinner_WALLS_Insulation_Level_ALL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_insulationlevel_all) {
                    String WALLS_Insulation_Level_ALL_ID = Vars.WALLS_Insulation_Level_ALL_Id.get(i);
                    String WALLS_Insulation_Level_ALL_NAME = Vars.WALLS_Insulation_Level_ALL_Name.get(i);
                    if (!WALLS_Insulation_Level_ALL_NAME.equals("--Select One--")) {
                        // The stored value is the Id at the selected position. With a single-digit
                        // Id, InsertUpdateWalls later pads it with a zero.
                        str_Insulation_Level_ALL = Vars.WALLS_Insulation_Level_ALL_Id.get(spinner_WALLS_Insulation_Level_ALL.getSelectedItemPosition());
                        Wall_Know_The_Wall_Insulation_Level_R_Value_all = "Yes";

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //******************************************************************FRONT**************************************************************************
        layout_do_you_known_wall_insulation_level_r_value_front = view.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front);

        layout_construction_front = view.findViewById(R.id.layout_construction_front);

        radioGroup_Wall_Insulation_front = view.findViewById(R.id.radioGroup_Wall_Insulation_front);
        radioGroup_Wall_Construction_front = view.findViewById(R.id.radioGroup_Wall_Construction_front);

        radio_This_Wall_Construction_2x4_front = view.findViewById(R.id.radio_This_Wall_Construction_2x4_front);
        radio_This_Wall_Construction_2x6_front = view.findViewById(R.id.radio_This_Wall_Construction_2x6_front);

        radio_This_Wall_Insulation_Yes_front = view.findViewById(R.id.radio_This_Wall_Insulation_Yes_front);
        radio_This_Wall_Insulation_No_front = view.findViewById(R.id.radio_This_Wall_Insulation_No_front);

        // Like the ALL group, but the looked-up value is snapped to the nearest entry in the front
        // insulation list, and both paths end by saving the records.
        radioGroup_Wall_Construction_front.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (populateUI) return;

                // 2x4 branch for the front side.
                if (checkedId == R.id.radio_This_Wall_Construction_2x4_front) {
                    int year; // year Build.
                    if (Vars.CURRENT_ORDER != null) {
                        if (Vars.CURRENT_ABOUT != null) {
                            year = Vars.CURRENT_ABOUT.getYear_built();
                        } else {
                            year = 0;
                        }
                        String state = Vars.CURRENT_ORDER.getState();
                        String yearbuilt = "";
                        // A missing year or state shows a toast and skips the lookup. The earlier
                        // edit-text value is kept and stored.
                        if (year == 0 || state.isEmpty()) { // checking year and state not blank
                            if (year == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (state.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }

                        } else { // yaer and state is not empty.
                            // Same decade labels as the other sides. For example, 1955 gives
                            // "1950".
                            if (year < 1950) { // if year < 1950
                                yearbuilt = "Pre-1950";
                            } else if (year >= 1950 && year <= 1959) { //1950 s if in sperate year.
                                yearbuilt = "1950";
                            } else if (year >= 1960 && year <= 1969) { //1960 s if in sperate year.
                                yearbuilt = "1960";
                            } else if (year >= 1970 && year <= 1979) { //1970 s if in sperate year.
                                yearbuilt = "1970";
                            } else if (year >= 1980 && year <= 1989) { //1980 s if in sperate year.
                                yearbuilt = "1980";
                            } else if (year >= 1990 && year <= 1999) { //1990 s if in sperate year.
                                yearbuilt = "1990";
                            } else if (year >= 2000) {
                                yearbuilt = "2000";
                            }

                            Log.d("statecode ", "" + state);
                            Log.d("yearbuilt ", "" + yearbuilt);
                            // The looked-up text has to contain "-" followed by an integer.
                            // Otherwise lev[1] or parseInt throws.
                            String rvalue = db.Get_Wall_StateCode(state, yearbuilt, "2x4");
                            String[] lev = rvalue.split("-");
                            // Snaps the value to the nearest level in the front list. For example,
                            // a lookup of "R-14" against R-11, R-13 and R-15 gives 15, because on
                            // a tie the later entry wins.
                            int value = CompareAndGetValue(Vars.WALLS_Insulation_Level_FRONT_Name, Integer.parseInt(lev[1]));
                            // Written back with the "R-" prefix, so the strip below yields the
                            // bare number, for example "15".
                            edt_WALLS_Insulation_Level_front.setText("R-" + value);
                        }
                    } else { // if current order is null.
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    // The same "2*4" token is compared when the front radio is restored.
                    Construction_2x4_2x6_front = "2*4";
                    str_Insulation_Level_FRONT = Support.removePrefix(edt_WALLS_Insulation_Level_front.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "No";
                } else {
                    // 2x6 branch for the front side, with the same checks and snapping.
                    int year; // year Build.
                    if (Vars.CURRENT_ORDER != null) {
                        if (Vars.CURRENT_ABOUT != null) {
                            year = Vars.CURRENT_ABOUT.getYear_built();
                        } else {
                            year = 0;
                        }
                        String state = Vars.CURRENT_ORDER.getState();
                        String yearbuilt = "";
                        if (year == 0 || state.isEmpty()) { // checking year and state not blank
                            if (year == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (state.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }

                        } else { // yaer and state is not empty.
                            if (year < 1950) { // if year < 1950
                                yearbuilt = "Pre-1950";
                            } else if (year >= 1950 && year <= 1959) { //1950 s if in sperate year.
                                yearbuilt = "1950";
                            } else if (year >= 1960 && year <= 1969) { //1960 s if in sperate year.
                                yearbuilt = "1960";
                            } else if (year >= 1970 && year <= 1979) { //1970 s if in sperate year.
                                yearbuilt = "1970";
                            } else if (year >= 1980 && year <= 1989) { //1980 s if in sperate year.
                                yearbuilt = "1980";
                            } else if (year >= 1990 && year <= 1999) { //1990 s if in sperate year.
                                yearbuilt = "1990";
                            } else if (year >= 2000) {
                                yearbuilt = "2000";
                            }

                            Log.d("statecode ", "" + state);
                            Log.d("yearbuilt ", "" + yearbuilt);
                            // The 2x6 key selects the stud-size row. The result is snapped to the
                            // front list in the same way.
                            String rvalue = db.Get_Wall_StateCode(state, yearbuilt, "2x6");
                            String[] lev = rvalue.split("-");
                            int value = CompareAndGetValue(Vars.WALLS_Insulation_Level_FRONT_Name, Integer.parseInt(lev[1]));
                            edt_WALLS_Insulation_Level_front.setText("R-" + value);
                        }
                    } else { // if current order is null.
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    // "2*6" is stored for this side. Restore treats any token other than "2*4" as
                    // 2x6.
                    Construction_2x4_2x6_front = "2*6";
                    str_Insulation_Level_FRONT = Support.removePrefix(edt_WALLS_Insulation_Level_front.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "No";
                }
                // The save runs after either branch, so a toast-only path still writes the current
                // state of all visible sides.
                getDataBasedOnTownhouseOrDuplexSelection();
            }
        });

        // Switches the front side between spinner mode and edit mode. It does not save; the next
        // front handler that does will pick up the change.
        radioGroup_Wall_Insulation_front.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (populateUI) return;

                if (checkedId == R.id.radio_This_Wall_Insulation_Yes_front) {
                    layout_construction_front.setVisibility(View.GONE);

                    // The level is reset because entering spinner mode starts a fresh choice.
                    spinner_WALLS_Insulation_Level_FRONT.setSelection(0); // reset spinner
                    LC_Insulation_Level_FRONT = 0;

                    layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
                    layout_edittext_WALLS_Insulation_Level_front.setVisibility(View.GONE);

                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "Yes";
                } else {
                    // The size radios become visible, and the earlier text is cleared until a size
                    // is picked.
                    layout_construction_front.setVisibility(View.VISIBLE);

                    layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.GONE);
                    layout_edittext_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);

                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "No";

                    edt_WALLS_Insulation_Level_front.setText("");
                    str_Insulation_Level_FRONT = "";
                }
            }
        });

        // The touch flag for the front construction spinner arms the item handler below.
        spinner_WALLS_Construction_FRONT.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_construction_front = true;
                view.performClick();
                return false;
            }
        });

        // Unlike the ALL handler, this one has no placeholder check. Choosing the first entry also
        // reloads the lists using that entry's Id, then saves.
        spinner_WALLS_Construction_FRONT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_construction_front) {
                    String WALLS_CONSTRUCTION_FRONT_ID = Vars.WALLS_Construction_FRONT_Id.get(i);

                    // "FRONT" directs the reloaded finish and insulation entries to the front
                    // lists that the adapters below are bound to.
                    db.Access_WALL_Exterior_Finish_List(WALLS_CONSTRUCTION_FRONT_ID, "FRONT");
                    db.Access_WALL_Insulation_Level_List(WALLS_CONSTRUCTION_FRONT_ID, "", "FRONT");

                    setAdapter(spinner_WALLS_Exterior_Finish_FRONT, Vars.WALLS_Exterior_Finish_FRONT_Name);
                    // The restored finish position is applied, then replaced by 0 further down.
                    spinner_WALLS_Exterior_Finish_FRONT.setSelection(LC_Exterior_Finish_FRONT);

                    setAdapter(spinner_WALLS_Insulation_Level_FRONT, Vars.WALLS_Insulation_Level_FRONT_Name);
                    spinner_WALLS_Insulation_Level_FRONT.setSelection(0);

                    String temp_Construction = spinner_WALLS_Construction_FRONT.getSelectedItem().toString();
                    // Only names starting with "Wood" offer the R-value question. Any other
                    // construction hides it together with the size radios.
                    if (temp_Construction.startsWith("Wood")) {
                        layout_do_you_known_wall_insulation_level_r_value_front.setVisibility(View.VISIBLE);
                    } else {
                        layout_do_you_known_wall_insulation_level_r_value_front.setVisibility(View.GONE);
                        layout_construction_front.setVisibility(View.GONE);
                    }

                    str_Construction_FRONT = Vars.WALLS_Construction_FRONT_Id.get(spinner_WALLS_Construction_FRONT.getSelectedItemPosition());

                    // Both dependents are reset, because the reloaded lists may not hold the
                    // earlier choices.
                    spinner_WALLS_Insulation_Level_FRONT.setSelection(0);
                    spinner_WALLS_Exterior_Finish_FRONT.setSelection(0);

                    // If Yes was not already checked, this fires the front insulation listener,
                    // which resets the level spinner and switches to spinner mode.
                    radio_This_Wall_Insulation_Yes_front.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "Yes";
                    // The front record is saved with the new construction and empty-or-reset
                    // dependents.
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The touch flag for the front finish spinner arms the item handler below.
        spinner_WALLS_Exterior_Finish_FRONT.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_exterior_front = true;
                view.performClick();
                return false;
            }
        });

        // This runs for every position, including the first entry. It refilters the front
        // insulation list by construction and finish, resets the level, and saves.
        spinner_WALLS_Exterior_Finish_FRONT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_exterior_front) {
                    String constFRONT = Vars.WALLS_Construction_FRONT_Id.get(spinner_WALLS_Construction_FRONT.getSelectedItemPosition());
                    String WALLS_Exterior_Finish_FRONT_ID = Vars.WALLS_Exterior_Finish_FRONT_Id.get(i);
                    // The construction Id comes from the front construction spinner's current
                    // position.
                    db.Access_WALL_Insulation_Level_List(constFRONT, WALLS_Exterior_Finish_FRONT_ID, "FRONT");
                    setAdapter(spinner_WALLS_Insulation_Level_FRONT, Vars.WALLS_Insulation_Level_FRONT_Name);
                    spinner_WALLS_Insulation_Level_FRONT.setSelection(LC_Insulation_Level_FRONT);

                    str_Exterior_Finish_FRONT = Vars.WALLS_Exterior_Finish_FRONT_Id.get(spinner_WALLS_Exterior_Finish_FRONT.getSelectedItemPosition());

                    // The restored LC position is replaced by the first entry, so the level has to
                    // be picked again.
                    spinner_WALLS_Insulation_Level_FRONT.setSelection(0);

                    // Forces known-R-value mode, since a chosen finish implies picking the level
                    // from the filtered list.
                    radio_This_Wall_Insulation_Yes_front.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "Yes";

                    getDataBasedOnTownhouseOrDuplexSelection();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The touch flag for the front insulation spinner arms the item handler below.
        spinner_WALLS_Insulation_Level_FRONT.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_insulationlevel_front = true;
                view.performClick();
                return false;
            }
        });

        // Stores the front level Id, including the placeholder's Id if the first entry is picked,
        // and saves.
        spinner_WALLS_Insulation_Level_FRONT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_insulationlevel_front) {
                    // The position is read from the spinner rather than from i. Both name the same
                    // entry in this event.
                    str_Insulation_Level_FRONT = Vars.WALLS_Insulation_Level_FRONT_Id.get(spinner_WALLS_Insulation_Level_FRONT.getSelectedItemPosition());

                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "Yes";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //******************************************************************BACK**************************************************************************
        layout_do_you_known_wall_insulation_level_r_value_back = view.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back);

        layout_construction_back = view.findViewById(R.id.layout_construction_back);

        radioGroup_Wall_Insulation_back = view.findViewById(R.id.radioGroup_Wall_Insulation_back);
        radioGroup_Wall_Construction_back = view.findViewById(R.id.radioGroup_Wall_Construction_back);

        radio_This_Wall_Construction_2x4_back = view.findViewById(R.id.radio_This_Wall_Construction_2x4_back);
        radio_This_Wall_Construction_2x6_back = view.findViewById(R.id.radio_This_Wall_Construction_2x6_back);

        radio_This_Wall_Insulation_Yes_back = view.findViewById(R.id.radio_This_Wall_Insulation_Yes_back);
        radio_This_Wall_Insulation_No_back = view.findViewById(R.id.radio_This_Wall_Insulation_No_back);

        // Back-side size choice, with the same lookup and snapping against the back insulation
        // list.
        radioGroup_Wall_Construction_back.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (populateUI) return;

                if (checkedId == R.id.radio_This_Wall_Construction_2x4_back) {
                    int year; // year Build.
                    if (Vars.CURRENT_ORDER != null) {
                        if (Vars.CURRENT_ABOUT != null) {
                            year = Vars.CURRENT_ABOUT.getYear_built();
                        } else {
                            year = 0;
                        }
                        String state = Vars.CURRENT_ORDER.getState();
                        String yearbuilt = "";
                        if (year == 0 || state.isEmpty()) { // checking year and state not blank
                            if (year == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (state.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }

                        } else { // yaer and state is not empty.
                            if (year < 1950) { // if year < 1950
                                yearbuilt = "Pre-1950";
                            } else if (year >= 1950 && year <= 1959) { //1950 s if in sperate year.
                                yearbuilt = "1950";
                            } else if (year >= 1960 && year <= 1969) { //1960 s if in sperate year.
                                yearbuilt = "1960";
                            } else if (year >= 1970 && year <= 1979) { //1970 s if in sperate year.
                                yearbuilt = "1970";
                            } else if (year >= 1980 && year <= 1989) { //1980 s if in sperate year.
                                yearbuilt = "1980";
                            } else if (year >= 1990 && year <= 1999) { //1990 s if in sperate year.
                                yearbuilt = "1990";
                            } else if (year >= 2000) {
                                yearbuilt = "2000";
                            }

                            Log.d("statecode ", "" + state);
                            Log.d("yearbuilt ", "" + yearbuilt);
                            String rvalue = db.Get_Wall_StateCode(state, yearbuilt, "2x4");
                            String[] lev = rvalue.split("-");
                            // Snapping uses the back list, so each side can end on a different
                            // value for the same lookup.
                            int value = CompareAndGetValue(Vars.WALLS_Insulation_Level_BACK_Name, Integer.parseInt(lev[1]));
                            edt_WALLS_Insulation_Level_back.setText("R-" + value);
                        }
                    } else { // if current order is null.
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_back = "2*4";
                    // Stored without the prefix. For example, "R-19" is stored as "19".
                    str_Insulation_Level_BACK = Support.removePrefix(edt_WALLS_Insulation_Level_back.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "No";
                } else {
                    // 2x6 branch for the back side.
                    int year; // year Build.
                    if (Vars.CURRENT_ORDER != null) {
                        if (Vars.CURRENT_ABOUT != null) {
                            year = Vars.CURRENT_ABOUT.getYear_built();
                        } else {
                            year = 0;
                        }
                        String state = Vars.CURRENT_ORDER.getState();
                        String yearbuilt = "";
                        if (year == 0 || state.isEmpty()) { // checking year and state not blank
                            if (year == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (state.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }

                        } else { // yaer and state is not empty.
                            if (year < 1950) { // if year < 1950
                                yearbuilt = "Pre-1950";
                            } else if (year >= 1950 && year <= 1959) { //1950 s if in sperate year.
                                yearbuilt = "1950";
                            } else if (year >= 1960 && year <= 1969) { //1960 s if in sperate year.
                                yearbuilt = "1960";
                            } else if (year >= 1970 && year <= 1979) { //1970 s if in sperate year.
                                yearbuilt = "1970";
                            } else if (year >= 1980 && year <= 1989) { //1980 s if in sperate year.
                                yearbuilt = "1980";
                            } else if (year >= 1990 && year <= 1999) { //1990 s if in sperate year.
                                yearbuilt = "1990";
                            } else if (year >= 2000) {
                                yearbuilt = "2000";
                            }

                            Log.d("statecode ", "" + state);
                            Log.d("yearbuilt ", "" + yearbuilt);
                            String rvalue = db.Get_Wall_StateCode(state, yearbuilt, "2x6");
                            String[] lev = rvalue.split("-");
                            // The nearest back-list level is chosen. On equal distances the later
                            // list entry wins.
                            int value = CompareAndGetValue(Vars.WALLS_Insulation_Level_BACK_Name, Integer.parseInt(lev[1]));
                            edt_WALLS_Insulation_Level_back.setText("R-" + value);
                        }
                    } else { // if current order is null.
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_back = "2*6";
                    str_Insulation_Level_BACK = Support.removePrefix(edt_WALLS_Insulation_Level_back.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "No";
                }
                // When controlRB9 is set, this event changes the fields but skips the save. The
                // flag is cleared either way.
                if (!controlRB9) {
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
                controlRB9 = false;
            }
        });

        // Besides switching modes, Yes re-enables the back spinner, which the restore disables in
        // edit mode.
        radioGroup_Wall_Insulation_back.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (populateUI) return;

                if (checkedId == R.id.radio_This_Wall_Insulation_Yes_back) {
                    layout_construction_back.setVisibility(View.GONE);
                    layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                    layout_edittext_WALLS_Insulation_Level_back.setVisibility(View.GONE);
                    spinner_WALLS_Insulation_Level_BACK.setEnabled(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "Yes";

                    // Sets the level to the first entry through LC_Insulation_Level_BACK, so later
                    // reloads also start there.
                    LC_Insulation_Level_BACK = 0;
                    spinner_WALLS_Insulation_Level_BACK.setSelection(LC_Insulation_Level_BACK);
                } else {
                    // Edit mode clears the stored back level until a size choice fills it.
                    layout_construction_back.setVisibility(View.VISIBLE);

                    layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.GONE);
                    layout_edittext_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);

                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "No";
                    edt_WALLS_Insulation_Level_back.setText("");
                    str_Insulation_Level_BACK = "";
                }
            }
        });

        // The touch flag for the back construction spinner arms the item handler below.
        spinner_WALLS_Construction_BACK.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_construction_back = true;
                view.performClick();
                return false;
            }
        });

        // Same flow as the front construction handler, applied to the back lists and fields. There
        // is no placeholder check.
        spinner_WALLS_Construction_BACK.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_construction_back) {
                    String WALLS_CONSTRUCTION_BACK_ID = Vars.WALLS_Construction_BACK_Id.get(i);

                    // The lists are reloaded for "BACK" before the adapters are rebound.
                    db.Access_WALL_Exterior_Finish_List(WALLS_CONSTRUCTION_BACK_ID, "BACK");
                    db.Access_WALL_Insulation_Level_List(WALLS_CONSTRUCTION_BACK_ID, "", "BACK");

                    setAdapter(spinner_WALLS_Exterior_Finish_BACK, Vars.WALLS_Exterior_Finish_BACK_Name);
                    spinner_WALLS_Exterior_Finish_BACK.setSelection(LC_Exterior_Finish_BACK);

                    setAdapter(spinner_WALLS_Insulation_Level_BACK, Vars.WALLS_Insulation_Level_BACK_Name);
                    // The level starts at the first entry of the reloaded list.
                    spinner_WALLS_Insulation_Level_BACK.setSelection(0);

                    String temp_Construction = spinner_WALLS_Construction_BACK.getSelectedItem().toString();
                    // The R-value question for the back side appears only for names that start
                    // with "Wood".
                    if (temp_Construction.startsWith("Wood")) {
                        layout_do_you_known_wall_insulation_level_r_value_back.setVisibility(View.VISIBLE);
                    } else {
                        layout_do_you_known_wall_insulation_level_r_value_back.setVisibility(View.GONE);
                        layout_construction_back.setVisibility(View.GONE);
                    }

                    str_Construction_BACK = Vars.WALLS_Construction_BACK_Id.get(spinner_WALLS_Construction_BACK.getSelectedItemPosition());

                    spinner_WALLS_Exterior_Finish_BACK.setSelection(0);
                    spinner_WALLS_Insulation_Level_BACK.setSelection(0);

                    // Checking Yes may fire the back insulation listener, which also re-enables
                    // the back spinner.
                    radio_This_Wall_Insulation_Yes_back.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "Yes";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The touch flag for the back finish spinner arms the item handler below.
        spinner_WALLS_Exterior_Finish_BACK.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_exterior_back = true;
                view.performClick();
                return false;
            }
        });

        // Refilters the back insulation list by construction and finish, for every position
        // including the first, then resets the level and saves.
        spinner_WALLS_Exterior_Finish_BACK.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_exterior_back) {
                    String constBACK = Vars.WALLS_Construction_BACK_Id.get(spinner_WALLS_Construction_BACK.getSelectedItemPosition());
                    String WALLS_Exterior_Finish_BACK_ID = Vars.WALLS_Exterior_Finish_BACK_Id.get(i);
                    // The construction Id is taken from the back construction spinner's current
                    // position.
                    db.Access_WALL_Insulation_Level_List(constBACK, WALLS_Exterior_Finish_BACK_ID, "BACK");
                    setAdapter(spinner_WALLS_Insulation_Level_BACK, Vars.WALLS_Insulation_Level_BACK_Name);
                    spinner_WALLS_Insulation_Level_BACK.setSelection(LC_Insulation_Level_BACK);

                    str_Exterior_Finish_BACK = Vars.WALLS_Exterior_Finish_BACK_Id.get(spinner_WALLS_Exterior_Finish_BACK.getSelectedItemPosition());

                    // The LC position applied just above is overridden by the first entry.
                    spinner_WALLS_Insulation_Level_BACK.setSelection(0);
                    radio_This_Wall_Insulation_Yes_back.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "Yes";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The touch flag for the back insulation spinner arms the item handler below.
        spinner_WALLS_Insulation_Level_BACK.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_insulationlevel_back = true;
                view.performClick();
                return false;
            }
        });

        // Stores the back level Id from the current position, marks the R-value as known, and
        // saves.
        spinner_WALLS_Insulation_Level_BACK.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_insulationlevel_back) {
                    str_Insulation_Level_BACK = Vars.WALLS_Insulation_Level_BACK_Id.get(spinner_WALLS_Insulation_Level_BACK.getSelectedItemPosition());
                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "Yes";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //******************************************************************RIGHT**************************************************************************
        layout_do_you_known_wall_insulation_level_r_value_right = view.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right);

        layout_construction_right = view.findViewById(R.id.layout_construction_right);

        radioGroup_Wall_Insulation_right = view.findViewById(R.id.radioGroup_Wall_Insulation_right);
        radioGroup_Wall_Construction_right = view.findViewById(R.id.radioGroup_Wall_Construction_right);

        radio_This_Wall_Construction_2x4_right = view.findViewById(R.id.radio_This_Wall_Construction_2x4_right);
        radio_This_Wall_Construction_2x6_right = view.findViewById(R.id.radio_This_Wall_Construction_2x6_right);

        radio_This_Wall_Insulation_Yes_right = view.findViewById(R.id.radio_This_Wall_Insulation_Yes_right);
        radio_This_Wall_Insulation_No_right = view.findViewById(R.id.radio_This_Wall_Insulation_No_right);

        // Right-side size choice. The lookup is snapped to the right insulation list, and the
        // handler saves after either branch.
        radioGroup_Wall_Construction_right.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (populateUI) return;

                if (checkedId == R.id.radio_This_Wall_Construction_2x4_right) {
                    int year; // year Build.
                    if (Vars.CURRENT_ORDER != null) {
                        if (Vars.CURRENT_ABOUT != null) {
                            year = Vars.CURRENT_ABOUT.getYear_built();
                        } else {
                            year = 0;
                        }
                        String state = Vars.CURRENT_ORDER.getState();
                        String yearbuilt = "";
                        if (year == 0 || state.isEmpty()) { // checking year and state not blank
                            if (year == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (state.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }

                        } else { // yaer and state is not empty.
                            if (year < 1950) { // if year < 1950
                                yearbuilt = "Pre-1950";
                            } else if (year >= 1950 && year <= 1959) { //1950 s if in sperate year.
                                yearbuilt = "1950";
                            } else if (year >= 1960 && year <= 1969) { //1960 s if in sperate year.
                                yearbuilt = "1960";
                            } else if (year >= 1970 && year <= 1979) { //1970 s if in sperate year.
                                yearbuilt = "1970";
                            } else if (year >= 1980 && year <= 1989) { //1980 s if in sperate year.
                                yearbuilt = "1980";
                            } else if (year >= 1990 && year <= 1999) { //1990 s if in sperate year.
                                yearbuilt = "1990";
                            } else if (year >= 2000) {
                                yearbuilt = "2000";
                            }

                            Log.d("statecode ", "" + state);
                            Log.d("yearbuilt ", "" + yearbuilt);
                            // The key is state, decade label and "2x4". The value must look like
                            // "R-13" for the split to work.
                            String rvalue = db.Get_Wall_StateCode(state, yearbuilt, "2x4");
                            String[] lev = rvalue.split("-");
                            // Example: with a lookup of 12 against R-11 and R-13, both are 1 away,
                            // so 13 wins as the later entry.
                            int value = CompareAndGetValue(Vars.WALLS_Insulation_Level_RIGHT_Name, Integer.parseInt(lev[1]));
                            edt_WALLS_Insulation_Level_right.setText("R-" + value);
                        }
                    } else { // if current order is null.
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_right = "2*4";
                    str_Insulation_Level_RIGHT = Support.removePrefix(edt_WALLS_Insulation_Level_right.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right = "No";
                } else {
                    // 2x6 branch for the right side.
                    int year; // year Build.
                    if (Vars.CURRENT_ORDER != null) {
                        if (Vars.CURRENT_ABOUT != null) {
                            year = Vars.CURRENT_ABOUT.getYear_built();
                        } else {
                            year = 0;
                        }
                        String state = Vars.CURRENT_ORDER.getState();
                        String yearbuilt = "";
                        if (year == 0 || state.isEmpty()) { // checking year and state not blank
                            if (year == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (state.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }

                        } else { // yaer and state is not empty.
                            if (year < 1950) { // if year < 1950
                                yearbuilt = "Pre-1950";
                            } else if (year >= 1950 && year <= 1959) { //1950 s if in sperate year.
                                yearbuilt = "1950";
                            } else if (year >= 1960 && year <= 1969) { //1960 s if in sperate year.
                                yearbuilt = "1960";
                            } else if (year >= 1970 && year <= 1979) { //1970 s if in sperate year.
                                yearbuilt = "1970";
                            } else if (year >= 1980 && year <= 1989) { //1980 s if in sperate year.
                                yearbuilt = "1980";
                            } else if (year >= 1990 && year <= 1999) { //1990 s if in sperate year.
                                yearbuilt = "1990";
                            } else if (year >= 2000) {
                                yearbuilt = "2000";
                            }

                            Log.d("statecode ", "" + state);
                            Log.d("yearbuilt ", "" + yearbuilt);
                            String rvalue = db.Get_Wall_StateCode(state, yearbuilt, "2x6");
                            String[] lev = rvalue.split("-");
                            // The nearest right-list level replaces the raw lookup in the edit
                            // text.
                            int value = CompareAndGetValue(Vars.WALLS_Insulation_Level_RIGHT_Name, Integer.parseInt(lev[1]));
                            edt_WALLS_Insulation_Level_right.setText("R-" + value);
                        }
                    } else { // if current order is null.
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_right = "2*6";
                    str_Insulation_Level_RIGHT = Support.removePrefix(edt_WALLS_Insulation_Level_right.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right = "No";
                }
                // Saves even when a toast blocked the lookup, using the edit text's existing
                // value.
                getDataBasedOnTownhouseOrDuplexSelection();
            }
        });

        // Switches the right side's mode, and re-enables its spinner on Yes. This handler does not
        // save.
        radioGroup_Wall_Insulation_right.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (populateUI) return;
                if (checkedId == R.id.radio_This_Wall_Insulation_Yes_right) {
                    layout_construction_right.setVisibility(View.GONE);
                    layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                    layout_edittext_WALLS_Insulation_Level_right.setVisibility(View.GONE);
                    spinner_WALLS_Insulation_Level_RIGHT.setEnabled(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right = "Yes";

                    // Resetting LC_Insulation_Level_RIGHT makes later list reloads start from the
                    // first entry.
                    LC_Insulation_Level_RIGHT = 0;
                    spinner_WALLS_Insulation_Level_RIGHT.setSelection(LC_Insulation_Level_RIGHT);


                } else {
                    layout_construction_right.setVisibility(View.VISIBLE);

                    layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.GONE);
                    layout_edittext_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);

                    // The text is cleared so a stale value is not stored until a size choice fills
                    // it.
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right = "No";
                    edt_WALLS_Insulation_Level_right.setText("");
                    str_Insulation_Level_RIGHT = "";
                }
            }
        });

        // The touch flag for the right construction spinner arms the item handler below.
        spinner_WALLS_Construction_RIGHT.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_construction_right = true;
                view.performClick();
                return false;
            }
        });

        // Like the front handler, but for the right side. Every position, including the
        // placeholder, reloads the lists and saves.
        spinner_WALLS_Construction_RIGHT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_construction_right) {
                    String WALLS_CONSTRUCTION_RIGHT_ID = Vars.WALLS_Construction_RIGHT_Id.get(i);
                    String WALLS_CONSTRUCTION_RIGHT_NAME = Vars.WALLS_Construction_RIGHT_Name.get(i);

                    // The reload targets "RIGHT", and the adapters below are rebound to the
                    // refreshed lists.
                    db.Access_WALL_Exterior_Finish_List(WALLS_CONSTRUCTION_RIGHT_ID, "RIGHT");
                    db.Access_WALL_Insulation_Level_List(WALLS_CONSTRUCTION_RIGHT_ID, "", "RIGHT");

                    setAdapter(spinner_WALLS_Exterior_Finish_RIGHT, Vars.WALLS_Exterior_Finish_RIGHT_Name);
                    spinner_WALLS_Exterior_Finish_RIGHT.setSelection(LC_Exterior_Finish_RIGHT);

                    setAdapter(spinner_WALLS_Insulation_Level_RIGHT, Vars.WALLS_Insulation_Level_RIGHT_Name);
                    spinner_WALLS_Insulation_Level_RIGHT.setSelection(0);

                    String temp_Construction = spinner_WALLS_Construction_RIGHT.getSelectedItem().toString();
                    // Constructions whose name does not start with "Wood" hide both the R-value
                    // question and the size radios for this side.
                    if (temp_Construction.startsWith("Wood")) {
                        layout_do_you_known_wall_insulation_level_r_value_right.setVisibility(View.VISIBLE);
                    } else {
                        layout_do_you_known_wall_insulation_level_r_value_right.setVisibility(View.GONE);
                        layout_construction_right.setVisibility(View.GONE);
                    }

                    str_Construction_RIGHT = Vars.WALLS_Construction_RIGHT_Id.get(spinner_WALLS_Construction_RIGHT.getSelectedItemPosition());

                    spinner_WALLS_Exterior_Finish_RIGHT.setSelection(0);
                    spinner_WALLS_Insulation_Level_RIGHT.setSelection(0);

                    // If Yes was not already checked, this fires the right insulation listener,
                    // which resets the level and enables the spinner.
                    radio_This_Wall_Insulation_Yes_right.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right = "Yes";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The touch flag for the right finish spinner arms the item handler below.
        spinner_WALLS_Exterior_Finish_RIGHT.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_exterior_right = true;
                view.performClick();
                return false;
            }
        });

        // On the right side, unlike front, back and left, picking the placeholder finish changes
        // nothing and does not save.
        spinner_WALLS_Exterior_Finish_RIGHT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_exterior_right) {
                    String constRIGHT = Vars.WALLS_Construction_RIGHT_Id.get(spinner_WALLS_Construction_RIGHT.getSelectedItemPosition());
                    String WALLS_Exterior_Finish_RIGHT_ID = Vars.WALLS_Exterior_Finish_RIGHT_Id.get(i);
                    String WALLS_Exterior_Finish_RIGHT_NAME = Vars.WALLS_Exterior_Finish_RIGHT_Name.get(i);
                    if (!WALLS_Exterior_Finish_RIGHT_NAME.equals("--Select One--")) {
                        // The insulation list is filtered by the right construction and the chosen
                        // finish.
                        db.Access_WALL_Insulation_Level_List(constRIGHT, WALLS_Exterior_Finish_RIGHT_ID, "RIGHT");
                        setAdapter(spinner_WALLS_Insulation_Level_RIGHT, Vars.WALLS_Insulation_Level_RIGHT_Name);
                        spinner_WALLS_Insulation_Level_RIGHT.setSelection(LC_Insulation_Level_RIGHT);

                        str_Exterior_Finish_RIGHT = Vars.WALLS_Exterior_Finish_RIGHT_Id.get(spinner_WALLS_Exterior_Finish_RIGHT.getSelectedItemPosition());

                        // The level goes back to the first entry after the reload.
                        spinner_WALLS_Insulation_Level_RIGHT.setSelection(0);

                        radio_This_Wall_Insulation_Yes_right.setChecked(true);
                        Wall_Know_The_Wall_Insulation_Level_R_Value_right = "Yes";
                        getDataBasedOnTownhouseOrDuplexSelection();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The touch flag for the right insulation spinner arms the item handler below.
        spinner_WALLS_Insulation_Level_RIGHT.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_insulationlevel_right = true;
                view.performClick();
                return false;
            }
        });

        // Stores the right level Id from the current position and saves.
        spinner_WALLS_Insulation_Level_RIGHT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_insulationlevel_right) {
                    str_Insulation_Level_RIGHT = Vars.WALLS_Insulation_Level_RIGHT_Id.get(spinner_WALLS_Insulation_Level_RIGHT.getSelectedItemPosition());
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right = "Yes";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //******************************************************************LEFT**************************************************************************
        layout_do_you_known_wall_insulation_level_r_value_left = view.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left);

        layout_construction_left = view.findViewById(R.id.layout_construction_left);

        radioGroup_Wall_Insulation_left = view.findViewById(R.id.radioGroup_Wall_Insulation_left);
        radioGroup_Wall_Construction_left = view.findViewById(R.id.radioGroup_Wall_Construction_left);

        radio_This_Wall_Construction_2x4_left = view.findViewById(R.id.radio_This_Wall_Construction_2x4_left);
        radio_This_Wall_Construction_2x6_left = view.findViewById(R.id.radio_This_Wall_Construction_2x6_left);

        radio_This_Wall_Insulation_Yes_left = view.findViewById(R.id.radio_This_Wall_Insulation_Yes_left);
        radio_This_Wall_Insulation_No_left = view.findViewById(R.id.radio_This_Wall_Insulation_No_left);

        // Left-side size choice. The lookup is snapped to the left insulation list, and the
        // handler saves after either branch.
        radioGroup_Wall_Construction_left.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (populateUI) return;

                if (checkedId == R.id.radio_This_Wall_Construction_2x4_left) {
                    int year; // year Build.
                    if (Vars.CURRENT_ORDER != null) {
                        if (Vars.CURRENT_ABOUT != null) {
                            year = Vars.CURRENT_ABOUT.getYear_built();
                        } else {
                            year = 0;
                        }
                        String state = Vars.CURRENT_ORDER.getState();
                        String yearbuilt = "";
                        if (year == 0 || state.isEmpty()) { // checking year and state not blank
                            if (year == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (state.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }

                        } else { // yaer and state is not empty.
                            if (year < 1950) { // if year < 1950
                                yearbuilt = "Pre-1950";
                            } else if (year >= 1950 && year <= 1959) { //1950 s if in sperate year.
                                yearbuilt = "1950";
                            } else if (year >= 1960 && year <= 1969) { //1960 s if in sperate year.
                                yearbuilt = "1960";
                            } else if (year >= 1970 && year <= 1979) { //1970 s if in sperate year.
                                yearbuilt = "1970";
                            } else if (year >= 1980 && year <= 1989) { //1980 s if in sperate year.
                                yearbuilt = "1980";
                            } else if (year >= 1990 && year <= 1999) { //1990 s if in sperate year.
                                yearbuilt = "1990";
                            } else if (year >= 2000) {
                                yearbuilt = "2000";
                            }

                            Log.d("statecode ", "" + state);
                            Log.d("yearbuilt ", "" + yearbuilt);
                            // The 2x4 lookup for the left side uses the same state and decade key.
                            String rvalue = db.Get_Wall_StateCode(state, yearbuilt, "2x4");
                            String[] lev = rvalue.split("-");
                            // The result must parse as "R-" plus an integer, and the left list
                            // must have at least one non-placeholder entry, or CompareAndGetValue
                            // throws.
                            int value = CompareAndGetValue(Vars.WALLS_Insulation_Level_LEFT_Name, Integer.parseInt(lev[1]));
                            edt_WALLS_Insulation_Level_left.setText("R-" + value);
                        }
                    } else { // if current order is null.
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_left = "2*4";
                    str_Insulation_Level_LEFT = Support.removePrefix(edt_WALLS_Insulation_Level_left.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "No";

                } else {
                    // 2x6 branch for the left side.
                    int year; // year Build.
                    if (Vars.CURRENT_ORDER != null) {
                        if (Vars.CURRENT_ABOUT != null) {
                            year = Vars.CURRENT_ABOUT.getYear_built();
                        } else {
                            year = 0;
                        }
                        String state = Vars.CURRENT_ORDER.getState();
                        String yearbuilt = "";
                        if (year == 0 || state.isEmpty()) { // checking year and state not blank
                            if (year == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (state.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }

                        } else { // yaer and state is not empty.
                            if (year < 1950) { // if year < 1950
                                yearbuilt = "Pre-1950";
                            } else if (year >= 1950 && year <= 1959) { //1950 s if in sperate year.
                                yearbuilt = "1950";
                            } else if (year >= 1960 && year <= 1969) { //1960 s if in sperate year.
                                yearbuilt = "1960";
                            } else if (year >= 1970 && year <= 1979) { //1970 s if in sperate year.
                                yearbuilt = "1970";
                            } else if (year >= 1980 && year <= 1989) { //1980 s if in sperate year.
                                yearbuilt = "1980";
                            } else if (year >= 1990 && year <= 1999) { //1990 s if in sperate year.
                                yearbuilt = "1990";
                            } else if (year >= 2000) {
                                yearbuilt = "2000";
                            }

                            Log.d("statecode ", "" + state);
                            Log.d("yearbuilt ", "" + yearbuilt);
                            String rvalue = db.Get_Wall_StateCode(state, yearbuilt, "2x6");
                            String[] lev = rvalue.split("-");
                            // Nearest left-list level. For example, 20 against R-19 and R-21 gives
                            // 21 by the tie rule.
                            int value = CompareAndGetValue(Vars.WALLS_Insulation_Level_LEFT_Name, Integer.parseInt(lev[1]));
                            edt_WALLS_Insulation_Level_left.setText("R-" + value);
                        }
                    } else { // if current order is null.
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_left = "2*6";
                    str_Insulation_Level_LEFT = Support.removePrefix(edt_WALLS_Insulation_Level_left.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "No";
                }
                // Saves all sides that the townhouse answer makes visible, not only the left one.
                getDataBasedOnTownhouseOrDuplexSelection();
            }
        });

        // Switches the left side's mode, re-enabling the spinner on Yes.
        radioGroup_Wall_Insulation_left.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (populateUI) return;

                if (checkedId == R.id.radio_This_Wall_Insulation_Yes_left) {
                    layout_construction_left.setVisibility(View.GONE);
                    layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                    layout_edittext_WALLS_Insulation_Level_left.setVisibility(View.GONE);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "Yes";
                    spinner_WALLS_Insulation_Level_LEFT.setEnabled(true);

                    // Moves the left level back to the first entry when spinner mode starts.
                    LC_Insulation_Level_LEFT = 0;
                    spinner_WALLS_Insulation_Level_LEFT.setSelection(LC_Insulation_Level_LEFT);

                } else {
                    layout_construction_left.setVisibility(View.VISIBLE);

                    layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.GONE);
                    layout_edittext_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);

                    // The left level is cleared until a size choice supplies a looked-up value.
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "No";
                    edt_WALLS_Insulation_Level_left.setText("");
                    str_Insulation_Level_LEFT = "";
                }
                // Only the LEFT insulation group also saves the per-side walls after either
                // answer.
                getDataBasedOnTownhouseOrDuplexSelection();
            }
        });

        // The touch flag for the left construction spinner arms the item handler below.
        spinner_WALLS_Construction_LEFT.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_construction_left = true;
                view.performClick();
                return false;
            }
        });

        // Reloads the left finish and insulation lists for any chosen entry, resets them, sets the
        // R-value mode, and saves.
        spinner_WALLS_Construction_LEFT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_construction_left) {
                    String WALLS_CONSTRUCTION_LEFT_ID = Vars.WALLS_Construction_LEFT_Id.get(i);

                    // "LEFT" directs the reload to the left lists used by the adapters below.
                    db.Access_WALL_Exterior_Finish_List(WALLS_CONSTRUCTION_LEFT_ID, "LEFT");
                    db.Access_WALL_Insulation_Level_List(WALLS_CONSTRUCTION_LEFT_ID, "", "LEFT");

                    setAdapter(spinner_WALLS_Exterior_Finish_LEFT, Vars.WALLS_Exterior_Finish_LEFT_Name);
                    spinner_WALLS_Exterior_Finish_LEFT.setSelection(LC_Exterior_Finish_LEFT);

                    setAdapter(spinner_WALLS_Insulation_Level_LEFT, Vars.WALLS_Insulation_Level_LEFT_Name);
                    spinner_WALLS_Insulation_Level_LEFT.setSelection(0);

                    String temp_Construction = spinner_WALLS_Construction_LEFT.getSelectedItem().toString();
                    // The R-value question for the left side is shown only for names starting with
                    // "Wood".
                    if (temp_Construction.startsWith("Wood")) {
                        layout_do_you_known_wall_insulation_level_r_value_left.setVisibility(View.VISIBLE);
                    } else {
                        layout_do_you_known_wall_insulation_level_r_value_left.setVisibility(View.GONE);
                        layout_construction_left.setVisibility(View.GONE);
                    }

                    str_Construction_LEFT = Vars.WALLS_Construction_LEFT_Id.get(spinner_WALLS_Construction_LEFT.getSelectedItemPosition());

                    spinner_WALLS_Exterior_Finish_LEFT.setSelection(0);
                    spinner_WALLS_Insulation_Level_LEFT.setSelection(0);

                    // This may fire the left insulation listener, which saves too, so one pick can
                    // cause two rounds of saves.
                    radio_This_Wall_Insulation_Yes_left.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "Yes";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The touch flag for the left finish spinner arms the item handler below.
        spinner_WALLS_Exterior_Finish_LEFT.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_exterior_left = true;
                view.performClick();
                return false;
            }
        });

        // Runs for every position. It refilters the left insulation list, resets the level and
        // saves.
        spinner_WALLS_Exterior_Finish_LEFT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_exterior_left) {
                    String constLEFT = Vars.WALLS_Construction_LEFT_Id.get(spinner_WALLS_Construction_LEFT.getSelectedItemPosition());
                    String WALLS_Exterior_Finish_LEFT_ID = Vars.WALLS_Exterior_Finish_LEFT_Id.get(i);
                    // The filter uses the left construction spinner's current Id and the chosen
                    // finish Id.
                    db.Access_WALL_Insulation_Level_List(constLEFT, WALLS_Exterior_Finish_LEFT_ID, "LEFT");
                    setAdapter(spinner_WALLS_Insulation_Level_LEFT, Vars.WALLS_Insulation_Level_LEFT_Name);
                    spinner_WALLS_Insulation_Level_LEFT.setSelection(LC_Insulation_Level_LEFT);

                    str_Exterior_Finish_LEFT = Vars.WALLS_Exterior_Finish_LEFT_Id.get(spinner_WALLS_Exterior_Finish_LEFT.getSelectedItemPosition());

                    spinner_WALLS_Insulation_Level_LEFT.setSelection(0);

                    radio_This_Wall_Insulation_Yes_left.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "Yes";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The touch flag for the left insulation spinner arms the item handler below.
        spinner_WALLS_Insulation_Level_LEFT.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                spinner_insulationlevel_left = true;
                view.performClick();
                return false;
            }
        });

        // Stores the left level Id and saves.
        spinner_WALLS_Insulation_Level_LEFT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_insulationlevel_left) {
                    str_Insulation_Level_LEFT = Vars.WALLS_Insulation_Level_LEFT_Id.get(spinner_WALLS_Insulation_Level_LEFT.getSelectedItemPosition());
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "Yes";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Touching the position spinner hides the keyboard through the host activity. onTouch
        // returns false, so the spinner still opens.
        spinner_WALLS_Position_Of_Townhouse_Unit.setOnTouchListener(this);

        // The view starts with the guard off, so user changes are handled from now on.
        populateUI = false;
        return view;
    }



    /**
     * Puts all fifteen spinners back on their first entry. Each item handler reacts only if its
     * touch flag is already set.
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
        // The front side is left alone because it holds the shared answer. A side whose
        // construction is already at position 0 is skipped, so its layouts are not reset.
        if (spinner_WALLS_Construction_BACK.getSelectedItemPosition() != 0) {
            // Zeroing the LC positions keeps later list reloads from restoring the old choices.
            LC_Construction_BACK = 0;
            LC_Exterior_Finish_BACK = 0;
            LC_Insulation_Level_BACK = 0;
            spinner_WALLS_Construction_BACK.setSelection(0);
            spinner_WALLS_Exterior_Finish_BACK.setSelection(LC_Exterior_Finish_BACK);
            spinner_WALLS_Insulation_Level_BACK.setSelection(LC_Insulation_Level_BACK);
            // The back side returns to spinner mode with its R-value question and size radios
            // hidden.
            layout_do_you_known_wall_insulation_level_r_value_back.setVisibility(View.GONE);
            layout_construction_back.setVisibility(View.GONE);
            layout_edittext_WALLS_Insulation_Level_back.setVisibility(View.GONE);
            layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);

        }
        // The right side gets the same reset, with the layouts set before the selections.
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
        // The left side gets the same reset.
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
        // Saves all sides after the reset, so the cleared values replace the stored ones.
        getDataBasedOnTownhouseOrDuplexSelection();
    }

    //Radio button wise show hide layout
    private void ShowHide_Wall() {
        // Reads both top-level answers and the position, stores the position name in getUnit,
        // shows the matching side sections, then saves the side records and the option record.
        int getCheckedWallTownHouseOrDuplex = radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex.getCheckedRadioButtonId();
        int getCheckedWallExterior = radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides.getCheckedRadioButtonId();
        String DuplexType;

        // getSelectedItemPosition gives -1 when the spinner has no selection. The name is then "",
        // which matches no branch below.
        if (spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition() != -1)
            DuplexType = Vars.WALLS_Position_Of_Townhouse_Unit_Name.get(spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition());
        else
            DuplexType = "";

        // The position name is stored even for a non-townhouse home, so a stale position can be
        // saved as the unit.
        getUnit = DuplexType;

        // With all sides alike, only the front section is shown, and the front fields become the
        // single shared answer.
        if (getCheckedWallExterior == R.id.radio_Exterior_Wall_Yes) {
            linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
            linear_Wall_Construction_BACK.setVisibility(View.GONE);
            linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
            linear_Wall_Construction_LEFT.setVisibility(View.GONE);
            All_Sides = "Yes";
        } else {
            All_Sides = "No";
            // A non-townhouse home shows all four sides.
            if (getCheckedWallTownHouseOrDuplex == R.id.radio_Home_TOWN_No) {
                linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                linear_Wall_Construction_RIGHT.setVisibility(View.VISIBLE);
                linear_Wall_Construction_LEFT.setVisibility(View.VISIBLE);
                Duplex = "No";
                // Refreshes the stored values from the controls before the save at the end of this
                // method.
                getSpinnerData();
            } else {
                getSpinnerData();
                Duplex = "Yes";
                // The position name decides which sides are shown. "-Select-" hides all four until
                // a position is picked.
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
                    linear_Wall_Construction_ALL.setVisibility(View.GONE);
                    linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
                    linear_Wall_Construction_LEFT.setVisibility(View.VISIBLE);
                }
            }
        }
        // The records are saved before UpdateModel, so the side records and the option record
        // reflect the same answers.
        getDataBasedOnTownhouseOrDuplexSelection();
        UpdateModel();
    }

    //Save wall choices to Vars and the database
    private void UpdateModel() {
        // Encodes both answers as "1" or "0" from the radios themselves, not from the Duplex or
        // All_Sides strings.
        str_Construction_Same_Side = (radio_Exterior_Wall_Yes.isChecked()) ? "1" : "0";
        str_Townhouse_Or_Duplex = (radio_Home_Town_Yes.isChecked()) ? "1" : "0";

        Vars.TABACCESS_CURRENT_WALL_SAME_SIDE = str_Construction_Same_Side;

        // With no selection, str_Townhouse keeps its earlier Id.
        if (spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition() != -1)
            str_Townhouse = Vars.WALLS_Position_Of_Townhouse_Unit_Id.get(spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition());

        Vars.TABACCESS_CURRENT_WALL_SAME_SIDE = str_Construction_Same_Side;
        // "town_house" or "rectangle" is the shape value that getDataOnResume and getRadioData
        // later compare against "rectangle".
        Vars.TABACCESS_WALL_TOWNHOUSE_DUPLEX_TO_ABOUT_SHAPE = (str_Townhouse_Or_Duplex.equals("1")) ? "town_house" : "rectangle";
        Vars.TABACCESS_WALL_TOWNHOUSE_POSITION_TO_ABOUT_TOWN_HOUSE_WALL = str_Townhouse;

        // Runs after the three Vars fields above have been set.
        db.UpdateAbout();

        // The option record carries both the walls and the windows same-sides flags. The windows
        // flag is passed on unchanged from Vars.
        Pojo_Form_InputOption option = new Pojo_Form_InputOption();
        option.setGUID(Vars.Current_This_Insp_GUID);

        option.setWall_construction_same(Vars.TABACCESS_CURRENT_WALL_SAME_SIDE);
        option.setWindow_construction_same(Vars.TABACCESS_CURRENT_WINDOW_SAME_SIDE);
        option.setCreateddate(Support.GetCreatedDate());
        db.InsertUpdateOPTION(option);
    }



    /**
     * This method reloads the saved wall answers into the UI. It sets populateUI and controlRB25
     * first, and neither is reset here; the spinner touch flags are cleared, so refilling the
     * spinners runs no user logic. The method does nothing when CURRENT_WALLS is null or
     * empty. Most of its string compares are made on values that come from the records, so a null
     * field throws.
     */
    private void getDataOnResume() {
        // populateUI mutes the radio listeners while the saved values are put back. controlRB25
        // absorbs one later position event.
        populateUI = true;
        controlRB25 = true;
        // Clearing every touch flag keeps the spinner item handlers from reloading or saving as
        // selections are restored.
        spinner_construction_all = spinner_construction_front = spinner_construction_back = spinner_construction_right = spinner_construction_left = false;
        spinner_exterior_all = spinner_exterior_front = spinner_exterior_back = spinner_exterior_right = spinner_exterior_left = false;
        spinner_insulationlevel_all = spinner_insulationlevel_front = spinner_insulationlevel_back = spinner_insulationlevel_right = spinner_insulationlevel_left = false;
        if(Vars.CURRENT_WALLS!=null)
        {
            if(Vars.CURRENT_WALLS.size() > 0)
            {
                // The townhouse answer comes from the first record. All side records carry the
                // same value when written through this class.
                Duplex = Vars.CURRENT_WALLS.get(0).getDuplex();
                // "0" means the sides differ. Any other stored value restores Yes.
                if (Vars.CURRENT_OPTION != null) {
                    if (Vars.CURRENT_OPTION.getWall_construction_same().equals("0")) {
                        All_Sides = "No";
                    } else {
                        All_Sides = "Yes";
                    }
                }
                // The About shape decides the townhouse radio: "rectangle" means No, and any other
                // shape means Yes. The check fires the group listener, which returns because of
                // populateUI.
                if (Vars.CURRENT_ABOUT != null) {
                    if (Vars.CURRENT_ABOUT.getShape().equals("rectangle")) {
                        Duplex = "No";
                        radio_Home_TOWN_No.setChecked(true);
                    } else {
                        Duplex = "Yes";
                        radio_Home_Town_Yes.setChecked(true);
                    }
                }
                // The text "null" in the record means no unit was stored. The About record's
                // town-house wall Id is then mapped back to a position name.
                getUnit = Vars.CURRENT_WALLS.get(0).getUnit();
                if(getUnit.equals("null"))
                {
                    if(Vars.CURRENT_ABOUT!=null)
                    {
                        String town_house_walls = Vars.CURRENT_ABOUT.getTown_house_walls();
                        // The Id-to-name pairs match the position lists built in onCreateView. An
                        // unknown Id falls back to "-Select-".
                        if(town_house_walls.equals("back_front"))
                        {
                            getUnit = "Middle";
                        }else if(town_house_walls.equals("back_right_front"))
                        {
                            getUnit = "Right";
                        }else if(town_house_walls.equals("back_front_left"))
                        {
                            getUnit = "Left";
                        }else
                        {
                            getUnit = "-Select-";
                        }

                        // indexOf returns -1 for a name that is not in the list.
                        spinner_WALLS_Position_Of_Townhouse_Unit.setSelection(Vars.WALLS_Position_Of_Townhouse_Unit_Name.indexOf(getUnit));
                    }
                }else
                {
                    spinner_WALLS_Position_Of_Townhouse_Unit.setSelection(Vars.WALLS_Position_Of_Townhouse_Unit_Name.indexOf(getUnit));
                }

                // Rebuilds the shape value from the restored Duplex, so a later UpdateModel keeps
                // it in step.
                Vars.TABACCESS_WALL_TOWNHOUSE_DUPLEX_TO_ABOUT_SHAPE=(Duplex.equals("Yes"))?"town_house":"rectangle";

                // Visibility is set directly rather than through ShowHide_Wall, because
                // ShowHide_Wall would save while the restore is still in progress.
                if (Vars.CURRENT_OPTION != null) {
                    if (Vars.CURRENT_OPTION.getWall_construction_same().equalsIgnoreCase("1")) {
                        radio_Exterior_Wall_Yes.setChecked(true);
                        linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                        linear_Wall_Construction_BACK.setVisibility(View.GONE);
                        linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
                        linear_Wall_Construction_LEFT.setVisibility(View.GONE);
                    } else {
                        // Duplex is reread from the record here. A value other than "No" takes the
                        // townhouse path, including the text "null".
                        Duplex = Vars.CURRENT_WALLS.get(0).getDuplex();

                        if (Duplex.equals("No")) {
                            linear_Wall_Construction_ALL.setVisibility(View.GONE);

                            linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                            linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                            linear_Wall_Construction_RIGHT.setVisibility(View.VISIBLE);
                            linear_Wall_Construction_LEFT.setVisibility(View.VISIBLE);
                        } else {

                            // The record's unit is used as stored. A name not in the list leaves
                            // the position spinner unset and matches no branch below.
                            getUnit = Vars.CURRENT_WALLS.get(0).getUnit();



                            spinner_WALLS_Position_Of_Townhouse_Unit.setSelection(Vars.WALLS_Position_Of_Townhouse_Unit_Name.indexOf(getUnit));



                            if (getUnit.equalsIgnoreCase("-Select-")) {
                                linear_Wall_Construction_ALL.setVisibility(View.GONE);

                                linear_Wall_Construction_FRONT.setVisibility(View.GONE);
                                linear_Wall_Construction_BACK.setVisibility(View.GONE);
                                linear_Wall_Construction_RIGHT.setVisibility(View.GONE);

                                linear_Wall_Construction_LEFT.setVisibility(View.GONE);

                            } else if (getUnit.equalsIgnoreCase("Middle")) {
                                linear_Wall_Construction_ALL.setVisibility(View.GONE);

                                linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                                linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);

                                linear_Wall_Construction_RIGHT.setVisibility(View.GONE);

                                linear_Wall_Construction_LEFT.setVisibility(View.GONE);
                            } else if (getUnit.equalsIgnoreCase("Right")) {
                                linear_Wall_Construction_ALL.setVisibility(View.GONE);

                                linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                                linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                                linear_Wall_Construction_RIGHT.setVisibility(View.VISIBLE);
                                linear_Wall_Construction_LEFT.setVisibility(View.GONE);
                            } else if (getUnit.equalsIgnoreCase("Left")) {
                                linear_Wall_Construction_ALL.setVisibility(View.GONE);

                                linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                                linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                                linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
                                linear_Wall_Construction_LEFT.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }


                // Each record is applied in turn, and getRadioData re-sets the townhouse radios
                // from that record.
                if(Vars.CURRENT_WALLS.size() > 0)
                {
                    for (int i = 0; i < Vars.CURRENT_WALLS.size(); i++) {
                        getRadioData(i);

                        // Matched case-insensitively against the side keys written by
                        // InsertUpdateWalls.
                        String side = Vars.CURRENT_WALLS.get(i).getSide();

                        // The front record fills both the ALL controls and the front controls,
                        // because a shared answer is saved onto every side.
                        if (side.equalsIgnoreCase("front")) {
                            // The concatenation with "" turns a null construction into the text
                            // "null", which does not match any Id, giving -1.
                            LC_Construction_ALL = Vars.WALLS_Construction_ALL_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getConstruction());
                            spinner_WALLS_Construction_ALL.setSelection(LC_Construction_ALL);
                            // The lists for the ALL side are reloaded for the saved construction
                            // and finish before the adapters are rebound and positions are looked
                            // up.
                            db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(i).getConstruction(), "ALL");
                            db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(i).getConstruction(), Vars.CURRENT_WALLS.get(i).getExteriorFinish(), "ALL");

                            setAdapter(spinner_WALLS_Exterior_Finish_ALL, Vars.WALLS_Exterior_Finish_ALL_Name);
                            LC_Exterior_Finish_ALL = Vars.WALLS_Exterior_Finish_ALL_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getExteriorFinish());

                            // A finish no longer in the reloaded list gives -1, and the first
                            // entry is selected instead.
                            if (Vars.WALLS_Exterior_Finish_ALL_Id != null && Vars.WALLS_Exterior_Finish_ALL_Id.size() > 0) {
                                if (LC_Exterior_Finish_ALL == -1) {
                                    spinner_WALLS_Exterior_Finish_ALL.setSelection(0);
                                } else {
                                    spinner_WALLS_Exterior_Finish_ALL.setSelection(LC_Exterior_Finish_ALL);
                                }
                            }

                            // The insulation level is restored the same way. A saved level that is
                            // not in the list falls back to the first entry.
                            setAdapter(spinner_WALLS_Insulation_Level_ALL, Vars.WALLS_Insulation_Level_ALL_Name);
                            LC_Insulation_Level_ALL = Vars.WALLS_Insulation_Level_ALL_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getInsulationLevel());
                            if (Vars.WALLS_Insulation_Level_ALL_Id != null && Vars.WALLS_Insulation_Level_ALL_Id.size() > 0) {
                                if (LC_Insulation_Level_ALL == -1) {
                                    spinner_WALLS_Insulation_Level_ALL.setSelection(0);
                                } else {
                                    spinner_WALLS_Insulation_Level_ALL.setSelection(LC_Insulation_Level_ALL);
                                }
                            }

                            /*Manage Previous values*/
                            if(LC_Construction_ALL!=0)
                            {
                                // Only when a construction was found is its code checked to decide
                                // whether the R-value question is restored.
                                String CHECKConstruction = Vars.CURRENT_WALLS.get(i).getConstruction();
                                if (CHECKConstruction != null && !CHECKConstruction.toString().isEmpty())
                                {

                                    // Only these three construction codes restore the R-value
                                    // question for the ALL side. Any other code leaves the level
                                    // in spinner mode.
                                    if (CHECKConstruction.toString().equalsIgnoreCase("ewwf") ||CHECKConstruction.toString().equalsIgnoreCase("ewps") || CHECKConstruction.equalsIgnoreCase("ewov"))
                                    {
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all)).setVisibility(View.VISIBLE);

                                        // A stored "Yes" restores spinner mode. Any other value,
                                        // including an empty one, restores edit mode.
                                        String Know_The_Wall_Insulation_Level_R_Value = Vars.CURRENT_WALLS.get(i).getWall_Know_The_Wall_Insulation_Level_R_Value();
                                        if (Know_The_Wall_Insulation_Level_R_Value.toString().equalsIgnoreCase("Yes"))
                                        {

                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_Yes_all)).setChecked(true);

                                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_all)).setVisibility(View.GONE);

                                            // Spinner mode shows the level list and hides the edit
                                            // text.
                                            layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);
                                            layout_edittext_WALLS_Insulation_Level_all.setVisibility(View.GONE);
                                            spinner_WALLS_Insulation_Level_ALL.setEnabled(true);
                                        }
                                        else
                                        {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_No_all)).setChecked(true);
                                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_all)).setVisibility(View.VISIBLE);
                                            // Edit mode shows the edit text and the size radios.
                                            layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.GONE);
                                            layout_edittext_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);

                                            // Checking the size radio here runs no lookup, because
                                            // populateUI mutes the group listener.
                                            String Construction_2x4_2x6 = Vars.CURRENT_WALLS.get(i).getConstruction_2x4_2x6();
                                            String InsulationLevel = Vars.CURRENT_WALLS.get(i).getInsulationLevel();

                                            if (Construction_2x4_2x6.toString().equalsIgnoreCase("2*4")) {
                                                ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x4_all)).setChecked(true);
                                            } else {
                                                ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x6_all)).setChecked(true);
                                            }
                                            // The stored level is shown with its prefix. For
                                            // example, "13" becomes "R-13".
                                            edt_WALLS_Insulation_Level_ALL.setText("R-" + InsulationLevel);
                                        }


                                    } else {
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all)).setVisibility(View.GONE);
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_all)).setVisibility(View.GONE);
                                        // Codes without the R-value question go straight to
                                        // spinner mode.
                                        layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);
                                        spinner_WALLS_Insulation_Level_ALL.setEnabled(true);
                                    }

                                } else {
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all)).setVisibility(View.GONE);
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_construction_all)).setVisibility(View.GONE);
                                    // An empty construction also restores spinner mode with the
                                    // question hidden.
                                    layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);

                                    spinner_WALLS_Insulation_Level_ALL.setEnabled(true);
                                }
                            }
                            else
                            {
                                ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all)).setVisibility(View.GONE);
                                ((LinearLayout) getActivity().findViewById(R.id.layout_construction_all)).setVisibility(View.GONE);
                                // With no matching construction (position 0 or -1), spinner mode
                                // is restored.
                                layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);

                                spinner_WALLS_Insulation_Level_ALL.setEnabled(true);
                            }
                            /*Manage Previous values*/

                            LC_Construction_FRONT = Vars.WALLS_Construction_FRONT_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getConstruction());
                            // The front controls are restored from the same front record.
                            spinner_WALLS_Construction_FRONT.setSelection(LC_Construction_FRONT);
                            // The front lists are reloaded with the saved construction and finish
                            // before they are rebound.
                            db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(i).getConstruction(), "FRONT");
                            db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(i).getConstruction(), Vars.CURRENT_WALLS.get(i).getExteriorFinish(), "FRONT");
                            setAdapter(spinner_WALLS_Exterior_Finish_FRONT, Vars.WALLS_Exterior_Finish_FRONT_Name);
                            LC_Exterior_Finish_FRONT = Vars.WALLS_Exterior_Finish_FRONT_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getExteriorFinish());

                            // The same -1 fallback to the first entry applies to the front finish.
                            if (Vars.WALLS_Exterior_Finish_FRONT_Id != null && Vars.WALLS_Exterior_Finish_FRONT_Id.size() > 0) {
                                if (LC_Exterior_Finish_FRONT == -1) {
                                    spinner_WALLS_Exterior_Finish_FRONT.setSelection(0);
                                } else {
                                    spinner_WALLS_Exterior_Finish_FRONT.setSelection(LC_Exterior_Finish_FRONT);
                                }
                            }

                            setAdapter(spinner_WALLS_Insulation_Level_FRONT, Vars.WALLS_Insulation_Level_FRONT_Name);
                            // The front level position is looked up in the freshly loaded front
                            // insulation list.
                            LC_Insulation_Level_FRONT = Vars.WALLS_Insulation_Level_FRONT_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getInsulationLevel());
                            if (Vars.WALLS_Insulation_Level_FRONT_Id != null && Vars.WALLS_Insulation_Level_FRONT_Id.size() > 0) {
                                if (LC_Insulation_Level_FRONT == -1) {
                                    spinner_WALLS_Insulation_Level_FRONT.setSelection(0);
                                } else {
                                    spinner_WALLS_Insulation_Level_FRONT.setSelection(LC_Insulation_Level_FRONT);
                                }
                            }


                            /*Manage Previous values*/
                            if(LC_Construction_FRONT!=0)
                            {
                                // The front R-value mode is restored only when a construction was
                                // matched.
                                String CHECKConstruction = Vars.CURRENT_WALLS.get(i).getConstruction();
                                if (CHECKConstruction != null && !CHECKConstruction.toString().isEmpty())
                                {

                                    // The three construction codes restore the front R-value
                                    // question.
                                    if (CHECKConstruction.toString().equalsIgnoreCase("ewwf") ||CHECKConstruction.toString().equalsIgnoreCase("ewps") || CHECKConstruction.equalsIgnoreCase("ewov"))
                                    {
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front)).setVisibility(View.VISIBLE);

                                        // "Yes" restores the front spinner mode. Anything else
                                        // restores edit mode with the saved stud size.
                                        String Know_The_Wall_Insulation_Level_R_Value = Vars.CURRENT_WALLS.get(i).getWall_Know_The_Wall_Insulation_Level_R_Value();

                                        if (Know_The_Wall_Insulation_Level_R_Value.toString().equalsIgnoreCase("Yes"))
                                        {

                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_Yes_front)).setChecked(true);
                                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_front)).setVisibility(View.GONE);

                                            layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
                                            spinner_WALLS_Insulation_Level_FRONT.setEnabled(true);
                                            layout_edittext_WALLS_Insulation_Level_front.setVisibility(View.GONE);
                                        }
                                        else
                                        {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_No_front)).setChecked(true);
                                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_front)).setVisibility(View.VISIBLE);

                                            // The front edit text and size radios are shown, and
                                            // the spinner is hidden.
                                            layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.GONE);
                                            layout_edittext_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);

                                            String Construction_2x4_2x6 = Vars.CURRENT_WALLS.get(i).getConstruction_2x4_2x6();
                                            String InsulationLevel = Vars.CURRENT_WALLS.get(i).getInsulationLevel();
                                            // "2*4" checks the 2x4 radio. Any other token checks
                                            // 2x6.
                                            if (Construction_2x4_2x6.toString().equalsIgnoreCase("2*4")) {
                                                ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x4_front)).setChecked(true);
                                            } else {
                                                ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x6_front)).setChecked(true);
                                            }
                                            // The saved level is shown as "R-" plus the number,
                                            // matching what the lookup writes.
                                            edt_WALLS_Insulation_Level_front.setText("R-" + InsulationLevel);


                                        }


                                    } else {
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front)).setVisibility(View.GONE);
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_front)).setVisibility(View.GONE);

                                        // Unlike the ALL branch, this also checks the front Yes
                                        // radio, muted by populateUI.
                                        layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
                                        spinner_WALLS_Insulation_Level_FRONT.setEnabled(true);
                                        radio_This_Wall_Insulation_Yes_front.setChecked(true);
                                    }

                                } else {
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front)).setVisibility(View.GONE);
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_construction_front)).setVisibility(View.GONE);

                                    // An empty front construction restores spinner mode.
                                    layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
                                    spinner_WALLS_Insulation_Level_FRONT.setEnabled(true);
                                }
                            } else
                            {
                                ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front)).setVisibility(View.GONE);
                                ((LinearLayout) getActivity().findViewById(R.id.layout_construction_front)).setVisibility(View.GONE);

                                // An unmatched front construction restores spinner mode.
                                layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
                                spinner_WALLS_Insulation_Level_FRONT.setEnabled(true);
                            }

                            /*Manage Previous values*/
                        }
                        /*Back*/
                        if (side.equalsIgnoreCase("back")) {

                            // On this side the lists are reloaded before the construction spinner
                            // is set, the reverse of the front order. Both orders finish before
                            // the adapters are rebound.
                            db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(i).getConstruction(), "BACK");
                            db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(i).getConstruction(), Vars.CURRENT_WALLS.get(i).getExteriorFinish(), "BACK");

                            // The saved back construction is matched to a position in the back
                            // list.
                            LC_Construction_BACK = Vars.WALLS_Construction_BACK_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getConstruction());
                            spinner_WALLS_Construction_BACK.setSelection(LC_Construction_BACK);

                            setAdapter(spinner_WALLS_Exterior_Finish_BACK, Vars.WALLS_Exterior_Finish_BACK_Name);
                            LC_Exterior_Finish_BACK = Vars.WALLS_Exterior_Finish_BACK_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getExteriorFinish());
                            // A back finish missing from the reloaded list falls back to the first
                            // entry.
                            if (Vars.WALLS_Exterior_Finish_BACK_Id != null && Vars.WALLS_Exterior_Finish_BACK_Id.size() > 0) {
                                if (LC_Exterior_Finish_BACK == -1) {
                                    spinner_WALLS_Exterior_Finish_BACK.setSelection(0);
                                } else {
                                    spinner_WALLS_Exterior_Finish_BACK.setSelection(LC_Exterior_Finish_BACK);
                                }
                            }

                            setAdapter(spinner_WALLS_Insulation_Level_BACK, Vars.WALLS_Insulation_Level_BACK_Name);
                            // The back level position comes from the reloaded back insulation
                            // list.
                            LC_Insulation_Level_BACK = Vars.WALLS_Insulation_Level_BACK_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getInsulationLevel());
                            if (Vars.WALLS_Insulation_Level_BACK_Id != null && Vars.WALLS_Insulation_Level_BACK_Id.size() > 0) {
                                if (LC_Insulation_Level_BACK == -1) {
                                    spinner_WALLS_Insulation_Level_BACK.setSelection(0);
                                } else {
                                    spinner_WALLS_Insulation_Level_BACK.setSelection(LC_Insulation_Level_BACK);
                                }
                            }

                            /*Manage Previous values*/
                            if(LC_Construction_BACK!=0)
                            {
                                // getRadioData runs again for this record, re-applying the
                                // townhouse radios.
                                getRadioData(i);
                                String CHECKConstruction = Vars.CURRENT_WALLS.get(i).getConstruction();
                                if (CHECKConstruction != null && !CHECKConstruction.toString().isEmpty()) {
                                    // The three construction codes restore the back R-value
                                    // question.
                                    if (CHECKConstruction.toString().equalsIgnoreCase("ewwf") ||CHECKConstruction.toString().equalsIgnoreCase("ewps") || CHECKConstruction.equalsIgnoreCase("ewov"))
                                    {
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back)).setVisibility(View.VISIBLE);
                                        // "Yes" restores spinner mode for the back side.
                                        String Know_The_Wall_Insulation_Level_R_Value = Vars.CURRENT_WALLS.get(i).getWall_Know_The_Wall_Insulation_Level_R_Value();
                                        if (Know_The_Wall_Insulation_Level_R_Value.toString().equalsIgnoreCase("Yes"))
                                        {

                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_Yes_back)).setChecked(true);
                                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_back)).setVisibility(View.GONE);

                                            layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                                            spinner_WALLS_Insulation_Level_BACK.setEnabled(true);
                                            layout_edittext_WALLS_Insulation_Level_back.setVisibility(View.GONE);
                                        }
                                        else
                                        {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_No_back)).setChecked(true);
                                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_back)).setVisibility(View.VISIBLE);

                                            layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.GONE);
                                            layout_edittext_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                                            // In edit mode the back spinner is also disabled. The
                                            // back insulation listener re-enables it when the user
                                            // later picks Yes.
                                            spinner_WALLS_Insulation_Level_BACK.setEnabled(false);

                                            String Construction_2x4_2x6 = Vars.CURRENT_WALLS.get(i).getConstruction_2x4_2x6();
                                            String InsulationLevel = Vars.CURRENT_WALLS.get(i).getInsulationLevel();

                                            // The saved token decides which back size radio is
                                            // checked, with "2*4" as the only 2x4 match.
                                            if (Construction_2x4_2x6.toString().equalsIgnoreCase("2*4")) {
                                                ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x4_back)).setChecked(true);
                                            } else {
                                                ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x6_back)).setChecked(true);
                                            }
                                            // The back level is shown with the "R-" prefix.
                                            edt_WALLS_Insulation_Level_back.setText("R-" + InsulationLevel);
                                        }


                                    } else {
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back)).setVisibility(View.GONE);
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_back)).setVisibility(View.GONE);

                                        // Other codes restore spinner mode and check Yes for the
                                        // back side.
                                        layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                                        spinner_WALLS_Insulation_Level_BACK.setEnabled(true);
                                        radio_This_Wall_Insulation_Yes_back.setChecked(true);
                                    }

                                } else {
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back)).setVisibility(View.GONE);
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_construction_back)).setVisibility(View.GONE);

                                    // An empty back construction restores spinner mode.
                                    layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                                    spinner_WALLS_Insulation_Level_BACK.setEnabled(true);
                                }

                            }
                            else {
                                ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back)).setVisibility(View.GONE);
                                ((LinearLayout) getActivity().findViewById(R.id.layout_construction_back)).setVisibility(View.GONE);

                                // An unmatched back construction restores spinner mode.
                                layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                                spinner_WALLS_Insulation_Level_BACK.setEnabled(true);
                            }
                            /*Manage Previous values*/
                        }
                        /*Right*/
                        if (side.equalsIgnoreCase("right")) {

                            // The right side applies the record's townhouse answer before its
                            // spinners are restored.
                            getRadioData(i);

                            // Here the construction is selected before the lists are reloaded, as
                            // on the front side.
                            LC_Construction_RIGHT = Vars.WALLS_Construction_RIGHT_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getConstruction());
                            spinner_WALLS_Construction_RIGHT.setSelection(LC_Construction_RIGHT);
                            db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(i).getConstruction(), "RIGHT");
                            db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(i).getConstruction(), Vars.CURRENT_WALLS.get(i).getExteriorFinish(), "RIGHT");
                            setAdapter(spinner_WALLS_Exterior_Finish_RIGHT, Vars.WALLS_Exterior_Finish_RIGHT_Name);
                            LC_Exterior_Finish_RIGHT = Vars.WALLS_Exterior_Finish_RIGHT_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getExteriorFinish());

                            // A right finish missing from the list falls back to the first entry.
                            if (Vars.WALLS_Exterior_Finish_RIGHT_Id != null && Vars.WALLS_Exterior_Finish_RIGHT_Id.size() > 0) {
                                if (LC_Exterior_Finish_RIGHT == -1) {
                                    spinner_WALLS_Exterior_Finish_RIGHT.setSelection(0);
                                } else {
                                    spinner_WALLS_Exterior_Finish_RIGHT.setSelection(LC_Exterior_Finish_RIGHT);
                                }
                            }

                            setAdapter(spinner_WALLS_Insulation_Level_RIGHT, Vars.WALLS_Insulation_Level_RIGHT_Name);
                            // The right level position is looked up in the right insulation list.
                            LC_Insulation_Level_RIGHT = Vars.WALLS_Insulation_Level_RIGHT_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getInsulationLevel());
                            if (Vars.WALLS_Insulation_Level_RIGHT_Id != null && Vars.WALLS_Insulation_Level_RIGHT_Id.size() > 0) {
                                if (LC_Insulation_Level_RIGHT == -1) {
                                    spinner_WALLS_Insulation_Level_RIGHT.setSelection(0);
                                } else {
                                    spinner_WALLS_Insulation_Level_RIGHT.setSelection(LC_Insulation_Level_RIGHT);
                                }
                            }

                            /*Manage Previous values*/
                            if(LC_Construction_RIGHT!=0)
                            {
                                // The R-value mode is restored only when the right construction
                                // matched.
                                String CHECKConstruction = Vars.CURRENT_WALLS.get(i).getConstruction();
                                if (CHECKConstruction != null && !CHECKConstruction.toString().isEmpty())
                                {

                                    // The three construction codes restore the right R-value
                                    // question.
                                    if (CHECKConstruction.toString().equalsIgnoreCase("ewwf") ||CHECKConstruction.toString().equalsIgnoreCase("ewps") || CHECKConstruction.equalsIgnoreCase("ewov"))
                                    {
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right)).setVisibility(View.VISIBLE);
                                        // "Yes" restores spinner mode for the right side.
                                        String Know_The_Wall_Insulation_Level_R_Value = Vars.CURRENT_WALLS.get(i).getWall_Know_The_Wall_Insulation_Level_R_Value();
                                        if (Know_The_Wall_Insulation_Level_R_Value.toString().equalsIgnoreCase("Yes"))
                                        {

                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_Yes_right)).setChecked(true);
                                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_right)).setVisibility(View.GONE);

                                            layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                                            layout_edittext_WALLS_Insulation_Level_right.setVisibility(View.GONE);
                                            spinner_WALLS_Insulation_Level_RIGHT.setEnabled(true);
                                        }
                                        else
                                        {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_No_right)).setChecked(true);
                                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_right)).setVisibility(View.VISIBLE);

                                            layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.GONE);
                                            layout_edittext_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);

                                            // As on the back side, the right spinner is disabled
                                            // in edit mode.
                                            spinner_WALLS_Insulation_Level_RIGHT.setEnabled(false);
                                            String Construction_2x4_2x6 = Vars.CURRENT_WALLS.get(i).getConstruction_2x4_2x6();
                                            String InsulationLevel = Vars.CURRENT_WALLS.get(i).getInsulationLevel();

                                            // "2*4" restores 2x4 for the right side. Any other
                                            // token restores 2x6.
                                            if (Construction_2x4_2x6.toString().equalsIgnoreCase("2*4")) {
                                                ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x4_right)).setChecked(true);
                                            } else {
                                                ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x6_right)).setChecked(true);
                                            }
                                            // The right level is shown as "R-" plus the saved
                                            // number.
                                            edt_WALLS_Insulation_Level_right.setText("R-" + InsulationLevel);
                                        }


                                    } else {
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right)).setVisibility(View.GONE);
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_right)).setVisibility(View.GONE);

                                        // Other codes restore spinner mode and check Yes for the
                                        // right side.
                                        layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                                        spinner_WALLS_Insulation_Level_RIGHT.setEnabled(true);
                                        radio_This_Wall_Insulation_Yes_right.setChecked(true);
                                    }

                                } else {
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right)).setVisibility(View.GONE);
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_construction_right)).setVisibility(View.GONE);

                                    // An empty right construction restores spinner mode.
                                    layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                                    spinner_WALLS_Insulation_Level_RIGHT.setEnabled(true);
                                }

                            }
                            else
                            {
                                ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right)).setVisibility(View.GONE);
                                ((LinearLayout) getActivity().findViewById(R.id.layout_construction_right)).setVisibility(View.GONE);

                                // An unmatched right construction restores spinner mode.
                                layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                                spinner_WALLS_Insulation_Level_RIGHT.setEnabled(true);
                            }
                            /*Manage Previous values*/
                        }
                        /*Left*/
                        if (side.equalsIgnoreCase("left")) {
                            // The left side applies the record's townhouse answer before its
                            // spinners are restored.
                            getRadioData(i);

                            // The left construction is matched and selected before its lists are
                            // reloaded.
                            LC_Construction_LEFT = Vars.WALLS_Construction_LEFT_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getConstruction());
                            spinner_WALLS_Construction_LEFT.setSelection(LC_Construction_LEFT);
                            db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(i).getConstruction(), "LEFT");
                            db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(i).getConstruction(), Vars.CURRENT_WALLS.get(i).getExteriorFinish(), "LEFT");
                            setAdapter(spinner_WALLS_Exterior_Finish_LEFT, Vars.WALLS_Exterior_Finish_LEFT_Name);
                            LC_Exterior_Finish_LEFT = Vars.WALLS_Exterior_Finish_LEFT_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getExteriorFinish());

                            // A left finish missing from the list falls back to the first entry.
                            if (Vars.WALLS_Exterior_Finish_LEFT_Id != null && Vars.WALLS_Exterior_Finish_LEFT_Id.size() > 0) {
                                if (LC_Exterior_Finish_LEFT == -1) {
                                    spinner_WALLS_Exterior_Finish_LEFT.setSelection(0);
                                } else {
                                    spinner_WALLS_Exterior_Finish_LEFT.setSelection(LC_Exterior_Finish_LEFT);
                                }
                            }

                            setAdapter(spinner_WALLS_Insulation_Level_LEFT, Vars.WALLS_Insulation_Level_LEFT_Name);
                            // The left level position is looked up in the reloaded left insulation
                            // list.
                            LC_Insulation_Level_LEFT = Vars.WALLS_Insulation_Level_LEFT_Id.indexOf("" + Vars.CURRENT_WALLS.get(i).getInsulationLevel());
                            if (Vars.WALLS_Insulation_Level_LEFT_Id != null && Vars.WALLS_Insulation_Level_LEFT_Id.size() > 0) {
                                if (LC_Insulation_Level_LEFT == -1) {
                                    spinner_WALLS_Insulation_Level_LEFT.setSelection(0);
                                } else {
                                    spinner_WALLS_Insulation_Level_LEFT.setSelection(LC_Insulation_Level_LEFT);
                                }
                            }


                            /*Manage Previous values*/
                            if (LC_Construction_LEFT != 0) {

                                // The R-value mode is restored only when the left construction
                                // matched.
                                String CHECKConstruction = Vars.CURRENT_WALLS.get(i).getConstruction();
                                if (CHECKConstruction != null && !CHECKConstruction.toString().isEmpty()) {

                                    // The three construction codes restore the left R-value
                                    // question.
                                    if (CHECKConstruction.toString().equalsIgnoreCase("ewwf") ||CHECKConstruction.toString().equalsIgnoreCase("ewps") || CHECKConstruction.equalsIgnoreCase("ewov")) {
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left)).setVisibility(View.VISIBLE);
                                        // "Yes" restores spinner mode for the left side.
                                        String Know_The_Wall_Insulation_Level_R_Value = Vars.CURRENT_WALLS.get(i).getWall_Know_The_Wall_Insulation_Level_R_Value();
                                        if (Know_The_Wall_Insulation_Level_R_Value.toString().equalsIgnoreCase("Yes"))
                                        {

                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_Yes_left)).setChecked(true);
                                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_left)).setVisibility(View.GONE);

                                            layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                                            spinner_WALLS_Insulation_Level_LEFT.setEnabled(true);
                                            layout_edittext_WALLS_Insulation_Level_left.setVisibility(View.GONE);
                                        }
                                        else
                                        {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_No_left)).setChecked(true);
                                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_left)).setVisibility(View.VISIBLE);

                                            layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.GONE);
                                            layout_edittext_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                                            // The left spinner is disabled in edit mode and
                                            // re-enabled by its insulation listener on Yes.
                                            spinner_WALLS_Insulation_Level_LEFT.setEnabled(false);
                                            String Construction_2x4_2x6 = Vars.CURRENT_WALLS.get(i).getConstruction_2x4_2x6();
                                            String InsulationLevel = Vars.CURRENT_WALLS.get(i).getInsulationLevel();

                                            // The saved token picks the left size radio.
                                            if (Construction_2x4_2x6.toString().equalsIgnoreCase("2*4")) {
                                                ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x4_left)).setChecked(true);
                                            } else {
                                                ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x6_left)).setChecked(true);
                                            }
                                            // The left level is shown as "R-" plus the number.
                                            edt_WALLS_Insulation_Level_left.setText("R-" + InsulationLevel);
                                        }


                                    } else {
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left)).setVisibility(View.GONE);
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_left)).setVisibility(View.GONE);

                                        // Other codes restore spinner mode and check Yes for the
                                        // left side.
                                        layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                                        spinner_WALLS_Insulation_Level_LEFT.setEnabled(true);
                                        radio_This_Wall_Insulation_Yes_left.setChecked(true);
                                    }

                                } else {
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left)).setVisibility(View.GONE);
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_construction_left)).setVisibility(View.GONE);

                                    // An empty left construction restores spinner mode.
                                    layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                                    spinner_WALLS_Insulation_Level_LEFT.setEnabled(true);
                                }
                            }
                            else
                            {
                                ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left)).setVisibility(View.GONE);
                                ((LinearLayout) getActivity().findViewById(R.id.layout_construction_left)).setVisibility(View.GONE);

                                // An unmatched left construction restores spinner mode.
                                layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                                spinner_WALLS_Insulation_Level_LEFT.setEnabled(true);
                            }
                            /*Manage Previous values*/
                        }
                    }
                }

            }
        }
    }





    /**
     * The host activity reloads from the local database first, then this fragment restores its
     * controls. The guard is cleared only after every programmatic change is done.
     */
    @Override
    public void onResume() {

        ((Inspection_Form) getActivity()).AccessFromLocalDb();
        // Radio checks made here fire their listeners at once and hit the populateUI guard.
        // Spinner item events arrive after layout, where the cleared touch flags ignore them.
        getDataOnResume();

        // The guard is cleared before super.onResume, so later user changes save normally.
        populateUI = false;
        super.onResume();
    }


    /**
     * Shows help text for the tapped help icon, or opens the host's media menu for the photo icon.
     */
    @Override
    public void onClick(View view) {
        getActivity().getCurrentFocus();
        switch (view.getId()) {
            case R.id.img_WALLS_HELP_Townhouse:

                // Support.Show_Helper receives an HTML string, which is why the text uses <br />
                // tags.
                Support.Show_Helper(getActivity(), "Townhouse",
                        "If the home is a stand-alone single family residence select 'No'.<br /><br />If the home has a common or a shared wall or walls with other homes, select 'Yes'. This includes townhouses, townhomes, rowhouses, and duplexes. If Yes is chosen the 'Position of Townhouse Unit' selections will become available.<br /><br />Note: For the purpose of the Scoring Tool townhouses are considered single family residences. The Scoring Tool is not appropriate for multifamily housing.");

                break;
            case R.id.img_WALLS_HELP_Townhouse_Unit:


                // Explains the position choice that ShowHide_Wall uses to decide which sides are
                // shown.
                Support.Show_Helper(getActivity(), "Townhouse Position",
                        "Choose the position of the unit as one is observing the front (main entrance side) of the home from the street. The selections are 'Middle' for non-end units, and 'Left' and 'Right' for end units. Depending on the selections, the appropriate wall construction entries will become available.");


                break;
            case R.id.img_WALLS_HELP_Exterior_Wall:
                // Explains the same-sides question handled by ShowHide_Wall and
                // HideDataOnAllSidesSame.
                Support.Show_Helper(getActivity(), "Wall Construction the Same",
                        "If the exterior walls are of similar construction, insulation and/or finish on all sides of the home select 'Yes'. If some exterior walls have differences in construction, insulation and/or finish from other sides of the home, select 'No'. Selecting 'No' will provide additional fields to enter the wall data for each side of the house. If one side of a house has different types of wall construction, select the type that is the largest in area.<br /><br />Right and Left are from the street perspective, as one faces the front of the house from the street.<br /><br />If 'Yes' was chosen for Townhouse or Duplex, only the appropriate exterior walls based on the position of the townhouse will be available.");

                break;
            case R.id.img_WALLS_HELP_Wall_Construction_FRONT:
            // The four side icons share one help page, which includes a table and asset images.
            case R.id.img_WALLS_HELP_Wall_Construction_BACK:
            case R.id.img_WALLS_HELP_Wall_Construction_LEFT:
            case R.id.img_WALLS_HELP_Wall_Construction_RIGHT:
                Support.Show_Helper(getActivity(), "Wall Construction",
                        "<table style='width:100%;'>        <tbody><tr>            <td>                Select the appropriate wall construction from the drop down choices. For a log house, choose 'Wood Frame'.<br><br>Choose the appropriate exterior wall finish or cladding from the drop down list. If the exterior wall finish or cladding is not listed select the entry that is most similar in characteristics.<br><br>Wall insulation should include attic knee walls if the attic area is finished and included in the conditioned floor area calculation.<br><br>For a log house, the insulation level should be equal to R-1 per inch of wall thickness.<br><br>If there are different insulation R-values on any one side of the house, perform a UA calculation (you can use the Home Energy Score Assessor Calculator* for this) to determine the appropriate R-value to enter:            </td>        </tr>        <tr>            <td>                            </td>        </tr>        <tr>            <td>                <ul style='color:red'>                    <li>(A1/R1 + A2/R2)/(A1+A2) = U </li>                    <li>1/U = R</li>                    <li>Where: {A is area (ft2), R is the nominal R-value (must be &gt;=1), U is U-value}</li>                </ul>            </td>        </tr>        <tr>            <td>                De-rate the insulation R-value for installation quality. (see diagrams and table for de-rate factors)            </td>        </tr>        <tr>            <td>                R-Value is a measure of the resistance of insulating material to heat transfer. The higher the R-value number, the more effective the insulation. You can use the inches guidelines to estimate the R-value of the attic floor insulation for fiberglass and similar insulations, or calculate the R-value by identifying the insulation type in the table below and multiplying the number of inches of insulation present by the R-value per inch.            </td>        </tr>        <tr>            <td>                <b>* The Home Energy Score Assessor Calculator is available to Assessors and is located on the Partner Portal.</b>            </td>        </tr>        <tr>            <td style='width:100% ;vertical-align:top ; '>                <table cellspacing='3' cellpadding='2' border='3' style='width:100%'>                    <tbody><tr border=' 3'><td colspan='7'><center><h3>Insulation Tables</h3></center></td></tr>                    <tr><th>Insulation Type</th><th>R-value</th><th rowspan='20'></th><th width='10%'>&nbsp;</th><th width='10%'>Good</th><th width='10%'>Fair</th><th width='10%'>Poor</th></tr>                    <tr><td colspan='2'><b>Loose-Fill</b></td><td>Measured Batt Thickness</td><td>Effective R-value (2.5 per inch)</td><td>Effective R-value (1.8 per inch)</td><td>Effective R-value (0.7 per inch)</td></tr>                    <tr><td>Cellulose</td><td>3.4</td><td>0</td><td>0</td><td>0</td><td>0</td></tr>                    <tr><td>Fiberglass</td><td>2.5</td><td>1</td><td>3</td><td>2</td><td>1</td></tr>                    <tr><td>Rockwool</td><td>3.1</td><td>2</td><td>5</td><td>4</td><td>1.5</td></tr>                    <tr><td>Perlite</td><td>2.5</td><td>3</td><td>8</td><td>5</td><td>2</td></tr>                    <tr><td>Vermiculite</td><td>2.2</td><td>4</td><td>10</td><td>7</td><td>3</td></tr>                    <tr><td colspan='2'><b>Rigid</b></td><td>5</td><td>13</td><td>9</td><td>3.5</td></tr>                    <tr><td>Polystyrene large curd molded</td><td>4</td><td>6</td><td>15</td><td>11</td><td>4</td></tr>                    <tr><td>Polystyrene small curd extruded</td><td>5</td><td>7</td><td>18</td><td>13</td><td>5</td></tr>                    <tr><td>Polyurethane</td><td>6</td><td>8</td><td>20</td><td>14</td><td>5.5</td></tr>                    <tr><td>Polyisocyanurate</td><td>6</td><td>9</td><td>23</td><td>16</td><td>6</td></tr>                    <tr><td colspan='2'><b>Spray Foam-in-place<b></b></b></td><td>10</td><td>25</td><td>18</td><td>7</td></tr>                    <tr><td>Urethane</td><td>6</td><td>11</td><td>28</td><td>20</td><td>8</td></tr>                    <tr><td>&nbsp;</td><td>&nbsp;</td><td>12</td><td>30</td><td>22</td><td>8.5</td></tr>                    <tr><td colspan='2'><b>Fiberglass Batt (thickness)</b></td><td></td><td></td></tr>                    <tr><td>3 1/2 in</td><td>13</td><td colspan='4'>*Derived from ASHRAE document 'Heat Transmission Coefficients for Walls &amp; Roofs'</td></tr>                    <tr><td>6 in</td><td>19</td><td colspan='4'></td></tr>                    <tr><td>10 in</td><td>30</td><td colspan='4'>apply de-rates to batt insulation - see graphics below</td></tr>                    <tr><td>12 in</td><td>38</td><td colspan='4'></td></tr>                </tbody></table>            </td>        </tr>        <tr>            <td style='width:100% ;vertical-align:top ; '>                <table style='width:100% ;'>                    <tbody><tr><td colspan='3'>Insulation Installation Quality</td></tr>                    <tr><td>Good</td><td>Fair</td><td>Poor</td></tr>                    <tr>                        <td><img src='file:///android_asset/insulation_good_sm.png' width='200' height='200'></td>                        <td><img src='file:///android_asset/insulation_fair_sm.png' width='200' height='200'></td>                        <td><img src='file:///android_asset/insulation_poor_sm.png' width='200' height='200'></td>                    </tr>                </tbody></table>            </td>        </tr>    </tbody></table>");

                break;


            case R.id.img_Choose_Photo:

                ((Inspection_Form) getActivity()).videoPopupMenu(img_Choose_Photo);

                break;

            default:

                break;
        }
    }


    /**
     * Copies the ALL-side answer onto all four sides. Each record gets the same construction,
     * finish, level and assembly code built from the ALL fields.
     */
    private void exteriorWallYesOptionAll() {
        getSpinnerData();
        // The assembly code joins construction, level and finish. InsertUpdateWalls rebuilds it if
        // the level has a single digit.
        String allWallData = str_Construction_ALL + str_Insulation_Level_ALL + str_Exterior_Finish_ALL;
        InsertUpdateWalls(GUID, sideLeft, allWallData, str_Construction_ALL, str_Exterior_Finish_ALL, str_Insulation_Level_ALL, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_all, Construction_2x4_2x6_all, Duplex, getUnit, All_Sides);
        InsertUpdateWalls(GUID, sideRight, allWallData, str_Construction_ALL, str_Exterior_Finish_ALL, str_Insulation_Level_ALL, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_all, Construction_2x4_2x6_all, Duplex, getUnit, All_Sides);
        InsertUpdateWalls(GUID, sideFront, allWallData, str_Construction_ALL, str_Exterior_Finish_ALL, str_Insulation_Level_ALL, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_all, Construction_2x4_2x6_all, Duplex, getUnit, All_Sides);
        InsertUpdateWalls(GUID, sideBack, allWallData, str_Construction_ALL, str_Exterior_Finish_ALL, str_Insulation_Level_ALL, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_all, Construction_2x4_2x6_all, Duplex, getUnit, All_Sides);

    }

    /**
     * Pulls the current front, back, left and right values from the spinners into the string
     * fields. It then sets each side's known-R-value flag from its radio group and, for unknown
     * sides, takes the level from the edit text. The ALL side's values are not read here.
     */
    private void getSpinnerData() {
        //spinner_WALLS_Construction_BACK
        if (spinner_WALLS_Construction_BACK.getSelectedItemPosition() != 0) {

            // A side whose construction is at position 0 keeps its earlier stored strings.
            str_Construction_BACK = Vars.WALLS_Construction_BACK_Id.get(spinner_WALLS_Construction_BACK.getSelectedItemPosition());
            // The finish Id is read even at position 0, so the first entry's Id can be stored.
            str_Exterior_Finish_BACK = Vars.WALLS_Exterior_Finish_BACK_Id.get(spinner_WALLS_Exterior_Finish_BACK.getSelectedItemPosition());


            // The level is taken from the spinner only after a finish has been chosen. Otherwise
            // the earlier level stays.
            if (spinner_WALLS_Exterior_Finish_BACK.getSelectedItemPosition() != 0)
                str_Insulation_Level_BACK = Vars.WALLS_Insulation_Level_BACK_Id.get(spinner_WALLS_Insulation_Level_BACK.getSelectedItemPosition());
        }

        // Front values are gathered under the same rule.
        if (spinner_WALLS_Construction_FRONT.getSelectedItemPosition() != 0) {

            str_Construction_FRONT = Vars.WALLS_Construction_FRONT_Id.get(spinner_WALLS_Construction_FRONT.getSelectedItemPosition());
            str_Exterior_Finish_FRONT = Vars.WALLS_Exterior_Finish_FRONT_Id.get(spinner_WALLS_Exterior_Finish_FRONT.getSelectedItemPosition());


            if (spinner_WALLS_Exterior_Finish_FRONT.getSelectedItemPosition() != 0)
                str_Insulation_Level_FRONT = Vars.WALLS_Insulation_Level_FRONT_Id.get(spinner_WALLS_Insulation_Level_FRONT.getSelectedItemPosition());
        }

        // Left values are gathered under the same rule.
        if (spinner_WALLS_Construction_LEFT.getSelectedItemPosition() != 0) {

            str_Construction_LEFT = Vars.WALLS_Construction_LEFT_Id.get(spinner_WALLS_Construction_LEFT.getSelectedItemPosition());
            str_Exterior_Finish_LEFT = Vars.WALLS_Exterior_Finish_LEFT_Id.get(spinner_WALLS_Exterior_Finish_LEFT.getSelectedItemPosition());


            if (spinner_WALLS_Exterior_Finish_LEFT.getSelectedItemPosition() != 0)
                str_Insulation_Level_LEFT = Vars.WALLS_Insulation_Level_LEFT_Id.get(spinner_WALLS_Insulation_Level_LEFT.getSelectedItemPosition());
        }

        // Right values are gathered under the same rule.
        if (spinner_WALLS_Construction_RIGHT.getSelectedItemPosition() != 0) {

            str_Construction_RIGHT = Vars.WALLS_Construction_RIGHT_Id.get(spinner_WALLS_Construction_RIGHT.getSelectedItemPosition());
            str_Exterior_Finish_RIGHT = Vars.WALLS_Exterior_Finish_RIGHT_Id.get(spinner_WALLS_Exterior_Finish_RIGHT.getSelectedItemPosition());


            if (spinner_WALLS_Exterior_Finish_RIGHT.getSelectedItemPosition() != 0)
                str_Insulation_Level_RIGHT = Vars.WALLS_Insulation_Level_RIGHT_Id.get(spinner_WALLS_Insulation_Level_RIGHT.getSelectedItemPosition());
        }

        //Radio groups: is the wall insulation level (R-value) known?
        int selectedId_Front = radioGroup_Wall_Insulation_front.getCheckedRadioButtonId();
        int selectedId_Back = radioGroup_Wall_Insulation_back.getCheckedRadioButtonId();
        int selectedId_Right = radioGroup_Wall_Insulation_right.getCheckedRadioButtonId();
        int selectedId_Left = radioGroup_Wall_Insulation_left.getCheckedRadioButtonId();
        int selectedId_all = radioGroup_Wall_Insulation_all.getCheckedRadioButtonId();


        // An unchecked group (-1) counts as "No", the same as choosing No.
        if (selectedId_all == R.id.radio_This_Wall_Insulation_Yes_all) {
            Wall_Know_The_Wall_Insulation_Level_R_Value_all = "Yes";
        } else {
            Wall_Know_The_Wall_Insulation_Level_R_Value_all = "No";
        }

        if (selectedId_Front == R.id.radio_This_Wall_Insulation_Yes_front) {

            Wall_Know_The_Wall_Insulation_Level_R_Value_front = "Yes";

        } else {
            Wall_Know_The_Wall_Insulation_Level_R_Value_front = "No";
        }

        if (selectedId_Back == R.id.radio_This_Wall_Insulation_Yes_back) {
            Wall_Know_The_Wall_Insulation_Level_R_Value_back = "Yes";
        } else {
            Wall_Know_The_Wall_Insulation_Level_R_Value_back = "No";
        }
        if (selectedId_Right == R.id.radio_This_Wall_Insulation_Yes_right) {
            Wall_Know_The_Wall_Insulation_Level_R_Value_right = "Yes";
        } else {
            Wall_Know_The_Wall_Insulation_Level_R_Value_right = "No";
        }
        if (selectedId_Left == R.id.radio_This_Wall_Insulation_Yes_left) {
            Wall_Know_The_Wall_Insulation_Level_R_Value_left = "Yes";
        } else {
            Wall_Know_The_Wall_Insulation_Level_R_Value_left = "No";
        }

        // For each side set to "No" just above, the spinner level read earlier is replaced by the
        // edit-text value without its prefix. For example, "R-11" becomes "11".
        if (Wall_Know_The_Wall_Insulation_Level_R_Value_front.equalsIgnoreCase("No")) {
            str_Insulation_Level_FRONT = Support.removePrefix(edt_WALLS_Insulation_Level_front.getText().toString(), "R-");
        }

        if (Wall_Know_The_Wall_Insulation_Level_R_Value_back.equalsIgnoreCase("No")) {
            str_Insulation_Level_BACK = Support.removePrefix(edt_WALLS_Insulation_Level_back.getText().toString(), "R-");
        }
        if (Wall_Know_The_Wall_Insulation_Level_R_Value_right.equalsIgnoreCase("No")) {
            str_Insulation_Level_RIGHT = Support.removePrefix(edt_WALLS_Insulation_Level_right.getText().toString(), "R-");
        }
        if (Wall_Know_The_Wall_Insulation_Level_R_Value_left.equalsIgnoreCase("No")) {
            str_Insulation_Level_LEFT = Support.removePrefix(edt_WALLS_Insulation_Level_left.getText().toString(), "R-");
        }

    }





    /**
     * Writes one record per side according to the townhouse answer and the position. Sides hidden
     * by the position are written with empty values, so stale data on those sides is cleared.
     */
    private void getDataBasedOnTownhouseOrDuplexSelection() {
        Createddate = Support.GetCreatedDate();
        String unit = "";
        // With neither townhouse radio checked the id is -1, so the else branch runs. The unit is
        // then "" and matches no position, and nothing is saved.
        int selectedyesno = radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex.getCheckedRadioButtonId();
        if (spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition() != -1) {
            // The local unit only chooses the branch. The records store the static getUnit
            // instead.
            unit = Vars.WALLS_Position_Of_Townhouse_Unit_Name.get(spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition());
        }
        // Refreshes every side's strings from the controls before building the records.
        getSpinnerData();
        // A stand-alone home saves all four sides with their own values.
        if (selectedyesno == R.id.radio_Home_TOWN_No) {
            InsertUpdateWalls(GUID, sideLeft, str_Construction_LEFT + str_Insulation_Level_LEFT + str_Exterior_Finish_LEFT, str_Construction_LEFT, str_Exterior_Finish_LEFT, str_Insulation_Level_LEFT, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_left, Construction_2x4_2x6_left, Duplex, getUnit, All_Sides);
            InsertUpdateWalls(GUID, sideRight, str_Construction_RIGHT + str_Insulation_Level_RIGHT + str_Exterior_Finish_RIGHT, str_Construction_RIGHT, str_Exterior_Finish_RIGHT, str_Insulation_Level_RIGHT, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_right, Construction_2x4_2x6_right, Duplex, getUnit, All_Sides);
            InsertUpdateWalls(GUID, sideFront, str_Construction_FRONT + str_Insulation_Level_FRONT + str_Exterior_Finish_FRONT, str_Construction_FRONT, str_Exterior_Finish_FRONT, str_Insulation_Level_FRONT, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_front, Construction_2x4_2x6_front, Duplex, getUnit, All_Sides);
            InsertUpdateWalls(GUID, sideBack, str_Construction_BACK + str_Insulation_Level_BACK + str_Exterior_Finish_BACK, str_Construction_BACK, str_Exterior_Finish_BACK, str_Insulation_Level_BACK, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_back, Construction_2x4_2x6_back, Duplex, getUnit, All_Sides);
        } else {
            // No position is chosen yet, so all four sides are blanked. Duplex, unit and All_Sides
            // are still stored.
            if (unit.equalsIgnoreCase("-Select-")) {
                InsertUpdateWalls(GUID, sideLeft, "", "", "", "", Createddate, "", "", Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideRight, "", "", "", "", Createddate, "", "", Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideFront, "", "", "", "", Createddate, "", "", Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideBack, "", "", "", "", Createddate, "", "", Duplex, getUnit, All_Sides);
            } else if (unit.equalsIgnoreCase("Middle")) {
                InsertUpdateWalls(GUID, sideFront, str_Construction_FRONT + str_Insulation_Level_FRONT + str_Exterior_Finish_FRONT, str_Construction_FRONT, str_Exterior_Finish_FRONT, str_Insulation_Level_FRONT, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_front, Construction_2x4_2x6_front, Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideBack, str_Construction_BACK + str_Insulation_Level_BACK + str_Exterior_Finish_BACK, str_Construction_BACK, str_Exterior_Finish_BACK, str_Insulation_Level_BACK, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_back, Construction_2x4_2x6_back, Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideLeft, "", "", "", "", Createddate, "", "", Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideRight, "", "", "", "", Createddate, "", "", Duplex, getUnit, All_Sides);
            } else if (unit.equalsIgnoreCase("Right")) {
                InsertUpdateWalls(GUID, sideFront, str_Construction_FRONT + str_Insulation_Level_FRONT + str_Exterior_Finish_FRONT, str_Construction_FRONT, str_Exterior_Finish_FRONT, str_Insulation_Level_FRONT, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_front, Construction_2x4_2x6_front, Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideBack, str_Construction_BACK + str_Insulation_Level_BACK + str_Exterior_Finish_BACK, str_Construction_BACK, str_Exterior_Finish_BACK, str_Insulation_Level_BACK, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_back, Construction_2x4_2x6_back, Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideRight, str_Construction_RIGHT + str_Insulation_Level_RIGHT + str_Exterior_Finish_RIGHT, str_Construction_RIGHT, str_Exterior_Finish_RIGHT, str_Insulation_Level_RIGHT, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_right, Construction_2x4_2x6_right, Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideLeft, "", "", "", "", Createddate, "", "", Duplex, getUnit, All_Sides);
            } else if (unit.equalsIgnoreCase("Left")) {
                InsertUpdateWalls(GUID, sideFront, str_Construction_FRONT + str_Insulation_Level_FRONT + str_Exterior_Finish_FRONT, str_Construction_FRONT, str_Exterior_Finish_FRONT, str_Insulation_Level_FRONT, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_front, Construction_2x4_2x6_front, Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideBack, str_Construction_BACK + str_Insulation_Level_BACK + str_Exterior_Finish_BACK, str_Construction_BACK, str_Exterior_Finish_BACK, str_Insulation_Level_BACK, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_back, Construction_2x4_2x6_back, Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideLeft, str_Construction_LEFT + str_Insulation_Level_LEFT + str_Exterior_Finish_LEFT, str_Construction_LEFT, str_Exterior_Finish_LEFT, str_Insulation_Level_LEFT, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_left, Construction_2x4_2x6_left, Duplex, getUnit, All_Sides);
                InsertUpdateWalls(GUID, sideRight, "", "", "", "", Createddate, "", "", Duplex, getUnit, All_Sides);
            }
        }
    }

    // Returns the number after the "-" in the list entries that lies closest to total
    private Integer CompareAndGetValue(ArrayList<String> inputList, int total) {
        // The map is keyed by distance from total, so equal distances overwrite each other and the
        // later entry wins. For example, total 14 against "R-11", "R-13" and "R-15" gives
        // distances 3, 1 and 1, so 15 is kept.
        Map<Integer, Integer> map = new HashMap<>();
        int subVal;
        for (int i = 0; i < inputList.size(); i++) {
            // The placeholder entry has no number and is skipped.
            if (inputList.get(i).equals("--Select One--")) {
            } else {
                // Each entry has to contain "-" followed by an integer. For example, "R-11" gives
                // 11, and any other form throws.
                subVal = Integer.parseInt(inputList.get(i).split("-")[1]);
                map.put(Math.abs(subVal - total), subVal);
            }
        }
        // Sorting the distances puts the smallest first. If every entry was the placeholder, keys
        // is empty and get(0) throws.
        List keys = new ArrayList(map.keySet());
        Collections.sort(keys);
        return map.get(keys.get(0));
    }


    /**
     * Builds a walls record for one side, hands it to the database's insert-or-update, then asks
     * the host activity to reload from the local database. A full save therefore triggers four
     * reloads.
     */
    public void InsertUpdateWalls(String GUID, String Side, String Wall_assembly_code, String Construction, String ExteriorFinish, String InsulationLevel, String Createddate, String Wall_Know_The_Wall_Insulation_Level_R_Value, String Construction_2x4_2x6, String Duplex, String Unit, String All_Sides) {
        // A new record object is created each call, and the field keeps the last one for
        // deleteModel.
        Wall = new Pojo_Form_Walls();
        Wall.setGUID(Vars.Current_This_Insp_GUID);
        Wall.setSide(Side);
        // Single-digit insulation levels are zero-padded and the assembly code rebuilt
        if (String.valueOf(InsulationLevel.length()).equals("1")) {
            InsulationLevel = "0" + InsulationLevel;
            Wall_assembly_code = Construction + InsulationLevel + ExteriorFinish;
        }
        // For longer levels the caller's assembly code is stored unchanged, in the same
        // construction, level, finish order.
        Wall.setWall_assembly_code(Wall_assembly_code);
        Wall.setConstruction(Construction);
        Wall.setExteriorFinish(ExteriorFinish);
        Wall.setInsulationLevel(InsulationLevel);
        Wall.setCreateddate(Createddate);
        Wall.setWall_Know_The_Wall_Insulation_Level_R_Value(Wall_Know_The_Wall_Insulation_Level_R_Value);
        Wall.setConstruction_2x4_2x6(Construction_2x4_2x6);
        Wall.setDuplex(Duplex);
        Wall.setUnit(Unit);
        Wall.setAll_sides(All_Sides);
        // The database decides whether this side's record is inserted or updated. The activity
        // reload follows so other tabs see the change.
        db.InsertUpdateWalls(Wall);
        ((Inspection_Form) getActivity()).AccessFromLocalDb();

    }


    /**
     * Shows a single-button alert with the given message. The OK button only dismisses the dialog.
     */
    public void ShowAlert(String message) {
        alertBuilder.setTitle("Alert");
        alertBuilder.setMessage(message);
        alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // A new dialog is built each call, replacing the one created in onCreate.
        alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    /**
     * Used only by the position spinner. It hides the keyboard and returns false, so the spinner
     * still handles the touch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ((Inspection_Form) getActivity()).HideKeyBoard();
        return false;
    }

    /**
     * Binds a fresh adapter over the given list. Callers run this after a reload so the spinner
     * shows the new entries.
     */
    private void setAdapter(Spinner feature_spinner, ArrayList<String> modeslist) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,
                modeslist);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        feature_spinner.setAdapter(dataAdapter);
    }

    /**
     * Applies one record's townhouse answer to the radios and the position section.
     */
    private void getRadioData(int position) {
        Duplex = Vars.CURRENT_WALLS.get(position).getDuplex();
        // The text "null" means no answer was stored, so the About shape is used instead, with
        // "rectangle" meaning No. Without an About record, Duplex stays "null" and is then treated
        // as Yes below.
        if (Duplex.equals("null")) {
            if (Vars.CURRENT_ABOUT != null)
                if (Vars.CURRENT_ABOUT.getShape().equals("rectangle")) {
                    Duplex = "No";
                    radio_Home_TOWN_No.setChecked(true);
                } else {
                    Duplex = "Yes";
                    radio_Home_Town_Yes.setChecked(true);
                }
        }
        // An empty answer leaves the radios and the section as they are.
        if (!Duplex.equalsIgnoreCase("")) {
            if (Duplex.equals("No")) {
                radio_Home_TOWN_No.setChecked(true);
                linear_Home_Town_Yes.setVisibility(View.GONE);
            } else {
                radio_Home_Town_Yes.setChecked(true);
                linear_Home_Town_Yes.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Deletes the walls records for the GUID of the last record built. It needs a prior
     * InsertUpdateWalls call, because Wall is assigned only there.
     */
    public void deleteModel() {
        db.DeleteWalls(Wall.getGUID());
    }
}
