package com.telrevo.Home_Energy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telrevo.Utils.Support;

import java.io.File;

/**
 * Target of the "download successfully" notification: shows the PDF named by the "FileLoc" extra
 * in PDF_Activity, which opens /Inspection/PDF/<Pref_Current_Build_ID>.pdf.
 */
public class OpenFile extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String FileLoc = getIntent().getStringExtra("FileLoc");
        // /Inspection/PDF/1234.pdf gives the id 1234. replace drops every ".pdf" in the name.
        Support.SetPref(this, "Pref_Current_Build_ID", new File(FileLoc).getName().replace(".pdf", ""));
        startActivity(new Intent(this, PDF_Activity.class));
        // This screen only passes the file on; it does not stay in the back stack.
        finish();
    }
}
