/*
 * Follows the same logging flow as MyLog: messages go to logcat and are appended to text files
 * under Vars.roots, with e, d and v feeding write_To_Log and write_To_Request writing a free-form
 * line. Here both writers name the file by date plus the HH:mm:ss time, so each second of logging
 * gets its own file. now_Time must run before a line is built, since the static PDate and Time it
 * sets are shared with other instances.
 */
package com.telrevo.Utils;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MyLogs {

    private String Date = null;
    private File logfile = null;
    private static String PDate, Time;
    private FileWriter writer = null;
    String fullClassName = null;
    String className = null;

    public MyLogs() {

        now_Time();
        MyLogSet();
        fullClassName = Thread.currentThread().getStackTrace()[2].getClassName();
        // With no dot, lastIndexOf returns -1 and the +1 keeps the whole name.
        className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1);
    }


    public void MyLogSet() {
        try {
            if (!Vars.roots.exists()) {
                Vars.roots.mkdirs();
            }

        } catch (Exception e) {
            // A failure to create the directory is only reported; later writes then fail and are
            // caught in turn.
            Log.e("Error", e.getMessage());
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

            now_Time();

            // The fields are tab-separated: day-month and time, tag, file name, line number, API
            // name and request parameters.
            String logLine = PDate + " " + Time + "\t" + Tag + "\t" + filename + "\t" + linenumber + "\t" + APIName + "\t" + RequestParams + "\n";


            Log.e(filename, APIName + " : " + RequestParams);

            // Calls in the same second append to one file: two calls at 10:15:07 share a file, and
            // one at 10:15:08 opens another.
            logfile = new File(Vars.roots, Date + "_" + Time + ".txt");
            writer = new FileWriter(logfile, true);
            writer.append(logLine);
            writer.close();

        } catch (Exception e) {

            Log.e("Error", e.getMessage());
            Log.e("Error in file", e.toString());

        }
    }

    public void write_To_Request(String Title, String Desc) {

        try {
            now_Time();
            Log.e(Title, Desc);
            String logLine = "\n" + PDate + " " + Time + " : " + Title + Desc;
            logfile = new File(Vars.roots, Date + "_" + Time + ".txt");
            writer = new FileWriter(logfile, true);
            writer.append(logLine);
            writer.close();

        } catch (Exception e) {

            Log.e("Error", e.getMessage());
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

}
