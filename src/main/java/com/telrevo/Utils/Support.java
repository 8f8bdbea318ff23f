/*
 * Static helpers for an Android app: date and time strings, lenient number parsing, email checks,
 * MD5 hex digests, SharedPreferences in the "HomeEnergy" file, and copying stored user fields into
 * Vars. It also handles dialogs and a background PDF download. Show_edit_dialog, Show_Helper and
 * Show_PDF_Error share the one static pick_Dialog, so opening any of them replaces whatever that
 * field held. asyntask_download_pdf must run first: it sets the static mcontext, db and pdf_url,
 * and DownloadFile copies them when built. On success DownloadFile stores a link row, saves the
 * file path in prefs and calls showNotification, which reads mcontext and that saved path.
 */
package com.telrevo.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.telrevo.Database.DBAdapter;
import com.telrevo.Home_Energy.Create_Account;
import com.telrevo.Home_Energy.OpenFile;
import com.telrevo.Home_Energy.R;
import com.telrevo.Home_Energy.Update_Profile;
import com.telrevo.Pojo_Classes.Pojo_AccessorItems;
import com.telrevo.Pojo_Classes.Pojo_Form_PDF_Link;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class Support
{

	/**
	 * Set only by ShowSuccessAlert; ShowAlert declares a local alertDialog of the same name and
	 * never touches this field.
	 */
	private static AlertDialog alertDialog;
	private static AlertDialog.Builder alertBuilder;
	/**
	 * Reassigned to the "HomeEnergy" preferences on every SetPref, GetPref and GetPrefDefault
	 * call, so it holds whichever was opened last.
	 */
	public static SharedPreferences sharedpreferences;
	/**
	 * Set by asyntask_download_pdf and restored in DownloadFile.onPostExecute. showNotification,
	 * ShowSuccessAlert and DownloadFile_old all read this value.
	 */
	static Context mcontext;
	/**
	 * Replaced on each asyntask_download_pdf call; a DownloadFile copies the value current when it
	 * is built.
	 */
	static DBAdapter db;
	/**
	 * Created and driven only by DownloadFile_old across its pre-execute, progress and
	 * post-execute steps.
	 */
	static ProgressDialog mProgressDialog;
	static MyLogs logs = new MyLogs();
	static String pdf_url = "";
	/**
	 * One dialog slot shared by three methods; opening any of them first clears out the previous
	 * one.
	 */
	static Dialog pick_Dialog;
	/**
	 * Year of the current moment in the device's default time zone.
	 */
	public static int GetCurrentYear(){
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		return year;
	}
	/**
	 * The whole string must match the platform pattern (matches, not find), so surrounding spaces
	 * fail; a null argument throws from matcher.
	 */
	public static boolean ValidateMailId(String inputEmail)
	{
		Pattern EMAIL_ADDRESS_PATTERN = Patterns.EMAIL_ADDRESS;

		return 	 EMAIL_ADDRESS_PATTERN.matcher(inputEmail).matches();
	}

	/**
	 * Builds an editor prefilled from item and routes the edited values to Update_Profile or
	 * Create_Account. List_Home_Energy_Name and List_Home_Energy_Id are used as parallel lists:
	 * the spinner shows names, and positions map back to ids.
	 */
	public static void Show_edit_dialog(final Context context,Pojo_AccessorItems item,final int pos){

		if(pick_Dialog==null)
		{
			pick_Dialog = new Dialog(context);
			pick_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			pick_Dialog.setCancelable(true);
			pick_Dialog.setContentView(R.layout.dialog_edit_accessor_item);
			final TextView txt_accessorid=(TextView)pick_Dialog.findViewById(R.id.edt_AssessorsId);
			final TextView txt_Help_accessorpassword=(TextView)pick_Dialog.findViewById(R.id.edt_Assessors_Password);
			final Spinner homepartner = (Spinner)pick_Dialog.findViewById(R.id.spinner_Home_Energy_Partner);
			ArrayAdapter<String> adapter_Home_Energy_Partner = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item,Vars.List_Home_Energy_Name);
			adapter_Home_Energy_Partner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			homepartner.setAdapter(adapter_Home_Energy_Partner);
			// The partner value is turned into a String so it can be looked up among the string
			// ids. For example, with ids ["3","7"] and partner 7, indexOf returns 1 and the second
			// name is selected.
			homepartner.setSelection(Vars.List_Home_Energy_Id.indexOf(item.getHomeEnergyPartner()+ ""));
			txt_accessorid.setText(item.getHomeEnergyAssessorsID());
			txt_Help_accessorpassword.setText(item.getHomeEnergyAssessorsPassword());
			ImageView img_close=(ImageView)pick_Dialog.findViewById(R.id.img_Close);
			Button btn_cancel=(Button)pick_Dialog.findViewById(R.id.btn_cancel);
			Button btn_update=(Button)pick_Dialog.findViewById(R.id.btn_update);
			img_close.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v)
				{
					pick_Dialog.dismiss();
				}
			});

			btn_cancel.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v)
				{
					pick_Dialog.dismiss();
				}
			});

			btn_update.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v)
				{
					// The selected position is read back through the id list, so both Vars lists
					// must keep the same order and length.
					String partner_id=Vars.List_Home_Energy_Id.get(homepartner.getSelectedItemPosition());
					String assessors_id=txt_accessorid.getText().toString();
					String assessors_password=txt_Help_accessorpassword.getText().toString();
					// GetPref returns "" for a missing key, so equals is safe here. A stored
					// inspector id means an existing profile is edited; none means the account is
					// still being created. pos is forwarded unchanged in both cases.
					String inspector_id= GetPref(context, "Pref_InspectorId");
					if (!inspector_id.equals(""))
					{
						Update_Profile.update(assessors_id,assessors_password,partner_id,pos);
					}
					else
					{
						Create_Account.update(assessors_id,assessors_password,partner_id,pos);
					}
					// The dialog closes after the update call returns, whichever branch ran.
					pick_Dialog.dismiss();
				}
			});
			pick_Dialog.show();
		}
		else
		{
			// Drop the previous dialog and build a fresh one
			if (pick_Dialog.isShowing())
			{
				pick_Dialog.dismiss();
				// The recursive call expects isShowing to be false now, so it takes the branch
				// below, clears the field, and recurses once more to build the dialog.
				Show_edit_dialog(context,item,pos);
			}
			else
			{
				// A hidden dialog is discarded rather than reused, so the layout is rebuilt with
				// the new item and pos.
				pick_Dialog=null;
				Show_edit_dialog(context,item,pos);
			}
		}
	}

	/**
	 * Same replace-then-rebuild pattern as Show_edit_dialog, using a translucent, title-less
	 * theme. The help text is shown as HTML in the WebView while the plain TextView stays hidden.
	 */
	public static void Show_Helper(Context context, String fname, String fcomment){

		if(pick_Dialog==null)
		{
			pick_Dialog = new Dialog(context,android.R.style.Theme_Translucent_NoTitleBar);
			pick_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			pick_Dialog.setCancelable(true);
			pick_Dialog.setContentView(R.layout.pop_helper);
			TextView txt_Field_Name=(TextView)pick_Dialog.findViewById(R.id.txt_Field_Name);
			TextView txt_Help_Comment=(TextView)pick_Dialog.findViewById(R.id.txt_Help_Comment);
			WebView wb_Help_Comment=(WebView)pick_Dialog.findViewById(R.id.web_Help_Comment);
			txt_Field_Name.setText(fname);
			txt_Help_Comment.setVisibility(View.GONE);
			// fcomment is rendered as UTF-8 HTML with a null base URL.
			wb_Help_Comment.loadDataWithBaseURL(null, fcomment, "text/html", "utf-8", null);
			ImageView img_Close=(ImageView)pick_Dialog.findViewById(R.id.img_Close);
			img_Close.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v)
				{
					pick_Dialog.dismiss();
				}
			});
			pick_Dialog.show();
		}
		else
		{
			// Same two-step recursion as Show_edit_dialog: dismiss, then clear the field, then
			// build.
			if (pick_Dialog.isShowing())
			{
				pick_Dialog.dismiss();
				Show_Helper(context,fname,fcomment);
			}
			else
			{
				pick_Dialog=null;
				Show_Helper(context,fname,fcomment);
			}
		}
	}

	/**
	 * Returns true when there is no active network and tells the user with ShowAlert. A null
	 * activity returns false without checking anything.
	 */
	public static boolean IsNetworkNotConnected(Activity activity)
	{
		boolean is_enable = false;
		if (activity != null)
		{
			ConnectivityManager cm = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
			if(cm.getActiveNetworkInfo()==null)
			{
				ShowAlert(activity, "Internet connection is not available, please check if Mobile Data or Wifi is On");
			}
			// The active network is queried a second time here; the alert above came from the
			// first query.
			is_enable = cm.getActiveNetworkInfo() == null;
		}
		return is_enable;
	}

	/**
	 * Same result as IsNetworkNotConnected but shows no alert, for callers that handle the message
	 * themselves.
	 */
	public static boolean IsNetworkNotConnected_new(Activity activity)
	{
		boolean is_enable = false;
		if (activity != null)
		{
			ConnectivityManager cm = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
			cm.getActiveNetworkInfo();
			is_enable = cm.getActiveNetworkInfo() == null;
		}
		return is_enable;
	}

	public static void ShowAlert(final Activity activity,String alertmessage)
	{
		AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
		alertDialog.setTitle("Alert");
		AlertDialog.Builder builder=new AlertDialog.Builder(activity);
		builder.setMessage(alertmessage);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
			}
		});
		// The dialog shown is the one built by builder, which carries the message and an OK button
		// that dismisses it.
		AlertDialog alert1=builder.create();
		alert1.show();
	}


	/**
	 * Shows errorcomment as HTML in a shared pick_Dialog, with a text "OK" control that closes it.
	 * Calling again while it exists replaces it the same way the other dialog methods do.
	 */
	public static void Show_PDF_Error(Context context, String errorcomment){

		if(pick_Dialog==null)
		{
			pick_Dialog = new Dialog(context,android.R.style.Theme_Translucent_NoTitleBar);
			pick_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			pick_Dialog.setCancelable(true);
			pick_Dialog.setContentView(R.layout.pop_pdf_error);
			TextView txt_OK=(TextView)pick_Dialog.findViewById(R.id.txt_OK);
			WebView wb_error_Comment=(WebView)pick_Dialog.findViewById(R.id.web_Error_Comment);

			wb_error_Comment.loadDataWithBaseURL(null, errorcomment, "text/html", "utf-8", null);
			txt_OK.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v)
				{
					pick_Dialog.dismiss();
				}
			});
			pick_Dialog.show();
		}
		else
		{
			// Dismiss, then let the next recursive pass clear the field and build afresh.
			if (pick_Dialog.isShowing())
			{
				pick_Dialog.dismiss();
				Show_PDF_Error(context,errorcomment);
			}
			else
			{
				pick_Dialog=null;
				Show_PDF_Error(context,errorcomment);
			}
		}
	}

	/**
	 * Produces year-month-day and 24-hour time to the second in UTC, whatever the device's zone.
	 */
	public static String GetCurrentUTCTimeFormat()
	{
		SimpleDateFormat sdf_utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar cal1 = Calendar.getInstance();
		sdf_utc.setTimeZone(TimeZone.getTimeZone("UTC"));
		return sdf_utc.format(cal1.getTime());
	}

	/**
	 * Month/day/year in the device's default time zone, unlike the UTC helper above.
	 */
	public static String GetCreatedDate()
	{
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		Calendar cal = Calendar.getInstance();
		return sdf.format(cal.getTime());
	}

	public static long GetCurrentTimeMs()
	{
		return Calendar.getInstance().getTimeInMillis();
	}
	/**
	 * Hashes the string's bytes in the default charset and returns 32 lowercase hex digits. A null
	 * argument throws before hashing.
	 */
	public static String getMD5(String s)
	{
		try {
			MessageDigest digest = java.security.MessageDigest
					.getInstance("MD5");
			digest.update(s.getBytes());
			byte messageDigest[] = digest.digest();

			// Signum 1 makes the digest a positive number, so no minus sign appears in the hex
			// string.
			BigInteger bigInt = new BigInteger(1,messageDigest);
			String md5 = bigInt.toString(16);

			// toString(16) drops leading zeros. For example, a digest whose first byte is 0x0A
			// yields 31 digits starting with "a", and one pass here restores "0a".
			while( md5.length() < 32 ){
				md5 = "0"+md5;
			}
			return md5;
		} catch (NoSuchAlgorithmException e) {
			Log.e("Error", e.getMessage());
			throw new RuntimeException(e);
		}
	}
	/**
	 * commit writes synchronously before returning, so a GetPref right after sees the value.
	 */
	public static void SetPref(Context mContext,String Key, String Value)
	{
		sharedpreferences = mContext.getSharedPreferences("HomeEnergy",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedpreferences.edit();
		editor.putString(Key, Value);
		editor.commit();
	}
	/**
	 * A missing key gives "" rather than null, which callers rely on when they compare with
	 * equals("").
	 */
	public static String GetPref(Context mContext,String Key)
	{
		sharedpreferences = mContext.getSharedPreferences("HomeEnergy",Context.MODE_PRIVATE);

		if (sharedpreferences.contains(Key))
		{
			return sharedpreferences.getString(Key, "");
		}
		else
		{
			return "";
		}
	}
	/**
	 * Like GetPref but with a caller-chosen fallback, used both when the key is absent and as the
	 * getString default.
	 */
	public static String GetPrefDefault(Context mContext,String Key,String value)
	{
		sharedpreferences = mContext.getSharedPreferences("HomeEnergy",Context.MODE_PRIVATE);

		if (sharedpreferences.contains(Key))
		{
			return sharedpreferences.getString(Key, value);
		}
		else
		{
			return value;
		}
	}
	/**
	 * Strips prefix once from the start; for example "abc123" with prefix "abc" gives "123". A
	 * null or non-matching input is returned unchanged.
	 */
	public static String removePrefix(String s, String prefix)
	{
		if (s != null && prefix != null && s.startsWith(prefix)) {
			return s.substring(prefix.length());
		}
		return s;
	}
	/**
	 * Copies the stored profile and live image paths into Vars; any key never saved becomes "".
	 * Unlike AccessUserInfo, it leaves the local image path fields in Vars as they were.
	 */
	public static void AccessUserInfo_Login(Context mContext)
	{
		Vars.Con_Logo = Support.GetPref(mContext,"Pref_Logo");
		Vars.Con_CompanyId = Support.GetPref(mContext, "Pref_CompanyId");
		Vars.Con_Password = Support.GetPref(mContext, "Pref_Password");
		Vars.Con_HomeEnergyPartner = Support.GetPref(mContext, "Pref_HomeEnergyPartner");
		Vars.Con_UserName = Support.GetPref(mContext, "Pref_UserName");
		Vars.Con_PhoneNumber = Support.GetPref(mContext, "Pref_PhoneNumber");
		Vars.Con_CompanyName = Support.GetPref(mContext, "Pref_CompanyName");
		Vars.Con_LastName = Support.GetPref(mContext, "Pref_LastName");
		Vars.Con_Zipcode = Support.GetPref(mContext, "Pref_Zipcode");
		Vars.Con_City = Support.GetPref(mContext, "Pref_City");
		Vars.Con_AssessorsId = Support.GetPref(mContext, "Pref_AssessorsId");
		Vars.Con_AssessorsPassword = Support.GetPref(mContext, "Pref_AssessorsPassword");
		Vars.Con_InspectorId = Support.GetPref(mContext, "Pref_InspectorId");
		Vars.Con_County = Support.GetPref(mContext, "Pref_County");
		Vars.Con_State = Support.GetPref(mContext, "Pref_State");
		Vars.Con_Email = Support.GetPref(mContext, "Pref_Email");
		Vars.Con_Address = Support.GetPref(mContext, "Pref_Address");
		Vars.Con_Inspe_Address = Support.GetPref(mContext, "Pref_Inspe_Address");
		Vars.Con_FirstName = Support.GetPref(mContext, "Pref_FirstName");
		//Assign server path for images
		Vars.Con_Headshot_Image_Live = Support.GetPref(mContext, "Pref_Headshot_Image_Live");
		Vars.Con_Signature_Image_Live = Support.GetPref(mContext, "Pref_Signature_Image_Live");
		Vars.Con_Company_Image_Live = Support.GetPref(mContext, "Pref_Company_Image_Live");



	}
	/**
	 * Loads the same fields as AccessUserInfo_Login, plus the three local image paths.
	 */
	public static void AccessUserInfo(Context mContext)
	{
		Vars.Con_Logo = Support.GetPref(mContext,"Pref_Logo");
		Vars.Con_CompanyId = Support.GetPref(mContext, "Pref_CompanyId");
		Vars.Con_Password = Support.GetPref(mContext, "Pref_Password");
		Vars.Con_HomeEnergyPartner = Support.GetPref(mContext, "Pref_HomeEnergyPartner");
		Vars.Con_UserName = Support.GetPref(mContext, "Pref_UserName");
		Vars.Con_PhoneNumber = Support.GetPref(mContext, "Pref_PhoneNumber");
		Vars.Con_CompanyName = Support.GetPref(mContext, "Pref_CompanyName");
		Vars.Con_LastName = Support.GetPref(mContext, "Pref_LastName");
		Vars.Con_Zipcode = Support.GetPref(mContext, "Pref_Zipcode");
		Vars.Con_City = Support.GetPref(mContext, "Pref_City");
		Vars.Con_AssessorsId = Support.GetPref(mContext, "Pref_AssessorsId");
		Vars.Con_AssessorsPassword = Support.GetPref(mContext, "Pref_AssessorsPassword");
		Vars.Con_InspectorId = Support.GetPref(mContext, "Pref_InspectorId");
		Vars.Con_County = Support.GetPref(mContext, "Pref_County");
		Vars.Con_State = Support.GetPref(mContext, "Pref_State");
		Vars.Con_Email = Support.GetPref(mContext, "Pref_Email");
		Vars.Con_Address = Support.GetPref(mContext, "Pref_Address");
		Vars.Con_Inspe_Address = Support.GetPref(mContext, "Pref_Inspe_Address");
		Vars.Con_FirstName = Support.GetPref(mContext, "Pref_FirstName");
		//Assign server path for images
		Vars.Con_Headshot_Image_Live = Support.GetPref(mContext, "Pref_Headshot_Image_Live");
		Vars.Con_Signature_Image_Live = Support.GetPref(mContext, "Pref_Signature_Image_Live");
		Vars.Con_Company_Image_Live = Support.GetPref(mContext, "Pref_Company_Image_Live");

		// Local paths are read only here, and the headshot path is also written to the debug log.
		Vars.Con_Headshot_Image_Local = Support.GetPref(mContext, "Pref_Headshot_Image_Local");
		Log.d("Headshot_image_local_path ","Support "+Vars.Con_Headshot_Image_Local);
		Vars.Con_Signature_Image_Local = Support.GetPref(mContext, "Pref_Signature_Image_Local");
		Vars.Con_Company_Image_Local = Support.GetPref(mContext, "Pref_Company_Image_Local");

	}
	/**
	 * Blank input gives 0 without parsing; unparseable text is logged and also gives 0. For
	 * example "  " gives 0, "12.5" gives 12.5 and "abc" gives 0. A null value throws at trim.
	 */
	public static double ConvertDoubleValue(String value)
	{
		double returnvalue = 0;

		if (value.trim().length() == 0)
		{
			return returnvalue;
		}

		try
		{
			returnvalue = Double.parseDouble(value);

		} catch (Exception e)
		{
			Log.e("Error", e.getMessage());
		}

		return returnvalue;
	}

	/**
	 * Same rules as ConvertDoubleValue, but Integer.parseInt does not trim. So " 12 " fails and
	 * returns 0, and so does anything outside int range, such as "3000000000".
	 */
	public static int ConvertIntegerValue(String value)
	{
		int returnvalue = 0;

		if (value.trim().length() == 0)
		{
			return returnvalue;
		}

		try
		{
			returnvalue = Integer.parseInt(value);

		} catch (Exception e)
		{
			Log.e("Error", e.getMessage());
		}

		return returnvalue;
	}

	/**
	 * The context must be an Activity; any other type throws ClassCastException, which the catch
	 * below logs.
	 */
	public static void hideKeyboard(final Context context)
	{
		try
		{
			((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			// Hiding needs the focused view's window token; with no focused view, only the soft
			// input mode above takes effect.
			if (((Activity) context).getCurrentFocus() != null
					&& ((Activity) context).getCurrentFocus().getWindowToken() != null)
			{
				InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus()
						.getWindowToken(), 0);
			}

		} catch (Exception e)
		{
			Log.e("Error", e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Only "0" and "" map to "No"; any other text, including "false" or "no", maps to "Yes". A
	 * null value throws.
	 */
	public static String Find_Yes_No(String value)
	{
		String value_s = "No";
		if (value.equals("0") || value.equals(""))
		{
			value_s = "No";
		}
		else{
			value_s = "Yes";
		}
		return value_s;
	}
	/**
	 * Opens the database and starts a background download; the context and URL are kept in static
	 * fields, and each task takes its own copy of them when it is created.
	 */
	public static void asyntask_download_pdf(Context mContext,String Filename, String URL){
		mcontext=mContext;
		try
		{
			// A failure while opening the database is only logged, and the download below still
			// starts with whatever db then holds.
			db=new DBAdapter(mcontext,mcontext.getFilesDir().getAbsolutePath());
			db.prepareDatabase();
		}
		catch (Exception e)
		{
			Log.e("Error", e.getMessage());
		}
		logs=new MyLogs();
		pdf_url=URL;
		// The PDF link is stored and the notification shown only when the download completes.
		new DownloadFile(Filename).execute(pdf_url);

	}

	/**
	 * Downloads one URL to Vars.User_Image_PDF/Filename and returns Filename on success or null on
	 * failure. Its fields snapshot the static context, database and URL when constructed, so a
	 * later download call does not change what this task records.
	 */
	private static class DownloadFile extends AsyncTask<String,Integer,String>{

		String Filename = "";
		/**
		 * Field initializers run inside the constructor, after asyntask_download_pdf has set the
		 * statics.
		 */
		Context task_context = mcontext;
		DBAdapter task_db = db;
		String task_pdf_url = pdf_url;

		public DownloadFile(String filename) {
			super();
			Filename = filename;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... Url) {

			try {

				// Only the first argument is used. connect here supplies the content length, and
				// url.openStream opens a second connection for the bytes.
				URL url = new URL(Url[0]);
				URLConnection connection = url.openConnection();
				connection.connect();

				// Parent folders are created first so the write below does not fail on a missing
				// directory.
				File file = new File(Vars.User_Image_PDF + "/" + Filename);
				File parent = file.getParentFile();
				if (parent != null) {
					parent.mkdirs();
				}
				file.createNewFile();

				int lengthofFile = connection.getContentLength();
				InputStream isr = new BufferedInputStream(url.openStream());
				OutputStream osr = new FileOutputStream(Vars.User_Image_PDF
						+ "/" + Filename);

				byte dataarray[] = new byte[1024];
				long total = 0;
				int count;

				// Each read returns up to 1024 bytes, and only count bytes are written. With 2048
				// bytes reported, progress is 50 after the first full buffer and 100 after the
				// second.
				while ((count = isr.read(dataarray)) != -1) {
					total = total + count;
					publishProgress((int) (total * 100 / lengthofFile));
					osr.write(dataarray, 0, count);
				}
				osr.flush();
				osr.close();
				isr.close();
				return Filename;

			} catch (Exception e) {
				Log.e("Error", String.valueOf(e.getMessage()));
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
				// A failed download removes any partial file, so onPostExecute and
				// ShowSuccessAlert never see a truncated PDF.
				new File(Vars.User_Image_PDF + "/" + Filename).delete();

			}

			return null;

		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (result == null) {
				return;
			}
			Pojo_Form_PDF_Link pojo_form_pdf_link = new Pojo_Form_PDF_Link();
			pojo_form_pdf_link.setSRID(Support.GetPref(task_context, "Pref_Upload_SRID"));
			pojo_form_pdf_link.setGUID(Support.GetPref(task_context, "Pref_Upload_GUID"));
			pojo_form_pdf_link.setBuilding_ID(Support.GetPref(task_context, "Pref_Current_Build_ID"));
			pojo_form_pdf_link.setPDF_Link(task_pdf_url);
			task_db.InsertPDFLink(pojo_form_pdf_link);

			Toast.makeText(task_context, task_pdf_url, Toast.LENGTH_LONG).show();
			Support.SetPref(task_context, "Pref_PDF_SUCCESS_PATH", Vars.User_Image_PDF + "/" + Filename);
			// showNotification reads the static mcontext, so this task's context is put back in
			// case another download replaced it.
			mcontext = task_context;
			showNotification(Filename);
		}
	}

	/**
	 * Variant that shows a horizontal ProgressDialog on mcontext and, when done, hands the path to
	 * ShowSuccessAlert.
	 */
	private static class DownloadFile_old extends AsyncTask<String,Integer,String>{

		String Filename = "";

		public DownloadFile_old(String filename) {
			super();
			Filename = filename;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			mProgressDialog = new ProgressDialog(mcontext);
			mProgressDialog.setTitle("Home Energy : " + Filename);
			mProgressDialog.setMessage("Downloading, Please Wait!");
			mProgressDialog.setIndeterminate(false);
			mProgressDialog.setMax(100);
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			mProgressDialog.show();
		}

		@Override
		protected String doInBackground(String... Url) {

			try {

				URL url = new URL(Url[0]);
				URLConnection connection = url.openConnection();
				connection.connect();

				File file = new File(Vars.User_Image_PDF + "/" + Filename);
				File parent = file.getParentFile();
				if (parent != null) {
					parent.mkdirs();
				}
				file.createNewFile();

				int lengthofFile = connection.getContentLength();
				InputStream isr = new BufferedInputStream(url.openStream());
				OutputStream osr = new FileOutputStream(Vars.User_Image_PDF
						+ "/" + Filename);

				byte dataarray[] = new byte[1024];
				long total = 0;
				int count;

				while ((count = isr.read(dataarray)) != -1) {
					total = total + count;
					publishProgress((int) (total * 100 / lengthofFile));
					osr.write(dataarray, 0, count);
				}
				osr.flush();
				osr.close();
				isr.close();

			} catch (Exception e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();

			}

			// The result is null even on success, so ShowSuccessAlert's file-exists check decides
			// whether anything is shown.
			return null;

		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
			// values[0] is the 0 to 100 percentage published from doInBackground.
			mProgressDialog.setProgress(values[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			mProgressDialog.dismiss();
			// Dismisses the progress dialog before the success alert is built on the same
			// mcontext.
			ShowSuccessAlert(Vars.User_Image_PDF + "/" + Filename);
		}
	}

	/**
	 * Posts a notification whose tap opens OpenFile with the path saved under
	 * Pref_PDF_SUCCESS_PATH. Filename is used only in the text, so that pref must already hold the
	 * new path.
	 */
	public static void showNotification(String Filename) {

		Intent resultIntent=new Intent(mcontext, OpenFile.class);
		resultIntent.putExtra("FileLoc",GetPref(mcontext,"Pref_PDF_SUCCESS_PATH"));
		resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// FLAG_ONE_SHOT lets the intent fire once; request code 0 is reused, so a later
		// notification reuses the same pending intent slot, updated with the new path.
		PendingIntent resultPendingIntent= PendingIntent.getActivity(mcontext, 0, resultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(mcontext)
				.setContentTitle("Home Energy")
				.setSmallIcon(R.drawable.app_logo)
				.setContentText(Filename + " Download successfully")
				.setAutoCancel(true)

				.setContentIntent(resultPendingIntent);


		// A fixed id means each new download notification replaces the previous one instead of
		// stacking.
		int mNotificationId = 1;
		NotificationManagerCompat mNotifyMgr = NotificationManagerCompat.from(mcontext);
		mNotifyMgr.notify(mNotificationId, mNotifyBuilder.build());
		// The sound is played separately through NotificationUtils after posting.
		new NotificationUtils(mcontext).playNotificationSound();
	}

	/**
	 * Shows an Open/Close alert only when the file exists, built on the last download context.
	 */
	public static void ShowSuccessAlert(String path){
		final File file = new File(path);
		if (file.exists()) {

			alertBuilder = new AlertDialog.Builder(mcontext);
			alertBuilder.setTitle("Success");
			alertBuilder.setMessage("PDF Downloaded Successfully, you may Tap OPEN to view. Access and manage your reports under Completed Inspections in the App Menu or by logging into reportsportal.example.");

			alertBuilder.setPositiveButton("Open", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();

					// Opens the PDF in an external viewer through a FileProvider content URI under
					// the authority package name plus ".provider".
					Intent objIntent = new Intent(Intent.ACTION_VIEW);
					objIntent.setDataAndType(FileProvider.getUriForFile(mcontext, mcontext.getPackageName() + ".provider", file), "application/pdf");
					// The read-permission grant lets the viewer open the content URI, and
					// NO_HISTORY keeps the viewer out of the back stack.
					objIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
					mcontext.startActivity(objIntent);

				}
			}).setNegativeButton("Close", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});

			// The dialog is stored in the static field, so the next call overwrites the reference
			// to this one.
			alertDialog = alertBuilder.create();
			alertDialog.show();
		}
	}

}
