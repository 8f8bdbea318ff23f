/*
 * Hosts six calculator tabs above a single frame, swapping in a new fragment for whichever tab is
 * tapped. Each tab is a clickable layout paired with a label; the selected label turns green and
 * the rest blue. The ceiling-height calculator is shown first. A static helper clears the
 * calculators' saved entries from the shared preferences.
 */
package com.telrevo.Home_Energy;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telrevo.Fragment.AreaCalculatorFragment;
import com.telrevo.Fragment.AverageCalculatorFragment;
import com.telrevo.Fragment.CeilingHeightFragment;
import com.telrevo.Fragment.EfficiencyCalculatorFragment;
import com.telrevo.Fragment.RoomAreaParentFragment;
import com.telrevo.Fragment.WindowAreaParentFragment;
import com.telrevo.Utils.Support;

/**
 * Screen hosting the popup calculators, showing one calculator fragment at a time.
 */
public class PopupCalculatorActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Clickable tab containers, one per calculator, all routed to onClick.
     */
    LinearLayout ceilingCal, roomCal, windowCal, efficiencyCal, avgCal, areaCal;

    /**
     * Labels for the tabs in order: ceiling, room, window, efficiency, average, area.
     */
    TextView text1, text2, text3, text4, text5, text6;
    Context context;
    int greencolor, bluecolor;
    ImageView img_Header_Back_Icon;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as the application context, not the activity.
        context = getApplicationContext();
        setContentView(R.layout.activity_popup);

        ceilingCal = (LinearLayout) findViewById(R.id.ceiling_cal);
        roomCal = (LinearLayout) findViewById(R.id.roomCal);
        windowCal = (LinearLayout) findViewById(R.id.windowCal);
        efficiencyCal = (LinearLayout) findViewById(R.id.efficiencyCal);
        avgCal = (LinearLayout) findViewById(R.id.avgCal);
        areaCal = (LinearLayout) findViewById(R.id.areaCal);
        img_Header_Back_Icon=findViewById(R.id.img_Header_Back_Icon);

        text1 = (TextView) findViewById(R.id.text1);
        text2 = (TextView) findViewById(R.id.text2);
        text3 = (TextView) findViewById(R.id.text3);
        text4 = (TextView) findViewById(R.id.text4);
        text5 = (TextView) findViewById(R.id.text5);
        text6 = (TextView) findViewById(R.id.text6);

        // 0x8A shifted left 24 bits is 0x8A000000, and adding 0xC042 gives 0x8A00C042, which
        // setTextColor reads as an ARGB int. The blue value is built the same way: 0x76000000 +
        // 0xD7EA = 0x7600D7EA.
        greencolor = (Integer.parseInt("8A", 16) << 24) + Integer.parseInt("C042", 16);
        bluecolor = (Integer.parseInt("76", 16) << 24) + Integer.parseInt("D7EA", 16);

        ceilingCal.setOnClickListener(this);
        roomCal.setOnClickListener(this);
        windowCal.setOnClickListener(this);
        efficiencyCal.setOnClickListener(this);
        avgCal.setOnClickListener(this);
        areaCal.setOnClickListener(this);

        // Treats the header back icon exactly like the system back key.
        img_Header_Back_Icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Only the first label is coloured here; the other five keep their layout colours until a
        // tab is tapped.
        text1.setTextColor(greencolor);
        Fragment fragment;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragment = new CeilingHeightFragment();
        ((CeilingHeightFragment) fragment).ceilingUI = true;
        fragmentTransaction.replace(R.id.frame_layout, fragment);
        fragmentTransaction.commit();


    }

    @Override
    public void onClick(View view) {
        // Each case marks its own label green and the other five blue, then builds a fresh
        // fragment. A tab's previous on-screen instance is therefore not reused.
        Fragment fragment = null;

        switch (view.getId()) {
            case R.id.ceiling_cal:
                text1.setTextColor(greencolor);
                text2.setTextColor(bluecolor);
                text3.setTextColor(bluecolor);
                text4.setTextColor(bluecolor);
                text5.setTextColor(bluecolor);
                text6.setTextColor(bluecolor);
                fragment = new CeilingHeightFragment();
                ((CeilingHeightFragment) fragment).ceilingUI = true;
                break;
            case R.id.roomCal:
                text1.setTextColor(bluecolor);
                text2.setTextColor(greencolor);
                text3.setTextColor(bluecolor);
                text4.setTextColor(bluecolor);
                text5.setTextColor(bluecolor);
                text6.setTextColor(bluecolor);
                fragment = new RoomAreaParentFragment();
                break;
            case R.id.windowCal:
                text1.setTextColor(bluecolor);
                text2.setTextColor(bluecolor);
                text3.setTextColor(greencolor);
                text4.setTextColor(bluecolor);
                text5.setTextColor(bluecolor);
                text6.setTextColor(bluecolor);
                fragment = new WindowAreaParentFragment();
                break;
            case R.id.efficiencyCal:
                text1.setTextColor(bluecolor);
                text2.setTextColor(bluecolor);
                text3.setTextColor(bluecolor);
                text4.setTextColor(greencolor);
                text5.setTextColor(bluecolor);
                text6.setTextColor(bluecolor);
                fragment = EfficiencyCalculatorFragment.newInstance();
                break;
            case R.id.avgCal:
                text1.setTextColor(bluecolor);
                text2.setTextColor(bluecolor);
                text3.setTextColor(bluecolor);
                text4.setTextColor(bluecolor);
                text5.setTextColor(greencolor);
                text6.setTextColor(bluecolor);
                fragment = AverageCalculatorFragment.newInstance();
                break;
            case R.id.areaCal:
                text1.setTextColor(bluecolor);
                text2.setTextColor(bluecolor);
                text3.setTextColor(bluecolor);
                text4.setTextColor(bluecolor);
                text5.setTextColor(bluecolor);
                text6.setTextColor(greencolor);
                fragment = AreaCalculatorFragment.newInstance();
                break;
        }
        // replace removes whatever fragment is in frame_layout. Since nothing is added to the back
        // stack, back leaves the activity instead of stepping through tabs. commit runs
        // asynchronously.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout, fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Removes eleven keys, each with its own edit and apply; apply writes to disk asynchronously.
     * Support.sharedpreferences must be non-null when this runs.
     */
    public static void clearPopupData() {
        Support.sharedpreferences.getString("saveObject", "");
        Support.sharedpreferences.edit().remove("saveObject").apply();
        Support.sharedpreferences.getString("saveRoomModel", "");
        Support.sharedpreferences.edit().remove("saveRoomModel").apply();
        Support.sharedpreferences.getString("saveWindowObject", "");
        Support.sharedpreferences.edit().remove("saveWindowObject").apply();
        Support.sharedpreferences.getString("saveAverageAFUEData", "");
        Support.sharedpreferences.edit().remove("saveAverageAFUEData").apply();
        Support.sharedpreferences.getString("saveAverageData", "");
        Support.sharedpreferences.edit().remove("saveAverageData").apply();
        Support.sharedpreferences.getString("saveAverageHSPFData", "");
        Support.sharedpreferences.edit().remove("saveAverageHSPFData").apply();
        Support.sharedpreferences.getString("saveAverageEFData", "");
        Support.sharedpreferences.edit().remove("saveAverageEFData").apply();
        Support.sharedpreferences.getString("saveAreaRoofData", "");
        Support.sharedpreferences.edit().remove("saveAreaRoofData").apply();
        Support.sharedpreferences.getString("saveAreaFloorData", "");
        Support.sharedpreferences.edit().remove("saveAreaFloorData").apply();
        Support.sharedpreferences.getString("saveAreaCathedralData", "");
        Support.sharedpreferences.edit().remove("saveAreaCathedralData").apply();
        Support.sharedpreferences.getString("saveAreaKneeData", "");
        Support.sharedpreferences.edit().remove("saveAreaKneeData").apply();
    }
}
