/*
 * Shows the locally stored incomplete inspections in a searchable list and handles this screen's
 * toolbar and navigation drawer actions. The list is read from the local database on create, again
 * on every resume, and again on each search, where the rows are filtered by the typed text and a
 * new adapter is built. Edit and delete take a row position that indexes inspList, so inspList
 * must always match what the adapter shows. The drawer also offers sign-out and a password change
 * dialog. That dialog checks the input locally, then sends the change to a web service through
 * Retrofit while a non-cancelable progress dialog is shown.
 */
package com.telrevo.Home_Energy;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.API_Packs.Result_Update_Password;
import com.telrevo.API_Packs.Result_VersionChecking;
import com.telrevo.API_Packs.RetrofitObjectAPI;
import com.telrevo.API_Request.Req_Update_Password;
import com.telrevo.Adapter.Adapter_Insp_Import_List;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Fragment.About_Home_Fragment;
import com.telrevo.Pojo_Classes.Pojo_Form_Order;
import com.telrevo.Utils.DividerItemDecoration;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;
import com.squareup.okhttp.OkHttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.Call;
import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

public class Incomplete_Insp_List extends AppCompatActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private RecyclerView recycler_Inspection;
    private DrawerLayout mDrawer;
    DBAdapter db;
    Dialog pick_Dialog;
    ProgressDialog mProgressDialog;
    ImageView img_Toolbar_Menu;
    ImageView img_Header_Back, img_Search, img_Search_Clear;
    TextView txt_Total_Record, txt_Header_Name;
    /**
     * Rows currently bound to the adapter. Loading and searching replace this list; delete removes
     * one entry from it.
     */
    private List<Pojo_Form_Order> inspList = new ArrayList<>();
    private Adapter_Insp_Import_List Insp_Adapter;
    /**
     * Static so other screens can read it. It is set to true just before an inspection is opened
     * for editing, and nothing in this class sets it back to false.
     */
    public static Boolean isEdit = false;
    /**
     * Current search text. It starts empty, and String.contains("") is true, so an empty search
     * matches every row.
     */
    String SearchContent = "";
    RelativeLayout relative_Search_Bar;
    EditText edt_Search;
    /**
     * Non-cancelable overlay shown while the password request is pending. Create_Pop_Loading
     * builds it once in onCreate, and showDialog and hideDialog depend on it already existing.
     */
    Dialog Progress_Dialog;
    private AlertDialog.Builder alertBuilder;
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incomplete_insp_list);

        try {
            // Opens the database under the app's internal files directory. Any failure here, or in
            // loading the user info, is only logged, and setup continues.
            db = new DBAdapter(this, getFilesDir().getAbsolutePath());
            db.prepareDatabase();
            Support.AccessUserInfo(this);
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }


        alertDialog = new AlertDialog.Builder(Incomplete_Insp_List.this).create();
        alertDialog.setTitle("Alert");
        // The builder is reused by ShowAlert and the version alerts. Each of them sets its own
        // title, message and button before creating a dialog.
        alertBuilder = new AlertDialog.Builder(Incomplete_Insp_List.this);

        // Built here so the progress overlay exists before any network call can need it.
        Create_Pop_Loading();

        toolbar = (Toolbar) findViewById(R.id.Header);
        img_Toolbar_Menu = (ImageView) toolbar.findViewById(R.id.img_Header_Menu_Icon);
        img_Header_Back = (ImageView) toolbar.findViewById(R.id.img_Header_Back_Icon);
        img_Search = (ImageView) toolbar.findViewById(R.id.img_Search);
        txt_Header_Name = (TextView) toolbar.findViewById(R.id.txt_Header_Name);
        mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        txt_Header_Name.setText("Incomplete Inspection");
        img_Search.setOnClickListener(this);
        img_Toolbar_Menu.setOnClickListener(this);

        img_Header_Back.setOnClickListener(this);
        // The back icon has a click handler that finishes the activity, but it starts hidden.
        img_Header_Back.setVisibility(View.GONE);

        recycler_Inspection = (RecyclerView) findViewById(R.id.recycler_Inspection);

        relative_Search_Bar = (RelativeLayout) findViewById(R.id.relative_Search_Bar);
        edt_Search = (EditText) findViewById(R.id.edt_Search);
        img_Search_Clear = (ImageView) findViewById(R.id.img_Search_Clear);
        img_Search_Clear.setOnClickListener(this);

        // Initial load. The "incomplete" string tells the shared adapter which mode it runs in.
        inspList = db.Access_In_Inspection_List();
        Insp_Adapter = new Adapter_Insp_Import_List(inspList, "incomplete");

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recycler_Inspection.setLayoutManager(mLayoutManager);
        recycler_Inspection.setItemAnimator(new DefaultItemAnimator());
        recycler_Inspection.addItemDecoration(new DividerItemDecoration(this, null));
        recycler_Inspection.setAdapter(Insp_Adapter);

        // afterTextChanged runs after every edit, so each keystroke triggers a full database read
        // and filter.
        edt_Search.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                SearchContent = s.toString();
                SearchInspection();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so the first display loads the list twice. Returning
        // from the form or another screen picks up changes. Any active filter is replaced by the
        // full list.
        inspList = db.Access_In_Inspection_List();
        Insp_Adapter = new Adapter_Insp_Import_List(inspList, "incomplete");
        recycler_Inspection.setAdapter(Insp_Adapter);
    }

    /**
     * Reads all incomplete rows again and keeps a row if its first name, last name, address, home
     * phone or email contains SearchContent. The match is case-sensitive: "Sm" matches the last
     * name "Smith", but "sm" does not.
     */
    public void SearchInspection() {
        inspList = db.Access_In_Inspection_List();
        List<Pojo_Form_Order> SearchList = new ArrayList<>();
        for (int i = 0; i < inspList.size(); i++) {
            Pojo_Form_Order Order = inspList.get(i);
            if (Order.getFirstName().contains(SearchContent) || Order.getLastName().contains(SearchContent)
                    || Order.getAddress().contains(SearchContent) || Order.getHomePhone().contains(SearchContent)
                    || Order.getEmail().contains(SearchContent))
                SearchList.add(Order);
        }
        // From here on, positions passed to edit and delete index the filtered list, not the full
        // one.
        inspList = SearchList;
        Insp_Adapter = new Adapter_Insp_Import_List(inspList, "incomplete");
        recycler_Inspection.setAdapter(Insp_Adapter);
    }

    /**
     * Creates the progress overlay with a transparent style and no title bar. It is not
     * cancelable, so the user cannot dismiss it while a request is running.
     */
    public void Create_Pop_Loading() {
        Progress_Dialog = new Dialog(Incomplete_Insp_List.this, R.style.Transparentprogress);
        Progress_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Progress_Dialog.setCancelable(false);
        Progress_Dialog.setContentView(R.layout.pop_progress);
    }

    public void showDialog() {
        Progress_Dialog.show();
    }

    public void hideDialog() {
        Progress_Dialog.dismiss();
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Handles clicks on the toolbar and search bar. The search icon only shows the bar. Clearing
     * the text fires afterTextChanged, and because the text is now empty the full list comes back.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Header_Menu_Icon:
                mDrawer.openDrawer(GravityCompat.START);
                break;
            case R.id.img_Header_Back_Icon:
                finish();
                break;
            case R.id.img_Search:
                relative_Search_Bar.setVisibility(View.VISIBLE);
                break;
            case R.id.img_Search_Clear:
                edt_Search.setText("");
                break;
        }
    }

    /**
     * Clears the stored inspector id and password; Index checks the inspector id to decide whether
     * to skip login. Sets the stored dashboard counters to "N/A". Deletes the three cached user
     * images and points their stored paths at a placeholder file under the user image folder.
     */
    public void SignOut() {
        Support.SetPref(Incomplete_Insp_List.this, "Pref_InspectorId", "");
        Support.SetPref(Incomplete_Insp_List.this, "Pref_Password", "");
        Support.SetPref(Incomplete_Insp_List.this, "Pref_Online_Assigned_Value", "N/A");
        Support.SetPref(Incomplete_Insp_List.this, "Pref_Online_Schedule_Value", "N/A");
        Support.SetPref(Incomplete_Insp_List.this, "Pref_Online_CIO_Value", "N/A");
        Support.SetPref(Incomplete_Insp_List.this, "Pref_Online_UTS_Value", "N/A");
        Support.SetPref(Incomplete_Insp_List.this, "Pref_Online_CAN_Value", "N/A");
        Support.SetPref(Incomplete_Insp_List.this, "Pref_Online_Completed_Value", "N/A");
        Support.SetPref(Incomplete_Insp_List.this, "Pref_Online_Total_Value", "N/A");
        // Delete Headshot Image
        File Image_Delete = new File(Vars.Con_Headshot_Image_Local);
        // Checks that each file exists before deleting it. The result of delete() is not checked.
        if (Image_Delete.exists())
            Image_Delete.delete();

        // Delete Sign Image
        Image_Delete = new File(Vars.Con_Signature_Image_Local);
        if (Image_Delete.exists())
            Image_Delete.delete();

        // Delete Company Image
        Image_Delete = new File(Vars.Con_Company_Image_Local);
        if (Image_Delete.exists())
            Image_Delete.delete();

        // Reset Path
        Support.SetPref(getApplicationContext(), "Pref_Signature_Image_Local", Vars.User_Image_Path + "/No_Image.jpg");
        Support.SetPref(getApplicationContext(), "Pref_Company_Image_Local", Vars.User_Image_Path + "/No_Image.jpg");
        Support.SetPref(getApplicationContext(), "Pref_Headshot_Image_Local", Vars.User_Image_Path + "/No_Image.jpg");
    }

    /**
     * Handles drawer items by view id. Most items close the drawer before starting the next
     * screen.
     */
    public void Clicker(View v) {
        switch (v.getId()) {
            case R.id.relative_img_Dashboard:
                mDrawer.closeDrawer(GravityCompat.START);
                startActivity(new Intent(Incomplete_Insp_List.this, Home.class));
                break;

            case R.id.relative_startnew:
                mDrawer.closeDrawer(GravityCompat.START);
                startActivity(new Intent(Incomplete_Insp_List.this, Inspection_Form.class));
                break;
            // The calculator opens as a separate activity, and the drawer is left open.
            case R.id.relative_img_calc:
                startActivity(new Intent(getApplicationContext(), PopupCalculatorActivity.class));
                break;
            case R.id.relative_Menu_Completed_Insp_List:
                mDrawer.closeDrawer(GravityCompat.START);
                Support.sharedpreferences.
                        getBoolean("importBoolean", Home.check_reports_imported);
                // Opening the completed list depends on the static flag
                // Home.check_reports_imported. If the flag is false, a toast asks the user to
                // import data first.
                if (Home.check_reports_imported) {
                    startActivity(new Intent(Incomplete_Insp_List.this, Completed_Insp_List.class));
                } else {
                    Toast.makeText(getApplicationContext(), "Please Import Data from paperless before proceeding", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.relative_Menu_Incomplete_Insp_List:
                mDrawer.closeDrawer(GravityCompat.START);
                Support.sharedpreferences.
                        getBoolean("importBoolean", Home.check_reports_imported);
                Support.sharedpreferences.
                        getBoolean("savedOrder", Inspection_Form.checkSavedOrder);
                // The incomplete list is allowed if reports were imported or an order was saved in
                // the form. It starts a new instance of this same activity on top of the current
                // one.
                if (Home.check_reports_imported || Inspection_Form.checkSavedOrder) {
                    startActivity(new Intent(Incomplete_Insp_List.this, Incomplete_Insp_List.class));
                } else {
                    Toast.makeText(getApplicationContext(), "Please Import Data from paperless before proceeding", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.relative_img_profile:
                mDrawer.closeDrawer(GravityCompat.START);
                startActivity(new Intent(Incomplete_Insp_List.this, Profile.class));
                break;
            case R.id.relative_changePwd:
                mDrawer.closeDrawer(GravityCompat.START);
                Select_Update_Picker();
                break;
            case R.id.relative_signOut:
                // Preferences and image files are cleared before the login screen is launched.
                SignOut();
                mDrawer.closeDrawer(GravityCompat.START);
                Toast.makeText(getApplicationContext(), "Signout", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Incomplete_Insp_List.this, Login.class);
                // CLEAR_TASK with NEW_TASK empties the back stack, so Back from the login screen
                // cannot return to signed-in screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is cached in pick_Dialog. If a cached dialog exists, a visible one is dismissed
     * and an invisible one is dropped, and then the method calls itself. The recursion ends within
     * two calls, once pick_Dialog is null and a new dialog with empty fields is built.
     */
    public void Select_Update_Picker() {
        if (pick_Dialog == null) {
            pick_Dialog = new Dialog(Incomplete_Insp_List.this);
            pick_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            pick_Dialog.setCancelable(true);
            pick_Dialog.setContentView(R.layout.update_password);

            final EditText edtOld_Password = (EditText) pick_Dialog.findViewById(R.id.edt_Old_Password);
            final EditText edtNew_Password = (EditText) pick_Dialog.findViewById(R.id.edt_New_Password);
            final EditText edtConfirm_Password = (EditText) pick_Dialog.findViewById(R.id.edt_Confirm_Password);
            Button btnUpdate_Password = (Button) pick_Dialog.findViewById(R.id.btn_Update_Password);
            Button btnCancel = (Button) pick_Dialog.findViewById(R.id.btn_Cancel);

            btnUpdate_Password.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String Old_Password = edtOld_Password.getText().toString();
                    String New_Password = edtNew_Password.getText().toString();
                    String Confirm_Password = edtConfirm_Password.getText().toString();
                    // Action records any failed check. Every check still runs, so several fields
                    // can show errors at once.
                    boolean Action = false;

                    if (Old_Password.equals("")) {
                        edtOld_Password.setError("Please Enter Old Password");
                        Action = true;
                    }
                    if (New_Password.equals("")) {
                        edtNew_Password.setError("Please Enter New Password");
                        Action = true;
                    }
                    if (Confirm_Password.equals("")) {
                        edtConfirm_Password.setError("Please Enter Confirm Password");
                        Action = true;
                    }
                    // If the new password is filled in and the confirm field is empty, this
                    // mismatch error replaces the "Please Enter Confirm Password" error on that
                    // field. If both fields are empty, they are equal, so no mismatch is reported.
                    if (!New_Password.equals(Confirm_Password)) {
                        edtConfirm_Password.setError("Password Mismatched");
                        Action = true;
                    }
                    // Checked only when all field checks pass. The old password is compared with
                    // the in-memory Vars.Con_Password, not with the server.
                    if (!Action && !Old_Password.equals(Vars.Con_Password)) {
                        ShowAlert("Wrong Old Password");
                        Action = true;
                    }
                    if (!Action) {
                        Req_Update_Password pwd_data = new Req_Update_Password();
                        pwd_data.setUsername(Vars.Con_UserName);
                        pwd_data.setNewpassword(New_Password);
                        pwd_data.setCurrpassword(Old_Password);

                        // If the helper reports no network connection, nothing is sent and the
                        // dialog stays open.
                        if (Support.IsNetworkNotConnected(Incomplete_Insp_List.this))
                            return;
                        update_old_password(pwd_data);
                    }
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    edtOld_Password.setText("");
                    edtNew_Password.setText("");
                    edtConfirm_Password.setText("");
                    // Dropping the reference makes the next open build a new dialog.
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

    /**
     * Each call overwrites the shared builder's title, message and OK button, and replaces the
     * alertDialog reference.
     */
    public void ShowAlert(String Message) {
        alertBuilder.setTitle("Alert");
        alertBuilder.setMessage(Message).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    /**
     * Clears every cached form section and the upload checklist, so the form loads the selected
     * inspection from scratch. Then it records that inspection's SRID and GUID, clears the stored
     * checklist, and sets and saves the edit flags. The identifiers must be set before
     * Inspection_Form starts, because that is how the form learns which inspection to open.
     */
    public void GetInsp_Edit_For_Incomplete(int position) {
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
        //Get Form Order
        Vars.Current_This_Insp_SRID = inspList.get(position).getSRID();
        Vars.Current_This_Insp_GUID = inspList.get(position).getGUID();
        db.deleteCheckList();
        isEdit = true;
        About_Home_Fragment.savedAssess = true;
        Support.sharedpreferences.edit().
                putBoolean("getAssessmentType", About_Home_Fragment.savedAssess).apply();
        startActivity(new Intent(Incomplete_Insp_List.this, Inspection_Form.class));
    }

    /**
     * Asks for confirmation. On Yes, it deletes the database row by GUID, removes the same
     * position from inspList, and notifies the adapter. The position is fixed when the dialog is
     * created.
     */
    public void GetInsp_Delete(final int position) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(Incomplete_Insp_List.this);
        dialog.setMessage("Are you sure to delete this?")
                .setCancelable(false)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                db.DeleteInspection(inspList.get(position).getGUID());
                                inspList.remove(position);
                                Insp_Adapter.notifyDataSetChanged();
                            }
                        })
                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            // Does nothing on No; an AlertDialog button dismisses the dialog by
                            // itself.
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
        AlertDialog alert11 = dialog.create();
        alert11.show();
    }

    /**
     * Compares the server's version name with the fixed string in this method. Any difference, not
     * only a newer version, sets Vars.New_Version and shows a prompt whose OK button opens the
     * app's store page. When the versions are equal, the flag is cleared, and the "latest version"
     * notice is shown only if isDisply is true.
     */
    private void ForwardVersionSuccess(Result_VersionChecking Response, boolean isDisply) {
        if (!Response.getVersionName().equals("1.0.70")) {
            Vars.New_Version = true;
            alertBuilder.setTitle("Application Update");
            alertBuilder.setMessage("New version '" + Response.getVersionName() + "' is available to download in play store. Please download for access new features.").
                    setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.telrevo.Home_Energy&hl=en"));
                            // Opens the store page as a new task with no transition animation.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                        }
                    });

            alertDialog = alertBuilder.create();
            alertDialog.show();
        } else {
            Vars.New_Version = false;
            if (isDisply) {
                alertBuilder.setTitle("Application Information");
                alertBuilder.setMessage("You have latest version of the application").
                        setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

                alertDialog = alertBuilder.create();
                alertDialog.show();
            }
        }
    }

    /**
     * Shows the progress overlay, then builds an OkHttp client with 300-second connect, read and
     * write timeouts. A Retrofit instance on BuildConfig.BASE_URL with Gson conversion then sends
     * the username, current password and new password. The overlay is hidden on every path in the
     * callback.
     */
    public void update_old_password(Req_Update_Password pswd_data) {
        // show the Progress_Dialog
        showDialog();

        OkHttpClient okClient = new OkHttpClient();
        okClient.setReadTimeout(300, TimeUnit.SECONDS);
        okClient.setConnectTimeout(300, TimeUnit.SECONDS);
        okClient.setWriteTimeout(300, TimeUnit.SECONDS);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okClient)
                .build();
        RetrofitObjectAPI pciAPI = retrofit.create(RetrofitObjectAPI.class);
        Call<Result_Update_Password> Pswd_Update = pciAPI.GetNewPassowrd(pswd_data.getUsername(), pswd_data.getCurrpassword(), pswd_data.getNewpassword());
        Pswd_Update.enqueue(new Callback<Result_Update_Password>() {
            @Override
            public void onResponse(Response<Result_Update_Password> response, Retrofit retrofit) {
                try {

                    Result_Update_Password data = response.body();

                    // A status code of "0" counts as success. The new password is saved to
                    // preferences and to Vars.Con_Password, so later old-password checks compare
                    // against it.
                    if (data.getStatuscode().equals("0")) {
                        String msg = data.getStatusMessage();
                        Support.SetPref(Incomplete_Insp_List.this, "Pref_Password", pswd_data.getNewpassword());                                   // Remember Password
                        Vars.Con_Password = pswd_data.getNewpassword();
                        Toast.makeText(Incomplete_Insp_List.this, msg, Toast.LENGTH_SHORT).show();
                        // pick_Dialog is not set to null here, so the next open goes through the
                        // dismiss-and-rebuild path.
                        if (pick_Dialog.isShowing())
                            pick_Dialog.dismiss();
                        hideDialog();
                    } else {
                        String msg = data.getStatusMessage();
                        Toast.makeText(Incomplete_Insp_List.this, msg, Toast.LENGTH_SHORT).show();
                        hideDialog();
                    }
                } catch (final Exception e) {
                    Log.e("Error", e.getMessage());
                    Toast.makeText(Incomplete_Insp_List.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    hideDialog();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                Toast.makeText(Incomplete_Insp_List.this, "Update failure", Toast.LENGTH_SHORT).show();
                hideDialog();
            }
        });
    }
}
