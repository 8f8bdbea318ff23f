package com.telrevo.Home_Energy;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.Adapter.Adapter_Insp_Import_List;
import com.telrevo.Pojo_Classes.Pojo_Form_Order;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Submitted inspections (orders with a report link). It is the incomplete list's screen, drawer
 * and search over db.Access_Inspection_List, and its rows view, e-mail or edit the report.
 */
public class Completed_Insp_List extends Incomplete_Insp_List {

    /**
     * True while a completed inspection is open for editing; About_Home_Fragment then asks for
     * the assessment type again and clears it.
     */
    public static boolean Edit = false;
    /**
     * Holds the rows on screen; the adapter's positions index this list, so every search replaces
     * it.
     */
    private List<Pojo_Form_Order> completedList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txt_Header_Name.setText("Completed Inspection");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Searches again on every return, so the list follows the database after the form or
        // e-mail screen closes.
        SearchInspection();
    }

    @Override
    public void SearchInspection() {
        // Same match as the incomplete list; positions given to the row actions index completedList.
        completedList = new ArrayList<>();
        // String.contains is case-sensitive, and an empty SearchContent matches every order.
        for (Pojo_Form_Order Order : db.Access_Inspection_List()) {
            if (Order.getFirstName().contains(SearchContent) || Order.getLastName().contains(SearchContent)
                    || Order.getAddress().contains(SearchContent) || Order.getHomePhone().contains(SearchContent)
                    || Order.getEmail().contains(SearchContent))
                completedList.add(Order);
        }
        ((RecyclerView) findViewById(R.id.recycler_Inspection)).setAdapter(new Adapter_Insp_Import_List(completedList, "completed"));
    }

    public void GetInsp_View_Report(int position) {
        Pojo_Form_Order Order = completedList.get(position);
        // Reports are kept as /Inspection/PDF/<building id>.pdf; the building id is the one saved
        // with the PDF link at submit, or the SRID for imported orders that have no link row.
        String BuildID = db.Access_BuildID_Using_GUID(Order.getGUID());
        // An empty id means no link row was found for this GUID.
        if (BuildID.equals(""))
            BuildID = Order.getSRID();
        // Set on both paths: PDF_Activity opens the file named by this pref.
        Support.SetPref(this, "Pref_Current_Build_ID", BuildID);
        Vars.PDF_NAVIGATION = 1;
        if (new File(Vars.User_Image_PDF, BuildID + ".pdf").exists()) {
            startActivity(new Intent(this, PDF_Activity.class));
        } else if (!Support.IsNetworkNotConnected(this)) {
            // The download saves its link row under the upload prefs, then notifies; the
            // notification opens the file through OpenFile.
            Support.SetPref(this, "Pref_Upload_GUID", Order.getGUID());
            Support.SetPref(this, "Pref_Upload_SRID", Order.getSRID());
            // With no local file and no network, nothing opens.
            Support.asyntask_download_pdf(this, BuildID + ".pdf", Order.getPdf());
        }
    }

    public void GetInsp_Mail_Report(int position) {
        // Form_Email indexes db.Access_Inspection_List() with "pos", while this list may be
        // filtered, so the row is found there by GUID.
        List<Pojo_Form_Order> AllList = db.Access_Inspection_List();
        // If the GUID is not found, pos stays 0; if it appears more than once, the last match is
        // used.
        int pos = 0;
        for (int i = 0; i < AllList.size(); i++)
            if (AllList.get(i).getGUID().equals(completedList.get(position).getGUID()))
                pos = i;
        Intent iEmail = new Intent(this, Form_Email.class);
        iEmail.putExtra("pos", pos);
        startActivity(iEmail);
    }

    public void GetInsp_Edit_For_Completed(int position) {
        // As GetInsp_Edit_For_Incomplete: drop the cached sections so the form loads this order.
        Vars.CURRENT_ORDER = null;
        Vars.CURRENT_ABOUT = null;
        Vars.CURRENT_ROOF = null;
        Vars.CURRENT_FLOOR = null;
        Vars.CURRENT_WALLS = null;
        Vars.CURRENT_WINDOWS = null;
        Vars.CURRENT_SKYLIGHTS = null;
        Vars.CURRENT_SYSTEMS = null;
        Vars.CURRENT_HOTWATER = null;
        Vars.CURRENT_SOLAR = null;
        Vars.CURRENT_OPTION = null;
        // Ticks are cleared in memory and in tbl_CheckList, so the previous inspection's checklist
        // does not carry into this one.
        Vars.UploadCheckList.clear();
        Vars.Current_This_Insp_SRID = completedList.get(position).getSRID();
        Vars.Current_This_Insp_GUID = completedList.get(position).getGUID();
        db.deleteCheckList();
        // Set before the form starts, so About_Home_Fragment sees it on first load.
        Edit = true;
        startActivity(new Intent(this, Inspection_Form.class));
    }
}
