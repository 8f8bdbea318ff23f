/*
 * Supplies the thirteen tabs of the inspection form to a ViewPager. getItem creates the fragment
 * for each position from 0 to 12, getCount fixes the page count at 13, and getPageTitle gives each
 * tab its label. The three methods share one position order: order info is page 0, preview is page
 * 10 and submit is page 12. Adding, removing or reordering a page therefore means changing all
 * three together. Every fragment receives an argument bundle with "pass_value_to_fragment" set to
 * true.
 */
package com.telrevo.Adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telrevo.Fragment.About_Home_Fragment;
import com.telrevo.Fragment.Foundation_Parent_Fragment;
import com.telrevo.Fragment.Hot_Water_Fragment;
import com.telrevo.Fragment.Map_Fragment;
import com.telrevo.Fragment.Order_Info_Fragment;
import com.telrevo.Fragment.Preview_Fragment;
import com.telrevo.Fragment.Roof_Parent_Fragment;
import com.telrevo.Fragment.Skylights_Fragment;
import com.telrevo.Fragment.Solar_System_Fragment;
import com.telrevo.Fragment.Submit_Fragment;
import com.telrevo.Fragment.System_Parent_Fragment;
import com.telrevo.Fragment.Walls_Fragment;
import com.telrevo.Fragment.Windows_Fragment;

public class Form_Fragment_Adapter extends FragmentPagerAdapter {

    public Form_Fragment_Adapter(FragmentManager manager) {
        super(manager);
    }


    /**
     * FragmentPagerAdapter calls this only when the fragment manager holds no fragment for the
     * position yet, so a page's fragment is normally created once and kept afterwards. Any
     * position outside 0 to 12 falls through every branch and returns null.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if (position == 0) {
            fragment = new Order_Info_Fragment();
            // Each page gets its own bundle holding only this flag set to true, so no
            // page-specific data is passed from here.
            Bundle bundle = new Bundle();
            bundle.putBoolean("pass_value_to_fragment", true);
            fragment.setArguments(bundle);
        } else if (position == 1) {
            fragment = new About_Home_Fragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("pass_value_to_fragment", true);
            fragment.setArguments(bundle);
        } else if (position == 2) {
            // Positions 2, 3 and 7 create the parent fragments for roof/attic, foundation and
            // systems, matching the titles at the same positions in getPageTitle.
            fragment = new Roof_Parent_Fragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("pass_value_to_fragment", true);
            fragment.setArguments(bundle);
        } else if (position == 3) {
            fragment = new Foundation_Parent_Fragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("pass_value_to_fragment", true);
            fragment.setArguments(bundle);
        } else if (position == 4) {
            fragment = new Walls_Fragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("pass_value_to_fragment", true);
            fragment.setArguments(bundle);
        } else if (position == 5) {
            fragment = new Windows_Fragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("pass_value_to_fragment", true);
            fragment.setArguments(bundle);
        } else if (position == 6) {
            fragment = new Skylights_Fragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("pass_value_to_fragment", true);
            fragment.setArguments(bundle);
        } else if (position == 7) {
            fragment = new System_Parent_Fragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("pass_value_to_fragment", true);
            fragment.setArguments(bundle);
        } else if (position == 8) {
            fragment = new Hot_Water_Fragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("pass_value_to_fragment", true);
            fragment.setArguments(bundle);
        } else if (position == 9) {
            fragment = new Solar_System_Fragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("pass_value_to_fragment", true);
            fragment.setArguments(bundle);
        } else if (position == 10) {
            // Preview and map sit at 10 and 11, after all the data-entry pages and before submit
            // at 12.
            fragment = new Preview_Fragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("pass_value_to_fragment", true);
            fragment.setArguments(bundle);
        } else if (position == 11) {
            fragment = new Map_Fragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("pass_value_to_fragment", true);
            fragment.setArguments(bundle);
        } else if (position == 12) {
            fragment = new Submit_Fragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("pass_value_to_fragment", true);
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    /**
     * Must equal the last getItem branch plus one. With 13, the pager requests only positions 0 to
     * 12, and each of these has a branch, so getItem does not return null during normal paging.
     */
    @Override
    public int getCount() {
        return 13;
    }

    /**
     * Labels follow the same order as getItem, so position 7 is "Systems" for
     * System_Parent_Fragment and position 11 is "Map" for Map_Fragment. An unmatched position
     * leaves the title null.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        String title = null;
        if (position == 0) {
            title = "Order Info";
        } else if (position == 1) {
            title = "About this home";
        } else if (position == 2) {
            title = "Roof/Attic";
        } else if (position == 3) {
            title = "Foundation";
        } else if (position == 4) {
            title = "Walls";
        } else if (position == 5) {
            title = "Windows";
        } else if (position == 6) {
            title = "Skylights";
        } else if (position == 7) {
            title = "Systems";
        } else if (position == 8) {
            title = "Hot Water";
        } else if (position == 9) {
            title = "Solar System";
        } else if (position == 10) {
            title = "Preview";
        } else if (position == 11) {
            title = "Map";
        } else if (position == 12) {
            title = "Submit";
        }

        return title;
    }
}
