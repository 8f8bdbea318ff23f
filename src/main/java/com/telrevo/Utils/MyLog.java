/*
 * Writes log entries both to logcat and to text files in the directory held by Vars.roots. The
 * constructor takes a timestamp and makes sure that directory exists. e, d and v tag a message and
 * pass it to write_To_Log, which takes a new timestamp, formats one tab-separated line and appends
 * it to a per-day file. write_To_Request instead appends to a file named by date and second. PDate
 * and Time are static, so every instance shares the last timestamp taken.
 */
package com.telrevo.Utils;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MyLog {

    private String Date = null;
    private File logfile = null;
    private static String PDate, Time;
    private FileWriter writer = null;
    String fullClassName = null;
    String className = null;

    public MyLog() {
        now_Time();
        MyLogSet();
        fullClassName = Thread.currentThread().getStackTrace()[2].getClassName();
        // Keeps the part after the last dot, so com.telrevo.Foo gives Foo; with no dot,
        // lastIndexOf gives -1 and the whole name is kept.
        className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1);
    }

    public void MyLogSet() {
        try {
            if (!Vars.roots.exists()) {
                Vars.roots.mkdirs();
            }

        } catch (Exception e) {
        }
    }

    public void e(String filename, int linenumber, String APIName, String RequestParams) {
        write_To_Log("ERR", filename, linenumber, APIName, RequestParams);
    }

    public void d(String filename, int linenumber, String APIName, String RequestParams) {
        write_To_Log("DEB", filename, linenumber, APIName, RequestParams);
    }

    public void v(String filename, int linenumber, String APIName, String RequestParams) {
        write_To_Log("VER", filename, linenumber, APIName, RequestParams);
    }

    public void write_To_Log(String Tag, String filename, int linenumber, String APIName, String RequestParams) {


        try {

            // The timestamp is refreshed on each call, so each line carries the moment it was
            // written, not the construction time.
            now_Time();

            String logLine = PDate + " " + Time + "\t" + Tag + "\t" + filename + "\t" + linenumber + "\t" + APIName + "\t" + RequestParams + "\n";


            Log.e(filename, APIName + " : " + RequestParams);

            logfile = new File(Vars.roots, Date + ".txt");
            // The file is opened in append mode and closed on every call, so no file handle
            // outlives the call.
            writer = new FileWriter(logfile, true);
            writer.append(logLine);
            writer.close();

        } catch (Exception e) {
            Log.e("Error in file", e.toString());
        }
    }


    public void now_Time() {
        final Calendar c = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        SimpleDateFormat Time1 = new SimpleDateFormat("HH:mm:ss");
        PDate = new SimpleDateFormat("dd-MM").format(c.getTime());
        Date = simpleDateFormat.format(c.getTime());

        Time = Time1.format(c.getTime());
    }

    public void write_To_Request(String Title, String Desc) {

        try {
            now_Time();
            Log.e(Title, Desc);
            String logLine = "\n" + PDate + " " + Time + " : " + Title + Desc;
            // The file name goes down to the second, so calls within the same second share a file
            // and later calls start a new one.
            logfile = new File(Vars.roots, Date + "_" + Time + ".txt");
            writer = new FileWriter(logfile, true);
            writer.append(logLine);
            writer.close();

        } catch (Exception e) {

            Log.e("Error", e.getMessage());
            Log.e("Error in file", e.toString());
        }
    }

}
