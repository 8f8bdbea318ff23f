/*
 * Edits one foundation record of an inspection: foundation area, foundation type, the floor
 * insulation level and the foundation wall insulation level, plus optional detail pickers
 * (material, type, quality, inches) from which each level can be derived. onCreate takes the
 * parcelled FoundationModel from the arguments and fills the shared Vars lookup lists through
 * DBAdapter. onCreateView binds the views, attaches adapters and listeners, then refills the
 * controls from the model. Most edits write into the str_ fields and call AutoSaveFields, which
 * copies them into the model and stores it with db.updateFoundation. The parent fragment's
 * populatefoundationUI flag and the spinnerTouched_ booleans tell selections made by code apart
 * from the user's.
 */
package com.telrevo.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.Inspection_Form;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.FoundationModel;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Acts as the click listener for the help icons and the photo icon, and as a touch listener that
 * hides the keyboard. Every spinner reads positions from parallel Name/Id/value lists held
 * statically in Vars, so an index taken from one list is used directly in the matching list.
 */
public class FoundationFragment extends Fragment implements View.OnClickListener, View.OnTouchListener {

    //Set to false whenever a field on this page changes
    public static Boolean secondFloorCreation = false;
    /**
     * Record being edited, taken from the "founModel" argument. When it is null,
     * getDatafromAutoSave is not called and AutoSaveFields does nothing, so edits stay only in the
     * widgets and the str_ fields.
     */
    FoundationModel foundationModel;
    private EditText edt_FOUNDATION_Foundation_Area;
    /**
     * The three FOUNDATION spinners hold the values that are saved (type, floor level, wall
     * level). The Floor_ and Wall_ spinners are detail pickers whose choices feed the R-value
     * calculation that picks a level.
     */
    private Spinner spinner_FOUNDATION_Foundation_Type, spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space, spinner_FOUNDATION_Foundation_Walls_Insulation_Level,
            spinner_Floor_Insulation_type, spinner_Floor_Insulation_quality, spinner_Wall_Insulation_type, spinner_Wall_Insulation_quality, spinner_Floor_Insulation, spinner_Wall_Insulation;
    /**
     * Adapters built in InitializeAdapters from Vars name lists. The detail type and quality
     * spinners and the wall level spinner get new adapters through setAdapter whenever their
     * source list is reloaded.
     */
    private ArrayAdapter<String> FOUNDATION_Foundation_Type_Adapter, FOUNDATION_Floor_Insulation_Adapter, FOUNDATION_Foundation_Walls_Adapter,
            Insulation_Adapter, Insulation_Type_Adapter, Insulation_Quality_Adapter, Wall_Insulation_Adapter, Wall_Insulation_Type_Adapter, Wall_Insulation_Quality_Adapter;
    private int LC_Insulation_Level = 0, LC_Floor_Insulation = 0;
    private DBAdapter db;
    private EditText edt_Foundation_Wall_inches, edt_Foundation_floor_inches;
    /**
     * Inputs to the R-value calculation for each side: R per inch taken from the chosen material,
     * inches typed by the user, and the quality factor of the chosen quality. They start at 0.0,
     * so a calculation run before any choice is made receives zeros.
     */
    private Double Floor_Insulation_R_value = 0.0, Floor_Insulation_Inches = 0.0, Floor_Insulation_Quality = 0.0,
            Wall_Insulation_R_value = 0.0, Wall_Insulation_Inches = 0.0, Wall_Insulation_Quality = 0.0;
    /**
     * Dialog created in onCreateView with the title "Alert". ShowAlert replaces it with a new
     * dialog built from alertBuilder each time it is called.
     */
    private AlertDialog alertDialog;
    private AlertDialog.Builder alertBuilder;
    /**
     * Rows shown or hidden by the material and type handlers. typeBlownFoundation/typeBlownWall
     * and blownTypeHide/typeHide enclose the type and quality pickers, which are hidden for the
     * loose-fill, rigid and foam materials listed in the material handlers.
     */
    private LinearLayout layout_No_Foundation_Wall_insulation_Level, layout_No_Foundation_floor_insulation_Level,
            typeBlownFoundationInches, typeBlownWallInches, blownTypeHide, linear_Floor_Insulation, typeBlownFoundation, typeBlownWall, sec_typeWHide, sec_typeHidden, typeHide,
            sec_typeBlownFoundation, sec_typeBlownFoundationInches, sec_typeBlownWall, sec_typeBlownWallInches;
    /**
     * Holds the floor "do you know the level" question. It is hidden when the foundation type is
     * slab-on-grade and shown again for any other type.
     */
    private ViewGroup layout_do_you_known_foundation_floor_insulaion_level;
    /**
     * Each spinnerTouched_ flag is set by that spinner's touch listener and never cleared, so a
     * handler guarded by it ignores selections made by code until the user first touches that
     * spinner. foundation_type is set true by restore and cleared at the start of a user type
     * change.
     */
    private Boolean spinnerTouched_Wall_Insulation = false, spinnerTouched_Wall_Type = false, spinnerTouched_Wall_Quantity = false,
            spinnerTouched_Foundation_Walls_Insulation_Level = false, spinnerTouched_FOUNDATION_Foundation_Type = false, foundation_type = false, spinnerTouched_Floor_Insulation = false,
            spinnerTouched_Floor_Type = false, spinnerTouched_Floor_Quantity = false;
    private RadioGroup radioGroup_foundation_floor_Insulation, radioGroup_Foundation_Wall_Insulation;
    private RadioButton radio_This_foundation_floor_Insulation_Yes, radio_This_foundation_floor_Insulation_No, radio_This_foundation_wall_Insulation_No,
            radio_This_foundation_wall_Insulation_Yes;
    /**
     * String mirrors of every persisted field, written by the listeners and copied into the model
     * by AutoSaveFields. Restored values may hold the literal text "null", which the restore code
     * treats as having no value.
     */
    private String str_FOUNDATION_Area = "", str_FOUNDATION_Type = "", str_FOUNDATION_Floor = "", str_FOUNDATION_Walls = "",
            Know_Floor_Insulation_Level_R_Value = "", str_Floor_Insulation_ID = "", str_Floor_Type_ID = "", str_Floor_Quality_ID = "", str_Floor_Inches = "",
            str_Know_Wall_Insulation_Level_R_Value = "", str_Wall_Insulation_ID = "", str_Wall_Type_ID = "", str_Wall_Quality_ID = "", str_Wall_Inches = "";
    /**
     * Detail sections shown when the user answers No to knowing the floor (openInsulation) or wall
     * (openInsulation1) level. view1 and view11 are always toggled together with them.
     */
    private RelativeLayout openInsulation, openInsulation1;
    private View view1, view11;
    /**
     * The photo icon becomes visible only when the galleryShow argument equals "Show", ignoring
     * case; it is hidden in every other case.
     */
    ImageView img_Choose_Photo;
    String showGallery = "";
    /**
     * Set true by restore so that the first empty-text event from the floor inches field keeps the
     * restored floor level. The inches watcher clears it after that event.
     */
    private boolean insulation_enabled = false;
    /**
     * Plays the same role as insulation_enabled for the wall inches field and the wall level
     * spinner.
     */
    private boolean insulation_enabledwall = false;
    private boolean slabValue = false;
    private boolean conditionControl = false;
    private boolean rValue = false;
    /**
     * Help icons whose clicks reach onClick, which opens an HTML help dialog through
     * Support.Show_Helper.
     */
    ImageView img_FOUNDATION_MAIN_HELP, img_FOUNDATION_HELP_Foundation_Area, img_FOUNDATION_HELP_Foundation_Type,
            img_FOUNDATION_HELP_Floor_Insulation, img_FOUNDATION_HELP_Foundation_Walls, img__Foundation_floor_HELP_enter_inches,
            img__Foundation_Wall_HELP_enter_inches;

    /**
     * Database work happens only when arguments are present. Without them no model is loaded,
     * CURRENT_FLOOR is left unchanged and the Vars lists keep whatever they already hold.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());
        Bundle bundle = getArguments();
        if (bundle != null) {
            foundationModel = (FoundationModel) bundle.getParcelable("founModel");
            showGallery = bundle.getString("galleryShow");

            // Stores the foundation row for this inspection GUID and model id in
            // Vars.CURRENT_FLOOR. The wall inches watcher selects a level only while that value is
            // non-null.
            Vars.CURRENT_FLOOR = db.Access_Foundation(Vars.Current_This_Insp_GUID, foundationModel.getID_PK());

            // Fills the Vars lookup lists that InitializeAdapters wraps in onCreateView, so this
            // must run first. An IOException is only printed, and the fragment then goes on with
            // whatever the lists hold.
            try {
                db.prepareDatabase();
                db.Access_Insulation();
                db.Access_InsulationType();
                db.Access_InsulationQuality();
                db.Access_FOUNDATION_Foundation_Type_List();
                db.Access_FOUNDATION_Floor_Insulation_List();
                // Loads the wall level list with an empty type argument. Restore and the type
                // handler reload it for the actual foundation type before selecting a position.
                db.Access_FOUNDATION_Foundation_Walls_Insulation_List("");
                db.Access_Floor_Insulation();
                db.Access_Floor_InsulationType();
                db.Access_Floor_InsulationQuality();
                db.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The order matters. Views are bound first, then adapters and listeners are attached, and
     * restore runs last. Because the listeners already exist during restore, getDatafromAutoSave
     * raises populatefoundationUI so the radio listeners ignore the checks it makes. The flag is
     * lowered again before the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_foundation_frag, container, false);
        alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle("Alert");
        alertBuilder = new AlertDialog.Builder(getActivity());
        InitializeForFirstFoundation(view);
        InitializeAdapters();
        FirstFoundationSpinnerListeners();
        // showGallery is null when there were no arguments or the key was absent. In that case the
        // icon keeps the GONE state set during binding.
        if (showGallery != null) {
            if (showGallery.equalsIgnoreCase("Show")) {
                img_Choose_Photo.setVisibility(View.VISIBLE);
            } else {
                img_Choose_Photo.setVisibility(View.GONE);
            }
        }

        // Any exception from restore is caught and logged, so a half-restored page is still shown
        // rather than failing the view creation.
        try {
            if (foundationModel != null) {
                getDatafromAutoSave();
            }
        } catch (Exception ex) {
            Log.d("", ex.getMessage());
        }
        // Lowers the flag set in getDatafromAutoSave, so later radio changes are handled as user
        // edits again.
        Foundation_Parent_Fragment.populatefoundationUI = false;
        return view;
    }

    /**
     * Looks up every widget from the inflated layout and attaches the listeners that this class
     * itself implements. The other listeners are added in FirstFoundationSpinnerListeners.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void InitializeForFirstFoundation(View view) {

        img_Choose_Photo = (ImageView) view.findViewById(R.id.img_Choose_Photo);
        img_Choose_Photo.setOnClickListener(this);
        img_Choose_Photo.setVisibility(View.GONE);

        edt_FOUNDATION_Foundation_Area = (EditText) view.findViewById(R.id.edt_FOUNDATION_Foundation_Area);
        edt_Foundation_Wall_inches = (EditText) view.findViewById(R.id.edt_Foundation_Wall_inches);
        edt_Foundation_floor_inches = (EditText) view.findViewById(R.id.edt_Foundation_floor_inches);
        linear_Floor_Insulation = (LinearLayout) view.findViewById(R.id.linear_Floor_Insulation);
        layout_No_Foundation_Wall_insulation_Level = (LinearLayout) view.findViewById(R.id.layout_No_Foundation_Wall_insulation_Level);
        layout_No_Foundation_floor_insulation_Level = (LinearLayout) view.findViewById(R.id.layout_No_Foundation_floor_insulation_Level);
        layout_do_you_known_foundation_floor_insulaion_level = (LinearLayout) view.findViewById(R.id.layout_do_you_known_foundation_floor_insulaion_level);

        typeBlownFoundation = (LinearLayout) view.findViewById(R.id.typeBlownFoundation);
        blownTypeHide = (LinearLayout) view.findViewById(R.id.blownTypeHide);
        typeBlownWall = (LinearLayout) view.findViewById(R.id.typeBlownWall);
        typeHide = (LinearLayout) view.findViewById(R.id.typeHide);
        typeBlownFoundationInches = (LinearLayout) view.findViewById(R.id.typeBlownFoundationInches);
        typeBlownWallInches = (LinearLayout) view.findViewById(R.id.typeBlownWallInches);
        openInsulation = (RelativeLayout) view.findViewById(R.id.OpenInsulation);
        view1 = (View) view.findViewById(R.id.endView);

        openInsulation1 = (RelativeLayout) view.findViewById(R.id.OpenInsulation1);
        view11 = (View) view.findViewById(R.id.endView1);

        radioGroup_Foundation_Wall_Insulation = (RadioGroup) view.findViewById(R.id.radioGroup_Foundation_Wall_Insulation);
        radioGroup_foundation_floor_Insulation = (RadioGroup) view.findViewById(R.id.radioGroup_foundation_floor_Insulation);
        radio_This_foundation_floor_Insulation_Yes = (RadioButton) view.findViewById(R.id.radio_This_foundation_floor_Insulation_Yes);
        radio_This_foundation_floor_Insulation_No = (RadioButton) view.findViewById(R.id.radio_This_foundation_floor_Insulation_No);
        radio_This_foundation_wall_Insulation_Yes = (RadioButton) view.findViewById(R.id.radio_This_Foundation_Wall_Insulation_Yes);
        radio_This_foundation_wall_Insulation_No = (RadioButton) view.findViewById(R.id.radio_This_Foundation_Wall_Insulation_No);
        spinner_Floor_Insulation = (Spinner) view.findViewById(R.id.spinner_choose_floor_insulation);
        spinner_Floor_Insulation_type = (Spinner) view.findViewById(R.id.spinner_choose_floor_type);
        spinner_Floor_Insulation_quality = (Spinner) view.findViewById(R.id.spinner_floor_quality);
        spinner_Wall_Insulation = (Spinner) view.findViewById(R.id.spinner_choose_wall_insulation);
        spinner_Wall_Insulation_type = (Spinner) view.findViewById(R.id.spinner_choose_wall_type);
        spinner_Wall_Insulation_quality = (Spinner) view.findViewById(R.id.spinner_wall_quality);
        spinner_FOUNDATION_Foundation_Type = (Spinner) view.findViewById(R.id.spinner_FOUNDATION_Foundation_Type);
        spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space = (Spinner) view.findViewById(R.id.spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space);
        spinner_FOUNDATION_Foundation_Walls_Insulation_Level = (Spinner) view.findViewById(R.id.spinner_FOUNDATION_Foundation_Walls_Insulation_Level);

        // The fragment's own onTouch hides the keyboard and returns false, so the floor level
        // spinner still opens its drop-down.
        spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setOnTouchListener(FoundationFragment.this);
        spinner_FOUNDATION_Foundation_Type.setSelection(0);
        spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setSelection(0);
        spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setSelection(0);

        img_FOUNDATION_HELP_Foundation_Area = (ImageView) view.findViewById(R.id.img_FOUNDATION_HELP_Foundation_Area);
        img_FOUNDATION_HELP_Foundation_Type = (ImageView) view.findViewById(R.id.img_FOUNDATION_HELP_Foundation_Type);
        img_FOUNDATION_HELP_Floor_Insulation = (ImageView) view.findViewById(R.id.img_FOUNDATION_HELP_Floor_Insulation);
        img_FOUNDATION_HELP_Foundation_Walls = (ImageView) view.findViewById(R.id.img_FOUNDATION_HELP_Foundation_Walls);

        img_FOUNDATION_HELP_Foundation_Area.setOnClickListener(FoundationFragment.this);
        img_FOUNDATION_HELP_Foundation_Type.setOnClickListener(FoundationFragment.this);
        img_FOUNDATION_HELP_Floor_Insulation.setOnClickListener(FoundationFragment.this);
        img_FOUNDATION_HELP_Foundation_Walls.setOnClickListener(FoundationFragment.this);
    }

    //Declare adapters to spinner
    private void InitializeAdapters() {
        FOUNDATION_Foundation_Type_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.FOUNDATION_Foundation_Type_Name);
        FOUNDATION_Foundation_Type_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_FOUNDATION_Foundation_Type.setAdapter(FOUNDATION_Foundation_Type_Adapter);
        FOUNDATION_Floor_Insulation_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.FOUNDATION_Floor_Insulation_Name);
        FOUNDATION_Floor_Insulation_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setAdapter(FOUNDATION_Floor_Insulation_Adapter);

        Insulation_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.Floor_Insulation_Name);
        Insulation_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_Floor_Insulation.setAdapter(Insulation_Adapter);
        Wall_Insulation_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.Insulation_Name);
        Wall_Insulation_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_Wall_Insulation.setAdapter(Wall_Insulation_Adapter);
    }

    /**
     * Rebuilds the screen from foundationModel. It raises populatefoundationUI and the guard flags
     * first, then copies every stored value into the str_ fields, and only then sets widgets, so
     * any listener that fires meanwhile reads restored values rather than defaults.
     */
    private void getDatafromAutoSave() {
        Foundation_Parent_Fragment.populatefoundationUI = true;
        insulation_enabled = true;
        insulation_enabledwall = true;
        slabValue = true;
        conditionControl = true;
        rValue = true;
        foundation_type = true;

        if (foundationModel != null) {
            str_FOUNDATION_Area = foundationModel.getFloor_area();
            str_FOUNDATION_Type = foundationModel.getFoundation_type();
            str_FOUNDATION_Floor = foundationModel.getFloor_assembly_code();
            str_FOUNDATION_Walls = foundationModel.getFoundation_insulation_level();
            Know_Floor_Insulation_Level_R_Value = foundationModel.getKnow_Floor_Insulation_Level_R_Value();
            str_Know_Wall_Insulation_Level_R_Value = foundationModel.getKnow_Wall_Insulation_Level_R_Value();
            str_Floor_Insulation_ID = foundationModel.getFloor_Insulation_ID();
            str_Floor_Type_ID = foundationModel.getFloor_Type_ID();
            str_Floor_Quality_ID = foundationModel.getFloor_Quality_ID();
            str_Floor_Inches = foundationModel.getFloor_Inches();
            str_Wall_Insulation_ID = foundationModel.getWall_Insulation_ID();
            str_Wall_Type_ID = foundationModel.getWall_Type_ID();
            str_Wall_Quality_ID = foundationModel.getWall_Quality_ID();
            str_Wall_Inches = foundationModel.getWall_Inches();
            // Position of the saved floor code in the floor level Id list; -1 when the code is not
            // in the list.
            LC_Floor_Insulation = Vars.FOUNDATION_Floor_Insulation_Id.indexOf(str_FOUNDATION_Floor);

            edt_FOUNDATION_Foundation_Area.setText(str_FOUNDATION_Area);
            // Inches are written only when the saved text is not the literal "null". Setting the
            // text triggers the inches watchers, and the insulation_enabled flags set above govern
            // what they do when the text is empty.
            if (!str_Floor_Inches.equals("null"))
                edt_Foundation_floor_inches.setText(str_Floor_Inches);
            if (!str_Wall_Inches.equals("null"))
                edt_Foundation_Wall_inches.setText(str_Wall_Inches);
            spinner_FOUNDATION_Foundation_Type.setSelection(Vars.FOUNDATION_Foundation_Type_Id.indexOf(str_FOUNDATION_Type));
            spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setSelection(Vars.FOUNDATION_Floor_Insulation_Id.indexOf(str_FOUNDATION_Floor));

            // Slab foundations have no floor insulation, so the floor question and sections are
            // hidden and the wall level spinner is filled from the slab list. Its position is then
            // searched in the slab Id list, not the regular one. Every other type reloads the
            // regular wall list filtered by the saved type.
            if (str_FOUNDATION_Type.equalsIgnoreCase("slab_on_grade")) {
                linear_Floor_Insulation.setVisibility(View.GONE);
                layout_do_you_known_foundation_floor_insulaion_level.setVisibility(View.GONE);
                layout_No_Foundation_floor_insulation_Level.setVisibility(View.GONE);
                radio_This_foundation_floor_Insulation_Yes.setChecked(true);
                db.Access_FOUNDATION_Foundation_Walls_Insulation_SlabList("slab_on_grade");
                setAdapter(spinner_FOUNDATION_Foundation_Walls_Insulation_Level, Vars.FOUNDATION_Foundation_Walls_SlabName);
                spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setSelection(Vars.FOUNDATION_Foundation_Walls_SlabId.indexOf(str_FOUNDATION_Walls));
            } else {
                db.Access_FOUNDATION_Foundation_Walls_Insulation_List(str_FOUNDATION_Type);
                setAdapter(spinner_FOUNDATION_Foundation_Walls_Insulation_Level, Vars.FOUNDATION_Foundation_Walls_Name);
                spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setSelection(Vars.FOUNDATION_Foundation_Walls_Id.indexOf(str_FOUNDATION_Walls));
            }

            // Puts the saved floor material back. An id missing from the list selects position 0
            // instead of passing -1 to setSelection.
            if (!str_Floor_Insulation_ID.equals("null")) {
                try {
                    setAdapter(spinner_Floor_Insulation, Vars.Floor_Insulation_Name);
                    if (Vars.Floor_Insulation_Id != null && Vars.Floor_Insulation_Id.size() > 0) {
                        int pos = Vars.Floor_Insulation_Id.indexOf(str_Floor_Insulation_ID);
                        if (pos == -1) {
                            spinner_Floor_Insulation.setSelection(0);
                        } else {
                            spinner_Floor_Insulation.setSelection(pos);
                        }
                    }
                } catch (Exception e) {
                    Log.e("", e.getMessage());
                }
            }


            // Preloads the floor type list for the saved material and the quality list for the
            // saved type. These fill the Vars lists that the material handler's position lookups
            // use.
            if (!str_Floor_Insulation_ID.equals("null")) {
                db.Access_Floor_Insulation_Type_Finish_List(str_Floor_Insulation_ID);
            }

            if (!str_Floor_Type_ID.equals("null")) {
                db.Access_Floor_Insulation_Quality_Finish_List(str_Floor_Type_ID);
            }

            // Same restore for the wall material, with the same fallback to position 0 when the
            // saved id is not found.
            if (!str_Wall_Insulation_ID.equals("null")) {
                setAdapter(spinner_Wall_Insulation, Vars.Insulation_Name);
                if (Vars.Insulation_Id != null && Vars.Insulation_Id.size() > 0) {
                    int pos = Vars.Insulation_Id.indexOf(str_Wall_Insulation_ID);
                    if (pos == -1) {
                        spinner_Wall_Insulation.setSelection(0);
                    } else {
                        spinner_Wall_Insulation.setSelection(pos);
                    }
                }
            }

            // Preloads the wall type list for the saved material and the quality list for the
            // saved type, mirroring the floor side.
            if (!str_Wall_Insulation_ID.equals("null")) {
                db.Access_Insulation_Type_Finish_List(str_Wall_Insulation_ID);
            }

            if (!str_Wall_Type_ID.equals("null")) {
                db.Access_Insulation_Quality_Finish_List(str_Wall_Type_ID);
            }

            // A saved "Yes" (case-sensitive) enables the floor level spinner and hides the detail
            // sections. Any other non-empty value shows the details and disables the spinner,
            // because the level is then derived from inches. An empty or "null" value is treated
            // like "Yes".
            if (!Know_Floor_Insulation_Level_R_Value.equals("null") && !Know_Floor_Insulation_Level_R_Value.equalsIgnoreCase("")) {
                if (Know_Floor_Insulation_Level_R_Value.equals("Yes")) {
                    layout_No_Foundation_floor_insulation_Level.setVisibility(View.GONE);
                    spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setEnabled(true);
                    openInsulation.setVisibility(View.GONE);
                    view1.setVisibility(View.GONE);
                    radio_This_foundation_floor_Insulation_Yes.setChecked(true);
                } else {
                    layout_No_Foundation_floor_insulation_Level.setVisibility(View.VISIBLE);
                    spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setEnabled(false);
                    openInsulation.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.VISIBLE);
                    radio_This_foundation_floor_Insulation_No.setChecked(true);
                }
            } else {
                layout_No_Foundation_floor_insulation_Level.setVisibility(View.GONE);
                spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setEnabled(true);
                openInsulation.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                radio_This_foundation_floor_Insulation_Yes.setChecked(true);
            }

            // Same three-way rule for the wall level. The radio checks made here are ignored by
            // their listeners because populatefoundationUI is still true.
            if (!str_Know_Wall_Insulation_Level_R_Value.equals("null") && !str_Know_Wall_Insulation_Level_R_Value.equalsIgnoreCase("")) {
                if (str_Know_Wall_Insulation_Level_R_Value.equals("Yes")) {
                    layout_No_Foundation_Wall_insulation_Level.setVisibility(View.GONE);
                    spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setEnabled(true);
                    radio_This_foundation_wall_Insulation_Yes.setChecked(true);
                    openInsulation1.setVisibility(View.GONE);
                    view11.setVisibility(View.GONE);
                } else {
                    layout_No_Foundation_Wall_insulation_Level.setVisibility(View.VISIBLE);
                    spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setEnabled(false);
                    radio_This_foundation_wall_Insulation_No.setChecked(true);
                    openInsulation1.setVisibility(View.VISIBLE);
                    view11.setVisibility(View.VISIBLE);
                }
            } else {
                layout_No_Foundation_Wall_insulation_Level.setVisibility(View.GONE);
                spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setEnabled(true);
                radio_This_foundation_wall_Insulation_Yes.setChecked(true);
                openInsulation1.setVisibility(View.GONE);
                view11.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wraps the given list in a new adapter and puts it on the spinner. Callers choose a position
     * right after, because the previous selection belongs to the old adapter.
     */
    private void setAdapter(Spinner spinner, ArrayList<String> spinnerArray) {
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item, spinnerArray);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);
    }

    //Set Listeners to spinners
    private void FirstFoundationSpinnerListeners() {

        edt_FOUNDATION_Foundation_Area.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs on every keystroke. A value above 25000 only shows an error; for example,
            // "30000" marks the field but is still stored and saved. An empty string skips the
            // range check and is saved as empty.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String strVal = s.toString();
                if (!strVal.equals("")) {
                    double val = Support.ConvertDoubleValue(strVal);
                    if (val > 25000) {
                        edt_FOUNDATION_Foundation_Area.setError("Field value must be smaller or equals than 25000");
                    }
                }
                str_FOUNDATION_Area = edt_FOUNDATION_Foundation_Area.getText().toString();
                secondFloorCreation = false;
                AutoSaveFields();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Marks that the user has interacted with the type spinner, then forwards the click so the
        // spinner still opens. Returning false leaves the touch to the spinner.
        spinner_FOUNDATION_Foundation_Type.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinnerTouched_FOUNDATION_Foundation_Type = true;
                v.performClick();
                return false;
            }
        });

        // Acts only after the user has touched the type spinner. Slab is detected by its display
        // name, while elsewhere the stored id "slab_on_grade" is compared. Both branches reload
        // the wall level list for the chosen type id before saving.
        spinner_FOUNDATION_Foundation_Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> dropdown, View view, int i, long l) {
                if (spinnerTouched_FOUNDATION_Foundation_Type) {
                    foundation_type = false;
                    String FoundationTypeValue = Vars.FOUNDATION_Foundation_Type_Id.get(i);
                    String FoundationTypeName = Vars.FOUNDATION_Foundation_Type_Name.get(i);
                    if (FoundationTypeName.equalsIgnoreCase("Slab-on-grade foundation")) {

                        // For slab, the floor question and sections are hidden and the wall detail
                        // ids and wall level are cleared. The floor detail ids are left as they
                        // were. Checking the Yes radio fires its listener, which stores "Yes" and
                        // saves when the check actually changes.
                        linear_Floor_Insulation.setVisibility(View.GONE);
                        layout_do_you_known_foundation_floor_insulaion_level.setVisibility(View.GONE);
                        layout_No_Foundation_floor_insulation_Level.setVisibility(View.GONE);
                        radio_This_foundation_floor_Insulation_Yes.setChecked(true);
                        str_Wall_Insulation_ID = "";
                        str_Wall_Type_ID = "";
                        str_Wall_Quality_ID = "";
                        str_FOUNDATION_Walls = "";
                        edt_Foundation_Wall_inches.setText("");
                        spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setEnabled(true);
                        spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setSelection(0);
                        spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setSelection(0);
                        spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setEnabled(true);
                        try {

                            db.Access_FOUNDATION_Foundation_Walls_Insulation_SlabList(FoundationTypeValue);
                            setAdapter(spinner_FOUNDATION_Foundation_Walls_Insulation_Level, Vars.FOUNDATION_Foundation_Walls_SlabName);
                        } catch (Exception e) {
                            Log.e("", e.getMessage());
                        }
                    } else {
                        // foundation_type was cleared just above, so this reset runs on each user
                        // change to a non-slab type. It clears all floor and wall detail ids and
                        // inches, puts the detail spinners back to their first entries, and checks
                        // both Yes radios, whose listeners then re-enable the level spinners and
                        // save.
                        if (!foundation_type) {
                            spinner_Floor_Insulation.setSelection(0);
                            spinner_Floor_Insulation_type.setSelection(0);
                            spinner_Floor_Insulation_quality.setSelection(0);
                            str_Floor_Insulation_ID = "";
                            str_Floor_Type_ID = "";
                            str_Floor_Quality_ID = "";
                            str_Wall_Insulation_ID = "";
                            str_Wall_Type_ID = "";
                            str_Wall_Quality_ID = "";
                            str_FOUNDATION_Walls = "";
                            str_FOUNDATION_Floor = "";
                            edt_Foundation_floor_inches.setText("");
                            edt_Foundation_Wall_inches.setText("");
                            spinner_Wall_Insulation.setSelection(0);
                            spinner_Wall_Insulation_type.setSelection(0);
                            spinner_Wall_Insulation_quality.setSelection(0);
                            spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setSelection(0);
                            spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setSelection(0);
                            spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setEnabled(true);
                            radio_This_foundation_wall_Insulation_Yes.setChecked(true);
                            spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setEnabled(true);
                            radio_This_foundation_floor_Insulation_Yes.setChecked(true);
                        }
                        foundation_type = false;
                        try {
                            // The regular wall level list is filtered by the chosen type id. The
                            // adapter must be replaced before str_FOUNDATION_Type changes, because
                            // the wall level handler picks its Id list from that field.
                            db.Access_FOUNDATION_Foundation_Walls_Insulation_List(FoundationTypeValue);
                            setAdapter(spinner_FOUNDATION_Foundation_Walls_Insulation_Level, Vars.FOUNDATION_Foundation_Walls_Name);
                        } catch (Exception e) {
                            Log.e("", e.getMessage());
                        }

                        linear_Floor_Insulation.setVisibility(View.VISIBLE);
                        layout_do_you_known_foundation_floor_insulaion_level.setVisibility(View.VISIBLE);
                    }
                    // Reads the position back from the spinner rather than using i; both hold the
                    // same value in this handler.
                    str_FOUNDATION_Type = Vars.FOUNDATION_Foundation_Type_Id.get(spinner_FOUNDATION_Foundation_Type.getSelectedItemPosition());
                    secondFloorCreation = false;
                    AutoSaveFields();
                    LC_Floor_Insulation = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // No touch guard here, so selections made by code also update str_FOUNDATION_Floor and
        // save. This includes those made by the floor inches watcher and by the radio and clear
        // handlers.
        spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> dropdown, View view, int i, long l) {
                str_FOUNDATION_Floor = Vars.FOUNDATION_Floor_Insulation_Id.get(spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.getSelectedItemPosition());
                secondFloorCreation = false;
                AutoSaveFields();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Sets the wall level touch flag and forwards the click. The item handler below does not
        // check this flag.
        spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinnerTouched_Foundation_Walls_Insulation_Level = true;
                v.performClick();
                return false;
            }
        });

        // Picks the slab or regular Id list to match the adapter that was built for the current
        // type. For example, with type "slab_on_grade" and position 2, the stored level is
        // FOUNDATION_Foundation_Walls_SlabId.get(2).
        spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> dropdown, View view, int i, long l) {
                if (str_FOUNDATION_Type.equalsIgnoreCase("slab_on_grade"))
                    str_FOUNDATION_Walls = Vars.FOUNDATION_Foundation_Walls_SlabId.get(spinner_FOUNDATION_Foundation_Walls_Insulation_Level.getSelectedItemPosition());
                else
                    str_FOUNDATION_Walls = Vars.FOUNDATION_Foundation_Walls_Id.get(spinner_FOUNDATION_Foundation_Walls_Insulation_Level.getSelectedItemPosition());
                secondFloorCreation = false;
                AutoSaveFields();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Ignored while restore is running. Yes lets the user pick the wall level directly and
        // resets it to the first entry. No disables the level spinner, clears the wall material,
        // type, quality and inches, and shows the detail section. Clearing the inches text also
        // makes the wall inches watcher run and save.
        radioGroup_Foundation_Wall_Insulation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (Foundation_Parent_Fragment.populatefoundationUI) {
                    return;
                }
                if (i == R.id.radio_This_Foundation_Wall_Insulation_Yes) {
                    layout_No_Foundation_Wall_insulation_Level.setVisibility(View.GONE);
                    spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setEnabled(true);
                    spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setSelection(0);
                    str_Know_Wall_Insulation_Level_R_Value = "Yes";
                    openInsulation1.setVisibility(View.GONE);
                    view11.setVisibility(View.GONE);
                    secondFloorCreation = false;
                    AutoSaveFields();
                } else {
                    layout_No_Foundation_Wall_insulation_Level.setVisibility(View.VISIBLE);
                    spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setEnabled(false);
                    spinner_Wall_Insulation.setSelection(0);
                    spinner_Wall_Insulation_type.setSelection(0);
                    spinner_Wall_Insulation_quality.setSelection(0);
                    spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setSelection(0);
                    str_Wall_Insulation_ID = "";
                    str_Wall_Type_ID = "";
                    str_Wall_Quality_ID = "";
                    edt_Foundation_Wall_inches.setText("");
                    str_Know_Wall_Insulation_Level_R_Value = "No";
                    openInsulation1.setVisibility(View.VISIBLE);
                    view11.setVisibility(View.VISIBLE);
                    secondFloorCreation = false;
                    AutoSaveFields();
                }
            }
        });

        // Mirrors the wall radio for the floor level. The No branch clears the floor detail ids
        // and the inches text, which triggers the floor inches watcher. That watcher resets the
        // floor level when insulation_enabled is false and saves again.
        radioGroup_foundation_floor_Insulation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (Foundation_Parent_Fragment.populatefoundationUI) {
                    return;
                }
                if (i == R.id.radio_This_foundation_floor_Insulation_Yes) {
                    Know_Floor_Insulation_Level_R_Value = "Yes";
                    layout_No_Foundation_floor_insulation_Level.setVisibility(View.GONE);
                    spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setEnabled(true);
                    secondFloorCreation = false;
                    openInsulation.setVisibility(View.GONE);
                    view1.setVisibility(View.GONE);
                    spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setSelection(0);
                    AutoSaveFields();
                } else {
                    Know_Floor_Insulation_Level_R_Value = "No";
                    layout_No_Foundation_floor_insulation_Level.setVisibility(View.VISIBLE);
                    spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setEnabled(false);
                    spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setSelection(0);
                    spinner_Floor_Insulation.setSelection(0);
                    spinner_Floor_Insulation_type.setSelection(0);
                    spinner_Floor_Insulation_quality.setSelection(0);
                    str_Floor_Insulation_ID = "";
                    str_Floor_Type_ID = "";
                    str_Floor_Quality_ID = "";
                    edt_Foundation_floor_inches.setText("");
                    openInsulation.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.VISIBLE);
                    secondFloorCreation = false;
                    AutoSaveFields();
                }
            }
        });

        // Sets the floor material touch flag and forwards the click. The material handler below
        // runs whether or not this flag is set.
        spinner_Floor_Insulation.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinnerTouched_Floor_Insulation = true;
                v.performClick();
                return false;
            }
        });
        // The placeholder entry is skipped without saving. Materials in the listed set need no
        // type or quality, so those rows are hidden and inches can be typed at once. Any other
        // material shows the rows and loads its type list, unless its id is zero or empty. The R
        // per inch always comes from the same index i in Floor_Insulation_R_Value.
        spinner_Floor_Insulation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> dropdown, View view, int i, long l) {
                String SpinnerValue = Vars.Floor_Insulation_Id.get(i);
                String SpinnerName = Vars.Floor_Insulation_Name.get(i);
                if (!SpinnerName.equals("--Select Insulation--")) {
                    if (SpinnerName.equalsIgnoreCase("Perlite") || SpinnerName.equalsIgnoreCase("Vermiculite") ||
                            SpinnerName.equalsIgnoreCase("Polystyrene-large curd") || SpinnerName.equalsIgnoreCase("Polystyrene-small curd") ||
                            SpinnerName.equalsIgnoreCase("Polyurethane") || SpinnerName.equalsIgnoreCase("Polyisocyanurate") ||
                            SpinnerName.equalsIgnoreCase("Low density spray foam") || SpinnerName.equalsIgnoreCase("High density spray foam")) {

                        typeBlownFoundation.setVisibility(View.GONE);
                        blownTypeHide.setVisibility(View.GONE);

                        edt_Foundation_floor_inches.setEnabled(true);

                    } else {

                        typeBlownFoundation.setVisibility(View.VISIBLE);
                        blownTypeHide.setVisibility(View.VISIBLE);

                        // An empty id counts as "0". For example, "" gives 0 and takes the
                        // disabling branch, while "4" gives 4 and loads the type list for material
                        // 4.
                        int squal = Integer.parseInt(!SpinnerValue.isEmpty() ? SpinnerValue : "0");
                        if (squal != 0) {
                            db.Access_Floor_Insulation_Type_Finish_List(SpinnerValue);

                            setAdapter(spinner_Floor_Insulation_type, Vars.Floor_Insulation_TypeName);
                            if (Vars.Floor_Insulation_TypeId != null && Vars.Floor_Insulation_TypeId.size() > 0) {
                                // Keeps the previously saved type when it is in the new list;
                                // otherwise the first entry is selected.
                                int pos = Vars.Floor_Insulation_TypeId.indexOf(str_Floor_Type_ID);
                                if (pos == -1) {
                                    spinner_Floor_Insulation_type.setSelection(0);
                                } else {
                                    spinner_Floor_Insulation_type.setSelection(pos);
                                }

                            }

                            // If the type now shown is "Blown", no quality is needed and inches
                            // are enabled. Otherwise the quality list is loaded for the saved type
                            // id, str_Floor_Type_ID, not for the entry just selected.
                            if (((String) spinner_Floor_Insulation_type.getSelectedItem()).equalsIgnoreCase("Blown")) {
                                typeBlownFoundation.setVisibility(View.GONE);
                                edt_Foundation_floor_inches.setEnabled(true);
                            } else {
                                db.Access_Floor_Insulation_Quality_Finish_List(str_Floor_Type_ID);
                                setAdapter(spinner_Floor_Insulation_quality, Vars.Floor_Insulation_Quality_Name);
                                if (Vars.Floor_Insulation_Quality_Id != null && Vars.Floor_Insulation_Quality_Id.size() > 0) {
                                    // A saved quality id is restored only when it is found and is
                                    // not empty. If the Id list itself contains an empty id, an
                                    // empty saved value still selects position 0.
                                    int pos = Vars.Floor_Insulation_Quality_Id.indexOf(str_Floor_Quality_ID);
                                    if (pos == -1) {
                                        spinner_Floor_Insulation_quality.setSelection(0);
                                    } else if (str_Floor_Quality_ID.equalsIgnoreCase("")) {
                                        spinner_Floor_Insulation_quality.setSelection(0);
                                    } else
                                        spinner_Floor_Insulation_quality.setSelection(pos);
                                }

                            }
                            spinner_Floor_Insulation_type.setEnabled(true);
                            // The floor level is left to the inches calculation, so the level
                            // spinner stays disabled while detail entry is in use.
                            spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setEnabled(false);
                        } else {
                            spinner_Floor_Insulation_type.setEnabled(false);
                            spinner_Floor_Insulation_quality.setEnabled(false);
                            // A material with a zero id disables type and quality and clears the
                            // quality factor to 0.0. Later inches are then multiplied by a zero
                            // quality in the calculation.
                            Floor_Insulation_Quality = 0.0;
                            spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setEnabled(false);
                        }
                    }
                    // Parsed from the same index as the name, so Floor_Insulation_R_Value must
                    // stay aligned with Floor_Insulation_Name. A non-numeric entry throws here
                    // before anything is saved.
                    Floor_Insulation_R_value = Double.parseDouble(Vars.Floor_Insulation_R_Value.get(i));
                    str_Floor_Insulation_ID = Vars.Floor_Insulation_Id.get(spinner_Floor_Insulation.getSelectedItemPosition());
                    secondFloorCreation = false;
                    AutoSaveFields();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spinner_Floor_Insulation_type.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinnerTouched_Floor_Type = true;
                v.performClick();
                return false;
            }
        });

        // Acts only after the user has touched this spinner. "Blown" hides the quality row and
        // enables inches. "Batt" shows the quality rows, loads the qualities for the chosen type
        // and disables inches until a quality is picked. Any other name changes no rows, but its
        // id is still stored and saved.
        spinner_Floor_Insulation_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> dropdown, View view, int i, long l) {
                if (spinnerTouched_Floor_Type) {
                    String SpinnerValue = Vars.Floor_Insulation_TypeId.get(i);
                    String SpinnerName = Vars.Floor_Insulation_TypeName.get(i);
                    if (!SpinnerName.equals("--Select Type--")) {
                        if ((SpinnerName).equalsIgnoreCase("Blown")) {
                            typeBlownFoundation.setVisibility(View.GONE);
                            edt_Foundation_floor_inches.setEnabled(true);
                        } else if ((SpinnerName).equalsIgnoreCase("Batt")) {
                            typeBlownFoundation.setVisibility(View.VISIBLE);
                            typeBlownFoundationInches.setVisibility(View.VISIBLE);
                            int squal = Integer.parseInt(!SpinnerValue.isEmpty() ? SpinnerValue : "0");
                            if (squal != 0) {
                                db.Access_Floor_Insulation_Quality_Finish_List(SpinnerValue);
                                setAdapter(spinner_Floor_Insulation_quality, Vars.Floor_Insulation_Quality_Name);
                                if (Vars.Floor_Insulation_Quality_Id != null && Vars.Floor_Insulation_Quality_Id.size() > 0) {
                                    int pos = Vars.Floor_Insulation_Quality_Id.indexOf(str_Floor_Quality_ID);
                                    if (pos == -1) {
                                        spinner_Floor_Insulation_quality.setSelection(0);
                                    } else if (str_Floor_Quality_ID.equalsIgnoreCase("")) {
                                        spinner_Floor_Insulation_quality.setSelection(0);
                                    } else
                                        spinner_Floor_Insulation_quality.setSelection(pos);
                                }

                                // A quality must now be chosen. The quality handler re-enables the
                                // inches field once a quality with a non-zero id is picked.
                                spinner_Floor_Insulation_quality.setEnabled(true);
                                edt_Foundation_floor_inches.setEnabled(false);
                                spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setEnabled(false);
                            } else {
                                spinner_Floor_Insulation_quality.setEnabled(false);
                                edt_Foundation_floor_inches.setEnabled(false);
                                spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setEnabled(false);
                            }
                        }
                        str_Floor_Type_ID = Vars.Floor_Insulation_TypeId.get(spinner_Floor_Insulation_type.getSelectedItemPosition());
                        secondFloorCreation = false;
                        AutoSaveFields();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinner_Floor_Insulation_quality.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinnerTouched_Floor_Quantity = true;
                v.performClick();
                return false;
            }
        });
        // Acts only after a user touch and skips the placeholder. The quality factor is read from
        // the same index in Floor_Insulation_Quality_Value and is later passed to the floor
        // R-value calculation.
        spinner_Floor_Insulation_quality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> dropdown, View view, int i, long l) {
                if (spinnerTouched_Floor_Quantity) {
                    String SpinnerValue = Vars.Floor_Insulation_Quality_Id.get(i);
                    String SpinnerName = Vars.Floor_Insulation_Quality_Name.get(i);
                    if (!SpinnerName.equals("--Select Quality--")) {
                        Floor_Insulation_Quality = Double.parseDouble(Vars.Floor_Insulation_Quality_Value.get(i));
                        int squal = Integer.parseInt(!SpinnerValue.isEmpty() ? SpinnerValue : "0");
                        // Inches are enabled only for a quality with a non-zero id. The floor
                        // level spinner stays disabled either way, because its value comes from
                        // the inches calculation.
                        if (squal != 0) {
                            edt_Foundation_floor_inches.setEnabled(true);
                            spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setEnabled(false);
                        } else {
                            edt_Foundation_floor_inches.setEnabled(false);
                            spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setEnabled(false);
                        }
                        str_Floor_Quality_ID = Vars.Floor_Insulation_Quality_Id.get(spinner_Floor_Insulation_quality.getSelectedItemPosition());
                        secondFloorCreation = false;
                        AutoSaveFields();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Work is done in afterTextChanged, so it runs once the text is final. Setting the text
        // inside this method re-enters the watcher.
        edt_Foundation_floor_inches.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                String strnuminches = edt_Foundation_floor_inches.getText().toString();
                if (!strnuminches.isEmpty()) {
                    // Above 24 the text is cleared, which re-enters this watcher with empty text
                    // and resets the level. The level is also disabled and reset here, and a toast
                    // is shown.
                    if (Integer.parseInt(edt_Foundation_floor_inches.getText().toString()) > 24) {
                        edt_Foundation_floor_inches.setText("");
                        spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setEnabled(false);
                        spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setSelection(0);
                        Toast.makeText(getActivity(), "Enter Inches 0-24", Toast.LENGTH_SHORT).show();
                    } else {
                        Floor_Insulation_Inches = Double.parseDouble(strnuminches);

                        // The DB helper turns inches, R per inch and quality factor into a whole
                        // R-value. For example, an R-value of 17 falls into the 15 to under 19
                        // band and selects "efwf15ca", while 10 selects "efwf00ca". Any value of
                        // 38 or more, or below 0, lands in the final else branch.
                        Integer r_value = db.Calculate_Foundation_InsulationLevel(Floor_Insulation_Inches, Floor_Insulation_R_value, Floor_Insulation_Quality);
                        Log.d("R_Value ", "" + r_value);
                        // Map the computed R-value to a floor assembly code
                        String foundation_floor_id = "";
                        if (r_value >= 0 && r_value < 11)
                            foundation_floor_id = "efwf00ca";
                        else if (r_value >= 11 && r_value < 13)
                            foundation_floor_id = "efwf11ca";
                        else if (r_value >= 13 && r_value < 15)
                            foundation_floor_id = "efwf13ca";
                        else if (r_value >= 15 && r_value < 19)
                            foundation_floor_id = "efwf15ca";
                        else if (r_value >= 19 && r_value < 21)
                            foundation_floor_id = "efwf19ca";
                        else if (r_value >= 21 && r_value < 25)
                            foundation_floor_id = "efwf21ca";
                        else if (r_value >= 25 && r_value < 30)
                            foundation_floor_id = "efwf25ca";
                        else if (r_value >= 30 && r_value < 38)
                            foundation_floor_id = "efwf30ca";
                        else
                            foundation_floor_id = "efwf38ca";

                        // Selecting the code's position fires the floor level handler, which
                        // stores the code as str_FOUNDATION_Floor and saves. The spinner is then
                        // locked so the derived level cannot be edited by hand.
                        spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setSelection(Vars.FOUNDATION_Floor_Insulation_Id.indexOf("" + foundation_floor_id));

                        spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setEnabled(false);

                    }
                } else {
                    // The first empty-text event after restore keeps the restored level. Later
                    // empties reset the floor level spinner to its first entry.
                    if (!insulation_enabled) {
                        // Runs only when the field is empty: the floor level is reset unless the
                        // insulation_enabled flag described at its declaration is still set.
                        spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setSelection(0);
                    }
                    insulation_enabled = false;
                }
                // The field is read again instead of reusing strnuminches, so a value cleared for
                // being above 24 is saved as empty rather than as the rejected number.
                str_Floor_Inches = edt_Foundation_floor_inches.getText().toString();
                secondFloorCreation = false;
                AutoSaveFields();
            }
        });


        // Sets the wall material touch flag and forwards the click. The wall material handler does
        // not check it.
        spinner_Wall_Insulation.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinnerTouched_Wall_Insulation = true;
                v.performClick();
                return false;
            }
        });

        // Same flow as the floor material handler, using the wall lists. The difference is that a
        // zero id also resets the type, quality and wall level spinners to their first entries.
        // The placeholder entry is skipped without saving.
        spinner_Wall_Insulation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> dropdown, View view, int i, long l) {
                String SpinnerValue = Vars.Insulation_Id.get(i);
                String SpinnerName = Vars.Insulation_Name.get(i);
                if (!SpinnerName.equals("--Select Insulation--")) {
                    if (SpinnerName.equalsIgnoreCase("Perlite") || SpinnerName.equalsIgnoreCase("Vermiculite") ||
                            SpinnerName.equalsIgnoreCase("Polystyrene-large curd") || SpinnerName.equalsIgnoreCase("Polystyrene-small curd") ||
                            SpinnerName.equalsIgnoreCase("Polyurethane") || SpinnerName.equalsIgnoreCase("Polyisocyanurate") ||
                            SpinnerName.equalsIgnoreCase("Low density spray foam") || SpinnerName.equalsIgnoreCase("High density spray foam")) {

                        typeBlownWall.setVisibility(View.GONE);
                        typeHide.setVisibility(View.GONE);

                        edt_Foundation_Wall_inches.setEnabled(true);
                    } else {

                        typeBlownWall.setVisibility(View.VISIBLE);
                        typeHide.setVisibility(View.VISIBLE);

                        int squal = Integer.parseInt(!SpinnerValue.isEmpty() ? SpinnerValue : "0");
                        if (squal != 0) {
                            // Loads the type list for this wall material and restores the saved
                            // type when it is present, falling back to position 0 otherwise.
                            db.Access_Insulation_Type_Finish_List(SpinnerValue);

                            setAdapter(spinner_Wall_Insulation_type, Vars.Insulation_TypeName);
                            if (Vars.Insulation_TypeId != null && Vars.Insulation_TypeId.size() > 0) {
                                int pos = Vars.Insulation_TypeId.indexOf(str_Wall_Type_ID);
                                if (pos == -1) {
                                    spinner_Wall_Insulation_type.setSelection(0);
                                } else {
                                    spinner_Wall_Insulation_type.setSelection(pos);
                                }
                            }

                            // "Blown" needs no quality. Otherwise the quality list is loaded for
                            // the saved wall type id and the saved quality is restored when found,
                            // without the empty-id case used on the floor side.
                            if (((String) spinner_Wall_Insulation_type.getSelectedItem()).equalsIgnoreCase("Blown")) {
                                typeBlownWall.setVisibility(View.GONE);
                                edt_Foundation_Wall_inches.setEnabled(true);


                            } else {
                                db.Access_Insulation_Quality_Finish_List(str_Wall_Type_ID);
                                setAdapter(spinner_Wall_Insulation_quality, Vars.Insulation_Quality_Name);
                                if (Vars.Insulation_Quality_Id != null && Vars.Insulation_Quality_Id.size() > 0) {
                                    int pos = Vars.Insulation_Quality_Id.indexOf(str_Wall_Quality_ID);
                                    if (pos == -1) {
                                        spinner_Wall_Insulation_quality.setSelection(0);


                                    } else {
                                        spinner_Wall_Insulation_quality.setSelection(pos);
                                    }

                                }

                            }

                            // With a valid material, the wall level comes from the inches
                            // calculation, so its spinner is disabled.
                            spinner_Wall_Insulation_type.setEnabled(true);
                            spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setEnabled(false);

                        } else {
                            spinner_Wall_Insulation_type.setEnabled(false);
                            spinner_Wall_Insulation_type.setSelection(0);
                            spinner_Wall_Insulation_quality.setEnabled(false);
                            spinner_Wall_Insulation_quality.setSelection(0);
                            Wall_Insulation_Quality = 0.0;
                            spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setEnabled(false);
                            spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setSelection(0);
                        }
                    }
                    // R per inch taken from the same index in Insulation_R_Value, which must stay
                    // aligned with Insulation_Name.
                    Wall_Insulation_R_value = Double.parseDouble(Vars.Insulation_R_Value.get(i));
                    str_Wall_Insulation_ID = Vars.Insulation_Id.get(spinner_Wall_Insulation.getSelectedItemPosition());
                    secondFloorCreation = false;
                    AutoSaveFields();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_Wall_Insulation_type.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinnerTouched_Wall_Type = true;
                v.performClick();
                return false;
            }
        });

        // Acts only after a user touch. "Blown" enables inches. "Batt" with a non-zero id loads
        // and restores qualities and enables the quality picker, but does not disable inches the
        // way the floor side does. "Batt" with a zero id disables quality and inches and resets
        // the wall level.
        spinner_Wall_Insulation_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> dropdown, View view, int i, long l) {
                if (spinnerTouched_Wall_Type) {
                    String SpinnerValue = Vars.Insulation_TypeId.get(i);
                    String SpinnerName = Vars.Insulation_TypeName.get(i);
                    if (!SpinnerName.equals("--Select Type--")) {
                        if ((SpinnerName).equalsIgnoreCase("Blown")) {
                            typeBlownWall.setVisibility(View.GONE);
                            edt_Foundation_Wall_inches.setEnabled(true);

                        } else if ((SpinnerName).equalsIgnoreCase("Batt")) {
                            typeBlownWall.setVisibility(View.VISIBLE);
                            typeBlownWallInches.setVisibility(View.VISIBLE);
                            int squal = Integer.parseInt(!SpinnerValue.isEmpty() ? SpinnerValue : "0");
                            if (squal != 0) {
                                db.Access_Insulation_Quality_Finish_List(SpinnerValue);

                                setAdapter(spinner_Wall_Insulation_quality, Vars.Insulation_Quality_Name);
                                if (Vars.Insulation_Quality_Id != null && Vars.Insulation_Quality_Id.size() > 0) {
                                    int pos = Vars.Insulation_Quality_Id.indexOf(str_Wall_Quality_ID);
                                    if (pos == -1) {
                                        spinner_Wall_Insulation_quality.setSelection(0);

                                    } else {
                                        spinner_Wall_Insulation_quality.setSelection(pos);
                                    }
                                }
                                spinner_Wall_Insulation_quality.setEnabled(true);
                                spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setEnabled(false);
                            } else {
                                spinner_Wall_Insulation_quality.setEnabled(false);
                                spinner_Wall_Insulation_quality.setSelection(0);
                                edt_Foundation_Wall_inches.setEnabled(false);
                                spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setEnabled(false);
                                spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setSelection(0);
                            }
                        }
                        str_Wall_Type_ID = Vars.Insulation_TypeId.get(spinner_Wall_Insulation_type.getSelectedItemPosition());
                        secondFloorCreation = false;
                        AutoSaveFields();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_Wall_Insulation_quality.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinnerTouched_Wall_Quantity = true;
                v.performClick();
                return false;
            }
        });

        // Acts only after a user touch and skips the placeholder. The quality factor comes from
        // Insulation_Quality_Value at the same index. A non-zero id enables the wall inches field,
        // and the wall level stays disabled in both cases.
        spinner_Wall_Insulation_quality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> dropdown, View view, int i, long l) {
                if (spinnerTouched_Wall_Quantity) {
                    String SpinnerValue = Vars.Insulation_Quality_Id.get(i);
                    String SpinnerName = Vars.Insulation_Quality_Name.get(i);
                    if (!SpinnerName.equals("--Select Quality--")) {
                        Wall_Insulation_Quality = Double.parseDouble(Vars.Insulation_Quality_Value.get(i));
                        int squal = Integer.parseInt(!SpinnerValue.isEmpty() ? SpinnerValue : "0");
                        if (squal != 0) {
                            edt_Foundation_Wall_inches.setEnabled(true);
                            spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setEnabled(false);
                        } else {
                            edt_Foundation_Wall_inches.setEnabled(false);
                            spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setEnabled(false);
                        }
                        str_Wall_Quality_ID = Vars.Insulation_Quality_Id.get(spinner_Wall_Insulation_quality.getSelectedItemPosition());
                        secondFloorCreation = false;
                        AutoSaveFields();
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Same shape as the floor inches watcher. The derived R-value is not mapped through bands;
        // its number itself is used as the level id, and the calculation also receives the
        // foundation type.
        edt_Foundation_Wall_inches.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                String strnuminches = edt_Foundation_Wall_inches.getText().toString();
                if (!strnuminches.isEmpty()) {
                    // Above 24 the text is cleared, which re-enters this watcher with empty text.
                    // The wall level is disabled and reset here, and a toast asks for 0 to 24.
                    if (Integer.parseInt(edt_Foundation_Wall_inches.getText().toString()) > 24) {
                        edt_Foundation_Wall_inches.setText("");
                        spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setEnabled(false);
                        spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setSelection(0);
                        Toast.makeText(getActivity(), "Enter Inches 0-24", Toast.LENGTH_SHORT).show();
                    } else {
                        Wall_Insulation_Inches = Double.parseDouble(strnuminches);

                        // The result is turned into text and looked up directly. For example, an
                        // R-value of 11 selects the entry whose id is "11" in the slab or regular
                        // Id list.
                        Integer r_value = db.Calculate_Foundation_Wall_InsulationLevel(Wall_Insulation_Inches, Wall_Insulation_R_value, Wall_Insulation_Quality, str_FOUNDATION_Type);
                        Log.d("R_Value ", "" + r_value);

                        // The level is selected only when a current foundation row was loaded in
                        // onCreate. The spinner's adapter is rebuilt before the lookup, so the
                        // position matches the list used by the wall level handler.
                        if (Vars.CURRENT_FLOOR != null) {
                            if (str_FOUNDATION_Type.equalsIgnoreCase("slab_on_grade")) {
                                db.Access_FOUNDATION_Foundation_Walls_Insulation_SlabList("slab_on_grade");
                                setAdapter(spinner_FOUNDATION_Foundation_Walls_Insulation_Level, Vars.FOUNDATION_Foundation_Walls_SlabName);
                                spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setSelection(Vars.FOUNDATION_Foundation_Walls_SlabId.indexOf("" + r_value));
                                spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setEnabled(false);
                            } else {
                                // The non-slab branch reloads the regular wall list with an empty
                                // type argument, not with str_FOUNDATION_Type as restore does.
                                db.Access_FOUNDATION_Foundation_Walls_Insulation_List("");
                                setAdapter(spinner_FOUNDATION_Foundation_Walls_Insulation_Level, Vars.FOUNDATION_Foundation_Walls_Name);
                                spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setSelection(Vars.FOUNDATION_Foundation_Walls_Id.indexOf("" + r_value));
                                spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setEnabled(false);
                            }
                        }
                    }
                } else {
                    // An empty field disables and resets the wall level, except for the first
                    // empty event after restore while insulation_enabledwall is still true.
                    if (!insulation_enabledwall) {
                        spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setEnabled(false);
                        spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setSelection(0);
                    }
                    insulation_enabledwall = false;
                }

                // Read again after any clearing so the saved inches match what the field now
                // shows.
                str_Wall_Inches = edt_Foundation_Wall_inches.getText().toString();
                secondFloorCreation = false;
                AutoSaveFields();
            }
        });
    }

    /**
     * Resets the page to defaults and blanks Vars.TABVALUE_CURRENT_FOUNDATION. The str_ fields are
     * brought back in line only through the listeners these changes fire, such as the text
     * watchers, the unguarded spinner handlers and the radio listeners. With a model present,
     * those listeners also save the cleared values.
     */
    public void ClearThisPage() {
        LC_Floor_Insulation = 0;
        LC_Insulation_Level = 0;
        Vars.TABVALUE_CURRENT_FOUNDATION = "";
        edt_FOUNDATION_Foundation_Area.setText("");
        spinner_FOUNDATION_Foundation_Type.setSelection(0);
        spinner_FOUNDATION_Floor_Insulation_Above_Basement_Or_Crawl_Space.setSelection(0);
        spinner_FOUNDATION_Foundation_Walls_Insulation_Level.setSelection(0);
        spinner_Floor_Insulation.setSelection(0);
        spinner_Floor_Insulation_type.setSelection(0);
        spinner_Floor_Insulation_quality.setSelection(0);
        edt_Foundation_floor_inches.setText("");
        spinner_Wall_Insulation.setSelection(0);
        spinner_Wall_Insulation_type.setSelection(0);
        spinner_Wall_Insulation_quality.setSelection(0);
        edt_Foundation_Wall_inches.setText("");
        layout_No_Foundation_floor_insulation_Level.setVisibility(View.GONE);
        layout_No_Foundation_Wall_insulation_Level.setVisibility(View.GONE);
        // Checking Yes fires the radio listeners when the check actually changes. They store
        // "Yes", re-enable the level spinners and save.
        radio_This_foundation_floor_Insulation_Yes.setChecked(true);
        radio_This_foundation_wall_Insulation_Yes.setChecked(true);

    }

    /**
     * Does nothing without a model. Otherwise it writes the whole model on every call, with the
     * GUID set to the current inspection and the created date refreshed each time. Callers must
     * update the str_ fields before calling, since only those fields are copied.
     */
    private void AutoSaveFields() {
        if (foundationModel != null) {
            foundationModel.setGUID(Vars.Current_This_Insp_GUID);
            foundationModel.setFloor_area(str_FOUNDATION_Area);
            foundationModel.setFoundation_type(str_FOUNDATION_Type);
            foundationModel.setFoundation_insulation_level(str_FOUNDATION_Walls);
            foundationModel.setFloor_assembly_code(str_FOUNDATION_Floor);
            foundationModel.setCreateddate(Support.GetCreatedDate());
            foundationModel.setKnow_Floor_Insulation_Level_R_Value(Know_Floor_Insulation_Level_R_Value);
            foundationModel.setFloor_Insulation_ID(str_Floor_Insulation_ID);
            foundationModel.setFloor_Type_ID(str_Floor_Type_ID);
            foundationModel.setFloor_Quality_ID(str_Floor_Quality_ID);
            foundationModel.setFloor_Inches(str_Floor_Inches);
            foundationModel.setKnow_Wall_Insulation_Level_R_Value(str_Know_Wall_Insulation_Level_R_Value);
            foundationModel.setWall_Insulation_ID(str_Wall_Insulation_ID);
            foundationModel.setWall_Type_ID(str_Wall_Type_ID);
            foundationModel.setWall_Quality_ID(str_Wall_Quality_ID);
            foundationModel.setWall_Inches(str_Wall_Inches);
            db.updateFoundation(foundationModel);
        }

    }

    /**
     * view1 here is a local holding the currently focused view, which hides the field of the same
     * name. For the save and clear ids, it is used only to close the soft keyboard.
     */
    @Override
    public void onClick(View view) {
        View view1 = getActivity().getCurrentFocus();

        switch (view.getId()) {
            case R.id.btn_Save:
                if (view1 != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }

                break;
            // Closes the keyboard before clearing, then resets the page. ClearThisPage's listeners
            // handle saving the cleared values.
            case R.id.btn_Clear:
                if (view1 != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }
                ClearThisPage();
                break;

            case R.id.img_FOUNDATION_HELP_Foundation_Area:
                // Opens the help dialog with a title and an explanation text for the area field.
                Support.Show_Helper(getActivity(), "Foundation area", "The foundation floor area (sq. ft.) must be entered for the house. In many houses this will be the same size as the lower floor \'footprint\' you measured to calculate the conditioned floor area, taking into consideration any cantilevered areas and/or bump-outs, etc. If there is more than one foundation type, check mark \'Enter a second foundation / floor\'. Additional fields will be displayed so that the characteristics of a second foundation/floor type can be entered. If there are more than two foundation/floor types, combine the most similar types to narrow down the variables to just two and use the Assessor Calculator to perform a UA calculation in order to determine the overall insulation R-value. See the example in the Attic area Tool Tip.");
                break;
            case R.id.img_FOUNDATION_HELP_Foundation_Type:
                // The help body is built by joining HTML fragments with <br /> and <b> tags, then
                // handed to Support.Show_Helper together with the title.
                String foundationHelpInfo = "If different parts of the home have different foundation types, select the type that underlies the largest floor area. If the home is a split-level or tri-level, select the type for the part of the home that is at ground level.<br /><br /><b>Slab-on-Grade</b><br />This is a poured concrete foundation that rests on the soil surface, at grade."
                        .concat("<b>Unconditioned Basement</b><br />Unconditioned basements do not have heating or cooling supplied directly to the space; i.e., there are no duct registers or radiators in the space.<br />")
                        .concat("<b>Conditioned Basements</b><br />Conditioned basements have heating or cooling supplied directly to the space, i.e. there are duct registers or radiators supplying space conditioning. The walls may or may not be finished.<br />")
                        .concat("<b>Unvented Crawlspace</b><br />The house is on a raised foundation, with airspace under the floor. Unvented crawlspaces do not have open vents to the outside, and may be warmer than vented crawlspaces.<br />")
                        .concat("<b>Vented Crawlspace</b><br />The house is on a raised foundation, with airspace under the floor. Vented crawlspaces have vents to the outside, so the air under the house is close to the same temperature as the outside air. Houses on stilts or open foundations would also fall into this category.");
                Support.Show_Helper(getActivity(), "Type of Foundation", foundationHelpInfo);
                break;
            case R.id.img_FOUNDATION_HELP_Floor_Insulation:
                // Passes a complete HTML table, including asset image links, as the help body for
                // floor insulation.
                Support.Show_Helper(getActivity(), "Floor Insulation",
                        "<table style='width:100%;'>        <tbody><tr>            <td>                Floor insulation is the insulation installed to the underside of the floor over unconditioned spaces.<br><br>There are 2 insulation entries under the Foundation heading. Both must have a value entered for the tool to run - enter R-0 for the field that does not apply. For example if the house has a crawlspace with R-19 insulation between the floor joists, enter the floor insulation as R-19 and the foundation insulation as R-0.<br><br>If there are different insulation R-values in multiple floor spaces, perform a UA calculation (you can use the Home Energy Score Assessor Calculator* for this) to determine the appropriate R-value to enter:            </td>        </tr>        <tr>            <td>                            </td>        </tr>        <tr>            <td>                <ul style='color:red'>                    <li>(A1/R1 + A2/R2)/(A1+A2) = U </li>                    <li>1/U = R</li>                    <li>Where: {A is area (ft2), R is the nominal R-value (must be &gt;=1), U is U-value}</li>                </ul>            </td>        </tr>        <tr>            <td>                De-rate the insulation R-value for installation quality. (see diagrams and table for de-rate factors)            </td>        </tr>        <tr>            <td>                R-Value is a measure of the resistance of insulating material to heat transfer. The higher the R-value number, the more effective the insulation. You can use the inches guidelines to estimate the R-value of the attic floor insulation for fiberglass and similar insulations, or calculate the R-value by identifying the insulation type in the table below and multiplying the number of inches of insulation present by the R-value per inch.            </td>        </tr>        <tr>            <td>                <b>* The Home Energy Score Assessor Calculator is available to Assessors and is located on the Partner Portal.</b>            </td>        </tr>        <tr>            <td style='width:100% ;vertical-align:top ; '>                <table cellspacing='3' cellpadding='2' border='3' style='width:100%'>                    <tbody><tr border=' 3'><td colspan='7'><center><h3>Insulation Tables</h3></center></td></tr>                    <tr><th>Insulation Type</th><th>R-value</th><th rowspan='20'></th><th width='10%'>&nbsp;</th><th width='10%'>Good</th><th width='10%'>Fair</th><th width='10%'>Poor</th></tr>                    <tr><td colspan='2'><b>Loose-Fill</b></td><td>Measured Batt Thickness</td><td>Effective R-value (2.5 per inch)</td><td>Effective R-value (1.8 per inch)</td><td>Effective R-value (0.7 per inch)</td></tr>                    <tr><td>Cellulose</td><td>3.4</td><td>0</td><td>0</td><td>0</td><td>0</td></tr>                    <tr><td>Fiberglass</td><td>2.5</td><td>1</td><td>3</td><td>2</td><td>1</td></tr>                    <tr><td>Rockwool</td><td>3.1</td><td>2</td><td>5</td><td>4</td><td>1.5</td></tr>                    <tr><td>Perlite</td><td>2.5</td><td>3</td><td>8</td><td>5</td><td>2</td></tr>                    <tr><td>Vermiculite</td><td>2.2</td><td>4</td><td>10</td><td>7</td><td>3</td></tr>                    <tr><td colspan='2'><b>Rigid</b></td><td>5</td><td>13</td><td>9</td><td>3.5</td></tr>                    <tr><td>Polystyrene large curd molded</td><td>4</td><td>6</td><td>15</td><td>11</td><td>4</td></tr>                    <tr><td>Polystyrene small curd extruded</td><td>5</td><td>7</td><td>18</td><td>13</td><td>5</td></tr>                    <tr><td>Polyurethane</td><td>6</td><td>8</td><td>20</td><td>14</td><td>5.5</td></tr>                    <tr><td>Polyisocyanurate</td><td>6</td><td>9</td><td>23</td><td>16</td><td>6</td></tr>                    <tr><td colspan='2'><b>Spray Foam-in-place<b></b></b></td><td>10</td><td>25</td><td>18</td><td>7</td></tr>                    <tr><td>Urethane</td><td>6</td><td>11</td><td>28</td><td>20</td><td>8</td></tr>                    <tr><td>&nbsp;</td><td>&nbsp;</td><td>12</td><td>30</td><td>22</td><td>8.5</td></tr>                    <tr><td colspan='2'><b>Fiberglass Batt (thickness)</b></td><td></td><td></td></tr>                    <tr><td>3 1/2 in</td><td>13</td><td colspan='4'>*Derived from ASHRAE document 'Heat Transmission Coefficients for Walls &amp; Roofs'</td></tr>                    <tr><td>6 in</td><td>19</td><td colspan='4'></td></tr>                    <tr><td>10 in</td><td>30</td><td colspan='4'>apply de-rates to batt insulation - see graphics below</td></tr>                    <tr><td>12 in</td><td>38</td><td colspan='4'></td></tr>                </tbody></table>            </td>        </tr>        <tr>            <td style='width:100% ;vertical-align:top ; '>                <table style='width:100% ;'>                    <tbody><tr><td colspan='3'>Insulation Installation Quality</td></tr>                    <tr><td>Good</td><td>Fair</td><td>Poor</td></tr>                    <tr>                        <td><img src='file:///android_asset/insulation_good_sm.png' width='200' height='200'></td>                        <td><img src='file:///android_asset/insulation_fair_sm.png' width='200' height='200'></td>                        <td><img src='file:///android_asset/insulation_poor_sm.png' width='200' height='200'></td>                    </tr>                </tbody></table>            </td>        </tr>    </tbody></table>");
                break;
            case R.id.img_FOUNDATION_HELP_Foundation_Walls:
                // Same help layout as the floor insulation help, with the text changed for
                // foundation walls.
                Support.Show_Helper(getActivity(), "Foundation Insulation",
                        "<table style='width:100%;'>        <tbody><tr>            <td>                Foundation insulation is insulation added to the foundation walls (conditioned crawlspace or conditioned basement) or slab edge to reduce the amount of heat transferred through it. Most houses do not have foundation insulation. If you don't know whether the house has it, answer 'no.'<br><br>There are 2 insulation entries under the Foundation heading. Both must have a value entered for the tool to run - enter R-0 for the field if there is no insulation. For example a typical basement will often have no insulation on the walls and no insulation in the floor cavities above, so you should enter R-0 for the floor insulation and R-0 for the foundation insulation.<br><br>If there are different R-values in multiple foundation spaces, perform a UA calculation (you can use the Home Energy Score Assessor Calculator* for this) to determine the appropriate R-value to enter:            </td>        </tr>        <tr>            <td>                            </td>        </tr>        <tr>            <td>                <ul style='color:red'>                    <li>(A1/R1 + A2/R2)/(A1+A2) = U </li>                    <li>1/U = R</li>                    <li>Where: {A is area (ft2), R is the nominal R-value (must be &gt;=1), U is U-value}</li>                </ul>            </td>        </tr>        <tr>            <td>                De-rate the insulation R-value for installation quality. (see diagrams and table for de-rate factors)            </td>        </tr>        <tr>            <td>                R-Value is a measure of the resistance of insulating material to heat transfer. The higher the R-value number, the more effective the insulation. You can use the inches guidelines to estimate the R-value of the attic floor insulation for fiberglass and similar insulations, or calculate the R-value by identifying the insulation type in the table below and multiplying the number of inches of insulation present by the R-value per inch.            </td>        </tr>        <tr>            <td>                <b>* The Home Energy Score Assessor Calculator is available to Assessors and is located on the Partner Portal.</b>            </td>        </tr>        <tr>            <td style='width:100% ;vertical-align:top ; '>                <table cellspacing='3' cellpadding='2' border='3' style='width:100%'>                    <tbody><tr border=' 3'><td colspan='7'><center><h3>Insulation Tables</h3></center></td></tr>                    <tr><th>Insulation Type</th><th>R-value</th><th rowspan='20'></th><th width='10%'>&nbsp;</th><th width='10%'>Good</th><th width='10%'>Fair</th><th width='10%'>Poor</th></tr>                    <tr><td colspan='2'><b>Loose-Fill</b></td><td>Measured Batt Thickness</td><td>Effective R-value (2.5 per inch)</td><td>Effective R-value (1.8 per inch)</td><td>Effective R-value (0.7 per inch)</td></tr>                    <tr><td>Cellulose</td><td>3.4</td><td>0</td><td>0</td><td>0</td><td>0</td></tr>                    <tr><td>Fiberglass</td><td>2.5</td><td>1</td><td>3</td><td>2</td><td>1</td></tr>                    <tr><td>Rockwool</td><td>3.1</td><td>2</td><td>5</td><td>4</td><td>1.5</td></tr>                    <tr><td>Perlite</td><td>2.5</td><td>3</td><td>8</td><td>5</td><td>2</td></tr>                    <tr><td>Vermiculite</td><td>2.2</td><td>4</td><td>10</td><td>7</td><td>3</td></tr>                    <tr><td colspan='2'><b>Rigid</b></td><td>5</td><td>13</td><td>9</td><td>3.5</td></tr>                    <tr><td>Polystyrene large curd molded</td><td>4</td><td>6</td><td>15</td><td>11</td><td>4</td></tr>                    <tr><td>Polystyrene small curd extruded</td><td>5</td><td>7</td><td>18</td><td>13</td><td>5</td></tr>                    <tr><td>Polyurethane</td><td>6</td><td>8</td><td>20</td><td>14</td><td>5.5</td></tr>                    <tr><td>Polyisocyanurate</td><td>6</td><td>9</td><td>23</td><td>16</td><td>6</td></tr>                    <tr><td colspan='2'><b>Spray Foam-in-place<b></b></b></td><td>10</td><td>25</td><td>18</td><td>7</td></tr>                    <tr><td>Urethane</td><td>6</td><td>11</td><td>28</td><td>20</td><td>8</td></tr>                    <tr><td>&nbsp;</td><td>&nbsp;</td><td>12</td><td>30</td><td>22</td><td>8.5</td></tr>                    <tr><td colspan='2'><b>Fiberglass Batt (thickness)</b></td><td></td><td></td></tr>                    <tr><td>3 1/2 in</td><td>13</td><td colspan='4'>*Derived from ASHRAE document 'Heat Transmission Coefficients for Walls &amp; Roofs'</td></tr>                    <tr><td>6 in</td><td>19</td><td colspan='4'></td></tr>                    <tr><td>10 in</td><td>30</td><td colspan='4'>apply de-rates to batt insulation - see graphics below</td></tr>                    <tr><td>12 in</td><td>38</td><td colspan='4'></td></tr>                </tbody></table>            </td>        </tr>        <tr>            <td style='width:100% ;vertical-align:top ; '>                <table style='width:100% ;'>                    <tbody><tr><td colspan='3'>Insulation Installation Quality</td></tr>                    <tr><td>Good</td><td>Fair</td><td>Poor</td></tr>                    <tr>                        <td><img src='file:///android_asset/insulation_good_sm.png' width='200' height='200'></td>                        <td><img src='file:///android_asset/insulation_fair_sm.png' width='200' height='200'></td>                        <td><img src='file:///android_asset/insulation_poor_sm.png' width='200' height='200'></td>                    </tr>                </tbody></table>            </td>        </tr>    </tbody></table>");
                break;
            // Casts the host activity to Inspection_Form to open its media menu anchored on the
            // photo icon, so this fragment must be hosted by that activity.
            case R.id.img_Choose_Photo:
                ((Inspection_Form) getActivity()).videoPopupMenu(img_Choose_Photo);
                break;
        }
    }

    /**
     * Reuses the shared builder, so title, message and OK button are set again on each call. A new
     * dialog replaces the alertDialog field every time.
     */
    public void ShowAlert(String message) {
        alertBuilder.setTitle("Alert");
        alertBuilder.setMessage(message);
        alertBuilder.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    /**
     * Hides the keyboard through the host activity whenever a view using this listener is touched.
     * Returning false lets the view still handle the touch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ((Inspection_Form) getActivity()).HideKeyBoard();
        return false;
    }

    /**
     * Deletes through db.DeleteFloor using the model's GUID. After any AutoSaveFields call that
     * GUID is the current inspection GUID. It needs a non-null foundationModel.
     */
    public void deleteModel() {
        db.DeleteFloor(foundationModel.getGUID());
    }
}
