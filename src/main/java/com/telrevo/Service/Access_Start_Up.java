/*
 * On each start, opens the local database, then works out local file paths for three user images
 * (headshot, signature, company logo) from their live URLs and downloads each one on a background
 * AsyncTask. It also fetches a company list over Retrofit and writes it into the database. Each
 * image's local path goes into both a preference and a Vars field before the download starts. The
 * download task then rewrites that preference with the saved file path on success, or with a
 * No_Image.jpg path on failure. All work begins in onStartCommand, and onHandleIntent stays empty.
 */
package com.telrevo.Service;

import com.telrevo.Home_Energy.BuildConfig;
import android.app.IntentService;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.telrevo.API_Packs.Pojo_Company_List;
import com.telrevo.API_Packs.Result_CompanyList;
import com.telrevo.API_Packs.RetrofitObjectAPI;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Utils.MyLogs;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;
import com.squareup.okhttp.OkHttpClient;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.TimeUnit;

import retrofit.Call;
import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

public class Access_Start_Up extends IntentService {

    MyLogs logs;
    /**
     * Assigned in onStartCommand and read later by ForwardListSuccess from the Retrofit callback,
     * so it must already be set when the company list arrives.
     */
    DBAdapter db;
    public Access_Start_Up() {
        // The string is the name IntentService gives its worker thread.
        super("Access_PDF_Server");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A database error is only logged, and the image downloads and company-list request below
        // still run.
        try {
            db = new DBAdapter(Access_Start_Up.this,getFilesDir().getAbsolutePath());
            db.prepareDatabase();
        }catch (Exception e){
            Log.e("Error",e.getMessage());
        }
        logs=new MyLogs();

        // Both calls only start asynchronous work, so the images and the company list may finish
        // in any order.
        AccessUserImages();
        getRetro_GetCompanyList();
        // START_STICKY lets the system recreate the service after killing it, which runs this
        // method again.
        return START_STICKY;
    }


    /*
     * Build local paths from the live image URLs and start downloading the images
     *
     */

    public void AccessUserImages(){

        try {
            // The extension is everything from the last dot, so a live URL ending "h1.jpg" with
            // inspector id 42 gives User_Image_Path + "/HeadShot_42.jpg".
            if (Vars.Con_Headshot_Image_Live.contains(".")) {
                String Hed_Img = Vars.Con_Headshot_Image_Live.substring(Vars.Con_Headshot_Image_Live.lastIndexOf("."));
                String Headshot_image_local_path = Vars.User_Image_Path + "/HeadShot_" + Vars.Con_InspectorId + Hed_Img;
                // Written before the download, so readers see the expected path even while the
                // file is still arriving.
                Support.SetPref(getApplicationContext(), "Pref_Headshot_Image_Local", Headshot_image_local_path);
                Vars.Con_Headshot_Image_Local = Headshot_image_local_path;
                Log.d("Headshot_image_local_path ", "" + Vars.Con_Headshot_Image_Local);
                imageDownload(Vars.Con_Headshot_Image_Live, Headshot_image_local_path, "Pref_Headshot_Image_Local");
            }
        }catch (Exception e){e.printStackTrace();}

        // Each image has its own try block, so an error on the headshot does not stop the
        // signature or logo.
        try {
            if (Vars.Con_Signature_Image_Live.contains(".")) {
                String Sig_Img = Vars.Con_Signature_Image_Live.substring(Vars.Con_Signature_Image_Live.lastIndexOf("."));
                String Signature_image_local_path = Vars.User_Image_Path + "/Signature_" + Vars.Con_InspectorId + Sig_Img;
                Support.SetPref(getApplicationContext(), "Pref_Signature_Image_Local", Signature_image_local_path);
                Vars.Con_Signature_Image_Local = Signature_image_local_path;
                imageDownload(Vars.Con_Signature_Image_Live, Signature_image_local_path, "Pref_Signature_Image_Local");
            }
        }catch (Exception e){e.printStackTrace();}

        try {
            if (Vars.Con_Company_Image_Live.contains(".")) {
                String Logo_Img = Vars.Con_Company_Image_Live.substring(Vars.Con_Company_Image_Live.lastIndexOf("."));
                String Company_image_local_path = Vars.User_Image_Path + "/Logo_" + Vars.Con_InspectorId + Logo_Img;
                Support.SetPref(getApplicationContext(), "Pref_Company_Image_Local", Company_image_local_path);
                Vars.Con_Company_Image_Local = Company_image_local_path;
                imageDownload(Vars.Con_Company_Image_Live, Company_image_local_path, "Pref_Company_Image_Local");
            }
        }catch (Exception e){e.printStackTrace();}
    }

    /*
     * Image download in back ground
     *
     */
    public void imageDownload(String Live_URL,String Local_URL,String Pref){
        // The argument order must match the indices read in doInBackground: URL at 0, local path
        // at 1, preference key at 2.
        new DownloadFileFromURL().execute(Live_URL, Local_URL,Pref);
    }

    /**
     * Background Async Task to download file
     * */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Set at the start of doInBackground; the catch block uses Pref to record the fallback
         * image path.
         */
        String FileName,Pref;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Downloading file in background thread
         * */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                FileName = f_url[1];
                Pref = f_url[2];

                File file = new File(FileName);
                // Make sure the parent directory exists.
                File Dir = file.getParentFile();
                if (Dir != null) {
                    Dir.mkdirs();
                }
                // The parent directories and the file are created before any network access.
                file.createNewFile();

                @SuppressWarnings("unused")
                URLConnection conection = url.openConnection();
                conection.connect();

                // download the file
                InputStream input = new BufferedInputStream(url.openStream(),
                        8192);

                // Output stream
                OutputStream output = new FileOutputStream(FileName);

                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                byte data[] = new byte[1024];

                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();
                // Reached only after the whole stream has been written and closed, so the
                // preference names a complete file.
                Support.SetPref(getApplicationContext(),Pref,FileName);
                Log.d("Headshot_image_local_path ", "Start_UP_Pref "+Pref+" FileName "+FileName);

            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                // Any exception in the download points the preference at a No_Image.jpg path under
                // User_Image_Path instead.
                Support.SetPref(getApplicationContext(),Pref,Vars.User_Image_Path+"/No_Image.jpg");
                Log.e("Error: ", e.getMessage());
            }

            // The result is unused, and onPostExecute does nothing with it.
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
        }

    }

    public void getRetro_GetCompanyList(){

        Retrofit retro;
        OkHttpClient client = new OkHttpClient();
        // A new client with 300-second timeouts is built on every call, using
        // BuildConfig.BASE_URL.
        client.setReadTimeout(300, TimeUnit.SECONDS);
        client.setConnectTimeout(300, TimeUnit.SECONDS);
        client.setWriteTimeout(300, TimeUnit.SECONDS);
        retro = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        RetrofitObjectAPI api = retro.create(RetrofitObjectAPI.class);
        Call<Result_CompanyList> call = api.GetCompanyList();
        // enqueue runs the request asynchronously; the outcome arrives in onResponse or onFailure.
        call.enqueue(new Callback<Result_CompanyList>() {
            @Override
            public void onResponse(Response<Result_CompanyList> response, Retrofit retrofit) {

                try {
                    Result_CompanyList result_schedule_inspection = response.body();
                    // A missing body or company array throws here; the exception is caught and
                    // logged, and nothing is written to the database.
                    Pojo_Company_List[] ObjectStartUP = result_schedule_inspection.getCompanyInfo();
                    ForwardListSuccess(ObjectStartUP);
                }catch (Exception e){
                    Log.e("Error",e.getMessage());
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Throwable t) {
                // A network failure is only printed, and the stored company list stays as it was.
                t.printStackTrace();
            }
        });

    }


    private void ForwardListSuccess(Pojo_Company_List[] result_schedule_inspection) {

        // Relies on db having been assigned in onStartCommand before the response arrived.
        db.InsertUpdateCompanyList(result_schedule_inspection);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

    }
}
