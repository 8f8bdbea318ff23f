/*
 * Shows the form pages in a view pager, with one scrollable tab per page built by the adapter.
 * With setPagingEnabled(false) set, page changes are driven through movePrev and moveNext, which
 * step one page from the current position.
 */
package com.telrevo.Home_Energy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.telrevo.Adapter.Form_Fragment_Adapter;
import com.telrevo.Utils.CustomViewPager;

public class MainFragmentPager extends Fragment {
	Form_Fragment_Adapter fragmentAdapter;
	private TabLayout tabLayout;
	private CustomViewPager viewPager;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.form_fragment, container, false);

		viewPager = (CustomViewPager) v.findViewById(R.id.viewPager);
		tabLayout = (TabLayout) v.findViewById(R.id.tabLayout);

		fragmentAdapter = new Form_Fragment_Adapter(getChildFragmentManager());
		viewPager.setAdapter(fragmentAdapter);
		tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
		tabLayout.setupWithViewPager(viewPager);
		// Called after tab setup.
		viewPager.setPagingEnabled(false);
		return v;
	}

	public void movePrev() {
		viewPager.setCurrentItem(getItem(-1), true);
	}

	public void moveNext() {
		viewPager.setCurrentItem(getItem(+1), true);
	}

	/**
	 * Adds the offset to the current page with no bounds check here; on page 0, movePrev asks for
	 * -1.
	 */
	private int getItem(int i) {
		return viewPager.getCurrentItem() + i;
	}

	public int getCurrentPosition() {
		return viewPager.getCurrentItem();
	}

	/**
	 * Returns the adapter's title for the page now shown.
	 */
	public CharSequence getPageName() {
		return fragmentAdapter.getPageTitle(viewPager.getCurrentItem());
	}
}
