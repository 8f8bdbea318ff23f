/*
 * Fills the profile screen once, in onCreate. The login data is loaded into the Vars.Con_ fields
 * and copied into the text views, and the three image paths from Vars are handed to show_Image.
 * Nothing is refreshed in onResume, so edits made in Update_Profile show here only the next time
 * this activity is created. The back icon and the update button share one click handler that
 * switches on the view id.
 */
package com.telrevo.Home_Energy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

import java.io.File;

/**
 * Shows the signed-in inspector's stored login data (the fields Create_Account registers) and
 * the headshot, signature and logo files under /Inspection/User; Edit opens Update_Profile.
 */
public class Profile extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Must run before the lines below, since every view on this screen is filled from
        // Vars.Con_ fields.
        Support.AccessUserInfo(this);

        ((TextView) findViewById(R.id.txt_Name)).setText(Vars.Con_FirstName + " " + Vars.Con_LastName);
        ((TextView) findViewById(R.id.txt_Email)).setText(Vars.Con_Email);
        ((TextView) findViewById(R.id.txt_Phone_Number)).setText(Vars.Con_PhoneNumber);
        ((TextView) findViewById(R.id.txt_Company_Name)).setText(Vars.Con_CompanyName);
        // State and County are stored as the ids Create_Account sends; the lookup tables name them.
        DBAdapter db = new DBAdapter(this, getFilesDir().getAbsolutePath());
        ((TextView) findViewById(R.id.txt_Address)).setText(Vars.Con_Address + "\n" + Vars.Con_Inspe_Address + "\n"
                + Vars.Con_City + ", " + db.Get_ORDER_State_Name(Vars.Con_State) + " " + Vars.Con_Zipcode + "\n" + db.Get_ORDER_County_Name(Vars.Con_County));
        ((TextView) findViewById(R.id.txt_Username)).setText(Vars.Con_UserName);
        ((TextView) findViewById(R.id.txt_AssessorsId)).setText(Vars.Con_AssessorsId);
        // Each of these paths names a file on the device; Update_Profile also calls show_Image for
        // the same files.
        show_Image(this, (ImageView) findViewById(R.id.img_Profile_Pic), Vars.Con_Headshot_Image_Local);
        show_Image(this, (ImageView) findViewById(R.id.img_Signature), Vars.Con_Signature_Image_Local);
        show_Image(this, (ImageView) findViewById(R.id.img_Company_Logo), Vars.Con_Company_Image_Local);

        findViewById(R.id.img_Header_Back_Icon).setOnClickListener(this);
        findViewById(R.id.btn_Update_Profile).setOnClickListener(this);
    }

    /**
     * Loads a local image file without caching, so a replaced file shows at once.
     */
    static void show_Image(Context context, ImageView img, String path) {
        // fit() waits until the view is measured and decodes the file to that size, and centerCrop
        // fills the view while trimming the longer side.
        Picasso.with(context).load(new File(path)).memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.no_image).fit().centerCrop().into(img);
    }

    @Override
    public void onClick(View v) {
        // Ids other than these two fall through with no action.
        switch (v.getId()) {
            case R.id.btn_Update_Profile:
                startActivity(new Intent(this, Update_Profile.class));
                break;
            case R.id.img_Header_Back_Icon:
                finish();
                break;
        }
    }
}
