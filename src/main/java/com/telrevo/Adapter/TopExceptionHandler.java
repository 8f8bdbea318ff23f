/*
 * Builds a text crash report from an uncaught throwable and its direct cause, writes it to a
 * private file, and hands the throwable on to the handler that was the default when this object
 * was created. When no earlier report is stored under "Pref_Crash_Details", it also stores the
 * report there, logs the device info as JSON and posts the report with device details to a SOAP
 * web service. The send runs on a worker thread that is joined before the default handler runs.
 * SetPref and GetPref share the static Support.sharedpreferences field, and the inner AsyncTask
 * repeats the same send in the background.
 */
package com.telrevo.Adapter;

import com.telrevo.Home_Energy.BuildConfig;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telrevo.Home_Energy.MyApplication;
import com.telrevo.Utils.MyLog;
import com.telrevo.Utils.Pojo_InfoDevice;
import com.telrevo.Utils.Support;

import java.io.FileOutputStream;
import java.io.IOException;

import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class TopExceptionHandler implements Thread.UncaughtExceptionHandler {
	MyLog logs;
	private Thread.UncaughtExceptionHandler defaultUEH;
	private Activity app = null;
	MyApplication cf;

	public final static String NAMESPACE = "http://tempuri.org/";
	/**
	 * Every occurrence of "api/" in the build's base URL is replaced, so a base ending in "api/"
	 * ends in "Service.asmx" instead.
	 */
	public final static String PI_Webservice_URL = BuildConfig.BASE_URL.replace("api/", "Service.asmx");

	public TopExceptionHandler(Activity app) {
		// Captured at construction, so the object must be created before it is installed as the
		// default, or defaultUEH would not be the earlier handler.
		this.defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
		this.app = app;
		// The cast throws if the application class is not MyApplication.
		cf = (MyApplication) app.getApplication();
		logs = new MyLog();
	}

	@Override
	public void uncaughtException(Thread t, Throwable e) {
		StackTraceElement[] arr = e.getStackTrace();
		String report = e.toString() + "\n\n";
		report += "--------- Stack trace ---------\n\n";

		for (int i = 0; i < arr.length; i++) {
			report += "    " + arr[i].toString() + "\n";
		}

		report += "-------------------------------\n\n";
		report += "--------- Cause ---------\n\n";
		// Only the direct cause is reported; causes nested deeper are left out of the text.
		Throwable cause = e.getCause();
		if (cause != null) {
			report += cause.toString() + "\n\n";
			arr = cause.getStackTrace();

			for (int i = 0; i < arr.length; i++) {
				report += "    " + arr[i].toString() + "\n";
			}
		}
		report += "-------------------------------\n\n";

		try {

			// MODE_PRIVATE overwrites any earlier stack.trace, so the file holds only the latest
			// crash.
			FileOutputStream trace = app.openFileOutput("stack.trace",
					Context.MODE_PRIVATE);
			trace.write(report.getBytes());
			trace.close();
			// GetPref returns "" both for a missing key and for a stored empty string, and either
			// case sends. Once a report is stored, later crashes are only written to the file.
			if (GetPref(app, "Pref_Crash_Details")
					.toString().isEmpty()) {

				// Stored before sending, so a failed send still marks the report as taken and it
				// is not sent again from here.
				SetPref(app, "Pref_Crash_Details", report);
				Log.d("Sending crash report", "..........");

				Pojo_InfoDevice info=cf.getDeviceInfo();

				info.setErrorMsg(report);

				Gson crashData = new GsonBuilder().create();
				Log.e("Crash Report", crashData.toJson(info));
				logs.write_To_Request("Crash Report: ", crashData.toJson(info));

				// The send runs on its own thread, as the main thread may not use the network, and
				// is waited for before the default handler is called, so the process stays alive
				// until the request returns or fails.
				final String sent = report;
				Thread sender = new Thread(new Runnable() {
					public void run() {
						try {
							send_crash_report(sent);
						} catch (Exception e1) {
							e1.printStackTrace();
						}
					}
				});
				sender.start();
				try {
					sender.join();
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}

			}

		} catch (IOException ioe) {
		}

		// Also reached after an IOException, so the process still ends as the default handler
		// decides.
		defaultUEH.uncaughtException(t, e);
	}



	/**
	 * commit writes synchronously, which matters here because the process is about to end after a
	 * crash.
	 */
	public static void SetPref(Context cont, String key, String value) {
		Support.sharedpreferences = cont.getSharedPreferences(
				"HomeEnergy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = Support.sharedpreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Returns "" when the key is absent, and never returns null.
	 */
	public static String GetPref(Context cont, String key) {
		String value = "";
		Support.sharedpreferences = cont.getSharedPreferences(
				"HomeEnergy", Context.MODE_PRIVATE);
		if (Support.sharedpreferences.contains(key))
			value = Support.sharedpreferences.getString(key, "");
		return value;
	}

	/**
	 * Fills a SOAP request with the message and device fields and calls it with NAMESPACE plus the
	 * method name as the action. Transport errors propagate to the caller, while errors reading
	 * the response are swallowed.
	 */
	private void send_crash_report(String s) throws IOException, XmlPullParserException {

		Pojo_InfoDevice info=cf.getDeviceInfo();

		String ErrorMessage = s;
		String method_name
		 = "AndroidErrorLogFile_new";

		SoapObject request = new SoapObject(NAMESPACE, method_name);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				110);
		envelope.dotNet = true;

		request.addProperty("ErrorMsg", ErrorMessage);
		request.addProperty("Deviceid", info.getDeviceid());
		request.addProperty("ModelNumber", info.getModelNumber());
		request.addProperty("Manufacturer", info.getManufacturer());
		request.addProperty("OSVersion", info.getOSVersion());
		request.addProperty("APILevel", info.getAPILevel());
		request.addProperty("IPAddress", info.getIPAddress());
		request.addProperty("from","Error log from Home Energy Android");

		envelope.setOutputSoapObject(request);
		new MarshalBase64().register(envelope);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(
				PI_Webservice_URL);
		androidHttpTransport.call(NAMESPACE + method_name, envelope);

		try {

			SoapObject response = (SoapObject) envelope.getResponse();

			// A non-empty result is logged as "Send_with_error", and an empty one as success.
			String result = response.getProperty("AndroidErrorLogFileResult").toString();
			if (!result.isEmpty()) {
				Log.d("Crash_report ", "Send_with_error");
				Log.d("AndroidErrorLogFileResult ", "" + result.toString());
			} else {
				Log.d("Crash_report ", "Send_without_error");
				Log.d("AndroidErrorLogFileResult ", "");
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Sends urls[0] as the message off the main thread and returns the arguments unchanged. With
	 * no arguments, the index error is caught and nothing is sent.
	 */
	class start_import extends AsyncTask<String, String, String[]> {

		@Override
		protected String[] doInBackground(String... urls) {

			try {
				send_crash_report(urls[0]);
			} catch (Exception e) {
			}

			return urls;

		}

		private void send_crash_report(String s) throws IOException, XmlPullParserException {


			Pojo_InfoDevice info=cf.getDeviceInfo();

			String ErrorMessage = s;
			String method_name
			 = "AndroidErrorLogFile_new";

			SoapObject request = new SoapObject(NAMESPACE, method_name);
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					110);
			envelope.dotNet = true;

			request.addProperty("ErrorMsg", ErrorMessage);
			request.addProperty("Deviceid", info.getDeviceid());
			request.addProperty("ModelNumber", info.getModelNumber());
			request.addProperty("Manufacturer", info.getManufacturer());
			request.addProperty("OSVersion", info.getOSVersion());
			request.addProperty("APILevel", info.getAPILevel());
			request.addProperty("IPAddress", info.getIPAddress());
			request.addProperty("from","Error log from Home Energy Android");

			envelope.setOutputSoapObject(request);
			new MarshalBase64().register(envelope);
			HttpTransportSE androidHttpTransport = new HttpTransportSE(
					PI_Webservice_URL);
			androidHttpTransport.call(NAMESPACE + method_name, envelope);

			try {

				SoapObject response = (SoapObject) envelope.getResponse();

				String result = response.getProperty("AndroidErrorLogFileResult").toString();
				if (!result.isEmpty()) {
					Log.d("Crash_report ", "Send_with_error");
					Log.d("AndroidErrorLogFileResult ", "" + result.toString());
				} else {
					Log.d("Crash_report ", "Send_without_error");
					Log.d("AndroidErrorLogFileResult ", "");
				}
			} catch (Exception e) {

			}

		}



		@Override
		protected void onPostExecute(String[] strings) {
			super.onPostExecute(strings);
		}
	}
}
