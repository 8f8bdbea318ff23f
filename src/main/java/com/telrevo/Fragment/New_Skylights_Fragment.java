/*
 * Edits the skylight section of an inspection. Two yes/no radio groups show or hide the area
 * field, and then either the U-factor and gain-coefficient fields or three cascading spinners.
 * Most user changes are saved at once through getData into the local database, after which the
 * host Inspection_Form reloads. onResume pulls the stored record from Vars.CURRENT_SKYLIGHTS back
 * into the widgets, while skypopulateUI and the per-field boolean flags hold off the listeners'
 * autosave. Validate_this is the explicit save path: it checks the widget values and writes a
 * record only when every check passes.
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
 * Serves as its own click listener for the help and photo icons and its own touch listener for the
 * three spinners, so both callbacks are dispatched by the methods at the end of the class.
 */
public class New_Skylights_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener {



    /** Alert Related**/
    private AlertDialog.Builder alertBuilder;
    /**
     * Created with an "Alert" title in onCreateView, then replaced by a fresh dialog on every
     * ShowAlert call.
     */
    private AlertDialog alertDialog;

    /**
     * The first group decides whether any skylight fields apply; the second chooses between typed
     * specifications and spinner selections.
     */
    RadioGroup radioGroup_SKYLIGHTS_Does_The_House_Have_Skylights,radioGroup_SKYLIGHTS_Actual_Skylights_Specifications;

    /** Does the house have Skylights -  Properties **/

    RadioButton radio_Skylights_Yes,radio_Skylights_No;

    LinearLayout linear_SKYLIGHTS_Yes;

    EditText edt_SKYLIGHTS_Skylight_Area;


    /** Do you know the actual Skylights specifications? -  Properties **/

    RadioButton radio_Specifications_Yes,radio_Specifications_No;

    LinearLayout linear_Specifications_Yes;


    /** Yes Related**/
    EditText edt_SKYLIGHT_U_Factor,edt_SKYLIGHTS_Gain_Coefficient;


    /** No Related**/
    LinearLayout linear_Specifications_No;

    /**
     * Each spinner position indexes the matching Vars id list, so the handlers read ids with
     * Vars.*_Id.get(position) rather than the displayed names.
     */
    Spinner spinner_SKYLIGHTS_Panes,spinner_SKYLIGHTS_Frame_Material,spinner_SKYLIGHTS_Glazing_Type;

    /**
     * The adapters wrap the Vars name lists directly, so each db.Access_ call that reloads a list
     * is followed by notifyDataSetChanged on the matching adapter.
     */
    ArrayAdapter<String> SKYLIGHTS_Panes_Adapter,SKYLIGHTS_Frame_Material_Adapter,SKYLIGHTS_Glazing_Type_Adapter;



    Button btn_Save,btn_Save_Next,btn_Prev;

    /** Helper Image **/
    ImageView img_SKYLIGHTS_HELP_Skylights,img_SKYLIGHTS_HELP_Skylight_Area,img_SKYLIGHTS_HELP_Skylight_Specification,img_SKYLIGHTS_HELP_Skylight_U_Factor,
              img_SKYLIGHTS_HELP_Coefficient,
              img_SKYLIGHTS_MAIN_HELP,img_Choose_Photo;



    /** LC Variable **/

    int LC_Panes =0,LC_Frame_Material=0,LC_Glazing_Type=0;





    /**
     * Last values seen by the listeners; getData saves these fields, not the widgets, so each
     * listener must update its field before calling getData.
     */
    String str_Have_Skylights="";
    String str_Skylight_Area="";
    String  str_Skylights_Specifications="";
    String str_U_Factor ="";
    String str_Gain_Coefficient="";
    String str_Panes="";
    String str_Frame_Material="";
    String str_Glazing_Type="";

    /**
     * Set by getData to "custom" when the specifications answer is "1" and to "code" otherwise.
     */
    String str_Skylight_Method="";
    /**
     * Built from panes, glazing type and frame material ids in that order; ids "2", "4" and "1"
     * give "241".
     */
    String str_Skylight_code ="";


    /**
     * getOnResumeData sets these to true. The next call of the listener for that field clears its
     * flag and skips getData, so values written back into the widgets are not saved again as if
     * the user had typed them.
     */
    private boolean  str_Have_SkylightsBool  = false,
                     str_Skylight_AreaBool = false  ,
                     str_Skylights_SpecificationsBool  = false  ,
                     str_U_FactorBool = false  ,
                     str_Gain_CoefficientBool = false  ,
                     str_PanesBool = false  ,
                     str_Frame_MaterialBool = false  ,
                     str_Glazing_TypeBool = false ;

    /**
     * While true, both radio-group listeners return without hiding fields, clearing values or
     * saving.
     */
    public boolean skypopulateUI = false;


    /**
     * Opened in onCreateView against the app's files directory and used both to fill the spinner
     * lists and to save the record.
     */
    DBAdapter db;

    /**
     * Assigned only by a successful Validate_this; deleteModel deletes by this record's GUID.
     */
    Pojo_Form_Skylights skylights;



    @Override

    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

    }

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the layout, binds the widgets, loads the spinner lists, attaches all listeners,
        // and finally applies the "No" defaults with skypopulateUI held true.
        View v = inflater.inflate(R.layout.new_skylights_frag, container, false);

        // Gives alertDialog a value before any ShowAlert call replaces it.
        alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle("Alert");

        alertBuilder = new AlertDialog.Builder(getActivity());
        // The DBAdapter is given the files directory path; the same instance is used by every
        // handler in this fragment.
        db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());


        /** Does the house have Skylights -  Values **/
        radioGroup_SKYLIGHTS_Does_The_House_Have_Skylights = (RadioGroup) v.findViewById(R.id.radioGroup_SKYLIGHTS_Does_The_House_Have_Skylights);

        radio_Skylights_Yes = (RadioButton) v.findViewById(R.id.radio_Skylights_Yes);
        radio_Skylights_No = (RadioButton) v.findViewById(R.id.radio_Skylights_No);

        linear_SKYLIGHTS_Yes = (LinearLayout) v.findViewById(R.id.linear_SKYLIGHTS_Yes);

        edt_SKYLIGHTS_Skylight_Area = (EditText) v.findViewById(R.id.edt_SKYLIGHTS_Skylight_Area);




        /** Do you know the actual Skylights specifications? -  Values**/
        radioGroup_SKYLIGHTS_Actual_Skylights_Specifications  = (RadioGroup) v.findViewById(R.id.radioGroup_SKYLIGHTS_Actual_Skylights_Specifications);


        radio_Specifications_Yes = (RadioButton) v.findViewById(R.id.radio_Specifications_Yes);
        radio_Specifications_No = (RadioButton) v.findViewById(R.id.radio_Specifications_No);


        linear_Specifications_Yes = (LinearLayout) v.findViewById(R.id.linear_Specifications_Yes);



        /** Yes Related**/
        edt_SKYLIGHT_U_Factor  = (EditText) v.findViewById(R.id.edt_SKYLIGHT_U_Factor);
        edt_SKYLIGHTS_Gain_Coefficient   = (EditText) v.findViewById(R.id.edt_SKYLIGHTS_Gain_Coefficient);



        /** No Related**/
        linear_Specifications_No  = (LinearLayout) v.findViewById(R.id.linear_Specifications_No);

        spinner_SKYLIGHTS_Panes  = (Spinner) v.findViewById(R.id.spinner_SKYLIGHTS_Panes);
        spinner_SKYLIGHTS_Frame_Material  = (Spinner) v.findViewById(R.id.spinner_SKYLIGHTS_Frame_Material);

        spinner_SKYLIGHTS_Glazing_Type  = (Spinner) v.findViewById(R.id.spinner_SKYLIGHTS_Glazing_Type);




    /** Helper ImageView **/

            img_SKYLIGHTS_HELP_Skylights = (ImageView) v.findViewById(R.id.img_SKYLIGHTS_HELP_Skylights);
            img_SKYLIGHTS_HELP_Skylight_Area = (ImageView) v.findViewById(R.id.img_SKYLIGHTS_HELP_Skylight_Area);


            img_SKYLIGHTS_HELP_Skylight_Specification = (ImageView) v.findViewById(R.id.img_SKYLIGHTS_HELP_Skylight_Specification);

            img_SKYLIGHTS_HELP_Skylight_U_Factor = (ImageView) v.findViewById(R.id.img_SKYLIGHTS_HELP_Skylight_U_Factor);
            img_SKYLIGHTS_HELP_Coefficient = (ImageView) v.findViewById(R.id.img_SKYLIGHTS_HELP_Coefficient);


            img_SKYLIGHTS_HELP_Skylights.setOnClickListener(this);
            img_SKYLIGHTS_HELP_Skylight_Area.setOnClickListener(this);
            img_SKYLIGHTS_HELP_Skylight_Specification.setOnClickListener(this);
            img_SKYLIGHTS_HELP_Skylight_U_Factor.setOnClickListener(this);
            img_SKYLIGHTS_HELP_Coefficient.setOnClickListener(this);



        img_Choose_Photo= (ImageView) v.findViewById(R.id.img_Choose_Photo);
        img_Choose_Photo.setOnClickListener(this);

        // Loads the three lists with empty filters before the adapters are built, so each spinner
        // has entries from the start.
        db.Access_SKYLIGHTS_Panes_List();
        db.Access_SKYLIGHTS_Frame_Material_List("");
        db.Access_SKYLIGHTS_Glazing_Type_List("","");


        // The adapter is built on Vars.SKYLIGHTS_Panes_Name itself, so a later reload of that list
        // reaches the spinner after notifyDataSetChanged.
        SKYLIGHTS_Panes_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.SKYLIGHTS_Panes_Name);
        SKYLIGHTS_Panes_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_SKYLIGHTS_Panes.setAdapter(SKYLIGHTS_Panes_Adapter);


        SKYLIGHTS_Frame_Material_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.SKYLIGHTS_Frame_Material_Name);
        SKYLIGHTS_Frame_Material_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_SKYLIGHTS_Frame_Material.setAdapter(SKYLIGHTS_Frame_Material_Adapter);


        SKYLIGHTS_Glazing_Type_Adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, Vars.SKYLIGHTS_Glazing_Type_Name);
        SKYLIGHTS_Glazing_Type_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_SKYLIGHTS_Glazing_Type.setAdapter(SKYLIGHTS_Glazing_Type_Adapter);




        // The area and specification section stays hidden until "Yes" is chosen for skylights.
        linear_SKYLIGHTS_Yes.setVisibility(View.GONE);



        /** Does the house have Skylights events **/
        radioGroup_SKYLIGHTS_Does_The_House_Have_Skylights.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Skipped while getOnResumeData or onCreateView set the radio buttons
                // programmatically, so a refill does not wipe or resave the data.
                if (!skypopulateUI) {
                    if (checkedId == R.id.radio_Skylights_Yes) {
                        linear_SKYLIGHTS_Yes.setVisibility(View.VISIBLE);
                    } else {
                        linear_SKYLIGHTS_Yes.setVisibility(View.GONE);

                        // Choosing "No" sets the area to "0" and blanks every dependent value and
                        // widget, so a later "Yes" starts from empty fields and first spinner
                        // entries.
                        str_Skylight_Area = "0";

                        str_Skylight_Method = "";
                        str_U_Factor = "";
                        str_Gain_Coefficient = "";
                        str_Panes = "";
                        str_Frame_Material = "";
                        str_Glazing_Type = "";
                        str_Skylight_code = "";

                        spinner_SKYLIGHTS_Panes.setSelection(0);
                        spinner_SKYLIGHTS_Frame_Material.setSelection(0);
                        spinner_SKYLIGHTS_Glazing_Type.setSelection(0);

                        edt_SKYLIGHT_U_Factor.setText("");
                        edt_SKYLIGHTS_Gain_Coefficient.setText("");
                        edt_SKYLIGHTS_Skylight_Area.setText("");
                    }
                    // Stored as "true"/"false", the same text getOnResumeData compares against,
                    // ignoring case, when it restores the radio button.
                    str_Have_Skylights = radio_Skylights_Yes.isChecked() ? "true" : "false";
                    getData();
                }
            }
        });

        /** Do you know the actual Skylights specifications events **/
        radioGroup_SKYLIGHTS_Actual_Skylights_Specifications.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (!skypopulateUI) {


                    if (checkedId == R.id.radio_Specifications_Yes) {
                        // Switching to typed specifications empties the U-factor and gain fields
                        // before showing them.
                        edt_SKYLIGHT_U_Factor.setText("");
                        edt_SKYLIGHTS_Gain_Coefficient.setText("");

                        linear_Specifications_Yes.setVisibility(View.VISIBLE);
                        linear_Specifications_No.setVisibility(View.GONE);
                    } else {
                        // Switching to spinner selection blanks the three ids and moves every
                        // spinner back to position 0 before showing the spinners.
                        str_Panes = "";
                        str_Glazing_Type = "";
                        str_Frame_Material = "";

                        spinner_SKYLIGHTS_Panes.setSelection(0);
                        spinner_SKYLIGHTS_Frame_Material.setSelection(0);
                        spinner_SKYLIGHTS_Glazing_Type.setSelection(0);

                        linear_Specifications_Yes.setVisibility(View.GONE);
                        linear_Specifications_No.setVisibility(View.VISIBLE);
                    }

                    // Stored as "1"/"0". getData turns "1" into the method "custom", and
                    // getOnResumeData maps "custom" back to the Yes button.
                    str_Skylights_Specifications = radio_Specifications_Yes.isChecked() ? "1" : "0";
                    getData();
                }
            }

        });



        // Spinner Item Click Listener


        spinner_SKYLIGHTS_Panes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                String s = Vars.SKYLIGHTS_Panes_Id.get(position);


                // LC_Frame_Material is non-zero only just after getOnResumeData, which has already
                // loaded the lists for the stored panes. The reload is skipped, the stored index
                // is applied, and LC_Frame_Material is reset to 0. For example, a stored index 3
                // selects entry 3 once; a later user pick reloads the lists and selects 0.
                if (LC_Frame_Material == 0) {
                    db.Access_SKYLIGHTS_Frame_Material_List(s);
                    db.Access_SKYLIGHTS_Glazing_Type_List(s, "");
                }

                // Both dependent adapters are refreshed even when the reload was skipped, which
                // keeps them in step with the Vars lists either way.
                SKYLIGHTS_Frame_Material_Adapter.notifyDataSetChanged();
                SKYLIGHTS_Glazing_Type_Adapter.notifyDataSetChanged();
                spinner_SKYLIGHTS_Frame_Material.setSelection(LC_Frame_Material);
                spinner_SKYLIGHTS_Glazing_Type.setSelection(0);
                LC_Frame_Material = 0;


                // Reads the id back from the spinner's current position, which matches position in
                // this callback.
                str_Panes = Vars.SKYLIGHTS_Panes_Id.get(spinner_SKYLIGHTS_Panes.getSelectedItemPosition());


                // A set flag means this selection came from getOnResumeData, so it is consumed
                // here and no save is made.
                if (!str_PanesBool) {
                    getData();
                }

                str_PanesBool = false;

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });



        /**  All EditText Change Listener **/

        /**  Skylights Area edit text Listener  **/



        edt_SKYLIGHTS_Skylight_Area.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Only shows an error and still stores and autosaves the text; an area of 350 is
                // saved here but rejected later by Validate_this.
                if(Support.ConvertDoubleValue(s.toString())>300)
                    edt_SKYLIGHTS_Skylight_Area.setError("Skylight Area Should be less than 300");

                // Reads the EditText, which holds the same text as s, into the field getData
                // saves.
                str_Skylight_Area = edt_SKYLIGHTS_Skylight_Area.getText().toString();

                if (!str_Skylight_AreaBool) {
                    getData();
                }

                str_Skylight_AreaBool = false;


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        /**  Skylights U-Factor edit text Listener  **/


        edt_SKYLIGHT_U_Factor.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                double value = Support.ConvertDoubleValue(s.toString());

                // Accepted range is 0.01 to 5, inclusive at both ends; 0.005 and 5.1 both get the
                // error, while the text is still stored and saved below.
                if ((value<0.01) || (value>5))  edt_SKYLIGHT_U_Factor.setError("U Factor Should be 0.01 to 5");

                str_U_Factor = edt_SKYLIGHT_U_Factor.getText().toString();

                if (!str_U_FactorBool) {
                    getData();
                }

                str_U_FactorBool = false;


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        /**  Skylights Gain Coefficient edit text Listener  **/

        edt_SKYLIGHTS_Gain_Coefficient.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only the upper bound is checked here: 1.2 gets the error and 0 does not.
                if(Support.ConvertDoubleValue(s.toString())>1)
                    edt_SKYLIGHTS_Gain_Coefficient.setError("Gain Coefficient Should be 0 to 1");

                str_Gain_Coefficient = edt_SKYLIGHTS_Gain_Coefficient.getText().toString();

                if (!str_Gain_CoefficientBool) {
                    getData();
                }

                str_Gain_CoefficientBool = false;


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        /**  Frame Material spinner event  **/

        spinner_SKYLIGHTS_Frame_Material.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
                // On selecting a spinner item
                String s1 = Vars.SKYLIGHTS_Panes_Id.get(spinner_SKYLIGHTS_Panes.getSelectedItemPosition());
                String s2 = Vars.SKYLIGHTS_Frame_Material_Id.get(position);


                // Same restore pattern as the panes handler: a non-zero LC_Glazing_Type means
                // getOnResumeData already loaded the glazing list for the stored pair, so only its
                // stored index is applied before it is reset.
                if(LC_Glazing_Type==0)
                db.Access_SKYLIGHTS_Glazing_Type_List(s1,s2);

                SKYLIGHTS_Glazing_Type_Adapter.notifyDataSetChanged();
                spinner_SKYLIGHTS_Glazing_Type.setSelection(LC_Glazing_Type);
                LC_Glazing_Type = 0;


                // The id is read at the spinner's current position, which is the position just
                // chosen.
                str_Frame_Material = Vars.SKYLIGHTS_Frame_Material_Id.get(spinner_SKYLIGHTS_Frame_Material.getSelectedItemPosition());

                if (!str_Frame_MaterialBool) {
                    getData();
                }
                str_Frame_MaterialBool = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        /**  Glazing Typable spinner event  **/


        spinner_SKYLIGHTS_Glazing_Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
                // On selecting a spinner item
                str_Glazing_Type = Vars.SKYLIGHTS_Glazing_Type_Id.get(spinner_SKYLIGHTS_Glazing_Type.getSelectedItemPosition());

                if (!str_Glazing_TypeBool) {
                    getData();

                }
                str_Glazing_TypeBool = false;

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });





        // Runs with skypopulateUI set, so the radio listeners do not clear fields or autosave
        // during view creation; the "No" defaults are applied directly.
        skypopulateUI = true;
        // Defaults for a new record. The listeners return early while skypopulateUI is true, so
        // the visibility of the specification sections is set by hand here.
        str_Skylight_Area = "0";
        radio_Skylights_No.setChecked(true);
        radio_Specifications_No.setChecked(true);
        linear_Specifications_Yes.setVisibility(View.GONE);
        linear_Specifications_No.setVisibility(View.VISIBLE);


        // Touching a spinner hides the soft keyboard through the host activity before the dropdown
        // opens.
        spinner_SKYLIGHTS_Panes.setOnTouchListener(this);
        spinner_SKYLIGHTS_Frame_Material.setOnTouchListener(this);
        spinner_SKYLIGHTS_Glazing_Type.setOnTouchListener(this);








        // Re-enables the radio listeners once the defaults are in place.
        skypopulateUI = false;






        return v;
    }





    /**
     * Asks the host to reload from the local database, then refills the widgets from
     * Vars.CURRENT_SKYLIGHTS.
     */
    public void onResume() {

        ((Inspection_Form) getActivity()).AccessFromLocalDb();
        getOnResumeData();

        // getOnResumeData leaves skypopulateUI true, so it is cleared here for user changes to be
        // handled again.
        skypopulateUI = false;

        super.onResume();
    }




    @Override
    public void onClick(View v) {

        getActivity().getCurrentFocus();

        // The photo icon opens the host's media menu; each help icon shows a titled help text
        // through Support.Show_Helper.
        switch (v.getId()) {

            case R.id.img_Choose_Photo:

                ((Inspection_Form) getActivity()).videoPopupMenu(img_Choose_Photo);

                break;

            case R.id.img_SKYLIGHTS_HELP_Coefficient:

                Support.Show_Helper(getActivity(),"Window Solar Heat Gain Coefficient", "Enter a value between 0 and 1. The U-Factor can be found on the NFRC label, and often on the window purchase documents.");

                break;
            case R.id.img_SKYLIGHTS_HELP_Skylight_Area:

                Support.Show_Helper(getActivity(), "Skylight area", " Enter a value between 0 and 300 square feet.<br />" +
                        "<br />" +
                        "To calculate total skylight area, multiply the length of each skylight by its width, such as 3.5 feet X 2.00 feet, " +
                        "then add together all the individual skylight areas to obtain the total skylight size. Include skylight frames" +
                        " as part of the area in your calculation. Round your entry to the nearest square foot.");

                break;
            case R.id.img_SKYLIGHTS_HELP_Skylight_Specification:

                Support.Show_Helper(getActivity(), "Skylight Specifications", "If you know the actual specifications (U-Factor and SHGC) for the skylights click \"Yes\". " +
                        "The skylight specifications are printed on the NFRC label attached to the skylight by the manufacturer and cannot be determined by any" +
                        " type of assessment in the field. Therefore, the skylight specifications should be selected only if there is actual documentation " +
                        "present pertaining to the installed units.<br />" +
                        "<br />" +
                        "Selecting \"Yes\" will change the characteristics fields to " +
                        "\"U-Factor\" and \"Solar heat gain coefficient\" (SHGC). " +
                        "If there are skylights with different documented U-Factors and/or different SHGC values a weighted average calculation should be performed.");

                break;


            case R.id.img_SKYLIGHTS_HELP_Skylight_U_Factor:

                Support.Show_Helper(getActivity(), "Window U-value", "Enter a value between 0.01 and 5.0. The U-Factor can be found on the NFRC label, and often on the window purchase documents.");

                break;


            case R.id.img_SKYLIGHTS_HELP_Skylights:

                Support.Show_Helper(getActivity(), "Skylight", "If the home has skylights select \"yes\", otherwise select \"no\".");

                break;


            default:
                break;


        }
    }





    /**
     * Copies the stored record into the widgets. It runs with skypopulateUI true, so the radio
     * listeners stay idle, and with every field flag set, so the first listener call for each
     * spinner and EditText consumes its flag instead of saving.
     */
    private void getOnResumeData() {



        skypopulateUI = true;


        str_Have_SkylightsBool = true;
        str_Skylight_AreaBool = true;
        str_Skylights_SpecificationsBool = true;
        str_U_FactorBool = true;
        str_Gain_CoefficientBool = true;
        str_PanesBool = true;
        str_Frame_MaterialBool = true;
        str_Glazing_TypeBool = true;


        // With no stored record, getData saves the current default state so a record exists for
        // this inspection.
        if (Vars.CURRENT_SKYLIGHTS!=null)
        {

            // Shows the skylight section only for a stored "true", ignoring case; any other value
            // selects "No".
            if (Vars.CURRENT_SKYLIGHTS.getIsSkylights().equalsIgnoreCase("true"))
            { radio_Skylights_Yes.setChecked(true);
             linear_SKYLIGHTS_Yes.setVisibility(View.VISIBLE);


            }
            else
            {radio_Skylights_No.setChecked(true);
                linear_SKYLIGHTS_Yes.setVisibility(View.GONE);
            }


            // Only the method "custom" restores the typed-specifications view; "code" or an empty
            // method restores the spinners.
            if (Vars.CURRENT_SKYLIGHTS.getSkylight_method().equalsIgnoreCase("custom"))
            {radio_Specifications_Yes.setChecked(true);
              linear_Specifications_Yes.setVisibility(View.VISIBLE);
              linear_Specifications_No.setVisibility(View.GONE);


            }
            else
            {linear_Specifications_No.setVisibility(View.VISIBLE);
             linear_Specifications_Yes.setVisibility(View.GONE);
             radio_Specifications_No.setChecked(true);
            }


            // Setting the text fires the area watcher, which reads the restored value into
            // str_Skylight_Area and clears its flag without saving.
            edt_SKYLIGHTS_Skylight_Area.setText(Vars.CURRENT_SKYLIGHTS.getSkylight_area());


            // The dependent lists are reloaded for the stored panes and frame first, because the
            // indexes below are looked up in these reloaded lists.
            db.Access_SKYLIGHTS_Frame_Material_List(Vars.CURRENT_SKYLIGHTS.getPanes());
            db.Access_SKYLIGHTS_Glazing_Type_List(Vars.CURRENT_SKYLIGHTS.getPanes(),Vars.CURRENT_SKYLIGHTS.getFramematerial());


            // The "" + prefix turns the stored value into a String for indexOf. A value missing
            // from the list gives -1.
            LC_Panes = Vars.SKYLIGHTS_Panes_Id.indexOf("" + Vars.CURRENT_SKYLIGHTS.getPanes());

            LC_Frame_Material = Vars.SKYLIGHTS_Frame_Material_Id.indexOf("" + Vars.CURRENT_SKYLIGHTS.getFramematerial());
            LC_Glazing_Type = Vars.SKYLIGHTS_Glazing_Type_Id.indexOf("" +  Vars.CURRENT_SKYLIGHTS.getGlazingtype());

            // These selections fire the spinner listeners. There the non-zero LC values keep the
            // restored lists and indexes instead of reloading.
            spinner_SKYLIGHTS_Panes.setSelection(LC_Panes);

            spinner_SKYLIGHTS_Frame_Material.setSelection(LC_Frame_Material);
            spinner_SKYLIGHTS_Glazing_Type.setSelection(LC_Glazing_Type);

            edt_SKYLIGHT_U_Factor.setText(Vars.CURRENT_SKYLIGHTS.getSkylight_u_value());
            edt_SKYLIGHTS_Gain_Coefficient.setText(Vars.CURRENT_SKYLIGHTS.getSkylight_shgc());




        }
        else
        {getData();}









    }



    /**
     * Returns true when any check failed and false when the record was saved, so callers treat
     * true as a failure. It reads the widgets directly rather than the str_ fields.
     */
    public boolean Validate_this() {


        boolean isvalid = false;


            String have_Skylights = radio_Skylights_Yes.isChecked() ? "true" : "false";

            String skylight_Area = edt_SKYLIGHTS_Skylight_Area.getText().toString();

            String skylights_Specifications = radio_Specifications_Yes.isChecked() ? "1" : "0";

            String u_Factor = edt_SKYLIGHT_U_Factor.getText().toString();
            String gain_Coefficient = edt_SKYLIGHTS_Gain_Coefficient.getText().toString();

            String panes = Vars.SKYLIGHTS_Panes_Id.get(spinner_SKYLIGHTS_Panes.getSelectedItemPosition());
            String frame_Material = Vars.SKYLIGHTS_Frame_Material_Id.get(spinner_SKYLIGHTS_Frame_Material.getSelectedItemPosition());
            String glazing_Type = Vars.SKYLIGHTS_Glazing_Type_Id.get(spinner_SKYLIGHTS_Glazing_Type.getSelectedItemPosition());

            // defaults stored when the house has no skylights
            String saved_U_Factor = "0.01";
            String saved_Gain_Coefficient = "0.001";
            String saved_Panes = "";

            String skylight_Method;
            String skylight_code;






        if (have_Skylights.equalsIgnoreCase("true")) {


            // An empty area is only flagged here; the numeric range checks run later and only when
            // no field is flagged.
            if (skylight_Area.equalsIgnoreCase("")) {
                isvalid = true;
                edt_SKYLIGHTS_Skylight_Area.setError("Please Fill This Field");
            }


            if (skylights_Specifications.equalsIgnoreCase("1")) {
                if (u_Factor.equalsIgnoreCase("")) {
                    isvalid = true;
                    edt_SKYLIGHT_U_Factor.setError("Please Fill This Field");
                }

                if (gain_Coefficient.equalsIgnoreCase("")) {
                    isvalid = true;
                    edt_SKYLIGHTS_Gain_Coefficient.setError("Please Fill This Field");
                }



                // With typed specifications, the spinner ids are blanked, so the stored code
                // becomes empty and the panes value is saved as "".
                panes="";
                frame_Material="";
                glazing_Type="";
            }



            else {


            // A simple_spinner_item row is a TextView, so the error is shown by turning the
            // displayed entry red and replacing its text. This changes only the shown row, not the
            // selected id.
            if (panes.equalsIgnoreCase("")) {
                isvalid = true;
                TextView errorText = (TextView) spinner_SKYLIGHTS_Panes.getSelectedView();
                errorText.setError("");
                errorText.setTextColor(Color.RED);

                //just to highlight that this is an error
                errorText.setText("Please Select One");
            }

            if (frame_Material.equalsIgnoreCase("")) {
                isvalid = true;
                TextView errorText = (TextView) spinner_SKYLIGHTS_Frame_Material.getSelectedView();
                errorText.setError("");
                errorText.setTextColor(Color.RED);

                //just to highlight that this is an error
                errorText.setText("Please Select One");
            }


            if (glazing_Type.equalsIgnoreCase("")) {
                isvalid = true;
                TextView errorText = (TextView) spinner_SKYLIGHTS_Glazing_Type.getSelectedView();
                errorText.setError("");
                errorText.setTextColor(Color.RED);

                //just to highlight that this is an error
                errorText.setText("Please Select One");
            }


                // On the spinner path, U-factor and gain get fixed values that pass the range
                // checks below.
                u_Factor = "0.01";
                gain_Coefficient = "0.001";

            }


        }




            if (have_Skylights.equalsIgnoreCase("true")) {

                // Method and code are derived the same way as in getData, so both save paths store
                // matching formats.
                skylight_Method = skylights_Specifications.equals("1") ? "custom" : "code";

                skylight_code = panes + glazing_Type + frame_Material;

                saved_U_Factor = u_Factor;
                saved_Gain_Coefficient = gain_Coefficient;
                // saved_Panes is set only here, so a house without skylights saves an empty panes
                // value and the 0.01/0.001 defaults.
                saved_Panes = panes;

            }

            else
            {
                // For "No", area "0" and method "code" are stored regardless of what the widgets
                // show.
                skylight_Method = "code";
                skylight_Area = "0";
                skylight_code = "";
                frame_Material = "";
                glazing_Type = "";



            }





            // Ranges are checked only when every required field is filled. The else-if chain shows
            // one alert, in the order area, U-factor, gain; with area 350 and U-factor 7 only the
            // area alert appears.
            if (!isvalid) {

                double value1 = Support.ConvertDoubleValue(skylight_Area);
                double value2 = Support.ConvertDoubleValue(saved_U_Factor);


                double value3 = Support.ConvertDoubleValue(saved_Gain_Coefficient);


                if(value1>300)
                {

                    ShowAlert("Skylight Area Should be less than 300");
                    isvalid = true;

                }

                else if((value2<0.01) || (value2>5))
                {

                    ShowAlert("U Factor Should be 0.01 to 5");
                    isvalid = true;

                }

                else if(value3>1) {

                    ShowAlert("Gain Coefficient Should be 0 to 1");
                    isvalid = true;

                }

            }

            // The record is built from the local values, not the autosave fields, and is kept in
            // the skylights field for deleteModel.
            if (!isvalid) {

                skylights = new Pojo_Form_Skylights();

                skylights.setGUID(Vars.Current_This_Insp_GUID);

                skylights.setIsSkylights(have_Skylights);
                skylights.setSkylight_area(skylight_Area);
                skylights.setSkylight_method(skylight_Method);
                skylights.setSkylight_code(skylight_code);
                skylights.setPanes(saved_Panes);
                skylights.setFramematerial(frame_Material);
                skylights.setGlazingtype(glazing_Type);
                skylights.setSkylight_u_value(saved_U_Factor);
                skylights.setSkylight_shgc(saved_Gain_Coefficient);


                skylights.setCreatedDate(Support.GetCreatedDate());


                // Uses the same insert-or-update call followed by a status check on the GUID as
                // getData.
                db.InsertUpdateSkylights(skylights);
                db.CheckUpdateStatus(skylights.getGUID());

                Toast.makeText(getActivity(), "Saved", Toast.LENGTH_LONG).show();


            }



        // On any failure the user gets a toast and a 500 ms vibration; the field errors or alert
        // set above show which value failed.
        if (isvalid)
        {
            Toast.makeText(getActivity(), "Please Check the Fields", Toast.LENGTH_LONG).show();
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(500);

        }

            return isvalid;

    }


    /**
     * Autosave used by every listener. The two radio answers are re-read from the widgets; all
     * other values come from the str_ fields. The record is saved under
     * Vars.Current_This_Insp_GUID, then the host reloads from the local database.
     */
    private void getData() {




            str_Have_Skylights = radio_Skylights_Yes.isChecked() ? "true" : "false";

            str_Skylights_Specifications = radio_Specifications_Yes.isChecked() ? "1" : "0";



    // Method and code are derived only for "Yes". For "No" they keep the blanks set by the radio
    // handler, or the initial empty strings.
    if (str_Have_Skylights.equalsIgnoreCase("true")) {
        str_Skylight_Method = str_Skylights_Specifications.equals("1") ? "custom" : "code";
        str_Skylight_code = str_Panes + str_Glazing_Type + str_Frame_Material;
    }







        // Local variable: the skylights field, which deleteModel reads, is left as Validate_this
        // last set it.
        Pojo_Form_Skylights skylights = new Pojo_Form_Skylights();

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
        db.CheckUpdateStatus(skylights.getGUID());
        ((Inspection_Form) getActivity()).AccessFromLocalDb();





    }


    /**
     * Rebuilds the dialog from the shared builder on each call; setPositiveButton replaces the
     * previous listener, so only one OK button exists.
     */
    public void ShowAlert(String message) {

        // Setting Dialog Message
        alertBuilder.setTitle("Alert");
        alertBuilder.setMessage(message);

        alertBuilder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });


        alertDialog = alertBuilder.create();

        alertDialog.show();
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ((Inspection_Form)getActivity()).HideKeyBoard();

        // Returning false leaves the touch unconsumed, so the spinner still opens its dropdown
        // after the keyboard is hidden.
        return false;
    }

    /**
     * Deletes by the GUID of the record saved by the last successful Validate_this call.
     */
    public void deleteModel() {
        db.DeleteSkylights(skylights.getGUID());
    }

}//End of Class
