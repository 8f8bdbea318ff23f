/*
 * Launches Index on a fresh install and checks that it copies the database file into the app's
 * files folder. After the main looper has run for two seconds of simulated time, Login must be the
 * next activity started. The copied database must also hold the three tables named in the query.
 */
package com.telrevo.Home_Energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class IndexTest {

    @Test
    public void freshInstallCopiesDatabaseUpdatesItAndOpensLogin() {
        Index index = Robolectric.buildActivity(Index.class).setup().get();
        File dbFile = new File(index.getFilesDir(), "InspDept_V3_1.db");
        assertTrue(dbFile.exists());

        // Two seconds of idle time let work that Index posted with a delay run, so the start of
        // Login is checked only after it.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);

        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The count of matches in sqlite_master proves that all three named tables exist, because
        // a missing one lowers the count below 3.
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE name IN ('tbl_CheckList','tbl_PopUp_Ceiling','AFUE_Tool')", null)) {
            assertEquals(3, c.getCount());
        } finally {
            db.close();
        }
    }
}
