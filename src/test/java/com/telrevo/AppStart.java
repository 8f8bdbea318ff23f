/*
 * Starts the launcher activity Index under Robolectric with native graphics, then runs two seconds
 * of main-looper time so the splash can start its next activity. It builds that activity from the
 * captured intent, prints the visible text of its view tree and saves a PNG render of the whole
 * window to target/screen.png.
 */
package com.telrevo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telrevo.Home_Energy.Index;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The host's part of a start: the launcher activity under Robolectric, the splash, then the screen it reaches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity index = Robolectric.buildActivity(Index.class).setup().get();
        // Lets the splash's delayed work run; without it getNextStartedActivity returns null and
        // the next line throws.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(index).getNextStartedActivity();
        // The activity class is resolved from the intent's component, and the intent itself is
        // passed so the screen sees the same extras.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(root);
        // The size comes from the layout pass that setup() ran on the decor view.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    /**
     * Walks the tree depth first, printing one indented line for each visible TextView (EditText
     * and Button included) that shows something.
     */
    private static void print(View v) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // An empty field falls back to its hint in brackets; for example, an empty EditText
            // hinted "Username" prints "EditText: [Username]", and a view with neither text nor
            // hint prints nothing.
            CharSequence shown = t.length() > 0 ? t.getText() : t.getHint() == null ? "" : "[" + t.getHint() + "]";
            if (shown.length() > 0) System.out.println("  " + v.getClass().getSimpleName() + ": " + shown);
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
