package com.telrevo.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.R;
import com.telrevo.Utils.Vars;

/**
 * Fragment for the walls page. It shows one construction block for all sides or one block per
 * side, and refills each block's spinners and insulation inputs from the wall records held in
 * Vars.CURRENT_WALLS.
 */
public class Get_New_Walls_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener {

	LinearLayout linear_Wall_Construction_ALL, linear_Wall_Construction_FRONT, linear_Wall_Construction_BACK,
            linear_Wall_Construction_RIGHT, linear_Wall_Construction_LEFT;

	LinearLayout layout_edittext_WALLS_Insulation_Level_all, layout_spinner_WALLS_Insulation_Level_all,
			layout_edittext_WALLS_Insulation_Level_front, layout_spinner_WALLS_Insulation_Level_front,
			layout_edittext_WALLS_Insulation_Level_back, layout_spinner_WALLS_Insulation_Level_back,
			layout_edittext_WALLS_Insulation_Level_right, layout_spinner_WALLS_Insulation_Level_right,
			layout_edittext_WALLS_Insulation_Level_left, layout_spinner_WALLS_Insulation_Level_left;

	Spinner spinner_WALLS_Position_Of_Townhouse_Unit,
			spinner_WALLS_Construction_ALL, spinner_WALLS_Exterior_Finish_ALL, spinner_WALLS_Insulation_Level_ALL,
			spinner_WALLS_Construction_FRONT, spinner_WALLS_Exterior_Finish_FRONT, spinner_WALLS_Insulation_Level_FRONT,
			spinner_WALLS_Construction_BACK, spinner_WALLS_Exterior_Finish_BACK, spinner_WALLS_Insulation_Level_BACK,
			spinner_WALLS_Construction_RIGHT, spinner_WALLS_Exterior_Finish_RIGHT, spinner_WALLS_Insulation_Level_RIGHT,
			spinner_WALLS_Construction_LEFT, spinner_WALLS_Exterior_Finish_LEFT, spinner_WALLS_Insulation_Level_LEFT;

	EditText edt_WALLS_Insulation_Level_ALL, edt_WALLS_Insulation_Level_front, edt_WALLS_Insulation_Level_back,
            edt_WALLS_Insulation_Level_right, edt_WALLS_Insulation_Level_left;

	RadioButton radio_Home_TOWN_No, radio_Home_Town_Yes, radio_Exterior_Wall_Yes;

	DBAdapter db;


	/**
	 * Last selected spinner positions per side, filled from indexOf. A value of 0 is the first
	 * entry, and -1 means the stored id was not found.
	 */
	int LC_Construction_ALL = 0, LC_Exterior_Finish_ALL = 0, LC_Insulation_Level_ALL = 0,
			LC_Construction_FRONT = 0, LC_Exterior_Finish_FRONT = 0, LC_Insulation_Level_FRONT = 0,
			LC_Construction_BACK = 0, LC_Exterior_Finish_BACK = 0, LC_Insulation_Level_BACK = 0,
			LC_Construction_RIGHT = 0, LC_Exterior_Finish_RIGHT = 0, LC_Insulation_Level_RIGHT = 0,
			LC_Construction_LEFT = 0, LC_Exterior_Finish_LEFT = 0, LC_Insulation_Level_LEFT = 0;

    /**
     * Holds "Yes" or "No" once set. It is compared with "Yes" to choose the About shape.
     */
    String Duplex = "";
	String All_Sides = "";
	/**
	 * Static field, so the last unit read is shared by every instance of this fragment and
	 * survives after it is recreated.
	 */
	public static String getUnit = "";

	public boolean populateUI = false;
	boolean controlRB25 = false;

    /**
     * Rebuilds the page from the shared Vars state. Both flags are set before any setSelection
     * call so listeners that check them can tell a programmatic refill from a user choice. Nothing
     * here resets them to false.
     */
    private void getDataOnResume() {
        populateUI = true;
        controlRB25 = true;

        // With no wall records nothing is refilled, and the flags stay true. Every later get(0)
        // relies on this size check.
        if (Vars.CURRENT_WALLS != null && Vars.CURRENT_WALLS.size() > 0) {

            // Duplex is first taken from the first wall record. The About shape below overwrites
            // it whenever CURRENT_ABOUT is present, so the stored value only stands when there is
            // no About data.
            Duplex = Vars.CURRENT_WALLS.get(0).getDuplex();
            if (Vars.CURRENT_OPTION != null) {
                // The comparison is against the exact string "0". Any other value, including "1",
                // gives All_Sides = "Yes". A null wall_construction_same would throw here.
                if (Vars.CURRENT_OPTION.getWall_construction_same().equals("0")) {
                    All_Sides = "No";
                } else {
                    All_Sides = "Yes";
                }
            }
            if (Vars.CURRENT_ABOUT != null) {
                // Only the exact shape "rectangle" counts as not a townhouse. Every other shape,
                // including an empty one, selects the townhouse Yes radio.
                if (Vars.CURRENT_ABOUT.getShape().equals("rectangle")) {
                    Duplex = "No";
                    radio_Home_TOWN_No.setChecked(true);
                } else {
                    Duplex = "Yes";
                    radio_Home_Town_Yes.setChecked(true);
                }
            }

            // The literal text "null" marks a record saved without a unit. A real null reference
            // would throw on equals.
            getUnit = Vars.CURRENT_WALLS.get(0).getUnit();
            if (getUnit.equals("null")) {
                if (Vars.CURRENT_ABOUT != null) {
                    String town_house_walls = Vars.CURRENT_ABOUT.getTown_house_walls();
                    // The unit is derived from which walls of the townhouse are exposed.
                    // "back_front" gives Middle, "back_right_front" gives Right, and
                    // "back_front_left" gives Left. Anything else falls back to the "-Select-"
                    // placeholder.
                    if (town_house_walls.equals("back_front")) {
                        getUnit = "Middle";
                    } else if (town_house_walls.equals("back_right_front")) {
                        getUnit = "Right";
                    } else if (town_house_walls.equals("back_front_left")) {
                        getUnit = "Left";
                    } else {
                        getUnit = "-Select-";
                    }
                    // indexOf returns -1 when the unit name is not in the list, and that -1 is
                    // passed straight to setSelection. The list must contain every name assigned
                    // above, including "-Select-".
                    spinner_WALLS_Position_Of_Townhouse_Unit.setSelection(Vars.WALLS_Position_Of_Townhouse_Unit_Name.indexOf(getUnit));
                }
            } else {
                // getUnit is left unchanged from the stored record here, so it must match an entry
                // of WALLS_Position_Of_Townhouse_Unit_Name exactly, including case.
                spinner_WALLS_Position_Of_Townhouse_Unit.setSelection(Vars.WALLS_Position_Of_Townhouse_Unit_Name.indexOf(getUnit));
            }

            // Publishes the shape that the About tab should show. A Duplex of "Yes" maps to
            // "town_house" and anything else maps to "rectangle". It reads Duplex after the About
            // override above.
            Vars.TABACCESS_WALL_TOWNHOUSE_DUPLEX_TO_ABOUT_SHAPE = Duplex.equals("Yes") ? "town_house" : "rectangle";


            if (Vars.CURRENT_OPTION != null) {
                // "1" means every wall shares one construction, compared here ignoring case. Only
                // the FRONT block is made visible, and the ALL block's visibility is not changed
                // in this branch.
                if (Vars.CURRENT_OPTION.getWall_construction_same().equalsIgnoreCase("1")) {
                    radio_Exterior_Wall_Yes.setChecked(true);
                    linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                    linear_Wall_Construction_BACK.setVisibility(View.GONE);
                    linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
                    linear_Wall_Construction_LEFT.setVisibility(View.GONE);
                } else {

                    // Unlike the earlier step, Duplex is re-read from the stored wall record. This
                    // means the per-side layout follows the saved record, not the About shape.
                    Duplex = Vars.CURRENT_WALLS.get(0).getDuplex();
                    // A non-townhouse house shows all four side blocks and hides the shared ALL
                    // block.
                    if (Duplex.equals("No")) {
                        linear_Wall_Construction_ALL.setVisibility(View.GONE);
                        linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                        linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                        linear_Wall_Construction_RIGHT.setVisibility(View.VISIBLE);
                        linear_Wall_Construction_LEFT.setVisibility(View.VISIBLE);
                    } else {
                        // The unit is re-read from the record, which discards any value derived
                        // from town_house_walls above. A record holding "null" therefore matches
                        // none of the branches below and leaves visibility unchanged.
                        getUnit = Vars.CURRENT_WALLS.get(0).getUnit();
                        spinner_WALLS_Position_Of_Townhouse_Unit.setSelection(Vars.WALLS_Position_Of_Townhouse_Unit_Name.indexOf(getUnit));
                        // The visible sides depend on the townhouse position. A placeholder unit
                        // hides everything. Middle shows front and back only. Right adds the right
                        // wall, and Left adds the left wall.
                        if (getUnit.equalsIgnoreCase("-Select-")) {
                            linear_Wall_Construction_ALL.setVisibility(View.GONE);
                            linear_Wall_Construction_FRONT.setVisibility(View.GONE);
                            linear_Wall_Construction_BACK.setVisibility(View.GONE);
                            linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
                            linear_Wall_Construction_LEFT.setVisibility(View.GONE);
                        } else if (getUnit.equalsIgnoreCase("Middle")) {
                            linear_Wall_Construction_ALL.setVisibility(View.GONE);
                            linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                            linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                            linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
                            linear_Wall_Construction_LEFT.setVisibility(View.GONE);
                        } else if (getUnit.equalsIgnoreCase("Right")) {
                            linear_Wall_Construction_ALL.setVisibility(View.GONE);
                            linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                            linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                            linear_Wall_Construction_RIGHT.setVisibility(View.VISIBLE);
                            linear_Wall_Construction_LEFT.setVisibility(View.GONE);
                        } else if (getUnit.equalsIgnoreCase("Left")) {
                            linear_Wall_Construction_ALL.setVisibility(View.GONE);
                            linear_Wall_Construction_FRONT.setVisibility(View.VISIBLE);
                            linear_Wall_Construction_BACK.setVisibility(View.VISIBLE);
                            linear_Wall_Construction_RIGHT.setVisibility(View.GONE);
                            linear_Wall_Construction_LEFT.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // One pass over all wall records. Each record fills only the block for its own side,
            // so records may come in any order. If two records share a side, the later one wins.
            if (Vars.CURRENT_WALLS.size() > 0) {
                for (int j = 0; j < Vars.CURRENT_WALLS.size(); j++) {

                    getRadioData(j);
                    // A "front" record fills both the shared ALL block and the FRONT block. The
                    // ALL block is therefore always a mirror of the front wall.
                    if (Vars.CURRENT_WALLS.get(j).getSide().equalsIgnoreCase("front")) {

                        // The "" + prefix turns the construction id into a String before lookup,
                        // and a null id becomes "null". An id missing from the list gives -1,
                        // which is passed unchecked to setSelection.
                        LC_Construction_ALL = Vars.WALLS_Construction_ALL_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getConstruction());
                        spinner_WALLS_Construction_ALL.setSelection(LC_Construction_ALL);

                        // These calls rebuild the Vars name and id lists for the "ALL" target,
                        // based on this record's construction and exterior finish. They must run
                        // before setAdapter and the indexOf lookups below, or the spinners would
                        // show stale lists.
                        db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(j).getConstruction(), "ALL");
                        db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(j).getConstruction(), Vars.CURRENT_WALLS.get(j).getExteriorFinish(), "ALL");

                        setAdapter(spinner_WALLS_Exterior_Finish_ALL, Vars.WALLS_Exterior_Finish_ALL_Name);
                        LC_Exterior_Finish_ALL = Vars.WALLS_Exterior_Finish_ALL_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getExteriorFinish());
                        // The selection is applied only when the id list has entries. An id not
                        // found (-1) falls back to the first item. For example, a finish id absent
                        // from a three-item list selects position 0.
                        if (Vars.WALLS_Exterior_Finish_ALL_Id != null && Vars.WALLS_Exterior_Finish_ALL_Id.size() > 0) {
                            if (LC_Exterior_Finish_ALL == -1) {
                                spinner_WALLS_Exterior_Finish_ALL.setSelection(0);
                            } else {
                                spinner_WALLS_Exterior_Finish_ALL.setSelection(LC_Exterior_Finish_ALL);
                            }
                        }

                        setAdapter(spinner_WALLS_Insulation_Level_ALL, Vars.WALLS_Insulation_Level_ALL_Name);
                        // The insulation list depends on both the construction and the exterior
                        // finish. It is looked up after both were passed to
                        // Access_WALL_Insulation_Level_List above.
                        LC_Insulation_Level_ALL = Vars.WALLS_Insulation_Level_ALL_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getInsulationLevel());
                        if (Vars.WALLS_Insulation_Level_ALL_Id != null && Vars.WALLS_Insulation_Level_ALL_Id.size() > 0) {
                            if (LC_Insulation_Level_ALL == -1) {
                                spinner_WALLS_Insulation_Level_ALL.setSelection(0);
                            } else {
                                spinner_WALLS_Insulation_Level_ALL.setSelection(LC_Insulation_Level_ALL);
                            }
                        }

                        // Index 0 is treated as "no construction chosen". It is assumed to be the
                        // placeholder entry, so the R-value question and the construction radios
                        // stay hidden. An index of -1 is not 0, so an unknown id still reaches the
                        // checks below.
                        if (LC_Construction_ALL != 0) {
                            String construction = Vars.CURRENT_WALLS.get(j).getConstruction();
                            if (construction != null && !construction.toString().isEmpty()) {
                                // Only these three construction codes ask whether the R-value is
                                // known. All other constructions go straight to the insulation
                                // spinner.
                                if (construction.toString().equalsIgnoreCase("ewwf") || construction.toString().equalsIgnoreCase("ewps") || construction.equalsIgnoreCase("ewov")) {
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all)).setVisibility(View.VISIBLE);
                                    String Wall_Know_The_Wall_Insulation_Level_R_Value = Vars.CURRENT_WALLS.get(j).getWall_Know_The_Wall_Insulation_Level_R_Value();
                                    // Only "Yes", ignoring case, counts as known. Any other text,
                                    // including an empty string, takes the 2x4/2x6 path. A null
                                    // value would throw.
                                    if (Wall_Know_The_Wall_Insulation_Level_R_Value.toString().equalsIgnoreCase("Yes")) {
                                        ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_Yes_all)).setChecked(true);
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_all)).setVisibility(View.GONE);

                                        // A known R-value is picked from the spinner, so the
                                        // spinner is shown and the typed-value box is hidden.
                                        layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);
                                        layout_edittext_WALLS_Insulation_Level_all.setVisibility(View.GONE);


                                        spinner_WALLS_Insulation_Level_ALL.setEnabled(true);
                                    } else {
                                        ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_No_all)).setChecked(true);

                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_all)).setVisibility(View.VISIBLE);
                                        // An unknown R-value is entered as text, and the wall's
                                        // stud size is asked instead. The spinner is hidden but
                                        // left enabled here.
                                        layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.GONE);
                                        layout_edittext_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);

                                        String Construction_ALL = Vars.CURRENT_WALLS.get(j).getConstruction_2x4_2x6();
                                        String Insulation_Level_ALL = Vars.CURRENT_WALLS.get(j).getInsulationLevel();
                                        // The stored stud size uses "2*4". Any other value,
                                        // including an empty one, checks the 2x6 radio.
                                        if (Construction_ALL.toString().equalsIgnoreCase("2*4")) {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x4_all)).setChecked(true);
                                        } else {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x6_all)).setChecked(true);
                                        }
                                        // The text is rebuilt with an "R-" prefix, so a stored
                                        // level of 13 shows as "R-13". A null level shows as
                                        // "R-null".
                                        edt_WALLS_Insulation_Level_ALL.setText("R-" + Insulation_Level_ALL);
                                    }
                                } else {

                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all)).setVisibility(View.GONE);
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_construction_all)).setVisibility(View.GONE);

                                    layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);
                                    spinner_WALLS_Insulation_Level_ALL.setEnabled(true);
                                }
                            }else{
                                ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all)).setVisibility(View.GONE);
                                ((LinearLayout) getActivity().findViewById(R.id.layout_construction_all)).setVisibility(View.GONE);

                                layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);
                                spinner_WALLS_Insulation_Level_ALL.setEnabled(true);
                            }
                        } else {
                            ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_all)).setVisibility(View.GONE);
                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_all)).setVisibility(View.GONE);

                            layout_spinner_WALLS_Insulation_Level_all.setVisibility(View.VISIBLE);
                            spinner_WALLS_Insulation_Level_ALL.setEnabled(true);
                        }

						// The same front record is applied again to the FRONT block, because which
						// of ALL or FRONT is visible depends on the layout chosen above.
						LC_Construction_FRONT = Vars.WALLS_Construction_FRONT_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getConstruction());
						spinner_WALLS_Construction_FRONT.setSelection(LC_Construction_FRONT);

                        // The "FRONT" target fills the FRONT name and id lists, which are separate
                        // from the ALL lists loaded earlier. The two blocks do not share adapters.
                        db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(j).getConstruction(), "FRONT");
                        db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(j).getConstruction(), Vars.CURRENT_WALLS.get(j).getExteriorFinish(), "FRONT");

						setAdapter(spinner_WALLS_Exterior_Finish_FRONT, Vars.WALLS_Exterior_Finish_FRONT_Name);
						LC_Exterior_Finish_FRONT = Vars.WALLS_Exterior_Finish_FRONT_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getExteriorFinish());
						if (Vars.WALLS_Exterior_Finish_FRONT_Id != null && Vars.WALLS_Exterior_Finish_FRONT_Id.size() > 0) {
							if (LC_Exterior_Finish_FRONT == -1) {
								spinner_WALLS_Exterior_Finish_FRONT.setSelection(0);
							} else {
								spinner_WALLS_Exterior_Finish_FRONT.setSelection(LC_Exterior_Finish_FRONT);
							}
						}

						setAdapter(spinner_WALLS_Insulation_Level_FRONT, Vars.WALLS_Insulation_Level_FRONT_Name);
						LC_Insulation_Level_FRONT = Vars.WALLS_Insulation_Level_FRONT_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getInsulationLevel());
						if (Vars.WALLS_Insulation_Level_FRONT_Id != null && Vars.WALLS_Insulation_Level_FRONT_Id.size() > 0) {
							if (LC_Insulation_Level_FRONT == -1) {
								spinner_WALLS_Insulation_Level_FRONT.setSelection(0);
							} else {
								spinner_WALLS_Insulation_Level_FRONT.setSelection(LC_Insulation_Level_FRONT);
							}
						}

						// Same rule as for ALL: index 0 hides the R-value question, and the
						// spinner stays visible and enabled.
						if (LC_Construction_FRONT != 0) {


							String construction = Vars.CURRENT_WALLS.get(j).getConstruction();
							if (construction != null && !construction.toString().isEmpty()) {
								// The same three construction codes enable the known-R-value
								// question for the front wall.
								if (construction.toString().equalsIgnoreCase("ewwf") || construction.toString().equalsIgnoreCase("ewps") || construction.equalsIgnoreCase("ewov")) {

									((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front)).setVisibility(View.VISIBLE);
									String Wall_Know_The_Wall_Insulation_Level_R_Value = Vars.CURRENT_WALLS.get(j).getWall_Know_The_Wall_Insulation_Level_R_Value();
									if (Wall_Know_The_Wall_Insulation_Level_R_Value.toString().equalsIgnoreCase("Yes")) {
										((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_Yes_front)).setChecked(true);
										((LinearLayout) getActivity().findViewById(R.id.layout_construction_front)).setVisibility(View.GONE);

										layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
										spinner_WALLS_Insulation_Level_FRONT.setEnabled(true);
										layout_edittext_WALLS_Insulation_Level_front.setVisibility(View.GONE);
									} else {
										((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_No_front)).setChecked(true);

										((LinearLayout) getActivity().findViewById(R.id.layout_construction_front)).setVisibility(View.VISIBLE);
										// On the front wall the spinner is hidden but not
										// disabled, unlike the back, right and left walls.
										layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.GONE);
										layout_edittext_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
                                        String Construction_FRONT = Vars.CURRENT_WALLS.get(j).getConstruction_2x4_2x6();
                                        String Insulation_Level_FRONT = Vars.CURRENT_WALLS.get(j).getInsulationLevel();
                                        if (Construction_FRONT.toString().equalsIgnoreCase("2*4")) {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x4_front)).setChecked(true);
                                        } else {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x6_front)).setChecked(true);
                                        }
                                        // Shows the stored level with an "R-" prefix. For example,
                                        // 19 becomes "R-19".
                                        edt_WALLS_Insulation_Level_front.setText("R-" + Insulation_Level_FRONT);
									}

								} else {
									((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front)).setVisibility(View.GONE);
									((LinearLayout) getActivity().findViewById(R.id.layout_construction_front)).setVisibility(View.GONE);

									layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
									spinner_WALLS_Insulation_Level_FRONT.setEnabled(true);
								}
							} else {
								((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front)).setVisibility(View.GONE);
								((LinearLayout) getActivity().findViewById(R.id.layout_construction_front)).setVisibility(View.GONE);

								layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
								spinner_WALLS_Insulation_Level_FRONT.setEnabled(true);
							}
						} else {
							((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_front)).setVisibility(View.GONE);
							((LinearLayout) getActivity().findViewById(R.id.layout_construction_front)).setVisibility(View.GONE);

							layout_spinner_WALLS_Insulation_Level_front.setVisibility(View.VISIBLE);
							spinner_WALLS_Insulation_Level_FRONT.setEnabled(true);

						}
					}

                    // For back, right and left the lists are loaded per side with their own target
                    // name. Each side's spinners are independent of the others.
                    if (Vars.CURRENT_WALLS.get(j).getSide().equalsIgnoreCase("back")) {

                        // Here the lists are loaded before the construction lookup. The
                        // construction id list is not among the lists these calls fill, so the
                        // order differs from the front block without changing the result.
                        db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(j).getConstruction(), "BACK");
                        db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(j).getConstruction(), Vars.CURRENT_WALLS.get(j).getExteriorFinish(), "BACK");

                        LC_Construction_BACK = Vars.WALLS_Construction_BACK_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getConstruction());
                        spinner_WALLS_Construction_BACK.setSelection(LC_Construction_BACK);

                        setAdapter(spinner_WALLS_Exterior_Finish_BACK, Vars.WALLS_Exterior_Finish_BACK_Name);
                        LC_Exterior_Finish_BACK = Vars.WALLS_Exterior_Finish_BACK_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getExteriorFinish());

                        // If the back finish id is not in the list, the first entry is selected.
                        // The selection is skipped when the list is empty.
                        if (Vars.WALLS_Exterior_Finish_BACK_Id != null && Vars.WALLS_Exterior_Finish_BACK_Id.size() > 0) {
                            if (LC_Exterior_Finish_BACK == -1) {
                                spinner_WALLS_Exterior_Finish_BACK.setSelection(0);
                            } else {
                                spinner_WALLS_Exterior_Finish_BACK.setSelection(LC_Exterior_Finish_BACK);
                            }
                        }

                        setAdapter(spinner_WALLS_Insulation_Level_BACK, Vars.WALLS_Insulation_Level_BACK_Name);
                        LC_Insulation_Level_BACK = Vars.WALLS_Insulation_Level_BACK_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getInsulationLevel());
                        if (Vars.WALLS_Insulation_Level_BACK_Id != null && Vars.WALLS_Insulation_Level_BACK_Id.size() > 0) {
                            if (LC_Insulation_Level_BACK == -1) {
                                spinner_WALLS_Insulation_Level_BACK.setSelection(0);
                            } else {
                                spinner_WALLS_Insulation_Level_BACK.setSelection(LC_Insulation_Level_BACK);
                            }
                        }

                        // Index 0 means no back construction is chosen, so the R-value question
                        // and the stud-size radios stay hidden.
                        if (LC_Construction_BACK != 0) {
                            // getRadioData(j) runs again here for a back record with a
                            // construction chosen. It already ran at the top of the loop for every
                            // record.
                            getRadioData(j);

                            String construction = Vars.CURRENT_WALLS.get(j).getConstruction();
                            if (construction != null && !construction.toString().isEmpty()) {
                                if (construction.toString().equalsIgnoreCase("ewwf") || construction.toString().equalsIgnoreCase("ewps") || construction.equalsIgnoreCase("ewov")) {

                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back)).setVisibility(View.VISIBLE);
                                    String Wall_Know_The_Wall_Insulation_Level_R_Value = Vars.CURRENT_WALLS.get(j).getWall_Know_The_Wall_Insulation_Level_R_Value();
                                    if (Wall_Know_The_Wall_Insulation_Level_R_Value.toString().equalsIgnoreCase("Yes")) {
                                        ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_Yes_back)).setChecked(true);
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_back)).setVisibility(View.GONE);

                                        layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                                        spinner_WALLS_Insulation_Level_BACK.setEnabled(true);
                                        layout_edittext_WALLS_Insulation_Level_back.setVisibility(View.GONE);
                                    } else {
                                        ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_No_back)).setChecked(true);

                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_back)).setVisibility(View.VISIBLE);
                                        layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.GONE);
                                        layout_edittext_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                                        // On back, right and left the hidden spinner is also
                                        // disabled while the typed R-value is in use. Re-showing
                                        // it in other branches sets it enabled again.
                                        spinner_WALLS_Insulation_Level_BACK.setEnabled(false);

                                        String Construction_BACK = Vars.CURRENT_WALLS.get(j).getConstruction_2x4_2x6();
                                        String Insulation_Level_BACK = Vars.CURRENT_WALLS.get(j).getInsulationLevel();
                                        if (Construction_BACK.toString().equalsIgnoreCase("2*4")) {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x4_back)).setChecked(true);
                                        } else {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x6_back)).setChecked(true);
                                        }
                                        // The typed box gets the stored level with an "R-" prefix,
                                        // for example "R-21".
                                        edt_WALLS_Insulation_Level_back.setText("R-" + Insulation_Level_BACK);
                                    }

                                } else {
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back)).setVisibility(View.GONE);
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_construction_back)).setVisibility(View.GONE);

                                    layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                                    spinner_WALLS_Insulation_Level_BACK.setEnabled(true);
                                }
                            }else{
                                ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back)).setVisibility(View.GONE);
                                ((LinearLayout) getActivity().findViewById(R.id.layout_construction_back)).setVisibility(View.GONE);

                                layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                                spinner_WALLS_Insulation_Level_BACK.setEnabled(true);
                            }
                        } else {
                            ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_back)).setVisibility(View.GONE);
                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_back)).setVisibility(View.GONE);

                            layout_spinner_WALLS_Insulation_Level_back.setVisibility(View.VISIBLE);
                            spinner_WALLS_Insulation_Level_BACK.setEnabled(true);

                        }
                    }

                    // A right-side record fills only the RIGHT block. getRadioData(j) is called
                    // again before the spinners are filled.
                    if (Vars.CURRENT_WALLS.get(j).getSide().equalsIgnoreCase("right")) {
                        getRadioData(j);

                        // An unknown construction id gives -1, which is passed unchecked to
                        // setSelection.
                        LC_Construction_RIGHT = Vars.WALLS_Construction_RIGHT_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getConstruction());
                        spinner_WALLS_Construction_RIGHT.setSelection(LC_Construction_RIGHT);

                        db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(j).getConstruction(), "RIGHT");
                        db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(j).getConstruction(), Vars.CURRENT_WALLS.get(j).getExteriorFinish(), "RIGHT");

                        setAdapter(spinner_WALLS_Exterior_Finish_RIGHT, Vars.WALLS_Exterior_Finish_RIGHT_Name);
                        LC_Exterior_Finish_RIGHT = Vars.WALLS_Exterior_Finish_RIGHT_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getExteriorFinish());
                        // The selection is applied only to a non-empty list, and a missing id
                        // falls back to position 0.
                        if (Vars.WALLS_Exterior_Finish_RIGHT_Id != null && Vars.WALLS_Exterior_Finish_RIGHT_Id.size() > 0) {
                            if (LC_Exterior_Finish_RIGHT == -1) {
                                spinner_WALLS_Exterior_Finish_RIGHT.setSelection(0);
                            } else {
                                spinner_WALLS_Exterior_Finish_RIGHT.setSelection(LC_Exterior_Finish_RIGHT);
                            }
                        }

                        setAdapter(spinner_WALLS_Insulation_Level_RIGHT, Vars.WALLS_Insulation_Level_RIGHT_Name);
                        LC_Insulation_Level_RIGHT = Vars.WALLS_Insulation_Level_RIGHT_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getInsulationLevel());
                        if (Vars.WALLS_Insulation_Level_RIGHT_Id != null && Vars.WALLS_Insulation_Level_RIGHT_Id.size() > 0) {
                            if (LC_Insulation_Level_RIGHT == -1) {
                                spinner_WALLS_Insulation_Level_RIGHT.setSelection(0);
                            } else {
                                spinner_WALLS_Insulation_Level_RIGHT.setSelection(LC_Insulation_Level_RIGHT);
                            }
                        }

                        // Index 0 means no construction is chosen. In that case the R-value
                        // question is hidden and the spinner is used.
                        if (LC_Construction_RIGHT != 0) {
                            String construction = Vars.CURRENT_WALLS.get(j).getConstruction();
                            if (construction != null && !construction.toString().isEmpty()) {
                                if (construction.toString().equalsIgnoreCase("ewwf") || construction.toString().equalsIgnoreCase("ewps") || construction.equalsIgnoreCase("ewov")) {

                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right)).setVisibility(View.VISIBLE);
                                    String Wall_Know_The_Wall_Insulation_Level_R_Value = Vars.CURRENT_WALLS.get(j).getWall_Know_The_Wall_Insulation_Level_R_Value();
                                    if (Wall_Know_The_Wall_Insulation_Level_R_Value.toString().equalsIgnoreCase("Yes")) {
                                        ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_Yes_right)).setChecked(true);
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_right)).setVisibility(View.GONE);

                                        layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                                        layout_edittext_WALLS_Insulation_Level_right.setVisibility(View.GONE);

                                        spinner_WALLS_Insulation_Level_RIGHT.setEnabled(true);

                                    } else {
                                        ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_No_right)).setChecked(true);

                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_right)).setVisibility(View.VISIBLE);
                                        layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.GONE);
                                        layout_edittext_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                                        // The spinner is disabled while the typed R-value is in
                                        // use.
                                        spinner_WALLS_Insulation_Level_RIGHT.setEnabled(false);

                                        String Construction_RIGHT = Vars.CURRENT_WALLS.get(j).getConstruction_2x4_2x6();
                                        String Insulation_Level_RIGHT = Vars.CURRENT_WALLS.get(j).getInsulationLevel();
                                        if (Construction_RIGHT.toString().equalsIgnoreCase("2*4")) {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x4_right)).setChecked(true);
                                        } else {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x6_right)).setChecked(true);
                                        }
                                        // Stored level 13 shows as "R-13".
                                        edt_WALLS_Insulation_Level_right.setText("R-" + Insulation_Level_RIGHT);
                                    }

                                } else {
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right)).setVisibility(View.GONE);
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_construction_right)).setVisibility(View.GONE);

                                    layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                                    spinner_WALLS_Insulation_Level_RIGHT.setEnabled(true);
                                }
                            }else{
                                ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right)).setVisibility(View.GONE);
                                ((LinearLayout) getActivity().findViewById(R.id.layout_construction_right)).setVisibility(View.GONE);

                                layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                                spinner_WALLS_Insulation_Level_RIGHT.setEnabled(true);
                            }
                        } else {
                            ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_right)).setVisibility(View.GONE);
                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_right)).setVisibility(View.GONE);

                            layout_spinner_WALLS_Insulation_Level_right.setVisibility(View.VISIBLE);
                            spinner_WALLS_Insulation_Level_RIGHT.setEnabled(true);
                        }

                    }

                    // A left-side record fills only the LEFT block, following the same order as
                    // the right side: radios first, then the construction, then the dependent
                    // lists.
                    if (Vars.CURRENT_WALLS.get(j).getSide().equalsIgnoreCase("left")) {

                        getRadioData(j);
                        LC_Construction_LEFT = Vars.WALLS_Construction_LEFT_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getConstruction());
                        spinner_WALLS_Construction_LEFT.setSelection(LC_Construction_LEFT);

                        // The "LEFT" target rebuilds the left-side name and id lists from this
                        // record's construction and finish.
                        db.Access_WALL_Exterior_Finish_List(Vars.CURRENT_WALLS.get(j).getConstruction(), "LEFT");
                        db.Access_WALL_Insulation_Level_List(Vars.CURRENT_WALLS.get(j).getConstruction(), Vars.CURRENT_WALLS.get(j).getExteriorFinish(), "LEFT");

                        setAdapter(spinner_WALLS_Exterior_Finish_LEFT, Vars.WALLS_Exterior_Finish_LEFT_Name);
                        LC_Exterior_Finish_LEFT = Vars.WALLS_Exterior_Finish_LEFT_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getExteriorFinish());
                        // The selection is skipped when the list is empty, and a missing id
                        // selects the first entry.
                        if (Vars.WALLS_Exterior_Finish_LEFT_Id != null && Vars.WALLS_Exterior_Finish_LEFT_Id.size() > 0) {
                            if (LC_Exterior_Finish_LEFT == -1) {
                                spinner_WALLS_Exterior_Finish_LEFT.setSelection(0);
                            } else {
                                spinner_WALLS_Exterior_Finish_LEFT.setSelection(LC_Exterior_Finish_LEFT);
                            }
                        }

                        setAdapter(spinner_WALLS_Insulation_Level_LEFT, Vars.WALLS_Insulation_Level_LEFT_Name);
                        LC_Insulation_Level_LEFT = Vars.WALLS_Insulation_Level_LEFT_Id.indexOf("" + Vars.CURRENT_WALLS.get(j).getInsulationLevel());
                        if (Vars.WALLS_Insulation_Level_LEFT_Id != null && Vars.WALLS_Insulation_Level_LEFT_Id.size() > 0) {
                            if (LC_Insulation_Level_LEFT == -1) {
                                spinner_WALLS_Insulation_Level_LEFT.setSelection(0);
                            } else {
                                spinner_WALLS_Insulation_Level_LEFT.setSelection(LC_Insulation_Level_LEFT);
                            }
                        }

                        // Index 0 means no construction is chosen. The question is hidden and the
                        // spinner stays enabled.
                        if (LC_Construction_LEFT != 0) {
                            String construction = Vars.CURRENT_WALLS.get(j).getConstruction();
                            if (construction != null && !construction.toString().isEmpty()) {
                                if (construction.toString().equalsIgnoreCase("ewwf") || construction.toString().equalsIgnoreCase("ewps") || construction.equalsIgnoreCase("ewov")) {

                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left)).setVisibility(View.VISIBLE);
                                    String Wall_Know_The_Wall_Insulation_Level_R_Value = Vars.CURRENT_WALLS.get(j).getWall_Know_The_Wall_Insulation_Level_R_Value();
                                    if (Wall_Know_The_Wall_Insulation_Level_R_Value.toString().equalsIgnoreCase("Yes")) {
                                        ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_Yes_left)).setChecked(true);
                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_left)).setVisibility(View.GONE);

                                        layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                                        spinner_WALLS_Insulation_Level_LEFT.setEnabled(true);
                                        layout_edittext_WALLS_Insulation_Level_left.setVisibility(View.GONE);
                                    } else {
                                        ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Insulation_No_left)).setChecked(true);

                                        ((LinearLayout) getActivity().findViewById(R.id.layout_construction_left)).setVisibility(View.VISIBLE);
                                        layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.GONE);
                                        layout_edittext_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                                        // The spinner is disabled while the typed value is used.
                                        spinner_WALLS_Insulation_Level_LEFT.setEnabled(false);

                                        String Construction_LEFT = Vars.CURRENT_WALLS.get(j).getConstruction_2x4_2x6();
                                        String Insulation_Level_LEFT = Vars.CURRENT_WALLS.get(j).getInsulationLevel();
                                        if (Construction_LEFT.toString().equalsIgnoreCase("2*4")) {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x4_left)).setChecked(true);
                                        } else {
                                            ((RadioButton) getActivity().findViewById(R.id.radio_This_Wall_Construction_2x6_left)).setChecked(true);
                                        }
                                        // Stored level 15 shows as "R-15".
                                        edt_WALLS_Insulation_Level_left.setText("R-" + Insulation_Level_LEFT);
                                    }

                                } else {
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left)).setVisibility(View.GONE);
                                    ((LinearLayout) getActivity().findViewById(R.id.layout_construction_left)).setVisibility(View.GONE);

                                    layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                                    spinner_WALLS_Insulation_Level_LEFT.setEnabled(true);
                                }
                            }else{

                                ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left)).setVisibility(View.GONE);
                                ((LinearLayout) getActivity().findViewById(R.id.layout_construction_left)).setVisibility(View.GONE);

                                layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                                spinner_WALLS_Insulation_Level_LEFT.setEnabled(true);
                            }
                        } else {
                            ((LinearLayout) getActivity().findViewById(R.id.layout_do_you_known_wall_insulation_level_r_value_left)).setVisibility(View.GONE);
                            ((LinearLayout) getActivity().findViewById(R.id.layout_construction_left)).setVisibility(View.GONE);

                            layout_spinner_WALLS_Insulation_Level_left.setVisibility(View.VISIBLE);
                            spinner_WALLS_Insulation_Level_LEFT.setEnabled(true);
                        }
                    }
                }
            }
        }
    }
}
