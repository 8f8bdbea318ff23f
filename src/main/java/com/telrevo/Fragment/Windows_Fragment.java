/*
 * Shows and saves the window part of an inspection form: a window area for each of four sides
 * (front, back, right, left), and either one shared set of window characteristics or one set per
 * side. Each set is given either as pane count, frame material and glazing type from three
 * cascaded spinners, whose lists DBAdapter reloads into shared Vars lists, or as a typed U-factor
 * and solar heat gain coefficient, plus a solar yes/no. The widget handlers copy values into
 * string fields and call getDataForAll, which writes four window rows through InsertUpdateWindows,
 * with shared or per-side values according to the stored option row. onResume reloads the
 * activity's local data and calls getBackData to refill the widgets from Vars.CURRENT_WINDOWS,
 * while populateWindowUI and one-shot flags keep that refill from being saved back. The building
 * unit read from the first wall row decides which side sections are shown.
 */
package com.telrevo.Fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.Inspection_Form;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.Pojo_Form_InputOption;
import com.telrevo.Pojo_Classes.Pojo_Form_Windows;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

/**
 * Acts as its own click listener for the help icons and the photo icon, and as the touch listener
 * of all fifteen spinners, so onClick and onTouch switch on or apply to every registered view.
 */
public class Windows_Fragment extends Fragment implements View.OnClickListener,
		View.OnTouchListener {

	/**
	 * Paired panels for each block (ALL and the four sides). The specification radio handlers and
	 * getBackData show one panel of a pair and hide the other. The "Yes" panel goes with a known
	 * U-factor and gain coefficient; the "No" panel goes with the spinner choices.
	 */
	private LinearLayout linear_Specifications_BACK_No,
			linear_Specifications_BACK_Yes, linear_Specifications_LEFT_No,
			linear_Specifications_LEFT_Yes, linear_Specifications_RIGHT_No,
			linear_Specifications_RIGHT_Yes, linear_Specifications_FRONT_No,
			linear_Specifications_FRONT_Yes, linear_Specifications_ALL_No,
			linear_Specifications_ALL_Yes;
	/**
	 * Yes/No buttons of the five specification groups. getBackData checks them directly from saved
	 * rows, and getDataForAll reads radio_Specifications_ALL_Yes to derive the shared flag.
	 */
	private RadioButton radio_Specifications_BACK_No,
			radio_Specifications_BACK_Yes, radio_Specifications_FRONT_No,
			radio_Specifications_FRONT_Yes, radio_Specifications_LEFT_No,
			radio_Specifications_LEFT_Yes, radio_Specifications_RIGHT_No,
			radio_Specifications_RIGHT_Yes, radio_Specifications_ALL_No,
			radio_Specifications_ALL_Yes;
	/**
	 * Specification groups. getWindowOption reads their checked ids to derive the per-side "1"/"0"
	 * flags, so the checked button, not only the handler's string, decides what is saved.
	 */
	private RadioGroup radioGroup_WINDOWS_Actual_Window_Specifications_BACK,
			radioGroup_WINDOWS_Actual_Window_Specifications_FRONT,
			radioGroup_WINDOWS_Actual_Window_Specifications_LEFT,
			radioGroup_WINDOWS_Actual_Window_Specifications_RIGHT,
			radioGroup_WINDOWS_Actual_Window_Specifications_ALL;

	/**
	 * Outer containers of the four sides. Their visibility is set once in onCreateView from the
	 * unit: a side hidden here stays hidden even when showByUnit later shows its inner type block.
	 */
	LinearLayout frontLayout, backLayout, leftLayout, rightLayout;
	/**
	 * Type blocks. linear_WINDOWS_Type_ALL holds the shared choices shown when every side is the
	 * same. The four side blocks are shown by showByUnit or getDatashowByUnit when the sides
	 * differ.
	 */
	private LinearLayout linear_WINDOWS_Type_ALL, linear_WINDOWS_Type_FRONT,
			linear_WINDOWS_Type_BACK, linear_WINDOWS_Type_RIGHT,
			linear_WINDOWS_Type_LEFT;
	/**
	 * Area fields feed str_Area_*. The U-factor and gain fields feed the matching str_ fields
	 * through the text watchers, and getWindowOption reads the per-side ones again just before a
	 * save.
	 */
	private EditText edt_WINDOWS_Windows_Area_Front,
			edt_WINDOWS_Windows_Area_Back, edt_WINDOWS_Windows_Area_Right,
			edt_WINDOWS_Windows_Area_Left, edt_WINDOWS_U_Factor_ALL,
			edt_WINDOWS_Gain_Coefficient_ALL, edt_WINDOWS_U_Factor_FRONT,
			edt_WINDOWS_Gain_Coefficient_FRONT, edt_WINDOWS_U_Factor_BACK,
			edt_WINDOWS_Gain_Coefficient_BACK, edt_WINDOWS_U_Factor_LEFT,
			edt_WINDOWS_Gain_Coefficient_LEFT, edt_WINDOWS_U_Factor_RIGHT,
			edt_WINDOWS_Gain_Coefficient_RIGHT;

	/**
	 * Three cascaded spinners per block: panes filters the frame-material list, and panes plus
	 * frame material filter the glazing list. The selected position indexes the matching Vars *_Id
	 * list to get the stored id.
	 */
	private Spinner spinner_WINDOWS_Glazing_Type_ALL,
			spinner_WINDOWS_Panes_ALL, spinner_WINDOWS_Frame_Material_ALL,

			spinner_WINDOWS_Panes_FRONT, spinner_WINDOWS_Frame_Material_FRONT,
			spinner_WINDOWS_Glazing_Type_FRONT, spinner_WINDOWS_Panes_BACK,
			spinner_WINDOWS_Frame_Material_BACK, spinner_WINDOWS_Glazing_Type_BACK,
			spinner_WINDOWS_Panes_RIGHT, spinner_WINDOWS_Frame_Material_RIGHT,
			spinner_WINDOWS_Glazing_Type_RIGHT, spinner_WINDOWS_Panes_LEFT,
			spinner_WINDOWS_Frame_Material_LEFT,
			spinner_WINDOWS_Glazing_Type_LEFT;

	// Panes Adapter
	private ArrayAdapter<String> WINDOWS_Panes_ALL_Adapter, WINDOWS_Panes_BACK_Adapter,
			WINDOWS_Panes_FRONT_Adapter, WINDOWS_Panes_RIGHT_Adapter,
			WINDOWS_Panes_LEFT_Adapter;
	// Frame Material Adapter
	private ArrayAdapter<String> WINDOWS_Frame_Material_ALL_Adapter,
			WINDOWS_Frame_Material_BACK_Adapter,
			WINDOWS_Frame_Material_FRONT_Adapter,
			WINDOWS_Frame_Material_RIGHT_Adapter,
			WINDOWS_Frame_Material_LEFT_Adapter;
	// Glazing Type
	private ArrayAdapter<String> WINDOWS_Glazing_Type_ALL_Adapter,
			WINDOWS_Glazing_Type_BACK_Adapter,
			WINDOWS_Glazing_Type_FRONT_Adapter,
			WINDOWS_Glazing_Type_RIGHT_Adapter,
			WINDOWS_Glazing_Type_LEFT_Adapter;

	/**
	 * Spinner positions that getBackData finds for saved ids. A non-zero value tells the parent
	 * spinner's handler to keep the lists getBackData loaded and select this position instead of
	 * reloading. The handler then resets it to 0. Example: frame id found at position 3, so
	 * LC_Frame_Material_FRONT = 3; when the front panes event fires, the frame spinner goes to 3
	 * with no reload, and the next user pick reloads as usual.
	 */
	private int LC_Panes_ALL = 0, LC_Frame_Material_ALL = 0,
			LC_Glazing_Type_ALL = 0;
	private int LC_Panes_FRONT = 0, LC_Frame_Material_FRONT = 0,
			LC_Glazing_Type_FRONT = 0;
	private int LC_Panes_BACK = 0, LC_Frame_Material_BACK = 0,
			LC_Glazing_Type_BACK = 0;
	private int LC_Panes_RIGHT = 0, LC_Frame_Material_RIGHT = 0,
			LC_Glazing_Type_RIGHT = 0;
	private int LC_Panes_LEFT = 0, LC_Frame_Material_LEFT = 0,
			LC_Glazing_Type_LEFT = 0;

	/**
	 * Answers whether all sides share one window type. Its handler records "1" or "0" in
	 * str_Same_Side and saves that into the option row through updateOption.
	 */
	private RadioGroup radioGroup_WINDOWS_Are_The_Window_Types_The_Same_On_All_Sides;

	/**
	 * Yes/No buttons of the same-side group and of the five solar groups (ALL, F, B, L, R).
	 * getBackData checks them from saved rows while populateWindowUI blocks their handlers.
	 */
	private RadioButton radio_The_Window_Type_Yes, radio_The_Window_Type_No,
			radio_The_Window_Solar_Yes, radio_The_Window_Solar_No,
			radio_The_Window_FSolar_Yes, radio_The_Window_FSolar_No,
			radio_The_Window_BSolar_Yes, radio_The_Window_BSolar_No,
			radio_The_Window_LSolar_Yes, radio_The_Window_LSolar_No,
			radio_The_Window_RSolar_Yes, radio_The_Window_RSolar_No;

	/**
	 * Current form values as strings, read by getDataForAll when it builds the rows. Ids come from
	 * the Vars *_Id lists, and flags are "1" or "0". An empty U-factor or gain value is saved as
	 * "0".
	 */
	private String str_Area_Front = "", str_Area_Back = "",
			str_Area_Right = "", str_Area_Left = "", str_Same_Side = "",
			str_Specifications_ALL = "", str_U_Factor_ALL = "",
			str_Gain_Coefficient_ALL = "";
	private String str_Panes_ALL = "", str_Frame_Material_ALL = "",
			str_Glazing_Type_ALL = "";
	private String str_Specifications_FRONT = "", str_U_Factor_FRONT = "",
			str_Gain_Coefficient_FRONT = "";
	private String str_Panes_FRONT = "", str_Frame_Material_FRONT = "",
			str_Glazing_Type_FRONT = "";
	private String str_Specifications_BACK = "", str_U_Factor_BACK = "",
			str_Gain_Coefficient_BACK = "";
	private String str_Panes_BACK = "", str_Frame_Material_BACK = "",
			str_Glazing_Type_BACK = "";
	private String str_Specifications_RIGHT = "", str_U_Factor_RIGHT = "",
			str_Gain_Coefficient_RIGHT = "";
	private String str_Panes_RIGHT = "", str_Frame_Material_RIGHT = "",
			str_Glazing_Type_RIGHT = "";
	private String str_Specifications_LEFT = "", str_U_Factor_LEFT = "",
			str_Gain_Coefficient_LEFT = "";
	private String str_Panes_LEFT = "", str_Frame_Material_LEFT = "",
			str_Glazing_Type_LEFT = "";

	/**
	 * "1" or "0" per block, set by the solar radio handlers. getDataForAll recomputes
	 * str_Solar_ALL from the radio button itself before every save.
	 */
	private String str_Solar_ALL, str_Solar_FRONT, str_Solar_BACK,
			str_Solar_RIGHT, str_Solar_LEFT;

	/**
	 * Solar groups: one for the shared block and one per side. Their handlers record "1"/"0" and
	 * save right away.
	 */
	private RadioGroup radioGroup_WINDOWS_Solar_Screen,
			radioGroup_WINDOWS_FSolar_Screen, radioGroup_WINDOWS_BSolar_Screen,
			radioGroup_WINDOWS_RSolar_Screen, radioGroup_WINDOWS_LSolar_Screen;

	/**
	 * Either "custom" (actual specifications known) or "code", derived from the matching
	 * specification flag. The U-factor and gain watchers range-check input only while their
	 * block's method is "custom". window_method is set only in the shared branch of getDataForAll.
	 */
	private String window_method = "", window_method_LEFT = "",
			window_method_RIGHT = "", window_method_BACK = "",
			window_method_FRONT = "";
	/**
	 * One-shot flags. getBackData sets all of them to true, so the first text or selection event
	 * each widget fires while being refilled skips the save. The handler then clears the flag, so
	 * the next event saves as usual. onResume clears the text flags after the refill, and a touch
	 * on a spinner clears the spinner flags, for widgets the refill fired no event on.
	 */
	private boolean frontBool = false, leftBool = false, rightBool = false,
			backBool = false;
	private boolean U_Factor_ALL_Bool = false, U_Factor_FRONT_Bool = false,
			U_Factor_BACK_Bool = false, U_Factor_RIGHT_Bool = false,
			U_Factor_LEFT_Bool = false, Gain_Coefficient_ALL_Bool = false,
			Gain_Coefficient_FRONT_Bool = false,
			Gain_Coefficient_BACK_Bool = false,
			Gain_Coefficient_RIGHT_Bool = false,
			Gain_Coefficient_LEFT_Bool = false, str_Panes_ALL_Bool = false,
			Frame_Material_ALL_Bool = false, Glazing_Type_ALL_Bool = false,
			Panes_FRONT_Bool = false, Frame_Material_FRONT_Bool = false,
			Glazing_Type_FRONT_Bool = false, Panes_BACK_Bool = false,
			Frame_Material_BACK_Bool = false, Glazing_Type_BACK_Bool = false,
			Panes_RIGHT_Bool = false, Frame_Material_RIGHT_Bool = false,
			Glazing_Type_RIGHT_Bool = false, Panes_LEFT_Bool = false,
			Frame_Material_LEFT_Bool = false, Glazing_Type_LEFT_Bool = false,
			all_SpecificationBool = false;
	/**
	 * True while getBackData refills the widgets. The radio handlers, and the text watchers that
	 * test it, return early so the refill does not save. onResume sets it back to false after the
	 * refill.
	 */
	public boolean populateWindowUI = false;
	/**
	 * Created in onCreateView. It loads the spinner lists into Vars and writes option and window
	 * rows.
	 */
	private DBAdapter db;
	/**
	 * Both captured once in onCreateView. Createddate is passed to every window row saved
	 * afterwards.
	 */
	private String GUID, Createddate;

	/**
	 * Building unit: "-Select-", "Middle", "Right" or "Left" are handled. If empty, onCreateView
	 * takes it from the first wall row, and the visibility methods branch on it.
	 */
	public String getUnit = "";
	/**
	 * Help icons, one per field kind and block. onClick maps the five icons of each kind to the
	 * same help text.
	 */
	ImageView img_WINDOWS_HELP_Specification_ALL, img_WINDOWS_HELP_U_FACTOR_ALL,
			img_WINDOWS_HELP_Coefficient_ALL,
			img_WINDOWS_HELP_Specification_FRONT,
			img_WINDOWS_HELP_U_FACTOR_FRONT,
			img_WINDOWS_HELP_Coefficient_FRONT,
			img_WINDOWS_HELP_Specification_BACK, img_WINDOWS_HELP_U_FACTOR_BACK,
			img_WINDOWS_HELP_Coefficient_BACK,
			img_WINDOWS_HELP_Specification_RIGHT,
			img_WINDOWS_HELP_U_FACTOR_RIGHT,
			img_WINDOWS_HELP_Coefficient_RIGHT,
			img_WINDOWS_HELP_Specification_LEFT,
			img_WINDOWS_HELP_U_FACTOR_LEFT,
			img_WINDOWS_HELP_Coefficient_LEFT;

	/**
	 * Opens the activity's video/photo popup menu through onClick.
	 */
	private ImageView img_Choose_Photo;

	/**
	 * Replaced by a new dialog on each ShowAlert call, so only the latest one is kept.
	 */
	private AlertDialog alertDialog;
	private AlertDialog.Builder alertBuilder;

	/**
	 * The row most recently built by InsertUpdateWindows. deleteModel reads its GUID, so at least
	 * one save has to have run before deleteModel is called.
	 */
	Pojo_Form_Windows windows;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Binds every widget, loads the spinner lists and attaches adapters, then installs all
	 * listeners before the default radio checks at the end, so those checks reach the handlers
	 * while populateWindowUI is still false. Widgets are filled from saved data later, in
	 * onResume.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.new_windows_frag, container, false);

		// A placeholder dialog. ShowAlert builds and shows a new one from alertBuilder each time.
		alertDialog = new AlertDialog.Builder(getActivity()).create();
		alertDialog.setTitle("Alert");
		alertBuilder = new AlertDialog.Builder(getActivity());
		// The database adapter is given the app's private files directory path.
		db = new DBAdapter(getActivity(), getActivity().getFilesDir()
				.getAbsolutePath());

		// Outer per-side sections, used by the unit check further down in this method.
		frontLayout = (LinearLayout) v.findViewById(R.id.frontLayout);
		backLayout = (LinearLayout) v.findViewById(R.id.backLayout);
		rightLayout = (LinearLayout) v.findViewById(R.id.rightLayout);
		leftLayout = (LinearLayout) v.findViewById(R.id.leftLayout);

		// Common
		edt_WINDOWS_Windows_Area_Front = (EditText) v
				.findViewById(R.id.edt_WINDOWS_Windows_Area_Front);
		edt_WINDOWS_Windows_Area_Back = (EditText) v
				.findViewById(R.id.edt_WINDOWS_Windows_Area_Back);
		edt_WINDOWS_Windows_Area_Right = (EditText) v
				.findViewById(R.id.edt_WINDOWS_Windows_Area_Right);
		edt_WINDOWS_Windows_Area_Left = (EditText) v
				.findViewById(R.id.edt_WINDOWS_Windows_Area_Left);
		// The same-side radio group and its buttons. The handler for this group is installed
		// further down.
		radioGroup_WINDOWS_Are_The_Window_Types_The_Same_On_All_Sides = (RadioGroup) v
				.findViewById(R.id.radioGroup_WINDOWS_Are_The_Window_Types_The_Same_On_All_Sides);
		radio_The_Window_Type_Yes = (RadioButton) v
				.findViewById(R.id.radio_The_Window_Type_Yes);
		radio_The_Window_Type_No = (RadioButton) v
				.findViewById(R.id.radio_The_Window_Type_No);

		// Linear
		linear_WINDOWS_Type_ALL = (LinearLayout) v
				.findViewById(R.id.linear_WINDOWS_Type_ALL);
		radioGroup_WINDOWS_Actual_Window_Specifications_ALL = (RadioGroup) v
				.findViewById(R.id.radioGroup_WINDOWS_Actual_Window_Specifications_ALL);
		radioGroup_WINDOWS_Solar_Screen = (RadioGroup) v
				.findViewById(R.id.radioGroup_WINDOWS_Solar_Screen);

		radio_Specifications_ALL_Yes = (RadioButton) v
				.findViewById(R.id.radio_Specifications_ALL_Yes);
		radio_Specifications_ALL_No = (RadioButton) v
				.findViewById(R.id.radio_Specifications_ALL_No);

		radio_Specifications_ALL_Yes = (RadioButton) v
				.findViewById(R.id.radio_Specifications_ALL_Yes);

		// Shared solar buttons. getDataForAll derives str_Solar_ALL from
		// radio_The_Window_Solar_Yes on every save.
		radio_The_Window_Solar_Yes = (RadioButton) v
				.findViewById(R.id.radio_The_Window_Solar_Yes);
		radio_The_Window_Solar_No = (RadioButton) v
				.findViewById(R.id.radio_The_Window_Solar_No);

		// Shared U-factor and gain fields. Their watchers range-check against window_method.
		edt_WINDOWS_U_Factor_ALL = (EditText) v
				.findViewById(R.id.edt_WINDOWS_U_Factor_ALL);
		edt_WINDOWS_Gain_Coefficient_ALL = (EditText) v
				.findViewById(R.id.edt_WINDOWS_Gain_Coefficient_ALL);
		linear_Specifications_ALL_Yes = (LinearLayout) v
				.findViewById(R.id.linear_Specifications_ALL_Yes);
		linear_Specifications_ALL_No = (LinearLayout) v
				.findViewById(R.id.linear_Specifications_ALL_No);
		// Panes
		spinner_WINDOWS_Panes_ALL = (Spinner) v
				.findViewById(R.id.spinner_WINDOWS_Panes_ALL);
		// Frame Material
		spinner_WINDOWS_Frame_Material_ALL = (Spinner) v
				.findViewById(R.id.spinner_WINDOWS_Frame_Material_ALL);
		// Glazing Type
		spinner_WINDOWS_Glazing_Type_ALL = (Spinner) v
				.findViewById(R.id.spinner_WINDOWS_Glazing_Type_ALL);

		// Front-side widgets; the back, right and left blocks below repeat the same set of
		// lookups.
		linear_WINDOWS_Type_FRONT = (LinearLayout) v
				.findViewById(R.id.linear_WINDOWS_Type_FRONT);
		radioGroup_WINDOWS_Actual_Window_Specifications_FRONT = (RadioGroup) v
				.findViewById(R.id.radioGroup_WINDOWS_Actual_Window_Specifications_FRONT);
		radioGroup_WINDOWS_FSolar_Screen = (RadioGroup) v
				.findViewById(R.id.radioGroup_WINDOWS_FSolar_Screen);
		radio_Specifications_FRONT_Yes = (RadioButton) v
				.findViewById(R.id.radio_Specifications_FRONT_Yes);
		radio_Specifications_FRONT_No = (RadioButton) v
				.findViewById(R.id.radio_Specifications_FRONT_No);
		radio_The_Window_FSolar_Yes = (RadioButton) v
				.findViewById(R.id.radio_The_Window_FSolar_Yes);
		radio_The_Window_FSolar_No = (RadioButton) v
				.findViewById(R.id.radio_The_Window_FSolar_No);
		linear_Specifications_FRONT_Yes = (LinearLayout) v
				.findViewById(R.id.linear_Specifications_FRONT_Yes);
		edt_WINDOWS_U_Factor_FRONT = (EditText) v
				.findViewById(R.id.edt_WINDOWS_U_Factor_FRONT);
		edt_WINDOWS_Gain_Coefficient_FRONT = (EditText) v
				.findViewById(R.id.edt_WINDOWS_Gain_Coefficient_FRONT);
		linear_Specifications_FRONT_No = (LinearLayout) v
				.findViewById(R.id.linear_Specifications_FRONT_No);
		// Panes
		spinner_WINDOWS_Panes_FRONT = (Spinner) v
				.findViewById(R.id.spinner_WINDOWS_Panes_FRONT);
		// Frame Material
		spinner_WINDOWS_Frame_Material_FRONT = (Spinner) v
				.findViewById(R.id.spinner_WINDOWS_Frame_Material_FRONT);
		// Glazing Type
		spinner_WINDOWS_Glazing_Type_FRONT = (Spinner) v
				.findViewById(R.id.spinner_WINDOWS_Glazing_Type_FRONT);

		linear_WINDOWS_Type_BACK = (LinearLayout) v
				.findViewById(R.id.linear_WINDOWS_Type_BACK);
		radioGroup_WINDOWS_Actual_Window_Specifications_BACK = (RadioGroup) v
				.findViewById(R.id.radioGroup_WINDOWS_Actual_Window_Specifications_BACK);
		radioGroup_WINDOWS_BSolar_Screen = (RadioGroup) v
				.findViewById(R.id.radioGroup_WINDOWS_BSolar_Screen);
		radio_Specifications_BACK_Yes = (RadioButton) v
				.findViewById(R.id.radio_Specifications_BACK_Yes);
		radio_Specifications_BACK_No = (RadioButton) v
				.findViewById(R.id.radio_Specifications_BACK_No);
		radio_The_Window_BSolar_Yes = (RadioButton) v
				.findViewById(R.id.radio_The_Window_BSolar_Yes);
		radio_The_Window_BSolar_No = (RadioButton) v
				.findViewById(R.id.radio_The_Window_BSolar_No);
		linear_Specifications_BACK_Yes = (LinearLayout) v
				.findViewById(R.id.linear_Specifications_BACK_Yes);
		edt_WINDOWS_U_Factor_BACK = (EditText) v
				.findViewById(R.id.edt_WINDOWS_U_Factor_BACK);
		edt_WINDOWS_Gain_Coefficient_BACK = (EditText) v
				.findViewById(R.id.edt_WINDOWS_Gain_Coefficient_BACK);
		linear_Specifications_BACK_No = (LinearLayout) v
				.findViewById(R.id.linear_Specifications_BACK_No);
		// Panes
		spinner_WINDOWS_Panes_BACK = (Spinner) v
				.findViewById(R.id.spinner_WINDOWS_Panes_BACK);
		// Frame Material
		spinner_WINDOWS_Frame_Material_BACK = (Spinner) v
				.findViewById(R.id.spinner_WINDOWS_Frame_Material_BACK);
		// Glazing Type
		spinner_WINDOWS_Glazing_Type_BACK = (Spinner) v
				.findViewById(R.id.spinner_WINDOWS_Glazing_Type_BACK);

		linear_WINDOWS_Type_RIGHT = (LinearLayout) v
				.findViewById(R.id.linear_WINDOWS_Type_RIGHT);
		radioGroup_WINDOWS_Actual_Window_Specifications_RIGHT = (RadioGroup) v
				.findViewById(R.id.radioGroup_WINDOWS_Actual_Window_Specifications_RIGHT);
		radioGroup_WINDOWS_RSolar_Screen = (RadioGroup) v
				.findViewById(R.id.radioGroup_WINDOWS_RSolar_Screen);
		radio_Specifications_RIGHT_Yes = (RadioButton) v
				.findViewById(R.id.radio_Specifications_RIGHT_Yes);
		radio_Specifications_RIGHT_No = (RadioButton) v
				.findViewById(R.id.radio_Specifications_RIGHT_No);
		radio_The_Window_RSolar_Yes = (RadioButton) v
				.findViewById(R.id.radio_The_Window_RSolar_Yes);
		radio_The_Window_RSolar_No = (RadioButton) v
				.findViewById(R.id.radio_The_Window_RSolar_No);
		linear_Specifications_RIGHT_Yes = (LinearLayout) v
				.findViewById(R.id.linear_Specifications_RIGHT_Yes);
		edt_WINDOWS_U_Factor_RIGHT = (EditText) v
				.findViewById(R.id.edt_WINDOWS_U_Factor_RIGHT);
		edt_WINDOWS_Gain_Coefficient_RIGHT = (EditText) v
				.findViewById(R.id.edt_WINDOWS_Gain_Coefficient_RIGHT);
		linear_Specifications_RIGHT_No = (LinearLayout) v
				.findViewById(R.id.linear_Specifications_RIGHT_No);
		// Panes
		spinner_WINDOWS_Panes_RIGHT = (Spinner) v
				.findViewById(R.id.spinner_WINDOWS_Panes_RIGHT);
		// Frame Material
		spinner_WINDOWS_Frame_Material_RIGHT = (Spinner) v
				.findViewById(R.id.spinner_WINDOWS_Frame_Material_RIGHT);
		// Glazing Type
		spinner_WINDOWS_Glazing_Type_RIGHT = (Spinner) v
				.findViewById(R.id.spinner_WINDOWS_Glazing_Type_RIGHT);

		linear_WINDOWS_Type_LEFT = (LinearLayout) v
				.findViewById(R.id.linear_WINDOWS_Type_LEFT);
		radioGroup_WINDOWS_Actual_Window_Specifications_LEFT = (RadioGroup) v
				.findViewById(R.id.radioGroup_WINDOWS_Actual_Window_Specifications_LEFT);
		radioGroup_WINDOWS_LSolar_Screen = (RadioGroup) v
				.findViewById(R.id.radioGroup_WINDOWS_LSolar_Screen);
		radio_Specifications_LEFT_Yes = (RadioButton) v
				.findViewById(R.id.radio_Specifications_LEFT_Yes);
		radio_The_Window_LSolar_Yes = (RadioButton) v
				.findViewById(R.id.radio_The_Window_LSolar_Yes);
		radio_The_Window_LSolar_No = (RadioButton) v
				.findViewById(R.id.radio_The_Window_LSolar_No);
		radio_Specifications_LEFT_No = (RadioButton) v
				.findViewById(R.id.radio_Specifications_LEFT_No);
		linear_Specifications_LEFT_Yes = (LinearLayout) v
				.findViewById(R.id.linear_Specifications_LEFT_Yes);
		edt_WINDOWS_U_Factor_LEFT = (EditText) v
				.findViewById(R.id.edt_WINDOWS_U_Factor_LEFT);
		edt_WINDOWS_Gain_Coefficient_LEFT = (EditText) v
				.findViewById(R.id.edt_WINDOWS_Gain_Coefficient_LEFT);
		linear_Specifications_LEFT_No = (LinearLayout) v
				.findViewById(R.id.linear_Specifications_LEFT_No);
		// Panes
		spinner_WINDOWS_Panes_LEFT = (Spinner) v
				.findViewById(R.id.spinner_WINDOWS_Panes_LEFT);
		// Frame Material
		spinner_WINDOWS_Frame_Material_LEFT = (Spinner) v
				.findViewById(R.id.spinner_WINDOWS_Frame_Material_LEFT);
		// Glazing Type
		spinner_WINDOWS_Glazing_Type_LEFT = (Spinner) v
				.findViewById(R.id.spinner_WINDOWS_Glazing_Type_LEFT);

		// Help icons; all fifteen get this fragment as click listener just below.
		img_WINDOWS_HELP_Specification_ALL = (ImageView) v
				.findViewById(R.id.img_WINDOWS_HELP_Specification_ALL);
		img_WINDOWS_HELP_U_FACTOR_ALL = (ImageView) v
				.findViewById(R.id.img_WINDOWS_HELP_U_FACTOR_ALL);
		img_WINDOWS_HELP_Coefficient_ALL = (ImageView) v
				.findViewById(R.id.img_WINDOWS_HELP_Coefficient_ALL);
		img_WINDOWS_HELP_Specification_FRONT = (ImageView) v
				.findViewById(R.id.img_WINDOWS_HELP_Specification_FRONT);
		img_WINDOWS_HELP_U_FACTOR_FRONT = (ImageView) v
				.findViewById(R.id.img_WINDOWS_HELP_U_FACTOR_FRONT);
		img_WINDOWS_HELP_Coefficient_FRONT = (ImageView) v
				.findViewById(R.id.img_WINDOWS_HELP_Coefficient_FRONT);
		img_WINDOWS_HELP_Specification_BACK = (ImageView) v
				.findViewById(R.id.img_WINDOWS_HELP_Specification_BACK);
		img_WINDOWS_HELP_U_FACTOR_BACK = (ImageView) v
				.findViewById(R.id.img_WINDOWS_HELP_U_FACTOR_BACK);
		img_WINDOWS_HELP_Coefficient_BACK = (ImageView) v
				.findViewById(R.id.img_WINDOWS_HELP_Coefficient_BACK);
		img_WINDOWS_HELP_Specification_RIGHT = (ImageView) v
				.findViewById(R.id.img_WINDOWS_HELP_Specification_RIGHT);
		img_WINDOWS_HELP_U_FACTOR_RIGHT = (ImageView) v
				.findViewById(R.id.img_WINDOWS_HELP_U_FACTOR_RIGHT);
		img_WINDOWS_HELP_Coefficient_RIGHT = (ImageView) v
				.findViewById(R.id.img_WINDOWS_HELP_Coefficient_RIGHT);
		img_WINDOWS_HELP_Specification_LEFT = (ImageView) v
				.findViewById(R.id.img_WINDOWS_HELP_Specification_LEFT);
		img_WINDOWS_HELP_U_FACTOR_LEFT = (ImageView) v
				.findViewById(R.id.img_WINDOWS_HELP_U_FACTOR_LEFT);
		img_WINDOWS_HELP_Coefficient_LEFT = (ImageView) v
				.findViewById(R.id.img_WINDOWS_HELP_Coefficient_LEFT);

		img_WINDOWS_HELP_Specification_ALL.setOnClickListener(this);
		img_WINDOWS_HELP_U_FACTOR_ALL.setOnClickListener(this);
		img_WINDOWS_HELP_Coefficient_ALL.setOnClickListener(this);
		img_WINDOWS_HELP_Specification_FRONT.setOnClickListener(this);
		img_WINDOWS_HELP_U_FACTOR_FRONT.setOnClickListener(this);
		img_WINDOWS_HELP_Coefficient_FRONT.setOnClickListener(this);
		img_WINDOWS_HELP_Specification_BACK.setOnClickListener(this);
		img_WINDOWS_HELP_U_FACTOR_BACK.setOnClickListener(this);
		img_WINDOWS_HELP_Coefficient_BACK.setOnClickListener(this);
		img_WINDOWS_HELP_Specification_RIGHT.setOnClickListener(this);
		img_WINDOWS_HELP_U_FACTOR_RIGHT.setOnClickListener(this);
		img_WINDOWS_HELP_Coefficient_RIGHT.setOnClickListener(this);
		img_WINDOWS_HELP_Specification_LEFT.setOnClickListener(this);
		img_WINDOWS_HELP_U_FACTOR_LEFT.setOnClickListener(this);
		img_WINDOWS_HELP_Coefficient_LEFT.setOnClickListener(this);

		// The photo icon shares onClick with the help icons.
		img_Choose_Photo = (ImageView) v.findViewById(R.id.img_Choose_Photo);
		img_Choose_Photo.setOnClickListener(this);

		// The inspection being edited. Only read here; each row's GUID is set from
		// Vars.Current_This_Insp_GUID at save time.
		GUID = Vars.Current_This_Insp_GUID;
		// One creation date for this view. Every row saved while the view exists carries this
		// value.
		Createddate = Support.GetCreatedDate();

		// Access data at page Load
		db.Access_WINDOWS_Panes_List("");
		// The frame-material and glazing lists are first loaded with empty ids and no side. The
		// spinner handlers later reload them with the chosen panes and frame ids and a side tag
		// such as "FRONT".
		db.Access_WINDOWS_Frame_Material_List("", "");
		db.Access_WINDOWS_Glazing_Type_List("", "", "");

		// Each adapter displays a Vars name list, and the parallel Vars *_Id list at the same
		// index gives the id that is stored. An ArrayAdapter built on a List shows that list
		// object, so notifyDataSetChanged after a db reload only shows changes made inside that
		// same list.
		WINDOWS_Panes_ALL_Adapter = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_item,
				Vars.WINDOWS_Panes_ALL_Name);
		// Drop down layout style - list view with radio button
		WINDOWS_Panes_ALL_Adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		spinner_WINDOWS_Panes_ALL.setAdapter(WINDOWS_Panes_ALL_Adapter);
		WINDOWS_Frame_Material_ALL_Adapter = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item,
				Vars.WINDOWS_Frame_Material_ALL_Name);
		// Drop down layout style - list view with radio button
		WINDOWS_Frame_Material_ALL_Adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		spinner_WINDOWS_Frame_Material_ALL
				.setAdapter(WINDOWS_Frame_Material_ALL_Adapter);
		WINDOWS_Glazing_Type_ALL_Adapter = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item,
				Vars.WINDOWS_Glazing_Type_ALL_Name);
		// Drop down layout style - list view with radio button
		WINDOWS_Glazing_Type_ALL_Adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		spinner_WINDOWS_Glazing_Type_ALL
				.setAdapter(WINDOWS_Glazing_Type_ALL_Adapter);

		WINDOWS_Panes_FRONT_Adapter = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_item,
				Vars.WINDOWS_Panes_FRONT_Name);
		// Drop down layout style - list view with radio button
		WINDOWS_Panes_FRONT_Adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		spinner_WINDOWS_Panes_FRONT.setAdapter(WINDOWS_Panes_FRONT_Adapter);
		WINDOWS_Frame_Material_FRONT_Adapter = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item,
				Vars.WINDOWS_Frame_Material_FRONT_Name);
		// Drop down layout style - list view with radio button
		WINDOWS_Frame_Material_FRONT_Adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		spinner_WINDOWS_Frame_Material_FRONT
				.setAdapter(WINDOWS_Frame_Material_FRONT_Adapter);
		WINDOWS_Glazing_Type_FRONT_Adapter = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item,
				Vars.WINDOWS_Glazing_Type_FRONT_Name);
		// Drop down layout style - list view with radio button
		WINDOWS_Glazing_Type_FRONT_Adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		spinner_WINDOWS_Glazing_Type_FRONT
				.setAdapter(WINDOWS_Glazing_Type_FRONT_Adapter);

		WINDOWS_Panes_BACK_Adapter = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_item,
				Vars.WINDOWS_Panes_BACK_Name);
		// Drop down layout style - list view with radio button
		WINDOWS_Panes_BACK_Adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		spinner_WINDOWS_Panes_BACK.setAdapter(WINDOWS_Panes_BACK_Adapter);
		WINDOWS_Frame_Material_BACK_Adapter = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item,
				Vars.WINDOWS_Frame_Material_BACK_Name);
		// Drop down layout style - list view with radio button
		WINDOWS_Frame_Material_BACK_Adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		spinner_WINDOWS_Frame_Material_BACK
				.setAdapter(WINDOWS_Frame_Material_BACK_Adapter);
		WINDOWS_Glazing_Type_BACK_Adapter = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item,
				Vars.WINDOWS_Glazing_Type_BACK_Name);
		// Drop down layout style - list view with radio button
		WINDOWS_Glazing_Type_BACK_Adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		spinner_WINDOWS_Glazing_Type_BACK
				.setAdapter(WINDOWS_Glazing_Type_BACK_Adapter);

		WINDOWS_Panes_RIGHT_Adapter = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_item,
				Vars.WINDOWS_Panes_RIGHT_Name);
		// Drop down layout style - list view with radio button
		WINDOWS_Panes_RIGHT_Adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		spinner_WINDOWS_Panes_RIGHT.setAdapter(WINDOWS_Panes_RIGHT_Adapter);
		WINDOWS_Frame_Material_RIGHT_Adapter = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item,
				Vars.WINDOWS_Frame_Material_RIGHT_Name);
		// Drop down layout style - list view with radio button
		WINDOWS_Frame_Material_RIGHT_Adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		spinner_WINDOWS_Frame_Material_RIGHT
				.setAdapter(WINDOWS_Frame_Material_RIGHT_Adapter);
		WINDOWS_Glazing_Type_RIGHT_Adapter = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item,
				Vars.WINDOWS_Glazing_Type_RIGHT_Name);
		// Drop down layout style - list view with radio button
		WINDOWS_Glazing_Type_RIGHT_Adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		spinner_WINDOWS_Glazing_Type_RIGHT
				.setAdapter(WINDOWS_Glazing_Type_RIGHT_Adapter);

		WINDOWS_Panes_LEFT_Adapter = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_item,
				Vars.WINDOWS_Panes_LEFT_Name);
		// Drop down layout style - list view with radio button
		WINDOWS_Panes_LEFT_Adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		spinner_WINDOWS_Panes_LEFT.setAdapter(WINDOWS_Panes_LEFT_Adapter);
		WINDOWS_Frame_Material_LEFT_Adapter = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item,
				Vars.WINDOWS_Frame_Material_LEFT_Name);
		// Drop down layout style - list view with radio button
		WINDOWS_Frame_Material_LEFT_Adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		spinner_WINDOWS_Frame_Material_LEFT
				.setAdapter(WINDOWS_Frame_Material_LEFT_Adapter);
		WINDOWS_Glazing_Type_LEFT_Adapter = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_item,
				Vars.WINDOWS_Glazing_Type_LEFT_Name);
		// Drop down layout style - list view with radio button
		WINDOWS_Glazing_Type_LEFT_Adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		spinner_WINDOWS_Glazing_Type_LEFT
				.setAdapter(WINDOWS_Glazing_Type_LEFT_Adapter);

		// Side "Yes" panels start hidden. The shared one is left as inflated, and the handlers and
		// getBackData set them later.
		linear_Specifications_FRONT_Yes.setVisibility(View.GONE);
		linear_Specifications_BACK_Yes.setVisibility(View.GONE);
		linear_Specifications_RIGHT_Yes.setVisibility(View.GONE);
		linear_Specifications_LEFT_Yes.setVisibility(View.GONE);
		
		// RadioButton Select
		radioGroup_WINDOWS_Are_The_Window_Types_The_Same_On_All_Sides
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					// Yes clears the shared ids, resets the shared spinners to their first item,
					// shows only the shared block and records "1". No records "0" and calls
					// showByUnit, which clears every side's choices and shows the side blocks for
					// the unit. updateOption runs before getDataForAll, because getDataForAll
					// chooses its branch from Vars.CURRENT_OPTION, not from str_Same_Side.
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// getBackData checks these buttons while refilling, and returning here
						// keeps that from clearing data and rewriting the option row.
						if (populateWindowUI)
							return;

						if (checkedId == R.id.radio_The_Window_Type_Yes) {
							str_Panes_ALL = "";
							str_Frame_Material_ALL = "";
							str_Glazing_Type_ALL = "";
							spinner_WINDOWS_Panes_ALL.setSelection(0);
							spinner_WINDOWS_Frame_Material_ALL.setSelection(0);
							spinner_WINDOWS_Glazing_Type_ALL.setSelection(0);

							linear_WINDOWS_Type_ALL.setVisibility(View.VISIBLE);
							linear_WINDOWS_Type_FRONT
									.setVisibility(View.GONE);
							linear_WINDOWS_Type_BACK.setVisibility(View.GONE);
							linear_WINDOWS_Type_RIGHT.setVisibility(View.GONE);
							linear_WINDOWS_Type_LEFT.setVisibility(View.GONE);

							linear_Specifications_ALL_Yes.setVisibility(
									View.GONE);
							linear_Specifications_ALL_No.setVisibility(
									View.VISIBLE);

							// Saved into the option row's window_construction_same by
							// updateOption.
							str_Same_Side = "1";
						} else {

							str_Same_Side = "0";

							showByUnit();

						}

						updateOption();
						getDataForAll();

					}
				});

		radioGroup_WINDOWS_Actual_Window_Specifications_ALL
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					// Yes empties the shared U-factor and gain fields and shows their panel. No
					// returns the shared spinners to their first items and shows the spinner
					// panel. Either way the flag is re-read from the Yes button, and the form is
					// saved.
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						if (populateWindowUI)
							return;

						if (checkedId == R.id.radio_Specifications_ALL_Yes) {
							edt_WINDOWS_U_Factor_ALL.setText("");
							edt_WINDOWS_Gain_Coefficient_ALL.setText("");
							linear_Specifications_ALL_Yes
									.setVisibility(View.VISIBLE);
							linear_Specifications_ALL_No.setVisibility(View.GONE);
							
							// getDataForAll recomputes this from the same button, so the value
							// here only matters until the next save.
							str_Specifications_ALL = radio_Specifications_ALL_Yes
									.isChecked() ? "1" : "0";
						} else {
							spinner_WINDOWS_Frame_Material_ALL.setSelection(0);
							spinner_WINDOWS_Glazing_Type_ALL.setSelection(0);
							spinner_WINDOWS_Panes_ALL.setSelection(0);
							linear_Specifications_ALL_Yes.setVisibility(View.GONE);
							linear_Specifications_ALL_No.setVisibility(View.VISIBLE);
							
							str_Specifications_ALL = radio_Specifications_ALL_Yes
									.isChecked() ? "1" : "0";
						}
						getWindowOption();
						getDataForAll();
					}

				});

		radioGroup_WINDOWS_Solar_Screen
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					// Both branches read the same Yes button, so the result depends only on which
					// button is now checked: "1" for Yes, "0" for No.
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						if (populateWindowUI)
							return;

						if (checkedId == R.id.radio_The_Window_Solar_Yes) {

							str_Solar_ALL = radio_The_Window_Solar_Yes
									.isChecked() ? "1" : "0";

						} else {
							str_Solar_ALL = radio_The_Window_Solar_Yes
									.isChecked() ? "1" : "0";

						}
						getWindowOption();
						getDataForAll();
					}

				});

		radioGroup_WINDOWS_Actual_Window_Specifications_FRONT
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					// Same as the shared specification handler, for the front side. The flag is
					// set directly here, and getWindowOption derives it again from the group's
					// checked id before the save.
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						if (populateWindowUI)
							return;

						if (checkedId == R.id.radio_Specifications_FRONT_Yes) {
							edt_WINDOWS_U_Factor_FRONT.setText("");
							edt_WINDOWS_Gain_Coefficient_FRONT.setText("");
							linear_Specifications_FRONT_Yes
									.setVisibility(View.VISIBLE);
							linear_Specifications_FRONT_No
									.setVisibility(View.GONE);
							str_Specifications_FRONT = "1";
						} else {
							spinner_WINDOWS_Frame_Material_FRONT
									.setSelection(0);
							spinner_WINDOWS_Glazing_Type_FRONT.setSelection(0);
							spinner_WINDOWS_Panes_FRONT.setSelection(0);
							linear_Specifications_FRONT_Yes
									.setVisibility(View.GONE);
							linear_Specifications_FRONT_No
									.setVisibility(View.VISIBLE);
							str_Specifications_FRONT = "0";

						}
						getWindowOption();
						getDataForAll();
					}

				});

		radioGroup_WINDOWS_FSolar_Screen
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					// Records the front solar answer and saves. The back, right and left solar
					// handlers below follow the same pattern with their own fields.
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						if (populateWindowUI)
							return;

						if (checkedId == R.id.radio_The_Window_FSolar_Yes) {
							str_Solar_FRONT = "1";
						} else {
							str_Solar_FRONT = "0";
						}
						getWindowOption();
						getDataForAll();
					}

				});

		radioGroup_WINDOWS_Actual_Window_Specifications_BACK
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					// Back-side specification handler; same steps as the front one, on the back
					// widgets.
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						if (populateWindowUI)
							return;

						if (checkedId == R.id.radio_Specifications_BACK_Yes) {
							edt_WINDOWS_U_Factor_BACK.setText("");
							edt_WINDOWS_Gain_Coefficient_BACK.setText("");
							linear_Specifications_BACK_Yes
									.setVisibility(View.VISIBLE);
							linear_Specifications_BACK_No
									.setVisibility(View.GONE);
							str_Specifications_BACK = "1";
						} else {
							spinner_WINDOWS_Frame_Material_BACK
									.setSelection(0);
							spinner_WINDOWS_Glazing_Type_BACK.setSelection(0);
							spinner_WINDOWS_Panes_BACK.setSelection(0);
							linear_Specifications_BACK_Yes
									.setVisibility(View.GONE);
							linear_Specifications_BACK_No
									.setVisibility(View.VISIBLE);
							str_Specifications_BACK = "0";

						}
						getWindowOption();
						getDataForAll();
					}

				});

		radioGroup_WINDOWS_BSolar_Screen
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						if (populateWindowUI)
							return;

						if (checkedId == R.id.radio_The_Window_BSolar_Yes) {
							str_Solar_BACK = "1";
						} else {
							str_Solar_BACK = "0";
						}
						getWindowOption();
						getDataForAll();

					}

				});

		radioGroup_WINDOWS_Actual_Window_Specifications_RIGHT
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					// Right-side specification handler; same steps as the front one, on the right
					// widgets.
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						if (populateWindowUI)
							return;

						if (checkedId == R.id.radio_Specifications_RIGHT_Yes) {
							edt_WINDOWS_U_Factor_RIGHT.setText("");
							edt_WINDOWS_Gain_Coefficient_RIGHT.setText("");
							linear_Specifications_RIGHT_Yes
									.setVisibility(View.VISIBLE);
							linear_Specifications_RIGHT_No
									.setVisibility(View.GONE);
							str_Specifications_RIGHT = "1";
						} else {
							spinner_WINDOWS_Frame_Material_RIGHT
									.setSelection(0);
							spinner_WINDOWS_Glazing_Type_RIGHT.setSelection(0);
							spinner_WINDOWS_Panes_RIGHT.setSelection(0);
							linear_Specifications_RIGHT_Yes
									.setVisibility(View.GONE);
							linear_Specifications_RIGHT_No
									.setVisibility(View.VISIBLE);
							str_Specifications_RIGHT = "0";
						}
						getWindowOption();
						getDataForAll();
					}

				});

		radioGroup_WINDOWS_RSolar_Screen
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						if (populateWindowUI)
							return;

						if (checkedId == R.id.radio_The_Window_RSolar_Yes) {
							str_Solar_RIGHT = "1";
						} else {
							str_Solar_RIGHT = "0";
						}
						getWindowOption();
						getDataForAll();

					}

				});

		radioGroup_WINDOWS_Actual_Window_Specifications_LEFT
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					// Left-side specification handler; same steps as the front one, on the left
					// widgets.
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						if (populateWindowUI)
							return;

						if (checkedId == R.id.radio_Specifications_LEFT_Yes) {
							edt_WINDOWS_U_Factor_LEFT.setText("");
							edt_WINDOWS_Gain_Coefficient_LEFT.setText("");
							linear_Specifications_LEFT_Yes
									.setVisibility(View.VISIBLE);
							linear_Specifications_LEFT_No
									.setVisibility(View.GONE);
							str_Specifications_LEFT = "1";
						} else {
							spinner_WINDOWS_Frame_Material_LEFT.setSelection(0);
							spinner_WINDOWS_Glazing_Type_LEFT.setSelection(0);
							spinner_WINDOWS_Panes_LEFT.setSelection(0);
							linear_Specifications_LEFT_Yes
									.setVisibility(View.GONE);
							linear_Specifications_LEFT_No
									.setVisibility(View.VISIBLE);
							str_Specifications_LEFT = "0";
						}
						getWindowOption();
						getDataForAll();
					}

				});

		radioGroup_WINDOWS_LSolar_Screen
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						if (populateWindowUI)
							return;

						if (checkedId == R.id.radio_The_Window_LSolar_Yes) {
							str_Solar_LEFT = "1";
						} else {
							str_Solar_LEFT = "0";
						}
						getWindowOption();
						getDataForAll();
					}

				});

		// With no unit given, the unit of the first wall row is used. With no wall rows, getUnit
		// stays empty and none of the branches below match.
		if (getUnit.equalsIgnoreCase("") && Vars.CURRENT_WALLS !=null && Vars.CURRENT_WALLS.size() != 0) {
			getUnit = Vars.CURRENT_WALLS.get(0).getUnit();
		}

		// Sets which side sections show for the unit. Example: "Middle" shows front and back and
		// hides right and left with their type blocks; "Right" hides only left; "Left" hides only
		// right. Any other value leaves the sections as inflated.
		if (getUnit != null) {
			if (getUnit.equalsIgnoreCase("-Select-")) {
				frontLayout.setVisibility(LinearLayout.VISIBLE);
				backLayout.setVisibility(LinearLayout.VISIBLE);
				rightLayout.setVisibility(LinearLayout.VISIBLE);
				leftLayout.setVisibility(LinearLayout.VISIBLE);
			} else if (getUnit.equalsIgnoreCase("Middle")) {
				frontLayout.setVisibility(LinearLayout.VISIBLE);
				backLayout.setVisibility(LinearLayout.VISIBLE);
				rightLayout.setVisibility(LinearLayout.GONE);
				leftLayout.setVisibility(LinearLayout.GONE);
				linear_WINDOWS_Type_RIGHT.setVisibility(View.GONE);
				linear_WINDOWS_Type_LEFT.setVisibility(View.GONE);
			} else if (getUnit.equalsIgnoreCase("Right")) {
				frontLayout.setVisibility(LinearLayout.VISIBLE);
				backLayout.setVisibility(LinearLayout.VISIBLE);
				rightLayout.setVisibility(LinearLayout.VISIBLE);
				leftLayout.setVisibility(LinearLayout.GONE);
				linear_WINDOWS_Type_LEFT.setVisibility(View.GONE);
			} else if (getUnit.equalsIgnoreCase("Left")) {
				frontLayout.setVisibility(LinearLayout.VISIBLE);
				backLayout.setVisibility(LinearLayout.VISIBLE);
				leftLayout.setVisibility(LinearLayout.VISIBLE);
				rightLayout.setVisibility(LinearLayout.GONE);
				linear_WINDOWS_Type_RIGHT.setVisibility(View.GONE);
			}
		}

		// Area fields: the text is stored on every change and saved unless the one-shot refill
		// flag is set. A value above 999 only sets an error on the field; the text is still stored
		// and saved.
		edt_WINDOWS_Windows_Area_Front.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Support.ConvertDoubleValue turns the typed text into the number that is checked.
				// An exact 999 passes; only larger values get the error.
				if (Support.ConvertDoubleValue(s.toString()) > 999)
					edt_WINDOWS_Windows_Area_Front
							.setError("Windows Area :Front Should be less than 999");

				str_Area_Front = edt_WINDOWS_Windows_Area_Front.getText()
						.toString();
				if (!frontBool) {
					getDataForAll();
				}
				frontBool = false;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		edt_WINDOWS_Windows_Area_Back.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (Support.ConvertDoubleValue(s.toString()) > 999)
					edt_WINDOWS_Windows_Area_Back
							.setError("Windows Area :Back Should be less than 999");

				str_Area_Back = edt_WINDOWS_Windows_Area_Back.getText()
						.toString();
				if (!backBool) {
					getDataForAll();
				}
				backBool = false;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		edt_WINDOWS_Windows_Area_Right.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (Support.ConvertDoubleValue(s.toString()) > 999)
					edt_WINDOWS_Windows_Area_Right
							.setError("Windows Area :Right Should be less than 999");

				str_Area_Right = edt_WINDOWS_Windows_Area_Right.getText()
						.toString();
				if (!rightBool) {
					getDataForAll();
				}
				rightBool = false;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		edt_WINDOWS_Windows_Area_Left.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (Support.ConvertDoubleValue(s.toString()) > 999)
					edt_WINDOWS_Windows_Area_Left
							.setError("Windows Area :Left Should be less than 999");

				str_Area_Left = edt_WINDOWS_Windows_Area_Left.getText()
						.toString();
				if (!leftBool) {
					getDataForAll();
				}
				leftBool = false;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		edt_WINDOWS_U_Factor_ALL.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The 0.01 to 5 range is enforced only in custom mode, and both ends are allowed.
				// Example: 0.005 or 5.2 sets the error, 0.01 and 5 do not. As with the area
				// fields, the text is stored and saved even when out of range.
				double value = Support.ConvertDoubleValue(s.toString());
				if (window_method.equals("custom")) {
					if (value < 0.01 || value > 5)
						edt_WINDOWS_U_Factor_ALL
								.setError("U Factor Should be 0.01 to 5");
				}
				// The shared watcher does not test populateWindowUI, so during refill only
				// U_Factor_ALL_Bool keeps setText from saving.
				str_U_Factor_ALL = edt_WINDOWS_U_Factor_ALL.getText()
						.toString();
				
				if (!U_Factor_ALL_Bool) {
					getDataForAll();
				}
				U_Factor_ALL_Bool = false;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		edt_WINDOWS_U_Factor_FRONT.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Returns during refill before storing, so getWindowOption is what later copies
				// the refilled text into str_U_Factor_FRONT.
				if (populateWindowUI)
					return;

				double value = Support.ConvertDoubleValue(s.toString());
				if (window_method_FRONT.equals("custom")) {
					if (value < 0.01 || value > 5)
						edt_WINDOWS_U_Factor_FRONT
								.setError("U Factor : Front Should be 0.01 to 5");
				}
				str_U_Factor_FRONT = edt_WINDOWS_U_Factor_FRONT.getText()
						.toString();
				
				// getWindowOption runs first so the save uses the current specification flags and
				// all per-side U-factor and gain fields, not only this one.
				getWindowOption();
				getDataForAll();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		edt_WINDOWS_U_Factor_BACK.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (populateWindowUI)
					return;

				double value = Support.ConvertDoubleValue(s.toString());
				if (window_method_BACK.equals("custom")) {
					if (value < 0.01 || value > 5)
						edt_WINDOWS_U_Factor_BACK
								.setError("U Factor : Back Should be 0.01 to 5");
				}
				str_U_Factor_BACK = edt_WINDOWS_U_Factor_BACK.getText()
						.toString();
				if (!U_Factor_FRONT_Bool) {
					getWindowOption();
					getDataForAll();
				}
				U_Factor_FRONT_Bool = false;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (populateWindowUI)
					return;

				getWindowOption();
				getDataForAll();
			}
		});

		edt_WINDOWS_U_Factor_RIGHT.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Stores the text on every change, refill included. Saving is left to
				// afterTextChanged, which is gated by populateWindowUI and the one-shot flag.
				double value = Support.ConvertDoubleValue(s.toString());
				if (window_method_RIGHT.equals("custom")) {
					if (value < 0.01 || value > 5)
						edt_WINDOWS_U_Factor_RIGHT
								.setError("U Factor : Right Should be 0.01 to 5");
				}
				str_U_Factor_RIGHT = edt_WINDOWS_U_Factor_RIGHT.getText()
						.toString();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (populateWindowUI)
					return;

				// The one-shot flag is cleared after the first gated event, so the next edit
				// saves.
				if (!U_Factor_RIGHT_Bool) {
					getWindowOption();
					getDataForAll();
				}
				U_Factor_RIGHT_Bool = false;

			}
		});

		edt_WINDOWS_U_Factor_LEFT.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Same split as the right-side watcher: store here, save in afterTextChanged.
				double value = Support.ConvertDoubleValue(s.toString());
				if (window_method_LEFT.equals("custom")) {
					if (value < 0.01 || value > 5)
						edt_WINDOWS_U_Factor_LEFT
								.setError("U Factor : Left Should be 0.01 to 5");
				}
				str_U_Factor_LEFT = edt_WINDOWS_U_Factor_LEFT.getText()
						.toString();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (populateWindowUI)
					return;
				
				if (!U_Factor_LEFT_Bool) {
					getWindowOption();
					getDataForAll();
				}
				U_Factor_LEFT_Bool = false;
			}
		});

		edt_WINDOWS_Gain_Coefficient_ALL
				.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						// In custom mode only values above 1 get an error, so 1 itself is
						// accepted. There is no lower-bound check here.
						double value = Support.ConvertDoubleValue(s.toString());
						if (window_method.equals("custom")) {
							if (value > 1)
								edt_WINDOWS_Gain_Coefficient_ALL
										.setError("Gain Coefficient Should be 0 to 1");
						}
						str_Gain_Coefficient_ALL = edt_WINDOWS_Gain_Coefficient_ALL
								.getText().toString();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						// Saving happens after the edit is applied, using the text stored in
						// onTextChanged.
						if (!Gain_Coefficient_ALL_Bool) {
							getWindowOption();
							getDataForAll();
						}
						Gain_Coefficient_ALL_Bool = false;
					}
				});

		edt_WINDOWS_Gain_Coefficient_FRONT
				.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						// Only validates. The text is stored in afterTextChanged, and only outside
						// refill.
						double value = Support.ConvertDoubleValue(s.toString());
						if (window_method_FRONT.equals("custom")) {
							if (value > 1)
								edt_WINDOWS_Gain_Coefficient_FRONT
										.setError("Gain Coefficient : Front Should be 0 to 1");
						}
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void afterTextChanged(Editable s) {						
						if (populateWindowUI)
							return;
						
						// getWindowOption reads this same field again, so the stored value and the
						// saved one agree.
						str_Gain_Coefficient_FRONT = edt_WINDOWS_Gain_Coefficient_FRONT
								.getText().toString();
						if (!Gain_Coefficient_FRONT_Bool) {
							getWindowOption();
							getDataForAll();
						}
						Gain_Coefficient_FRONT_Bool = false;
					}
				});

		edt_WINDOWS_Gain_Coefficient_BACK
				.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						// Stores on every change. The save in afterTextChanged is skipped during
						// refill through populateWindowUI only.
						double value = Support.ConvertDoubleValue(s.toString());
						if (window_method_BACK.equals("custom")) {
							if (value > 1)
								edt_WINDOWS_Gain_Coefficient_BACK
										.setError("Gain Coefficient : Back Should be 0 to 1");
						}
						str_Gain_Coefficient_BACK = edt_WINDOWS_Gain_Coefficient_BACK
								.getText().toString();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						if (populateWindowUI)
							return;

						getWindowOption();
						getDataForAll();
					}
				});

		edt_WINDOWS_Gain_Coefficient_RIGHT
				.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						// Right gain: stored here; saved in afterTextChanged when not refilling
						// and the one-shot flag is clear.
						double value = Support.ConvertDoubleValue(s.toString());
						if (window_method_RIGHT.equals("custom")) {
							if (value > 1)
								edt_WINDOWS_Gain_Coefficient_RIGHT
										.setError("Gain Coefficient : Right Should be 0 to 1");
						}
						str_Gain_Coefficient_RIGHT = edt_WINDOWS_Gain_Coefficient_RIGHT
								.getText().toString();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						if (populateWindowUI)
							return;
						
						if (!Gain_Coefficient_RIGHT_Bool) {
							getWindowOption();
							getDataForAll();
						}
						Gain_Coefficient_RIGHT_Bool = false;
					}
				});

		edt_WINDOWS_Gain_Coefficient_LEFT
				.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						// Left gain: same split as the right-side watcher.
						double value = Support.ConvertDoubleValue(s.toString());
						if (window_method_LEFT.equals("custom")) {
							if (value > 1)
								edt_WINDOWS_Gain_Coefficient_LEFT
										.setError("Gain Coefficient : Left Should be 0 to 1");
						}
						str_Gain_Coefficient_LEFT = edt_WINDOWS_Gain_Coefficient_LEFT
								.getText().toString();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						if (populateWindowUI)
							return;
						
						if (!Gain_Coefficient_LEFT_Bool) {
							getWindowOption();
							getDataForAll();
						}
						Gain_Coefficient_LEFT_Bool = false;
					}
				});

		spinner_WINDOWS_Panes_ALL
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					// Panes change for the shared block. With LC_Frame_Material_ALL at 0, the
					// frame-material and glazing lists are reloaded for the new panes id with tag
					// "ALL", and frame and glazing go back to their first items. A non-zero value
					// was set by getBackData: the lists are kept and the frame spinner is put on
					// that saved position. The position is then reset to 0 so the next pick
					// reloads.
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {

						String PanesId = Vars.WINDOWS_Panes_ALL_Id
								.get(position);
						if (LC_Frame_Material_ALL == 0) {
							db.Access_WINDOWS_Frame_Material_List(PanesId,
									"ALL");
							db.Access_WINDOWS_Glazing_Type_List(PanesId, "",
									"ALL");
						}
						WINDOWS_Frame_Material_ALL_Adapter
								.notifyDataSetChanged();
						WINDOWS_Glazing_Type_ALL_Adapter.notifyDataSetChanged();
						spinner_WINDOWS_Frame_Material_ALL
								.setSelection(LC_Frame_Material_ALL);
						spinner_WINDOWS_Glazing_Type_ALL.setSelection(0);
						LC_Frame_Material_ALL = 0;

						// The id is taken through getSelectedItemPosition, which gives the same
						// index as position here.
						str_Panes_ALL = Vars.WINDOWS_Panes_ALL_Id
								.get(spinner_WINDOWS_Panes_ALL
										.getSelectedItemPosition());
						if (!str_Panes_ALL_Bool) {
							getWindowOption();
							getDataForAll();
						}
						str_Panes_ALL_Bool = false;
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		spinner_WINDOWS_Frame_Material_ALL
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					// Frame change: the glazing list is reloaded for the current panes id plus
					// this frame id, unless getBackData left a saved glazing position, which is
					// selected instead and then cleared.
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {

						String PanesId = Vars.WINDOWS_Panes_ALL_Id
								.get(spinner_WINDOWS_Panes_ALL
										.getSelectedItemPosition());
						String FrameMaterialId = Vars.WINDOWS_Frame_Material_ALL_Id
								.get(position);
						if (LC_Glazing_Type_ALL == 0) {
							db.Access_WINDOWS_Glazing_Type_List(PanesId,
									FrameMaterialId, "ALL");
						}
						WINDOWS_Glazing_Type_ALL_Adapter.notifyDataSetChanged();
						spinner_WINDOWS_Glazing_Type_ALL
								.setSelection(LC_Glazing_Type_ALL);
						LC_Glazing_Type_ALL = 0;

						str_Frame_Material_ALL = Vars.WINDOWS_Frame_Material_ALL_Id
								.get(spinner_WINDOWS_Frame_Material_ALL
										.getSelectedItemPosition());
						if (!Frame_Material_ALL_Bool) {
							getWindowOption();
							getDataForAll();
						}
						Frame_Material_ALL_Bool = false;
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		spinner_WINDOWS_Glazing_Type_ALL
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {

						// Last spinner of the chain: only stores the glazing id and saves; nothing
						// depends on it.
						str_Glazing_Type_ALL = Vars.WINDOWS_Glazing_Type_ALL_Id
								.get(spinner_WINDOWS_Glazing_Type_ALL
										.getSelectedItemPosition());
						if (!Glazing_Type_ALL_Bool) {
							getWindowOption();
							getDataForAll();
						}
						Glazing_Type_ALL_Bool = false;
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		spinner_WINDOWS_Panes_FRONT
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					// Front panes: same cascade as the shared block, with lists tagged "FRONT" and
					// the front positions kept by getBackData.
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {

						String PanesId = Vars.WINDOWS_Panes_FRONT_Id
								.get(position);
						if (LC_Frame_Material_FRONT == 0) {
							db.Access_WINDOWS_Frame_Material_List(PanesId,
									"FRONT");
							db.Access_WINDOWS_Glazing_Type_List(PanesId, "",
									"FRONT");
						}
						WINDOWS_Frame_Material_FRONT_Adapter
								.notifyDataSetChanged();
						WINDOWS_Glazing_Type_FRONT_Adapter
								.notifyDataSetChanged();
						spinner_WINDOWS_Frame_Material_FRONT
								.setSelection(LC_Frame_Material_FRONT);
						spinner_WINDOWS_Glazing_Type_FRONT.setSelection(0);
						LC_Frame_Material_FRONT = 0;

						str_Panes_FRONT = Vars.WINDOWS_Panes_FRONT_Id
								.get(spinner_WINDOWS_Panes_FRONT
										.getSelectedItemPosition());
						if (!Panes_FRONT_Bool) {
							getWindowOption();
							getDataForAll();
						}
						Panes_FRONT_Bool = false;
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		spinner_WINDOWS_Frame_Material_FRONT
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					// Front frame: reloads the front glazing list for panes plus frame unless a
					// saved position is pending.
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {

						String PanesId = Vars.WINDOWS_Panes_FRONT_Id
								.get(spinner_WINDOWS_Panes_FRONT
										.getSelectedItemPosition());
						String FrameMaterialId = Vars.WINDOWS_Frame_Material_FRONT_Id
								.get(position);
						if (LC_Glazing_Type_FRONT == 0) {
							db.Access_WINDOWS_Glazing_Type_List(PanesId,
									FrameMaterialId, "FRONT");
						}
						WINDOWS_Glazing_Type_FRONT_Adapter
								.notifyDataSetChanged();
						spinner_WINDOWS_Glazing_Type_FRONT
								.setSelection(LC_Glazing_Type_FRONT);
						LC_Glazing_Type_FRONT = 0;

						str_Frame_Material_FRONT = Vars.WINDOWS_Frame_Material_FRONT_Id
								.get(spinner_WINDOWS_Frame_Material_FRONT
										.getSelectedItemPosition());
						if (!Frame_Material_FRONT_Bool) {
							getWindowOption();
							getDataForAll();
						}
						Frame_Material_FRONT_Bool = false;
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		spinner_WINDOWS_Glazing_Type_FRONT
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					// Front glazing: stores the id and saves unless the one-shot flag is set.
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {

						str_Glazing_Type_FRONT = Vars.WINDOWS_Glazing_Type_FRONT_Id
								.get(spinner_WINDOWS_Glazing_Type_FRONT
										.getSelectedItemPosition());
						if (!Glazing_Type_FRONT_Bool) {
							getWindowOption();
							getDataForAll();
						}
						Glazing_Type_FRONT_Bool = false;
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		spinner_WINDOWS_Panes_BACK
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					// Back panes: same cascade, tagged "BACK".
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {

						String PanesId = Vars.WINDOWS_Panes_BACK_Id
								.get(position);
						if (LC_Frame_Material_BACK == 0) {
							db.Access_WINDOWS_Frame_Material_List(PanesId,
									"BACK");
							db.Access_WINDOWS_Glazing_Type_List(PanesId, "",
									"BACK");
						}
						WINDOWS_Frame_Material_BACK_Adapter
								.notifyDataSetChanged();
						WINDOWS_Glazing_Type_BACK_Adapter
								.notifyDataSetChanged();
						spinner_WINDOWS_Frame_Material_BACK
								.setSelection(LC_Frame_Material_BACK);
						spinner_WINDOWS_Glazing_Type_BACK.setSelection(0);
						LC_Frame_Material_BACK = 0;
						str_Panes_BACK = Vars.WINDOWS_Panes_BACK_Id
								.get(spinner_WINDOWS_Panes_BACK
										.getSelectedItemPosition());
						if (!Panes_BACK_Bool) {
							getWindowOption();
							getDataForAll();
						}
						Panes_BACK_Bool = false;
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		spinner_WINDOWS_Frame_Material_BACK
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					// Back frame: glazing reload filtered by the back panes and frame ids.
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {

						String PanesId = Vars.WINDOWS_Panes_BACK_Id
								.get(spinner_WINDOWS_Panes_BACK
										.getSelectedItemPosition());
						String FrameMaterialId = Vars.WINDOWS_Frame_Material_BACK_Id
								.get(position);
						if (LC_Glazing_Type_BACK == 0) {
							db.Access_WINDOWS_Glazing_Type_List(PanesId,
									FrameMaterialId, "BACK");
						}
						WINDOWS_Glazing_Type_BACK_Adapter.notifyDataSetChanged();
						spinner_WINDOWS_Glazing_Type_BACK
								.setSelection(LC_Glazing_Type_BACK);
						LC_Glazing_Type_BACK = 0;

						str_Frame_Material_BACK = Vars.WINDOWS_Frame_Material_BACK_Id
								.get(spinner_WINDOWS_Frame_Material_BACK
										.getSelectedItemPosition());
						if (!Frame_Material_BACK_Bool) {
							getWindowOption();
							getDataForAll();
						}
						Frame_Material_BACK_Bool = false;
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		spinner_WINDOWS_Glazing_Type_BACK
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					// Back glazing: stores the id and saves unless the one-shot flag is set.
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {

						str_Glazing_Type_BACK = Vars.WINDOWS_Glazing_Type_BACK_Id
								.get(spinner_WINDOWS_Glazing_Type_BACK
										.getSelectedItemPosition());
						if (!Glazing_Type_BACK_Bool) {
							getWindowOption();
							getDataForAll();
						}
						Glazing_Type_BACK_Bool = false;
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		spinner_WINDOWS_Panes_RIGHT
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					// Right panes: same cascade, tagged "RIGHT".
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {

						String PanesId = Vars.WINDOWS_Panes_RIGHT_Id
								.get(position);
						if (LC_Frame_Material_RIGHT == 0) {
							db.Access_WINDOWS_Frame_Material_List(PanesId,
									"RIGHT");
							db.Access_WINDOWS_Glazing_Type_List(PanesId, "",
									"RIGHT");
						}
						WINDOWS_Frame_Material_RIGHT_Adapter
								.notifyDataSetChanged();
						WINDOWS_Glazing_Type_RIGHT_Adapter
								.notifyDataSetChanged();
						spinner_WINDOWS_Frame_Material_RIGHT
								.setSelection(LC_Frame_Material_RIGHT);
						spinner_WINDOWS_Glazing_Type_RIGHT.setSelection(0);
						LC_Frame_Material_RIGHT = 0;

						str_Panes_RIGHT = Vars.WINDOWS_Panes_RIGHT_Id
								.get(spinner_WINDOWS_Panes_RIGHT
										.getSelectedItemPosition());
						if (!Panes_RIGHT_Bool) {
							getWindowOption();
							getDataForAll();
						}
						Panes_RIGHT_Bool = false;
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		spinner_WINDOWS_Frame_Material_RIGHT
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					// Right frame: glazing reload filtered by the right panes and frame ids.
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {

						String PanesId = Vars.WINDOWS_Panes_RIGHT_Id
								.get(spinner_WINDOWS_Panes_RIGHT
										.getSelectedItemPosition());
						String FrameMaterialId = Vars.WINDOWS_Frame_Material_RIGHT_Id
								.get(position);
						if (LC_Glazing_Type_RIGHT == 0) {
							db.Access_WINDOWS_Glazing_Type_List(PanesId,
									FrameMaterialId, "RIGHT");
						}
						WINDOWS_Glazing_Type_RIGHT_Adapter
								.notifyDataSetChanged();
						spinner_WINDOWS_Glazing_Type_RIGHT
								.setSelection(LC_Glazing_Type_RIGHT);
						LC_Glazing_Type_RIGHT = 0;

						str_Frame_Material_RIGHT = Vars.WINDOWS_Frame_Material_RIGHT_Id
								.get(spinner_WINDOWS_Frame_Material_RIGHT
										.getSelectedItemPosition());
						if (!Frame_Material_RIGHT_Bool) {
							getWindowOption();
							getDataForAll();
						}
						Frame_Material_RIGHT_Bool = false;
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		spinner_WINDOWS_Glazing_Type_RIGHT
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					// Right glazing: stores the id and saves unless the one-shot flag is set.
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {

						str_Glazing_Type_RIGHT = Vars.WINDOWS_Glazing_Type_RIGHT_Id
								.get(spinner_WINDOWS_Glazing_Type_RIGHT
										.getSelectedItemPosition());
						if (!Glazing_Type_RIGHT_Bool) {
							getWindowOption();
							getDataForAll();
						}
						Glazing_Type_RIGHT_Bool = false;
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		spinner_WINDOWS_Panes_LEFT
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					// Left panes: same cascade, tagged "LEFT". The panes adapter is also refreshed
					// here.
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {

						String PanesId = Vars.WINDOWS_Panes_LEFT_Id
								.get(position);
						if (LC_Frame_Material_LEFT == 0) {
							db.Access_WINDOWS_Frame_Material_List(PanesId,
									"LEFT");
							db.Access_WINDOWS_Glazing_Type_List(PanesId, "",
									"LEFT");
						}
						WINDOWS_Panes_LEFT_Adapter.notifyDataSetChanged();
						WINDOWS_Frame_Material_LEFT_Adapter
								.notifyDataSetChanged();
						WINDOWS_Glazing_Type_LEFT_Adapter
								.notifyDataSetChanged();
						spinner_WINDOWS_Frame_Material_LEFT
								.setSelection(LC_Frame_Material_LEFT);
						spinner_WINDOWS_Glazing_Type_LEFT.setSelection(0);
						LC_Frame_Material_LEFT = 0;

						str_Panes_LEFT = Vars.WINDOWS_Panes_LEFT_Id
								.get(spinner_WINDOWS_Panes_LEFT
										.getSelectedItemPosition());
						if (!Panes_LEFT_Bool) {
							getWindowOption();
							getDataForAll();
						}
						Panes_LEFT_Bool = false;
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		spinner_WINDOWS_Frame_Material_LEFT
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					// Left frame: glazing reload filtered by the left panes and frame ids.
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						String PanesId = Vars.WINDOWS_Panes_LEFT_Id
								.get(spinner_WINDOWS_Panes_LEFT
										.getSelectedItemPosition());
						String FrameMaterialId = Vars.WINDOWS_Frame_Material_LEFT_Id
								.get(position);
						if (LC_Glazing_Type_LEFT == 0) {
							db.Access_WINDOWS_Glazing_Type_List(PanesId,
									FrameMaterialId, "LEFT");
						}
						WINDOWS_Glazing_Type_LEFT_Adapter
								.notifyDataSetChanged();
						spinner_WINDOWS_Glazing_Type_LEFT
								.setSelection(LC_Glazing_Type_LEFT);
						LC_Glazing_Type_LEFT = 0;

						str_Frame_Material_LEFT = Vars.WINDOWS_Frame_Material_LEFT_Id
								.get(spinner_WINDOWS_Frame_Material_LEFT
										.getSelectedItemPosition());
						if (!Frame_Material_LEFT_Bool) {
							getWindowOption();
							getDataForAll();
						}
						Frame_Material_LEFT_Bool = false;
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		spinner_WINDOWS_Glazing_Type_LEFT
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					// Left glazing: stores the id and saves unless the one-shot flag is set.
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {

						str_Glazing_Type_LEFT = Vars.WINDOWS_Glazing_Type_LEFT_Id
								.get(spinner_WINDOWS_Glazing_Type_LEFT
										.getSelectedItemPosition());
						if (!Glazing_Type_LEFT_Bool) {
							getWindowOption();
							getDataForAll();
						}
						Glazing_Type_LEFT_Bool = false;
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		// An option row with an empty window_construction_same means the question was never
		// answered, so the form starts with different types per side and the side blocks for the
		// unit. With no option row, nothing is preset here.
		if (Vars.CURRENT_OPTION != null) {
			if (Vars.CURRENT_OPTION.getWindow_construction_same().equals("")) {
				radio_The_Window_Type_No.setChecked(true);
				str_Same_Side = "0";
				showByUnit();
			}
		}

		// Default answers are No for every specification and solar question. getBackData, run from
		// onResume, then checks the saved answers over these.
		radio_Specifications_ALL_No.setChecked(true);
		radio_Specifications_FRONT_No.setChecked(true);
		radio_Specifications_BACK_No.setChecked(true);
		radio_Specifications_RIGHT_No.setChecked(true);
		radio_Specifications_LEFT_No.setChecked(true);

		radio_The_Window_Solar_No.setChecked(true);
		radio_The_Window_FSolar_No.setChecked(true);
		radio_The_Window_BSolar_No.setChecked(true);
		radio_The_Window_LSolar_No.setChecked(true);
		radio_The_Window_RSolar_No.setChecked(true);

		// Touching any spinner hides the soft keyboard and clears the spinners' refill flags
		// first. onTouch returns false, so the spinner still opens.
		spinner_WINDOWS_Panes_ALL.setOnTouchListener(this);
		spinner_WINDOWS_Frame_Material_ALL.setOnTouchListener(this);
		spinner_WINDOWS_Glazing_Type_ALL.setOnTouchListener(this);
		spinner_WINDOWS_Panes_FRONT.setOnTouchListener(this);
		spinner_WINDOWS_Frame_Material_FRONT.setOnTouchListener(this);
		spinner_WINDOWS_Glazing_Type_FRONT.setOnTouchListener(this);
		spinner_WINDOWS_Panes_BACK.setOnTouchListener(this);
		spinner_WINDOWS_Frame_Material_BACK.setOnTouchListener(this);
		spinner_WINDOWS_Glazing_Type_BACK.setOnTouchListener(this);
		spinner_WINDOWS_Panes_RIGHT.setOnTouchListener(this);
		spinner_WINDOWS_Frame_Material_RIGHT.setOnTouchListener(this);
		spinner_WINDOWS_Glazing_Type_RIGHT.setOnTouchListener(this);
		spinner_WINDOWS_Panes_LEFT.setOnTouchListener(this);
		spinner_WINDOWS_Frame_Material_LEFT.setOnTouchListener(this);
		spinner_WINDOWS_Glazing_Type_LEFT.setOnTouchListener(this);

		return v;
	}

	/**
	 * Refills the form from Vars.CURRENT_WINDOWS, one row per side. It sets populateWindowUI and
	 * every one-shot flag first, so the setText and setSelection calls below are not saved back.
	 * showByUnit clears all choices before the rows are applied. Rows whose side is not front,
	 * back, right or left are skipped.
	 */
	private void getBackData() {

		populateWindowUI = true;

		frontBool = true;
		leftBool = true;
		rightBool = true;
		backBool = true;
		U_Factor_ALL_Bool = true;
		U_Factor_FRONT_Bool = true;
		U_Factor_BACK_Bool = true;
		U_Factor_RIGHT_Bool = true;
		U_Factor_LEFT_Bool = true;
		Gain_Coefficient_ALL_Bool = true;
		Gain_Coefficient_FRONT_Bool = true;
		Gain_Coefficient_BACK_Bool = true;
		Gain_Coefficient_RIGHT_Bool = true;
		Gain_Coefficient_LEFT_Bool = true;
		str_Panes_ALL_Bool = true;
		Frame_Material_ALL_Bool = true;
		Glazing_Type_ALL_Bool = true;
		Panes_FRONT_Bool = true;
		Frame_Material_FRONT_Bool = true;
		Glazing_Type_FRONT_Bool = true;
		Panes_BACK_Bool = true;
		Frame_Material_BACK_Bool = true;
		Glazing_Type_BACK_Bool = true;
		Panes_RIGHT_Bool = true;
		Frame_Material_RIGHT_Bool = true;
		Glazing_Type_RIGHT_Bool = true;
		Panes_LEFT_Bool = true;
		Frame_Material_LEFT_Bool = true;
		Glazing_Type_LEFT_Bool = true;
		all_SpecificationBool = true;

		if (Vars.CURRENT_WINDOWS != null && Vars.CURRENT_WINDOWS.size() > 0) {

			showByUnit();

			if (Vars.CURRENT_OPTION != null) {
				if (Vars.CURRENT_OPTION.getWindow_construction_same()
						.equalsIgnoreCase("1")) {

					// With populateWindowUI set, the group's handler returns early, so the block
					// visibility it would set is done here by hand.
					radio_The_Window_Type_Yes.setChecked(true);
					linear_WINDOWS_Type_ALL.setVisibility(View.VISIBLE);
					linear_WINDOWS_Type_FRONT.setVisibility(View.GONE);
					linear_WINDOWS_Type_BACK.setVisibility(View.GONE);
					linear_WINDOWS_Type_RIGHT.setVisibility(View.GONE);
					linear_WINDOWS_Type_LEFT.setVisibility(View.GONE);
				} else {
					radio_The_Window_Type_No.setChecked(true);
					// Shows the side blocks for the unit without clearing data, unlike showByUnit,
					// which already ran above.
					getDatashowByUnit();
				}
			}

			if (Vars.CURRENT_WINDOWS.size() > 0) {
				for (int i = 0; i < Vars.CURRENT_WINDOWS.size(); i++) {

					String side = Vars.CURRENT_WINDOWS.get(i).getSide();

					if (side.equalsIgnoreCase("front")) {

						// The area text fires the front watcher, which stores it and uses up
						// frontBool instead of saving.
						edt_WINDOWS_Windows_Area_Front.setText(Vars.CURRENT_WINDOWS
								.get(i).getWindow_area());
						
						// In shared mode every side row holds the same values, so the front row
						// also fills the shared block: a custom front row checks both the shared
						// and the front Yes buttons.
						if (Vars.CURRENT_WINDOWS.get(i).getWindow_method().equalsIgnoreCase("custom")){
							radio_Specifications_ALL_Yes.setChecked(true);
							radio_Specifications_FRONT_Yes.setChecked(true);
							linear_Specifications_ALL_Yes.setVisibility(View.VISIBLE);
							linear_Specifications_FRONT_Yes.setVisibility(View.VISIBLE);
							linear_Specifications_ALL_No.setVisibility(View.GONE);
							linear_Specifications_FRONT_No.setVisibility(View.GONE);
						}else{
							linear_Specifications_FRONT_Yes.setVisibility(View.GONE);
							linear_Specifications_FRONT_No.setVisibility(View.VISIBLE);
							linear_Specifications_ALL_Yes.setVisibility(View.GONE);
							linear_Specifications_ALL_No.setVisibility(View.VISIBLE);
							radio_Specifications_ALL_No.setChecked(true);
							radio_Specifications_FRONT_No.setChecked(true);
						}
						
						// The front row's solar value sets both the front and the shared solar
						// buttons.
						if (Vars.CURRENT_WINDOWS.get(i).getSolar()
								.equalsIgnoreCase("1")) {

							radio_The_Window_FSolar_Yes.setChecked(true);
							radio_The_Window_Solar_Yes.setChecked(true);

						} else {

							radio_The_Window_FSolar_No.setChecked(true);
							radio_The_Window_Solar_No.setChecked(true);

						}

						// With no panes, the row's frame material is blanked in memory before it
						// is used as a filter below.
						if (Vars.CURRENT_WINDOWS.get(i).getPanes().equals("")) {
							Vars.CURRENT_WINDOWS.get(i).setFramematerial("");
						}

						// The lists are reloaded for the saved panes and frame before the
						// positions are looked up, because the spinners will show the filtered
						// lists. Example: saved panes "2" and frame "3": the "ALL" frame list is
						// loaded for panes 2, the glazing list for panes 2 with frame 3, and each
						// saved id is then looked up in those lists.
						db.Access_WINDOWS_Frame_Material_List(Vars.CURRENT_WINDOWS
								.get(i).getPanes(), "ALL");
						db.Access_WINDOWS_Glazing_Type_List(Vars.CURRENT_WINDOWS
								.get(i).getPanes(), Vars.CURRENT_WINDOWS.get(i)
								.getFramematerial(), "ALL");

						// indexOf gives the position of the saved id in the just-loaded id list.
						// The frame and glazing positions stay in the LC fields for the spinner
						// handlers to apply.
						LC_Panes_ALL = Vars.WINDOWS_Panes_ALL_Id.indexOf(""
								+ Vars.CURRENT_WINDOWS.get(i).getPanes());
						LC_Frame_Material_ALL = Vars.WINDOWS_Frame_Material_ALL_Id
								.indexOf(""
										+ Vars.CURRENT_WINDOWS.get(i)
												.getFramematerial());
						LC_Glazing_Type_ALL = Vars.WINDOWS_Glazing_Type_ALL_Id
								.indexOf(""
										+ Vars.CURRENT_WINDOWS.get(i)
												.getGlazingtype());

						spinner_WINDOWS_Panes_ALL.setSelection(LC_Panes_ALL);
						spinner_WINDOWS_Frame_Material_ALL
								.setSelection(LC_Frame_Material_ALL);
						spinner_WINDOWS_Glazing_Type_ALL
								.setSelection(LC_Glazing_Type_ALL);
						// showByUnit blanked the ids, and a spinner put back on the position it already
						// shows fires no selection event to fill them in, so they are set from the row.
						str_Panes_ALL = Vars.CURRENT_WINDOWS.get(i).getPanes();
						str_Frame_Material_ALL = Vars.CURRENT_WINDOWS.get(i).getFramematerial();
						str_Glazing_Type_ALL = Vars.CURRENT_WINDOWS.get(i).getGlazingtype();

						// These setText calls fire the shared watchers, whose one-shot flags, set
						// at the start of this method, stop them from saving.
						edt_WINDOWS_U_Factor_ALL.setText(Vars.CURRENT_WINDOWS
								.get(i).getWindow_u_value());
						edt_WINDOWS_Gain_Coefficient_ALL.setText(Vars.CURRENT_WINDOWS
								.get(i).getWindow_shgc());

						// FRONT
						db.Access_WINDOWS_Frame_Material_List(Vars.CURRENT_WINDOWS
								.get(i).getPanes(), "FRONT");

						db.Access_WINDOWS_Glazing_Type_List(Vars.CURRENT_WINDOWS
								.get(i).getPanes(), Vars.CURRENT_WINDOWS.get(i)
								.getFramematerial(), "FRONT");

						// Front positions, found in the "FRONT" lists loaded just above, the same
						// way as for the shared block.
						LC_Panes_FRONT = Vars.WINDOWS_Panes_FRONT_Id
								.indexOf(""
										+ Vars.CURRENT_WINDOWS.get(i)
												.getPanes());
						LC_Frame_Material_FRONT = Vars.WINDOWS_Frame_Material_FRONT_Id
								.indexOf(""
										+ Vars.CURRENT_WINDOWS.get(i)
												.getFramematerial());
						LC_Glazing_Type_FRONT = Vars.WINDOWS_Glazing_Type_FRONT_Id
								.indexOf(""
										+ Vars.CURRENT_WINDOWS.get(i)
												.getGlazingtype());

						spinner_WINDOWS_Panes_FRONT
								.setSelection(LC_Panes_FRONT);
						spinner_WINDOWS_Frame_Material_FRONT
								.setSelection(LC_Frame_Material_FRONT);
						spinner_WINDOWS_Glazing_Type_FRONT
								.setSelection(LC_Glazing_Type_FRONT);
						// Front ids from the row for the same reason as the shared ones above.
						str_Panes_FRONT = Vars.CURRENT_WINDOWS.get(i).getPanes();
						str_Frame_Material_FRONT = Vars.CURRENT_WINDOWS.get(i).getFramematerial();
						str_Glazing_Type_FRONT = Vars.CURRENT_WINDOWS.get(i).getGlazingtype();

						// The front watchers return on populateWindowUI, so only the fields change
						// here.
						edt_WINDOWS_U_Factor_FRONT.setText(Vars.CURRENT_WINDOWS
								.get(i).getWindow_u_value());
						edt_WINDOWS_Gain_Coefficient_FRONT
								.setText(Vars.CURRENT_WINDOWS.get(i)
										.getWindow_shgc());

					}
					// Back row: area, specification panel, solar answer, filtered lists, spinner
					// positions, ids and U/SHGC text, in the same order as the front row but
					// without touching the shared block.
					if (side.equalsIgnoreCase("back")) {

						edt_WINDOWS_Windows_Area_Back.setText(Vars.CURRENT_WINDOWS
								.get(i).getWindow_area());
						
						if (Vars.CURRENT_WINDOWS.get(i).getWindow_method()
								.equalsIgnoreCase("custom")) {
							
							radio_Specifications_BACK_Yes.setChecked(true);
							linear_Specifications_BACK_Yes
									.setVisibility(View.VISIBLE);
							linear_Specifications_BACK_No
									.setVisibility(View.GONE);
							
						} else {
							
							radio_Specifications_BACK_No.setChecked(true);
							linear_Specifications_BACK_Yes
									.setVisibility(View.GONE);
							linear_Specifications_BACK_No
									.setVisibility(View.VISIBLE);
						}
						
						if (Vars.CURRENT_WINDOWS.get(i).getSolar()
								.equalsIgnoreCase("1")) {

							radio_The_Window_BSolar_Yes.setChecked(true);
						} else {

							radio_The_Window_BSolar_No.setChecked(true);
						}
						

						db.Access_WINDOWS_Frame_Material_List(Vars.CURRENT_WINDOWS
								.get(i).getPanes(), "BACK");
						db.Access_WINDOWS_Glazing_Type_List(Vars.CURRENT_WINDOWS
								.get(i).getPanes(), Vars.CURRENT_WINDOWS.get(i)
								.getFramematerial(), "BACK");

						// Positions within the "BACK" lists loaded just above.
						LC_Panes_BACK = Vars.WINDOWS_Panes_BACK_Id.indexOf("" + Vars.CURRENT_WINDOWS.get(i).getPanes());
						LC_Frame_Material_BACK = Vars.WINDOWS_Frame_Material_BACK_Id
								.indexOf("" + Vars.CURRENT_WINDOWS.get(i).getFramematerial());
						LC_Glazing_Type_BACK = Vars.WINDOWS_Glazing_Type_BACK_Id
								.indexOf("" + Vars.CURRENT_WINDOWS.get(i).getGlazingtype());

						spinner_WINDOWS_Panes_BACK.setSelection(LC_Panes_BACK);
						spinner_WINDOWS_Frame_Material_BACK
								.setSelection(LC_Frame_Material_BACK);
						spinner_WINDOWS_Glazing_Type_BACK
								.setSelection(LC_Glazing_Type_BACK);
						// Ids taken from the row, since the spinner events may not fire to set
						// them.
						str_Panes_BACK = Vars.CURRENT_WINDOWS.get(i).getPanes();
						str_Frame_Material_BACK = Vars.CURRENT_WINDOWS.get(i).getFramematerial();
						str_Glazing_Type_BACK = Vars.CURRENT_WINDOWS.get(i).getGlazingtype();

						edt_WINDOWS_U_Factor_BACK.setText(Vars.CURRENT_WINDOWS
								.get(i).getWindow_u_value());
						edt_WINDOWS_Gain_Coefficient_BACK
								.setText(Vars.CURRENT_WINDOWS.get(i)
										.getWindow_shgc());

					}
					// Right row: same steps as the back row, on the right widgets.
					if (side.equalsIgnoreCase("right")) {

						edt_WINDOWS_Windows_Area_Right.setText(Vars.CURRENT_WINDOWS
								.get(i).getWindow_area());
						
						if (Vars.CURRENT_WINDOWS.get(i).getWindow_method()
								.equalsIgnoreCase("custom")) {

							radio_Specifications_RIGHT_Yes.setChecked(true);
							linear_Specifications_RIGHT_Yes.setVisibility(View.VISIBLE);
							linear_Specifications_RIGHT_No.setVisibility(View.GONE);
						}
						else{
							
							radio_Specifications_RIGHT_No.setChecked(true);
							linear_Specifications_RIGHT_Yes.setVisibility(View.GONE);
							linear_Specifications_RIGHT_No.setVisibility(View.VISIBLE);
						}
						
						if (Vars.CURRENT_WINDOWS.get(i).getSolar()
								.equalsIgnoreCase("1")) {

							radio_The_Window_RSolar_Yes.setChecked(true);

						} else {

							radio_The_Window_RSolar_No.setChecked(true);
						}

						db.Access_WINDOWS_Frame_Material_List(Vars.CURRENT_WINDOWS
								.get(i).getPanes(), "RIGHT");
						db.Access_WINDOWS_Glazing_Type_List(Vars.CURRENT_WINDOWS
								.get(i).getPanes(), Vars.CURRENT_WINDOWS.get(i)
								.getFramematerial(), "RIGHT");

						// Positions within the "RIGHT" lists loaded just above.
						LC_Panes_RIGHT = Vars.WINDOWS_Panes_RIGHT_Id
								.indexOf(""
										+ Vars.CURRENT_WINDOWS.get(i)
												.getPanes());
						LC_Frame_Material_RIGHT = Vars.WINDOWS_Frame_Material_RIGHT_Id
								.indexOf(""
										+ Vars.CURRENT_WINDOWS.get(i)
												.getFramematerial());
						LC_Glazing_Type_RIGHT = Vars.WINDOWS_Glazing_Type_RIGHT_Id
								.indexOf(""
										+ Vars.CURRENT_WINDOWS.get(i)
												.getGlazingtype());

						spinner_WINDOWS_Panes_RIGHT
								.setSelection(LC_Panes_RIGHT);
						spinner_WINDOWS_Frame_Material_RIGHT
								.setSelection(LC_Frame_Material_RIGHT);
						spinner_WINDOWS_Glazing_Type_RIGHT
								.setSelection(LC_Glazing_Type_RIGHT);
						// Ids taken from the row for the right side.
						str_Panes_RIGHT = Vars.CURRENT_WINDOWS.get(i).getPanes();
						str_Frame_Material_RIGHT = Vars.CURRENT_WINDOWS.get(i).getFramematerial();
						str_Glazing_Type_RIGHT = Vars.CURRENT_WINDOWS.get(i).getGlazingtype();

						edt_WINDOWS_U_Factor_RIGHT.setText(Vars.CURRENT_WINDOWS
								.get(i).getWindow_u_value());
						edt_WINDOWS_Gain_Coefficient_RIGHT
								.setText(Vars.CURRENT_WINDOWS.get(i)
										.getWindow_shgc());

					}
					// Left row: same steps as the back row, on the left widgets.
					if (side.equalsIgnoreCase("left")) {

						edt_WINDOWS_Windows_Area_Left.setText(Vars.CURRENT_WINDOWS
								.get(i).getWindow_area());
						
						if (Vars.CURRENT_WINDOWS.get(i).getWindow_method()
								.equalsIgnoreCase("custom")) {

							radio_Specifications_LEFT_Yes.setChecked(true);
							linear_Specifications_LEFT_Yes.setVisibility(View.VISIBLE);
							linear_Specifications_LEFT_No.setVisibility(View.GONE);
						} else {
							
							radio_Specifications_LEFT_No.setChecked(true);
							linear_Specifications_LEFT_Yes.setVisibility(View.GONE);
							linear_Specifications_LEFT_No.setVisibility(View.VISIBLE);
						}
						
						if (Vars.CURRENT_WINDOWS.get(i).getSolar()
								.equalsIgnoreCase("1")) {

							radio_The_Window_LSolar_Yes.setChecked(true);

						} else {
							radio_The_Window_LSolar_No.setChecked(true);
						}
						

						db.Access_WINDOWS_Frame_Material_List(Vars.CURRENT_WINDOWS
								.get(i).getPanes(), "LEFT");
						db.Access_WINDOWS_Glazing_Type_List(Vars.CURRENT_WINDOWS
								.get(i).getPanes(), Vars.CURRENT_WINDOWS.get(i)
								.getFramematerial(), "LEFT");

						// Positions within the "LEFT" lists loaded just above.
						LC_Panes_LEFT = Vars.WINDOWS_Panes_LEFT_Id.indexOf(""
								+ Vars.CURRENT_WINDOWS.get(i).getPanes());
						LC_Frame_Material_LEFT = Vars.WINDOWS_Frame_Material_LEFT_Id
								.indexOf(""
										+ Vars.CURRENT_WINDOWS.get(i)
												.getFramematerial());
						LC_Glazing_Type_LEFT = Vars.WINDOWS_Glazing_Type_LEFT_Id
								.indexOf(""
										+ Vars.CURRENT_WINDOWS.get(i)
												.getGlazingtype());

						spinner_WINDOWS_Panes_LEFT
								.setSelection(LC_Panes_LEFT);
						spinner_WINDOWS_Frame_Material_LEFT
								.setSelection(LC_Frame_Material_LEFT);
						spinner_WINDOWS_Glazing_Type_LEFT
								.setSelection(LC_Glazing_Type_LEFT);
						// Ids taken from the row for the left side.
						str_Panes_LEFT = Vars.CURRENT_WINDOWS.get(i).getPanes();
						str_Frame_Material_LEFT = Vars.CURRENT_WINDOWS.get(i).getFramematerial();
						str_Glazing_Type_LEFT = Vars.CURRENT_WINDOWS.get(i).getGlazingtype();

						edt_WINDOWS_U_Factor_LEFT.setText(Vars.CURRENT_WINDOWS
								.get(i).getWindow_u_value());
						edt_WINDOWS_Gain_Coefficient_LEFT
								.setText(Vars.CURRENT_WINDOWS.get(i)
										.getWindow_shgc());

					}
				}
			}
		}
		else{
			
			// With no saved rows the form starts with different types per side and the shared
			// block hidden. populateWindowUI keeps the same-side handler from running.
			radio_The_Window_Type_No.setChecked(true);
			linear_WINDOWS_Type_ALL.setVisibility(View.GONE);
		}
	}

	/**
	 * Each time the fragment comes back, the activity reloads its local data and then getBackData
	 * refills the widgets from that data. The spinner one-shot flags are not cleared here; onTouch
	 * clears them.
	 */
	@Override
	public void onResume() {
		((Inspection_Form) getActivity()).AccessFromLocalDb();
		getBackData();
		
		// Cleared only after the refill, so later user edits save again. The text watchers fire
		// during the refill, so a text flag still set now would skip the user's first edit.
		populateWindowUI = false;
		frontBool = leftBool = rightBool = backBool = false;
		U_Factor_ALL_Bool = U_Factor_FRONT_Bool = U_Factor_BACK_Bool = U_Factor_RIGHT_Bool = U_Factor_LEFT_Bool = false;
		Gain_Coefficient_ALL_Bool = Gain_Coefficient_FRONT_Bool = Gain_Coefficient_BACK_Bool = Gain_Coefficient_RIGHT_Bool = Gain_Coefficient_LEFT_Bool = false;
		
		super.onResume();
	}

	/**
	 * The photo icon opens the activity's popup. Each help icon shows a titled text through
	 * Support.Show_Helper, and the text uses HTML tags such as br and b for line breaks and bold.
	 */
	@Override
	public void onClick(View v) {
		@SuppressWarnings("unused")
		View view = getActivity().getCurrentFocus();
		switch (v.getId()) {
		case R.id.img_Choose_Photo:
			((Inspection_Form) getActivity()).videoPopupMenu(img_Choose_Photo);
			break;

		case R.id.img_WINDOWS_HELP_Specification_ALL:
		case R.id.img_WINDOWS_HELP_Specification_FRONT:
		case R.id.img_WINDOWS_HELP_Specification_BACK:
		case R.id.img_WINDOWS_HELP_Specification_RIGHT:
		case R.id.img_WINDOWS_HELP_Specification_LEFT:
			// The five specification icons share this text.
			Support.Show_Helper(
					getActivity(),
					"Window Specifications",
					"If you know the actual window specifications "
							+ "(U-Factor and SHGC) for the windows click 'Yes'. The"
							+ " window specifications are printed on the NFRC label"
							+ " attached to the windows by the manufacturer and cannot be"
							+ " determined by any type of assessment in the field. Therefore,"
							+ " the window specifications should only be selected if there is"
							+ " actual documentation present pertaining to the installed windows."
							+ " If windows on the same side have different U-Factors and/or different"
							+ " SHGC values a weighted average calculation should be performed."
							+ "<br /><br />If you select 'No', you need to select the window characteristics"
							+ " from the three drop-down menus: 'Panes', 'Frame Material', and 'Glazing Type'."
							+ "<br /><br />The windows may have one, two or three panes (single, double and"
							+ " triple-paned), be clear or tinted, have an inert gas between the panes"
							+ " (argon gas fill), or have a variety of special coatings (solar-control"
							+ " low-E or insulating low-E)."
							+ "<br /><br /><b>Solar-control low-E coating</b><br/>"
							+ "is generally used in hot climates. It lowers the amount"
							+ " of heat coming into the house from outside."
							+ "<br /><br /><b>Insulating low-E coating</b><br/>is generally"
							+ " used in cold climates. It lowers the amount of heat exiting the house to the outside."
							+ "<br /><br />Aluminum frames with a thermal break have a thin layer of insulating"
							+ " material between the parts of the frame. This reduces the amount of"
							+ " heat conducted through the window frame."
							+ "<br /><br />A single paned window with a full storm window should be"
							+ " characterized as a double paned window.");

			break;

		case R.id.img_WINDOWS_HELP_U_FACTOR_ALL:
		case R.id.img_WINDOWS_HELP_U_FACTOR_FRONT:
		case R.id.img_WINDOWS_HELP_U_FACTOR_BACK:
		case R.id.img_WINDOWS_HELP_U_FACTOR_RIGHT:
		case R.id.img_WINDOWS_HELP_U_FACTOR_LEFT:
			// The five U-factor icons share this text; the stated 0.01 to 5.0 range is the one the
			// U-factor watchers check in custom mode.
			Support.Show_Helper(
					getActivity(),
					"Window U-value",
							
							"Enter a value between 0.01 and 5.0. "
									+ "The U-Factor can be found on the NFRC"
									+ " label, and often on the window purchase documents.");
			break;

		case R.id.img_WINDOWS_HELP_Coefficient_ALL:
		case R.id.img_WINDOWS_HELP_Coefficient_FRONT:
		case R.id.img_WINDOWS_HELP_Coefficient_BACK:
		case R.id.img_WINDOWS_HELP_Coefficient_RIGHT:
		case R.id.img_WINDOWS_HELP_Coefficient_LEFT:
			// The five gain-coefficient icons share this text; the 0 to 1 range matches the upper
			// bound the gain watchers check.
			Support.Show_Helper(
					getActivity(),
					"Window Solar Heat Gain Coefficient",
							
							"Enter a value between 0 and 1. "
									+ "The U-Factor can be found on the NFRC label,"
									+ " and often on the window purchase documents.");
			break;

		default:
			break;
		}
	}

	/*
	 * Update the Option Table for the column 'Wall_Construction_Same' And
	 * 'Window_Construction_Same' With Value '0' - Not Same in All Wall 1 - Same
	 * in All Wall
	 */
	private void updateOption() {
		// The wall answer is copied from Vars.TABACCESS_CURRENT_WALL_SAME_SIDE, so saving the
		// window answer keeps the wall answer in the same row.
		Pojo_Form_InputOption option = new Pojo_Form_InputOption();
		option.setGUID(Vars.Current_This_Insp_GUID);
		option.setWall_construction_same(Vars.TABACCESS_CURRENT_WALL_SAME_SIDE);
		option.setWindow_construction_same(str_Same_Side);
		option.setCreateddate(Support.GetCreatedDate());
		// Insert-or-update, then the inspection's update status is checked and the activity
		// reloads its local data, so Vars.CURRENT_OPTION can reflect the new answer.
		db.InsertUpdateOPTION(option);
		db.CheckUpdateStatus(Vars.Current_This_Insp_GUID);
		((Inspection_Form) getActivity()).AccessFromLocalDb();
	}

	/**
	 * Shows the side type blocks for the unit without clearing any data, for use while refilling.
	 * There is no branch for other units, and for "-Select-" the shared block is left as it is.
	 */
	private void getDatashowByUnit() {
		if (getUnit != null) {
			if (getUnit.equalsIgnoreCase("-Select-")) {
				linear_WINDOWS_Type_FRONT.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_BACK.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_RIGHT.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_LEFT.setVisibility(View.VISIBLE);
			} else if (getUnit.equalsIgnoreCase("Middle")) {
				linear_WINDOWS_Type_FRONT.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_BACK.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_RIGHT.setVisibility(View.GONE);
				linear_WINDOWS_Type_LEFT.setVisibility(View.GONE);
				linear_WINDOWS_Type_ALL.setVisibility(View.GONE);
			} else if (getUnit.equalsIgnoreCase("Right")) {
				linear_WINDOWS_Type_FRONT.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_BACK.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_RIGHT.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_LEFT.setVisibility(View.GONE);
				linear_WINDOWS_Type_ALL.setVisibility(View.GONE);
			} else if (getUnit.equalsIgnoreCase("Left")) {
				linear_WINDOWS_Type_FRONT.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_BACK.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_RIGHT.setVisibility(View.GONE);
				linear_WINDOWS_Type_LEFT.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_ALL.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Returns all fifteen spinners to their first item and empties every id and the per-side
	 * U-factor and gain fields. The shared U-factor and gain fields are not emptied. The
	 * frame-position hints go back to 0, so the next panes event reloads its lists.
	 */
	private void clearAllSidesData() {

		spinner_WINDOWS_Glazing_Type_ALL.setSelection(0);
		spinner_WINDOWS_Panes_ALL.setSelection(0);
		spinner_WINDOWS_Frame_Material_ALL.setSelection(0);

		spinner_WINDOWS_Panes_FRONT.setSelection(0);
		spinner_WINDOWS_Frame_Material_FRONT.setSelection(0);
		spinner_WINDOWS_Glazing_Type_FRONT.setSelection(0);

		spinner_WINDOWS_Panes_BACK.setSelection(0);
		spinner_WINDOWS_Frame_Material_BACK.setSelection(0);
		spinner_WINDOWS_Glazing_Type_BACK.setSelection(0);

		spinner_WINDOWS_Panes_RIGHT.setSelection(0);
		spinner_WINDOWS_Frame_Material_RIGHT.setSelection(0);
		spinner_WINDOWS_Glazing_Type_RIGHT.setSelection(0);

		spinner_WINDOWS_Panes_LEFT.setSelection(0);
		spinner_WINDOWS_Frame_Material_LEFT.setSelection(0);
		spinner_WINDOWS_Glazing_Type_LEFT.setSelection(0);

		str_Panes_ALL = "";
		str_Frame_Material_ALL = "";
		str_Glazing_Type_ALL = "";

		str_Panes_FRONT = "";
		str_Frame_Material_FRONT = "";
		str_Glazing_Type_FRONT = "";

		str_Frame_Material_ALL = "";
		str_Panes_LEFT = "";
		str_Frame_Material_LEFT = "";
		str_Glazing_Type_LEFT = "";

		str_Panes_RIGHT = "";
		str_Frame_Material_RIGHT = "";
		str_Glazing_Type_RIGHT = "";

		str_Panes_BACK = "";
		str_Frame_Material_BACK = "";
		str_Glazing_Type_BACK = "";

		edt_WINDOWS_U_Factor_BACK.setText("");
		edt_WINDOWS_Gain_Coefficient_BACK.setText("");

		edt_WINDOWS_U_Factor_FRONT.setText("");
		edt_WINDOWS_Gain_Coefficient_FRONT.setText("");
		edt_WINDOWS_U_Factor_LEFT.setText("");
		edt_WINDOWS_Gain_Coefficient_LEFT.setText("");

		edt_WINDOWS_U_Factor_RIGHT.setText("");
		edt_WINDOWS_Gain_Coefficient_RIGHT.setText("");

		LC_Frame_Material_FRONT = 0;
		LC_Frame_Material_BACK = 0;
		LC_Frame_Material_RIGHT = 0;
		LC_Frame_Material_LEFT = 0;
		LC_Frame_Material_ALL = 0;
	}

	/**
	 * Clears all side data first, then shows the side blocks for the unit and hides the shared
	 * one. A unit outside the four known values shows all four sides. With a null unit only the
	 * clearing happens.
	 */
	private void showByUnit() {
		
		clearAllSidesData();

		if (getUnit != null) {
			if (getUnit.equalsIgnoreCase("-Select-")) {
				linear_WINDOWS_Type_ALL.setVisibility(View.GONE);
				linear_WINDOWS_Type_FRONT.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_BACK.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_RIGHT.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_LEFT.setVisibility(View.VISIBLE);
			} else if (getUnit.equalsIgnoreCase("Middle")) {
				linear_WINDOWS_Type_FRONT.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_BACK.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_RIGHT.setVisibility(View.GONE);
				linear_WINDOWS_Type_LEFT.setVisibility(View.GONE);
				linear_WINDOWS_Type_ALL.setVisibility(View.GONE);
			} else if (getUnit.equalsIgnoreCase("Right")) {
				linear_WINDOWS_Type_FRONT.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_BACK.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_RIGHT.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_LEFT.setVisibility(View.GONE);
				linear_WINDOWS_Type_ALL.setVisibility(View.GONE);
			} else if (getUnit.equalsIgnoreCase("Left")) {
				linear_WINDOWS_Type_FRONT.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_BACK.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_RIGHT.setVisibility(View.GONE);
				linear_WINDOWS_Type_LEFT.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_ALL.setVisibility(View.GONE);
			} else {
				linear_WINDOWS_Type_ALL.setVisibility(View.GONE);
				linear_WINDOWS_Type_FRONT.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_BACK.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_RIGHT.setVisibility(View.VISIBLE);
				linear_WINDOWS_Type_LEFT.setVisibility(View.VISIBLE);
			}
		}
	}

	// Reads the per-side specification choices and U-Factor / SHGC fields
	private void getWindowOption() {
		
		int specLEFT = radioGroup_WINDOWS_Actual_Window_Specifications_LEFT
				.getCheckedRadioButtonId();
		int specRIGHT = radioGroup_WINDOWS_Actual_Window_Specifications_RIGHT
				.getCheckedRadioButtonId();
		int specBACK = radioGroup_WINDOWS_Actual_Window_Specifications_BACK
				.getCheckedRadioButtonId();
		int specFRONT = radioGroup_WINDOWS_Actual_Window_Specifications_FRONT
				.getCheckedRadioButtonId();
		
		
		if (specLEFT == R.id.radio_Specifications_LEFT_Yes)
			str_Specifications_LEFT = "1";
		else
			str_Specifications_LEFT = "0";

		if (specRIGHT == R.id.radio_Specifications_RIGHT_Yes)
			str_Specifications_RIGHT = "1";
		else
			str_Specifications_RIGHT = "0";

		if (specBACK == R.id.radio_Specifications_BACK_Yes)
			str_Specifications_BACK = "1";
		else
			str_Specifications_BACK = "0";

		if (specFRONT == R.id.radio_Specifications_FRONT_Yes)
			str_Specifications_FRONT = "1";
		else
			str_Specifications_FRONT = "0";
		
		
		window_method_LEFT = str_Specifications_LEFT.equalsIgnoreCase("1") ? "custom"
				: "code";
		window_method_RIGHT = str_Specifications_RIGHT.equalsIgnoreCase("1") ? "custom"
				: "code";
		window_method_FRONT = str_Specifications_FRONT.equalsIgnoreCase("1") ? "custom"
				: "code";
		window_method_BACK = str_Specifications_BACK.equalsIgnoreCase("1") ? "custom"
				: "code";

		str_U_Factor_FRONT = edt_WINDOWS_U_Factor_FRONT.getText().toString();
		str_U_Factor_BACK = edt_WINDOWS_U_Factor_BACK.getText().toString();
		str_U_Factor_LEFT = edt_WINDOWS_U_Factor_LEFT.getText().toString();
		str_U_Factor_RIGHT = edt_WINDOWS_U_Factor_RIGHT.getText().toString();

		str_Gain_Coefficient_FRONT = edt_WINDOWS_Gain_Coefficient_FRONT
				.getText().toString();
		str_Gain_Coefficient_BACK = edt_WINDOWS_Gain_Coefficient_BACK.getText()
				.toString();
		str_Gain_Coefficient_RIGHT = edt_WINDOWS_Gain_Coefficient_RIGHT
				.getText().toString();
		str_Gain_Coefficient_LEFT = edt_WINDOWS_Gain_Coefficient_LEFT.getText()
				.toString();

	}

	// Saves the window data of every side, either from the shared values or per side
	private void getDataForAll() {

		
		str_Solar_ALL = radio_The_Window_Solar_Yes.isChecked() ? "1" : "0";

		str_Specifications_ALL = radio_Specifications_ALL_Yes.isChecked() ? "1"
				: "0";
		
		if (Vars.CURRENT_OPTION != null) {
			// Shared mode: each side keeps its own area but gets the shared method, ids, code,
			// U-value, SHGC and solar value.
			if (Vars.CURRENT_OPTION.getWindow_construction_same().equalsIgnoreCase("1")) {
								
				window_method = str_Specifications_ALL.equalsIgnoreCase("1") ? "custom"
						: "code";
				
				// Without panes the child ids are dropped, so a row never holds frame or glazing
				// ids without a panes id.
				if(str_Panes_ALL.equals("")) {
					str_Frame_Material_ALL = "";
					str_Glazing_Type_ALL = "";
				}

				// The code is panes id, then glazing id, then frame id, joined as text. Example:
				// panes "2", glazing "5", frame "3" give "253"; with no panes both children are
				// blank, so the code is just the empty panes id.
				String codeALL = "" + str_Panes_ALL + str_Glazing_Type_ALL
						+ str_Frame_Material_ALL;

				// Empty fields are saved as "0". Example: no U-factor typed gives U-value "0".
				String U_Value_ALL = str_U_Factor_ALL.equals("") ? "0"
						: str_U_Factor_ALL;
				String Gain_Coefficient_ALL = str_Gain_Coefficient_ALL
						.equals("") ? "0" : str_Gain_Coefficient_ALL;

				InsertUpdateWindows(GUID, "left", str_Area_Left, window_method,
						str_Panes_ALL, str_Frame_Material_ALL,
						str_Glazing_Type_ALL, codeALL, U_Value_ALL,
						Gain_Coefficient_ALL, Createddate, str_Solar_ALL);
				InsertUpdateWindows(GUID, "right", str_Area_Right,
						window_method, str_Panes_ALL, str_Frame_Material_ALL,
						str_Glazing_Type_ALL, codeALL, U_Value_ALL,
						Gain_Coefficient_ALL, Createddate, str_Solar_ALL);
				InsertUpdateWindows(GUID, "front", str_Area_Front,
						window_method, str_Panes_ALL, str_Frame_Material_ALL,
						str_Glazing_Type_ALL, codeALL, U_Value_ALL,
						Gain_Coefficient_ALL, Createddate, str_Solar_ALL);
				InsertUpdateWindows(GUID, "back", str_Area_Back, window_method,
						str_Panes_ALL, str_Frame_Material_ALL,
						str_Glazing_Type_ALL, codeALL, U_Value_ALL,
						Gain_Coefficient_ALL, Createddate, str_Solar_ALL);
			} else {
				
				// Per-side mode: each side is cleaned and saved from its own fields, in the order
				// left, right, front, back.
				if(str_Panes_LEFT.equals("")) {
					str_Glazing_Type_LEFT = "";
					str_Frame_Material_LEFT = "";
				}

				// Derived again from the flag that getWindowOption or the specification handler
				// set.
				window_method_LEFT = str_Specifications_LEFT
						.equalsIgnoreCase("1") ? "custom" : "code";

				String codeLEFT = "" + str_Panes_LEFT + str_Glazing_Type_LEFT
						+ str_Frame_Material_LEFT;

				String U_Value_LEFT = str_U_Factor_LEFT.equals("") ? "0"
						: str_U_Factor_LEFT;
				String Gain_Coefficient_LEFT = str_Gain_Coefficient_LEFT
						.equals("") ? "0" : str_Gain_Coefficient_LEFT;

				InsertUpdateWindows(GUID, "left", str_Area_Left,
						window_method_LEFT, str_Panes_LEFT,
						str_Frame_Material_LEFT, str_Glazing_Type_LEFT,
						codeLEFT, U_Value_LEFT, Gain_Coefficient_LEFT,
						Createddate, str_Solar_LEFT);

				// Right side: panes check, method, code and defaults as for the left.
				if(str_Panes_RIGHT.equals("")) {
					str_Glazing_Type_RIGHT = "";
					str_Frame_Material_RIGHT = "";
				}
				
				window_method_RIGHT = str_Specifications_RIGHT
						.equalsIgnoreCase("1") ? "custom" : "code";

				String codeRIGHT = "" + str_Panes_RIGHT + str_Glazing_Type_RIGHT
						+ str_Frame_Material_RIGHT;

				String U_Value_RIGHT = str_U_Factor_RIGHT.equals("") ? "0"
						: str_U_Factor_RIGHT;
				String Gain_Coefficient_RIGHT = str_Gain_Coefficient_RIGHT
						.equals("") ? "0" : str_Gain_Coefficient_RIGHT;

				InsertUpdateWindows(GUID, "right", str_Area_Right,
						window_method_RIGHT, str_Panes_RIGHT,
						str_Frame_Material_RIGHT, str_Glazing_Type_RIGHT,
						codeRIGHT, U_Value_RIGHT, Gain_Coefficient_RIGHT,
						Createddate, str_Solar_RIGHT);

				// Front side: panes check, method, code and defaults as for the left.
				if(str_Panes_FRONT.equals("")) {
					str_Glazing_Type_FRONT = "";
					str_Frame_Material_FRONT = "";
				}
				
				window_method_FRONT = str_Specifications_FRONT
						.equalsIgnoreCase("1") ? "custom" : "code";

				String codeFRONT = "" + str_Panes_FRONT
						+ str_Glazing_Type_FRONT + str_Frame_Material_FRONT;

				String U_Value_FRONT = str_U_Factor_FRONT.equals("") ? "0"
						: str_U_Factor_FRONT;
				String Gain_Coefficient_FRONT = str_Gain_Coefficient_FRONT
						.equals("") ? "0" : str_Gain_Coefficient_FRONT;

				InsertUpdateWindows(GUID, "front", str_Area_Front,
						window_method_FRONT, str_Panes_FRONT,
						str_Frame_Material_FRONT, str_Glazing_Type_FRONT,
						codeFRONT, U_Value_FRONT, Gain_Coefficient_FRONT,
						Createddate, str_Solar_FRONT);

				// Back side: panes check, method, code and defaults as for the left.
				if(str_Panes_BACK.equals("")) {
					str_Glazing_Type_BACK = "";
					str_Frame_Material_BACK = "";
				}
				
				window_method_BACK = str_Specifications_BACK
						.equalsIgnoreCase("1") ? "custom" : "code";

				String codeBACK = "" + str_Panes_BACK + str_Glazing_Type_BACK
						+ str_Frame_Material_BACK;

				String U_Value_BACK = str_U_Factor_BACK.equals("") ? "0"
						: str_U_Factor_BACK;
				String Gain_Coefficient_BACK = str_Gain_Coefficient_BACK
						.equals("") ? "0" : str_Gain_Coefficient_BACK;

				InsertUpdateWindows(GUID, "back", str_Area_Back,
						window_method_BACK, str_Panes_BACK,
						str_Frame_Material_BACK, str_Glazing_Type_BACK,
						codeBACK, U_Value_BACK, Gain_Coefficient_BACK,
						Createddate, str_Solar_BACK);
			}
		}

	}

	/**
	 * Builds one window row, keeps it in the windows field, writes it with insert-or-update, then
	 * checks the inspection's update status and has the activity reload its local data.
	 */
	private void InsertUpdateWindows(String guid, String str_side,
			String str_area, String str_window_method, String str_panes,
			String str_framematerial, String str_glazingtype, String str_code,
			String str_u_value, String str_shgc, String cURRENT_DATE,
			String str_solar) {

		windows = new Pojo_Form_Windows();

		windows.setGUID(Vars.Current_This_Insp_GUID);

		windows.setSide(str_side);

		windows.setWindow_area(str_area);
		windows.setWindow_method(str_window_method);
		windows.setPanes(str_panes);
		windows.setFramematerial(str_framematerial);
		windows.setGlazingtype(str_glazingtype);
		windows.setWindow_code(str_code);
		windows.setWindow_u_value(str_u_value);
		windows.setWindow_shgc(str_shgc);
		windows.setCreateddate(cURRENT_DATE);
		windows.setSolar(str_solar);

		db.InsertUpdateWindows(windows);
		db.CheckUpdateStatus(Vars.Current_This_Insp_GUID);
		((Inspection_Form) getActivity()).AccessFromLocalDb();

	}

	/**
	 * alertBuilder is reused, so each call replaces its title, message and OK button before
	 * building and showing a new dialog. OK only dismisses it.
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


	/**
	 * Hides the soft keyboard, then clears the spinner one-shot flags and the saved spinner
	 * positions, so a spinner pick after the refill saves and reloads normally.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		((Inspection_Form) getActivity()).HideKeyBoard();
		// The refill's selection events have fired by now. A spinner refilled to the position it
		// already showed fired none, so its flag is still set and would skip the user's pick.
		str_Panes_ALL_Bool = Frame_Material_ALL_Bool = Glazing_Type_ALL_Bool = false;
		Panes_FRONT_Bool = Frame_Material_FRONT_Bool = Glazing_Type_FRONT_Bool = false;
		Panes_BACK_Bool = Frame_Material_BACK_Bool = Glazing_Type_BACK_Bool = false;
		Panes_RIGHT_Bool = Frame_Material_RIGHT_Bool = Glazing_Type_RIGHT_Bool = false;
		Panes_LEFT_Bool = Frame_Material_LEFT_Bool = Glazing_Type_LEFT_Bool = false;
		// Positions the refill kept for a panes or frame event that never fired would stop the
		// user's pick from reloading the lists below it.
		LC_Frame_Material_ALL = LC_Frame_Material_FRONT = LC_Frame_Material_BACK = LC_Frame_Material_RIGHT = LC_Frame_Material_LEFT = 0;
		LC_Glazing_Type_ALL = LC_Glazing_Type_FRONT = LC_Glazing_Type_BACK = LC_Glazing_Type_RIGHT = LC_Glazing_Type_LEFT = 0;
		return false;
	}
	
	/**
	 * Passes the GUID of the row last built by InsertUpdateWindows to db.DeleteWindows.
	 */
	public void deleteModel (){
		db.DeleteWindows(windows.getGUID());
	}

}
