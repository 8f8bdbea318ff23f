/*
 * Fetches a building's energy-label PDF from a SOAP service, saves it locally and reports the
 * result. onStartCommand posts the work to a main-thread Handler. If no token is stored,
 * GenerateSession obtains one first; then GeneratePDF requests the label. Success_Access_PDF
 * either repeats that request (for Pending, a poll reply, or a SOAP fault up to a limit) or starts
 * DownloadFile with the returned URL. After the file is saved, onPostExecute reports the link
 * through getRetro_UpdateStatus and stores it in the database, and a reply to that report triggers
 * CloseSession, which clears the token. The steps share stored preferences read and written
 * through Support, the static Vars request strings and flag, and the PDF_URL and RepeatCount
 * fields.
 */
package com.telrevo.Service;

import com.telrevo.Home_Energy.BuildConfig;
import android.app.DownloadManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telrevo.API_Packs.Result_Update_Status;
import com.telrevo.API_Packs.RetrofitObjectAPI;
import com.telrevo.API_Request.Req_Update_Status;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.OpenFile;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.Pojo_Form_PDF_Link;
import com.telrevo.Utils.MyLogs;
import com.telrevo.Utils.NotificationUtils;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit.GsonConverterFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The work does not run on the IntentService worker thread. Each SOAP step is an asynchronous
 * Retrofit call whose callback starts the next step, and only the file copy runs off the main
 * thread, inside DownloadFile.
 */
public class Access_PDF_Server_New extends IntentService {

    /**
     * Replaced by the building id plus ".pdf" when onStartCommand finds a current build id, so
     * each building's label is saved under its own name.
     */
    String DownloadFileName = "HomeEnergy.pdf";
    MyLogs logs;
    String GUID;
    DownloadManager dManager;
    long did;
    /**
     * Counts SOAP faults for the current run. It is reset to 0 each time onStartCommand's runnable
     * fires and is read only on the fault branch of Success_Access_PDF.
     */
    int RepeatCount = 0;
    /**
     * Set by Success_Access_PDF from the "ns1:url" element and read later by
     * DownloadFile.onPostExecute, after the download finishes, for the status report and the
     * database row.
     */
    String PDF_URL;
    /**
     * Opened in onStartCommand and used only after a successful download. If the constructor
     * throws, it stays null.
     */
    DBAdapter db;

    public Access_PDF_Server_New() {
        super("Access_PDF_Server_New");
    }

    /**
     * Runs on the main thread for every start request. The PDF chain begins only if
     * Pref_Current_Build_ID is non-empty; otherwise the service just prepares the database and
     * returns.
     */
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {


        try {
            db = new DBAdapter(this, getFilesDir().getAbsolutePath());
            db.prepareDatabase();
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
        logs = new MyLogs();

        // Resets each working request string to its template. The request methods also re-copy
        // their own template before substituting, because a string that was already filled has no
        // placeholders left to replace.
        Vars.Temp_Request_Generate_Session = Vars.Request_Generate_Session;
        Vars.Temp_Request_Close_Session = Vars.Request_Close_Session;
        Vars.Temp_Request_Generate_PDF = Vars.Request_Generate_PDF;
        Vars.Temp_Request_Access_PDF = Vars.Request_Access_PDF;


        if (!Support.GetPref(this, "Pref_Current_Build_ID").equals("")) {
            DownloadFileName = Support.GetPref(this, "Pref_Current_Build_ID") + ".pdf";

            Handler handler = new Handler();
            // A zero delay still defers the chain until after onStartCommand has returned.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RepeatCount = 0;
                    // An empty Pref_Session means there is no token, so one is created first.
                    // Otherwise the stored token is reused and the run goes straight to label
                    // generation.
                    if (Support.GetPref(Access_PDF_Server_New.this, "Pref_Session").equals("")) {
                        GenerateSession();
                    } else {
                        GeneratePDF();
                    }
                }
            }, 0);
        }

        // START_STICKY asks the system to restart the service if it is killed.
        return START_STICKY;
    }

    /**
     * Left empty because onStartCommand is overridden without calling the superclass, so no intent
     * is delivered here.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

    }

    /**
     * Builds the session-token SOAP request from the stored user key and assessor credentials and
     * posts it to the access-PDF endpoint. A 200 reply is handed to Success_Access_Session.
     */
    public void GenerateSession() {
        String Base = "", Path = "/";
        Vars.Temp_Request_Generate_Session = Vars.Request_Generate_Session;
        // replaceAll treats each Vars.Replace_ value as a regex and replaces every match in the
        // template.
        Vars.Temp_Request_Generate_Session = Vars.Temp_Request_Generate_Session.replaceAll(Vars.Replace_Request_User_Key, Support.GetPref(this, "Pref_Current_UserKey"));
        Vars.Temp_Request_Generate_Session = Vars.Temp_Request_Generate_Session.replaceAll(Vars.Replace_Request_Username, Support.GetPref(this, "Pref_AssessorsId"));
        // quoteReplacement keeps a "$" or "\" in the password literal; without it, replaceAll
        // would read them as group references or escapes.
        Vars.Temp_Request_Generate_Session = Vars.Temp_Request_Generate_Session.replaceAll(Vars.Replace_Request_Password, Matcher.quoteReplacement(Support.GetPref(this, "Pref_AssessorsPassword")));
        try {
            // Splits the stored endpoint into host part and path. For a URL whose path is
            // /svc/label, Path becomes "/svc/label" and Base keeps only the scheme and host. If
            // the URL does not parse, Base stays "" and Path stays "/".
            URL url = new URL(Support.GetPref(this, "Pref_Current_Access_PDF_URL"));
            Path = url.getPath();
            Base = Support.GetPref(this, "Pref_Current_Access_PDF_URL").replaceAll(Path, "");
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }

        logs.write_To_Request("AccessPath Session: ", Base);
        // The template is logged so the assessor's credentials stay out of the log
        logs.write_To_Request("Request Create Session: ", Vars.Request_Generate_Session);

        // The 180-second read and write timeouts let the server take up to three minutes before
        // the call fails into onFailure.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(180, TimeUnit.SECONDS);
        builder.writeTimeout(180, TimeUnit.SECONDS);

        OkHttpClient okHttpClient = builder.build();
        okHttpClient.readTimeoutMillis();
        // ScalarsConverterFactory sends the request string as the raw body and returns the reply
        // as a plain String, which the SOAP parsers need.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Base).addConverterFactory(ScalarsConverterFactory.create()).client(okHttpClient).build();

        RetrofitObjectAPI getService = retrofit.create(RetrofitObjectAPI.class);

        Call<String> call = getService.GetAccessPDF(Path, Vars.Temp_Request_Generate_Session);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {


                try {

                    // Only a 200 reply is parsed. Any other code ends the chain here without a log
                    // entry.
                    if (response.code() == 200) {

                        String SuccessObject = response.body();

                        Log.e("Success_Access_Session", SuccessObject);
                        Success_Access_Session(SuccessObject);


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Error", e.getMessage());
                    logs.write_To_Request("Access Session Create Error : ", e.toString());
                }

            }


            @Override
            public void onFailure(Call<String> call, Throwable t) {

                t.printStackTrace();
                logs.write_To_Request("Access Session Create Error", t.toString());

            }
        });
    }

    /**
     * Converts the SOAP XML reply to JSON and walks Envelope, Body, get_session_tokenResponse and
     * get_session_token_result to the session token. If the Envelope or Body key is absent,
     * getJSONObject throws and the catch only logs it.
     */
    public void Success_Access_Session(String Response) {
        try {

            XmlToJson xmlToJson = new XmlToJson.Builder(Response).build();
            JSONObject jsonObject = new JSONObject(xmlToJson.toString());

            JSONObject Envelope = jsonObject.getJSONObject("SOAP-ENV:Envelope");
            JSONObject Body = Envelope.getJSONObject("SOAP-ENV:Body");

            if (Body.has("ns1:get_session_tokenResponse")) {

                JSONObject SessionResponse = Body.getJSONObject("ns1:get_session_tokenResponse");
                if (SessionResponse.has("ns1:get_session_token_result")) {
                    JSONObject SessionObj = SessionResponse.getJSONObject("ns1:get_session_token_result");
                    // Stored before GeneratePDF runs, because GeneratePDF reads the token back
                    // from Pref_Session rather than taking it as a parameter.
                    Support.SetPref(this, "Pref_Session", SessionObj.getString("ns1:session_token"));

                    logs.write_To_Request("Session_Token : ", Support.GetPref(this, "Pref_Session"));

                    GeneratePDF();

                }
            }


        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds the label request from the session token, user key and current building id and posts
     * it to the same endpoint. Both 200 and 500 replies go to Success_Access_PDF.
     */
    public void GeneratePDF() {
        String Base = "", Path = "/";
        Vars.Temp_Request_Generate_PDF = Vars.Request_Generate_PDF;
        Vars.Temp_Request_Generate_PDF = Vars.Temp_Request_Generate_PDF.replaceAll(Vars.Replace_Request_Session_Token, Support.GetPref(this, "Pref_Session"));
        Vars.Temp_Request_Generate_PDF = Vars.Temp_Request_Generate_PDF.replaceAll(Vars.Replace_Request_User_Key, Support.GetPref(this, "Pref_Current_UserKey"));
        Vars.Temp_Request_Generate_PDF = Vars.Temp_Request_Generate_PDF.replaceAll(Vars.Replace_Request_Building_ID, Support.GetPref(this, "Pref_Current_Build_ID"));

        try {
            URL url = new URL(Support.GetPref(this, "Pref_Current_Access_PDF_URL"));
            Path = url.getPath();
            Base = Support.GetPref(this, "Pref_Current_Access_PDF_URL").replaceAll(Path, "");
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }

        logs.write_To_Request("AccessPath GeneratePDF : ", Base);
        logs.write_To_Request("Request GeneratePDF: ", Vars.Temp_Request_Generate_PDF);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(180, TimeUnit.SECONDS);
        builder.writeTimeout(180, TimeUnit.SECONDS);

        OkHttpClient okHttpClient = builder.build();
        okHttpClient.readTimeoutMillis();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Base).addConverterFactory(ScalarsConverterFactory.create()).client(okHttpClient).build();

        RetrofitObjectAPI getService = retrofit.create(RetrofitObjectAPI.class);

        Call<String> call = getService.GetAccessPDF(Path, Vars.Temp_Request_Generate_PDF);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                try {

                    String Error = "";
                    // On a successful reply errorBody() is null, so the inner catch runs and
                    // writes an "Error BODY" log line before the code is checked. A 500 reply
                    // carries its SOAP fault in this error body.
                    try {
                        Error = response.errorBody().string();
                    } catch (Exception e) {
                        Log.e("Error",e.getMessage());
                        logs.write_To_Request("Access GeneratePDF Error BODY : ", e.toString());
                    }

                    // The 500 body is parsed like a normal reply so that its SOAP-ENV:Fault
                    // reaches the fault branch and its retry count.
                    if (response.code() == 500) {
                        String errorObject = Error;

                        Log.e("Error", "Access Null");
                        Success_Access_PDF(errorObject);

                        logs.write_To_Request("500 Response GeneratePDF : ", errorObject);
                    } else if (response.code() == 200) {
                        logs.write_To_Request("200 Response GeneratePDF : ", response.body().toString());
                        String SuccessObject = response.body();

                        Log.e("Error", SuccessObject);
                        Success_Access_PDF(SuccessObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Error", e.getMessage());
                    logs.write_To_Request("Access GeneratePDF Error : ", e.toString());
                }

            }


            @Override
            public void onFailure(Call<String> call, Throwable t) {

                t.printStackTrace();
                logs.write_To_Request("Access GeneratePDF Error", t.toString());

            }
        });
    }

    /**
     * Dispatches on the first matching Body element: a label reply, a calculation poll reply, or a
     * fault. A label result other than Ok or Pending, or a body with none of these elements, ends
     * the chain without storing an error.
     */
    public void Success_Access_PDF(String Response) {
        try {

            XmlToJson xmlToJson = new XmlToJson.Builder(Response).build();
            JSONObject jsonObject = new JSONObject(xmlToJson.toString());

            JSONObject Envelope = jsonObject.getJSONObject("SOAP-ENV:Envelope");
            JSONObject Body = Envelope.getJSONObject("SOAP-ENV:Body");
            if (Body.has("ns1:generate_labelResponse")) {

                JSONObject GenerateResponse = Body.getJSONObject("ns1:generate_labelResponse");

                if (GenerateResponse.has("ns1:building_label_result")) {
                    JSONObject LabelResult = GenerateResponse.getJSONObject("ns1:building_label_result");

                    final String Result = LabelResult.getString("ns1:result");

                    // Only an Ok result with a file element starts the download. The file is saved
                    // as DownloadFileName in the Vars.User_Image_PDF folder.
                    if (Result.equalsIgnoreCase("Ok")) {
                        if (LabelResult.has("ns1:file")) {
                            // A single file element is converted to an object rather than an
                            // array, so both shapes are accepted.
                            JSONArray array = LabelResult.optJSONArray("ns1:file");
                            JSONObject PDFObject = array != null ? array.getJSONObject(0) : LabelResult.getJSONObject("ns1:file");

                            PDF_URL = PDFObject.getString("ns1:url");

                            DownloadFile downloadFile = new DownloadFile(DownloadFileName);
                            downloadFile.execute(PDF_URL);

                        }
                    } else if (Result.equalsIgnoreCase("Pending")) {
                        // A Pending result repeats GeneratePDF straight away. RepeatCount is not
                        // touched on this branch, so repeats continue for as long as the server
                        // answers Pending.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                GeneratePDF();
                            }
                        }, 0);
                    }
                }
            } else if (Body.has("ns1:calculate_package_building_pollResponse")) {
                // A poll reply carrying ns1:calculate_result also repeats the label request
                // immediately, with no limit.
                JSONObject pollResponse = Body.getJSONObject("ns1:calculate_package_building_pollResponse");
                if (pollResponse.has("ns1:calculate_result")) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GeneratePDF();
                        }
                    }, 0);
                }
            } else if (Body.has("SOAP-ENV:Fault")) {

                // Trace from RepeatCount 0: faults one to six increment it to 1..6, and each is
                // followed by a retry. On the seventh fault the value 6 is greater than 5, so the
                // faultstring and upload GUID are stored, Vars.flag is set false and the chain
                // stops.
                if (RepeatCount > 5) {
                    JSONObject SOAP = Body.getJSONObject("SOAP-ENV:Fault");
                    String SOAP_String = SOAP.getString("faultstring");
                    Support.SetPref(this, "Pref_PDF_ERROR", SOAP_String);
                    Support.SetPref(this, "Pref_PDF_ERROR_GUID", Support.GetPref(this, "Pref_Upload_GUID"));
                    Vars.flag = false;
                } else {
                    RepeatCount++;

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GeneratePDF();
                        }
                    }, 0);
                }

            }

        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Sends the close-session request for the stored token. It is called only from the
     * status-report callback.
     */
    public void CloseSession() {
        String Base = "", Path = "/";
        Vars.Temp_Request_Close_Session = Vars.Request_Close_Session;
        Vars.Temp_Request_Close_Session = Vars.Temp_Request_Close_Session.replaceAll(Vars.Replace_Request_Session_Token, Support.GetPref(this, "Pref_Session"));
        Vars.Temp_Request_Close_Session = Vars.Temp_Request_Close_Session.replaceAll(Vars.Replace_Request_User_Key, Support.GetPref(this, "Pref_Current_UserKey"));
        try {
            URL url = new URL(Support.GetPref(this, "Pref_Current_Access_PDF_URL"));
            Path = url.getPath();
            Base = Support.GetPref(this, "Pref_Current_Access_PDF_URL").replaceAll(Path, "");
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }

        logs.write_To_Request("Request Close Session : ", Base);
        logs.write_To_Request("Request Close Session : ", Vars.Temp_Request_Close_Session);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(180, TimeUnit.SECONDS);
        builder.writeTimeout(180, TimeUnit.SECONDS);

        OkHttpClient okHttpClient = builder.build();
        okHttpClient.readTimeoutMillis();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Base).addConverterFactory(ScalarsConverterFactory.create()).client(okHttpClient).build();

        RetrofitObjectAPI getService = retrofit.create(RetrofitObjectAPI.class);

        Call<String> call = getService.GetAccessPDF(Path, Vars.Temp_Request_Close_Session);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {


                try {


                    // Pref_Session is cleared on any HTTP reply, whatever the code, so the next
                    // run creates a fresh session. On a network failure the token stays stored and
                    // is reused.
                    Support.SetPref(getApplicationContext(), "Pref_Session", "");

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            @Override
            public void onFailure(Call<String> call, Throwable t) {

                t.printStackTrace();

            }
        });

    }

    /**
     * Posts a tap-to-open notification for the saved PDF and plays the app's notification sound.
     */
    public void showNotification(String filename) {


        Intent resultIntent = new Intent(this, OpenFile.class);
        // The file location is read from Pref_PDF_SUCCESS_PATH, so that preference must be written
        // before this method is called, as onPostExecute does.
        resultIntent.putExtra("FileLoc", Support.GetPref(getApplicationContext(), "Pref_PDF_SUCCESS_PATH"));
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the new file
        // path, and FLAG_ONE_SHOT lets it be used only once.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0,
                resultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);



        NotificationCompat.Builder nb = new NotificationCompat.Builder(this)
                .setContentTitle("Home Energy")
                .setSmallIcon(R.drawable.app_logo)
                .setContentText(filename + " Download successfully")
                .setAutoCancel(true)
                .setContentIntent(resultPendingIntent);
        // A fixed id means each new download notification replaces the previous one.
        int id = 1;
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(this);
        managerCompat.notify(id, nb.build());

        NotificationUtils utils = new NotificationUtils(getApplicationContext());
        utils.playNotificationSound();
    }

    /**
     * Copies the PDF at the given URL to local storage off the main thread. onPostExecute then
     * performs the success or error bookkeeping on the main thread.
     */
    private class DownloadFile extends AsyncTask<String, Integer, String> {
        String Filename = "";

        public DownloadFile(String filename) {
            Filename = filename;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Returns null on success or the exception text on failure. onPostExecute uses that value
         * to choose between the two outcomes.
         */
        @Override
        protected String doInBackground(String... strings) {
            try {
                URL url = new URL(strings[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                // An existing file of the same name is kept by createNewFile and then overwritten
                // by the FileOutputStream.
                File Outerfile = new File(Vars.User_Image_PDF + "/" + Filename);
                File Parentfile = Outerfile.getParentFile();

                if (Parentfile != null)
                    Parentfile.mkdirs();


                Outerfile.createNewFile();
                // The content length comes from the first connection, while the bytes are read
                // from a second request opened by url.openStream(). If the server does not report
                // the length, the value is -1.
                int fileLength = connection.getContentLength();

                //Input Stream
                InputStream input = new BufferedInputStream(url.openStream());

                //Output Stream
                OutputStream output = new FileOutputStream(Vars.User_Image_PDF + "/" + Filename);
                byte data[] = new byte[1024];
                long total = 0;
                int count;

                // The file is copied in 1024-byte chunks. For a 2048-byte file, progress is
                // published as 50 and then 100. With a length of -1 the values are negative, and
                // onProgressUpdate does nothing with them.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
                //Close Stream
                output.flush();
                output.close();
                input.close();

            } catch (Exception e) {
                Log.e("Error", String.valueOf(e.getMessage()));
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
                // The returned exception text becomes the stored PDF error in onPostExecute.
                return e.toString();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // A failed download is stored as the error, as the last label fault is.
            if (s != null) {
                Support.SetPref(Access_PDF_Server_New.this, "Pref_PDF_ERROR", s);
                Support.SetPref(Access_PDF_Server_New.this, "Pref_PDF_ERROR_GUID", Support.GetPref(Access_PDF_Server_New.this, "Pref_Upload_GUID"));
                Vars.flag = false;
                return;
            }
            // This is the success path only. The download link is reported to the backend, and
            // that report's callback later closes the SOAP session.
            Req_Update_Status req_update_status = new Req_Update_Status();
            req_update_status.setSRID(Support.GetPref(Access_PDF_Server_New.this, "Pref_Upload_SRID"));
            req_update_status.setBuilding_id(Support.GetPref(Access_PDF_Server_New.this, "Pref_Current_Build_ID"));
            req_update_status.setPDFLink(PDF_URL);

            getRetro_UpdateStatus(req_update_status);

            Pojo_Form_PDF_Link pojo_form_pdf_link = new Pojo_Form_PDF_Link();
            pojo_form_pdf_link.setSRID(Support.GetPref(Access_PDF_Server_New.this, "Pref_Upload_SRID"));
            pojo_form_pdf_link.setGUID(Support.GetPref(Access_PDF_Server_New.this, "Pref_Upload_GUID"));
            pojo_form_pdf_link.setBuilding_ID(Support.GetPref(Access_PDF_Server_New.this, "Pref_Current_Build_ID"));
            pojo_form_pdf_link.setPDF_Link(PDF_URL);

            // Stores the SRID, upload GUID, building id and link locally, independently of whether
            // the status report succeeds.
            db.InsertPDFLink(pojo_form_pdf_link);
            Toast.makeText(getApplicationContext(), PDF_URL, Toast.LENGTH_LONG).show();

            // Written before showNotification because the notification reads this path back from
            // preferences.
            Support.SetPref(getApplicationContext(), "Pref_PDF_SUCCESS_PATH", Vars.User_Image_PDF + "/" + Filename);
            showNotification(Filename);
            // Vars.flag records the outcome: true here, false on a download error or the final
            // SOAP fault.
            Vars.flag = true;
        }
    }

    /**
     * Posts the status report as JSON to BuildConfig.BASE_URL using the older retrofit package,
     * whose callbacks have a different shape from the retrofit2 ones above.
     */
    public void getRetro_UpdateStatus(final Req_Update_Status data) {

        Gson gson = new GsonBuilder().create();

        logs.write_To_Request("Request Status : ", gson.toJson(data));

        retrofit.Retrofit retrofit = new retrofit.Retrofit.Builder().baseUrl(BuildConfig.BASE_URL).addConverterFactory(GsonConverterFactory.create()).build();
        final RetrofitObjectAPI getService = retrofit.create(RetrofitObjectAPI.class);


        final retrofit.Call<Result_Update_Status> call = getService.GetUpdateStatus(data);
        call.enqueue(new retrofit.Callback<Result_Update_Status>() {
            @Override
            public void onResponse(retrofit.Response<Result_Update_Status> response, retrofit.Retrofit retrofit) {
                try {
                    // For a successful HTTP response, Pref_Last_Service and the completed SRID are
                    // updated before the body is read. A null or malformed body therefore still
                    // marks the SRID done.
                    if (response.isSuccess()) {
                        // Pref_Last_Service is reset to "0" and the SRID is marked completed in
                        // the database.
                        Support.SetPref(getApplicationContext(), "Pref_Last_Service", "0");
                        db.UpdateCompletedSRID(data.getSRID());
                    }
                    logs.write_To_Request("Response Status", String.valueOf(response.body()));
                    Result_Update_Status result = response.body();

                    String StatusCode = result.getStatuscode();

                } catch (Exception e) {
                    logs.write_To_Request("Response Status", String.valueOf(response.body()));
                    Log.e("Error", e.getMessage());
                    e.printStackTrace();
                }

                // CloseSession runs after every HTTP reply, successful or not, and even if reading
                // the body throws. It does not run from onFailure.
                CloseSession();
            }

            // On a network failure only a log entry is written. The session stays open and
            // Pref_Session keeps its token.
            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
                logs.write_To_Request("Error", t.toString());
            }
        });

    }
}
