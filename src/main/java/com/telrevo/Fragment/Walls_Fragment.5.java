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

/**
 * Handles the walls section of the inspection form. It shows help dialogs on click and gathers the
 * wall choices for each side, or for all sides together, into string fields that are then passed
 * to InsertUpdateWalls.
 */
public class Walls_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener {

    private String GUID, Createddate;
    public boolean populateUI = false;

    /**
     * This field is static, so one value is shared by every instance of this fragment. It is
     * passed unchanged as the unit argument on every wall save.
     */
    public static String getUnit = "";

    RadioGroup radioGroup_Wall_Insulation_all,
            radioGroup_Wall_Insulation_front, radioGroup_Wall_Insulation_back,
            radioGroup_Wall_Insulation_right, radioGroup_Wall_Insulation_left;


    Spinner
            spinner_WALLS_Construction_BACK,
            spinner_WALLS_Construction_FRONT,
            spinner_WALLS_Construction_LEFT,
            spinner_WALLS_Construction_RIGHT,

            spinner_WALLS_Exterior_Finish_BACK,
            spinner_WALLS_Exterior_Finish_FRONT,
            spinner_WALLS_Exterior_Finish_LEFT,
            spinner_WALLS_Exterior_Finish_RIGHT,

            spinner_WALLS_Insulation_Level_BACK,
            spinner_WALLS_Insulation_Level_FRONT,
            spinner_WALLS_Insulation_Level_LEFT,
            spinner_WALLS_Insulation_Level_RIGHT;

    EditText edt_WALLS_Insulation_Level_front,
            edt_WALLS_Insulation_Level_back,
            edt_WALLS_Insulation_Level_right,
            edt_WALLS_Insulation_Level_left;

    ImageView img_Choose_Photo;

    /**
     * The selection strings start out empty and keep their last value between reads.
     * getSpinnerData only overwrites them when the guarding spinner has left position 0.
     */
    String str_Construction_ALL = "", str_Exterior_Finish_ALL = "", str_Insulation_Level_ALL = "";
    String str_Construction_FRONT = "", str_Exterior_Finish_FRONT = "", str_Insulation_Level_FRONT = "";
    String str_Construction_BACK = "", str_Exterior_Finish_BACK = "", str_Insulation_Level_BACK = "";
    String str_Construction_RIGHT = "", str_Exterior_Finish_RIGHT = "", str_Insulation_Level_RIGHT = "";
    String str_Construction_LEFT = "", str_Exterior_Finish_LEFT = "", str_Insulation_Level_LEFT = "";

    private String sideLeft, sideRight, sideFront, sideBack;

    /**
     * The R-value flags hold the literal "Yes" or "No" once getSpinnerData has run, and an empty
     * string before that.
     */
    String Wall_Know_The_Wall_Insulation_Level_R_Value_all = "", Construction_2x4_2x6_all = "",
            Wall_Know_The_Wall_Insulation_Level_R_Value_front = "",
            Wall_Know_The_Wall_Insulation_Level_R_Value_left = "",
            Wall_Know_The_Wall_Insulation_Level_R_Value_right = "",
            Wall_Know_The_Wall_Insulation_Level_R_Value_back = "",
            Duplex = "", All_Sides = "";


    /**
     * The activity is asked to reload local data before getDataOnResume, so the refill reads the
     * freshly loaded values.
     */
    @Override
    public void onResume() {

        ((Inspection_Form) getActivity()).AccessFromLocalDb();
        getDataOnResume();

        // populateUI is cleared only after the refill, so any code that checks it while the form
        // is being filled still sees its earlier value. Later user edits then see false.
        populateUI = false;
        // super.onResume is called last, after the fragment has repopulated itself.
        super.onResume();
    }


    @Override
    public void onClick(View view) {
        // The focused view returned here is discarded.
        getActivity().getCurrentFocus();
        switch (view.getId()) {
            case R.id.img_WALLS_HELP_Townhouse:

                Support.Show_Helper(getActivity(), "Townhouse",
                        "If the home is a stand-alone single family residence select 'No'.<br /><br />If the home has a common or a shared wall or walls with other homes, select 'Yes'. This includes townhouses, townhomes, rowhouses, and duplexes. If Yes is chosen the 'Position of Townhouse Unit' selections will become available.<br /><br />Note: For the purpose of the Scoring Tool townhouses are considered single family residences. The Scoring Tool is not appropriate for multifamily housing.");

                break;
            case R.id.img_WALLS_HELP_Townhouse_Unit:


                Support.Show_Helper(getActivity(), "Townhouse Position",
                        "Choose the position of the unit as one is observing the front (main entrance side) of the home from the street. The selections are 'Middle' for non-end units, and 'Left' and 'Right' for end units. Depending on the selections, the appropriate wall construction entries will become available.");


                break;
            case R.id.img_WALLS_HELP_Exterior_Wall:
                Support.Show_Helper(getActivity(), "Wall Construction the Same",
                        "If the exterior walls are of similar construction, insulation and/or finish on all sides of the home select 'Yes'. If some exterior walls have differences in construction, insulation and/or finish from other sides of the home, select 'No'. Selecting 'No' will provide additional fields to enter the wall data for each side of the house. If one side of a house has different types of wall construction, select the type that is the largest in area.<br /><br />Right and Left are from the street perspective, as one faces the front of the house from the street.<br /><br />If 'Yes' was chosen for Townhouse or Duplex, only the appropriate exterior walls based on the position of the townhouse will be available.");

                break;
            // All four side-specific help buttons show the same wall construction help text.
            case R.id.img_WALLS_HELP_Wall_Construction_FRONT:
            case R.id.img_WALLS_HELP_Wall_Construction_BACK:
            case R.id.img_WALLS_HELP_Wall_Construction_LEFT:
            case R.id.img_WALLS_HELP_Wall_Construction_RIGHT:
                // The help body is HTML rendered by Support.Show_Helper, and the images load from
                // the app's assets folder. If the HTML is edited, the asset file names and the
                // table structure must stay intact.
                Support.Show_Helper(getActivity(), "Wall Construction",
                        "<table style='width:100%;'>        <tbody><tr>            <td>                Select the appropriate wall construction from the drop down choices. For a log house, choose 'Wood Frame'.<br><br>Choose the appropriate exterior wall finish or cladding from the drop down list. If the exterior wall finish or cladding is not listed select the entry that is most similar in characteristics.<br><br>Wall insulation should include attic knee walls if the attic area is finished and included in the conditioned floor area calculation.<br><br>For a log house, the insulation level should be equal to R-1 per inch of wall thickness.<br><br>If there are different insulation R-values on any one side of the house, perform a UA calculation (you can use the Home Energy Score Assessor Calculator* for this) to determine the appropriate R-value to enter:            </td>        </tr>        <tr>            <td>                            </td>        </tr>        <tr>            <td>                <ul style='color:red'>                    <li>(A1/R1 + A2/R2)/(A1+A2) = U </li>                    <li>1/U = R</li>                    <li>Where: {A is area (ft2), R is the nominal R-value (must be &gt;=1), U is U-value}</li>                </ul>            </td>        </tr>        <tr>            <td>                De-rate the insulation R-value for installation quality. (see diagrams and table for de-rate factors)            </td>        </tr>        <tr>            <td>                R-Value is a measure of the resistance of insulating material to heat transfer. The higher the R-value number, the more effective the insulation. You can use the inches guidelines to estimate the R-value of the attic floor insulation for fiberglass and similar insulations, or calculate the R-value by identifying the insulation type in the table below and multiplying the number of inches of insulation present by the R-value per inch.            </td>        </tr>        <tr>            <td>                <b>* The Home Energy Score Assessor Calculator is available to Assessors and is located on the Partner Portal.</b>            </td>        </tr>        <tr>            <td style='width:100% ;vertical-align:top ; '>                <table cellspacing='3' cellpadding='2' border='3' style='width:100%'>                    <tbody><tr border=' 3'><td colspan='7'><center><h3>Insulation Tables</h3></center></td></tr>                    <tr><th>Insulation Type</th><th>R-value</th><th rowspan='20'></th><th width='10%'>&nbsp;</th><th width='10%'>Good</th><th width='10%'>Fair</th><th width='10%'>Poor</th></tr>                    <tr><td colspan='2'><b>Loose-Fill</b></td><td>Measured Batt Thickness</td><td>Effective R-value (2.5 per inch)</td><td>Effective R-value (1.8 per inch)</td><td>Effective R-value (0.7 per inch)</td></tr>                    <tr><td>Cellulose</td><td>3.4</td><td>0</td><td>0</td><td>0</td><td>0</td></tr>                    <tr><td>Fiberglass</td><td>2.5</td><td>1</td><td>3</td><td>2</td><td>1</td></tr>                    <tr><td>Rockwool</td><td>3.1</td><td>2</td><td>5</td><td>4</td><td>1.5</td></tr>                    <tr><td>Perlite</td><td>2.5</td><td>3</td><td>8</td><td>5</td><td>2</td></tr>                    <tr><td>Vermiculite</td><td>2.2</td><td>4</td><td>10</td><td>7</td><td>3</td></tr>                    <tr><td colspan='2'><b>Rigid</b></td><td>5</td><td>13</td><td>9</td><td>3.5</td></tr>                    <tr><td>Polystyrene large curd molded</td><td>4</td><td>6</td><td>15</td><td>11</td><td>4</td></tr>                    <tr><td>Polystyrene small curd extruded</td><td>5</td><td>7</td><td>18</td><td>13</td><td>5</td></tr>                    <tr><td>Polyurethane</td><td>6</td><td>8</td><td>20</td><td>14</td><td>5.5</td></tr>                    <tr><td>Polyisocyanurate</td><td>6</td><td>9</td><td>23</td><td>16</td><td>6</td></tr>                    <tr><td colspan='2'><b>Spray Foam-in-place<b></b></b></td><td>10</td><td>25</td><td>18</td><td>7</td></tr>                    <tr><td>Urethane</td><td>6</td><td>11</td><td>28</td><td>20</td><td>8</td></tr>                    <tr><td>&nbsp;</td><td>&nbsp;</td><td>12</td><td>30</td><td>22</td><td>8.5</td></tr>                    <tr><td colspan='2'><b>Fiberglass Batt (thickness)</b></td><td></td><td></td></tr>                    <tr><td>3 1/2 in</td><td>13</td><td colspan='4'>*Derived from ASHRAE document 'Heat Transmission Coefficients for Walls &amp; Roofs'</td></tr>                    <tr><td>6 in</td><td>19</td><td colspan='4'></td></tr>                    <tr><td>10 in</td><td>30</td><td colspan='4'>apply de-rates to batt insulation - see graphics below</td></tr>                    <tr><td>12 in</td><td>38</td><td colspan='4'></td></tr>                </tbody></table>            </td>        </tr>        <tr>            <td style='width:100% ;vertical-align:top ; '>                <table style='width:100% ;'>                    <tbody><tr><td colspan='3'>Insulation Installation Quality</td></tr>                    <tr><td>Good</td><td>Fair</td><td>Poor</td></tr>                    <tr>                        <td><img src='file:///android_asset/insulation_good_sm.png' width='200' height='200'></td>                        <td><img src='file:///android_asset/insulation_fair_sm.png' width='200' height='200'></td>                        <td><img src='file:///android_asset/insulation_poor_sm.png' width='200' height='200'></td>                    </tr>                </tbody></table>            </td>        </tr>    </tbody></table>");

                break;


            // The photo button hands its own view to the activity, so the popup menu can be
            // anchored there.
            case R.id.img_Choose_Photo:

                ((Inspection_Form) getActivity()).videoPopupMenu(img_Choose_Photo);

                break;

            default:

                break;
        }
    }


    /**
     * Saves one identical record per side for the case where every exterior wall is the same. The
     * four calls differ only in the side argument, and they always use the _ALL values, never the
     * per-side ones.
     */
    private void exteriorWallYesOptionAll() {
        // getSpinnerData is called for its side effect of refreshing the "Yes"/"No" R-value flags,
        // including Wall_Know_The_Wall_Insulation_Level_R_Value_all. It also fills the per-side
        // strings, which this method does not use.
        getSpinnerData();
        // The combined value is the three ids joined with no separator, in the order construction,
        // insulation, finish. For example, "A" + "B" + "C" gives "ABC". Empty parts simply drop
        // out, so different selections can produce the same string.
        String allWallData = str_Construction_ALL + str_Insulation_Level_ALL + str_Exterior_Finish_ALL;
        // sideLeft, sideRight, sideFront, sideBack and GUID are not assigned anywhere in this
        // class. Whatever they hold when this runs is passed to InsertUpdateWalls as is.
        InsertUpdateWalls(GUID, sideLeft, allWallData, str_Construction_ALL, str_Exterior_Finish_ALL, str_Insulation_Level_ALL, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_all, Construction_2x4_2x6_all, Duplex, getUnit, All_Sides);
        InsertUpdateWalls(GUID, sideRight, allWallData, str_Construction_ALL, str_Exterior_Finish_ALL, str_Insulation_Level_ALL, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_all, Construction_2x4_2x6_all, Duplex, getUnit, All_Sides);
        InsertUpdateWalls(GUID, sideFront, allWallData, str_Construction_ALL, str_Exterior_Finish_ALL, str_Insulation_Level_ALL, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_all, Construction_2x4_2x6_all, Duplex, getUnit, All_Sides);
        InsertUpdateWalls(GUID, sideBack, allWallData, str_Construction_ALL, str_Exterior_Finish_ALL, str_Insulation_Level_ALL, Createddate, Wall_Know_The_Wall_Insulation_Level_R_Value_all, Construction_2x4_2x6_all, Duplex, getUnit, All_Sides);

    }

    /**
     * Copies the current per-side spinner selections into the str_ fields through the Vars id
     * lists, indexed by spinner position. It also turns each radio group into "Yes" or "No". Each
     * spinner's adapter must line up index-for-index with its Vars list, or get() can return the
     * wrong id or throw.
     */
    private void getSpinnerData() {
        //spinner_WALLS_Construction_BACK
        if (spinner_WALLS_Construction_BACK.getSelectedItemPosition() != 0) {

            // Index 0 of each Construction spinner is treated as "nothing chosen", so a side whose
            // construction is still at position 0 leaves its three str_ fields unchanged instead
            // of clearing them. Values from an earlier call survive.
            str_Construction_BACK = Vars.WALLS_Construction_BACK_Id.get(spinner_WALLS_Construction_BACK.getSelectedItemPosition());
            // The exterior finish is read by the same position even when that spinner is still at
            // 0, so the entry at index 0 of the finish id list can be stored for a side that has a
            // construction but no finish yet.
            str_Exterior_Finish_BACK = Vars.WALLS_Exterior_Finish_BACK_Id.get(spinner_WALLS_Exterior_Finish_BACK.getSelectedItemPosition());


            // The insulation level spinner is read only once the finish spinner has left position
            // 0. When the finish is at 0, the previous insulation value stays in place.
            if (spinner_WALLS_Exterior_Finish_BACK.getSelectedItemPosition() != 0)
                str_Insulation_Level_BACK = Vars.WALLS_Insulation_Level_BACK_Id.get(spinner_WALLS_Insulation_Level_BACK.getSelectedItemPosition());
        }

        if (spinner_WALLS_Construction_FRONT.getSelectedItemPosition() != 0) {

            str_Construction_FRONT = Vars.WALLS_Construction_FRONT_Id.get(spinner_WALLS_Construction_FRONT.getSelectedItemPosition());
            str_Exterior_Finish_FRONT = Vars.WALLS_Exterior_Finish_FRONT_Id.get(spinner_WALLS_Exterior_Finish_FRONT.getSelectedItemPosition());


            if (spinner_WALLS_Exterior_Finish_FRONT.getSelectedItemPosition() != 0)
                str_Insulation_Level_FRONT = Vars.WALLS_Insulation_Level_FRONT_Id.get(spinner_WALLS_Insulation_Level_FRONT.getSelectedItemPosition());
        }

        if (spinner_WALLS_Construction_LEFT.getSelectedItemPosition() != 0) {

            str_Construction_LEFT = Vars.WALLS_Construction_LEFT_Id.get(spinner_WALLS_Construction_LEFT.getSelectedItemPosition());
            str_Exterior_Finish_LEFT = Vars.WALLS_Exterior_Finish_LEFT_Id.get(spinner_WALLS_Exterior_Finish_LEFT.getSelectedItemPosition());


            if (spinner_WALLS_Exterior_Finish_LEFT.getSelectedItemPosition() != 0)
                str_Insulation_Level_LEFT = Vars.WALLS_Insulation_Level_LEFT_Id.get(spinner_WALLS_Insulation_Level_LEFT.getSelectedItemPosition());
        }

        if (spinner_WALLS_Construction_RIGHT.getSelectedItemPosition() != 0) {

            str_Construction_RIGHT = Vars.WALLS_Construction_RIGHT_Id.get(spinner_WALLS_Construction_RIGHT.getSelectedItemPosition());
            str_Exterior_Finish_RIGHT = Vars.WALLS_Exterior_Finish_RIGHT_Id.get(spinner_WALLS_Exterior_Finish_RIGHT.getSelectedItemPosition());


            if (spinner_WALLS_Exterior_Finish_RIGHT.getSelectedItemPosition() != 0)
                str_Insulation_Level_RIGHT = Vars.WALLS_Insulation_Level_RIGHT_Id.get(spinner_WALLS_Insulation_Level_RIGHT.getSelectedItemPosition());
        }

        //Radio groups: is the wall insulation level (R-value) known?
        int selectedId_Front = radioGroup_Wall_Insulation_front.getCheckedRadioButtonId();
        int selectedId_Back = radioGroup_Wall_Insulation_back.getCheckedRadioButtonId();
        int selectedId_Right = radioGroup_Wall_Insulation_right.getCheckedRadioButtonId();
        int selectedId_Left = radioGroup_Wall_Insulation_left.getCheckedRadioButtonId();
        int selectedId_all = radioGroup_Wall_Insulation_all.getCheckedRadioButtonId();


        // Anything other than the "Yes" button maps to "No", including a group with nothing
        // checked (getCheckedRadioButtonId returns -1). So an untouched group counts as "No" and
        // sends the matching side to the typed-text branch below.
        if (selectedId_all == R.id.radio_This_Wall_Insulation_Yes_all) {
            Wall_Know_The_Wall_Insulation_Level_R_Value_all = "Yes";
        } else {
            Wall_Know_The_Wall_Insulation_Level_R_Value_all = "No";
        }

        if (selectedId_Front == R.id.radio_This_Wall_Insulation_Yes_front) {

            Wall_Know_The_Wall_Insulation_Level_R_Value_front = "Yes";

        } else {
            Wall_Know_The_Wall_Insulation_Level_R_Value_front = "No";
        }

        if (selectedId_Back == R.id.radio_This_Wall_Insulation_Yes_back) {
            Wall_Know_The_Wall_Insulation_Level_R_Value_back = "Yes";
        } else {
            Wall_Know_The_Wall_Insulation_Level_R_Value_back = "No";
        }
        if (selectedId_Right == R.id.radio_This_Wall_Insulation_Yes_right) {
            Wall_Know_The_Wall_Insulation_Level_R_Value_right = "Yes";
        } else {
            Wall_Know_The_Wall_Insulation_Level_R_Value_right = "No";
        }
        if (selectedId_Left == R.id.radio_This_Wall_Insulation_Yes_left) {
            Wall_Know_The_Wall_Insulation_Level_R_Value_left = "Yes";
        } else {
            Wall_Know_The_Wall_Insulation_Level_R_Value_left = "No";
        }

        // This runs after the spinner block, so when the side's radio answer is "No", the typed
        // text replaces any insulation level taken from the spinner above. With "Yes", the spinner
        // value is kept.
        if (Wall_Know_The_Wall_Insulation_Level_R_Value_front.equalsIgnoreCase("No")) {
            // A leading "R-" is stripped so that "R-13" and "13" are stored the same way. Text
            // without the prefix is passed through as typed, and an empty field gives an empty
            // level.
            str_Insulation_Level_FRONT = Support.removePrefix(edt_WALLS_Insulation_Level_front.getText().toString(), "R-");
        }

        if (Wall_Know_The_Wall_Insulation_Level_R_Value_back.equalsIgnoreCase("No")) {
            str_Insulation_Level_BACK = Support.removePrefix(edt_WALLS_Insulation_Level_back.getText().toString(), "R-");
        }
        if (Wall_Know_The_Wall_Insulation_Level_R_Value_right.equalsIgnoreCase("No")) {
            str_Insulation_Level_RIGHT = Support.removePrefix(edt_WALLS_Insulation_Level_right.getText().toString(), "R-");
        }
        if (Wall_Know_The_Wall_Insulation_Level_R_Value_left.equalsIgnoreCase("No")) {
            str_Insulation_Level_LEFT = Support.removePrefix(edt_WALLS_Insulation_Level_left.getText().toString(), "R-");
        }

    }


}
