/*
 * Uploads the media records saved under one GUID to the FileUpload/uploadPhotos endpoint, one item
 * at a time. onStartCommand loads the records and resets the counters, then Upload_File posts the
 * item at Current_Image. The response handlers ForwardProfileSuccess and ForwardProfileFailed
 * change the index and call Upload_File again, so each item waits for the previous one to finish.
 * Is_Uploading and Waiting_GUIDs, guarded by synchronized(this), queue any start that arrives
 * during a chain. Chain_Ended then begins the next queued GUID. Progress text is kept in the
 * Pref_Upload_Notification preference.
 */
package com.telrevo.Service;

import com.telrevo.Home_Energy.BuildConfig;
import android.app.IntentService;
import android.content.Intent;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.google.gson.Gson;
import com.telrevo.API_Packs.Result_Profile_Update;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Pojo_Classes.Pojo_Images;
import com.telrevo.Utils.Support;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class Import_Insp_Service extends IntentService{
    DBAdapter db;

    String GUID="",SRID="";
    /**
     * Cons_Imagesize is the item count for the chain, Current_Image is the index being sent, and
     * Failed_Id is the index that last failed, with -1 meaning none.
     */
    int Cons_Imagesize=0,Current_Image=0,Failed_Id=-1;
    volatile boolean Is_Uploading=false;
    // GUIDs whose start came while an upload chain was running, in the order they came.
    ArrayList<String> Waiting_GUIDs=new ArrayList<>();
    /**
     * Replaced with a fresh list from the database at the start of every chain.
     */
    ArrayList<Pojo_Images> Images=new ArrayList<>();

    public Import_Insp_Service(){
        super("Import_Insp_Service");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try {
            // The adapter is recreated on every start, including the restarts that Chain_Ended
            // triggers.
            db = new DBAdapter(Import_Insp_Service.this,getFilesDir().getAbsolutePath());
            db.prepareDatabase();
        }catch (Exception e){
            Log.e("Error",e.getMessage());
        }

        // Chain_Ended passes the GUID as an extra; a system start without one falls back to the
        // saved preference.
        GUID=intent != null && intent.hasExtra("GUID") ? intent.getStringExtra("GUID") : Support.GetPref(Import_Insp_Service.this, "Pref_Upload_GUID");
        // Uploads run only when a GUID has been saved under Pref_Upload_GUID. A start that comes
        // while a chain is running waits for it, so two chains never share the counters.
        if (!GUID.equals("")) {
            synchronized (this) {
                if (Is_Uploading) {
                    Waiting_GUIDs.add(GUID);
                    return START_STICKY;
                }
                Is_Uploading=true;
            }
            // Counters are reset for the new chain; for example, three photos give Cons_Imagesize
            // 3 with Current_Image 0.
            Current_Image=0;
            Failed_Id=-1;
            Images = db.Access_All_Photos(GUID);
            Cons_Imagesize=Images.size();
            // The first item is prepared on the calling thread; the network call itself runs on
            // the thread started in postImage.
            Upload_File(); }

        return START_STICKY;
    }


    public void Upload_File(){

        // When the index reaches the count, the progress text is cleared and the chain ends.
        if(Cons_Imagesize>Current_Image){
            try {

                // For example, Current_Image 0 with three items shows "Uploading image 1 of 3".
                Support.SetPref(getApplicationContext(),"Pref_Upload_Notification","Uploading image "+(Current_Image+1)+" of "+Cons_Imagesize);

                String filePath =Images.get(Current_Image).getImageName();

                File file_Image=new File(filePath);

                // Any path containing "mp4" is skipped without an upload, and the next item is
                // handled at once by recursion.
                if(filePath.contains("mp4")){
                    Current_Image++;
                    Upload_File();
                }else {
                    // A missing file is skipped unless its path contains "/videos", in which case
                    // it is still posted.
                    if (!file_Image.exists() && !filePath.contains("/videos")) {
                        Current_Image++;
                        Upload_File();
                    } else {
                        JSONObject jsonObj = new JSONObject();
                        jsonObj.put("Caption", Images.get(Current_Image).getCaption());
                        jsonObj.put("GUID", Images.get(Current_Image).getGUID());
                        jsonObj.put("ImageName", Images.get(Current_Image).getImageName());
                        jsonObj.put("DocumentTye", Images.get(Current_Image).getDocumentType());
                        // Only the string "1" maps to true.
                        jsonObj.put("IsUpload", Images.get(Current_Image).getIsUpload().equals("1")?true:false);
                        jsonObj.put("OrderBy", Images.get(Current_Image).getOrderBy());
                        jsonObj.put("Source", Images.get(Current_Image).getSource());
                        jsonObj.put("CreatedDate", Images.get(Current_Image).getCreatedDate());
                        jsonObj.put("Isvideo", Images.get(Current_Image).getIsvideo());

                        postImage(filePath, jsonObj.toString(), Images.get(Current_Image).getIsvideo());
                    }

                }

            }catch (Exception e){
                // An exception here ends the chain at this index, so the remaining items of this
                // GUID are not tried.
                Chain_Ended();
                Log.e("Error",e.getMessage());
            }
        }else {
            Support.SetPref(getApplicationContext(),"Pref_Upload_Notification","");
            Chain_Ended();
        }
    }

    // Ends the upload chain and starts the first waiting GUID, if any.
    private void Chain_Ended() {
        String next;
        synchronized (this) {
            Is_Uploading=false;
            // With no GUID waiting, the flag stays false, so the next start begins a new chain
            // directly.
            if (Waiting_GUIDs.isEmpty()) return;
            next=Waiting_GUIDs.remove(0);
        }
        // Re-enters onStartCommand with the queued GUID as an extra, passing flags and startId as
        // 0.
        onStartCommand(new Intent().putExtra("GUID", next), 0, 0);
    }


    /*
     * Uploads one media item together with its JSON metadata
     */

    void postImage(final String filePath, final String Json, final String isVideo) {

        final File file = new File(filePath);

        // Held in an array so the anonymous Runnable can read it; it is set to "image" before the
        // thread starts.
        final String[] type = {"none"};
        Log.e("Json",Json);


        final String type_sub = MimeTypeMap.getSingleton().getExtensionFromMimeType(file.getAbsolutePath());
        type[0]="image";

        final String path=file.getAbsolutePath();

        new Thread(new Runnable() {
            @Override
            public void run() {

                // A new client is built for each item, with long timeouts to allow large files.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(600, TimeUnit.SECONDS)
                        .writeTimeout(600, TimeUnit.SECONDS)
                        .readTimeout(1200, TimeUnit.SECONDS)
                        .build();

                RequestBody file_Body = RequestBody.create(MediaType.parse(type[0] + "/" + type_sub), file);

                RequestBody requestBody1=null;

                // Items flagged as video send only the JSON part, with no file part.
                if(isVideo.equals("1")){

                    requestBody1 = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("json",Json)
                            .build();
                }else {

                     requestBody1 = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("Image", path.substring(path.lastIndexOf("/") + 1), file_Body)
                            .addFormDataPart("json",Json)
                            .build();
                }

                Request request1 = new Request.Builder()
                        .url(BuildConfig.BASE_URL + "FileUpload/uploadPhotos")
                        .post(requestBody1)
                        .build();
                try {
                    // A synchronous call, blocking this worker thread until the server replies or
                    // a timeout fires.
                    Response response = client.newCall(request1).execute();
                    if (!response.isSuccessful()) {
                        // An HTTP error, like any IOException here, counts as a failed item: it
                        // is tried once more, then skipped, and the later items still go.
                        throw new IOException("Error : " + response);
                    }
                    System.out.println("res: " + response.toString());
                    Result_Profile_Update result_profile_update = new Gson().fromJson(response.body()
                            .string(), Result_Profile_Update.class);

                    // A StatusCode of "0" counts as success; any other code takes the failure
                    // path.
                    if(result_profile_update.getStatusCode().equals("0")){
                        ForwardProfileSuccess();
                    }else {
                        ForwardProfileFailed();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Error",String.valueOf(e.getMessage()));
                    ForwardProfileFailed();
                }
            }
        }).
                start();
    }


    /*
     * If Whole Request completed successfully
     */

    private void ForwardProfileSuccess() {

        Log.e("Success","Success");
        // Advances and continues the chain on this same worker thread.
        Current_Image++;
        Upload_File();
    }

    /*
     * If the server reports a failure; a second failure on the same item skips it
     */

    private void ForwardProfileFailed() {

        Log.e("Success","Failed");
        // Trace: item 2 fails with Failed_Id -1, so Failed_Id becomes 2 and item 2 is sent again;
        // if it fails again, Current_Image becomes 3 and Failed_Id becomes 3.
        if(Failed_Id==Current_Image){
            Current_Image++;
        }
        Failed_Id=Current_Image;
        Upload_File();
    }

    @Override
    protected void onHandleIntent(Intent intent) {

    }
}
