package com.telrevo.Home_Energy;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.telrevo.API_Packs.RetrofitObjectAPI;
import com.telrevo.Utils.Support;

import retrofit.Call;
import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

public class Forget_Password extends AppCompatActivity implements View.OnClickListener
{
    // progress dialog shown while the request runs
    ProgressDialog pd;
    // header back arrow icon
    ImageView img_Header_Back_Icon;
    // note text that opens the mail client
    TextView txt_ForgetNote;
    // submit button
    Button btn_Submit;
    // edit text for entering the email
    EditText edt_Email;
    // alert builder
    private AlertDialog.Builder alertBuilder;
    // alert dialog
    private AlertDialog alertDialog;

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // set layout view for forget password acitivty
        setContentView(R.layout.activity_forget__password);

        // The dialog is created with its title set here so later code can reuse it without
        // building one again.
        alertDialog = new AlertDialog.Builder(Forget_Password.this).create();
        alertDialog.setTitle("Alert");
        alertBuilder = new AlertDialog.Builder(Forget_Password.this);

        // calling the id for back arrow icon
        img_Header_Back_Icon = (ImageView) findViewById(R.id.img_Header_Back_Icon);
        // call the id for Email
        edt_Email = (EditText) findViewById(R.id.edt_Email);
        // call the id for submit button
        btn_Submit = (Button) findViewById(R.id.btn_Submit);
        // call the id for text forget
        txt_ForgetNote = (TextView) findViewById(R.id.txt_ForgetNote);

        // add logic for back arrow image click for click operation
        img_Header_Back_Icon.setOnClickListener(this);
        // add logic for submit button click
        btn_Submit.setOnClickListener(this);
        // add logic for open text
        txt_ForgetNote.setOnClickListener(this);

        // get string and set as HTML format
        txt_ForgetNote.setText(Html.fromHtml("* Make sure that enter valid email address. " +
                                                     "if the e-mail id is invalid please contact <font color='blue'>" +
                                                     "<u>help@mailbox.example</u></font>"));

        // calling progressbar message
        pd = new ProgressDialog(Forget_Password.this);
        pd.setMessage("Please be patient as we sending mail to you.");
    }

    @Override

    public void onClick(View v)
    {
        // Each view registered with this listener in onCreate is routed by its id.
        switch (v.getId())
        {
            // close or back
            case R.id.img_Header_Back_Icon:
                finish();
                break;

            // forget password Submit id for webservice
            case R.id.btn_Submit:
                // Only an exactly empty field is rejected; spaces or any non-empty text pass on to
                // the network check.
                if(edt_Email.getText().toString().equals(""))
                {
                    edt_Email.setError("Please Enter Email Address");
                    Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    // Vibrate for 500 milliseconds
                    v1.vibrate(500);
                    // Breaking here skips the network check and the request, so nothing is sent
                    // for an empty field.
                    break;
                }
                else
                {
                    // check intrenet connection is available or not
                    if(Support.IsNetworkNotConnected(Forget_Password.this))
                    {
                        // When offline no request is made and the progress dialog is never shown.
                        break;
                    }
                    // call web service for forget password send to the mail
                    else
                    {
                        getRetro_ForgetPassword();
                    }
                }
                break;
            case R.id.txt_ForgetNote:

                // open a mail client to contact support
                Intent Email_Call = new Intent(Intent.ACTION_SEND);
                // This MIME type narrows the chooser to mail-capable apps.
                Email_Call.setType("message/rfc822");
                Email_Call.putExtra(Intent.EXTRA_EMAIL, new String[]{"help@mailbox.example"});

                // The chooser is wrapped in a try because startActivity throws
                // ActivityNotFoundException when no app can handle the intent.
                try {
                    startActivity(Intent.createChooser(Email_Call, "Send mail..."));
                }
                catch (ActivityNotFoundException ex)
                {
                    Toast.makeText(Forget_Password.this,"There are no email clients installed.",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public void getRetro_ForgetPassword()
    {
        // The dialog is shown before enqueue and closed in both onResponse and onFailure, so every
        // outcome of the call clears it.
        pd.show();
        // Executing the data using retrofit
        String baseUrl = BuildConfig.BASE_URL;

        /* Retrofit Consume for Json Seriliazation Listing*/
        String BaseUrl = baseUrl;

        // A new Retrofit instance and API proxy are built on every submit; BASE_URL must end with
        // a slash for Retrofit to resolve relative paths.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RetrofitObjectAPI retrofitObjectAPI = retrofit.create(RetrofitObjectAPI.class);

        // The request argument is the address typed in edt_Email.
        Call<String> ForgetPasswordCall = retrofitObjectAPI.GetForgetPassword(edt_Email.getText().toString().trim());

        ForgetPasswordCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response,
                                   Retrofit retrofit) {
                try {
                    // the response body is a URL that is opened in the browser
                    String url =  response.body();
                    // A null body throws here and is caught below, so nothing opens and only a log
                    // line is written.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
                    startActivity(i);
                } catch (Exception e) {
                    Log.e("Error", e.getMessage());
                    e.printStackTrace();
                }

                // The dismissal sits outside the try so the dialog closes even when the URL cannot
                // be opened.
                pd.dismiss();
            }

            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();

                // On a network or conversion failure nothing is shown to the user beyond closing
                // the dialog.
                pd.dismiss();
            }
        });
    }
}
