/*
 * Edits the house-description part of an inspection: assessment type and date, year built,
 * bedrooms, stories, ceiling height, facing direction, floor area, blower-door test, air sealing,
 * leakage rate and comments. onCreateView loads the choice lists through DBAdapter into the shared
 * Vars lists, binds them to spinners and installs listeners. Most user edits store the answer in a
 * str_ field and call CheckAllFields, which writes the current order and a Pojo_Form_Submit record
 * to the local database and has the host reload. onResume refills the widgets from
 * Vars.CURRENT_ABOUT and Vars.CURRENT_ORDER, raising suppression flags first so the listener calls
 * caused by that refill do not save. The host activity must be an Inspection_Form, because several
 * methods cast getActivity() to it.
 */
package com.telrevo.Fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.Completed_Insp_List;
import com.telrevo.Home_Energy.Inspection_Form;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.Pojo_Form_Submit;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Acts as the click listener for the help icons and the photo button, and as the touch listener
 * that hides the keyboard when a spinner is touched.
 */
public class New_About_Home_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener {
	private ImageView img_ORDER_HELP_Air_Sealed, blow_info,
			img_ORDER_HELP_Air_Leakage, img_ORDER_HELP_Bedroom,
			img_ORDER_HELP_Stories, img_ORDER_HELP_Interior,
			img_ORDER_HELP_Direction, img_ORDER_HELP_Blower, img_ORDER_HELP_Floor, img_ORDER_MAIN_HELP;
	private EditText edt_ABOUT_External_Building_Id, edt_ABOUT_Assessment_Date,
			edt_ABOUT_Comments, edt_ABOUT_Conditioned_Floor_Area,
			edt_ABOUT_Air_Leakage_Rate;
	private RadioGroup radioGroup_ABOUT_Was_A_Blower_Door_Test_Conducted_On_This_House,
			radioGroup_ABOUT_Has_The_House_Been_Professionally_Air_Sealed;
	private RadioButton radio_This_House_Yes, radio_This_House_No,
			radio_Air_Sealed_Yes, radio_Air_Sealed_No;
	private LinearLayout linear_This_House_No, linear_This_House_Yes;
	private Spinner spinner_ABOUT_Assessment_Type, spinner_ABOUT_Year_Built,
			spinner_ABOUT_Number_Of_Bedrooms,
			spinner_ABOUT_Stories_Above_Ground_Level,
			spinner_ABOUT_Interior_Floor_to_Ceiling_Height,
			spinner_ABOUT_Direction_Faced_By_Front_Of_House;
	/**
	 * Current answers kept as strings until CheckAllFields converts them: spinner answers are
	 * entries of the matching Vars *_Id list, radio answers are "1" or "0", and text answers are
	 * the raw field text. The assessment type starts as "" rather than null.
	 */
	private String str_ABOUT_Air_Sealed, str_ABOUT_Air_Leakage_Rate,
			str_ABOUT_Direction_Faced, str_ABOUT_Stories,
			str_ABOUT_Bed_Rooms, str_ABOUT_Interior, str_ABOUT_Blower_Door,
			str_ABOUT_Assessment_Date, str_ABOUT_Year_Built, str_ABOUT_Assessment_Type = "",
			str_ABOUT_Comments, str_ABOUT_Conditioned_Floor;
	private AlertDialog alertDialog;
	private AlertDialog.Builder alertBuilder;
	private DatePickerDialog datePickerDialog;
	private SimpleDateFormat dateFormatter;
	public static Boolean isSaved = false;
	private String OrderDate;
	/**
	 * Several of these are one-shot guards: onResume sets one when it expects a listener call
	 * caused by its own refill, and that listener clears it and skips the save on that single
	 * call.
	 */
	private Boolean assessment_type = false, square_feet = false,
			stories = false, build_year = false, bedrooms = false,
			floor_ceiling = false, front_house = false, about_home = false,
			air_leakage = false, commentsBool = false;
	/**
	 * Mirrored to shared preferences under "getAssessmentType". It is false when an inspection
	 * opened for editing has its assessment type reset to the placeholder, and true for a new
	 * inspection or once the user picks a type.
	 */
	public static boolean savedAssess;
	boolean blowerBool = false;
	boolean SealedBool = false;
	
	private DBAdapter db;
	/**
	 * Last floor area that parsed as a number; it is shared by all instances because it is static.
	 */
	static Double floorArea;
	public boolean populateUI = false; // set while the fields are being populated so the text and checked-change listeners ignore those changes
	public boolean spinnerTouched_ABOUT_Assessment_Type = false;  // lets spinner_ABOUT_Assessment_Type be populated without its onItemSelected listener acting on it
	private String str_ABOUT_External_Building_Id = "";
	/**
	 * One record reused for every save, so CheckAllFields only overwrites the fields it sets, and
	 * deleteModel deletes by the GUID it holds.
	 */
	Pojo_Form_Submit ABOUT = new Pojo_Form_Submit();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.about_home_frag, container, false);
		// The database is created in the app's files directory and prepared before any choice list
		// is read from it further down.
		try {
			db = new DBAdapter(getActivity(), getActivity()
					.getFilesDir().getAbsolutePath());
			db.prepareDatabase();
		} catch (Exception e) {
		}

		alertDialog = new AlertDialog.Builder(getActivity()).create();
		alertDialog.setTitle("Alert");
		alertBuilder = new AlertDialog.Builder(getActivity());
		// Dates are written as zero-padded month/day/four-digit year with US rules, whatever the
		// device locale is.
		dateFormatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
		Calendar newCalendar = Calendar.getInstance();
		// The picker opens on today's date. onDateSet receives a 0-based month, the same
		// convention Calendar.set uses, so the value is passed on unchanged.
		datePickerDialog = new DatePickerDialog(
				getActivity(),
				new DatePickerDialog.OnDateSetListener() {
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						Calendar newDate = Calendar.getInstance();
						newDate.set(year, monthOfYear, dayOfMonth);
						OrderDate = dateFormatter.format(newDate.getTime());
						edt_ABOUT_Assessment_Date.setText(OrderDate);
						// Saved on the order, where CheckAllFields and onResume read the date from.
						if (Vars.CURRENT_ORDER != null) {
							Vars.CURRENT_ORDER.setIdate(OrderDate);
						}
						CheckAllFields();
					}

				}, newCalendar.get(Calendar.YEAR),
				newCalendar.get(Calendar.MONTH),
				newCalendar.get(Calendar.DAY_OF_MONTH));

		edt_ABOUT_External_Building_Id = (EditText) view
				.findViewById(R.id.edt_ABOUT_External_Building_Id);
		edt_ABOUT_Assessment_Date = (EditText) view
				.findViewById(R.id.edt_ABOUT_Assessment_Date);
		edt_ABOUT_Comments = (EditText) view
				.findViewById(R.id.edt_ABOUT_Comments);
		edt_ABOUT_Conditioned_Floor_Area = (EditText) view
				.findViewById(R.id.edt_ABOUT_Conditioned_Floor_Area);
		edt_ABOUT_Air_Leakage_Rate = (EditText) view
				.findViewById(R.id.edt_ABOUT_Air_Leakage_Rate);
		spinner_ABOUT_Assessment_Type = (Spinner) view
				.findViewById(R.id.spinner_ABOUT_Assessment_Type);
		spinner_ABOUT_Year_Built = (Spinner) view
				.findViewById(R.id.spinner_ABOUT_Year_Built);
		spinner_ABOUT_Number_Of_Bedrooms = (Spinner) view
				.findViewById(R.id.spinner_ABOUT_Number_Of_Bedrooms);
		spinner_ABOUT_Stories_Above_Ground_Level = (Spinner) view
				.findViewById(R.id.spinner_ABOUT_Stories_Above_Ground_Level);
		spinner_ABOUT_Interior_Floor_to_Ceiling_Height = (Spinner) view
				.findViewById(R.id.spinner_ABOUT_Interior_Floor_to_Ceiling_Height);
		spinner_ABOUT_Direction_Faced_By_Front_Of_House = (Spinner) view
				.findViewById(R.id.spinner_ABOUT_Direction_Faced_By_Front_Of_House);
		radioGroup_ABOUT_Was_A_Blower_Door_Test_Conducted_On_This_House = (RadioGroup) view
				.findViewById(R.id.radioGroup_ABOUT_Was_A_Blower_Door_Test_Conducted_On_This_House);
		radioGroup_ABOUT_Has_The_House_Been_Professionally_Air_Sealed = (RadioGroup) view
				.findViewById(R.id.radioGroup_ABOUT_Has_The_House_Been_Professionally_Air_Sealed);

		// The Done action closes the keyboard instead of inserting a new line.
		edt_ABOUT_External_Building_Id
				.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		edt_ABOUT_External_Building_Id
				.setImeOptions(EditorInfo.IME_ACTION_DONE);
		edt_ABOUT_Comments.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		edt_ABOUT_Comments.setImeOptions(EditorInfo.IME_ACTION_DONE);
		edt_ABOUT_Assessment_Date
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						datePickerDialog.show();
					}
				});
		radio_This_House_Yes = (RadioButton) view
				.findViewById(R.id.radio_This_House_Yes);
		radio_This_House_No = (RadioButton) view
				.findViewById(R.id.radio_This_House_No);
		radio_Air_Sealed_Yes = (RadioButton) view
				.findViewById(R.id.radio_Air_Sealed_Yes);
		radio_Air_Sealed_No = (RadioButton) view
				.findViewById(R.id.radio_Air_Sealed_No);
		linear_This_House_No = (LinearLayout) view
				.findViewById(R.id.linear_This_House_No);
		linear_This_House_Yes = (LinearLayout) view
				.findViewById(R.id.linear_This_House_Yes);
		img_Choose_Photo = (ImageView) view.findViewById(R.id.img_Choose_Photo);
		img_Choose_Photo.setOnClickListener(this);
		img_ORDER_HELP_Bedroom = (ImageView) view
				.findViewById(R.id.img_ORDER_HELP_Bedroom);
		img_ORDER_HELP_Interior = (ImageView) view
				.findViewById(R.id.img_ORDER_HELP_Interior);
		img_ORDER_HELP_Direction = (ImageView) view
				.findViewById(R.id.img_ORDER_HELP_Direction);
		img_ORDER_HELP_Blower = (ImageView) view
				.findViewById(R.id.img_ORDER_HELP_Blower);
		blow_info = (ImageView) view.findViewById(R.id.blow_info);
		img_ORDER_HELP_Air_Sealed = (ImageView) view
				.findViewById(R.id.img_ORDER_HELP_Air_Sealed);
		img_ORDER_HELP_Bedroom.setOnClickListener(this);
		img_ORDER_HELP_Interior.setOnClickListener(this);
		img_ORDER_HELP_Direction.setOnClickListener(this);
		img_ORDER_HELP_Blower.setOnClickListener(this);
		img_ORDER_HELP_Air_Sealed.setOnClickListener(this);
		blow_info.setOnClickListener(this);

		// Each call fills a pair of Vars lists, ids and display names, in the same order. A
		// spinner position indexes both lists, which is how every listener turns a selection into
		// an id.
		db.Access_ABOUT_Assessment_Type();
		db.Access_ABOUT_Bedrooms_List();
		db.Access_ABOUT_Stories_List();
		db.Access_ABOUT_Interior_Floor_List();
		db.Access_Direction_Faced();
		// The year list is rebuilt on every view creation: position 0 is the "--Select One--"
		// placeholder with id "", followed by the current year Y counting down to 1600. For Y =
		// 2000 that gives 402 entries, with position 1 = "2000" and position 401 = "1600".
		Vars.ABOUT_Year_Built_Id.clear();
		Vars.ABOUT_Year_Built_Name.clear();
		Vars.ABOUT_Year_Built_Id.add("");
		Vars.ABOUT_Year_Built_Name.add("--Select One--");
		for (int i = Support.GetCurrentYear(); i >= 1600; i--) {
			Vars.ABOUT_Year_Built_Id.add("" + i);
			Vars.ABOUT_Year_Built_Name.add("" + i);
		}
		// Each adapter wraps a shared Vars list directly, so the spinners show whatever those
		// lists hold at that moment.
		ArrayAdapter<String> aa_ABOUT_Assessment_Type = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item,
				Vars.ABOUT_Assessment_Type_Name);
		aa_ABOUT_Assessment_Type
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_ABOUT_Assessment_Type.setAdapter(aa_ABOUT_Assessment_Type);

		ArrayAdapter<String> aa_ABOUT_Year_Built = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item,
				Vars.ABOUT_Year_Built_Name);
		aa_ABOUT_Year_Built
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_ABOUT_Year_Built.setAdapter(aa_ABOUT_Year_Built);

		ArrayAdapter<String> aa_ABOUT_Number_Of_Bedrooms = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item,
				Vars.ABOUT_Number_Of_Bedrooms_Name);
		aa_ABOUT_Number_Of_Bedrooms
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_ABOUT_Number_Of_Bedrooms
				.setAdapter(aa_ABOUT_Number_Of_Bedrooms);

		ArrayAdapter<String> aa_ABOUT_Stories_Above_Ground_Level = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item,
				Vars.ABOUT_Stories_Name);
		aa_ABOUT_Stories_Above_Ground_Level
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_ABOUT_Stories_Above_Ground_Level
				.setAdapter(aa_ABOUT_Stories_Above_Ground_Level);

		ArrayAdapter<String> aa_ABOUT_Interior_Floor_to_Ceiling_Height = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item,
				Vars.ABOUT_Interior_Floor_Name);
		aa_ABOUT_Interior_Floor_to_Ceiling_Height
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_ABOUT_Interior_Floor_to_Ceiling_Height
				.setAdapter(aa_ABOUT_Interior_Floor_to_Ceiling_Height);

		ArrayAdapter<String> aa_ABOUT_Direction_Faced_By_Front_Of_House = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item,
				Vars.ABOUT_Direction_Faced_Name);
		aa_ABOUT_Direction_Faced_By_Front_Of_House
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_ABOUT_Direction_Faced_By_Front_Of_House
				.setAdapter(aa_ABOUT_Direction_Faced_By_Front_Of_House);

		// Yes shows the leakage-rate section and its info icon and clears the rate field. Any
		// other id hides both. Clearing the field fires the leakage watcher, which marks the empty
		// field with an error and leaves str_ABOUT_Air_Leakage_Rate at its previous value.
		radioGroup_ABOUT_Was_A_Blower_Door_Test_Conducted_On_This_House
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						if (populateUI){  //see comments regarding this boolean where it is declared
							return;											
						}
						
						switch (checkedId) {

						case R.id.radio_This_House_Yes:
							linear_This_House_No.setVisibility(View.VISIBLE);
							linear_This_House_Yes.setVisibility(View.VISIBLE);
							blow_info.setVisibility(View.VISIBLE);
							edt_ABOUT_Air_Leakage_Rate.setText("");
							// The answer comes from the Yes button's state, not from checkedId, so
							// it is "1" only while Yes is checked.
							str_ABOUT_Blower_Door = radio_This_House_Yes
									.isChecked() ? "1" : "0";
							break;
						default:
							linear_This_House_No.setVisibility(View.VISIBLE);
							linear_This_House_Yes.setVisibility(View.GONE);
							blow_info.setVisibility(View.GONE);
							str_ABOUT_Blower_Door = radio_This_House_Yes
									.isChecked() ? "1" : "0";
							break;
						}

						CheckAllFields();
					}
				});
		// Both branches compute the same thing, so the stored answer is "1" when Yes is checked
		// and "0" otherwise.
		radioGroup_ABOUT_Has_The_House_Been_Professionally_Air_Sealed
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						if (populateUI){  //see comments regarding this boolean where it is declared
							return;
						}
						switch (checkedId) {
						case R.id.radio_Air_Sealed_Yes:
							str_ABOUT_Air_Sealed = radio_Air_Sealed_Yes
									.isChecked() ? "1" : "0";
							break;

						default:
							str_ABOUT_Air_Sealed = radio_Air_Sealed_Yes
									.isChecked() ? "1" : "0";
							break;
						}

						CheckAllFields();
					}
				});

		// Touching any of these spinners hides the soft keyboard through onTouch before the
		// drop-down opens.
		spinner_ABOUT_Year_Built.setOnTouchListener(this);
		spinner_ABOUT_Number_Of_Bedrooms.setOnTouchListener(this);
		spinner_ABOUT_Stories_Above_Ground_Level.setOnTouchListener(this);
		spinner_ABOUT_Interior_Floor_to_Ceiling_Height.setOnTouchListener(this);
		spinner_ABOUT_Direction_Faced_By_Front_Of_House.setOnTouchListener(this);
		
		// An inspection opened for editing starts with the assessment type at the placeholder,
		// position 0. The user must then pick it again, and the false flag in preferences records
		// that no type has been chosen yet.
		if(Completed_Insp_List.Edit){
			spinner_ABOUT_Assessment_Type.setSelection(0); 
			str_ABOUT_Assessment_Type= Vars.ABOUT_Assessment_Type_Id.get(spinner_ABOUT_Assessment_Type.getSelectedItemPosition());
			savedAssess=false;
			Support.sharedpreferences.edit().putBoolean("getAssessmentType", savedAssess).apply();
		}
		else{
			savedAssess=true;
			Support.sharedpreferences.edit().putBoolean("getAssessmentType", savedAssess).apply();
		}
		
		// Records that the user has interacted with this spinner. performClick keeps normal click
		// handling, and returning false lets the spinner still open its drop-down.
		spinner_ABOUT_Assessment_Type.setOnTouchListener(new View.OnTouchListener(){			
		public boolean onTouch(View v, MotionEvent event) {
				spinnerTouched_ABOUT_Assessment_Type = true;
				v.performClick();
				return false;
			}
		});
		
		// Selections are ignored until the spinner has been touched, so the initial callback and
		// the setSelection calls in onCreateView and onResume do not save. The touched flag is
		// never reset, so after the first touch every later selection saves, including those made
		// by onResume. Picking position 0 shows a toast but is still stored and saved, and the
		// Edit flag is cleared so that later resumes restore the saved type.
		spinner_ABOUT_Assessment_Type
		.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				if(spinnerTouched_ABOUT_Assessment_Type){
					if(spinner_ABOUT_Assessment_Type.getSelectedItemPosition()==0){	
						Toast.makeText(getActivity(), "Select Assessment Type", Toast.LENGTH_LONG).show();
					}
					if(Completed_Insp_List.Edit){
						Completed_Insp_List.Edit = false;
					}
					str_ABOUT_Assessment_Type = Vars.ABOUT_Assessment_Type_Id
							.get(spinner_ABOUT_Assessment_Type.getSelectedItemPosition());
					
					savedAssess=true;
					Support.sharedpreferences.edit().putBoolean("getAssessmentType", savedAssess).apply();
					CheckAllFields();
					assessment_type = false;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {}
		});
			
		// A non-empty value is stored and saved even when it is out of range: "100" parses to 100,
		// gets the range error mark and is still saved. An empty field leaves
		// str_ABOUT_Conditioned_Floor unchanged, but CheckAllFields runs anyway and reads the
		// field text itself.
		edt_ABOUT_Conditioned_Floor_Area.addTextChangedListener(new TextWatcher(){
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,	int after) {				

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (populateUI){  //see comments regarding this boolean where it is declared
					return;
					
				}
				
				String value= s.toString();

				
				if (!value.equals(""))
					{
							try {
							floorArea = Double.parseDouble(value);
							// Out-of-range values only get an error mark; the value is still
							// stored and saved. Text that is not a number, such as a lone ".",
							// skips the check.
							if (floorArea < 250 || floorArea > 25000){
					        	edt_ABOUT_Conditioned_Floor_Area.setError("Field value must between 250 to 25000");
					        }
							} catch (NumberFormatException e) {
							}
							str_ABOUT_Conditioned_Floor = edt_ABOUT_Conditioned_Floor_Area.getText().toString();					
					}
				
				CheckAllFields();
				}
			public void afterTextChanged(Editable s) {}

		});

		
	    
		
		// Like the other spinner listeners, this one stores the id at the selected position and
		// saves unless onResume raised its guard. The guard is cleared either way, so at most one
		// call is skipped.
		spinner_ABOUT_Stories_Above_Ground_Level
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						str_ABOUT_Stories = Vars.ABOUT_Stories_Id
								.get(spinner_ABOUT_Stories_Above_Ground_Level
										.getSelectedItemPosition());

						if (!stories) {
							CheckAllFields();
						}
						stories = false;
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
		spinner_ABOUT_Year_Built
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						int position;
						// A position of -1 (no selection) is mapped to the placeholder at position
						// 0, whose id is "".
						if (spinner_ABOUT_Year_Built.getSelectedItemPosition() == -1) {
							position = 0;
						} else {
							position = spinner_ABOUT_Year_Built.getSelectedItemPosition();
						}
						str_ABOUT_Year_Built = Vars.ABOUT_Year_Built_Id.get(position);

						if (!build_year) {
							CheckAllFields();
						}
						build_year = false;
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
		spinner_ABOUT_Number_Of_Bedrooms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

						str_ABOUT_Bed_Rooms = Vars.ABOUT_Number_Of_Bedrooms_Id.get(spinner_ABOUT_Number_Of_Bedrooms.getSelectedItemPosition());
						if (!bedrooms) {
							CheckAllFields();
						}
						bedrooms = false;
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {}				
				});
		
		spinner_ABOUT_Interior_Floor_to_Ceiling_Height.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {				
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg0_0,int arg2, long arg3) {

						str_ABOUT_Interior = Vars.ABOUT_Interior_Floor_Id
								.get(spinner_ABOUT_Interior_Floor_to_Ceiling_Height.getSelectedItemPosition());

						if (!floor_ceiling) {
							CheckAllFields();
						}
						floor_ceiling = false;

					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}

				});

		spinner_ABOUT_Direction_Faced_By_Front_Of_House
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						str_ABOUT_Direction_Faced = Vars.ABOUT_Direction_Faced_Id
								.get(spinner_ABOUT_Direction_Faced_By_Front_Of_House
										.getSelectedItemPosition());

						if (!front_house) {
							CheckAllFields();
						}
						front_house = false;
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}

				});

		// This watcher has no populateUI check and relies on the air_leakage guard instead.
		// "30000" is marked as too large but still stored. An empty field gets the "Please Enter
		// Value" mark and keeps the earlier stored value. Text that does not parse, such as ".",
		// skips the check and is stored as typed.
		edt_ABOUT_Air_Leakage_Rate.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				String value= s.toString();
								
				if (!value.equals(""))	
					{	try {
						Double AirLeakageRate = Double.parseDouble(value);
				        if (AirLeakageRate > 25000){
				        	edt_ABOUT_Air_Leakage_Rate.setError("Field value must be smaller or equals than 25000");
				        }
						} catch (NumberFormatException e) {
						}
						str_ABOUT_Air_Leakage_Rate = edt_ABOUT_Air_Leakage_Rate.getText().toString();
										
					}
				else{
					edt_ABOUT_Air_Leakage_Rate.setError("Please Enter Value");
					}
				if (!air_leakage) {
					CheckAllFields();
				}
				air_leakage = false;
					
			}

			public void afterTextChanged(Editable s) {
				
			}
		});
		
		// Every change is stored, including an empty comment, and saved unless the commentsBool
		// guard from onResume is set.
		edt_ABOUT_Comments.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String comment= s.toString();
				str_ABOUT_Comments = comment;
				if (!commentsBool) {
					CheckAllFields();
				}
				commentsBool = false;

			}
			
			@Override
			public void afterTextChanged(Editable arg0) {
				
			}
		});

		populateUI = false;
		
		return view;
	}

	@Override
	public void onResume() {
		// All suppression flags are set before any view is touched, because programmatic changes
		// below fire listeners; a spinner flag is raised only when a selection callback will follow.
		populateUI = true;
		blowerBool = true;
		SealedBool = true;		
		assessment_type = true;
		commentsBool = true;
		square_feet = true;
		// A spinner with no selected view yet is treated as having a selection callback still to
		// come, so its guard is raised in advance.
		stories = spinner_ABOUT_Stories_Above_Ground_Level.getSelectedView() == null;
		build_year = spinner_ABOUT_Year_Built.getSelectedView() == null;
		bedrooms = spinner_ABOUT_Number_Of_Bedrooms.getSelectedView() == null;
		floor_ceiling = spinner_ABOUT_Interior_Floor_to_Ceiling_Height.getSelectedView() == null;
		front_house = spinner_ABOUT_Direction_Faced_By_Front_Of_House.getSelectedView() == null;
		air_leakage = true;
		((Inspection_Form) getActivity()).AccessFromLocalDb();
		if (Vars.CURRENT_ABOUT != null) {
			edt_ABOUT_External_Building_Id.setText(""+ Vars.CURRENT_ABOUT.getExternal_building_id());
			if (Vars.CURRENT_ORDER != null) {
				edt_ABOUT_Assessment_Date.setText(""+ Vars.CURRENT_ORDER.getIdate());
			}
			edt_ABOUT_Comments.setText(""+ Vars.CURRENT_ABOUT.getComments());
			edt_ABOUT_Conditioned_Floor_Area.setText(""+ Vars.CURRENT_ABOUT.getConditioned_floor_area());
			// A stored leakage rate of 0 is treated as no value and shown as an empty field; for
			// example, 1200 is shown as "1200" and 0 as "".
			str_ABOUT_Air_Leakage_Rate = String.valueOf(Vars.CURRENT_ABOUT.getEnvelope_leakage());
			
			if (str_ABOUT_Air_Leakage_Rate.equalsIgnoreCase("0")) {
				edt_ABOUT_Air_Leakage_Rate.setText("");
			} else 
				edt_ABOUT_Air_Leakage_Rate.setText(""+ Vars.CURRENT_ABOUT.getEnvelope_leakage());				
						
			// In edit mode the placeholder is kept. Otherwise the stored type's position is looked
			// up in the id list, and indexOf gives -1 when the stored type is not in that list.
			if(Completed_Insp_List.Edit){
				spinner_ABOUT_Assessment_Type.setSelection(0);
				}
				else{
				spinner_ABOUT_Assessment_Type.setSelection(Vars.ABOUT_Assessment_Type_Id.indexOf(""+ Vars.CURRENT_ABOUT.getAssessment_type()));
				}
				
			// Each guard is also raised when restoreSelection reports that the new position will
			// produce a selection callback, so that callback is swallowed instead of saving.
			build_year |= restoreSelection(spinner_ABOUT_Year_Built, Vars.ABOUT_Year_Built_Id
					.indexOf(""+ Vars.CURRENT_ABOUT.getYear_built()));
			bedrooms |= restoreSelection(spinner_ABOUT_Number_Of_Bedrooms,
					Vars.ABOUT_Number_Of_Bedrooms_Id
							.indexOf(""+ Vars.CURRENT_ABOUT.getNumber_bedrooms()));
			stories |= restoreSelection(spinner_ABOUT_Stories_Above_Ground_Level,
					Vars.ABOUT_Stories_Id
							.indexOf(""+ Vars.CURRENT_ABOUT.getNum_floor_above_grade()));
			floor_ceiling |= restoreSelection(spinner_ABOUT_Interior_Floor_to_Ceiling_Height,
					Vars.ABOUT_Interior_Floor_Id
							.indexOf(""+ Vars.CURRENT_ABOUT.getFloor_to_ceiling_height()));
			front_house |= restoreSelection(spinner_ABOUT_Direction_Faced_By_Front_Of_House,
					Vars.ABOUT_Direction_Faced_Id
							.indexOf(""+ Vars.CURRENT_ABOUT.getOrientation()));
			// setChecked fires the group listener, but populateUI makes it return early, so the
			// Yes-section visibility is set here directly. The No branch leaves visibility as it
			// is.
			if (Vars.CURRENT_ABOUT.getBlower_door_test() == 1) {
				radio_This_House_Yes.setChecked(true);
				linear_This_House_Yes.setVisibility(View.VISIBLE);
				blow_info.setVisibility(View.VISIBLE);
			} else {
				radio_This_House_No.setChecked(true);
			}
			if (Vars.CURRENT_ABOUT.getAir_sealing_present() == 1) {
				radio_Air_Sealed_Yes.setChecked(true);
			} else {
				radio_Air_Sealed_No.setChecked(true);
			}
		}
		// populateUI covers only the synchronous listener calls above. Spinner callbacks arrive
		// later, after layout, and are absorbed by the one-shot guards instead.
		populateUI = false;
		super.onResume();
	}

	// Selects the position and reports whether the spinner will fire a selection callback for it;
	// a position of -1 (a stored value not in the list) fires none.
	private boolean restoreSelection(Spinner spinner, int position) {
		// If the current position is 3, a target of 3 gives false (no change, no callback), -1
		// gives false, and 5 gives true.
		boolean changes = position >= 0 && spinner.getSelectedItemPosition() != position;
		spinner.setSelection(position);
		return changes;
	}

	@SuppressLint("NewApi")
	public void disableSoftKeyboard(EditText editText) {
		if (Build.VERSION.SDK_INT >= 11) {
			editText.setRawInputType(InputType.TYPE_CLASS_TEXT);
			editText.setTextIsSelectable(true);
		} else {
			editText.setRawInputType(InputType.TYPE_NULL);
			editText.setFocusable(true);
		}
	}

	/**
	 * The save path: first the order gets the date, year built, stories and square footage and is
	 * written, then the ABOUT record is rebuilt from the str_ fields and written, and after each
	 * write the host reloads from the database. Null or empty answers skip their setter, so ABOUT
	 * keeps whatever an earlier save put in those fields.
	 */
	private void CheckAllFields() {
		str_ABOUT_Conditioned_Floor = edt_ABOUT_Conditioned_Floor_Area
				.getText().toString();

		if (Vars.CURRENT_ORDER != null) {
			str_ABOUT_Assessment_Date = Vars.CURRENT_ORDER.getIdate();
			Vars.CURRENT_ORDER.setYearBuilt(Support
					.ConvertIntegerValue(str_ABOUT_Year_Built));
			Vars.CURRENT_ORDER.setNoOfStories(Support
					.ConvertIntegerValue(str_ABOUT_Stories));
			// The external building id saved on the record comes from the order through geGBRID,
			// not from the external-building-id field on screen.
			str_ABOUT_External_Building_Id = Vars.CURRENT_ORDER.geGBRID();
			if (str_ABOUT_Conditioned_Floor != null) {
				Vars.CURRENT_ORDER.setSquareFoot(Support
						.ConvertDoubleValue(str_ABOUT_Conditioned_Floor));
			}
			db.InsertUpdateOrder(Vars.CURRENT_ORDER);
			((Inspection_Form) getActivity()).AccessFromLocalDb();
		}

		// The assessment type is read from the spinner position on every save, so a placeholder
		// selection saves the id at position 0.
		str_ABOUT_Assessment_Type = Vars.ABOUT_Assessment_Type_Id
				.get(spinner_ABOUT_Assessment_Type.getSelectedItemPosition());

		// The radio answers are derived again from the buttons here, so they match the screen even
		// if a listener call was skipped.
		str_ABOUT_Blower_Door = radio_This_House_Yes.isChecked() ? "1" : "0";
		str_ABOUT_Air_Sealed = radio_Air_Sealed_Yes.isChecked() ? "1" : "0";

		ABOUT.setSRID(Vars.Current_This_Insp_SRID);
		ABOUT.setGUID(Vars.Current_This_Insp_GUID);
		ABOUT.setAssessment_type(str_ABOUT_Assessment_Type);
		ABOUT.setExternal_building_id(str_ABOUT_External_Building_Id);

		ABOUT.setAssessment_date(str_ABOUT_Assessment_Date);

		ABOUT.setComments(str_ABOUT_Comments);
		// An empty stored shape is saved as "town_house". If there is no current record, the shape
		// keeps whatever value ABOUT already holds.
		if(Vars.CURRENT_ABOUT != null){
			if(Vars.CURRENT_ABOUT.getShape().equals("")){
				ABOUT.setShape("town_house");
			}
			else{
			ABOUT.setShape(Vars.CURRENT_ABOUT.getShape());
			}
		}
		ABOUT.setTown_house_walls(Vars.TABACCESS_WALL_TOWNHOUSE_POSITION_TO_ABOUT_TOWN_HOUSE_WALL);
		if (str_ABOUT_Year_Built != null && !str_ABOUT_Year_Built.equalsIgnoreCase("")) {
			ABOUT.setYear_built(Support.ConvertIntegerValue(str_ABOUT_Year_Built));
		}
		if (str_ABOUT_Bed_Rooms != null && !str_ABOUT_Bed_Rooms.equalsIgnoreCase("")) {
			ABOUT.setNumber_bedrooms(Support.ConvertIntegerValue(str_ABOUT_Bed_Rooms));
		}
		if (str_ABOUT_Stories != null && !str_ABOUT_Stories.equalsIgnoreCase("")) {
			ABOUT.setNum_floor_above_grade(Support
					.ConvertIntegerValue(str_ABOUT_Stories));
		}
		if (str_ABOUT_Interior != null && !str_ABOUT_Interior.equalsIgnoreCase("")) {
			ABOUT.setFloor_to_ceiling_height(Support.ConvertIntegerValue(str_ABOUT_Interior));
		}
		
		// The order gets this text through a double conversion above, while the record gets an
		// integer conversion.
		if (str_ABOUT_Conditioned_Floor != null) {
			ABOUT.setConditioned_floor_area(Support
					.ConvertIntegerValue(str_ABOUT_Conditioned_Floor));
		}
				// Orientation is set even when no direction has been stored yet, unlike the
				// guarded fields around it.
				ABOUT.setOrientation(str_ABOUT_Direction_Faced);
		if (str_ABOUT_Blower_Door != null && !str_ABOUT_Blower_Door.equalsIgnoreCase("")) {
			ABOUT.setBlower_door_test(Support.ConvertIntegerValue(str_ABOUT_Blower_Door));
		}
		if (str_ABOUT_Air_Sealed != null && !str_ABOUT_Air_Sealed.equalsIgnoreCase("")) {
			ABOUT.setAir_sealing_present(Support
					.ConvertIntegerValue(str_ABOUT_Air_Sealed));
		}
		if (str_ABOUT_Air_Leakage_Rate != null && !str_ABOUT_Air_Leakage_Rate.equalsIgnoreCase("")) {
			ABOUT.setEnvelope_leakage(Support
					.ConvertIntegerValue(str_ABOUT_Air_Leakage_Rate));
		}
		// The created date is refreshed on every save, not only when the record is first written.
		ABOUT.setCreatedDate(Support.GetCreatedDate());

		// After the record is written, its status is checked by inspection GUID and the host
		// reloads, so other screens see the new values.
		db.InsertUpdateABOUT(ABOUT);
		db.CheckUpdateStatus(Vars.Current_This_Insp_GUID);
		((Inspection_Form) getActivity()).AccessFromLocalDb();
	}

	private ImageView img_Choose_Photo;
	/**
	 * Builds a popup anchored on the given view whose items pass photo or video upload to the host
	 * activity. Every item, known or not, is reported as handled.
	 */
	private void videoPopupMenu(ImageView img_Choose_Photo) {
		PopupMenu popmenu = new PopupMenu(getActivity(), img_Choose_Photo);
		popmenu.getMenuInflater().inflate(R.menu.video_menu, popmenu.getMenu());
		popmenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {
				case R.id.UploadImage:
					((Inspection_Form) getActivity()).Add_Photos();
					return true;
				case R.id.UploadVideo:
					((Inspection_Form) getActivity()).Add_Videos();
					return true;
				default:
					return true;
				}
			}
		});
		popmenu.show();
	}

	@Override
	public void onClick(View v) {
		getActivity().getCurrentFocus();
		// Each help icon opens Support.Show_Helper with a title and body text. The photo button
		// opens the host's own upload popup anchored on it.
		switch (v.getId()) {

		case R.id.img_Choose_Photo:

			((Inspection_Form) getActivity()).videoPopupMenu(img_Choose_Photo);
			break;

		case R.id.blow_info:

			Support.Show_Helper(
					getActivity(),
					"Air Leakage Rate",
					"If a blower door test was conducted enter the measured air leakage rate in cubic feet per minute at 50 Pascals pressure (CFM50), between 1 and 25000 (no commas). If this number is not available then the Blower Door test question should be changed to 'No'.\n");
			break;

		 
		 case R.id.img_ORDER_HELP_Interior:

			Support.Show_Helper(
					getActivity(),
					"Interior Floor-to-Ceiling Height",
					"Select the ceiling height in feet, rounded to the nearest foot. If different parts of the home have different ceiling heights, calculate the weighted average ceiling height based on floor areas (you can use the <b>Home Energy Score Assessor Calculator*</b> for this). For example, if 800 ft2 has 8 foot ceilings, 300 ft2 has 9 foot ceilings and 500 ft2 has 10 foot ceilings, then choose 9 feet from the drop down menu, given that 800*8+300*9+500*10/1600 = 8.8 ft. <br /><br />*The Home Energy Score Assessor Calculator is available to Assessors and is located on the Partner Portal.");
			break;

		 case R.id.img_ORDER_HELP_Direction:

			 Support.Show_Helper(
						getActivity(),
						"Front of House",
						"From the drop-down menu select the closest compass direction that the front of the house faces (the front of the house being the side with the main entrance).");
			break;
		case R.id.img_ORDER_HELP_Blower:

			Support.Show_Helper(getActivity(), "Was a Blower Door test conducted on this house","https://www5.eere.energy.gov/buildings/residential/hes_tool/user");

			break;
		case R.id.img_ORDER_HELP_Bedroom: 

			Support.Show_Helper(
					getActivity(),
					"Number of Bedrooms",
					"Select a number between 1 and 10. A bedroom is a room purposely built as such and defined as such by local ordinance.");
			break;

		case R.id.img_ORDER_HELP_Air_Sealed:

			Support.Show_Helper(
					getActivity(),
					"Has the House Been Air Sealed",
					"Answer 'No' unless specific efforts have been made to seal the majority of the air leaks (thermal bypasses) in the home.");
			break;
		}
	}

	/**
	 * The shared builder is reconfigured on each call and a new dialog replaces the field, so only
	 * the latest alert is held. OK simply dismisses it.
	 */
	public void ShowAlert(String message) {
		alertBuilder.setTitle("Alert");
		alertBuilder.setMessage(message);
		alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		alertDialog = alertBuilder.create();
		alertDialog.show();
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		((Inspection_Form) getActivity()).HideKeyBoard();
		return false;
	}						
	
	
	/**
	 * Deletes by the GUID stored in ABOUT, which is set only once CheckAllFields has run in this
	 * fragment.
	 */
	public void deleteModel(){
		db.DeleteAbout(ABOUT.getGUID());
	}

}
