/*
 * Loads the state, county, company and time lookups into the shared Vars name and id lists.
 * Spinners show the name lists, and the id at the same index is what gets saved or matched.
 * Choosing a state reloads the county list in place and reselects the remembered str_County. An
 * order already stored for this inspection fills the form and marks the order as saved. Save
 * checks the required fields, then creates or updates Vars.CURRENT_ORDER and writes it with
 * db.InsertUpdateOrder before calling showCustomDialog.
 */
package com.telrevo.Fragment;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.Inspection_Form;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.Pojo_Form_Order;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.UsPhoneNumberFormatter;
import com.telrevo.Utils.Vars;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Order Info tab: the order and customer details of the current inspection (tbl_Order_Inspection).
 * Save writes the order under Vars.Current_This_Insp_GUID and unlocks the other tabs through
 * Inspection_Form.showCustomDialog; an order already saved for this GUID is shown again.
 */
public class Order_Info_Fragment extends Fragment {

    /**
     * Reads the lookup lists and writes the order.
     */
    private DBAdapter db;
    private DatePickerDialog datePickerDialog;
    private SimpleDateFormat dateFormatter;
    private EditText edt_ORDER_Policy_Number, edt_ORDER_First_Name, edt_ORDER_Last_Name, edt_ORDER_Address,
            edt_ORDER_Address2, edt_ORDER_Zip, edt_ORDER_City, edt_ORDER_Home_Phone, edt_ORDER_Cell_Phone,
            edt_ORDER_Work_Phone, edt_ORDER_Email, edt_ORDER_External_Building_Id, edt_ORDER_Inspection_Date;
    private Spinner spinner_ORDER_State, spinner_ORDER_County, spinner_ORDER_Inspection_Company,
            spinner_ORDER_Inspection_Time;
    /**
     * The county adapter is kept so it can be notified after a state change. This works only if
     * Access_ORDER_County refills the same Vars.ORDER_County_Name list object, because
     * ArrayAdapter holds that list itself.
     */
    private ArrayAdapter<String> County_Adapter;
    /**
     * County id to select once the counties of the chosen state are loaded.
     */
    private String str_County = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.order_info_frag, container, false);

        try {
            db = new DBAdapter(getActivity(), getActivity().getFilesDir().getAbsolutePath());
            // The database is prepared before any of the lookups below.
            db.prepareDatabase();
        } catch (Exception ex) {

        }

        edt_ORDER_Policy_Number = (EditText) view.findViewById(R.id.edt_ORDER_Policy_Number);
        edt_ORDER_First_Name = (EditText) view.findViewById(R.id.edt_ORDER_First_Name);
        edt_ORDER_Last_Name = (EditText) view.findViewById(R.id.edt_ORDER_Last_Name);
        edt_ORDER_Address = (EditText) view.findViewById(R.id.edt_ORDER_Address);
        edt_ORDER_Address2 = (EditText) view.findViewById(R.id.edt_ORDER_Address2);
        edt_ORDER_Zip = (EditText) view.findViewById(R.id.edt_ORDER_Zip);
        edt_ORDER_City = (EditText) view.findViewById(R.id.edt_ORDER_City);
        edt_ORDER_Home_Phone = (EditText) view.findViewById(R.id.edt_ORDER_Home_Phone);
        edt_ORDER_Cell_Phone = (EditText) view.findViewById(R.id.edt_ORDER_Cell_Phone);
        edt_ORDER_Work_Phone = (EditText) view.findViewById(R.id.edt_ORDER_Work_Phone);
        edt_ORDER_Email = (EditText) view.findViewById(R.id.edt_ORDER_Email);
        edt_ORDER_External_Building_Id = (EditText) view.findViewById(R.id.edt_ORDER_External_Building_Id);
        edt_ORDER_Inspection_Date = (EditText) view.findViewById(R.id.edt_ORDER_Inspection_Date);
        spinner_ORDER_State = (Spinner) view.findViewById(R.id.spinner_ORDER_State);
        spinner_ORDER_County = (Spinner) view.findViewById(R.id.spinner_ORDER_County);
        spinner_ORDER_Inspection_Company = (Spinner) view.findViewById(R.id.spinner_ORDER_Inspection_Company);
        spinner_ORDER_Inspection_Time = (Spinner) view.findViewById(R.id.spinner_ORDER_Inspection_Time);
        Button btn_ORDER_Save = (Button) view.findViewById(R.id.btn_ORDER_Save);

        // Each phone field gets its own formatter, which holds that field.
        edt_ORDER_Home_Phone.addTextChangedListener(new UsPhoneNumberFormatter(new WeakReference<EditText>(edt_ORDER_Home_Phone)));
        edt_ORDER_Cell_Phone.addTextChangedListener(new UsPhoneNumberFormatter(new WeakReference<EditText>(edt_ORDER_Cell_Phone)));
        edt_ORDER_Work_Phone.addTextChangedListener(new UsPhoneNumberFormatter(new WeakReference<EditText>(edt_ORDER_Work_Phone)));

        // Same US date format as the About tab, which shows this date as the assessment date.
        dateFormatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        // The picker opens at today's date.
        Calendar newCalendar = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // DatePicker months are 0-based like Calendar.MONTH, so monthOfYear passes
                // straight through and the MM pattern prints it 1-based.
                newDate.set(year, monthOfYear, dayOfMonth);
                edt_ORDER_Inspection_Date.setText(dateFormatter.format(newDate.getTime()));
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // The date field opens the picker when tapped.
        edt_ORDER_Inspection_Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog.show();
            }
        });

        /*
        Fetch Data From Local Data
         */
        db.Access_ORDER_State("");
        // This first county load is replaced when the state spinner reports its selection.
        db.Access_ORDER_County("");
        db.Access_ORDER_Inspection_Company();
        db.Access_ORDER_Time_List();

        // Each spinner shows a name list; the matching ids sit at the same index in
        // ORDER_State_Code or ORDER_State_Id, ORDER_County_Id, and so on.
        setAdapter(spinner_ORDER_State, Vars.ORDER_State_Name);
        County_Adapter = setAdapter(spinner_ORDER_County, Vars.ORDER_County_Name);
        setAdapter(spinner_ORDER_Inspection_Company, Vars.ORDER_Inspection_Company_Name);
        setAdapter(spinner_ORDER_Inspection_Time, Vars.ORDER_Inspection_Time_Name);

        // Choosing a state loads its counties (ORDER_County.State_Id is the state's ID).
        spinner_ORDER_State.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Spinner reports its selection after layout, so this also runs once when the tab
            // first appears. By then str_County holds any saved order's county.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View v, int i, long l) {
                // Counties are loaded by ORDER_State_Id, while the order saves and matches the
                // state by ORDER_State_Code at the same index.
                db.Access_ORDER_County(Vars.ORDER_State_Id.get(i));
                County_Adapter.notifyDataSetChanged();
                // After a state change the old county id is usually missing from the new list, so
                // the first county is chosen.
                setSelection(spinner_ORDER_County, Vars.ORDER_County_Id, str_County);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        spinner_ORDER_County.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View v, int i, long l) {
                // Recording the id lets the choice survive the next county reload.
                str_County = Vars.ORDER_County_Id.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        btn_ORDER_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveOrder();
            }
        });

        /*
        Show the order already saved for this inspection
         */
        ((Inspection_Form) getActivity()).AccessFromLocalDb();
        // The order is read after AccessFromLocalDb has run, as the Map tab also does.
        Pojo_Form_Order order = Vars.CURRENT_ORDER;
        if (order != null) {
            edt_ORDER_Policy_Number.setText(order.getPolicyNumber());
            edt_ORDER_First_Name.setText(order.getFirstName());
            edt_ORDER_Last_Name.setText(order.getLastName());
            edt_ORDER_Address.setText(order.getAddress());
            edt_ORDER_Address2.setText(order.getInspAddress());
            edt_ORDER_Zip.setText(order.getZip());
            edt_ORDER_City.setText(order.getCity());
            edt_ORDER_Home_Phone.setText(order.getHomePhone());
            edt_ORDER_Cell_Phone.setText(order.getCellPhone());
            edt_ORDER_Work_Phone.setText(order.getWorkPhone());
            edt_ORDER_Email.setText(order.getEmail());
            edt_ORDER_External_Building_Id.setText(order.geGBRID());
            edt_ORDER_Inspection_Date.setText(order.getIdate());
            // This is set before the state selection so the county reload it triggers can find the
            // saved county.
            str_County = order.getCounty();
            setSelection(spinner_ORDER_State, Vars.ORDER_State_Code, order.getState());
            // The company id is an int, so it is turned into a string to match the id list; for
            // example 7 becomes "7".
            setSelection(spinner_ORDER_Inspection_Company, Vars.ORDER_Inspection_Company_Id, "" + order.getCompanyId());
            setSelection(spinner_ORDER_Inspection_Time, Vars.ORDER_Inspection_Time_Id, order.getItime());
            // An inspection whose order is already stored keeps the other tabs open.
            Inspection_Form.checkSavedOrder = true;
            // The flag is also kept in shared preferences under "savedOrder".
            Support.sharedpreferences.edit().putBoolean("savedOrder", Inspection_Form.checkSavedOrder).apply();
        }

        return view;
    }

    private ArrayAdapter<String> setAdapter(Spinner spinner, ArrayList<String> names) {
        // The adapter wraps the given list itself, so later changes to that list show after a
        // notify.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        return adapter;
    }

    /**
     * Selects the entry whose id equals value, or the first entry when there is none.
     */
    private void setSelection(Spinner spinner, ArrayList<String> ids, String value) {
        // indexOf gives -1 for an id that is missing, and that falls back to entry 0. For example,
        // ids "A","B" with value "B" select 1, and with "C" select 0.
        int pos = ids.indexOf(value);
        // An empty spinner is left alone.
        if (spinner.getCount() > 0) {
            spinner.setSelection(pos > 0 ? pos : 0);
        }
    }

    /**
     * Id of the selected entry, or "" when the list is empty.
     */
    private String selectedId(Spinner spinner, ArrayList<String> ids) {
        // An empty spinner returns -1 (INVALID_POSITION), which is why the result is checked
        // before indexing the id list.
        int pos = spinner.getSelectedItemPosition();
        return pos >= 0 ? ids.get(pos) : "";
    }

    /**
     * Saves the form as the current inspection's order, or shows an alert and saves nothing when a
     * required field is blank.
     */
    private void SaveOrder() {
        String FirstName = edt_ORDER_First_Name.getText().toString().trim();
        String LastName = edt_ORDER_Last_Name.getText().toString().trim();
        String Address = edt_ORDER_Address.getText().toString().trim();
        String Zip = edt_ORDER_Zip.getText().toString().trim();
        String City = edt_ORDER_City.getText().toString().trim();
        // The state is saved by its code, the same list setSelection matches when the form is
        // refilled.
        String State = selectedId(spinner_ORDER_State, Vars.ORDER_State_Code);
        String County = selectedId(spinner_ORDER_County, Vars.ORDER_County_Id);

        // The Walls and Systems tabs look values up by the order's state, and the inspection
        // lists show the customer's name and address.
        if (FirstName.equals("") || LastName.equals("") || Address.equals("") || Zip.equals("")
                || City.equals("") || State.equals("")) {
            // County, phones, e-mail and date are not required and may be saved blank.
            ShowAlert("Please enter First Name, Last Name, Address, Zip, City and State");
            return;
        }

        // An existing order is edited in place, so its GUID, SRID, inspector, created date and
        // status code are set only once, when it is first created.
        Pojo_Form_Order order = Vars.CURRENT_ORDER;
        if (order == null) {
            order = new Pojo_Form_Order();
            order.setGUID(Vars.Current_This_Insp_GUID);
            order.setSRID(Vars.Current_This_Insp_SRID);
            order.setInspectorId(Support.ConvertIntegerValue(Vars.Con_InspectorId));
            order.setHomeEnergyAssessorsID(Vars.Con_AssessorsId);
            order.setCreatedDate(Support.GetCreatedDate());
            order.setSource("Android");
            // The status code is set only on creation and is never changed by later saves.
            order.setStatusCode("1");
        }
        order.setPolicyNumber(edt_ORDER_Policy_Number.getText().toString().trim());
        order.setFirstName(FirstName);
        order.setLastName(LastName);
        order.setAddress(Address);
        order.setInspAddress(edt_ORDER_Address2.getText().toString().trim());
        order.setZip(Zip);
        order.setCity(City);
        order.setState(State);
        order.setCounty(County);
        // The form takes one address, that of the inspected home; the order's mailing fields,
        // which the inspection lists show, carry the same values.
        order.setMAddress(Address);
        // The mailing zip, city, state and county copy the home's values, as the mailing address
        // above does.
        order.setMZip(Zip);
        order.setMCity(City);
        order.setMState(State);
        order.setMCounty(County);
        order.setHomePhone(edt_ORDER_Home_Phone.getText().toString().trim());
        order.setCellPhone(edt_ORDER_Cell_Phone.getText().toString().trim());
        order.setWorkPhone(edt_ORDER_Work_Phone.getText().toString().trim());
        order.setEmail(edt_ORDER_Email.getText().toString().trim());
        order.setGBRID(edt_ORDER_External_Building_Id.getText().toString().trim());
        order.setIdate(edt_ORDER_Inspection_Date.getText().toString().trim());
        // Time and company are saved as the ids at the selected index, not as the names shown.
        order.setItime(selectedId(spinner_ORDER_Inspection_Time, Vars.ORDER_Inspection_Time_Id));
        order.setCompanyId(Support.ConvertIntegerValue(selectedId(spinner_ORDER_Inspection_Company, Vars.ORDER_Inspection_Company_Id)));

        // The write comes before AccessFromLocalDb and showCustomDialog, so both run after the
        // order is stored.
        db.InsertUpdateOrder(order);
        ((Inspection_Form) getActivity()).AccessFromLocalDb();
        ((Inspection_Form) getActivity()).showCustomDialog();
    }

    /**
     * Shows the message with a single OK button that only closes the dialog.
     */
    public void ShowAlert(String message) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
        alertBuilder.setTitle("Alert");
        alertBuilder.setMessage(message);
        alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertBuilder.create().show();
    }
}
