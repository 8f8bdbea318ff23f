/*
 * Hides a FloatingActionButton while a vertical nested scroll consumes downward distance, and
 * shows it again when scrolling reverses. CoordinatorLayout first asks onStartNestedScroll whether
 * to follow the scroll, then passes each scroll step to onNestedScroll.
 */
package com.telrevo.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FABScrollBehavior extends FloatingActionButton.Behavior {

    /**
     * This two-argument signature lets CoordinatorLayout build the behavior when a layout
     * attribute names it.
     */
    public FABScrollBehavior(Context context, AttributeSet attrs) {
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int axes) {
        // This is an equality test, not a bit test, so a scroll that reports both axes is not
        // followed.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        /*
            dyConsumed is  < 0 - to show the FAB
            dyConsumed is  > 0 - to hide the FAB
        */
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton fab) {
                    super.onHidden(fab);
                    // CoordinatorLayout skips GONE children when it dispatches nested scrolls, so
                    // leaving the button INVISIBLE keeps later upward scrolls arriving to show it.
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            child.show();
        }
    }

}
