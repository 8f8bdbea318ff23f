/*
 * Lets the user build To, CC and BCC recipient lists for one inspection's report and posts a
 * send-mail request to the server. onCreate loads the inspection list from the local database and
 * picks the record by the "pos" extra, or the last record when "getdirectly" is "Direct". It also
 * wires one RecyclerView to each recipient list. onClick validates and adds addresses, refusing
 * any address already in one of the three lists. The send button checks the form before SentEmail
 * joins each list into a comma-separated string and enqueues the Retrofit call, whose callback
 * hides the progress dialog and lets ForwardMailSuccess report the outcome.
 */
package com.telrevo.Home_Energy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.API_Packs.Result_Mail_Report;
import com.telrevo.API_Packs.RetrofitObjectAPI;
import com.telrevo.API_Request.Req_Mail_Report;
import com.telrevo.API_Request.Req_Send_Mail_Report;
import com.telrevo.Adapter.Adapter_Mail_BCC;
import com.telrevo.Adapter.Adapter_Mail_CC;
import com.telrevo.Adapter.Adapter_Mail_To;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Pojo_Classes.Pojo_Form_Order;
import com.telrevo.Utils.DividerItemDecoration;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;
import com.squareup.okhttp.OkHttpClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.Call;
import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

public class Form_Email extends AppCompatActivity implements View.OnClickListener{

    TextView txt_Header_Name,back_text;
    ImageView img_Header_Back;

    ImageView img_Add_To_Mail,img_Add_CC_Mail,img_Add_BCC_Mail;
    EditText edt_To_Mail,edt_CC_Mail,edt_Bcc_Mail;

    EditText edt_Subject;
    TextView edt_Message;
    TextView name;
    Button btn_Send;
    RecyclerView recycler_To_Mail,recycler_CC_Mail,recycler_Bcc_Mail;
    Adapter_Mail_To adapter_TO_Mail;
    Adapter_Mail_CC adapter_CC_Mail;
    Adapter_Mail_BCC adapter_BCC_Mail;
    /**
     * The three recipient lists are handed to their adapters and changed by onClick and the Delete
     * methods; because each add checks all three, an address sits in at most one list.
     */
    ArrayList<String> list_To;
    ArrayList<String> list_Cc;
    ArrayList<String> list_Bcc;
    /**
     * Holds the "getdirectly" extra, which is null when the intent lacks it, so every use checks
     * for null first.
     */
    String directdata="";
    Dialog Progress_Dialog;
    /**
     * Index into inspList that selects the inspection whose name, SRID and inspector id go into
     * the greeting and the request.
     */
    int pos;
    private AlertDialog alertDialog;
    private AlertDialog.Builder alertBuilder;
    DBAdapter db;
    private List<Pojo_Form_Order> inspList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form__email);

        // Defaults to 0 when the intent carries no "pos" extra.
        pos=getIntent().getIntExtra("pos",0);
        directdata=getIntent().getStringExtra("getdirectly");
        try {
            db = new DBAdapter(Form_Email.this, (this.getFilesDir().getAbsolutePath()));
            // The database is prepared here, before Access_Inspection_List reads the inspection
            // records below.
            db.prepareDatabase();
            Support.AccessUserInfo(Form_Email.this);
        } catch (Exception se) {
        }
        inspList = db.Access_Inspection_List();
        // equalsIgnoreCase means "direct" or "DIRECT" also match; the last entry is then chosen,
        // so with 5 records pos becomes 4.
        if (directdata!=null&&directdata.equalsIgnoreCase("Direct")){
            pos = inspList.size() - 1;
        }

        name=(TextView)findViewById(R.id.name);
        img_Header_Back = (ImageView)findViewById(R.id.img_Header_Back_Icon);
        back_text = (TextView)findViewById(R.id.back_text);
        back_text.setText("Completed Reports");
        txt_Header_Name = (TextView)findViewById(R.id.txt_Header_Name);
        txt_Header_Name.setText("Email Report");

        // The progress dialog is built once here, and showDialog and hideDialog show and dismiss
        // this same instance.
        Create_Pop_Loading();

        img_Header_Back.setOnClickListener(this);

        // This first dialog is replaced whenever ShowAlert or ForwardMailSuccess creates a new one
        // from alertBuilder.
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Alert");
        alertBuilder = new AlertDialog.Builder(this);

        list_To=new ArrayList<>();
        list_Cc=new ArrayList<>();
        list_Bcc=new ArrayList<>();
        edt_To_Mail=(EditText)findViewById(R.id.edt_To_Mail);
        edt_CC_Mail=(EditText)findViewById(R.id.edt_CC_Mail);
        edt_Bcc_Mail=(EditText)findViewById(R.id.edt_Bcc_Mail);
        edt_Subject=(EditText)findViewById(R.id.edt_Subject);
        edt_Subject.setText("DOE Home Energy Score Report");
        edt_Message=(TextView) findViewById(R.id.desc);

        // Reads the record at pos, so an empty list or an out-of-range pos throws
        // IndexOutOfBoundsException here during onCreate.
        name.setText(inspList.get(pos).getFirstName()+" "+inspList.get(pos).getLastName()+",");
        edt_Message.setText("Your report has been generated and is available to download.");
        btn_Send=(Button)findViewById(R.id.btn_Send);
        recycler_To_Mail=(RecyclerView)findViewById(R.id.recycler_To_Mail);
        recycler_CC_Mail=(RecyclerView)findViewById(R.id.recycler_CC_Mail);
        recycler_Bcc_Mail=(RecyclerView)findViewById(R.id.recycler_Bcc_Mail);

        img_Add_To_Mail=(ImageView)findViewById(R.id.img_Add_To_Mail);
        img_Add_CC_Mail=(ImageView)findViewById(R.id.img_Add_CC_Mail);
        img_Add_BCC_Mail=(ImageView)findViewById(R.id.img_Add_BCC_Mail);

        img_Add_To_Mail.setOnClickListener(this);
        img_Add_CC_Mail.setOnClickListener(this);
        img_Add_BCC_Mail.setOnClickListener(this);

        adapter_TO_Mail=new Adapter_Mail_To(list_To);   // Recycler for To Mail List
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager can be
        // attached to only one RecyclerView at a time.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recycler_To_Mail.setLayoutManager(mLayoutManager);
        recycler_To_Mail.setItemAnimator(new DefaultItemAnimator());
        recycler_To_Mail.addItemDecoration(new DividerItemDecoration(this, null));
        recycler_To_Mail.setAdapter(adapter_TO_Mail);

        adapter_CC_Mail=new Adapter_Mail_CC(list_Cc);   // Recycler for CC Mail List
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(getApplicationContext());
        recycler_CC_Mail.setLayoutManager(mLayoutManager1);
        recycler_CC_Mail.setItemAnimator(new DefaultItemAnimator());
        recycler_CC_Mail.addItemDecoration(new DividerItemDecoration(this, null));
        recycler_CC_Mail.setAdapter(adapter_CC_Mail);

        adapter_BCC_Mail=new Adapter_Mail_BCC(list_Bcc);   // Recycler for BCC Mail List
        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(getApplicationContext());
        recycler_Bcc_Mail.setLayoutManager(mLayoutManager2);
        recycler_Bcc_Mail.setItemAnimator(new DefaultItemAnimator());
        recycler_Bcc_Mail.addItemDecoration(new DividerItemDecoration(this, null));
        recycler_Bcc_Mail.setAdapter(adapter_BCC_Mail);

        btn_Send.setOnClickListener(this);
    }
    public void Create_Pop_Loading() {
        Progress_Dialog = new Dialog(this, R.style.Transparentprogress);
        Progress_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back button cannot close it; only hideDialog removes it once the
        // request finishes.
        Progress_Dialog.setCancelable(false);
        Progress_Dialog.setContentView(R.layout.pop_progress);
    }
    public void showDialog() {
        Progress_Dialog.show();
    }
    public void hideDialog() {
        Progress_Dialog.dismiss();
    }
    /**
     * Builds a fresh adapter over the same list instead of notifying the existing one, so the
     * whole list is rebound after each change.
     */
    public void Refresh_TO(){
        adapter_TO_Mail=new Adapter_Mail_To(list_To);   // Recycler for To Mail List
        recycler_To_Mail.setAdapter(adapter_TO_Mail);
    }
    public void Refresh_CC(){
        adapter_CC_Mail=new Adapter_Mail_CC(list_Cc);   // Recycler for CC Mail List
        recycler_CC_Mail.setAdapter(adapter_CC_Mail);
    }
    public void Refresh_BCC(){
        adapter_BCC_Mail=new Adapter_Mail_BCC(list_Bcc);   // Recycler for BCC Mail List
        recycler_Bcc_Mail.setAdapter(adapter_BCC_Mail);
    }
    public void DeleteToMail(String to_mail){
        // ArrayList.remove(Object) drops only the first equal entry; since the add checks keep
        // duplicates out, that is the only copy.
        list_To.remove(to_mail);
        Refresh_TO();
    }
    public void DeleteCCMail(String cc_mail){
        list_Cc.remove(cc_mail);
        Refresh_CC();
    }
    public void DeleteBCCMail(String bcc_mail){
        list_Bcc.remove(bcc_mail);
        Refresh_BCC();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_Add_To_Mail:
                // Input is trimmed first, so surrounding spaces do not fail validation or defeat
                // the duplicate check.
                String to_Mail=edt_To_Mail.getText().toString().trim();
                // An empty field and a malformed address get the same message; only input that
                // passes Support.ValidateMailId reaches the duplicate check.
                if (to_Mail.equals("")){
                    ShowAlert("Please Enter Valid Email");
                } else if (!Support.ValidateMailId(to_Mail)){
                    ShowAlert("Please Enter Valid Email");
                } else if (!to_Mail.equals("") && Support.ValidateMailId(to_Mail)) {
                    if (list_To.contains(to_Mail) || list_Cc.contains(to_Mail) || list_Bcc.contains(to_Mail)) {
                        ShowAlert("This mail id already added");
                    } else {
                        list_To.add(to_Mail);
                        Refresh_TO();
                        // The field is cleared only after a successful add, so a rejected address
                        // stays in place for the user to correct.
                        edt_To_Mail.setText("");
                    }
                }
                break;

            case R.id.img_Add_CC_Mail:
                // Same steps as the To case, adding to list_Cc instead.
                String cc_Mail=edt_CC_Mail.getText().toString().trim();
                if (cc_Mail.equals("")){
                    ShowAlert("Please Enter Valid Email");
                } else if (!Support.ValidateMailId(cc_Mail)){
                    ShowAlert("Please Enter Valid Email");
                } else if (!cc_Mail.equals("") && Support.ValidateMailId(cc_Mail)) {
                    if (list_To.contains(cc_Mail) || list_Cc.contains(cc_Mail) || list_Bcc.contains(cc_Mail)) {
                        ShowAlert("This mail id already added");
                    } else {
                        list_Cc.add(cc_Mail);
                        Refresh_CC();
                        edt_CC_Mail.setText("");
                    }
                }
                break;

            case R.id.img_Add_BCC_Mail:
                // Same steps as the To case, adding to list_Bcc instead.
                String bcc_Mail=edt_Bcc_Mail.getText().toString().trim();
                if (bcc_Mail.equals("")){
                    ShowAlert("Please Enter Valid Email");
                } else if (!Support.ValidateMailId(bcc_Mail)){
                    ShowAlert("Please Enter Valid Email");
                } else if (!bcc_Mail.equals("") && Support.ValidateMailId(bcc_Mail)) {
                    if (list_To.contains(bcc_Mail) || list_Cc.contains(bcc_Mail) || list_Bcc.contains(bcc_Mail)) {
                        ShowAlert("This mail id already added");
                    } else {
                        list_Bcc.add(bcc_Mail);
                        Refresh_BCC();
                        edt_Bcc_Mail.setText("");
                    }
                }
                break;

            case R.id.btn_Send:
                String Subject=edt_Subject.getText().toString();
                String Message=edt_Message.getText().toString();
                // Checks run in order: at least one To address, then a non-blank subject, then a
                // non-blank message, and the first failure stops the send. CC and BCC may stay
                // empty.
                if (list_To.size()==0){
                    ShowAlert("Please add To Address");
                } else if (Subject.trim().equals("")){
                    // Subject and message errors are shown on the field itself, while the missing
                    // To address gets a dialog.
                    edt_Subject.setError("Please Enter Subject");
                } else if (Message.trim().equals("")){
                    edt_Message.setError("Please Enter Message");
                } else {
                    SentEmail(Subject,Message);
                }
                break;

            case R.id.img_Header_Back_Icon:
                finish();
                break;
        }
    }

    private void SentEmail(String Subject, String Message) {
        // first prepare address to
        String To_Address="";
        if (list_To.size()!=0){
            To_Address=TextUtils.join(",", list_To);
        }
        String CC_Address="";
        if (list_Cc.size()!=0){
            CC_Address=TextUtils.join(",", list_Cc);
        }
        String BCC_Address="";
        if (list_Bcc.size()!=0){
            BCC_Address=TextUtils.join(",", list_Bcc);
        }
        Log.e("To_Address", To_Address);
        Log.e("CC_Address", CC_Address);
        Log.e("BCC_Address", BCC_Address);
        // To Mail Forward Function
        Req_Send_Mail_Report req_send_mail_report = new Req_Send_Mail_Report();
        req_send_mail_report.setToEmail(To_Address);
        req_send_mail_report.setCcEmail(CC_Address);
        req_send_mail_report.setBccEmail(BCC_Address);
        req_send_mail_report.setEmailSubject(Subject);
        req_send_mail_report.setMessage(Message);
        // The SRID comes from the selected inspection record.
        req_send_mail_report.setSrid(inspList.get(pos).getSRID());
        req_send_mail_report.setInspectorId(inspList.get(pos).getInspectorId());
        // The record's inspector id set on the line above is overwritten here, either by
        // Vars.Con_InspectorId parsed as an int or by 0 when that string is empty. A non-numeric
        // value makes Integer.parseInt throw NumberFormatException.
        if (!Vars.Con_InspectorId.isEmpty()){
            req_send_mail_report.setInspectorId(Integer.parseInt(Vars.Con_InspectorId));
        }
        else {
            req_send_mail_report.setInspectorId(0);
        }
        // The inspector name is the first and last name from Vars, joined with one space.
        req_send_mail_report.setInspectorname(Vars.Con_FirstName+" "+Vars.Con_LastName);
        // The request goes out only when Support reports a network connection.
        if (Support.IsNetworkNotConnected(this)) {
            // offline: the mail is not sent
        } else getRetro_SendReportMail_new(req_send_mail_report);
    }
    /**
     * Each call resets the title, message and positive button on the shared builder before
     * creating a new dialog. This matters because ForwardMailSuccess sets a different button on
     * the same builder.
     */
    public void ShowAlert(String show_Msg) {
        alertBuilder.setTitle("Alert");
        alertBuilder.setMessage(show_Msg);
        alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    public void getRetro_SendReportMail_new(Req_Send_Mail_Report req_send_mail_report) {
        // The progress dialog is shown before the request starts and hidden in each callback path,
        // so it stays up for the whole round trip.
        showDialog();
        OkHttpClient httpClient = new OkHttpClient();
        // Read, connect and write timeouts are each 1200 seconds (20 minutes), on a new client and
        // Retrofit instance built for every send.
        httpClient.setReadTimeout(1200, TimeUnit.SECONDS);
        httpClient.setConnectTimeout(1200, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(1200, TimeUnit.SECONDS);
        Retrofit retro = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();
        RetrofitObjectAPI service = retro.create(RetrofitObjectAPI.class);
        Call<Result_Mail_Report> call = service.GetSendMailReport(req_send_mail_report);
        // enqueue runs the call asynchronously; onCreate's screen stays blocked only by the
        // non-cancelable progress dialog.
        call.enqueue(new Callback<Result_Mail_Report>() {
            @Override
            public void onResponse(Response<Result_Mail_Report> response, Retrofit retrofit) {
                try {
                    Result_Mail_Report wr = response.body();
                    // Any exception in this block is logged and only the progress dialog is
                    // hidden. That includes a missing body on a non-success response, and a null
                    // status code reaching ForwardMailSuccess.
                    ForwardMailSuccess(wr.getStatuscode());
                    hideDialog();
                } catch (Exception e) {
                    Log.e("Error", e.getMessage());
                    e.printStackTrace();
                    hideDialog();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // On a transport failure the stack trace is printed and the dialog hidden; no
                // alert is shown to the user.
                t.printStackTrace();
                hideDialog();
            }
        });
    }

    /**
     * Same flow as getRetro_SendReportMail_new, but it posts a Req_Mail_Report through
     * GetMailReport and shares the same result handling.
     */
    public void getRetro_SendReportMail(Req_Mail_Report req_mail_report) {
        showDialog();
        OkHttpClient httpClient = new OkHttpClient();
        httpClient.setReadTimeout(1200, TimeUnit.SECONDS);
        httpClient.setConnectTimeout(1200, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(1200, TimeUnit.SECONDS);
        Retrofit retro = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();
        RetrofitObjectAPI service = retro.create(RetrofitObjectAPI.class);
        Call<Result_Mail_Report> call = service.GetMailReport(req_mail_report);
        call.enqueue(new Callback<Result_Mail_Report>() {
            @Override
            public void onResponse(Response<Result_Mail_Report> response, Retrofit retrofit) {
                try {
                    Result_Mail_Report wr = response.body();
                    ForwardMailSuccess(wr.getStatuscode());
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
    /**
     * A status code of "0" counts as success. Any other value shows the failure alert and keeps
     * the screen open with its lists intact, so the user can press Send again.
     */
    private void ForwardMailSuccess(String statuscode) {
        if (statuscode.equals("0")) {
            alertBuilder.setTitle("Success");
            alertBuilder.setMessage("Mail Sent Successfully");
            alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                    // Closing the activity after a confirmed send returns the user to the previous
                    // screen.
                    finish();
                }
            });

            alertDialog = alertBuilder.create();
            alertDialog.show();
        } else {
            alertBuilder.setTitle("Failed");
            alertBuilder.setMessage("Mail Send Failed, Please Try Again");
            alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                // Here OK only dismisses the alert, leaving the form as it was for a retry.
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                }
            });

            alertDialog = alertBuilder.create();
            alertDialog.show();
        }
    }
}
