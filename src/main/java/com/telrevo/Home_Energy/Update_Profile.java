package com.telrevo.Home_Energy;

import android.os.Bundle;
import android.util.Log;

import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

import org.json.JSONObject;

/**
 * Edits the signed-in inspector's profile and assessor ids on Create_Account's screen and
 * FileUpload/upload: the fields start from the stored login data, the assessor rows from the
 * local table, and the upload carries the inspector's id instead of "0". Update_Profile.update,
 * called by Support.Show_edit_dialog, is the inherited Create_Account.update.
 */
public class Update_Profile extends Create_Account {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Create_Account stops before binding its views when there is no network.
        if (btn_Create_Account == null)
            return;
        // Fills the Vars.Con_* fields copied into the form below.
        Support.AccessUserInfo(this);
        btn_Create_Account.setText("Update Profile");
        edt_First_Name.setText(Vars.Con_FirstName);
        edt_Last_Name.setText(Vars.Con_LastName);
        edt_Address.setText(Vars.Con_Address);
        edt_Address2.setText(Vars.Con_Inspe_Address);
        // The zip watcher selects the state and county and fills the city from the zip table.
        edt_Zip_Code.setText(Vars.Con_Zipcode);
        // Set after the zip, so the stored city replaces the one the zip watcher filled.
        edt_City.setText(Vars.Con_City);
        edt_Email.setText(Vars.Con_Email);
        edt_Phone_Number.setText(Vars.Con_PhoneNumber);
        edt_Username.setText(Vars.Con_UserName);
        edt_Username.setEnabled(false);
        edt_Password.setText(Vars.Con_Password);
        // Both password fields start from the stored password, so they match when left alone.
        edt_Confirm_Password.setText(Vars.Con_Password);
        Profile.show_Image(this, img_Profile_Pic, Vars.Con_Headshot_Image_Local);
        Profile.show_Image(this, img_Signature, Vars.Con_Signature_Image_Local);
        // A company from the list shows its own logo and locks the picker.
        auto_Company_Name.setText(Vars.Con_CompanyName);
        if (img_Company_Logo.isEnabled())
            Profile.show_Image(this, img_Company_Logo, Vars.Con_Company_Image_Local);
        // addAll appends, so rows already in the shared Vars.List_Accessor stay in front of these.
        Vars.List_Accessor.addAll(db.retrieve_accessoritems(Vars.Con_InspectorId));
        // Without this the list does not show the appended rows.
        listview_accessor.getAdapter().notifyDataSetChanged();
    }

    /**
     * Sends the stored images where no new one was picked, and the inspector's id so the server
     * updates this inspector.
     */
    @Override
    void postRegister(String profilePath, String signaturePath, String companyPath, String JsonPost_Req) {
        try {
            // If the JSON does not parse, the error is logged and the request goes without
            // InspectorId.
            JSONObject postparam = new JSONObject(JsonPost_Req);
            postparam.put("InspectorId", Vars.Con_InspectorId);
            JsonPost_Req = postparam.toString();
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
        // An empty path means no new image was picked.
        super.postRegister(profilePath.equals("") ? Vars.Con_Headshot_Image_Local : profilePath,
                signaturePath.equals("") ? Vars.Con_Signature_Image_Local : signaturePath,
                companyPath.equals("") ? Vars.Con_Company_Image_Local : companyPath, JsonPost_Req);
    }
}
