/*
 * Installs a process-wide crash handler at app start. The handler sends each uncaught exception's
 * stack trace, with device details, to a SOAP web service, then passes the crash to the handler
 * that was in place before. send_crash_report builds the request from getDeviceInfo. getDeviceInfo
 * gathers build fields, a readable OS label from androidOSVersion and an IP address from
 * getDeviceIpAddress. The crashing thread waits for the send to finish or fail before the earlier
 * handler runs.
 */
package com.telrevo.Home_Energy;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.telrevo.Utils.MyLog;
import com.telrevo.Utils.Pojo_InfoDevice;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.UUID;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class MyApplication extends MultiDexApplication {
	private Activity app = null;
	MyLog logs;

	/**
	 * Handler that was installed before onCreate replaced it; each crash is passed on to it after
	 * the report attempt, unless it is null.
	 */
	private Thread.UncaughtExceptionHandler defaultUEH;

	@Override
	public void onCreate() {
		super.onCreate();
		this.app = app;
		logs = new MyLog();
		// This has to be read before the set on the next statement; read afterwards, it would hold
		// this handler, and the chained call at the end would call itself again.
		defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, final Throwable e) {
				// The report is posted from its own thread, as the main thread may not use the
				// network, and the crash then goes on to the platform's handler.
				Thread sender = new Thread(new Runnable() {
					public void run() {
						try {

							send_crash_report(Log.getStackTraceString(e));
						} catch (IOException e1) {
							e1.printStackTrace();
						} catch (XmlPullParserException e1) {
							e1.printStackTrace();
						}
					}
				});
				sender.start();
				try {
					// Blocks the crashing thread until send_crash_report returns or throws, so the
					// earlier handler does not run while the request may still be in flight.
					sender.join();
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
				if (defaultUEH != null)
					defaultUEH.uncaughtException(thread, e);

			}
		});

	}

	public void send_crash_report(String value) throws IOException, XmlPullParserException {
		Pojo_InfoDevice pojo_InfoDevice = getDeviceInfo();

		String Deviceid = pojo_InfoDevice.getDeviceid();
		String ModelNumber = pojo_InfoDevice.getModelNumber();
		String Manufacturer = pojo_InfoDevice.getManufacturer();
		String OSVersion = pojo_InfoDevice.getOSVersion();
		String APILevel = pojo_InfoDevice.getAPILevel();
		String IPAddress = pojo_InfoDevice.getIPAddress();

		SoapObject Request = null;
		SoapSerializationEnvelope envelope;

		Request = new SoapObject("http://tempuri.org/", "AndroidErrorLogFile_new");
		envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		// Formats the envelope for an ASP.NET service, which matches the Service.asmx endpoint
		// built below.
		envelope.dotNet = true;
		envelope.implicitTypes = true;

		// Set all input params
		Request.addProperty("ErrorMsg", value);
		Request.addProperty("Deviceid", Deviceid);
		Request.addProperty("ModelNumber", ModelNumber);
		Request.addProperty("Manufacturer", Manufacturer);
		Request.addProperty("OSVersion", OSVersion);
		Request.addProperty("APILevel", APILevel);
		Request.addProperty("IPAddress", IPAddress);
		Request.addProperty("from", "Error log from Home Energy Android");

		envelope.setOutputSoapObject(Request);
		new MarshalBase64().register(envelope);

		// Turns the REST base URL into the SOAP endpoint, e.g. a base ending in "api/" becomes one
		// ending in "Service.asmx"; replace swaps every "api/" in the string, not just the last.
		HttpTransportSE androidHttpTransport = new HttpTransportSE(BuildConfig.BASE_URL.replace("api/", "Service.asmx"));

		androidHttpTransport.debug = true;
		// The SOAP action must be the namespace plus the method name given to the SoapObject
		// above, or the service cannot route the call.
		androidHttpTransport.call("http://tempuri.org/AndroidErrorLogFile_new", envelope);
		try {
			SoapObject mSoapObject = (SoapObject) envelope.getResponse();
			// The response property is named AndroidErrorLogFileResult, not after the request
			// method.
			String value_result = mSoapObject.getProperty("AndroidErrorLogFileResult").toString();
			// A non-empty result string is logged as a send with error, and an empty one as a
			// clean send.
			if (!value_result.isEmpty()) {
				Log.d("Crash_report ", "Send_with_error");
			} else {
				Log.d("Crash_report ", "Send_without_error");
			}
		} catch (Exception e) {
		}
	}

	public Pojo_InfoDevice getDeviceInfo() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		int version = Build.VERSION.SDK_INT;
		String androidOs = androidOSVersion(version);
		String ipAddress = getDeviceIpAddress();
		// A new random UUID is made on every call, so two reports from the same device carry
		// different Deviceid values.
		String uniqueId = UUID.randomUUID().toString();

		Pojo_InfoDevice pojo_InfoDevice = new Pojo_InfoDevice();
		pojo_InfoDevice.setManufacturer(manufacturer);
		pojo_InfoDevice.setModelNumber(model);
		pojo_InfoDevice.setOSVersion(androidOs);
		pojo_InfoDevice.setAPILevel(String.valueOf(version));
		pojo_InfoDevice.setDeviceid(uniqueId);
		pojo_InfoDevice.setIPAddress(ipAddress);

		return pojo_InfoDevice;
	}

	private String getDeviceIpAddress() {

		String deviceIpAddress = null;
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// The Wi-Fi lookup is only tried while the Wi-Fi network reports connected.
		if (cm != null && (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected())) {
			deviceIpAddress = getWifiIp();
		}

		if (TextUtils.isEmpty(deviceIpAddress)) {
			deviceIpAddress = getNetworkInterfaceIpAddress();
		}

		if (TextUtils.isEmpty(deviceIpAddress)) {
			deviceIpAddress = "127.0.0.1";
		}
		return deviceIpAddress;

	}

	private String getWifiIp() {
		final WifiManager mWifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
		if (mWifiManager != null && mWifiManager.isWifiEnabled()) {
			int ip = mWifiManager.getConnectionInfo().getIpAddress();
			return ((ip & 0xFF) + "." + ((ip >>= 8) & 0xFF) + "." + ((ip >>= 8) & 0xFF) + "." + ((ip >>= 8) & 0xFF));
		}
		return null;
	}

	public String getNetworkInterfaceIpAddress() {
		try {
			// Returns the first non-loopback IPv4 address in enumeration order and skips IPv6. It
			// returns null if none is found or the lookup throws.
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface networkInterface = en.nextElement();
				for (Enumeration<InetAddress> enAddress = networkInterface.getInetAddresses(); enAddress
						.hasMoreElements();) {
					InetAddress inetAddress = enAddress.nextElement();
					if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
						String ip = inetAddress.getHostAddress();
						if (!TextUtils.isEmpty(ip)) {
							return ip;
						}

					}
				}
			}
		} catch (Exception e) {
			Log.e("IP Address", "getLocalIpAddress", e);
		}
		return null;
	}

	/**
	 * Maps API levels 1 to 28 to a codename and version; some levels share a label, e.g. 6 and 7
	 * both give "Eclair 2.1". Level 0 and any level above 28 give "".
	 */
	public String androidOSVersion(int version) {
		String os = "";

		switch (version) {
		case 0:
			os = "";
			break;
		case 1:
			os = "(No codename) 1.0";
			break;
		case 2:
			os = "Petit Four 1.1";
			break;
		case 3:
			os = "Cupcake 1.5";
			break;
		case 4:
			os = "Donut 1.6";
			break;
		case 5:
			os = "Eclair 2.0";
			break;
		case 6:
			os = "Eclair 2.1";
			break;
		case 7:
			os = "Eclair 2.1";
			break;
		case 8:
			os = "Froyo 2.2";
			break;
		case 9:
			os = "Gingerbread 2.3";
			break;
		case 10:
			os = "Gingerbread 2.3.7";
			break;
		case 11:
			os = "Honeycomb 3.0";
			break;
		case 12:
			os = "Honeycomb 3.0";
			break;
		case 13:
			os = "Honeycomb 3.2.6";
			break;
		case 14:
			os = "Ice Cream Sandwich 4.0";
			break;
		case 15:
			os = "Ice Cream Sandwich 4.0.4";
			break;
		case 16:
			os = "Jelly Bean 4.1";
			break;
		case 17:
			os = "Jelly Bean 4.3.1";
			break;
		case 18:
			os = "Jelly Bean 4.3.1";
			break;
		case 19:
			os = "KitKat 4.4";
			break;
		case 20:
			os = "KitKat 4.4.4";
			break;
		case 21:
			os = "Lollipop 5.0";
			break;
		case 22:
			os = "Lollipop 5.1.1";
			break;
		case 23:
			os = "Marshmallow 6.0";
			break;
		case 24:
			os = "Nougat 7.0";
			break;
		case 25:
			os = "Nougat 7.1.2";
			break;
		case 26:
			os = "Oreo 8.0";
			break;
		case 27:
			os = "Oreo 8.1";
			break;
		case 28:
			os = "Pie 9.0";
			break;
		default:
			os = "";
			break;
		}
		return os;
	}
}
