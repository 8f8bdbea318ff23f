/*
 * Builds a read-only preview of one whole inspection, one section per block: About, roof and
 * attic, foundation, walls, windows, skylights, heating and cooling systems, hot water and solar.
 * onCreateView binds every view once and gives each section's RecyclerView a two-column grid.
 * CallAllFunction first calls the hosting Inspection_Form's AccessFromLocalDb and then runs the
 * nine Setup methods in a fixed order, on every onResume and on the reload button. Each Setup
 * method reads its section from the shared static Vars fields, turns stored codes into display
 * names through DBAdapter lookups, writes the text, shows or hides rows by the answers, and
 * reloads that section's photos with Access_Photos. SetupWindow reads the townhouse-unit lists
 * that SetupWalls rebuilds, so the order of the calls matters.
 */
package com.telrevo.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.Adapter.Adapter_Prev_Image;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.Inspection_Form;
import com.telrevo.Home_Energy.R;
import com.telrevo.Pojo_Classes.Pojo_Images;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;

import java.util.ArrayList;
import java.util.List;

/**
 * One onClick switch, keyed on the view id, serves every button that onCreateView registers,
 * because the fragment itself is the listener passed to each setOnClickListener call.
 */
public class Preview_Fragment extends Fragment implements
        View.OnClickListener {
    /**
     * Created in onCreateView from the activity and the absolute path of its files directory.
     * Every Setup method uses it both for code-to-name lookups and for Access_Photos, so none of
     * them can run before onCreateView has assigned it.
     */
    DBAdapter db;

    /**
     * Value cells of the About section, filled by SetupAbout. Numeric values reach them as text
     * through string concatenation, so a zero year or bedroom count shows as "0" rather than as an
     * empty cell.
     */
    TextView txt_ABOUT_Assessment_Type, txt_ABOUT_Assessment_Date,txt_ABOUT_External_Building_Id, txt_ABOUT_Comments, txt_ABOUT_Year_Built,
            txt_ABOUT_Bedrooms, txt_ABOUT_Ground_Level, txt_ABOUT_Interior, txt_ABOUT_Conditioned, txt_ABOUT_Direction,
            txt_ABOUT_Blower_Door, txt_ABOUT_Air_Leakage, txt_ABOUT_Air_Sealed;
    /**
     * Row and block containers whose visibility the Setup methods switch between VISIBLE and GONE.
     * GONE removes a row from layout, so a hidden row takes no space in the preview. The
     * linear_Data_* blocks wrap a whole section and are hidden when that section has no data in
     * Vars.
     */
    LinearLayout linear_Data_ABOUT, linear_Data_ROOF, linear_Data_FLOOR, linear_Data_WALLS,frontParentLayout,backParentLayout,rightParentLayout,leftParentLayout,
            linear_Data_WINDOWS, linear_Data_SKYLIGHTS, linear_Data_HEATING, linear_Data_SYSTEMS, linear_Data_SOLAR,
            linear_ABOUT_Blower_Door_Yes, linear_ABOUT_Blower_Door_No,
            linear_Roof_1, linear_Roof_2, linear_ROOF_1_Exterior_Surface_Cool_Color,linear_ROOF_2_Exterior_Surface_Cool_Color, linear_Floor_Insulation_1, linear_Floor_Insulation_2,
            linear_Attic_Area_1, linear_Attic_Area_2, linear_Foundation_1,
            linear_FOUNDATION_1_Type_Slab, linear_FOUNDATION_2_Type_Slab, linear_Foundation_2, linear_Knee_Wall_Does_1
            , linear_Knee_Wall_Insulation_1, linear_Knee_Wall_1, linear_Knee_Wall_Does_2, linear_Knee_Wall_Insulation_2, linear_Knee_Wall_2,
            linear_Window_Type_Back,linear_Window_U_Factor_Back,linear_Window_Coefficient_Back,linear_Window_Type_Left,linear_Window_U_Factor_Left,linear_Window_Coefficient_Left,linear_Window_Type_Right,
            linear_Window_U_Factor_Right,linear_Window_Coefficient_Right,backLayout1,backLayout2,leftLayout1,leftLayout2,rightLayout1,rightLayout2,linear_Window_Type_Front,linear_Window_U_Factor_Front,linear_Window_Coefficient_Front;
    /**
     * btn_Prev, btn_Save_Next and btn_Reload are looked up and given this fragment as their click
     * listener in onCreateView; onClick tells them apart only by view id.
     */
    Button btn_Prev, btn_Save, btn_Save_Next, btn_Reload;
    /**
     * Nine photo grids, one per section, in the same order as the Setup methods and the section
     * keys "1" to "9" passed to Access_Photos.
     */
    RecyclerView recycler_ABOUT_Images, recycler_ROOF_Images, recycler_FOUNDATION_Images, recycler_WALLS_Images,
            recycler_WINDOWS_Images, recycler_SKYLIGHTS_Images, recycler_HVAC_Images, recycler_HEATER_Images, recycler_SOLAR_Images;
    /**
     * Each adapter starts out wrapping the matching empty list below. Each Setup method replaces
     * both the list and the adapter with new ones on every refresh and sets the new adapter on the
     * grid.
     */
    Adapter_Prev_Image img_ABOUT_Adapter, img_ROOF_Adapter, img_FOUNDATION_Adapter, img_WALLS_Adapter, img_WINDOWS_Adapter,
            img_SKYLIGHTS_Adapter, img_HVAC_Adapter,
            img_HEATER_Adapter, img_SOLAR_Adapter;

    /* Roof Variable */
    TextView txt_ROOF_1_Name, txt_ROOF_1_Floor_Area, txt_ROOF_1_Construction, txt_ROOF_1_Exterior_Surface,
            txt_ROOF_1_Absorptance, txt_ROOF_1_Ceiling_Type, txt_ROOF_1_Floor_Insulation, txt_ceiling_area,txt_ceiling_2_area,
            txt_Knee_Wall_Does_1, txt_Knee_Wall_Insulation_1, txt_Knee_Wall_Area_1;
    /**
     * Value cells of the second roof, filled only when Vars.CURRENT_ROOF holds at least two
     * entries. Otherwise their text stays as it was and the whole linear_Roof_2 block is hidden.
     */
    TextView txt_ROOF_2_Name, txt_ROOF_2_Floor_Area, txt_ROOF_2_Construction, txt_ROOF_2_Exterior_Surface,
            txt_ROOF_2_Absorptance, txt_ROOF_2_Ceiling_Type,
            txt_ROOF_2_Floor_Insulation, txt_Knee_Wall_Does_2, txt_Knee_Wall_Insulation_2, txt_Knee_Wall_Area_2;

    /* Floor Variable */
    LinearLayout linear_Townhouse_Unit;

    /**
     * Value cells of the first foundation, filled from Vars.CURRENT_FLOOR index 0.
     */
    TextView txt_FOUNDATION_1_Name, txt_FOUNDATION_1_Floor_Area, txt_FOUNDATION_1_Type, txt_FOUNDATION_1_Insulation,
            txt_FOUNDATION_1_Insulation_Level;

    /**
     * Value cells of the second foundation, filled from Vars.CURRENT_FLOOR index 1 when that entry
     * exists.
     */
    TextView txt_FOUNDATION_2_Name, txt_FOUNDATION_2_Floor_Area, txt_FOUNDATION_2_Type, txt_FOUNDATION_2_Insulation,
            txt_FOUNDATION_2_Insulation_Level;

    /**
     * Wall cells. txt_WALLS_Construction is the single "same on all sides" cell and shows the
     * front wall's text. The four side cells show one wall entry each.
     */
    TextView txt_WALLS_Townhouse, txt_WALLS_Townhouse_Unit, txt_WALLS_Construction_All_Side, txt_WALLS_Construction_Front,
            txt_WALLS_Construction_Back, txt_WALLS_Construction_Right, txt_WALLS_Construction_Left, txt_WALLS_Construction;

    /**
     * Wall rows whose visibility follows the "same construction on all sides" answer and the
     * townhouse unit position; see the decision in SetupWalls.
     */
    LinearLayout linear_Wall_Construction, linear_Wall_Construction_Front, linear_Wall_Construction_Back, linear_Wall_Construction_Right, linear_Wall_Construction_Left;

    /**
     * Window cells per side: area, whether custom specifications were given, the type made of
     * panes, frame and glazing names, the U-factor and the solar heat gain coefficient. The
     * fronttext views are bound but nothing in this class writes to them.
     */
    TextView txt_WINDOWS_Same_Side, txt_WINDOWS_Area_Front, txt_WINDOWS_Area_Back, txt_WINDOWS_Area_Right,
            txt_WINDOWS_Area_Left, txt_WINDOWS_Specifications_Front,
            txt_WINDOWS_Specifications_Back, txt_WINDOWS_Specifications_Right, txt_WINDOWS_Specifications_Left,
            txt_WINDOWS_Type_Front, txt_WINDOWS_Type_Back, txt_WINDOWS_Type_Right, txt_WINDOWS_Type_Left,
            txt_WINDOWS_U_Factor_Front, txt_WINDOWS_U_Factor_Back, txt_WINDOWS_U_Factor_Right, txt_WINDOWS_U_Factor_Left,fronttext2,fronttext,fronttext3,fronttext4,fronttext5,
            txt_WINDOWS_Coefficient_Front, txt_WINDOWS_Coefficient_Back, txt_WINDOWS_Coefficient_Right, txt_WINDOWS_Coefficient_Left;

    /* Skylights Variable */
    TextView txt_SKYLIGHTS_Have_Skylights, txt_SKYLIGHTS_Skylight_Size, txt_SKYLIGHTS_Specifications,
            txt_SKYLIGHTS_Skylight_Type, txt_SKYLIGHTS_U_Factor, txt_SKYLIGHTS_Coefficient;
    /**
     * Skylight rows. All of them are hidden when the inspection says there are no skylights.
     * Otherwise either the type row or the U-factor and coefficient rows show, depending on the
     * custom-specification answer.
     */
    LinearLayout linear_Skylight_Size, linear_Specifications, linear_Skylight_Type, linear_Skylight_U_Factor,
            linear_Skylight_Coefficient;

    /* System Variable */
    LinearLayout linear_HVAC_1_Heating_Year_Installed, linear_HVAC_1_Heating_Efficiency_Value,
            linear_HVAC_1_Cooling_Year_Installed, linear_HVAC_1_Cooling_Efficiency_Value;
    /**
     * Year-installed and efficiency-value rows of the second system. SetupSystem shows exactly one
     * of each pair, depending on the efficiency method.
     */
    LinearLayout linear_HVAC_2_Heating_Year_Installed, linear_HVAC_2_Heating_Efficiency_Value,
            linear_HVAC_2_Cooling_Year_Installed, linear_HVAC_2_Cooling_Efficiency_Value;
    /**
     * Rows holding the duct-leakage-to-outside value for system 1 (cdm_1) and system 2 (cdm_2).
     * They are shown when the leakage answer is treated as Yes.
     */
    LinearLayout zeroDuctLeakageLayout_cdm_1,zeroDuctLeakageLayout_cdm_2;
    /**
     * Cells of the first HVAC system: name, share, heating and cooling type, year and efficiency,
     * three ducts, and the leakage answer and value for both systems. Only duct 1 of each system
     * has a sealed value written.
     */
    TextView txt_HVAC_1, txt_HVAC_1_Percent, txt_HVAC_1_Heating_System, txt_HVAC_1_Heating_Year_Installed,
            txt_HVAC_1_Heating_Efficiency_Value,txt_leakage_per_1,txt_leakage_per_2,txt_leakage_cfm_1,txt_leakage_cfm_2,
            txt_HVAC_1_Cooling_System, txt_HVAC_1_Cooling_Year_Installed, txt_HVAC_1_Cooling_Efficiency_Value,
            txt_HVAC_1_Ducts_1, txt_HVAC_1_Duct_Location_1, txt_HVAC_1_Duct_Percentage_1, txt_HVAC_1_Duct_Insulated_1,
            txt_HVAC_1_Duct_Sealed_1, txt_HVAC_1_Ducts_2, txt_HVAC_1_Duct_Location_2, txt_HVAC_1_Duct_Percentage_2,
            txt_HVAC_1_Duct_Insulated_2, txt_HVAC_1_Duct_Sealed_2, txt_HVAC_1_Ducts_3, txt_HVAC_1_Duct_Location_3,
            txt_HVAC_1_Duct_Percentage_3, txt_HVAC_1_Duct_Insulated_3, txt_HVAC_1_Duct_Sealed_3;
    /**
     * Cells of the second HVAC system. They mirror the first system's set and are filled from
     * Vars.CURRENT_SYSTEMS index 1.
     */
    TextView txt_HVAC_2, txt_HVAC_2_Percent, txt_HVAC_2_Heating_System, txt_HVAC_2_Heating_Year_Installed,
            txt_HVAC_2_Heating_Efficiency_Value, txt_HVAC_2_Cooling_System, txt_HVAC_2_Cooling_Year_Installed,
            txt_HVAC_2_Cooling_Efficiency_Value, txt_HVAC_2_Ducts_1, txt_HVAC_2_Duct_Location_1,
            txt_HVAC_2_Duct_Percentage_1, txt_HVAC_2_Duct_Insulated_1, txt_HVAC_2_Duct_Sealed_1, txt_HVAC_2_Ducts_2,
            txt_HVAC_2_Duct_Location_2, txt_HVAC_2_Duct_Percentage_2, txt_HVAC_2_Duct_Insulated_2, txt_HVAC_2_Duct_Sealed_2,
            txt_HVAC_2_Ducts_3, txt_HVAC_2_Duct_Location_3, txt_HVAC_2_Duct_Percentage_3, txt_HVAC_2_Duct_Insulated_3,
            txt_HVAC_2_Duct_Sealed_3;

    /**
     * Outer blocks of the two systems. They are shown by the count of entries in
     * Vars.CURRENT_SYSTEMS, so one entry shows only linear_HVAC_1.
     */
    LinearLayout linear_HVAC_1, linear_HVAC_2;

    /**
     * The zeroDuct* rows belong to system 1 (index 0) and the duct* rows to system 2 (index 1).
     * SetupSystem hides all five rows of a duct when that duct's location is an empty string.
     */
    LinearLayout duct1NameLayout, duct1LocationLayout, duct1PercentageLayout, duct1InsulatedLayout, duct1SealedLayout, duct2NameLayout,
            duct2LocationLayout, duct2PercentageLayout, duct2InsulatedLayout, duct2SealedLayout, duct3NameLayout, duct3LocationLayout,
            duct3PercentageLayout, duct3InsulatedLayout, duct3SealedLayout, zeroDuct1NameLayout, zeroDuct1LocationLayout,
            zeroDuct1PercentageLayout, zeroDuct1InsulatedLayout, zeroDuct1SealedLayout, zeroDuct2NameLayout,
            zeroDuct2LocationLayout, zeroDuct2PercentageLayout, zeroDuct2InsulatedLayout, zeroDuct2SealedLayout,
            zeroDuct3NameLayout, zeroDuct3LocationLayout, zeroDuct3PercentageLayout, zeroDuct3InsulatedLayout,
            zeroDuct3SealedLayout;
    /* Hot Water */
    TextView txt_HEATER_Water_Heater_Type, txt_HEATER_Actual_Water_Heater_Energy, txt_HEATER_Efficiency_Value,
            txt_HEATER_Year_Installed, txt_HEATER_EnergyStar;
    /**
     * Hot-water rows. Only the Energy Star row has its visibility set, and only by the heater type
     * name.
     */
    LinearLayout linear_HEATER_Efficiency_Value, linear_HEATER_Year_Installed, linear_HEATER_EnergyStar;

    /* Solar */
    TextView txt_SOLAR_System_Present, txt_SOLAR_Capacity_Known, txt_SOLAR_Panels, txt_SOLAR_System_Capacity,
            txt_SOLAR_Year_Installed, txt_SOLAR_Direction_Panels_Face;
    /**
     * Solar rows. Presence of a system and whether its capacity is known together decide which of
     * them show; linear_Solar_tilt_type carries the panel angle.
     */
    LinearLayout linear_Solar_Capacity_Known, linear_Solar_Panels, linear_Solar_System_Capacity, linear_Year_Installed,
            linear_SOLAR_Direction_Face,linear_Solar_tilt_type;
    /**
     * Receives the display name of the panel tilt, taken from the parallel
     * Vars.SOLAR_Angle_Panel_Id and Vars.SOLAR_Angle_Panel_Name lists.
     */
    TextView txt_SOLAR_Panels_tilt;

    /**
     * Photo lists, one per section, created empty so that the adapters made in onCreateView have a
     * list to wrap. Each Setup method clears the old list and then points the field at the list
     * returned by Access_Photos.
     */
    private List<Pojo_Images> img_ABOUT_List = new ArrayList<>();
    private List<Pojo_Images> img_ROOF_List = new ArrayList<>();
    private List<Pojo_Images> img_FOUNDATION_List = new ArrayList<>();
    private List<Pojo_Images> img_WALLS_List = new ArrayList<>();
    private List<Pojo_Images> img_WINDOWS_List = new ArrayList<>();
    private List<Pojo_Images> img_SKYLIGHTS_List = new ArrayList<>();
    private List<Pojo_Images> img_HVAC_List = new ArrayList<>();
    private List<Pojo_Images> img_HEATER_List = new ArrayList<>();
    private List<Pojo_Images> img_SOLAR_List = new ArrayList<>();

    /**
     * Adds nothing beyond the base Fragment behaviour; all view and database setup waits for
     * onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the preview layout, opens the database helper, binds every view to its field, sets
     * up the nine photo grids and registers the click listeners. It fills no data: the first fill
     * happens in onResume, which the fragment lifecycle runs after the view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would add it twice.
        View v = inflater.inflate(R.layout.preview_frag, container, false);
        // getActivity() is non-null here because onCreateView runs only while the fragment is
        // attached. The files path is passed to DBAdapter along with the context.
        db = new DBAdapter(getActivity(), getActivity().getFilesDir()
                .getAbsolutePath());
        // Whole-section containers. Each Setup method hides its own container when the matching
        // Vars value is null or empty.
        linear_Data_ABOUT = (LinearLayout) v.findViewById(R.id.linear_Data_ABOUT);
        linear_Data_ROOF = (LinearLayout) v.findViewById(R.id.linear_Data_ROOF);
        linear_Data_FLOOR = (LinearLayout) v.findViewById(R.id.linear_Data_FLOOR);
        linear_Data_WALLS = (LinearLayout) v.findViewById(R.id.linear_Data_WALLS);
        linear_Data_SKYLIGHTS = (LinearLayout) v.findViewById(R.id.linear_Data_SKYLIGHTS);
        linear_Data_HEATING = (LinearLayout) v.findViewById(R.id.linear_Data_HEATING);
        linear_Data_SOLAR = (LinearLayout) v.findViewById(R.id.linear_Data_SOLAR);
        linear_Data_WINDOWS = (LinearLayout) v.findViewById(R.id.linear_Data_WINDOWS);
        linear_Data_SYSTEMS = (LinearLayout) v.findViewById(R.id.linear_Data_SYSTEMS);

        // Grids must be bound before the adapters and layout managers below are attached to them.
        recycler_ABOUT_Images = (RecyclerView) v.findViewById(R.id.recycler_ABOUT_Images);
        recycler_ROOF_Images = (RecyclerView) v.findViewById(R.id.recycler_ROOF_Images);
        recycler_FOUNDATION_Images = (RecyclerView) v.findViewById(R.id.recycler_FOUNDATION_Images);
        recycler_WALLS_Images = (RecyclerView) v.findViewById(R.id.recycler_WALLS_Images);
        recycler_WINDOWS_Images = (RecyclerView) v.findViewById(R.id.recycler_WINDOWS_Images);
        recycler_SKYLIGHTS_Images = (RecyclerView) v.findViewById(R.id.recycler_SKYLIGHTS_Images);
        recycler_HVAC_Images = (RecyclerView) v.findViewById(R.id.recycler_HVAC_Images);
        recycler_HEATER_Images = (RecyclerView) v.findViewById(R.id.recycler_HEATER_Images);
        recycler_SOLAR_Images = (RecyclerView) v.findViewById(R.id.recycler_SOLAR_Images);

        // Initial adapters over the still-empty lists, so each grid has an adapter from the start.
        // The Setup methods swap them for new ones later.
        img_ABOUT_Adapter = new Adapter_Prev_Image(img_ABOUT_List);
        img_ROOF_Adapter = new Adapter_Prev_Image(img_ROOF_List);
        img_FOUNDATION_Adapter = new Adapter_Prev_Image(img_FOUNDATION_List);
        img_WALLS_Adapter = new Adapter_Prev_Image(img_WALLS_List);
        img_WINDOWS_Adapter = new Adapter_Prev_Image(img_WINDOWS_List);
        img_SKYLIGHTS_Adapter = new Adapter_Prev_Image(img_SKYLIGHTS_List);
        img_HVAC_Adapter = new Adapter_Prev_Image(img_HVAC_List);
        img_HEATER_Adapter = new Adapter_Prev_Image(img_HEATER_List);
        img_SOLAR_Adapter = new Adapter_Prev_Image(img_SOLAR_List);

        // Duct rows of the second system. SetupSystem hides a duct's five rows when that duct's
        // location in Vars.CURRENT_SYSTEMS index 1 is an empty string.
        duct1NameLayout = (LinearLayout) v.findViewById(R.id.duct1NameLayout);
        duct1LocationLayout = (LinearLayout) v.findViewById(R.id.duct1LocationLayout);
        duct1PercentageLayout = (LinearLayout) v.findViewById(R.id.duct1PercentageLayout);
        duct1InsulatedLayout = (LinearLayout) v.findViewById(R.id.duct1InsulatedLayout);
        duct1SealedLayout = (LinearLayout) v.findViewById(R.id.duct1SealedLayout);

        duct2NameLayout = (LinearLayout) v.findViewById(R.id.duct2NameLayout);
        duct2LocationLayout = (LinearLayout) v.findViewById(R.id.duct2LocationLayout);
        duct2PercentageLayout = (LinearLayout) v.findViewById(R.id.duct2PercentageLayout);
        duct2InsulatedLayout = (LinearLayout) v.findViewById(R.id.duct2InsulatedLayout);
        duct2SealedLayout = (LinearLayout) v.findViewById(R.id.duct2SealedLayout);

        duct3NameLayout = (LinearLayout) v.findViewById(R.id.duct3NameLayout);
        duct3LocationLayout = (LinearLayout) v.findViewById(R.id.duct3LocationLayout);
        duct3PercentageLayout = (LinearLayout) v.findViewById(R.id.duct3PercentageLayout);
        duct3InsulatedLayout = (LinearLayout) v.findViewById(R.id.duct3InsulatedLayout);
        duct3SealedLayout = (LinearLayout) v.findViewById(R.id.duct3SealedLayout);

        // The view ids use a lowercase "zeroduct" prefix while the fields use "zeroDuct". These
        // are the duct rows of the first system, index 0.
        zeroDuct1NameLayout = (LinearLayout) v.findViewById(R.id.zeroduct1NameLayout);
        zeroDuct1LocationLayout = (LinearLayout) v.findViewById(R.id.zeroduct1LocationLayout);
        zeroDuct1PercentageLayout = (LinearLayout) v.findViewById(R.id.zeroduct1PercentageLayout);
        zeroDuct1InsulatedLayout = (LinearLayout) v.findViewById(R.id.zeroduct1InsulatedLayout);
        zeroDuct1SealedLayout = (LinearLayout) v.findViewById(R.id.zeroduct1SealedLayout);

        zeroDuct2NameLayout = (LinearLayout) v.findViewById(R.id.zeroduct2NameLayout);
        zeroDuct2LocationLayout = (LinearLayout) v.findViewById(R.id.zeroduct2LocationLayout);
        zeroDuct2PercentageLayout = (LinearLayout) v.findViewById(R.id.zeroduct2PercentageLayout);
        zeroDuct2InsulatedLayout = (LinearLayout) v.findViewById(R.id.zeroduct2InsulatedLayout);
        zeroDuct2SealedLayout = (LinearLayout) v.findViewById(R.id.zeroduct2SealedLayout);

        zeroDuct3NameLayout = (LinearLayout) v.findViewById(R.id.zeroduct3NameLayout);
        zeroDuct3LocationLayout = (LinearLayout) v.findViewById(R.id.zeroduct3LocationLayout);
        zeroDuct3PercentageLayout = (LinearLayout) v.findViewById(R.id.zeroduct3PercentageLayout);
        zeroDuct3InsulatedLayout = (LinearLayout) v.findViewById(R.id.zeroduct3InsulatedLayout);
        zeroDuct3SealedLayout = (LinearLayout) v.findViewById(R.id.zeroduct3SealedLayout);

        // Leakage rows and cells for both systems. The per_ cells take the Yes/No answer and the
        // cfm_ cells take the leakage-to-outside value.
        zeroDuctLeakageLayout_cdm_1 = (LinearLayout) v.findViewById(R.id.zeroDuctLeakageLayout_cdm_1);
        zeroDuctLeakageLayout_cdm_2 = (LinearLayout) v.findViewById(R.id.zeroDuctLeakageLayout_cdm_2);
        txt_leakage_per_1 = (TextView) v.findViewById(R.id.txt_leakage_per_1);
        txt_leakage_per_2 = (TextView) v.findViewById(R.id.txt_leakage_per_2);
        txt_leakage_cfm_1 = (TextView) v.findViewById(R.id.txt_leakage_cfm_1);
        txt_leakage_cfm_2 = (TextView) v.findViewById(R.id.txt_leakage_cfm_2);

        /*Angle of Panels Variable*/
        linear_Solar_tilt_type = (LinearLayout) v.findViewById(R.id.linear_Solar_tilt_type);
        txt_SOLAR_Panels_tilt = (TextView) v.findViewById(R.id.txt_SOLAR_Panels_tilt);


        // Each grid gets its own GridLayoutManager, because a layout manager can belong to only
        // one RecyclerView at a time. Two columns per row, and vertical scrolling is switched off
        // on the grid so it does not consume vertical drags itself.
        GridLayoutManager mLayoutManager1 = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Layout manager, item animator and adapter are set in that order; the adapter set here is
        // replaced later by SetupAbout.
        recycler_ABOUT_Images.setLayoutManager(mLayoutManager1);
        recycler_ABOUT_Images.setItemAnimator(new DefaultItemAnimator());
        recycler_ABOUT_Images.setAdapter(img_ABOUT_Adapter);

        // Same two-column, non-scrolling grid setup, repeated for the roof photos.
        GridLayoutManager mLayoutManager2 = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler_ROOF_Images.setLayoutManager(mLayoutManager2);
        recycler_ROOF_Images.setItemAnimator(new DefaultItemAnimator());
        recycler_ROOF_Images.setAdapter(img_ROOF_Adapter);

        // Same grid setup for the foundation photos; the other six grids below follow the same
        // pattern.
        GridLayoutManager mLayoutManager3 = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler_FOUNDATION_Images.setLayoutManager(mLayoutManager3);
        recycler_FOUNDATION_Images.setItemAnimator(new DefaultItemAnimator());
        recycler_FOUNDATION_Images.setAdapter(img_FOUNDATION_Adapter);

        GridLayoutManager mLayoutManager4 = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler_WALLS_Images.setLayoutManager(mLayoutManager4);
        recycler_WALLS_Images.setItemAnimator(new DefaultItemAnimator());
        recycler_WALLS_Images.setAdapter(img_WALLS_Adapter);

        GridLayoutManager mLayoutManager5 = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler_WINDOWS_Images.setLayoutManager(mLayoutManager5);
        recycler_WINDOWS_Images.setItemAnimator(new DefaultItemAnimator());
        recycler_WINDOWS_Images.setAdapter(img_WINDOWS_Adapter);

        GridLayoutManager mLayoutManager6 = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler_SKYLIGHTS_Images.setLayoutManager(mLayoutManager6);
        recycler_SKYLIGHTS_Images.setItemAnimator(new DefaultItemAnimator());
        recycler_SKYLIGHTS_Images.setAdapter(img_SKYLIGHTS_Adapter);

        GridLayoutManager mLayoutManager7 = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler_HVAC_Images.setLayoutManager(mLayoutManager7);
        recycler_HVAC_Images.setItemAnimator(new DefaultItemAnimator());
        recycler_HVAC_Images.setAdapter(img_HVAC_Adapter);

        GridLayoutManager mLayoutManager8 = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler_HEATER_Images.setLayoutManager(mLayoutManager8);
        recycler_HEATER_Images.setItemAnimator(new DefaultItemAnimator());
        recycler_HEATER_Images.setAdapter(img_HEATER_Adapter);

        GridLayoutManager mLayoutManager9 = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler_SOLAR_Images.setLayoutManager(mLayoutManager9);
        recycler_SOLAR_Images.setItemAnimator(new DefaultItemAnimator());
        recycler_SOLAR_Images.setAdapter(img_SOLAR_Adapter);

        // About-section cells, filled by SetupAbout in the same order they are declared.
        txt_ABOUT_Assessment_Type = (TextView) v.findViewById(R.id.txt_ABOUT_Assessment_Type);
        txt_ABOUT_Assessment_Date = (TextView) v.findViewById(R.id.txt_ABOUT_Assessment_Date);
        txt_ABOUT_External_Building_Id = (TextView) v.findViewById(R.id.txt_ABOUT_External_Building_Id);
        txt_ABOUT_Comments = (TextView) v.findViewById(R.id.txt_ABOUT_Comments);
        txt_ABOUT_Year_Built = (TextView) v.findViewById(R.id.txt_ABOUT_Year_Built);
        txt_ABOUT_Bedrooms = (TextView) v.findViewById(R.id.txt_ABOUT_Bedrooms);
        txt_ABOUT_Ground_Level = (TextView) v.findViewById(R.id.txt_ABOUT_Ground_Level);
        txt_ABOUT_Interior = (TextView) v.findViewById(R.id.txt_ABOUT_Interior);
        txt_ABOUT_Conditioned = (TextView) v.findViewById(R.id.txt_ABOUT_Conditioned);
        txt_ABOUT_Direction = (TextView) v.findViewById(R.id.txt_ABOUT_Direction);
        txt_ABOUT_Blower_Door = (TextView) v.findViewById(R.id.txt_ABOUT_Blower_Door);
        txt_ABOUT_Air_Leakage = (TextView) v.findViewById(R.id.txt_ABOUT_Air_Leakage);
        txt_ABOUT_Air_Sealed = (TextView) v.findViewById(R.id.txt_ABOUT_Air_Sealed);

        // Two alternative rows chosen by the blower door answer: Yes shows the Yes row and hides
        // the No row, and No does the reverse.
        linear_ABOUT_Blower_Door_No = (LinearLayout) v.findViewById(R.id.linear_ABOUT_Blower_Door_No);
        linear_ABOUT_Blower_Door_Yes = (LinearLayout) v.findViewById(R.id.linear_ABOUT_Blower_Door_Yes);

        // These two layouts are bound here, but no Setup method in this class changes their
        // visibility.
        linear_Floor_Insulation_1 = (LinearLayout) v.findViewById(R.id.linear_Floor_Insulation_1);
        linear_Floor_Insulation_2 = (LinearLayout) v.findViewById(R.id.linear_Floor_Insulation_2);

        // Outer blocks of roof 1 and roof 2, plus their cool-colour rows, which show only when the
        // roof colour name is "Cool Color".
        linear_Roof_1 = (LinearLayout) v.findViewById(R.id.linear_Roof_1);
        linear_ROOF_1_Exterior_Surface_Cool_Color = (LinearLayout) v.findViewById(R.id.linear_ROOF_1_Exterior_Surface_Cool_Color);
        linear_Roof_2 = (LinearLayout) v.findViewById(R.id.linear_Roof_2);
        linear_ROOF_2_Exterior_Surface_Cool_Color = (LinearLayout) v.findViewById(R.id.linear_ROOF_2_Exterior_Surface_Cool_Color);
        txt_ROOF_1_Name = (TextView) v.findViewById(R.id.txt_ROOF_1_Name);
        txt_ROOF_1_Floor_Area = (TextView) v.findViewById(R.id.txt_ROOF_1_Floor_Area);
        txt_ROOF_1_Construction = (TextView) v.findViewById(R.id.txt_ROOF_1_Construction);
        txt_ROOF_1_Exterior_Surface = (TextView) v.findViewById(R.id.txt_ROOF_1_Exterior_Surface);
        txt_ROOF_1_Absorptance = (TextView) v.findViewById(R.id.txt_ROOF_1_Absorptance);
        txt_ROOF_1_Ceiling_Type = (TextView) v.findViewById(R.id.txt_ROOF_1_Ceiling_Type);
        txt_ROOF_1_Floor_Insulation = (TextView) v.findViewById(R.id.txt_ROOF_1_Floor_Insulation);
        // Label cells that SetupRoofAttic rewrites to "Cathedral ceiling area" when the ceiling
        // type is a cathedral ceiling.
        txt_ceiling_area = (TextView) v.findViewById(R.id.txt_ceiling_area);
        txt_ceiling_2_area = (TextView) v.findViewById(R.id.txt_ceiling_2_area);

        // Knee-wall block of roof 1, toggled by the zone_knee_wall value and hidden for cathedral
        // ceilings.
        linear_Knee_Wall_1 = (LinearLayout) v.findViewById(R.id.linear_Knee_Wall_1);

        txt_Knee_Wall_Area_1 = (TextView) v.findViewById(R.id.txt_Knee_Wall_Area_1);
        txt_Knee_Wall_Insulation_1 = (TextView) v.findViewById(R.id.txt_Knee_Wall_Insulation_1);
        txt_Knee_Wall_Does_1 = (TextView) v.findViewById(R.id.txt_Knee_Wall_Does_1);

        txt_ROOF_2_Name = (TextView) v.findViewById(R.id.txt_ROOF_2_Name);
        txt_ROOF_2_Floor_Area = (TextView) v.findViewById(R.id.txt_ROOF_2_Floor_Area);
        txt_ROOF_2_Construction = (TextView) v.findViewById(R.id.txt_ROOF_2_Construction);
        txt_ROOF_2_Exterior_Surface = (TextView) v.findViewById(R.id.txt_ROOF_2_Exterior_Surface);
        txt_ROOF_2_Absorptance = (TextView) v.findViewById(R.id.txt_ROOF_2_Absorptance);
        txt_ROOF_2_Ceiling_Type = (TextView) v.findViewById(R.id.txt_ROOF_2_Ceiling_Type);
        txt_ROOF_2_Floor_Insulation = (TextView) v.findViewById(R.id.txt_ROOF_2_Floor_Insulation);

        // Attic area and knee-wall rows of both roofs. For a cathedral ceiling SetupRoofAttic
        // hides them all.
        linear_Knee_Wall_2 = (LinearLayout) v.findViewById(R.id.linear_Knee_Wall_2);
        linear_Attic_Area_1 = (LinearLayout) v.findViewById(R.id.linear_Attic_Area_1);
        linear_Attic_Area_2 = (LinearLayout) v.findViewById(R.id.linear_Attic_Area_2);
        linear_Knee_Wall_Insulation_1 = (LinearLayout) v.findViewById(R.id.linear_Knee_Wall_Insulation_1);
        linear_Knee_Wall_Insulation_2 = (LinearLayout) v.findViewById(R.id.linear_Knee_Wall_Insulation_2);
        linear_Knee_Wall_Does_1 = (LinearLayout) v.findViewById(R.id.linear_Knee_Wall_Does_1);
        linear_Knee_Wall_Does_2 = (LinearLayout) v.findViewById(R.id.linear_Knee_Wall_Does_2);

        txt_Knee_Wall_Area_2 = (TextView) v.findViewById(R.id.txt_Knee_Wall_Area_2);
        txt_Knee_Wall_Insulation_2 = (TextView) v.findViewById(R.id.txt_Knee_Wall_Insulation_2);
        txt_Knee_Wall_Does_2 = (TextView) v.findViewById(R.id.txt_Knee_Wall_Does_2);

        // Foundation blocks and their slab-dependent rows. The Type_Slab row hides when the
        // foundation type name is "Slab-on-grade foundation".
        linear_Foundation_1 = (LinearLayout) v.findViewById(R.id.linear_Foundation_1);
        linear_FOUNDATION_1_Type_Slab = (LinearLayout) v.findViewById(R.id.linear_FOUNDATION_1_Type_Slab);
        linear_Foundation_2 = (LinearLayout) v.findViewById(R.id.linear_Foundation_2);
        linear_FOUNDATION_2_Type_Slab = (LinearLayout) v.findViewById(R.id.linear_FOUNDATION_2_Type_Slab);

        txt_FOUNDATION_1_Name = (TextView) v.findViewById(R.id.txt_FOUNDATION_1_Name);
        txt_FOUNDATION_1_Floor_Area = (TextView) v.findViewById(R.id.txt_FOUNDATION_1_Floor_Area);
        txt_FOUNDATION_1_Type = (TextView) v.findViewById(R.id.txt_FOUNDATION_1_Type);
        txt_FOUNDATION_1_Insulation = (TextView) v.findViewById(R.id.txt_FOUNDATION_1_Insulation);
        txt_FOUNDATION_1_Insulation_Level = (TextView) v.findViewById(R.id.txt_FOUNDATION_1_Insulation_Level);

        txt_FOUNDATION_2_Name = (TextView) v.findViewById(R.id.txt_FOUNDATION_2_Name);
        txt_FOUNDATION_2_Floor_Area = (TextView) v.findViewById(R.id.txt_FOUNDATION_2_Floor_Area);
        txt_FOUNDATION_2_Type = (TextView) v.findViewById(R.id.txt_FOUNDATION_2_Type);
        txt_FOUNDATION_2_Insulation = (TextView) v.findViewById(R.id.txt_FOUNDATION_2_Insulation);
        txt_FOUNDATION_2_Insulation_Level = (TextView) v.findViewById(R.id.txt_FOUNDATION_2_Insulation_Level);

        // Townhouse-unit row and wall construction rows; their visibility is decided in
        // SetupWalls.
        linear_Townhouse_Unit = (LinearLayout) v.findViewById(R.id.linear_Townhouse_Unit);
        linear_Wall_Construction_Front = (LinearLayout) v.findViewById(R.id.linear_Wall_Construction_Front);
        linear_Wall_Construction = (LinearLayout) v.findViewById(R.id.linear_Wall_Construction);
        linear_Wall_Construction_Back = (LinearLayout) v.findViewById(R.id.linear_Wall_Construction_Back);
        linear_Wall_Construction_Right = (LinearLayout) v.findViewById(R.id.linear_Wall_Construction_Right);
        linear_Wall_Construction_Left = (LinearLayout) v.findViewById(R.id.linear_Wall_Construction_Left);

        txt_WALLS_Townhouse = (TextView) v.findViewById(R.id.txt_WALLS_Townhouse);
        txt_WALLS_Townhouse_Unit = (TextView) v.findViewById(R.id.txt_WALLS_Townhouse_Unit);
        txt_WALLS_Construction_All_Side = (TextView) v.findViewById(R.id.txt_WALLS_Construction_All_Side);
        txt_WALLS_Construction_Front = (TextView) v.findViewById(R.id.txt_WALLS_Construction_Front);
        txt_WALLS_Construction_Back = (TextView) v.findViewById(R.id.txt_WALLS_Construction_Back);
        txt_WALLS_Construction_Right = (TextView) v.findViewById(R.id.txt_WALLS_Construction_Right);
        txt_WALLS_Construction_Left = (TextView) v.findViewById(R.id.txt_WALLS_Construction_Left);
        txt_WALLS_Construction = (TextView) v.findViewById(R.id.txt_WALLS_Construction);

        // Window area cells per side, filled from the last window entry found for each side.
        txt_WINDOWS_Same_Side = (TextView) v.findViewById(R.id.txt_WINDOWS_Same_Side);
        txt_WINDOWS_Area_Front = (TextView) v.findViewById(R.id.txt_WINDOWS_Area_Front);
        txt_WINDOWS_Area_Back = (TextView) v.findViewById(R.id.txt_WINDOWS_Area_Back);
        txt_WINDOWS_Area_Right = (TextView) v.findViewById(R.id.txt_WINDOWS_Area_Right);
        txt_WINDOWS_Area_Left = (TextView) v.findViewById(R.id.txt_WINDOWS_Area_Left);
        fronttext = (TextView) v.findViewById(R.id.fronttext);
        fronttext2 = (TextView) v.findViewById(R.id.fronttext2);
        fronttext3 = (TextView) v.findViewById(R.id.fronttext3);

         fronttext4 = (TextView) v.findViewById(R.id.fronttext4);

        fronttext5 = (TextView) v.findViewById(R.id.fronttext5);

        // Whole per-side window blocks. SetupWindow hides left and right blocks according to the
        // townhouse unit position.
        frontParentLayout = (LinearLayout) v.findViewById(R.id.frontParentLayout);
        backParentLayout = (LinearLayout) v.findViewById(R.id.backParentLayout);
        rightParentLayout = (LinearLayout) v.findViewById(R.id.rightParentLayout);
        leftParentLayout = (LinearLayout) v.findViewById(R.id.leftParentLayout);

        // Cells holding the Yes/No custom-specification answer of each side.
        txt_WINDOWS_Specifications_Front = (TextView) v.findViewById(R.id.txt_WINDOWS_Specifications_Front);
        txt_WINDOWS_Specifications_Back = (TextView) v.findViewById(R.id.txt_WINDOWS_Specifications_Back);
        txt_WINDOWS_Specifications_Right = (TextView) v.findViewById(R.id.txt_WINDOWS_Specifications_Right);
        txt_WINDOWS_Specifications_Left = (TextView) v.findViewById(R.id.txt_WINDOWS_Specifications_Left);

        txt_WINDOWS_Type_Front = (TextView) v.findViewById(R.id.txt_WINDOWS_Type_Front);
        txt_WINDOWS_Type_Back = (TextView) v.findViewById(R.id.txt_WINDOWS_Type_Back);
        txt_WINDOWS_Type_Right = (TextView) v.findViewById(R.id.txt_WINDOWS_Type_Right);
        txt_WINDOWS_Type_Left = (TextView) v.findViewById(R.id.txt_WINDOWS_Type_Left);

        txt_WINDOWS_U_Factor_Front = (TextView) v.findViewById(R.id.txt_WINDOWS_U_Factor_Front);
        txt_WINDOWS_U_Factor_Back = (TextView) v.findViewById(R.id.txt_WINDOWS_U_Factor_Back);
        txt_WINDOWS_U_Factor_Right = (TextView) v.findViewById(R.id.txt_WINDOWS_U_Factor_Right);
        txt_WINDOWS_U_Factor_Left = (TextView) v.findViewById(R.id.txt_WINDOWS_U_Factor_Left);

        txt_WINDOWS_Coefficient_Front = (TextView) v.findViewById(R.id.txt_WINDOWS_Coefficient_Front);
        txt_WINDOWS_Coefficient_Back = (TextView) v.findViewById(R.id.txt_WINDOWS_Coefficient_Back);
        txt_WINDOWS_Coefficient_Right = (TextView) v.findViewById(R.id.txt_WINDOWS_Coefficient_Right);
        txt_WINDOWS_Coefficient_Left = (TextView) v.findViewById(R.id.txt_WINDOWS_Coefficient_Left);

        // Front-side rows switched between the type row and the U-factor/coefficient pair.
        linear_Window_Type_Front = (LinearLayout) v.findViewById(R.id.linear_Window_Type_Front);
        linear_Window_U_Factor_Front = (LinearLayout) v.findViewById(R.id.linear_Window_U_Factor_Front);
        linear_Window_Coefficient_Front = (LinearLayout) v.findViewById(R.id.linear_Window_Coefficient_Front);

        // Per-side container rows that SetupWindow sets to VISIBLE on every call before the
        // per-side decisions.
        backLayout1 = (LinearLayout) v.findViewById(R.id.backLayout1);
        backLayout2 = (LinearLayout) v.findViewById(R.id.backLayout2);
        rightLayout1 = (LinearLayout) v.findViewById(R.id.rightLayout1);
        rightLayout2 = (LinearLayout) v.findViewById(R.id.rightLayout2);
        leftLayout1 = (LinearLayout) v.findViewById(R.id.leftLayout1);
        leftLayout2 = (LinearLayout) v.findViewById(R.id.leftLayout2);
        linear_Window_Type_Back = (LinearLayout) v.findViewById(R.id.linear_Window_Type_Back);
         linear_Window_U_Factor_Back = (LinearLayout) v.findViewById(R.id.linear_Window_U_Factor_Back);
         linear_Window_Coefficient_Back = (LinearLayout) v.findViewById(R.id.linear_Window_Coefficient_Back);
        linear_Window_Type_Right = (LinearLayout) v.findViewById(R.id.linear_Window_Type_Right);
        linear_Window_U_Factor_Right = (LinearLayout) v.findViewById(R.id.linear_Window_U_Factor_Right);
        linear_Window_Coefficient_Right = (LinearLayout) v.findViewById(R.id.linear_Window_Coefficient_Right);
        linear_Window_Type_Left = (LinearLayout) v.findViewById(R.id.linear_Window_Type_Left);
        linear_Window_U_Factor_Left = (LinearLayout) v.findViewById(R.id.linear_Window_U_Factor_Left);
         linear_Window_Coefficient_Left  = (LinearLayout) v.findViewById(R.id.linear_Window_Coefficient_Left );

        // Skylight cells, filled by SetupSkylights from Vars.CURRENT_SKYLIGHTS.
        txt_SKYLIGHTS_Have_Skylights = (TextView) v.findViewById(R.id.txt_SKYLIGHTS_Have_Skylights);
        txt_SKYLIGHTS_Skylight_Size = (TextView) v.findViewById(R.id.txt_SKYLIGHTS_Skylight_Size);
        txt_SKYLIGHTS_Specifications = (TextView) v.findViewById(R.id.txt_SKYLIGHTS_Specifications);
        txt_SKYLIGHTS_Skylight_Type = (TextView) v.findViewById(R.id.txt_SKYLIGHTS_Skylight_Type);
        txt_SKYLIGHTS_U_Factor = (TextView) v.findViewById(R.id.txt_SKYLIGHTS_U_Factor);
        txt_SKYLIGHTS_Coefficient = (TextView) v.findViewById(R.id.txt_SKYLIGHTS_Coefficient);

        linear_Skylight_Size = (LinearLayout) v.findViewById(R.id.linear_Skylight_Size);
        linear_Specifications = (LinearLayout) v.findViewById(R.id.linear_Specifications);
        linear_Skylight_Type = (LinearLayout) v.findViewById(R.id.linear_Skylight_Type);
        linear_Skylight_U_Factor = (LinearLayout) v.findViewById(R.id.linear_Skylight_U_Factor);
        linear_Skylight_Coefficient = (LinearLayout) v.findViewById(R.id.linear_Skylight_Coefficient);

        // First-system outer block and its year/efficiency rows.
        linear_HVAC_1 = (LinearLayout) v.findViewById(R.id.linear_HVAC_1);
        linear_HVAC_1_Heating_Year_Installed = (LinearLayout) v.findViewById(R.id.linear_HVAC_1_Heating_Year_Installed);
        linear_HVAC_1_Heating_Efficiency_Value = (LinearLayout) v.findViewById(R.id.linear_HVAC_1_Heating_Efficiency_Value);
        linear_HVAC_1_Cooling_Year_Installed = (LinearLayout) v.findViewById(R.id.linear_HVAC_1_Cooling_Year_Installed);
        linear_HVAC_1_Cooling_Efficiency_Value = (LinearLayout) v.findViewById(R.id.linear_HVAC_1_Cooling_Efficiency_Value);

        linear_HVAC_2 = (LinearLayout) v.findViewById(R.id.linear_HVAC_2);
        linear_HVAC_2_Heating_Year_Installed = (LinearLayout) v.findViewById(R.id.linear_HVAC_2_Heating_Year_Installed);
        linear_HVAC_2_Heating_Efficiency_Value = (LinearLayout) v.findViewById(R.id.linear_HVAC_2_Heating_Efficiency_Value);
        linear_HVAC_2_Cooling_Year_Installed = (LinearLayout) v.findViewById(R.id.linear_HVAC_2_Cooling_Year_Installed);
        linear_HVAC_2_Cooling_Efficiency_Value = (LinearLayout) v.findViewById(R.id.linear_HVAC_2_Cooling_Efficiency_Value);

        // First-system cells, written from Vars.CURRENT_SYSTEMS index 0.
        txt_HVAC_1 = (TextView) v.findViewById(R.id.txt_HVAC_1);
        txt_HVAC_1_Percent = (TextView) v.findViewById(R.id.txt_HVAC_1_Percent);
        txt_HVAC_1_Heating_System = (TextView) v.findViewById(R.id.txt_HVAC_1_Heating_System);
        txt_HVAC_1_Heating_Year_Installed = (TextView) v.findViewById(R.id.txt_HVAC_1_Heating_Year_Installed);
        txt_HVAC_1_Heating_Efficiency_Value = (TextView) v.findViewById(R.id.txt_HVAC_1_Heating_Efficiency_Value);
        txt_HVAC_1_Cooling_System = (TextView) v.findViewById(R.id.txt_HVAC_1_Cooling_System);
        txt_HVAC_1_Cooling_Year_Installed = (TextView) v.findViewById(R.id.txt_HVAC_1_Cooling_Year_Installed);
        txt_HVAC_1_Cooling_Efficiency_Value = (TextView) v.findViewById(R.id.txt_HVAC_1_Cooling_Efficiency_Value);
        txt_HVAC_1_Ducts_1 = (TextView) v.findViewById(R.id.txt_HVAC_1_Ducts_1);
        txt_HVAC_1_Duct_Location_1 = (TextView) v.findViewById(R.id.txt_HVAC_1_Duct_Location_1);
        txt_HVAC_1_Duct_Percentage_1 = (TextView) v.findViewById(R.id.txt_HVAC_1_Duct_Percentage_1);
        txt_HVAC_1_Duct_Insulated_1 = (TextView) v.findViewById(R.id.txt_HVAC_1_Duct_Insulated_1);
        txt_HVAC_1_Duct_Sealed_1 = (TextView) v.findViewById(R.id.txt_HVAC_1_Duct_Sealed_1);
        txt_HVAC_1_Ducts_2 = (TextView) v.findViewById(R.id.txt_HVAC_1_Ducts_2);
        txt_HVAC_1_Duct_Location_2 = (TextView) v.findViewById(R.id.txt_HVAC_1_Duct_Location_2);
        txt_HVAC_1_Duct_Percentage_2 = (TextView) v.findViewById(R.id.txt_HVAC_1_Duct_Percentage_2);
        txt_HVAC_1_Duct_Insulated_2 = (TextView) v.findViewById(R.id.txt_HVAC_1_Duct_Insulated_2);
        txt_HVAC_1_Duct_Sealed_2 = (TextView) v.findViewById(R.id.txt_HVAC_1_Duct_Sealed_2);
        txt_HVAC_1_Ducts_3 = (TextView) v.findViewById(R.id.txt_HVAC_1_Ducts_3);
        txt_HVAC_1_Duct_Location_3 = (TextView) v.findViewById(R.id.txt_HVAC_1_Duct_Location_3);
        txt_HVAC_1_Duct_Percentage_3 = (TextView) v.findViewById(R.id.txt_HVAC_1_Duct_Percentage_3);
        txt_HVAC_1_Duct_Insulated_3 = (TextView) v.findViewById(R.id.txt_HVAC_1_Duct_Insulated_3);
        txt_HVAC_1_Duct_Sealed_3 = (TextView) v.findViewById(R.id.txt_HVAC_1_Duct_Sealed_3);

        // Second-system cells, written from Vars.CURRENT_SYSTEMS index 1.
        txt_HVAC_2 = (TextView) v.findViewById(R.id.txt_HVAC_2);
        txt_HVAC_2_Percent = (TextView) v.findViewById(R.id.txt_HVAC_2_Percent);
        txt_HVAC_2_Heating_System = (TextView) v.findViewById(R.id.txt_HVAC_2_Heating_System);
        txt_HVAC_2_Heating_Year_Installed = (TextView) v.findViewById(R.id.txt_HVAC_2_Heating_Year_Installed);
        txt_HVAC_2_Heating_Efficiency_Value = (TextView) v.findViewById(R.id.txt_HVAC_2_Heating_Efficiency_Value);
        txt_HVAC_2_Cooling_System = (TextView) v.findViewById(R.id.txt_HVAC_2_Cooling_System);
        txt_HVAC_2_Cooling_Year_Installed = (TextView) v.findViewById(R.id.txt_HVAC_2_Cooling_Year_Installed);
        txt_HVAC_2_Cooling_Efficiency_Value = (TextView) v.findViewById(R.id.txt_HVAC_2_Cooling_Efficiency_Value);
        txt_HVAC_2_Ducts_1 = (TextView) v.findViewById(R.id.txt_HVAC_2_Ducts_1);
        txt_HVAC_2_Duct_Location_1 = (TextView) v.findViewById(R.id.txt_HVAC_2_Duct_Location_1);
        txt_HVAC_2_Duct_Percentage_1 = (TextView) v.findViewById(R.id.txt_HVAC_2_Duct_Percentage_1);
        txt_HVAC_2_Duct_Insulated_1 = (TextView) v.findViewById(R.id.txt_HVAC_2_Duct_Insulated_1);
        txt_HVAC_2_Duct_Sealed_1 = (TextView) v.findViewById(R.id.txt_HVAC_2_Duct_Sealed_1);
        txt_HVAC_2_Ducts_2 = (TextView) v.findViewById(R.id.txt_HVAC_2_Ducts_2);
        txt_HVAC_2_Duct_Location_2 = (TextView) v.findViewById(R.id.txt_HVAC_2_Duct_Location_2);
        txt_HVAC_2_Duct_Percentage_2 = (TextView) v.findViewById(R.id.txt_HVAC_2_Duct_Percentage_2);
        txt_HVAC_2_Duct_Insulated_2 = (TextView) v.findViewById(R.id.txt_HVAC_2_Duct_Insulated_2);
        txt_HVAC_2_Duct_Sealed_2 = (TextView) v.findViewById(R.id.txt_HVAC_2_Duct_Sealed_2);
        txt_HVAC_2_Ducts_3 = (TextView) v.findViewById(R.id.txt_HVAC_2_Ducts_3);
        txt_HVAC_2_Duct_Location_3 = (TextView) v.findViewById(R.id.txt_HVAC_2_Duct_Location_3);
        txt_HVAC_2_Duct_Percentage_3 = (TextView) v.findViewById(R.id.txt_HVAC_2_Duct_Percentage_3);
        txt_HVAC_2_Duct_Insulated_3 = (TextView) v.findViewById(R.id.txt_HVAC_2_Duct_Insulated_3);
        txt_HVAC_2_Duct_Sealed_3 = (TextView) v.findViewById(R.id.txt_HVAC_2_Duct_Sealed_3);

        // Hot-water cells, filled by SetupHotWater.
        txt_HEATER_Water_Heater_Type = (TextView) v.findViewById(R.id.txt_HEATER_Water_Heater_Type);
        txt_HEATER_Actual_Water_Heater_Energy = (TextView) v.findViewById(R.id.txt_HEATER_Actual_Water_Heater_Energy);
        txt_HEATER_Efficiency_Value = (TextView) v.findViewById(R.id.txt_HEATER_Efficiency_Value);
        txt_HEATER_Year_Installed = (TextView) v.findViewById(R.id.txt_HEATER_Year_Installed);
        txt_HEATER_EnergyStar = (TextView) v.findViewById(R.id.txt_HEATER_EnergyStar);

        linear_HEATER_Efficiency_Value = (LinearLayout) v.findViewById(R.id.linear_HEATER_Efficiency_Value);
        linear_HEATER_Year_Installed = (LinearLayout) v.findViewById(R.id.linear_HEATER_Year_Installed);
        linear_HEATER_EnergyStar = (LinearLayout) v.findViewById(R.id.linear_HEATER_EnergyStar);

        // Solar cells, filled by SetupSolar.
        txt_SOLAR_System_Present = (TextView) v.findViewById(R.id.txt_SOLAR_System_Present);
        txt_SOLAR_Capacity_Known = (TextView) v.findViewById(R.id.txt_SOLAR_Capacity_Known);
        txt_SOLAR_Panels = (TextView) v.findViewById(R.id.txt_SOLAR_Panels);
        txt_SOLAR_System_Capacity = (TextView) v.findViewById(R.id.txt_SOLAR_System_Capacity);
        txt_SOLAR_Year_Installed = (TextView) v.findViewById(R.id.txt_SOLAR_Year_Installed);
        txt_SOLAR_Direction_Panels_Face = (TextView) v.findViewById(R.id.txt_SOLAR_Direction_Panels_Face);

        linear_Solar_Capacity_Known = (LinearLayout) v.findViewById(R.id.linear_Solar_Capacity_Known);
        linear_Solar_Panels = (LinearLayout) v.findViewById(R.id.linear_Solar_Panels);
        linear_Solar_System_Capacity = (LinearLayout) v.findViewById(R.id.linear_Solar_System_Capacity);
        linear_Year_Installed = (LinearLayout) v.findViewById(R.id.linear_Year_Installed);

        linear_SOLAR_Direction_Face = (LinearLayout) v.findViewById(R.id.linear_SOLAR_Direction_Face);

        // Only these three buttons are looked up and given listeners; onClick also has a branch
        // for the R.id.btn_Save id.
        btn_Prev = (Button) v.findViewById(R.id.btn_Prev);
        btn_Save_Next = (Button) v.findViewById(R.id.btn_Save_Next);
        btn_Reload = (Button) v.findViewById(R.id.btn_Reload);

        btn_Reload.setOnClickListener(this);
        btn_Prev.setOnClickListener(this);
        btn_Save_Next.setOnClickListener(this);
        // The returned view becomes the fragment's root; the onResume that follows fills it
        // through CallAllFunction.
        return v;

    }

    /**
     * Refreshes the whole preview. The host activity's AccessFromLocalDb runs first, before any
     * section reads the shared Vars state. SetupWalls runs before SetupWindow because SetupWindow
     * reuses the townhouse-unit lists that SetupWalls rebuilds. The cast assumes the host activity
     * is an Inspection_Form; any other host would throw ClassCastException here.
     */
    public void CallAllFunction() {
         ((Inspection_Form) getActivity()).AccessFromLocalDb();
        // Sections are filled top to bottom. Each method handles its own missing data by hiding
        // its block, and each method's photo reload is wrapped in its own try/catch, so a photo
        // failure in one section does not stop the others.
        SetupAbout();
        SetupRoofAttic();
        SetupFoundation();
        SetupWalls();
        SetupWindow();
        SetupSkylights();
        SetupSystem();
        SetupHotWater();
        SetupSolar();
    }

    /**
     * Refreshes on every return to the fragment, not only the first, so the preview reflects
     * whatever the other pages stored in the meantime.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume(), when the view from onCreateView exists and every field used
        // by the Setup methods has been bound.
        CallAllFunction();
    }

    /*Fills the About section and its photos*/
    public void SetupAbout() {

        // A null CURRENT_ABOUT hides the whole section, but the photo grid below is still
        // reloaded.
        if (Vars.CURRENT_ABOUT != null) {
            linear_Data_ABOUT.setVisibility(View.VISIBLE);
            // Stored codes such as assessment type, stories, interior floor and direction go
            // through DBAdapter name lookups, while dates, ids, comments and plain numbers are
            // shown as stored.
            String aboutAssessmentType = db.Get_ABOUT_Assessment_Type_Name(Vars.CURRENT_ABOUT.getAssessment_type());
            String aboutDate = Vars.CURRENT_ABOUT.getAssessment_date();
            String aboutID = Vars.CURRENT_ABOUT.getExternal_building_id();
            String aboutComments = Vars.CURRENT_ABOUT.getComments();
            int aboutYear = Vars.CURRENT_ABOUT.getYear_built();
            int aboutBedroom = Vars.CURRENT_ABOUT.getNumber_bedrooms();
            // The int counts are turned into strings with + "" because the lookups take String
            // codes; for example 2 becomes "2" before the lookup.
            String aboutGround = db.Get_ABOUT_Stories_Name(Vars.CURRENT_ABOUT.getNum_floor_above_grade() + "");
            String aboutArea = db.Get_ABOUT_Interior_Floor_Name(Vars.CURRENT_ABOUT.getFloor_to_ceiling_height() + "");
            int conditionedFloor = Vars.CURRENT_ABOUT.getConditioned_floor_area();
            String aboutDirection = db.Get_ABOUT_Direction_Faced_Name(Vars.CURRENT_ABOUT.getOrientation());
            String aboutBlower;
            // Only the value 1 means Yes; 0 or any other number shows "No" and selects the No row
            // below.
            if (Vars.CURRENT_ABOUT.getBlower_door_test() == 1) {
                aboutBlower = "Yes";
            } else {
                aboutBlower = "No";
            }
            // Shown as a plain number; a zero leakage value shows as "0".
            int aboutAir = Vars.CURRENT_ABOUT.getEnvelope_leakage();
            String aboutAirSealed;
            if (Vars.CURRENT_ABOUT.getAir_sealing_present() == 1) {
                aboutAirSealed = "Yes";
            } else {
                aboutAirSealed = "No";
            }

            // Concatenating with "" makes a null value appear as the text "null" rather than
            // throwing.
            txt_ABOUT_Assessment_Type.setText(aboutAssessmentType + "");
            txt_ABOUT_Assessment_Date.setText(aboutDate + "");
            txt_ABOUT_External_Building_Id.setText(aboutID + "");
            txt_ABOUT_Comments.setText(aboutComments + "");
            txt_ABOUT_Year_Built.setText(aboutYear + "");
            txt_ABOUT_Bedrooms.setText(aboutBedroom + "");
            txt_ABOUT_Ground_Level.setText(aboutGround + "");
            txt_ABOUT_Interior.setText(aboutArea + "");
            txt_ABOUT_Conditioned.setText(conditionedFloor + "");
            txt_ABOUT_Direction.setText(aboutDirection + "");
            txt_ABOUT_Blower_Door.setText(aboutBlower + "");
            txt_ABOUT_Air_Leakage.setText(aboutAir + "");
            txt_ABOUT_Air_Sealed.setText(aboutAirSealed + "");

            // Compares against the "Yes"/"No" text chosen above, so this follows the same test as
            // getBlower_door_test() == 1.
            if (aboutBlower.equalsIgnoreCase("Yes")) {
                linear_ABOUT_Blower_Door_No.setVisibility(View.GONE);
                linear_ABOUT_Blower_Door_Yes.setVisibility(View.VISIBLE);
            } else {
                linear_ABOUT_Blower_Door_No.setVisibility(View.VISIBLE);
                linear_ABOUT_Blower_Door_Yes.setVisibility(View.GONE);
            }
        } else {
            linear_Data_ABOUT.setVisibility(View.GONE);
        }

        // Clearing first empties the list that the current adapter still wraps. The field is then
        // pointed at the list returned by Access_Photos, and a new adapter is set. If
        // Access_Photos throws, the grid keeps the old adapter over the cleared list and shows no
        // photos.
        img_ABOUT_List.clear();
        try {
            // Section key "1" picks the About photos of the inspection whose id is in
            // Vars.Current_This_Insp_GUID; the other sections use "2" to "9".
            img_ABOUT_List = db.Access_Photos(Vars.Current_This_Insp_GUID, "1");
            img_ABOUT_Adapter = new Adapter_Prev_Image(img_ABOUT_List);
            recycler_ABOUT_Images.setAdapter(img_ABOUT_Adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*Fills the roof/attic section and its photos*/
    public void SetupRoofAttic() {
        // Entries beyond the second are ignored; at most two roofs are shown.
        if (Vars.CURRENT_ROOF != null && Vars.CURRENT_ROOF.size() != 0) {
            linear_Data_ROOF.setVisibility(View.VISIBLE);
            // roof_pos holds the number of roofs, not an index: 1 fills roof 1 only, and 2 or more
            // fills both.
            int roof_pos = Vars.CURRENT_ROOF.size();

            if (roof_pos > 0) {
                // All values for roof 1 come from index 0. Codes go through DBAdapter name
                // lookups, while the area, absorptance, ceiling area and knee-wall area are shown
                // as stored.
                String roofname1 = Vars.CURRENT_ROOF.get(0).getRoof_name();
                String floorarea1 = Vars.CURRENT_ROOF.get(0).getRoof_area() + "";
                String contactypes1 = db.Get_ROOF_Construction_Name(Vars.CURRENT_ROOF.get(0).getConstruction());
                String exteriorFinish1 = db.Get_ROOF_Exterior_Finish_Name(Vars.CURRENT_ROOF.get(0).getExteriorFinish());
                String insulationlevel1 = db.Get_ROOF_Insulation_Level_Name(Vars.CURRENT_ROOF.get(0).getInsulationLevel());
                String roofColor1 = db.Get_ROOF_Roof_Color_Name(Vars.CURRENT_ROOF.get(0).getRoof_color());
                String roofsurface1 = Vars.CURRENT_ROOF.get(0).getRoof_absorptance() + "";

                String atticypes = db.Get_ROOF_Attic_Or_Ceiling_Type_Name(Vars.CURRENT_ROOF.get(0).getRoof_type());
                String insulatiobw = db.Get_ROOF_Attic_Floor_Insulation_Name(Vars.CURRENT_ROOF.get(0).getCeiling_assembly_code());
                String ceilingarea = Vars.CURRENT_ROOF.get(0).getCeiling_area() ;
                String insulating = db.Get_ROOF_Attic_Knee_Wall_Insulation_Name(Vars.CURRENT_ROOF.get(0).getKnee_wall_assembly_code());


                // The cool-colour row depends on the looked-up display name, not on the stored
                // code, so it keys on the exact text "Cool Color", ignoring case.
                if (roofColor1.equalsIgnoreCase("Cool Color")) {
                    linear_ROOF_1_Exterior_Surface_Cool_Color.setVisibility(View.VISIBLE);
                } else {
                    linear_ROOF_1_Exterior_Surface_Cool_Color.setVisibility(View.GONE);
                }
                txt_ROOF_1_Name.setText(roofname1 + "");
                txt_ROOF_1_Floor_Area.setText(floorarea1 + "");
                // Construction, exterior finish and insulation level are shown as one cell joined
                // by "/", for example names A, B and C give "A/B/C".
                txt_ROOF_1_Construction.setText(contactypes1 + "/" + exteriorFinish1 + "/" + insulationlevel1);
                txt_ROOF_1_Exterior_Surface.setText(roofColor1 + "");
                txt_ROOF_1_Absorptance.setText(roofsurface1 + "");
                txt_ROOF_1_Ceiling_Type.setText(atticypes + "");

                // The knee-wall answer is a string with three cases. "true" shows Yes with the
                // stored area and insulation name. A Java null or the text "null" shows Yes with
                // empty area and insulation. Any other text shows No and hides the knee-wall
                // block.
                if (Vars.CURRENT_ROOF.get(0).getZone_knee_wall() != null) {
                    if (!Vars.CURRENT_ROOF.get(0).getZone_knee_wall().equals("null")) {
                        if (Vars.CURRENT_ROOF.get(0).getZone_knee_wall().equals("true")) {
                            linear_Knee_Wall_1.setVisibility(View.VISIBLE);

                            txt_Knee_Wall_Does_1.setText("Yes");
                            txt_Knee_Wall_Area_1.setText(Vars.CURRENT_ROOF.get(0).getKnee_wall_area());
                            txt_Knee_Wall_Insulation_1.setText(insulating);
                        } else {
                            txt_Knee_Wall_Does_1.setText("No");
                            linear_Knee_Wall_1.setVisibility(View.GONE);
                        }
                    } else {
                        txt_Knee_Wall_Does_1.setText("Yes");
                        linear_Knee_Wall_1.setVisibility(View.VISIBLE);

                        txt_Knee_Wall_Area_1.setText("");
                        txt_Knee_Wall_Insulation_1.setText("");
                    }
                } else {
                    txt_Knee_Wall_Does_1.setText("Yes");
                    linear_Knee_Wall_1.setVisibility(View.VISIBLE);
                    txt_Knee_Wall_Area_1.setText("");
                    txt_Knee_Wall_Insulation_1.setText("");
                }



                // A cathedral ceiling reuses the floor-insulation cell to show the ceiling area,
                // relabels it through txt_ceiling_area, and hides the attic and knee-wall rows,
                // overriding what the knee-wall block above just set.
                if (atticypes.equalsIgnoreCase("Cathedral Ceiling")) {
                    txt_ceiling_area.setText("Cathedral ceiling area");
                    txt_ROOF_1_Floor_Insulation.setText(ceilingarea);
                    linear_Attic_Area_1.setVisibility(View.GONE);
                    linear_Knee_Wall_Insulation_1.setVisibility(View.GONE);
                    linear_Knee_Wall_Does_1.setVisibility(View.GONE);
                    linear_Knee_Wall_1.setVisibility(View.GONE);
                } else {
                    // For an attic, the floor-insulation name is shown. When zone_knee_wall is a
                    // Java null, the inner test is skipped, so the knee-wall insulation and "does"
                    // rows keep the visibility they had before this call.
                    txt_ROOF_1_Floor_Insulation.setText(insulatiobw + "");
                    linear_Attic_Area_1.setVisibility(View.VISIBLE);
                    if (Vars.CURRENT_ROOF.get(0).getZone_knee_wall() != null) {
                        if (!Vars.CURRENT_ROOF.get(0).getZone_knee_wall().equals("null")) {
                            if (Vars.CURRENT_ROOF.get(0).getZone_knee_wall().equals("true")) {
                                linear_Knee_Wall_Insulation_1.setVisibility(View.VISIBLE);
                                linear_Knee_Wall_Does_1.setVisibility(View.VISIBLE);
                                linear_Knee_Wall_1.setVisibility(View.VISIBLE);
                            } else {
                                linear_Knee_Wall_Insulation_1.setVisibility(View.GONE);
                                linear_Knee_Wall_Does_1.setVisibility(View.GONE);
                                linear_Knee_Wall_1.setVisibility(View.GONE);
                            }
                        } else {
                            linear_Knee_Wall_Insulation_1.setVisibility(View.VISIBLE);
                            linear_Knee_Wall_Does_1.setVisibility(View.VISIBLE);
                            linear_Knee_Wall_1.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }



            // Second roof, from index 1, following the same rules as the first. The only
            // difference is that the cool-colour row is decided after the texts are written.
            if (roof_pos > 1) {
                String roofname2 = Vars.CURRENT_ROOF.get(1).getRoof_name();
                String floorarea2 = Vars.CURRENT_ROOF.get(1).getRoof_area() + "";
                String contactypes2 = db.Get_ROOF_Construction_Name(Vars.CURRENT_ROOF.get(1).getConstruction());

                String exteriorFinish2 = db.Get_ROOF_Exterior_Finish_Name(Vars.CURRENT_ROOF.get(1).getExteriorFinish());
                String insulationlevel2 = db.Get_ROOF_Insulation_Level_Name(Vars.CURRENT_ROOF.get(1).getInsulationLevel());

                String roofColor2 = db.Get_ROOF_Roof_Color_Name(Vars.CURRENT_ROOF.get(1).getRoof_color());
                String roofsurface2 = Vars.CURRENT_ROOF.get(1).getRoof_absorptance() + "";

                String atticypes = db.Get_ROOF_Attic_Or_Ceiling_Type_Name(Vars.CURRENT_ROOF.get(1).getRoof_type());

                String insulatiobw2 = db.Get_ROOF_Attic_Floor_Insulation_Name(Vars.CURRENT_ROOF.get(1).getCeiling_assembly_code());
                String ceilingarea2 = Vars.CURRENT_ROOF.get(1).getCeiling_area();
                String insulating2 = db.Get_ROOF_Attic_Knee_Wall_Insulation_Name(Vars.CURRENT_ROOF.get(1).getKnee_wall_assembly_code());

                txt_ROOF_2_Name.setText(roofname2 + "");
                txt_ROOF_2_Floor_Area.setText(floorarea2 + "");
                // Same "/" join as roof 1, for example "A/B/C".
                txt_ROOF_2_Construction.setText(contactypes2 + "/" + exteriorFinish2 + "/" + insulationlevel2);
                txt_ROOF_2_Exterior_Surface.setText(roofColor2 + "");
                txt_ROOF_2_Absorptance.setText(roofsurface2 + "");
                txt_ROOF_2_Ceiling_Type.setText(atticypes + "");

                if (roofColor2.equalsIgnoreCase("Cool Color")) {
                    linear_ROOF_2_Exterior_Surface_Cool_Color.setVisibility(View.VISIBLE);
                } else {
                    linear_ROOF_2_Exterior_Surface_Cool_Color.setVisibility(View.GONE);
                }
                // Same three-way knee-wall rule as roof 1: "true", null or "null" show Yes, and
                // any other text shows No and hides the block.
                if (Vars.CURRENT_ROOF.get(1).getZone_knee_wall() != null) {
                    if (!Vars.CURRENT_ROOF.get(1).getZone_knee_wall().equals("null")) {
                        if (Vars.CURRENT_ROOF.get(1).getZone_knee_wall().equals("true")) {
                            linear_Knee_Wall_2.setVisibility(View.VISIBLE);

                            txt_Knee_Wall_Does_2.setText("Yes");
                            txt_Knee_Wall_Area_2.setText(Vars.CURRENT_ROOF.get(1).getKnee_wall_area());
                            txt_Knee_Wall_Insulation_2.setText(insulating2);
                        } else {
                            txt_Knee_Wall_Does_2.setText("No");
                            linear_Knee_Wall_2.setVisibility(View.GONE);
                        }
                    } else {
                        txt_Knee_Wall_Does_2.setText("Yes");
                        linear_Knee_Wall_2.setVisibility(View.VISIBLE);

                        txt_Knee_Wall_Area_2.setText("");
                        txt_Knee_Wall_Insulation_2.setText("");
                    }
                } else {
                    txt_Knee_Wall_Does_2.setText("Yes");
                    linear_Knee_Wall_2.setVisibility(View.VISIBLE);
                    txt_Knee_Wall_Area_2.setText("");
                    txt_Knee_Wall_Insulation_2.setText("");
                }


                // Cathedral ceiling for roof 2: the ceiling area goes into the floor-insulation
                // cell and all attic and knee-wall rows are hidden.
                if (atticypes.equalsIgnoreCase("Cathedral Ceiling")) {
                    txt_ceiling_2_area.setText("Cathedral ceiling area");
                    txt_ROOF_2_Floor_Insulation.setText(ceilingarea2 + "");
                    linear_Attic_Area_2.setVisibility(View.GONE);
                    linear_Knee_Wall_Insulation_2.setVisibility(View.GONE);
                    linear_Knee_Wall_Does_2.setVisibility(View.GONE);
                    linear_Knee_Wall_2.setVisibility(View.GONE);
                } else {
                    txt_ROOF_2_Floor_Insulation.setText(insulatiobw2 + "");
                    linear_Attic_Area_2.setVisibility(View.VISIBLE);
                    if (Vars.CURRENT_ROOF.get(1).getZone_knee_wall() != null) {
                        if (!Vars.CURRENT_ROOF.get(1).getZone_knee_wall().equals("null")) {
                            if (Vars.CURRENT_ROOF.get(1).getZone_knee_wall().equals("true")) {
                                linear_Knee_Wall_Insulation_2.setVisibility(View.VISIBLE);
                                linear_Knee_Wall_Does_2.setVisibility(View.VISIBLE);
                                linear_Knee_Wall_2.setVisibility(View.VISIBLE);
                            } else {
                                linear_Knee_Wall_Insulation_2.setVisibility(View.GONE);
                                linear_Knee_Wall_Does_2.setVisibility(View.GONE);
                                linear_Knee_Wall_2.setVisibility(View.GONE);
                            }
                        } else {
                            linear_Knee_Wall_Insulation_2.setVisibility(View.VISIBLE);
                            linear_Knee_Wall_Does_2.setVisibility(View.VISIBLE);
                            linear_Knee_Wall_2.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }


            // Outer roof blocks are set last, from the count: with one roof, roof 2's block is
            // hidden even though its cells keep any text from an earlier call.
            if (roof_pos > 0) {
                linear_Roof_1.setVisibility(View.VISIBLE);
            } else {
                linear_Roof_1.setVisibility(View.GONE);
            }
            if (roof_pos > 1) {
                linear_Roof_2.setVisibility(View.VISIBLE);
            } else {
                linear_Roof_2.setVisibility(View.GONE);
            }

        } else {
            linear_Data_ROOF.setVisibility(View.GONE);
        }

        // Section key "2" reloads the roof photos, whether or not roof data exists.
        img_ROOF_List.clear();
        try {
            img_ROOF_List = db.Access_Photos(Vars.Current_This_Insp_GUID, "2");
            img_ROOF_Adapter = new Adapter_Prev_Image(img_ROOF_List);
            recycler_ROOF_Images.setAdapter(img_ROOF_Adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Fills the foundation/floor section and its photos*/
    public void SetupFoundation() {
        // Foundation entries beyond the second are ignored, as with the roofs.
        if (Vars.CURRENT_FLOOR != null && Vars.CURRENT_FLOOR.size() != 0) {
            linear_Data_FLOOR.setVisibility(View.VISIBLE);
            int floorposition = Vars.CURRENT_FLOOR.size();
            if (floorposition > 0) {
                String floorname1 = Vars.CURRENT_FLOOR.get(0).getFloor_name();
                String floorarea1 = Vars.CURRENT_FLOOR.get(0).getFloor_area();
                // The foundation type, wall insulation level and floor insulation codes go through
                // DBAdapter lookups; the name and area are shown as stored.
                String floortype1 = db.Get_FOUNDATION_Foundation_Type_Name(Vars.CURRENT_FLOOR.get(0).getFoundation_type());
                String floorins1 = db.Get_FOUNDATION_Foundation_Walls_Insulation_Name(Vars.CURRENT_FLOOR.get(0).getFoundation_insulation_level());

                String framerins1 = db.Get_FOUNDATION_Floor_Insulation_Name(Vars.CURRENT_FLOOR.get(0).getFloor_assembly_code());
                // Matches the looked-up display name; a slab foundation hides the Type_Slab row
                // and every other type shows it.
                if (floortype1.equalsIgnoreCase("Slab-on-grade foundation")) {
                    linear_FOUNDATION_1_Type_Slab.setVisibility(View.GONE);
                } else {
                    linear_FOUNDATION_1_Type_Slab.setVisibility(View.VISIBLE);
                }
                txt_FOUNDATION_1_Name.setText(floorname1 + "");
                txt_FOUNDATION_1_Floor_Area.setText(floorarea1 + "");
                txt_FOUNDATION_1_Type.setText(floortype1 + "");
                txt_FOUNDATION_1_Insulation.setText(framerins1 + "");
                txt_FOUNDATION_1_Insulation_Level.setText(floorins1 + "");
            }

            // Second foundation from index 1, under the same slab rule.
            if (floorposition > 1) {
                String floorname2 = Vars.CURRENT_FLOOR.get(1).getFloor_name();
                String floorarea2 = Vars.CURRENT_FLOOR.get(1).getFloor_area();
                String floortype2 = db.Get_FOUNDATION_Foundation_Type_Name(Vars.CURRENT_FLOOR.get(1).getFoundation_type());
                String floorins2 = db.Get_FOUNDATION_Foundation_Walls_Insulation_Name(Vars.CURRENT_FLOOR.get(1).getFoundation_insulation_level());
                String framerins2 = db.Get_FOUNDATION_Floor_Insulation_Name(Vars.CURRENT_FLOOR.get(1).getFloor_assembly_code());

                if (floortype2.equalsIgnoreCase("Slab-on-grade foundation")) {
                    linear_FOUNDATION_2_Type_Slab.setVisibility(View.GONE);
                } else {
                    linear_FOUNDATION_2_Type_Slab.setVisibility(View.VISIBLE);
                }
                txt_FOUNDATION_2_Name.setText(floorname2 + "");
                txt_FOUNDATION_2_Floor_Area.setText(floorarea2 + "");
                txt_FOUNDATION_2_Type.setText(floortype2 + "");
                txt_FOUNDATION_2_Insulation.setText(framerins2 + "");
                txt_FOUNDATION_2_Insulation_Level.setText(floorins2 + "");
            }


            // Outer foundation blocks follow the count: 1 entry shows only the first, and 2 or
            // more show both.
            if (floorposition > 0) {
                linear_Foundation_1.setVisibility(View.VISIBLE);
            } else {
                linear_Foundation_1.setVisibility(View.GONE);
            }
            if (floorposition > 1) {
                linear_Foundation_2.setVisibility(View.VISIBLE);
            } else {
                linear_Foundation_2.setVisibility(View.GONE);
            }

        } else {
            linear_Data_FLOOR.setVisibility(View.GONE);
        }


        // Section key "3" reloads the foundation photos.
        img_FOUNDATION_List.clear();
        try {

            img_FOUNDATION_List = db.Access_Photos(Vars.Current_This_Insp_GUID, "3");
            img_FOUNDATION_Adapter = new Adapter_Prev_Image(img_FOUNDATION_List);
            recycler_FOUNDATION_Images.setAdapter(img_FOUNDATION_Adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*Fills the walls section and its photos*/
    public void SetupWalls() {
        // Walls need both CURRENT_ABOUT, which gives the shape and townhouse unit, and at least
        // one wall entry; otherwise the whole section is hidden.
        if (Vars.CURRENT_ABOUT != null && Vars.CURRENT_WALLS != null && Vars.CURRENT_WALLS.size() > 0) {
            linear_Data_WALLS.setVisibility(View.VISIBLE);
            // Rebuilds the shared parallel id/name lists on every call. Clearing first keeps
            // repeated calls from appending duplicates. Index 0 is the "-Select-" placeholder with
            // an empty id, and indexes 1 to 3 pair ids with "Middle", "Right" and "Left".
            // SetupWindow later looks ids up in the same lists.
            Vars.WALLS_Position_Of_Townhouse_Unit_Id.clear();
            Vars.WALLS_Position_Of_Townhouse_Unit_Name.clear();
            Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("");
            Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("-Select-");
            Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("back_front");
            Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("Middle");
            Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("back_right_front");
            Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("Right");
            Vars.WALLS_Position_Of_Townhouse_Unit_Id.add("back_front_left");
            Vars.WALLS_Position_Of_Townhouse_Unit_Name.add("Left");

            // The townhouse answer comes from the first wall entry only. When it is the text
            // "null", it is derived from the About shape: "town_house" gives Yes and any other
            // shape gives No.
            String walltownhouse = Vars.CURRENT_WALLS.get(0).getDuplex();
            boolean isDuplexNull = walltownhouse.equals("null");
            if (isDuplexNull) {
                if (Vars.CURRENT_ABOUT.getShape().equalsIgnoreCase("town_house")) {
                    walltownhouse = "Yes";
                } else {
                    walltownhouse = "No";
                }
            }

            String walltownhouseunit = Vars.CURRENT_ABOUT.getTown_house_walls();
            // indexOf returns -1 when the stored unit id is not one of the four ids added above,
            // and the unit then falls back to the "-Select-" placeholder; a null id becomes the
            // text "null" through the + "" and also misses.
            int posofunit = Vars.WALLS_Position_Of_Townhouse_Unit_Id.indexOf(walltownhouseunit + "");
            if (posofunit < 0) posofunit = 0;
            String wallunitname = Vars.WALLS_Position_Of_Townhouse_Unit_Name.get(posofunit);
            String wallconstuctionsameon4side;
            // Only "1" means Yes. Any other stored value means No. A missing CURRENT_OPTION or the
            // text "null" gives an empty answer, which later leaves the side rows to the townhouse
            // rules.
            if (Vars.CURRENT_OPTION != null && !Vars.CURRENT_OPTION.getWall_construction_same().equals("null")) {
                if (Vars.CURRENT_OPTION.getWall_construction_same().equalsIgnoreCase("1")) {
                    wallconstuctionsameon4side = "Yes";
                } else {
                    wallconstuctionsameon4side = "No";
                }
            } else {
                wallconstuctionsameon4side = "";
            }
            String wallLeft = "", wallFront = "", wallBack = "", wallRight = "";
            // Walls are matched to sides by name, ignoring case. If two entries share a side, the
            // later one wins. Each side's text joins construction, finish and an "R-" prefixed
            // insulation level; for example, an insulation level of "13" gives
            // "construction/finish/R-13".
            for (int j = 0; j < Vars.CURRENT_WALLS.size(); j++) {
                if (Vars.CURRENT_WALLS.get(j).getSide().equalsIgnoreCase("left")) {
                    String contruction = db.Get_WALL_Construction_Name(Vars.CURRENT_WALLS.get(j).getConstruction());
                    String exterioFinish = db.Get_WALL_Exterior_Finish_Name(Vars.CURRENT_WALLS.get(j).getExteriorFinish());
                    String insulationlebel = Vars.CURRENT_WALLS.get(j).getInsulationLevel();
                    wallLeft = contruction + "/" + exterioFinish + "/R-" + insulationlebel;
                }
                if (Vars.CURRENT_WALLS.get(j).getSide().equalsIgnoreCase("front")) {
                    String contruction = db.Get_WALL_Construction_Name(Vars.CURRENT_WALLS.get(j).getConstruction());
                    String exterioFinish = db.Get_WALL_Exterior_Finish_Name(Vars.CURRENT_WALLS.get(j).getExteriorFinish());
                    String insulationlebel = Vars.CURRENT_WALLS.get(j).getInsulationLevel();
                    wallFront = contruction + "/" + exterioFinish + "/R-" + insulationlebel;
                }
                if (Vars.CURRENT_WALLS.get(j).getSide().equalsIgnoreCase("back")) {
                    String contruction = db.Get_WALL_Construction_Name(Vars.CURRENT_WALLS.get(j).getConstruction());
                    String exterioFinish = db.Get_WALL_Exterior_Finish_Name(Vars.CURRENT_WALLS.get(j).getExteriorFinish());
                    String insulationlebel = Vars.CURRENT_WALLS.get(j).getInsulationLevel();
                    wallBack = contruction + "/" + exterioFinish + "/R-" + insulationlebel;
                }
                if (Vars.CURRENT_WALLS.get(j).getSide().equalsIgnoreCase("right")) {
                    String contruction = db.Get_WALL_Construction_Name(Vars.CURRENT_WALLS.get(j).getConstruction());
                    String exterioFinish = db.Get_WALL_Exterior_Finish_Name(Vars.CURRENT_WALLS.get(j).getExteriorFinish());
                    String insulationlebel = Vars.CURRENT_WALLS.get(j).getInsulationLevel();
                    wallRight = contruction + "/" + exterioFinish + "/R-" + insulationlebel;
                }
            }
            txt_WALLS_Townhouse.setText(walltownhouse + "");
            txt_WALLS_Townhouse_Unit.setText(wallunitname + "");
            txt_WALLS_Construction_All_Side.setText(wallconstuctionsameon4side + "");

            // The single all-sides cell shows the front wall's text, so with the same construction
            // everywhere the front entry stands for all four walls.
            txt_WALLS_Construction.setText(wallFront + "");
            txt_WALLS_Construction_Front.setText(wallFront + "");
            txt_WALLS_Construction_Back.setText(wallBack + "");
            txt_WALLS_Construction_Right.setText(wallRight + "");
            txt_WALLS_Construction_Left.setText(wallLeft + "");

            // The unit row appears only for townhouses; for any other building the unit name is
            // still written but kept out of sight.
            if (walltownhouse.equalsIgnoreCase("Yes")) {
                linear_Townhouse_Unit.setVisibility(View.VISIBLE);
            } else {
                linear_Townhouse_Unit.setVisibility(View.GONE);
            }

            // Same construction on all sides shows only the single combined row. Otherwise, for a
            // townhouse, the unit position decides which side rows appear. When neither case
            // holds, nothing here changes the rows' visibility.
            if (wallconstuctionsameon4side.equalsIgnoreCase("Yes")) {
                linear_Wall_Construction_Front.setVisibility(View.GONE);
                linear_Wall_Construction_Back.setVisibility(View.GONE);
                linear_Wall_Construction_Right.setVisibility(View.GONE);
                linear_Wall_Construction_Left.setVisibility(View.GONE);
                linear_Wall_Construction.setVisibility(View.VISIBLE);
            } else if (walltownhouse.equalsIgnoreCase("Yes")) {
                if (wallunitname.equalsIgnoreCase("-Select-")) {
                    linear_Wall_Construction_Front.setVisibility(View.GONE);
                    linear_Wall_Construction_Back.setVisibility(View.GONE);
                    linear_Wall_Construction_Right.setVisibility(View.GONE);
                    linear_Wall_Construction_Left.setVisibility(View.GONE);
                    linear_Wall_Construction.setVisibility(View.GONE);
                } else if (wallunitname.equalsIgnoreCase("Middle")) {
                    linear_Wall_Construction_Front.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_Back.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_Right.setVisibility(View.GONE);
                    linear_Wall_Construction_Left.setVisibility(View.GONE);
                    linear_Wall_Construction.setVisibility(View.GONE);
                } else if (wallunitname.equalsIgnoreCase("Right")) {
                    linear_Wall_Construction_Front.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_Back.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_Right.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_Left.setVisibility(View.GONE);
                    linear_Wall_Construction.setVisibility(View.GONE);
                } else if (wallunitname.equalsIgnoreCase("Left")) {
                    linear_Wall_Construction_Front.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_Back.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_Right.setVisibility(View.GONE);
                    linear_Wall_Construction_Left.setVisibility(View.VISIBLE);
                    linear_Wall_Construction.setVisibility(View.GONE);
                }

            }
        } else {
            linear_Data_WALLS.setVisibility(View.GONE);
        }
        // Section key "4" reloads the wall photos.
        img_WALLS_List.clear();
        try {

            img_WALLS_List = db.Access_Photos(Vars.Current_This_Insp_GUID, "4");
            img_WALLS_Adapter = new Adapter_Prev_Image(img_WALLS_List);
            recycler_WALLS_Images.setAdapter(img_WALLS_Adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the windows section from every entry of Vars.CURRENT_WINDOWS, one per side, and hides
     * left or right blocks by the townhouse unit read from the lists SetupWalls builds. For each
     * side, the custom-specification answer picks between the type row and the
     * U-factor/coefficient rows.
     */
    public void SetupWindow() {
        if (Vars.CURRENT_WINDOWS != null && Vars.CURRENT_WINDOWS.size() > 0) {
            linear_Data_WINDOWS.setVisibility(View.VISIBLE);
            String windowsameside;
            // Unlike the walls, this does not test for the text "null": any value other than "1",
            // including "null", becomes No, and only a missing CURRENT_OPTION gives an empty
            // answer.
            if (Vars.CURRENT_OPTION != null) {
                if (Vars.CURRENT_OPTION.getWindow_construction_same().equalsIgnoreCase("1")) {
                    windowsameside = "Yes";
                } else {
                    windowsameside = "No";
                }
            } else
                windowsameside = "";

            String windowFront = "", windowBack = "", windowRight = "", windowLeft = "";
            String windowSpecificationsFront = "", windowSpecificationsBack = "", windowSpecificationsRight = "", windowSpecificationsLeft = "";
            String windowAreaFront = "", windowAreaBack = "", windowAreaRight = "", windowAreaLeft = "";
            String windowU_Factor_Front = "", windowU_Factor_Back = "", windowU_Factor_Right = "", windowU_Factor_Left = "";
            String Solar_Heat_Coefficient_Front = "", Solar_Heat_Coefficient_Back = "", Solar_Heat_Coefficient_Right = "", Solar_Heat_Coefficient_Left = "";

            // Each entry is sorted by its side name, ignoring case. A later entry for the same
            // side overwrites the earlier one, and a side with no entry keeps its empty-string
            // defaults.
            for (int j = 0; j < Vars.CURRENT_WINDOWS.size(); j++) {
                String side = Vars.CURRENT_WINDOWS.get(j).getSide();
                if (side.equalsIgnoreCase("front")) {
                    String wallarea = Vars.CURRENT_WINDOWS.get(j).getWindow_area();
                    windowAreaFront = wallarea;
                    String windowsame = Vars.CURRENT_WINDOWS.get(j).getWindow_method();
                    // Method "custom" becomes Yes, meaning the U-factor and SHGC values were
                    // given; any other method becomes No, and the type made of panes, frame and
                    // glazing names is shown instead.
                    if (windowsame.equalsIgnoreCase("custom")) {
                        windowsame = "Yes";
                    } else {
                        windowsame = "No";
                    }
                    windowSpecificationsFront = windowsame;
                    String contruction = db.Get_WINDOWS_Panes_Name(Vars.CURRENT_WINDOWS.get(j).getPanes());
                    String exterioFinish = db.Get_WINDOWS_Frame_Material_Name(Vars.CURRENT_WINDOWS.get(j).getFramematerial());
                    String insulationlebel = db.Get_WINDOWS_Glazing_Type_Name(Vars.CURRENT_WINDOWS.get(j).getGlazingtype());
                    // Window type joins the looked-up panes, frame material and glazing names with
                    // "/", for example "A/B/C".
                    windowFront = contruction + "/" + exterioFinish + "/" + insulationlebel;

                    windowU_Factor_Front = Vars.CURRENT_WINDOWS.get(j).getWindow_u_value();
                    Solar_Heat_Coefficient_Front = Vars.CURRENT_WINDOWS.get(j).getWindow_shgc();

                }

                if (side.equalsIgnoreCase("back")) {
                    windowAreaBack = Vars.CURRENT_WINDOWS.get(j).getWindow_area();
                    String windowsame = Vars.CURRENT_WINDOWS.get(j).getWindow_method();
                    if (windowsame.equalsIgnoreCase("custom")) {
                        windowsame = "Yes";
                    } else {
                        windowsame = "No";
                    }
                    windowSpecificationsBack = windowsame;
                    String contruction = db.Get_WINDOWS_Panes_Name(Vars.CURRENT_WINDOWS.get(j).getPanes());
                    String exterioFinish = db.Get_WINDOWS_Frame_Material_Name(Vars.CURRENT_WINDOWS.get(j).getFramematerial());
                    String insulationlebel = db.Get_WINDOWS_Glazing_Type_Name(Vars.CURRENT_WINDOWS.get(j).getGlazingtype());
                    windowBack = contruction + "/" + exterioFinish + "/" + insulationlebel;

                    windowU_Factor_Back = Vars.CURRENT_WINDOWS.get(j).getWindow_u_value();
                    Solar_Heat_Coefficient_Back = Vars.CURRENT_WINDOWS.get(j).getWindow_shgc();


                }
                if (side.equalsIgnoreCase("left")) {
                    windowAreaLeft = Vars.CURRENT_WINDOWS.get(j).getWindow_area();
                    String windowsame = Vars.CURRENT_WINDOWS.get(j).getWindow_method();
                    if (windowsame.equalsIgnoreCase("custom")) {
                        windowsame = "Yes";
                    } else {
                        windowsame = "No";
                    }
                    windowSpecificationsLeft = windowsame;
                    String contruction = db.Get_WINDOWS_Panes_Name(Vars.CURRENT_WINDOWS.get(j).getPanes());
                    String exterioFinish = db.Get_WINDOWS_Frame_Material_Name(Vars.CURRENT_WINDOWS.get(j).getFramematerial());
                    String insulationlebel = db.Get_WINDOWS_Glazing_Type_Name(Vars.CURRENT_WINDOWS.get(j).getGlazingtype());
                    windowLeft = contruction + "/" + exterioFinish + "/" + insulationlebel;

                    windowU_Factor_Left = Vars.CURRENT_WINDOWS.get(j).getWindow_u_value();
                    Solar_Heat_Coefficient_Left = Vars.CURRENT_WINDOWS.get(j).getWindow_shgc();


                }
                if (side.equalsIgnoreCase("right")) {
                    windowAreaRight = Vars.CURRENT_WINDOWS.get(j).getWindow_area();
                    String windowsame = Vars.CURRENT_WINDOWS.get(j).getWindow_method();
                    if (windowsame.equalsIgnoreCase("custom")) {
                        windowsame = "Yes";
                    } else {
                        windowsame = "No";
                    }
                    windowSpecificationsRight = windowsame;
                    String contruction = db.Get_WINDOWS_Panes_Name(Vars.CURRENT_WINDOWS.get(j).getPanes());
                    String exterioFinish = db.Get_WINDOWS_Frame_Material_Name(Vars.CURRENT_WINDOWS.get(j).getFramematerial());
                    String insulationlebel = db.Get_WINDOWS_Glazing_Type_Name(Vars.CURRENT_WINDOWS.get(j).getGlazingtype());
                    windowRight = contruction + "/" + exterioFinish + "/" + insulationlebel;

                    windowU_Factor_Right = Vars.CURRENT_WINDOWS.get(j).getWindow_u_value();
                    Solar_Heat_Coefficient_Right = Vars.CURRENT_WINDOWS.get(j).getWindow_shgc();


                }
            }
            // All values are written, even for sides whose blocks are hidden below; visibility
            // alone decides what the user sees.
            txt_WINDOWS_Same_Side.setText(windowsameside + "");
            txt_WINDOWS_Area_Front.setText(windowAreaFront + "");
            txt_WINDOWS_Area_Back.setText(windowAreaBack + "");
            txt_WINDOWS_Area_Right.setText(windowAreaRight + "");
            txt_WINDOWS_Area_Left.setText(windowAreaLeft + "");
            txt_WINDOWS_Specifications_Front.setText(windowSpecificationsFront + "");
            txt_WINDOWS_Specifications_Back.setText(windowSpecificationsBack + "");
            txt_WINDOWS_Specifications_Right.setText(windowSpecificationsRight + "");
            txt_WINDOWS_Specifications_Left.setText(windowSpecificationsLeft + "");

            txt_WINDOWS_Type_Front.setText(windowFront + "");
            txt_WINDOWS_Type_Back.setText(windowBack + "");
            txt_WINDOWS_Type_Right.setText(windowRight + "");
            txt_WINDOWS_Type_Left.setText(windowLeft + "");

            txt_WINDOWS_U_Factor_Front.setText(windowU_Factor_Front + "");
            txt_WINDOWS_U_Factor_Back.setText(windowU_Factor_Back + "");
            txt_WINDOWS_U_Factor_Right.setText(windowU_Factor_Right + "");
            txt_WINDOWS_U_Factor_Left.setText(windowU_Factor_Left + "");

            txt_WINDOWS_Coefficient_Front.setText(Solar_Heat_Coefficient_Front + "");
            txt_WINDOWS_Coefficient_Back.setText(Solar_Heat_Coefficient_Back + "");
            txt_WINDOWS_Coefficient_Right.setText(Solar_Heat_Coefficient_Right + "");
            txt_WINDOWS_Coefficient_Left.setText(Solar_Heat_Coefficient_Left + "");

            if (Vars.CURRENT_ABOUT != null) {
                String walltownhouseunit = Vars.CURRENT_ABOUT.getTown_house_walls();
                // This lookup reads the id and name lists that SetupWalls fills; it relies on
                // SetupWalls having run first, and an id not in the list gives -1, which leaves
                // the name null and the side rows as they were.
                int posofunit = Vars.WALLS_Position_Of_Townhouse_Unit_Id.indexOf(walltownhouseunit + "");
                String wallunitname = posofunit >= 0 ? Vars.WALLS_Position_Of_Townhouse_Unit_Name.get(posofunit) : null;
                // A null name means the stored unit id was not found, and the four side blocks
                // then keep their previous visibility.
                if (wallunitname != null) {
                    // "-Select-" shows all four side blocks. "Middle" keeps front and back.
                    // "Right" keeps front, back and right, and "Left" keeps front, back and left.
                    if (wallunitname.equalsIgnoreCase("-Select-")) {
                        frontParentLayout.setVisibility(View.VISIBLE);
                        backParentLayout.setVisibility(View.VISIBLE);
                        leftParentLayout.setVisibility(View.VISIBLE);
                        rightParentLayout.setVisibility(View.VISIBLE);
                    } else if (wallunitname.equalsIgnoreCase("Middle")) {
                        frontParentLayout.setVisibility(View.VISIBLE);
                        backParentLayout.setVisibility(View.VISIBLE);
                        leftParentLayout.setVisibility(View.GONE);
                        rightParentLayout.setVisibility(View.GONE);
                    } else if (wallunitname.equalsIgnoreCase("Right")) {
                        frontParentLayout.setVisibility(View.VISIBLE);
                        backParentLayout.setVisibility(View.VISIBLE);
                        leftParentLayout.setVisibility(View.GONE);
                        rightParentLayout.setVisibility(View.VISIBLE);
                    } else if (wallunitname.equalsIgnoreCase("Left")) {
                        frontParentLayout.setVisibility(View.VISIBLE);
                        backParentLayout.setVisibility(View.VISIBLE);
                        leftParentLayout.setVisibility(View.VISIBLE);
                        rightParentLayout.setVisibility(View.GONE);
                    }
                }
            }

            // These rows are set visible on every call; the type rows are then set again by the
            // per-side checks below, so only the layout rows keep this value for sure.
            linear_Window_Type_Back.setVisibility(View.VISIBLE);

            linear_Window_Type_Left.setVisibility(View.VISIBLE);

            linear_Window_Type_Right.setVisibility(View.VISIBLE);

            backLayout1.setVisibility(View.VISIBLE);
            backLayout2.setVisibility(View.VISIBLE);

            rightLayout1.setVisibility(View.VISIBLE);
            rightLayout2.setVisibility(View.VISIBLE);

            leftLayout1.setVisibility(View.VISIBLE);
            leftLayout2.setVisibility(View.VISIBLE);
            // A "Yes" specification hides the type row and shows the U-factor and coefficient
            // rows; "No" or an empty answer does the reverse.
            if(windowSpecificationsFront.equalsIgnoreCase("Yes")){
                linear_Window_Type_Front.setVisibility(View.GONE);
                linear_Window_U_Factor_Front.setVisibility(View.VISIBLE);
                linear_Window_Coefficient_Front.setVisibility(View.VISIBLE);
            }else {


                linear_Window_Type_Front.setVisibility(View.VISIBLE);
                linear_Window_U_Factor_Front.setVisibility(View.GONE);
                linear_Window_Coefficient_Front.setVisibility(View.GONE);
            }
            if (windowSpecificationsBack.equalsIgnoreCase("Yes")) {
                linear_Window_Type_Back.setVisibility(View.GONE);
                linear_Window_U_Factor_Back.setVisibility(View.VISIBLE);
                linear_Window_Coefficient_Back.setVisibility(View.VISIBLE);
            } else {
                linear_Window_Type_Back.setVisibility(View.VISIBLE);
                linear_Window_U_Factor_Back.setVisibility(View.GONE);
                linear_Window_Coefficient_Back.setVisibility(View.GONE);
            }

            if (windowSpecificationsRight.equalsIgnoreCase("Yes")) {
                linear_Window_Type_Right.setVisibility(View.GONE);
                linear_Window_U_Factor_Right.setVisibility(View.VISIBLE);
                linear_Window_Coefficient_Right.setVisibility(View.VISIBLE);
            } else {
                linear_Window_Type_Right.setVisibility(View.VISIBLE);
                linear_Window_U_Factor_Right.setVisibility(View.GONE);
                linear_Window_Coefficient_Right.setVisibility(View.GONE);
            }
            if (windowSpecificationsLeft .equalsIgnoreCase("Yes")) {
                linear_Window_Type_Left.setVisibility(View.GONE);
                linear_Window_U_Factor_Left.setVisibility(View.VISIBLE);
                linear_Window_Coefficient_Left.setVisibility(View.VISIBLE);
            } else {
                linear_Window_Type_Left.setVisibility(View.VISIBLE);
                linear_Window_U_Factor_Left.setVisibility(View.GONE);
                linear_Window_Coefficient_Left.setVisibility(View.GONE);
            }

        } else {
            linear_Data_WINDOWS.setVisibility(View.GONE);
        }
        // Section key "5" reloads the window photos.
        img_WINDOWS_List.clear();
        try {

            img_WINDOWS_List = db.Access_Photos(Vars.Current_This_Insp_GUID, "5");
            img_WINDOWS_Adapter = new Adapter_Prev_Image(img_WINDOWS_List);
            recycler_WINDOWS_Images.setAdapter(img_WINDOWS_Adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the skylight section from a single Vars.CURRENT_SKYLIGHTS object rather than a list; a
     * null object hides the section.
     */
    public void SetupSkylights() {
        if (Vars.CURRENT_SKYLIGHTS != null) {
            linear_Data_SKYLIGHTS.setVisibility(View.VISIBLE);
            String haveSkylights = "";
            // Only the text "true", ignoring case, means the house has skylights; any other value
            // shows No and hides every detail row.
            if (Vars.CURRENT_SKYLIGHTS.getIsSkylights().equalsIgnoreCase("true")) {
                haveSkylights = "Yes";
            } else {
                haveSkylights = "No";
            }
            String skylightsize = Vars.CURRENT_SKYLIGHTS.getSkylight_area();
            String skylighspeci = "";

            // Method "custom" becomes Yes and selects the U-factor and coefficient rows; any other
            // method selects the type row.
            if (Vars.CURRENT_SKYLIGHTS.getSkylight_method().equalsIgnoreCase("custom")) {
                skylighspeci = "Yes";
            } else {
                skylighspeci = "No";
            }
            String skylighttypefo = db.Get_SKYLIGHTS_Panes_Name(Vars.CURRENT_SKYLIGHTS.getPanes());
            String skylighexterionfo = db.Get_SKYLIGHTS_Frame_Material_Name(Vars.CURRENT_SKYLIGHTS.getFramematerial());
            String skylightinsulfo = db.Get_SKYLIGHTS_Glazing_Type_Name(Vars.CURRENT_SKYLIGHTS.getGlazingtype());
            // Appends frame and glazing names to the panes name, for example panes "A", frame "B",
            // glazing "C" give "A/B/C".
            skylighttypefo += "/" + skylighexterionfo + "/" + skylightinsulfo;
            String skylightufactor = Vars.CURRENT_SKYLIGHTS.getSkylight_u_value();
            String skylightcoffficent = Vars.CURRENT_SKYLIGHTS.getSkylight_shgc();


            txt_SKYLIGHTS_Have_Skylights.setText(haveSkylights + "");
            txt_SKYLIGHTS_Skylight_Size.setText(skylightsize + "");
            txt_SKYLIGHTS_Specifications.setText(skylighspeci + "");
            txt_SKYLIGHTS_Skylight_Type.setText(skylighttypefo + "");
            txt_SKYLIGHTS_U_Factor.setText(skylightufactor + "");
            txt_SKYLIGHTS_Coefficient.setText(skylightcoffficent + "");

            // No skylights hides all five detail rows; otherwise the size row shows and the custom
            // answer picks which detail rows follow.
            if (haveSkylights.equalsIgnoreCase("No")) {
                linear_Skylight_Size.setVisibility(View.GONE);
                linear_Specifications.setVisibility(View.GONE);
                linear_Skylight_Type.setVisibility(View.GONE);
                linear_Skylight_U_Factor.setVisibility(View.GONE);
                linear_Skylight_Coefficient.setVisibility(View.GONE);
            }else{
                linear_Skylight_Size.setVisibility(View.VISIBLE);
                // On the Yes path this sets the visibility of the specifications cell itself,
                // while the No path above hides linear_Specifications.
                txt_SKYLIGHTS_Specifications.setVisibility(View.VISIBLE);

                if(skylighspeci.equalsIgnoreCase("Yes")){
                    linear_Skylight_Type.setVisibility(View.GONE);
                    linear_Skylight_U_Factor.setVisibility(View.VISIBLE);
                    linear_Skylight_Coefficient.setVisibility(View.VISIBLE);
                }else{
                    linear_Skylight_Type.setVisibility(View.VISIBLE);
                    linear_Skylight_U_Factor.setVisibility(View.GONE);
                    linear_Skylight_Coefficient.setVisibility(View.GONE);
                }

            }


        } else {
            linear_Data_SKYLIGHTS.setVisibility(View.GONE);
        }
        // Section key "6" reloads the skylight photos.
        img_SKYLIGHTS_List.clear();
        try {

            img_SKYLIGHTS_List = db.Access_Photos(Vars.Current_This_Insp_GUID, "6");
            img_SKYLIGHTS_Adapter = new Adapter_Prev_Image(img_SKYLIGHTS_List);
            recycler_SKYLIGHTS_Images.setAdapter(img_SKYLIGHTS_Adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * At most two systems are shown, from indexes 0 and 1 of Vars.CURRENT_SYSTEMS. Each one is
     * filled by a repeated block of the same rules.
     */
    public void SetupSystem() {
        if (Vars.CURRENT_SYSTEMS != null && Vars.CURRENT_SYSTEMS.size() > 0) {
            linear_Data_SYSTEMS.setVisibility(View.VISIBLE);

            int systemposition = Vars.CURRENT_SYSTEMS.size();
            if (systemposition > 0) {
                /*Part1*/
                String systemname1 = Vars.CURRENT_SYSTEMS.get(0).getHvac_name();
                // The share, years and efficiency values are turned into text with + "", so
                // numbers such as 0.5 show as "0.5".
                String systemsperce1 = Vars.CURRENT_SYSTEMS.get(0).getHvac_fraction() + "";
                String hetingsystem1 = db.Get_SYSTEMS_Heating_System_Name(Vars.CURRENT_SYSTEMS.get(0).getHeatingtype());
                // Efficiency method "user" becomes Yes and shows the efficiency-value row; any
                // other method shows the year-installed row instead.
                String heityearval1 = Vars.CURRENT_SYSTEMS.get(0).getHeatingefficiency_method();
                if (heityearval1.equalsIgnoreCase("user")) {
                    heityearval1 = "Yes";
                } else {
                    heityearval1 = "No";
                }

                String hetiye1 = Vars.CURRENT_SYSTEMS.get(0).getHeatingyear() + "";
                String heteffienct1 = Vars.CURRENT_SYSTEMS.get(0).getHEfficncyvalue() + "";

                String cosyestem1 = db.Get_SYSTEMS_Cooling_System_Name(Vars.CURRENT_SYSTEMS.get(0).getCoolingtype());
                String cosyayear1 = Vars.CURRENT_SYSTEMS.get(0).getCoolingefficiency_method();
                if (cosyayear1.equalsIgnoreCase("user")) {
                    cosyayear1 = "Yes";
                } else {
                    cosyayear1 = "No";
                }
                String cosiye1 = Vars.CURRENT_SYSTEMS.get(0).getCoolingyear() + "";
                String coseffic1 = Vars.CURRENT_SYSTEMS.get(0).getCEfficncyvalue() + "";

                String duytct1name1 = Vars.CURRENT_SYSTEMS.get(0).getD1name();
                // The location name comes from the lookup first. Four fixed codes then replace it
                // with set text, for example "uncond_attic" shows "Unconditioned Attic"; any other
                // code keeps the looked-up name.
                String duytct1locattion1 = db.Get_SYSTEMS_Ducts_Name(Vars.CURRENT_SYSTEMS.get(0).getD1location());
                if (Vars.CURRENT_SYSTEMS.get(0).getD1location().equalsIgnoreCase("unvented_crawl")) {
                    duytct1locattion1 = "Unvented crawlspace";
                } else if (Vars.CURRENT_SYSTEMS.get(0).getD1location().equalsIgnoreCase("uncond_attic")) {
                    duytct1locattion1 = "Unconditioned Attic";
                } else if (Vars.CURRENT_SYSTEMS.get(0).getD1location().equalsIgnoreCase("uncond_basement")) {
                    duytct1locattion1 = "Unconditioned Basement";
                } else if (Vars.CURRENT_SYSTEMS.get(0).getD1location().equalsIgnoreCase("vented_crawl")) {
                    duytct1locattion1 = "Vented Crawlspace";
                }
                String duytct1percet1 = Vars.CURRENT_SYSTEMS.get(0).getD1fraction() + "";
                String duytct1insatuled1 = Vars.CURRENT_SYSTEMS.get(0).getD1insulated();
                // Stored insulated and sealed values are turned into display text by
                // Support.Find_Yes_No before being written.
                duytct1insatuled1 = Support.Find_Yes_No(duytct1insatuled1);
                String duytct1selde1 = Vars.CURRENT_SYSTEMS.get(0).getD1sealed();
                duytct1selde1 = Support.Find_Yes_No(duytct1selde1);

                /*Part2*/

                String duytct1name2 = Vars.CURRENT_SYSTEMS.get(0).getD2name();
                // Duct 2 follows the same location rule as duct 1 but has no sealed value written.
                String duytct1locattion2 = db.Get_SYSTEMS_Ducts_Name(Vars.CURRENT_SYSTEMS.get(0).getD2location());
                if (Vars.CURRENT_SYSTEMS.get(0).getD2location().equalsIgnoreCase("unvented_crawl")) {
                    duytct1locattion2 = "Unvented crawlspace";
                } else if (Vars.CURRENT_SYSTEMS.get(0).getD2location().equalsIgnoreCase("uncond_attic")) {
                    duytct1locattion2 = "Unconditioned Attic";
                } else if (Vars.CURRENT_SYSTEMS.get(0).getD2location().equalsIgnoreCase("uncond_basement")) {
                    duytct1locattion2 = "Unconditioned Basement";
                } else if (Vars.CURRENT_SYSTEMS.get(0).getD2location().equalsIgnoreCase("vented_crawl")) {
                    duytct1locattion2 = "Vented Crawlspace";
                }
                String duytct1percet2 = Vars.CURRENT_SYSTEMS.get(0).getD2fraction() + "";
                String duytct1insatuled2 = Vars.CURRENT_SYSTEMS.get(0).getD2insulated();
                duytct1insatuled2 = Support.Find_Yes_No(duytct1insatuled2);


                /*Part3*/

                String duytct1name3 = Vars.CURRENT_SYSTEMS.get(0).getD3name();
                // Duct 3 follows the same location rule and likewise has no sealed value written.
                String duytct1locattion3 = db.Get_SYSTEMS_Ducts_Name(Vars.CURRENT_SYSTEMS.get(0).getD3location());
                if (Vars.CURRENT_SYSTEMS.get(0).getD3location().equalsIgnoreCase("unvented_crawl")) {
                    duytct1locattion3 = "Unvented crawlspace";
                } else if (Vars.CURRENT_SYSTEMS.get(0).getD3location().equalsIgnoreCase("uncond_attic")) {
                    duytct1locattion3 = "Unconditioned Attic";
                } else if (Vars.CURRENT_SYSTEMS.get(0).getD3location().equalsIgnoreCase("uncond_basement")) {
                    duytct1locattion3 = "Unconditioned Basement";
                } else if (Vars.CURRENT_SYSTEMS.get(0).getD3location().equalsIgnoreCase("vented_crawl")) {
                    duytct1locattion3 = "Vented Crawlspace";
                }
                String duytct1percet3 = Vars.CURRENT_SYSTEMS.get(0).getD3fraction() + "";
                String duytct1insatuled3 = Vars.CURRENT_SYSTEMS.get(0).getD3insulated();
                duytct1insatuled3 = Support.Find_Yes_No(duytct1insatuled3);


                /*System Part 1*/
                txt_HVAC_1.setText(systemname1 + "");
                txt_HVAC_1_Percent.setText(systemsperce1 + "");
                txt_HVAC_1_Heating_System.setText(hetingsystem1 + "");
                txt_HVAC_1_Heating_Year_Installed.setText(hetiye1 + "");
                txt_HVAC_1_Heating_Efficiency_Value.setText(heteffienct1 + "");

                txt_HVAC_1_Cooling_System.setText(cosyestem1 + "");
                txt_HVAC_1_Cooling_Year_Installed.setText(cosiye1 + "");
                txt_HVAC_1_Cooling_Efficiency_Value.setText(coseffic1 + "");

                /*System Duct 1*/
                txt_HVAC_1_Ducts_1.setText(duytct1name1 + "");
                txt_HVAC_1_Duct_Location_1.setText(duytct1locattion1 + "");
                txt_HVAC_1_Duct_Percentage_1.setText(duytct1percet1 + "");
                txt_HVAC_1_Duct_Insulated_1.setText(duytct1insatuled1 + "");
                txt_HVAC_1_Duct_Sealed_1.setText(duytct1selde1 + "");

                /*System Duct 2*/
                txt_HVAC_1_Ducts_2.setText(duytct1name2 + "");
                txt_HVAC_1_Duct_Location_2.setText(duytct1locattion2 + "");
                txt_HVAC_1_Duct_Percentage_2.setText(duytct1percet2 + "");
                txt_HVAC_1_Duct_Insulated_2.setText(duytct1insatuled2 + "");

                /*System Duct 3*/
                txt_HVAC_1_Ducts_3.setText(duytct1name3 + "");
                txt_HVAC_1_Duct_Location_3.setText(duytct1locattion3 + "");
                txt_HVAC_1_Duct_Percentage_3.setText(duytct1percet3 + "");
                txt_HVAC_1_Duct_Insulated_3.setText(duytct1insatuled3 + "");


                /*Percentage of Leakage*/

                if (!Vars.CURRENT_SYSTEMS.get(0).getLeakage_method().equals("null")) {
                    // A leakage method of "1", "Yes" or "quantitative" shows Yes with the
                    // leakage-to-outside value in a visible row. The text "null" also shows Yes,
                    // with an empty value. Any other method shows No and hides the value row.
                    if(Vars.CURRENT_SYSTEMS.get(0).getLeakage_method().equals("1") ||
                            Vars.CURRENT_SYSTEMS.get(0).getLeakage_method().equals("Yes") ||
                            Vars.CURRENT_SYSTEMS.get(0).getLeakage_method().equals("quantitative")) {
                            txt_leakage_per_1.setText("Yes");
                            zeroDuctLeakageLayout_cdm_1.setVisibility(View.VISIBLE);
                            txt_leakage_cfm_1.setText(Vars.CURRENT_SYSTEMS.get(0).getLeakage_to_outside());
                        } else {
                            txt_leakage_per_1.setText("No");
                            zeroDuctLeakageLayout_cdm_1.setVisibility(View.GONE);
                        }
                    } else {
                        txt_leakage_per_1.setText("Yes");
                        txt_leakage_cfm_1.setText("");
                        zeroDuctLeakageLayout_cdm_1.setVisibility(View.VISIBLE);
                    }



                // These use the Yes/No that replaced the stored "user" test above, so the
                // efficiency method alone picks the efficiency row or the year row.
                if (heityearval1.equalsIgnoreCase("Yes")) {
                    linear_HVAC_1_Heating_Efficiency_Value.setVisibility(View.VISIBLE);
                    linear_HVAC_1_Heating_Year_Installed.setVisibility(View.GONE);
                } else {
                    linear_HVAC_1_Heating_Efficiency_Value.setVisibility(View.GONE);
                    linear_HVAC_1_Heating_Year_Installed.setVisibility(View.VISIBLE);
                }
                if (cosyayear1.equalsIgnoreCase("Yes")) {
                    linear_HVAC_1_Cooling_Efficiency_Value.setVisibility(View.VISIBLE);
                    linear_HVAC_1_Cooling_Year_Installed.setVisibility(View.GONE);
                } else {
                    linear_HVAC_1_Cooling_Efficiency_Value.setVisibility(View.GONE);
                    linear_HVAC_1_Cooling_Year_Installed.setVisibility(View.VISIBLE);
                }

                // An empty duct location hides all five of that duct's rows for system 1, the
                // zeroDuct layouts. Nothing in this method sets those rows visible again.
                if(Vars.CURRENT_SYSTEMS.get(0).getD1location().equals("")){
                    zeroDuct1NameLayout.setVisibility(View.GONE);
                    zeroDuct1LocationLayout.setVisibility(View.GONE);
                    zeroDuct1PercentageLayout.setVisibility(View.GONE);
                    zeroDuct1InsulatedLayout.setVisibility(View.GONE);
                    zeroDuct1SealedLayout.setVisibility(View.GONE);
                }
                if(Vars.CURRENT_SYSTEMS.get(0).getD2location().equals("")){
                    zeroDuct2NameLayout.setVisibility(View.GONE);
                    zeroDuct2LocationLayout.setVisibility(View.GONE);
                    zeroDuct2PercentageLayout.setVisibility(View.GONE);
                    zeroDuct2InsulatedLayout.setVisibility(View.GONE);
                    zeroDuct2SealedLayout.setVisibility(View.GONE);
                }
                if(Vars.CURRENT_SYSTEMS.get(0).getD3location().equals("")){
                    zeroDuct3NameLayout.setVisibility(View.GONE);
                    zeroDuct3LocationLayout.setVisibility(View.GONE);
                    zeroDuct3PercentageLayout.setVisibility(View.GONE);
                    zeroDuct3InsulatedLayout.setVisibility(View.GONE);
                    zeroDuct3SealedLayout.setVisibility(View.GONE);
                }

            }



            // The second system reuses the first block's local variable names but writes only
            // HVAC_2 cells and the second system's rows.
            if (systemposition > 1) {
                /*Part1*/
                String systemname1 = Vars.CURRENT_SYSTEMS.get(1).getHvac_name();
                String systemsperce1 = Vars.CURRENT_SYSTEMS.get(1).getHvac_fraction() + "";
                String hetingsystem1 = db.Get_SYSTEMS_Heating_System_Name(Vars.CURRENT_SYSTEMS.get(1).getHeatingtype());
                String heityearval1 = Vars.CURRENT_SYSTEMS.get(1).getHeatingefficiency_method();
                if (heityearval1.equalsIgnoreCase("user")) {
                    heityearval1 = "Yes";
                } else {
                    heityearval1 = "No";
                }
                String hetiye1 = Vars.CURRENT_SYSTEMS.get(1).getHeatingyear() + "";
                String heteffienct1 = Vars.CURRENT_SYSTEMS.get(1).getHEfficncyvalue() + "";

                String cosyestem1 = db.Get_SYSTEMS_Cooling_System_Name(Vars.CURRENT_SYSTEMS.get(1).getCoolingtype());
                String cosyayear1 = Vars.CURRENT_SYSTEMS.get(1).getCoolingefficiency_method();
                if (cosyayear1.equalsIgnoreCase("user")) {
                    cosyayear1 = "Yes";
                } else {
                    cosyayear1 = "No";
                }
                String cosiye1 = Vars.CURRENT_SYSTEMS.get(1).getCoolingyear() + "";
                String coseffic1 = Vars.CURRENT_SYSTEMS.get(1).getCEfficncyvalue() + "";

                String duytct1name1 = Vars.CURRENT_SYSTEMS.get(1).getD1name();
                // Same location rule as system 1: a lookup first, then the four fixed codes
                // replaced with set text.
                String duytct1locattion1= db.Get_SYSTEMS_Ducts_Name(Vars.CURRENT_SYSTEMS.get(1).getD1location());
                if (Vars.CURRENT_SYSTEMS.get(1).getD1location().equalsIgnoreCase("unvented_crawl")) {
                    duytct1locattion1 = "Unvented crawlspace";
                } else if (Vars.CURRENT_SYSTEMS.get(1).getD1location().equalsIgnoreCase("uncond_attic")) {
                    duytct1locattion1 = "Unconditioned Attic";
                } else if (Vars.CURRENT_SYSTEMS.get(1).getD1location().equalsIgnoreCase("uncond_basement")) {
                    duytct1locattion1 = "Unconditioned Basement";
                } else if (Vars.CURRENT_SYSTEMS.get(1).getD1location().equalsIgnoreCase("vented_crawl")) {
                    duytct1locattion1 = "Vented Crawlspace";
                }
                String duytct1percet1 = Vars.CURRENT_SYSTEMS.get(1).getD1fraction() + "";
                String duytct1insatuled1 = Vars.CURRENT_SYSTEMS.get(1).getD1insulated();
                duytct1insatuled1 = Support.Find_Yes_No(duytct1insatuled1);
                String duytct1selde1 = Vars.CURRENT_SYSTEMS.get(1).getD1sealed();
                duytct1selde1 = Support.Find_Yes_No(duytct1selde1);

                /*Part2*/

                String duytct1name2 = Vars.CURRENT_SYSTEMS.get(1).getD2name();
                String duytct1locattion2 = db.Get_SYSTEMS_Ducts_Name(Vars.CURRENT_SYSTEMS.get(1).getD2location());
                if (Vars.CURRENT_SYSTEMS.get(1).getD2location().equalsIgnoreCase("unvented_crawl")) {
                    duytct1locattion2 = "Unvented crawlspace";
                } else if (Vars.CURRENT_SYSTEMS.get(1).getD2location().equalsIgnoreCase("uncond_attic")) {
                    duytct1locattion2 = "Unconditioned Attic";
                } else if (Vars.CURRENT_SYSTEMS.get(1).getD2location().equalsIgnoreCase("uncond_basement")) {
                    duytct1locattion2 = "Unconditioned Basement";
                } else if (Vars.CURRENT_SYSTEMS.get(1).getD2location().equalsIgnoreCase("vented_crawl")) {
                    duytct1locattion2 = "Vented Crawlspace";
                }
                String duytct1percet2 = Vars.CURRENT_SYSTEMS.get(1).getD2fraction()+ "";
                String duytct1insatuled2 = Vars.CURRENT_SYSTEMS.get(1).getD2insulated();
                duytct1insatuled2 = Support.Find_Yes_No(duytct1insatuled2);


                /*Part3*/

                String duytct1name3 = Vars.CURRENT_SYSTEMS.get(1).getD3name();
                String duytct1locattion3 = db.Get_SYSTEMS_Ducts_Name(Vars.CURRENT_SYSTEMS.get(1).getD3location());
                if (Vars.CURRENT_SYSTEMS.get(1).getD3location().equalsIgnoreCase("unvented_crawl")) {
                    duytct1locattion3 = "Unvented crawlspace";
                } else if (Vars.CURRENT_SYSTEMS.get(1).getD3location().equalsIgnoreCase("uncond_attic")) {
                    duytct1locattion3 = "Unconditioned Attic";
                } else if (Vars.CURRENT_SYSTEMS.get(1).getD3location().equalsIgnoreCase("uncond_basement")) {
                    duytct1locattion3 = "Unconditioned Basement";
                } else if (Vars.CURRENT_SYSTEMS.get(1).getD3location().equalsIgnoreCase("vented_crawl")) {
                    duytct1locattion3 = "Vented Crawlspace";
                }
                String duytct1percet3 = Vars.CURRENT_SYSTEMS.get(1).getD3fraction()+ "";
                String duytct1insatuled3 = Vars.CURRENT_SYSTEMS.get(1).getD3insulated();
                duytct1insatuled3 = Support.Find_Yes_No(duytct1insatuled3);


                /*System Part 2*/
                txt_HVAC_2.setText(systemname1 + "");
                txt_HVAC_2_Percent.setText(systemsperce1 + "");
                txt_HVAC_2_Heating_System.setText(hetingsystem1 + "");
                txt_HVAC_2_Heating_Year_Installed.setText(hetiye1 + "");
                txt_HVAC_2_Heating_Efficiency_Value.setText(heteffienct1 + "");

                txt_HVAC_2_Cooling_System.setText(cosyestem1 + "");
                txt_HVAC_2_Cooling_Year_Installed.setText(cosiye1 + "");
                txt_HVAC_2_Cooling_Efficiency_Value.setText(coseffic1 + "");

                /*System Duct 1*/
                txt_HVAC_2_Ducts_1.setText(duytct1name1 + "");
                txt_HVAC_2_Duct_Location_1.setText(duytct1locattion1 + "");
                txt_HVAC_2_Duct_Percentage_1.setText(duytct1percet1 + "");
                txt_HVAC_2_Duct_Insulated_1.setText(duytct1insatuled1 + "");
                txt_HVAC_2_Duct_Sealed_1.setText(duytct1selde1 + "");

                /*System Duct 2*/
                txt_HVAC_2_Ducts_2.setText(duytct1name2 + "");
                txt_HVAC_2_Duct_Location_2.setText(duytct1locattion2 + "");
                txt_HVAC_2_Duct_Percentage_2.setText(duytct1percet2 + "");
                txt_HVAC_2_Duct_Insulated_2.setText(duytct1insatuled2 + "");

                /*System Duct 3*/
                txt_HVAC_2_Ducts_3.setText(duytct1name3 + "");
                txt_HVAC_2_Duct_Location_3.setText(duytct1locattion3 + "");
                txt_HVAC_2_Duct_Percentage_3.setText(duytct1percet3 + "");
                txt_HVAC_2_Duct_Insulated_3.setText(duytct1insatuled3 + "");


                /*Percentage of Leakage*/

                if (!Vars.CURRENT_SYSTEMS.get(1).getLeakage_method().equals("null")) {
                    // Same leakage rule as system 1: "1", "Yes" or "quantitative" show Yes with
                    // the value, "null" shows Yes with an empty value, and anything else shows No.
                    if(Vars.CURRENT_SYSTEMS.get(1).getLeakage_method().equals("1") ||
                            Vars.CURRENT_SYSTEMS.get(1).getLeakage_method().equals("Yes") ||
                            Vars.CURRENT_SYSTEMS.get(1).getLeakage_method().equals("quantitative")) {
                        txt_leakage_per_2.setText("Yes");
                        zeroDuctLeakageLayout_cdm_2.setVisibility(View.VISIBLE);
                        txt_leakage_cfm_2.setText(Vars.CURRENT_SYSTEMS.get(1).getLeakage_to_outside());
                    } else {
                        txt_leakage_per_2.setText("No");
                        zeroDuctLeakageLayout_cdm_2.setVisibility(View.GONE);
                    }
                }else {
                    txt_leakage_per_2.setText("Yes");
                    txt_leakage_cfm_2.setText("");
                    zeroDuctLeakageLayout_cdm_2.setVisibility(View.VISIBLE);
                }



                if (heityearval1.equalsIgnoreCase("Yes")) {
                    linear_HVAC_2_Heating_Efficiency_Value.setVisibility(View.VISIBLE);
                    linear_HVAC_2_Heating_Year_Installed.setVisibility(View.GONE);
                } else {
                    linear_HVAC_2_Heating_Efficiency_Value.setVisibility(View.GONE);
                    linear_HVAC_2_Heating_Year_Installed.setVisibility(View.VISIBLE);
                }
                if (cosyayear1.equalsIgnoreCase("Yes")) {
                    linear_HVAC_2_Cooling_Efficiency_Value.setVisibility(View.VISIBLE);
                    linear_HVAC_2_Cooling_Year_Installed.setVisibility(View.GONE);
                } else {
                    linear_HVAC_2_Cooling_Efficiency_Value.setVisibility(View.GONE);
                    linear_HVAC_2_Cooling_Year_Installed.setVisibility(View.VISIBLE);
                }

                // The duct* layouts belong to system 2; an empty location hides that duct's five
                // rows.
                if(Vars.CURRENT_SYSTEMS.get(1).getD1location().equals("")){
                    duct1NameLayout.setVisibility(View.GONE);
                    duct1LocationLayout.setVisibility(View.GONE);
                    duct1PercentageLayout.setVisibility(View.GONE);
                    duct1InsulatedLayout.setVisibility(View.GONE);
                    duct1SealedLayout.setVisibility(View.GONE);
                }
                if(Vars.CURRENT_SYSTEMS.get(1).getD2location().equals("")){
                    duct2NameLayout.setVisibility(View.GONE);
                    duct2LocationLayout.setVisibility(View.GONE);
                    duct2PercentageLayout.setVisibility(View.GONE);
                    duct2InsulatedLayout.setVisibility(View.GONE);
                    duct2SealedLayout.setVisibility(View.GONE);
                }
                if(Vars.CURRENT_SYSTEMS.get(1).getD3location().equals("")){
                    duct3NameLayout.setVisibility(View.GONE);
                    duct3LocationLayout.setVisibility(View.GONE);
                    duct3PercentageLayout.setVisibility(View.GONE);
                    duct3InsulatedLayout.setVisibility(View.GONE);
                    duct3SealedLayout.setVisibility(View.GONE);
                }

            }


            // Outer system blocks follow the count: one entry hides the second block, although its
            // cells keep any text from an earlier call.
            if (systemposition > 0) {
                linear_HVAC_1.setVisibility(View.VISIBLE);
            } else {
                linear_HVAC_1.setVisibility(View.GONE);
            }
            if (systemposition > 1) {
                linear_HVAC_2.setVisibility(View.VISIBLE);
            } else {
                linear_HVAC_2.setVisibility(View.GONE);
            }


        } else {
            linear_Data_SYSTEMS.setVisibility(View.GONE);
        }

        // Section key "7" reloads the HVAC photos.
        img_HVAC_List.clear();
        try {

            img_HVAC_List = db.Access_Photos(Vars.Current_This_Insp_GUID, "7");
            img_HVAC_Adapter = new Adapter_Prev_Image(img_HVAC_List);
            recycler_HVAC_Images.setAdapter(img_HVAC_Adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the hot-water section from Vars.CURRENT_HOTWATER; a null value hides the section while
     * the photos still reload.
     */
    public void SetupHotWater() {
        if (Vars.CURRENT_HOTWATER != null) {
            linear_Data_HEATING.setVisibility(View.VISIBLE);
            String waterhtertypr = db.Get_HOTWARER_Heater_Type_Name(Vars.CURRENT_HOTWATER.getType());
            String hotactuvaleffi;
            String efficiencymethod = Vars.CURRENT_HOTWATER.getEfficiency_method();
            // Efficiency method "user" shows Yes for the actual-efficiency answer; any other
            // method shows No. The energy factor is always written, whatever the answer.
            if (efficiencymethod.equalsIgnoreCase("user")) {
                hotactuvaleffi = "Yes";
            } else {
                hotactuvaleffi = "No";
            }
            String hotefficeny = Vars.CURRENT_HOTWATER.getEnergy_factor() + "";
            String hoterienistlle = Vars.CURRENT_HOTWATER.getYear();
            String hoterenergrir = Vars.CURRENT_HOTWATER.getEnergyYesNo();
            // Only "0" means No; any other stored text, including an empty string, shows Yes.
            if (hoterenergrir.equalsIgnoreCase("0")) {
                hoterenergrir = "No";
            } else {
                hoterenergrir = "Yes";
            }

            txt_HEATER_Water_Heater_Type.setText(waterhtertypr + "");
            txt_HEATER_Actual_Water_Heater_Energy.setText(hotactuvaleffi + "");
            txt_HEATER_Efficiency_Value.setText(hotefficeny + "");
            txt_HEATER_Year_Installed.setText(hoterienistlle + "");
            txt_HEATER_EnergyStar.setText(hoterenergrir);

            // The Energy Star row appears only for the two storage heater names, compared without
            // regard to case; every other type hides it.
            if (waterhtertypr.equalsIgnoreCase("Electric storage") || waterhtertypr.equalsIgnoreCase("Natural gas storage")) {
                linear_HEATER_EnergyStar.setVisibility(View.VISIBLE);
            } else {
                linear_HEATER_EnergyStar.setVisibility(View.GONE);
            }
        } else {
            linear_Data_HEATING.setVisibility(View.GONE);
        }
        // Section key "8" reloads the hot-water photos.
        img_HEATER_List.clear();
        try {

            img_HEATER_List = db.Access_Photos(Vars.Current_This_Insp_GUID, "8");
            img_HEATER_Adapter = new Adapter_Prev_Image(img_HEATER_List);
            recycler_HEATER_Images.setAdapter(img_HEATER_Adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the solar section from Vars.CURRENT_SOLAR; a null value hides the section while the
     * photos still reload.
     */
    public void SetupSolar() {
        if (Vars.CURRENT_SOLAR != null) {
            linear_Data_SOLAR.setVisibility(View.VISIBLE);
            String solarPresemt;
            // Only the text "true", ignoring case, counts as a system being present.
            boolean haveSolar = Vars.CURRENT_SOLAR.getIsSolar().equalsIgnoreCase("true");
            if (haveSolar) {
                solarPresemt = "Yes";
            } else {
                solarPresemt = "No";
            }
            String capacityid = "No";
            String solarcapacitydata = Vars.CURRENT_SOLAR.getCapacity_known();
            // Only "1" means the capacity is known; any other value leaves "No".
            if (solarcapacitydata.equalsIgnoreCase("1")) {
                capacityid = "Yes";
            }
            String solarpanels = Vars.CURRENT_SOLAR.getNum_panels();
            String systemcapacity = Vars.CURRENT_SOLAR.getSystem_capacity();
            String systemyaer = Vars.CURRENT_SOLAR.getYear();
            String directionpanels = Vars.CURRENT_SOLAR.getArray_azimuth();
            // The stored azimuth code is replaced by its display name from the lookup before being
            // shown.
            directionpanels = db.Get_SOLAR_Direction_Face_Name(directionpanels);

            txt_SOLAR_System_Present.setText(solarPresemt + "");
            txt_SOLAR_Capacity_Known.setText(capacityid + "");
            txt_SOLAR_Panels.setText(solarpanels + "");
            txt_SOLAR_System_Capacity.setText(systemcapacity + "");
            txt_SOLAR_Year_Installed.setText(systemyaer + "");
            txt_SOLAR_Direction_Panels_Face.setText(directionpanels + "");

            // Presence first shows or hides all five detail rows together.
            if (solarPresemt.equalsIgnoreCase("Yes")) {
                linear_Solar_Capacity_Known.setVisibility(View.VISIBLE);
                linear_Solar_Panels.setVisibility(View.VISIBLE);
                linear_Solar_System_Capacity.setVisibility(View.VISIBLE);
                linear_Year_Installed.setVisibility(View.VISIBLE);
                linear_SOLAR_Direction_Face.setVisibility(View.VISIBLE);
            } else {
                linear_Solar_Capacity_Known.setVisibility(View.GONE);
                linear_Solar_Panels.setVisibility(View.GONE);
                linear_Solar_System_Capacity.setVisibility(View.GONE);
                linear_Year_Installed.setVisibility(View.GONE);
                linear_SOLAR_Direction_Face.setVisibility(View.GONE);
            }
            // This runs after the presence check, so its choices win for the capacity, panels and
            // tilt rows. A known capacity shows the capacity row and hides panels and tilt;
            // otherwise panels and tilt show and the capacity row hides.
            if (capacityid.equalsIgnoreCase("Yes")) {
                linear_Solar_System_Capacity.setVisibility(View.VISIBLE);
                linear_Solar_Panels.setVisibility(View.GONE);
                linear_Solar_tilt_type.setVisibility(View.GONE);
            } else {
                linear_Solar_System_Capacity.setVisibility(View.GONE);
                linear_Solar_Panels.setVisibility(View.VISIBLE);
                linear_Solar_tilt_type.setVisibility(View.VISIBLE);
                if(solarPresemt.equalsIgnoreCase("Yes")){
                    // The stored tilt id is looked up in Vars.SOLAR_Angle_Panel_Id, and the name
                    // at the same index of Vars.SOLAR_Angle_Panel_Name is shown. This runs only
                    // when a system is present.
                    int pposition = Vars.SOLAR_Angle_Panel_Id.indexOf(Vars.CURRENT_SOLAR.getArray_tilt());
                    txt_SOLAR_Panels_tilt.setText(Vars.SOLAR_Angle_Panel_Name.get(pposition));
                }

            }


        } else {
            linear_Data_SOLAR.setVisibility(View.GONE);
        }
        img_SOLAR_List.clear();
        try {

            // Section key "9" reloads the solar photos.
            img_SOLAR_List = db.Access_Photos(Vars.Current_This_Insp_GUID, "9");
            img_SOLAR_Adapter = new Adapter_Prev_Image(img_SOLAR_List);
            recycler_SOLAR_Images.setAdapter(img_SOLAR_Adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Each branch first hides the soft keyboard if a view has focus, then hands navigation or
     * refresh to the host Inspection_Form or to this fragment.
     */
    @Override
    public void onClick(View v) {
        // The focused view supplies the window token that hideSoftInputFromWindow needs; with no
        // focus there is no keyboard to hide.
        View view = getActivity().getCurrentFocus();
        switch (v.getId()) {
            // Goes back one page through the host activity's MoveToPrev.
            case R.id.btn_Prev:
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                ((Inspection_Form) getActivity()).MoveToPrev();
                break;
            // Refreshes the host data with AccessFromLocalDb and then runs Validate_this; its
            // result is not used in this branch.
            case R.id.btn_Save:
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                ((Inspection_Form) getActivity()).AccessFromLocalDb();
                Validate_this();
                break;
            // Moves forward only when Validate_this returns false. As written it always returns
            // false, so this branch always refreshes the host data and calls MoveToNext.
            case R.id.btn_Save_Next:
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                if (!Validate_this()) {
                    ((Inspection_Form) getActivity()).AccessFromLocalDb();
                    ((Inspection_Form) getActivity()).MoveToNext();
                }
                break;

            // Re-runs the full refresh, the same one onResume performs, without leaving the page.
            case R.id.btn_Reload:
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
              CallAllFunction();
                break;
        }
    }

    /**
     * Callers treat true as "stop" and false as "go on"; this version has no checks and always
     * returns false.
     */
    public boolean Validate_this() {
        return false;
    }
}
