/*
 * Runs an account sign-up screen that collects personal, address, company and login fields plus
 * one or more assessor entries, then uploads them with three images as a multipart form. A
 * zip-code watcher fills the city, state and county from the local database. A company-name
 * watcher reuses a known company's id and logo. Static lists in Vars back the spinners and the
 * assessor RecyclerView, so the database calls, the adapters and the static update method all work
 * on the same list objects. On submit the code checks the fields, fills an address request
 * template, builds a JSON body and starts a background upload. On success it stores the assessor
 * rows and opens the login screen.
 */
package com.telrevo.Home_Energy;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import static androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_SWIPE;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.telrevo.API_Packs.Pojo_Company_List;
import com.telrevo.API_Packs.Result_CompanyList;
import com.telrevo.API_Packs.Result_Profile_Update;
import com.telrevo.API_Packs.RetrofitObjectAPI;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Pojo_Classes.Pojo_AccessorItems;
import com.telrevo.Pojo_Classes.Pojo_Zip_Search;
import com.telrevo.Utils.RuntimePermissionsActivity;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.UsPhoneNumberFormatter;
import com.telrevo.Utils.Vars;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit.Call;
import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The activity is the click listener for the back icon, the three image views and both buttons,
 * and onClick tells them apart by view id. Permission grants come back through
 * onPermissionsGranted from the RuntimePermissionsActivity base class.
 */
public class Create_Account extends RuntimePermissionsActivity implements View.OnClickListener {

    /**
     * Form inputs are read into the str_ fields on submit. The assessor id and password inputs are
     * also read by Add More, which clears them after each accepted entry.
     */
    EditText edt_First_Name, edt_Last_Name, edt_Address, edt_Address2, edt_City, edt_Zip_Code, edt_Email, edt_Username,
            edt_Password, edt_Confirm_Password, edt_AssessorsId, edt_Assessors_Password, edt_Phone_Number;
    /**
     * Request code for the photo-picker permission request. The profile picture and the company
     * logo share it, and ImageFrom tells them apart when the crop result comes back.
     */
    public static int REQUEST_PERMISSION_READ_EXTERNAL_STORAGE = 12345;
    /**
     * A separate request code, so that a grant that follows a signature tap opens the signature
     * pad instead of the photo picker.
     */
    public static int REQUEST_PERMISSION_READ_EXTERNAL_STORAGE_Signature = 123456;
    ImageView img_Header_Back_Icon, img_Profile_Pic, img_Company_Logo, img_Signature;
    RecyclerView listview_accessor;
    Button btn_Add_More;

    /**
     * The spinner adapters below wrap Vars lists directly. Whenever a database call repopulates
     * those lists, the matching adapter must be notified before a selection is made.
     */
    Spinner spinner_State, spinner_County, spinner_Home_Energy_Partner;
    ArrayAdapter<String> State_Adapter, County_Adapter, Home_Energy_Adapter;

    AutoCompleteTextView auto_Company_Name;
    /**
     * Rebuilt from CompanyList each time companies are reloaded, to feed the company-name
     * autocomplete.
     */
    String[] listCompanyName;
    /**
     * pick_Dialog is shared by the photo and signature pickers, and each picker rebuilds it.
     * Progress_Dialog is the non-cancelable spinner shown around the company-list fetch and the
     * address step.
     */
    Dialog pick_Dialog, Progress_Dialog;

    Button btn_Create_Account;

    /**
     * Local copy of the company table. The company-name watcher matches typed text against it. It
     * starts empty, so the watcher can iterate before any load.
     */
    ArrayList<Pojo_Company_List> CompanyList = new ArrayList<>();
    DBAdapter db;
    ViewGroup layout;

    /**
     * Static so that the static update method and the swipe callback can reach whichever adapter
     * is current. Add More replaces it with a new instance.
     */
    private static Adapter_AccessorItems AccessorItems_adapter;
    /**
     * Holds "PROFILE" or "COMPANY" and is set before the picker opens. It decides which image view
     * and which upload path receive the cropped result.
     */
    String ImageFrom;
    /**
     * The signature JPEG most recently written by addJpgSignatureToGallery. It is read right after
     * a successful save to set uri_Signature.
     */
    File photo_sign;
    String picturePath;
    /**
     * Either the FileProvider output uri for a camera shot or a file uri for a gallery pick. Both
     * kinds are handed to the cropper.
     */
    Uri imageUri;
    /**
     * The result of the latest zip lookup, replaced on every edit of the zip field.
     */
    Pojo_Zip_Search zipcode;
    /**
     * The three uri_ strings hold local file paths of the images to upload, and an empty value
     * makes postRegister use the No_Image.jpg placeholder. Selected_County holds the county name
     * from the last zip match, or is empty.
     */
    String Selected_County = "", uri_Profile = "", uri_Signature = "", uri_Company = "";
    /**
     * Request codes that tell gallery results from camera results in onActivityResult.
     */
    int GALLERY_PROFILE_PICTURE = 25, CAMERA_PROFILE_REQUEST = 26;

    /**
     * Despite its name, this holds the zip code from the last matched lookup, or empty once an
     * unmatched code has been handled. The zip watcher compares against it to decide whether to
     * clear the city.
     */
    String LastStateCode = "" ;

    /**
     * A snapshot of the form taken on submit. AccessResponse reads these fields to build the JSON,
     * after replacing the three assessor values with comma-joined values from the assessor list.
     */
    String str_First_Name, str_Last_Name, str_Address, str_Address2, str_City, str_Zip_Code, str_State,
            str_State_Id, str_County, str_Email, str_Phone_Number, str_Username, str_Password,
            str_Confirm_Password, str_Home_Energy_Partner, str_Company_Name, str_AssessorsId, str_Assessors_Password,
            str_Company_ID, str_Logo;

    /**
     * Working values for Add More, read fresh from the inputs on each click.
     */
    String str_temp_accessor_id = "", str_temp_accessor_password = "",
            str_temp_homeenergypartner = "", str_temp_First_Name="", str_temp_Last_Name="";
    /**
     * A partner id of "0" belongs to the "--Select--" entry, which Add More rejects.
     */
    String str_temp_homeenergypartner_id = "0";
    /**
     * onCreate assigns this the same list object as Vars.List_Accessor, so it always holds the
     * entries that the adapter shows.
     */
    private ArrayList<Pojo_AccessorItems> array_accessorlist;
    Pojo_AccessorItems pojo_accessorItems;
    /**
     * Reused for both the red swipe background and the delete icon on every draw frame.
     */
    private Paint p = new Paint();
    /**
     * Shown only for the registration upload, apart from Progress_Dialog, and dismissed from the
     * upload thread's UI callbacks.
     */
    ProgressDialog pd;
    private AlertDialog alertDialog;
    /**
     * Reused by ShowAlert and ForwardProfileSuccess. Each caller resets the title, message and
     * button before creating a new dialog from it.
     */
    private AlertDialog.Builder alertBuilder;

    /**
     * The inspector id from a successful upload reply. It is saved with the assessor rows once the
     * success dialog is confirmed.
     */
    String Resp_InspectorId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create__account);
        // When offline, onCreate returns right after inflating the layout. No database, dialog,
        // listener or adapter is then set up for this instance.
        if (Support.IsNetworkNotConnected(Create_Account.this)) {
            return;
        }
        // Prepares the local database and copies the placeholder image to
        // User_Image_Path/No_Image.jpg, which postRegister uploads for any image the user did not
        // supply. Failures here are only logged.
        try {
            db = new DBAdapter(Create_Account.this, getFilesDir().getAbsolutePath());
            db.prepareDatabase();
            copyAssets("No_Image.jpg");
        } catch (Exception e) {
            Log.e("Error",e.getMessage()) ;
        }
        alertDialog = new AlertDialog.Builder(Create_Account.this).create();
        alertDialog.setTitle("Alert");
        alertBuilder = new AlertDialog.Builder(Create_Account.this);

        // pd carries a message for the slow first registration. It is shown only by postRegister.
        pd = new ProgressDialog(Create_Account.this);
        pd.setMessage("Please be patient as we create your account for the first time. Once created you will be able to log in much faster on future sessions.");
        // Progress_Dialog has to exist before getRetro_GetCompanyList calls showDialog on the next
        // line.
        Create_Pop_Loading();

        // The fetch is asynchronous. The list read right below comes from the local cache and is
        // replaced when ForwardListSuccess stores the server reply.
        getRetro_GetCompanyList();

        CompanyList = db.AccessCompanyList();

        // An empty filter loads every state and county into the Vars lists before the spinner
        // adapters are built over them.
        db.Access_ORDER_State("");
        db.Access_ORDER_County("");
        // These two lists are parallel: the partner spinner's position i gives the name in
        // List_Home_Energy_Name and the id in List_Home_Energy_Id. Position 0 pairs "--Select--"
        // with id "0". Both lists are static, so they are cleared first to keep them from growing
        // on each visit.
        Vars.List_Home_Energy_Id.clear();
        Vars.List_Home_Energy_Id.add("0");
        Vars.List_Home_Energy_Id.add("Inter NACHI");
        Vars.List_Home_Energy_Id.add("ASHI");
        Vars.List_Home_Energy_Id.add("Inspection Depot");
        Vars.List_Home_Energy_Id.add("BPI");
        Vars.List_Home_Energy_Id.add("PDX");

        Vars.List_Home_Energy_Name.clear();
        Vars.List_Home_Energy_Name.add("--Select--");
        Vars.List_Home_Energy_Name.add("Inter NACHI");
        Vars.List_Home_Energy_Name.add("ASHI");
        Vars.List_Home_Energy_Name.add("Inspection Depot");
        Vars.List_Home_Energy_Name.add("BPI");
        Vars.List_Home_Energy_Name.add("PDX");

        edt_First_Name = (EditText) findViewById(R.id.edt_First_Name);
        edt_Last_Name = (EditText) findViewById(R.id.edt_Last_Name);
        edt_Address = (EditText) findViewById(R.id.edt_Address);
        edt_Address2 = (EditText) findViewById(R.id.edt_Address2);
        edt_City = (EditText) findViewById(R.id.edt_City);
        edt_Zip_Code = (EditText) findViewById(R.id.edt_Zip_Code);

        spinner_State = (Spinner) findViewById(R.id.spinner_State);
        spinner_County = (Spinner) findViewById(R.id.spinner_County);

        edt_Email = (EditText) findViewById(R.id.edt_Email);
        edt_Username = (EditText) findViewById(R.id.edt_Username);
        edt_Password = (EditText) findViewById(R.id.edt_Password);
        edt_Confirm_Password = (EditText) findViewById(R.id.edt_Confirm_Password);

        edt_AssessorsId = (EditText) findViewById(R.id.edt_AssessorsId);
        edt_Assessors_Password = (EditText) findViewById(R.id.edt_Assessors_Password);

        spinner_Home_Energy_Partner = (Spinner) findViewById(R.id.spinner_Home_Energy_Partner);

        edt_Phone_Number = (EditText) findViewById(R.id.edt_Phone_Number);
        auto_Company_Name = (AutoCompleteTextView) findViewById(R.id.auto_Company_Name);
        img_Header_Back_Icon = (ImageView) findViewById(R.id.img_Header_Back_Icon);

        // Two formatters watch the phone field: UsPhoneNumberFormatter, which holds only a weak
        // reference to the field, and the platform's PhoneNumberFormattingTextWatcher. The submit
        // check counts the characters of the formatted text, punctuation included.
        UsPhoneNumberFormatter addLineNumberFormatter = new UsPhoneNumberFormatter(
                new WeakReference<EditText>(edt_Phone_Number));
        edt_Phone_Number.addTextChangedListener(addLineNumberFormatter);
        edt_Phone_Number.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        img_Header_Back_Icon.setOnClickListener(this);

        edt_Zip_Code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit looks up the whole current text, so a partial code simply takes the
                // no-match branch.
                String code = editable.toString();
                zipcode = db.SearchZipCode(code);
                // A non-empty zip code in the lookup result marks a match. An empty one means no
                // match.
                if (!zipcode.getZip_Code().equals("")) {
                    // The spinners are disabled before the selection is made. The state spinner's
                    // listener acts only when the spinner is enabled, so it does not reload
                    // counties over the zip-derived list.
                    spinner_State.setEnabled(false);
                    spinner_County.setEnabled(false);
                    LastStateCode = zipcode.getZip_Code() ;

                    // Loads states filtered by the matched state code and selects position 1. The
                    // reset branches below select position 0 when they clear the form.
                    db.Access_ORDER_State(zipcode.getState());
                    State_Adapter.notifyDataSetChanged();
                    spinner_State.setSelection(1);
                    Selected_County = zipcode.getCountry();
                    edt_City.setText(zipcode.getCity());
                    // Access_ORDER_State runs again and its boolean result picks the county
                    // source. When true, the state code maps to its id through the parallel Vars
                    // lists and that state's counties load. When false, the unfiltered
                    // Access_ORDER_Country list loads.
                    if (db.Access_ORDER_State(zipcode.getState())) {
                        String StateId = Vars.ORDER_State_Id.get(
                                Vars.ORDER_State_Code.indexOf("" + zipcode.getState()));
                        db.Access_ORDER_County(StateId);
                    } else {
                        db.Access_ORDER_Country();
                    }
                    County_Adapter.notifyDataSetChanged();
                    // The loop has no break, so if the county name appears more than once the last
                    // match is selected. No match leaves the current selection.
                    for (int i = 0; i < Vars.ORDER_County_Name.size(); i++) {
                        if (Vars.ORDER_County_Name.get(i).equals(Selected_County)) {
                            spinner_County.setSelection(i);
                        }
                    }
                } else {
                    // Worked case: a matched zip leaves LastStateCode holding that zip. Deleting
                    // one digit gives no match, so the empty result differs, the city is cleared
                    // and LastStateCode becomes empty. Later unmatched edits take the else branch,
                    // which resets the lists and spinners but keeps any city the user typed.
                    if ( !LastStateCode.equals(zipcode.getZip_Code()) ){
                        edt_City.setText("");
                        LastStateCode = zipcode.getZip_Code();
                        db.Access_ORDER_State("");
                        Selected_County = "";
                        State_Adapter.notifyDataSetChanged();
                        db.Access_ORDER_Country();
                        County_Adapter.notifyDataSetChanged();
                        spinner_State.setSelection(0);
                        spinner_County.setSelection(0);
                        spinner_State.setEnabled(true);
                        spinner_County.setEnabled(true);
                    }else {
                        db.Access_ORDER_State("");
                        State_Adapter.notifyDataSetChanged();
                        db.Access_ORDER_Country();
                        County_Adapter.notifyDataSetChanged();
                        spinner_State.setSelection(0);
                        spinner_County.setSelection(0);
                        spinner_State.setEnabled(true);
                        spinner_County.setEnabled(true);
                    }

                }
            }
        });

        // On every edit the company fields reset to a new company: id "0", no logo, and the logo
        // picker enabled with the camera icon. An exact, case-sensitive match on a cached name
        // takes that company's id and logo URL and locks the picker. img_Company_Logo is looked up
        // further down in onCreate, and this watcher only touches it on later text changes.
        auto_Company_Name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                str_Company_ID = "0";
                str_Logo = "";
                img_Company_Logo.setEnabled(true);
                img_Company_Logo.setImageResource(R.drawable.ic_choose_camera);
                String compName = editable.toString();
                for (int i = 0; i < CompanyList.size(); i++) {
                    if (CompanyList.get(i).getCompanyName().equals(compName)) {
                        str_Company_ID = CompanyList.get(i).getCompanyId();
                        str_Logo = CompanyList.get(i).getLogo();
                        download_Image(img_Company_Logo, str_Logo);
                        img_Company_Logo.setEnabled(false);
                    }
                }
            }
        });

        Home_Energy_Adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                Vars.List_Home_Energy_Name);
        Home_Energy_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_Home_Energy_Partner.setAdapter(Home_Energy_Adapter);

        State_Adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Vars.ORDER_State_Name);
        State_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_State.setAdapter(State_Adapter);

        County_Adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Vars.ORDER_County_Name);
        County_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_County.setAdapter(County_Adapter);

        spinner_State.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The listener acts only while the spinner is enabled, which means a user-made
                // choice. A zip match disables it first, so that choice is not overwritten.
                if (spinner_State.isEnabled()) {
                    // The spinner position indexes Vars.ORDER_State_Id. The placeholder entry
                    // loads the unfiltered county list, and any other entry loads the counties for
                    // that state id.
                    String Code = Vars.ORDER_State_Id.get(i);
                    if (Code == "") {
                        db.Access_ORDER_Country();
                    } else {
                        db.Access_ORDER_County(Code);
                    }
                    County_Adapter.notifyDataSetChanged();
                    // After the county list reloads, this reselects the county remembered from the
                    // last zip match, or falls back to position 0.
                    if (Selected_County.equals("")) {
                        spinner_County.setSelection(0);
                    } else {
                        for (int j = 0; j < Vars.ORDER_County_Name.size(); j++) {
                            if (Vars.ORDER_County_Name.get(j).equals(Selected_County)) {
                                spinner_County.setSelection(j);
                            }
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Reads the cache a second time so the autocomplete has names before the network reply. A
        // threshold of 1 shows suggestions from the first typed character.
        CompanyList = db.AccessCompanyList();
        listCompanyName = new String[CompanyList.size()];
        for (int i = 0; i < CompanyList.size(); i++) {
            this.listCompanyName[i] = CompanyList.get(i).getCompanyName();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item,
                listCompanyName);
        auto_Company_Name.setThreshold(1);
        auto_Company_Name.setAdapter(adapter);
        img_Profile_Pic = (ImageView) findViewById(R.id.img_Profile_Pic);
        img_Company_Logo = (ImageView) findViewById(R.id.img_Company_Logo);
        img_Signature = (ImageView) findViewById(R.id.img_Signature);

        btn_Create_Account = (Button) findViewById(R.id.btn_Create_Account);
        btn_Create_Account.setOnClickListener(this);
        img_Profile_Pic.setOnClickListener(this);
        img_Company_Logo.setOnClickListener(this);
        img_Signature.setOnClickListener(this);

        layout = (ViewGroup) findViewById(R.id.layout);

        btn_Add_More = (Button) findViewById(R.id.btn_Add_More);
        btn_Add_More.setOnClickListener(this);

        // The alias and Vars.List_Accessor are one object, so the clear on the next line empties
        // both. The static list would otherwise keep entries from an earlier visit.
        array_accessorlist = Vars.List_Accessor;

        Vars.List_Accessor.clear();

        listview_accessor = findViewById(R.id.accessor_list);
        // The adapter binds its rows from Vars.List_Accessor, the same list that Add More appends
        // to and the swipe removes from.
        AccessorItems_adapter = new Adapter_AccessorItems(this, Vars.List_Accessor, listview_accessor);
        listview_accessor.setAdapter(AccessorItems_adapter);
        listview_accessor.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        enableSwipe();

    }
    /**
     * Attaches a left-swipe-to-delete handler to the assessor list. Each delete offers a Snackbar
     * UNDO that puts the entry back at its old index.
     */
    private void enableSwipe() {

        // Drag flags 0 and swipe flag LEFT: rows cannot be reordered, and only a left swipe
        // removes one.
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                int position = viewHolder.getAdapterPosition();
                if (direction == ItemTouchHelper.LEFT) {
                    // The removed item and its index are kept in finals so the UNDO click can
                    // restore the entry where it was.
                    final Pojo_AccessorItems deletedModel = Vars.List_Accessor.get(position);
                    final int deletedPosition = position;

                    // The static field is read when the swipe happens, so the handler acts on the
                    // adapter currently attached, even after Add More has replaced it.
                    AccessorItems_adapter.removeItem(position);
                    // showing snack bar with Undo option
                    Snackbar snackbar = Snackbar
                            .make(layout, "AssessorsID " + deletedModel.getHomeEnergyAssessorsID() + " removed!", Snackbar.LENGTH_LONG);
                    snackbar.setAction("UNDO", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // undo is selected, restore the deleted item
                                AccessorItems_adapter.restoreItem(deletedModel, deletedPosition);
                            }
                        });
                        snackbar.setActionTextColor(Color.YELLOW);
                        snackbar.show();
                    }
                }

                @Override
                public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                    Bitmap icon;
                    if (actionState == ACTION_STATE_SWIPE) {
                        View itemView = viewHolder.itemView;
                        float height = (float) itemView.getBottom() - (float) itemView.getTop();
                        float width = height / 3;
                        // Nothing extra is drawn while the row is at rest.
                        if (dX != 0) {
                            p.setColor(Color.parseColor("#D32F2F"));
                            RectF background = new RectF((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
                            c.drawRect(background, p);
                            // The icon bitmap is decoded again on every frame of the swipe.
                            icon = BitmapFactory.decodeResource(getResources(), R.drawable.delete);
                            RectF icon_dest = new RectF((float) itemView.getRight() - 2 * width, (float) itemView.getTop() + width, (float) itemView.getRight() - width, (float) itemView.getBottom() - width);
                            c.drawBitmap(icon, null, icon_dest, p);
                        }
                    }
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
        itemTouchHelper.attachToRecyclerView(listview_accessor);

    }

    /**
     * Loads the logo URL with Picasso, skipping both the memory and network caches, so each match
     * fetches the image again. The no_image drawable shows until the load finishes, and fit()
     * waits until the view has a size.
     */
    private void download_Image(ImageView img, String url) {
        Picasso.with(Create_Account.this).load(url).memoryPolicy(MemoryPolicy.NO_CACHE)
                .placeholder(R.drawable.no_image).networkPolicy(NetworkPolicy.NO_CACHE).fit().centerCrop()
                .into(img);
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        // Grants are routed by request code. The profile and logo taps share the first code, and
        // ImageFrom, set before the request, tells them apart later.
        if (requestCode == REQUEST_PERMISSION_READ_EXTERNAL_STORAGE) {
            Choose_Photos();
        }
        if (requestCode == REQUEST_PERMISSION_READ_EXTERNAL_STORAGE_Signature) {
            Choose_Signature();
        }
    }

    /**
     * Offers camera or gallery in a no-title dialog. If a picker dialog already exists, it is
     * dismissed if showing, nulled, and the method runs again. At most two re-entries, the last
     * always building a new dialog.
     */
    public void Choose_Photos() {
        if (pick_Dialog == null) {
            pick_Dialog = new Dialog(Create_Account.this);
            pick_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            pick_Dialog.setCancelable(true);
            pick_Dialog.setContentView(R.layout.pop_pick_photos);
            ImageView img_camera = (ImageView) pick_Dialog.findViewById(R.id.img_Choose_Camera);
            ImageView img_gallery = (ImageView) pick_Dialog.findViewById(R.id.img_Choose_Gallery);

            img_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pick_Dialog.dismiss();
                    Intent Profile_cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The temp file is created only to reserve a unique name and is deleted at
                    // once, so the camera app writes a new file at that path. If the file cannot
                    // be made, the camera never starts.
                    File photo = null;
                    try {
                        photo = createTemporaryFile("picture", ".jpg");
                        photo.delete();
                    } catch (Exception e) {
                        Log.e("Error",e.getMessage()) ;
                        Log.v("POST", "Can't create file to take picture!");
                        return;
                    }
                    // The authority must equal the package name plus ".provider". getUriForFile
                    // throws IllegalArgumentException for a file outside the provider's configured
                    // paths.
                    imageUri = FileProvider.getUriForFile(Create_Account.this,
                            getApplicationContext().getPackageName() + ".provider", photo);
                    Profile_cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(Profile_cameraIntent, CAMERA_PROFILE_REQUEST);
                }
            });

            img_gallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_PICK on the external images collection. onActivityResult turns the
                    // result into a file path through the DATA column.
                    Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(pickPhoto, GALLERY_PROFILE_PICTURE);
                    pick_Dialog.dismiss();
                }
            });
            pick_Dialog.show();
        } else {
            if (pick_Dialog.isShowing()) {
                pick_Dialog.dismiss();
                Choose_Photos();
            } else {
                pick_Dialog = null;
                Choose_Photos();
            }
        }
    }

    /**
     * Builds a signature-pad dialog with the same dismiss, null and rebuild pattern as
     * Choose_Photos. OK saves the pad as a JPEG and shows it, Clear wipes the pad, and Cancel
     * closes the dialog without saving.
     */
    public void Choose_Signature() {
        if (pick_Dialog == null) {
            pick_Dialog = new Dialog(Create_Account.this);
            pick_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            pick_Dialog.setCancelable(true);
            pick_Dialog.setContentView(R.layout.pop_get_signature);

            // Makes sure both image folders exist before saving a signature or copying a cropped
            // file into them.
            if (!Vars.Image_Path.exists()) {
                Vars.Image_Path.mkdirs();
            }

            if (!Vars.User_Image_Path.exists()) {
                Vars.User_Image_Path.mkdirs();
            }

            Button btn_OK = (Button) pick_Dialog.findViewById(R.id.button_OK);
            Button btn_Cancel = (Button) pick_Dialog.findViewById(R.id.button_Cancel);
            Button btn_Clear = (Button) pick_Dialog.findViewById(R.id.button_Clear);
            final SignaturePad signature_Pad = (SignaturePad) pick_Dialog.findViewById(R.id.signature_Pad);

            btn_OK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bitmap signature = signature_Pad.getSignatureBitmap();
                    // The path is recorded only when the save succeeded. The preview is loaded
                    // with the disk and memory caches bypassed.
                    if (addJpgSignatureToGallery(signature)) {
                        pick_Dialog.dismiss();
                        uri_Signature = photo_sign.getAbsolutePath();
                        Glide.with(getApplicationContext()).load(new File(uri_Signature))
                                .centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true).into(img_Signature);
                    } else {
                        Toast.makeText(Create_Account.this, "Unable to store the signature", Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            });

            btn_Cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pick_Dialog.dismiss();
                }
            });

            btn_Clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    signature_Pad.clear();
                }
            });

            signature_Pad.setOnSignedListener(new SignaturePad.OnSignedListener() {
                @Override
                public void onStartSigning() {
                }

                @Override
                public void onSigned() {
                }

                @Override
                public void onClear() {
                }
            });
            pick_Dialog.show();
        } else {
            if (pick_Dialog.isShowing()) {
                pick_Dialog.dismiss();
                Choose_Signature();
            } else {
                pick_Dialog = null;
                Choose_Signature();
            }
        }
    }

    /**
     * Writes the pad bitmap to Image_Path/SignaturePad/Signature_<current millis>.jpg and asks the
     * media scanner to index it. It returns false only when an IOException escapes. photo_sign is
     * assigned before the save, so it holds the new name even when the save fails.
     */
    public boolean addJpgSignatureToGallery(Bitmap signature) {
        boolean result = false;
        try {
            photo_sign = new File(getAlbumStorageDir("SignaturePad"), String.format("Signature_%d.jpg",
                    System.currentTimeMillis()));
            saveBitmapToJPG(signature, photo_sign);
            scanMediaFile(photo_sign);
            result = true;
        } catch (IOException e) {
            Log.e("Error",e.getMessage()) ;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * mkdirs returns false when the folder already exists as well as when creation fails. The log
     * line therefore also appears on every call after the first, and the File is returned either
     * way.
     */
    public File getAlbumStorageDir(String albumName) {
        File file = new File(Vars.Image_Path, albumName);
        if (!file.mkdirs()) {
            Log.e("SignaturePad", "Directory not created");
        }
        return file;
    }

    /**
     * JPEG has no alpha channel. The signature is drawn over white first, so transparent pad areas
     * come out white in the file. The quality setting is 80.
     */
    public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    /**
     * mkdir makes only the last folder level. createTempFile puts a generated part between the
     * prefix and the suffix, and it requires a prefix of at least three characters.
     */
    private File createTemporaryFile(String part, String ext) throws Exception {
        File tempDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.temp/");
        if (!tempDir.exists()) {
            tempDir.mkdir();
        }
        return File.createTempFile(part, ext, tempDir);
    }

    /**
     * Broadcasts the file uri so the media scanner indexes the new signature image.
     */
    private void scanMediaFile(File file) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * Gallery and camera results both open the cropper. The crop result then arrives here under
     * request code 203, is copied into User_Image_Path, and its path is recorded by ImageFrom.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == GALLERY_PROFILE_PICTURE) {
            try {
                if (resultCode == RESULT_OK) {
                    // Resolves the picked content uri to a file path through the MediaStore DATA
                    // column, then hands a file uri to the cropper. Any exception, such as an
                    // empty cursor, is caught and printed.
                    Uri selectedImage = data.getData();
                    String[] filePath = {MediaStore.Images.Media.DATA};
                    Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
                    c.moveToFirst();
                    int columnIndex = c.getColumnIndex(filePath[0]);
                    picturePath = c.getString(columnIndex);
                    c.close();
                    imageUri = Uri.fromFile(new File(picturePath));
                    CropImage.activity(imageUri)
                            .setGuidelines(CropImageView.Guidelines.ON).start(this);
                } else if (resultCode == RESULT_CANCELED) {
                    Toast.makeText(getApplicationContext(), "Cancelled", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == CAMERA_PROFILE_REQUEST) {
            // A camera result reuses the imageUri chosen before launch. grabImage's bitmap is not
            // kept here, and picturePath is overwritten once the crop result returns.
            if (resultCode == RESULT_OK) {
                grabImage();
                picturePath = imageUri.getPath();
                CropImage.activity(imageUri).setGuidelines(CropImageView.Guidelines.ON).start(this);
            }
        } else {
            // Any other request code that comes back cancelled, such as a cancelled crop, shows
            // the same toast.
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "Cancelled", Toast.LENGTH_SHORT).show();
            }
        }

        if (requestCode == 203) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // Worked case: a crop output ending in ".jpg" gives imgType ".jpg", and the copy
                // goes to User_Image_Path/<current millis>.jpg. The preview uses the crop output,
                // while uri_Profile points at the copy that will be uploaded.
                if (ImageFrom.equals("PROFILE")) {
                    picturePath = result.getUri().getPath();
                    Glide.with(getApplicationContext()).load(new File(picturePath)).centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                            .into(img_Profile_Pic);
                    String tempPath = picturePath;
                    String imgType = picturePath.substring(picturePath.lastIndexOf("."));
                    String FinalPath = Vars.User_Image_Path + "/" + String.valueOf(System.currentTimeMillis()) + imgType;
                    copyCropFiles(tempPath, FinalPath);
                    uri_Profile = FinalPath;
                }
                // The company logo path follows the same copy-and-record steps, and the result
                // goes to uri_Company.
                if (ImageFrom.equals("COMPANY")) {
                    picturePath = result.getUri().getPath();
                    Glide.with(getApplicationContext()).load(new File(picturePath)).centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                            .into(img_Company_Logo);
                    String tempPath = picturePath;
                    String imgType = picturePath.substring(picturePath.lastIndexOf("."));
                    String FinalPath = Vars.User_Image_Path + "/" + String.valueOf(System.currentTimeMillis()) + imgType;
                    copyCropFiles(tempPath, FinalPath);
                    uri_Company = FinalPath;
                }

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts a change notice for imageUri, then decodes it through MediaStore. On failure it shows
     * a toast and returns null.
     */
    public Bitmap grabImage() {
        this.getContentResolver().notifyChange(imageUri, null);
        ContentResolver cr = this.getContentResolver();
        Bitmap bitmap = null;
        try {
            bitmap = android.provider.MediaStore.Images.Media.getBitmap(cr, imageUri);

        } catch (Exception e) {
            Log.e("Error",e.getMessage()) ;
            Toast.makeText(this, "Failed to load", Toast.LENGTH_SHORT).show();
            Log.d("POST", "Failed to load", e);
        }
        return bitmap;
    }

    /**
     * Builds the shared loading dialog with a transparent style and no title. It cannot be
     * cancelled, so only hideDialog closes it. It must be built before showDialog or hideDialog is
     * called.
     */
    public void Create_Pop_Loading() {
        Progress_Dialog = new Dialog(Create_Account.this, R.style.Transparentprogress);
        Progress_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Progress_Dialog.setCancelable(false);
        Progress_Dialog.setContentView(R.layout.pop_progress);
    }

    public void showDialog() {
        Progress_Dialog.show();
    }

    public void hideDialog() {
        Progress_Dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_Add_More:
                // The current name fields are read here only to stamp the new entry's CreatedBy
                // value.
                str_temp_First_Name = edt_First_Name.getText().toString();
                str_temp_Last_Name = edt_Last_Name.getText().toString();
                str_temp_accessor_id = edt_AssessorsId.getText().toString().trim();
                str_temp_accessor_password = edt_Assessors_Password.getText().toString();
                // The spinner position maps to the partner id through the parallel list, so
                // position 0 yields "0".
                str_temp_homeenergypartner_id = Vars.List_Home_Energy_Id.get(
                        spinner_Home_Energy_Partner.getSelectedItemPosition());
                int temperror = 0;
                if (str_temp_accessor_id.equals("")) {
                    edt_AssessorsId.setError("Please Fill This Field");
                    temperror = 1;
                }
                if (str_temp_accessor_password.equals("")) {
                    edt_Assessors_Password.setError("Please Fill This Field");
                    temperror = 1;
                }
                // A spinner has no setError, so the selected row's TextView is recolored and its
                // text replaced to flag it.
                if (str_temp_homeenergypartner_id.equals("0")) {
                    TextView errorText = (TextView) this.spinner_Home_Energy_Partner.getSelectedView();
                    errorText.setError("");
                    errorText.setTextColor(Color.RED);
                    errorText.setText("Please Select One");
                    temperror = 1;
                }

                // Worked case: the names "Ann" and "Lee" give CreatedBy "Ann Lee", and two empty
                // names give a single space. The entry goes onto the shared list that the adapter
                // reads.
                if (temperror == 0) {
                    pojo_accessorItems = new Pojo_AccessorItems();
                    pojo_accessorItems.setHomeEnergyAssessorsID(str_temp_accessor_id);
                    pojo_accessorItems.setHomeEnergyAssessorsPassword(str_temp_accessor_password);
                    pojo_accessorItems.setHomeEnergyPartner(str_temp_homeenergypartner_id);
                    pojo_accessorItems.setCreatedBy(str_temp_First_Name + " " + str_temp_Last_Name);

                    Vars.List_Accessor.add(pojo_accessorItems) ;

                    // A new adapter replaces the static one before the inputs reset, so a later
                    // update or swipe uses it.
                    AccessorItems_adapter = new Adapter_AccessorItems(Create_Account.this, Vars.List_Accessor, listview_accessor);
                    listview_accessor.setAdapter(AccessorItems_adapter);
                    listview_accessor.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                    AccessorItems_adapter.notifyDataSetChanged();
                    edt_AssessorsId.setText("");
                    edt_Assessors_Password.setText("");
                    spinner_Home_Energy_Partner.setSelection(0);
                } else {
                    Toast.makeText(Create_Account.this, "Please Check the Fields", Toast.LENGTH_LONG).show();
                    Vibrator vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    vb.vibrate(500);
                }

                break;

            case R.id.btn_Create_Account:
                // Strings are immutable, so the replacements below change only this local copy and
                // the Vars template keeps its placeholders for the next attempt.
                String Request_Address_Validator = Vars.Request_Address_Validator;

                str_First_Name = edt_First_Name.getText().toString();
                str_Last_Name = edt_Last_Name.getText().toString();
                str_Address = edt_Address.getText().toString();
                str_Address2 = edt_Address2.getText().toString();
                str_City = edt_City.getText().toString();
                str_Zip_Code = edt_Zip_Code.getText().toString();
                str_Email = edt_Email.getText().toString();
                str_Username = edt_Username.getText().toString().trim();
                str_Password = edt_Password.getText().toString();
                str_Confirm_Password = edt_Confirm_Password.getText().toString();
                str_AssessorsId = edt_AssessorsId.getText().toString().trim();
                str_Assessors_Password = edt_Assessors_Password.getText().toString();
                str_Company_Name = auto_Company_Name.getText().toString();
                str_Phone_Number = edt_Phone_Number.getText().toString().trim();
                // Spinner positions index the parallel Vars lists. The request sends the state id,
                // while the address template and the empty check use the state code, and the
                // county is sent as its id.
                str_Home_Energy_Partner =
                        Vars.List_Home_Energy_Id.get(
                                spinner_Home_Energy_Partner.getSelectedItemPosition());
                str_State_Id = Vars.ORDER_State_Id.get(spinner_State.getSelectedItemPosition());
                str_State = Vars.ORDER_State_Code.get(spinner_State.getSelectedItemPosition());
                str_County = Vars.ORDER_County_Id.get(spinner_County.getSelectedItemPosition());
                int error = 0;

                if (str_First_Name.equals("")) {
                    edt_First_Name.setError("Please Fill This Field");
                    error = 1;
                }
                if (str_Last_Name.equals("")) {
                    edt_Last_Name.setError("Please Fill This Field");
                    error = 1;
                }
                if (str_Address.equals("")) {
                    edt_Address.setError("Please Fill This Field");
                    error = 1;
                }
                if (str_Address2.equals("")) {
                    edt_Address2.setError("Please Fill This Field");
                    error = 1;
                }
                if (str_City.equals("")) {
                    edt_City.setError("Please Fill This Field");
                    error = 1;
                }
                if (str_Zip_Code.equals("")) {
                    edt_Zip_Code.setError("Please Fill This Field");
                    error = 1;
                }
                // An empty state code or county id marks the placeholder entry, so the user has
                // not made a choice.
                if (str_State.equalsIgnoreCase("")) {
                    TextView errorText = (TextView) this.spinner_State.getSelectedView();
                    errorText.setError("");
                    errorText.setTextColor(Color.RED);
                    errorText.setText("Please Select One");
                    error = 1;
                }
                if (str_County.equalsIgnoreCase("")) {
                    TextView errorText = (TextView) this.spinner_County.getSelectedView();
                    errorText.setError("");
                    errorText.setTextColor(Color.RED);
                    errorText.setText("Please Select One");
                    error = 1;
                }
                if (str_Email.equals("")) {
                    edt_Email.setError("Please Fill This Field");
                    error = 1;
                }
                if (str_Username.equals("")) {
                    edt_Username.setError("Please Fill This Field");
                    error = 1;
                }
                if (str_Password.equals("")) {
                    edt_Password.setError("Please Fill This Field");
                    error = 1;
                }
                if (str_Confirm_Password.equals("")) {
                    edt_Confirm_Password.setError("Please Fill This Field");
                    error = 1;
                }
                if (str_Company_Name.equals("")) {
                    auto_Company_Name.setError("Please Fill This Field");
                    error = 1;
                }
                // Worked case: a formatted number such as "(212) 555-0100" has 14 characters and
                // passes, while an 8-character entry fails. A passing value is reread without
                // trim.
                if (!str_Phone_Number.equals("") && str_Phone_Number.length() >= 10) {
                    str_Phone_Number = edt_Phone_Number.getText().toString();
                } else {
                    edt_Phone_Number.setError("Please Fill This Field");
                    error = 1;
                }
                // The password match is checked only once every other field passes, so a mismatch
                // error appears alone.
                if (error == 0) {
                    if (!str_Password.equals(str_Confirm_Password)) {
                        edt_Confirm_Password.setError("Password Mismatched");
                        error = 1;
                    }
                }
                // At least one assessor entry must have been added with Add More. A null list and
                // an empty list get the same toast and vibration.
                if (error == 0) {
                    if (Vars.List_Accessor != null){
                        if (Vars.List_Accessor.size() != 0){
                            if (Support.IsNetworkNotConnected(Create_Account.this)) {
                                return;
                            }
                            try {
                                // replaceAll treats each placeholder as a regular expression and
                                // the user's text as a replacement pattern, in which '$' and '\'
                                // have special meaning. Any exception is logged in the catch
                                // below, and registration does not start.
                                Request_Address_Validator = Request_Address_Validator.replaceAll(
                                        Vars.Replace_Request_ADDRESS, str_Address);
                                Request_Address_Validator = Request_Address_Validator.replaceAll(
                                        Vars.Replace_Request_INSPADDRESS, str_Address2);
                                Request_Address_Validator = Request_Address_Validator.replaceAll(
                                        Vars.Replace_Request_CITY, str_City);
                                Request_Address_Validator = Request_Address_Validator.replaceAll(
                                        Vars.Replace_Request_STATECODE, str_State);
                                Request_Address_Validator = Request_Address_Validator.replaceAll(
                                        Vars.Replace_Request_ZIPCODE, str_Zip_Code);

                                // The chain continues synchronously: AccessValidateAddress calls
                                // AccessResponse, which builds the JSON and starts the upload.
                                AccessValidateAddress(Request_Address_Validator);

                            } catch (Exception e) {
                                Log.e("Error",e.getMessage()) ;
                                e.printStackTrace();
                            }
                        }else {
                            Toast.makeText(Create_Account.this, "Please add minimum one assessor number", Toast.LENGTH_SHORT).show();
                            Vibrator vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            vb.vibrate(500);
                        }
                    }else {
                        Toast.makeText(Create_Account.this, "Please add minimum one assessor number", Toast.LENGTH_SHORT).show();
                        Vibrator vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        vb.vibrate(500);
                    }
                } else {
                    Toast.makeText(Create_Account.this,
                            "Please Check the Fields", Toast.LENGTH_LONG).show();
                    Vibrator vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    vb.vibrate(500);
                }
                break;

            case R.id.img_Header_Back_Icon:
                finish();
                break;

            case R.id.img_Profile_Pic:
                // ImageFrom is set before the permission request so the crop result reaching
                // onActivityResult later goes to the right image. On SDK 21 and up the picker
                // opens from onPermissionsGranted, and below that it opens directly.
                ImageFrom = "PROFILE";
                if (Build.VERSION.SDK_INT >= 21) {
                    String[] mPermission = {Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA};

                    super.requestAppPermissions(mPermission, REQUEST_PERMISSION_READ_EXTERNAL_STORAGE);
                } else {
                    Choose_Photos();
                }
                break;

            case R.id.img_Company_Logo:
                ImageFrom = "COMPANY";
                if (Build.VERSION.SDK_INT >= 21) {
                    String[] mPermission = {Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA};

                    super.requestAppPermissions(mPermission, REQUEST_PERMISSION_READ_EXTERNAL_STORAGE);
                } else {
                    Choose_Photos();
                }
                break;

            // Signature taps leave ImageFrom unchanged because signatures never pass through the
            // cropper.
            case R.id.img_Signature:
                if (Build.VERSION.SDK_INT >= 21) {
                    String[] mPermission = {Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA};

                    super.requestAppPermissions(mPermission, REQUEST_PERMISSION_READ_EXTERNAL_STORAGE_Signature);
                } else {
                    Choose_Signature();
                }
                break;
        }
    }

    /**
     * Fetches the company list asynchronously with 180-second timeouts while the loading dialog
     * shows. Every path (reply, exception or failure) hides the dialog. An exception while reading
     * the body, such as a null body, is logged and nothing is stored.
     */
    public void getRetro_GetCompanyList() {
        showDialog();
        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(180L, TimeUnit.SECONDS);
        client.setWriteTimeout(180L, TimeUnit.SECONDS);
        client.setReadTimeout(180L, TimeUnit.SECONDS);

        Retrofit retrofit = new Retrofit.Builder().baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create()).client(client).build();
        RetrofitObjectAPI Company = retrofit.create(RetrofitObjectAPI.class);
        Call<Result_CompanyList> call = Company.GetCompanyList();
        call.enqueue(new Callback<Result_CompanyList>() {
            @Override
            public void onResponse(Response<Result_CompanyList> response, Retrofit retrofit) {
                try {
                    Result_CompanyList Info = response.body();
                    ForwardListSuccess(Info.getCompanyInfo());
                    hideDialog();
                } catch (Exception e) {
                    Log.e("Error",e.getMessage()) ;
                    e.printStackTrace();
                    hideDialog();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
                hideDialog();
            }
        });
    }

    /**
     * Stores the server list, then reads the table back so the autocomplete and the company
     * watcher both use the database's copy. CompanyList is replaced, not merged.
     */
    private void ForwardListSuccess(Pojo_Company_List[] GetCompanyList) {
        db.InsertUpdateCompanyList(GetCompanyList);
        CompanyList = db.AccessCompanyList();
        listCompanyName = new String[CompanyList.size()];
        for (int i = 0; i < CompanyList.size(); i++) {
            this.listCompanyName[i] = CompanyList.get(i).getCompanyName();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(Create_Account.this,
                android.R.layout.select_dialog_item, listCompanyName);
        auto_Company_Name.setThreshold(1);
        auto_Company_Name.setAdapter(adapter);
    }

    /**
     * Copies a cropped image to its final path. Failures are only logged, and the caller records
     * the destination path either way.
     */
    private void copyCropFiles(String from, String to) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(from);
            out = new FileOutputStream(to);

            copyFile(in, out);
            in.close();
            out.flush();
            out.close();
        } catch (IOException e) {
            Log.e("tag", "Failed to copy asset file: " + "no_image.jpg", e);
        }
    }

    /**
     * The source is always the asset "no_image.jpg", and the parameter only names the destination
     * file in User_Image_Path. onCreate passes "No_Image.jpg", the name postRegister falls back
     * to. The copy is rewritten on every onCreate.
     */
    private void copyAssets(String s) {
        AssetManager assetManager = getAssets();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = assetManager.open("no_image.jpg");
            out = new FileOutputStream(Vars.User_Image_Path + "/" + s);
            copyFile(in, out);
            in.close();
            out.flush();
            out.close();
        } catch (IOException e) {
            Log.e("Error",e.getMessage()) ;
            Log.e("tag", "Failed to copy asset file: " + "no_image.jpg", e);
        }
    }

    /**
     * Copies in chunks of 1024 bytes until read returns -1. A 2500-byte input is written as 1024,
     * 1024 and 452 bytes. The caller closes both streams.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Uploads three images and the JSON text in one multipart POST. Any empty path falls back to
     * the placeholder file. The files and paths are copied into finals so the worker thread can
     * read them.
     */
    void postRegister(String profilePath, String signaturePath, String companyPath, String JsonPost_Req) {

        pd.show();

        File profile = new File(Vars.User_Image_Path + "/No_Image.jpg");
        File signature = new File(Vars.User_Image_Path + "/No_Image.jpg");
        File company = new File(Vars.User_Image_Path + "/No_Image.jpg");

        if (!profilePath.equals("")) {
            profile = new File(profilePath);
        }

        if (!signaturePath.equals("")) {
            signature = new File(signaturePath);
        }

        if (!companyPath.equals("")) {
            company = new File(companyPath);
        }

        // Each part's media type is "image/" followed by whatever getExtensionFromMimeType returns
        // for that file's path.
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        final String profileType = singleton.getExtensionFromMimeType(profile.getAbsolutePath());
        final String sigType = singleton.getExtensionFromMimeType(signature.getAbsolutePath());
        final String comType = singleton.getExtensionFromMimeType(company.getAbsolutePath());

        final String profileFilePath = profile.getAbsolutePath();
        final String sigFilePath = signature.getAbsolutePath();
        final String comFilePath = company.getAbsolutePath();

        final File finalProfileFile = profile;
        final File finalSignatureFile = signature;
        final File finalCompanyFile = company;

        // execute() blocks, and Android refuses network calls on the main thread, so the request
        // runs on a plain Thread. Every UI change is posted back through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Connect and write time out after 120 seconds, and read after 600 seconds, to
                // allow a slow server reply after the upload.
                okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder()
                        .connectTimeout(120, TimeUnit.SECONDS)
                        .writeTimeout(120, TimeUnit.SECONDS)
                        .readTimeout(600, TimeUnit.SECONDS).build();

                RequestBody profilePost = RequestBody.create(MediaType.parse("image/" + profileType), finalProfileFile);
                RequestBody sigPost = RequestBody.create(MediaType.parse("image/" + sigType), finalSignatureFile);
                RequestBody comPost = RequestBody.create(MediaType.parse("image/" + comType), finalCompanyFile);

                RequestBody postData;

                // Each file part is named after the text following the last '/', so
                // "/a/b/No_Image.jpg" becomes "No_Image.jpg". The "json" part carries JsonPost_Req
                // as a plain form field.
                postData = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("Headshot", profileFilePath.substring(profileFilePath.lastIndexOf("/") + 1), profilePost)
                        .addFormDataPart("Signature", sigFilePath.substring(sigFilePath.lastIndexOf("/") + 1), sigPost)
                        .addFormDataPart("Logo", comFilePath.substring(comFilePath.lastIndexOf("/") + 1), comPost)
                        .addFormDataPart("json", JsonPost_Req)
                        .build();

                // single post request
                Request request = new Request.Builder().url(BuildConfig.BASE_URL + "FileUpload/upload").post(postData).build();

                try {
                    okhttp3.Response response = client.newCall(request).execute();
                    // A non-2xx reply posts the failure handling, then throws. The catch below
                    // posts failure handling again and dismisses pd, so both dialogs close on this
                    // path.
                    if (!response.isSuccessful()) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ForwardProfileFailed();
                                hideDialog();
                            }
                        });
                        throw new IOException("Error : " + response);
                    }

                    System.out.println("res: " + response.toString());
                    Gson gson = new Gson();
                    // The body is read once and parsed with Gson. A StatusCode of "0" counts as
                    // success, and any other value shows the server's StatusMessage.
                    final Result_Profile_Update jobj = gson.fromJson(response.body().string(), Result_Profile_Update.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (jobj.getStatusCode().equals("0")) {
                                Resp_InspectorId = jobj.getInspectorId();
                                ForwardProfileSuccess();
                            } else {
                                ShowAlert(jobj.getStatusMessage());
                            }
                            // pd is dismissed after either outcome of a parsed reply.
                            pd.dismiss();
                        }
                    });

                } catch (IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ForwardProfileFailed();
                            pd.dismiss();
                        }
                    });

                    Log.e("Error",e.getMessage()) ;
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Shows the success dialog, and the follow-up runs only when OK is pressed. The shared builder
     * is reset with a new title, message and button first.
     */
    private void ForwardProfileSuccess() {
        alertBuilder.setTitle("Success");
        alertBuilder.setMessage("Registration completed successfully, Click 'OK' to Login");
        alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Saves the assessor rows under the returned inspector id and stores the username
                // and password in preferences for the login screen. It then opens Login with
                // NEW_TASK and CLEAR_TASK, which removes this screen and the rest of the back
                // stack.
                db.insert_accessoritems(Vars.List_Accessor, Resp_InspectorId);
                Support.SetPref(Create_Account.this, "Pref_Remember_Username", str_Username);
                Support.SetPref(Create_Account.this, "Pref_Remember_Password", str_Password);
                Intent intent = new Intent(Create_Account.this, Login.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    private void ForwardProfileFailed() {
    }

    /**
     * Shows a one-button alert with the given message by resetting the shared builder. Each call
     * creates a new dialog.
     */
    public void ShowAlert(String Msg) {
        alertBuilder.setTitle("Alert");
        alertBuilder.setMessage(Msg);
        alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    /**
     * The loading dialog wraps a synchronous call to AccessResponse, which only starts the upload
     * thread and shows pd. The loading dialog therefore closes almost at once, and pd covers the
     * upload.
     */
    public void AccessValidateAddress(String Address) {
        showDialog();
        // A separate okhttp3 client with three-minute read and write timeouts is built for this
        // step.
        okhttp3.OkHttpClient.Builder httpClient = new okhttp3.OkHttpClient.Builder();
        httpClient.readTimeout(3, TimeUnit.MINUTES);
        httpClient.writeTimeout(3, TimeUnit.MINUTES);

        okhttp3.OkHttpClient client = httpClient.build();
        client.readTimeoutMillis();

        // Retrofit 2 with the scalars converter, so request and response bodies are handled as
        // plain strings.
        retrofit2.Retrofit retrofit = new retrofit2.Retrofit.Builder().baseUrl("http://production.shippingapis.com/")
                .addConverterFactory(ScalarsConverterFactory.create()).client(client).build();
        RetrofitObjectAPI response = retrofit.create(RetrofitObjectAPI.class);
        // the call is created but never executed; the request text itself is passed on
        response.GetAccessValidateAddress(Address);

        AccessResponse(Address) ;
        hideDialog();
    }

    /**
     * ResponseString receives the filled request template. The registration JSON is built from the
     * str_ snapshot and the assessor list, then postRegister starts the upload. Any exception is
     * logged and stops registration.
     */
    public void AccessResponse(String ResponseString) {
        try {
            // The converted result is not kept.
            new XmlToJson.Builder(ResponseString).build();
            // Joins the assessor list into parallel comma-separated strings. Worked case: entries
            // with ids "A1" and "B2", passwords "p" and "q", and partners "X" and "Y" give
            // "A1,B2", "p,q" and "X,Y". Index 0 starts each string, and later entries add a comma
            // and their value.
            if (array_accessorlist != null) {
                for (int i = 0; i < array_accessorlist.size(); i++) {
                    if (i == 0) {
                        str_AssessorsId = "";
                        str_Assessors_Password = "";
                        str_Home_Energy_Partner = "";

                        str_AssessorsId = array_accessorlist.get(i).getHomeEnergyAssessorsID();
                        str_Assessors_Password = array_accessorlist.get(i).getHomeEnergyAssessorsPassword();
                        str_Home_Energy_Partner = array_accessorlist.get(i).getHomeEnergyPartner();
                    } else {
                        str_AssessorsId = str_AssessorsId + "," + array_accessorlist.get(i).getHomeEnergyAssessorsID();
                        str_Assessors_Password = str_Assessors_Password + "," + array_accessorlist.get(i).getHomeEnergyAssessorsPassword();
                        str_Home_Energy_Partner = str_Home_Energy_Partner + "," + array_accessorlist.get(i).getHomeEnergyPartner();
                    }
                }
            }

            Log.d("Cumma seperator ", str_AssessorsId + " " + str_Home_Energy_Partner);

            // InspectorId is "0" for a new account. CompanyId is "0" unless the typed name matched
            // a cached company. State and County carry ids, not names, and APIKey is a nested
            // object.
            JSONObject postparam;
            postparam = new JSONObject();
            JSONObject APIparam;
            APIparam = new JSONObject();
            APIparam.put("Key", "YOUR_API_KEY");
            postparam.put("CompanyName", str_Company_Name);
            postparam.put("CompanyId", str_Company_ID);
            postparam.put("InspectorId", "0");
            postparam.put("FirstName", str_First_Name);
            postparam.put("LastName", str_Last_Name);
            postparam.put("Address", str_Address);
            postparam.put("inspe_address2", str_Address2);
            postparam.put("Zipcode", str_Zip_Code);
            postparam.put("City", str_City);
            postparam.put("State", str_State_Id);
            postparam.put("County", str_County);
            postparam.put("Email", str_Email);
            postparam.put("PhoneNumber", str_Phone_Number);
            postparam.put("UserName", str_Username);
            postparam.put("Password", str_Password);
            postparam.put("AssessorsId", str_AssessorsId);
            postparam.put("AssessorsPassword", str_Assessors_Password);
            postparam.put("HomeEnergyPartner", str_Home_Energy_Partner);
            postparam.put("APIKey", APIparam);

            String JsonPost_Req = postparam.toString();

            // The three recorded image paths go along with the JSON, and postRegister swaps any
            // empty path for the placeholder file.
            postRegister(uri_Profile, uri_Signature, uri_Company, JsonPost_Req);
        } catch (Exception e) {
            Log.e("Error",e.getMessage()) ;
            e.printStackTrace();
        }
    }

    /**
     * A static entry point that edits the entry at position in Vars.List_Accessor, then refreshes
     * the whole list through the current static adapter. position must be a valid index into that
     * list, or get throws IndexOutOfBoundsException.
     */
    public static void update(String accessor_id, String accessor_password, String home_energy_partner, int position) {
        Vars.List_Accessor.get(position).setHomeEnergyAssessorsID(accessor_id);
        Vars.List_Accessor.get(position).setHomeEnergyAssessorsPassword(accessor_password);
        Vars.List_Accessor.get(position).setHomeEnergyPartner(home_energy_partner);
        AccessorItems_adapter.notifyDataSetChanged();
    }

    /**
     * Shows each assessor entry with its id, password and partner id, plus an edit icon. Rows are
     * always read from Vars.List_Accessor, the same list the constructor receives, and removeItem
     * and restoreItem change that list and send matching notifications.
     */
    public class Adapter_AccessorItems extends RecyclerView.Adapter<Adapter_AccessorItems.MyViewHolder> {

        Context context, mContext;
        ArrayList<Pojo_AccessorItems> array_accessorlist;
        RecyclerView recyclerView;

        public Adapter_AccessorItems(Context context, ArrayList<Pojo_AccessorItems> list,
                                     RecyclerView recyclerView) {
            this.context = context;
            this.array_accessorlist = list;
            this.recyclerView = recyclerView;
        }

        /**
         * Caches the row's three text views and the edit icon so binding does not look them up
         * each time.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView txt_accessor_id, txt_accessor_password, homeenergypartner;

            ImageView edit;

            public MyViewHolder(View view) {
                super(view);

                txt_accessor_id = (TextView) view.findViewById(R.id.accessorid);
                txt_accessor_password = (TextView) view.findViewById(R.id.accessorpassword);
                homeenergypartner = (TextView) view.findViewById(R.id.homeenergypartner);
                edit = view.findViewById(R.id.edit);

            }
        }

        /**
         * Inflates one assessor row and keeps the parent's context in mContext.
         */
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.childrow_accessoritems, parent, false);
            mContext = parent.getContext();
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(Adapter_AccessorItems.MyViewHolder viewHolder, int position) {
            // The position is captured for the edit click. It stays correct only as long as rows
            // are rebound after index changes, which removeItem triggers.
            final int pos = position;

            final Pojo_AccessorItems accessorItems = Vars.List_Accessor.get(position);
            viewHolder.txt_accessor_id.setText(Vars.List_Accessor.get(position).getHomeEnergyAssessorsID());
            viewHolder.txt_accessor_password.setText(Vars.List_Accessor.get(position).getHomeEnergyAssessorsPassword());
            viewHolder.homeenergypartner.setText(Vars.List_Accessor.get(position).getHomeEnergyPartner());

            // The edit icon passes the entry and its captured index to Support.Show_edit_dialog.
            viewHolder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Support.Show_edit_dialog(context, accessorItems, pos);
                }
            });
        }

        /**
         * The count comes from the shared static list, not from the adapter's own field.
         */
        @Override
        public int getItemCount() {
            return Vars.List_Accessor.size();
        }

        /**
         * Removes the entry and animates it out. Worked case: removing index 1 from four rows
         * leaves three, and rows 1 to 3 are rebound, so the two shifted rows capture their new
         * positions for the edit click.
         */
        public void removeItem(int position) {
            Vars.List_Accessor.remove(position);
            // notify the item removed by position
            // to perform recycler view delete animations
            notifyItemRemoved(position);
            notifyItemRangeChanged(position,Vars.List_Accessor.size());
        }

        /**
         * Puts the entry back at the index it had, which is the index the swipe recorded for UNDO,
         * and animates the insert.
         */
        public void restoreItem(Pojo_AccessorItems item, int position) {
            Vars.List_Accessor.add(position, item);
            // notify item added by position
            notifyItemInserted(position);
        }
    }
}
