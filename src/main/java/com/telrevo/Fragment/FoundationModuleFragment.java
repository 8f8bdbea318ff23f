/*
 * Edits one roof record of an inspection and writes every change straight back to the database.
 * onCreate reads a RoofModel from the fragment arguments and fills the shared Vars lookup lists
 * through DBAdapter. onCreateView binds spinners to those lists, installs listeners and, when a
 * model exists, refills the widgets through getDataBackForth. Most listeners update a str_ or
 * numeric field and then call validateNew, which copies all fields into the RoofModel and calls
 * db.updateRoof. Ceiling and floor insulation each run a cascade: material, then type, then
 * quality, then inches; the calculated level is selected in a spinner that is disabled so it
 * cannot be changed by hand.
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

/**
 * Listens for clicks only on the photo button; every other widget gets its own anonymous listener.
 * Most state lives in the private fields below, and validateNew is the single point that pushes
 * that state into the RoofModel and the database.
 */
public class FoundationModuleFragment extends Fragment implements View.OnClickListener {
    private LinearLayout linear_Manufacturers_Measured, cathedralHidden;
    LinearLayout type_Blown_insulation, type_Blown_roof, type_Blown_insulationType, type_Blown_roofType;
    private Spinner spinner_ROOF_Construction, spinner_ROOF_Exterior_Finish, spinner_ROOF_Insulation_Level, spinner_ROOF_Enter_The_Roof_Color, spinner_ROOF_Attic_Or_Ceiling_Type, spinner_ROOF_Attic_Insulation, spinner_ROOF_Attic_Quantity, spinner_ROOF_Attic_Type, spinner_ROOF_Attic_Floor_Insulation, spinner_ROOF_Attic_Floor_Quantity, spinner_Attic_Floor_Insulation, spinner_ROOF_Attic_Floor_Type;


    private ArrayAdapter<String> ROOF_Construction_Adapter,Insulation_Adapter,Floor_Insulation_Adapter, ROOF_Exterior_Finish_Adapter, ROOF_Insulation_Level_Adapter, ROOF_Enter_The_Roof_Color_Adapter, ROOF_Attic_Or_Ceiling_Type_Adapter, ROOF_Attic_Floor_Insulation_Adapter,Insulation_Type_Adapter,Insulation_Quality_Adapter,Floor_Insulation_Type_Adapter,Floor_Insulation_Quality_Adapter;

    private LinearLayout firstRoofLinear, liner_roof1_known_the_attic_ceiling_insulation_level_No, liner_roof1_known_the_attic_floor_insulation_level_No, liner_roof2_known_the_attic_floor_insulation_level_No, liner_roof2_known_the_attic_ceiling_insulation_level_No, lineat_No_Ceiling_insulation_Level, layout_No_Floor_insulation_Level, linear_Floor_Insulation, liner_do_you_know_attic_floor_insulation_level;
    private EditText edt_ROOF_Attic_Area, edt_ROOF_Enter_The_Manufactures_Measured_Absorptance, edt_ROOF_inches, edt_ROOF_Floor_inches, sec_edt_ROOF_Attic_Area, sec_edt_ROOF_inches, sec_edt_ROOF_Floor_inches;

    private RadioGroup radioGroup_Attic_Ceiling_Insulation, radioGroup_Attic_Floor_Insulation;
    private RelativeLayout OpenInsulation,OpenInsulation1;
    private View endView,endView1;



    private RadioButton radio_This_Attic_Floor_Insulation_Yes, radio_This_Attic_Floor_Insulation_No, radio_This_Attic_Ceiling_Insulation_Yes, radio_This_Attic_Ceiling_Insulation_No;
    /**
     * roofAttic holds the last parsed attic area from the text field; roofAttic1 is only read, as
     * a second area added to it when it is not null.
     */
    private Double roofAttic, roofAttic1;
    /**
     * Static, so it is shared by every instance of this fragment; the text and spinner listeners
     * set it to false on each edit.
     */
    private static Boolean secondRoofCreation = false;


    /**
     * Raised by getDataBackForth before it sets the inches text, so an empty saved inches value
     * does not reset the level spinner. The ceiling watcher clears its flag after the first empty
     * text; the floor flag stays as set.
     */
    private boolean insulationBoolean = false,insulationBooleanFloor = false;

    private int LC_Exterior_Finish = 0, LC_Insulation_Level = 0;
    /**
     * Current selections kept as database IDs or raw text, not display names; these are the values
     * validateNew writes. An empty string means nothing has been chosen yet.
     */
    private String str_Attic_Area = "", str_Measured_Absorptance = "", str_Construction = "", str_Exterior_Finish = "", str_Insulation_Level = "", str_Roof_Color = "", str_Attic_Type = "", str_Attic_Floor = "",
            str_Know_Attic_Ceiling_Insulation_Level_R_Value = "", str_Ceiling_Insulation_ID = "", str_Ceiling_Type_ID = "", str_Ceiling_Quality_ID = "", str_Ceiling_Inches = "", second_roof = "", Know_Attic_Floor_Insulation_Level_R_Value = "",
            str_Floor_Insulation_ID = "", str_Floor_Type_ID = "", str_Floor_Quality_ID = "", str_Floor_Inches = "";
    private DBAdapter db;
    private RoofModel roofModel;
    public static boolean populateRoofUi = false;
    /**
     * Second-roof counterparts of the insulation numbers; only the unprefixed Ceiling_ and Floor_
     * fields on the next lines feed the level calculations and validateNew.
     */
    private Double sec_Floor_Insulation_R_value = 0.0, sec_Floor_Insulation_Inches = 0.0, sec_Floor_Insulation_Quality = 0.0, sec_Ceiling_Insulation_R_value = 0.0, Ceiling_Insulation_Inches = 0.0, Ceiling_Insulation_Quality = 0.0;
    private String Temp_Constrution = "", Temp_Exterior_Finish = "";
    /**
     * Set to true by the matching touch listener. Because setAdapter and setSelection also fire
     * item-selected callbacks, the type and quality callbacks check these flags so they act only
     * after the user has touched the spinner. Nothing in this class sets them back to false.
     */
    private boolean spinnerTouched_ROOF_Attic_Insulation = false, spinnerTouched_ROOF_Attic_Type = false, spinnerTouched_ROOF_Attic_Quantity = false, spinnerTouched_Insulation = false, spinnerTouched_Exterior = false, spinner_Touched_construction = false, spinnerTouched_ROOF_Attic_Floor_Insulation = false, spinnerTouched_ROOF_Attic_Floor_Type = false, spinnerTouched_ROOF_Attic_Floor_Quantity = false;
    /**
     * R value per inch of the chosen material, inches entered and quality factor; together they
     * are the three inputs to the DBAdapter level calculations.
     */
    private Double Floor_Insulation_R_value = 0.0, Floor_Insulation_Inches = 0.0, Floor_Insulation_Quality = 0.0, Ceiling_Insulation_R_value = 0.0, sec_Ceiling_Insulation_Inches = 0.0, sec_Ceiling_Insulation_Quality = 0.0;
    private boolean showGallery = false;
    ImageView img_Choose_Photo;

    /**
     * Maps returned by InsulationSpinnerData. The code reads them by the keys "Name" (labels shown
     * in the spinner) and "Value" (level codes at the same positions).
     */
    HashMap<String, ArrayList<String>> InsulationSpinnerList = new HashMap<>();
    HashMap<String, ArrayList<String>> constructionList = new HashMap<>();
    /**
     * Starts empty; the exterior finish listener fills it for the chosen construction and finish.
     * Both inches paths load it on demand while it is still empty.
     */
    HashMap<String, ArrayList<String>> insulationValue = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The record this fragment edits. It is mutated in place by validateNew and then
            // written with db.updateRoof.
            roofModel = bundle.getParcelable("roofModel");
            showGallery = bundle.getBoolean("showGallery");
            // Reloads the current roof row for this inspection GUID and the model's primary key
            // into the shared Vars.CURRENT_ROOF.
            Vars.CURRENT_ROOF = db.Access_ROOF(Vars.Current_This_Insp_GUID, roofModel.getID_PK());
            db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());
            try {
                // Each Access_ call below fills the matching Vars name and ID lists. These must be
                // loaded before onCreateView, because Initialize_RoofAdapters binds spinners
                // directly to those lists.
                db.prepareDatabase();
                db.Access_ROOF_Construction();
                db.Access_ROOF_Exterior_Finish_List("");
                InsulationSpinnerList = db.InsulationSpinnerData("","");
                db.Access_ROOF_Roof_Color_List();
                db.Access_ROOF_Attic_Or_Ceiling_Type_List();
                db.Access_ROOF_Attic_Floor_Insulation_List();
                db.Access_Insulation();
                db.Access_InsulationType();
                db.Access_InsulationQuality();
                db.Access_Floor_Insulation();
                db.Access_Floor_InsulationType();
                db.Access_Floor_InsulationQuality();
                // Later calls from the listeners (Access_..._Finish_List, Calculate_...,
                // updateRoof) go through this same DBAdapter object.
                db.close();

            } catch (IOException ioe) {
                // A failure here only prints the stack trace; the fragment still builds its view
                // with whatever lists are loaded.
                ioe.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.roof_module_fragment, container, false);
        InitializeViews(view);
        Initialize_RadioGroups();
        Initialize_RoofAdapters();
        Initilalize_EditTextListeners();
        Initialize_RoofSpinners();
        try {
            if (roofModel != null) {
                // Repopulation fires the listeners: text watchers run synchronously on setText,
                // and spinner callbacks follow after layout.
                getDataBackForth();
            }
        } catch (Exception e) {
            // Any exception while restoring saved values is logged, and the view is still returned
            // with partly restored widgets.
            Log.d("", e.getMessage());
        }
        // Lowering the flag here re-arms the radio-group listeners once repopulation is done, so
        // later taps clear and reset the insulation fields as usual.
        Roof_Parent_Fragment.populateRoofUi = false;
        return view;
    }

    /**
     * Looks up every widget in the inflated layout. The photo button is the only view wired to
     * this class's onClick.
     */
    private void InitializeViews(View view) {
        firstRoofLinear=view.findViewById(R.id.firstRoofLinear);
        liner_roof1_known_the_attic_ceiling_insulation_level_No = (LinearLayout) view.findViewById(R.id.liner_roof1_known_the_attic_ceiling_insulation_level_No);
        liner_roof1_known_the_attic_floor_insulation_level_No = (LinearLayout) view.findViewById(R.id.liner_roof1_known_the_attic_floor_insulation_level_No);
        liner_roof2_known_the_attic_floor_insulation_level_No = (LinearLayout) view.findViewById(R.id.liner_roof2_known_the_attic_floor_insulation_level_No);
        liner_roof2_known_the_attic_ceiling_insulation_level_No = (LinearLayout) view.findViewById(R.id.liner_roof2_known_the_attic_ceiling_insulation_level_No);
        layout_No_Floor_insulation_Level = (LinearLayout) view.findViewById(R.id.layout_No_Floor_insulation_Level);
        lineat_No_Ceiling_insulation_Level = (LinearLayout) view.findViewById(R.id.layout_No_Ceiling_insulation_Level);

        type_Blown_roof = (LinearLayout) view.findViewById(R.id.type_Blown_roof);
        type_Blown_roofType = (LinearLayout) view.findViewById(R.id.type_Blown_roofType);


        edt_ROOF_Attic_Area = (EditText) view.findViewById(R.id.edt_ROOF_Attic_Area);
        edt_ROOF_Enter_The_Manufactures_Measured_Absorptance = (EditText) view.findViewById(R.id.edt_ROOF_Enter_The_Manufactures_Measured_Absorptance);

        spinner_ROOF_Construction = (Spinner) view.findViewById(R.id.spinner_ROOF_Construction);
        spinner_ROOF_Exterior_Finish = (Spinner) view.findViewById(R.id.spinner_ROOF_Exterior_Finish);
        spinner_ROOF_Insulation_Level = (Spinner) view.findViewById(R.id.spinner_ROOF_Insulation_Level);
        spinner_ROOF_Enter_The_Roof_Color = (Spinner) view.findViewById(R.id.spinner_ROOF_Enter_The_Roof_Color);
        spinner_ROOF_Attic_Or_Ceiling_Type = (Spinner) view.findViewById(R.id.spinner_ROOF_Attic_Or_Ceiling_Type);
        liner_do_you_know_attic_floor_insulation_level = (LinearLayout) view.findViewById(R.id.liner_do_you_know_attic_floor_insulation_level);
        spinner_ROOF_Attic_Floor_Insulation = (Spinner) view.findViewById(R.id.spinner_ROOF_Attic_Floor_Insulation);


        type_Blown_insulation = (LinearLayout) view.findViewById(R.id.type_Blown_insulation);
        type_Blown_insulationType = (LinearLayout) view.findViewById(R.id.type_Blown_insulationType);
        linear_Manufacturers_Measured = (LinearLayout) view.findViewById(R.id.linear_Manufacturers_Measured);
        cathedralHidden = (LinearLayout) view.findViewById(R.id.cathedralHidden);
        linear_Floor_Insulation = (LinearLayout) view.findViewById(R.id.linear_Floor_Insulation);


        radio_This_Attic_Floor_Insulation_Yes = (RadioButton) view.findViewById(R.id.radio_This_Attic_Floor_Insulation_Yes);
        radio_This_Attic_Floor_Insulation_No = (RadioButton) view.findViewById(R.id.radio_This_Attic_Floor_Insulation_No);

        radio_This_Attic_Ceiling_Insulation_Yes = (RadioButton) view.findViewById(R.id.radio_This_Attic_Ceiling_Insulation_Yes);
        radio_This_Attic_Ceiling_Insulation_No = (RadioButton) view.findViewById(R.id.radio_This_Attic_Ceiling_Insulation_No);
        spinner_ROOF_Attic_Insulation = (Spinner) view.findViewById(R.id.spinner_choose_insulation);
        spinner_ROOF_Attic_Type = (Spinner) view.findViewById(R.id.spinner_choose_type);
        spinner_ROOF_Attic_Quantity = (Spinner) view.findViewById(R.id.spinner_quality);
        edt_ROOF_inches = (EditText) view.findViewById(R.id.edt_ROOF_inches);

        spinner_Attic_Floor_Insulation = (Spinner) view.findViewById(R.id.spinner_choose_Floor_insulation);
        spinner_ROOF_Attic_Floor_Type = (Spinner) view.findViewById(R.id.spinner_choose_Floor_type);
        spinner_ROOF_Attic_Floor_Quantity = (Spinner) view.findViewById(R.id.spinner_Floor_quality);
        edt_ROOF_Floor_inches = (EditText) view.findViewById(R.id.edt_ROOF_Floor_inches);

        radioGroup_Attic_Ceiling_Insulation = (RadioGroup) view.findViewById(R.id.radioGroup_Attic_Ceiling_Insulation);
        radioGroup_Attic_Floor_Insulation = (RadioGroup) view.findViewById(R.id.radioGroup_Attic_Floor_Insulation);

        OpenInsulation = (RelativeLayout) view.findViewById(R.id.OpenInsulation);
        OpenInsulation1 = (RelativeLayout) view.findViewById(R.id.OpenInsulation1);

        endView=view.findViewById(R.id.endView);
        endView1=view.findViewById(R.id.endView1);

        img_Choose_Photo = (ImageView) view.findViewById(R.id.img_Choose_Photo);
        img_Choose_Photo.setOnClickListener(this);
        // The showGallery argument read in onCreate decides whether the photo button is shown; it
        // stays GONE when the argument is false or missing.
        if (showGallery) {
            img_Choose_Photo.setVisibility(View.VISIBLE);
        } else {
            img_Choose_Photo.setVisibility(View.GONE);
        }

    }

    /**
     * The two radio groups switch between entering a known R value directly and deriving it from
     * material, type, quality and inches.
     */
    private void Initialize_RadioGroups() {

        radioGroup_Attic_Ceiling_Insulation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                                                                    @Override
                                                                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                                                                        // getDataBackForth checks these radio buttons in
                                                                        // code; returning early keeps that restore from
                                                                        // wiping the saved insulation IDs below.
                                                                        if (Roof_Parent_Fragment.populateRoofUi) return;
                                                                        // "Yes" hides the derive-from-inches panel,
                                                                        // re-enables the level spinner for manual choice,
                                                                        // resets it to the first row and clears all four
                                                                        // stored ceiling path values, so the saved record no
                                                                        // longer carries a derived path.
                                                                        if (checkedId == R.id.radio_This_Attic_Ceiling_Insulation_Yes) {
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
                                                                            // Saves right away so the Yes/No answer and the
                                                                            // cleared or reset values reach the database even if
                                                                            // nothing else is edited.
                                                                            validateNew();
                                                                        }
                                                                    }
                                                                }

        );
        radioGroup_Attic_Floor_Insulation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                 @Override
                 public void onCheckedChanged(RadioGroup group, int checkedId) {

                     if (Roof_Parent_Fragment.populateRoofUi) return;
                     // Floor counterpart of the ceiling logic above: "Yes" allows manual choice of
                     // the floor level and clears the stored material, type, quality and inches.
                     if (checkedId == R.id.radio_This_Attic_Floor_Insulation_Yes) {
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
                         // "No" disables the floor level spinner and resets both the cascade
                         // spinners and the level itself, so an old level does not remain next to
                         // a new empty path.
                         spinner_ROOF_Attic_Floor_Insulation.setEnabled(false);
                         spinner_Attic_Floor_Insulation.setSelection(0);
                         spinner_ROOF_Attic_Floor_Type.setSelection(0);
                         spinner_ROOF_Attic_Floor_Quantity.setSelection(0);
                         spinner_ROOF_Attic_Floor_Insulation.setSelection(0);
                         edt_ROOF_Floor_inches.setText("");
                         validateNew();
                     }
                 }
             }

        );
    }

    /**
     * Binds the fixed spinners to the Vars name lists. The listeners rely on each name list being
     * aligned with its Vars ID list, so position N in a spinner is looked up as the Nth ID.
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
     * Attaches the four text watchers. Each one ends by storing its text and calling validateNew,
     * so every keystroke saves the record.
     */
    private void Initilalize_EditTextListeners() {
        edt_ROOF_Attic_Area.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the new text directly from the watcher argument. When the field is emptied
                // nothing is stored, so str_Attic_Area keeps its last non-empty text.
                String AtticArea = s.toString();
                if (!AtticArea.equals("")) {
                    roofAttic = Double.parseDouble(AtticArea);
                    // The attic total is compared with the floor area held statically by
                    // New_About_Home_Fragment; roofAttic1, when set, is added before the
                    // subtraction.
                    if (New_About_Home_Fragment.floorArea != null) {
                        if (roofAttic1 != null) {
                            double attic = roofAttic + roofAttic1;
                            double differenceAttic = attic - New_About_Home_Fragment.floorArea;
                        } else {
                            double differenceAttic = roofAttic - New_About_Home_Fragment.floorArea;
                        }
                    }
                    // The raw text is kept; validateNew converts it with
                    // Support.ConvertDoubleValue when saving.
                    str_Attic_Area = edt_ROOF_Attic_Area.getText().toString();
                    validateNew();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edt_ROOF_Floor_inches.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Floor inches drive the floor level. The text is read again from the field rather
                // than from the Editable, which holds the same content.
                String inchesFloor = edt_ROOF_Floor_inches.getText().toString();
                if (!inchesFloor.isEmpty()) {
                    int entered = Integer.parseInt(inchesFloor);
                    // Values above 24 are rejected. Clearing the text re-enters this watcher with
                    // an empty string, and that pass takes the empty branch below.
                    if (entered > 24) {
                        edt_ROOF_Floor_inches.setText("");
                        spinner_ROOF_Attic_Floor_Insulation.setEnabled(false);
                        spinner_ROOF_Attic_Floor_Insulation.setSelection(0);
                        Toast.makeText(getActivity(), "Enter Inches 0-24", Toast.LENGTH_SHORT).show();
                    } else {
                        Floor_Insulation_Inches = Double.parseDouble(inchesFloor);
                        // The R value and quality are taken from the model, which validateNew
                        // fills each time the floor material or quality spinner changes, so these
                        // match the latest selections.
                        if (roofModel != null) {
                            Floor_Insulation_R_value = roofModel.getRoof_InsulationValue();
                            Floor_Insulation_Quality = roofModel.getRoof_Quality_Value();
                        }
                        // DBAdapter turns inches, R value per inch and quality into a whole-number
                        // R value, which is then mapped onto the fixed floor level codes below.
                        Integer R_Value = db.Calculate_Roof_Floor_InsulationLevel(Floor_Insulation_Inches, Floor_Insulation_R_value, Floor_Insulation_Quality);
                        Log.d("R_Value ", "" + R_Value);
                        String Insulation_Level;


                        // Bands are half-open: 27 falls in 25 to below 30 and gives "ecwf25", and
                        // exactly 30 gives "ecwf30". Anything no lower band catches, including 60
                        // and above, gives "ecwf60".
                        if (R_Value >= 0 && R_Value < 3) {
                            Insulation_Level = "ecwf00";
                        } else if (R_Value >= 3 && R_Value < 6) {
                            Insulation_Level = "ecwf03";
                        } else if (R_Value >= 6 && R_Value < 9) {
                            Insulation_Level = "ecwf06";
                        } else if (R_Value >= 9 && R_Value < 11) {
                            Insulation_Level = "ecwf09";
                        } else if (R_Value >= 11 && R_Value < 19) {
                            Insulation_Level = "ecwf11";
                        } else if (R_Value >= 19 && R_Value < 21) {
                            Insulation_Level = "ecwf19";
                        } else if (R_Value >= 21 && R_Value < 25) {
                            Insulation_Level = "ecwf21";
                        } else if (R_Value >= 25 && R_Value < 30) {
                            Insulation_Level = "ecwf25";
                        } else if (R_Value >= 30 && R_Value < 38) {
                            Insulation_Level = "ecwf30";
                        } else if (R_Value >= 38 && R_Value < 44) {
                            Insulation_Level = "ecwf38";
                        } else if (R_Value >= 44 && R_Value < 49) {
                            Insulation_Level = "ecwf44";
                        } else if (R_Value >= 49 && R_Value < 60) {
                            Insulation_Level = "ecwf49";
                        } else
                            Insulation_Level = "ecwf60";
                        // The code's position in the Vars floor ID list is the spinner position,
                        // because the spinner's adapter is built from the aligned name list. The
                        // spinner stays disabled so the calculated level cannot be overridden.
                        spinner_ROOF_Attic_Floor_Insulation.setSelection(Vars.ROOF_Attic_Floor_Insulation_Id.indexOf(Insulation_Level + ""));
                        spinner_ROOF_Attic_Floor_Insulation.setEnabled(false);
                    }
                }else{
                    // While getDataBackForth is restoring (flag raised), an empty inches field
                    // leaves the saved level untouched; otherwise the level is reset to the first
                    // row.
                    if(insulationBooleanFloor){

                    }else {
                        spinner_ROOF_Attic_Floor_Insulation.setEnabled(false);
                        spinner_ROOF_Attic_Floor_Insulation.setSelection(0);
                    }
                }
                // Stores whatever text remains, including an empty string after a rejected value,
                // and saves.
                str_Floor_Inches = edt_ROOF_Floor_inches.getText().toString();
                secondRoofCreation = false;
                validateNew();
            }
        });


        edt_ROOF_inches.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Ceiling counterpart of the floor watcher, but the level codes come from the
                // insulationValue map for the current construction and exterior finish instead of
                // fixed bands.
                String inchesCeiling = edt_ROOF_inches.getText().toString();
                if (!inchesCeiling.isEmpty()) {
                    int entered = Integer.parseInt(inchesCeiling);
                    if (entered > 24) {
                        edt_ROOF_inches.setText("");
                        spinner_ROOF_Insulation_Level.setEnabled(false);
                        spinner_ROOF_Insulation_Level.setSelection(0);
                        Toast.makeText(getActivity(), "Enter Inches 0-24", Toast.LENGTH_SHORT).show();
                    } else {
                        Ceiling_Insulation_Inches = Double.parseDouble(inchesCeiling);
                        // Construction and finish are taken from the model as last saved, so the
                        // calculation and the level list match the stored roof assembly.
                        if (roofModel != null) {
                            Ceiling_Insulation_R_value = roofModel.getInsulationValue();
                            Ceiling_Insulation_Quality = roofModel.getQuality_Value();
                            Temp_Constrution = roofModel.getConstruction();
                            Temp_Exterior_Finish = roofModel.getExteriorFinish();
                        }

                        // Besides inches, R value and quality, this calculation also takes the
                        // construction and finish IDs.
                        Integer R_Value = db.Calculate_InsulationLevel(Ceiling_Insulation_Inches, Ceiling_Insulation_R_value, Ceiling_Insulation_Quality,Temp_Constrution,Temp_Exterior_Finish);
                        Log.d("R_Value ", "" + R_Value);
                        String Insulation_Level;

                        // Loads the level list only if the exterior finish listener has not filled
                        // it yet; an already filled map is reused as it is.
                        if(insulationValue!=null &&insulationValue.size()==0) {
                             insulationValue = db.InsulationSpinnerData(Temp_Constrution, Temp_Exterior_Finish);
                        }
                        // Rebuilding the adapter puts the spinner back at position 0 before the
                        // selection below is applied.
                        setAdapter(spinner_ROOF_Insulation_Level,insulationValue.get("Name"));

                        // A zero R value maps to the code "00"; any other value is used as its
                        // decimal text. For example 30 becomes "30", which is looked up in the
                        // "Value" list.
                        if (R_Value == 0 || R_Value == 0) {
                            Insulation_Level = "00";
                        } else
                            Insulation_Level = String.valueOf(R_Value);
                        if (insulationValue != null && insulationValue.size() > 0) {
                            // Positions in "Value" line up with the labels in "Name", so the index
                            // of the code is the spinner row to show. There is no banding here:
                            // the code must match an entry exactly.
                            spinner_ROOF_Insulation_Level.setSelection(insulationValue.get("Value").indexOf(Insulation_Level + ""));
                        }
                        spinner_ROOF_Insulation_Level.setEnabled(false);
                    }
                }else{
                    // During repopulation the first empty-text pass leaves the level alone; the
                    // flag is then cleared, so any later emptying resets the level to the first
                    // row.
                    if(insulationBoolean){

                    }else {
                        spinner_ROOF_Insulation_Level.setEnabled(false);
                        spinner_ROOF_Insulation_Level.setSelection(0);
                    }
                    insulationBoolean=false;
                }

                str_Ceiling_Inches = edt_ROOF_inches.getText().toString();
                secondRoofCreation = false;
                validateNew();
            }
        });


        edt_ROOF_Enter_The_Manufactures_Measured_Absorptance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Values above 1 only show an error on the field; the text is still stored and
                // saved. For example "1.2" shows the error, and str_Measured_Absorptance becomes
                // "1.2".
                String roofAbsorptance = s.toString();
                if (!roofAbsorptance.equalsIgnoreCase("")) {
                    double edt_Value = Double.valueOf(roofAbsorptance);

                    if (edt_Value > 1) {
                        edt_ROOF_Enter_The_Manufactures_Measured_Absorptance.setError("The value must be smaller or equal to 1");
                    }
                }
                secondRoofCreation = false;
                str_Measured_Absorptance = edt_ROOF_Enter_The_Manufactures_Measured_Absorptance.getText().toString();
                validateNew();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Attaches the spinner listeners. For the cascade spinners, a touch listener marks user
     * interaction first, and the item listener then loads the next list through DBAdapter into
     * Vars and rebuilds the dependent adapter.
     */
    private void Initialize_RoofSpinners() {
        spinner_ROOF_Attic_Floor_Insulation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the selected floor level as its ID. validateNew saves it as the ceiling
                // assembly code.
                str_Attic_Floor = Vars.ROOF_Attic_Floor_Insulation_Id.get(spinner_ROOF_Attic_Floor_Insulation.getSelectedItemPosition());
                validateNew();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });



        spinner_Attic_Floor_Insulation.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Records that the user touched the spinner. performClick keeps click handling,
                // and returning false lets the spinner still open its dropdown.
                spinnerTouched_ROOF_Attic_Floor_Insulation = true;
                view.performClick();
                return false;
            }

        });


        spinner_Attic_Floor_Insulation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long rowId) {


                // Position maps to the aligned Vars floor insulation lists; the ID is used for the
                // lookups and the name for the branch choice.
                String idAllow = Vars.Floor_Insulation_Id.get(position);
                String nameAllow = Vars.Floor_Insulation_Name.get(position);

                if (!nameAllow.equals("--Select Insulation--")) {

                    // For these eight materials there is no type or quality step: those rows are
                    // hidden and inches can be entered at once.
                    if (nameAllow.equalsIgnoreCase("Perlite") || nameAllow.equalsIgnoreCase("Vermiculite") || nameAllow.equalsIgnoreCase("Polystyrene-large curd") || nameAllow.equalsIgnoreCase("Polystyrene-small curd")||nameAllow.equalsIgnoreCase("Polyurethane")||nameAllow.equalsIgnoreCase("Polyisocyanurate")||nameAllow.equalsIgnoreCase("Low density spray foam")||nameAllow.equalsIgnoreCase("High density spray foam")) {

                        type_Blown_roof.setVisibility(View.GONE);
                        type_Blown_roofType.setVisibility(View.GONE);
                        edt_ROOF_Floor_inches.setEnabled(true);

                    } else {

                        // Other materials show the type and quality rows, and the type list is
                        // then loaded for the material ID.
                        type_Blown_roof.setVisibility(View.VISIBLE);
                        type_Blown_roofType.setVisibility(View.VISIBLE);

                    int id = 0;

                    // An empty ID or the ID 0 skips loading the type list.
                    if (!idAllow.isEmpty()) {
                        id = Integer.parseInt(idAllow);
                    }
                    if (id != 0) {
                        db.Access_Floor_Insulation_Type_Finish_List(idAllow);

                        setAdapter(spinner_ROOF_Attic_Floor_Type, Vars.Floor_Insulation_TypeName);

                        if(Vars.Floor_Insulation_TypeId!=null && Vars.Floor_Insulation_TypeId.size()>0) {
                            // Restores the stored type if it is in the new list; otherwise the
                            // first row is shown. During repopulation this brings back the saved
                            // type.
                            int ins = Vars.Floor_Insulation_TypeId.indexOf(str_Floor_Type_ID);

                            if (ins == -1) {
                                spinner_ROOF_Attic_Floor_Type.setSelection(0);

                            } else {

                                spinner_ROOF_Attic_Floor_Type.setSelection(ins);

                            }
                        }
                        // If the shown type is "Blown", the quality row is hidden and inches are
                        // enabled. Otherwise the quality list is loaded for the stored type ID,
                        // not for the newly shown row.
                        if(((String) spinner_ROOF_Attic_Floor_Type.getSelectedItem()).equalsIgnoreCase("Blown")){
                            type_Blown_roof.setVisibility(View.GONE);
                            edt_ROOF_Floor_inches.setEnabled(true);
                        }else{
                            db.Access_Floor_Insulation_Quality_Finish_List(str_Floor_Type_ID);

                            setAdapter(spinner_ROOF_Attic_Floor_Quantity, Vars.Floor_Insulation_Quality_Name);

                            if(Vars.Floor_Insulation_Quality_Id!=null && Vars.Floor_Insulation_Quality_Id.size()>0) {

                                int ins = Vars.Floor_Insulation_Quality_Id.indexOf(str_Floor_Quality_ID);

                                if (ins == -1) {

                                    spinner_ROOF_Attic_Floor_Quantity.setSelection(0);

                                } else {

                                    // A stored quality ID of "" is treated like "not found" and
                                    // shows the first row.
                                    if (str_Floor_Quality_ID.equalsIgnoreCase("")) {

                                        spinner_ROOF_Attic_Floor_Quantity.setSelection(0);

                                    } else
                                        spinner_ROOF_Attic_Floor_Quantity.setSelection(ins);

                                }
                            }

                        }
                        spinner_ROOF_Attic_Floor_Type.setEnabled(true);
                        spinner_ROOF_Attic_Floor_Insulation.setEnabled(false);
                    }
                }

                    // The R value per inch comes from the list aligned with the material names.
                    // This runs for every real material, including the eight that skip type and
                    // quality.
                    Floor_Insulation_R_value = Double.parseDouble(Vars.Floor_Insulation_R_Value.get(position));

                    str_Floor_Insulation_ID = Vars.Floor_Insulation_Id.get(spinner_Attic_Floor_Insulation.getSelectedItemPosition());
                    validateNew();
                }else{
                    // The placeholder row disables and resets type, quality and level and sets the
                    // quality factor to 0.0; str_Floor_Insulation_ID itself is not changed here.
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
            public boolean onTouch(View view, MotionEvent event) {
                spinnerTouched_ROOF_Attic_Floor_Type = true;
                view.performClick();
                return false;
            }

        });


        spinner_ROOF_Attic_Floor_Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ignored until the user touches the spinner, so adapter rebuilds from the
                // material listener do not overwrite the stored type ID.
                if(spinnerTouched_ROOF_Attic_Floor_Type){

                String idType = Vars.Floor_Insulation_TypeId.get(position);
                String nameType = Vars.Floor_Insulation_TypeName.get(position);
                if (!nameType.equals("--Select Type--")) {

                    // "Blown" only hides the quality row and enables inches. Any name other than
                    // "Blown" or "Batt" skips both branches, and just the ID is stored below.
                    if(nameType.equalsIgnoreCase("Blown")){

                        type_Blown_roof.setVisibility(View.GONE);
                        edt_ROOF_Floor_inches.setEnabled(true);

                    }else if(nameType.equalsIgnoreCase("Batt")) {

                        type_Blown_roof.setVisibility(View.VISIBLE);


                    int id1 = 0;

                    if (!idType.isEmpty()) {
                        id1 = Integer.parseInt(idType);
                    }
                    if (id1 != 0) {
                        db.Access_Floor_Insulation_Quality_Finish_List(idType);

                        setAdapter(spinner_ROOF_Attic_Floor_Quantity, Vars.Floor_Insulation_Quality_Name);

                        if(Vars.Floor_Insulation_Quality_Id!=null && Vars.Floor_Insulation_Quality_Id.size()>0) {

                            int ins = Vars.Floor_Insulation_Quality_Id.indexOf(str_Floor_Quality_ID);

                            if (ins == -1) {
                                spinner_ROOF_Attic_Floor_Quantity.setSelection(0);

                            } else {

                                if (str_Floor_Quality_ID.equalsIgnoreCase("")) {
                                    spinner_ROOF_Attic_Floor_Quantity.setSelection(0);
                                } else
                                    spinner_ROOF_Attic_Floor_Quantity.setSelection(ins);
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
                    // Stored even when the placeholder row is chosen, so picking the placeholder
                    // saves the placeholder's ID.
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
            public boolean onTouch(View view, MotionEvent event) {
                spinnerTouched_ROOF_Attic_Floor_Quantity = true;
                view.performClick();
                return false;
            }

        });


        spinner_ROOF_Attic_Floor_Quantity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long rowId) {


                // Runs only after a touch. A real quality row sets the quality factor used by the
                // inches calculation.
                if(spinnerTouched_ROOF_Attic_Floor_Quantity) {
                    String qualityId = Vars.Floor_Insulation_Quality_Id.get(position);
                    String qualityName = Vars.Floor_Insulation_Quality_Name.get(position);
                    if (!qualityName.equals("--Select Quality--")) {
                        Floor_Insulation_Quality = Double.parseDouble(Vars.Floor_Insulation_Quality_Value.get(position));
                        int id3 = 0;
                        if (!qualityId.isEmpty()) {
                            id3 = Integer.parseInt(qualityId);
                        }
                        // A quality ID of 0 leaves inches disabled, so no level can be calculated
                        // until a real quality is chosen.
                        if (id3 != 0) {
                            edt_ROOF_Floor_inches.setEnabled(true);
                            spinner_ROOF_Attic_Floor_Insulation.setEnabled(false);
                        } else {
                            edt_ROOF_Floor_inches.setEnabled(false);
                            spinner_ROOF_Attic_Floor_Insulation.setEnabled(false);
                        }
                    }

                    // The quality ID is stored and saved even for the placeholder row, because
                    // this sits outside the placeholder check.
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
            public boolean onTouch(View view, MotionEvent event) {
                spinnerTouched_ROOF_Attic_Insulation = true;
                view.performClick();
                return false;
            }

        });


        spinner_ROOF_Attic_Insulation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long rowId) {


                // Ceiling counterpart of the floor material listener: the same eight materials
                // skip type and quality, and the others load their type list for the material ID.
                String idAllow = Vars.Insulation_Id.get(position);
                String nameAllow = Vars.Insulation_Name.get(position);

                if (!nameAllow.equals("--Select Insulation--")) {
                    if (nameAllow.equalsIgnoreCase("Perlite") || nameAllow.equalsIgnoreCase("Vermiculite") || nameAllow.equalsIgnoreCase("Polystyrene-large curd") || nameAllow.equalsIgnoreCase("Polystyrene-small curd")||nameAllow.equalsIgnoreCase("Polyurethane")||nameAllow.equalsIgnoreCase("Polyisocyanurate")||nameAllow.equalsIgnoreCase("Low density spray foam")||nameAllow.equalsIgnoreCase("High density spray foam")) {
                        type_Blown_insulation.setVisibility(View.GONE);
                        type_Blown_insulationType.setVisibility(View.GONE);
                        edt_ROOF_inches.setEnabled(true);

                    }else{
                        type_Blown_insulation.setVisibility(View.VISIBLE);
                        type_Blown_insulationType.setVisibility(View.VISIBLE);

                        int id = 0;

                    if (!idAllow.isEmpty()) {
                        id = Integer.parseInt(idAllow);
                    }
                    if (id != 0) {
                        db.Access_Insulation_Type_Finish_List(idAllow);

                        setAdapter(spinner_ROOF_Attic_Type, Vars.Insulation_TypeName);

                        if (Vars.Insulation_TypeId != null && Vars.Insulation_TypeId.size() > 0) {
                            int ins = Vars.Insulation_TypeId.indexOf(str_Ceiling_Type_ID);

                            if (ins == -1) {
                                spinner_ROOF_Attic_Type.setSelection(0);

                            } else {

                                spinner_ROOF_Attic_Type.setSelection(ins);

                            }
                        }
                        // The selected row here may be the restored saved type or the first row.
                        // "Blown" hides the quality row; otherwise the quality list is loaded for
                        // the stored ceiling type ID.
                        if(((String) spinner_ROOF_Attic_Type.getSelectedItem()).equalsIgnoreCase("Blown")){
                            type_Blown_insulation.setVisibility(View.GONE);
                            edt_ROOF_inches.setEnabled(true);
                        }else{
                            db.Access_Insulation_Quality_Finish_List(str_Ceiling_Type_ID);

                            setAdapter(spinner_ROOF_Attic_Quantity, Vars.Insulation_Quality_Name);

                            if(Vars.Insulation_Quality_Id!=null && Vars.Insulation_Quality_Id.size()>0) {
                                int ins = Vars.Insulation_Quality_Id.indexOf(str_Ceiling_Quality_ID);


                                if (ins == -1) {

                                    spinner_ROOF_Attic_Quantity.setSelection(0);

                                } else {

                                    if (str_Ceiling_Quality_ID.equalsIgnoreCase("")) {

                                        spinner_ROOF_Attic_Quantity.setSelection(0);

                                    } else
                                        spinner_ROOF_Attic_Quantity.setSelection(ins);

                                }
                            }
                        }
                        // The type spinner becomes usable and the level spinner stays disabled,
                        // because in this path the level comes from inches.
                        spinner_ROOF_Attic_Type.setEnabled(true);
                        spinner_ROOF_Insulation_Level.setEnabled(false);
                    }
                }
                    // R value per inch of the chosen material; validateNew saves it as
                    // InsulationValue, and the inches watcher reads it back from the model.
                    Ceiling_Insulation_R_value = Double.parseDouble(Vars.Insulation_R_Value.get(position));

                    str_Ceiling_Insulation_ID = Vars.Insulation_Id.get(spinner_ROOF_Attic_Insulation.getSelectedItemPosition());
                    validateNew();
                }else{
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
            public boolean onTouch(View view, MotionEvent event) {
                spinnerTouched_ROOF_Attic_Type = true;
                view.performClick();
                return false;
            }

        });


        spinner_ROOF_Attic_Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Acts only after a touch. Unlike the floor type listener, the type ID is stored
                // only when a real row is chosen, never for the placeholder.
                if(spinnerTouched_ROOF_Attic_Type){

                String idType = Vars.Insulation_TypeId.get(position);
                String nameType = Vars.Insulation_TypeName.get(position);

                    if (!nameType.equals("--Select Type--")) {

                        // "Blown" hides the quality row and enables inches. "Batt" shows it and
                        // loads qualities for this type, and any other name only stores the ID.
                        if(nameType.equalsIgnoreCase("Blown")){

                            type_Blown_insulation.setVisibility(View.GONE);
                            edt_ROOF_inches.setEnabled(true);

                        }else if(nameType.equalsIgnoreCase("Batt")) {

                            type_Blown_insulation.setVisibility(View.VISIBLE);


                    int id1 = 0;

                    if (!idType.isEmpty()) {
                        id1 = Integer.parseInt(idType);
                    }
                    if (id1 != 0) {
                        db.Access_Insulation_Quality_Finish_List(idType);

                        setAdapter(spinner_ROOF_Attic_Quantity, Vars.Insulation_Quality_Name);

                        if(Vars.Insulation_Quality_Id!=null && Vars.Insulation_Quality_Id.size()>0) {

                            int ins = Vars.Insulation_Quality_Id.indexOf(str_Ceiling_Quality_ID);

                            if (ins == -1) {
                                spinner_ROOF_Attic_Quantity.setSelection(0);

                            } else {

                                if (str_Ceiling_Quality_ID.equalsIgnoreCase("")) {
                                    spinner_ROOF_Attic_Quantity.setSelection(0);
                                } else
                                    spinner_ROOF_Attic_Quantity.setSelection(ins);
                            }
                        }
                        // For "Batt" the inches field is disabled until a quality with a non-zero
                        // ID is chosen; the quality listener enables it again.
                        spinner_ROOF_Attic_Quantity.setEnabled(true);
                        edt_ROOF_inches.setEnabled(false);
                        spinner_ROOF_Insulation_Level.setEnabled(false);
                   } else {
                        spinner_ROOF_Attic_Quantity.setEnabled(false);
                        spinner_ROOF_Attic_Quantity.setSelection(0);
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
            public boolean onTouch(View view, MotionEvent event) {
                spinnerTouched_ROOF_Attic_Quantity = true;
                view.performClick();
                return false;
            }

        });


        spinner_ROOF_Attic_Quantity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long rowId) {

                // The ceiling quality ID and factor are stored only for a real row chosen after a
                // touch; the placeholder leaves both unchanged.
                if(spinnerTouched_ROOF_Attic_Quantity) {
                    String qualityId = Vars.Insulation_Quality_Id.get(position);
                    String qualityName = Vars.Insulation_Quality_Name.get(position);
                    if (!qualityName.equals("--Select Quality--")) {
                        Ceiling_Insulation_Quality = Double.parseDouble(Vars.Insulation_Quality_Value.get(position));
                        int id3 = 0;
                        if (!qualityId.isEmpty()) {
                            id3 = Integer.parseInt(qualityId);
                        }
                        if (id3 != 0) {
                            edt_ROOF_inches.setEnabled(true);
                            spinner_ROOF_Insulation_Level.setEnabled(false);
                        } else {
                            edt_ROOF_inches.setEnabled(false);
                            spinner_ROOF_Insulation_Level.setEnabled(false);
                        }

                        // Saving here puts the new quality factor into the model, where the
                        // ceiling inches watcher reads it for the calculation.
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
            public boolean onTouch(View view, MotionEvent event) {
                spinner_Touched_construction = true;
                view.performClick();
                return false;
            }

        });


        spinner_ROOF_Construction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The construction ID is kept in Temp_Constrution as well as constructionId;
                // str_Construction is set only for a real row further down.
                String constructionId = Vars.ROOF_Construction_Id.get(position);
                Temp_Constrution = Vars.ROOF_Construction_Id.get(position);

                // The placeholder check is made against the ID list entry, not the name. For a
                // real construction the exterior finish list is reloaded for that ID.
                if (!Vars.ROOF_Construction_Id.get(position).equals("--Select One--")) {
                    db.Access_ROOF_Exterior_Finish_List(constructionId);
                    setAdapter(spinner_ROOF_Exterior_Finish, Vars.ROOF_Exterior_Finish_Name);
                    if(Vars.ROOF_Exterior_Finish_Id!=null && Vars.ROOF_Exterior_Finish_Id.size()>0) {

                        // Restores the stored finish if the new list contains it, so during
                        // repopulation the saved finish is shown again.
                        int w = Vars.ROOF_Exterior_Finish_Id.indexOf(str_Exterior_Finish);

                        if (w == -1) {
                            spinner_ROOF_Exterior_Finish.setSelection(0);

                        } else {
                            spinner_ROOF_Exterior_Finish.setSelection(w);
                        }
                    }
                    str_Construction = Vars.ROOF_Construction_Id.get(spinner_ROOF_Construction.getSelectedItemPosition());
                    validateNew();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinner_ROOF_Exterior_Finish.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                spinnerTouched_Exterior = true;
                view.performClick();
                return false;
            }

        });


        spinner_ROOF_Exterior_Finish.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String exteriorFinishId = Vars.ROOF_Exterior_Finish_Id.get(position);
                String exteriorFinish = Vars.ROOF_Exterior_Finish_Id.get(position);
                Temp_Exterior_Finish = Vars.ROOF_Exterior_Finish_Id.get(position);
                // The construction comes from the construction spinner's current row, so the
                // finish and construction passed to InsulationSpinnerData belong together.
                String constructionId = Vars.ROOF_Construction_Id.get(spinner_ROOF_Construction.getSelectedItemPosition());
                if (!exteriorFinish.equals("--Select One--")) {
                    // Replaces the shared level map. Both the manual level choice and the inches
                    // calculation read codes from this map from now on.
                    insulationValue=db.InsulationSpinnerData(constructionId, exteriorFinishId);
                    ROOF_Insulation_Level_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, insulationValue.get("Name"));
                    ROOF_Insulation_Level_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner_ROOF_Insulation_Level.setAdapter(ROOF_Insulation_Level_Adapter);
                    // Selects the stored level code in the new list; the call to
                    // getInsulationValue that follows may replace it with a calculated level when
                    // inches are filled in.
                    spinner_ROOF_Insulation_Level.setSelection(insulationValue.get("Value").indexOf(str_Insulation_Level));
                    getInsulationValue();
                    str_Exterior_Finish = Vars.ROOF_Exterior_Finish_Id.get(spinner_ROOF_Exterior_Finish.getSelectedItemPosition());
                    validateNew();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinner_ROOF_Insulation_Level.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                spinnerTouched_Insulation = true;
                view.performClick();
                return false;
            }

        });


        spinner_ROOF_Insulation_Level.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The map is empty until an exterior finish has been chosen or the inches path has
                // loaded it; until then a selection is not stored.
                if (insulationValue != null && insulationValue.size() > 0) {
                    // The level is stored as its code from "Value", not its label. validateNew
                    // also uses this code inside the roof assembly code.
                    str_Insulation_Level = insulationValue.get("Value").get(spinner_ROOF_Insulation_Level.getSelectedItemPosition());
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
                String roofColor = Vars.ROOF_Enter_The_Roof_Color_Name.get(position);

                // Only "Cool Color" shows the manufacturer's measured absorptance field; any other
                // colour hides it, but a value already typed stays stored.
                if (roofColor.equals("Cool Color")) {
                    linear_Manufacturers_Measured.setVisibility(View.VISIBLE);
                } else {
                    linear_Manufacturers_Measured.setVisibility(View.GONE);
                }
                str_Roof_Color = Vars.ROOF_Enter_The_Roof_Color_Id.get(spinner_ROOF_Enter_The_Roof_Color.getSelectedItemPosition());
                secondRoofCreation = false;
                validateNew();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner_ROOF_Attic_Or_Ceiling_Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // "Cathedral Ceiling" hides the cathedralHidden section; every other type shows
                // it.
                if (Vars.ROOF_Attic_Or_Ceiling_Type_Name.get(position).equalsIgnoreCase("Cathedral Ceiling")) {
                    cathedralHidden.setVisibility(View.GONE);
                } else {
                    cathedralHidden.setVisibility(View.VISIBLE);
                }

                str_Attic_Type = Vars.ROOF_Attic_Or_Ceiling_Type_Id.get(spinner_ROOF_Attic_Or_Ceiling_Type.getSelectedItemPosition());
                secondRoofCreation = false;
                validateNew();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    public static void onBackPressed() {
    }

    /**
     * Called after almost every edit, so each keystroke or selection writes the whole record. It
     * does nothing while roofModel is null.
     */
    public void validateNew() {
        if (roofModel != null) {
            roofModel.setGUID(Vars.Current_This_Insp_GUID);
            // Empty or text values are converted by Support.ConvertDoubleValue before being stored
            // as numbers.
            roofModel.setRoof_area(Support.ConvertDoubleValue(str_Attic_Area));
            roofModel.setConstruction(str_Construction);
            roofModel.setExteriorFinish(str_Exterior_Finish);
            roofModel.setInsulationLevel(str_Insulation_Level);
            // Made by joining construction, level and finish in that order: construction "A",
            // level "30" and finish "B" give "A30B". A part that is still empty simply drops out.
            roofModel.setRoof_assembly_code(str_Construction + str_Insulation_Level + str_Exterior_Finish);
            roofModel.setRoof_color(str_Roof_Color);
            roofModel.setRoof_absorptance(Support.ConvertDoubleValue(str_Measured_Absorptance));
            roofModel.setRoof_type(str_Attic_Type);
            // The ceiling assembly code is the selected floor level ID from str_Attic_Floor.
            roofModel.setCeiling_assembly_code(str_Attic_Floor);
            // The created date is overwritten by the current value from Support on every save.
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
            // Ceiling values go to InsulationValue/Quality_Value and floor values to
            // Roof_InsulationValue/Roof_Quality_Value. The inches watchers read the same getters,
            // so this mapping has to stay in step with them.
            roofModel.setInsulationValue(Ceiling_Insulation_R_value);
            roofModel.setQuality_Value(Ceiling_Insulation_Quality);
            roofModel.setRoof_InsulationValue(Floor_Insulation_R_value);
            roofModel.setRoof_Quality_Value(Floor_Insulation_Quality);

            db.updateRoof(roofModel);
        }
    }

    /**
     * Each call builds a new adapter over the given list, which returns the spinner to position 0
     * and later fires its item-selected listener.
     */
    private void setAdapter(Spinner spinner, ArrayList<String> dataList) {
        ArrayAdapter<String> iAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, dataList);
        iAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(iAdapter);
    }


    /**
     * Fills the widgets from the saved RoofModel. The guard flags are raised first, so the radio
     * listeners and the empty-inches branches do not clear or reset what is being restored.
     */
    public void getDataBackForth() {
        insulationBoolean = true;
        insulationBooleanFloor = true;
        Roof_Parent_Fragment.populateRoofUi = true;
        if (roofModel != null) {
            // All str_ and numeric fields are loaded before any setText or setSelection. The
            // watchers and listeners those calls fire save through validateNew, so they write the
            // loaded values back instead of blanks.
            str_Attic_Area = String.valueOf(roofModel.getRoof_area());
            str_Construction = roofModel.getConstruction();
            str_Exterior_Finish = roofModel.getExteriorFinish();
            str_Insulation_Level = roofModel.getInsulationLevel();
            str_Roof_Color = roofModel.getRoof_color();
            str_Know_Attic_Ceiling_Insulation_Level_R_Value = roofModel.getKnow_Attic_Ceiling_Insulation_Level_R_Value();
            str_Ceiling_Insulation_ID = roofModel.getCeiling_Insulation_ID();
            str_Ceiling_Type_ID = roofModel.getCeiling_Type_ID();
            str_Ceiling_Quality_ID = roofModel.getCeiling_Quality_ID();
            str_Ceiling_Inches = roofModel.getCeiling_Inches() + "";
            str_Attic_Type = roofModel.getRoof_type();
            Know_Attic_Floor_Insulation_Level_R_Value = roofModel.getKnow_Attic_Floor_Insulation_Level_R_Value();
            str_Floor_Insulation_ID = roofModel.getFloor_Insulation_ID();
            str_Floor_Type_ID = roofModel.getFloor_Type_ID();
            str_Floor_Quality_ID = roofModel.getFloor_Quality_ID();
            str_Floor_Inches = roofModel.getFloor_Inches();
            second_roof = roofModel.getSecondRoof();
            str_Measured_Absorptance = String.valueOf(roofModel.getRoof_absorptance());
            str_Attic_Floor = roofModel.getCeiling_assembly_code();
            Ceiling_Insulation_R_value = roofModel.getInsulationValue();
            Ceiling_Insulation_Quality = roofModel.getQuality_Value();
            Floor_Insulation_R_value = roofModel.getRoof_InsulationValue();
            Floor_Insulation_Quality = roofModel.getRoof_Quality_Value();

            // Loads the lists that depend on the saved construction and finish, so the later
            // cascade callbacks can find the saved IDs.
            db.Access_ROOF_Exterior_Finish_List(str_Construction);
            db.Access_ROOF_Insulation_Level_List(str_Construction, str_Exterior_Finish);
            HashMap<String, ArrayList<String>> mList = new HashMap<>();
            mList = db.InsulationSpinnerData(str_Construction, str_Exterior_Finish);
            edt_ROOF_Attic_Area.setText(str_Attic_Area);
            setAdapter(spinner_ROOF_Construction, Vars.ROOF_Construction_Name);
            // The saved ID's index in the ID list is also its spinner row; an ID missing from the
            // list (-1) falls back to the first row.
            if(Vars.ROOF_Construction_Id!=null && Vars.ROOF_Construction_Id.size()>0) {

                int c = Vars.ROOF_Construction_Id.indexOf(str_Construction);

                if (c == -1) {
                    spinner_ROOF_Construction.setSelection(0);

                } else {
                    spinner_ROOF_Construction.setSelection(c);
                }
            }
                // An empty answer leaves both radio buttons unchecked. Text containing "Yes"
                // checks Yes, and any other text checks No and keeps the level spinner disabled.
                if (!str_Know_Attic_Ceiling_Insulation_Level_R_Value.equalsIgnoreCase("")) {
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


            try {
                // Guarded separately so that a failure while restoring the ceiling material is
                // logged and the rest of the form is still filled.
                setAdapter(spinner_ROOF_Attic_Insulation, Vars.Insulation_Name);

                if(Vars.Insulation_Id!=null && Vars.Insulation_Id.size()>0) {

                    int a = Vars.Insulation_Id.indexOf(str_Ceiling_Insulation_ID);

                    if (a == -1) {
                        spinner_ROOF_Attic_Insulation.setSelection(0);

                    } else {
                        spinner_ROOF_Attic_Insulation.setSelection(a);
                    }
                }
            }catch(Exception e){
                Log.e("",e.getMessage());
            }

            // Preloads the ceiling type list for the saved material and the quality list for the
            // saved type before the cascade callbacks run.
            db.Access_Insulation_Type_Finish_List(str_Ceiling_Insulation_ID);
            db.Access_Insulation_Quality_Finish_List(str_Ceiling_Type_ID);

            // setText fires the inches watchers at once. They recalculate the levels from the
            // restored inches, R values and qualities, and the raised flags keep an empty value
            // from resetting the saved level.
            edt_ROOF_inches.setText(str_Ceiling_Inches);
            edt_ROOF_Floor_inches.setText(str_Floor_Inches);
            // The absorptance watcher runs on this setText and saves the value again; a saved
            // value above 1 shows its error right away.
            edt_ROOF_Enter_The_Manufactures_Measured_Absorptance.setText(str_Measured_Absorptance);
            setAdapter(spinner_ROOF_Enter_The_Roof_Color, Vars.ROOF_Enter_The_Roof_Color_Name);

            if(Vars.ROOF_Enter_The_Roof_Color_Id!=null && Vars.ROOF_Enter_The_Roof_Color_Id.size()>0) {
                int b = Vars.ROOF_Enter_The_Roof_Color_Id.indexOf(str_Roof_Color);


                if (b == -1) {
                    spinner_ROOF_Enter_The_Roof_Color.setSelection(0);

                } else {

                    spinner_ROOF_Enter_The_Roof_Color.setSelection(b);
                }
            }


            setAdapter(spinner_ROOF_Attic_Or_Ceiling_Type, Vars.ROOF_Attic_Or_Ceiling_Type_Name);

            if(Vars.ROOF_Attic_Or_Ceiling_Type_Id!=null && Vars.ROOF_Attic_Or_Ceiling_Type_Id.size()>0) {

                int c = Vars.ROOF_Attic_Or_Ceiling_Type_Id.indexOf(str_Attic_Type);

                if (c == -1) {
                    spinner_ROOF_Attic_Or_Ceiling_Type.setSelection(0);

                } else {
                    spinner_ROOF_Attic_Or_Ceiling_Type.setSelection(c);
                }
            }

            setAdapter(spinner_ROOF_Attic_Floor_Insulation, Vars.ROOF_Attic_Floor_Insulation_Name);

            if(Vars.ROOF_Attic_Floor_Insulation_Id!=null && Vars.ROOF_Attic_Floor_Insulation_Id.size()>0) {
                int d = Vars.ROOF_Attic_Floor_Insulation_Id.indexOf(str_Attic_Floor);


                if (d == -1) {
                    spinner_ROOF_Attic_Floor_Insulation.setSelection(0);

                } else {
                    spinner_ROOF_Attic_Floor_Insulation.setSelection(d);
                }
            }

            setAdapter(spinner_Attic_Floor_Insulation,Vars.Floor_Insulation_Name);

            if(Vars.Floor_Insulation_Id!=null && Vars.Floor_Insulation_Id.size()>0) {

                int a = Vars.Floor_Insulation_Id.indexOf(str_Floor_Insulation_ID);

                if (a == -1) {
                    spinner_Attic_Floor_Insulation.setSelection(0);

                } else {
                    spinner_Attic_Floor_Insulation.setSelection(a);
                }
            }

            // Preloads the floor type and quality lists for the saved material and type, matching
            // the ceiling lists loaded above.
            db.Access_Floor_Insulation_Type_Finish_List(str_Floor_Insulation_ID);
            db.Access_Floor_Insulation_Quality_Finish_List(str_Floor_Type_ID);

            // Mirrors the ceiling restore for the floor answer. Checking the radio here returns
            // early in its listener because populateRoofUi is still raised.
            if (!Know_Attic_Floor_Insulation_Level_R_Value.equalsIgnoreCase("")) {
                if (Know_Attic_Floor_Insulation_Level_R_Value.toString().contains("Yes")) {
                    OpenInsulation1.setVisibility(View.GONE);
                    endView1.setVisibility(View.GONE);
                    // Normalises any answer containing "Yes" to exactly "Yes", so the next
                    // validateNew saves that exact value.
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
     * Treats insulationId as a position in the given name list, not as a lookup key. It hides the
     * layout only for the eight materials that have no type or quality step; an empty ID does
     * nothing.
     */
    private void controlViewsInInsulation(String insulationId, ArrayList<String> InsulationName, LinearLayout linearLayout) {

        if(!insulationId.equalsIgnoreCase("")) {
            String insulationName = InsulationName.get(Integer.parseInt(insulationId));
            if (insulationName.equalsIgnoreCase("Perlite") || insulationName.equalsIgnoreCase("Vermiculite") ||
                    insulationName.equalsIgnoreCase("Polystyrene-large curd") || insulationName.equalsIgnoreCase("Polystyrene-small curd") ||
                    insulationName.equalsIgnoreCase("Polyurethane") || insulationName.equalsIgnoreCase("Polyisocyanurate") ||
                    insulationName.equalsIgnoreCase("Low density spray foam") || insulationName.equalsIgnoreCase("High density spray foam")) {
                linearLayout.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Recalculates the ceiling level after the exterior finish changes, with the same steps as the
     * ceiling inches watcher. An empty inches field leaves the current level selection as it is.
     */
    private void getInsulationValue() {
        String inchesCeiling = edt_ROOF_inches.getText().toString();

        if (!inchesCeiling.isEmpty()) {
            int entered = Integer.parseInt(inchesCeiling);
            // Values above 24 are rejected just as in the watcher; clearing the text then runs the
            // watcher's empty branch.
            if (entered > 24) {
                edt_ROOF_inches.setText("");
                spinner_ROOF_Insulation_Level.setEnabled(false);
                spinner_ROOF_Insulation_Level.setSelection(0);
                Toast.makeText(getActivity(), "Enter Inches 0-24", Toast.LENGTH_SHORT).show();
            } else {
                Ceiling_Insulation_Inches = Double.parseDouble(inchesCeiling);
                if (roofModel != null) {
                    Ceiling_Insulation_R_value = roofModel.getInsulationValue();
                    Ceiling_Insulation_Quality = roofModel.getQuality_Value();
                    Temp_Constrution = roofModel.getConstruction();
                    Temp_Exterior_Finish = roofModel.getExteriorFinish();
                }

                Integer R_Value = db.Calculate_InsulationLevel(Ceiling_Insulation_Inches, Ceiling_Insulation_R_value, Ceiling_Insulation_Quality,Temp_Constrution,Temp_Exterior_Finish);

                Log.d("R_Value ", "" + R_Value);
                String Insulation_Level;
                // The map was just filled by the exterior finish listener, so normally it is
                // reused here and not reloaded.
                if (insulationValue != null && insulationValue.size() == 0) {
                     insulationValue = db.InsulationSpinnerData(Temp_Constrution, Temp_Exterior_Finish);
                }
                setAdapter(spinner_ROOF_Insulation_Level,insulationValue.get("Name"));


                // Zero maps to "00", and every other value to its decimal text, for example 19
                // becomes "19", which is then looked up in the "Value" list.
                if (R_Value == 0 || R_Value == 0) {
                    Insulation_Level = "00";

                } else
                    Insulation_Level = String.valueOf(R_Value);

                if (insulationValue != null && insulationValue.size() > 0) {
                    spinner_ROOF_Insulation_Level.setSelection(insulationValue.get("Value").indexOf(Insulation_Level + ""));
                }
                spinner_ROOF_Insulation_Level.setEnabled(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        View myView = getActivity().getCurrentFocus();
        switch (v.getId()) {

            case R.id.img_Choose_Photo:
                ((Inspection_Form) getActivity()).Add_Photos();
                break;
        }
    }
}
