/*
 * Constructing a SpinnerWindow stores its listener in a static field that both show methods report
 * to. The most recent construction therefore receives every tap, and one must exist before a
 * caption is chosen. The dialog lists the captions in the given order, and the reported index is a
 * position in that same list.
 */
package com.telrevo.SpinnerIOS;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

/**
 * Caption picker: shows the given captions in a list dialog and reports the tapped index to the
 * SpinnerWindow_interface passed to the constructor (selectedPosition for photos,
 * selectedPositionVideo for videos).
 */
public class SpinnerWindow {

    static SpinnerWindow_interface spinnerInterface;

    public SpinnerWindow(SpinnerWindow_interface spinnerInterface) {
        SpinnerWindow.spinnerInterface = spinnerInterface;
    }

    public static void showSpinner(Activity activity, ArrayList<String> items) {
        show(activity, items, false);
    }

    public static void showSpinnerVideo(Activity activity, ArrayList<String> items) {
        show(activity, items, true);
    }

    private static void show(Activity activity, ArrayList<String> items, final boolean video) {
        // Cancel has no listener, so it only closes the dialog and neither callback runs.
        new AlertDialog.Builder(activity)
                .setTitle("Select Caption")
                .setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (video) {
                            spinnerInterface.selectedPositionVideo(which);
                        } else {
                            spinnerInterface.selectedPosition(which);
                        }
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
