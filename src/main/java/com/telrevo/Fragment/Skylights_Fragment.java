/*
 * Drives the skylight section of a home energy inspection form. The user says whether the house
 * has skylights, enters their area, and says whether the real specifications are known. If they
 * are known, the user types a U-factor and a solar heat gain coefficient. If not, the user picks
 * panes, then frame material, then glazing type from three linked spinners, and DBAdapter reloads
 * each child list from the parent choices. Each field change updates a string field, and getData
 * writes a full record, so the form saves itself as it is edited. Validate_this does a stricter
 * check and save. onResume restores values from Vars.CURRENT_SKYLIGHTS. During that restore,
 * skypopulateUI, the per-field boolean flags and the LC_ indices stop the listeners from writing
 * data back or resetting the linked spinners.
 */
package com.telrevo.Fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.Inspection_Form;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.Pojo_Form_Skylights;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

/**
 * Listens for clicks on the help icons and the photo icon, and for touches on the three spinners
 * so it can hide the keyboard first.
 */
public class Skylights_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener{

    RadioGroup radioGroup_SKYLIGHTS_Does_The_House_Have_Skylights;
    RadioButton radio_Skylights_Yes, radio_Skylights_No;
    LinearLayout linear_SKYLIGHTS_Yes;
    EditText edt_SKYLIGHTS_Skylight_Area;
    RadioGroup radioGroup_SKYLIGHTS_Actual_Skylights_Specifications;
    RadioButton radio_Specifications_Yes, radio_Specifications_No;
    LinearLayout linear_Specifications_Yes;
    EditText edt_SKYLIGHT_U_Factor,edt_SKYLIGHTS_Gain_Coefficient;
    LinearLayout linear_Specifications_No;
    Spinner spinner_SKYLIGHTS_Panes, spinner_SKYLIGHTS_Frame_Material, spinner_SKYLIGHTS_Glazing_Type;
    ImageView img_SKYLIGHTS_HELP_Skylights, img_SKYLIGHTS_HELP_Skylight_Area,img_SKYLIGHTS_HELP_Skylight_Specification,
            img_SKYLIGHTS_HELP_Skylight_U_Factor,img_SKYLIGHTS_HELP_Coefficient,img_Choose_Photo, img_SKYLIGHTS_MAIN_HELP;

    Button btn_Prev, btn_Save, btn_Save_Next;

    /**
     * Each adapter shows a Vars name list, and the listeners read the matching Vars Id list at the
     * same position, so each name list and its Id list must keep the same length and order.
     */
    ArrayAdapter<String> SKYLIGHTS_Panes_Adapter;
    ArrayAdapter<String> SKYLIGHTS_Frame_Material_Adapter;
    ArrayAdapter<String> SKYLIGHTS_Glazing_Type_Adapter;

    /**
     * Created in onCreateView and used by both save paths, by the spinner list reloads and by
     * deleteModel.
     */
    DBAdapter db;

    /**
     * Only Validate_this assigns this field, on a successful save; getData builds its own local
     * record, and deleteModel reads the GUID from this one.
     */
    Pojo_Form_Skylights skylights;

    /**
     * getOnResumeData sets these to restored spinner positions. A nonzero LC_Frame_Material or
     * LC_Glazing_Type tells the parent spinner listener to keep the child list that is already
     * loaded and select that index once, then go back to 0.
     */
    int LC_Panes = 0;
    int LC_Frame_Material = 0;
    int LC_Glazing_Type = 0;
    /**
     * These hold the values that getData writes. The listeners keep them up to date, so getData
     * never reads the widgets except the two radio buttons. Have_Skylights holds "true"/"false"
     * and Specifications holds "1"/"0".
     */
    String str_Have_Skylights="",str_Skylight_Area="",str_Skylights_Specifications="",str_U_Factor="",
            str_Gain_Coefficient="",str_Panes="",str_Frame_Material="",str_Glazing_Type="", str_Skylight_Method="", str_Skylight_code="";

    /**
     * getOnResumeData sets these to true. The matching listener then skips getData once and clears
     * its flag, so values pushed into widgets during a restore are not written straight back. A
     * flag stays set until its listener next runs.
     */
    private boolean str_Have_SkylightsBool=false,str_Skylight_AreaBool=false,str_Skylights_SpecificationsBool=false,
            str_U_FactorBool=false,str_Gain_CoefficientBool=false,str_PanesBool=false,str_Frame_MaterialBool=false,str_Glazing_TypeBool=false;

    //......................Alert.................

    private AlertDialog alertDialog;
    /**
     * ShowAlert reuses this builder, and each call replaces alertDialog with a newly created
     * dialog.
     */
    private AlertDialog.Builder alertBuilder;

    /**
     * Only the two radio-group listeners check this flag. While it is true they return at once, so
     * the visibility and field values set by getOnResumeData are not cleared or saved.
     */
    public boolean skypopulateUI = false;

    public Skylights_Fragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, binds every widget, loads the first spinner lists, attaches the
     * listeners and then sets the default radio choices.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.new_skylights_frag, container, false);

        //.................Alert...........................

        alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle("Alert");

        alertBuilder = new AlertDialog.Builder(getActivity());


        // The adapter is given the app's private files directory path.
        db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());

        radioGroup_SKYLIGHTS_Does_The_House_Have_Skylights = (RadioGroup) view.findViewById(R.id.radioGroup_SKYLIGHTS_Does_The_House_Have_Skylights);
        radio_Skylights_Yes = (RadioButton) view.findViewById(R.id.radio_Skylights_Yes);
        radio_Skylights_No = (RadioButton) view.findViewById(R.id.radio_Skylights_No);
        linear_SKYLIGHTS_Yes = (LinearLayout) view.findViewById(R.id.linear_SKYLIGHTS_Yes);
        edt_SKYLIGHTS_Skylight_Area = (EditText) view.findViewById(R.id.edt_SKYLIGHTS_Skylight_Area);
        radioGroup_SKYLIGHTS_Actual_Skylights_Specifications = (RadioGroup) view.findViewById(R.id.radioGroup_SKYLIGHTS_Actual_Skylights_Specifications);
        radio_Specifications_Yes = (RadioButton) view.findViewById(R.id.radio_Specifications_Yes);
        radio_Specifications_No = (RadioButton) view.findViewById(R.id.radio_Specifications_No);
        linear_Specifications_Yes = (LinearLayout) view.findViewById(R.id.linear_Specifications_Yes);
        edt_SKYLIGHT_U_Factor = (EditText) view.findViewById(R.id.edt_SKYLIGHT_U_Factor);
        edt_SKYLIGHTS_Gain_Coefficient = (EditText) view.findViewById(R.id.edt_SKYLIGHTS_Gain_Coefficient);
        linear_Specifications_No = (LinearLayout) view.findViewById(R.id.linear_Specifications_No);
        spinner_SKYLIGHTS_Panes = (Spinner) view.findViewById(R.id.spinner_SKYLIGHTS_Panes);
        spinner_SKYLIGHTS_Frame_Material = (Spinner) view.findViewById(R.id.spinner_SKYLIGHTS_Frame_Material);
        spinner_SKYLIGHTS_Glazing_Type = (Spinner) view.findViewById(R.id.spinner_SKYLIGHTS_Glazing_Type);
        img_SKYLIGHTS_HELP_Skylights = (ImageView) view.findViewById(R.id.img_SKYLIGHTS_HELP_Skylights);
        img_SKYLIGHTS_HELP_Skylight_Area = (ImageView) view.findViewById(R.id.img_SKYLIGHTS_HELP_Skylight_Area);
        img_SKYLIGHTS_HELP_Skylight_Specification = (ImageView) view.findViewById(R.id.img_SKYLIGHTS_HELP_Skylight_Specification);
        img_SKYLIGHTS_HELP_Skylight_U_Factor = (ImageView) view.findViewById(R.id.img_SKYLIGHTS_HELP_Skylight_U_Factor);
        img_SKYLIGHTS_HELP_Coefficient = (ImageView) view.findViewById(R.id.img_SKYLIGHTS_HELP_Coefficient);

        img_SKYLIGHTS_HELP_Skylights.setOnClickListener(this);
        img_SKYLIGHTS_HELP_Skylight_Area.setOnClickListener(this);
        img_SKYLIGHTS_HELP_Skylight_Specification.setOnClickListener(this);
        img_SKYLIGHTS_HELP_Skylight_U_Factor.setOnClickListener(this);
        img_SKYLIGHTS_HELP_Coefficient.setOnClickListener(this);

        img_Choose_Photo = view.findViewById(R.id.img_Choose_Photo);
        img_Choose_Photo.setOnClickListener(this);

        // The first list loads use empty parent keys. Later reloads are each followed by
        // notifyDataSetChanged, so the spinners show whatever the shared Vars lists hold after
        // each DBAdapter call.
        db.Access_SKYLIGHTS_Panes_List();
        db.Access_SKYLIGHTS_Frame_Material_List("");
        db.Access_SKYLIGHTS_Glazing_Type_List("", "");


        SKYLIGHTS_Panes_Adapter = new ArrayAdapter<>(
                getActivity(),
                android.R.layout.simple_spinner_item, Vars.SKYLIGHTS_Panes_Name);
        SKYLIGHTS_Panes_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_SKYLIGHTS_Panes.setAdapter(SKYLIGHTS_Panes_Adapter);

        SKYLIGHTS_Frame_Material_Adapter = new ArrayAdapter<>(
                getActivity(),
                android.R.layout.simple_spinner_item, Vars.SKYLIGHTS_Frame_Material_Name);
        SKYLIGHTS_Frame_Material_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_SKYLIGHTS_Frame_Material.setAdapter(SKYLIGHTS_Frame_Material_Adapter);

        SKYLIGHTS_Glazing_Type_Adapter = new ArrayAdapter<>(
                getActivity(),
                android.R.layout.simple_spinner_item, Vars.SKYLIGHTS_Glazing_Type_Name);
        SKYLIGHTS_Glazing_Type_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_SKYLIGHTS_Glazing_Type.setAdapter(SKYLIGHTS_Glazing_Type_Adapter);


        // The area and specification inputs stay hidden until "yes" is chosen.
        linear_SKYLIGHTS_Yes.setVisibility(View.GONE);


        // On "yes" this listener only reveals the section. On "no" it hides the section, clears
        // every skylight string, resets the spinners to position 0 and empties the three text
        // fields. Those setText and setSelection calls also fire the field listeners.
        radioGroup_SKYLIGHTS_Does_The_House_Have_Skylights.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            public void onCheckedChanged(RadioGroup checkedgrp, int checkedId) {

                // Skips all of this while a restore is running.
                if(skypopulateUI){
                    return;
                }

                if (checkedId == R.id.radio_Skylights_Yes)
                {
                    linear_SKYLIGHTS_Yes.setVisibility(View.VISIBLE);
                }
                else
                {
                    linear_SKYLIGHTS_Yes.setVisibility(View.GONE);

                    str_Skylight_Area="0";
                    str_Skylight_Method="";
                    str_U_Factor="";
                    str_Gain_Coefficient="";
                    str_Panes="";
                    str_Frame_Material="";
                    str_Glazing_Type="";
                    str_Skylight_code="";
                    spinner_SKYLIGHTS_Panes.setSelection(0);
                    spinner_SKYLIGHTS_Frame_Material.setSelection(0);
                    spinner_SKYLIGHTS_Glazing_Type.setSelection(0);
                    edt_SKYLIGHT_U_Factor.setText("");
                    edt_SKYLIGHTS_Gain_Coefficient.setText("");
                    edt_SKYLIGHTS_Skylight_Area.setText("");

                }

                // Read from the radio button instead of checkedId; getData computes it again the
                // same way.
                str_Have_Skylights=radio_Skylights_Yes.isChecked()?"true":"false";

                getData();
            }
        });



        // Choosing "yes" empties the U-factor and gain fields and shows them. Choosing "no" clears
        // the three spinner values and shows the spinners. Each branch resets only the inputs of
        // the section it reveals; the hidden section keeps its current values.
        radioGroup_SKYLIGHTS_Actual_Skylights_Specifications.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            public void onCheckedChanged(RadioGroup checkedgrp, int checkedId)
            {
                if(skypopulateUI){
                    return;
                }
                if (checkedId == R.id.radio_Specifications_Yes)
                {
                    edt_SKYLIGHT_U_Factor.setText("");
                    edt_SKYLIGHTS_Gain_Coefficient.setText("");
                    linear_Specifications_Yes.setVisibility(View.VISIBLE);
                    linear_Specifications_No.setVisibility(View.GONE);

                }
                else
                {
                    str_Panes="";
                    str_Glazing_Type="";
                    str_Frame_Material="";
                    spinner_SKYLIGHTS_Panes.setSelection(0);
                    spinner_SKYLIGHTS_Frame_Material.setSelection(0);
                    spinner_SKYLIGHTS_Glazing_Type.setSelection(0);
                    linear_Specifications_Yes.setVisibility(View.GONE);
                    linear_Specifications_No.setVisibility(View.VISIBLE);

                }

                // getData and Validate_this both use this "1"/"0" value to pick "custom" or "code"
                // as the skylight method.
                str_Skylights_Specifications=radio_Specifications_Yes.isChecked()?"1":"0";

                getData();

            }
        });

        // Panes is the root of the linked spinners: its choice filters the frame material list,
        // and both choices together filter the glazing list.
        spinner_SKYLIGHTS_Panes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> aview, View view, int position, long id)
            {
                // The selected position is looked up in the parallel Id list to get the key used
                // to filter the child lists.
                String GUID = Vars.SKYLIGHTS_Panes_Id.get(position);

                // A value of 0 means an ordinary user change, so the frame list is reloaded for
                // this pane and the glazing list for this pane with no frame. A nonzero value only
                // occurs right after a restore, when getOnResumeData has already loaded both child
                // lists for the stored pane and frame.
                if (LC_Frame_Material == 0)
                {
                    db.Access_SKYLIGHTS_Frame_Material_List(GUID);
                    db.Access_SKYLIGHTS_Glazing_Type_List(GUID, "");
                }

                SKYLIGHTS_Frame_Material_Adapter.notifyDataSetChanged();
                SKYLIGHTS_Glazing_Type_Adapter.notifyDataSetChanged();

                // Example: if the restore found the stored frame material at index 3, the frame
                // spinner goes to 3 instead of 0. Its own listener then selects the restored
                // glazing index, replacing the 0 set on the next line.
                spinner_SKYLIGHTS_Frame_Material.setSelection(LC_Frame_Material);
                spinner_SKYLIGHTS_Glazing_Type.setSelection(0);

                // Reset so that the next pane change made by the user reloads the child lists.
                LC_Frame_Material = 0;


                // Read from the spinner's current position, which equals the position argument
                // here.
                str_Panes=Vars.SKYLIGHTS_Panes_Id.get(spinner_SKYLIGHTS_Panes.getSelectedItemPosition());

                // Skips the automatic save once when this selection came from a restore.
                if(!str_PanesBool) {
                    getData();
                }
                str_PanesBool=false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // The over-300 check here only shows a hint on the field. The value is still stored and
        // saved through getData; only Validate_this refuses it. Example: typing "350" shows the
        // error, yet "350" is written.
        edt_SKYLIGHTS_Skylight_Area.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i2, int i1) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i2, int i1) {

                double SkyArea= Support.ConvertDoubleValue(s.toString());
                if(SkyArea>300){
                    edt_SKYLIGHTS_Skylight_Area.setError("Skylight Area Should be less than 300");
                }

                str_Skylight_Area=edt_SKYLIGHTS_Skylight_Area.getText().toString();

                if(!str_Skylight_AreaBool) {
                    getData();
                }
                str_Skylight_AreaBool=false;
            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });

        // Shows a hint outside 0.01 to 5 but never blocks the value. Example: "0.005" and "6" are
        // flagged, while "0.01" and "5" are not.
        edt_SKYLIGHT_U_Factor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                double SkyUFactor = Support.ConvertDoubleValue(s.toString());
                if(SkyUFactor < 0.01 || SkyUFactor > 5) {
                    edt_SKYLIGHT_U_Factor.setError("U Factor Should be 0.01 to 5");
                }

                str_U_Factor=edt_SKYLIGHT_U_Factor.getText().toString();

                if(!str_U_FactorBool) {
                    getData();
                }
                str_U_FactorBool=false;

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Only the upper limit is flagged here. Example: "1.2" shows the hint, and "0" does not.
        edt_SKYLIGHTS_Gain_Coefficient.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                double SkyGainCoeff = Support.ConvertDoubleValue(s.toString());
                if(SkyGainCoeff > 1) {
                    edt_SKYLIGHTS_Gain_Coefficient.setError("Gain Coefficient Should be 0 to 1");
                }

                str_Gain_Coefficient=edt_SKYLIGHTS_Gain_Coefficient.getText().toString();

                if(!str_Gain_CoefficientBool) {
                    getData();
                }
                str_Gain_CoefficientBool=false;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The parent key comes from the panes spinner's current selection, so the glazing list is
        // filtered by both pane and frame material. The reload is skipped only when a restore has
        // already loaded that list.
        spinner_SKYLIGHTS_Frame_Material.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> aview, View view, int position, long id) {
                String GUIDParant = Vars.SKYLIGHTS_Panes_Id.get(spinner_SKYLIGHTS_Panes.getSelectedItemPosition());
                String GUID = Vars.SKYLIGHTS_Frame_Material_Id.get(position);
                if (LC_Glazing_Type == 0) {
                    db.Access_SKYLIGHTS_Glazing_Type_List(GUIDParant, GUID);
                }
                SKYLIGHTS_Glazing_Type_Adapter.notifyDataSetChanged();
                // Selects the restored glazing index after a restore, and otherwise position 0.
                spinner_SKYLIGHTS_Glazing_Type.setSelection(LC_Glazing_Type);
                LC_Glazing_Type = 0;



                str_Frame_Material=Vars.SKYLIGHTS_Frame_Material_Id.get(spinner_SKYLIGHTS_Frame_Material.getSelectedItemPosition());

                if(!str_Frame_MaterialBool) {
                    getData();
                }
                str_Frame_MaterialBool=false;

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // Glazing type is the last spinner in the chain, so it only stores its Id and saves.
        spinner_SKYLIGHTS_Glazing_Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> aview, View view, int position, long id)
            {

                str_Glazing_Type=Vars.SKYLIGHTS_Glazing_Type_Id.get(spinner_SKYLIGHTS_Glazing_Type.getSelectedItemPosition());

                if(!str_Glazing_TypeBool) {
                    getData();
                }
                str_Glazing_TypeBool=false;

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // skypopulateUI is still false here. When these calls change the checked state, the group
        // listeners above run their "no" branches, hiding the dependent sections and saving
        // through getData.
        radio_Skylights_No.setChecked(true);

        radio_Specifications_No.setChecked(true);
        linear_Specifications_Yes.setVisibility(View.GONE);

        // All three spinners share one touch handler that hides the keyboard before a list opens.
        spinner_SKYLIGHTS_Panes.setOnTouchListener(this);
        spinner_SKYLIGHTS_Frame_Material.setOnTouchListener(this);
        spinner_SKYLIGHTS_Glazing_Type.setOnTouchListener(this);
        skypopulateUI = false;
        return view;

    }

    /**
     * getOnResumeData reads Vars.CURRENT_SKYLIGHTS only after the activity's AccessFromLocalDb has
     * run.
     */
    @Override
    public void onResume() {

        ((Inspection_Form)getActivity()).AccessFromLocalDb();

        getOnResumeData();
        // Cleared after the restore so that later radio taps work normally. Spinner selection
        // callbacks can arrive after this point; the per-field flags cover those instead.
        skypopulateUI = false;
        super.onResume();
    }


    /**
     * Handles the photo icon and the help icons. The help cases show a title and an explanation
     * through Support.Show_Helper.
     */
    @Override
    public void onClick(View v) {

        View view = getActivity().getCurrentFocus();

        switch (v.getId()) {
            // Opens the activity's popup menu anchored on the photo icon.
            case R.id.img_Choose_Photo:
                ((Inspection_Form) getActivity()).videoPopupMenu(img_Choose_Photo);
            break;
            case R.id.img_SKYLIGHTS_HELP_Skylights:
                // TITLE and DESCRIPTION are declared in this case and reassigned in the later
                // ones, because all cases of a Java switch share one scope.
                String TITLE="Skylight";
                String DESCRIPTION = "If the home has skylights select \"yes\", otherwise select \"no\".";

                Support.Show_Helper(getActivity(),TITLE,DESCRIPTION);
                break;

            case R.id.img_SKYLIGHTS_HELP_Skylight_Area:

                 TITLE="Skylight area";

                 DESCRIPTION = " Enter a value between 0 and 300 square feet.<br /><br />To calculate total " +
                        "skylight area, multiply the length of each skylight by its width, such as 3.5 feet X 2.00 feet," +
                        " then add together all the individual skylight areas to obtain the total skylight size. Include " +
                        "skylight frames as part of the area in your calculation. Round your entry to the nearest square foot.";

                Support.Show_Helper(getActivity(),TITLE,DESCRIPTION);
                break;

            case R.id.img_SKYLIGHTS_HELP_Skylight_Specification:

                 TITLE="Skylight Specifications";

                 DESCRIPTION = "If you know the actual specifications (U-Factor and SHGC) for " +
                        "the skylights click \"Yes\". The skylight specifications are printed on the NFRC " +
                        "label attached to the skylight by the manufacturer and cannot be determined " +
                        "by any type of assessment in the field. Therefore, the skylight specifications " +
                        "should be selected only if there is actual documentation present pertaining to " +
                        "the installed units.<br /><br />Selecting \"Yes\" will change the characteristics fields to \"U-Factor\" and \"Solar heat " +
                        "gain coefficient\" (SHGC). If there are skylights with different documented " +
                        "U-Factors and/or different SHGC values a weighted average calculation should be performed.";

                Support.Show_Helper(getActivity(),TITLE,DESCRIPTION);
                break;

            case R.id.img_SKYLIGHTS_HELP_Skylight_U_Factor:

                 TITLE="Window U-value";

                 DESCRIPTION = "Enter a value between 0.01 and 5.0. The U-Factor can be found on the NFRC label, " +
                        "and often on the window purchase documents.";

                Support.Show_Helper(getActivity(),TITLE,DESCRIPTION);
                break;

            case R.id.img_SKYLIGHTS_HELP_Coefficient:

                 TITLE="Window Solar Heat Gain Coefficient";

                 DESCRIPTION = "Enter a value between 0 and 1. The U-Factor can be found on the " +
                        "NFRC label, and often on the window purchase documents.";

                Support.Show_Helper(getActivity(),TITLE,DESCRIPTION);
                break;
        }
    }

    /**
     * Copies a stored record into the widgets. It sets skypopulateUI and every per-field flag
     * first, so the listeners these widget changes trigger neither clear values nor save.
     */
    private void getOnResumeData() {

        skypopulateUI = true;

        str_Have_SkylightsBool=true;
        str_Skylight_AreaBool=true;
        str_Skylights_SpecificationsBool=true;
        str_U_FactorBool=true;
        str_Gain_CoefficientBool=true;
        str_PanesBool=true;
        str_Frame_MaterialBool=true;
        str_Glazing_TypeBool=true;



        if (Vars.CURRENT_SKYLIGHTS != null) {

            // Matches the "true"/"false" text that both save paths write.
            if (Vars.CURRENT_SKYLIGHTS.getIsSkylights().equalsIgnoreCase("true")) {
                radio_Skylights_Yes.setChecked(true);
                linear_SKYLIGHTS_Yes.setVisibility(View.VISIBLE);
            } else {
                radio_Skylights_No.setChecked(true);
                linear_SKYLIGHTS_Yes.setVisibility(View.GONE);
            }

            // A stored method of "custom" means the real specifications are known. Any other
            // value, such as "code" or empty, restores spinner mode.
            if (Vars.CURRENT_SKYLIGHTS.getSkylight_method().equalsIgnoreCase("custom")) {
                radio_Specifications_Yes.setChecked(true);
                linear_Specifications_Yes.setVisibility(View.VISIBLE);
                linear_Specifications_No.setVisibility(View.GONE);
            } else {
                linear_Specifications_No.setVisibility(View.VISIBLE);
                linear_Specifications_Yes.setVisibility(View.GONE);
                radio_Specifications_No.setChecked(true);
            }


            // setText fires the area watcher right away, and str_Skylight_AreaBool makes it skip
            // that one save.
            edt_SKYLIGHTS_Skylight_Area.setText(Vars.CURRENT_SKYLIGHTS.getSkylight_area());
            // The child lists are loaded for the stored pane and frame before the indexOf calls,
            // so the LC_ values are positions within those filtered lists.
            db.Access_SKYLIGHTS_Frame_Material_List(Vars.CURRENT_SKYLIGHTS.getPanes());
            db.Access_SKYLIGHTS_Glazing_Type_List(Vars.CURRENT_SKYLIGHTS.getPanes(), Vars.CURRENT_SKYLIGHTS.getFramematerial());

            // Appending "" turns each stored value into a String so it can be found in the Id
            // lists.
            LC_Panes = (Vars.SKYLIGHTS_Panes_Id.indexOf(Vars.CURRENT_SKYLIGHTS.getPanes() + ""));
            LC_Frame_Material = (Vars.SKYLIGHTS_Frame_Material_Id.indexOf(Vars.CURRENT_SKYLIGHTS.getFramematerial() + ""));
            LC_Glazing_Type = (Vars.SKYLIGHTS_Glazing_Type_Id.indexOf(Vars.CURRENT_SKYLIGHTS.getGlazingtype() + ""));

            // These selections fire the spinner listeners. The nonzero LC_ values stop those
            // listeners from reloading the lists and setting the children back to 0.
            spinner_SKYLIGHTS_Panes.setSelection(LC_Panes);
            spinner_SKYLIGHTS_Frame_Material.setSelection(LC_Frame_Material);
            spinner_SKYLIGHTS_Glazing_Type.setSelection(LC_Glazing_Type);

            edt_SKYLIGHT_U_Factor.setText(Vars.CURRENT_SKYLIGHTS.getSkylight_u_value());
            edt_SKYLIGHTS_Gain_Coefficient.setText(Vars.CURRENT_SKYLIGHTS.getSkylight_shgc());

        }else
        {
            // With no stored record, the current default state of the form is written as the first
            // record.
            getData();
        }

    }


    //..................Save........................

    public boolean Validate_this() {

        // Reads the widgets directly, not the str_ fields, then checks them, builds a record and
        // saves it. The return value is true when there was an error and nothing was saved, and
        // false after a save.
        String Step2YesNo = radio_Skylights_Yes.isChecked() ? "true" : "false";
        String Step2Area = edt_SKYLIGHTS_Skylight_Area.getText().toString();
        String Step3YesNo = radio_Specifications_Yes.isChecked() ? "1" : "0";
        String Star3UValue = edt_SKYLIGHT_U_Factor.getText().toString();
        String Star3Coefficent = edt_SKYLIGHTS_Gain_Coefficient.getText().toString();
        String Star4Panes = Vars.SKYLIGHTS_Panes_Id.get(spinner_SKYLIGHTS_Panes.getSelectedItemPosition());
        String Star5FrameMaterial = Vars.SKYLIGHTS_Frame_Material_Id.get(spinner_SKYLIGHTS_Frame_Material.getSelectedItemPosition());
        String Star6GlazingType = Vars.SKYLIGHTS_Glazing_Type_Id.get(spinner_SKYLIGHTS_Glazing_Type.getSelectedItemPosition());

        String StepMethod = "";
        String StepCode = "";
        String StepPanes = "";
        String StepFrameMaterial = "";
        String StepGlazingType = "";
        // These defaults lie inside the ranges checked below, so they pass when the specifications
        // are not used: 0.01 is not below the U-factor minimum, and 0.001 is not above 1.
        String StarUValue = "0.01";
        String StarCoefficent = "0.001";
        String StarArea = "";

        boolean IsError = false;


        // Required fields are checked only when the house has skylights, and only for whichever
        // specification mode is selected.
        if (Step2YesNo.equalsIgnoreCase("true")) {
            if (Step2Area.equalsIgnoreCase("")) {
                IsError = true;
                edt_SKYLIGHTS_Skylight_Area.setError("Please Fill This Field");
            }
            if (Step3YesNo.equalsIgnoreCase("1")) {
                if (Star3UValue.equalsIgnoreCase("")) {
                    IsError = true;
                    edt_SKYLIGHT_U_Factor.setError("Please Fill This Field");
                }
                if (Star3Coefficent.equalsIgnoreCase("")) {
                    IsError = true;
                    edt_SKYLIGHTS_Gain_Coefficient.setError("Please Fill This Field");
                }
                // Custom mode drops the spinner Ids, so none of them is saved with U-factor and
                // SHGC.
                Star4Panes = "";
                Star5FrameMaterial = "";
                Star6GlazingType = "";
            } else {
                if (Star4Panes.equalsIgnoreCase("")) {
                    IsError = true;
                    // The cast works because the adapter uses simple_spinner_item, whose selected
                    // view is a TextView. The red "Please Select One" text appears on the closed
                    // spinner.
                    TextView errorText = (TextView)spinner_SKYLIGHTS_Panes.getSelectedView();
                    errorText.setError("");
                    errorText.setTextColor(Color.RED);
                    errorText.setText("Please Select One");
                }
                if (Star5FrameMaterial.equalsIgnoreCase("")) {
                    IsError = true;
                    TextView errorText = (TextView)spinner_SKYLIGHTS_Frame_Material.getSelectedView();
                    errorText.setError("");
                    errorText.setTextColor(Color.RED);
                    errorText.setText("Please Select One");
                }
                if (Star6GlazingType.equalsIgnoreCase("")) {
                    IsError = true;
                    TextView errorText = (TextView)spinner_SKYLIGHTS_Glazing_Type.getSelectedView();
                    errorText.setError("");
                    errorText.setTextColor(Color.RED);
                    errorText.setText("Please Select One");
                }
                // Spinner mode replaces any typed U-factor and SHGC with the in-range defaults.
                Star3Coefficent = "0.001";
                Star3UValue = "0.01";
            }
        }


        // Builds the values to save. With no skylights, the method is "code", the area is "0" and
        // every Id and code is empty.
        if (Step2YesNo.equalsIgnoreCase("true")) {
            StepMethod = "code";
            StarArea = Step2Area;
            if (Step3YesNo.equals("1")) {
                StepMethod = "custom";
                StarUValue = Star3UValue;
                StarCoefficent = Star3Coefficent;
                // Star4Panes was already emptied above in custom mode, so panes is saved empty
                // here.
                StepPanes = Star4Panes;
            } else {
                // The code joins the Ids in the order panes, glazing, frame. Example: panes "P",
                // frame "F" and glazing "G" give "PGF".
                StepCode = Star4Panes + Star6GlazingType + Star5FrameMaterial;
                StepPanes = Star4Panes;
                StepFrameMaterial = Star5FrameMaterial;
                StepGlazingType = Star6GlazingType;
            }
        } else {
            StepMethod = "code";
            StarArea = "0";
            StepCode = "";
            StepPanes = "";
            StepFrameMaterial = "";
            StepGlazingType = "";
        }


        // Range checks run only after the required fields passed. Because they are chained with
        // else-if, only the first failure is shown. Example: area 350 with U-factor 6 shows only
        // the area alert.
        if(!IsError) {

            double SA = Support.ConvertDoubleValue(StarArea);
            double UF = Support.ConvertDoubleValue(StarUValue);
            double GC = Support.ConvertDoubleValue(StarCoefficent);


            // Exactly 300 passes; 300.5 fails.
            if (SA > 300) {
                IsError=true;
                ShowAlert("Skylight Area Should be less than 300");
            }
            else if (UF < 0.01 || UF > 5) {
                IsError=true;
                ShowAlert("U Factor Should be 0.01 to 5");
            }
            else if(GC > 1) {
                IsError=true;
                ShowAlert("Gain Coefficient Should be 0 to 1");
            }

        }

        if (!IsError) {

            // Kept in the field so that deleteModel can use its GUID later.
            skylights = new Pojo_Form_Skylights();

            skylights.setGUID(Vars.Current_This_Insp_GUID);

            skylights.setIsSkylights(Step2YesNo);
            skylights.setSkylight_area(StarArea);
            skylights.setSkylight_method(StepMethod);
            skylights.setSkylight_code(StepCode);
            skylights.setPanes(StepPanes);
            skylights.setFramematerial(StepFrameMaterial);
            skylights.setGlazingtype(StepGlazingType);
            skylights.setSkylight_u_value(StarUValue);
            skylights.setSkylight_shgc(StarCoefficent);
            skylights.setCreatedDate(Support.GetCreatedDate());

            db.InsertUpdateSkylights(skylights);
            // Called after each insert or update, with the current inspection's GUID.
            db.CheckUpdateStatus(Vars.Current_This_Insp_GUID);

            Toast.makeText(getActivity(), "Saved", Toast.LENGTH_LONG).show();

        }

        // Any failure gives a toast and a 500 ms vibration, in addition to the field errors or
        // alert set above.
        if (IsError) {
            Toast.makeText(getActivity(), "Please Check the Fields", Toast.LENGTH_LONG).show();
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(500);

        }
        // true means the record was not written.
        return IsError;

    }


    /**
     * Saves the whole section from the str_ fields after each change. It does no range or
     * required-field checks, so empty or out-of-range strings are written as they are.
     */
    private void getData() {

        str_Have_Skylights=radio_Skylights_Yes.isChecked()?"true":"false";
        str_Skylights_Specifications=radio_Specifications_Yes.isChecked()?"1":"0";

        // The method and code are recomputed only when there are skylights. Otherwise they keep
        // the values that the "no" branch of the first radio listener cleared.
        if(str_Have_Skylights.equalsIgnoreCase("true")) {

            str_Skylight_Method = str_Skylights_Specifications.equals("1") ? "custom" : "code";
            // Uses the same panes, glazing, frame order as Validate_this, so both save paths build
            // the same code.
            str_Skylight_code = str_Panes + str_Glazing_Type + str_Frame_Material;
        }

        // This local record hides the skylights field, which stays unchanged.
        Pojo_Form_Skylights skylights=new Pojo_Form_Skylights();
        skylights.setGUID(Vars.Current_This_Insp_GUID);
        skylights.setIsSkylights(str_Have_Skylights);
        skylights.setSkylight_area(str_Skylight_Area);
        skylights.setSkylight_method(str_Skylight_Method);
        skylights.setSkylight_code(str_Skylight_code);
        skylights.setPanes(str_Panes);
        skylights.setFramematerial(str_Frame_Material);
        skylights.setGlazingtype(str_Glazing_Type);
        skylights.setSkylight_u_value(str_U_Factor);
        skylights.setSkylight_shgc(str_Gain_Coefficient);
        skylights.setCreatedDate(Support.GetCreatedDate());

        db.InsertUpdateSkylights(skylights);
        // After the write, AccessFromLocalDb is called on the activity, the same call onResume
        // makes before a restore.
        db.CheckUpdateStatus(Vars.Current_This_Insp_GUID);
        ((Inspection_Form)getActivity()).AccessFromLocalDb();
    }


    //..........................Alert........................

    public void ShowAlert(String Msg){

        // The builder is shared, so each call sets the title, message and OK button again before
        // creating a new dialog.
        alertBuilder.setTitle("Alert");
        alertBuilder.setMessage(Msg);
        alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        // Replaces the dialog created in onCreateView, so alertDialog always points at the most
        // recent alert.
        alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    /**
     * Hides the keyboard when a spinner is touched.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        ((Inspection_Form)getActivity()).HideKeyBoard();
        // Returning false lets the spinner still handle the touch and open its list.
        return false;
    }

    /**
     * Deletes the record using the GUID of the last record saved by Validate_this.
     */
    public void deleteModel() {
        db.DeleteSkylights(skylights.getGUID());


    }
}
