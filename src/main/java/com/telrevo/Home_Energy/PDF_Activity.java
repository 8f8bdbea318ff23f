/*
 * Shows a locally stored inspection PDF and offers to download, open or email a report. onCreate
 * builds the file name from the current build ID preference and hands it to the PDF view.
 * getRetro_AccessReport fetches a report record over the network and saves its link. Depending on
 * its Purpose argument it either starts DownloadFile or opens the email form. DownloadFile writes
 * the PDF under Vars.User_Image_PDF, then calls ShowSuccessAlert, which offers to open the file in
 * an external viewer. Both back routes clear the task and restart at either the
 * completed-inspections list or Home, as Vars.PDF_NAVIGATION decides.
 */
package com.telrevo.Home_Energy;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.telrevo.API_Packs.Result_Access_Report;
import com.telrevo.API_Packs.RetrofitObjectAPI;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Pojo_Classes.Pojo_Form_PDF_Link;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;
import com.shockwave.pdfium.PdfDocument;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import retrofit.Call;
import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

public class PDF_Activity extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener, View.OnClickListener {

    private static final String TAG = PDF_Activity.class.getSimpleName();
    /**
     * Static and public; onCreate overwrites it with the current build file name, so it holds the
     * file of the most recently created instance.
     */
    public static String SAMPLE_FILE = "";
    PDFView pdfView;
    /**
     * Page the loader opens on; it starts at 0 and onPageChanged keeps it current.
     */
    Integer pageNumber = 0;
    String pdfFileName;
    TextView txt_Header_Name;
    Toolbar toolbar;
    ImageView img_Toolbar_Menu, img_Header_Back;
    ProgressDialog mProgressDialog;
    DBAdapter db;
    String Filename;
    Button email;
    private AlertDialog.Builder alertBuilder;
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_activity);
        // For example, a stored build ID of "123" gives "123.pdf".
        Filename = Support.GetPref(PDF_Activity.this, "Pref_Current_Build_ID") + ".pdf";

        SAMPLE_FILE = Filename;
        Log.d("Filename", " ViewPDF "+ SAMPLE_FILE);



        toolbar = (Toolbar) findViewById(R.id.Header);
        img_Toolbar_Menu = (ImageView) toolbar.findViewById(R.id.img_Header_Menu_Icon);
        img_Header_Back = (ImageView) toolbar.findViewById(R.id.img_Header_Back_Icon);
        email = (Button) toolbar.findViewById(R.id.email);
        txt_Header_Name = (TextView) toolbar.findViewById(R.id.txt_Header_Name);
        txt_Header_Name.setText("PDF Viewer");

        img_Toolbar_Menu.setOnClickListener(this);
        img_Header_Back.setOnClickListener(this);
        email.setOnClickListener(this);
        img_Toolbar_Menu.setVisibility(View.GONE);

        pdfView = (PDFView) findViewById(R.id.pdfView);

        // Any exception from opening the database or loading user info is swallowed, so db can
        // stay null while the PDF still loads.
        try {

            db = new DBAdapter(PDF_Activity.this, getFilesDir().getAbsolutePath());
            db.prepareDatabase();

            Support.AccessUserInfo(PDF_Activity.this);

        } catch (Exception e) {
        }

        // Loads the file named above from Inspection/PDF under external storage.
        displayFromAsset(SAMPLE_FILE);


    }

    /**
     * enqueue sends the request off the main thread, and on Android Retrofit delivers the
     * callbacks back on it. That is why DownloadFile can be started and activities launched
     * directly from onResponse. Purpose must be non-null.
     */
    public void getRetro_AccessReport(String buildId,final String Purpose) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(BuildConfig.BASE_URL).addConverterFactory(GsonConverterFactory.create()).build();
        RetrofitObjectAPI objRetroObjectAPI = retrofit.create(RetrofitObjectAPI.class);
        Call<Result_Access_Report> call = objRetroObjectAPI.GetAccessReport(buildId);

        call.enqueue(new Callback<Result_Access_Report>() {
            @Override
            public void onResponse(Response<Result_Access_Report> response, Retrofit retrofit) {
                try {

                    // A body missing from a failed response throws on first use and ends in the
                    // catch below, so nothing is stored or shown.
                    Result_Access_Report result = response.body();
                    Pojo_Form_PDF_Link pdfLink = new Pojo_Form_PDF_Link();
                    pdfLink.setSRID(result.getSRID());
                    pdfLink.setBuilding_ID(result.getBuilding_id());
                    pdfLink.setPDF_Link(result.getPDF_Link());
                    pdfLink.setGUID(result.getGUID());
                    db.InsertPDFLink(pdfLink);
                    Vars.CURRENT_ORDER.setPdf(result.getPDF_Link());

                    // "0" means download. Any other value sends the user to the email form.
                    if(Purpose.equals("0")){
                        String Filename = result.getBuilding_id()+".pdf";
                        // When offline, the download is skipped without any message.
                        if (Support.IsNetworkNotConnected(PDF_Activity.this)) {

                        } else {
                            // Names the file after the building ID returned by the server, not the
                            // preference used in onCreate.
                            new DownloadFile(Filename).execute(result.getPDF_Link());
                        }
                    }else {
                        // Unlike the toolbar email button, this route sets the shared build ID
                        // from the response and passes no "getdirectly" extra.
                        Vars.Mail_Build_ID = result.getBuilding_id();

                        Intent iEmail = new Intent(PDF_Activity.this, Form_Email.class);
                        startActivity(iEmail);
                    }




                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Failures are only logged; the user sees nothing.
            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int ID = v.getId();
        switch (ID) {
            // Uses the build ID from preferences and tags the intent with "getdirectly" =
            // "Direct".
            case R.id.email:

                Vars.Mail_Build_ID = Support.GetPref(PDF_Activity.this, "Pref_Current_Build_ID");

                Intent iEmail = new Intent(PDF_Activity.this, Form_Email.class);
                iEmail.putExtra("getdirectly", "Direct");
                startActivity(iEmail);
                break;

            case R.id.img_Header_Back_Icon:

                // Both targets start with NEW_TASK and CLEAR_TASK, so this screen and everything
                // else in the task are dropped.
                if (Vars.PDF_NAVIGATION == 1) {
                    Intent intent = new Intent(PDF_Activity.this, Completed_Insp_List.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PDF_Activity.this, Home.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }

                break;
        }
    }


    /**
     * Does nothing unless the file exists, so a download that was deleted after failing shows no
     * dialog. The builder is kept between calls, and its title, message and buttons are set again
     * each time.
     */
    public void ShowSuccessAlert(String filename) {


        final File file = new File(filename);
        if (file.exists()) {

            if (alertBuilder == null) {
                alertBuilder = new AlertDialog.Builder(this);
            }
            alertBuilder.setTitle("Success");
            alertBuilder.setMessage("PDF Downloaded Successfully, you may Tap OPEN to view. Access and manage your reports under Completed Inspections in the App Menu or by logging into homeportal.example.");
            alertBuilder
                    .setPositiveButton("Open",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    dialog.dismiss();

                                    Intent pdfActivity = new Intent(Intent.ACTION_VIEW);
                                    // The authority must match a provider declared for packageName
                                    // + ".provider". getUriForFile throws IllegalArgumentException
                                    // for a file outside that provider's configured paths.
                                    pdfActivity.setDataAndType(FileProvider.getUriForFile(PDF_Activity.this, getPackageName() + ".provider", file), "application/pdf");
                                    // NO_HISTORY keeps the external viewer off the back stack once
                                    // the user leaves it; the viewer may read the file it is given.
                                    pdfActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivity(pdfActivity);

                                }
                            })
                    .setNegativeButton("Close",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    dialog.dismiss();
                                }
                            });

            alertDialog = alertBuilder.create();
            alertDialog.show();
        }
    }


    private void displayFromAsset(String assetFileName) {
        pdfFileName = assetFileName;
        File file = new File(Environment.getExternalStorageDirectory(), "/Inspection/PDF/" + pdfFileName);

        if (!file.exists()) {
            System.out.println("file.exists() = "+ file.exists());
            // When the file is missing, only its parent folders are created, and the loader is
            // then handed the missing file.
            file.getParentFile().mkdirs();
        }
        System.out.println("file.exists() = "+ file.exists());

        // Vertical scrolling with annotations rendered; this activity receives both page-change
        // and load-complete events.
        pdfView.fromFile(file)
                .defaultPage(pageNumber)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // For page index 0 of 5, the title reads "123.pdf 1 / 5".
        setTitle(String.format("%s %s / %s", pdfFileName, page + 1, pageCount));
    }


    @Override
    public void loadComplete(int nbPages) {
        pdfView.getDocumentMeta();
        // Logs the document's bookmark tree once loading finishes.
        printBookmarksTree(pdfView.getTableOfContents(), "-");
    }


    /**
     * Recurses depth-first, adding one "-" per level. A top bookmark logs as "- Intro, p 0" and
     * its child as "-- Scope, p 1".
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {

        for (PdfDocument.Bookmark b : tree) {
            Log.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));
            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The activity is finished first, then the destination starts in a cleared task. Only the
        // Home branch sets LOGIN_STATUS, which the toolbar back icon does not do.
        super.onBackPressed();
        if (Vars.PDF_NAVIGATION == 1) {
            Intent intent = new Intent(PDF_Activity.this, Completed_Insp_List.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(intent);
        } else {
            Vars.LOGIN_STATUS = 1;
            Intent intent = new Intent(PDF_Activity.this, Home.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

    }

    /**
     * doInBackground runs on a worker thread, and the other three callbacks run on the main
     * thread. They share the activity's mProgressDialog.
     */
    private class DownloadFile extends AsyncTask<String, Integer, String> {
        /**
         * Shadows the activity's Filename field; only this task's name is used for its paths.
         */
        String Filename = "";

        public DownloadFile(String _Filename) {
            Filename = _Filename;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows Progress Bar Dialog and then call doInBackground method
            mProgressDialog = new ProgressDialog(PDF_Activity.this);
            mProgressDialog.setTitle("Home Energy" + " : " + Filename);
            mProgressDialog.setMessage("Downloading, Please Wait!");
            mProgressDialog.setIndeterminate(false);
            // A maximum of 100 matches the percentages published by doInBackground.
            mProgressDialog.setMax(100);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... Url) {
            try {
                // Only the first URL passed to execute is downloaded.
                URL url = new URL(Url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                File file = new File(Vars.User_Image_PDF + "/" + Filename);
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                // Creates an empty file first; the catch below removes it if the copy fails.
                file.createNewFile();

                // this will be useful so that you can show a typical 0-100% progress bar
                int fileLength = connection.getContentLength();

                // download the file
                InputStream input = new BufferedInputStream(url.openStream());
                // Opens the file again, truncating whatever createNewFile left, and writes the
                // streamed bytes into it.
                OutputStream output = new FileOutputStream(Vars.User_Image_PDF + "/" + Filename);

                byte data[] = new byte[1024];
                long total = 0;
                int count;
                // Reads up to 1024 bytes at a time. After 51200 of 102400 bytes, the published
                // progress is 50.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    publishProgress((int) ((total * 100) / fileLength));
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();

            } catch (Exception e) {
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
                // Removing the partial file keeps ShowSuccessAlert from offering it.
                new File(Vars.User_Image_PDF + "/" + Filename).delete();
            }
            // The result is always null; onPostExecute does not use it.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // values[0] is the percentage published from doInBackground.
            super.onProgressUpdate(values);
            // Update the ProgressBar with percentage loaded
            mProgressDialog.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Dismiss Progress Bar Dialog and offer to open the file
            mProgressDialog.dismiss();

            // Opens the same path the task wrote to; a failed download removes the file there, so
            // no dialog is shown.
            ShowSuccessAlert(Vars.User_Image_PDF + "/" + Filename);
        }
    }
}
