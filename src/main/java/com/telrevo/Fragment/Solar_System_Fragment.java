/*
 * Drives the solar/PV section of an inspection form. It builds the spinners from shared lists in
 * Vars and keeps a set of string fields in step with the radio groups, spinners and text fields.
 * Through getSolarData it writes a Pojo_Form_Solar to the database, keyed by
 * Vars.Current_This_Insp_GUID, after each user change. The populateSolarUI flag is state shared by
 * every listener: while it is true, changes made by code rather than the user do not save, so
 * restoring Vars.CURRENT_SOLAR in getData stays silent. Validate_this runs from the Save buttons,
 * checks required fields and ranges, then saves a final record; the host activity must be an
 * Inspection_Form because several calls cast getActivity() to it.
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
 * Click handling covers the three navigation buttons, the photo icon and the help icons. Touch
 * handling is attached only to the year and direction spinners so the keyboard closes before a
 * dropdown opens.
 */
public class Solar_System_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener {

	Spinner spinner_ANGEL_panels, spinner_SOLAR_Year_Installed, spinner_SOLAR_Direction_Panels_Face;
	RadioGroup radioGroup_SOLAR_There_A_Solar_System_Present, radioGroup_SOLAR_The_Capacity_Know;
	RadioButton radio_Solar_System_Present_Yes, radio_Solar_System_Present_No, radio_Capacity_Know_Yes, radio_Capacity_Know_No;
	EditText edt_SOLAR_DC_Capacity_Of_System, edt_SOLAR_Number_Of_Panels_In_The_System;
	LinearLayout linear_SOLAR_Yes, linear_Capacity_Yes, linear_Capacity_No, Linear_Angel_Panels;
	ImageView img_Choose_Photo, img_SOLAR_HELP_System_Present, img_SOLAR_HELP_Capacity, img_SOLAR_HELP_Capacity_Of_System;
	ImageView img_SOLAR_HELP_Panes, img_SOLAR_HELP_Year_Installed, img_SOLAR_HELP_Direction, img_SOLAR_MAIN_HELP;

	private AlertDialog alertDialog;
	private AlertDialog.Builder alertBuilder;

	/**
	 * Each field mirrors one form value for getSolarData. str_System_Present holds "true" or
	 * "false" and str_Capacity_Know holds "1" or "0". The year, direction and tilt fields hold ids
	 * from the parallel Vars Id lists, and the two number fields hold raw edit text.
	 */
	String str_System_Present = "", str_Capacity_Know = "", str_DC_Capacity_Of_System = "", str_Panels_In_The_System = "",
			str_Year_Installed = "", str_Direction_Panels_Face = "", str_array_tilt = "";
	DBAdapter db;
	/**
	 * Record last built by getSolarData; deleteModel reads its GUID, and Validate_this uses its
	 * own local record instead.
	 */
	Pojo_Form_Solar solar;

	/**
	 * Every listener returns at once while this is true, so programmatic setChecked, setText and
	 * setSelection calls do not trigger a database write.
	 */
	public boolean populateSolarUI = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.new_solar_system_frag, container, false);

		// This dialog is replaced by a fresh one from alertBuilder each time ShowAlert runs.
		alertDialog = new AlertDialog.Builder(getActivity()).create();
		alertDialog.setTitle("Alert");
		alertBuilder = new AlertDialog.Builder(getActivity());
		db = new DBAdapter(getActivity(),getActivity().getFilesDir().getAbsolutePath());

		Linear_Angel_Panels = (LinearLayout) rootView.findViewById(R.id.Linear_Angel_Panels);
		spinner_ANGEL_panels = (Spinner) rootView.findViewById(R.id.spinner_ANGEL_panels);
		radioGroup_SOLAR_There_A_Solar_System_Present = (RadioGroup) rootView.findViewById(R.id.radioGroup_SOLAR_There_A_Solar_System_Present);
		radio_Solar_System_Present_Yes = (RadioButton) rootView.findViewById(R.id.radio_Solar_System_Present_Yes);
		radio_Solar_System_Present_No = (RadioButton) rootView.findViewById(R.id.radio_Solar_System_Present_No);
		linear_SOLAR_Yes = (LinearLayout) rootView.findViewById(R.id.linear_SOLAR_Yes);
		radioGroup_SOLAR_The_Capacity_Know = (RadioGroup) rootView.findViewById(R.id.radioGroup_SOLAR_The_Capacity_Know);
		radio_Capacity_Know_Yes = (RadioButton) rootView.findViewById(R.id.radio_Capacity_Know_Yes);
		radio_Capacity_Know_No = (RadioButton) rootView.findViewById(R.id.radio_Capacity_Know_No);
		linear_Capacity_Yes = (LinearLayout) rootView.findViewById(R.id.linear_Capacity_Yes);
		edt_SOLAR_DC_Capacity_Of_System = (EditText) rootView.findViewById(R.id.edt_SOLAR_DC_Capacity_Of_System);
		linear_Capacity_No = (LinearLayout) rootView.findViewById(R.id.linear_Capacity_No);
		edt_SOLAR_Number_Of_Panels_In_The_System = (EditText) rootView.findViewById(R.id.edt_SOLAR_Number_Of_Panels_In_The_System);
		spinner_SOLAR_Year_Installed = (Spinner) rootView.findViewById(R.id.spinner_SOLAR_Year_Installed);
		spinner_SOLAR_Direction_Panels_Face = (Spinner) rootView.findViewById(R.id.spinner_SOLAR_Direction_Panels_Face);

		img_SOLAR_HELP_System_Present = (ImageView) rootView.findViewById(R.id.img_SOLAR_HELP_System_Present);
		img_SOLAR_HELP_Capacity = (ImageView) rootView.findViewById(R.id.img_SOLAR_HELP_Capacity);
		img_SOLAR_HELP_Capacity_Of_System = (ImageView) rootView.findViewById(R.id.img_SOLAR_HELP_Capacity_Of_System);
		img_SOLAR_HELP_Panes = (ImageView) rootView.findViewById(R.id.img_SOLAR_HELP_Panes);
		img_SOLAR_HELP_Year_Installed = (ImageView) rootView.findViewById(R.id.img_SOLAR_HELP_Year_Installed);
		img_SOLAR_HELP_Direction = (ImageView) rootView.findViewById(R.id.img_SOLAR_HELP_Direction);
		img_SOLAR_MAIN_HELP = (ImageView) rootView.findViewById(R.id.img_SOLAR_MAIN_HELP);


		// Together with the settings near the end of this method, the form starts in the
		// capacity-known layout: capacity row shown, panel-count and tilt rows hidden.
		linear_Capacity_No.setVisibility(View.GONE);

		img_Choose_Photo = (ImageView) rootView.findViewById(R.id.img_Choose_Photo);
		img_Choose_Photo.setOnClickListener(this);
		rootView.findViewById(R.id.btn_Prev).setOnClickListener(this);
		rootView.findViewById(R.id.btn_Save).setOnClickListener(this);
		rootView.findViewById(R.id.btn_Save_Next).setOnClickListener(this);

		img_SOLAR_HELP_System_Present.setOnClickListener(this);
		img_SOLAR_HELP_Capacity.setOnClickListener(this);
		img_SOLAR_HELP_Capacity_Of_System.setOnClickListener(this);
		img_SOLAR_HELP_Panes.setOnClickListener(this);
		img_SOLAR_HELP_Year_Installed.setOnClickListener(this);
		img_SOLAR_HELP_Direction.setOnClickListener(this);


        // Details start hidden because the default answer set below is No.
        linear_SOLAR_Yes.setVisibility(View.GONE);

		// These run before the direction and angle adapters below are created; those adapters wrap
		// Vars.SOLAR_Direction_Panels_Face_Name and Vars.SOLAR_Angle_Panel_Name directly.
		db.Access_SOLAR_Direction_Face_List();
		db.Access_SOLAR_Panels_List();

		// Id and Name are parallel lists: index 0 is the placeholder with an empty id, and later
		// indexes are years. Clearing first keeps a re-created view from appending a second run of
		// years.
		Vars.SOLAR_Year_Installed_Id.clear();
		Vars.SOLAR_Year_Installed_Name.clear();
		Vars.SOLAR_Year_Installed_Id.add("");

		Vars.SOLAR_Year_Installed_Name.add("--Select One--");

		int CurrentYear = Support.GetCurrentYear();
		// Years run newest first. If GetCurrentYear returns Y, the lists hold Y-2000+2 entries:
		// position 1 is Y and the last position is 2000. The loop adds nothing when Y is below
		// 2000.
		for(int i = CurrentYear; i >= 2000; i--){
			Vars.SOLAR_Year_Installed_Id.add(i+"");
			Vars.SOLAR_Year_Installed_Name.add(i+"");
					}
		ArrayAdapter<String> Adapter = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_item, Vars.SOLAR_Year_Installed_Name);
		Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_SOLAR_Year_Installed.setAdapter(Adapter);

		ArrayAdapter<String> Adapter5 = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_item, Vars.SOLAR_Direction_Panels_Face_Name);
		Adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_SOLAR_Direction_Panels_Face.setAdapter(Adapter5);

		ArrayAdapter<String> Adapter6 = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_item, Vars.SOLAR_Angle_Panel_Name);
		Adapter6.setDropDownViewResource(
				android.R.layout.simple_spinner_dropdown_item);
		spinner_ANGEL_panels.setAdapter(Adapter6);

		radioGroup_SOLAR_There_A_Solar_System_Present.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (populateSolarUI)
					return;
				// Yes only reveals the detail block. No also blanks every mirror field and resets
				// the widgets.
				if (checkedId == R.id.radio_Solar_System_Present_Yes)
					linear_SOLAR_Yes.setVisibility(View.VISIBLE);
				else {
					linear_SOLAR_Yes.setVisibility(View.GONE);
					str_System_Present = ""; str_Capacity_Know = ""; str_DC_Capacity_Of_System = "";
					str_Panels_In_The_System = "";
					str_Year_Installed = "";
					str_Direction_Panels_Face = "";
					// Each of these resets fires the matching TextWatcher or spinner listener,
					// which calls getSolarData again because populateSolarUI is false here.
					edt_SOLAR_Number_Of_Panels_In_The_System.setText("");
					edt_SOLAR_DC_Capacity_Of_System.setText("");
					spinner_SOLAR_Year_Installed.setSelection(0);
					spinner_SOLAR_Direction_Panels_Face.setSelection(0);
				}
				// Set after the branch because the No branch has just blanked it.
				str_System_Present = radio_Solar_System_Present_Yes.isChecked() ? "true" : "false";
				getSolarData();
			}
		});

		radioGroup_SOLAR_The_Capacity_Know.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (populateSolarUI)
					return;
				// Exactly one of capacity and panel count is kept. Choosing one clears the other's
				// text, and the tilt row appears only with the panel-count path.
				if (checkedId == R.id.radio_Capacity_Know_Yes)
				{
					linear_Capacity_Yes.setVisibility(View.VISIBLE);
					linear_Capacity_No.setVisibility(View.GONE);
					Linear_Angel_Panels.setVisibility(View.GONE);
					str_Panels_In_The_System = "";
					edt_SOLAR_Number_Of_Panels_In_The_System.setText(str_Panels_In_The_System);
				} else {
					linear_Capacity_Yes.setVisibility(View.GONE);
					linear_Capacity_No.setVisibility(View.VISIBLE);
					Linear_Angel_Panels.setVisibility(View.VISIBLE);
					str_DC_Capacity_Of_System = "";
					edt_SOLAR_DC_Capacity_Of_System.setText(str_DC_Capacity_Of_System);
					spinner_ANGEL_panels.setSelection(0);
				}
				// Same "1"/"0" encoding that getData tests and Validate_this writes.
				str_Capacity_Know = radio_Capacity_Know_Yes.isChecked() ? "1" : "0";
				getSolarData();
			}
		});

		spinner_SOLAR_Year_Installed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (populateSolarUI)
					return;
				// A position of -1 means no selection and is mapped to 0, the placeholder, whose
				// empty id getSolarData then stores as "0".
				int pos = spinner_SOLAR_Year_Installed.getSelectedItemPosition();
				pos = (pos == -1) ? 0 : spinner_SOLAR_Year_Installed.getSelectedItemPosition();
				str_Year_Installed = Vars.SOLAR_Year_Installed_Id.get(pos);
				getSolarData();

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		spinner_SOLAR_Direction_Panels_Face.setOnItemSelectedListener(
				new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
											   int position, long id) {
						if (populateSolarUI)
							return;
						// Position maps straight into the parallel Id list, so index 0 gives the
						// placeholder's id.
						str_Direction_Panels_Face = Vars.SOLAR_Direction_Panels_Face_Id.get(
								spinner_SOLAR_Direction_Panels_Face.getSelectedItemPosition());
						getSolarData();
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		spinner_ANGEL_panels.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {
				if (populateSolarUI)
					return;
				// Tilt lives only in this mirror field; Validate_this also saves str_array_tilt
				// rather than the spinner's label.
				str_array_tilt = Vars.SOLAR_Angle_Panel_Id.get(spinner_ANGEL_panels.getSelectedItemPosition());
				getSolarData();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		edt_SOLAR_DC_Capacity_Of_System.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				if (populateSolarUI)
					return;
				// The whole text is reread on every edit, so each keystroke causes one save
				// through getSolarData.
				str_DC_Capacity_Of_System = edt_SOLAR_DC_Capacity_Of_System.getText().toString();
				getSolarData();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		edt_SOLAR_Number_Of_Panels_In_The_System.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				if (populateSolarUI)
					return;
				str_Panels_In_The_System = edt_SOLAR_Number_Of_Panels_In_The_System.getText().toString();
				getSolarData();

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// Flag raised so the default answers below do not save a record.
		populateSolarUI = true;
		radio_Solar_System_Present_No.setChecked(true);
		radio_Capacity_Know_Yes.setChecked(true);
		linear_Capacity_Yes.setVisibility(View.VISIBLE);
		Linear_Angel_Panels.setVisibility(View.GONE);
		// The touch listener only hides the keyboard and returns false, so the spinner still
		// opens.
		spinner_SOLAR_Year_Installed.setOnTouchListener(this);
		spinner_SOLAR_Direction_Panels_Face.setOnTouchListener(this);
		// The two setChecked calls above run with populateSolarUI true, so their listeners return
		// without saving a default record through getSolarData.
		populateSolarUI = false;
		return rootView;
	}

	/**
	 * Copies Vars.CURRENT_SOLAR into the widgets with saving suppressed. When there is no stored
	 * record, it saves the current form state instead.
	 */
	private void getData()
	{
		// Keeps the listeners from saving while the stored values are restored
		populateSolarUI = true;
		// getSolarData does not check populateSolarUI, so the null branch still writes a record
		// even with the flag raised.
		if (Vars.CURRENT_SOLAR != null)
		{
			// Any value other than "true", ignoring case, is treated as No.
			if (Vars.CURRENT_SOLAR.getIsSolar().equalsIgnoreCase("true")) {
                radio_Solar_System_Present_Yes.setChecked(true);
                linear_SOLAR_Yes.setVisibility(View.VISIBLE);
            } else {
                radio_Solar_System_Present_No.setChecked(true);
                linear_SOLAR_Yes.setVisibility(View.GONE);
            }



			// Any value other than "1" selects the panel-count path and shows the tilt row.
			if (Vars.CURRENT_SOLAR.getCapacity_known().equalsIgnoreCase("1")) {
				radio_Capacity_Know_Yes.setChecked(true);
				linear_Capacity_Yes.setVisibility(View.VISIBLE);
				linear_Capacity_No.setVisibility(View.GONE);
				Linear_Angel_Panels.setVisibility(View.GONE);
			} else {
				linear_Capacity_Yes.setVisibility(View.GONE);
				linear_Capacity_No.setVisibility(View.VISIBLE);
				Linear_Angel_Panels.setVisibility(View.VISIBLE);
				radio_Capacity_Know_No.setChecked(true);
			}

			edt_SOLAR_DC_Capacity_Of_System.setText(Vars.CURRENT_SOLAR.getSystem_capacity());
			edt_SOLAR_Number_Of_Panels_In_The_System.setText(Vars.CURRENT_SOLAR.getNum_panels());

			// Each stored id is mapped back to a spinner position by looking it up in the matching
			// Id list. For example, a stored year of Y-3 sits at position 4 when the list starts
			// at Y.
			spinner_ANGEL_panels.setSelection(Vars.SOLAR_Angle_Panel_Id.indexOf(Vars.CURRENT_SOLAR.getArray_tilt()));

			spinner_SOLAR_Year_Installed.setSelection(Vars.SOLAR_Year_Installed_Id.indexOf(Vars.CURRENT_SOLAR.getYear()+""));
			spinner_SOLAR_Direction_Panels_Face.setSelection(Vars.SOLAR_Direction_Panels_Face_Id.indexOf(Vars.CURRENT_SOLAR.getArray_azimuth()+""));
		}
		else {
			getSolarData();
		}
	}

	/**
	 * The activity is asked to reload from the local database before getData reads
	 * Vars.CURRENT_SOLAR. The flag is lowered only after the restore so later user edits save
	 * again.
	 */
	@Override
	public void onResume() {
		((Inspection_Form) getActivity()).AccessFromLocalDb();
		getData();
		populateSolarUI = false;
		super.onResume();
	}



	/**
	 * Returns true when any check fails. It reads the widgets directly rather than the mirror
	 * fields, and saves and shows a toast only when everything passes.
	 */
	public boolean Validate_this() {
		boolean isError = false;
		String  str_SOLAR_System_Present = "false", str_SOLAR_The_Capacity_Know = "0",
				str_SOLAR_DC_Capacity_Of_System = "0",
				str_SOLAR_Number_Of_Panels_In_The_System = "0",
				str_SOLAR_Year_Installed = "";
		String str_SOLAR_Direction_Panels_Face = "0";

		String str_SOLAR_Angle_panels = "0";

		// The same -1-to-placeholder guard as the year listener, so get(pos) has a valid index.
		int pos = spinner_SOLAR_Year_Installed.getSelectedItemPosition();
		pos = (pos == -1) ? 0 : spinner_SOLAR_Year_Installed.getSelectedItemPosition();
		str_SOLAR_System_Present = radio_Solar_System_Present_Yes.isChecked() ? "true" : "false";
		str_SOLAR_The_Capacity_Know = radio_Capacity_Know_Yes.isChecked() ? "1" : "0";
		str_SOLAR_DC_Capacity_Of_System = edt_SOLAR_DC_Capacity_Of_System.getText().toString();
		str_SOLAR_Number_Of_Panels_In_The_System = edt_SOLAR_Number_Of_Panels_In_The_System.getText().toString();

		// This is the spinner's display label, compared below with the placeholder text rather
		// than with an id.
		str_SOLAR_Angle_panels = spinner_ANGEL_panels.getSelectedItem().toString();

		str_SOLAR_Year_Installed = Vars.SOLAR_Year_Installed_Id.get(pos);
		str_SOLAR_Direction_Panels_Face = Vars.SOLAR_Direction_Panels_Face_Id.get(
				spinner_SOLAR_Direction_Panels_Face.getSelectedItemPosition());

		if (str_SOLAR_System_Present.equalsIgnoreCase("true")) {

			// Known capacity requires the capacity text and forces panels to "0". Otherwise the
			// panel count is required and capacity is forced to "0". So the saved record carries
			// only one of the two.
			if (str_SOLAR_The_Capacity_Know.equalsIgnoreCase("1")) {
				if (str_SOLAR_DC_Capacity_Of_System.equalsIgnoreCase("")) {
					edt_SOLAR_DC_Capacity_Of_System.setError("Please Fill This Field");
					isError = true;
				} else
                    str_SOLAR_Number_Of_Panels_In_The_System = "0";
			} else {
				if (str_SOLAR_Number_Of_Panels_In_The_System.equalsIgnoreCase("")) {
					edt_SOLAR_Number_Of_Panels_In_The_System.setError("Please Fill This Field");
					isError = true;
				} else
                    str_SOLAR_DC_Capacity_Of_System = "0";
			}

			// An empty id means the placeholder row is still selected.
			if (str_SOLAR_Year_Installed.equalsIgnoreCase("")) {
				// The error is shown by rewriting the selected row's TextView in red. The
				// spinner's item list is unchanged, so choosing a real entry restores normal text.
				TextView errorText = (TextView) spinner_SOLAR_Year_Installed.getSelectedView();
				errorText.setError("");
				errorText.setTextColor(Color.RED);
				errorText.setText("Please Select One");
				isError = true;
			}
			// The tilt row shows only when the capacity is not known.
			if (str_SOLAR_The_Capacity_Know.equals("0") && str_SOLAR_Angle_panels.equalsIgnoreCase("--Select One--")) {
				TextView errorText = (TextView) spinner_ANGEL_panels.getSelectedView();
				errorText.setError("");
				errorText.setTextColor(Color.RED);
				errorText.setText("Please Select One");
				isError = true;
			}
			// An empty direction id is treated as no direction chosen.
			if (str_SOLAR_Direction_Panels_Face.equalsIgnoreCase("")) {
				TextView errorText = (TextView) spinner_SOLAR_Direction_Panels_Face.getSelectedView();
				errorText.setError("");
				errorText.setTextColor(Color.RED);
				errorText.setText("Please Select One");
				isError = true;
			}
		}
		// Range checks run only when every required field was filled, so at most one alert follows
		// the inline errors.
		if (!isError) {
			if (str_SOLAR_System_Present.equalsIgnoreCase("true")) {

				double dou_SOLAR_DC_Capacity = Support.ConvertDoubleValue(str_SOLAR_DC_Capacity_Of_System);
				int int_SOLAR_Number_Of_Panels = Support.ConvertIntegerValue(str_SOLAR_Number_Of_Panels_In_The_System);

				if (str_SOLAR_The_Capacity_Know.equalsIgnoreCase("1")) {
					// Capacity must lie within 0.05 to 100 inclusive. For example, 0.04 and 100.5
					// raise the alert, while 0.05 and 100 pass. The panel count must lie within 1
					// to 100.
					if ((dou_SOLAR_DC_Capacity < 0.05) || (dou_SOLAR_DC_Capacity > 100)) {
						ShowAlert("Capacity Of System Should be 0.05 to 100");
						isError = true;
					}
				} else if ((int_SOLAR_Number_Of_Panels < 1) || (int_SOLAR_Number_Of_Panels > 100)) {
					ShowAlert("Panels In The System Should be 1 to 100");
					isError = true;
				}
			}
		}
		if (!isError) {

			// Blank values become "0" so the stored record never holds empty year, panel or
			// capacity strings; this matters when no system is present and nothing was checked.
			str_SOLAR_Year_Installed = str_SOLAR_Year_Installed.equals("") ? "0" : str_SOLAR_Year_Installed;
			str_SOLAR_Number_Of_Panels_In_The_System =
					str_SOLAR_Number_Of_Panels_In_The_System.equals("") ? "0"
							: str_SOLAR_Number_Of_Panels_In_The_System;
			str_SOLAR_DC_Capacity_Of_System = str_SOLAR_DC_Capacity_Of_System.equals("") ? "0" :
					str_SOLAR_DC_Capacity_Of_System;
			// This local record shadows the solar field, so deleteModel still sees the record last
			// built by getSolarData.
			Pojo_Form_Solar solar = new Pojo_Form_Solar();
			solar.setGUID(Vars.Current_This_Insp_GUID);
			solar.setIsSolar(str_SOLAR_System_Present);
			solar.setCapacity_known(str_SOLAR_The_Capacity_Know);
			solar.setSystem_capacity(str_SOLAR_DC_Capacity_Of_System);
			solar.setNum_panels(str_SOLAR_Number_Of_Panels_In_The_System);
			solar.setYear(str_SOLAR_Year_Installed);
			solar.setArray_azimuth(str_SOLAR_Direction_Panels_Face);
			// Tilt comes from the str_array_tilt mirror (an id), not from str_SOLAR_Angle_panels,
			// which holds the label.
			solar.setArray_tilt(str_array_tilt);
			solar.setCreateddate(Support.GetCreatedDate());
			// Same save order as getSolarData: write the solar row, then let the adapter update
			// the inspection's status.
			db.InsertUpdateSolar(solar);
			db.CheckUpdateStatus(Vars.Current_This_Insp_GUID);
			Toast.makeText(getActivity(), "Saved", Toast.LENGTH_LONG).show();

		}
		// Failure feedback is a toast plus a 500 ms vibration; inline errors were already set
		// above.
		if (isError) {
			Toast.makeText(getActivity(), "Please Check the Fields",
					Toast.LENGTH_LONG).show();
			Vibrator v = (Vibrator) getActivity().getSystemService(
					Context.VIBRATOR_SERVICE);
			v.vibrate(500);

		}
		return isError;
	}

	/**
	 * Builds a record from the mirror fields and live widgets and saves it after every change,
	 * then asks the activity to reload. Blanks get defaults: an empty year becomes "0", an empty
	 * panel count "0.00" and an empty capacity "0".
	 */
	private void getSolarData()
	{
		str_Capacity_Know = radio_Capacity_Know_Yes.isChecked() ? "1" : "0";
		str_Year_Installed = str_Year_Installed.equals("") ? "0" : str_Year_Installed;
		str_Panels_In_The_System = edt_SOLAR_Number_Of_Panels_In_The_System.getText().toString();
		str_Panels_In_The_System = str_Panels_In_The_System.equals("") ? "0.00" : str_Panels_In_The_System;

		str_DC_Capacity_Of_System = edt_SOLAR_DC_Capacity_Of_System.getText().toString();
		str_DC_Capacity_Of_System = str_DC_Capacity_Of_System.equals("") ? "0" : str_DC_Capacity_Of_System;
		// Read from the radio group rather than the mirror, because the No branch of the listener
		// blanks the mirror first.
		if (radioGroup_SOLAR_There_A_Solar_System_Present.getCheckedRadioButtonId() == R.id.radio_Solar_System_Present_Yes)
			str_System_Present = "true";
		else
			str_System_Present = "false";
		solar = new Pojo_Form_Solar();
		solar.setGUID(Vars.Current_This_Insp_GUID);
		solar.setIsSolar(str_System_Present);
		solar.setCapacity_known(str_Capacity_Know);
		solar.setSystem_capacity(str_DC_Capacity_Of_System);
		solar.setNum_panels(str_Panels_In_The_System);
		solar.setYear(str_Year_Installed);
		// Direction and tilt are taken as the spinners last set them and get no default here,
		// unlike the three values above.
		solar.setArray_azimuth(str_Direction_Panels_Face);
		solar.setArray_tilt(str_array_tilt);
		solar.setCreateddate(Support.GetCreatedDate());
		db.InsertUpdateSolar(solar);
		db.CheckUpdateStatus(Vars.Current_This_Insp_GUID);
		((Inspection_Form) getActivity()).AccessFromLocalDb();
	}

	@Override
	public void onClick(View view) {

		// Focus is read once so any of the navigation buttons can hide the keyboard from the
		// focused view.
		View focus = getActivity().getCurrentFocus();

		switch (view.getId()) {
			case R.id.btn_Save:
				if(focus != null)
					((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
				// Save keeps the user on this page whether or not validation passes, and refreshes
				// the activity either way.
				Validate_this();
                ((Inspection_Form) getActivity()).AccessFromLocalDb();
                break;
            case R.id.btn_Save_Next:
				if(focus != null)
					((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
				// Moves forward only when Validate_this reports no error and has saved.
				if(!Validate_this())
				{
					((Inspection_Form) getActivity()).AccessFromLocalDb();
					((Inspection_Form) getActivity()).MoveToNext();
				}
				break;
			case R.id.btn_Prev:
				if(focus != null)
					((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
				((Inspection_Form) getActivity()).MoveToPrev();
				break;
			case R.id.img_Choose_Photo:
				((Inspection_Form) getActivity()).videoPopupMenu(img_Choose_Photo);
				break;
			case R.id.img_SOLAR_HELP_System_Present:
				// Most help icons show the same placeholder text with an empty title.
				Support.Show_Helper(getActivity(), "", "Not Available");
				break;
			case R.id.img_SOLAR_HELP_Capacity:
				Support.Show_Helper(getActivity(), "", "Not Available");
				break;
			case R.id.img_SOLAR_HELP_Capacity_Of_System:
				Support.Show_Helper(getActivity(), "", "Not Available");
				break;
			case R.id.img_SOLAR_HELP_Panes:
				Support.Show_Helper(getActivity(), "", "Not Available");
				break;
			case R.id.img_SOLAR_HELP_Year_Installed:
				Support.Show_Helper(getActivity(), "", "Not Available");
				break;
			case R.id.img_SOLAR_HELP_Direction:
				Support.Show_Helper(getActivity(), "Front of House",
						"From the drop-down menu select the closest compass direction that the front of the house faces (the front of the house being the side with the main entrance).\n");
				break;
			case R.id.img_SOLAR_MAIN_HELP:
				// The help body is an HTML list string.
				Support.Show_Helper(getActivity(), "SOLAR/PV",
						"<ul>" +
						"<li>Solar/PV location</li>" +
								"<li>Info Sticker/Label</li>" +
						"</ul>");
				break;

			default:
				break;
		}

	}

	/**
	 * Reuses the single builder and creates a new dialog each call. The OK button only dismisses
	 * it.
	 */
	public void ShowAlert(String message) {
		alertBuilder.setTitle("Alert");
		alertBuilder.setMessage(message);
		alertBuilder.setPositiveButton("OK",
				new android.content.DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

					}
				});
		alertDialog = alertBuilder.create();
		alertDialog.show();
	}


	/**
	 * Returning false leaves the touch unconsumed, so the view still handles it normally after the
	 * keyboard is hidden.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		((Inspection_Form) getActivity()).HideKeyBoard();
		return false;
	}
	/**
	 * Deletes by the GUID of the record last built by getSolarData, held in the solar field.
	 */
	public void deleteModel()
	{
	db.DeleteSolarSystems(solar.getGUID());
	}
}
