/*
 * Collects and saves an inspection's wall data: whether the home is a townhouse or duplex and its
 * unit position, whether all exterior walls match, and per side a construction, exterior finish
 * and insulation level from cascading spinners, or a 2x4/2x6 choice with a looked-up insulation
 * value. onCreateView wires views and listeners, and onResume reloads saved rows into the widgets
 * while populateUI keeps the listeners quiet. Later changes run ShowHide_Wall or
 * getDataBasedOnTownhouseOrDuplexSelection, which read the widgets through getSpinnerData and
 * write one row per side via InsertUpdateWalls. Option lists, saved records and the inspection
 * GUID are shared through static Vars fields.
 */
package com.telrevo.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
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

/**
 * Fragment that collects wall details for an inspection form.
 */
public class Get_New_Walls_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener
{
    Button btn_Prev,btn_Save_Next,btn_Save;
    /**
     * Spinners for the townhouse unit position and for construction, exterior finish and
     * insulation level in five scopes. The ALL set is restored from the saved front row, and the
     * FRONT set is the block left visible when every side matches. Within a scope the three
     * spinners cascade: a construction choice re-queries and rebuilds the finish and level lists,
     * and a finish choice rebuilds the level list.
     */
    Spinner spinner_WALLS_Position_Of_Townhouse_Unit,spinner_WALLS_Construction_ALL,spinner_WALLS_Construction_FRONT,spinner_WALLS_Construction_BACK,spinner_WALLS_Construction_RIGHT,spinner_WALLS_Construction_LEFT,spinner_WALLS_Exterior_Finish_ALL,spinner_WALLS_Exterior_Finish_FRONT,spinner_WALLS_Exterior_Finish_BACK,spinner_WALLS_Exterior_Finish_RIGHT,spinner_WALLS_Exterior_Finish_LEFT,spinner_WALLS_Insulation_Level_ALL,spinner_WALLS_Insulation_Level_FRONT,spinner_WALLS_Insulation_Level_BACK,spinner_WALLS_Insulation_Level_RIGHT,spinner_WALLS_Insulation_Level_LEFT;
    /**
     * Insulation level boxes shown in place of the level spinner when the R-value is answered No.
     * The framing radio handlers fill them from Get_Wall_StateCode, the save path reads them
     * through Support.removePrefix with "R-", and getDataOnResume writes a saved level back with
     * "R-" in front.
     */
    EditText edt_WALLS_Insulation_Level_ALL,edt_WALLS_Insulation_Level_front,edt_WALLS_Insulation_Level_back,edt_WALLS_Insulation_Level_right,edt_WALLS_Insulation_Level_left;
    /**
     * Radio buttons for the two page questions and, per scope, the 2x4/2x6 framing choice and the
     * yes/no R-value question. getDataOnResume checks some of them by looking up their ids on the
     * activity instead of through these fields.
     */
    RadioButton radio_Home_Town_Yes,radio_Home_TOWN_No,radio_Exterior_Wall_Yes,radio_Exterior_Wall_No,radio_This_Wall_Construction_2x4_all,radio_This_Wall_Construction_2x6_all,radio_This_Wall_Insulation_Yes_all,radio_This_Wall_Insulation_No_all,radio_This_Wall_Construction_2x4_front,radio_This_Wall_Construction_2x6_front,radio_This_Wall_Insulation_Yes_front,radio_This_Wall_Insulation_No_front,radio_This_Wall_Construction_2x4_back,radio_This_Wall_Construction_2x6_back,radio_This_Wall_Insulation_Yes_back,radio_This_Wall_Insulation_No_back,radio_This_Wall_Construction_2x4_left,radio_This_Wall_Construction_2x6_left,radio_This_Wall_Insulation_Yes_left,radio_This_Wall_Insulation_No_left,radio_This_Wall_Construction_2x4_right,radio_This_Wall_Construction_2x6_right,radio_This_Wall_Insulation_Yes_right,radio_This_Wall_Insulation_No_right;
    /**
     * Per scope, one group picks 2x4 or 2x6 framing and one answers whether the wall R-value is
     * known; the last two groups answer the townhouse-or-duplex and same-on-all-sides questions
     * that ShowHide_Wall reads to decide which side blocks are shown.
     */
    RadioGroup radioGroup_Wall_Construction_all,radioGroup_Wall_Construction_front,radioGroup_Wall_Construction_back,radioGroup_Wall_Construction_right,radioGroup_Wall_Construction_left,radioGroup_Wall_Insulation_all,radioGroup_Wall_Insulation_front,radioGroup_Wall_Insulation_back,radioGroup_Wall_Insulation_right,radioGroup_Wall_Insulation_left,radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex,radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides;
    /**
     * Layouts for the ALL scope plus the townhouse position row: the R-value question row, the
     * framing row, and the text and spinner containers for the insulation level, one of which is
     * shown at a time once an insulation radio handler has run. The same pattern repeats per side
     * below; each linear_Wall_Construction_* wraps a whole side and is what ShowHide_Wall and
     * getDataOnResume toggle.
     */
    LinearLayout layout_do_you_known_wall_insulation_level_r_value_all,layout_construction_all,layout_edittext_WALLS_Insulation_Level_all,layout_spinner_WALLS_Insulation_Level_all,linear_Home_Town_Yes,linear_Wall_Construction_ALL;
    LinearLayout layout_do_you_known_wall_insulation_level_r_value_front,layout_construction_front,layout_edittext_WALLS_Insulation_Level_front,layout_spinner_WALLS_Insulation_Level_front,linear_Wall_Construction_FRONT;
    LinearLayout layout_do_you_known_wall_insulation_level_r_value_back,layout_construction_back,layout_edittext_WALLS_Insulation_Level_back,layout_spinner_WALLS_Insulation_Level_back,linear_Wall_Construction_BACK;
    LinearLayout layout_do_you_known_wall_insulation_level_r_value_right,layout_construction_right,layout_edittext_WALLS_Insulation_Level_right,layout_spinner_WALLS_Insulation_Level_right,linear_Wall_Construction_RIGHT;
    LinearLayout layout_do_you_known_wall_insulation_level_r_value_left,layout_construction_left,layout_edittext_WALLS_Insulation_Level_left,layout_spinner_WALLS_Insulation_Level_left,linear_Wall_Construction_LEFT;
    /**
     * Help icons and the photo picker; onClick dispatches on their ids. In onCreateView the
     * townhouse, unit, exterior-wall and four per-side construction icons plus the photo picker
     * get this fragment as their click listener.
     */
    ImageView img_WALLS_MAIN_HELP,img_WALLS_HELP_Townhouse,img_WALLS_HELP_Townhouse_Unit,img_WALLS_HELP_Exterior_Wall,img_WALLS_HELP_Wall_Construction_ALL,img_Construction_Wall_Insulation_HELP_Blower_all,img_Attic_Wall_Insulation_HELP_Blower_all,img_Choose_Photo;
    ImageView img_WALLS_HELP_Wall_Construction_FRONT,img_Construction_Wall_Insulation_HELP_Blower_front,img_Attic_Wall_Insulation_HELP_Blower_front;
    ImageView img_WALLS_HELP_Wall_Construction_BACK,img_Construction_Wall_Insulation_HELP_Blower_back,img_Attic_Wall_Insulation_HELP_Blower_back;
    ImageView img_WALLS_HELP_Wall_Construction_RIGHT,img_Construction_Wall_Insulation_HELP_Blower_right,img_Attic_Wall_Insulation_HELP_Blower_right;
    ImageView img_WALLS_HELP_Wall_Construction_LEFT,img_Construction_Wall_Insulation_HELP_Blower_left,img_Attic_Wall_Insulation_HELP_Blower_left;
    /**
     * Adapters for the construction spinners are built once in onCreateView; the finish and level
     * spinners instead get a fresh adapter from setAdapter each time their lists are re-queried.
     */
    ArrayAdapter<String> WALLS_Construction_ALL_Adapter,WALLS_Construction_FRONT_Adapter,WALLS_Construction_BACK_Adapter,WALLS_Construction_RIGHT_Adapter,WALLS_Construction_LEFT_Adapter,WALLS_Exterior_Finish_ALL_Adapter,WALLS_Exterior_Finish_FRONT_Adapter,WALLS_Exterior_Finish_BACK_Adapter,WALLS_Exterior_Finish_RIGHT_Adapter,WALLS_Exterior_Finish_LEFT_Adapter,WALLS_Insulation_Level_ALL_Adapter,WALLS_Insulation_Level_FRONT_Adapter,WALLS_Insulation_Level_BACK_Adapter,WALLS_Insulation_Level_RIGHT_Adapter,WALLS_Insulation_Level_LEFT_Adapter;
    /**
     * db is opened in onCreate and used by every lookup and save. getUnit is static, so the
     * position name outlives the fragment instance; it is passed into every wall row and is set
     * from the position spinner, from the saved first row or, when that holds the text "null",
     * from the about record.
     */
    DBAdapter db;public static String getUnit = "";
    /**
     * True while saved data is being pushed into widgets. Radio and position listeners that check
     * it return at once, so restoring neither re-runs lookups nor saves. getDataOnResume sets it
     * and onResume clears it right after; onCreateView also clears it before returning the view.
     */
    public boolean populateUI = false;
    private AlertDialog alertDialog;
    private AlertDialog.Builder alertBuilder;
    /**
     * Page-level values: the townhouse and same-side answers as "1"/"0" flags and the position id,
     * all filled by UpdateModel for Vars and the option record.
     */
    String str_Townhouse_Or_Duplex = "";
    String str_Townhouse = "";
    String str_Construction_Same_Side = "";
    /**
     * Per-scope ids written into wall rows. They are filled by the spinner listeners and refreshed
     * by getSpinnerData, and keep their last value while a side's construction spinner sits on the
     * placeholder.
     */
    String str_Construction_ALL = "";
    String str_Exterior_Finish_ALL = "";
    String str_Insulation_Level_ALL = "";
    String str_Construction_FRONT = "";
    String str_Exterior_Finish_FRONT = "";
    String str_Insulation_Level_FRONT = "";
    String str_Construction_BACK = "";
    String str_Exterior_Finish_BACK = "";
    String str_Insulation_Level_BACK = "";
    String str_Construction_RIGHT = "";
    String str_Exterior_Finish_RIGHT = "";
    String str_Insulation_Level_RIGHT = "";
    String str_Construction_LEFT = "";
    String str_Exterior_Finish_LEFT = "";
    String str_Insulation_Level_LEFT = "";
    /**
     * "Yes" or "No" per scope for whether the R-value is known. getSpinnerData recomputes these
     * from the insulation radio groups before each save made in this fragment, so the listener
     * assignments matter only between saves.
     */
    String Wall_Know_The_Wall_Insulation_Level_R_Value_all  = "" ;
    /**
     * Framing per scope, "2*4" or "2*6" as set by the framing radio handlers and empty until one
     * is picked; getDataOnResume tests the saved text against "2*4" and treats anything else as
     * 2x6.
     */
    String Construction_2x4_2x6_all = "";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_front  = "";
    String Construction_2x4_2x6_front = "";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_left = "";
    String Construction_2x4_2x6_left = "";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_right = "";
    String Construction_2x4_2x6_right = "";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_back = "";
    String Construction_2x4_2x6_back = "";
    /**
     * Indexes to select in each cascading spinner. getDataOnResume sets them with indexOf on the
     * id lists, so a saved id missing from its list gives -1; the insulation radio handlers and
     * HideDataOnAllSidesSame reset them to 0, the placeholder position.
     */
    int LC_Construction_ALL = 0,   LC_Exterior_Finish_ALL = 0,   LC_Insulation_Level_ALL = 0,   LC_Construction_FRONT = 0  , LC_Exterior_Finish_FRONT =  0,    LC_Insulation_Level_FRONT = 0,    LC_Construction_BACK = 0,   LC_Exterior_Finish_BACK = 0,   LC_Insulation_Level_BACK = 0   , LC_Construction_RIGHT = 0  , LC_Exterior_Finish_RIGHT = 0  , LC_Insulation_Level_RIGHT = 0 , LC_Construction_LEFT = 0,   LC_Exterior_Finish_LEFT = 0,    LC_Insulation_Level_LEFT =  0  ;
    /**
     * Last row built by InsertUpdateWalls; deleteModel reads its GUID, so it is null until this
     * instance has saved at least once.
     */
    Pojo_Form_Walls Wall;
    /**
     * sideFront and the others hold the lower-case side names written into each row;
     * getDataOnResume matches saved sides against the same words without regard to case.
     * Createddate is stamped at view creation and refreshed before each townhouse-aware save.
     */
    private String Createddate,GUID,wall_assembly_code,InsulationLevel,ExteriorFinish,Construction,sideFront,sideBack,sideRight,sideLeft;
    /**
     * Duplex is "Yes" or "No" from the live radios, or whatever the saved first row holds after a
     * reload. All_Sides below is "Yes" or "No" once ShowHide_Wall or getDataOnResume has run, and
     * empty before that.
     */
    String Duplex = "";
    String All_Sides = "";
    /**
     * Touch gates for the cascading spinners. A spinner's touch listener sets its flag, and its
     * onItemSelected does nothing until then, so the selection events fired by adapter swaps and
     * setSelection during setup and restore do not re-query lists or save. getDataOnResume closes
     * them all again; after a touch they stay open.
     */
    boolean spinner_construction_all = false, spinner_construction_front = false, spinner_construction_back = false, spinner_construction_right = false, spinner_construction_left = false;
    boolean spinner_exterior_all = false, spinner_exterior_front = false, spinner_exterior_back = false, spinner_exterior_right = false, spinner_exterior_left = false;
    boolean spinner_insulationlevel_all = false, spinner_insulationlevel_front = false, spinner_insulationlevel_back = false, spinner_insulationlevel_right = false, spinner_insulationlevel_left = false;
    /**
     * Listener guards. controlRB9 makes the back framing group skip one save and is cleared after
     * that event. controlRB25, set by getDataOnResume, makes the position spinner skip
     * ShowHide_Wall for one selection event, typically the one produced by the restore's
     * setSelection after populateUI has been cleared.
     */
    boolean controlRB = false, controlRB1 = false, controlRB2 = false, controlRB3 = false, controlRB4 = false, controlRB5 = false, controlRB6 = false, controlRB7 = false, controlRB8 = false, controlRB9 = false;
    boolean controlRB10 = false, controlRB11 = false, controlRB12 = false, controlRB13 = false, controlRB14 = false, controlRB15 = false, controlRB16 = false, controlRB17 = false, controlRB18 = false, controlRB19 = false;
    boolean controlRB20 = false, controlRB21 = false, controlRB22 = false, controlRB23 = false, controlRB24 = false, controlRB25 = false, controlRB26 = false, controlRB27 = false, controlRB28 = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The dialog and database are set up before onCreateView, which uses db right away to load
        // option lists. Exceptions from opening or preparing the database are caught and only
        // their message is read, so nothing is reported at this point.
        super.onCreate(savedInstanceState);

        // This first dialog carries only a title; ShowAlert later replaces it with one built from
        // alertBuilder.
        alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle("Alert");
        alertBuilder = new AlertDialog.Builder(getActivity());
        try {
            db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());
            db.prepareDatabase();
        } catch (Exception e) { e.getMessage();
        }
    }






    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout, then finds views and attaches every listener in one pass. The two
        // page-level radio defaults are set before their listeners are attached, so setting them
        // triggers no save.
        View view = inflater.inflate(R.layout.new_walls_frag, container, false);
        // Captured once per view creation and passed to the save calls; InsertUpdateWalls ignores
        // that parameter and reads Vars.Current_This_Insp_GUID itself.
        GUID = Vars.Current_This_Insp_GUID;
        // Lower-case side names that become the side column of each row and that getDataOnResume
        // compares saved rows against.
        sideLeft = "left";
        sideRight = "right";
        sideFront = "front";
        sideBack = "back";
        // Time stamp used by exteriorWallYesOptionAll; getDataBasedOnTownhouseOrDuplexSelection
        // takes a fresh one on each call instead.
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

        img_WALLS_HELP_Townhouse.setOnClickListener(this);
        img_WALLS_HELP_Townhouse_Unit.setOnClickListener(this);
        img_WALLS_HELP_Exterior_Wall.setOnClickListener(this);
        img_WALLS_HELP_Wall_Construction_FRONT.setOnClickListener(this);
        img_WALLS_HELP_Wall_Construction_RIGHT.setOnClickListener(this);
        img_WALLS_HELP_Wall_Construction_BACK.setOnClickListener(this);
        img_WALLS_HELP_Wall_Construction_LEFT.setOnClickListener(this);

        img_Choose_Photo = view.findViewById(R.id.img_Choose_Photo);
        img_Choose_Photo.setOnClickListener(this);

        // The two position lists are index-aligned: index 0 is the "-Select-" placeholder with an
        // empty id, then Middle, Right and Left with ids that spell out their exposed sides.
        // Clearing first keeps them at four entries when the view is recreated.
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.clear();
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.clear();

        Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("");
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("-Select-");
        // For example Right sits at index 2, so picking it makes UpdateModel store
        // "back_right_front", the sides getDataBasedOnTownhouseOrDuplexSelection fills for that
        // position, and getDataOnResume maps that id back to "Right" when a row has no unit.
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("back_front");
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("Middle");
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("back_right_front");
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("Right");
        Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("back_front_left");
        Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("Left");

        ArrayAdapter<String> adapter;
        // The adapter is built on the shared names list, so ShowHide_Wall and UpdateModel can read
        // the name or the id at the spinner's current position straight from Vars.
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Position_Of_Townhouse_Unit_Name);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Position_Of_Townhouse_Unit.setAdapter(adapter);

        // Queried with empty keys before any adapter is built. The construction adapters below are
        // built on the Vars construction name lists, and the listeners later read the matching id
        // list at the same index.
        db.Access_WALL_Construction_List("");
        db.Access_WALL_Exterior_Finish_List("", "");
        db.Access_WALL_Insulation_Level_List("", "", "");

        // The five construction spinners share one setup: simple item and dropdown layouts over
        // their own name list. Finish and level spinners get no adapter here and receive one from
        // setAdapter when a construction is chosen or a row is restored.
        WALLS_Construction_ALL_Adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Construction_ALL_Name);
        WALLS_Construction_ALL_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_ALL.setAdapter(WALLS_Construction_ALL_Adapter);

        WALLS_Construction_FRONT_Adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Construction_FRONT_Name);
        WALLS_Construction_FRONT_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_FRONT.setAdapter(WALLS_Construction_FRONT_Adapter);

        WALLS_Construction_BACK_Adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Construction_BACK_Name);
        WALLS_Construction_BACK_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_BACK.setAdapter(WALLS_Construction_BACK_Adapter);

        WALLS_Construction_RIGHT_Adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Construction_RIGHT_Name);
        WALLS_Construction_RIGHT_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_RIGHT.setAdapter(WALLS_Construction_RIGHT_Adapter);

        WALLS_Construction_LEFT_Adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Vars.WALLS_Construction_LEFT_Name);
        WALLS_Construction_LEFT_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_WALLS_Construction_LEFT.setAdapter(WALLS_Construction_LEFT_Adapter);

        // Both containers start hidden; the townhouse Yes handler and getRadioData show the
        // position row, and ShowHide_Wall decides which side blocks appear.
        linear_Home_Town_Yes.setVisibility(View.GONE);
        linear_Wall_Construction_ALL.setVisibility(View.GONE);

        // An empty duplex value on the first saved row preselects No. With no rows, or a non-empty
        // value, the group stays as inflated until getDataOnResume runs.
        if (Vars.CURRENT_WALLS != null) {
            if (Vars.CURRENT_WALLS.size() > 0) {
                if (Vars.CURRENT_WALLS.get(0).getDuplex().equals("")) {
                    radio_Home_TOWN_No.setChecked(true);
                }
            }
        }

        // All_Sides starts empty on a new instance, so No is preselected there; once ShowHide_Wall
        // has set it, a recreated view keeps the layout's default for this group.
        if (All_Sides.equals("")) {
            radio_Exterior_Wall_No.setChecked(true);
        }

        // Townhouse-or-duplex answer. Yes shows the position row; No hides it, moves the position
        // spinner back to the placeholder and sets getUnit to "-Select-". Either way ShowHide_Wall
        // then recomputes the visible sides and saves.
        radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Skips the events caused by getRadioData and getDataOnResume checking these
                // radios while saved data is loaded.
                if (populateUI) {
                    return;
                }

                if (checkedId == R.id.radio_Home_Town_Yes) {
                    linear_Home_Town_Yes.setVisibility(View.VISIBLE);
                    Duplex = "Yes";
                } else {
                    linear_Home_Town_Yes.setVisibility(View.GONE);
                    Duplex = "No";
                    // Moving the position spinner can raise its own selection event, and that
                    // listener has no touch gate, so another ShowHide_Wall pass may follow this
                    // one.
                    spinner_WALLS_Position_Of_Townhouse_Unit.setSelection(0);
                    getUnit = "-Select-";
                }

                ShowHide_Wall();
            }
        });

        // Same-on-all-sides answer. ShowHide_Wall first sets visibility, Duplex and All_Sides and
        // saves; HideDataOnAllSidesSame then resets back, right and left to their placeholders and
        // calls the save again.
        radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (populateUI) {
                    return;
                }

                ShowHide_Wall();
                HideDataOnAllSidesSame();
            }
        });

        // Position spinner listener. Unlike the cascading spinners it has no touch gate, so
        // selections set from code reach it too; populateUI and the one-shot controlRB25 keep
        // restore-time selections from re-running ShowHide_Wall.
        spinner_WALLS_Position_Of_Townhouse_Unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                if (populateUI) {
                    return;
                }

                // controlRB25 is cleared after every event that gets past populateUI, so at most
                // one event is skipped per reload.
                if (!controlRB25) {
                    ShowHide_Wall();
                }
                controlRB25 = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // These lookups run after the page-level listeners are attached but before any event can
        // be delivered, so the handlers below can rely on them.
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

        edt_WALLS_Insulation_Level_ALL = view.findViewById(R.id.edt_WALLS_Insulation_Level_ALL);
        edt_WALLS_Insulation_Level_front = view.findViewById(R.id.edt_WALLS_Insulation_Level_front);
        edt_WALLS_Insulation_Level_back = view.findViewById(R.id.edt_WALLS_Insulation_Level_back);
        edt_WALLS_Insulation_Level_right = view.findViewById(R.id.edt_WALLS_Insulation_Level_right);
        edt_WALLS_Insulation_Level_left = view.findViewById(R.id.edt_WALLS_Insulation_Level_left);

        //All sides
        layout_do_you_known_wall_insulation_level_r_value_all = view.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all);
        layout_construction_all = view.findViewById(R.id.layout_construction_all);
        radioGroup_Wall_Insulation_all = view.findViewById(R.id.radioGroup_Wall_Insulation_all);
        radioGroup_Wall_Construction_all = view.findViewById(R.id.radioGroup_Wall_Construction_all);
        radio_This_Wall_Construction_2x4_all = view.findViewById(R.id.radio_This_Wall_Construction_2x4_all);
        radio_This_Wall_Construction_2x6_all = view.findViewById(R.id.radio_This_Wall_Construction_2x6_all);
        radio_This_Wall_Insulation_Yes_all = view.findViewById(R.id.radio_This_Wall_Insulation_Yes_all);
        radio_This_Wall_Insulation_No_all = view.findViewById(R.id.radio_This_Wall_Insulation_No_all);

        img_Attic_Wall_Insulation_HELP_Blower_all = view.findViewById(R.id.img_Attic_Wall_Insulation_HELP_Blower_all);
        img_Construction_Wall_Insulation_HELP_Blower_all = view.findViewById(R.id.img_Construction_Wall_Insulation_HELP_Blower_all);

        // ALL framing choice. It looks up a default insulation value for the state and year built
        // and shows it in the ALL text box. Unlike the per-side framing handlers it calls no save
        // method; its fields are read later by exteriorWallYesOptionAll.
        radioGroup_Wall_Construction_all.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rbound) {

                if (populateUI) {
                    return;
                }

                // Locals are reset for each event, so a missing about record leaves yearbuilt at 0
                // and sends control to the toast branch.
                int yearbuilt = 0;
                String stateCode = "";
                String statecode = "";
                String yearbuiltIs = "";
                if (rbound == R.id.radio_This_Wall_Construction_2x4_all) {

                    // Needs the current order for the state and the about record for the year
                    // built; when CURRENT_ABOUT is null, yearbuilt stays 0.
                    if (Vars.CURRENT_ORDER != null) {

                        if (Vars.CURRENT_ABOUT != null) {
                            yearbuilt = Vars.CURRENT_ABOUT.getYear_built();
                        }
                        statecode = Vars.CURRENT_ORDER.getState();
                        // The year is bucketed into the labels the lookup is keyed by. Every
                        // non-zero year matches one branch: 1948 gives "Pre-1950", 1957 gives
                        // "1950", 1999 gives "1990" and 2015 gives "2000".
                        if (yearbuilt != 0 && !statecode.isEmpty()) {
                            if (yearbuilt < 1950) {
                                yearbuiltIs = "Pre-1950";
                            } else if (yearbuilt >= 1950 && yearbuilt <= 1959) {
                                yearbuiltIs = "1950";
                            } else if (yearbuilt >= 1960 && yearbuilt <= 1969) {
                                yearbuiltIs = "1960";
                            } else if (yearbuilt >= 1970 && yearbuilt <= 1979) {
                                yearbuiltIs = "1970";
                            } else if (yearbuilt >= 1980 && yearbuilt <= 1989) {
                                yearbuiltIs = "1980";
                            } else if (yearbuilt >= 1990 && yearbuilt <= 1999) {
                                yearbuiltIs = "1990";
                            } else if (yearbuilt >= 2000) {
                                yearbuiltIs = "2000";
                            }
                            Log.d("statecode ", "" + statecode);
                            Log.d("yearbuilt ", "" + yearbuiltIs);
                            // Looks up the value for the state, decade label and "2x4" framing and
                            // shows the result as returned; getDataOnResume writes saved levels
                            // back with an "R-" prefix, and the read below hands that prefix to
                            // removePrefix.
                            stateCode = db.Get_Wall_StateCode(statecode, yearbuiltIs, "2x4");
                            edt_WALLS_Insulation_Level_ALL.setText(stateCode);
                        } else {
                            if (yearbuilt == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (statecode.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }
                        }

                    } else {
                        // Without a current order neither value can be read, so the combined
                        // message is shown and the text box keeps its previous contents.
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }


                    // These three run even when the lookup was skipped, so the framing is recorded
                    // as "2*4" and the level is whatever the box already held, possibly empty. The
                    // R-value answer becomes No to match this path, where the level comes from the
                    // text box.
                    Construction_2x4_2x6_all = "2*4";
                    str_Insulation_Level_ALL = Support.removePrefix(edt_WALLS_Insulation_Level_ALL.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_all = "No";


                } else {
                    if (Vars.CURRENT_ORDER != null) {

                        if (Vars.CURRENT_ABOUT != null) {
                            yearbuilt = Vars.CURRENT_ABOUT.getYear_built();
                        }
                        statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuilt != 0 && !statecode.isEmpty()) {
                            if (yearbuilt < 1950) {
                                yearbuiltIs = "Pre-1950";
                            } else if (yearbuilt >= 1950 && yearbuilt <= 1959) {
                                yearbuiltIs = "1950";
                            } else if (yearbuilt >= 1960 && yearbuilt <= 1969) {
                                yearbuiltIs = "1960";
                            } else if (yearbuilt >= 1970 && yearbuilt <= 1979) {
                                yearbuiltIs = "1970";
                            } else if (yearbuilt >= 1980 && yearbuilt <= 1989) {
                                yearbuiltIs = "1980";
                            } else if (yearbuilt >= 1990 && yearbuilt <= 1999) {
                                yearbuiltIs = "1990";
                            } else if (yearbuilt >= 2000) {
                                yearbuiltIs = "2000";
                            }
                            Log.d("statecode ", "" + statecode);
                            Log.d("yearbuilt ", "" + yearbuiltIs);
                            // Same lookup as the 2x4 branch but keyed by "2x6"; the text box is
                            // overwritten with its result.
                            stateCode = db.Get_Wall_StateCode(statecode, yearbuiltIs, "2x6");
                            edt_WALLS_Insulation_Level_ALL.setText(stateCode);
                        } else {
                            if (yearbuilt == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (statecode.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }
                        }

                    } else {
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }

                    // Framing is recorded as "2*6", with the asterisk spelling that
                    // getDataOnResume tests against.
                    Construction_2x4_2x6_all = "2*6";
                    str_Insulation_Level_ALL = Support.removePrefix(edt_WALLS_Insulation_Level_ALL.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_all = "No";
                }

            }
        });

        // ALL R-value question. Yes hides the framing row, shows the level spinner and resets it
        // to the placeholder; No shows the framing row and text box and clears both the text and
        // the stored level, so a new framing choice must supply it. Neither branch saves.
        radioGroup_Wall_Insulation_all.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rbound) {

                if (populateUI) {
                    return;
                }

                if (rbound == R.id.radio_This_Wall_Insulation_Yes_all) {
                    layout_construction_all.setVisibility(View.GONE);
                    // Zeroing the remembered index keeps later cascade rebuilds from reselecting
                    // an older level.
                    LC_Insulation_Level_ALL = 0;
                    spinner_WALLS_Insulation_Level_ALL.setSelection(LC_Insulation_Level_ALL);

                    layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);
                    layout_edittext_WALLS_Insulation_Level_all.setVisibility(View.GONE);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_all = "Yes";
                } else {
                    layout_construction_all.setVisibility(View.VISIBLE);
                    layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.GONE);
                    layout_edittext_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_all = "No";
                    edt_WALLS_Insulation_Level_ALL.setText("");
                    str_Insulation_Level_ALL = "";
                }


            }
        });


        // Touch listener pattern shared by every cascading spinner: open the spinner's gate flag,
        // call performClick for accessibility, and return false so the spinner still handles the
        // touch and opens its list.
        spinner_WALLS_Construction_ALL.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_construction_all = true;
                v.performClick();
                return false;
            }
        });

        // ALL construction choice. Once the gate is open, a real construction re-queries the
        // finish and level lists for scope "ALL", rebuilds both spinners, shows the R-value
        // question only for labels starting with "Wood", and resets the insulation answer to Yes.
        spinner_WALLS_Construction_ALL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long arg3) {

                if (spinner_construction_all) {

                    // Ids and names are index-aligned lists, so position i gives both the id to
                    // query with and the label to test.
                    String sql_Construction_ALL_Id = Vars.WALLS_Construction_ALL_Id.get(i);
                    String sql_Construction_ALL_Name = Vars.WALLS_Construction_ALL_Name.get(i);
                    // Picking the placeholder leaves the dependent lists, str_Construction_ALL and
                    // the R-value answer as they were.
                    if (!sql_Construction_ALL_Name.equals("--Select One--")) {

                        // Queried before the adapters are rebuilt, so the spinners below are built
                        // on the lists as they stand after the query for this construction id.
                        db.Access_WALL_Exterior_Finish_List(sql_Construction_ALL_Id, "ALL");
                        db.Access_WALL_Insulation_Level_List(sql_Construction_ALL_Id, "", "ALL");

                        setAdapter(spinner_WALLS_Exterior_Finish_ALL, Vars.WALLS_Exterior_Finish_ALL_Name);
                        // Selecting the remembered indexes right after the rebuild is overridden a
                        // few lines down, where both spinners are set back to index 0.
                        spinner_WALLS_Exterior_Finish_ALL.setSelection(LC_Exterior_Finish_ALL);

                        setAdapter(spinner_WALLS_Insulation_Level_ALL, Vars.WALLS_Insulation_Level_ALL_Name);
                        spinner_WALLS_Insulation_Level_ALL.setSelection(LC_Insulation_Level_ALL);

                        // For a non-Wood label both the R-value question and the framing row are
                        // hidden, leaving only the level spinner.
                        if (spinner_WALLS_Construction_ALL.getSelectedItem().toString().startsWith("Wood")) {
                            layout_do_you_known_wall_insulation_level_r_value_all.setVisibility(View.VISIBLE);
                        } else {
                            layout_do_you_known_wall_insulation_level_r_value_all.setVisibility(View.GONE);
                            layout_construction_all.setVisibility(View.GONE);
                        }


                        str_Construction_ALL = Vars.WALLS_Construction_ALL_Id.get(spinner_WALLS_Construction_ALL.getSelectedItemPosition());

                        spinner_WALLS_Exterior_Finish_ALL.setSelection(0);
                        spinner_WALLS_Insulation_Level_ALL.setSelection(0);

                        // If Yes was not already checked, this runs the ALL insulation listener,
                        // since populateUI is false here: it hides the framing row, shows the
                        // level spinner and zeroes LC_Insulation_Level_ALL.
                        radio_This_Wall_Insulation_Yes_all.setChecked(true);
                        Wall_Know_The_Wall_Insulation_Level_R_Value_all = "Yes";

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {


            }


        });

        spinner_WALLS_Exterior_Finish_ALL.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_exterior_all = true;
                v.performClick();
                return false;
            }
        });

        // ALL exterior finish choice: a real finish re-queries the level list for the current
        // construction and this finish, rebuilds the level spinner at the placeholder and resets
        // the R-value answer to Yes. Nothing is saved.
        spinner_WALLS_Exterior_Finish_ALL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long l) {

                if (spinner_exterior_all) {

                    String sql_Construction_ALL_Id1 = Vars.WALLS_Construction_FRONT_Id
                            .get(spinner_WALLS_Construction_ALL.getSelectedItemPosition());
                    String sql_Exterior_Finish_ALL_Id = Vars.WALLS_Exterior_Finish_ALL_Id.get(i);
                    String sql_Exterior_Finish_ALL_Name = Vars.WALLS_Exterior_Finish_ALL_Name.get(i);
                    if (!sql_Exterior_Finish_ALL_Name.equals("--Select One--")) {

                        // The level list depends on both construction and finish, so it is fetched
                        // again each time the finish changes.
                        db.Access_WALL_Insulation_Level_List(sql_Construction_ALL_Id1, sql_Exterior_Finish_ALL_Id, "ALL");
                        setAdapter(spinner_WALLS_Insulation_Level_ALL,
                                Vars.WALLS_Insulation_Level_ALL_Name);
                        spinner_WALLS_Insulation_Level_ALL.setSelection(LC_Insulation_Level_ALL);
                        str_Exterior_Finish_ALL = Vars.WALLS_Exterior_Finish_ALL_Id
                                .get(spinner_WALLS_Exterior_Finish_ALL.getSelectedItemPosition());

                        // Setting 0 here replaces the index just selected from
                        // LC_Insulation_Level_ALL, so a new finish starts with no level chosen.
                        spinner_WALLS_Insulation_Level_ALL.setSelection(0);

                        radio_This_Wall_Insulation_Yes_all.setChecked(true);
                        Wall_Know_The_Wall_Insulation_Level_R_Value_all = "Yes";
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        spinner_WALLS_Insulation_Level_ALL.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_insulationlevel_all = true;
                v.performClick();
                return false;
            }
        });

        // ALL level choice: once the gate is open and the choice is not the placeholder, stores
        // the chosen level id and marks the R-value as known. It does not save.
        spinner_WALLS_Insulation_Level_ALL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long l) {

                if (spinner_insulationlevel_all) {

                    String sql_Insulation_Level_ALL_Id = Vars.WALLS_Insulation_Level_ALL_Id.get(i);
                    String sql_Insulation_Level_ALL_Name = Vars.WALLS_Insulation_Level_ALL_Name.get(i);
                    if (!sql_Insulation_Level_ALL_Name.equals("--Select One--")) {
                        // getSelectedItemPosition equals i inside this callback, so this is the id
                        // at the chosen index.
                        str_Insulation_Level_ALL = Vars.WALLS_Insulation_Level_ALL_Id
                                .get(spinner_WALLS_Insulation_Level_ALL.getSelectedItemPosition());
                        Wall_Know_The_Wall_Insulation_Level_R_Value_all = "Yes";
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        //Front
        layout_do_you_known_wall_insulation_level_r_value_front = view.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front);
        layout_construction_front = view.findViewById(R.id.layout_construction_front);
        radioGroup_Wall_Insulation_front = view.findViewById(R.id.radioGroup_Wall_Insulation_front);
        radioGroup_Wall_Construction_front = view.findViewById(R.id.radioGroup_Wall_Construction_front);
        radio_This_Wall_Construction_2x4_front = view.findViewById(R.id.radio_This_Wall_Construction_2x4_front);
        radio_This_Wall_Construction_2x6_front = view.findViewById(R.id.radio_This_Wall_Construction_2x6_front);
        radio_This_Wall_Insulation_Yes_front = view.findViewById(R.id.radio_This_Wall_Insulation_Yes_front);
        radio_This_Wall_Insulation_No_front = view.findViewById(R.id.radio_This_Wall_Insulation_No_front);

        img_Attic_Wall_Insulation_HELP_Blower_front = view.findViewById(R.id.img_Attic_Wall_Insulation_HELP_Blower_front);
        img_Construction_Wall_Insulation_HELP_Blower_front = view.findViewById(R.id.img_Construction_Wall_Insulation_HELP_Blower_front);

        // Front framing choice. Same state and year-built lookup as the ALL handler, filling the
        // front text box, but it ends by saving through getDataBasedOnTownhouseOrDuplexSelection
        // so the new level reaches the front row whenever the current layout saves that side.
        radioGroup_Wall_Construction_front.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rbound) {

                if (populateUI) {
                    return;
                }

                int yearbuilt = 0;
                String stateCode = "";
                String statecode = "";
                String yearbuiltIs = "";

                if (rbound == R.id.radio_This_Wall_Construction_2x4_front) {
                    if (Vars.CURRENT_ORDER != null) {

                        if (Vars.CURRENT_ABOUT != null) {
                            yearbuilt = Vars.CURRENT_ABOUT.getYear_built();
                        }
                        statecode = Vars.CURRENT_ORDER.getState();
                        // A 1973 build, for example, falls in the 1970 to 1979 branch and is
                        // queried as "1970".
                        if (yearbuilt != 0 && !statecode.isEmpty()) {
                            if (yearbuilt < 1950) {
                                yearbuiltIs = "Pre-1950";
                            } else if (yearbuilt >= 1950 && yearbuilt <= 1959) {
                                yearbuiltIs = "1950";
                            } else if (yearbuilt >= 1960 && yearbuilt <= 1969) {
                                yearbuiltIs = "1960";
                            } else if (yearbuilt >= 1970 && yearbuilt <= 1979) {
                                yearbuiltIs = "1970";
                            } else if (yearbuilt >= 1980 && yearbuilt <= 1989) {
                                yearbuiltIs = "1980";
                            } else if (yearbuilt >= 1990 && yearbuilt <= 1999) {
                                yearbuiltIs = "1990";
                            } else if (yearbuilt >= 2000) {
                                yearbuiltIs = "2000";
                            }
                            Log.d("statecode ", "" + statecode);
                            Log.d("yearbuilt ", "" + yearbuiltIs);
                            stateCode = db.Get_Wall_StateCode(statecode, yearbuiltIs, "2x4");
                            edt_WALLS_Insulation_Level_front.setText(stateCode);
                        } else {
                            if (yearbuilt == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (statecode.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }
                        }

                    } else {
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_front = "2*4";
                    // The level is read back from the box just filled, with the "R-" prefix handed
                    // to Support.removePrefix; if the lookup was skipped it is the box's old text.
                    str_Insulation_Level_FRONT = Support.removePrefix(edt_WALLS_Insulation_Level_front.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "No";


                } else {
                    if (Vars.CURRENT_ORDER != null) {

                        if (Vars.CURRENT_ABOUT != null) {
                            yearbuilt = Vars.CURRENT_ABOUT.getYear_built();
                        }
                        statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuilt != 0 && !statecode.isEmpty()) {
                            if (yearbuilt < 1950) {
                                yearbuiltIs = "Pre-1950";
                            } else if (yearbuilt >= 1950 && yearbuilt <= 1959) {
                                yearbuiltIs = "1950";
                            } else if (yearbuilt >= 1960 && yearbuilt <= 1969) {
                                yearbuiltIs = "1960";
                            } else if (yearbuilt >= 1970 && yearbuilt <= 1979) {
                                yearbuiltIs = "1970";
                            } else if (yearbuilt >= 1980 && yearbuilt <= 1989) {
                                yearbuiltIs = "1980";
                            } else if (yearbuilt >= 1990 && yearbuilt <= 1999) {
                                yearbuiltIs = "1990";
                            } else if (yearbuilt >= 2000) {
                                yearbuiltIs = "2000";
                            }
                            Log.d("statecode ", "" + statecode);
                            Log.d("yearbuilt ", "" + yearbuiltIs);
                            stateCode = db.Get_Wall_StateCode(statecode, yearbuiltIs, "2x6");
                            edt_WALLS_Insulation_Level_front.setText(stateCode);
                        } else {
                            if (yearbuilt == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (statecode.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }
                        }

                    } else {
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }

                    Construction_2x4_2x6_front = "2*6";
                    str_Insulation_Level_FRONT = Support.removePrefix(edt_WALLS_Insulation_Level_front.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "No";
                }
                // Saving after either branch writes the framing and level just set together with
                // the other sides, since the save rewrites the four side rows.
                getDataBasedOnTownhouseOrDuplexSelection();

            }
        });

        // Front R-value question, same behaviour as the ALL one: Yes shows the level spinner at
        // the placeholder, No shows the framing row and an empty text box. It does not save; the
        // next front or page-level change does.
        radioGroup_Wall_Insulation_front.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rbound) {

                if (populateUI) {
                    return;
                }

                if (rbound == R.id.radio_This_Wall_Insulation_Yes_front) {
                    layout_construction_front.setVisibility(View.GONE);

                    // Index 0 also becomes the remembered front level, so a later finish change
                    // reselects the placeholder.
                    LC_Insulation_Level_FRONT = 0;
                    spinner_WALLS_Insulation_Level_FRONT.setSelection(LC_Insulation_Level_FRONT);

                    layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
                    layout_edittext_WALLS_Insulation_Level_front.setVisibility(View.GONE);

                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "Yes";
                } else {
                    layout_construction_front.setVisibility(View.VISIBLE);
                    layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.GONE);
                    layout_edittext_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);

                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "No";

                    // Clearing the text and the stored level means the value must come from a
                    // framing choice or typing before the next save picks it up through
                    // getSpinnerData.
                    edt_WALLS_Insulation_Level_front.setText("");
                    str_Insulation_Level_FRONT = "";

                }


            }
        });


        // Opens the front construction gate on the first touch; before that, selection events from
        // code are ignored by the listener below.
        spinner_WALLS_Construction_FRONT.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_construction_front = true;
                v.performClick();
                return false;
            }
        });

        // Front construction choice. Unlike the ALL spinner there is no placeholder check, so
        // choosing "--Select One--" also re-queries with the placeholder's id, resets the R-value
        // answer and saves.
        spinner_WALLS_Construction_FRONT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long arg3) {

                if (spinner_construction_front) {

                    String sql_Construction_FRONT_Id = Vars.WALLS_Construction_FRONT_Id.get(i);

                    // Finish list for the chosen construction and level list with an empty finish
                    // key, both for scope "FRONT", queried before the spinners are rebuilt on
                    // them.
                    db.Access_WALL_Exterior_Finish_List(sql_Construction_FRONT_Id, "FRONT");

                    db.Access_WALL_Insulation_Level_List(sql_Construction_FRONT_Id, "", "FRONT");

                    setAdapter(spinner_WALLS_Exterior_Finish_FRONT, Vars.WALLS_Exterior_Finish_FRONT_Name);
                    spinner_WALLS_Exterior_Finish_FRONT.setSelection(LC_Exterior_Finish_FRONT);

                    setAdapter(spinner_WALLS_Insulation_Level_FRONT, Vars.WALLS_Insulation_Level_FRONT_Name);
                    spinner_WALLS_Insulation_Level_FRONT.setSelection(0);

                    // Only labels starting with "Wood" show the R-value question; for others the
                    // framing row is hidden as well.
                    if (spinner_WALLS_Construction_FRONT.getSelectedItem().toString().startsWith("Wood")) {
                        layout_do_you_known_wall_insulation_level_r_value_front.setVisibility(View.VISIBLE);
                    } else {
                        layout_do_you_known_wall_insulation_level_r_value_front.setVisibility(View.GONE);
                        layout_construction_front.setVisibility(View.GONE);
                    }

                    // Stored here so the save below writes the new construction; getSpinnerData
                    // also refreshes it, but only while the construction index is not 0.
                    str_Construction_FRONT = Vars.WALLS_Construction_FRONT_Id
                            .get(spinner_WALLS_Construction_FRONT.getSelectedItemPosition());

                    // With the finish back at index 0, getSpinnerData reads the finish id at index
                    // 0 and leaves str_Insulation_Level_FRONT as it was, since it reads the level
                    // only once a finish is chosen.
                    spinner_WALLS_Insulation_Level_FRONT.setSelection(0);
                    spinner_WALLS_Exterior_Finish_FRONT.setSelection(0);

                    radio_This_Wall_Insulation_Yes_front.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "Yes";

                    // Saves the four rows with the front side's new construction.
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }


        });

        spinner_WALLS_Exterior_Finish_FRONT.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_exterior_front = true;
                v.performClick();
                return false;
            }
        });

        // Front finish choice: re-queries the level list for the current construction and this
        // finish, rebuilds the level spinner, resets it to the placeholder, answers the R-value
        // question Yes and saves. There is no placeholder check here.
        spinner_WALLS_Exterior_Finish_FRONT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long l) {

                if (spinner_exterior_front) {

                    // The construction id comes from the front spinner's current position, since
                    // only the finish index is passed in.
                    String sql_Construction_FRONT_Id1 = Vars.WALLS_Construction_FRONT_Id
                            .get(spinner_WALLS_Construction_FRONT.getSelectedItemPosition());
                    String sql_Exterior_Finish_FRONT_Id = Vars.WALLS_Exterior_Finish_FRONT_Id.get(i);

                    db.Access_WALL_Insulation_Level_List(sql_Construction_FRONT_Id1,
                            sql_Exterior_Finish_FRONT_Id, "FRONT");

                    setAdapter(spinner_WALLS_Insulation_Level_FRONT,
                            Vars.WALLS_Insulation_Level_FRONT_Name);

                    spinner_WALLS_Insulation_Level_FRONT.setSelection(LC_Insulation_Level_FRONT);

                    str_Exterior_Finish_FRONT = Vars.WALLS_Exterior_Finish_FRONT_Id
                            .get(spinner_WALLS_Exterior_Finish_FRONT.getSelectedItemPosition());

                    spinner_WALLS_Insulation_Level_FRONT.setSelection(0);

                    radio_This_Wall_Insulation_Yes_front.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "Yes";

                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        spinner_WALLS_Insulation_Level_FRONT.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_insulationlevel_front = true;
                v.performClick();
                return false;
            }
        });

        // Front level choice: stores the id at the chosen position, marks the R-value as known and
        // saves.
        spinner_WALLS_Insulation_Level_FRONT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long l) {

                if (spinner_insulationlevel_front) {

                    str_Insulation_Level_FRONT = Vars.WALLS_Insulation_Level_FRONT_Id
                            .get(spinner_WALLS_Insulation_Level_FRONT.getSelectedItemPosition());
                    Wall_Know_The_Wall_Insulation_Level_R_Value_front = "Yes";

                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> arg0) {


            }
        });

        //Back

        layout_do_you_known_wall_insulation_level_r_value_back = view.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back);
        layout_construction_back = view.findViewById(R.id.layout_construction_back);
        radioGroup_Wall_Insulation_back = view.findViewById(R.id.radioGroup_Wall_Insulation_back);
        radioGroup_Wall_Construction_back = view.findViewById(R.id.radioGroup_Wall_Construction_back);
        radio_This_Wall_Construction_2x4_back = view.findViewById(R.id.radio_This_Wall_Construction_2x4_back);
        radio_This_Wall_Construction_2x6_back = view.findViewById(R.id.radio_This_Wall_Construction_2x6_back);
        radio_This_Wall_Insulation_Yes_back = view.findViewById(R.id.radio_This_Wall_Insulation_Yes_back);
        radio_This_Wall_Insulation_No_back = view.findViewById(R.id.radio_This_Wall_Insulation_No_back);

        img_Attic_Wall_Insulation_HELP_Blower_back = view.findViewById(R.id.img_Attic_Wall_Insulation_HELP_Blower_back);
        img_Construction_Wall_Insulation_HELP_Blower_back = view.findViewById(R.id.img_Construction_Wall_Insulation_HELP_Blower_back);

        // Back framing choice, same lookup as the front handler, filling the back text box. Its
        // save at the end is skipped once when controlRB9 is set, and the flag is cleared after
        // every event that gets past populateUI.
        radioGroup_Wall_Construction_back.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rbound1) {

                if (populateUI) {
                    return;
                }

                int yearbuilt = 0;
                String stateCode = "";
                String statecode = "";
                String yearbuiltIs = "";

                if (rbound1 == R.id.radio_This_Wall_Construction_2x4_back) {

                    if (Vars.CURRENT_ORDER != null) {

                        if (Vars.CURRENT_ABOUT != null) {
                            yearbuilt = Vars.CURRENT_ABOUT.getYear_built();
                        }
                        statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuilt != 0 && !statecode.isEmpty()) {
                            if (yearbuilt < 1950) {
                                yearbuiltIs = "Pre-1950";
                            } else if (yearbuilt >= 1950 && yearbuilt <= 1959) {
                                yearbuiltIs = "1950";
                            } else if (yearbuilt >= 1960 && yearbuilt <= 1969) {
                                yearbuiltIs = "1960";
                            } else if (yearbuilt >= 1970 && yearbuilt <= 1979) {
                                yearbuiltIs = "1970";
                            } else if (yearbuilt >= 1980 && yearbuilt <= 1989) {
                                yearbuiltIs = "1980";
                            } else if (yearbuilt >= 1990 && yearbuilt <= 1999) {
                                yearbuiltIs = "1990";
                            } else if (yearbuilt >= 2000) {
                                yearbuiltIs = "2000";
                            }

                            Log.d("statecode ", "" + statecode);
                            Log.d("yearbuilt ", "" + yearbuiltIs);

                            // Keyed by "2x4"; the other branch passes "2x6" with the same state
                            // and decade label.
                            stateCode = db.Get_Wall_StateCode(statecode, yearbuiltIs, "2x4");
                            edt_WALLS_Insulation_Level_back.setText(stateCode);
                        } else {
                            if (yearbuilt == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (statecode.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }
                        }

                    } else {
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }

                    Construction_2x4_2x6_back = "2*4";
                    str_Insulation_Level_BACK = Support.removePrefix(edt_WALLS_Insulation_Level_back.getText().toString(), "R-");

                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "No";


                } else {
                    if (Vars.CURRENT_ORDER != null) {

                        if (Vars.CURRENT_ABOUT != null) {
                            yearbuilt = Vars.CURRENT_ABOUT.getYear_built();
                        }
                        statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuilt != 0 && !statecode.isEmpty()) {
                            if (yearbuilt < 1950) {
                                yearbuiltIs = "Pre-1950";
                            } else if (yearbuilt >= 1950 && yearbuilt <= 1959) {
                                yearbuiltIs = "1950";
                            } else if (yearbuilt >= 1960 && yearbuilt <= 1969) {
                                yearbuiltIs = "1960";
                            } else if (yearbuilt >= 1970 && yearbuilt <= 1979) {
                                yearbuiltIs = "1970";
                            } else if (yearbuilt >= 1980 && yearbuilt <= 1989) {
                                yearbuiltIs = "1980";
                            } else if (yearbuilt >= 1990 && yearbuilt <= 1999) {
                                yearbuiltIs = "1990";
                            } else if (yearbuilt >= 2000) {
                                yearbuiltIs = "2000";
                            }
                            Log.d("statecode ", "" + statecode);
                            Log.d("yearbuilt ", "" + yearbuiltIs);
                            stateCode = db.Get_Wall_StateCode(statecode, yearbuiltIs, "2x6");
                            edt_WALLS_Insulation_Level_back.setText(stateCode);
                        } else {
                            if (yearbuilt == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (statecode.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }
                        }

                    } else {
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }

                    Construction_2x4_2x6_back = "2*6";
                    str_Insulation_Level_BACK = Support.removePrefix(edt_WALLS_Insulation_Level_back.getText().toString(), "R-");

                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "No";
                }
                // Skips the save when controlRB9 is set, then clears it so the next framing change
                // saves normally.
                if (!controlRB9) {
                    getDataBasedOnTownhouseOrDuplexSelection();
                }
                controlRB9 = false;

            }
        });

        // Back R-value question. Yes also re-enables the level spinner, which getDataOnResume
        // disables when restoring a back row with an unknown R-value.
        radioGroup_Wall_Insulation_back.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rbound) {

                if (populateUI) {
                    return;
                }

                if (rbound == R.id.radio_This_Wall_Insulation_Yes_back) {
                    layout_construction_back.setVisibility(View.GONE);
                    layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                    layout_edittext_WALLS_Insulation_Level_back.setVisibility(View.GONE);
                    // Needed because the restore path calls setEnabled(false) on this spinner for
                    // a No answer; without it a switch to Yes would show a disabled spinner.
                    spinner_WALLS_Insulation_Level_BACK.setEnabled(true);

                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "Yes";

                    LC_Insulation_Level_BACK = 0;
                    spinner_WALLS_Insulation_Level_BACK.setSelection(LC_Insulation_Level_BACK);
                } else {
                    layout_construction_back.setVisibility(View.VISIBLE);
                    layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.GONE);
                    layout_edittext_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);

                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "No";
                    // No clears the typed text and the stored back level; a framing choice refills
                    // it.
                    edt_WALLS_Insulation_Level_back.setText("");
                    str_Insulation_Level_BACK = "";
                }


            }
        });


        // Opens the back construction gate on the first touch.
        spinner_WALLS_Construction_BACK.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_construction_back = true;
                v.performClick();
                return false;
            }
        });

        // Back construction choice, same cascade as the front one: re-query both dependent lists
        // for scope "BACK", rebuild the spinners, show the question only for "Wood" labels, reset
        // finish, level and R-value answer, then save. There is no placeholder check.
        spinner_WALLS_Construction_BACK.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long arg3) {

                if (spinner_construction_back) {

                    String sql_Constructionback_Id = Vars.WALLS_Construction_BACK_Id.get(i);

                    db.Access_WALL_Exterior_Finish_List(sql_Constructionback_Id, "BACK");
                    db.Access_WALL_Insulation_Level_List(sql_Constructionback_Id, "", "BACK");

                    setAdapter(spinner_WALLS_Exterior_Finish_BACK, Vars.WALLS_Exterior_Finish_BACK_Name);
                    // The remembered finish index is applied, then replaced by index 0 a few lines
                    // down.
                    spinner_WALLS_Exterior_Finish_BACK.setSelection(LC_Exterior_Finish_BACK);

                    setAdapter(spinner_WALLS_Insulation_Level_BACK, Vars.WALLS_Insulation_Level_BACK_Name);
                    spinner_WALLS_Insulation_Level_BACK.setSelection(0);

                    if (spinner_WALLS_Construction_BACK.getSelectedItem().toString().startsWith("Wood")) {
                        layout_do_you_known_wall_insulation_level_r_value_back.setVisibility(View.VISIBLE);
                    } else {
                        layout_do_you_known_wall_insulation_level_r_value_back.setVisibility(View.GONE);
                        layout_construction_back.setVisibility(View.GONE);
                    }

                    str_Construction_BACK = Vars.WALLS_Construction_BACK_Id
                            .get(spinner_WALLS_Construction_BACK.getSelectedItemPosition());

                    spinner_WALLS_Exterior_Finish_BACK.setSelection(0);
                    spinner_WALLS_Insulation_Level_BACK.setSelection(0);

                    radio_This_Wall_Insulation_Yes_back.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "Yes";

                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }


        });

        spinner_WALLS_Exterior_Finish_BACK.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_exterior_back = true;
                v.performClick();
                return false;
            }
        });

        // Back finish choice: refreshes the level list for the current back construction and this
        // finish, resets the level and R-value answer, and saves.
        spinner_WALLS_Exterior_Finish_BACK.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long l) {

                if (spinner_exterior_back) {

                    String sql_Construction_BACK_Id = Vars.WALLS_Construction_BACK_Id
                            .get(spinner_WALLS_Construction_BACK.getSelectedItemPosition());
                    String sql_Exterior_Finish_BACK_Id = Vars.WALLS_Exterior_Finish_BACK_Id.get(i);

                    db.Access_WALL_Insulation_Level_List(sql_Construction_BACK_Id,
                            sql_Exterior_Finish_BACK_Id, "BACK");

                    setAdapter(spinner_WALLS_Insulation_Level_BACK,
                            Vars.WALLS_Insulation_Level_BACK_Name);
                    // The remembered level index is applied to the new list and then reset to the
                    // placeholder below.
                    spinner_WALLS_Insulation_Level_BACK
                            .setSelection(LC_Insulation_Level_BACK);

                    str_Exterior_Finish_BACK = Vars.WALLS_Exterior_Finish_BACK_Id
                            .get(spinner_WALLS_Exterior_Finish_BACK.getSelectedItemPosition());

                    spinner_WALLS_Insulation_Level_BACK.setSelection(0);

                    radio_This_Wall_Insulation_Yes_back.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "Yes";

                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        spinner_WALLS_Insulation_Level_BACK.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_insulationlevel_back = true;
                v.performClick();
                return false;
            }
        });

        // Back level choice: stores the chosen id, marks the R-value known and saves.
        spinner_WALLS_Insulation_Level_BACK.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long l) {

                if (spinner_insulationlevel_back) {


                    str_Insulation_Level_BACK = Vars.WALLS_Insulation_Level_BACK_Id
                            .get(spinner_WALLS_Insulation_Level_BACK.getSelectedItemPosition());
                    Wall_Know_The_Wall_Insulation_Level_R_Value_back = "Yes";

                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> arg0) {


            }
        });

        //Right

        layout_do_you_known_wall_insulation_level_r_value_right = view.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right);
        layout_construction_right = view.findViewById(R.id.layout_construction_right);
        radioGroup_Wall_Insulation_right = view.findViewById(R.id.radioGroup_Wall_Insulation_right);
        radioGroup_Wall_Construction_right = view.findViewById(R.id.radioGroup_Wall_Construction_right);
        radio_This_Wall_Construction_2x4_right = view.findViewById(R.id.radio_This_Wall_Construction_2x4_right);
        radio_This_Wall_Construction_2x6_right = view.findViewById(R.id.radio_This_Wall_Construction_2x6_right);
        radio_This_Wall_Insulation_Yes_right = view.findViewById(R.id.radio_This_Wall_Insulation_Yes_right);
        radio_This_Wall_Insulation_No_right = view.findViewById(R.id.radio_This_Wall_Insulation_No_right);

        img_Attic_Wall_Insulation_HELP_Blower_right = view.findViewById(R.id.img_Attic_Wall_Insulation_HELP_Blower_right);
        img_Construction_Wall_Insulation_HELP_Blower_right = view.findViewById(R.id.img_Construction_Wall_Insulation_HELP_Blower_right);

        // Right framing choice: state and year-built lookup into the right text box, then a save
        // after either branch.
        radioGroup_Wall_Construction_right.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rbound) {

                if (populateUI) {
                    return;
                }
                int yearbuilt = 0;
                String stateCode = "";
                String statecode = "";
                String yearbuiltIs = "";
                if (rbound == R.id.radio_This_Wall_Construction_2x4_right) {

                    if (Vars.CURRENT_ORDER != null) {

                        if (Vars.CURRENT_ABOUT != null) {
                            yearbuilt = Vars.CURRENT_ABOUT.getYear_built();
                        }
                        statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuilt != 0 && !statecode.isEmpty()) {
                            // For example a home built in 1990 takes the 1990 to 1999 branch and
                            // is queried as "1990"; a year of 0 never gets here because of the
                            // test above.
                            if (yearbuilt < 1950) {
                                yearbuiltIs = "Pre-1950";
                            } else if (yearbuilt >= 1950 && yearbuilt <= 1959) {
                                yearbuiltIs = "1950";
                            } else if (yearbuilt >= 1960 && yearbuilt <= 1969) {
                                yearbuiltIs = "1960";
                            } else if (yearbuilt >= 1970 && yearbuilt <= 1979) {
                                yearbuiltIs = "1970";
                            } else if (yearbuilt >= 1980 && yearbuilt <= 1989) {
                                yearbuiltIs = "1980";
                            } else if (yearbuilt >= 1990 && yearbuilt <= 1999) {
                                yearbuiltIs = "1990";
                            } else if (yearbuilt >= 2000) {
                                yearbuiltIs = "2000";
                            }
                            Log.d("statecode ", "" + statecode);
                            Log.d("yearbuilt ", "" + yearbuiltIs);

                            stateCode = db.Get_Wall_StateCode(statecode, yearbuiltIs, "2x4");
                            edt_WALLS_Insulation_Level_right.setText(stateCode);
                        } else {
                            if (yearbuilt == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (statecode.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }
                        }

                    } else {
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }
                    Construction_2x4_2x6_right = "2*4";
                    // Read after the lookup so the stored level matches what the box now shows,
                    // with the "R-" prefix handed to Support.removePrefix.
                    str_Insulation_Level_RIGHT = Support.removePrefix(edt_WALLS_Insulation_Level_right.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right = "No";


                } else {
                    if (Vars.CURRENT_ORDER != null) {

                        if (Vars.CURRENT_ABOUT != null) {
                            yearbuilt = Vars.CURRENT_ABOUT.getYear_built();
                        }
                        statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuilt != 0 && !statecode.isEmpty()) {
                            if (yearbuilt < 1950) {
                                yearbuiltIs = "Pre-1950";
                            } else if (yearbuilt >= 1950 && yearbuilt <= 1959) {
                                yearbuiltIs = "1950";
                            } else if (yearbuilt >= 1960 && yearbuilt <= 1969) {
                                yearbuiltIs = "1960";
                            } else if (yearbuilt >= 1970 && yearbuilt <= 1979) {
                                yearbuiltIs = "1970";
                            } else if (yearbuilt >= 1980 && yearbuilt <= 1989) {
                                yearbuiltIs = "1980";
                            } else if (yearbuilt >= 1990 && yearbuilt <= 1999) {
                                yearbuiltIs = "1990";
                            } else if (yearbuilt >= 2000) {
                                yearbuiltIs = "2000";
                            }
                            Log.d("statecode ", "" + statecode);
                            Log.d("yearbuilt ", "" + yearbuiltIs);
                            stateCode = db.Get_Wall_StateCode(statecode, yearbuiltIs, "2x6");
                            edt_WALLS_Insulation_Level_right.setText(stateCode);
                        } else {
                            if (yearbuilt == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (statecode.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }
                        }

                    } else {
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }

                    Construction_2x4_2x6_right = "2*6";
                    str_Insulation_Level_RIGHT = Support.removePrefix(edt_WALLS_Insulation_Level_right.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right = "No";
                }
                // The save runs for both framings; for a Middle or Left townhouse the right row is
                // written empty, so the new value then lives only in the fields.
                getDataBasedOnTownhouseOrDuplexSelection();
            }
        });

        // Right R-value question; Yes re-enables the level spinner for the same reason as the back
        // handler.
        radioGroup_Wall_Insulation_right.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rbound) {

                if (populateUI) {
                    return;
                }

                if (rbound == R.id.radio_This_Wall_Insulation_Yes_right) {
                    layout_construction_right.setVisibility(View.GONE);
                    layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                    layout_edittext_WALLS_Insulation_Level_right.setVisibility(View.GONE);
                    spinner_WALLS_Insulation_Level_RIGHT.setEnabled(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right = "Yes";

                    // Resetting the remembered index keeps the next rebuild from restoring an old
                    // level.
                    LC_Insulation_Level_RIGHT = 0;
                    spinner_WALLS_Insulation_Level_RIGHT.setSelection(LC_Insulation_Level_RIGHT);
                } else {
                    layout_construction_right.setVisibility(View.VISIBLE);
                    layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.GONE);
                    layout_edittext_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right = "No";
                    edt_WALLS_Insulation_Level_right.setText("");
                    str_Insulation_Level_RIGHT = "";

                }


            }
        });


        spinner_WALLS_Construction_RIGHT.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_construction_right = true;
                v.performClick();
                return false;
            }
        });

        // Right construction choice: full cascade for scope "RIGHT" and a save; the placeholder is
        // not filtered out here.
        spinner_WALLS_Construction_RIGHT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long arg3) {

                if (spinner_construction_right) {

                    String sql_Construction_RIGHT_Id = Vars.WALLS_Construction_RIGHT_Id.get(i);
                    String sql_Construction_RIGHT_Name = Vars.WALLS_Construction_RIGHT_Name.get(i);

                    db.Access_WALL_Exterior_Finish_List(sql_Construction_RIGHT_Id, "RIGHT");
                    db.Access_WALL_Insulation_Level_List(sql_Construction_RIGHT_Id, "", "RIGHT");

                    setAdapter(spinner_WALLS_Exterior_Finish_RIGHT,
                            Vars.WALLS_Exterior_Finish_RIGHT_Name);
                    spinner_WALLS_Exterior_Finish_RIGHT
                            .setSelection(LC_Exterior_Finish_RIGHT);

                    setAdapter(spinner_WALLS_Insulation_Level_RIGHT,
                            Vars.WALLS_Insulation_Level_RIGHT_Name);
                    spinner_WALLS_Insulation_Level_RIGHT.setSelection(0);

                    // The "Wood" test reads the spinner's selected label, which is the name at
                    // index i.
                    if (spinner_WALLS_Construction_RIGHT.getSelectedItem().toString().startsWith("Wood")) {
                        layout_do_you_known_wall_insulation_level_r_value_right.setVisibility(View.VISIBLE);
                    } else {
                        layout_do_you_known_wall_insulation_level_r_value_right.setVisibility(View.GONE);
                        layout_construction_right.setVisibility(View.GONE);
                    }

                    str_Construction_RIGHT = Vars.WALLS_Construction_RIGHT_Id
                            .get(spinner_WALLS_Construction_RIGHT.getSelectedItemPosition());

                    spinner_WALLS_Exterior_Finish_RIGHT.setSelection(0);
                    spinner_WALLS_Insulation_Level_RIGHT.setSelection(0);

                    radio_This_Wall_Insulation_Yes_right.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right = "Yes";

                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        spinner_WALLS_Exterior_Finish_RIGHT.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_exterior_right = true;
                v.performClick();
                return false;
            }
        });

        // Right finish choice. Like the ALL finish handler, and unlike the front, back and left
        // ones, it ignores the placeholder, so picking "--Select One--" keeps the current level
        // list and does not save.
        spinner_WALLS_Exterior_Finish_RIGHT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long l) {

                if (spinner_exterior_right) {

                    String sql_Construction_RIGHT_Id = Vars.WALLS_Construction_RIGHT_Id
                            .get(spinner_WALLS_Construction_RIGHT.getSelectedItemPosition());
                    String sql_Exterior_Finish_RIGHT_Id = Vars.WALLS_Exterior_Finish_RIGHT_Id.get(i);
                    String sql_Exterior_Finish_RIGHT_Name = Vars.WALLS_Exterior_Finish_RIGHT_Name.get(i);
                    if (!sql_Exterior_Finish_RIGHT_Name.equals("--Select One--")) {
                        db.Access_WALL_Insulation_Level_List(sql_Construction_RIGHT_Id,
                                sql_Exterior_Finish_RIGHT_Id, "RIGHT");

                        setAdapter(spinner_WALLS_Insulation_Level_RIGHT, Vars.WALLS_Insulation_Level_RIGHT_Name);
                        // The remembered index is applied and then replaced by 0 below, so a new
                        // finish starts with no level chosen.
                        spinner_WALLS_Insulation_Level_RIGHT.setSelection(LC_Insulation_Level_RIGHT);

                        str_Exterior_Finish_RIGHT = Vars.WALLS_Exterior_Finish_RIGHT_Id
                                .get(spinner_WALLS_Exterior_Finish_RIGHT.getSelectedItemPosition());

                        spinner_WALLS_Insulation_Level_RIGHT.setSelection(0);

                        radio_This_Wall_Insulation_Yes_right.setChecked(true);
                        Wall_Know_The_Wall_Insulation_Level_R_Value_right = "Yes";

                        getDataBasedOnTownhouseOrDuplexSelection();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        spinner_WALLS_Insulation_Level_RIGHT.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_insulationlevel_right = true;
                v.performClick();
                return false;
            }
        });

        // Right level choice: stores the id at the chosen position, marks the R-value known and
        // saves.
        spinner_WALLS_Insulation_Level_RIGHT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long l) {

                if (spinner_insulationlevel_right) {

                    str_Insulation_Level_RIGHT = Vars.WALLS_Insulation_Level_RIGHT_Id
                            .get(spinner_WALLS_Insulation_Level_RIGHT.getSelectedItemPosition());
                    Wall_Know_The_Wall_Insulation_Level_R_Value_right = "Yes";

                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {


            }
        });

        //Left
        layout_do_you_known_wall_insulation_level_r_value_left = view.findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left);
        layout_construction_left = view.findViewById(R.id.layout_construction_left);
        radioGroup_Wall_Insulation_left = view.findViewById(R.id.radioGroup_Wall_Insulation_left);
        radioGroup_Wall_Construction_left = view.findViewById(R.id.radioGroup_Wall_Construction_left);
        radio_This_Wall_Construction_2x4_left = view.findViewById(R.id.radio_This_Wall_Construction_2x4_left);
        radio_This_Wall_Construction_2x6_left = view.findViewById(R.id.radio_This_Wall_Construction_2x6_left);
        radio_This_Wall_Insulation_Yes_left = view.findViewById(R.id.radio_This_Wall_Insulation_Yes_left);
        radio_This_Wall_Insulation_No_left = view.findViewById(R.id.radio_This_Wall_Insulation_No_left);

        img_Attic_Wall_Insulation_HELP_Blower_left = view.findViewById(R.id.img_Attic_Wall_Insulation_HELP_Blower_left);
        img_Construction_Wall_Insulation_HELP_Blower_left = view.findViewById(R.id.img_Construction_Wall_Insulation_HELP_Blower_left);

        // Left framing choice: state and year-built lookup into the left text box, then a save
        // after either branch.
        radioGroup_Wall_Construction_left.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rbound) {

                if (populateUI) {
                    return;
                }

                int yearbuilt = 0;
                String stateCode = "";
                String statecode = "";
                String yearbuiltIs = "";
                if (rbound == R.id.radio_This_Wall_Construction_2x4_left) {
                    if (Vars.CURRENT_ORDER != null) {

                        if (Vars.CURRENT_ABOUT != null) {
                            yearbuilt = Vars.CURRENT_ABOUT.getYear_built();
                        }
                        statecode = Vars.CURRENT_ORDER.getState();
                        // A year of 1949 falls in the first branch and is queried as "Pre-1950";
                        // the lookup also needs a non-empty state code from the order.
                        if (yearbuilt != 0 && !statecode.isEmpty()) {
                            if (yearbuilt < 1950) {
                                yearbuiltIs = "Pre-1950";
                            } else if (yearbuilt >= 1950 && yearbuilt <= 1959) {
                                yearbuiltIs = "1950";
                            } else if (yearbuilt >= 1960 && yearbuilt <= 1969) {
                                yearbuiltIs = "1960";
                            } else if (yearbuilt >= 1970 && yearbuilt <= 1979) {
                                yearbuiltIs = "1970";
                            } else if (yearbuilt >= 1980 && yearbuilt <= 1989) {
                                yearbuiltIs = "1980";
                            } else if (yearbuilt >= 1990 && yearbuilt <= 1999) {
                                yearbuiltIs = "1990";
                            } else if (yearbuilt >= 2000) {
                                yearbuiltIs = "2000";
                            }
                            Log.d("statecode ", "" + statecode);
                            Log.d("yearbuilt ", "" + yearbuiltIs);

                            stateCode = db.Get_Wall_StateCode(statecode, yearbuiltIs, "2x4");
                            edt_WALLS_Insulation_Level_left.setText(stateCode);
                        } else {
                            if (yearbuilt == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (statecode.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }
                        }

                    } else {
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }

                    Construction_2x4_2x6_left = "2*4";

                    // The stored level is the box text after the lookup, with the "R-" prefix
                    // handed to Support.removePrefix.
                    str_Insulation_Level_LEFT = Support.removePrefix(edt_WALLS_Insulation_Level_left.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "No";


                } else {
                    if (Vars.CURRENT_ORDER != null) {

                        if (Vars.CURRENT_ABOUT != null) {
                            yearbuilt = Vars.CURRENT_ABOUT.getYear_built();
                        }
                        statecode = Vars.CURRENT_ORDER.getState();
                        if (yearbuilt != 0 && !statecode.isEmpty()) {
                            if (yearbuilt < 1950) {
                                yearbuiltIs = "Pre-1950";
                            } else if (yearbuilt >= 1950 && yearbuilt <= 1959) {
                                yearbuiltIs = "1950";
                            } else if (yearbuilt >= 1960 && yearbuilt <= 1969) {
                                yearbuiltIs = "1960";
                            } else if (yearbuilt >= 1970 && yearbuilt <= 1979) {
                                yearbuiltIs = "1970";
                            } else if (yearbuilt >= 1980 && yearbuilt <= 1989) {
                                yearbuiltIs = "1980";
                            } else if (yearbuilt >= 1990 && yearbuilt <= 1999) {
                                yearbuiltIs = "1990";
                            } else if (yearbuilt >= 2000) {
                                yearbuiltIs = "2000";
                            }
                            Log.d("statecode ", "" + statecode);
                            Log.d("yearbuilt ", "" + yearbuiltIs);
                            stateCode = db.Get_Wall_StateCode(statecode, yearbuiltIs, "2x6");
                            edt_WALLS_Insulation_Level_left.setText(stateCode);
                        } else {
                            if (yearbuilt == 0) {
                                Toast.makeText(getActivity(), "Please Select Year Built in Order Tab", Toast.LENGTH_LONG).show();
                            } else if (statecode.isEmpty()) {
                                Toast.makeText(getActivity(), "Please Select State in Order Tab", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                            }
                        }

                    } else {
                        Toast.makeText(getActivity(), "Please Select Year Built and State in Order Tab", Toast.LENGTH_LONG).show();
                    }

                    Construction_2x4_2x6_left = "2*6";
                    str_Insulation_Level_LEFT = Support.removePrefix(edt_WALLS_Insulation_Level_left.getText().toString(), "R-");
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "No";
                }
                // Saves for both framings; for a Middle or Right townhouse the left row is written
                // empty, so the new value then lives only in the fields.
                getDataBasedOnTownhouseOrDuplexSelection();
            }
        });

        // Left "R-value known" toggle. Unlike the other sides it finishes by re-applying the
        // townhouse or duplex rules, for both answers.
        radioGroup_Wall_Insulation_left.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rbound) {

                if (populateUI) {
                    return;
                }

                if (rbound == R.id.radio_This_Wall_Insulation_Yes_left) {
                    layout_construction_left.setVisibility(View.GONE);
                    layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                    layout_edittext_WALLS_Insulation_Level_left.setVisibility(View.GONE);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "Yes";
                    // Re-enabled because getDataOnResume disables this spinner when restoring a
                    // left row whose R-value was unknown.
                    spinner_WALLS_Insulation_Level_LEFT.setEnabled(true);

                    LC_Insulation_Level_LEFT = 0;
                    spinner_WALLS_Insulation_Level_LEFT.setSelection(LC_Insulation_Level_LEFT);
                } else {
                    layout_construction_left.setVisibility(View.VISIBLE);
                    layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.GONE);
                    layout_edittext_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "No";
                    edt_WALLS_Insulation_Level_left.setText("");
                    str_Insulation_Level_LEFT = "";

                }
                getDataBasedOnTownhouseOrDuplexSelection();

            }
        });


        // Opens the left construction gate on the first touch.
        spinner_WALLS_Construction_LEFT.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_construction_left = true;
                v.performClick();
                return false;
            }
        });

        // Left construction choice, same cascade as the other sides for scope "LEFT", ending in a
        // save; the placeholder is not filtered out.
        spinner_WALLS_Construction_LEFT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long arg3) {

                if (spinner_construction_left) {

                    String sql_Construction_LEFT_Id = Vars.WALLS_Construction_LEFT_Id.get(i);

                    db.Access_WALL_Exterior_Finish_List(sql_Construction_LEFT_Id, "LEFT");
                    db.Access_WALL_Insulation_Level_List(sql_Construction_LEFT_Id, "", "LEFT");

                    setAdapter(spinner_WALLS_Exterior_Finish_LEFT,
                            Vars.WALLS_Exterior_Finish_LEFT_Name);
                    spinner_WALLS_Exterior_Finish_LEFT
                            .setSelection(LC_Exterior_Finish_LEFT);

                    setAdapter(spinner_WALLS_Insulation_Level_LEFT,
                            Vars.WALLS_Insulation_Level_LEFT_Name);
                    spinner_WALLS_Insulation_Level_LEFT.setSelection(0);

                    if (spinner_WALLS_Construction_LEFT.getSelectedItem().toString().startsWith("Wood")) {
                        layout_do_you_known_wall_insulation_level_r_value_left.setVisibility(View.VISIBLE);
                    } else {
                        layout_do_you_known_wall_insulation_level_r_value_left.setVisibility(View.GONE);
                        layout_construction_left.setVisibility(View.GONE);
                    }

                    // Stored here so the save writes the new construction; getSpinnerData
                    // refreshes it only while the construction index is not 0.
                    str_Construction_LEFT = Vars.WALLS_Construction_LEFT_Id
                            .get(spinner_WALLS_Construction_LEFT.getSelectedItemPosition());

                    spinner_WALLS_Exterior_Finish_LEFT.setSelection(0);
                    spinner_WALLS_Insulation_Level_LEFT.setSelection(0);

                    // If Yes was not already checked, this runs the left insulation listener,
                    // which saves once itself before the save below.
                    radio_This_Wall_Insulation_Yes_left.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "Yes";

                    getDataBasedOnTownhouseOrDuplexSelection();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {


            }


        });

        spinner_WALLS_Exterior_Finish_LEFT.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_exterior_left = true;
                v.performClick();
                return false;
            }
        });

        // Left finish choice: re-queries the level list for the current left construction and this
        // finish, resets the level and R-value answer, and saves.
        spinner_WALLS_Exterior_Finish_LEFT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long l) {

                if (spinner_exterior_left) {

                    String sql_Construction_LEFT_Id = Vars.WALLS_Construction_LEFT_Id
                            .get(spinner_WALLS_Construction_LEFT.getSelectedItemPosition());
                    String sql_Exterior_Finish_LEFT_Id = Vars.WALLS_Exterior_Finish_LEFT_Id.get(i);

                    db.Access_WALL_Insulation_Level_List(sql_Construction_LEFT_Id,
                            sql_Exterior_Finish_LEFT_Id, "LEFT");

                    setAdapter(spinner_WALLS_Insulation_Level_LEFT,
                            Vars.WALLS_Insulation_Level_LEFT_Name);

                    spinner_WALLS_Insulation_Level_LEFT
                            .setSelection(LC_Insulation_Level_LEFT);

                    str_Exterior_Finish_LEFT = Vars.WALLS_Exterior_Finish_LEFT_Id
                            .get(spinner_WALLS_Exterior_Finish_LEFT.getSelectedItemPosition());

                    spinner_WALLS_Insulation_Level_LEFT.setSelection(0);

                    // Checking Yes can also trigger the left insulation listener's save, so one
                    // finish change may write the rows twice.
                    radio_This_Wall_Insulation_Yes_left.setChecked(true);
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "Yes";

                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        spinner_WALLS_Insulation_Level_LEFT.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_insulationlevel_left = true;
                v.performClick();
                return false;
            }
        });

        // Left level choice: stores the chosen id, marks the R-value known and saves.
        spinner_WALLS_Insulation_Level_LEFT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long l) {


                if (spinner_insulationlevel_left) {

                    str_Insulation_Level_LEFT = Vars.WALLS_Insulation_Level_LEFT_Id
                            .get(spinner_WALLS_Insulation_Level_LEFT.getSelectedItemPosition());
                    Wall_Know_The_Wall_Insulation_Level_R_Value_left = "Yes";

                    getDataBasedOnTownhouseOrDuplexSelection();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {


            }
        });

        // The position spinner's touch goes to this fragment's onTouch, which hides the keyboard
        // and lets the touch through.
        spinner_WALLS_Position_Of_Townhouse_Unit.setOnTouchListener(this);

        // Clears any restore flag left from an earlier pass so the listeners above act on user
        // input; onResume sets and clears it again around each restore.
        populateUI = false;

        return view;
    }

	/*
	 * Wall section of the inspection form: clearing and hiding wall spinners, showing or
	 * hiding the wall construction groups based on townhouse, duplex and same-side choices,
	 * and saving the resulting wall values to the model and database.
	 */



    private void clearSpinner() {
        // Moves all fifteen cascading spinners back to the placeholder. It changes neither the LC
        // indexes nor the radios or str_ fields; the touch gates decide whether the resulting
        // selection events do anything.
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
     * Called after the same-on-all-sides answer changes. For back, right and left, a side whose
     * construction is past the placeholder gets its LC indexes zeroed, all three spinners reset
     * and its level spinner container shown in place of the R-value, framing and text rows. The
     * front side is not reset, since it is the block ShowHide_Wall keeps visible when every side
     * matches. Ends with a save.
     */
    private void HideDataOnAllSidesSame() {
        // Sides already on the placeholder are skipped, so their layouts keep whatever visibility
        // they had.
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

        // getSpinnerData inside this save reads only sides whose construction index is not 0, so
        // the sides just reset keep their previous str_ values in the rows it writes.
        getDataBasedOnTownhouseOrDuplexSelection();

    }

    /**
     * Works out which side blocks are visible from the two page-level radios and the position
     * spinner, records Duplex, All_Sides and getUnit, then saves the wall rows and the page-level
     * option through getDataBasedOnTownhouseOrDuplexSelection and UpdateModel, in that order.
     */
    private void ShowHide_Wall() {
        int id_Township = radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex.getCheckedRadioButtonId();
        String positionTownhouse = "";
        int id_ExteriorSides = radioGroup_WALLS_The_Exterior_Wall_Construction_The_Same_On_All_Sides.getCheckedRadioButtonId();
        // getSelectedItemPosition returns -1 when nothing is selected; the name is read only for a
        // real index, so positionTownhouse stays empty then.
        if (spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition() != -1)
            positionTownhouse = Vars.WALLS_Position_Of_Townhouse_Unit_Name.get(spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition());
        getUnit=positionTownhouse;


        // When every side matches only the front block is shown, and it stands in for all four;
        // the townhouse answer is not consulted in this branch.
        if (id_ExteriorSides == R.id.radio_Exterior_Wall_Yes) {
            linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
            linear_Wall_Construction_BACK.setVisibility(View.GONE);
            linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
            linear_Wall_Construction_LEFT.setVisibility(View.GONE);
            All_Sides = "Yes";

        } else {
            All_Sides = "No";
            // A detached home shows all four sides.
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
                // Townhouse visibility follows the position: Middle shows front and back, Right
                // adds the right side, Left adds the left side, and the placeholder hides all
                // four. An empty name, when nothing is selected, matches none of these and leaves
                // visibility unchanged.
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

        // Both calls run in every branch: the first rewrites the four wall rows for the new
        // layout, the second stores the page-level answers.
        getDataBasedOnTownhouseOrDuplexSelection();
        UpdateModel();
    }


    /**
     * Turns the page-level answers into the values other tabs and the option record read: "1"/"0"
     * flags for the two questions, the position id, and a shape of "town_house" or "rectangle" for
     * the about record, then writes the about record and the option record.
     */
    private void UpdateModel() {
        str_Construction_Same_Side = radio_Exterior_Wall_Yes.isChecked() ? "1" : "0";
        str_Townhouse_Or_Duplex = radio_Home_Town_Yes.isChecked() ? "1" : "0";
        Vars.TABACCESS_CURRENT_WALL_SAME_SIDE = str_Construction_Same_Side;
        // For example with Left chosen the position index is 3 and str_Townhouse becomes
        // "back_front_left"; with nothing selected it keeps its previous value.
        if (spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition() != -1)
            str_Townhouse = Vars.WALLS_Position_Of_Townhouse_Unit_Id.get(spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition());

        Vars.TABACCESS_CURRENT_WALL_SAME_SIDE = str_Construction_Same_Side;

        // A townhouse answer of Yes maps to "town_house", anything else, including no answer, to
        // "rectangle"; getDataOnResume and getRadioData read this shape back through the about
        // record.
        Vars.TABACCESS_WALL_TOWNHOUSE_DUPLEX_TO_ABOUT_SHAPE = str_Townhouse_Or_Duplex.equals("1") ? "town_house" : "rectangle";
        Vars.TABACCESS_WALL_TOWNHOUSE_POSITION_TO_ABOUT_TOWN_HOUSE_WALL = str_Townhouse;

        db.UpdateAbout();
        // The option record carries both the wall and the window same-side flags, so the window
        // flag is passed through from Vars as it stands.
        Pojo_Form_InputOption pojo = new Pojo_Form_InputOption();
        pojo.setGUID(Vars.Current_This_Insp_GUID);
        pojo.setWall_construction_same(Vars.TABACCESS_CURRENT_WALL_SAME_SIDE);
        pojo.setWindow_construction_same(Vars.TABACCESS_CURRENT_WINDOW_SAME_SIDE);
        pojo.setCreateddate(Support.GetCreatedDate());
        db.InsertUpdateOPTION(pojo);
    }





    /**
     * Pushes the saved rows in Vars.CURRENT_WALLS into the widgets. It raises populateUI and
     * controlRB25 and closes every touch gate first, so the setChecked and setSelection calls
     * below neither re-run lookups nor save. onResume clears populateUI afterwards.
     */
    private void getDataOnResume() {
        populateUI = true;
        controlRB25 = true;
        spinner_construction_all = spinner_construction_front = spinner_construction_back = spinner_construction_right = spinner_construction_left = false;
        spinner_exterior_all = spinner_exterior_front = spinner_exterior_back = spinner_exterior_right = spinner_exterior_left = false;
        spinner_insulationlevel_all = spinner_insulationlevel_front = spinner_insulationlevel_back = spinner_insulationlevel_right = spinner_insulationlevel_left = false;

        // Nothing is restored when there are no saved rows; the widgets keep the defaults set in
        // onCreateView.
        if (Vars.CURRENT_WALLS != null && Vars.CURRENT_WALLS.size() > 0) {

            Duplex = Vars.CURRENT_WALLS.get(0).getDuplex();
            // All_Sides is "No" only for a stored "0"; any other value, including "1", gives
            // "Yes".
            if (Vars.CURRENT_OPTION != null) {
                if (Vars.CURRENT_OPTION.getWall_construction_same().equals("0")) {
                    All_Sides = "No";
                } else {
                    All_Sides = "Yes";
                }
            }
            // The about record's shape takes priority over the row's duplex value: "rectangle"
            // means No, any other shape Yes.
            if (Vars.CURRENT_ABOUT != null) {
                if (Vars.CURRENT_ABOUT.getShape().equals("rectangle")) {
                    Duplex = "No";
                    radio_Home_TOWN_No.setChecked(true);
                } else {
                    Duplex = "Yes";
                    radio_Home_Town_Yes.setChecked(true);
                }
            }

            getUnit = Vars.CURRENT_WALLS.get(0).getUnit();
            // The text "null" marks a missing unit; the position is then rebuilt from the about
            // record's wall ids, so "back_right_front" becomes "Right" and an unknown id becomes
            // "-Select-".
            if (getUnit.equals("null")) {
                if (Vars.CURRENT_ABOUT != null) {
                    String town_house_walls = Vars.CURRENT_ABOUT.getTown_house_walls();
                    if (town_house_walls.equals("back_front")) {
                        getUnit = "Middle";
                    } else if (town_house_walls.equals("back_right_front")) {
                        getUnit = "Right";
                    } else if (town_house_walls.equals("back_front_left")) {
                        getUnit = "Left";
                    } else {
                        getUnit = "-Select-";
                    }
                    // Selection is by name, using indexOf on the same list the adapter shows.
                    spinner_WALLS_Position_Of_Townhouse_Unit.setSelection(Vars.WALLS_Position_Of_Townhouse_Unit_Name.indexOf(getUnit));
                }
            } else {
                spinner_WALLS_Position_Of_Townhouse_Unit.setSelection(Vars.WALLS_Position_Of_Townhouse_Unit_Name.indexOf(getUnit));
            }

            // The shape handed to the about tab follows the Duplex value worked out above.
            Vars.TABACCESS_WALL_TOWNHOUSE_DUPLEX_TO_ABOUT_SHAPE = Duplex.equals("Yes") ? "town_house" : "rectangle";


            // Visibility is rebuilt here the same way ShowHide_Wall does it, because ShowHide_Wall
            // saves and must not run during a restore.
            if (Vars.CURRENT_OPTION != null) {
                if (Vars.CURRENT_OPTION.getWall_construction_same().equalsIgnoreCase("1")) {
                    radio_Exterior_Wall_Yes.setChecked(true);
                    linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_BACK.setVisibility(View.GONE);
                    linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
                    linear_Wall_Construction_LEFT.setVisibility(View.GONE);
                } else {

                    // In the not-same branch the row's own duplex value is read again and used as
                    // is, so "No" shows all four sides and anything else is treated as a townhouse
                    // keyed by the saved unit name.
                    Duplex = Vars.CURRENT_WALLS.get(0).getDuplex();
                    if (Duplex.equals("No")) {
                        linear_Wall_Construction_ALL.setVisibility(View.GONE);
                        linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                        linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                        linear_Wall_Construction_RIGHT.setVisibility(View.VISIBLE);
                        linear_Wall_Construction_LEFT.setVisibility(View.VISIBLE);
                    } else {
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
            // Each saved row is applied to the widgets of its side, matched by side name without
            // regard to case.
            if (Vars.CURRENT_WALLS.size() > 0) {
                for (int j = 0; j < Vars.CURRENT_WALLS.size(); j++) {

                    // Re-applies the townhouse radios from each row; with populateUI set, the
                    // radio listener does not react.
                    getRadioData(j);
                    // The front row fills both the ALL and the FRONT widgets, since the front
                    // block also carries the values when every side matches.
                    if (Vars.CURRENT_WALLS.get(j).getSide().equalsIgnoreCase("front")) {

                        // The "" + prefix turns a null construction into the text "null", which
                        // indexOf then does not find.
                        LC_Construction_ALL = Vars.WALLS_Construction_ALL_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getConstruction());
                        spinner_WALLS_Construction_ALL.setSelection(LC_Construction_ALL);

                        // Lists are queried with the saved construction and finish before the
                        // adapters are rebuilt, so indexOf below searches the options that belong
                        // to this construction.
                        db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(j).getConstruction(), "ALL");
                        db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(j).getConstruction(), Vars.CURRENT_WALLS.get(j).getExteriorFinish(), "ALL");

                        setAdapter(spinner_WALLS_Exterior_Finish_ALL, Vars.WALLS_Exterior_Finish_ALL_Name);
                        LC_Exterior_Finish_ALL = Vars.WALLS_Exterior_Finish_ALL_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getExteriorFinish());
                        // An id missing from the list falls back to the placeholder; with an empty
                        // list no selection is made.
                        if (Vars.WALLS_Exterior_Finish_ALL_Id != null && Vars.WALLS_Exterior_Finish_ALL_Id.size() > 0) {
                            if (LC_Exterior_Finish_ALL == -1) {
                                spinner_WALLS_Exterior_Finish_ALL.setSelection(0);
                            } else {
                                spinner_WALLS_Exterior_Finish_ALL.setSelection(LC_Exterior_Finish_ALL);
                            }
                        }

                        setAdapter(spinner_WALLS_Insulation_Level_ALL, Vars.WALLS_Insulation_Level_ALL_Name);
                        LC_Insulation_Level_ALL = Vars.WALLS_Insulation_Level_ALL_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getInsulationLevel());
                        if (Vars.WALLS_Insulation_Level_ALL_Id != null && Vars.WALLS_Insulation_Level_ALL_Id.size() > 0) {
                            if (LC_Insulation_Level_ALL == -1) {
                                spinner_WALLS_Insulation_Level_ALL.setSelection(0);
                            } else {
                                spinner_WALLS_Insulation_Level_ALL.setSelection(LC_Insulation_Level_ALL);
                            }
                        }

                        // The R-value and framing rows are considered when the saved construction
                        // sits at a non-placeholder index or was not found (-1); index 0 hides
                        // both and shows the level spinner.
                        if (LC_Construction_ALL != 0) {
                            String construction = Vars.CURRENT_WALLS.get(j).getConstruction();
                            if (construction != null && !construction.toString().isEmpty()) {
                                // Only these three construction codes get the R-value question;
                                // any other code, or an empty one, shows just the level spinner.
                                if (construction.toString().equalsIgnoreCase("ewwf") || construction.toString().equalsIgnoreCase("ewps") || construction.equalsIgnoreCase("ewov")) {
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all)).setVisibility(View.VISIBLE);
                                    String Wall_Know_The_Wall_Insulation_Level_R_Value = Vars.CURRENT_WALLS.get(j).getWall_Know_The_Wall_Insulation_Level_R_Value();
                                    // A saved Yes shows the level spinner; anything else shows the
                                    // framing radios and the level in the text box.
                                    if (Wall_Know_The_Wall_Insulation_Level_R_Value.toString().equalsIgnoreCase("Yes")) {
                                        ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_Yes_all)).setChecked(true);
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_all)).setVisibility(View.GONE);

                                        layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);
                                        layout_edittext_WALLS_Insulation_Level_all.setVisibility(View.GONE);


                                        spinner_WALLS_Insulation_Level_ALL.setEnabled(true);
                                    } else {
                                        ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_No_all)).setChecked(true);

                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_all)).setVisibility(View.VISIBLE);
                                        layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.GONE);
                                        layout_edittext_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);

                                        // The saved framing is matched against "2*4"; any other
                                        // value, including empty, checks the 2x6 radio. With
                                        // populateUI set the framing listener does not run its
                                        // lookup, so the saved level written next is not
                                        // overwritten.
                                        String Construction_ALL = Vars.CURRENT_WALLS.get(j).getConstruction_2x4_2x6();
                                        String Insulation_Level_ALL = Vars.CURRENT_WALLS.get(j).getInsulationLevel();
                                        if (Construction_ALL.toString().equalsIgnoreCase("2*4")) {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x4_all)).setChecked(true);
                                        } else {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x6_all)).setChecked(true);
                                        }
                                        // The saved level is shown with "R-" in front, the same
                                        // prefix removePrefix is given when the box is read back.
                                        edt_WALLS_Insulation_Level_ALL.setText("R-" + Insulation_Level_ALL);
                                    }
                                } else {

                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all)).setVisibility(View.GONE);
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_construction_all)).setVisibility(View.GONE);

                                    layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);
                                    spinner_WALLS_Insulation_Level_ALL.setEnabled(true);
                                }
                            }else{
                                ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all)).setVisibility(View.GONE);
                                ((LinearLayout) getActivity().findViewById(R.id.layout_construction_all)).setVisibility(View.GONE);

                                layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);
                                spinner_WALLS_Insulation_Level_ALL.setEnabled(true);
                            }
                        } else {
                            ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all)).setVisibility(View.GONE);
                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_all)).setVisibility(View.GONE);

                            layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);
                            spinner_WALLS_Insulation_Level_ALL.setEnabled(true);
                        }

						// Same restore again for the FRONT widgets, re-querying the lists with
						// scope "FRONT".
						LC_Construction_FRONT = Vars.WALLS_Construction_FRONT_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getConstruction());
						spinner_WALLS_Construction_FRONT.setSelection(LC_Construction_FRONT);

                        db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(j).getConstruction(), "FRONT");
                        db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(j).getConstruction(), Vars.CURRENT_WALLS.get(j).getExteriorFinish(), "FRONT");

						setAdapter(spinner_WALLS_Exterior_Finish_FRONT, Vars.WALLS_Exterior_Finish_FRONT_Name);
						LC_Exterior_Finish_FRONT = Vars.WALLS_Exterior_Finish_FRONT_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getExteriorFinish());
						if (Vars.WALLS_Exterior_Finish_FRONT_Id != null && Vars.WALLS_Exterior_Finish_FRONT_Id.size() > 0) {
							if (LC_Exterior_Finish_FRONT == -1) {
								spinner_WALLS_Exterior_Finish_FRONT.setSelection(0);
							} else {
								spinner_WALLS_Exterior_Finish_FRONT.setSelection(LC_Exterior_Finish_FRONT);
							}
						}

						setAdapter(spinner_WALLS_Insulation_Level_FRONT, Vars.WALLS_Insulation_Level_FRONT_Name);
						LC_Insulation_Level_FRONT = Vars.WALLS_Insulation_Level_FRONT_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getInsulationLevel());
						if (Vars.WALLS_Insulation_Level_FRONT_Id != null && Vars.WALLS_Insulation_Level_FRONT_Id.size() > 0) {
							if (LC_Insulation_Level_FRONT == -1) {
								spinner_WALLS_Insulation_Level_FRONT.setSelection(0);
							} else {
								spinner_WALLS_Insulation_Level_FRONT.setSelection(LC_Insulation_Level_FRONT);
							}
						}

						if (LC_Construction_FRONT != 0) {


							String construction = Vars.CURRENT_WALLS.get(j).getConstruction();
							if (construction != null && !construction.toString().isEmpty()) {
								if (construction.toString().equalsIgnoreCase("ewwf") || construction.toString().equalsIgnoreCase("ewps") || construction.equalsIgnoreCase("ewov")) {

									((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front)).setVisibility(View.VISIBLE);
									String Wall_Know_The_Wall_Insulation_Level_R_Value = Vars.CURRENT_WALLS.get(j).getWall_Know_The_Wall_Insulation_Level_R_Value();
									if (Wall_Know_The_Wall_Insulation_Level_R_Value.toString().equalsIgnoreCase("Yes")) {
										((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_Yes_front)).setChecked(true);
										((LinearLayout) getActivity().findViewById(R.id.layout_construction_front)).setVisibility(View.GONE);

										layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
										spinner_WALLS_Insulation_Level_FRONT.setEnabled(true);
										layout_edittext_WALLS_Insulation_Level_front.setVisibility(View.GONE);
									} else {
										((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_No_front)).setChecked(true);

										((LinearLayout) getActivity().findViewById(R.id.layout_construction_front)).setVisibility(View.VISIBLE);
										layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.GONE);
										layout_edittext_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
                                        // Framing and level for the front box are restored the
                                        // same way as for the ALL box.
                                        String Construction_FRONT = Vars.CURRENT_WALLS.get(j).getConstruction_2x4_2x6();
                                        String Insulation_Level_FRONT = Vars.CURRENT_WALLS.get(j).getInsulationLevel();
                                        if (Construction_FRONT.toString().equalsIgnoreCase("2*4")) {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x4_front)).setChecked(true);
                                        } else {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x6_front)).setChecked(true);
                                        }
                                        edt_WALLS_Insulation_Level_front.setText("R-" + Insulation_Level_FRONT);
									}

								} else {
									((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front)).setVisibility(View.GONE);
									((LinearLayout) getActivity().findViewById(R.id.layout_construction_front)).setVisibility(View.GONE);

									layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
									spinner_WALLS_Insulation_Level_FRONT.setEnabled(true);
								}
							} else {
								((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front)).setVisibility(View.GONE);
								((LinearLayout) getActivity().findViewById(R.id.layout_construction_front)).setVisibility(View.GONE);

								layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
								spinner_WALLS_Insulation_Level_FRONT.setEnabled(true);
							}
						} else {
							((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front)).setVisibility(View.GONE);
							((LinearLayout) getActivity().findViewById(R.id.layout_construction_front)).setVisibility(View.GONE);

							layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
							spinner_WALLS_Insulation_Level_FRONT.setEnabled(true);

						}
					}

                    // Back row: the dependent lists are queried before the construction spinner is
                    // set, the reverse of the front order, with the same outcome since neither
                    // step depends on the other.
                    if (Vars.CURRENT_WALLS.get(j).getSide().equalsIgnoreCase("back")) {

                        db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(j).getConstruction(), "BACK");
                        db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(j).getConstruction(), Vars.CURRENT_WALLS.get(j).getExteriorFinish(), "BACK");

                        LC_Construction_BACK = Vars.WALLS_Construction_BACK_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getConstruction());
                        spinner_WALLS_Construction_BACK.setSelection(LC_Construction_BACK);

                        setAdapter(spinner_WALLS_Exterior_Finish_BACK, Vars.WALLS_Exterior_Finish_BACK_Name);
                        LC_Exterior_Finish_BACK = Vars.WALLS_Exterior_Finish_BACK_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getExteriorFinish());

                        if (Vars.WALLS_Exterior_Finish_BACK_Id != null && Vars.WALLS_Exterior_Finish_BACK_Id.size() > 0) {
                            if (LC_Exterior_Finish_BACK == -1) {
                                spinner_WALLS_Exterior_Finish_BACK.setSelection(0);
                            } else {
                                spinner_WALLS_Exterior_Finish_BACK.setSelection(LC_Exterior_Finish_BACK);
                            }
                        }

                        setAdapter(spinner_WALLS_Insulation_Level_BACK, Vars.WALLS_Insulation_Level_BACK_Name);
                        LC_Insulation_Level_BACK = Vars.WALLS_Insulation_Level_BACK_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getInsulationLevel());
                        if (Vars.WALLS_Insulation_Level_BACK_Id != null && Vars.WALLS_Insulation_Level_BACK_Id.size() > 0) {
                            if (LC_Insulation_Level_BACK == -1) {
                                spinner_WALLS_Insulation_Level_BACK.setSelection(0);
                            } else {
                                spinner_WALLS_Insulation_Level_BACK.setSelection(LC_Insulation_Level_BACK);
                            }
                        }

                        if (LC_Construction_BACK != 0) {
                            // getRadioData runs a second time for the back row here, again
                            // touching only the townhouse radios and position row.
                            getRadioData(j);

                            String construction = Vars.CURRENT_WALLS.get(j).getConstruction();
                            if (construction != null && !construction.toString().isEmpty()) {
                                if (construction.toString().equalsIgnoreCase("ewwf") || construction.toString().equalsIgnoreCase("ewps") || construction.equalsIgnoreCase("ewov")) {

                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back)).setVisibility(View.VISIBLE);
                                    String Wall_Know_The_Wall_Insulation_Level_R_Value = Vars.CURRENT_WALLS.get(j).getWall_Know_The_Wall_Insulation_Level_R_Value();
                                    if (Wall_Know_The_Wall_Insulation_Level_R_Value.toString().equalsIgnoreCase("Yes")) {
                                        ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_Yes_back)).setChecked(true);
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_back)).setVisibility(View.GONE);

                                        layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                                        spinner_WALLS_Insulation_Level_BACK.setEnabled(true);
                                        layout_edittext_WALLS_Insulation_Level_back.setVisibility(View.GONE);
                                    } else {
                                        ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_No_back)).setChecked(true);

                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_back)).setVisibility(View.VISIBLE);
                                        layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.GONE);
                                        layout_edittext_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                                        // The level spinner is disabled while the R-value is
                                        // unknown; the back insulation listener re-enables it when
                                        // Yes is picked.
                                        spinner_WALLS_Insulation_Level_BACK.setEnabled(false);

                                        String Construction_BACK = Vars.CURRENT_WALLS.get(j).getConstruction_2x4_2x6();
                                        String Insulation_Level_BACK = Vars.CURRENT_WALLS.get(j).getInsulationLevel();
                                        if (Construction_BACK.toString().equalsIgnoreCase("2*4")) {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x4_back)).setChecked(true);
                                        } else {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x6_back)).setChecked(true);
                                        }
                                        edt_WALLS_Insulation_Level_back.setText("R-" + Insulation_Level_BACK);
                                    }

                                } else {
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back)).setVisibility(View.GONE);
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_construction_back)).setVisibility(View.GONE);

                                    layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                                    spinner_WALLS_Insulation_Level_BACK.setEnabled(true);
                                }
                            }else{
                                ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back)).setVisibility(View.GONE);
                                ((LinearLayout) getActivity().findViewById(R.id.layout_construction_back)).setVisibility(View.GONE);

                                layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                                spinner_WALLS_Insulation_Level_BACK.setEnabled(true);
                            }
                        } else {
                            ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back)).setVisibility(View.GONE);
                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_back)).setVisibility(View.GONE);

                            layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                            spinner_WALLS_Insulation_Level_BACK.setEnabled(true);

                        }
                    }

                    // Right row, restored with the same steps and scope "RIGHT".
                    if (Vars.CURRENT_WALLS.get(j).getSide().equalsIgnoreCase("right")) {
                        getRadioData(j);

                        LC_Construction_RIGHT = Vars.WALLS_Construction_RIGHT_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getConstruction());
                        spinner_WALLS_Construction_RIGHT.setSelection(LC_Construction_RIGHT);

                        db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(j).getConstruction(), "RIGHT");
                        db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(j).getConstruction(), Vars.CURRENT_WALLS.get(j).getExteriorFinish(), "RIGHT");

                        setAdapter(spinner_WALLS_Exterior_Finish_RIGHT, Vars.WALLS_Exterior_Finish_RIGHT_Name);
                        LC_Exterior_Finish_RIGHT = Vars.WALLS_Exterior_Finish_RIGHT_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getExteriorFinish());
                        if (Vars.WALLS_Exterior_Finish_RIGHT_Id != null && Vars.WALLS_Exterior_Finish_RIGHT_Id.size() > 0) {
                            if (LC_Exterior_Finish_RIGHT == -1) {
                                spinner_WALLS_Exterior_Finish_RIGHT.setSelection(0);
                            } else {
                                spinner_WALLS_Exterior_Finish_RIGHT.setSelection(LC_Exterior_Finish_RIGHT);
                            }
                        }

                        setAdapter(spinner_WALLS_Insulation_Level_RIGHT, Vars.WALLS_Insulation_Level_RIGHT_Name);
                        LC_Insulation_Level_RIGHT = Vars.WALLS_Insulation_Level_RIGHT_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getInsulationLevel());
                        if (Vars.WALLS_Insulation_Level_RIGHT_Id != null && Vars.WALLS_Insulation_Level_RIGHT_Id.size() > 0) {
                            if (LC_Insulation_Level_RIGHT == -1) {
                                spinner_WALLS_Insulation_Level_RIGHT.setSelection(0);
                            } else {
                                spinner_WALLS_Insulation_Level_RIGHT.setSelection(LC_Insulation_Level_RIGHT);
                            }
                        }

                        if (LC_Construction_RIGHT != 0) {
                            String construction = Vars.CURRENT_WALLS.get(j).getConstruction();
                            if (construction != null && !construction.toString().isEmpty()) {
                                if (construction.toString().equalsIgnoreCase("ewwf") || construction.toString().equalsIgnoreCase("ewps") || construction.equalsIgnoreCase("ewov")) {

                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right)).setVisibility(View.VISIBLE);
                                    String Wall_Know_The_Wall_Insulation_Level_R_Value = Vars.CURRENT_WALLS.get(j).getWall_Know_The_Wall_Insulation_Level_R_Value();
                                    if (Wall_Know_The_Wall_Insulation_Level_R_Value.toString().equalsIgnoreCase("Yes")) {
                                        ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_Yes_right)).setChecked(true);
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_right)).setVisibility(View.GONE);

                                        layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                                        layout_edittext_WALLS_Insulation_Level_right.setVisibility(View.GONE);

                                        spinner_WALLS_Insulation_Level_RIGHT.setEnabled(true);

                                    } else {
                                        ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_No_right)).setChecked(true);

                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_right)).setVisibility(View.VISIBLE);
                                        layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.GONE);
                                        layout_edittext_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                                        // Disabled for an unknown R-value, as on the back side;
                                        // the right insulation listener turns it back on.
                                        spinner_WALLS_Insulation_Level_RIGHT.setEnabled(false);

                                        String Construction_RIGHT = Vars.CURRENT_WALLS.get(j).getConstruction_2x4_2x6();
                                        String Insulation_Level_RIGHT = Vars.CURRENT_WALLS.get(j).getInsulationLevel();
                                        if (Construction_RIGHT.toString().equalsIgnoreCase("2*4")) {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x4_right)).setChecked(true);
                                        } else {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x6_right)).setChecked(true);
                                        }
                                        edt_WALLS_Insulation_Level_right.setText("R-" + Insulation_Level_RIGHT);
                                    }

                                } else {
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right)).setVisibility(View.GONE);
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_construction_right)).setVisibility(View.GONE);

                                    layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                                    spinner_WALLS_Insulation_Level_RIGHT.setEnabled(true);
                                }
                            }else{
                                ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right)).setVisibility(View.GONE);
                                ((LinearLayout) getActivity().findViewById(R.id.layout_construction_right)).setVisibility(View.GONE);

                                layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                                spinner_WALLS_Insulation_Level_RIGHT.setEnabled(true);
                            }
                        } else {
                            ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right)).setVisibility(View.GONE);
                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_right)).setVisibility(View.GONE);

                            layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                            spinner_WALLS_Insulation_Level_RIGHT.setEnabled(true);
                        }

                    }

                    // Left row, restored with the same steps and scope "LEFT".
                    if (Vars.CURRENT_WALLS.get(j).getSide().equalsIgnoreCase("left")) {

                        getRadioData(j);
                        LC_Construction_LEFT = Vars.WALLS_Construction_LEFT_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getConstruction());
                        spinner_WALLS_Construction_LEFT.setSelection(LC_Construction_LEFT);

                        db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(j).getConstruction(), "LEFT");
                        db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(j).getConstruction(), Vars.CURRENT_WALLS.get(j).getExteriorFinish(), "LEFT");

                        setAdapter(spinner_WALLS_Exterior_Finish_LEFT, Vars.WALLS_Exterior_Finish_LEFT_Name);
                        LC_Exterior_Finish_LEFT = Vars.WALLS_Exterior_Finish_LEFT_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getExteriorFinish());
                        if (Vars.WALLS_Exterior_Finish_LEFT_Id != null && Vars.WALLS_Exterior_Finish_LEFT_Id.size() > 0) {
                            if (LC_Exterior_Finish_LEFT == -1) {
                                spinner_WALLS_Exterior_Finish_LEFT.setSelection(0);
                            } else {
                                spinner_WALLS_Exterior_Finish_LEFT.setSelection(LC_Exterior_Finish_LEFT);
                            }
                        }

                        setAdapter(spinner_WALLS_Insulation_Level_LEFT, Vars.WALLS_Insulation_Level_LEFT_Name);
                        LC_Insulation_Level_LEFT = Vars.WALLS_Insulation_Level_LEFT_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getInsulationLevel());
                        if (Vars.WALLS_Insulation_Level_LEFT_Id != null && Vars.WALLS_Insulation_Level_LEFT_Id.size() > 0) {
                            if (LC_Insulation_Level_LEFT == -1) {
                                spinner_WALLS_Insulation_Level_LEFT.setSelection(0);
                            } else {
                                spinner_WALLS_Insulation_Level_LEFT.setSelection(LC_Insulation_Level_LEFT);
                            }
                        }

                        if (LC_Construction_LEFT != 0) {
                            String construction = Vars.CURRENT_WALLS.get(j).getConstruction();
                            if (construction != null && !construction.toString().isEmpty()) {
                                if (construction.toString().equalsIgnoreCase("ewwf") || construction.toString().equalsIgnoreCase("ewps") || construction.equalsIgnoreCase("ewov")) {

                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left)).setVisibility(View.VISIBLE);
                                    String Wall_Know_The_Wall_Insulation_Level_R_Value = Vars.CURRENT_WALLS.get(j).getWall_Know_The_Wall_Insulation_Level_R_Value();
                                    if (Wall_Know_The_Wall_Insulation_Level_R_Value.toString().equalsIgnoreCase("Yes")) {
                                        ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_Yes_left)).setChecked(true);
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_left)).setVisibility(View.GONE);

                                        layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                                        spinner_WALLS_Insulation_Level_LEFT.setEnabled(true);
                                        layout_edittext_WALLS_Insulation_Level_left.setVisibility(View.GONE);
                                    } else {
                                        ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_No_left)).setChecked(true);

                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_left)).setVisibility(View.VISIBLE);
                                        layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.GONE);
                                        layout_edittext_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                                        // Disabled for an unknown R-value; the left insulation
                                        // listener re-enables it on Yes.
                                        spinner_WALLS_Insulation_Level_LEFT.setEnabled(false);

                                        String Construction_LEFT = Vars.CURRENT_WALLS.get(j).getConstruction_2x4_2x6();
                                        String Insulation_Level_LEFT = Vars.CURRENT_WALLS.get(j).getInsulationLevel();
                                        if (Construction_LEFT.toString().equalsIgnoreCase("2*4")) {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x4_left)).setChecked(true);
                                        } else {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x6_left)).setChecked(true);
                                        }
                                        edt_WALLS_Insulation_Level_left.setText("R-" + Insulation_Level_LEFT);
                                    }

                                } else {
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left)).setVisibility(View.GONE);
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_construction_left)).setVisibility(View.GONE);

                                    layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                                    spinner_WALLS_Insulation_Level_LEFT.setEnabled(true);
                                }
                            }else{

                                ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left)).setVisibility(View.GONE);
                                ((LinearLayout) getActivity().findViewById(R.id.layout_construction_left)).setVisibility(View.GONE);

                                layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                                spinner_WALLS_Insulation_Level_LEFT.setEnabled(true);
                            }
                        } else {
                            ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left)).setVisibility(View.GONE);
                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_left)).setVisibility(View.GONE);

                            layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                            spinner_WALLS_Insulation_Level_LEFT.setEnabled(true);
                        }
                    }
                }
            }
        }
    }


    /**
     * The activity reloads saved data first, so Vars.CURRENT_* reflect the database when
     * getDataOnResume copies them into the widgets; populateUI is then cleared so later user input
     * is acted on.
     */
    @Override
    public void onResume() {
        ((Inspection_Form) getActivity()).AccessFromLocalDb();
        getDataOnResume();
        populateUI = false;
        super.onResume();
    }

    /**
     * Help icons open Support.Show_Helper dialogs and the photo icon opens the activity's video
     * popup menu anchored on it; ids not listed do nothing.
     */
    @Override
    public void onClick(View v) {
        getActivity().getCurrentFocus();
        switch (v.getId()) {
            // The four per-side construction icons share one help page: an HTML table with
            // guidance, an area-weighted formula for mixed R-values, an insulation table and three
            // images loaded from the app's assets.
            case R.id.img_WALLS_HELP_Wall_Construction_FRONT:
            case R.id.img_WALLS_HELP_Wall_Construction_BACK:
            case R.id.img_WALLS_HELP_Wall_Construction_LEFT:
            case R.id.img_WALLS_HELP_Wall_Construction_RIGHT:

                Support.Show_Helper(getActivity(), "Wall Construction", "<table style='width:100%;'>" +
                        "        <tbody><tr>" +
                        "            <td>" +
                        "                Select the appropriate wall construction from the drop down choices. For a log house, choose 'Wood Frame'.<br><br>Choose the appropriate exterior wall finish or cladding from the drop down list. If the exterior wall finish or cladding is not listed select the entry that is most similar in characteristics.<br><br>Wall insulation should include attic knee walls if the attic area is finished and included in the conditioned floor area calculation.<br><br>For a log house, the insulation level should be equal to R-1 per inch of wall thickness.<br><br>If there are different insulation R-values on any one side of the house, perform a UA calculation (you can use the Home Energy Score Assessor Calculator* for this) to determine the appropriate R-value to enter:" +
                        "            </td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td>" +
                        "                            </td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td>" +
                        "                <ul style='color:red'>" +
                        "                    <li>(A1/R1 + A2/R2)/(A1+A2) = U </li>" +
                        "                    <li>1/U = R</li>" +
                        "                    <li>Where: {A is area (ft2), R is the nominal R-value (must be &gt;=1), U is U-value}</li>" +
                        "                </ul>" +
                        "            </td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td>" +
                        "                De-rate the insulation R-value for installation quality. (see diagrams and table for de-rate factors)" +
                        "            </td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td>" +
                        "                R-Value is a measure of the resistance of insulating material to heat transfer. The higher the R-value number, the more effective the insulation. You can use the inches guidelines to estimate the R-value of the attic floor insulation for fiberglass and similar insulations, or calculate the R-value by identifying the insulation type in the table below and multiplying the number of inches of insulation present by the R-value per inch." +
                        "            </td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td>" +
                        "                <b>* The Home Energy Score Assessor Calculator is available to Assessors and is located on the Partner Portal.</b>" +
                        "            </td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td style='width:100% ;vertical-align:top ; '>" +
                        "                <table cellspacing='3' cellpadding='2' border='3' style='width:100%'>" +
                        "                    <tbody><tr border=' 3'><td colspan='7'><center><h3>Insulation Tables</h3></center></td></tr>" +
                        "                    <tr><th>Insulation Type</th><th>R-value</th><th rowspan='20'></th><th width='10%'>&nbsp;</th><th width='10%'>Good</th><th width='10%'>Fair</th><th width='10%'>Poor</th></tr>" +
                        "                    <tr><td colspan='2'><b>Loose-Fill</b></td><td>Measured Batt Thickness</td><td>Effective R-value (2.5 per inch)</td><td>Effective R-value (1.8 per inch)</td><td>Effective R-value (0.7 per inch)</td></tr>" +
                        "                    <tr><td>Cellulose</td><td>3.4</td><td>0</td><td>0</td><td>0</td><td>0</td></tr>" +
                        "                    <tr><td>Fiberglass</td><td>2.5</td><td>1</td><td>3</td><td>2</td><td>1</td></tr>" +
                        "                    <tr><td>Rockwool</td><td>3.1</td><td>2</td><td>5</td><td>4</td><td>1.5</td></tr>" +
                        "                    <tr><td>Perlite</td><td>2.5</td><td>3</td><td>8</td><td>5</td><td>2</td></tr>" +
                        "                    <tr><td>Vermiculite</td><td>2.2</td><td>4</td><td>10</td><td>7</td><td>3</td></tr>" +
                        "                    <tr><td colspan='2'><b>Rigid</b></td><td>5</td><td>13</td><td>9</td><td>3.5</td></tr>" +
                        "                    <tr><td>Polystyrene large curd molded</td><td>4</td><td>6</td><td>15</td><td>11</td><td>4</td></tr>" +
                        "                    <tr><td>Polystyrene small curd extruded</td><td>5</td><td>7</td><td>18</td><td>13</td><td>5</td></tr>" +
                        "                    <tr><td>Polyurethane</td><td>6</td><td>8</td><td>20</td><td>14</td><td>5.5</td></tr>" +
                        "                    <tr><td>Polyisocyanurate</td><td>6</td><td>9</td><td>23</td><td>16</td><td>6</td></tr>" +
                        "                    <tr><td colspan='2'><b>Spray Foam-in-place<b></b></b></td><td>10</td><td>25</td><td>18</td><td>7</td></tr>" +
                        "                    <tr><td>Urethane</td><td>6</td><td>11</td><td>28</td><td>20</td><td>8</td></tr>" +
                        "                    <tr><td>&nbsp;</td><td>&nbsp;</td><td>12</td><td>30</td><td>22</td><td>8.5</td></tr>" +
                        "                    <tr><td colspan='2'><b>Fiberglass Batt (thickness)</b></td><td></td><td></td></tr>" +
                        "                    <tr><td>3 1/2 in</td><td>13</td><td colspan='4'>*Derived from ASHRAE document 'Heat Transmission Coefficients for Walls &amp; Roofs'</td></tr>" +
                        "                    <tr><td>6 in</td><td>19</td><td colspan='4'></td></tr>" +
                        "                    <tr><td>10 in</td><td>30</td><td colspan='4'>apply de-rates to batt insulation - see graphics below</td></tr>" +
                        "                    <tr><td>12 in</td><td>38</td><td colspan='4'></td></tr>" +
                        "                </tbody></table>" +
                        "            </td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td style='width:100% ;vertical-align:top ; '>" +
                        "                <table style='width:100% ;'>" +
                        "                    <tbody><tr><td colspan='3'>Insulation Installation Quality</td></tr>" +
                        "                    <tr><td>Good</td><td>Fair</td><td>Poor</td></tr>" +
                        "                    <tr>" +
                        "                        <td><img src='file:///android_asset/insulation_good_sm.png' width='200' height='200'></td>" +
                        "                        <td><img src='file:///android_asset/insulation_fair_sm.png' width='200' height='200'></td>" +
                        "                        <td><img src='file:///android_asset/insulation_poor_sm.png' width='200' height='200'></td>" +
                        "                    </tr>" +
                        "                </tbody></table>" +
                        "            </td>" +
                        "        </tr>" +
                        "    </tbody></table>");

                break;
            // Help for the same-on-all-sides question.
            case R.id.img_WALLS_HELP_Exterior_Wall:

                Support.Show_Helper(getActivity(), "Wall Construction the Same", "If the exterior walls are of similar construction, insulation and/or finish on all sides of the home select 'Yes'. If some exterior walls have differences in construction, insulation and/or finish from other sides of the home, select 'No'. Selecting 'No' will provide additional fields to enter the wall data for each side of the house. If one side of a house has different types of wall construction, select the type that is the largest in area.<br /><br />Right and Left are from the street perspective, as one faces the front of the house from the street.<br /><br />If 'Yes' was chosen for Townhouse or Duplex, only the appropriate exterior walls based on the position of the townhouse will be available.");
                break;
            // Help for the townhouse-or-duplex question.
            case R.id.img_WALLS_HELP_Townhouse:
                Support.Show_Helper(getActivity(), "Townhouse", "If the home is a stand-alone single family residence select 'No'.<br /><br />If the home has a common or a shared wall or walls with other homes, select 'Yes'. This includes townhouses, townhomes, rowhouses, and duplexes. If Yes is chosen the 'Position of Townhouse Unit' selections will become available.<br /><br />Note: For the purpose of the Scoring Tool townhouses are considered single family residences. The Scoring Tool is not appropriate for multifamily housing.");

                break;
            // Help for the unit position spinner.
            case R.id.img_WALLS_HELP_Townhouse_Unit:
                Support.Show_Helper(getActivity(), "Townhouse Position", "Choose the position of the unit as one is observing the front (main entrance side) of the home from the street. The selections are 'Middle' for non-end units, and 'Left' and 'Right' for end units. Depending on the selections, the appropriate wall construction entries will become available.");
                break;
            // The photo icon delegates to the hosting activity, which must be an Inspection_Form
            // for the cast to succeed.
            case R.id.img_Choose_Photo:
                ((Inspection_Form) getActivity()).videoPopupMenu(img_Choose_Photo);
                break;

        }
    }

    /**
     * Saves the same wall data for all four sides.
     */

    private void exteriorWallYesOptionAll() {
        // getSpinnerData refreshes the R-value answers and per-side levels first. The assembly
        // code is the three ALL values joined without separators in the order construction, level,
        // finish: construction "A", level "13" and finish "B" give "A13B". All four rows receive
        // identical values apart from the side name.
        getSpinnerData();
        String Constructions = str_Construction_ALL + str_Insulation_Level_ALL + str_Exterior_Finish_ALL;
        InsertUpdateWalls(GUID, sideLeft, Constructions, str_Construction_ALL, str_Exterior_Finish_ALL,
                str_Insulation_Level_ALL, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_all,
                Construction_2x4_2x6_all, Duplex, getUnit, All_Sides);

        InsertUpdateWalls(GUID, sideRight, Constructions, str_Construction_ALL, str_Exterior_Finish_ALL,
                str_Insulation_Level_ALL, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_all,
                Construction_2x4_2x6_all, Duplex, getUnit, All_Sides);
        InsertUpdateWalls(GUID, sideFront, Constructions, str_Construction_ALL, str_Exterior_Finish_ALL,
                str_Insulation_Level_ALL, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_all,
                Construction_2x4_2x6_all, Duplex, getUnit, All_Sides);
        InsertUpdateWalls(GUID, sideBack, Constructions, str_Construction_ALL, str_Exterior_Finish_ALL,
                str_Insulation_Level_ALL, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_all,
                Construction_2x4_2x6_all, Duplex, getUnit, All_Sides);

    }

    /**
     * Reads the wall values of each side from the spinners and radio groups; where the
     * R-value radio is not "Yes", the typed insulation level is used instead.
     */

    private void getSpinnerData() {
        // A side is refreshed only when its construction index is not 0; otherwise its str_ fields
        // keep what the listeners or an earlier call left there.
        if (spinner_WALLS_Construction_BACK.getSelectedItemPosition() != 0) {
            str_Construction_BACK = Vars.WALLS_Construction_BACK_Id.get(spinner_WALLS_Construction_BACK.getSelectedItemPosition());
            str_Exterior_Finish_BACK = Vars.WALLS_Exterior_Finish_BACK_Id.get(spinner_WALLS_Exterior_Finish_BACK.getSelectedItemPosition());
            // The level id is read only once a finish is chosen, because the level list depends on
            // both.
            if (spinner_WALLS_Exterior_Finish_BACK.getSelectedItemPosition() != 0) {
                str_Insulation_Level_BACK = Vars.WALLS_Insulation_Level_BACK_Id.get(spinner_WALLS_Insulation_Level_BACK.
                        getSelectedItemPosition());
            }
        }
        if (spinner_WALLS_Construction_FRONT.getSelectedItemPosition() != 0) {
            str_Construction_FRONT = Vars.WALLS_Construction_FRONT_Id.get(spinner_WALLS_Construction_FRONT.getSelectedItemPosition());
            str_Exterior_Finish_FRONT = Vars.WALLS_Exterior_Finish_FRONT_Id.get(spinner_WALLS_Exterior_Finish_FRONT.getSelectedItemPosition());
            if (spinner_WALLS_Exterior_Finish_FRONT.getSelectedItemPosition() != 0) {
                str_Insulation_Level_FRONT = Vars.WALLS_Insulation_Level_FRONT_Id.get(spinner_WALLS_Insulation_Level_FRONT.
                        getSelectedItemPosition());
            }

        }
        if (spinner_WALLS_Construction_LEFT.getSelectedItemPosition() != 0) {
            str_Construction_LEFT = Vars.WALLS_Construction_LEFT_Id.get(spinner_WALLS_Construction_LEFT.getSelectedItemPosition());
            str_Exterior_Finish_LEFT = Vars.WALLS_Exterior_Finish_LEFT_Id.get(spinner_WALLS_Exterior_Finish_LEFT.getSelectedItemPosition());
            if (spinner_WALLS_Exterior_Finish_LEFT.getSelectedItemPosition() != 0) {
                str_Insulation_Level_LEFT = Vars.WALLS_Insulation_Level_LEFT_Id.get(spinner_WALLS_Insulation_Level_LEFT.
                        getSelectedItemPosition());
            }
        }
        if (spinner_WALLS_Construction_RIGHT.getSelectedItemPosition() != 0) {
            str_Construction_RIGHT = Vars.WALLS_Construction_RIGHT_Id.get(spinner_WALLS_Construction_RIGHT.getSelectedItemPosition());
            str_Exterior_Finish_RIGHT = Vars.WALLS_Exterior_Finish_RIGHT_Id.get(spinner_WALLS_Exterior_Finish_RIGHT.getSelectedItemPosition());
            if (spinner_WALLS_Exterior_Finish_RIGHT.getSelectedItemPosition() != 0) {
                str_Insulation_Level_RIGHT = Vars.WALLS_Insulation_Level_RIGHT_Id.get(spinner_WALLS_Insulation_Level_RIGHT.
                        getSelectedItemPosition());
            }

        }
        // R-value answers are read from the radio groups, overriding whatever the listeners
        // stored; an unchecked group counts as "No".
        int RadioButtonId_front = radioGroup_Wall_Insulation_front.getCheckedRadioButtonId();
        int RadioButtonId_back = radioGroup_Wall_Insulation_back.getCheckedRadioButtonId();
        int RadioButtonId_right = radioGroup_Wall_Insulation_right.getCheckedRadioButtonId();
        int RadioButtonId_left = radioGroup_Wall_Insulation_left.getCheckedRadioButtonId();
        if (radioGroup_Wall_Insulation_all.getCheckedRadioButtonId() == R.id.radio_This_Wall_Insulation_Yes_all) {
            Wall_Know_The_Wall_Insulation_Level_R_Value_all = "Yes";
        } else {
            Wall_Know_The_Wall_Insulation_Level_R_Value_all = "No";
        }

        if (RadioButtonId_front == R.id.radio_This_Wall_Insulation_Yes_front) {
            Wall_Know_The_Wall_Insulation_Level_R_Value_front = "Yes";
        } else {
            Wall_Know_The_Wall_Insulation_Level_R_Value_front = "No";
        }

        if (RadioButtonId_back == R.id.radio_This_Wall_Insulation_Yes_back) {
            Wall_Know_The_Wall_Insulation_Level_R_Value_back = "Yes";
        } else {
            Wall_Know_The_Wall_Insulation_Level_R_Value_back = "No";
        }

        if (RadioButtonId_right == R.id.radio_This_Wall_Insulation_Yes_right) {
            Wall_Know_The_Wall_Insulation_Level_R_Value_right = "Yes";
        } else {
            Wall_Know_The_Wall_Insulation_Level_R_Value_right = "No";
        }

        if (RadioButtonId_left == R.id.radio_This_Wall_Insulation_Yes_left) {
            Wall_Know_The_Wall_Insulation_Level_R_Value_left = "Yes";
        } else {
            Wall_Know_The_Wall_Insulation_Level_R_Value_left = "No";
        }
        // The ALL level is not read from its box here; it keeps the value set by the ALL
        // listeners.
        if (Wall_Know_The_Wall_Insulation_Level_R_Value_front.equalsIgnoreCase("No")) {
            str_Insulation_Level_FRONT = Support.removePrefix(edt_WALLS_Insulation_Level_front.getText().toString(),
                    "R-");
        }

        if (Wall_Know_The_Wall_Insulation_Level_R_Value_back.equalsIgnoreCase("No")) {
            str_Insulation_Level_BACK = Support.removePrefix(edt_WALLS_Insulation_Level_back.getText().toString(), "R-");
        }

        if (Wall_Know_The_Wall_Insulation_Level_R_Value_right.equalsIgnoreCase("No")) {
            str_Insulation_Level_RIGHT = Support.removePrefix(edt_WALLS_Insulation_Level_right.getText().
                    toString(), "R-");
        }
        if (Wall_Know_The_Wall_Insulation_Level_R_Value_left.equalsIgnoreCase("No")) {
            str_Insulation_Level_LEFT = Support.removePrefix(edt_WALLS_Insulation_Level_left.getText().toString(), "R-");
        }
    }




    /**
     * Main save: refreshes the time stamp and widget values, then writes the four side rows
     * according to the townhouse answer and position. Sides a townhouse position hides are written
     * with empty values but keep the Duplex, getUnit and All_Sides fields, so each row still
     * carries the page answers.
     */
    private void getDataBasedOnTownhouseOrDuplexSelection() {
        Createddate = Support.GetCreatedDate();

        int getid = radioGroup_WALLS_Is_This_Home_A_Townhouse_Or_Duplex.getCheckedRadioButtonId();
        String townHouse="";

        // -1 means no selection; townHouse stays empty then.
        if(spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition() != -1){
            townHouse = Vars.WALLS_Position_Of_Townhouse_Unit_Name.get(spinner_WALLS_Position_Of_Townhouse_Unit.getSelectedItemPosition());
        }

               getSpinnerData();

                // A detached home saves each side's own values, each code built as construction
                // plus level plus finish. When neither radio is checked the id is -1, the
                // townhouse branch is taken, and with no position name no row is written.
                if (getid == R.id.radio_Home_TOWN_No) {
                    InsertUpdateWalls(GUID,sideLeft, str_Construction_LEFT + str_Insulation_Level_LEFT + str_Exterior_Finish_LEFT, str_Construction_LEFT, str_Exterior_Finish_LEFT, str_Insulation_Level_LEFT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_left,Construction_2x4_2x6_left,Duplex,getUnit,All_Sides);
                    InsertUpdateWalls(GUID,sideRight, str_Construction_RIGHT + str_Insulation_Level_RIGHT + str_Exterior_Finish_RIGHT, str_Construction_RIGHT, str_Exterior_Finish_RIGHT, str_Insulation_Level_RIGHT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_right,Construction_2x4_2x6_right,Duplex,getUnit,All_Sides);
                    InsertUpdateWalls(GUID,sideFront, str_Construction_FRONT + str_Insulation_Level_FRONT + str_Exterior_Finish_FRONT, str_Construction_FRONT, str_Exterior_Finish_FRONT, str_Insulation_Level_FRONT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_front,Construction_2x4_2x6_front,Duplex,getUnit,All_Sides);
                    InsertUpdateWalls(GUID,sideBack, str_Construction_BACK + str_Insulation_Level_BACK + str_Exterior_Finish_BACK, str_Construction_BACK, str_Exterior_Finish_BACK, str_Insulation_Level_BACK, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_back,Construction_2x4_2x6_back,Duplex,getUnit,All_Sides);
                } else {
                    // No position chosen: all four rows are blanked.
                    if(townHouse.equalsIgnoreCase("-Select-")) {
                        InsertUpdateWalls(GUID, sideLeft, "", "", "", "", Createddate,"","",Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID, sideRight, "", "", "", "", Createddate,"","",Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID, sideFront, "", "", "", "", Createddate,"","",Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID, sideBack, "", "", "", "", Createddate,"","",Duplex,getUnit,All_Sides);
                    }
                    else if(townHouse.equalsIgnoreCase("Middle")){
                        // Only FRONT & BACK filled, RIGHT & LEFT empty
                        InsertUpdateWalls(GUID,sideFront, str_Construction_FRONT + str_Insulation_Level_FRONT + str_Exterior_Finish_FRONT, str_Construction_FRONT, str_Exterior_Finish_FRONT, str_Insulation_Level_FRONT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_front,Construction_2x4_2x6_front,Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID,sideBack, str_Construction_BACK + str_Insulation_Level_BACK + str_Exterior_Finish_BACK, str_Construction_BACK, str_Exterior_Finish_BACK, str_Insulation_Level_BACK, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_back,Construction_2x4_2x6_back,Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID,sideLeft,"", "", "", "", Createddate,"","",Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID,sideRight,"", "", "", "", Createddate,"","",Duplex,getUnit,All_Sides);
                    }
                    else if(townHouse.equalsIgnoreCase("Right")) {
                        //FRONT=BACK=RIGHT = Y
                        // LEFT = N
                        InsertUpdateWalls(GUID,sideFront, str_Construction_FRONT + str_Insulation_Level_FRONT + str_Exterior_Finish_FRONT, str_Construction_FRONT, str_Exterior_Finish_FRONT, str_Insulation_Level_FRONT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_front,Construction_2x4_2x6_front,Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID,sideBack, str_Construction_BACK + str_Insulation_Level_BACK + str_Exterior_Finish_BACK, str_Construction_BACK, str_Exterior_Finish_BACK, str_Insulation_Level_BACK, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_back,Construction_2x4_2x6_back,Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID,sideRight, str_Construction_RIGHT + str_Insulation_Level_RIGHT + str_Exterior_Finish_RIGHT, str_Construction_RIGHT, str_Exterior_Finish_RIGHT, str_Insulation_Level_RIGHT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_right,Construction_2x4_2x6_right,Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID,sideLeft, "", "", "", "", Createddate,"","",Duplex,getUnit,All_Sides);
                    }
                    else if(townHouse.equalsIgnoreCase("Left")) {
                        //FRONT,BACK & LEFT  = Y
                        // RIGHT = N
                        InsertUpdateWalls(GUID,sideFront, str_Construction_FRONT + str_Insulation_Level_FRONT + str_Exterior_Finish_FRONT, str_Construction_FRONT, str_Exterior_Finish_FRONT, str_Insulation_Level_FRONT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_front,Construction_2x4_2x6_front,Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID,sideBack, str_Construction_BACK + str_Insulation_Level_BACK + str_Exterior_Finish_BACK, str_Construction_BACK, str_Exterior_Finish_BACK, str_Insulation_Level_BACK, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_back,Construction_2x4_2x6_back,Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID,sideLeft, str_Construction_LEFT + str_Insulation_Level_LEFT + str_Exterior_Finish_LEFT, str_Construction_LEFT, str_Exterior_Finish_LEFT, str_Insulation_Level_LEFT, Createddate,Wall_Know_The_Wall_Insulation_Level_R_Value_left,Construction_2x4_2x6_left,Duplex,getUnit,All_Sides);
                        InsertUpdateWalls(GUID,sideRight, "", "", "", "", Createddate,"","",Duplex,getUnit,All_Sides);
                    }
                }
            }

    /**
     * Builds one row from the arguments and hands it to db.InsertUpdateWalls, then asks the
     * activity to reload from the local database. The GUID argument is not used; the row takes
     * Vars.Current_This_Insp_GUID, so every row belongs to the inspection open at save time. A
     * four-side save therefore reloads four times.
     */
    public void InsertUpdateWalls(String GUID,String side, String WallCode, String Construction, String ExteriorFinish, String InsulationLevel, String Createddate,String rValue,String Construction2x4x6,String duplex,String getUnit,String all_side) {
        Wall = new Pojo_Form_Walls();
        Wall.setGUID(Vars.Current_This_Insp_GUID);
        Wall.setSide(side);
        Wall.setWall_assembly_code(WallCode);
        Wall.setConstruction(Construction);
        Wall.setExteriorFinish(ExteriorFinish);
        Wall.setInsulationLevel(InsulationLevel);
        Wall.setCreateddate(Createddate);
        Wall.setWall_Know_The_Wall_Insulation_Level_R_Value(rValue);
        Wall.setConstruction_2x4_2x6(Construction2x4x6);
        Wall.setDuplex(duplex);
        Wall.setUnit(getUnit);
        Wall.setAll_sides(all_side);
        db.InsertUpdateWalls(Wall);
        ((Inspection_Form) getActivity()).AccessFromLocalDb();

    }


    /**
     * Shows a one-button alert. The shared builder is reconfigured on each call and a new dialog
     * replaces alertDialog; OK only dismisses it.
     */
    public void ShowAlert(String str) {
        alertBuilder.setTitle("Alert");
        alertBuilder.setMessage(str);
        alertBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog1,
                                        int which) {
                        dialog1.dismiss();
                    }
                });

        alertDialog = alertBuilder.create();
        alertDialog.show();
    }


    /**
     * Attached to the position spinner: hides the keyboard through the activity and returns false
     * so the spinner still opens.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ((Inspection_Form) getActivity()).HideKeyBoard();
        return false;
    }
    /**
     * Wraps the given list in a new adapter with the standard spinner layouts; a new adapter
     * resets the spinner's selection, which is why callers select an index right after.
     */
    private void setAdapter(Spinner spinner, ArrayList<String> list) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, list);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
    }

    /**
     * Applies the duplex answer of row pos to the townhouse radios and the position row. The text
     * "null" falls back to the about record's shape, as in getDataOnResume; an empty value leaves
     * the radios and row untouched. It is called from getDataOnResume, where populateUI is set, so
     * the radio listener ignores these checks.
     */
    private void getRadioData(int pos) {
        Duplex = Vars.CURRENT_WALLS.get(pos).getDuplex();
        if (Duplex.equals("null")) {
            if (Vars.CURRENT_ABOUT != null) {
                if (Vars.CURRENT_ABOUT.getShape().equals("rectangle")) {
                    Duplex = "No";
                    radio_Home_TOWN_No.setChecked(true);
                } else {
                    Duplex = "Yes";
                    radio_Home_Town_Yes.setChecked(true);
                }
            }
        }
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
     * Deletes the wall rows for the GUID of the last row this instance saved; Wall is null until
     * InsertUpdateWalls has run.
     */
    public void deleteModel() {
        db.DeleteWalls(Wall.getGUID());
    }
}
