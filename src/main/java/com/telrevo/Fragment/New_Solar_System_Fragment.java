/*
 * Shows and saves the solar (PV) section of an inspection form as a fragment of the hosting
 * Inspection_Form activity. Radio groups, two text fields and two spinners mirror their values
 * into string fields, and each user change calls getSolarData, which builds a Pojo_Form_Solar for
 * Vars.Current_This_Insp_GUID, writes it through DBAdapter and asks the activity to reload from
 * the local database. On resume the form is refilled from Vars.CURRENT_SOLAR while populateSolarUI
 * is true, so the listeners do not write back during that refill. Validate_this applies the
 * required-field and range rules and saves, and the Save, Save & Next and Prev clicks route
 * through it or through the activity. Spinner contents live in static lists on Vars, shared by
 * position: the id list gives the stored value and the name list gives the shown text.
 */
package com.telrevo.Fragment;

import android.app.Activity;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.telrevo.Pojo_Classes.Pojo_Form_Solar;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

/**
 * Handles clicks on its photo and help icons and the form buttons, and uses touches on the
 * spinners to hide the soft keyboard.
 */
public class New_Solar_System_Fragment  extends Fragment implements View.OnClickListener, View.OnTouchListener {
    /**
     * Local database used for every save and for filling the direction list. It is opened in
     * onCreateView, so it is null before the view exists.
     */
    DBAdapter db;
    private AlertDialog alertDialog;
    private AlertDialog.Builder alertBuilder;

    RadioGroup radioGroup_SOLAR_There_A_Solar_System_Present;
    RadioButton radio_Solar_System_Present_Yes, radio_Solar_System_Present_No;

    LinearLayout linear_SOLAR_Yes;

    RadioGroup radioGroup_SOLAR_The_Capacity_Know;
    RadioButton radio_Capacity_Know_Yes, radio_Capacity_Know_No;

    LinearLayout linear_Capacity_Yes;
    EditText edt_SOLAR_DC_Capacity_Of_System;

    LinearLayout linear_Capacity_No;
    EditText edt_SOLAR_Number_Of_Panels_In_The_System;

    Spinner spinner_SOLAR_Year_Installed;
    Spinner spinner_SOLAR_Direction_Panels_Face;

    /**
     * Working copies of the form values as they are stored: presence is "true" or "false",
     * capacity-known is "1" or "0", and numbers and ids are kept as text.
     */
    String str_System_Present ="",str_Capacity_Know="",str_DC_Capacity_Of_System="",str_Panels_In_The_System="",str_Year_Installed="",str_Direction_Panels_Face="";

    ImageView
            img_SOLAR_HELP_System_Present,
            img_SOLAR_HELP_Capacity,
            img_SOLAR_HELP_Capacity_Of_System,
            img_SOLAR_HELP_Panes,
            img_SOLAR_HELP_Year_Installed,
            img_SOLAR_HELP_Direction,
            img_Choose_Photo;

    Pojo_Form_Solar solar;

    // While true, the listeners skip saving so that filling the form from the stored record does not write back
    public boolean populateSolarUI=false;
    ImageView img_SOLAR_MAIN_HELP;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.new_solar_system_frag, container, false);

        // A placeholder dialog. ShowAlert replaces it with a new dialog from alertBuilder each
        // time it is called.
        alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle("Alert");

        alertBuilder = new AlertDialog.Builder(getActivity());

        // The database is opened with the app's private files directory as its path.
        db=new DBAdapter(getActivity(),getActivity().getFilesDir().getAbsolutePath());


        radioGroup_SOLAR_There_A_Solar_System_Present=(RadioGroup)view.findViewById(R.id.radioGroup_SOLAR_There_A_Solar_System_Present);
        radio_Solar_System_Present_Yes=(RadioButton)view.findViewById(R.id.radio_Solar_System_Present_Yes);
        radio_Solar_System_Present_No=(RadioButton)view.findViewById(R.id.radio_Solar_System_Present_No);

        linear_SOLAR_Yes=(LinearLayout)view.findViewById(R.id.linear_SOLAR_Yes);

        radioGroup_SOLAR_The_Capacity_Know=(RadioGroup)view.findViewById(R.id.radioGroup_SOLAR_The_Capacity_Know);
        radio_Capacity_Know_Yes=(RadioButton)view.findViewById(R.id.radio_Capacity_Know_Yes);
        radio_Capacity_Know_No=(RadioButton)view.findViewById(R.id.radio_Capacity_Know_No);

        linear_Capacity_Yes=(LinearLayout)view.findViewById(R.id.linear_Capacity_Yes);
        edt_SOLAR_DC_Capacity_Of_System=(EditText)view.findViewById(R.id.edt_SOLAR_DC_Capacity_Of_System);

        linear_Capacity_No=(LinearLayout)view.findViewById(R.id.linear_Capacity_No);
        edt_SOLAR_Number_Of_Panels_In_The_System=(EditText)view.findViewById(R.id.edt_SOLAR_Number_Of_Panels_In_The_System);

        spinner_SOLAR_Year_Installed=(Spinner)view.findViewById(R.id.spinner_SOLAR_Year_Installed);
        spinner_SOLAR_Direction_Panels_Face=(Spinner)view.findViewById(R.id.spinner_SOLAR_Direction_Panels_Face);

        img_SOLAR_HELP_System_Present=(ImageView)view.findViewById(R.id.img_SOLAR_HELP_System_Present);
        img_SOLAR_HELP_Capacity=(ImageView)view.findViewById(R.id.img_SOLAR_HELP_Capacity);
        img_SOLAR_HELP_Capacity_Of_System=(ImageView)view.findViewById(R.id.img_SOLAR_HELP_Capacity_Of_System);
        img_SOLAR_HELP_Panes=(ImageView)view.findViewById(R.id.img_SOLAR_HELP_Panes);
        img_SOLAR_HELP_Year_Installed=(ImageView)view.findViewById(R.id.img_SOLAR_HELP_Year_Installed);
        img_SOLAR_HELP_Direction=(ImageView)view.findViewById(R.id.img_SOLAR_HELP_Direction);

        img_SOLAR_MAIN_HELP = (ImageView) view.findViewById(R.id.img_SOLAR_MAIN_HELP);


        // The panel-count section stays hidden at first because the default is "capacity known".
        // The capacity field is left as the layout defines it.
        linear_Capacity_No.setVisibility(View.GONE);

        img_Choose_Photo = (ImageView) view.findViewById(R.id.img_Choose_Photo);
        img_Choose_Photo.setOnClickListener(this);

        img_SOLAR_HELP_System_Present.setOnClickListener(this);
        img_SOLAR_HELP_Capacity.setOnClickListener(this);
        img_SOLAR_HELP_Capacity_Of_System.setOnClickListener(this);
        img_SOLAR_HELP_Panes.setOnClickListener(this);
        img_SOLAR_HELP_Year_Installed.setOnClickListener(this);
        img_SOLAR_HELP_Direction.setOnClickListener(this);

        // The whole detail section stays hidden until "Yes, a solar system is present" is checked.
        linear_SOLAR_Yes.setVisibility(View.GONE);

        // Runs before the direction adapter below is built from
        // Vars.SOLAR_Direction_Panels_Face_Name.
        db.Access_SOLAR_Direction_Face_List();

        // The year lists are static and shared, so they are cleared first. Without this, each new
        // view would append another run of years.
        Vars.SOLAR_Year_Installed_Id.clear();
        Vars.SOLAR_Year_Installed_Name.clear();

        // Position 0 is a placeholder whose id is "", which validation treats as "no year chosen".
        // In 2024 the loop adds 2024 down to 2000, giving 26 entries, and position 1 maps to id
        // "2024".
        Vars.SOLAR_Year_Installed_Id.add("");
        Vars.SOLAR_Year_Installed_Name.add("--Select One--");
        for(int i = Support.GetCurrentYear(); i >= 2000 ; i--){
            Vars.SOLAR_Year_Installed_Id.add(""+i);
            Vars.SOLAR_Year_Installed_Name.add(""+i);
        }
        // The adapter wraps the shared name list directly, so positions in the spinner match
        // indexes in Vars.SOLAR_Year_Installed_Id.
        ArrayAdapter<String> SOLAR_Year_Installed_ADAPTER = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.SOLAR_Year_Installed_Name);
        SOLAR_Year_Installed_ADAPTER.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_SOLAR_Year_Installed.setAdapter(SOLAR_Year_Installed_ADAPTER);

        ArrayAdapter<String> Direction_Panels_Face_ADAPTER = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.SOLAR_Direction_Panels_Face_Name);
        Direction_Panels_Face_ADAPTER.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_SOLAR_Direction_Panels_Face.setAdapter(Direction_Panels_Face_ADAPTER);

        // "Yes" only reveals the detail section. "No" hides it, wipes every stored value and
        // resets the controls, so a later "Yes" starts empty. Resetting the controls can fire
        // their own listeners.
        radioGroup_SOLAR_There_A_Solar_System_Present.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(populateSolarUI){
                    return;
                }
                if (checkedId == R.id.radio_Solar_System_Present_Yes) {
                    linear_SOLAR_Yes.setVisibility(View.VISIBLE);
                } else {
                    linear_SOLAR_Yes.setVisibility(View.GONE);
                    str_System_Present="";
                    str_Capacity_Know="";
                    str_DC_Capacity_Of_System="";
                    str_Panels_In_The_System="";
                    str_Year_Installed="";
                    str_Direction_Panels_Face="";

                    edt_SOLAR_Number_Of_Panels_In_The_System.setText("");
                    edt_SOLAR_DC_Capacity_Of_System.setText("");
                    spinner_SOLAR_Year_Installed.setSelection(0);
                    spinner_SOLAR_Direction_Panels_Face.setSelection(0);
                }

                // Recomputed after the wipe above, so the presence flag is never saved as "".
                str_System_Present = radio_Solar_System_Present_Yes.isChecked()?"true":"false";

                // Each change of the answer is saved at once, without waiting for the Save button.
                getSolarData();
            }
        });

        // Capacity and panel count are alternatives. Switching clears the value of the hidden
        // branch, so the record keeps only one of them.
        radioGroup_SOLAR_The_Capacity_Know.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(populateSolarUI){
                    return;
                }
                if (checkedId == R.id.radio_Capacity_Know_Yes) {
                    linear_Capacity_Yes.setVisibility(View.VISIBLE);
                    linear_Capacity_No.setVisibility(View.GONE);
                    str_Panels_In_The_System="";
                    edt_SOLAR_Number_Of_Panels_In_The_System.setText("");
                } else {
                    linear_Capacity_Yes.setVisibility(View.GONE);
                    linear_Capacity_No.setVisibility(View.VISIBLE);
                    str_DC_Capacity_Of_System="";
                    edt_SOLAR_DC_Capacity_Of_System.setText("");
                }
                // Stored as "1" for known and "0" for unknown. getData and Validate_this test the
                // same codes.
                str_Capacity_Know=radio_Capacity_Know_Yes.isChecked()?"1":"0";
                getSolarData();
            }
        });

        spinner_SOLAR_Year_Installed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(populateSolarUI){
                    return;
                }

                // A position of -1 (no selection) is treated as 0, the placeholder, whose id is
                // "".
                int where_Realtor = spinner_SOLAR_Year_Installed.getSelectedItemPosition()==-1?0:spinner_SOLAR_Year_Installed.getSelectedItemPosition();
                str_Year_Installed = Vars.SOLAR_Year_Installed_Id.get(where_Realtor);

                getSolarData();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinner_SOLAR_Direction_Panels_Face.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(populateSolarUI){
                    return;
                }
                // The id list is indexed by the spinner position. It depends on the direction id
                // and name lists having the same order and length.
                str_Direction_Panels_Face= Vars.SOLAR_Direction_Panels_Face_Id.get(spinner_SOLAR_Direction_Panels_Face.getSelectedItemPosition());
                getSolarData();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Saves on every keystroke. The value is read back from the widget rather than from the
        // callback's text.
        edt_SOLAR_DC_Capacity_Of_System.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(populateSolarUI){
                    return;
                }
                str_DC_Capacity_Of_System = edt_SOLAR_DC_Capacity_Of_System.getText().toString();
                getSolarData();

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Same per-keystroke save as the capacity field, for the panel count.
        edt_SOLAR_Number_Of_Panels_In_The_System.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(populateSolarUI){
                    return;
                }
                str_Panels_In_The_System = edt_SOLAR_Number_Of_Panels_In_The_System.getText().toString();
                getSolarData();

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // These default checks are made while populateSolarUI is true, so their listeners return
        // early and save nothing before onResume restores the stored record.
        populateSolarUI=true;
        // The defaults are "no system" and "capacity known". The matching layout visibility was
        // already set above, because the listeners return early here.
        radio_Solar_System_Present_No.setChecked(true);
        radio_Capacity_Know_Yes.setChecked(true);

        // Touching either spinner hides the keyboard through onTouch before the drop-down opens.
        spinner_SOLAR_Year_Installed.setOnTouchListener(this);
        spinner_SOLAR_Direction_Panels_Face.setOnTouchListener(this);

        populateSolarUI=false;
        return view;
    }

    /**
     * Fills the form from the stored record with populateSolarUI raised. Visibility is set by hand
     * because the listeners skip that work while the flag is up. The flag is lowered by the
     * caller, onResume, not here.
     */
    private void getData() {
        populateSolarUI=true;
        if(Vars.CURRENT_SOLAR != null) {
            solar=Vars.CURRENT_SOLAR;

            // Only the text "true" (any case) counts as a present system. Any other value shows
            // the form as "No".
            if (Vars.CURRENT_SOLAR.getIsSolar().equalsIgnoreCase("true")) {
                radio_Solar_System_Present_Yes.setChecked(true);
                linear_SOLAR_Yes.setVisibility(View.VISIBLE);
            } else {
                radio_Solar_System_Present_No.setChecked(true);
                linear_SOLAR_Yes.setVisibility(View.GONE);
            }

            // "1" means the capacity is known. Any other value selects the panel-count branch.
            if (Vars.CURRENT_SOLAR.getCapacity_known().equalsIgnoreCase("1")) {
                radio_Capacity_Know_Yes.setChecked(true);
                linear_Capacity_Yes.setVisibility(View.VISIBLE);
                linear_Capacity_No.setVisibility(View.GONE);
            } else {
                linear_Capacity_Yes.setVisibility(View.GONE);
                linear_Capacity_No.setVisibility(View.VISIBLE);
                radio_Capacity_Know_No.setChecked(true);
            }

            edt_SOLAR_DC_Capacity_Of_System.setText(Vars.CURRENT_SOLAR.getSystem_capacity());
            edt_SOLAR_Number_Of_Panels_In_The_System.setText(Vars.CURRENT_SOLAR.getNum_panels());

            // Years are matched by their text in the shared id list. For example, a stored "2015"
            // selects the position of "2015". indexOf gives -1 when the value is absent.
            spinner_SOLAR_Year_Installed.setSelection(Vars.SOLAR_Year_Installed_Id.indexOf("" + Vars.CURRENT_SOLAR.getYear()));
            spinner_SOLAR_Direction_Panels_Face.setSelection(Vars.SOLAR_Direction_Panels_Face_Id.indexOf("" + Vars.CURRENT_SOLAR.getArray_azimuth()));

        }else{
            // With no stored record, the current defaults are saved at once, so a record exists
            // for this inspection. getSolarData does not check populateSolarUI.
            getSolarData();
        }
    }

    /**
     * The activity reloads from the local database before getData reads Vars.CURRENT_SOLAR. The
     * flag is then cleared so that later user edits are saved.
     */
    @Override
    public void onResume() {
        ((Inspection_Form)getActivity()).AccessFromLocalDb();
        getData();
        populateSolarUI=false;
        super.onResume();
    }

    /**
     * Returns true when any check fails and false when the form was valid and saved. Callers use
     * false as "may proceed". Values are read fresh from the widgets into locals that shadow the
     * fields.
     */
    public boolean Validate_this() {

        int Year_Installed = spinner_SOLAR_Year_Installed.getSelectedItemPosition()==-1?0:spinner_SOLAR_Year_Installed.getSelectedItemPosition();

        boolean bool=false;

        String str_System_Present = this.radio_Solar_System_Present_Yes.isChecked()?"true":"false";
        String str_Capacity_Know = this.radio_Capacity_Know_Yes.isChecked()?"1":"0";
        String  str_DC_Capacity_Of_System= edt_SOLAR_DC_Capacity_Of_System.getText().toString();
        String  str_Panels_In_The_System= edt_SOLAR_Number_Of_Panels_In_The_System.getText().toString();
        String  str_Year_Installed= Vars.SOLAR_Year_Installed_Id.get(Year_Installed);
        String  str_Direction_Panels_Face= Vars.SOLAR_Direction_Panels_Face_Id.get(spinner_SOLAR_Direction_Panels_Face.getSelectedItemPosition());


        // Nothing is required when no system is present. That record is saved with the blanks
        // filled by the defaults below.
        if(str_System_Present.equalsIgnoreCase("true")){

            if(str_Capacity_Know.equalsIgnoreCase("1")){
                if(str_DC_Capacity_Of_System.equalsIgnoreCase("")){
                    edt_SOLAR_DC_Capacity_Of_System.setError("Please Fill This Field");
                    bool=true;
                }
                // With a known capacity, the panel count is forced to "0". The branch below does
                // the opposite for the capacity.
                str_Panels_In_The_System="0";
            }else{
                if(str_Panels_In_The_System.equalsIgnoreCase("")){
                    edt_SOLAR_Number_Of_Panels_In_The_System.setError("Please Fill This Field");
                    bool=true;
                }
                str_DC_Capacity_Of_System="0";
            }

            if(str_Year_Installed.equalsIgnoreCase("")){
                // Spinner errors are shown by marking the selected row's TextView red and
                // replacing its text, because a Spinner has no setError of its own.
                final TextView errorText = (TextView) spinner_SOLAR_Year_Installed.getSelectedView();
                errorText.setError("");
                errorText.setTextColor(Color.RED);
                errorText.setText("Please Select One");
                bool = true;
            }

            if(str_Direction_Panels_Face.equalsIgnoreCase("")){
                final TextView errorText = (TextView) spinner_SOLAR_Direction_Panels_Face.getSelectedView();
                errorText.setError("");
                errorText.setTextColor(Color.RED);
                errorText.setText("Please Select One");
                bool = true;
            }
        }

        if(!bool){
            if(str_System_Present.equalsIgnoreCase("true")) {

                // The range checks run only when no field is empty, so the text is expected to
                // hold a number here.
                double checkSystem_Capacity = Support.ConvertDoubleValue(str_DC_Capacity_Of_System);
                int checkNum_Panels = Support.ConvertIntegerValue(str_Panels_In_The_System);

                if (str_Capacity_Know.equalsIgnoreCase("1")) {
                    // The capacity must lie between 0.05 and 100 inclusive. For example, "0.04" or
                    // "150" raises the alert, and "5.2" passes.
                    if (checkSystem_Capacity < 0.05 || checkSystem_Capacity > 100.0) {
                        ShowAlert("Capacity Of System Should be 0.05 to 100");
                        bool = true;
                    }
                } else {
                    // The panel count must be between 1 and 100. For example, "0" fails and "12"
                    // passes.
                    if (checkNum_Panels <= 0 || checkNum_Panels > 100) {
                        ShowAlert("Panels In The System Should be 1 to 100");
                        bool = true;
                    }
                }
            }
        }

        if(!bool){
            // Blanks become "0" before saving. When no system is present, the placeholder year id
            // "" is stored as "0".
            if(str_Year_Installed.equals("")){
                str_Year_Installed="0";
            }

            if(str_Panels_In_The_System.equals("")){
                str_Panels_In_The_System ="0";
            }

            if(str_DC_Capacity_Of_System.equals("")){
                str_DC_Capacity_Of_System ="0";
            }
            Pojo_Form_Solar solar= new Pojo_Form_Solar();

            solar.setGUID(Vars.Current_This_Insp_GUID);
            solar.setIsSolar(str_System_Present);
            solar.setCapacity_known(str_Capacity_Know);
            solar.setSystem_capacity(str_DC_Capacity_Of_System);
            solar.setNum_panels(str_Panels_In_The_System);
            solar.setYear(str_Year_Installed);
            solar.setArray_azimuth(str_Direction_Panels_Face);
            solar.setCreateddate(Support.GetCreatedDate());
            // Same write path as getSolarData, followed by the status update for this inspection.
            db.InsertUpdateSolar(solar);

            db.CheckUpdateStatus(Vars.Current_This_Insp_GUID);
            Toast.makeText(getActivity(),"Saved",Toast.LENGTH_LONG).show();
        }


        // On failure, the user gets a toast and a 500 ms vibration, and nothing is saved.
        if(bool) {
            Toast.makeText(getActivity(), "Please Check the Fields", Toast.LENGTH_LONG).show();
            ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);

        }
        return bool;
    }

    /**
     * The autosave path behind every listener. It builds a full record from the widgets and
     * fields, with no validation, writes it, updates the inspection status and asks the activity
     * to reload.
     */
    private void getSolarData() {
        str_Capacity_Know=radio_Capacity_Know_Yes.isChecked()?"1":"0";
        // An unset year ("") is saved as "0". For example, the "No" branch wipes it to "", and the
        // save stores "0".
        str_Year_Installed= str_Year_Installed.equals("")?"0":str_Year_Installed;
        str_Panels_In_The_System= edt_SOLAR_Number_Of_Panels_In_The_System.getText().toString();
        // A blank panel count is saved as "0.00". A blank capacity on the next lines is saved as
        // "0".
        str_Panels_In_The_System= str_Panels_In_The_System.equals("")?"0.00":str_Panels_In_The_System;
        str_DC_Capacity_Of_System=edt_SOLAR_DC_Capacity_Of_System.getText().toString();
        str_DC_Capacity_Of_System= str_DC_Capacity_Of_System.equals("")?"0":str_DC_Capacity_Of_System;

        // Taken from the radio group rather than from str_System_Present, so the saved flag always
        // matches what is checked.
        if(radioGroup_SOLAR_There_A_Solar_System_Present.getCheckedRadioButtonId()==R.id.radio_Solar_System_Present_Yes){
            str_System_Present="true";
        }else {
            str_System_Present="false";
        }

        solar=new Pojo_Form_Solar();
        solar.setGUID(Vars.Current_This_Insp_GUID);
        solar.setIsSolar(str_System_Present);
        solar.setCapacity_known(str_Capacity_Know);
        solar.setSystem_capacity(str_DC_Capacity_Of_System);
        solar.setNum_panels(str_Panels_In_The_System);
        solar.setYear(str_Year_Installed);
        // The direction is taken from the field as the direction listener last set it. A wipe from
        // the "No" answer leaves it as "".
        solar.setArray_azimuth(str_Direction_Panels_Face);
        solar.setCreateddate(Support.GetCreatedDate());
        db.InsertUpdateSolar(solar);

        db.CheckUpdateStatus(Vars.Current_This_Insp_GUID);

        ((Inspection_Form)getActivity()).AccessFromLocalDb();
    }

    @Override
    public void onClick(View view) {
        // The focused view is captured before the switch, so its window token can be used to close
        // the keyboard.
        View v = getActivity().getCurrentFocus();

        switch (view.getId()){

            case R.id.img_Choose_Photo:
                ((Inspection_Form)getActivity()).videoPopupMenu(img_Choose_Photo);
                break;

            case R.id.btn_Save_Next:
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // The activity moves on only when validation found no error (false). On error the
                // user stays on this page.
                if(!Validate_this()) {
                    ((Inspection_Form) getActivity()).AccessFromLocalDb();
                    ((Inspection_Form) getActivity()).MoveToNext();
                }
                break;

            case R.id.btn_Save:
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // Save validates and reloads whatever the result. A failed check leaves the error
                // marks and skips the database write.
                Validate_this();
                ((Inspection_Form)getActivity()).AccessFromLocalDb();
                break;

            // Going back neither validates nor saves. Earlier edits were already written by the
            // autosave listeners.
            case R.id.btn_Prev:
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                ((Inspection_Form)getActivity()).MoveToPrev();
                break;

            case R.id.img_SOLAR_MAIN_HELP:
                // The help text is passed as HTML list markup for Support.Show_Helper to display.
                Support.Show_Helper(getActivity(),"SOLAR/PV","<ul><li>Solar/PV location</li><li>Info Sticker/Label</li></ul>");
                break;

            case R.id.img_SOLAR_HELP_System_Present:
                Support.Show_Helper(getActivity(),"","Not Available");
                break;

            case R.id.img_SOLAR_HELP_Capacity:
                Support.Show_Helper(getActivity(),"","Not Available");
                break;

            case R.id.img_SOLAR_HELP_Capacity_Of_System:
                Support.Show_Helper(getActivity(),"","Not Available");
                break;

            case R.id.img_SOLAR_HELP_Panes:
                Support.Show_Helper(getActivity(),"","Not Available");
                break;

            case R.id.img_SOLAR_HELP_Year_Installed:
                Support.Show_Helper(getActivity(),"","Not Available");
                break;

            case R.id.img_SOLAR_HELP_Direction:
                Support.Show_Helper(getActivity(),"Front of House","From the drop-down menu select the closest compass direction that the front of the house faces (the front of the house being the side with the main entrance).\n");
                break;

        }
    }

    /**
     * Each call sets the message and OK button on the shared builder and shows a new dialog. OK
     * only dismisses it.
     */
    public void ShowAlert(String msg) {
        alertBuilder.setTitle("Alert");
        alertBuilder.setMessage(msg);
        alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog = alertBuilder.create();
        alertDialog.show();
    }



    /**
     * Returns false, so the spinner still handles the touch and opens its list after the keyboard
     * is hidden.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        ((Inspection_Form)getActivity()).HideKeyBoard();
        return false;
    }
    /**
     * Deletes the stored solar record by the GUID of solar. It needs solar to have been set by
     * getData or getSolarData first.
     */
    public void deleteModel() {
        db.DeleteSolarSystems(solar.getGUID());
    }

}
