/*
 * Runs the dashboard screen. It opens the local inspection database, routes tile and drawer taps
 * to other screens, and re-sends the stored credentials when the static login flag asks for it.
 * Each server call builds its own Retrofit client over OkHttp against BuildConfig.BASE_URL. It
 * shows the one shared non-cancelable progress dialog and hides it again from its callback path.
 * Import stores only orders whose GUID is new on the device, plus the sections that share those
 * GUIDs. State passes to other screens through static Vars fields, static flags on other
 * activities and preferences read through Support, and onResume needs the database that onCreate
 * opens.
 */
package com.telrevo.Home_Energy;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telrevo.API_Packs.Pojo_InspectorInfo;
import com.telrevo.API_Packs.Result_Dashboard;
import com.telrevo.API_Packs.Result_Import_Insp;
import com.telrevo.API_Packs.Result_Login;
import com.telrevo.API_Packs.Result_Update_Password;
import com.telrevo.API_Packs.Result_VersionChecking;
import com.telrevo.API_Packs.RetrofitObjectAPI;
import com.telrevo.API_Request.Req_Import_Insp;
import com.telrevo.API_Request.Req_Login;
import com.telrevo.API_Request.Req_Update_Password;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Fragment.About_Home_Fragment;
import com.telrevo.Pojo_Classes.Pojo_AccessorItems;
import com.telrevo.Pojo_Classes.Pojo_Form_Order;
import com.telrevo.Pojo_Classes.Pojo_Local_List_Count;
import com.telrevo.Service.Access_Start_Up;
import com.telrevo.Utils.MyLogs;
import com.telrevo.Utils.RuntimePermissionsActivity;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;
import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

public class Home extends RuntimePermissionsActivity implements View.OnClickListener {

    /**
     * Request code handed to requestAppPermissions in onCreate; the grant result comes back to
     * onPermissionsGranted with this code.
     */
    public static int REQUEST_PERMISSION_READ_EXTERNAL_STORAGE = 12345;
    /**
     * Opened in onCreate under the app files directory. onResume reads the local counts from it,
     * the new-score tile clears the checklist through it, and import and login write orders and
     * assessor rows into it.
     */
    DBAdapter db;
    /**
     * Reloaded from the database on every onResume. setOnlineDashBoard reads its five counts, so
     * that method shows current numbers only after onResume has run.
     */
    Pojo_Local_List_Count listLocalCount;

    private DrawerLayout mDrawer;
    ImageView img_Toolbar_Menu, img_Header_Back, img_Search, img_Dashboard_Help, img_Profile_Pic, img_Refresh, img_Update_Avail;
    Toolbar toolbar;
    TextView txt_Header_Name;
    RelativeLayout relative_Update_Notification;
    TextView txt_Update_Notification, txt_Local_Assigned_Value, txt_Local_Schedule_Value, txt_Local_Processing_Value, txt_Local_Completed_Value, txt_Local_Total_Value;
    TextView txt_Online_Assigned_Value, txt_Online_Schedule_Value, txt_Online_CIO_Value, txt_Online_UTS_Value, txt_Online_CAN_Value, txt_Online_Completed_Value, txt_Online_Total_Value;
    /**
     * One overlay shared by every request in this class. Create_Pop_Loading builds it once in
     * onCreate and showDialog and hideDialog toggle it, so it must exist before the first network
     * call starts.
     */
    Dialog Progress_Dialog;
    /**
     * Kept in a field because SharedPreferences holds change listeners only through weak
     * references, and because onDestroy must pass the same instance to unregister it.
     */
    SharedPreferences.OnSharedPreferenceChangeListener listener;
    FloatingActionMenu float_Menu;
    FloatingActionButton float_Create, float_Import;
    TextView userNameText, emailText, companyNameText, moreOption;
    ImageView headShot;
    /**
     * Built in onCreate and replaced by ForwardVersionSuccess with the dialog it shows; the other
     * alerts in this class use their own local builders.
     */
    private AlertDialog alertDialog;
    private AlertDialog.Builder alertBuilder;
    /**
     * Static, so other screens can read it. onCreate seeds it from the "importBoolean" preference,
     * and a confirmed import sets it to true and saves it under that key when the network check
     * passes. The completed-list entries open only while it is true.
     */
    static public boolean check_reports_imported = false;
    /**
     * Password dialog; null means no dialog is built. Select_Update_Picker always ends by building
     * a fresh one, and the cancel button sets it back to null.
     */
    Dialog pick_Dialog;

    ViewGroup assign, completed;

    /**
     * Dashboard tiles; onCreate registers this activity as each tile's listener, and onClick
     * dispatches on the tile's id.
     */
    FrameLayout newScoreLayout, completedLayout, profileLayout, incompleteLayout, importDataLayout, calculatorLayout;

    /**
     * Set from the login response when the status is "0"; the assessor list and the drawer header
     * are filled from it.
     */
    Pojo_InspectorInfo pojo_inspectorInfo;
    MyLogs logs;
    Req_Import_Insp import_data_new;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        Support.AccessUserInfo(Home.this);
        //public static boolean to check whether the data import has succeeded for this user
        check_reports_imported = Support.sharedpreferences.getBoolean("importBoolean", false);
        logs = new MyLogs();

        // Permissions are requested only on API 21 and above; on older releases this screen asks
        // for nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.requestAppPermissions(new
                            String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    REQUEST_PERMISSION_READ_EXTERNAL_STORAGE);
        }

        // Must run before anything that calls showDialog; on this path the first such call is the
        // login request at the end of onCreate.
        Create_Pop_Loading();

        // download images in a background service
        if (Vars.DownloadImage) {
            // Vars.DownloadImage works as a one-shot switch: the service starts and the flag is
            // cleared. Creating another Home, as the drawer's Dashboard entry does, therefore does
            // not start the service again unless the flag is set back to true.
            startService(new Intent(Home.this, Access_Start_Up.class));
            Vars.DownloadImage = false;
        }

        // current time
        Support.GetCurrentTimeMs();

        alertDialog = new AlertDialog.Builder(Home.this).create();
        alertDialog.setTitle("Alert");
        alertBuilder = new AlertDialog.Builder(this);

        // open the local database in the app files directory
        try {
            // The database files live under getFilesDir(). Constructing and preparing share one
            // try, so an exception from either is logged and onCreate carries on with the rest of
            // the setup.
            db = new DBAdapter(Home.this, getFilesDir().getAbsolutePath());
            db.prepareDatabase();

        } catch (Exception e) {
            Log.e("Error", e.getMessage());

        }

        //set header and menu bar
        toolbar = (Toolbar) findViewById(R.id.Header);
        // The menu icon opens the drawer through the img_Header_Menu_Icon case in onClick; the
        // back icon is hidden on this screen.
        img_Toolbar_Menu = (ImageView) toolbar.findViewById(R.id.img_Header_Menu_Icon);
        img_Header_Back = (ImageView) toolbar.findViewById(R.id.img_Header_Back_Icon);
        img_Toolbar_Menu.setEnabled(true);
        img_Toolbar_Menu.setOnClickListener(this);

        img_Search = (ImageView) toolbar.findViewById(R.id.img_Search);
        txt_Header_Name = (TextView) toolbar.findViewById(R.id.txt_Header_Name);

        mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        txt_Header_Name.setText("Dashboard");
        txt_Header_Name.setGravity(Gravity.CENTER);
        img_Search.setVisibility(View.GONE);
        img_Header_Back.setVisibility(View.GONE);
        // Drawer header views; getRetro_Login fills them only when name, company, email and
        // headshot all come back non-empty.
        userNameText = (TextView) findViewById(R.id.userNameText);
        companyNameText = (TextView) findViewById(R.id.companyNameText);
        emailText = (TextView) findViewById(R.id.emailText);
        headShot = findViewById(R.id.headShotLogo);
        moreOption = findViewById(R.id.moreOption);
        moreOption.setOnClickListener(this);


        newScoreLayout = (FrameLayout) findViewById(R.id.newScoreLayout);
        completedLayout = (FrameLayout) findViewById(R.id.completedLayout);
        profileLayout = (FrameLayout) findViewById(R.id.profileLayout);
        incompleteLayout = (FrameLayout) findViewById(R.id.incompleteLayout);
        importDataLayout = (FrameLayout) findViewById(R.id.importDataLayout);
        calculatorLayout = findViewById(R.id.calculatorLayout);
        // add listeners to layout frames

        newScoreLayout.setOnClickListener(this);
        completedLayout.setOnClickListener(this);
        profileLayout.setOnClickListener(this);
        incompleteLayout.setOnClickListener(this);
        importDataLayout.setOnClickListener(this);
        calculatorLayout.setOnClickListener(this);

        // START_Shared Preference Listener
        listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {

                key.equals("Pref_Upload_Notification");
            }
        };

        // Vars.LOGIN_STATUS == 1 asks for a background re-login with the stored credentials. The
        // flag is cleared first. If the network check reports true, the flag is put back to 1 so
        // onResume, which runs right after onCreate, checks again. If the request is sent here,
        // the flag stays 0 and onResume skips its copy of this block.
        if (Vars.LOGIN_STATUS == 1) {
            Vars.LOGIN_STATUS = 0;
            // Get UserName and password from Shared Preference
            String uName = Support.GetPref(Home.this, "Pref_UserName");
            String pSwd = Support.GetPref(Home.this, "Pref_Password");
            Req_Login login = new Req_Login();
            login.setUsername(uName);
            login.setPassword(pSwd);

            // When this check reports true, no request goes out; otherwise getRetro_Login shows
            // the progress dialog and sends the request asynchronously.
            if (Support.IsNetworkNotConnected(Home.this)) {
                Vars.LOGIN_STATUS = 1;
            } else {
                getRetro_Login(login);
            }
        }

    }

    //method to call json data
    public void call_asset_json() {
        // Reads the bundled asset text and walks it as an array of result objects, logging one
        // field from each nested level. Each object must carry ResultIndex, a Fare object with
        // Currency, and the arrays FareBreakdown, Segments and FareRules. The first missing key or
        // wrong type throws JSONException, which ends the whole walk and is only printed.
        String json = loadJSONFromAsset();
        Log.d("Json_Result", "" + json);
        try {

            // Declared outside the loops and reassigned for each inner array of Segments.
            JSONArray Segment = null;

            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);

                String ResultIndex = jsonObject.getString("ResultIndex");
                Log.d("Result_json ", "ResultIndex " + ResultIndex);

                JSONObject Fare = jsonObject.getJSONObject("Fare");
                String Currency = Fare.getString("Currency");
                Log.d("Result_json ", "Currency " + Currency);

                // FareBreakdown Node Loop
                JSONArray FareBreakdown = jsonObject.getJSONArray("FareBreakdown");
                for (int f = 0; f < FareBreakdown.length(); f++) {
                    JSONObject FareBreakdownObj = FareBreakdown.getJSONObject(f);
                    String PassengerType = FareBreakdownObj.getString("PassengerType");
                    Log.d("Result_json ", "PassengerType " + PassengerType);


                }

                // Segments Node Loop
                // Segments a Collection of Collection Of JSONObject, So JSONArray within JSONArray
                JSONArray Segments = jsonObject.getJSONArray("Segments");
                // Segments is an array of arrays. The outer index picks a group, and the inner
                // loop reads each segment object's Baggage string and its Airline object's
                // AirlineCode.
                for (int k = 0; k < Segments.length(); k++) {

                    // Nested Loop for JSONArray for iteration of Segment JSONObject
                    Segment = Segments.getJSONArray(k);
                    for (int a = 0; a < Segment.length(); a++) {

                        JSONObject SegmentObj = Segment.getJSONObject(a);
                        String Baggage = SegmentObj.getString("Baggage");
                        Log.d("Result_json ", "Baggage " + Baggage);

                        JSONObject AirLine = SegmentObj.getJSONObject("Airline");
                        String AirlineCode = AirLine.getString("AirlineCode");
                        Log.d("Result_json ", "AirlineCode " + AirlineCode);

                    }
                }

                // FareRules Array loop from jsonobject
                JSONArray FareRules = jsonObject.getJSONArray("FareRules");
                for (int j = 0; j < FareRules.length(); j++) {
                    JSONObject faretrulesobject = FareRules.getJSONObject(j);
                    String Origin = faretrulesobject.getString("Origin");
                    Log.d("Result_json ", "Origin " + Origin);

                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public String loadJSONFromAsset() {

        // Returns the whole asset as a UTF-8 string, or null when opening or reading throws an
        // IOException.
        String json = null;
        try {

            InputStream is = getAssets().open("JsonResult.json");

            // The buffer is sized from available() and filled by one read call, so the result
            // holds whatever that single read returns.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the missing-assessor prompt returns each time the user comes
        // back until both preferences are filled.
        CheckAssessorsId();
        Support.AccessUserInfo(Home.this);

        // Registered on every resume; registering the same instance again does not add a second
        // entry. Unregistration happens only in onDestroy.
        Support.sharedpreferences.registerOnSharedPreferenceChangeListener(listener);

        // Check saved order from inspection form
        Support.sharedpreferences.getBoolean("savedOrder", Inspection_Form.checkSavedOrder);

        // Refreshed here rather than in onCreate, so the counts change after the user returns from
        // a form or list; db must already be open.
        listLocalCount = db.Get_Local_List_Count();
        String PDF_SUCCESS_PATH = Support.GetPref(getApplication(), "Pref_PDF_SUCCESS_PATH");
        String PDF_ERROR = Support.GetPref(getApplication(), "Pref_PDF_ERROR");

        // An error alert appears only when no success path is stored and an error message is. For
        // example, success "" with error "timeout" shows the alert, while a stored success path
        // hides any error. ShowAlert's OK clears both error preferences, so the alert is not
        // repeated on the next resume.
        if (PDF_SUCCESS_PATH.equals("") && !PDF_ERROR.equals("")) {
            ShowAlert(PDF_ERROR);
        }

        // check for a newer app version if not checked yet
        if (!Vars.UpdateChecked) {
            // With ShowInfo false, an up-to-date answer shows nothing; only a differing version
            // name opens a dialog.
            getRetro_CheckVersionUpdate(false);
        }
        // This repeats the flag handling from onCreate. Offline, the flag is restored to 1; online,
        // the login request is sent.
        if (Vars.LOGIN_STATUS == 1) {
            Vars.LOGIN_STATUS = 0;
            // Get UserName and password from Shared Preference
            String uName = Support.GetPref(Home.this, "Pref_UserName");
            String pSwd = Support.GetPref(Home.this, "Pref_Password");
            Req_Login login = new Req_Login();
            login.setUsername(uName);
            login.setPassword(pSwd);

            // This block uses IsNetworkNotConnected_new, where onCreate uses
            // IsNetworkNotConnected.
            if (Support.IsNetworkNotConnected_new(Home.this)) {
                Vars.LOGIN_STATUS = 1;
            } else {
                getRetro_Login(login);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onResume. Nothing unregisters at onPause, so the listener
        // stays registered while the screen is stopped.
        Support.sharedpreferences.unregisterOnSharedPreferenceChangeListener(listener);

    }

    public void ShowUpdateStatus() {
        // An empty Pref_Upload_Notification hides the banner; any other text is shown in it.
        String UploadNotify = Support.GetPref(this, "Pref_Upload_Notification");
        if (!UploadNotify.equals("")) {
            relative_Update_Notification.setVisibility(View.VISIBLE);
            txt_Update_Notification.setText(UploadNotify);
        } else {
            relative_Update_Notification.setVisibility(View.GONE);
        }
    }

    public void setOnlineDashBoard() {
        // Online values come from preferences, with "0" as the default. ForwardDashboardSuccess
        // and SignOut store "N/A" in place of a zero count, so "0" appears only for a key that was
        // never written.
        txt_Online_Assigned_Value.setText(Support.GetPrefDefault(this, "Pref_Online_Assigned_Value", "0"));
        txt_Online_Schedule_Value.setText(Support.GetPrefDefault(this, "Pref_Online_Schedule_Value", "0"));
        txt_Online_CIO_Value.setText(Support.GetPrefDefault(this, "Pref_Online_CIO_Value", "0"));
        txt_Online_UTS_Value.setText(Support.GetPrefDefault(this, "Pref_Online_UTS_Value", "0"));
        txt_Online_CAN_Value.setText(Support.GetPrefDefault(this, "Pref_Online_CAN_Value", "0"));
        txt_Online_Completed_Value.setText(Support.GetPrefDefault(this, "Pref_Online_Completed_Value", "0"));
        txt_Online_Total_Value.setText(Support.GetPrefDefault(this, "Pref_Online_Total_Value", "0"));
        // Local values come from listLocalCount, which onResume loads.
        txt_Local_Assigned_Value.setText(listLocalCount.getAssign());
        txt_Local_Schedule_Value.setText(listLocalCount.getSchedule());
        txt_Local_Processing_Value.setText(listLocalCount.getProcessing());
        txt_Local_Completed_Value.setText(listLocalCount.getCompleted());
        txt_Local_Total_Value.setText(listLocalCount.getTotal());
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only a second press reaches the default handling.
        if (mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Handles drawer rows by view id; its public void signature with a single View parameter is
     * the form an android:onClick layout attribute needs.
     */
    public void Clicker(View v) {
        switch (v.getId()) {
            //Drawer Clicks **********************************************************************
            case R.id.relative_startnew:
                mDrawer.closeDrawer(GravityCompat.START);
                // Same as the "new score" tile: a new GUID and a locked form.
                onClick(newScoreLayout);
                break;

            case R.id.relative_img_profile:
                mDrawer.closeDrawer(GravityCompat.START);
                startActivity(new Intent(Home.this, Profile.class));
                break;

            case R.id.relative_changePwd:
                mDrawer.closeDrawer(GravityCompat.START);
                Select_Update_Picker();
                break;

            // Completed inspections open only when check_reports_imported is true; otherwise a
            // toast asks for an import first.
            case R.id.relative_Menu_Completed_Insp_List:

                mDrawer.closeDrawer(GravityCompat.START);

                Support.sharedpreferences.getBoolean("importBoolean", check_reports_imported);
                if (check_reports_imported) {
                    Intent incompleteIntent = new Intent(Home.this, Completed_Insp_List.class);
                    startActivity(incompleteIntent);
                } else {
                    Toast.makeText(getApplicationContext(), "Please Import Data from EnergyAudit before proceeding", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.relative_Menu_Incomplete_Insp_List:

                mDrawer.closeDrawer(GravityCompat.START);
                Support.sharedpreferences.getBoolean("importBoolean", check_reports_imported);
                // The saved-order flag is set in both the static field and the "savedOrder"
                // preference before the list opens; the new-score tile sets the same pair to
                // false.
                Inspection_Form.checkSavedOrder = true;
                Support.sharedpreferences.edit().putBoolean("savedOrder", Inspection_Form.checkSavedOrder).apply();
                if (check_reports_imported == true || Inspection_Form.checkSavedOrder == true) {
                    Intent incompleteIntent = new Intent(Home.this, Incomplete_Insp_List.class);
                    startActivity(incompleteIntent);
                } else {
                    Toast.makeText(getApplicationContext(), "Please Import Data from EnergyAudit before proceeding", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.relative_signOut:
                // Preferences and image files are cleared before the Login screen starts. NEW_TASK
                // with CLEAR_TASK empties the task, so Back on the Login screen cannot return to
                // this dashboard.
                SignOut();
                mDrawer.closeDrawer(GravityCompat.START);
                Toast.makeText(getApplicationContext(), "Signout", Toast.LENGTH_LONG).show();
                Intent signoutintent = new Intent(Home.this, Login.class);
                signoutintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(signoutintent);
                break;
            case R.id.relative_img_Dashboard:
                mDrawer.closeDrawer(GravityCompat.START);
                // Starts another Home with no flags, so a new dashboard instance is stacked above
                // this one and runs onCreate again.
                startActivity(new Intent(Home.this, Home.class));
                break;
            case R.id.relative_img_calc:

                startActivity(new Intent(getApplicationContext(), PopupCalculatorActivity.class));

                break;
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.newScoreLayout:

                // A new score starts from nothing. Every CURRENT_* section object is nulled and
                // the upload checklist and SRID are emptied. The GUID is the MD5 of the current
                // UTC time string, so the new inspection's identity comes from the moment the tile
                // is tapped.
                Vars.CURRENT_ORDER = null;
                Vars.CURRENT_ABOUT = null;
                Vars.CURRENT_ROOF = null;
                Vars.CURRENT_FLOOR = null;
                Vars.CURRENT_WALLS = null;
                Vars.CURRENT_WINDOWS = null;
                Vars.CURRENT_SKYLIGHTS = null;
                Vars.CURRENT_SYSTEMS = null;
                Vars.CURRENT_HOTWATER = null;
                Vars.CURRENT_SOLAR = null;
                Vars.CURRENT_OPTION = null;
                Vars.UploadCheckList.clear();
                Vars.Current_This_Insp_SRID = "";
                Vars.Current_This_Insp_GUID = Support.getMD5(Support.GetCurrentUTCTimeFormat());

                db.deleteCheckList();

                // The edit, saved and saved-order flags are reset in their static fields before
                // Inspection_Form starts, and isSaved and savedOrder are also written to
                // preferences.
                Completed_Insp_List.Edit = false;
                About_Home_Fragment.isSaved = false;
                Support.sharedpreferences.edit().putBoolean("isSaved", About_Home_Fragment.isSaved).apply();
                Inspection_Form.checkSavedOrder = false;
                Support.sharedpreferences.edit().putBoolean("savedOrder", Inspection_Form.checkSavedOrder).apply();
                Intent newScoreIntent = new Intent(Home.this, Inspection_Form.class);
                startActivity(newScoreIntent);
                break;

            case R.id.importDataLayout:

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Home.this);

                alertDialogBuilder.setMessage("   Import Data" + "\n" + "   Are you sure?");

                alertDialogBuilder.setCancelable(true);

                alertDialogBuilder.setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {
                                // Vars.Con_InspectorId goes through Integer.parseInt, which throws
                                // NumberFormatException if the value is empty or not numeric.
                                Req_Import_Insp insp = new Req_Import_Insp();
                                insp.setInspectorId(Integer.parseInt(Vars.Con_InspectorId));
                                insp.setSRID("");
                                // When the network check reports true, the dialog closes with no
                                // request and no message.
                                if (Support.IsNetworkNotConnected(Home.this)) {

                                } else {
                                    // The imported flag is set and saved before the request goes
                                    // out, so its value does not depend on how the import ends.
                                    check_reports_imported = true;
                                    Support.sharedpreferences.edit().putBoolean("importBoolean", check_reports_imported).apply();
                                    getRetro_ImportInsp(insp);
                                }


                            }
                        });

                alertDialogBuilder.setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                                // if this button is clicked, just close
                                // the dialog box and do nothing
                                dialog.cancel();
                            }
                        });

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();

                alertDialog.show();
                break;

            case R.id.incompleteLayout:

                // Same gate and flag handling as the drawer's incomplete-list entry.
                Support.sharedpreferences.getBoolean("importBoolean", check_reports_imported);
                Inspection_Form.checkSavedOrder = true;
                Support.sharedpreferences.edit().putBoolean("savedOrder", Inspection_Form.checkSavedOrder).apply();
                if (check_reports_imported == true || Inspection_Form.checkSavedOrder == true) {
                    Intent incompleteIntent = new Intent(Home.this, Incomplete_Insp_List.class);
                    startActivity(incompleteIntent);
                } else {
                    Toast.makeText(getApplicationContext(), "Please Import Data from EnergyAudit before proceeding", Toast.LENGTH_SHORT).show();
                }

                break;


            case R.id.completedLayout:


                // Same gate as the drawer's completed-list entry: only check_reports_imported is
                // tested.
                Support.sharedpreferences.getBoolean("importBoolean", check_reports_imported);
                if (check_reports_imported == true) {
                    Intent incompleteIntent = new Intent(Home.this, Completed_Insp_List.class);
                    startActivity(incompleteIntent);
                } else {
                    Toast.makeText(getApplicationContext(), "Please Import Data from EnergyAudit before proceeding", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.profileLayout:
                Intent profileIntent = new Intent(Home.this, Profile.class);
                startActivity(profileIntent);
                break;

            case R.id.img_Header_Menu_Icon:
                mDrawer.openDrawer(GravityCompat.START);
                break;

            case R.id.img_Header_Back_Icon:
                finish();
                break;

            case R.id.moreOption:
                startActivity(new Intent(Home.this, Update_Profile.class));
                break;

            case R.id.calculatorLayout:

                startActivity(new Intent(getApplicationContext(), PopupCalculatorActivity.class));

                break;
        }
    }

    public void Create_Pop_Loading() {
        // Transparent style with no title; setCancelable(false) keeps Back from closing the
        // overlay while a request is running.
        Progress_Dialog = new Dialog(this, R.style.Transparentprogress);
        Progress_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Progress_Dialog.setCancelable(false);
        Progress_Dialog.setContentView(R.layout.pop_progress);
    }

    public void showDialog() {
        // Every request shares this one dialog. Showing it while it is already up adds nothing,
        // and the first hideDialog dismisses it. If the version check and the login both start
        // from onResume, whichever answers first removes the overlay while the other is still
        // pending.
        Progress_Dialog.show();
    }

    public void hideDialog() {
        Progress_Dialog.dismiss();
    }

    public void getRetro_CheckVersionUpdate(final boolean ShowInfo) {
        showDialog();

        // A new OkHttp client is built for each call, with 300-second read, connect and write
        // timeouts.
        OkHttpClient httpClient = new OkHttpClient();
        httpClient.setReadTimeout(300, TimeUnit.SECONDS);
        httpClient.setConnectTimeout(300, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(300, TimeUnit.SECONDS);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();
        RetrofitObjectAPI objectAPI = retrofit.create(RetrofitObjectAPI.class);
        Call<Result_VersionChecking> call = objectAPI.GetVersionChecking();

        // enqueue runs the request off the main thread and delivers these callbacks on the main
        // thread, which lets them show dialogs. A non-success HTTP status gives a null body, so
        // ForwardVersionSuccess throws and the catch hides the overlay.
        call.enqueue(new Callback<Result_VersionChecking>() {
            @Override
            public void onResponse(Response<Result_VersionChecking> response, Retrofit retrofit) {
                try {
                    Result_VersionChecking result = response.body();
                    ForwardVersionSuccess(result, ShowInfo);
                    hideDialog();
                } catch (Exception e) {
                    Log.e("Error", e.getMessage());
                    e.printStackTrace();
                    hideDialog();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
                hideDialog();
            }
        });
    }

    private void ForwardVersionSuccess(Result_VersionChecking result, boolean ShowInfo) {

        // Any version name other than this literal counts as new. Both "1.0.71" and "1.0.69" open
        // the update dialog; only an exact match reaches the else branch.
        if (result.getVersionName().equals("1.0.70") != true) {
            Vars.New_Version = true;
            AlertDialog.Builder builder = new AlertDialog.Builder(Home.this);
            builder.setTitle("Application Update");
            builder.setMessage("New version '" + result.getVersionName() + "' is available to download in play store. Please download for access new features.");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int index) {
                    dialog.dismiss();
                    // OK opens this package's store listing through ACTION_VIEW in a new task.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.telrevo.Home_Energy&hl=en"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                }
            });

            alertDialog = builder.create();
            alertDialog.show();
        } else {
            Vars.New_Version = false;
            // ShowInfo true is the only case in which an up-to-date result is reported to the
            // user.
            if (ShowInfo) {
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        Home.this);
                builder.setTitle("Application Information");
                builder.setMessage("You have latest version of the application");
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog, int index) {
                                dialog.dismiss();
                            }
                        });

                alertDialog = builder.create();
                alertDialog.show();
            }
        }
    }

    public void getRetro_OnlineDashboard(Req_Import_Insp insp) {
        showDialog();

        OkHttpClient httpClient = new OkHttpClient();
        httpClient.setReadTimeout(300, TimeUnit.SECONDS);
        httpClient.setConnectTimeout(300, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(300, TimeUnit.SECONDS);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();
        RetrofitObjectAPI objectAPI = retrofit.create(RetrofitObjectAPI.class);
        // Sends the request object through GetOnlineDashboard; the callbacks read the body and
        // hide the overlay.
        Call<Result_Dashboard> call = objectAPI.GetOnlineDashboard(insp);

        call.enqueue(new Callback<Result_Dashboard>() {
            @Override
            public void onResponse(Response<Result_Dashboard> response, Retrofit retrofit) {
                try {
                    Result_Dashboard result = response.body();
                    hideDialog();
                } catch (Exception e) {
                    Log.e("Error", e.getMessage());
                    e.printStackTrace();
                    hideDialog();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
                hideDialog();
            }
        });
    }

    private void ForwardDashboardSuccess(Result_Dashboard result) {
        // Each count equal to "0" is stored as "N/A", and any other string is stored as sent. For
        // example, Assign "0" and Sch "4" are saved as "N/A" and "4".
        Support.SetPref(this, "Pref_Online_Assigned_Value", "0".equals(result.getAssign()) ? "N/A" : result.getAssign());
        Support.SetPref(this, "Pref_Online_Schedule_Value", "0".equals(result.getSch()) ? "N/A" : result.getSch());
        Support.SetPref(this, "Pref_Online_CIO_Value", "0".equals(result.getCIO()) ? "N/A" : result.getCIO());
        Support.SetPref(this, "Pref_Online_UTS_Value", "0".equals(result.getUTS()) ? "N/A" : result.getUTS());
        Support.SetPref(this, "Pref_Online_CAN_Value", "0".equals(result.getCAN()) ? "N/A" : result.getCAN());
        Support.SetPref(this, "Pref_Online_Completed_Value", "0".equals(result.getCOMPLETED()) ? "N/A" : result.getCOMPLETED());
        Support.SetPref(this, "Pref_Online_Total_Value", "0".equals(result.getTOTAL()) ? "N/A" : result.getTOTAL());
    }

    public void SignOut() {
        // Clears the stored inspector id and password and leaves Pref_UserName as it was. The
        // online counts go to "N/A", the same value ForwardDashboardSuccess uses for zero.
        Support.SetPref(this, "Pref_InspectorId", "");
        Support.SetPref(this, "Pref_Password", "");
        Support.SetPref(this, "Pref_Online_Assigned_Value", "N/A");
        Support.SetPref(this, "Pref_Online_Schedule_Value", "N/A");
        Support.SetPref(this, "Pref_Online_CIO_Value", "N/A");
        Support.SetPref(this, "Pref_Online_UTS_Value", "N/A");
        Support.SetPref(this, "Pref_Online_CAN_Value", "N/A");
        Support.SetPref(this, "Pref_Online_Completed_Value", "N/A");
        Support.SetPref(this, "Pref_Online_Total_Value", "N/A");

        // The headshot, signature and company image files are deleted when present; the result of
        // delete is not checked.
        File Headshot_File = new File(Vars.Con_Headshot_Image_Local);
        if (Headshot_File.exists()) {
            Headshot_File.delete();
        }

        File Sign_File = new File(Vars.Con_Signature_Image_Local);
        if (Sign_File.exists()) {
            Sign_File.delete();
        }

        File Company_File = new File(Vars.Con_Company_Image_Local);
        if (Company_File.exists()) {
            Company_File.delete();
        }

        // After sign-out, the three image preferences point at No_Image.jpg under
        // Vars.User_Image_Path.
        Support.SetPref(getApplicationContext(), "Pref_Signature_Image_Local", Vars.User_Image_Path + "/No_Image.jpg");
        Support.SetPref(getApplicationContext(), "Pref_Company_Image_Local", Vars.User_Image_Path + "/No_Image.jpg");
        Support.SetPref(getApplicationContext(), "Pref_Headshot_Image_Local", Vars.User_Image_Path + "/No_Image.jpg");
    }

    // Import the inspection data from the server
    public void getRetro_ImportInsp(Req_Import_Insp insp) {
        showDialog();
        OkHttpClient httpClient = new OkHttpClient();
        // Import uses 3000-second timeouts, ten times the 300 seconds the other calls in this
        // class use.
        httpClient.setReadTimeout(3000, TimeUnit.SECONDS);
        httpClient.setConnectTimeout(3000, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(3000, TimeUnit.SECONDS);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();
        RetrofitObjectAPI objectAPI = retrofit.create(RetrofitObjectAPI.class);
        // The request carries the trimmed Vars.Con_UserName.
        Call<Result_Import_Insp> call = objectAPI.GetImportInsp(Vars.Con_UserName.trim());

        call.enqueue(new Callback<Result_Import_Insp>() {
            @Override
            public void onResponse(Response<Result_Import_Insp> response, Retrofit retrofit) {
                try {
                    Result_Import_Insp result = response.body();
                    String statusCode = result.getStatusCode();

                    // Status "0" stores the new orders. Status "2" shows the server message and,
                    // on OK, clears the remembered credentials and restarts at the Login screen
                    // with the task cleared. Any other status shows the server message in a plain
                    // alert.
                    if (statusCode.equals("0")) {
                        ForwardImportSuccessMsg(result);
                    }

                    else if (statusCode.equals("2")) {
                        String statusMsg = result.getStatusMessage();

                        AlertDialog alertDialog;
                        alertDialog = new AlertDialog.Builder(Home.this).create();
                        alertDialog.setTitle("Alert");
                        AlertDialog.Builder builder = new AlertDialog.Builder(Home.this);
                        builder.setMessage(statusMsg);
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int index) {
                                dialog.dismiss();
                                Support.SetPref(Home.this, "Pref_Remember_Username", "");
                                Support.SetPref(Home.this, "Pref_Remember_Password", "");
                                Intent incompleteIntent = new Intent(Home.this, Login.class);
                                incompleteIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(incompleteIntent);
                            }
                        });

                        builder.create().show();
                    } else {
                        ForwardImportFailed();
                        String statusMsg = result.getStatusMessage();
                        AlertDialog alertDialog;
                        alertDialog = new AlertDialog.Builder(Home.this).create();
                        alertDialog.setTitle("Alert");
                        AlertDialog.Builder builder = new AlertDialog.Builder(Home.this);
                        builder.setMessage(statusMsg);
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int index) {
                                dialog.dismiss();

                            }
                        });

                        builder.create().show();
                    }
                    // Runs after whichever alert the branch showed, so the overlay is gone while
                    // that alert is open.
                    hideDialog();
                } catch (Exception e) {
                    // Lands here on a null body from a non-success response or on any exception
                    // while storing; the overlay is hidden and the exception message is shown.
                    hideDialog();
                    Log.e("Error", e.getMessage());
                    e.printStackTrace();
                    AlertDialog alertDialog;
                    alertDialog = new AlertDialog.Builder(Home.this).create();
                    alertDialog.setTitle("Alert");
                    AlertDialog.Builder builder = new AlertDialog.Builder(Home.this);
                    builder.setMessage(e.getMessage());
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int index) {
                            dialog.dismiss();

                        }
                    });

                    builder.create().show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
                // A transport failure hides the overlay and shows the throwable's text in an
                // alert.
                ForwardImportFailed();
                hideDialog();
                Log.e("Error", t.toString());
                AlertDialog alertDialog;
                alertDialog = new AlertDialog.Builder(Home.this).create();
                alertDialog.setTitle("Alert");
                AlertDialog.Builder builder = new AlertDialog.Builder(Home.this);
                builder.setMessage(t.toString());
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int index) {
                        dialog.dismiss();

                    }
                });

                builder.create().show();
            }
        });
    }

    public void ForwardImportFailed() {
    }

    public void ForwardImportSuccessMsg(Result_Import_Insp result) {

        // the sections are stored for the orders that are new here, matched by GUID
        ArrayList<String> NewGUIDs = new ArrayList<>();
        // GetCheckExist returns "0" for an order that is not yet stored. Only those orders get
        // status code "1", are written and have their GUID recorded. Orders already on the device
        // are left untouched, so local changes to them survive a re-import.
        Pojo_Form_Order[] order = result.getInspectionInfo();
        for (int i = 0; i < order.length; i++) {
            if (db.GetCheckExist(order[i]).equals("0")) {
                NewGUIDs.add(order[i].getGUID());
                order[i].setStatusCode("1");
                db.InsertUpdateOrder(order[i]);

            }
        }


        // Each section array is filtered by the new GUIDs. Given order A (new), order B (stored)
        // and roof rows for both, only A's roof row is written. Zones go through
        // InsertUpdateOPTION and floor rows through InsertUpdateFoundation. contains is a linear
        // scan, so each loop costs rows times new orders.
        for (int z = 0; z < result.getZone().length; z++) {

            if (NewGUIDs.contains(result.getZone()[z].getGUID())) {

                result.getZone()[z].setStatusCode("1");
                db.InsertUpdateOPTION(result.getZone()[z]);


            }
        }

        // A null section array throws on its length. The exception reaches the catch in
        // getRetro_ImportInsp, and rows written by earlier loops are not undone here.
        for (int a = 0; a < result.getInspectionAbout().length; a++) {
            if (NewGUIDs.contains(result.getInspectionAbout()[a].getGUID())) {
                result.getInspectionAbout()[a].setStatusCode("1");
                db.InsertUpdateABOUT(result.getInspectionAbout()[a]);
            }
        }

        for (int i = 0; i < result.getInspectionSkylights().length; i++) {
            if (NewGUIDs.contains(result.getInspectionSkylights()[i].getGUID())) {
                result.getInspectionSkylights()[i].setStatusCode("1");
                db.InsertUpdateSkylights(result.getInspectionSkylights()[i]);
            }
        }
        for (int i = 0; i < result.getInspectionHotWater().length; i++) {
            if (NewGUIDs.contains(result.getInspectionHotWater()[i].getGUID())) {
                result.getInspectionHotWater()[i].setStatusCode("1");
                db.InsertUpdateHotWater(result.getInspectionHotWater()[i]);
            }
        }
        for (int i = 0; i < result.getInspectionSolar().length; i++) {
            if (NewGUIDs.contains(result.getInspectionSolar()[i].getGUID())) {
                result.getInspectionSolar()[i].setStatusCode("1");
                db.InsertUpdateSolar(result.getInspectionSolar()[i]);
            }
        }
        for (int i = 0; i < result.getInspectionRoof().length; i++) {
            if (NewGUIDs.contains(result.getInspectionRoof()[i].getGUID())) {
                result.getInspectionRoof()[i].setStatusCode("1");
                db.InsertUpdateROOF(result.getInspectionRoof()[i]);
            }
        }
        for (int i = 0; i < result.getInspectionFloor().length; i++) {
            if (NewGUIDs.contains(result.getInspectionFloor()[i].getGUID())) {
                result.getInspectionFloor()[i].setStatusCode("1");
                db.InsertUpdateFoundation(result.getInspectionFloor()[i]);
            }
        }
        for (int i = 0; i < result.getInspectionWall().length; i++) {
            if (NewGUIDs.contains(result.getInspectionWall()[i].getGUID())) {
                result.getInspectionWall()[i].setStatusCode("1");
                db.InsertUpdateWalls(result.getInspectionWall()[i]);
            }
        }
        for (int i = 0; i < result.getInspectionWindows().length; i++) {
            if (NewGUIDs.contains(result.getInspectionWindows()[i].getGUID())) {
                result.getInspectionWindows()[i].setStatusCode("1");
                db.InsertUpdateWindows(result.getInspectionWindows()[i]);
            }
        }
        for (int i = 0; i < result.getInspectionSystems().length; i++) {
            if (NewGUIDs.contains(result.getInspectionSystems()[i].getGUID())) {
                result.getInspectionSystems()[i].setStatusCode("1");
                db.InsertUpdateSystems(result.getInspectionSystems()[i]);
            }
        }

    }

    public void ForwardImportSuccess(Pojo_Form_Order[] order) {

        // Counts and stores only orders that are not yet on the device; this path writes no
        // section data. With three orders of which one is already stored, two are inserted and the
        // toast reads "2 Inspection Newly Imported".
        int NewCount = 0;

        for (int i = 0; i < order.length; i++) {
            if (db.GetCheckExist(order[i]).equals("0")) {
                NewCount++;
                order[i].setStatusCode("1");
                db.InsertUpdateOrder(order[i]);
            }
        }

        Toast.makeText(getApplicationContext(), NewCount + " Inspection Newly Imported", Toast.LENGTH_LONG).show();
    }

    public void ShowAlert(String Message) {
        try {
            AlertDialog alertDialog;
            alertDialog = new AlertDialog.Builder(Home.this).create();
            alertDialog.setTitle("Alert");
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            alertBuilder.setTitle("Alert");
            // Not cancelable, so OK is the only way out, and OK clears Pref_PDF_ERROR and
            // Pref_PDF_ERROR_GUID; onResume then stops showing the error. Every caller's alert
            // clears these keys, including the password dialog's "Wrong Old Password" alert.
            alertBuilder.setCancelable(false);
            alertBuilder.setMessage(Message);
            alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int index) {
                    dialog.dismiss();
                    String MYEmailId = Support.GetPref(getApplication(), "Pref_PDF_ERROR_GUID");
                    Support.SetPref(getApplication(), "Pref_PDF_ERROR", "");
                    Support.SetPref(getApplication(), "Pref_PDF_ERROR_GUID", "");
                }
            });
            alertBuilder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Error", e.getMessage());
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode) {

    }

    public void ShowSuccessAlert(String path) {
        try {
            File path_file = new File(path);
            // Shows nothing when no file exists at the given path.
            if (path_file.exists()) {
                AlertDialog alertDialog;
                alertDialog = new AlertDialog.Builder(Home.this).create();
                alertDialog.setTitle("Alert");
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setTitle("Success");
                alertBuilder.setCancelable(false);
                alertBuilder.setMessage("PDF Downloaded Successfully, you may Tap OPEN to view. Access and manage your reports under Completed Inspections in the App Menu " + "or by logging into EnergyAudit.example.");
                alertBuilder.setPositiveButton("Open", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int index) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // FileProvider builds a content URI under the authority packageName plus
                        // ".provider", which must match the provider declared in the manifest.
                        // FLAG_GRANT_READ_URI_PERMISSION lets the viewer read the file, and
                        // NO_HISTORY keeps the viewer out of the back stack.
                        intent.setDataAndType(FileProvider.getUriForFile(Home.this, getPackageName() + ".provider", path_file), "application/pdf");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(intent);
                        Support.SetPref(getApplication(), "Pref_PDF_SUCCESS_PATH", "");
                    }
                }).setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int index) {
                        dialog.dismiss();
                        // Both buttons clear Pref_PDF_SUCCESS_PATH, and the dialog cannot be
                        // cancelled, so the path is cleared whichever way the dialog closes.
                        Support.SetPref(getApplication(), "Pref_PDF_SUCCESS_PATH", "");

                    }
                });
                alertBuilder.create().show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Error", e.getMessage());
        }
    }

    public void CheckAssessorsId() {
        String AssessorsId = Support.GetPref(this, "Pref_AssessorsId");
        String AssessorPwd = Support.GetPref(this, "Pref_AssessorsPassword");

        // An empty assessor id or password triggers a non-cancelable prompt whose OK opens
        // Update_Profile.
        if (AssessorsId.equals("") || AssessorPwd.equals("")) {

            AlertDialog alert = new AlertDialog.Builder(this).create();
            alert.setTitle("Alert");
            alert.setCancelable(false);
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    this);
            builder.setMessage("Please update Assessor ID and Assessor Password in Profile");
            builder.setPositiveButton("OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(
                                DialogInterface dialog, int index) {
                            dialog.dismiss();

                            Intent PROFILE = new Intent (Home.this,
                                    Update_Profile.class);
                            startActivity(PROFILE);

                        }
                    });

            builder.create().show();
        }
    }

    public void getRetro_Login(Req_Login login) {
        showDialog();

        OkHttpClient httpClient = new OkHttpClient();
        httpClient.setReadTimeout(300, TimeUnit.SECONDS);
        httpClient.setConnectTimeout(300, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(300, TimeUnit.SECONDS);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();
        RetrofitObjectAPI objectAPI = retrofit.create(RetrofitObjectAPI.class);
        Call<Result_Login> call = objectAPI.GetLogin(login);

        call.enqueue(new Callback<Result_Login>() {
            @Override
            public void onResponse(Response<Result_Login> response, Retrofit retrofit) {
                try {
                    // A null body from a non-success HTTP status throws on getStatusCode; the
                    // catch only hides the overlay, so the user stays on this screen.
                    Result_Login user = response.body();


                    String status = user.getStatusCode();
                    // Only status "0" counts as success. Any other status clears the remembered
                    // credentials and returns to the Login screen, as onFailure also does.
                    if (status.equals("0")) {
                        pojo_inspectorInfo = user.getInspectorInfo();
                        Vars.List_Accessor.clear();
                        String InspectorId = pojo_inspectorInfo.getInspectorId();
                        String FirstName = pojo_inspectorInfo.getFirstName();
                        String LastName = pojo_inspectorInfo.getLastName();
                        String HomeEnergyAssessorsID = pojo_inspectorInfo.getAssessorsId();
                        String HomeEnergyAssessorsPassword = pojo_inspectorInfo.getAssessorsPassword();
                        String HomeEnergyPartner = pojo_inspectorInfo.getHomeEnergyPartner();
                        String UserName = pojo_inspectorInfo.getUserName();
                        String CompanyName = pojo_inspectorInfo.getCompanyName();
                        String Email = pojo_inspectorInfo.getEmail();
                        String headShotTxt = pojo_inspectorInfo.getHeadshot();

                        // The header is filled only when all four strings are non-empty. The image
                        // comes from the local headshot path in Vars; the server's headshot value
                        // only decides whether the load runs.
                        if (!UserName.equals("") && !CompanyName.equals("") && !Email.equals("") && !headShotTxt.equals("")) {
                            userNameText.setText(UserName);
                            companyNameText.setText(CompanyName);
                            emailText.setText(Email);
                            downloadFile_Image(headShot, Vars.Con_Headshot_Image_Local);
                        }


                        // The assessor list is rebuilt from the response and stored with the
                        // inspector id before the profile preferences are written.
                        Vars.List_Accessor = split_comma_accessorids(InspectorId, FirstName, LastName, HomeEnergyAssessorsID, HomeEnergyAssessorsPassword, HomeEnergyPartner);
                        db.insert_accessoritems(Vars.List_Accessor, InspectorId);
                        ForwardLoginSuccess(user.getInspectorInfo());
                    } else {
                        hideDialog();
                        ForwardLoginFailed();
                    }
                } catch (Exception e) {
                    Log.e("Error", e.getMessage());
                    e.printStackTrace();
                    hideDialog();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
                ForwardLoginFailed();
                hideDialog();
            }
        });
    }

    private void downloadFile_Image(ImageView imageView, String URL) {
        // An empty path loads nothing and leaves the view as it is. Otherwise the local file loads
        // with the memory and network caches skipped, so a replaced file shows its new content.
        // fit() waits until the view has been measured.
        if (!URL.equals("")) {
            Picasso.with(Home.this)
                    .load(new File(URL))
                    .placeholder(R.drawable.no_image)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .fit().centerCrop()
                    .into(imageView);
        }
    }

    private ArrayList<Pojo_AccessorItems> split_comma_accessorids(String InspectorId, String FirstName, String LastName, String HomeEnergyAssessorsID, String HomeEnergyAssessorsPassword, String HomeEnergyPartner) {
        // Splits the three comma lists and pairs them by position, with the id list setting the
        // count. Ids "11,12", passwords "p1,p2" and partners "A,B" give two items. A shorter
        // password or partner list throws ArrayIndexOutOfBoundsException, and a non-numeric
        // InspectorId throws NumberFormatException; both reach the login catch. split drops
        // trailing empty fields, so "11,12," still gives two items, while an empty id string gives
        // one item with empty fields.
        ArrayList<Pojo_AccessorItems> list_Accessorlist = new ArrayList<>();
        String[] str_assessorid = HomeEnergyAssessorsID.split(",");
        String[] str_assessorpwd = HomeEnergyAssessorsPassword.split(",");
        String[] str_assessor = HomeEnergyPartner.split(",");
        for (int pos = 0; pos < str_assessorid.length; pos++) {
            Pojo_AccessorItems items = new Pojo_AccessorItems();
            items.setHomeEnergyAssessorsID(str_assessorid[pos]);
            items.setHomeEnergyAssessorsPassword(str_assessorpwd[pos]);
            items.setHomeEnergyPartner(str_assessor[pos]);
            items.setCreatedBy(FirstName + " " + LastName);
            items.setInspectorId(Integer.parseInt(InspectorId));

            list_Accessorlist.add(items);
        }
        return list_Accessorlist;
    }

    private void ForwardLoginSuccess(Pojo_InspectorInfo user) {
        // Copies the profile into preferences, including the password the server returns, which
        // the next background re-login will send.
        Support.SetPref(this, "Pref_Logo", user.getInspectorId());
        Support.SetPref(this, "Pref_CompanyId", user.getCompanyId());
        Support.SetPref(this, "Pref_Password", user.getPassword());
        Support.SetPref(this, "Pref_HomeEnergyPartner", user.getHomeEnergyPartner());
        Support.SetPref(this, "Pref_UserName", user.getUserName());
        Support.SetPref(this, "Pref_PhoneNumber", user.getPhoneNumber());
        Support.SetPref(this, "Pref_CompanyName", user.getCompanyName());
        Support.SetPref(this, "Pref_LastName", user.getLastName());
        Support.SetPref(this, "Pref_Zipcode", user.getZipcode());
        Support.SetPref(this, "Pref_City", user.getCity());
        Support.SetPref(this, "Pref_AssessorsId", user.getAssessorsId());
        Support.SetPref(this, "Pref_AssessorsPassword", user.getAssessorsPassword());
        Support.SetPref(this, "Pref_InspectorId", user.getInspectorId());
        Support.SetPref(this, "Pref_County", user.getCounty());
        Support.SetPref(this, "Pref_State", user.getState());
        Support.SetPref(this, "Pref_Email", user.getEmail());
        Support.SetPref(this, "Pref_Address", user.getAddress());
        Support.SetPref(this, "Pref_Inspe_Address", user.getInspe_address2());
        Support.SetPref(this, "Pref_FirstName", user.getFirstName());
        Support.SetPref(this, "Pref_Signature_Image_Live", user.getSignature());
        Support.SetPref(this, "Pref_Headshot_Image_Live", user.getHeadshot());
        Support.SetPref(this, "Pref_Company_Image_Live", user.getLogo());


        // A one-shot Timer hides the overlay 1300 ms later and cancels itself after its single
        // run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                hideDialog();
                timer.cancel();
            }

        }, 1300L);
        // Called after every preference above is written.
        Support.AccessUserInfo(Home.this);
    }

    private void ForwardLoginFailed() {
        // Clears only the remembered-login preferences, then restarts at the Login screen with
        // NEW_TASK and CLEAR_TASK, so this dashboard leaves the back stack.
        Support.SetPref(Home.this, "Pref_Remember_Username", "");
        Support.SetPref(Home.this, "Pref_Remember_Password", "");
        Intent incompleteIntent = new Intent(Home.this, Login.class);
        incompleteIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(incompleteIntent);
    }

    /**
     * Posts the inspector id and SRID as JSON with HttpURLConnection in the background, then
     * parses the reply as an import result on the main thread.
     */
    private class MyHttpRequestTask extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            showDialog();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String data = "";

            HttpURLConnection urlConnection = null;
            try {
                String url = params[0];
                URL urlObj = new URL(url);
                urlConnection = (HttpURLConnection) urlObj.openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("Content-Type", "application/json");
                try {
                    urlConnection.setDoOutput(true);
                    // A chunk length of 0 selects the default chunk size, so the body is streamed
                    // without a fixed length.
                    urlConnection.setChunkedStreamingMode(0);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.accumulate("InspectorId", import_data_new.getInspectorId());
                    jsonObject.accumulate("SRID", import_data_new.getSRID());
                    OutputStream out = new BufferedOutputStream(urlConnection.getOutputStream());
                    OutputStreamWriter wr = new OutputStreamWriter(out);
                    wr.write(jsonObject.toString());
                    wr.flush();
                    wr.close();

                    Log.d("res ", "MyHttpRequestTask doInBackground : " + urlConnection.getResponseCode());
                    Log.d("res ", "MyHttpRequestTask doInBackground : " + urlConnection.getResponseMessage());
                    // Only HTTP 200 reads the body; any other code, or an exception, returns an
                    // empty string.
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                        String line = "";
                        String responseLine = null;
                        while ((responseLine = reader.readLine()) != null) {
                            // readLine strips line ends, so the lines are joined with no
                            // separator, which JSON tolerates.
                            line += responseLine;
                        }
                        data = line;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    urlConnection.disconnect();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                Result_Import_Insp result = new Result_Import_Insp();

                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                // An empty reply parses to a JSON null, so getAsJsonObject throws and the catch
                // only hides the overlay.
                JsonObject json = parser.parse(s).getAsJsonObject();
                result = gson.fromJson(json, Result_Import_Insp.class);
                String statusCode = result.getStatusCode();

                if (statusCode.equals("0")) {
                    // Status "0" stores orders only, through ForwardImportSuccess; status "2"
                    // opens the same sign-out dialog as the Retrofit import.
                    ForwardImportSuccess(result.getInspectionInfo());
                } else if (statusCode.equals("2")) {
                    String statusMsg = result.getStatusMessage();
                    AlertDialog alertDialog;
                    alertDialog = new AlertDialog.Builder(Home.this).create();
                    alertDialog.setTitle("Alert");
                    AlertDialog.Builder builder = new AlertDialog.Builder(Home.this);
                    builder.setMessage(statusMsg);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int index) {
                            dialog.dismiss();
                            Support.SetPref(Home.this, "Pref_Remember_Username", "");
                            Support.SetPref(Home.this, "Pref_Remember_Password", "");
                            Intent incompleteIntent = new Intent(Home.this, Login.class);
                            incompleteIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(incompleteIntent);
                        }
                    });

                    builder.create().show();
                } else {
                    ForwardImportFailed();
                }

                hideDialog();
            } catch (Exception e) {
                hideDialog();
                e.toString();

            }
        }
    }

    public Bitmap StringToBitMap(String encodedString) {
        try {
            // Returns null when the text is not valid Base64, because decode throws, or when the
            // bytes are not a decodable image, because decodeByteArray returns null.
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    public void Select_Update_Picker() {
        // Each call ends with a freshly built dialog. An existing dialog is dismissed if showing,
        // or dropped if not, and the method recurses once with pick_Dialog null, so the fields
        // always start empty.
        if (pick_Dialog == null) {
            pick_Dialog = new Dialog(Home.this);
            pick_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            pick_Dialog.setCancelable(true);
            pick_Dialog.setContentView(R.layout.update_password);

            final EditText edt_oldPass = (EditText) pick_Dialog.findViewById(R.id.edt_Old_Password);
            final EditText edt_newpass = (EditText) pick_Dialog.findViewById(R.id.edt_New_Password);
            final EditText edt_conpass = (EditText) pick_Dialog.findViewById(R.id.edt_Confirm_Password);

            Button btn_update = (Button) pick_Dialog.findViewById(R.id.btn_Update_Password);
            Button btn_cancel = (Button) pick_Dialog.findViewById(R.id.btn_Cancel);

            btn_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String Oldpass = edt_oldPass.getText().toString();
                    String Newpass = edt_newpass.getText().toString();
                    String Conpass = edt_conpass.getText().toString();
                    boolean cancel = false;
                    // Every check runs before any decision, so each empty field gets its own error
                    // at once. Two empty new fields are equal and raise no mismatch, while new
                    // "abc" with confirm "abd" flags the confirm field.
                    if (Oldpass.equals("")) {
                        edt_oldPass.setError("Please Enter Old Password");
                        cancel = true;
                    }

                    if (Newpass.equals("")) {
                        edt_newpass.setError("Please Enter New Password");
                        cancel = true;
                    }
                    if (Conpass.equals("")) {
                        edt_conpass.setError("Please Enter Confirm Password");
                        cancel = true;
                    }
                    if (!Newpass.equals(Conpass)) {
                        edt_conpass.setError("Password Mismatched");
                        cancel = true;
                    }
                    if (!cancel) {
                        // The old password is checked locally against Vars.Con_Password before any
                        // request, and a wrong value goes through ShowAlert.
                        if (!Oldpass.equals(Vars.Con_Password)) {
                            ShowAlert("Wrong Old Password");
                            cancel = true;
                        }
                    }

                    if (!cancel) {
                        // parameter
                        Req_Update_Password pswd_data = new Req_Update_Password();
                        pswd_data.setUsername(Vars.Con_UserName);
                        pswd_data.setNewpassword(Newpass);
                        pswd_data.setCurrpassword(Oldpass);
                        // When the network check reports true, nothing is sent and no message
                        // appears.
                        if (Support.IsNetworkNotConnected(Home.this)) {
                        } else {
                            update_old_password(pswd_data);
                        }
                    }
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    edt_oldPass.setText("");
                    edt_newpass.setText("");
                    edt_conpass.setText("");

                    // Setting pick_Dialog to null lets the next call build a new dialog directly.
                    pick_Dialog.dismiss();
                    pick_Dialog = null;
                }
            });

            pick_Dialog.show();
        } else {
            if (pick_Dialog.isShowing()) {
                pick_Dialog.dismiss();
                Select_Update_Picker();
            } else {
                pick_Dialog = null;
                Select_Update_Picker();
            }
        }
    }

    public void update_old_password(Req_Update_Password pswd_data) {
        showDialog();

        OkHttpClient httpClient = new OkHttpClient();
        httpClient.setReadTimeout(300, TimeUnit.SECONDS);
        httpClient.setConnectTimeout(300, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(300, TimeUnit.SECONDS);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();
        RetrofitObjectAPI objectAPI = retrofit.create(RetrofitObjectAPI.class);
        // Username, current password and new password are passed as separate arguments to
        // GetNewPassowrd.
        Call<Result_Update_Password> call = objectAPI.GetNewPassowrd(pswd_data.getUsername(), pswd_data.getCurrpassword(), pswd_data.getNewpassword());

        call.enqueue(new Callback<Result_Update_Password>() {
            @Override
            public void onResponse(Response<Result_Update_Password> response, Retrofit retrofit) {
                try {
                    Result_Update_Password set_pass = response.body();
                    String stscode = set_pass.getStatuscode();
                    // On status "0" the new password is saved to the preference and to
                    // Vars.Con_Password, so the next local old-password check and the next
                    // re-login use it. Other statuses show the server message and leave the dialog
                    // open for another try.
                    if (stscode.equals("0")) {
                        String stsmsg = set_pass.getStatusMessage();
                        Support.SetPref(Home.this, "Pref_Password", pswd_data.getNewpassword());
                        Vars.Con_Password = pswd_data.getNewpassword();
                        Toast.makeText(Home.this, stsmsg, Toast.LENGTH_SHORT).show();
                        if (pick_Dialog.isShowing()) {
                            pick_Dialog.dismiss();
                        }
                        hideDialog();
                    } else {
                        String stsmsg = set_pass.getStatusMessage();
                        Toast.makeText(Home.this, stsmsg, Toast.LENGTH_SHORT).show();
                        hideDialog();
                    }
                } catch (Exception e) {
                    Log.e("Error", e.getMessage());
                    Toast.makeText(Home.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    hideDialog();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
                Toast.makeText(Home.this, "Update failure", Toast.LENGTH_SHORT).show();
                hideDialog();
            }
        });
    }


    public class FireMissilesDialogFragment extends DialogFragment {

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            builder.setMessage("Import Data \n Are you Sure?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });

            return builder.create();
        }
    }

}
