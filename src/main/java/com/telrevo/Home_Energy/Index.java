/*
 * Startup screen. It loads the stored user info, prepares the database, and on API 21 and above
 * requests storage and camera permissions. After a two-second delay it creates the image folders
 * and runs the database update query. It then opens Home if an inspector id is stored, or Login if
 * it is not; sign-out clears that id.
 */
package com.telrevo.Home_Energy;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Utils.RuntimePermissionsActivity;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

public class Index extends RuntimePermissionsActivity {

    /**
     * Request code passed with the permission request. onPermissionsGranted does not check it.
     */
    public static int REQUEST_PERMISSION_READ_EXTERNAL_STORAGE = 12345;

    DBAdapter db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);


        Support.AccessUserInfo(this);

        try {
            db = new DBAdapter(this, getFilesDir().getAbsolutePath());
            db.prepareDatabase();
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
        // The permission request does not hold up the delayed navigation below, which runs on its
        // own timer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.requestAppPermissions(new
                    String[]{
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.CAMERA
                    }, REQUEST_PERMISSION_READ_EXTERNAL_STORAGE);
        }

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                try {
                    // Create Folder
                    if (!Vars.Image_Path.exists())
                        Vars.Image_Path.mkdirs();

                    if (!Vars.User_Image_Path.exists())
                        Vars.User_Image_Path.mkdirs();

                    db.updateQuery();

                } catch (Exception e) {
                    Log.e("Error", e.getMessage());
                    e.printStackTrace();
                } finally {
                    // A non-empty inspector id means a saved login. It sets LOGIN_STATUS to 1 and
                    // reloads the user info before opening Home.
                    if (!Support.GetPref(Index.this, "Pref_InspectorId").equals("")) {
                        Vars.LOGIN_STATUS = 1;
                        Support.AccessUserInfo(Index.this);
                        Intent intent = new Intent(Index.this, Home.class);
                        // Clearing the task removes this startup screen, so Back cannot return to
                        // it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(Index.this, Login.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            }

        }, 2000L);
    }


    /**
     * No action on grant; navigation still happens when the timer fires.
     */
    @Override
    public void onPermissionsGranted(int requestCode) {
    }
}
