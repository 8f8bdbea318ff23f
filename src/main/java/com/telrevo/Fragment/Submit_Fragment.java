/*
 * Runs the final submit step of an inspection. On view creation it asks the host Inspection_Form
 * to reload data into the static Vars fields, and it fills the two attestation texts with the
 * contractor's name when an order exists. It also shows a random six-character code. Submit passes
 * three gates in order: the acceptance radio, an exact code match, and every required section
 * being present in the freshly reloaded Vars. The HVAC system shares must then total 100 before
 * the host's SubmitThisForm is called.
 */
package com.telrevo.Fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.telrevo.Home_Energy.Inspection_Form;
import com.telrevo.Home_Energy.R;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

import java.util.Random;

public class Submit_Fragment extends Fragment implements View.OnClickListener {

    Button btn_Submit, btn_upload_Image;

    TextView txt_Capacha,txt_SUBMIT_Statement_1,txt_SUBMIT_Statement_2;
    ImageView img_Refresh_Capacha;
    EditText edt_SUBMIT_Capacha;

    RadioGroup radioGroup_SUBMIT_ACCEPT;
    RadioButton radio_Accept_Yes, radio_Accept_No;

    String original_Capacha = "";

    private AlertDialog alertDialog;
    private AlertDialog.Builder alertBuilder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.submit_frag, container, false);

        txt_Capacha = (TextView) rootView.findViewById(R.id.txt_Capacha);
        radioGroup_SUBMIT_ACCEPT = (RadioGroup) rootView.findViewById(R.id.radioGroup_SUBMIT_ACCEPT);
        radio_Accept_Yes = (RadioButton) rootView.findViewById(R.id.radio_Accept_Yes);
        radio_Accept_No = (RadioButton) rootView.findViewById(R.id.radio_Accept_No);
        btn_Submit = (Button) rootView.findViewById(R.id.btn_Submit);
        btn_upload_Image = (Button) rootView.findViewById(R.id.btn_upload_Image);
        img_Refresh_Capacha = (ImageView) rootView.findViewById(R.id.img_Refresh_Capacha);
        edt_SUBMIT_Capacha = (EditText) rootView.findViewById(R.id.edt_SUBMIT_Capacha);
        txt_SUBMIT_Statement_1 = (TextView) rootView.findViewById(R.id.txt_SUBMIT_Statement_1);
        txt_SUBMIT_Statement_2 = (TextView) rootView.findViewById(R.id.txt_SUBMIT_Statement_2);

        ((Inspection_Form) getActivity()).AccessFromLocalDb();

        // The statements are filled only when an order is loaded; otherwise the views keep
        // whatever text the layout gives them.
        if (Vars.CURRENT_ORDER != null) {
            String Full_Name = Vars.Con_FirstName + " " + Vars.Con_LastName;
            txt_SUBMIT_Statement_1.setText("I, " + Full_Name + ", have conducted this Home Energy Score in accordance with the required standards and procedures by the U.S Department of Energy. I have made every attempt to collect the data required, verify square footages and rating requirements to ensure this Home Energy Score accurately reflects the home submitted. I understand that any intent to alter the score by intentionally using incorrect data is grounds for permanent termination from the Home Energy score program.");

            txt_SUBMIT_Statement_2.setText("I, " + Full_Name + ", if enrolled with Acme Rating's Quality Assurance Program, have taken and submitted all required photos for this Home Energy Score.");
        }

        // Must run after txt_Capacha and edt_SUBMIT_Capacha are bound, because it writes to both.
        GenerateCapacha();

        // This dialog is only a placeholder; ShowAlert replaces it with a new one built from
        // alertBuilder on every call.
        alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle("Alert");

        // Shared by every ShowAlert call, so it has to exist before any click listener can fire.
        alertBuilder = new AlertDialog.Builder(getActivity());

        btn_Submit.setOnClickListener(this);
        btn_upload_Image.setOnClickListener(this);
        img_Refresh_Capacha.setOnClickListener(this);

        return rootView;
    }

    /**
     * Clearing the input together with the new code means text typed for an earlier code can never
     * be compared against this one.
     */
    public void GenerateCapacha() {
        original_Capacha = RandomCapacha();
        txt_Capacha.setText(original_Capacha);
        edt_SUBMIT_Capacha.setText("");
    }


    /**
     * Each of the 6 positions is drawn uniformly from 62 letters and digits (nextInt(62) indexes
     * the array), giving 62^6 possible codes, for example "aB3x9Q".
     */
    public String RandomCapacha() {
        char[] chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < 6; i++) {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * The builder is reused, so each call overwrites the title, message and OK handler and creates
     * a fresh dialog rather than updating the old one.
     */
    public void ShowAlert(String Alert_Message) {
        alertBuilder.setTitle("Alert");
        alertBuilder.setMessage(Alert_Message);
        alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onClick(View View) {

        switch (View.getId()) {
            case R.id.btn_Submit:
                Support.hideKeyboard(getActivity());

                // Only the first failing check is reported: a missing acceptance shows a dialog
                // and skips the code check entirely.
                int Error = 0;

                String Get_Capacha = edt_SUBMIT_Capacha.getText().toString();

                if (radio_Accept_Yes.isChecked() == false) {
                    Error = 1;
                    ShowAlert("Please Accept Fraud Statement");
                } else if (!original_Capacha.equals(Get_Capacha)) {
                    edt_SUBMIT_Capacha.setError("Invalid Capacha");
                    Error = 1;
                }

                String Validation = "";

                if (Error == 0) {

                    ((Inspection_Form) getActivity()).AccessFromLocalDb();

                    if (Vars.CURRENT_ORDER == null) {
                        Validation = Validation + " * Order Info\n";
                    }
                    if (Vars.CURRENT_ABOUT == null) {
                        Validation = Validation + " * About This Home\n";
                    }
                    // List sections need at least one entry; skylights, hot water and solar only
                    // need a non-null value.
                    if (Vars.CURRENT_ROOF == null || Vars.CURRENT_ROOF.size() == 0) {
                        Validation = Validation + " * Roof/Attic\n";
                    }
                    if (Vars.CURRENT_FLOOR == null || Vars.CURRENT_FLOOR.size() == 0) {
                        Validation = Validation + " * Foundation\n";
                    }
                    if (Vars.CURRENT_WALLS == null || Vars.CURRENT_WALLS.size() == 0) {
                        Validation = Validation + " * Walls\n";
                    }
                    if (Vars.CURRENT_WINDOWS == null || Vars.CURRENT_WINDOWS.size() == 0) {
                        Validation = Validation + " * Windows\n";
                    }
                    if (Vars.CURRENT_SKYLIGHTS == null) {
                        Validation = Validation + " * Skylights\n";
                    }
                    if (Vars.CURRENT_SYSTEMS == null || Vars.CURRENT_SYSTEMS.size() == 0) {
                        Validation = Validation + " * Systems\n";
                    }
                    if (Vars.CURRENT_HOTWATER == null) {
                        Validation = Validation + " * Hot Water\n";
                    }
                    if (Vars.CURRENT_SOLAR == null) {
                        Validation = Validation + " * Solar System\n";
                    }

                }

                if (Error == 0) {
                    // An empty Validation guarantees CURRENT_SYSTEMS is non-null and non-empty
                    // here. One system must be exactly 100, and two systems must sum to exactly
                    // 100 (60 + 40 passes, 60 + 30 = 90 alerts). Three or more systems skip the
                    // share check and submit directly.
                    if (Validation.equals("")) {
                        if (Vars.CURRENT_SYSTEMS.size() == 1) {
                            if (Vars.CURRENT_SYSTEMS.get(0).getHvac_fraction() != 100) {
                                ShowAlert("Percent of Conditional Floor Area Server by System Must be 100%");
                                return;
                            }
                        } else if (Vars.CURRENT_SYSTEMS.size() == 2) {
                            double am = Vars.CURRENT_SYSTEMS.get(0).getHvac_fraction() + Vars.CURRENT_SYSTEMS.get(1).getHvac_fraction();
                            if (am != 100) {
                                ShowAlert("Sum of the Percent of Conditional Floor Area Server by System Must be 100%");
                                return;
                            }
                        }
                        ((Inspection_Form) getActivity()).SubmitThisForm();
                    } else {
                        ShowAlert("Please Fill Following Details\n\n" + Validation);
                    }
                }
                break;

            // A new code also clears whatever was typed, through GenerateCapacha.
            case R.id.img_Refresh_Capacha:
                GenerateCapacha();
                break;

            case R.id.btn_upload_Image:
                break;

        }
    }

    public boolean Validate_this(){
        boolean flag = true;

        return flag;
    }

}
