package com.telrevo.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;
import com.telrevo.Home_Energy.Inspection_Form;
import com.telrevo.Home_Energy.R;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

public class Get_New_Walls_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener {
    /**
     * This value is static, so it is shared by every instance of this fragment and carries over
     * between screens. It is written to each wall row as the unit value.
     */
    public static String getUnit = "";
    private String GUID, Createddate;
    ImageView img_Choose_Photo;

    EditText edt_WALLS_Insulation_Level_left, edt_WALLS_Insulation_Level_right,
            edt_WALLS_Insulation_Level_front, edt_WALLS_Insulation_Level_back;
    Spinner spinner_WALLS_Construction_RIGHT, spinner_WALLS_Construction_LEFT,
            spinner_WALLS_Construction_FRONT, spinner_WALLS_Construction_BACK;
    Spinner spinner_WALLS_Exterior_Finish_RIGHT, spinner_WALLS_Exterior_Finish_LEFT,
            spinner_WALLS_Exterior_Finish_FRONT, spinner_WALLS_Exterior_Finish_BACK;
    Spinner spinner_WALLS_Insulation_Level_RIGHT, spinner_WALLS_Insulation_Level_LEFT,
            spinner_WALLS_Insulation_Level_FRONT, spinner_WALLS_Insulation_Level_BACK;
    RadioGroup radioGroup_Wall_Insulation_all, radioGroup_Wall_Insulation_right,
            radioGroup_Wall_Insulation_left, radioGroup_Wall_Insulation_front,
            radioGroup_Wall_Insulation_back;
    String str_Construction_ALL = "";
    String str_Exterior_Finish_ALL = "";
    String str_Insulation_Level_ALL = "";
    String str_Construction_FRONT = "";
    String str_Exterior_Finish_FRONT = "";
    String str_Insulation_Level_FRONT = "";
    String str_Construction_BACK = "";
    String str_Exterior_Finish_BACK = "";
    String str_Insulation_Level_BACK = "";
    String str_Construction_RIGHT = "";
    String str_Exterior_Finish_RIGHT = "";
    String str_Insulation_Level_RIGHT = "";
    String str_Construction_LEFT = "";
    String str_Exterior_Finish_LEFT = "";
    String str_Insulation_Level_LEFT = "";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_all = "";
    String Construction_2x4_2x6_all = "";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_front = "";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_left = "";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_right = "";
    String Wall_Know_The_Wall_Insulation_Level_R_Value_back = "";
    String Duplex = "";
    String All_Sides = "";
    private String sideLeft, sideRight, sideFront, sideBack;
    /**
     * This flag is cleared on every resume, after the stored data has been loaded.
     */
    public boolean populateUI = false;

    /**
     * The activity's local data is reloaded before this fragment reads it, and populateUI is
     * cleared afterwards, so any listeners that fire while the fields are being filled can check
     * the flag and skip their work.
     */
    @Override
    public void onResume() {
        ((Inspection_Form) getActivity()).AccessFromLocalDb();
        getDataOnResume();
        populateUI = false;
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // The returned focus view is not used, so this call does not change behaviour.
        getActivity().getCurrentFocus();
        switch (v.getId()) {
            case R.id.img_WALLS_HELP_Wall_Construction_FRONT:
            case R.id.img_WALLS_HELP_Wall_Construction_BACK:
            case R.id.img_WALLS_HELP_Wall_Construction_LEFT:
            case R.id.img_WALLS_HELP_Wall_Construction_RIGHT:

                // The help text is HTML with local asset images, so the helper must render HTML
                // for the table and pictures to appear. The R-value formula in it averages U by
                // area, for example A1=100, R1=10 and A2=100, R2=20 gives U=(10+5)/200=0.075 and
                // R≈13.3.
                Support.Show_Helper(getActivity(), "Wall Construction", "<table style='width:100%;'>" +
                        "        <tbody><tr>" +
                        "            <td>" +
                        "                Select the appropriate wall construction from the drop down choices. For a log house, choose 'Wood Frame'.<br><br>Choose the appropriate exterior wall finish or cladding from the drop down list. If the exterior wall finish or cladding is not listed select the entry that is most similar in characteristics.<br><br>Wall insulation should include attic knee walls if the attic area is finished and included in the conditioned floor area calculation.<br><br>For a log house, the insulation level should be equal to R-1 per inch of wall thickness.<br><br>If there are different insulation R-values on any one side of the house, perform a UA calculation (you can use the Home Energy Score Assessor Calculator* for this) to determine the appropriate R-value to enter:" +
                        "            </td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td>" +
                        "                            </td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td>" +
                        "                <ul style='color:red'>" +
                        "                    <li>(A1/R1 + A2/R2)/(A1+A2) = U </li>" +
                        "                    <li>1/U = R</li>" +
                        "                    <li>Where: {A is area (ft2), R is the nominal R-value (must be &gt;=1), U is U-value}</li>" +
                        "                </ul>" +
                        "            </td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td>" +
                        "                De-rate the insulation R-value for installation quality. (see diagrams and table for de-rate factors)" +
                        "            </td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td>" +
                        "                R-Value is a measure of the resistance of insulating material to heat transfer. The higher the R-value number, the more effective the insulation. You can use the inches guidelines to estimate the R-value of the attic floor insulation for fiberglass and similar insulations, or calculate the R-value by identifying the insulation type in the table below and multiplying the number of inches of insulation present by the R-value per inch." +
                        "            </td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td>" +
                        "                <b>* The Home Energy Score Assessor Calculator is available to Assessors and is located on the Partner Portal.</b>" +
                        "            </td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td style='width:100% ;vertical-align:top ; '>" +
                        "                <table cellspacing='3' cellpadding='2' border='3' style='width:100%'>" +
                        "                    <tbody><tr border=' 3'><td colspan='7'><center><h3>Insulation Tables</h3></center></td></tr>" +
                        "                    <tr><th>Insulation Type</th><th>R-value</th><th rowspan='20'></th><th width='10%'>&nbsp;</th><th width='10%'>Good</th><th width='10%'>Fair</th><th width='10%'>Poor</th></tr>" +
                        "                    <tr><td colspan='2'><b>Loose-Fill</b></td><td>Measured Batt Thickness</td><td>Effective R-value (2.5 per inch)</td><td>Effective R-value (1.8 per inch)</td><td>Effective R-value (0.7 per inch)</td></tr>" +
                        "                    <tr><td>Cellulose</td><td>3.4</td><td>0</td><td>0</td><td>0</td><td>0</td></tr>" +
                        "                    <tr><td>Fiberglass</td><td>2.5</td><td>1</td><td>3</td><td>2</td><td>1</td></tr>" +
                        "                    <tr><td>Rockwool</td><td>3.1</td><td>2</td><td>5</td><td>4</td><td>1.5</td></tr>" +
                        "                    <tr><td>Perlite</td><td>2.5</td><td>3</td><td>8</td><td>5</td><td>2</td></tr>" +
                        "                    <tr><td>Vermiculite</td><td>2.2</td><td>4</td><td>10</td><td>7</td><td>3</td></tr>" +
                        "                    <tr><td colspan='2'><b>Rigid</b></td><td>5</td><td>13</td><td>9</td><td>3.5</td></tr>" +
                        "                    <tr><td>Polystyrene large curd molded</td><td>4</td><td>6</td><td>15</td><td>11</td><td>4</td></tr>" +
                        "                    <tr><td>Polystyrene small curd extruded</td><td>5</td><td>7</td><td>18</td><td>13</td><td>5</td></tr>" +
                        "                    <tr><td>Polyurethane</td><td>6</td><td>8</td><td>20</td><td>14</td><td>5.5</td></tr>" +
                        "                    <tr><td>Polyisocyanurate</td><td>6</td><td>9</td><td>23</td><td>16</td><td>6</td></tr>" +
                        "                    <tr><td colspan='2'><b>Spray Foam-in-place<b></b></b></td><td>10</td><td>25</td><td>18</td><td>7</td></tr>" +
                        "                    <tr><td>Urethane</td><td>6</td><td>11</td><td>28</td><td>20</td><td>8</td></tr>" +
                        "                    <tr><td>&nbsp;</td><td>&nbsp;</td><td>12</td><td>30</td><td>22</td><td>8.5</td></tr>" +
                        "                    <tr><td colspan='2'><b>Fiberglass Batt (thickness)</b></td><td></td><td></td></tr>" +
                        "                    <tr><td>3 1/2 in</td><td>13</td><td colspan='4'>*Derived from ASHRAE document 'Heat Transmission Coefficients for Walls &amp; Roofs'</td></tr>" +
                        "                    <tr><td>6 in</td><td>19</td><td colspan='4'></td></tr>" +
                        "                    <tr><td>10 in</td><td>30</td><td colspan='4'>apply de-rates to batt insulation - see graphics below</td></tr>" +
                        "                    <tr><td>12 in</td><td>38</td><td colspan='4'></td></tr>" +
                        "                </tbody></table>" +
                        "            </td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td style='width:100% ;vertical-align:top ; '>" +
                        "                <table style='width:100% ;'>" +
                        "                    <tbody><tr><td colspan='3'>Insulation Installation Quality</td></tr>" +
                        "                    <tr><td>Good</td><td>Fair</td><td>Poor</td></tr>" +
                        "                    <tr>" +
                        "                        <td><img src='file:///android_asset/insulation_good_sm.png' width='200' height='200'></td>" +
                        "                        <td><img src='file:///android_asset/insulation_fair_sm.png' width='200' height='200'></td>" +
                        "                        <td><img src='file:///android_asset/insulation_poor_sm.png' width='200' height='200'></td>" +
                        "                    </tr>" +
                        "                </tbody></table>" +
                        "            </td>" +
                        "        </tr>" +
                        "    </tbody></table>");

                break;
            case R.id.img_WALLS_HELP_Exterior_Wall:

                Support.Show_Helper(getActivity(), "Wall Construction the Same", "If the exterior walls are of similar construction, insulation and/or finish on all sides of the home select 'Yes'. If some exterior walls have differences in construction, insulation and/or finish from other sides of the home, select 'No'. Selecting 'No' will provide additional fields to enter the wall data for each side of the house. If one side of a house has different types of wall construction, select the type that is the largest in area.<br /><br />Right and Left are from the street perspective, as one faces the front of the house from the street.<br /><br />If 'Yes' was chosen for Townhouse or Duplex, only the appropriate exterior walls based on the position of the townhouse will be available.");
                break;
            case R.id.img_WALLS_HELP_Townhouse:
                Support.Show_Helper(getActivity(), "Townhouse", "If the home is a stand-alone single family residence select 'No'.<br /><br />If the home has a common or a shared wall or walls with other homes, select 'Yes'. This includes townhouses, townhomes, rowhouses, and duplexes. If Yes is chosen the 'Position of Townhouse Unit' selections will become available.<br /><br />Note: For the purpose of the Scoring Tool townhouses are considered single family residences. The Scoring Tool is not appropriate for multifamily housing.");

                break;
            case R.id.img_WALLS_HELP_Townhouse_Unit:
                Support.Show_Helper(getActivity(), "Townhouse Position", "Choose the position of the unit as one is observing the front (main entrance side) of the home from the street. The selections are 'Middle' for non-end units, and 'Left' and 'Right' for end units. Depending on the selections, the appropriate wall construction entries will become available.");
                break;
            // The photo chooser is anchored to img_Choose_Photo, so that field must be set before
            // this click can arrive.
            case R.id.img_Choose_Photo:
                ((Inspection_Form) getActivity()).videoPopupMenu(img_Choose_Photo);
                break;

        }
    }

    /**
     * Saves the same wall data for all four sides.
     */

    private void exteriorWallYesOptionAll() {
        // The "all" values are not set by getSpinnerData, but calling it refreshes the "all"
        // R-value flag that is saved below.
        getSpinnerData();
        // The three ids are joined with no separator, so for example "A" + "B" + "C" gives "ABC";
        // the parts cannot be split back out unless each id has a fixed length.
        String Constructions = str_Construction_ALL + str_Insulation_Level_ALL + str_Exterior_Finish_ALL;
        // The same record is written once for each of the four sides, differing only in the side
        // value, so the four rows always agree after this call.
        InsertUpdateWalls(GUID, sideLeft, Constructions, str_Construction_ALL, str_Exterior_Finish_ALL,
                str_Insulation_Level_ALL, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_all,
                Construction_2x4_2x6_all, Duplex, getUnit, All_Sides);

        InsertUpdateWalls(GUID, sideRight, Constructions, str_Construction_ALL, str_Exterior_Finish_ALL,
                str_Insulation_Level_ALL, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_all,
                Construction_2x4_2x6_all, Duplex, getUnit, All_Sides);
        InsertUpdateWalls(GUID, sideFront, Constructions, str_Construction_ALL, str_Exterior_Finish_ALL,
                str_Insulation_Level_ALL, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_all,
                Construction_2x4_2x6_all, Duplex, getUnit, All_Sides);
        InsertUpdateWalls(GUID, sideBack, Constructions, str_Construction_ALL, str_Exterior_Finish_ALL,
                str_Insulation_Level_ALL, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_all,
                Construction_2x4_2x6_all, Duplex, getUnit, All_Sides);

    }

    /**
     * Reads the wall values of each side from the spinners and radio groups; where the
     * R-value radio is not "Yes", the typed insulation level is used instead.
     */

    private void getSpinnerData() {
        // Position 0 means no choice was made. The side's fields are then left untouched, so they
        // keep the values from a previous call or the empty initial string.
        if (spinner_WALLS_Construction_BACK.getSelectedItemPosition() != 0) {
            // The spinner position indexes straight into the matching id list in Vars, so that
            // list must stay in the same order as the spinner's entries, with position 0 matching
            // the placeholder.
            str_Construction_BACK = Vars.WALLS_Construction_BACK_Id.get(spinner_WALLS_Construction_BACK.getSelectedItemPosition());
            // The finish is read whenever a construction is chosen, even if the finish spinner is
            // still at position 0, so the entry at index 0 of the finish id list can be saved.
            str_Exterior_Finish_BACK = Vars.WALLS_Exterior_Finish_BACK_Id.get(spinner_WALLS_Exterior_Finish_BACK.getSelectedItemPosition());
            // The insulation spinner is read only when a finish is chosen; otherwise the previous
            // level value is kept.
            if (spinner_WALLS_Exterior_Finish_BACK.getSelectedItemPosition() != 0) {
                str_Insulation_Level_BACK = Vars.WALLS_Insulation_Level_BACK_Id.get(spinner_WALLS_Insulation_Level_BACK.
                        getSelectedItemPosition());
            }
        }
        if (spinner_WALLS_Construction_FRONT.getSelectedItemPosition() != 0) {
            str_Construction_FRONT = Vars.WALLS_Construction_FRONT_Id.get(spinner_WALLS_Construction_FRONT.getSelectedItemPosition());
            str_Exterior_Finish_FRONT = Vars.WALLS_Exterior_Finish_FRONT_Id.get(spinner_WALLS_Exterior_Finish_FRONT.getSelectedItemPosition());
            if (spinner_WALLS_Exterior_Finish_FRONT.getSelectedItemPosition() != 0) {
                str_Insulation_Level_FRONT = Vars.WALLS_Insulation_Level_FRONT_Id.get(spinner_WALLS_Insulation_Level_FRONT.
                        getSelectedItemPosition());
            }

        }
        if (spinner_WALLS_Construction_LEFT.getSelectedItemPosition() != 0) {
            str_Construction_LEFT = Vars.WALLS_Construction_LEFT_Id.get(spinner_WALLS_Construction_LEFT.getSelectedItemPosition());
            str_Exterior_Finish_LEFT = Vars.WALLS_Exterior_Finish_LEFT_Id.get(spinner_WALLS_Exterior_Finish_LEFT.getSelectedItemPosition());
            if (spinner_WALLS_Exterior_Finish_LEFT.getSelectedItemPosition() != 0) {
                str_Insulation_Level_LEFT = Vars.WALLS_Insulation_Level_LEFT_Id.get(spinner_WALLS_Insulation_Level_LEFT.
                        getSelectedItemPosition());
            }
        }
        if (spinner_WALLS_Construction_RIGHT.getSelectedItemPosition() != 0) {
            str_Construction_RIGHT = Vars.WALLS_Construction_RIGHT_Id.get(spinner_WALLS_Construction_RIGHT.getSelectedItemPosition());
            str_Exterior_Finish_RIGHT = Vars.WALLS_Exterior_Finish_RIGHT_Id.get(spinner_WALLS_Exterior_Finish_RIGHT.getSelectedItemPosition());
            if (spinner_WALLS_Exterior_Finish_RIGHT.getSelectedItemPosition() != 0) {
                str_Insulation_Level_RIGHT = Vars.WALLS_Insulation_Level_RIGHT_Id.get(spinner_WALLS_Insulation_Level_RIGHT.
                        getSelectedItemPosition());
            }

        }
        int RadioButtonId_front = radioGroup_Wall_Insulation_front.getCheckedRadioButtonId();
        int RadioButtonId_back = radioGroup_Wall_Insulation_back.getCheckedRadioButtonId();
        int RadioButtonId_right = radioGroup_Wall_Insulation_right.getCheckedRadioButtonId();
        int RadioButtonId_left = radioGroup_Wall_Insulation_left.getCheckedRadioButtonId();
        // The "all" flag is taken only from the shared radio group and becomes "No" whenever Yes
        // is not checked, including when nothing is checked, so an untouched group is stored as
        // "No" rather than left blank.
        if (radioGroup_Wall_Insulation_all.getCheckedRadioButtonId() == R.id.radio_This_Wall_Insulation_Yes_all) {
            Wall_Know_The_Wall_Insulation_Level_R_Value_all = "Yes";
        } else {
            Wall_Know_The_Wall_Insulation_Level_R_Value_all = "No";
        }

        if (RadioButtonId_front == R.id.radio_This_Wall_Insulation_Yes_front) {
            Wall_Know_The_Wall_Insulation_Level_R_Value_front = "Yes";
        } else {
            Wall_Know_The_Wall_Insulation_Level_R_Value_front = "No";
        }

        if (RadioButtonId_back == R.id.radio_This_Wall_Insulation_Yes_back) {
            Wall_Know_The_Wall_Insulation_Level_R_Value_back = "Yes";
        } else {
            Wall_Know_The_Wall_Insulation_Level_R_Value_back = "No";
        }

        if (RadioButtonId_right == R.id.radio_This_Wall_Insulation_Yes_right) {
            Wall_Know_The_Wall_Insulation_Level_R_Value_right = "Yes";
        } else {
            Wall_Know_The_Wall_Insulation_Level_R_Value_right = "No";
        }

        if (RadioButtonId_left == R.id.radio_This_Wall_Insulation_Yes_left) {
            Wall_Know_The_Wall_Insulation_Level_R_Value_left = "Yes";
        } else {
            Wall_Know_The_Wall_Insulation_Level_R_Value_left = "No";
        }
        // Order matters: these overrides run after the spinner reads above, so for any side whose
        // flag is "No" the typed text replaces whatever level the spinner supplied. Moving them
        // earlier would let the spinner value win.
        if (Wall_Know_The_Wall_Insulation_Level_R_Value_front.equalsIgnoreCase("No")) {
            // Only a leading "R-" is stripped, so "R-13" is stored as "13" while "13" passes
            // through unchanged; empty text yields an empty level.
            str_Insulation_Level_FRONT = Support.removePrefix(edt_WALLS_Insulation_Level_front.getText().toString(),
                    "R-");
        }

        if (Wall_Know_The_Wall_Insulation_Level_R_Value_back.equalsIgnoreCase("No")) {
            str_Insulation_Level_BACK = Support.removePrefix(edt_WALLS_Insulation_Level_back.getText().toString(), "R-");
        }

        if (Wall_Know_The_Wall_Insulation_Level_R_Value_right.equalsIgnoreCase("No")) {
            str_Insulation_Level_RIGHT = Support.removePrefix(edt_WALLS_Insulation_Level_right.getText().
                    toString(), "R-");
        }
        if (Wall_Know_The_Wall_Insulation_Level_R_Value_left.equalsIgnoreCase("No")) {
            str_Insulation_Level_LEFT = Support.removePrefix(edt_WALLS_Insulation_Level_left.getText().toString(), "R-");
        }
    }

}
