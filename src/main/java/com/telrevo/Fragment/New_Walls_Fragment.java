/*
 * Runs the walls step of a home inspection form. The inspector answers whether the home is a
 * townhouse or duplex, picks which unit position it holds, and says whether every exterior wall is
 * built the same way. They then choose construction, exterior finish and insulation level either
 * once for all sides or per side. The two top radio groups and the unit spinner call
 * ShowHide_Wall, which picks the visible side panels and pushes the shape, unit and same-side flag
 * into the About and option records through UpdateModel. Per-side spinner and radio listeners fill
 * string fields and then save one wall row per side through exteriorWallYesOptionAll or
 * getDataBasedOnTownhouseOrDuplexSelection, both ending in InsertUpdateWalls. Option lists, cached
 * records and the current inspection id are shared through static Vars fields, and onResume
 * restores saved rows into the widgets through getDataOnResume.
 */
package com.telrevo.Fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.Inspection_Form;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.Pojo_Form_InputOption;
import com.telrevo.Pojo_Classes.Pojo_Form_Walls;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Takes clicks on the photo icon and touches that hide the keyboard. Every other listener is an
 * anonymous class built in onCreateView, so all widget fields stay null until that method has run
 * and must not be touched before it.
 */
public class New_Walls_Fragment extends Fragment implements View.OnClickListener,View.OnTouchListener
{
    Button btn_Save,btn_Save_Next,btn_Prev;
    /**
     * Free-text insulation fields: one for the all-sides panel and one for each side. The framing
     * radio listeners fill them from the state and decade lookup. Their text, after
     * Support.removePrefix with "R-", becomes the stored insulation level whenever the R-value
     * answer for that panel is No.
     */
    EditText edt_WALLS_Insulation_Level_ALL,edt_WALLS_Insulation_Level_front, edt_WALLS_Insulation_Level_right,
            edt_WALLS_Insulation_Level_back,edt_WALLS_Insulation_Level_left;
    /**
     * Inspection id copied from Vars.Current_This_Insp_GUID once per view creation and passed to
     * every wall row this view writes. UpdateModel and InsertUpdateWalls read the Vars value
     * directly instead of this field.
     */
    private String GUID;
    ImageView img_WALLS_MAIN_HELP,img_Choose_Photo;
    /**
     * The first two groups steer the layout through ShowHide_Wall. Each remaining pair belongs to
     * one panel: one group picks the framing size and the other says whether the R-value is known.
     */
    RadioGroup radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex,
            radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides,
            radioGroup_Wall_Insulation_all,radioGroup_Wall_Construction_all,
            radioGroup_Wall_Insulation_front,radioGroup_Wall_Construction_front,
            radioGroup_Wall_Insulation_right,radioGroup_Wall_Construction_right,
            radioGroup_Wall_Insulation_back,radioGroup_Wall_Construction_back,
            radioGroup_Wall_Insulation_left,radioGroup_Wall_Construction_left;
    RadioButton radio_Home_Town_Yes,radio_Home_TOWN_No,radio_Exterior_Wall_Yes,radio_Exterior_Wall_No,
            radio_This_Wall_Construction_2x4_all,radio_This_Wall_Construction_2x6_all,
            radio_This_Wall_Insulation_Yes_all,radio_This_Wall_Insulation_No_all,
            radio_This_Wall_Construction_2x4_front,radio_This_Wall_Construction_2x6_front,
            radio_This_Wall_Insulation_Yes_front,radio_This_Wall_Insulation_No_front,
            radio_This_Wall_Construction_2x4_right,radio_This_Wall_Construction_2x6_right,
            radio_This_Wall_Insulation_Yes_right,radio_This_Wall_Insulation_No_right,
            radio_This_Wall_Construction_2x4_back,radio_This_Wall_Construction_2x6_back,
            radio_This_Wall_Insulation_Yes_back,radio_This_Wall_Insulation_No_back,
            radio_This_Wall_Construction_2x4_left,radio_This_Wall_Construction_2x6_left,
            radio_This_Wall_Insulation_Yes_left,radio_This_Wall_Insulation_No_left;
    /**
     * Help icons beside each panel's R-value question and framing radios; they are bound in
     * onCreateView, and no listener is attached to them in this class.
     */
    ImageView img_Attic_Wall_Insulation_HELP_Blower_all,img_Construction_Wall_Insulation_HELP_Blower_all,
            img_Attic_Wall_Insulation_HELP_Blower_front,img_Construction_Wall_Insulation_HELP_Blower_front,
            img_Attic_Wall_Insulation_HELP_Blower_right,img_Construction_Wall_Insulation_HELP_Blower_right,
            img_Attic_Wall_Insulation_HELP_Blower_back,img_Construction_Wall_Insulation_HELP_Blower_back,
            img_Attic_Wall_Insulation_HELP_Blower_left,img_Construction_Wall_Insulation_HELP_Blower_left;
    /**
     * The five construction panels that ShowHide_Wall shows or hides, plus, for each panel, a
     * spinner container and a text container for the insulation level; the R-value radio groups
     * show one of the two.
     */
    LinearLayout linear_Home_Town_Yes,linear_Wall_Construction_ALL,linear_Wall_Construction_FRONT,
            linear_Wall_Construction_RIGHT,linear_Wall_Construction_BACK,linear_Wall_Construction_LEFT,
            layout_spinner_WALLS_Insulation_Level_all,layout_edittext_WALLS_Insulation_Level_all,
            layout_spinner_WALLS_Insulation_Level_front,layout_edittext_WALLS_Insulation_Level_front,
            layout_spinner_WALLS_Insulation_Level_back,layout_edittext_WALLS_Insulation_Level_back,
            layout_spinner_WALLS_Insulation_Level_right,layout_edittext_WALLS_Insulation_Level_right,
            layout_spinner_WALLS_Insulation_Level_left,layout_edittext_WALLS_Insulation_Level_left;
    /**
     * Per-panel containers for the R-value question and for the framing radios. The live
     * construction listeners show the question when the chosen name starts with "Wood", while
     * getDataOnResume shows it for three specific construction ids.
     */
    LinearLayout layout_do_you_known_wall_insulation_level_r_value_all,
    layout_do_you_known_wall_insulation_level_r_value_front,
    layout_do_you_known_wall_insulation_level_r_value_right,
    layout_do_you_known_wall_insulation_level_r_value_back,
    layout_do_you_known_wall_insulation_level_r_value_left,
            layout_construction_all,layout_construction_front,layout_construction_right,
            layout_construction_back,layout_construction_left;

    /**
     * Replaced by a fresh dialog from the shared builder on every ShowAlert call.
     */
    private AlertDialog alertDialog;

    private AlertDialog.Builder alertBuilder;
    ImageView img_WALLS_HELP_Exterior_Wall,img_WALLS_HELP_Townhouse,img_WALLS_HELP_Townhouse_Unit,
            img_WALLS_HELP_Wall_Construction_ALL,img_WALLS_HELP_Wall_Construction_FRONT,
            img_WALLS_HELP_Wall_Construction_RIGHT,img_WALLS_HELP_Wall_Construction_BACK,img_WALLS_HELP_Wall_Construction_LEFT;
    /**
     * One spinner for the townhouse unit position and three per panel. Each panel's choices
     * cascade: the finish list is loaded for the chosen construction, and the insulation list for
     * the chosen construction and finish pair.
     */
    Spinner spinner_WALLS_Position_Of_Townhouse_Unit,spinner_WALLS_Construction_ALL,spinner_WALLS_Exterior_Finish_ALL,
            spinner_WALLS_Insulation_Level_ALL,spinner_WALLS_Construction_FRONT,spinner_WALLS_Exterior_Finish_FRONT,
            spinner_WALLS_Insulation_Level_FRONT,spinner_WALLS_Construction_BACK,spinner_WALLS_Exterior_Finish_BACK,
            spinner_WALLS_Insulation_Level_BACK,spinner_WALLS_Construction_RIGHT,spinner_WALLS_Exterior_Finish_RIGHT,
            spinner_WALLS_Insulation_Level_RIGHT,spinner_WALLS_Construction_LEFT,spinner_WALLS_Exterior_Finish_LEFT,
            spinner_WALLS_Insulation_Level_LEFT;

    /**
     * Timestamp from Support.GetCreatedDate, set in onCreateView and refreshed by
     * getDataBasedOnTownhouseOrDuplexSelection before its writes; exteriorWallYesOptionAll reuses
     * whatever value the field last held.
     */
    private String Createddate;
    /**
     * Ids of the current choices per panel, read from the Vars id lists at each spinner's selected
     * position, plus the "1"/"0" flags that UpdateModel derives from the two top radio groups.
     * Starting as empty strings lets a wall row be written before every choice is made.
     */
    String str_Townhouse_Or_Duplex="",str_Townhouse="",str_Construction_Same_Side="",
            str_Construction_ALL="",str_Exterior_Finish_ALL="",str_Insulation_Level_ALL="",
            str_Construction_FRONT="",str_Exterior_Finish_FRONT="",str_Insulation_Level_FRONT="",
            str_Construction_BACK="",str_Exterior_Finish_BACK="",str_Insulation_Level_BACK="",
            str_Construction_RIGHT="",str_Exterior_Finish_RIGHT="",str_Insulation_Level_RIGHT="",
            str_Construction_LEFT="",str_Exterior_Finish_LEFT="",str_Insulation_Level_LEFT="";
    /**
     * Only the construction adapters are assigned, once, in onCreateView over the Vars name lists;
     * the finish and insulation spinners instead receive new adapters from setAdapter whenever
     * their parent choice changes.
     */
    ArrayAdapter<String> WALLS_Construction_ALL_Adapter,WALLS_Construction_FRONT_Adapter,
            WALLS_Construction_RIGHT_Adapter,WALLS_Construction_BACK_Adapter,WALLS_Construction_LEFT_Adapter,
            WALLS_Exterior_Finish_ALL_Adapter,WALLS_Exterior_Finish_FRONT_Adapter,
            WALLS_Exterior_Finish_RIGHT_Adapter,WALLS_Exterior_Finish_BACK_Adapter,
            WALLS_Exterior_Finish_LEFT_Adapter,WALLS_Insulation_Level_ALL_Adapter,
            WALLS_Insulation_Level_FRONT_Adapter,WALLS_Insulation_Level_RIGHT_Adapter,
            WALLS_Insulation_Level_BACK_Adapter,WALLS_Insulation_Level_LEFT_Adapter;

    /**
     * Rebuilt on every InsertUpdateWalls call, so this first instance is replaced before any use.
     */
    Pojo_Form_Walls Wall=new Pojo_Form_Walls();
    /**
     * Database helper created and prepared in onCreateView against the app's files directory;
     * every list load and record write in this class goes through it.
     */
    DBAdapter db;
    /**
     * Unit-position name from the townhouse spinner, set by ShowHide_Wall and getDataOnResume and
     * stored as the unit on every wall row. Being static, it keeps its last value across fragment
     * instances until one of those methods runs.
     */
    static String getUnit;
    /**
     * Spinner positions recovered from saved wall rows in getDataOnResume. A nonzero value tells
     * the matching selection listener to skip reloading its child list and to select that saved
     * position; zero means reload and take the first entry. indexOf yields -1 for an id not in the
     * list, and -1 also counts as nonzero in those tests.
     */
    int LC_Construction_ALL=0,LC_Exterior_Finish_ALL=0,LC_Insulation_Level_ALL=0,LC_Construction_FRONT=0,
            LC_Exterior_Finish_FRONT=0,LC_Insulation_Level_FRONT=0,LC_Construction_BACK=0,LC_Exterior_Finish_BACK=0,
            LC_Insulation_Level_BACK=0,LC_Construction_RIGHT=0,LC_Exterior_Finish_RIGHT=0,LC_Insulation_Level_RIGHT=0,
            LC_Construction_LEFT=0,LC_Exterior_Finish_LEFT=0,LC_Insulation_Level_LEFT=0;
    /**
     * Yes/No answers written on every wall row. Duplex is set by the townhouse radio listener and
     * ShowHide_Wall, All_Sides by ShowHide_Wall; getDataOnResume reads both back from the first
     * cached row.
     */
    String All_Sides,Duplex;
    /**
     * Side tags stored on the wall rows, set to "left", "right", "front" and "back" in
     * onCreateView; getDataOnResume matches saved rows against the same words ignoring case.
     */
    private String sideRight,sideFront,sideLeft,sideBack,wall_assembly_code,InsulationLevel,
            ExteriorFinish,Construction;
    /**
     * Set to true once getDataOnResume has found saved wall rows.
     */
    boolean radioyes =false;
    /**
     * Set by the all-sides spinners' touch listeners when the user touches them.
     */
    boolean SpinnerTouched__WALLS_Construction_ALL=false;
    boolean SpinnerTouched__WALLS_Exterior_Finish_ALL=false;
    boolean SpinnerTouched__WALLS_Insulation_Level_ALL=false;
    /**
     * Per-panel answer to whether the R-value is known ("Yes" or "No") and the framing tag, both
     * written on that panel's wall rows. A framing radio change sets the answer to "No"; the Yes
     * radio and most insulation spinner selections set it to "Yes".
     */
    String Wall_Know_The_Wall_Insulation_Level_R_Value_all="";
    String Construction_2x4_2x6_all="";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_front="";
    String Construction_2x4_2x6_front="";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_left="";
    String Construction_2x4_2x6_left="";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_right="";
    String Construction_2x4_2x6_right="";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_back="";
    String Construction_2x4_2x6_back="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the whole walls screen in a fixed order: prepare the database, bind widgets, fill the
     * unit and construction lists, attach every listener, and finally check the two No radios.
     * Listeners must exist before those last checks fire them, and they write through db, so the
     * database has to be prepared first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.new_walls_frag, container, false);


        // The title set here is lost once ShowAlert creates its own dialog; the builder kept in
        // alertBuilder is the one reused for each alert.
        alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle("Alert");
        alertBuilder = new AlertDialog.Builder(getActivity());
        try {
            // The database lives under the app's private files directory; prepareDatabase runs
            // before any list query below needs it.
            db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());
            db.prepareDatabase();
        } catch (Exception e) {
            e.getMessage();
        }
        // Captured once per view creation and used as the inspection id for every wall row written
        // from this view.
        GUID= Vars.Current_This_Insp_GUID;
        sideLeft="left";
        sideRight="right";
        sideFront="front";
        sideBack="back";


        // First timestamp for wall writes; per-side saves refresh it, while the all-sides save
        // reuses it.
        Createddate= Support.GetCreatedDate();
//--------------------------Walls---------------------------
        radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex=v.findViewById(R.id.radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex);
        // The townhouse radios and unit spinner are bound first because the listeners attached
        // later in this method read them.
        radio_Home_Town_Yes=v.findViewById(R.id.radio_Home_Town_Yes);
        radio_Home_TOWN_No=v.findViewById(R.id.radio_Home_TOWN_No);
        linear_Home_Town_Yes=v.findViewById(R.id.linear_Home_Town_Yes);
        spinner_WALLS_Position_Of_Townhouse_Unit=v.findViewById(R.id.spinner_WALLS_Position_Of_Townhouse_Unit);


        radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides=v.findViewById(R.id.radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides);
        radio_Exterior_Wall_Yes=v.findViewById(R.id.radio_Exterior_Wall_Yes);
        radio_Exterior_Wall_No=v.findViewById(R.id.radio_Exterior_Wall_No);

        // Each panel has a construction, a finish and an insulation spinner; ShowHide_Wall decides
        // which panels are on screen.
        linear_Wall_Construction_ALL=v.findViewById(R.id.linear_Wall_Construction_ALL);
        spinner_WALLS_Construction_ALL=v.findViewById(R.id.spinner_WALLS_Construction_ALL);
        spinner_WALLS_Exterior_Finish_ALL=v.findViewById(R.id.spinner_WALLS_Exterior_Finish_ALL);
        spinner_WALLS_Insulation_Level_ALL=v.findViewById(R.id.spinner_WALLS_Insulation_Level_ALL);

        linear_Wall_Construction_FRONT=v.findViewById(R.id.linear_Wall_Construction_FRONT);
        spinner_WALLS_Construction_FRONT=v.findViewById(R.id.spinner_WALLS_Construction_FRONT);
        spinner_WALLS_Exterior_Finish_FRONT=v.findViewById(R.id.spinner_WALLS_Exterior_Finish_FRONT);
        spinner_WALLS_Insulation_Level_FRONT=v.findViewById(R.id.spinner_WALLS_Insulation_Level_FRONT);

        linear_Wall_Construction_BACK=v.findViewById(R.id.linear_Wall_Construction_BACK);
        spinner_WALLS_Construction_BACK=v.findViewById(R.id.spinner_WALLS_Construction_BACK);
        spinner_WALLS_Exterior_Finish_BACK=v.findViewById(R.id.spinner_WALLS_Exterior_Finish_BACK);
        spinner_WALLS_Insulation_Level_BACK=v.findViewById(R.id.spinner_WALLS_Insulation_Level_BACK);

        linear_Wall_Construction_RIGHT=v.findViewById(R.id.linear_Wall_Construction_RIGHT);
        spinner_WALLS_Construction_RIGHT=v.findViewById(R.id.spinner_WALLS_Construction_RIGHT);
        spinner_WALLS_Exterior_Finish_RIGHT=v.findViewById(R.id.spinner_WALLS_Exterior_Finish_RIGHT);
        spinner_WALLS_Insulation_Level_RIGHT=v.findViewById(R.id.spinner_WALLS_Insulation_Level_RIGHT);

        linear_Wall_Construction_LEFT=v.findViewById(R.id.linear_Wall_Construction_LEFT);
        spinner_WALLS_Construction_LEFT=v.findViewById(R.id.spinner_WALLS_Construction_LEFT);
        spinner_WALLS_Exterior_Finish_LEFT=v.findViewById(R.id.spinner_WALLS_Exterior_Finish_LEFT);
        spinner_WALLS_Insulation_Level_LEFT=v.findViewById(R.id.spinner_WALLS_Insulation_Level_LEFT);


        // The photo icon sends clicks to onClick, which asks the activity to add photos.
        img_Choose_Photo=v.findViewById(R.id.img_Choose_Photo);
        img_Choose_Photo.setOnClickListener(this);


        // The unit choices are rebuilt on each view creation; clearing first keeps repeated
        // creation from appending duplicates. Id and name lists are filled in lockstep, so
        // position n means the same choice in both: position 2 is id "back_right_front" with name
        // "Right". Position 0 is the blank "-Select-" entry, which ShowHide_Wall and the save
        // methods treat as no unit chosen.
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.clear();
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.clear();
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("");
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("-Select-");
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("back_front");
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("Middle");
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("back_right_front");
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("Right");
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("back_front_left");
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("Left");
        // The adapter wraps the shared Vars name list itself, so the spinner shows whatever that
        // list holds.
        ArrayAdapter<String> Position_Of_Townhouse_Unit_adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, Vars.WALLS_Position_Of_Townhouse_Unit_Name);
        Position_Of_Townhouse_Unit_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Position_Of_Townhouse_Unit.setAdapter(Position_Of_Townhouse_Unit_adapter);


        // Option lists are requested with empty filters before the construction adapters below
        // wrap the Vars name lists. The listeners later look up ids by the same positions in the
        // matching Vars id lists, so each name list and its id list must keep the same length and
        // order.
        db.Access_WALL_Construction_List("");
        db.Access_WALL_Exterior_Finish_List("","");
        db.Access_WALL_Insulation_Level_List("","","");

        //ALL
        WALLS_Construction_ALL_Adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, Vars.WALLS_Construction_ALL_Name);
        // Each construction spinner is bound to its own panel's Vars name list.
        WALLS_Construction_ALL_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_ALL.setAdapter(WALLS_Construction_ALL_Adapter);
        //FRONT
        WALLS_Construction_FRONT_Adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, Vars.WALLS_Construction_FRONT_Name);
        WALLS_Construction_FRONT_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_FRONT.setAdapter(WALLS_Construction_FRONT_Adapter);
        //BACK
        WALLS_Construction_BACK_Adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, Vars.WALLS_Construction_BACK_Name);
        WALLS_Construction_BACK_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_BACK.setAdapter(WALLS_Construction_BACK_Adapter);
        //RIGHT
        WALLS_Construction_RIGHT_Adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, Vars.WALLS_Construction_RIGHT_Name);
        WALLS_Construction_RIGHT_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_RIGHT.setAdapter(WALLS_Construction_RIGHT_Adapter);
        //LEFT
        WALLS_Construction_LEFT_Adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, Vars.WALLS_Construction_LEFT_Name);
        WALLS_Construction_LEFT_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_LEFT.setAdapter(WALLS_Construction_LEFT_Adapter);

//-----------------------------------------------------------------------------------------------------------
        radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Shows the unit-position row only for Yes and records Duplex, then reruns
            // ShowHide_Wall. That method recomputes Duplex from the checked button and also
            // rewrites the About and option records through UpdateModel, so each toggle reaches
            // the database.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.radio_Home_Town_Yes)
                {
                    linear_Home_Town_Yes.setVisibility(View.VISIBLE);
                    Duplex="Yes";
                }
                else
                {
                    linear_Home_Town_Yes.setVisibility(View.GONE);
                    Duplex="No";
                }
                ShowHide_Wall();
            }
        });

        // The same-on-all-sides answer only changes which panels show and the stored flag, so the
        // listener defers entirely to ShowHide_Wall.
        radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ShowHide_Wall();
            }
        });
        // Any unit pick, including the first selection a spinner reports once laid out, reruns
        // ShowHide_Wall. Picking "-Select-" hides every side panel while the townhouse answer is
        // Yes and same-on-all-sides is No.
        spinner_WALLS_Position_Of_Townhouse_Unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0,
                                       View arg1, int arg2, long arg3) {
                  ShowHide_Wall();
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Each panel has two insulation containers, one holding the spinner and one holding the
        // text field; the R-value radio groups show exactly one of them.
        layout_spinner_WALLS_Insulation_Level_all=v.findViewById(R.id.layout_spinner_WALLS_Insulation_Level_all);
        layout_spinner_WALLS_Insulation_Level_front=v.findViewById(R.id.layout_spinner_WALLS_Insulation_Level_front);
        layout_spinner_WALLS_Insulation_Level_back=v.findViewById(R.id.layout_spinner_WALLS_Insulation_Level_back);
        layout_spinner_WALLS_Insulation_Level_right=v.findViewById(R.id.layout_spinner_WALLS_Insulation_Level_right);
        layout_spinner_WALLS_Insulation_Level_left=v.findViewById(R.id.layout_spinner_WALLS_Insulation_Level_left);

        layout_edittext_WALLS_Insulation_Level_all=v.findViewById(R.id.layout_edittext_WALLS_Insulation_Level_all);
        layout_edittext_WALLS_Insulation_Level_front=v.findViewById(R.id.layout_edittext_WALLS_Insulation_Level_front);
        layout_edittext_WALLS_Insulation_Level_back=v.findViewById(R.id.layout_edittext_WALLS_Insulation_Level_back);
        layout_edittext_WALLS_Insulation_Level_right=v.findViewById(R.id.layout_edittext_WALLS_Insulation_Level_right);
        layout_edittext_WALLS_Insulation_Level_left=v.findViewById(R.id.layout_edittext_WALLS_Insulation_Level_left);


        // Text fields that receive the state and decade lookup; their content is what gets saved
        // when the R-value answer is No.
        edt_WALLS_Insulation_Level_ALL=v.findViewById(R.id.edt_WALLS_Insulation_Level_ALL);
        edt_WALLS_Insulation_Level_front=v.findViewById(R.id.edt_WALLS_Insulation_Level_front);
        edt_WALLS_Insulation_Level_back=v.findViewById(R.id.edt_WALLS_Insulation_Level_back);
        edt_WALLS_Insulation_Level_right=v.findViewById(R.id.edt_WALLS_Insulation_Level_right);
        edt_WALLS_Insulation_Level_left=v.findViewById(R.id.edt_WALLS_Insulation_Level_left);


        // All-sides panel widgets: R-value question, framing radios and their help icons. They
        // must be bound before the listeners below reference them.
        layout_do_you_known_wall_insulation_level_r_value_all=v.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all);
        layout_construction_all=v.findViewById(R.id.layout_construction_all);
        radioGroup_Wall_Insulation_all=v.findViewById(R.id.radioGroup_Wall_Insulation_all);
        radioGroup_Wall_Construction_all=v.findViewById(R.id.radioGroup_Wall_Construction_all);
        radio_This_Wall_Construction_2x4_all=v.findViewById(R.id.radio_This_Wall_Construction_2x4_all);
        radio_This_Wall_Construction_2x6_all=v.findViewById(R.id.radio_This_Wall_Construction_2x6_all);
        radio_This_Wall_Insulation_Yes_all=v.findViewById(R.id.radio_This_Wall_Insulation_Yes_all);
        radio_This_Wall_Insulation_No_all=v.findViewById(R.id.radio_This_Wall_Insulation_No_all);
        img_Attic_Wall_Insulation_HELP_Blower_all=v.findViewById(R.id.img_Attic_Wall_Insulation_HELP_Blower_all);
        img_Construction_Wall_Insulation_HELP_Blower_all=v.findViewById(R.id.img_Construction_Wall_Insulation_HELP_Blower_all);


        // Fills the all-sides insulation text from a lookup by state, decade and framing size,
        // then saves it as a No answer to the R-value question and rewrites all four wall rows.
        // Without a year or state on the cached About and order records, a toast asks for them and
        // the text keeps its previous content, which is still saved.
        radioGroup_Wall_Construction_all.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String yearbuilt = "1970";
                if(checkedId == R.id.radio_This_Wall_Construction_2x4_all) {
                    // Both cached records must exist: CURRENT_ABOUT supplies the year built and
                    // CURRENT_ORDER the state code.
                    if(Vars.CURRENT_ORDER!=null && Vars.CURRENT_ABOUT!=null) {

                        int yearbuiltnum = Vars.CURRENT_ABOUT.getYear_built();
                        String statecode = Vars.CURRENT_ORDER.getState();
                        // A year of 0 counts as not entered and an empty state code as not chosen;
                        // the lookup runs only when both are present.
                        if (yearbuiltnum != 0 && !statecode.isEmpty()) {
                            // Years map to decade buckets: 1975 gives "1970", 1949 gives
                            // "Pre-1950", and 2012 gives "2000" because every year from 2000 on
                            // shares one bucket.
                            if (yearbuiltnum < 1950)
                            {
                                yearbuilt = "Pre-1950";
                            }
                            else if (yearbuiltnum >= 1950 && yearbuiltnum <= 1959)
                            {
                                yearbuilt = "1950";
                            }
                            else if(yearbuiltnum >= 1960 && yearbuiltnum <= 1969)
                            {
                                yearbuilt = "1960";
                            }
                            else if (yearbuiltnum >= 1970 && yearbuiltnum <= 1979)
                            {
                                yearbuilt = "1970";
                            }
                            else if(yearbuiltnum >= 1980 && yearbuiltnum <= 1989)
                            {
                                yearbuilt = "1980";
                            }
                            else if(yearbuiltnum >= 1990 && yearbuiltnum <= 1999)
                            {
                                yearbuilt = "1990";
                            }
                            else if(yearbuiltnum >= 2000)
                            {
                                yearbuilt = "2000";
                            }
                            else
                            {
                                yearbuilt = "";
                            }
                            Log.d("statecode ",statecode+"");
                            Log.d("yearbuilt ",yearbuilt+"");
                            // The lookup takes the state code, the decade bucket and the framing
                            // size "2x4"; its result replaces the whole field, so any value typed
                            // there earlier is lost.
                            String k = db.Get_Wall_StateCode(statecode, yearbuilt,"2x4");
                            edt_WALLS_Insulation_Level_ALL.setText(k);
                        }
                        else if (yearbuiltnum == 0) {
                            // A missing year is reported before a missing state, so only one toast
                            // shows even when both are absent.
                            Toast.makeText(getActivity(), "Please Select Year Built in About Tab", Toast.LENGTH_LONG).show();
                        }
                        else if (statecode.isEmpty()) {
                            Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(getActivity(), "Please Select Year Built and State in Previous Tabs", Toast.LENGTH_LONG).show();
                        }
                    }
                    else
                    {
                        // Reached when either cached record is null; the framing tag is still set
                        // and the rows are still saved below.
                        Toast.makeText(getActivity(),"Please Select Year Built and State in Previous Tabs",Toast.LENGTH_LONG).show();
                    }
                    // The stored framing tag uses "2*4" or "2*6". On resume, a value other than
                    // "2*4" restores the 2x6 radio button.
                    Construction_2x4_2x6_all="2*4";
                }
                else
                {
                    // The 2x6 branch repeats the same checks and decade bucketing, passing "2x6"
                    // to the lookup.
                    if(Vars.CURRENT_ORDER!=null && Vars.CURRENT_ABOUT!=null) {

                        int yearbuiltnum = Vars.CURRENT_ABOUT.getYear_built();
                        String statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuiltnum != 0 && !statecode.isEmpty()) {
                            if (yearbuiltnum < 1950)
                            {
                                yearbuilt = "Pre-1950";
                            }
                            else if (yearbuiltnum >= 1950 && yearbuiltnum <= 1959)
                            {
                                yearbuilt = "1950";
                            }
                            else if(yearbuiltnum >= 1960 && yearbuiltnum <= 1969)
                            {
                                yearbuilt = "1960";
                            }
                            else if (yearbuiltnum >= 1970 && yearbuiltnum <= 1979)
                            {
                                yearbuilt = "1970";
                            }
                            else if(yearbuiltnum >= 1980 && yearbuiltnum <= 1989)
                            {
                                yearbuilt = "1980";
                            }
                            else if(yearbuiltnum >= 1990 && yearbuiltnum <= 1999)
                            {
                                yearbuilt = "1990";
                            }
                            else if(yearbuiltnum >= 2000)
                            {
                                yearbuilt = "2000";
                            }
                            else
                            {
                                yearbuilt = "";
                            }
                            Log.d("statecode ",statecode+"");
                            Log.d("yearbuilt ",yearbuilt+"");
                            // 2x6 lookup for the all-sides panel; the result replaces the
                            // all-sides text field.
                            String k = db.Get_Wall_StateCode(statecode, yearbuilt,"2x6");
                            edt_WALLS_Insulation_Level_ALL.setText(k);
                        }
                        else if (yearbuiltnum == 0) {
                            Toast.makeText(getActivity(), "Please Select Year Built in About Tab", Toast.LENGTH_LONG).show();
                        }
                        else if (statecode.isEmpty()) {
                            Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(getActivity(), "Please Select Year Built and State in Previous Tabs", Toast.LENGTH_LONG).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(getActivity(),"Please Select Year Built and State in Previous Tabs",Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_all="2*6";
                }
                // Runs after either branch, so the saved level is whatever the field now holds
                // after Support.removePrefix with "R-". When the lookup was skipped, the older
                // text is saved instead.
                str_Insulation_Level_ALL=Support.removePrefix(edt_WALLS_Insulation_Level_ALL.getText().toString(),"R-");
                // Choosing a framing size implies the R-value is not known, so the answer is
                // forced to "No" before all four rows are rewritten.
                Wall_Know_The_Wall_Insulation_Level_R_Value_all="No";
                exteriorWallYesOptionAll();
            }
        });


        // Yes swaps in the insulation spinner and hides the framing radios and the text field; No
        // does the reverse. This listener only changes the layout and the answer string and writes
        // no rows; the next spinner or framing event saves the answer.
        radioGroup_Wall_Insulation_all.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.radio_This_Wall_Insulation_Yes_all) {
                    layout_construction_all.setVisibility(View.GONE);
                    layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);
                    layout_edittext_WALLS_Insulation_Level_all.setVisibility(View.GONE);
                    spinner_WALLS_Insulation_Level_ALL.setEnabled(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_all="Yes";
                }
                else
                {
                    layout_construction_all.setVisibility(View.VISIBLE);
                    layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.GONE);
                    layout_edittext_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_all="No";
                }
            }
        });

        // Returning false leaves the touch to the spinner, so its dropdown still opens after the
        // flag is set.
        spinner_WALLS_Construction_ALL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                SpinnerTouched__WALLS_Construction_ALL = true;
                return false;
            }
        });

        // Ignores the "--Select One--" entry, so nothing is reloaded or saved for it. For a real
        // choice with LC_Exterior_Finish_ALL at 0, the finish and insulation lists are reloaded
        // for this construction; a nonzero position restored by getDataOnResume skips the reload
        // and reselects that finish.
        spinner_WALLS_Construction_ALL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            public void onItemSelected(AdapterView<?> arg0,
                                       View arg1, int pos_No, long id) {
            	// The id is read at the reported position before the name check, so the id list
            	// must be at least as long as the name list.
            	String construction=Vars.WALLS_Construction_ALL_Id.get(pos_No);
                if(!Vars.WALLS_Construction_ALL_Name.get(pos_No).equals("--Select One--"))
                {
                    if(LC_Exterior_Finish_ALL==0) {
                        db.Access_WALL_Exterior_Finish_List(construction,"ALL");
                        db.Access_WALL_Insulation_Level_List(construction,"","ALL");
                    }
                    // A name starting with "Wood" reveals the R-value question; any other
                    // construction hides the question, the text field and the framing radios, but
                    // leaves the insulation spinner container as it was.
                    if (spinner_WALLS_Construction_ALL.getSelectedItem().toString().startsWith("Wood"))
                    {
                        layout_do_you_known_wall_insulation_level_r_value_all.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        layout_do_you_known_wall_insulation_level_r_value_all.setVisibility(View.GONE);
                        layout_edittext_WALLS_Insulation_Level_all.setVisibility(View.GONE);
                        layout_construction_all.setVisibility(View.GONE);
                    }
                    // A fresh adapter over the finish list resets that spinner; setSelection then
                    // picks the restored position, or 0 for a new choice, and the finish listener
                    // below reacts to it.
                    setAdapter(spinner_WALLS_Exterior_Finish_ALL, Vars.WALLS_Exterior_Finish_ALL_Name);
                    spinner_WALLS_Exterior_Finish_ALL.setSelection(LC_Exterior_Finish_ALL);

                    str_Construction_ALL=Vars.WALLS_Construction_ALL_Id.get(spinner_WALLS_Construction_ALL.getSelectedItemPosition());
                    // Every accepted construction change rewrites all four side rows with the
                    // shared all-sides values, even while finish and insulation are still
                    // unchosen.
                    exteriorWallYesOptionAll();
                }
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        spinner_WALLS_Exterior_Finish_ALL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                SpinnerTouched__WALLS_Exterior_Finish_ALL=true;
                return false;
            }
        });
        // The construction id comes from the construction spinner's current position, so the
        // finish list must already match that construction. When LC_Insulation_Level_ALL is 0 the
        // insulation list is reloaded for this construction and finish pair; otherwise the
        // restored position is kept.
        spinner_WALLS_Exterior_Finish_ALL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0,
                                       View arg1, int pos_No, long id)
            {
                String construction=Vars.WALLS_Construction_ALL_Id.get(spinner_WALLS_Construction_ALL.getSelectedItemPosition());
                String exterior=Vars.WALLS_Exterior_Finish_ALL_Id.get(pos_No);
                if(!Vars.WALLS_Exterior_Finish_ALL_Name.get(pos_No).equals("--Select One--"))
                {
                    if(LC_Insulation_Level_ALL==0)
                    {
                        db.Access_WALL_Insulation_Level_List(construction,exterior,"ALL");
                    }
                    // Replacing the insulation adapter resets that spinner; its listener then
                    // picks up the first or restored entry.
                    setAdapter(spinner_WALLS_Insulation_Level_ALL,Vars.WALLS_Insulation_Level_ALL_Name);
                    spinner_WALLS_Insulation_Level_ALL.setSelection(LC_Insulation_Level_ALL);

                    str_Exterior_Finish_ALL=Vars.WALLS_Exterior_Finish_ALL_Id.get(spinner_WALLS_Exterior_Finish_ALL.getSelectedItemPosition());
                    exteriorWallYesOptionAll();
                }
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });



        spinner_WALLS_Insulation_Level_ALL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                SpinnerTouched__WALLS_Insulation_Level_ALL=true;
                return false;
            }
        });

        // This listener has no check on the selected name, so every position, the first included,
        // is stored as the insulation id. Each selection marks the R-value as known and rewrites
        // all four rows.
        spinner_WALLS_Insulation_Level_ALL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0,
                                       View arg1, int pos_No, long id)
            {
                 str_Insulation_Level_ALL=Vars.WALLS_Insulation_Level_ALL_Id.get(spinner_WALLS_Insulation_Level_ALL.getSelectedItemPosition());
                Wall_Know_The_Wall_Insulation_Level_R_Value_all="Yes";
                exteriorWallYesOptionAll();
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });




//-------------------front--------------------------
        layout_do_you_known_wall_insulation_level_r_value_front=v.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front);
        // Front panel widgets, bound before the front listeners below use them.
        layout_construction_front=v.findViewById(R.id.layout_construction_front);
        radioGroup_Wall_Insulation_front=v.findViewById(R.id.radioGroup_Wall_Insulation_front);
        radioGroup_Wall_Construction_front=v.findViewById(R.id.radioGroup_Wall_Construction_front);
        radio_This_Wall_Construction_2x4_front=v.findViewById(R.id.radio_This_Wall_Construction_2x4_front);
        radio_This_Wall_Construction_2x6_front=v.findViewById(R.id.radio_This_Wall_Construction_2x6_front);
        radio_This_Wall_Insulation_Yes_front=v.findViewById(R.id.radio_This_Wall_Insulation_Yes_front);
        radio_This_Wall_Insulation_No_front=v.findViewById(R.id.radio_This_Wall_Insulation_No_front);
        img_Attic_Wall_Insulation_HELP_Blower_front=v.findViewById(R.id.img_Attic_Wall_Insulation_HELP_Blower_front);
        img_Construction_Wall_Insulation_HELP_Blower_front=v.findViewById(R.id.img_Construction_Wall_Insulation_HELP_Blower_front);




        // Works like the all-sides framing listener but fills the front text field and saves
        // through getDataBasedOnTownhouseOrDuplexSelection, which writes each side according to
        // the townhouse answer and unit position. Here the level is read and the answer set inside
        // each branch instead of after both.
        radioGroup_Wall_Construction_front.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String yearbuilt = "1970";
                if(checkedId == R.id.radio_This_Wall_Construction_2x4_front)
                {
                    if(Vars.CURRENT_ORDER!=null && Vars.CURRENT_ABOUT!=null) {

                        int yearbuiltnum = Vars.CURRENT_ABOUT.getYear_built();
                        String statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuiltnum != 0 && !statecode.isEmpty()) {
                            // Same decade buckets as the all-sides panel: 1950 through 1959 give
                            // "1950", and 1999 gives "1990".
                            if (yearbuiltnum < 1950)
                            {
                                yearbuilt = "Pre-1950";
                            }
                            else if (yearbuiltnum >= 1950 && yearbuiltnum <= 1959)
                            {
                                yearbuilt = "1950";
                            }
                            else if(yearbuiltnum >= 1960 && yearbuiltnum <= 1969)
                            {
                                yearbuilt = "1960";
                            }
                            else if (yearbuiltnum >= 1970 && yearbuiltnum <= 1979)
                            {
                                yearbuilt = "1970";
                            }
                            else if(yearbuiltnum >= 1980 && yearbuiltnum <= 1989)
                            {
                                yearbuilt = "1980";
                            }
                            else if(yearbuiltnum >= 1990 && yearbuiltnum <= 1999)
                            {
                                yearbuilt = "1990";
                            }
                            else if(yearbuiltnum >= 2000)
                            {
                                yearbuilt = "2000";
                            }
                            else
                            {
                                yearbuilt = "";
                            }
                            Log.d("statecode ",statecode+"");
                            Log.d("yearbuilt ",yearbuilt+"");
                            // Front 2x4 lookup; its result replaces the front text field, which
                            // feeds the front level a few lines below.
                            String k = db.Get_Wall_StateCode(statecode, yearbuilt,"2x4");
                            edt_WALLS_Insulation_Level_front.setText(k);
                        }
                        else if (yearbuiltnum == 0) {
                            // A missing year is checked before a missing state, so one toast names
                            // one tab.
                            Toast.makeText(getActivity(), "Please Select Year Built in About Tab", Toast.LENGTH_LONG).show();
                        }
                        else if (statecode.isEmpty()) {
                            Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(getActivity(), "Please Select Year Built and State in Previous Tabs", Toast.LENGTH_LONG).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(getActivity(),"Please Select Year Built and State in Previous Tabs",Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_front="2*4";
                    // The front level is taken from the field just filled; when the lookup did not
                    // run, the previous text is what gets saved.
                    str_Insulation_Level_FRONT=Support.removePrefix(edt_WALLS_Insulation_Level_front.getText().toString(),"R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_front="No";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
                else
                {
                    // 2x6 branch for the front panel, with the same checks and buckets as the 2x4
                    // branch.
                    if(Vars.CURRENT_ORDER!=null && Vars.CURRENT_ABOUT!=null) {

                        int yearbuiltnum = Vars.CURRENT_ABOUT.getYear_built();
                        String statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuiltnum != 0 && !statecode.isEmpty()) {
                            if (yearbuiltnum < 1950)
                            {
                                yearbuilt = "Pre-1950";
                            }
                            else if (yearbuiltnum >= 1950 && yearbuiltnum <= 1959)
                            {
                                yearbuilt = "1950";
                            }
                            else if(yearbuiltnum >= 1960 && yearbuiltnum <= 1969)
                            {
                                yearbuilt = "1960";
                            }
                            else if (yearbuiltnum >= 1970 && yearbuiltnum <= 1979)
                            {
                                yearbuilt = "1970";
                            }
                            else if(yearbuiltnum >= 1980 && yearbuiltnum <= 1989)
                            {
                                yearbuilt = "1980";
                            }
                            else if(yearbuiltnum >= 1990 && yearbuiltnum <= 1999)
                            {
                                yearbuilt = "1990";
                            }
                            else if(yearbuiltnum >= 2000)
                            {
                                yearbuilt = "2000";
                            }
                            else
                            {
                                yearbuilt = "";
                            }
                            Log.d("statecode ",statecode+"");
                            Log.d("yearbuilt ",yearbuilt+"");
                            String k = db.Get_Wall_StateCode(statecode, yearbuilt,"2x6");
                            edt_WALLS_Insulation_Level_front.setText(k);
                        }
                        else if (yearbuiltnum == 0) {
                            Toast.makeText(getActivity(), "Please Select Year Built in About Tab", Toast.LENGTH_LONG).show();
                        }
                        else if (statecode.isEmpty()) {
                            Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(getActivity(), "Please Select Year Built and State in Previous Tabs", Toast.LENGTH_LONG).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(getActivity(),"Please Select Year Built and State in Previous Tabs",Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_front="2*6";
                    str_Insulation_Level_FRONT=Support.removePrefix(edt_WALLS_Insulation_Level_front.getText().toString(),"R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_front="No";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }
        });



        // Same layout swap as the all-sides group, applied to the front panel; it records the
        // answer but writes no rows.
        radioGroup_Wall_Insulation_front.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.radio_This_Wall_Insulation_Yes_front) {
                    layout_construction_front.setVisibility(View.GONE);
                    layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
                    layout_edittext_WALLS_Insulation_Level_front.setVisibility(View.GONE);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_front="Yes";
                }
                else
                {
                    layout_construction_front.setVisibility(View.VISIBLE);
                    layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.GONE);
                    layout_edittext_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_front="No";
                }
            }
        });

        // Besides reloading the lists, this rebinds the insulation spinner and resets it to its
        // first entry, so a level chosen under another construction does not stay on screen. A
        // "Wood" name checks Yes on the R-value radio; any other name hides the question and shows
        // the spinner container.
        spinner_WALLS_Construction_FRONT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0,
                                       View arg1, int pos_No, long id) {
            	String construction=Vars.WALLS_Construction_FRONT_Id.get(pos_No);
                if(!Vars.WALLS_Construction_FRONT_Name.get(pos_No).equals("--Select One--"))
                {
                    if(LC_Exterior_Finish_FRONT==0) {
                        db.Access_WALL_Exterior_Finish_List(construction,"FRONT");
                        db.Access_WALL_Insulation_Level_List(construction,"","FRONT");
                    }
                    setAdapter(spinner_WALLS_Exterior_Finish_FRONT, Vars.WALLS_Exterior_Finish_FRONT_Name);
                    spinner_WALLS_Exterior_Finish_FRONT.setSelection(LC_Exterior_Finish_FRONT);
                    setAdapter(spinner_WALLS_Insulation_Level_FRONT, Vars.WALLS_Insulation_Level_FRONT_Name);
                    spinner_WALLS_Insulation_Level_FRONT.setSelection(0);
                    if (spinner_WALLS_Construction_FRONT.getSelectedItem().toString().startsWith("Wood"))
                    {
                        layout_do_you_known_wall_insulation_level_r_value_front.setVisibility(View.VISIBLE);
                        // Checking Yes runs the front R-value group listener when it changes the
                        // selection, which hides the framing radios and the text field.
                        radio_This_Wall_Insulation_Yes_front.setChecked(true);
                    }
                    else
                    {
                        layout_edittext_WALLS_Insulation_Level_front.setVisibility(View.GONE);
                        layout_do_you_known_wall_insulation_level_r_value_front.setVisibility(View.GONE);
                        layout_construction_front.setVisibility(View.GONE);
                        layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
                    }

                    str_Construction_FRONT=Vars.WALLS_Construction_FRONT_Id.get(spinner_WALLS_Construction_FRONT.getSelectedItemPosition());
                    // The front row is saved together with the other sides, so each front
                    // selection rewrites up to four rows.
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Same gate and reload rules as the all-sides finish listener, keyed on
        // LC_Insulation_Level_FRONT and the front lists.
        spinner_WALLS_Exterior_Finish_FRONT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0,
                                       View arg1, int pos_No, long id)
            {
                String construction = Vars.WALLS_Construction_FRONT_Id.get(spinner_WALLS_Construction_FRONT.getSelectedItemPosition());
                String exterior_finish=Vars.WALLS_Exterior_Finish_FRONT_Id.get(pos_No);
                if(!Vars.WALLS_Exterior_Finish_FRONT_Name.get(pos_No).equals("--Select One--"))
                {
                    if(LC_Insulation_Level_FRONT==0)
                    {
                        db.Access_WALL_Insulation_Level_List(construction,exterior_finish,"FRONT");
                    }
                    setAdapter(spinner_WALLS_Insulation_Level_FRONT, Vars.WALLS_Insulation_Level_FRONT_Name);
                    spinner_WALLS_Insulation_Level_FRONT.setSelection(LC_Insulation_Level_FRONT);

                    str_Exterior_Finish_FRONT=Vars.WALLS_Exterior_Finish_FRONT_Id.get(spinner_WALLS_Exterior_Finish_FRONT.getSelectedItemPosition());
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Stores the insulation id at the current position and saves; unlike the back, right and
        // left versions, it leaves the front R-value answer unchanged.
        spinner_WALLS_Insulation_Level_FRONT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0,
                                       View arg1, int pos_No, long id)
            {
            	 str_Insulation_Level_FRONT=Vars.WALLS_Insulation_Level_FRONT_Id.get(spinner_WALLS_Insulation_Level_FRONT.getSelectedItemPosition());
                 getDataBasedOnTownhouseOrDuplexSelection();
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        //----------------back----------------------

        layout_do_you_known_wall_insulation_level_r_value_back=v.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back);
        // Back panel widgets, bound before the back listeners below.
        layout_construction_back=v.findViewById(R.id.layout_construction_back);
        radioGroup_Wall_Insulation_back=v.findViewById(R.id.radioGroup_Wall_Insulation_back);
        radioGroup_Wall_Construction_back=v.findViewById(R.id.radioGroup_Wall_Construction_back);
        radio_This_Wall_Construction_2x4_back=v.findViewById(R.id.radio_This_Wall_Construction_2x4_back);
        radio_This_Wall_Construction_2x6_back=v.findViewById(R.id.radio_This_Wall_Construction_2x6_back);
        radio_This_Wall_Insulation_Yes_back=v.findViewById(R.id.radio_This_Wall_Insulation_Yes_back);
        radio_This_Wall_Insulation_No_back=v.findViewById(R.id.radio_This_Wall_Insulation_No_back);
        img_Attic_Wall_Insulation_HELP_Blower_back=v.findViewById(R.id.img_Attic_Wall_Insulation_HELP_Blower_back);
        img_Construction_Wall_Insulation_HELP_Blower_back=v.findViewById(R.id.img_Construction_Wall_Insulation_HELP_Blower_back);


        // Back framing listener: the same lookup and save flow as the front one, filling the back
        // text field instead.
        radioGroup_Wall_Construction_back.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String yearbuilt = "1970";
                if(checkedId == R.id.radio_This_Wall_Construction_2x4_back)
                {
                    if(Vars.CURRENT_ORDER!=null && Vars.CURRENT_ABOUT!=null) {

                        int yearbuiltnum = Vars.CURRENT_ABOUT.getYear_built();
                        String statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuiltnum != 0 && !statecode.isEmpty()) {
                            // Decade buckets again: 1960 gives "1960" and 2000 gives "2000".
                            if (yearbuiltnum < 1950)
                            {
                                yearbuilt = "Pre-1950";
                            }
                            else if (yearbuiltnum >= 1950 && yearbuiltnum <= 1959)
                            {
                                yearbuilt = "1950";
                            }
                            else if(yearbuiltnum >= 1960 && yearbuiltnum <= 1969)
                            {
                                yearbuilt = "1960";
                            }
                            else if (yearbuiltnum >= 1970 && yearbuiltnum <= 1979)
                            {
                                yearbuilt = "1970";
                            }
                            else if(yearbuiltnum >= 1980 && yearbuiltnum <= 1989)
                            {
                                yearbuilt = "1980";
                            }
                            else if(yearbuiltnum >= 1990 && yearbuiltnum <= 1999)
                            {
                                yearbuilt = "1990";
                            }
                            else if(yearbuiltnum >= 2000)
                            {
                                yearbuilt = "2000";
                            }
                            else
                            {
                                yearbuilt = "";
                            }
                            Log.d("statecode ",statecode+"");
                            Log.d("yearbuilt ",yearbuilt+"");
                            // Back 2x4 lookup; its result replaces the back text field.
                            String k = db.Get_Wall_StateCode(statecode, yearbuilt,"2x4");
                            edt_WALLS_Insulation_Level_back.setText(k);
                        }
                        else if (yearbuiltnum == 0) {
                            Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                        }
                        else if (statecode.isEmpty()) {
                            Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(getActivity(),"Please Select Year Built and State in Order Tab",Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_back="2*4";
                    // The back level comes from the back text field whether or not the lookup just
                    // refilled it.
                    str_Insulation_Level_BACK=Support.removePrefix(edt_WALLS_Insulation_Level_back.getText().toString(),"R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_back="No";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
                else
                {
                    // 2x6 branch for the back panel, with the same checks and buckets.
                    if(Vars.CURRENT_ORDER!=null && Vars.CURRENT_ABOUT!=null) {

                        int yearbuiltnum = Vars.CURRENT_ABOUT.getYear_built();
                        String statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuiltnum != 0 && !statecode.isEmpty()) {
                            if (yearbuiltnum < 1950)
                            {
                                yearbuilt = "Pre-1950";
                            }
                            else if (yearbuiltnum >= 1950 && yearbuiltnum <= 1959)
                            {
                                yearbuilt = "1950";
                            }
                            else if(yearbuiltnum >= 1960 && yearbuiltnum <= 1969)
                            {
                                yearbuilt = "1960";
                            }
                            else if (yearbuiltnum >= 1970 && yearbuiltnum <= 1979)
                            {
                                yearbuilt = "1970";
                            }
                            else if(yearbuiltnum >= 1980 && yearbuiltnum <= 1989)
                            {
                                yearbuilt = "1980";
                            }
                            else if(yearbuiltnum >= 1990 && yearbuiltnum <= 1999)
                            {
                                yearbuilt = "1990";
                            }
                            else if(yearbuiltnum >= 2000)
                            {
                                yearbuilt = "2000";
                            }
                            else
                            {
                                yearbuilt = "";
                            }
                            Log.d("statecode ",statecode+"");
                            Log.d("yearbuilt ",yearbuilt+"");
                            String k = db.Get_Wall_StateCode(statecode, yearbuilt,"2x6");
                            edt_WALLS_Insulation_Level_back.setText(k);
                        }
                        else if (yearbuiltnum == 0) {
                            Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                        }
                        else if (statecode.isEmpty()) {
                            Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(getActivity(),"Please Select Year Built and State in Order Tab",Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_back="2*6";
                    str_Insulation_Level_BACK=Support.removePrefix(edt_WALLS_Insulation_Level_back.getText().toString(),"R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_back="No";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }
        });



        // Layout swap for the back panel's R-value question; it records the answer and writes no
        // rows.
        radioGroup_Wall_Insulation_back.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.radio_This_Wall_Insulation_Yes_back) {
                    layout_construction_back.setVisibility(View.GONE);
                    layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                    layout_edittext_WALLS_Insulation_Level_back.setVisibility(View.GONE);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_back="Yes";
                }
                else
                {
                    layout_construction_back.setVisibility(View.VISIBLE);
                    layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.GONE);
                    layout_edittext_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_back="No";
                }
            }
        });

        // Same order as the front listener: reload the finish and insulation lists unless a
        // restored finish position is pending, rebind both child spinners, then set the R-value
        // layout from the construction name.
        spinner_WALLS_Construction_BACK.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0,
                                       View arg1, int pos_No, long id) {
            	String construction=Vars.WALLS_Construction_BACK_Id.get(pos_No);
                if(!Vars.WALLS_Construction_BACK_Name.get(pos_No).equals("--Select One--"))
                {
                    if(LC_Exterior_Finish_BACK==0) {
                        db.Access_WALL_Exterior_Finish_List(construction,"BACK");
                        db.Access_WALL_Insulation_Level_List(construction,"","BACK");
                    }
                    setAdapter(spinner_WALLS_Exterior_Finish_BACK, Vars.WALLS_Exterior_Finish_BACK_Name);
                    spinner_WALLS_Exterior_Finish_BACK.setSelection(LC_Exterior_Finish_BACK);
                    setAdapter(spinner_WALLS_Insulation_Level_BACK, Vars.WALLS_Insulation_Level_BACK_Name);
                    spinner_WALLS_Insulation_Level_BACK.setSelection(0);

                    if (spinner_WALLS_Construction_BACK.getSelectedItem().toString().startsWith("Wood"))
                    {
                        layout_do_you_known_wall_insulation_level_r_value_back.setVisibility(View.VISIBLE);
                        // For "Wood" constructions the Yes answer is preselected, which runs the
                        // back R-value group listener when it changes the selection.
                        radio_This_Wall_Insulation_Yes_back.setChecked(true);
                    }
                    else
                    {
                        layout_edittext_WALLS_Insulation_Level_back.setVisibility(View.GONE);
                        layout_do_you_known_wall_insulation_level_r_value_back.setVisibility(View.GONE);
                        layout_construction_back.setVisibility(View.GONE);
                        layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                    }
                    str_Construction_BACK=Vars.WALLS_Construction_BACK_Id.get(spinner_WALLS_Construction_BACK.getSelectedItemPosition());
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Reloads the back insulation list for the current construction and finish only when no
        // restored insulation position is pending.
        spinner_WALLS_Exterior_Finish_BACK.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            public void onItemSelected(AdapterView<?> arg0,View arg1, int pos_No, long id)
            {
                String construction = Vars.WALLS_Construction_BACK_Id.get(spinner_WALLS_Construction_BACK.getSelectedItemPosition());
                String exterior_finish=Vars.WALLS_Exterior_Finish_BACK_Id.get(pos_No);
                if(!Vars.WALLS_Exterior_Finish_BACK_Name.get(pos_No).equals("--Select One--"))
                {
                    if(LC_Insulation_Level_BACK==0)
                    {
                        db.Access_WALL_Insulation_Level_List(construction,exterior_finish,"BACK");
                    }
                    setAdapter(spinner_WALLS_Insulation_Level_BACK, Vars.WALLS_Insulation_Level_BACK_Name);
                    spinner_WALLS_Insulation_Level_BACK.setSelection(LC_Insulation_Level_BACK);

                    str_Exterior_Finish_BACK=Vars.WALLS_Exterior_Finish_BACK_Id.get(spinner_WALLS_Exterior_Finish_BACK.getSelectedItemPosition());
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Any back insulation selection sets the answer to "Yes" and saves, so only a later
        // framing choice turns it back to "No".
        spinner_WALLS_Insulation_Level_BACK.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0,
                                       View arg1, int pos_No, long id)
            {
                 str_Insulation_Level_BACK=Vars.WALLS_Insulation_Level_BACK_Id.get(spinner_WALLS_Insulation_Level_BACK.getSelectedItemPosition());
                Wall_Know_The_Wall_Insulation_Level_R_Value_back="Yes";
                getDataBasedOnTownhouseOrDuplexSelection();
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
//---------------right---------------------
        layout_do_you_known_wall_insulation_level_r_value_right=v.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right);
        // Right panel widgets, bound before the right listeners below.
        layout_construction_right=v.findViewById(R.id.layout_construction_right);
        radioGroup_Wall_Insulation_right=v.findViewById(R.id.radioGroup_Wall_Insulation_right);
        radioGroup_Wall_Construction_right=v.findViewById(R.id.radioGroup_Wall_Construction_right);
        radio_This_Wall_Construction_2x4_right=v.findViewById(R.id.radio_This_Wall_Construction_2x4_right);
        radio_This_Wall_Construction_2x6_right=v.findViewById(R.id.radio_This_Wall_Construction_2x6_right);
        radio_This_Wall_Insulation_Yes_right=v.findViewById(R.id.radio_This_Wall_Insulation_Yes_right);
        radio_This_Wall_Insulation_No_right=v.findViewById(R.id.radio_This_Wall_Insulation_No_right);
        img_Attic_Wall_Insulation_HELP_Blower_right=v.findViewById(R.id.img_Attic_Wall_Insulation_HELP_Blower_right);
        img_Construction_Wall_Insulation_HELP_Blower_right=v.findViewById(R.id.img_Construction_Wall_Insulation_HELP_Blower_right);




        // Right framing listener: the same lookup and save flow as the front and back ones,
        // filling the right text field.
        radioGroup_Wall_Construction_right.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String yearbuilt = "1970";
                if(checkedId == R.id.radio_This_Wall_Construction_2x4_right)
                {
                    if(Vars.CURRENT_ORDER!=null && Vars.CURRENT_ABOUT!=null) {

                        int yearbuiltnum = Vars.CURRENT_ABOUT.getYear_built();
                        String statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuiltnum != 0 && !statecode.isEmpty()) {
                            // Example bucket: 1989 gives "1980"; 1990 would give "1990".
                            if (yearbuiltnum < 1950)
                            {
                                yearbuilt = "Pre-1950";
                            }
                            else if (yearbuiltnum >= 1950 && yearbuiltnum <= 1959)
                            {
                                yearbuilt = "1950";
                            }
                            else if(yearbuiltnum >= 1960 && yearbuiltnum <= 1969)
                            {
                                yearbuilt = "1960";
                            }
                            else if (yearbuiltnum >= 1970 && yearbuiltnum <= 1979)
                            {
                                yearbuilt = "1970";
                            }
                            else if(yearbuiltnum >= 1980 && yearbuiltnum <= 1989)
                            {
                                yearbuilt = "1980";
                            }
                            else if(yearbuiltnum >= 1990 && yearbuiltnum <= 1999)
                            {
                                yearbuilt = "1990";
                            }
                            else if(yearbuiltnum >= 2000)
                            {
                                yearbuilt = "2000";
                            }
                            else
                            {
                                yearbuilt = "";
                            }
                            Log.d("statecode ",statecode+"");
                            Log.d("yearbuilt ",yearbuilt+"");
                            // Right 2x4 lookup; its result replaces the right text field.
                            String k = db.Get_Wall_StateCode(statecode, yearbuilt,"2x4");
                            edt_WALLS_Insulation_Level_right.setText(k);
                        }
                        else if (yearbuiltnum == 0) {
                            Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                        }
                        else if (statecode.isEmpty()) {
                            Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(getActivity(),"Please Select Year Built and State in Order Tab",Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_right="2*4";
                    // The right level comes from the right text field after Support.removePrefix
                    // with "R-".
                    str_Insulation_Level_RIGHT=Support.removePrefix(edt_WALLS_Insulation_Level_right.getText().toString(),"R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right="No";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
                else
                {
                    // 2x6 branch for the right panel, with the same checks and buckets.
                    if(Vars.CURRENT_ORDER!=null && Vars.CURRENT_ABOUT!=null) {

                        int yearbuiltnum = Vars.CURRENT_ABOUT.getYear_built();
                        String statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuiltnum != 0 && !statecode.isEmpty()) {
                            if (yearbuiltnum < 1950)
                            {
                                yearbuilt = "Pre-1950";
                            }
                            else if (yearbuiltnum >= 1950 && yearbuiltnum <= 1959)
                            {
                                yearbuilt = "1950";
                            }
                            else if(yearbuiltnum >= 1960 && yearbuiltnum <= 1969)
                            {
                                yearbuilt = "1960";
                            }
                            else if (yearbuiltnum >= 1970 && yearbuiltnum <= 1979)
                            {
                                yearbuilt = "1970";
                            }
                            else if(yearbuiltnum >= 1980 && yearbuiltnum <= 1989)
                            {
                                yearbuilt = "1980";
                            }
                            else if(yearbuiltnum >= 1990 && yearbuiltnum <= 1999)
                            {
                                yearbuilt = "1990";
                            }
                            else if(yearbuiltnum >= 2000)
                            {
                                yearbuilt = "2000";
                            }
                            else
                            {
                                yearbuilt = "";
                            }
                            Log.d("statecode ",statecode+"");
                            Log.d("yearbuilt ",yearbuilt+"");
                            String k = db.Get_Wall_StateCode(statecode, yearbuilt,"2x6");
                            edt_WALLS_Insulation_Level_right.setText(k);
                        }
                        else if (yearbuiltnum == 0) {
                            Toast.makeText(getActivity(), "Please Select Year Built in About Tab", Toast.LENGTH_LONG).show();
                        }
                        else if (statecode.isEmpty()) {
                            Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(getActivity(), "Please Select Year Built and State in Previous Tabs", Toast.LENGTH_LONG).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(getActivity(),"Please Select Year Built and State in Previous Tabs",Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_right="2*6";
                    str_Insulation_Level_RIGHT=Support.removePrefix(edt_WALLS_Insulation_Level_right.getText().toString(),"R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right="No";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }
        });



        // Layout swap for the right panel's R-value question; it records the answer and writes no
        // rows.
        radioGroup_Wall_Insulation_right.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.radio_This_Wall_Insulation_Yes_right) {
                    layout_construction_right.setVisibility(View.GONE);
                    layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                    layout_edittext_WALLS_Insulation_Level_right.setVisibility(View.GONE);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right="Yes";
                }
                else
                {
                    layout_construction_right.setVisibility(View.VISIBLE);
                    layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.GONE);
                    layout_edittext_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right="No";
                }
            }
        });

        // Same cascade as the front and back construction listeners, with one difference:
        // LC_Exterior_Finish_RIGHT is cleared right after it is applied, so a restored finish
        // position serves one construction event and later changes reload the lists.
        spinner_WALLS_Construction_RIGHT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0,
                                       View arg1, int pos_No, long id)
            {
            	String construction=Vars.WALLS_Construction_RIGHT_Id.get(pos_No);
                if(!Vars.WALLS_Construction_RIGHT_Name.get(pos_No).equals("--Select One--"))
                {
                    if(LC_Exterior_Finish_RIGHT==0) {
                        db.Access_WALL_Exterior_Finish_List(construction,"RIGHT");
                        db.Access_WALL_Insulation_Level_List(construction,"","RIGHT");
                    }
                    setAdapter(spinner_WALLS_Exterior_Finish_RIGHT, Vars.WALLS_Exterior_Finish_RIGHT_Name);
                    spinner_WALLS_Exterior_Finish_RIGHT.setSelection(LC_Exterior_Finish_RIGHT);
                    setAdapter(spinner_WALLS_Insulation_Level_RIGHT, Vars.WALLS_Insulation_Level_RIGHT_Name);
                    spinner_WALLS_Insulation_Level_RIGHT.setSelection(0);
                    // Cleared after setSelection has used it; from now on a right construction
                    // change always reloads the right finish and insulation lists.
                    LC_Exterior_Finish_RIGHT=0;

                    if (spinner_WALLS_Construction_RIGHT.getSelectedItem().toString().startsWith("Wood"))
                    {
                        layout_do_you_known_wall_insulation_level_r_value_right.setVisibility(View.VISIBLE);
                        // Preselects Yes for "Wood" constructions, running the right R-value group
                        // listener when the selection changes.
                        radio_This_Wall_Insulation_Yes_right.setChecked(true);
                    }
                    else
                    {
                        layout_edittext_WALLS_Insulation_Level_right.setVisibility(View.GONE);
                        layout_do_you_known_wall_insulation_level_r_value_right.setVisibility(View.GONE);
                        layout_construction_right.setVisibility(View.GONE);
                        layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                    }

                    str_Construction_RIGHT=Vars.WALLS_Construction_RIGHT_Id.get(spinner_WALLS_Construction_RIGHT.getSelectedItemPosition());
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Besides the usual gate and reload, this finish listener marks the right R-value answer
        // "Yes", which the other panels' finish listeners do not do.
        spinner_WALLS_Exterior_Finish_RIGHT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0,
                                       View arg1, int pos_No, long id)
            {
                String construction = Vars.WALLS_Construction_RIGHT_Id.get(spinner_WALLS_Construction_RIGHT.getSelectedItemPosition());
                String exterior_finish = Vars.WALLS_Exterior_Finish_RIGHT_Id.get(pos_No);
                if (!Vars.WALLS_Exterior_Finish_RIGHT_Name.get(pos_No).equals("--Select One--")) {
                    if (LC_Insulation_Level_RIGHT == 0) {
                        db.Access_WALL_Insulation_Level_List(construction, exterior_finish, "RIGHT");
                    }
                    setAdapter(spinner_WALLS_Insulation_Level_RIGHT, Vars.WALLS_Insulation_Level_RIGHT_Name);
                    spinner_WALLS_Insulation_Level_RIGHT.setSelection(LC_Insulation_Level_RIGHT);

                    str_Exterior_Finish_RIGHT=Vars.WALLS_Exterior_Finish_RIGHT_Id.get(spinner_WALLS_Exterior_Finish_RIGHT.getSelectedItemPosition());
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right="Yes";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Any right insulation selection sets the answer to "Yes" and saves all sides.
        spinner_WALLS_Insulation_Level_RIGHT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0,
                                       View arg1, int pos_No, long id)
            {
                str_Insulation_Level_RIGHT=Vars.WALLS_Insulation_Level_RIGHT_Id.get(spinner_WALLS_Insulation_Level_RIGHT.getSelectedItemPosition());
                Wall_Know_The_Wall_Insulation_Level_R_Value_right="Yes";
                getDataBasedOnTownhouseOrDuplexSelection();
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        //-----------------left------------

        layout_do_you_known_wall_insulation_level_r_value_left=v.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left);
        // Left panel widgets, bound before the left listeners below.
        layout_construction_left=v.findViewById(R.id.layout_construction_left);
        radioGroup_Wall_Insulation_left=v.findViewById(R.id.radioGroup_Wall_Insulation_left);
        radioGroup_Wall_Construction_left=v.findViewById(R.id.radioGroup_Wall_Construction_left);
        radio_This_Wall_Construction_2x4_left=v.findViewById(R.id.radio_This_Wall_Construction_2x4_left);
        radio_This_Wall_Construction_2x6_left=v.findViewById(R.id.radio_This_Wall_Construction_2x6_left);
        radio_This_Wall_Insulation_Yes_left=v.findViewById(R.id.radio_This_Wall_Insulation_Yes_left);
        radio_This_Wall_Insulation_No_left=v.findViewById(R.id.radio_This_Wall_Insulation_No_left);
        img_Attic_Wall_Insulation_HELP_Blower_left=v.findViewById(R.id.img_Attic_Wall_Insulation_HELP_Blower_left);
        img_Construction_Wall_Insulation_HELP_Blower_left=v.findViewById(R.id.img_Construction_Wall_Insulation_HELP_Blower_left);


        // Left framing listener: the same lookup and save flow as the other sides, filling the
        // left text field.
        radioGroup_Wall_Construction_left.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String yearbuilt = "1970";
                if(checkedId == R.id.radio_This_Wall_Construction_2x4_left)
                {
                    if(Vars.CURRENT_ORDER!=null && Vars.CURRENT_ABOUT!=null) {

                        int yearbuiltnum = Vars.CURRENT_ABOUT.getYear_built();
                        String statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuiltnum != 0 && !statecode.isEmpty()) {
                            // Example bucket: 1900 gives "Pre-1950", as does any year before 1950
                            // other than 0.
                            if (yearbuiltnum < 1950)
                            {
                                yearbuilt = "Pre-1950";
                            }
                            else if (yearbuiltnum >= 1950 && yearbuiltnum <= 1959)
                            {
                                yearbuilt = "1950";
                            }
                            else if(yearbuiltnum >= 1960 && yearbuiltnum <= 1969)
                            {
                                yearbuilt = "1960";
                            }
                            else if (yearbuiltnum >= 1970 && yearbuiltnum <= 1979)
                            {
                                yearbuilt = "1970";
                            }
                            else if(yearbuiltnum >= 1980 && yearbuiltnum <= 1989)
                            {
                                yearbuilt = "1980";
                            }
                            else if(yearbuiltnum >= 1990 && yearbuiltnum <= 1999)
                            {
                                yearbuilt = "1990";
                            }
                            else if(yearbuiltnum >= 2000)
                            {
                                yearbuilt = "2000";
                            }
                            else
                            {
                                yearbuilt = "";
                            }
                            Log.d("statecode ",statecode+"");
                            Log.d("yearbuilt ",yearbuilt+"");
                            // Left 2x4 lookup; its result replaces the left text field.
                            String k = db.Get_Wall_StateCode(statecode, yearbuilt,"2x4");
                            edt_WALLS_Insulation_Level_left.setText(k);
                        }
                        else if (yearbuiltnum == 0) {
                            Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                        }
                        else if (statecode.isEmpty()) {
                            Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(getActivity(),"Please Select Year Built and State in Order Tab",Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_left="2*4";
                    // The left level comes from the left text field after Support.removePrefix
                    // with "R-".
                    str_Insulation_Level_LEFT=Support.removePrefix(edt_WALLS_Insulation_Level_left.getText().toString(),"R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left="No";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
                else
                {
                    // 2x6 branch for the left panel, with the same checks and buckets.
                    if(Vars.CURRENT_ORDER!=null && Vars.CURRENT_ABOUT!=null) {

                        int yearbuiltnum = Vars.CURRENT_ABOUT.getYear_built();
                        String statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuiltnum != 0 && !statecode.isEmpty()) {
                            if (yearbuiltnum < 1950)
                            {
                                yearbuilt = "Pre-1950";
                            }
                            else if (yearbuiltnum >= 1950 && yearbuiltnum <= 1959)
                            {
                                yearbuilt = "1950";
                            }
                            else if(yearbuiltnum >= 1960 && yearbuiltnum <= 1969)
                            {
                                yearbuilt = "1960";
                            }
                            else if (yearbuiltnum >= 1970 && yearbuiltnum <= 1979)
                            {
                                yearbuilt = "1970";
                            }
                            else if(yearbuiltnum >= 1980 && yearbuiltnum <= 1989)
                            {
                                yearbuilt = "1980";
                            }
                            else if(yearbuiltnum >= 1990 && yearbuiltnum <= 1999)
                            {
                                yearbuilt = "1990";
                            }
                            else if(yearbuiltnum >= 2000)
                            {
                                yearbuilt = "2000";
                            }
                            else
                            {
                                yearbuilt = "";
                            }
                            Log.d("statecode ",statecode+"");
                            Log.d("yearbuilt ",yearbuilt+"");
                            String k = db.Get_Wall_StateCode(statecode, yearbuilt,"2x6");
                            edt_WALLS_Insulation_Level_left.setText(k);
                        }
                        else if (yearbuiltnum == 0) {
                            Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                        }
                        else if (statecode.isEmpty()) {
                            Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(getActivity(),"Please Select Year Built and State in Order Tab",Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_left="2*6";
                    str_Insulation_Level_LEFT=Support.removePrefix(edt_WALLS_Insulation_Level_left.getText().toString(),"R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left="No";
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }
        });



        // Layout swap for the left panel's R-value question; it records the answer and writes no
        // rows.
        radioGroup_Wall_Insulation_left.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.radio_This_Wall_Insulation_Yes_left) {
                    layout_construction_left.setVisibility(View.GONE);
                    layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                    layout_edittext_WALLS_Insulation_Level_left.setVisibility(View.GONE);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left="Yes";
                }
                else
                {
                    layout_construction_left.setVisibility(View.VISIBLE);
                    layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.GONE);
                    layout_edittext_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left="No";
                }
            }
        });

        // Same cascade as the right construction listener, including the one-time use of the
        // restored finish position.
        spinner_WALLS_Construction_LEFT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0,
                                       View arg1, int pos_No, long id)
            {
            	String construction=Vars.WALLS_Construction_LEFT_Id.get(pos_No);
                if(!Vars.WALLS_Construction_LEFT_Name.get(pos_No).equals("--Select One--"))
                {
                    if(LC_Exterior_Finish_LEFT==0) {
                        db.Access_WALL_Exterior_Finish_List(construction,"LEFT");
                        db.Access_WALL_Insulation_Level_List(construction,"","LEFT");
                    }
                    setAdapter(spinner_WALLS_Exterior_Finish_LEFT, Vars.WALLS_Exterior_Finish_LEFT_Name);
                    spinner_WALLS_Exterior_Finish_LEFT.setSelection(LC_Exterior_Finish_LEFT);
                    setAdapter(spinner_WALLS_Insulation_Level_LEFT, Vars.WALLS_Insulation_Level_LEFT_Name);
                    spinner_WALLS_Insulation_Level_LEFT.setSelection(0);
                    // Cleared after use, so later left construction changes reload the left lists.
                    LC_Exterior_Finish_LEFT=0;

                    if (spinner_WALLS_Construction_LEFT.getSelectedItem().toString().startsWith("Wood"))
                    {
                        layout_do_you_known_wall_insulation_level_r_value_left.setVisibility(View.VISIBLE);
                        radio_This_Wall_Insulation_Yes_left.setChecked(true);
                    }
                    else
                    {
                        layout_edittext_WALLS_Insulation_Level_left.setVisibility(View.GONE);
                        layout_do_you_known_wall_insulation_level_r_value_left.setVisibility(View.GONE);
                        layout_construction_left.setVisibility(View.GONE);
                        layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                    }
                    str_Construction_LEFT=Vars.WALLS_Construction_LEFT_Id.get(spinner_WALLS_Construction_LEFT.getSelectedItemPosition());
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Reloads the left insulation list for the current construction and finish only when no
        // restored insulation position is pending.
        spinner_WALLS_Exterior_Finish_LEFT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0,
                                       View arg1, int pos_No, long id)
            {

                String construction = Vars.WALLS_Construction_LEFT_Id.get(spinner_WALLS_Construction_LEFT.getSelectedItemPosition());
                String exterior_finish=Vars.WALLS_Exterior_Finish_LEFT_Id.get(pos_No);
                if(!Vars.WALLS_Exterior_Finish_LEFT_Name.get(pos_No).equals("--Select One--"))
                {
                    if(LC_Insulation_Level_LEFT==0) {
                        db.Access_WALL_Insulation_Level_List(construction,exterior_finish,"LEFT");
                    }
                    setAdapter(spinner_WALLS_Insulation_Level_LEFT, Vars.WALLS_Insulation_Level_LEFT_Name);
                    spinner_WALLS_Insulation_Level_LEFT.setSelection(LC_Insulation_Level_LEFT);

                    str_Exterior_Finish_LEFT=Vars.WALLS_Exterior_Finish_LEFT_Id.get(spinner_WALLS_Exterior_Finish_LEFT.getSelectedItemPosition());
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Any left insulation selection sets the answer to "Yes" and saves all sides.
        spinner_WALLS_Insulation_Level_LEFT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0,
                                       View arg1, int pos_No, long id)
            {

                str_Insulation_Level_LEFT=Vars.WALLS_Insulation_Level_LEFT_Id.get(spinner_WALLS_Insulation_Level_LEFT.getSelectedItemPosition());
                Wall_Know_The_Wall_Insulation_Level_R_Value_left="Yes";
                getDataBasedOnTownhouseOrDuplexSelection();
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

//-----------------------------------------------------------------
        radio_Home_TOWN_No.setChecked(true);
        // Checked last, after every listener is attached. Each of these two checks, together with
        // the townhouse No just above, runs ShowHide_Wall when it changes its group's selection,
        // and through it UpdateModel, so the About and option records are written before onResume
        // restores saved data.
        radio_Exterior_Wall_No.setChecked(true);
        return v;
    }


    /**
     * Chooses the visible panels from the two top radio groups and the unit spinner, records
     * All_Sides, Duplex and getUnit, then saves through UpdateModel. Same-on-all-sides Yes shows
     * only the all-sides panel. Otherwise a non-townhouse shows all four sides, and a townhouse
     * shows front and back plus the side named by the unit: Middle adds none, Right adds right,
     * Left adds left, and "-Select-" shows no panel.
     */
    private void ShowHide_Wall()
    {
        int table1_rgb = radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex.getCheckedRadioButtonId();
        int radio1_rgb = radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides.getCheckedRadioButtonId();

        // Reads the name at the spinner's position, which needs the unit lists filled in
        // onCreateView; this name is stored on every wall row.
        getUnit= Vars.WALLS_Position_Of_Townhouse_Unit_Name.get(spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition());
        // When the same-on-all-sides answer is Yes, the townhouse answer and unit no longer affect
        // which panels show.
        if(radio1_rgb == R.id.radio_Exterior_Wall_Yes)
        {
            linear_Wall_Construction_ALL.setVisibility(View.VISIBLE);
            linear_Wall_Construction_FRONT.setVisibility(View.GONE);
            linear_Wall_Construction_BACK.setVisibility(View.GONE);
            linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
            linear_Wall_Construction_LEFT.setVisibility(View.GONE);
            All_Sides="Yes";
        }
        else
        {
            All_Sides="No";
            // With neither townhouse button checked the id is -1, which falls into the townhouse
            // branch below.
            if(table1_rgb == R.id.radio_Home_TOWN_No)
            {
                linear_Wall_Construction_ALL.setVisibility(View.GONE);
                linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                linear_Wall_Construction_RIGHT.setVisibility(View.VISIBLE);
                linear_Wall_Construction_LEFT.setVisibility(View.VISIBLE);
                Duplex="No";
            }
            else
            {
                Duplex="Yes";
                // Compared ignoring case against the names added in onCreateView; a name matching
                // none of the four leaves panel visibility unchanged.
                if(getUnit.equalsIgnoreCase("-Select-"))
                {
                    linear_Wall_Construction_ALL.setVisibility(View.GONE);
                    linear_Wall_Construction_FRONT.setVisibility(View.GONE);
                    linear_Wall_Construction_BACK.setVisibility(View.GONE);
                    linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
                    linear_Wall_Construction_LEFT.setVisibility(View.GONE);
                }
                else if(getUnit.equalsIgnoreCase("Middle"))
                {
                    linear_Wall_Construction_ALL.setVisibility(View.GONE);
                    linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
                    linear_Wall_Construction_LEFT.setVisibility(View.GONE);
                }
                else if(getUnit.equalsIgnoreCase("Right"))
                {
                    linear_Wall_Construction_ALL.setVisibility(View.GONE);
                    linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_RIGHT.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_LEFT.setVisibility(View.GONE);
                }
                else if(getUnit.equalsIgnoreCase("Left"))
                {
                    linear_Wall_Construction_ALL.setVisibility(View.GONE);
                    linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
                    linear_Wall_Construction_LEFT.setVisibility(View.VISIBLE);
                }
            }

        }
        // Runs on every layout change, so each toggle also rewrites the About and option records.
        UpdateModel();
    }
    /**
     * Turns the two top answers into "1"/"0" flags and passes them, with the unit id, to the About
     * record and the option record. The option record also carries the window same-side flag held
     * in Vars. Each write is followed by a reload into the Vars cache so later calls see current
     * values.
     */
    private void UpdateModel()
    {

        // Encoding: "1" for Yes, "0" for No or nothing checked; getDataOnResume reads "1" back as
        // Yes.
        str_Construction_Same_Side=radio_Exterior_Wall_Yes.isChecked()? "1":"0";
        str_Townhouse_Or_Duplex=radio_Home_Town_Yes.isChecked()? "1":"0";
        Vars.TABACCESS_CURRENT_WALL_SAME_SIDE=str_Construction_Same_Side;
        // Stores the unit id rather than its name, for example "back_front" for Middle and "" for
        // "-Select-".
        str_Townhouse=Vars.WALLS_Position_Of_Townhouse_Unit_Id.get(spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition());
        // A townhouse Yes maps the About shape to "town_house", anything else to "rectangle";
        // getDataOnResume reads that shape back to pick the townhouse radio.
        Vars.TABACCESS_WALL_TOWNHOUSE_DUPLEX_TO_ABOUT_SHAPE=str_Townhouse_Or_Duplex.equals("1")?"town_house":"rectangle";
        Vars.TABACCESS_WALL_TOWNHOUSE_POSITION_TO_ABOUT_TOWN_HOUSE_WALL=str_Townhouse;
        // The three Vars.TABACCESS fields are set before db.UpdateAbout runs; that call takes no
        // arguments.
        db.UpdateAbout();

        // A new option object carries the current inspection id and a fresh timestamp on every
        // call.
        Pojo_Form_InputOption option = new Pojo_Form_InputOption();
        option.setGUID(Vars.Current_This_Insp_GUID);
        option.setWall_construction_same(Vars.TABACCESS_CURRENT_WALL_SAME_SIDE);
        option.setWindow_construction_same(Vars.TABACCESS_CURRENT_WINDOW_SAME_SIDE);
        option.setCreateddate(Support.GetCreatedDate());
        // With a cached option record the update reuses its primary key; without one the record
        // goes through InsertUpdateOPTION. Both paths reload CURRENT_OPTION so the next call takes
        // the update path.
        if(Vars.CURRENT_OPTION!=null){
            option.setID_PK(Vars.CURRENT_OPTION.getID_PK());
            db.UpdateOPTION(option);
            Vars.CURRENT_OPTION = db.Access_Option(Vars.Current_This_Insp_GUID);
        }
        else{
            db.InsertUpdateOPTION(option);
            Vars.CURRENT_OPTION = db.Access_Option(Vars.Current_This_Insp_GUID);
        }

    }


    /**
     * Restores the screen when at least one wall row is cached; with none it changes nothing. The
     * top radios and unit are set first, which fires their listeners, then each saved row fills
     * the widgets of its side. The row tagged "front" fills both the all-sides panel and the front
     * panel, since the all-sides save writes identical values to every side.
     */
    private void getDataOnResume()
    {
        if(Vars.CURRENT_WALLS!=null && Vars.CURRENT_WALLS.size()>0) {
            radioyes = true;
            // The About shape gives a first answer for the townhouse question; a non-empty Duplex
            // value on the first wall row overrides it below.
            if (Vars.CURRENT_ABOUT!=null && Vars.CURRENT_ABOUT.getShape().equalsIgnoreCase("town_house"))
            {
                radio_Home_Town_Yes.setChecked(true);
            }
            else
            {
                radio_Home_TOWN_No.setChecked(true);
            }
            if (Vars.CURRENT_ABOUT!=null)
            {
                // The About record holds the unit id, so its position is found in the id list; an
                // id not in the list gives -1.
                spinner_WALLS_Position_Of_Townhouse_Unit.setSelection(Vars.WALLS_Position_Of_Townhouse_Unit_Id.indexOf(Vars.CURRENT_ABOUT.getTown_house_walls()+""));
            }
            if (Vars.CURRENT_OPTION !=null)
            {
                // "1" means same on all sides, matching UpdateModel's encoding.
                if(Vars.CURRENT_OPTION.getWall_construction_same().equalsIgnoreCase("1"))
                {
                    radio_Exterior_Wall_Yes.setChecked(true);
                }
                else
                {
                    radio_Exterior_Wall_No.setChecked(true);
                }
            }
            // Only the first cached row is read for the shared answers, because every save writes
            // the same Duplex, unit and all-sides values to each row. An empty value leaves the
            // radios as already set.
            Duplex=Vars.CURRENT_WALLS.get(0).getDuplex();
            if (!Duplex.equalsIgnoreCase("")) {
                if (Duplex.equals("No")) {
                    radio_Home_TOWN_No.setChecked(true);
                } else {
                    radio_Home_Town_Yes.setChecked(true);
                }
            }
            // An empty all-sides answer keeps the choice made from the option record above.
            All_Sides=Vars.CURRENT_WALLS.get(0).getAll_sides();
            if (!All_Sides.equalsIgnoreCase("")) {
                if (All_Sides.equals("No")) {
                    radio_Exterior_Wall_No.setChecked(true);
                } else {
                    radio_Exterior_Wall_Yes.setChecked(true);
                }
            }
            // The saved unit name is matched against the name list and overrides the id-based pick
            // above; a blank or unknown unit gives -1.
            getUnit=Vars.CURRENT_WALLS.get(0).getUnit();
            spinner_WALLS_Position_Of_Townhouse_Unit.setSelection(Vars.WALLS_Position_Of_Townhouse_Unit_Name.indexOf(getUnit));

            if (Vars.CURRENT_WALLS.size() > 0) {
                // Each saved row is handled by its side tag, compared ignoring case; rows with any
                // other tag are skipped.
                for (int i = 0; i < Vars.CURRENT_WALLS.size(); i++) {
                    String side = Vars.CURRENT_WALLS.get(i).getSide();
                    if (side.equalsIgnoreCase("front")) {
                        // The child lists are reloaded for this row's construction and finish
                        // first, so the indexOf calls below search lists that match the row.
                        db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(i).getConstruction(),"ALL");
                        db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(i).getConstruction(),Vars.CURRENT_WALLS.get(i).getExteriorFinish(),"ALL");

                        // Example: if the saved finish id sits at position 3 of the reloaded list,
                        // LC_Exterior_Finish_ALL becomes 3, and the construction listener later
                        // skips its reload and keeps position 3. Appending "" turns a null id into
                        // the text "null", which is not found.
                        LC_Construction_ALL = Vars.WALLS_Construction_ALL_Id.indexOf(Vars.CURRENT_WALLS.get(i).getConstruction() + "");
                        LC_Exterior_Finish_ALL = Vars.WALLS_Exterior_Finish_ALL_Id.indexOf(Vars.CURRENT_WALLS.get(i).getExteriorFinish() + "");
                        LC_Insulation_Level_ALL = Vars.WALLS_Insulation_Level_ALL_Id.indexOf(Vars.CURRENT_WALLS.get(i).getInsulationLevel() + "");

                        // Rebinding and then selecting lets the construction listener run on the
                        // next layout with the LC values just set; a saved id missing from the
                        // list falls back to position 0.
                        setAdapter(spinner_WALLS_Construction_ALL, Vars.WALLS_Construction_ALL_Name);
                        if (Vars.WALLS_Construction_ALL_Id != null && Vars.WALLS_Construction_ALL_Id.size() > 0) {
                            int construction = Vars.WALLS_Construction_ALL_Id.indexOf(Vars.CURRENT_WALLS.get(i).getConstruction());
                            if (construction == -1)
                                spinner_WALLS_Construction_ALL.setSelection(0);
                            else
                                spinner_WALLS_Construction_ALL.setSelection(construction);
                        }
                        // The finish spinner is rebound over the list reloaded above and set to
                        // the saved finish, or to 0 when it is absent.
                        setAdapter(spinner_WALLS_Exterior_Finish_ALL, Vars.WALLS_Exterior_Finish_ALL_Name);
                        if (Vars.WALLS_Exterior_Finish_ALL_Id != null && Vars.WALLS_Exterior_Finish_ALL_Id.size() > 0) {
                            int exterior_finish = Objects.requireNonNull(Vars.WALLS_Exterior_Finish_ALL_Id).indexOf(Vars.CURRENT_WALLS.get(i).getExteriorFinish());
                            if (exterior_finish == -1)
                                spinner_WALLS_Exterior_Finish_ALL.setSelection(0);
                            else
                                spinner_WALLS_Exterior_Finish_ALL.setSelection(exterior_finish);
                        }

                        // A construction at position 0 shows only the spinner container; any other
                        // position lets the saved construction id decide whether the R-value
                        // question appears.
                        if(LC_Construction_ALL!=0)
                        {
                            String value=Vars.CURRENT_WALLS.get(i).getConstruction();
                            if(value !=null && !(value.toString().isEmpty()))
                            {
                                // These three ids are the constructions that get the R-value
                                // question on restore. For them the saved answer picks the Yes or
                                // No radio, and a No answer also restores the framing radio from
                                // the saved "2*4" or "2*6" tag.
                                if(value.toString().equalsIgnoreCase("ewwf") || value.toString().equalsIgnoreCase("ewps") || value.equalsIgnoreCase("ewov"))
                                {
                                    ((LinearLayout)(getActivity()).findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all)).setVisibility(View.VISIBLE);
                                    // Checking Yes fires the all-sides R-value group listener when
                                    // it changes the selection, which repeats this layout change.
                                    if(Vars.CURRENT_WALLS.get(i).getWall_Know_The_Wall_Insulation_Level_R_Value().toString().equalsIgnoreCase("Yes")){
                                        ((RadioButton)(getActivity()).findViewById(R.id.radio_This_Wall_Insulation_Yes_all)).setChecked(true);
                                        ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_all)).setVisibility(View.GONE);
                                        layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);

                                    }
                                    else{
                                        ((RadioButton)(getActivity()).findViewById(R.id.radio_This_Wall_Insulation_No_all)).setChecked(true);
                                        ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_all)).setVisibility(View.VISIBLE);
                                        layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.GONE);
                                        // Checking a framing radio fires the framing listener when
                                        // it changes the selection; that listener redoes the state
                                        // lookup, overwrites the text field and rewrites all four
                                        // rows.
                                        if(Vars.CURRENT_WALLS.get(i).getConstruction_2x4_2x6().toString().equalsIgnoreCase("2*4")){
                                            ((RadioButton)(getActivity()).findViewById(R.id.radio_This_Wall_Construction_2x4_all)).setChecked(true);
                                        }else{
                                            ((RadioButton)(getActivity()).findViewById(R.id.radio_This_Wall_Construction_2x6_all)).setChecked(true);
                                        }
                                    }
                                }else{
                                    ((LinearLayout)(getActivity()).findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all)).setVisibility(View.GONE);
                                    ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_all)).setVisibility(View.GONE);
                                    // Other constructions hide the question and framing radios and
                                    // show the insulation spinner container.
                                    layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);
                                }
                            }
                            else
                            {
                                ((LinearLayout)(getActivity()).findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all)).setVisibility(View.GONE);
                                ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_all)).setVisibility(View.GONE);
                                // An empty saved construction gets the same spinner-only layout.
                                layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);
                            }
                        }
                        else{
                            ((LinearLayout)(getActivity()).findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all)).setVisibility(View.GONE);
                            ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_all)).setVisibility(View.GONE);
                            // Also taken when the saved construction is missing from the list,
                            // since indexOf gives -1.
                            layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);
                        }
//-----------------front-------------------------
                        db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(i).getConstruction(),"FRONT");
                        // The front panel is filled from the same front row, using its own Vars
                        // lists and LC fields.
                        db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(i).getConstruction(),Vars.CURRENT_WALLS.get(i).getExteriorFinish(),"FRONT");

                        // Positions of the saved ids in the front lists; nonzero values steer the
                        // front listeners away from reloading.
                        LC_Construction_FRONT = Vars.WALLS_Construction_FRONT_Id.indexOf(Vars.CURRENT_WALLS.get(i).getConstruction() + "");
                        LC_Exterior_Finish_FRONT = Vars.WALLS_Exterior_Finish_FRONT_Id.indexOf(Vars.CURRENT_WALLS.get(i).getExteriorFinish() + "");
                        LC_Insulation_Level_FRONT = Vars.WALLS_Insulation_Level_FRONT_Id.indexOf(Vars.CURRENT_WALLS.get(i).getInsulationLevel() + "");

                        // Rebinding and selecting here triggers the front construction listener on
                        // the next layout, which uses the positions just computed.
                        setAdapter(spinner_WALLS_Construction_FRONT, Vars.WALLS_Construction_FRONT_Name);
                        if (Vars.WALLS_Construction_FRONT_Id != null && Vars.WALLS_Construction_FRONT_Id.size() > 0) {
                            int construction = Vars.WALLS_Construction_FRONT_Id.indexOf(Vars.CURRENT_WALLS.get(i).getConstruction());

                            if (construction == -1)
                                spinner_WALLS_Construction_FRONT.setSelection(0);
                            else
                                spinner_WALLS_Construction_FRONT.setSelection(construction);
                        }
                        setAdapter(spinner_WALLS_Exterior_Finish_FRONT, Vars.WALLS_Exterior_Finish_FRONT_Name);
                        if (Vars.WALLS_Exterior_Finish_FRONT_Id != null && Vars.WALLS_Exterior_Finish_FRONT_Id.size() > 0) {
                            // Falls back to position 0 when the saved finish is not in the
                            // reloaded front list.
                            int exterior_finish = Vars.WALLS_Exterior_Finish_FRONT_Id.indexOf(Vars.CURRENT_WALLS.get(i).getExteriorFinish());
                            if (exterior_finish == -1)
                                spinner_WALLS_Exterior_Finish_FRONT.setSelection(0);
                            else
                                spinner_WALLS_Exterior_Finish_FRONT.setSelection(exterior_finish);
                        }

                        // Position 0 or a missing construction gives the spinner-only layout for
                        // the front panel.
                        if(LC_Construction_FRONT!=0)
                        {
                            String value=Vars.CURRENT_WALLS.get(i).getConstruction();
                            if(value !=null && !(value.toString().isEmpty()))
                            {
                                if(value.toString().equalsIgnoreCase("ewwf") || value.toString().equalsIgnoreCase("ewps") || value.equalsIgnoreCase("ewov"))
                                {
                                    ((LinearLayout)(getActivity()).findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front)).setVisibility(View.VISIBLE);
                                    if(Vars.CURRENT_WALLS.get(i).getWall_Know_The_Wall_Insulation_Level_R_Value().toString().equalsIgnoreCase("Yes")){
                                        ((RadioButton)(getActivity()).findViewById(R.id.radio_This_Wall_Insulation_Yes_front)).setChecked(true);
                                        ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_front)).setVisibility(View.GONE);
                                        // With the answer Yes, the front insulation spinner is
                                        // shown and can be changed.
                                        layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
                                        spinner_WALLS_Insulation_Level_FRONT.setEnabled(true);
                                    }
                                    else{
                                        ((RadioButton)(getActivity()).findViewById(R.id.radio_This_Wall_Insulation_No_front)).setChecked(true);
                                        ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_front)).setVisibility(View.VISIBLE);
                                        layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
                                        // For a saved No answer, the No radio's listener has
                                        // already shown the text field when it changed the
                                        // selection; this shows the spinner container again but
                                        // disabled, so only the text field can be edited.
                                        spinner_WALLS_Insulation_Level_FRONT.setEnabled(false);
                                        if(Vars.CURRENT_WALLS.get(i).getConstruction_2x4_2x6().toString().equalsIgnoreCase("2*4")){
                                            ((RadioButton)(getActivity()).findViewById(R.id.radio_This_Wall_Construction_2x4_front)).setChecked(true);
                                        }else{
                                            ((RadioButton)(getActivity()).findViewById(R.id.radio_This_Wall_Construction_2x6_front)).setChecked(true);
                                        }
                                    }
                                }else {
                                    ((LinearLayout)(getActivity()).findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front)).setVisibility(View.GONE);
                                    ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_front)).setVisibility(View.GONE);
                                    // Constructions outside the three ids hide the question and
                                    // leave the front spinner enabled.
                                    layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
                                    spinner_WALLS_Insulation_Level_FRONT.setEnabled(true);
                                }
                            }
                            else
                            {
                                ((LinearLayout)(getActivity()).findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front)).setVisibility(View.GONE);
                                ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_front)).setVisibility(View.GONE);
                                layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
                                spinner_WALLS_Insulation_Level_FRONT.setEnabled(true);
                            }
                        }
                        else
                        {
                            ((LinearLayout)(getActivity()).findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front)).setVisibility(View.GONE);
                            ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_front)).setVisibility(View.GONE);
                            layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
                            // Also reached when the saved construction is not in the front list.
                            spinner_WALLS_Insulation_Level_FRONT.setEnabled(true);
                        }

                    }
                    if (side.equalsIgnoreCase("back")) {
                        // Back row: the same restore steps as the front panel, using the back
                        // lists, LC fields and widgets.
                        db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(i).getConstruction(),"BACK");
                        db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(i).getConstruction(),Vars.CURRENT_WALLS.get(i).getExteriorFinish(),"BACK");

                        LC_Construction_BACK = Vars.WALLS_Construction_BACK_Id.indexOf(Vars.CURRENT_WALLS.get(i).getConstruction() + "");
                        LC_Exterior_Finish_BACK = Vars.WALLS_Exterior_Finish_BACK_Id.indexOf(Vars.CURRENT_WALLS.get(i).getExteriorFinish() + "");
                        LC_Insulation_Level_BACK = Vars.WALLS_Insulation_Level_BACK_Id.indexOf(Vars.CURRENT_WALLS.get(i).getInsulationLevel() + "");

                        // Rebinding and selecting triggers the back construction listener with the
                        // positions just computed.
                        setAdapter(spinner_WALLS_Construction_BACK, Vars.WALLS_Construction_BACK_Name);
                        if (Vars.WALLS_Construction_BACK_Id != null && Vars.WALLS_Construction_BACK_Id.size() > 0) {
                            int construction = Vars.WALLS_Construction_BACK_Id.indexOf(Vars.CURRENT_WALLS.get(i).getConstruction());

                            if (construction == -1)
                                spinner_WALLS_Construction_BACK.setSelection(0);
                            else
                                spinner_WALLS_Construction_BACK.setSelection(construction);
                        }
                        setAdapter(spinner_WALLS_Exterior_Finish_BACK, Vars.WALLS_Exterior_Finish_BACK_Name);
                        if (Vars.WALLS_Exterior_Finish_BACK_Id != null && Vars.WALLS_Exterior_Finish_BACK_Id.size() > 0) {
                            int exterior_finish = Vars.WALLS_Exterior_Finish_BACK_Id.indexOf(Vars.CURRENT_WALLS.get(i).getExteriorFinish());
                            if (exterior_finish == -1)
                                spinner_WALLS_Exterior_Finish_BACK.setSelection(0);
                            else
                                spinner_WALLS_Exterior_Finish_BACK.setSelection(exterior_finish);
                        }

                        // Position 0 or a missing construction gives the spinner-only layout for
                        // the back panel.
                        if(LC_Construction_BACK!=0)
                        {
                            String value=Vars.CURRENT_WALLS.get(i).getConstruction();
                            if(value !=null && !(value.toString().isEmpty()))
                            {
                                if(value.toString().equalsIgnoreCase("ewwf") || value.toString().equalsIgnoreCase("ewps") || value.equalsIgnoreCase("ewov"))
                                {
                                    ((LinearLayout)(getActivity()).findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back)).setVisibility(View.VISIBLE);
                                    if(Vars.CURRENT_WALLS.get(i).getWall_Know_The_Wall_Insulation_Level_R_Value().toString().equalsIgnoreCase("Yes")){
                                        ((RadioButton)(getActivity()).findViewById(R.id.radio_This_Wall_Insulation_Yes_back)).setChecked(true);
                                        ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_back)).setVisibility(View.GONE);
                                        layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                                        spinner_WALLS_Insulation_Level_BACK.setEnabled(true);
                                    }
                                    else{
                                        ((RadioButton)(getActivity()).findViewById(R.id.radio_This_Wall_Insulation_No_back)).setChecked(true);
                                        ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_back)).setVisibility(View.VISIBLE);
                                        layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                                        // A saved No answer keeps the back spinner visible but
                                        // disabled, leaving the text field as the editable value.
                                        spinner_WALLS_Insulation_Level_BACK.setEnabled(false);
                                        if(Vars.CURRENT_WALLS.get(i).getConstruction_2x4_2x6().toString().equalsIgnoreCase("2*4")){
                                            ((RadioButton)(getActivity()).findViewById(R.id.radio_This_Wall_Construction_2x4_back)).setChecked(true);
                                        }else{
                                            ((RadioButton)(getActivity()).findViewById(R.id.radio_This_Wall_Construction_2x6_back)).setChecked(true);
                                        }
                                    }
                                }else {
                                    ((LinearLayout)(getActivity()).findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back)).setVisibility(View.GONE);
                                    ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_back)).setVisibility(View.GONE);
                                    layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                                    spinner_WALLS_Insulation_Level_BACK.setEnabled(true);
                                }
                            }
                            else
                            {
                                ((LinearLayout)(getActivity()).findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back)).setVisibility(View.GONE);
                                ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_back)).setVisibility(View.GONE);
                                layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                                spinner_WALLS_Insulation_Level_BACK.setEnabled(true);
                            }
                        }
                        else
                        {
                            ((LinearLayout)(getActivity()).findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back)).setVisibility(View.GONE);
                            ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_back)).setVisibility(View.GONE);
                            layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                            spinner_WALLS_Insulation_Level_BACK.setEnabled(true);
                        }
                    }
                    if (side.equalsIgnoreCase("right")) {
                        // Right row: the same restore steps, using the right lists, LC fields and
                        // widgets.
                        db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(i).getConstruction(),"RIGHT");
                        db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(i).getConstruction(),Vars.CURRENT_WALLS.get(i).getExteriorFinish(),"RIGHT");

                        LC_Construction_RIGHT = Vars.WALLS_Construction_RIGHT_Id.indexOf(Vars.CURRENT_WALLS.get(i).getConstruction() + "");
                        LC_Exterior_Finish_RIGHT = Vars.WALLS_Exterior_Finish_RIGHT_Id.indexOf(Vars.CURRENT_WALLS.get(i).getExteriorFinish() + "");
                        LC_Insulation_Level_RIGHT = Vars.WALLS_Insulation_Level_RIGHT_Id.indexOf(Vars.CURRENT_WALLS.get(i).getInsulationLevel() + "");

                        // Rebinding and selecting triggers the right construction listener, which
                        // applies LC_Exterior_Finish_RIGHT once and then clears it.
                        setAdapter(spinner_WALLS_Construction_RIGHT, Vars.WALLS_Construction_RIGHT_Name);
                        if (Vars.WALLS_Construction_RIGHT_Id != null && Vars.WALLS_Construction_RIGHT_Id.size() > 0) {
                            int construction = Vars.WALLS_Construction_RIGHT_Id.indexOf(Vars.CURRENT_WALLS.get(i).getConstruction());

                            if (construction == -1)
                                spinner_WALLS_Construction_RIGHT.setSelection(0);
                            else
                                spinner_WALLS_Construction_RIGHT.setSelection(construction);
                        }
                        setAdapter(spinner_WALLS_Exterior_Finish_RIGHT, Vars.WALLS_Exterior_Finish_RIGHT_Name);
                        if (Vars.WALLS_Exterior_Finish_RIGHT_Id != null && Vars.WALLS_Exterior_Finish_RIGHT_Id.size() > 0) {
                            int exterior_finish = Vars.WALLS_Exterior_Finish_RIGHT_Id.indexOf(Vars.CURRENT_WALLS.get(i).getExteriorFinish());
                            if (exterior_finish == -1)
                                spinner_WALLS_Exterior_Finish_RIGHT.setSelection(0);
                            else
                                spinner_WALLS_Exterior_Finish_RIGHT.setSelection(exterior_finish);
                        }

                        // Position 0 or a missing construction gives the spinner-only layout for
                        // the right panel.
                        if(LC_Construction_RIGHT!=0)
                        {
                            String value=Vars.CURRENT_WALLS.get(i).getConstruction();
                            if(value !=null && !(value.toString().isEmpty()))
                            {
                                if(value.toString().equalsIgnoreCase("ewwf") || value.toString().equalsIgnoreCase("ewps") || value.equalsIgnoreCase("ewov"))
                                {
                                    ((LinearLayout)(getActivity()).findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right)).setVisibility(View.VISIBLE);
                                    if(Vars.CURRENT_WALLS.get(i).getWall_Know_The_Wall_Insulation_Level_R_Value().toString().equalsIgnoreCase("Yes")){
                                        ((RadioButton)(getActivity()).findViewById(R.id.radio_This_Wall_Insulation_Yes_right)).setChecked(true);
                                        ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_right)).setVisibility(View.GONE);
                                        layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                                        spinner_WALLS_Insulation_Level_RIGHT.setEnabled(true);
                                    }
                                    else{
                                        ((RadioButton)(getActivity()).findViewById(R.id.radio_This_Wall_Insulation_No_right)).setChecked(true);
                                        ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_right)).setVisibility(View.VISIBLE);
                                        layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                                        // A saved No answer keeps the right spinner visible but
                                        // disabled.
                                        spinner_WALLS_Insulation_Level_RIGHT.setEnabled(false);
                                        if(Vars.CURRENT_WALLS.get(i).getConstruction_2x4_2x6().toString().equalsIgnoreCase("2*4")){
                                            ((RadioButton)(getActivity()).findViewById(R.id.radio_This_Wall_Construction_2x4_right)).setChecked(true);
                                        }else{
                                            ((RadioButton)(getActivity()).findViewById(R.id.radio_This_Wall_Construction_2x6_right)).setChecked(true);
                                        }
                                    }
                                }else {
                                    ((LinearLayout)(getActivity()).findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right)).setVisibility(View.GONE);
                                    ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_right)).setVisibility(View.GONE);
                                    layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                                    spinner_WALLS_Insulation_Level_RIGHT.setEnabled(true);
                                }
                            }
                            else
                            {
                                ((LinearLayout)(getActivity()).findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right)).setVisibility(View.GONE);
                                ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_right)).setVisibility(View.GONE);
                                layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                                spinner_WALLS_Insulation_Level_RIGHT.setEnabled(true);
                            }

                        }
                        else
                        {
                            ((LinearLayout)(getActivity()).findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right)).setVisibility(View.GONE);
                            ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_right)).setVisibility(View.GONE);
                            layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                            spinner_WALLS_Insulation_Level_RIGHT.setEnabled(true);
                        }
                    }

                    if (side.equalsIgnoreCase("left"))
                    {
                        // Left row: the same restore steps, using the left lists, LC fields and
                        // widgets.
                        db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(i).getConstruction(),"LEFT");
                        db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(i).getConstruction(),Vars.CURRENT_WALLS.get(i).getExteriorFinish(),"LEFT");

                        LC_Construction_LEFT = Vars.WALLS_Construction_LEFT_Id.indexOf(Vars.CURRENT_WALLS.get(i).getConstruction() + "");
                        LC_Exterior_Finish_LEFT = Vars.WALLS_Exterior_Finish_LEFT_Id.indexOf(Vars.CURRENT_WALLS.get(i).getExteriorFinish() + "");
                        LC_Insulation_Level_LEFT = Vars.WALLS_Insulation_Level_LEFT_Id.indexOf(Vars.CURRENT_WALLS.get(i).getInsulationLevel() + "");

                        // Rebinding and selecting triggers the left construction listener, which
                        // applies LC_Exterior_Finish_LEFT once and then clears it.
                        setAdapter(spinner_WALLS_Construction_LEFT, Vars.WALLS_Construction_LEFT_Name);
                        if (Vars.WALLS_Construction_LEFT_Id != null && Vars.WALLS_Construction_LEFT_Id.size() > 0) {
                            int construction = Vars.WALLS_Construction_LEFT_Id.indexOf(Vars.CURRENT_WALLS.get(i).getConstruction());

                            if (construction == -1)
                                spinner_WALLS_Construction_LEFT.setSelection(0);
                            else
                                spinner_WALLS_Construction_LEFT.setSelection(construction);
                        }
                        setAdapter(spinner_WALLS_Exterior_Finish_LEFT, Vars.WALLS_Exterior_Finish_LEFT_Name);
                        if (Vars.WALLS_Exterior_Finish_LEFT_Id != null && Vars.WALLS_Exterior_Finish_LEFT_Id.size() > 0) {
                            int exterior_finish = Vars.WALLS_Exterior_Finish_LEFT_Id.indexOf(Vars.CURRENT_WALLS.get(i).getExteriorFinish());
                            if (exterior_finish == -1)
                                spinner_WALLS_Exterior_Finish_LEFT.setSelection(0);
                            else
                                spinner_WALLS_Exterior_Finish_LEFT.setSelection(exterior_finish);
                        }

                        // Position 0 or a missing construction gives the spinner-only layout for
                        // the left panel.
                        if(LC_Construction_LEFT!=0)
                        {
                            String value=Vars.CURRENT_WALLS.get(i).getConstruction();
                            if(value !=null && !(value.toString().isEmpty()))
                            {
                                if(value.toString().equalsIgnoreCase("ewwf") || value.toString().equalsIgnoreCase("ewps") || value.equalsIgnoreCase("ewov"))
                                {
                                    ((LinearLayout)(getActivity()).findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left)).setVisibility(View.VISIBLE);
                                    if(Vars.CURRENT_WALLS.get(i).getWall_Know_The_Wall_Insulation_Level_R_Value().toString().equalsIgnoreCase("Yes")){
                                        ((RadioButton)(getActivity()).findViewById(R.id.radio_This_Wall_Insulation_Yes_left)).setChecked(true);
                                        ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_left)).setVisibility(View.GONE);
                                        layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                                        spinner_WALLS_Insulation_Level_LEFT.setEnabled(true);
                                    }
                                    else{
                                        ((RadioButton)(getActivity()).findViewById(R.id.radio_This_Wall_Insulation_No_left)).setChecked(true);
                                        ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_left)).setVisibility(View.VISIBLE);
                                        layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                                        // A saved No answer keeps the left spinner visible but
                                        // disabled.
                                        spinner_WALLS_Insulation_Level_LEFT.setEnabled(false);
                                        if(Vars.CURRENT_WALLS.get(i).getConstruction_2x4_2x6().toString().equalsIgnoreCase("2*4")){
                                            ((RadioButton)(getActivity()).findViewById(R.id.radio_This_Wall_Construction_2x4_left)).setChecked(true);
                                        }else{
                                            ((RadioButton)(getActivity()).findViewById(R.id.radio_This_Wall_Construction_2x6_left)).setChecked(true);
                                        }
                                    }
                                }else {
                                    ((LinearLayout)(getActivity()).findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left)).setVisibility(View.GONE);
                                    ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_left)).setVisibility(View.GONE);
                                    layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                                    spinner_WALLS_Insulation_Level_LEFT.setEnabled(true);
                                }
                            }
                            else
                            {
                                ((LinearLayout)(getActivity()).findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left)).setVisibility(View.GONE);
                                ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_left)).setVisibility(View.GONE);
                                layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                                spinner_WALLS_Insulation_Level_LEFT.setEnabled(true);
                            }
                        }
                        else
                        {
                            ((LinearLayout)(getActivity()).findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left)).setVisibility(View.GONE);
                            ((LinearLayout)(getActivity()).findViewById(R.id.layout_construction_left)).setVisibility(View.GONE);
                            layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                            spinner_WALLS_Insulation_Level_LEFT.setEnabled(true);
                        }

                    }
                }

            }
        }
    }

    /**
     * The activity reload runs first, then saved values are restored into the widgets, and only
     * then does the framework's own onResume run.
     */
    @Override
    public void onResume()
    {
        ((Inspection_Form)getActivity()).AccessFromLocalDb();
        getDataOnResume();
        super.onResume();
    }

    /**
     * Only the photo icon is handled; any other view routed here does nothing.
     */
    @Override
    public void onClick(View v)
    {
        getActivity().getCurrentFocus();
        if(v.getId() == R.id.img_Choose_Photo)
        {
            ((Inspection_Form)getActivity()).Add_Photos();
        }
    }


    /**
     * Writes the same all-sides values to the left, right, front and back rows. The assembly code
     * is construction + insulation + exterior finish: ids "c1", "r2" and "f3" give "c1r2f3", and
     * empty parts simply drop out. The local wall_assembly_code hides the field of the same name.
     */
    private void exteriorWallYesOptionAll(){
        String wall_assembly_code = str_Construction_ALL + str_Insulation_Level_ALL + str_Exterior_Finish_ALL;
        InsertUpdateWalls(GUID, sideLeft, wall_assembly_code, str_Construction_ALL, str_Exterior_Finish_ALL, str_Insulation_Level_ALL, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_all,Construction_2x4_2x6_all,Duplex,getUnit,All_Sides);
        InsertUpdateWalls(GUID, sideRight, wall_assembly_code, str_Construction_ALL, str_Exterior_Finish_ALL, str_Insulation_Level_ALL, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_all,Construction_2x4_2x6_all,Duplex,getUnit,All_Sides);
        InsertUpdateWalls(GUID, sideFront, wall_assembly_code, str_Construction_ALL, str_Exterior_Finish_ALL, str_Insulation_Level_ALL, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_all,Construction_2x4_2x6_all,Duplex,getUnit,All_Sides);
        InsertUpdateWalls(GUID, sideBack, wall_assembly_code, str_Construction_ALL, str_Exterior_Finish_ALL, str_Insulation_Level_ALL, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_all,Construction_2x4_2x6_all,Duplex,getUnit,All_Sides);
    }

    /**
     * Saves each side according to the townhouse answer and unit position, refreshing the
     * timestamp first. Sides that the chosen layout does not show are written with blank values
     * rather than left untouched, so a switch of unit clears their stored choices.
     */
    private void getDataBasedOnTownhouseOrDuplexSelection(){
        Createddate= Support.GetCreatedDate();
        // Re-read here instead of trusting Duplex, so the branch follows the radio that is
        // currently checked.
        int table1_rgb = radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex.getCheckedRadioButtonId();
        // Read fresh for branching, while the stored unit is getUnit as last set by ShowHide_Wall
        // or getDataOnResume.
        String unitName= Vars.WALLS_Position_Of_Townhouse_Unit_Name.get(spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition());
        // Only an explicit No takes this branch; with no button checked, the townhouse rules below
        // apply.
        if(table1_rgb == R.id.radio_Home_TOWN_No)
        {
            // Non-townhouse: every side carries its own panel values; the assembly code follows
            // the same construction + insulation + finish order as the all-sides save.
            InsertUpdateWalls(GUID, sideLeft, str_Construction_LEFT + str_Insulation_Level_LEFT + str_Exterior_Finish_LEFT, str_Construction_LEFT, str_Exterior_Finish_LEFT, str_Insulation_Level_LEFT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_left,Construction_2x4_2x6_left,Duplex,getUnit,All_Sides);
            InsertUpdateWalls(GUID, sideRight, str_Construction_RIGHT + str_Insulation_Level_RIGHT + str_Exterior_Finish_RIGHT, str_Construction_RIGHT, str_Exterior_Finish_RIGHT, str_Insulation_Level_RIGHT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_right,Construction_2x4_2x6_right,Duplex,getUnit,All_Sides);
            InsertUpdateWalls(GUID, sideFront, str_Construction_FRONT + str_Insulation_Level_FRONT + str_Exterior_Finish_FRONT, str_Construction_FRONT, str_Exterior_Finish_FRONT, str_Insulation_Level_FRONT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_front,Construction_2x4_2x6_front,Duplex,getUnit,All_Sides);
            InsertUpdateWalls(GUID, sideBack, str_Construction_BACK + str_Insulation_Level_BACK + str_Exterior_Finish_BACK, str_Construction_BACK, str_Exterior_Finish_BACK, str_Insulation_Level_BACK, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_back,Construction_2x4_2x6_back,Duplex,getUnit,All_Sides);
        }
        else
        {

            if(unitName.equalsIgnoreCase("-Select-"))
            {
                // With no unit chosen, all four rows are saved blank apart from the shared answers
                // and timestamp.
                InsertUpdateWalls(GUID, sideLeft,"","","","", Createddate,"","",Duplex,getUnit,All_Sides);
                InsertUpdateWalls(GUID, sideRight,"","","","", Createddate,"","",Duplex,getUnit,All_Sides);
                InsertUpdateWalls(GUID, sideFront,"","","","", Createddate,"","",Duplex,getUnit,All_Sides);
                InsertUpdateWalls(GUID, sideBack,"","","","", Createddate,"","",Duplex,getUnit,All_Sides);
            }
            else if(unitName.equalsIgnoreCase("Middle"))
            {
                // Middle unit: only front and back carry values; left and right are blanked.
                InsertUpdateWalls(GUID, sideFront, str_Construction_FRONT + str_Insulation_Level_FRONT + str_Exterior_Finish_FRONT, str_Construction_FRONT, str_Exterior_Finish_FRONT, str_Insulation_Level_FRONT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_front,Construction_2x4_2x6_front,Duplex,getUnit,All_Sides);
                InsertUpdateWalls(GUID, sideBack, str_Construction_BACK + str_Insulation_Level_BACK + str_Exterior_Finish_BACK, str_Construction_BACK, str_Exterior_Finish_BACK, str_Insulation_Level_BACK, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_back,Construction_2x4_2x6_back,Duplex,getUnit,All_Sides);
                InsertUpdateWalls(GUID, sideLeft,"","","","", Createddate,"","",Duplex,getUnit,All_Sides);
                InsertUpdateWalls(GUID, sideRight,"","","","", Createddate,"","",Duplex,getUnit,All_Sides);
            }
            else if(unitName.equalsIgnoreCase("Right"))
            {
                // Right unit: front, back and right carry values; left is blanked.
                InsertUpdateWalls(GUID, sideFront, str_Construction_FRONT + str_Insulation_Level_FRONT + str_Exterior_Finish_FRONT, str_Construction_FRONT, str_Exterior_Finish_FRONT, str_Insulation_Level_FRONT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_front,Construction_2x4_2x6_front,Duplex,getUnit,All_Sides);
                InsertUpdateWalls(GUID, sideBack, str_Construction_BACK + str_Insulation_Level_BACK + str_Exterior_Finish_BACK, str_Construction_BACK, str_Exterior_Finish_BACK, str_Insulation_Level_BACK, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_back,Construction_2x4_2x6_back,Duplex,getUnit,All_Sides);
                InsertUpdateWalls(GUID, sideRight, str_Construction_RIGHT + str_Insulation_Level_RIGHT + str_Exterior_Finish_RIGHT, str_Construction_RIGHT, str_Exterior_Finish_RIGHT, str_Insulation_Level_RIGHT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_right,Construction_2x4_2x6_right,Duplex,getUnit,All_Sides);
                InsertUpdateWalls(GUID, sideLeft,"","","","", Createddate,"","",Duplex,getUnit,All_Sides);
            }
            else if(unitName.equalsIgnoreCase("Left"))
            {
                // Left unit: front, back and left carry values; right is blanked.
                InsertUpdateWalls(GUID, sideFront, str_Construction_FRONT + str_Insulation_Level_FRONT + str_Exterior_Finish_FRONT, str_Construction_FRONT, str_Exterior_Finish_FRONT, str_Insulation_Level_FRONT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_front,Construction_2x4_2x6_front,Duplex,getUnit,All_Sides);
                InsertUpdateWalls(GUID, sideBack, str_Construction_BACK + str_Insulation_Level_BACK + str_Exterior_Finish_BACK, str_Construction_BACK, str_Exterior_Finish_BACK, str_Insulation_Level_BACK, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_back,Construction_2x4_2x6_back,Duplex,getUnit,All_Sides);
                InsertUpdateWalls(GUID, sideLeft, str_Construction_LEFT + str_Insulation_Level_LEFT + str_Exterior_Finish_LEFT, str_Construction_LEFT, str_Exterior_Finish_LEFT, str_Insulation_Level_LEFT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_left,Construction_2x4_2x6_left,Duplex,getUnit,All_Sides);
                InsertUpdateWalls(GUID, sideRight,"","","","", Createddate,"","",Duplex,getUnit,All_Sides);
            }

        }
    }

    /**
     * Binds a new adapter over the given list, which the adapter uses as its backing list.
     * Replacing the adapter drops the spinner's previous selection, which is why every caller
     * follows with setSelection.
     */
    private void setAdapter(Spinner spin, ArrayList<String> list) {
        ArrayAdapter<String> WALLS_adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, list);
        WALLS_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin.setAdapter(WALLS_adapter);
    }

    /**
     * Saves one wall row built from the arguments, then refreshes the caches. When any wall row is
     * cached, the row takes the primary key of the first cached row and goes through
     * db.updateWalls; with no cache it goes through db.InsertUpdateWalls. Either way the wall
     * cache is reloaded, the status check runs and the activity reloads, and a typical save makes
     * four such calls.
     */
    public void InsertUpdateWalls(String GUID,String side, String wall_assembly_code,String construction,String exteriorFinish, String insulationLevel, String Createddate, String wall_Know_The_Wall_Insulation_Level_R_Value, String construction_2x4_2x6,String duplex, String unit,String all_sides)
    {
        // A new row object per call, so no field carries over from the previous side.
        Wall=new Pojo_Form_Walls();
        Wall.setGUID(GUID);
        Wall.setSide(side);
        Wall.setWall_assembly_code(wall_assembly_code);
        Wall.setConstruction(construction);
        Wall.setExteriorFinish(exteriorFinish);
        Wall.setInsulationLevel(insulationLevel);
        Wall.setCreateddate(Createddate);
        Wall.setWall_Know_The_Wall_Insulation_Level_R_Value(wall_Know_The_Wall_Insulation_Level_R_Value);
        Wall.setConstruction_2x4_2x6(construction_2x4_2x6);
        Wall.setDuplex(duplex);
        Wall.setUnit(unit);
        Wall.setAll_sides(all_sides);

        if(Vars.CURRENT_WALLS !=null && Vars.CURRENT_WALLS.size()>0){
            // The primary key always comes from the first cached row, whichever side is being
            // saved.
            Wall.setID_PK(Vars.CURRENT_WALLS.get(0).getID_PK());
            db.updateWalls(Wall);
            // Reloading after each write means the next call in the same save sees a non-empty
            // cache and takes the update path.
            Vars.CURRENT_WALLS = db.Access_Walls(Vars.Current_This_Insp_GUID);
        }
        else{
            db.InsertUpdateWalls(Wall);
            Vars.CURRENT_WALLS = db.Access_Walls(Vars.Current_This_Insp_GUID);
        }
        // Runs after the write for the current inspection, followed by the activity reload from
        // the local database.
        db.CheckUpdateStatus(Vars.Current_This_Insp_GUID);
        ((Inspection_Form)getActivity()).AccessFromLocalDb();
    }


    /**
     * Shows a one-button alert with the given text. The reused builder gets its title, message and
     * OK button set again on each call, and OK only dismisses the dialog.
     */
    public void ShowAlert(String alerttype)
    {
        alertBuilder.setTitle("Alert");
        alertBuilder.setMessage(alerttype);
        alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Each call creates a new dialog and stores it in alertDialog before showing it.
        alertDialog = alertBuilder.create();
        alertDialog.show();
    }


    /**
     * Hides the keyboard through the hosting activity, then returns false so the touched view
     * still receives the event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ((Inspection_Form)getActivity()).HideKeyBoard();
        return false;
    }
}
