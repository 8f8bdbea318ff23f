/*
 * Presents and edits one roof or attic record of an inspection, keeping a RoofModel in step with
 * the form and writing it to the database after nearly every change. onCreate takes the model and
 * a gallery flag from the fragment arguments and loads lookup lists through DBAdapter.
 * onCreateView inflates the layout, wires radio groups, adapters, text watchers and spinner
 * listeners, and only then replays the saved record into the widgets. Each listener updates a
 * string or number field and calls validateNew, which copies all of them into the model and calls
 * db.updateRoof. Cascading choices (construction to finish to level, material to type to quality
 * to inches) reload lists per parent, while one-shot flags and the static
 * Roof_Parent_Fragment.populateRoofUi keep listeners from overwriting values during restoration.
 */
package com.telrevo.Fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.Inspection_Form;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.RoofModel;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Implements View.OnClickListener itself, so the photo icon and all help icons share one onClick
 * that dispatches on the view id.
 */
public class RoofModuleFragment extends Fragment implements View.OnClickListener {
    /**
     * type_Blown_insulation and type_Blown_roof are hidden when the chosen type is Blown and shown
     * again for Batt, where a quality list is loaded. type_Blown_insulationType and
     * type_Blown_roofType are hidden for the eight materials that skip the type and quality steps
     * entirely.
     */
    LinearLayout type_Blown_insulation, type_Blown_roof, type_Blown_roofType, type_Blown_insulationType;
    /**
     * img_Choose_Photo starts hidden and is shown only when the galleryShow argument equals
     * "Show", ignoring case. Only the first five help icons on this line are looked up and given
     * the click listener.
     */
    ImageView img_Choose_Photo, img_ROOF_HELP_Attic_Area, img_ROOF_HELP_Roof_Color, img_ROOF_HELP_Manufactures, img_ROOF_HELP_Ceiling_Type, img_ROOF_HELP_Attic_Floor, img_ROOF_HELP_enter_inches, img_ROOF_HELP_enter_Floor_inches, img_ROOF_MAIN_HELP;
    /**
     * Reassigned in onCreate; every listener below goes through it to load dependent lookup lists,
     * compute insulation levels and save the roof.
     */
    private DBAdapter db;
    /**
     * OpenInsulation and endView are shown when the ceiling "do you know the level" answer is No
     * and hidden on Yes; OpenInsulation1 and endView1 follow the floor answer the same way.
     */
    private RelativeLayout OpenInsulation, OpenInsulation1;
    private View endView, endView1;
    /**
     * Rows whose visibility follows the answers. The attic-or-ceiling type swaps
     * liner_ceiling_area against the floor, knee wall and attic area rows, and the No answers open
     * layout_No_Floor_insulation_Level and lineat_No_Ceiling_insulation_Level.
     */
    private LinearLayout linear_Knee_Wall_Insulation, linear_Manufacturers_Measured, cathedralHidden, linear_Floor_Insulation, liner_ken_wall, linear_Attic_Area, liner_ceiling_area,
            Linear_KneeWall, liner_do_you_know_attic_floor_insulation_level, liner_roof1_known_the_attic_floor_insulation_level_No, liner_roof1_known_the_attic_ceiling_insulation_level_No,
            liner_roof2_known_the_attic_ceiling_insulation_level_No, liner_roof2_known_the_attic_floor_insulation_level_No, firstRoofLinear, layout_No_Floor_insulation_Level, lineat_No_Ceiling_insulation_Level;

    /**
     * One-shot guards raised by getDataBackForth. While insulationBoolean is true, an empty
     * ceiling inches field leaves the insulation level spinner alone instead of locking and
     * resetting it, and the watcher clears the flag after that first empty text.
     * insulationBooleanFloor plays the same role for the floor inches field and stays set once
     * getDataBackForth has run.
     */
    private boolean insulationBoolean = false, insulationBooleanFloor = false;
    /**
     * The spinnerTouched_* and spinner_Touched_construction flags turn true on the first touch of
     * their spinner, so onItemSelected can tell a user's choice from selections made by code, such
     * as the callback that follows setAdapter. They are not cleared, so after the first touch
     * later programmatic selections take the user path too. AtticTypeBoolean and FloorKneeWall
     * instead skip exactly one callback each after getDataBackForth sets them.
     */
    private boolean spinnerTouched_ROOF_Attic_Insulation = false, spinnerTouched_ROOF_Attic_Type = false, spinnerTouched__Attic_Or_Ceiling_Type = false,
            spinnerTouched_ROOF_Attic_Quantity = false, spinnerTouched_Insulation = false, spinnerTouched_Exterior = false, spinner_Touched_construction = false,
            AtticTypeBoolean = false, FloorKneeWall = false, spinnerTouched_ROOF_Attic_Floor_Insulation = false, spinnerTouched_ROOF_Attic_Floor_Type = false,
            spinnerTouched_ROOF_Attic_Floor_Quantity = false;
    private int LC_Exterior_Finish = 0, LC_Insulation_Level = 0;
    /**
     * Form state kept as text. Each listener updates one of these and validateNew copies them into
     * roofModel. getDataBackForth fills them from the model, and values read that way can arrive
     * as the literal text "null", which is why restoration checks compare against "null" as well
     * as the empty string.
     */
    private String str_Attic_Area = "", str_Knee_Area = "", str_Measured_Absorptance = "", str_Construction = "", str_Exterior_Finish = "", str_Insulation_Level = "",
            str_Roof_Color = "", str_Attic_Type = "", str_zone_knee_wall = "", str_knee_wall_area = "", str_knee_wall_assembly_code = "", str_ceiling_area = "", str_Attic_Floor = "",
            str_Know_Attic_Ceiling_Insulation_Level_R_Value = "", str_Ceiling_Insulation_ID = "", str_Ceiling_Type_ID = "",
            str_Ceiling_Quality_ID = "", str_Ceiling_Inches = "", second_roof = "", Does_This_Attic_Have_Knee_Wall = "", Know_Attic_Floor_Insulation_Level_R_Value = "",
            str_Floor_Insulation_ID = "", str_Floor_Type_ID = "", str_Floor_Quality_ID = "", str_Floor_Inches = "";

    private Spinner spinner_Knee_wall_insulation;
    private EditText edt_Knee_wall, edt_ROOF_Attic_Area, edt_ROOF_Enter_The_Manufactures_Measured_Absorptance, edt_ROOF_Ceiling_Area;

    private RadioButton radio_This_Attic_Floor_Insulation_No, radio_This_Attic_Ceiling_Insulation_Yes, radio_This_Attic_Ceiling_Insulation_No,
            radio_This_Attic_Keen_Wall_No, radio_This_Attic_Keen_Wall_Yes, radio_This_Attic_Floor_Insulation_Yes;

    /**
     * Static, so a single value is shared by every instance of this fragment; the listeners in
     * this class only ever set it to false.
     */
    private static Boolean secondRoofCreation = false;

    private EditText edt_ROOF_inches, edt_ROOF_Floor_inches;
    private Spinner spinner_ROOF_Attic_Insulation, spinner_Attic_Floor_Insulation, spinner_ROOF_Attic_Or_Ceiling_Type, spinner_ROOF_Construction, spinner_ROOF_Enter_The_Roof_Color, spinner_ROOF_Exterior_Finish, spinner_ROOF_Insulation_Level, spinner_ROOF_Attic_Type, spinner_ROOF_Attic_Quantity, spinner_ROOF_Attic_Floor_Insulation, spinner_ROOF_Attic_Floor_Type, spinner_ROOF_Attic_Floor_Quantity;
    /**
     * Per-inch R-values and quality factors for the floor and ceiling insulation. The material and
     * quality spinners set them, validateNew stores them in roofModel, and the inches watchers
     * read them back from roofModel before calling the database level calculation.
     */
    private Double Floor_Insulation_R_value = 0.0, Floor_Insulation_Inches = 0.0, Floor_Insulation_Quality = 0.0, Ceiling_Insulation_R_value = 0.0, sec_Ceiling_Insulation_Inches = 0.0, sec_Ceiling_Insulation_Quality = 0.0, roofAttic1, roofAttic;
    private Double sec_Floor_Insulation_R_value = 0.0, sec_Floor_Insulation_Inches = 0.0, sec_Floor_Insulation_Quality = 0.0, sec_Ceiling_Insulation_R_value = 0.0, Ceiling_Insulation_Inches = 0.0, Ceiling_Insulation_Quality = 0.0;

    /**
     * Adapters for the spinners set up in Initialize_RoofAdapters, plus
     * ROOF_Insulation_Level_Adapter, which is rebuilt each time a new exterior finish or a saved
     * insulation level brings a fresh level list.
     */
    private ArrayAdapter<String> ROOF_Construction_Adapter, ROOF_Enter_The_Roof_Color_Adapter, ROOF_Exterior_Finish_Adapter, ROOF_Insulation_Level_Adapter, ROOF_Attic_Floor_Insulation_Adapter, ROOF_Attic_Or_Ceiling_Type_Adapter, Insulation_Adapter, Insulation_Type_Adapter, Insulation_Quality_Adapter, Floor_Insulation_Adapter, Floor_Insulation_Type_Adapter, Floor_Insulation_Quality_Adapter, KneeWallInsulation_Adapter;
    private RadioGroup radioGroup_Attic_Ceiling_Insulation, radioGroup_Attic_Floor_Insulation, radioGroup_Attic_Floor_keen_wall;

    private RoofModel roofModel;
    /**
     * Temp_Constrution and Temp_Exterior_Finish carry the construction and finish ids handed to
     * Calculate_InsulationLevel and InsulationSpinnerData; showGallery holds the galleryShow
     * argument and may be null.
     */
    private String Temp_Constrution = "", Temp_Exterior_Finish = "", showGallery = "";
    /**
     * Keyed lists from the database. insulationValue holds a "Name" list shown by the insulation
     * level spinner and a parallel "Value" list whose entry at the same index is the level code.
     * It starts empty, and the level spinner listener stores nothing until it has been filled.
     */
    HashMap<String, ArrayList<String>> InsulationSpinnerList = new HashMap<>();
    HashMap<String, ArrayList<String>> constructionList = new HashMap<>();
    HashMap<String, ArrayList<String>> insulationValue = new HashMap<>();
    String firstPer = "", RoofName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is opened against the app's private files directory. A fragment is attached
        // before onCreate runs, so getActivity() returns the host here.
        db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());
        Bundle bundle = getArguments();
        // Without arguments roofModel stays null, no lookup lists are loaded here, and both
        // validateNew and getDataBackForth become no-ops.
        if (bundle != null) {
            roofModel = bundle.getParcelable("roofModel");
            showGallery = bundle.getString("galleryShow");
            // The current roof is looked up by the inspection GUID and this roof's primary key. A
            // bundle must therefore carry a roofModel, because its id is read before any null
            // check on it.
            Vars.CURRENT_ROOF = db.Access_ROOF(Vars.Current_This_Insp_GUID, roofModel.getID_PK());
            db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());
            try {
                // prepareDatabase runs before the lookup loads. The loads must finish before
                // onCreateView, because the adapters built there are based on Vars lists and the
                // spinner listeners index those lists by position.
                db.prepareDatabase();
                db.Access_ROOF_Construction();
                db.Access_ROOF_Exterior_Finish_List("");
                // InsulationSpinnerList receives the level lists for an empty construction and
                // finish. insulationValue, the map the level spinner really uses, stays empty
                // until a finish is chosen or a saved level is restored.
                InsulationSpinnerList = db.InsulationSpinnerData("", "");
                db.Access_ROOF_Roof_Color_List();
                db.Access_ROOF_Attic_Or_Ceiling_Type_List();
                db.Access_Roof_Knee_Wall_Insulation_Level();
                db.Access_ROOF_Attic_Floor_Insulation_List();
                db.Access_Insulation();
                db.Access_InsulationType();
                db.Access_InsulationQuality();

                db.Access_Floor_Insulation();
                db.Access_Floor_InsulationType();
                db.Access_Floor_InsulationQuality();
                db.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.roof_module_fragment, container, false);
        // The helpers run in a fixed order: views first, then listeners, then restoration.
        // Listeners are wired before getDataBackForth, so each setText and setSelection made while
        // restoring reaches them; populateRoofUi and the one-shot booleans set in getDataBackForth
        // are what stop those calls from clearing the restored values.
        InitializeViews(rootView);
        Initialize_RadioGroups();
        Initialize_RoofAdapters();
        Initilalize_EditTextListeners();
        Initialize_RoofSpinners();
        // With no galleryShow argument the photo icon keeps the GONE state set in InitializeViews.
        if (showGallery != null) {
            if (showGallery.equalsIgnoreCase("Show")) {
                img_Choose_Photo.setVisibility(View.VISIBLE);
            } else {
                img_Choose_Photo.setVisibility(View.GONE);
            }
        }
        // Any exception while restoring is logged with its message and the view is still returned,
        // possibly only partly filled.
        try {
            if (roofModel != null) {
                getDataBackForth();
            }
        } catch (Exception e) {
            Log.d("", e.getMessage());
        }
        // Restoration is over, so radio group changes made from here on run their reset logic
        // again. The flag is static on Roof_Parent_Fragment, so its value is shared by every
        // instance.
        Roof_Parent_Fragment.populateRoofUi = false;
        return rootView;
    }

    /**
     * Looks up every widget once; all later methods assume these fields are set, which is why it
     * runs first in onCreateView. lineat_No_Ceiling_insulation_Level is bound to the
     * layout_No_Ceiling_insulation_Level id.
     */
    private void InitializeViews(View view) {
        firstRoofLinear = view.findViewById(R.id.firstRoofLinear);
        liner_roof1_known_the_attic_ceiling_insulation_level_No = view.findViewById(R.id.liner_roof1_known_the_attic_ceiling_insulation_level_No);
        liner_roof1_known_the_attic_floor_insulation_level_No = view.findViewById(R.id.liner_roof1_known_the_attic_floor_insulation_level_No);
        liner_roof2_known_the_attic_floor_insulation_level_No = view.findViewById(R.id.liner_roof2_known_the_attic_floor_insulation_level_No);
        liner_roof2_known_the_attic_ceiling_insulation_level_No = view.findViewById(R.id.liner_roof2_known_the_attic_ceiling_insulation_level_No);
        Linear_KneeWall = view.findViewById(R.id.Linear_KneeWall);
        linear_Knee_Wall_Insulation = view.findViewById(R.id.linear_Knee_Wall_Insulation);
        layout_No_Floor_insulation_Level = view.findViewById(R.id.layout_No_Floor_insulation_Level);
        lineat_No_Ceiling_insulation_Level = view.findViewById(R.id.layout_No_Ceiling_insulation_Level);

        type_Blown_roof = view.findViewById(R.id.type_Blown_roof);
        type_Blown_roofType = view.findViewById(R.id.type_Blown_roofType);
        edt_ROOF_Attic_Area = view.findViewById(R.id.edt_ROOF_Attic_Area);
        edt_ROOF_Enter_The_Manufactures_Measured_Absorptance = view.findViewById(R.id.edt_ROOF_Enter_The_Manufactures_Measured_Absorptance);

        spinner_ROOF_Construction = view.findViewById(R.id.spinner_ROOF_Construction);
        spinner_ROOF_Exterior_Finish = view.findViewById(R.id.spinner_ROOF_Exterior_Finish);
        spinner_ROOF_Insulation_Level = view.findViewById(R.id.spinner_ROOF_Insulation_Level);
        spinner_ROOF_Enter_The_Roof_Color = view.findViewById(R.id.spinner_ROOF_Enter_The_Roof_Color);
        spinner_ROOF_Attic_Or_Ceiling_Type = view.findViewById(R.id.spinner_ROOF_Attic_Or_Ceiling_Type);
        liner_do_you_know_attic_floor_insulation_level = view.findViewById(R.id.liner_do_you_know_attic_floor_insulation_level);
        spinner_ROOF_Attic_Floor_Insulation = view.findViewById(R.id.spinner_ROOF_Attic_Floor_Insulation);

        type_Blown_insulation = view.findViewById(R.id.type_Blown_insulation);
        type_Blown_insulationType = view.findViewById(R.id.type_Blown_insulationType);

        linear_Manufacturers_Measured = view.findViewById(R.id.linear_Manufacturers_Measured);
        cathedralHidden = view.findViewById(R.id.cathedralHidden);
        linear_Floor_Insulation = view.findViewById(R.id.linear_Floor_Insulation);
        liner_ken_wall = view.findViewById(R.id.liner_ken_wall);
        linear_Attic_Area = view.findViewById(R.id.linear_Attic_Area);
        liner_ceiling_area = view.findViewById(R.id.liner_ceiling_area);
        edt_ROOF_Ceiling_Area = view.findViewById(R.id.edt_ROOF_Ceiling_Area);

        edt_Knee_wall = view.findViewById(R.id.edt_Knee_wall);
        spinner_Knee_wall_insulation = view.findViewById(R.id.spinner_Knee_wall_insulation);

        radio_This_Attic_Keen_Wall_No = view.findViewById(R.id.radio_This_Attic_Keen_Wall_No);
        radio_This_Attic_Keen_Wall_Yes = view.findViewById(R.id.radio_This_Attic_Keen_Wall_Yes);

        radio_This_Attic_Floor_Insulation_Yes = view.findViewById(R.id.radio_This_Attic_Floor_Insulation_Yes);
        radio_This_Attic_Floor_Insulation_No = view.findViewById(R.id.radio_This_Attic_Floor_Insulation_No);

        radio_This_Attic_Ceiling_Insulation_Yes = view.findViewById(R.id.radio_This_Attic_Ceiling_Insulation_Yes);
        radio_This_Attic_Ceiling_Insulation_No = view.findViewById(R.id.radio_This_Attic_Ceiling_Insulation_No);

        spinner_ROOF_Attic_Insulation = view.findViewById(R.id.spinner_choose_insulation);
        spinner_ROOF_Attic_Type = view.findViewById(R.id.spinner_choose_type);
        spinner_ROOF_Attic_Quantity = view.findViewById(R.id.spinner_quality);
        edt_ROOF_inches = view.findViewById(R.id.edt_ROOF_inches);

        spinner_Attic_Floor_Insulation = view.findViewById(R.id.spinner_choose_Floor_insulation);
        spinner_ROOF_Attic_Floor_Type = view.findViewById(R.id.spinner_choose_Floor_type);
        spinner_ROOF_Attic_Floor_Quantity = view.findViewById(R.id.spinner_Floor_quality);
        edt_ROOF_Floor_inches = view.findViewById(R.id.edt_ROOF_Floor_inches);

        radioGroup_Attic_Ceiling_Insulation = view.findViewById(R.id.radioGroup_Attic_Ceiling_Insulation);
        radioGroup_Attic_Floor_Insulation = view.findViewById(R.id.radioGroup_Attic_Floor_Insulation);
        radioGroup_Attic_Floor_keen_wall = view.findViewById(R.id.radioGroup_Attic_Floor_keen_wall);

        OpenInsulation = view.findViewById(R.id.OpenInsulation);
        OpenInsulation1 = view.findViewById(R.id.OpenInsulation1);
        endView = view.findViewById(R.id.endView);
        endView1 = view.findViewById(R.id.endView1);

        // The photo icon is hidden here so it stays hidden unless onCreateView sees the "Show"
        // gallery argument.
        img_Choose_Photo = view.findViewById(R.id.img_Choose_Photo);
        img_Choose_Photo.setOnClickListener(this);
        img_Choose_Photo.setVisibility(View.GONE);

        img_ROOF_HELP_Attic_Area = view.findViewById(R.id.img_ROOF_HELP_Attic_Area);
        img_ROOF_HELP_Roof_Color = view.findViewById(R.id.img_ROOF_HELP_Roof_Color);
        img_ROOF_HELP_Manufactures = view.findViewById(R.id.img_ROOF_HELP_Manufactures);
        img_ROOF_HELP_Ceiling_Type = view.findViewById(R.id.img_ROOF_HELP_Ceiling_Type);
        img_ROOF_HELP_Attic_Floor = view.findViewById(R.id.img_ROOF_HELP_Attic_Floor);

        // All five help icons, like the photo icon, route their clicks to this fragment's onClick.
        img_ROOF_HELP_Attic_Area.setOnClickListener(this);
        img_ROOF_HELP_Roof_Color.setOnClickListener(this);
        img_ROOF_HELP_Manufactures.setOnClickListener(this);
        img_ROOF_HELP_Ceiling_Type.setOnClickListener(this);
        img_ROOF_HELP_Attic_Floor.setOnClickListener(this);
    }

    /**
     * Each group's listener resets the inputs that depend on the answer and saves through
     * validateNew. All three return at once while populateRoofUi is set, because getDataBackForth
     * checks these buttons only to display saved answers and lays out the rows itself.
     */
    private void Initialize_RadioGroups() {
        radioGroup_Attic_Ceiling_Insulation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int ID) {
                if (Roof_Parent_Fragment.populateRoofUi)
                    return;
                // Yes means the level is picked directly, so the stored material, type, quality
                // and inches answers are blanked, while their widgets keep whatever they currently
                // show. The level spinner is unlocked and returned to its first entry.
                if (ID == R.id.radio_This_Attic_Ceiling_Insulation_Yes) {
                    lineat_No_Ceiling_insulation_Level.setVisibility(View.GONE);
                    OpenInsulation.setVisibility(View.GONE);
                    endView.setVisibility(View.GONE);
                    str_Know_Attic_Ceiling_Insulation_Level_R_Value = "Yes";
                    spinner_ROOF_Insulation_Level.setEnabled(true);
                    spinner_ROOF_Insulation_Level.setSelection(0);
                    str_Ceiling_Insulation_ID = "";
                    str_Ceiling_Type_ID = "";
                    str_Ceiling_Quality_ID = "";
                    str_Ceiling_Inches = "";
                    validateNew();
                } else {
                    OpenInsulation.setVisibility(View.VISIBLE);
                    endView.setVisibility(View.VISIBLE);
                    str_Know_Attic_Ceiling_Insulation_Level_R_Value = "No";
                    lineat_No_Ceiling_insulation_Level.setVisibility(View.VISIBLE);
                    spinner_ROOF_Insulation_Level.setEnabled(false);
                    spinner_ROOF_Attic_Insulation.setSelection(0);
                    spinner_ROOF_Attic_Type.setSelection(0);
                    spinner_ROOF_Attic_Quantity.setSelection(0);
                    edt_ROOF_inches.setText("");
                    validateNew();
                }

            }
        });

        radioGroup_Attic_Floor_keen_wall.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int ID) {
                if (Roof_Parent_Fragment.populateRoofUi)
                    return;
                // Yes stores "true" and shows the knee wall insulation row; area and assembly code
                // are blanked so they are entered afresh, and the insulation spinner is unlocked
                // at its first entry.
                if (ID == R.id.radio_This_Attic_Keen_Wall_Yes) {
                    linear_Knee_Wall_Insulation.setVisibility(View.VISIBLE);
                    str_zone_knee_wall = "true";
                    str_knee_wall_assembly_code = "";
                    str_knee_wall_area = "";
                    spinner_Knee_wall_insulation.setEnabled(true);
                    spinner_Knee_wall_insulation.setSelection(0);
                    validateNew();
                } else if (ID == R.id.radio_This_Attic_Keen_Wall_No) {
                    linear_Knee_Wall_Insulation.setVisibility(View.GONE);
                    str_zone_knee_wall = "false";
                    str_knee_wall_area = "";
                    str_knee_wall_assembly_code = "";
                    edt_Knee_wall.setText("");
                    spinner_Knee_wall_insulation.setEnabled(false);
                    spinner_Knee_wall_insulation.setSelection(0);
                    validateNew();
                }
            }
        });

        radioGroup_Attic_Floor_Insulation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int ID) {
                if (Roof_Parent_Fragment.populateRoofUi)
                    return;
                // Yes mirrors the ceiling case: the floor level spinner is unlocked and reset, and
                // the stored material, type, quality and inches answers are blanked.
                if (ID == R.id.radio_This_Attic_Floor_Insulation_Yes) {
                    OpenInsulation1.setVisibility(View.GONE);
                    endView1.setVisibility(View.GONE);
                    Know_Attic_Floor_Insulation_Level_R_Value = "Yes";
                    layout_No_Floor_insulation_Level.setVisibility(View.GONE);
                    spinner_ROOF_Attic_Floor_Insulation.setEnabled(true);
                    spinner_ROOF_Attic_Floor_Insulation.setSelection(0);

                    str_Floor_Insulation_ID = "";
                    str_Floor_Type_ID = "";
                    str_Floor_Quality_ID = "";
                    str_Floor_Inches = "";
                    validateNew();
                } else {
                    Know_Attic_Floor_Insulation_Level_R_Value = "No";
                    OpenInsulation1.setVisibility(View.VISIBLE);
                    endView1.setVisibility(View.VISIBLE);
                    layout_No_Floor_insulation_Level.setVisibility(View.VISIBLE);

                    spinner_ROOF_Attic_Floor_Insulation.setEnabled(false);
                    spinner_Attic_Floor_Insulation.setSelection(0);
                    spinner_ROOF_Attic_Floor_Type.setSelection(0);
                    spinner_ROOF_Attic_Floor_Quantity.setSelection(0);
                    spinner_ROOF_Attic_Floor_Insulation.setSelection(0);
                    edt_ROOF_Floor_inches.setText("");
                    validateNew();
                }
            }
        });
    }

    /**
     * Builds adapters directly over the Vars lists for construction, roof color, attic type, floor
     * insulation level and both insulation materials. Exterior finish, insulation level, type,
     * quality and knee wall spinners get adapters later, through setAdapter or getDataBackForth,
     * because their lists depend on an earlier choice or on saved data.
     */
    private void Initialize_RoofAdapters() {
        ROOF_Construction_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.ROOF_Construction_Name);
        ROOF_Construction_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_ROOF_Construction.setAdapter(ROOF_Construction_Adapter);

        ROOF_Enter_The_Roof_Color_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.ROOF_Enter_The_Roof_Color_Name);
        ROOF_Enter_The_Roof_Color_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_ROOF_Enter_The_Roof_Color.setAdapter(ROOF_Enter_The_Roof_Color_Adapter);

        ROOF_Attic_Or_Ceiling_Type_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.ROOF_Attic_Or_Ceiling_Type_Name);
        ROOF_Attic_Or_Ceiling_Type_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_ROOF_Attic_Or_Ceiling_Type.setAdapter(ROOF_Attic_Or_Ceiling_Type_Adapter);

        ROOF_Attic_Floor_Insulation_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.ROOF_Attic_Floor_Insulation_Name);
        ROOF_Attic_Floor_Insulation_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_ROOF_Attic_Floor_Insulation.setAdapter(ROOF_Attic_Floor_Insulation_Adapter);

        Insulation_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.Insulation_Name);
        Insulation_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_ROOF_Attic_Insulation.setAdapter(Insulation_Adapter);

        Floor_Insulation_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.Floor_Insulation_Name);
        Floor_Insulation_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_Attic_Floor_Insulation.setAdapter(Floor_Insulation_Adapter);
    }

    /**
     * Attaches watchers that store each field's text and save. The area fields react in
     * onTextChanged and ignore empty text; the two inches fields react in afterTextChanged and
     * turn inches into an insulation level; the absorptance field checks its range and always
     * saves.
     */
    private void Initilalize_EditTextListeners() {

        edt_Knee_wall.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field does not blank str_knee_wall_area, so the last non-empty
                // value is still saved; the radio and attic type handlers blank it themselves when
                // needed.
                if (!s.toString().equals("")) {
                    str_knee_wall_area = edt_Knee_wall.getText().toString();
                    validateNew();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        edt_ROOF_Ceiling_Area.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // As with the knee wall area, an emptied field leaves the previous
                // str_ceiling_area in place until another handler blanks it.
                if (!s.toString().equals("")) {
                    str_ceiling_area = edt_ROOF_Ceiling_Area.getText().toString();
                    validateNew();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // An emptied attic area is ignored in the same way. Text that is not yet a number, such as
        // ".", counts as 0.
        edt_ROOF_Attic_Area.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editTextValue = s.toString();
                if (!editTextValue.equals("")) {
                    roofAttic = Support.ConvertDoubleValue(editTextValue);
                    if (About_Home_Fragment.floorArea != null) {
                        if (roofAttic1 != null) {
                            double total = roofAttic + roofAttic1;
                            double totalFloor = About_Home_Fragment.floorArea;
                        } else {
                            double roofAttic1 = roofAttic;
                            double totalFloor = About_Home_Fragment.floorArea;
                        }
                    }
                    // The text itself is stored, not the parsed number; validateNew parses it
                    // again when it writes roof_area.
                    str_Attic_Area = edt_ROOF_Attic_Area.getText().toString();
                    validateNew();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Works in afterTextChanged, once the edit is applied, because it may rewrite the field
        // with setText(""), which calls this watcher again on the empty path.
        edt_ROOF_Floor_inches.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String val = edt_ROOF_Floor_inches.getText().toString();

                if (!val.isEmpty()) {
                    int value = Integer.parseInt(val);
                    // Only whole inches from 0 to 24 are accepted. A larger number clears the
                    // field, which re-enters this watcher with empty text, and the level spinner
                    // is reset and locked before a toast names the range.
                    if (value > 24) {
                        edt_ROOF_Floor_inches.setText("");
                        spinner_ROOF_Attic_Floor_Insulation.setEnabled(false);
                        spinner_ROOF_Attic_Floor_Insulation.setSelection(0);
                        Toast.makeText(getActivity(), "Enter Inches 0-24", Toast.LENGTH_SHORT).show();
                    } else {
                        // The per-inch R-value and quality come from roofModel rather than from
                        // the fields the spinners set. validateNew copied those fields into the
                        // model when material and quality were chosen, so the two agree as long as
                        // that save ran first.
                        Floor_Insulation_Inches = Double.parseDouble(val);
                        if (roofModel != null) {
                            Floor_Insulation_R_value = roofModel.getRoof_InsulationValue();
                            Floor_Insulation_Quality = roofModel.getRoof_Quality_Value();
                        }
                        // The database turns inches, per-inch R-value and quality factor into a
                        // whole R-value, which is logged before use.
                        Integer R_Value = db.Calculate_Roof_Floor_InsulationLevel(Floor_Insulation_Inches, Floor_Insulation_R_value, Floor_Insulation_Quality);
                        Log.d("R_Value ", "" + R_Value);
                        String code;
                        // The R-value picks the code of the highest threshold at or below it among
                        // 0, 3, 6, 9, 11, 19, 21, 25, 30, 38, 44, 49 and 60. For example an
                        // R-value of 27 falls in 25 to 29 and picks "ecwf25", an R-value of 19
                        // picks "ecwf19", and anything from 60 up picks "ecwf60".
                        if (R_Value >= 0 && R_Value < 3) {
                            code = "ecwf00";
                        } else if (R_Value >= 3 && R_Value < 6) {
                            code = "ecwf03";
                        } else if (R_Value >= 6 && R_Value < 9) {
                            code = "ecwf06";
                        } else if (R_Value >= 9 && R_Value < 11) {
                            code = "ecwf09";
                        } else if (R_Value >= 11 && R_Value < 19) {
                            code = "ecwf11";
                        } else if (R_Value >= 19 && R_Value < 21) {
                            code = "ecwf19";
                        } else if (R_Value >= 21 && R_Value < 25) {
                            code = "ecwf21";
                        } else if (R_Value >= 25 && R_Value < 30) {
                            code = "ecwf25";
                        } else if (R_Value >= 30 && R_Value < 38) {
                            code = "ecwf30";
                        } else if (R_Value >= 38 && R_Value < 44) {
                            code = "ecwf38";
                        } else if (R_Value >= 44 && R_Value < 49) {
                            code = "ecwf44";
                        } else if (R_Value >= 49 && R_Value < 60) {
                            code = "ecwf49";
                        } else {
                            code = "ecwf60";
                        }

                        // The code is looked up in Vars.ROOF_Attic_Floor_Insulation_Id and the
                        // spinner is locked, since the inches now decide the level. When the
                        // position changes, that selection fires the level listener, which stores
                        // the code as str_Attic_Floor and saves.
                        spinner_ROOF_Attic_Floor_Insulation.setSelection(
                                Vars.ROOF_Attic_Floor_Insulation_Id.indexOf("" + code)
                        );
                        spinner_ROOF_Attic_Floor_Insulation.setEnabled(false);
                    }

                } else {
                    // An emptied field resets and locks the level spinner unless getDataBackForth
                    // has raised insulationBooleanFloor.
                    if (!insulationBooleanFloor) {
                        spinner_ROOF_Attic_Floor_Insulation.setEnabled(false);
                        spinner_ROOF_Attic_Floor_Insulation.setSelection(0);
                    }
                }
                // The text is stored on every path, so an emptied or rejected entry is saved as an
                // empty inches value.
                str_Floor_Inches = edt_ROOF_Floor_inches.getText().toString();
                secondRoofCreation = false;
                validateNew();
            }
        });

        // Same flow as the floor inches watcher, but the level comes from
        // Calculate_InsulationLevel, which also takes the construction and finish ids, and the
        // result picks an entry of insulationValue rather than a fixed code table.
        edt_ROOF_inches.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String val = edt_ROOF_inches.getText().toString();

                if (!val.isEmpty()) {
                    int value = Integer.parseInt(val);
                    if (value > 24) {
                        edt_ROOF_inches.setText("");
                        spinner_ROOF_Insulation_Level.setEnabled(false);
                        spinner_ROOF_Insulation_Level.setSelection(0);
                        Toast.makeText(getActivity(), "Enter Inches 0-24", Toast.LENGTH_SHORT).show();
                    } else {
                        Ceiling_Insulation_Inches = Double.parseDouble(val);
                        // Construction and finish are also read back from roofModel, so they are
                        // the ids last saved by validateNew.
                        if (roofModel != null) {
                            Ceiling_Insulation_R_value = roofModel.getInsulationValue();
                            Ceiling_Insulation_Quality = roofModel.getQuality_Value();
                            Temp_Constrution = roofModel.getConstruction();
                            Temp_Exterior_Finish = roofModel.getExteriorFinish();
                        }
                        Integer R_Value = db.Calculate_InsulationLevel(Ceiling_Insulation_Inches, Ceiling_Insulation_R_value, Ceiling_Insulation_Quality, Temp_Constrution, Temp_Exterior_Finish);
                        Log.d("R_Value ", "" + R_Value);
                        // If no finish has been chosen yet the level map is still empty, so it is
                        // loaded here for the saved construction and finish before the spinner is
                        // rebuilt.
                        if (insulationValue != null && insulationValue.size() == 0) {
                            insulationValue = db.InsulationSpinnerData(Temp_Constrution, Temp_Exterior_Finish);
                        }
                        // setAdapter rebuilds the level spinner over a copy of the Name list,
                        // which resets its selection before the computed level is chosen.
                        setAdapter(spinner_ROOF_Insulation_Level, insulationValue.get("Name"));
                        String valueInsulation;
                        // A result of 0 is written as "00" and any other result as its decimal
                        // digits, for example 19 as "19"; that text's index in the Value list
                        // picks the spinner entry.
                        if (R_Value == 0 || R_Value == 0) {
                            valueInsulation = "00";
                        } else {
                            valueInsulation = String.valueOf(R_Value);
                        }

                        if (insulationValue != null && insulationValue.size() > 0) {
                            spinner_ROOF_Insulation_Level.setSelection(
                                    insulationValue.get("Value").indexOf("" + valueInsulation)
                            );
                        }
                        // The level spinner is locked because the entered inches now decide it.
                        spinner_ROOF_Insulation_Level.setEnabled(false);
                    }
                } else {
                    // insulationBoolean lets exactly one empty text pass without resetting the
                    // level, as happens when restored data has no ceiling inches; the flag is
                    // cleared either way.
                    if (!insulationBoolean) {
                        spinner_ROOF_Insulation_Level.setEnabled(false);
                        spinner_ROOF_Insulation_Level.setSelection(0);
                    }
                    insulationBoolean = false;
                }
                str_Ceiling_Inches = edt_ROOF_inches.getText().toString();
                secondRoofCreation = false;
                validateNew();
            }
        });


        // Values above 1 get an error hint on the field, text that does not parse as a number gets
        // none, and an empty field asks for a value. In every case the text is stored and saved,
        // so a value such as 1.2 is shown with an error and still reaches the model.
        edt_ROOF_Enter_The_Manufactures_Measured_Absorptance.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editTextValue = s.toString();
                if (!editTextValue.equalsIgnoreCase("")) {
                    try {
                        Double valueEntered = Double.valueOf(editTextValue);
                        if (valueEntered > 1) {
                            edt_ROOF_Enter_The_Manufactures_Measured_Absorptance.setError("The value must be smaller or equal to 1");
                        }
                    } catch (NumberFormatException ignored) {
                    }
                } else {
                    edt_ROOF_Enter_The_Manufactures_Measured_Absorptance.setError("Please Enter Value");
                }
                secondRoofCreation = false;
                str_Measured_Absorptance = edt_ROOF_Enter_The_Manufactures_Measured_Absorptance.getText().toString();
                validateNew();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });
    }

    /**
     * Wires the cascading selections. Type, quality, exterior finish and level lists are fetched
     * per parent choice and read back by position, so each Id, Name and Value list in Vars must
     * stay index-aligned with the list its spinner shows.
     */
    private void Initialize_RoofSpinners() {

        // This spinner has no touch guard, so selections made by code, such as the one the floor
        // inches watcher makes, are stored as str_Attic_Floor and saved as well.
        spinner_ROOF_Attic_Floor_Insulation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                str_Attic_Floor = Vars.ROOF_Attic_Floor_Insulation_Id.get(spinner_ROOF_Attic_Floor_Insulation.getSelectedItemPosition());
                validateNew();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Each touch listener only raises its flag, calls performClick for accessibility and
        // returns false, so the spinner still opens normally.
        spinner_Attic_Floor_Insulation.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinnerTouched_ROOF_Attic_Floor_Insulation = true;
                v.performClick();
                return false;
            }
        });

        // Runs on every selection, touched or not, because a restored material must rebuild its
        // type and quality lists and reselect the saved ones.
        spinner_Attic_Floor_Insulation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String FloorInsulID = Vars.Floor_Insulation_Id.get(position);
                String InsulationName = Vars.Floor_Insulation_Name.get(position);

                // The placeholder entry is recognised by its exact text.
                if (!InsulationName.equals("--Select Insulation--")) {
                    // Perlite, vermiculite, the two polystyrene curds, polyurethane,
                    // polyisocyanurate and both spray foams skip the type and quality steps and go
                    // straight to inches; every other material shows the type row and loads the
                    // types for its id.
                    if (!InsulationName.equalsIgnoreCase("Perlite") && !InsulationName.equalsIgnoreCase("Vermiculite") && !InsulationName.equalsIgnoreCase("Polystyrene-large curd") && !InsulationName.equalsIgnoreCase("Polystyrene-small curd") && !InsulationName.equalsIgnoreCase("Polyurethane") && !InsulationName.equalsIgnoreCase("Polyisocyanurate") && !InsulationName.equalsIgnoreCase("Low density spray foam") && !InsulationName.equalsIgnoreCase("High density spray foam")) {
                        type_Blown_roof.setVisibility(View.VISIBLE);
                        type_Blown_roofType.setVisibility(View.VISIBLE);
                        // A blank id counts as 0, and id 0 loads no type list, leaving the type
                        // spinner as it was.
                        int i = !FloorInsulID.isEmpty() ? Integer.parseInt(FloorInsulID) : 0;
                        if (i != 0) {
                            db.Access_Floor_Insulation_Type_Finish_List(FloorInsulID);
                            setAdapter(spinner_ROOF_Attic_Floor_Type, Vars.Floor_Insulation_TypeName);
                            if (Vars.Floor_Insulation_TypeId != null && Vars.Floor_Insulation_TypeId.size() > 0) {
                                // The saved type id is reselected when it exists in the new list;
                                // otherwise the first entry is shown.
                                int index = Objects.requireNonNull(Vars.Floor_Insulation_TypeId).indexOf(str_Floor_Type_ID);
                                if (index == -1) {
                                    spinner_ROOF_Attic_Floor_Type.setSelection(0);
                                } else {
                                    spinner_ROOF_Attic_Floor_Type.setSelection(index);
                                }
                            }
                            // If the shown type is already Blown, the quality row is hidden and
                            // inches can be entered. Otherwise the quality list is loaded for the
                            // saved type id, not the newly shown one, and the saved quality is
                            // reselected only when present and not blank.
                            if (((String) spinner_ROOF_Attic_Floor_Type.getSelectedItem()).equalsIgnoreCase("Blown")) {
                                type_Blown_roof.setVisibility(View.GONE);
                                edt_ROOF_Floor_inches.setEnabled(true);
                            } else {
                                db.Access_Floor_Insulation_Quality_Finish_List(str_Floor_Type_ID);
                                setAdapter(spinner_ROOF_Attic_Floor_Quantity, Vars.Floor_Insulation_Quality_Name);
                                if (Vars.Floor_Insulation_Quality_Id != null && Vars.Floor_Insulation_Quality_Id.size() > 0) {
                                    int index1 = Objects.requireNonNull(Vars.Floor_Insulation_Quality_Id).indexOf(str_Floor_Quality_ID);
                                    if (index1 == -1) {
                                        spinner_ROOF_Attic_Floor_Quantity.setSelection(0);
                                    } else {
                                        if (str_Floor_Quality_ID.equalsIgnoreCase(""))
                                            spinner_ROOF_Attic_Floor_Quantity.setSelection(0);
                                        else
                                            spinner_ROOF_Attic_Floor_Quantity.setSelection(index1);
                                    }
                                }
                            }
                            spinner_ROOF_Attic_Floor_Type.setEnabled(true);
                            // A touched material change clears quality and inches, since they
                            // belonged to the previous material; restored selections keep them.
                            if (spinnerTouched_ROOF_Attic_Floor_Insulation) {
                                spinner_ROOF_Attic_Floor_Quantity.setSelection(0);
                                edt_ROOF_Floor_inches.setText("");
                            }
                            spinner_ROOF_Attic_Floor_Insulation.setEnabled(false);
                        }
                    } else {
                        type_Blown_roof.setVisibility(View.GONE);
                        type_Blown_roofType.setVisibility(View.GONE);
                        edt_ROOF_Floor_inches.setEnabled(true);
                    }
                    // The per-inch R-value is taken from the row at the same position, so
                    // Vars.Floor_Insulation_R_Value must align with the names; validateNew then
                    // copies it into roofModel for the inches calculation.
                    Floor_Insulation_R_value = Double.parseDouble(Vars.Floor_Insulation_R_Value.get(position));
                    str_Floor_Insulation_ID = Vars.Floor_Insulation_Id.get(spinner_Attic_Floor_Insulation.getSelectedItemPosition());
                    validateNew();
                } else {
                    spinner_ROOF_Attic_Floor_Type.setEnabled(false);
                    spinner_ROOF_Attic_Floor_Type.setSelection(0);
                    spinner_ROOF_Attic_Floor_Quantity.setEnabled(false);
                    spinner_ROOF_Attic_Floor_Quantity.setSelection(0);
                    Floor_Insulation_Quality = 0.0;
                    spinner_ROOF_Attic_Floor_Insulation.setEnabled(false);
                    spinner_ROOF_Attic_Floor_Insulation.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_ROOF_Attic_Floor_Type.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinnerTouched_ROOF_Attic_Floor_Type = true;
                v.performClick();
                return false;
            }
        });

        spinner_ROOF_Attic_Floor_Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only touched selections act. Blown hides the quality row and allows inches; Batt
                // loads the quality list for this type id and reselects the saved quality; other
                // names change no rows. The selected type id is then stored and saved even when
                // the placeholder is chosen.
                if (spinnerTouched_ROOF_Attic_Floor_Type) {
                    String floorInsulType = Vars.Floor_Insulation_TypeId.get(position);
                    String insulationTypeName = Vars.Floor_Insulation_TypeName.get(position);
                    if (!insulationTypeName.equals("--Select Type--")) {
                        if (insulationTypeName.equalsIgnoreCase("Blown")) {
                            type_Blown_roof.setVisibility(View.GONE);
                            edt_ROOF_Floor_inches.setEnabled(true);
                        } else if (insulationTypeName.equalsIgnoreCase("Batt")) {
                            type_Blown_roof.setVisibility(View.VISIBLE);
                            int i = !floorInsulType.isEmpty() ? Integer.parseInt(floorInsulType) : 0;
                            if (i != 0) {
                                db.Access_Floor_Insulation_Quality_Finish_List(floorInsulType);
                                setAdapter(spinner_ROOF_Attic_Floor_Quantity, Vars.Floor_Insulation_Quality_Name);
                                if (Vars.Floor_Insulation_Quality_Id != null && Vars.Floor_Insulation_Quality_Id.size() > 0) {
                                    int index = Objects.requireNonNull(Vars.Floor_Insulation_Quality_Id).indexOf(str_Floor_Quality_ID);
                                    if (index == -1) {
                                        spinner_ROOF_Attic_Floor_Quantity.setSelection(0);
                                    } else {
                                        if (str_Floor_Quality_ID.equalsIgnoreCase(""))
                                            spinner_ROOF_Attic_Floor_Quantity.setSelection(0);
                                        else
                                            spinner_ROOF_Attic_Floor_Quantity.setSelection(index);
                                    }
                                }
                                spinner_ROOF_Attic_Floor_Quantity.setEnabled(true);
                                spinner_ROOF_Attic_Floor_Insulation.setEnabled(false);
                            } else {
                                spinner_ROOF_Attic_Floor_Quantity.setEnabled(false);
                                spinner_ROOF_Attic_Floor_Quantity.setSelection(0);
                                spinner_ROOF_Attic_Floor_Insulation.setEnabled(false);
                            }
                        }
                    }
                    str_Floor_Type_ID = Vars.Floor_Insulation_TypeId.get(spinner_ROOF_Attic_Floor_Type.getSelectedItemPosition());
                    validateNew();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_ROOF_Attic_Floor_Quantity.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinnerTouched_ROOF_Attic_Floor_Quantity = true;
                v.performClick();
                return false;
            }
        });
        spinner_ROOF_Attic_Floor_Quantity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A real quality sets the factor from the parallel Value list. A non-zero id opens
                // the inches field and clears it, so the level is recomputed from fresh inches; id
                // 0 locks the inches. The selected id is stored and saved even for the
                // placeholder.
                if (spinnerTouched_ROOF_Attic_Floor_Quantity) {
                    String qualityID = Vars.Floor_Insulation_Quality_Id.get(position);
                    String QualityName = Vars.Floor_Insulation_Quality_Name.get(position);
                    if (!QualityName.equals("--Select Quality--")) {
                        Floor_Insulation_Quality = Double.parseDouble(Vars.Floor_Insulation_Quality_Value.get(position));
                        int index1 = !qualityID.isEmpty() ? Integer.parseInt(qualityID) : 0;
                        if (index1 != 0) {
                            edt_ROOF_Floor_inches.setEnabled(true);
                            edt_ROOF_Floor_inches.setText("");
                            spinner_ROOF_Attic_Floor_Insulation.setEnabled(false);
                        } else {
                            edt_ROOF_Floor_inches.setEnabled(false);
                            spinner_ROOF_Attic_Floor_Insulation.setEnabled(false);
                        }
                    }
                    str_Floor_Quality_ID = Vars.Floor_Insulation_Quality_Id.get(spinner_ROOF_Attic_Floor_Quantity.getSelectedItemPosition());
                    validateNew();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_ROOF_Attic_Insulation.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinnerTouched_ROOF_Attic_Insulation = true;
                v.performClick();
                return false;
            }
        });
        // Same cascade as the floor material listener, on the ceiling lists in Vars.Insulation_*.
        // Here the placeholder only locks the type, quality and level spinners without resetting
        // their selections, and a material with a type step locks the insulation level spinner.
        spinner_ROOF_Attic_Insulation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String insulationId = Vars.Insulation_Id.get(position);
                String insulationName = Vars.Insulation_Name.get(position);
                if (!insulationName.equals("--Select Insulation--")) {
                    if (!insulationName.equalsIgnoreCase("Perlite") && !insulationName.equalsIgnoreCase("Vermiculite") && !insulationName.equalsIgnoreCase("Polystyrene-large curd") && !insulationName.equalsIgnoreCase("Polystyrene-small curd") && !insulationName.equalsIgnoreCase("Polyurethane") && !insulationName.equalsIgnoreCase("Polyisocyanurate") && !insulationName.equalsIgnoreCase("Low density spray foam") && !insulationName.equalsIgnoreCase("High density spray foam")) {
                        type_Blown_insulation.setVisibility(View.VISIBLE);
                        type_Blown_insulationType.setVisibility(View.VISIBLE);
                        int i = !insulationId.isEmpty() ? Integer.parseInt(insulationId) : 0;
                        if (i != 0) {
                            db.Access_Insulation_Type_Finish_List(insulationId);
                            setAdapter(spinner_ROOF_Attic_Type, Vars.Insulation_TypeName);
                            if (Vars.Insulation_TypeId != null && Vars.Insulation_TypeId.size() > 0) {
                                int index = Objects.requireNonNull(Vars.Insulation_TypeId).indexOf(str_Ceiling_Type_ID);
                                if (index == -1) {
                                    spinner_ROOF_Attic_Type.setSelection(0);
                                } else {
                                    spinner_ROOF_Attic_Type.setSelection(index);
                                }
                            }
                            if (((String) spinner_ROOF_Attic_Type.getSelectedItem()).equalsIgnoreCase("Blown")) {
                                type_Blown_insulation.setVisibility(View.GONE);
                                edt_ROOF_inches.setEnabled(true);
                            } else {
                                db.Access_Insulation_Quality_Finish_List(str_Ceiling_Type_ID);
                                setAdapter(spinner_ROOF_Attic_Quantity, Vars.Insulation_Quality_Name);
                                if (Vars.Insulation_Quality_Id != null && Vars.Insulation_Quality_Id.size() > 0) {
                                    int index1 = Objects.requireNonNull(Vars.Insulation_Quality_Id).indexOf(str_Ceiling_Quality_ID);
                                    if (index1 == -1) {
                                        spinner_ROOF_Attic_Quantity.setSelection(0);
                                    } else {
                                        if (str_Ceiling_Quality_ID.equalsIgnoreCase(""))
                                            spinner_ROOF_Attic_Quantity.setSelection(0);
                                        else
                                            spinner_ROOF_Attic_Quantity.setSelection(index1);
                                    }
                                }
                            }
                            spinner_ROOF_Attic_Type.setEnabled(true);
                            // A touched material change clears quality and inches of the previous
                            // material; restored selections keep them.
                            if (spinnerTouched_ROOF_Attic_Insulation) {
                                spinner_ROOF_Attic_Quantity.setSelection(0);
                                edt_ROOF_inches.setText("");
                            }
                            spinner_ROOF_Insulation_Level.setEnabled(false);
                        }
                    } else {
                        type_Blown_insulation.setVisibility(View.GONE);
                        type_Blown_insulationType.setVisibility(View.GONE);
                        edt_ROOF_inches.setEnabled(true);
                    }
                    // Per-inch R-value for the selected ceiling material, later read back from
                    // roofModel by the inches watcher and by getInsulationValue.
                    Ceiling_Insulation_R_value = Double.parseDouble(Vars.Insulation_R_Value.get(position));
                    str_Ceiling_Insulation_ID = Vars.Insulation_Id.get(spinner_ROOF_Attic_Insulation.getSelectedItemPosition());
                    validateNew();
                } else {
                    spinner_ROOF_Attic_Type.setEnabled(false);
                    spinner_ROOF_Attic_Quantity.setEnabled(false);
                    Ceiling_Insulation_Quality = 0.0;
                    spinner_ROOF_Insulation_Level.setEnabled(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_ROOF_Attic_Type.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinnerTouched_ROOF_Attic_Type = true;
                v.performClick();
                return false;
            }
        });
        spinner_ROOF_Attic_Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Unlike the floor version, choosing Batt locks the inches field until a quality
                // is picked, id 0 locks quality, inches and level, and the type id is stored only
                // for a real type.
                if (spinnerTouched_ROOF_Attic_Type) {
                    String insulationTypeID = Vars.Insulation_TypeId.get(position);
                    String roofAtticType = Vars.Insulation_TypeName.get(position);
                    if (!roofAtticType.equals("--Select Type--")) {
                        if (roofAtticType.equalsIgnoreCase("Blown")) {
                            type_Blown_insulation.setVisibility(View.GONE);
                            edt_ROOF_inches.setEnabled(true);
                        } else if (roofAtticType.equalsIgnoreCase("Batt")) {
                            type_Blown_insulation.setVisibility(View.VISIBLE);
                            int i = !insulationTypeID.isEmpty() ? Integer.parseInt(insulationTypeID) : 0;
                            if (i != 0) {
                                db.Access_Insulation_Quality_Finish_List(insulationTypeID);
                                setAdapter(spinner_ROOF_Attic_Quantity, Vars.Insulation_Quality_Name);
                                if (Vars.Insulation_Quality_Id != null && Vars.Insulation_Quality_Id.size() > 0) {
                                    int index = Objects.requireNonNull(Vars.Insulation_Quality_Id).indexOf(str_Ceiling_Quality_ID);
                                    if (index == -1) {
                                        spinner_ROOF_Attic_Quantity.setSelection(0);
                                    } else {
                                        if (str_Ceiling_Quality_ID.equalsIgnoreCase(""))
                                            spinner_ROOF_Attic_Quantity.setSelection(0);
                                        else
                                            spinner_ROOF_Attic_Quantity.setSelection(index);
                                    }
                                }
                                spinner_ROOF_Attic_Quantity.setEnabled(true);
                                edt_ROOF_inches.setEnabled(false);
                                spinner_ROOF_Insulation_Level.setEnabled(false);
                            } else {
                                spinner_ROOF_Attic_Quantity.setEnabled(false);
                                edt_ROOF_inches.setEnabled(false);
                                spinner_ROOF_Insulation_Level.setEnabled(false);
                            }
                        }
                        str_Ceiling_Type_ID = Vars.Insulation_TypeId.get(spinner_ROOF_Attic_Type.getSelectedItemPosition());
                        validateNew();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_ROOF_Attic_Quantity.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinnerTouched_ROOF_Attic_Quantity = true;
                v.performClick();
                return false;
            }
        });
        spinner_ROOF_Attic_Quantity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the factor and id only for a real quality. A non-zero id reopens and
                // clears the inches so the level is recomputed; id 0 keeps the inches locked.
                if (spinnerTouched_ROOF_Attic_Quantity) {
                    String roofAtticQualityID = Vars.Insulation_Quality_Id.get(position);
                    String roofAtticQuality = Vars.Insulation_Quality_Name.get(position);
                    if (!roofAtticQuality.equals("--Select Quality--")) {
                        Ceiling_Insulation_Quality = Double.parseDouble(Vars.Insulation_Quality_Value.get(position));
                        int index = !roofAtticQualityID.isEmpty() ? Integer.parseInt(roofAtticQualityID) : 0;
                        if (index != 0) {
                            edt_ROOF_inches.setEnabled(true);
                            edt_ROOF_inches.setText("");
                            spinner_ROOF_Insulation_Level.setEnabled(false);
                        } else {
                            edt_ROOF_inches.setEnabled(false);
                            spinner_ROOF_Insulation_Level.setEnabled(false);
                        }
                        str_Ceiling_Quality_ID = Vars.Insulation_Quality_Id.get(spinner_ROOF_Attic_Quantity.getSelectedItemPosition());
                        validateNew();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_ROOF_Construction.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinner_Touched_construction = true;
                v.performClick();
                return false;
            }
        });
        spinner_ROOF_Construction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only touched changes act. A real construction loads its exterior finishes,
                // rebuilds that spinner and saves the construction id; the entry's id, not its
                // name, is compared with the placeholder text.
                if (spinner_Touched_construction) {
                    String exteriorFinID = Vars.ROOF_Construction_Id.get(position);
                    Temp_Constrution = Vars.ROOF_Construction_Id.get(position);
                    if (!Vars.ROOF_Construction_Id.get(position).equals("--Select One--")) {
                        db.Access_ROOF_Exterior_Finish_List(exteriorFinID);
                        setAdapter(spinner_ROOF_Exterior_Finish, Vars.ROOF_Exterior_Finish_Name);
                        if (Vars.ROOF_Exterior_Finish_Id != null && Vars.ROOF_Exterior_Finish_Id.size() > 0) {
                            int index = Objects.requireNonNull(Vars.ROOF_Exterior_Finish_Id).indexOf(str_Exterior_Finish);
                            if (index == -1) {
                                spinner_ROOF_Exterior_Finish.setSelection(0);

                            } else {
                                spinner_ROOF_Exterior_Finish.setSelection(index);
                            }
                        }
                        str_Construction = Vars.ROOF_Construction_Id.get(spinner_ROOF_Construction.getSelectedItemPosition());
                        validateNew();
                    }
                    // Whatever was chosen, everything that depends on the construction is reset:
                    // finish, level and the ceiling material, type and quality selections and ids.
                    // Checking Yes on the ceiling question runs its listener, which blanks the
                    // remaining ceiling answers and saves, provided Yes was not already checked.
                    str_Exterior_Finish = "";
                    spinner_ROOF_Exterior_Finish.setSelection(0);
                    spinner_ROOF_Insulation_Level.setSelection(0);
                    str_Insulation_Level = "";
                    spinner_ROOF_Attic_Insulation.setSelection(0);
                    str_Ceiling_Insulation_ID = "";
                    spinner_ROOF_Attic_Type.setSelection(0);
                    str_Ceiling_Type_ID = "";
                    spinner_ROOF_Attic_Quantity.setSelection(0);
                    str_Ceiling_Quality_ID = "";
                    radio_This_Attic_Ceiling_Insulation_Yes.setChecked(true);
                    spinner_ROOF_Insulation_Level.setEnabled(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_ROOF_Exterior_Finish.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinnerTouched_Exterior = true;
                v.performClick();
                return false;
            }
        });
        spinner_ROOF_Exterior_Finish.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only touched changes act. The level map is reloaded for the selected
                // construction and finish ids, the level spinner is rebuilt over its Name list
                // with the saved level reselected, and getInsulationValue reapplies any entered
                // inches. The spinner is enabled last, so it stays editable even when inches chose
                // the level.
                if (spinnerTouched_Exterior) {
                    String exteriorFinID = Vars.ROOF_Exterior_Finish_Id.get(position);
                    String ExterFinName = Vars.ROOF_Exterior_Finish_Id.get(position);
                    Temp_Exterior_Finish = Vars.ROOF_Exterior_Finish_Id.get(position);
                    String valuefor_Construction = Vars.ROOF_Construction_Id.get(spinner_ROOF_Construction.getSelectedItemPosition());
                    if (!ExterFinName.equals("--Select One--")) {
                        insulationValue = db.InsulationSpinnerData(valuefor_Construction, exteriorFinID);
                        ROOF_Insulation_Level_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, insulationValue.get("Name"));
                        ROOF_Insulation_Level_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_ROOF_Insulation_Level.setAdapter(ROOF_Insulation_Level_Adapter);
                        spinner_ROOF_Insulation_Level.setSelection(insulationValue.get("Value").indexOf(str_Insulation_Level));
                        getInsulationValue();
                        spinner_ROOF_Insulation_Level.setEnabled(true);
                        str_Exterior_Finish = Vars.ROOF_Exterior_Finish_Id.get(spinner_ROOF_Exterior_Finish.getSelectedItemPosition());
                        validateNew();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_ROOF_Insulation_Level.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinnerTouched_Insulation = true;
                v.performClick();
                return false;
            }
        });
        spinner_ROOF_Insulation_Level.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // No touch guard: every selection, including those made by the inches watchers,
                // stores the level code at the same index of the Value list. Nothing is stored
                // before a level map has been loaded.
                if (insulationValue != null && insulationValue.size() > 0) {
                    str_Insulation_Level = Objects.requireNonNull(insulationValue.get("Value")).get(spinner_ROOF_Insulation_Level.getSelectedItemPosition());
                    validateNew();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_ROOF_Enter_The_Roof_Color.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only "Cool Color" asks for a measured absorptance. Any other color hides the
                // field and clears it, and its watcher then stores an empty absorptance and saves.
                if (Vars.ROOF_Enter_The_Roof_Color_Name.get(position).equals("Cool Color")) {
                    linear_Manufacturers_Measured.setVisibility(View.VISIBLE);
                } else {
                    linear_Manufacturers_Measured.setVisibility(View.GONE);
                    edt_ROOF_Enter_The_Manufactures_Measured_Absorptance.setText("");
                }
                // The color id is stored on every selection, including the first one Android
                // reports after the adapter is set.
                str_Roof_Color = Vars.ROOF_Enter_The_Roof_Color_Id.get(spinner_ROOF_Enter_The_Roof_Color.getSelectedItemPosition());
                secondRoofCreation = false;
                validateNew();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_Knee_wall_insulation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first callback after getDataBackForth is skipped, so the spinner's initial
                // selection does not overwrite the restored code; every later selection, by user
                // or code, stores the code at its position.
                if (!FloorKneeWall) {
                    str_knee_wall_assembly_code = Vars.ROOF_Knee_Wall_Insulation_Id.get(spinner_Knee_wall_insulation.getSelectedItemPosition());
                    validateNew();
                }
                FloorKneeWall = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_ROOF_Attic_Or_Ceiling_Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first callback after getDataBackForth is skipped in the same way. Afterwards
                // any change of type wipes all floor, knee wall and area answers, since they
                // belong to the previous layout.
                if (!AtticTypeBoolean) {
                    // The cathedral layout is chosen by the entry's name, while validateNew and
                    // getDataBackForth test the stored id "cath_ceiling". A cathedral ceiling
                    // keeps only the ceiling area row and hides the floor, knee wall and attic
                    // area rows.
                    if (Vars.ROOF_Attic_Or_Ceiling_Type_Name.get(position).equalsIgnoreCase("Cathedral Ceiling")) {
                        spinner_ROOF_Attic_Floor_Insulation.setSelection(0);
                        str_Floor_Insulation_ID = "";
                        str_Floor_Type_ID = "";
                        str_Floor_Quality_ID = "";
                        str_Floor_Inches = "";
                        str_Attic_Floor = "";
                        str_ceiling_area = "";
                        str_knee_wall_assembly_code = "";
                        str_Knee_Area = "";
                        str_Attic_Area = "";

                        spinner_Attic_Floor_Insulation.setSelection(0);
                        spinner_ROOF_Attic_Floor_Type.setSelection(0);
                        spinner_ROOF_Attic_Floor_Quantity.setSelection(0);
                        spinner_ROOF_Attic_Floor_Insulation.setSelection(0);
                        spinner_Knee_wall_insulation.setSelection(0);

                        // Clearing these texts fires their watchers. The area watchers ignore
                        // empty text, which is why the strings were blanked first, and the floor
                        // inches watcher resets the floor level.
                        edt_ROOF_Floor_inches.setText("");
                        edt_ROOF_Ceiling_Area.setText("");
                        edt_Knee_wall.setText("");
                        edt_ROOF_Attic_Area.setText("");

                        liner_ceiling_area.setVisibility(View.VISIBLE);
                        liner_do_you_know_attic_floor_insulation_level.setVisibility(View.GONE);
                        linear_Floor_Insulation.setVisibility(View.GONE);
                        liner_ken_wall.setVisibility(View.GONE);
                        linear_Knee_Wall_Insulation.setVisibility(View.GONE);
                        linear_Attic_Area.setVisibility(View.GONE);
                    } else {
                        liner_ceiling_area.setVisibility(View.GONE);
                        liner_do_you_know_attic_floor_insulation_level.setVisibility(View.VISIBLE);
                        linear_Floor_Insulation.setVisibility(View.VISIBLE);
                        liner_ken_wall.setVisibility(View.VISIBLE);
                        linear_Knee_Wall_Insulation.setVisibility(View.VISIBLE);
                        linear_Attic_Area.setVisibility(View.VISIBLE);

                        spinner_ROOF_Attic_Floor_Insulation.setEnabled(true);
                        spinner_ROOF_Attic_Floor_Insulation.setSelection(0);
                        radio_This_Attic_Floor_Insulation_Yes.setChecked(true);

                        str_Floor_Insulation_ID = "";
                        str_Floor_Type_ID = "";
                        str_Floor_Quality_ID = "";
                        str_Floor_Inches = "";
                        str_Attic_Floor = "";
                        str_ceiling_area = "";
                        str_knee_wall_assembly_code = "";
                        str_Knee_Area = "";
                        str_Attic_Area = "";

                        spinner_Attic_Floor_Insulation.setSelection(0);
                        spinner_ROOF_Attic_Floor_Type.setSelection(0);
                        spinner_ROOF_Attic_Floor_Quantity.setSelection(0);
                        spinner_ROOF_Attic_Floor_Insulation.setSelection(0);
                        spinner_Knee_wall_insulation.setSelection(0);

                        edt_ROOF_Floor_inches.setText("");
                        edt_ROOF_Ceiling_Area.setText("");
                        edt_Knee_wall.setText("");
                        edt_ROOF_Attic_Area.setText("");
                    }
                    // The type id is stored last, so validateNew sees the new type when it mirrors
                    // the attic and ceiling areas.
                    str_Attic_Type = Vars.ROOF_Attic_Or_Ceiling_Type_Id.get(spinner_ROOF_Attic_Or_Ceiling_Type.getSelectedItemPosition());
                    secondRoofCreation = false;
                    validateNew();
                }
                // Clearing the flag here makes the skip apply to one callback only.
                AtticTypeBoolean = false;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Copies every form field into roofModel and writes it with db.updateRoof. It runs after
     * nearly every edit, so the stored record follows the form as it changes; it does nothing when
     * no model was passed in.
     */
    public void validateNew() {
        if (roofModel != null) {
            // The two area fields are kept equal by type: for "vented_attic" the ceiling area
            // copies the attic area, and for "cath_ceiling" the attic area copies the ceiling
            // area. For example, a vented attic with attic area "1200" also saves ceiling area
            // "1200".
            if (str_Attic_Type.equals("vented_attic")) {
                str_ceiling_area = str_Attic_Area;
            } else if (str_Attic_Type.equals("cath_ceiling")) {
                str_Attic_Area = str_ceiling_area;
            }

            roofModel.setGUID(Vars.Current_This_Insp_GUID);
            // If the area text cannot be converted, the exception is swallowed and the model keeps
            // its previous area; absorptance below is handled the same way.
            try {
                roofModel.setRoof_area(Support.ConvertDoubleValue(str_Attic_Area));
            } catch (Exception ignored) {
            }
            roofModel.setConstruction(str_Construction);
            roofModel.setExteriorFinish(str_Exterior_Finish);
            roofModel.setInsulationLevel(str_Insulation_Level);
            // The roof assembly code is the plain concatenation of construction id, level code and
            // finish id, in that order and with no separator. A missing part is simply absent, so
            // a level of "19" with empty construction and finish gives "19".
            roofModel.setRoof_assembly_code(str_Construction + str_Insulation_Level + str_Exterior_Finish);
            roofModel.setRoof_color(str_Roof_Color);
            try {
                roofModel.setRoof_absorptance(Support.ConvertDoubleValue(str_Measured_Absorptance));
            } catch (Exception ignored) {
            }
            roofModel.setRoof_type(str_Attic_Type);
            // The floor insulation level code is saved as the ceiling assembly code.
            roofModel.setCeiling_assembly_code(str_Attic_Floor);
            // The created date is refreshed on every save, not only the first.
            roofModel.setCreateddate(Support.GetCreatedDate());
            roofModel.setKnow_Attic_Ceiling_Insulation_Level_R_Value(str_Know_Attic_Ceiling_Insulation_Level_R_Value);
            roofModel.setCeiling_Insulation_ID(str_Ceiling_Insulation_ID);
            roofModel.setCeiling_Type_ID(str_Ceiling_Type_ID);
            roofModel.setCeiling_Quality_ID(str_Ceiling_Quality_ID);
            roofModel.setCeiling_Inches(str_Ceiling_Inches);
            roofModel.setKnow_Attic_Floor_Insulation_Level_R_Value(Know_Attic_Floor_Insulation_Level_R_Value);
            roofModel.setFloor_Insulation_ID(str_Floor_Insulation_ID);
            roofModel.setFloor_Type_ID(str_Floor_Type_ID);
            roofModel.setFloor_Quality_ID(str_Floor_Quality_ID);
            roofModel.setFloor_Inches(str_Floor_Inches);
            // Per-inch R-values and quality factors are saved so the inches watchers can read them
            // back from the model.
            roofModel.setInsulationValue(Ceiling_Insulation_R_value);
            roofModel.setQuality_Value(Ceiling_Insulation_Quality);
            roofModel.setRoof_InsulationValue(Floor_Insulation_R_value);
            roofModel.setRoof_Quality_Value(Floor_Insulation_Quality);
            roofModel.setKnee_wall_assembly_code(str_knee_wall_assembly_code);
            roofModel.setZone_knee_wall(str_zone_knee_wall);
            roofModel.setKnee_wall_area(str_knee_wall_area);
            roofModel.setCeiling_area(str_ceiling_area);
            // Listeners run on the UI thread, so each save happens there; every keystroke in a
            // non-empty area field writes the whole record.
            db.updateRoof(roofModel);
        }

    }

    /**
     * Each call builds a new adapter over a copy of the given list, which also resets the
     * selection to the first entry. The copy keeps this roof's spinner intact when the other
     * roof's fragment reloads the shared Vars list.
     */
    private void setAdapter(Spinner spinner, ArrayList<String> names) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, new ArrayList<String>(names));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Replays the saved roof into the widgets. It raises the guard flags first, reads every field
     * from the model, loads dependent lists for the saved parents, then sets texts, adapters,
     * selections, radio buttons and row visibility.
     */
    public void getDataBackForth() {
        insulationBoolean = true;
        insulationBooleanFloor = true;
        Roof_Parent_Fragment.populateRoofUi = true;
        AtticTypeBoolean = true;
        FloorKneeWall = true;
        if (roofModel != null) {
            // All fields are read before the first setText, because each setText fires a watcher
            // that calls validateNew and writes every field back; setting text earlier would save
            // blanks over the stored values.
            try {
                str_Attic_Area = String.valueOf(roofModel.getRoof_area());
            } catch (Exception ignored) {
            }
            str_Construction = roofModel.getConstruction();
            str_Exterior_Finish = roofModel.getExteriorFinish();
            str_Insulation_Level = roofModel.getInsulationLevel();
            str_Roof_Color = roofModel.getRoof_color();
            str_Know_Attic_Ceiling_Insulation_Level_R_Value = roofModel.getKnow_Attic_Ceiling_Insulation_Level_R_Value();
            str_Ceiling_Insulation_ID = roofModel.getCeiling_Insulation_ID();
            str_Ceiling_Type_ID = roofModel.getCeiling_Type_ID();
            str_Ceiling_Quality_ID = roofModel.getCeiling_Quality_ID();
            // Concatenating with "" turns a null inches value into the text "null", one reason the
            // checks below compare against "null".
            str_Ceiling_Inches = "" + roofModel.getCeiling_Inches();
            str_Attic_Type = roofModel.getRoof_type();
            str_knee_wall_assembly_code = roofModel.getKnee_wall_assembly_code();
            str_zone_knee_wall = roofModel.getZone_knee_wall();
            str_knee_wall_area = roofModel.getKnee_wall_area();
            str_ceiling_area = roofModel.getCeiling_area();

            Know_Attic_Floor_Insulation_Level_R_Value = roofModel.getKnow_Attic_Floor_Insulation_Level_R_Value();
            str_Floor_Insulation_ID = roofModel.getFloor_Insulation_ID();
            str_Floor_Type_ID = roofModel.getFloor_Type_ID();
            str_Floor_Quality_ID = roofModel.getFloor_Quality_ID();
            str_Floor_Inches = roofModel.getFloor_Inches();
            second_roof = roofModel.getSecondRoof();

            try {
                str_Measured_Absorptance = String.valueOf(roofModel.getRoof_absorptance());
            } catch (Exception ignored) {
            }
            str_Attic_Floor = roofModel.getCeiling_assembly_code();
            Ceiling_Insulation_R_value = roofModel.getInsulationValue();
            Ceiling_Insulation_Quality = roofModel.getQuality_Value();

            Floor_Insulation_R_value = roofModel.getRoof_InsulationValue();
            Floor_Insulation_Quality = roofModel.getRoof_Quality_Value();

            // The finish and level lists are loaded only when a construction was saved.
            if (!str_Construction.equals("")) {
                db.Access_ROOF_Exterior_Finish_List(str_Construction);
                db.Access_ROOF_Insulation_Level_List(str_Construction, str_Exterior_Finish);
            }
            db.InsulationSpinnerData(str_Construction, str_Exterior_Finish);
            // The attic area watcher stores this text and saves once; an empty area is ignored by
            // it.
            edt_ROOF_Attic_Area.setText(str_Attic_Area);
            if (!str_Construction.equals("")) {
                setAdapter(spinner_ROOF_Construction, Vars.ROOF_Construction_Name);
                if (Vars.ROOF_Construction_Id != null && Vars.ROOF_Construction_Id.size() > 0) {
                    int index = Objects.requireNonNull(Vars.ROOF_Construction_Id).indexOf(str_Construction);
                    if (index == -1) {
                        spinner_ROOF_Construction.setSelection(0);
                    } else {
                        spinner_ROOF_Construction.setSelection(index);
                    }
                }
            }

            // The finish spinner is always rebuilt, and the saved finish is reselected when found.
            setAdapter(spinner_ROOF_Exterior_Finish, Vars.ROOF_Exterior_Finish_Name);
            if (Vars.ROOF_Exterior_Finish_Id != null && Vars.ROOF_Exterior_Finish_Id.size() > 0) {
                int index = Objects.requireNonNull(Vars.ROOF_Exterior_Finish_Id).indexOf(str_Exterior_Finish);
                if (index == -1) {
                    spinner_ROOF_Exterior_Finish.setSelection(0);
                } else {
                    // When the saved finish matches the first entry, the list is reloaded with the
                    // fixed key "rfwf" and the spinner rebuilt instead of selecting that entry.
                    if (index == 0) {
                        db.Access_ROOF_Exterior_Finish_List("rfwf");
                        setAdapter(spinner_ROOF_Exterior_Finish, Vars.ROOF_Exterior_Finish_Name);
                    } else {
                        spinner_ROOF_Exterior_Finish.setSelection(index);
                    }
                }
            }

            // The level spinner is rebuilt only when a level was saved, and insulationValue is
            // filled here so later level selections can be stored.
            if (str_Insulation_Level != null && !str_Insulation_Level.equals("")) {
                insulationValue = db.InsulationSpinnerData(str_Construction, str_Exterior_Finish);
                ROOF_Insulation_Level_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, insulationValue.get("Name"));
                ROOF_Insulation_Level_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_ROOF_Insulation_Level.setAdapter(ROOF_Insulation_Level_Adapter);
                spinner_ROOF_Insulation_Level.setSelection(insulationValue.get("Value").indexOf(str_Insulation_Level));
            }

            // The ceiling answer is restored by hand, since populateRoofUi keeps the radio
            // listener silent. A missing, "null" or empty answer counts as Yes, any text
            // containing "Yes" is Yes, and anything else is No with the level spinner locked.
            if (str_Know_Attic_Ceiling_Insulation_Level_R_Value.equals("null") || str_Know_Attic_Ceiling_Insulation_Level_R_Value.equalsIgnoreCase("")) {
                radio_This_Attic_Ceiling_Insulation_Yes.setChecked(true);
                OpenInsulation.setVisibility(View.GONE);
                lineat_No_Ceiling_insulation_Level.setVisibility(View.GONE);
                spinner_ROOF_Insulation_Level.setEnabled(true);
            } else {
                if (str_Know_Attic_Ceiling_Insulation_Level_R_Value.toString().contains("Yes")) {
                    radio_This_Attic_Ceiling_Insulation_Yes.setChecked(true);
                    OpenInsulation.setVisibility(View.GONE);
                    lineat_No_Ceiling_insulation_Level.setVisibility(View.GONE);
                    spinner_ROOF_Insulation_Level.setEnabled(true);
                } else {
                    lineat_No_Ceiling_insulation_Level.setVisibility(View.VISIBLE);
                    radio_This_Attic_Ceiling_Insulation_No.setChecked(true);
                    OpenInsulation.setVisibility(View.VISIBLE);
                    spinner_ROOF_Insulation_Level.setEnabled(false);
                }
            }

            // Knee walls default to Yes as well; only a stored value without "true" selects No and
            // hides the insulation row.
            if (str_zone_knee_wall.equals("null") || str_zone_knee_wall.equalsIgnoreCase("")) {
                radio_This_Attic_Keen_Wall_Yes.setChecked(true);
                linear_Knee_Wall_Insulation.setVisibility(View.VISIBLE);
            } else {
                if (str_zone_knee_wall.contains("true")) {
                    radio_This_Attic_Keen_Wall_Yes.setChecked(true);
                    linear_Knee_Wall_Insulation.setVisibility(View.VISIBLE);
                } else {
                    radio_This_Attic_Keen_Wall_Yes.setChecked(false);
                    radio_This_Attic_Keen_Wall_No.setChecked(true);
                    linear_Knee_Wall_Insulation.setVisibility(View.GONE);
                }
            }

            // The ceiling material spinner is rebuilt over a copy of Vars.Insulation_Name and the
            // saved id reselected; that selection fires the material listener, which reloads the
            // type and quality lists and reselects the saved ones.
            setAdapter(spinner_ROOF_Attic_Insulation, Vars.Insulation_Name);
            if (!str_Ceiling_Insulation_ID.equals("null") && !str_Ceiling_Insulation_ID.equals("")) {
                if (Vars.Insulation_Id != null && Vars.Insulation_Id.size() > 0) {
                    int index = Objects.requireNonNull(Vars.Insulation_Id).indexOf(str_Ceiling_Insulation_ID);
                    if (index == -1) {
                        spinner_ROOF_Attic_Insulation.setSelection(0);
                    } else {
                        spinner_ROOF_Attic_Insulation.setSelection(index);
                    }
                }
            }
            // The type and quality lists for the saved ids are also loaded directly, so they exist
            // before the cascaded selections look them up.
            if (!str_Ceiling_Insulation_ID.equals("null")) {
                db.Access_Insulation_Type_Finish_List(str_Ceiling_Insulation_ID);
            }
            if (!str_Ceiling_Type_ID.equals("null")) {
                db.Access_Insulation_Quality_Finish_List(str_Ceiling_Type_ID);
            }

            // Restoring the inches fires the inches watchers, which recompute the level from the
            // restored material and quality; an empty ceiling value leaves the level alone because
            // of insulationBoolean.
            if (!str_Ceiling_Inches.equals("null")) {
                edt_ROOF_inches.setText(str_Ceiling_Inches);
            }
            if (!str_Floor_Inches.equals("null")) {
                edt_ROOF_Floor_inches.setText(str_Floor_Inches);
            }
            if (!str_knee_wall_area.equals("null")) {
                edt_Knee_wall.setText(str_knee_wall_area);
            }
            if (!str_ceiling_area.equals("null")) {
                edt_ROOF_Ceiling_Area.setText(str_ceiling_area);
            }

            // Restoring the absorptance text triggers its watcher, which checks the range and
            // saves once more.
            edt_ROOF_Enter_The_Manufactures_Measured_Absorptance.setText(str_Measured_Absorptance);
            if (!str_Roof_Color.equals("")) {
                setAdapter(spinner_ROOF_Enter_The_Roof_Color, Vars.ROOF_Enter_The_Roof_Color_Name);
                if (Vars.ROOF_Enter_The_Roof_Color_Id != null && Vars.ROOF_Enter_The_Roof_Color_Id.size() > 0) {
                    int index = Objects.requireNonNull(Vars.ROOF_Enter_The_Roof_Color_Id).indexOf(str_Roof_Color);
                    if (index == -1) {
                        spinner_ROOF_Enter_The_Roof_Color.setSelection(0);
                    } else {
                        spinner_ROOF_Enter_The_Roof_Color.setSelection(index);
                    }
                }
            }
            // The attic type spinner is restored only when a type was saved. Its first callback is
            // skipped by AtticTypeBoolean, so the rows are laid out here instead of by the
            // listener.
            if (!str_Attic_Type.equals("")) {
                setAdapter(spinner_ROOF_Attic_Or_Ceiling_Type, Vars.ROOF_Attic_Or_Ceiling_Type_Name);
                if (Vars.ROOF_Attic_Or_Ceiling_Type_Id != null && Vars.ROOF_Attic_Or_Ceiling_Type_Id.size() > 0) {
                    int index = Objects.requireNonNull(Vars.ROOF_Attic_Or_Ceiling_Type_Id).indexOf(str_Attic_Type);
                    if (index == -1) {
                        spinner_ROOF_Attic_Or_Ceiling_Type.setSelection(0);

                    } else {
                        spinner_ROOF_Attic_Or_Ceiling_Type.setSelection(index);
                        // For a cathedral ceiling the floor and knee wall rows are hidden and the
                        // attic area and knee wall code are blanked in memory; validateNew later
                        // refills the attic area from the ceiling area.
                        if (str_Attic_Type.equals("cath_ceiling")) {
                            liner_ceiling_area.setVisibility(View.VISIBLE);
                            liner_do_you_know_attic_floor_insulation_level.setVisibility(View.GONE);
                            linear_Floor_Insulation.setVisibility(View.GONE);
                            spinner_Knee_wall_insulation.setSelection(0);
                            liner_ken_wall.setVisibility(View.GONE);
                            linear_Knee_Wall_Insulation.setVisibility(View.GONE);
                            linear_Attic_Area.setVisibility(View.GONE);

                            str_knee_wall_assembly_code = "";
                            str_Knee_Area = "";
                            str_Attic_Area = "";
                        } else {
                            liner_ceiling_area.setVisibility(View.GONE);
                            liner_do_you_know_attic_floor_insulation_level.setVisibility(View.VISIBLE);
                            linear_Floor_Insulation.setVisibility(View.VISIBLE);
                            liner_ken_wall.setVisibility(View.VISIBLE);
                            // Other types show the attic rows, with the knee wall insulation row
                            // only when the stored answer is exactly "true", and blank the ceiling
                            // area, which validateNew refills from the attic area for a vented
                            // attic.
                            if (str_zone_knee_wall.equals("true")) {
                                linear_Knee_Wall_Insulation.setVisibility(View.VISIBLE);
                            } else {
                                linear_Knee_Wall_Insulation.setVisibility(View.GONE);
                            }
                            linear_Attic_Area.setVisibility(View.VISIBLE);
                            str_ceiling_area = "";
                        }
                    }
                }
            }

            // The knee wall spinner gets its adapter only here, and its first callback is skipped
            // through FloorKneeWall so the reselected code survives.
            setAdapter(spinner_Knee_wall_insulation, Vars.ROOF_Knee_Wall_Insulation_Name);
            if (!str_knee_wall_assembly_code.equals("")) {
                if (Vars.ROOF_Knee_Wall_Insulation_Id != null && Vars.ROOF_Knee_Wall_Insulation_Name.size() > 0) {
                    int index = Objects.requireNonNull(Vars.ROOF_Knee_Wall_Insulation_Id).indexOf(str_knee_wall_assembly_code);
                    if (index == -1) {
                        spinner_Knee_wall_insulation.setSelection(0);
                    } else {
                        spinner_Knee_wall_insulation.setSelection(index);
                    }
                }
            }

            // Floor level, material, type and quality are restored like the ceiling ones; a stored
            // "null" or empty id leaves those spinners on their defaults.
            if (!str_Attic_Floor.equals("null") && !str_Attic_Floor.equals("")) {
                setAdapter(spinner_ROOF_Attic_Floor_Insulation, Vars.ROOF_Attic_Floor_Insulation_Name);
                if (Vars.ROOF_Attic_Floor_Insulation_Id != null && Vars.ROOF_Attic_Floor_Insulation_Id.size() > 0) {
                    int index = Objects.requireNonNull(Vars.ROOF_Attic_Floor_Insulation_Id).indexOf(str_Attic_Floor);
                    if (index == -1) {
                        spinner_ROOF_Attic_Floor_Insulation.setSelection(0);
                    } else {
                        spinner_ROOF_Attic_Floor_Insulation.setSelection(index);
                    }
                }
            }

            if (!str_Floor_Insulation_ID.equals("null") && !str_Floor_Insulation_ID.equals("")) {
                setAdapter(spinner_Attic_Floor_Insulation, Vars.Floor_Insulation_Name);
                if (Vars.Floor_Insulation_Id != null && Vars.Floor_Insulation_Id.size() > 0) {
                    int index = Objects.requireNonNull(Vars.Floor_Insulation_Id).indexOf(str_Floor_Insulation_ID);
                    if (index == -1) {
                        spinner_Attic_Floor_Insulation.setSelection(0);
                    } else {
                        spinner_Attic_Floor_Insulation.setSelection(index);
                    }
                }
            }

            if (!str_Floor_Insulation_ID.equals("null")) {
                db.Access_Floor_Insulation_Type_Finish_List(str_Floor_Insulation_ID);
            }
            if (!str_Floor_Type_ID.equals("null")) {
                db.Access_Floor_Insulation_Quality_Finish_List(str_Floor_Type_ID);
            }


            // The floor answer is restored by hand as well; a missing, "null" or empty answer is
            // treated as Yes and kept in memory as "Yes", so the next save writes it.
            if (Know_Attic_Floor_Insulation_Level_R_Value.equals("null") || Know_Attic_Floor_Insulation_Level_R_Value.equalsIgnoreCase("")) {
                OpenInsulation1.setVisibility(View.GONE);
                endView1.setVisibility(View.GONE);
                Know_Attic_Floor_Insulation_Level_R_Value = "Yes";
                layout_No_Floor_insulation_Level.setVisibility(View.GONE);
                radio_This_Attic_Floor_Insulation_Yes.setChecked(true);
                spinner_ROOF_Attic_Floor_Insulation.setEnabled(true);
            } else {
                if (Know_Attic_Floor_Insulation_Level_R_Value.toString().contains("Yes")) {
                    OpenInsulation1.setVisibility(View.GONE);
                    endView1.setVisibility(View.GONE);
                    Know_Attic_Floor_Insulation_Level_R_Value = "Yes";
                    layout_No_Floor_insulation_Level.setVisibility(View.GONE);
                    radio_This_Attic_Floor_Insulation_Yes.setChecked(true);
                    spinner_ROOF_Attic_Floor_Insulation.setEnabled(true);
                } else {
                    OpenInsulation1.setVisibility(View.VISIBLE);
                    endView1.setVisibility(View.VISIBLE);
                    layout_No_Floor_insulation_Level.setVisibility(View.VISIBLE);
                    radio_This_Attic_Floor_Insulation_No.setChecked(true);
                    layout_No_Floor_insulation_Level.setVisibility(View.VISIBLE);
                    spinner_ROOF_Attic_Floor_Insulation.setEnabled(false);
                }
            }
        }
    }

    /**
     * Recomputes the ceiling level from inches already in the field; the exterior finish listener
     * calls it after loading a new level list. It repeats the ceiling inches watcher's logic, does
     * nothing for empty text and does not save, leaving that to the caller.
     */
    private void getInsulationValue() {
        String val = edt_ROOF_inches.getText().toString();
        if (!val.isEmpty()) {
            int value = Integer.parseInt(val);
            // More than 24 inches clears the field, which fires the inches watcher and saves an
            // empty inches value.
            if (value > 24) {
                edt_ROOF_inches.setText("");
                spinner_ROOF_Insulation_Level.setEnabled(false);
                spinner_ROOF_Insulation_Level.setSelection(0);
                Toast.makeText(getActivity(), "Enter Inches 0-24", Toast.LENGTH_SHORT).show();
            } else {
                Ceiling_Insulation_Inches = Double.parseDouble(val);
                if (roofModel != null) {
                    Ceiling_Insulation_R_value = roofModel.getInsulationValue();
                    Ceiling_Insulation_Quality = roofModel.getQuality_Value();
                    Temp_Constrution = roofModel.getConstruction();
                    Temp_Exterior_Finish = roofModel.getExteriorFinish();
                }
                Integer R_Value = db.Calculate_InsulationLevel(Ceiling_Insulation_Inches, Ceiling_Insulation_R_value, Ceiling_Insulation_Quality, Temp_Constrution, Temp_Exterior_Finish);
                Log.d("R_Value ", "" + R_Value);
                if (insulationValue != null && insulationValue.size() == 0) {
                    insulationValue = db.InsulationSpinnerData(Temp_Constrution, Temp_Exterior_Finish);
                }
                setAdapter(spinner_ROOF_Insulation_Level, insulationValue.get("Name"));
                String valueInsulation;
                // As in the watcher, 0 becomes "00" and other results their decimal digits before
                // the Value list lookup.
                if (R_Value == 0 || R_Value == 0) {
                    valueInsulation = "00";
                } else {
                    valueInsulation = String.valueOf(R_Value);
                }
                if (insulationValue != null && insulationValue.size() > 0) {
                    spinner_ROOF_Insulation_Level.setSelection(
                            insulationValue.get("Value").indexOf("" + valueInsulation)
                    );
                }
                spinner_ROOF_Insulation_Level.setEnabled(false);
            }
        }
    }

    /**
     * Dispatches by view id. The photo icon needs the host activity to be Inspection_Form, since
     * it is cast without a check; each help icon opens Support.Show_Helper with a title and a text
     * body, several of which contain HTML markup such as line breaks and bold tags.
     */
    @Override
    public void onClick(View v) {
        getActivity().getCurrentFocus();

        switch (v.getId()) {
            case R.id.img_Choose_Photo:
                ((Inspection_Form) getActivity()).videoPopupMenu(img_Choose_Photo);
                break;
            case R.id.img_ROOF_HELP_Attic_Area:
                // The attic area help explains entering the floor area and combining more than two
                // roof types into two, with a worked example of merging areas and R-values.
                Support.Show_Helper(getActivity(), "Attic", "The attic floor area (sq. ft.) must be entered for the house. In many houses this will be the same size as the upper floor 'footprint' you measured in order to calculate the conditioned floor area. If there is more than one roof or attic type, check mark 'Enter a second roof / attic'. Additional fields will be displayed so that the characteristics of a second roof/attic type can be entered. If there are more than two roof/attic types, combine those that are most similar to narrow down the variables to just two and use the Assessor Calculator to perform a UA calculation in order to determine the overall insulation R-value of the combined types. For example, if one third of a house's roof/attic is an unconditioned attic with R-38 insulation, one third is an unconditioned attic with R-19 insulation, and one third is a cathedral ceiling with R-15 insulation, combine the two unconditioned attics and calculate the R-value for that combination. Enter the unconditioned attic combined area as Roof / Attic 1 with the calculated insulation R-value (R-25) entered under Attic floor insulation; enter the cathedral ceiling area as Roof / Attic 2, with R-15 entered in the Insulation Level field under Attic area.");
                break;
            case R.id.img_ROOF_HELP_Roof_Color:
                Support.Show_Helper(getActivity(), "Roof Color", "Enter the predominant color of the roof based on these descriptions:<br /><br /><br /><br /><b>White</b> : Smooth building material surfaces covered with a fresh or clean, stark white paint or coating.<br /><br /><b>Light</b> : Masonry, textured, rough wood, or gravel surfaces covered with a white paint or coating.<br /><br /><b>Medium</b> : Off-white, cream, buff, or other light-colored brick, bare metal, concrete block, or painted surface and white-chip marble-colored roofs.<br /><br /><b>Medium-Dark</b> : Brown, red, or other dark-colored brick, concrete block, roofs with gravel, red tile, stone, or tan to brown shingles<br /><br /><b>Dark</b> : Dark brown, dark green, or other very dark-colored painted, coated, or shingled surfaces<br /><br /><b>Cool Color</b> : If the homeowner has the manufacturer's measured roof reflectivity or albedo select 'Cool Color' and enter the appropriate value in the roof absorptance input box. The homeowner may have this information if the roof has been replaced recently and/or is Energy Star rated.");
                break;
            case R.id.img_ROOF_HELP_Manufactures:
                Support.Show_Helper(getActivity(), "Roof Absorptance", "This input is required is roof color is set to 'cool color'. The value should be between 0.1 and 1.0.<br /><br />CRRC rates products for solar reflectance (SR) rather than absorptance, so if the homeowner has the manufacturer's measured SR rather than aborptance enter a value equal to (1 - SR).");
                break;
            case R.id.img_ROOF_HELP_Ceiling_Type:
                Support.Show_Helper(getActivity(), "Attic or ceiling type", "hes.api.support@pnnl.gov");
                break;
            case R.id.img_ROOF_HELP_Attic_Floor:
                // This body is an HTML table carrying an area-weighted formula for combining
                // R-values, insulation reference tables and three installation quality images from
                // the app's assets.
                Support.Show_Helper(getActivity(), "Attic Floor Insulation", "<table style='width:100%;'>" +
                        "        <tbody><tr>" +
                        "            <td>" +
                        "                Enter the insulation level on the attic floor. For cathedral ceilings enter the insulation level in the <i>Roof Construction: Insulation Level</i> field, <b>NOT</b> the <i>Attic floor Insulation</i> field.<br><br>" +
                        "If there are different R-values in multiple attic spaces, perform a UA calculation (you can use the <b>Home Energy Score Assessor Calculator</b><sup>*</sup> for this) to determine the appropriate R-value to enter:<br><br>" +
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
                        "                    <tr><td>low density spray foam</td><td>6</td><td>9</td><td>23</td><td>16</td><td>7</td></tr>" +
                        "                    <tr><td>High density spray foam</td><td>6</td><td>9</td><td>23</td><td>16</td><td>8</td></tr>" +
                        "                    <tr><td colspan='2'><b>Spray Foam-in-place<b></b></b></td><td>10</td><td>25</td><td>18</td><td>9</td></tr>" +
                        "                    <tr><td>Urethane</td><td>6</td><td>11</td><td>28</td><td>20</td><td>10</td></tr>" +
                        "                    <tr><td>&nbsp;</td><td>&nbsp;</td><td>12</td><td>30</td><td>22</td><td>10.5</td></tr>" +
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

        }
    }

    /**
     * Deletes the stored roof matching the model's GUID and roof name; it must only be called when
     * the fragment received a roofModel, as the model is used without a check.
     */
    public void deleteModel() {
        db.DeleteRoof(roofModel.getGUID(), roofModel.getRoof_name());
    }
}
