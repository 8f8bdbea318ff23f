/*
 * Runs the sign-in screen: on create it prepares the local database, refills the username and
 * password saved from an earlier "remember me" login, asks for storage and camera permissions on
 * API 21 and later, and wires the three clickable views. Pressing login saves or clears the
 * remembered credentials, checks that both fields are filled, stops if there is no network, and
 * then posts the credentials through Retrofit on a background call. A status code of "0" copies
 * the returned inspector profile into preferences, starts the start-up service and opens Home as a
 * fresh task; any other result shows a toast. The shared progress dialog is shown before the
 * request and dismissed on every callback path.
 */
package com.telrevo.Home_Energy;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telrevo.API_Packs.Pojo_InspectorInfo;
import com.telrevo.API_Packs.Result_Login;
import com.telrevo.API_Packs.RetrofitObjectAPI;
import com.telrevo.API_Request.Req_Login;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Service.Access_Start_Up;
import com.telrevo.Utils.RuntimePermissionsActivity;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.Call;
import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

public class Login extends RuntimePermissionsActivity implements View.OnClickListener {
    Button btn_Login;
    TextView txt_Create_Account, txt_Forget_Password;
    CheckBox checkbox_Remember;
    DBAdapter db;
    EditText edt_Username, edt_Password;
    /**
     * Request code handed to requestAppPermissions to tag this permission request; it is not a
     * permission name.
     */
    public static int REQUEST_PERMISSION_READ_EXTERNAL_STORAGE = 12345;
    Dialog Progress_Dialog;

    boolean D_Headshot = false, D_Company = false, D_Signature = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The dialog must exist before any click, since showDialog and hideDialog use
        // Progress_Dialog without a null check.
        Create_Pop_Loading();

        // A database setup failure is only logged, so the screen still opens and the login flow
        // goes on without it.
        try {
            // Initialize the database object.
            db = new DBAdapter(this, getFilesDir().getAbsolutePath());

            // Prepare the database.
            db.prepareDatabase();


        } catch (Exception e) {
            Log.e("Error", e.getMessage());

        }
        edt_Username = (EditText) findViewById(R.id.edt_Username);
        edt_Password = (EditText) findViewById(R.id.edt_Password);

        // These keys are written in onClick, so the fields show whatever the last login attempt
        // stored, or what the last unchecked attempt cleared.
        edt_Username.setText(Support.GetPref(Login.this, "Pref_Remember_Username"));
        edt_Password.setText(Support.GetPref(Login.this, "Pref_Remember_Password"));


        // The request is made on API 21 and later only, and onPermissionsGranted is empty, so
        // login never waits for the user's answer.
        if (Build.VERSION.SDK_INT >= 21) {

            String[] PERMISSIONS = {
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
            };
            super.requestAppPermissions(PERMISSIONS, REQUEST_PERMISSION_READ_EXTERNAL_STORAGE);

        }
        btn_Login = (Button) findViewById(R.id.btn_Login);
        txt_Create_Account = (TextView) findViewById(R.id.txt_Create_Account);
        txt_Forget_Password = (TextView) findViewById(R.id.txt_Forget_Password);
        checkbox_Remember = (CheckBox) findViewById(R.id.checkbox_Remember);
        btn_Login.setOnClickListener(this);
        txt_Create_Account.setOnClickListener(this);
        txt_Forget_Password.setOnClickListener(this);


        // Only a non-empty remembered username ticks the box; a remembered password alone does
        // not.
        if (!Support.GetPref(Login.this, "Pref_Remember_Username").equals("")) {
            checkbox_Remember.setChecked(true);
        }


    }

    // Initialize Push pop_loading
    public void Create_Pop_Loading() {
        // Not cancelable, so the back key cannot dismiss the spinner while a request is running;
        // only hideDialog closes it.
        Progress_Dialog = new Dialog(this, R.style.Transparentprogress);
        Progress_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Progress_Dialog.setCancelable(false);
        Progress_Dialog.setContentView(R.layout.pop_progress);
    }

    // Show Dialog
    public void showDialog() {

        Progress_Dialog.show();

    }

    // Hide Dialog
    public void hideDialog() {

        Progress_Dialog.dismiss();

    }

    /**
     * Nothing follows a grant; the permissions are only requested up front.
     */
    @Override
    public void onPermissionsGranted(final int requestCode) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_Login:
                String Username = edt_Username.getText().toString();
                String Password = edt_Password.getText().toString();

                // The remember choice is applied before validation, so even an empty or failed
                // attempt overwrites the stored values, e.g. unchecking the box and pressing login
                // clears both.
                if (checkbox_Remember.isChecked()) {
                    Support.SetPref(this, "Pref_Remember_Username", Username);
                    Support.SetPref(this, "Pref_Remember_Password", Password);
                } else {
                    Support.SetPref(this, "Pref_Remember_Username", "");
                    Support.SetPref(this, "Pref_Remember_Password", "");
                }

                // Both fields are checked before deciding, so two empty fields show two errors at
                // once.
                boolean cancel = false;
                if (Username.equals("")) {
                    edt_Username.setError("Please Enter the Username");
                    cancel = true;
                }
                if (Password.equals("")) {
                    edt_Password.setError("Please Enter the Password");
                    cancel = true;
                }

                if (!cancel) {
                    Req_Login req_Login = new Req_Login();
                    req_Login.setUsername(Username);
                    req_Login.setPassword(Password);

                    // When offline, the method returns before the dialog is shown, so nothing
                    // needs hiding.
                    if (Support.IsNetworkNotConnected(Login.this)) {
                        return;
                    }
                    getRetro_Login(req_Login);
                }


                break;

            case R.id.txt_Create_Account:
                Intent i = new Intent(Login.this, Create_Account.class);
                startActivity(i);
                break;

            case R.id.txt_Forget_Password:
                Intent i2 = new Intent(Login.this, Forget_Password.class);
                startActivity(i2);
                break;


        }
    }

    /**
     * Builds a new OkHttp client and Retrofit instance for each attempt, with 300-second read,
     * connect and write timeouts, and runs the call asynchronously with enqueue.
     */
    public void getRetro_Login(Req_Login req_Login) {
        showDialog();
        OkHttpClient okClient = new OkHttpClient();
        okClient.setReadTimeout(300, TimeUnit.SECONDS);
        okClient.setConnectTimeout(300, TimeUnit.SECONDS);
        okClient.setWriteTimeout(300, TimeUnit.SECONDS);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(BuildConfig.BASE_URL).addConverterFactory(GsonConverterFactory.create()).client(okClient).build();
        RetrofitObjectAPI retrofitObjectAPI = retrofit.create(RetrofitObjectAPI.class);
        Call<Result_Login> call = retrofitObjectAPI.GetLogin(req_Login);


        call.enqueue(new Callback<Result_Login>() {

            @Override
            public void onResponse(Response<Result_Login> response, Retrofit retrofit) {

                try {
                    Result_Login result = response.body();
                    // A null body, such as from an HTTP error response, and any code other than
                    // "0" both fall into the failure branch.
                    if (result != null && result.getStatusCode().equals("0")) {
                        ForwardLoginSuccess(result.getInspectorInfo());

                    } else {
                        hideDialog();
                        ForwardLoginFailed();
                    }
                } catch (Exception e) {
                    Log.e("Error", String.valueOf(e.getMessage()));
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

    /**
     * Copies every field of the returned profile into preferences before
     * Support.AccessUserInfo_Login runs and before Home opens, so the next screen reads the new
     * inspector's data.
     */
    private void ForwardLoginSuccess(Pojo_InspectorInfo inspectorInfo) {

        D_Headshot = false;
        D_Company = false;
        D_Signature = false;
        // Set true and tested a few lines later with nothing in between that resets it, so each
        // successful login starts the service and then clears the flag.
        Vars.DownloadImage = true;

        Support.SetPref(this, "Pref_Logo", inspectorInfo.getInspectorId());
        Support.SetPref(this, "Pref_CompanyId", inspectorInfo.getCompanyId());
        Support.SetPref(this, "Pref_Password", inspectorInfo.getPassword());
        Support.SetPref(this, "Pref_HomeEnergyPartner", inspectorInfo.getHomeEnergyPartner());
        Support.SetPref(this, "Pref_UserName", inspectorInfo.getUserName());
        Support.SetPref(this, "Pref_PhoneNumber", inspectorInfo.getPhoneNumber());
        Support.SetPref(this, "Pref_CompanyName", inspectorInfo.getCompanyName());
        Support.SetPref(this, "Pref_LastName", inspectorInfo.getLastName());
        Support.SetPref(this, "Pref_Zipcode", inspectorInfo.getZipcode());
        Support.SetPref(this, "Pref_City", inspectorInfo.getCity());
        Support.SetPref(this, "Pref_AssessorsId", inspectorInfo.getAssessorsId());
        Support.SetPref(this, "Pref_AssessorsPassword", inspectorInfo.getAssessorsPassword());
        Support.SetPref(this, "Pref_InspectorId", inspectorInfo.getInspectorId());
        Support.SetPref(this, "Pref_County", inspectorInfo.getCounty());
        Support.SetPref(this, "Pref_State", inspectorInfo.getState());
        Support.SetPref(this, "Pref_Email", inspectorInfo.getEmail());
        Support.SetPref(this, "Pref_Address", inspectorInfo.getAddress());
        Support.SetPref(this, "Pref_Inspe_Address", inspectorInfo.getInspe_address2());
        Support.SetPref(this, "Pref_FirstName", inspectorInfo.getFirstName());
        // The signature, headshot and logo values from the server are stored under the "_Live"
        // keys.
        Support.SetPref(this, "Pref_Signature_Image_Live", inspectorInfo.getSignature());
        Support.SetPref(this, "Pref_Headshot_Image_Live", inspectorInfo.getHeadshot());
        Support.SetPref(this, "Pref_Company_Image_Live", inspectorInfo.getLogo());
        Support.AccessUserInfo_Login(this);

        if (Vars.DownloadImage) {

            Intent mAccess_Start_Up = new Intent(this, Access_Start_Up.class);
            startService(mAccess_Start_Up);
            Vars.DownloadImage = false;
        }

        hideDialog();
        // Marked as logged in before Home starts.
        Vars.LOGIN_STATUS = 1;
        Intent openMainActivity = new Intent(Login.this, Home.class);
        // NEW_TASK with CLEAR_TASK removes Login from the back stack, so pressing back in Home
        // does not return here.
        openMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(openMainActivity);

    }


    /**
     * One message covers every failure, whether the server refused the login or the request itself
     * failed.
     */
    private void ForwardLoginFailed() {

        Toast.makeText(getApplicationContext(), "Invalid username and password", Toast.LENGTH_LONG).show();

    }

}
