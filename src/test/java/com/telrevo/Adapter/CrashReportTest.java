package com.telrevo.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.telrevo.Home_Energy.Login;
import com.telrevo.Home_Energy.MyApplication;
import com.telrevo.TestServer;
import com.telrevo.Utils.Support;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    /** Throws on a background thread of the app, as a crash in a download or upload would. */
    private static void crash(String message) throws InterruptedException {
        Thread t = new Thread(() -> {
            throw new IllegalStateException(message);
        });
        t.start();
        t.join();
    }

    @Test
    public void uncaughtExceptionIsWrittenAndPostedToServiceAsmxByBothHandlers() throws Exception {
        StubServer server = TestServer.get();
        int before = server.crashLogs().size();
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // The handler that was the platform's when the app started stands in for the one that ends the process.
        List<Throwable> handedOn = new ArrayList<>();
        Field platform = MyApplication.class.getDeclaredField("defaultUEH");
        platform.setAccessible(true);
        platform.set(login.getApplication(), (Thread.UncaughtExceptionHandler) (t, e) -> handedOn.add(e));

        crash("first crash");

        // TopExceptionHandler (installed by RuntimePermissionsActivity) writes the report, keeps it
        // in Pref_Crash_Details and posts it; it then hands on to MyApplication's handler, which
        // posts the stack trace again.
        String report = new String(Files.readAllBytes(new File(login.getFilesDir(), "stack.trace").toPath()), "UTF-8");
        assertTrue(report.startsWith("java.lang.IllegalStateException: first crash\n\n--------- Stack trace ---------"));
        assertEquals(report, Support.GetPref(login, "Pref_Crash_Details"));
        List<JsonObject> logs = server.crashLogs();
        assertEquals(before + 2, logs.size());
        JsonObject top = logs.get(before), app = logs.get(before + 1);
        assertEquals(report, top.get("ErrorMsg").getAsString());
        assertEquals("Error log from Home Energy Android", top.get("from").getAsString());
        assertEquals(String.valueOf(android.os.Build.VERSION.SDK_INT), top.get("APILevel").getAsString());
        assertTrue(app.get("ErrorMsg").getAsString().startsWith("java.lang.IllegalStateException: first crash\n\tat "));
        assertEquals(1, handedOn.size());

        // Once a report is kept, the next crash is written to the file but only MyApplication posts it.
        crash("second crash");
        report = new String(Files.readAllBytes(new File(login.getFilesDir(), "stack.trace").toPath()), "UTF-8");
        assertTrue(report.startsWith("java.lang.IllegalStateException: second crash"));
        logs = server.crashLogs();
        assertEquals(before + 3, logs.size());
        assertTrue(logs.get(before + 2).get("ErrorMsg").getAsString().startsWith("java.lang.IllegalStateException: second crash"));
        assertEquals("second crash", handedOn.get(1).getMessage());
    }
}
