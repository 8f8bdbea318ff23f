/*
 * Drives the hot water page of an inspection form, with a water heater type spinner, an Energy
 * Star yes/no radio group and an energy factor field. onCreateView builds the type list from the
 * current heating systems and wires listeners that fill in default energy factors and then call
 * validateData. validateData rebuilds a Pojo_Form_Hot_Water from the widgets and writes it through
 * DBAdapter after every change. onResume loads the saved record from Vars.CURRENT_HOTWATER into
 * the widgets with populateHotWaterUI set, so the radio and text listeners do not write it
 * straight back. The spinner listener acts only after the user has touched the spinner.
 */
package com.telrevo.Fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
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
import com.telrevo.Home_Energy.Inspection_Form;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.Pojo_Form_Hot_Water;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

import java.util.ArrayList;

public class New_Hot_Water_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener {
	Button btn_Save, btn_Save_Next, btn_Prev;
	RadioGroup radioGroup_HOTWATER_Know_the_Actual_Water_Heater_Energy, radioGroup_Hot_Water;
	RadioButton radio_Hot_Water_Yes, radio_Hot_Water_No;
	Spinner spinner_HOTWATER_Water_Heater_Type, spinner_HOTWATER_Year_Installed;
	LinearLayout linear_Water_Heater_Energy_Yes;
	LinearLayout linear_Water_Heater_Energy_No;
	LinearLayout linear_Hot_Water_Energy_Star;


	EditText edt_HOTWATER_Energy_Factor;

	RadioButton radio_Know_Water_Heater_Energy_Yes,
			radio_Know_Water_Heater_Energy_No;

	ImageView img_HOTWATER_HELP_Heater_Type,
			img_HOTWATER_HELP_Year_Installed,
			img_HOTWATER_HELP_Heater_Energy_Factor,
			img_HOTWATER_HELP_Efficiency_Value,img_Hot_Water_Energy_Star;
	ImageView img_Choose_Photo;
	
	private AlertDialog alertDialog;
	private AlertDialog.Builder alertBuilder;
	/**
	 * Set to true by onResume and cleared by the spinner listener after its first storage-type
	 * selection. While populathotwatr1 is true, picking "Electric storage" keeps the loaded radio
	 * and factor. populathotwatr does the same for "Natural gas storage". Either branch clears
	 * both flags.
	 */
	public boolean populathotwatr=false,populathotwatr1=false, energyStar=false;
	/**
	 * Set by the spinner's touch listener and checked in onItemSelected, so selections made in
	 * code before any touch change nothing. Nothing in this class sets it back to false.
	 */
	public boolean spinner_HOTWATER_Type_onTouch=false;

	// Set while the UI is filled from saved data, so the listeners don't save it back
	public static boolean populateHotWaterUI;

	DBAdapter db;
	/**
	 * Entries of the type spinner in adapter order, so a spinner position indexes straight into
	 * this list.
	 */
	ArrayList<String> hotWTypeList;
	/**
	 * Last values read from the widgets. str_Installed_Year is never assigned in this class, so
	 * validateData always saves the empty string as the year.
	 */
	String str_Heater_Type = "", str_Energy_Yes_No = "",
			str_Installed_Year = "", str_Energy_Factor = "";
	ImageView img_HOT_WATER_MAIN_HELP;
	/**
	 * Holds the record built by the latest validateData call. deleteModel reads its GUID, so
	 * validateData must have run at least once before deleteModel is called.
	 */
	Pojo_Form_Hot_Water HotWater;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View row =inflater.inflate(R.layout.hotwaterlayout,container, false);
		alertDialog = new AlertDialog.Builder(getActivity()).create();
		alertDialog.setTitle("Alert");
		alertBuilder = new AlertDialog.Builder(getActivity());
		// Opens the database under the app's private files directory.
		db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());



		spinner_HOTWATER_Water_Heater_Type = (Spinner) row.findViewById(R.id.spinner_HOTWATER_Water_Heater_Type);
		linear_Water_Heater_Energy_Yes = (LinearLayout) row.findViewById(R.id.linear_Water_Heater_Energy_Yes);

		edt_HOTWATER_Energy_Factor = (EditText) row.findViewById(R.id.edt_HOTWATER_Energy_Factor);

		linear_Hot_Water_Energy_Star = (LinearLayout) row.findViewById(R.id.linear_Hot_Water_Energy_Star);

		radioGroup_Hot_Water = (RadioGroup) row.findViewById(R.id.radioGroup_Hot_Water);
		radio_Hot_Water_Yes = (RadioButton) row.findViewById(R.id.radio_Hot_Water_Yes);
		radio_Hot_Water_No = (RadioButton) row.findViewById(R.id.radio_Hot_Water_No);


		img_HOTWATER_HELP_Heater_Type = (ImageView) row.findViewById(R.id.img_HOTWATER_HELP_Heater_Type);
		img_Hot_Water_Energy_Star = (ImageView) row.findViewById(R.id.img_Hot_Water_Energy_Star);
		img_HOTWATER_HELP_Heater_Energy_Factor = (ImageView) row.findViewById(R.id.img_HOTWATER_HELP_Heater_Energy_Factor);

		// The help icons and the photo icon all route to this fragment's onClick, which tells them
		// apart by view id.
		img_Choose_Photo=(ImageView)row.findViewById(R.id.img_Choose_Photo);
		img_Choose_Photo.setOnClickListener(this);
		img_HOTWATER_HELP_Heater_Type.setOnClickListener(this);
		img_HOTWATER_HELP_Heater_Energy_Factor.setOnClickListener(this);
		img_Hot_Water_Energy_Star.setOnClickListener(this);




		// Picks the name of the second heating system when there are two or more, otherwise the
		// first, otherwise "". For example, with two systems the name is looked up from the type
		// of entry 1.
		String heatingtype="";
		if (Vars.CURRENT_SYSTEMS != null) {
			heatingtype=Vars.CURRENT_SYSTEMS.size() > 0 ? db.Get_SYSTEMS_Heating_System_Name(Vars.CURRENT_SYSTEMS.get(0).getHeatingtype()) : "";
			if(Vars.CURRENT_SYSTEMS.size()>1) {
				heatingtype = db.Get_SYSTEMS_Heating_System_Name(Vars.CURRENT_SYSTEMS.get(1).getHeatingtype());
			}
		}

		// Runs before addListBasedOnSelection, which appends to
		// Vars.HOTWATER_Water_Heater_Type_Name and then copies it into hotWTypeList.
		db.Access_HOTWARER_Heater_Type_List(heatingtype, "");
		addListBasedOnSelection();
		ArrayAdapter<String> aa1 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,hotWTypeList);
		aa1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// The spinner shows hotWTypeList directly, so its positions stay aligned with that list.
		spinner_HOTWATER_Water_Heater_Type.setAdapter(aa1);

		radioGroup_Hot_Water.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// A check made by onResume while loading saved data must not overwrite the stored
				// factor or trigger a save.
				if(populateHotWaterUI)
					return;
				String hotWType= hotWTypeList.get(spinner_HOTWATER_Water_Heater_Type.getSelectedItemPosition());
				// Default factors for each answer: Yes gives 1.00 for Electric storage and 0.67
				// for Natural gas storage, and No gives 0.92 and 0.55. Any other type leaves the
				// field as it is. Setting the text also fires the TextWatcher, which saves once
				// before the validateData call below.
				if (checkedId == R.id.radio_Hot_Water_Yes) {
					if (hotWType.toString().equalsIgnoreCase(
							"Electric storage")) {
						edt_HOTWATER_Energy_Factor.setText("1.00");
					} else if (hotWType.toString().equalsIgnoreCase(
							"Natural gas storage")) {
						edt_HOTWATER_Energy_Factor.setText("0.67");
					}

				} else {
					if (hotWType.toString().equalsIgnoreCase(
							"Electric storage")) {
						edt_HOTWATER_Energy_Factor.setText("0.92");
					} else if (hotWType.toString().equalsIgnoreCase(
							"Natural gas storage")) {
						edt_HOTWATER_Energy_Factor.setText("0.55");
					}
				}

				str_Energy_Yes_No = radio_Hot_Water_Yes.isChecked() == true ? "1"
						: "0";

				validateData();
			}

		});
		spinner_HOTWATER_Water_Heater_Type
				.setOnTouchListener(new View.OnTouchListener() {

					// Returns false so the spinner still handles the touch and opens its dropdown.
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						spinner_HOTWATER_Type_onTouch=true;
						v.performClick();
						return false;
					}
				});

		spinner_HOTWATER_Water_Heater_Type
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
											   View view, int position, long id) {
						// Without a prior touch, selections made in code fall through here and
						// leave the widgets and the database unchanged.
						if(spinner_HOTWATER_Type_onTouch) {
							String hotWType= hotWTypeList.get(spinner_HOTWATER_Water_Heater_Type.getSelectedItemPosition());
							// Each known type sets a default factor and shows or hides the Energy
							// Star row. For example, "Gas instantaneous" hides the Energy Star
							// row, keeps the factor row visible and writes 0.90. The two storage
							// types also check Yes unless a load has just happened, so the radio
							// listener sets the same default and saves as well.
							if (hotWType.toString().equalsIgnoreCase("Electric storage")) {

								linear_Hot_Water_Energy_Star.setVisibility(View.VISIBLE);

								linear_Water_Heater_Energy_Yes.setVisibility(View.VISIBLE);
								if (populathotwatr1 == false) {


									radio_Hot_Water_Yes.setChecked(true);
									edt_HOTWATER_Energy_Factor.setText("1.00");
								}
								populathotwatr = false;
								populathotwatr1 = false;


							}else if(hotWType.toString().equalsIgnoreCase("Natural gas storage")) {
								linear_Hot_Water_Energy_Star.setVisibility(View.VISIBLE);

								linear_Water_Heater_Energy_Yes.setVisibility(View.VISIBLE);
								if (populathotwatr == false) {

									radio_Hot_Water_Yes.setChecked(true);
									edt_HOTWATER_Energy_Factor.setText("0.67");


								}
								populathotwatr = false;
								populathotwatr1 = false;

							}
							else if (hotWType.toString().equalsIgnoreCase("LPG storage")) {

								linear_Hot_Water_Energy_Star.setVisibility(View.GONE);
								edt_HOTWATER_Energy_Factor.setText("0.53");

								linear_Water_Heater_Energy_Yes.setVisibility(View.VISIBLE);

							}
							else if(hotWType.toString().equalsIgnoreCase("Oil storage")) {

								linear_Hot_Water_Energy_Star.setVisibility(View.GONE);
								edt_HOTWATER_Energy_Factor.setText("0.53");

								linear_Water_Heater_Energy_Yes.setVisibility(View.VISIBLE);

							}
							else if(hotWType.toString().equalsIgnoreCase("Electric heat pump")) {

								linear_Hot_Water_Energy_Star.setVisibility(View.GONE);
								edt_HOTWATER_Energy_Factor.setText("2.50");

								linear_Water_Heater_Energy_Yes.setVisibility(View.VISIBLE);

							}
							else if(hotWType.toString().equalsIgnoreCase("Electric instantaneous")) {

								linear_Hot_Water_Energy_Star.setVisibility(View.GONE);
								edt_HOTWATER_Energy_Factor.setText("1.00");

								linear_Water_Heater_Energy_Yes.setVisibility(View.VISIBLE);


							}
							else if(hotWType.toString().equalsIgnoreCase("Gas instantaneous")) {

								linear_Hot_Water_Energy_Star.setVisibility(View.GONE);
								edt_HOTWATER_Energy_Factor.setText("0.90");

								linear_Water_Heater_Energy_Yes.setVisibility(View.VISIBLE);

							}
							else if(hotWType.toString().equalsIgnoreCase("Propane instantaneous")) {

								linear_Hot_Water_Energy_Star.setVisibility(View.GONE);
								edt_HOTWATER_Energy_Factor.setText("0.90");

								linear_Water_Heater_Energy_Yes.setVisibility(View.VISIBLE);

							}

							else {

								edt_HOTWATER_Energy_Factor.setText("0.00");

								linear_Water_Heater_Energy_Yes.setVisibility(View.GONE);
								linear_Hot_Water_Energy_Star.setVisibility(View.GONE);
							}
							str_Heater_Type =  hotWTypeList.get(spinner_HOTWATER_Water_Heater_Type.getSelectedItemPosition());

							// Saves the record and refreshes the activity with the new selection.
							validateData();
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}

				});
		edt_HOTWATER_Energy_Factor.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Values set by onResume are skipped. Otherwise every edit saves, so typing "0.6"
				// saves "0", then "0.", then "0.6".
				if(populateHotWaterUI)
					return;

				str_Energy_Factor = edt_HOTWATER_Energy_Factor.getText().toString();
				validateData();

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// The flag is static and shared across instances, so it is cleared here and a new view
		// starts with its listeners active.
		populateHotWaterUI=false;
		return row;

	}
    /**
     * Fills hotWTypeList from the shared Vars type list. Both boiler entries are first appended to
     * that shared list once for each boiler heating system, so two boiler systems give each boiler
     * entry twice.
     */
    public void addListBasedOnSelection(){
        hotWTypeList=new ArrayList<String>();
        // Boiler heating systems add the combined water heater types
        if (Vars.CURRENT_SYSTEMS != null && Vars.CURRENT_SYSTEMS.size()>0) {
            String systemType = Vars.CURRENT_SYSTEMS.get(0).getHeatingtype();
            // Only the first two heating systems are checked, and the names are compared
            // case-insensitively.
            if (systemType.equalsIgnoreCase("Gas boiler") || systemType.equalsIgnoreCase("Propane (LPG) boiler") || systemType.equalsIgnoreCase("Oil boiler")) {
                Vars.HOTWATER_Water_Heater_Type_Name.add("Boiler with indirect tank");
                Vars.HOTWATER_Water_Heater_Type_Name.add("Boiler with tankless coil");

            }
        }
        if (Vars.CURRENT_SYSTEMS != null && Vars.CURRENT_SYSTEMS.size()>1) {
            String systemType = Vars.CURRENT_SYSTEMS.get(1).getHeatingtype();
            if (systemType.equalsIgnoreCase("Gas boiler") || systemType.equalsIgnoreCase("Propane (LPG) boiler") || systemType.equalsIgnoreCase("Oil boiler")) {
                Vars.HOTWATER_Water_Heater_Type_Name.add("Boiler with indirect tank");
                Vars.HOTWATER_Water_Heater_Type_Name.add("Boiler with tankless coil");

            }
        }



        // Copies the shared list, so later changes to Vars.HOTWATER_Water_Heater_Type_Name do not
        // reach the spinner adapter.
        hotWTypeList.addAll(Vars.HOTWATER_Water_Heater_Type_Name);
    }
	/**
	 * Reads the type, the Energy Star answer and the factor straight from the widgets, so the
	 * saved values match the screen, not the cached fields. An empty type list leaves the spinner
	 * position at -1, and the get call then throws.
	 */
	private void validateData() {
		str_Heater_Type =  hotWTypeList.get(spinner_HOTWATER_Water_Heater_Type.getSelectedItemPosition());
		str_Energy_Yes_No = radio_Hot_Water_Yes.isChecked() == true ? "1"
				: "0";
		str_Energy_Factor = edt_HOTWATER_Energy_Factor.getText().toString();


		HotWater = new Pojo_Form_Hot_Water();
		HotWater.setGUID(Vars.Current_This_Insp_GUID);

		// Category, type and primary fuel all store the selected type string, and the efficiency
		// method is always "user".
		HotWater.setCategory(str_Heater_Type);
		HotWater.setType(str_Heater_Type);

		HotWater.setFuel_primary(str_Heater_Type);
		HotWater.setEfficiency_method("user");
		HotWater.setYear(str_Installed_Year);

		HotWater.setEnergy_factor(str_Energy_Factor);

		HotWater.setEnergyYesNo(str_Energy_Yes_No);

		HotWater.setCreateddate(Support.GetCreatedDate());
		// The record is written first, then the inspection's update status is checked, then the
		// activity reloads its data from the local database.
		db.InsertUpdateHotWater(HotWater);
		db.CheckUpdateStatus(Vars.Current_This_Insp_GUID);
		((Inspection_Form) getActivity()).AccessFromLocalDb();

	}

	@Override
	public void onResume() {
		((Inspection_Form) getActivity()).AccessFromLocalDb();
		// Arms the load flags before the widgets are set, so neither the listeners nor the first
		// storage-type selection override the stored values.
		populathotwatr = true;
		populathotwatr1 = true;
		energyStar = true;
		populateHotWaterUI=true;
		if (Vars.CURRENT_HOTWATER != null) {
			// A stored type missing from the list gives indexOf -1 and keeps the current selection.
			int heaterTypeIndex = hotWTypeList.indexOf(""+Vars.CURRENT_HOTWATER.getType());
			if (heaterTypeIndex >= 0)
				spinner_HOTWATER_Water_Heater_Type.setSelection(heaterTypeIndex);

			// Saved types that match none of these branches leave the rows' visibility as it
			// already is.
			if (Vars.CURRENT_HOTWATER.getType().equalsIgnoreCase("Electric storage")) {
				linear_Hot_Water_Energy_Star.setVisibility(View.VISIBLE);
				linear_Water_Heater_Energy_Yes.setVisibility(View.VISIBLE);
					} else if (Vars.CURRENT_HOTWATER.getType().equalsIgnoreCase("Natural gas storage")) {
				linear_Hot_Water_Energy_Star.setVisibility(View.VISIBLE);
				linear_Water_Heater_Energy_Yes.setVisibility(View.VISIBLE);

			}
			else if (Vars.CURRENT_HOTWATER.getType().equalsIgnoreCase("Boiler with tankless coil")||Vars.CURRENT_HOTWATER.getType().equalsIgnoreCase("Boiler with indirect tank")) {
				linear_Hot_Water_Energy_Star.setVisibility(View.GONE);
				linear_Water_Heater_Energy_Yes.setVisibility(View.GONE);

			}

			// The TextWatcher skips this because populateHotWaterUI is still true.
			edt_HOTWATER_Energy_Factor.setText(Vars.CURRENT_HOTWATER.getEnergy_factor());

			// A stored "1" checks Yes, and every other value checks No.
			if (Vars.CURRENT_HOTWATER.getEnergyYesNo().equals("1")) {
				radio_Hot_Water_Yes.setChecked(true);
			} else
				radio_Hot_Water_No.setChecked(true);

		}
		// Cleared before super.onResume, so later user edits save again.
		populateHotWaterUI=false;
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		// The focused view supplies the window token needed to hide the soft keyboard. When
		// nothing has focus, the keyboard step is skipped.
		View view = getActivity().getCurrentFocus();

		switch (v.getId()) {
		// Save only refreshes the activity from the local database, because validateData already
		// saves on every change.
		case R.id.btn_Save:

			if (view != null) {
				InputMethodManager imm = (InputMethodManager) getActivity()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
			((Inspection_Form) getActivity()).AccessFromLocalDb();
			break;

		case R.id.btn_Prev:

			if (view != null) {
				InputMethodManager imm = (InputMethodManager) getActivity()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
			((Inspection_Form) getActivity()).MoveToPrev();

			break;

		// Save and next only hides the keyboard.
		case R.id.btn_Save_Next:

			if (view != null) {
				InputMethodManager imm = (InputMethodManager) getActivity()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}

			break;

		case R.id.img_HOTWATER_HELP_Heater_Type:
			// Help texts are HTML strings shown by Support.Show_Helper.
			Support.Show_Helper(
					getActivity(),
					"Water Heater Type",
					"From the drop down menu select the type that most closely matches the installed water heating system.\n<br /><br />"
                        +"If the heating system is a <b>boiler</b>, options for combined types will be included in the menu. The efficiency of the combined water heater will be based on that of the boiler so the inputs for year installed and water heater efficiency will be hidden if one of these is selected.<br /><br />"
                        +"<b>Separate types:</b><br />"
                        +"<b>Natural Gas Storage</b><br />A gas-fired conventional water heater with a storage tank<br /><br />"
                        +"<b>LPG Storage</b><br />An lpg-fired conventional water heater with a storage tank<br /><br />"
                        +"<b>Oil Storage</b><br />An oil-fired conventional water heater with a storage tank<br /><br />"
                        +"<b>Heat Pump</b><br />Powered by electricity, extracts heat from the surrounding air and transfers it at a higher temperature into the heat water tank<br /><br />"
                        +"<b>Combined types:</b><br />"
                        +"<b>Indirect</b><br />Combined with a boiler, the boiler heats a fluid that circulates through a heat exchanger within the storage tank<br /><br />"
                        +"<b>Tankless coil</b><br />Combined with a boiler, unit provides hot water on demand without a tank<br /><br />"
                        +"The efficiency of a combined water heating system will be based on the efficiency of the boiler, and so the inputs for water heater energy factor will be hidden if a combined system is selected.<br /><br />"
                        +"If the water heater is a tankless model (aka: on-demand or instaneous water heater) it should be characterized the same as a storage model that uses the same fuel. An electric tankless should be entered as Electric Storage, a natural gas tankless should be entered as Natural Gas Storage, and an LPG or propane tankless should be entered as LPG Storage.<br /><br />"
                        +"Note: Energy Star water heater specification 2.0 does not include oil fired water heaters, so if the base case includes an oil fired water heater there will be no upgrade recommendation. ");
			break;

		case R.id.img_Hot_Water_Energy_Star:
			Support.Show_Helper(
					getActivity(),
					"Water Heater Energy Factor",
					" The efficiency of a storage water heater is indicated by its Energy Factor (EF). "+
							"If you know or have a good idea wha the EF is, (check the EnergyGuide label on the water heater) enter it here and do not enter an installed year."+
							"<br /><br />This number should be entered as a decimal (e.g. 0.55). The range of values is 0 to 3. "+
							"Combustion water heaters are typically between 0.5 and 0.65 while electric are typically between 0.8 and "+
							"0.95. Heat pump water heaters may be as high as 3."+
							"<br /><br />If you do not know the EF, enter the year the water heater was installed in Year Installed field."

			);
			break;

		case R.id.img_Choose_Photo:
			((Inspection_Form) getActivity()).videoPopupMenu((ImageView)v);
			break;

		case R.id.img_HOTWATER_HELP_Heater_Energy_Factor:
			Support.Show_Helper(
                    getActivity(),
					"Water Heater Energy Factor help",
					"  " +
                            "<br>  " +
                            "<table style='border-collapse:collapse;border-color:rgb(136,136,136);border-width:1px' cellspacing='0' " +
                            "bordercolor='#888' border='1'>    " +
                            "<tbody>      " +
                            "<tr>        " +
                            "<td style='width:104px;height:14px'>&nbsp;<b>Water Heater</b></td>        " +
                            "<td style='width:249px;height:14px'>&nbsp;<b>Energy Factor</b></td>      " +
                            "</tr>      " +
                            "<tr>        " +
                            "<td style='width:104px;height:14px'>&nbsp;Gas-Storage tank</td>        " +
                            "<td style='width:249px;height:14px'>&nbsp;0.55</td>      </tr>      " +
                            "<tr>        <td style='width:104px;height:14px'>&nbsp;Electric storage tank</td>        " +
                            "<td style='width:249px;height:14px'>&nbsp;0.87</td>      </tr>      " +
                            "<tr>        " +
                            "<td style='width:104px;height:14px'>&nbsp;Oil-storage tank</td>        " +
                            "<td style='width:249px;height:14px'>&nbsp;0.53</td>      </tr>      <tr>        " +
                            "<td style='width:104px;height:14px'>&nbsp;Gas-Instanteneous</td>        " +
                            "<td style='width:249px;height:14px'>&nbsp;0.80</td>      " +
                            "</tr>     " +
                            " <tr>        " +
                            "<td style='width:104px;height:14px'>&nbsp;Electric-Instanteneous</td>        <td style='width:249px;height:14px'>&nbsp;1.00</td>      " +
                            "</tr>    " +
                            "</tbody>  " +
                            "</table></div>");
			break;

		}

		
	}

	/**
	 * Reuses the one builder, so each call resets its title, message and OK button, then replaces
	 * alertDialog with a newly created dialog. OK only dismisses it.
	 */
	public void ShowAlert(String message) {

		alertBuilder.setTitle("Alert");
		alertBuilder.setMessage(message);

		alertBuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		alertDialog = alertBuilder.create();
		alertDialog.show();

	}

	/**
	 * Hides the keyboard and returns false, so the touch is still passed on to the view.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		((Inspection_Form) getActivity()).HideKeyBoard();
		return false;
	}
	/**
	 * Deletes the stored hot water record for the GUID of the last built record.
	 */
	public void deleteModel(){
		db.DeleteHotWater(HotWater.getGUID());
	}
}
