/*
 * Runs the multi-tab inspection form. A TabLayout of thirteen tabs swaps one fragment into
 * fragment_container, and every tab after Order Info opens only once the order has been saved
 * (checkSavedOrder). Per-tab photo and video dialogs load and save media rows through DBAdapter
 * into the shared static list Vars.UploadImage. onActivityResult turns camera, picker, crop and
 * video results into Pojo_Images rows keyed by the tab index. Submitting rebuilds every section
 * from the local database into one Req_Upload_Insp and posts it with Retrofit; on success it
 * stores the returned SRID, starts background services and downloads the returned PDF, which ends
 * in a notification.
 */
package com.telrevo.Home_Energy;

import android.Manifest;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Image;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gun0912.tedpicker.Config;
import com.gun0912.tedpicker.ImagePickerActivity;
import com.telrevo.API_Packs.Result_Submit_Insp;
import com.telrevo.API_Packs.Result_Update_Password;
import com.telrevo.API_Packs.RetrofitObjectAPI;
import com.telrevo.API_Request.Req_Update_Password;
import com.telrevo.API_Request.Req_Upload_Insp;
import com.telrevo.Adapter.AdapterListenerEdit;
import com.telrevo.Adapter.AdapterListenerImage;
import com.telrevo.Adapter.Adapter_CheckList;
import com.telrevo.Adapter.Adapter_Choosed_Image;
import com.telrevo.Adapter.Adapter_Choosed_Video;
import com.telrevo.Adapter.ChecklistAdapterListener;
import com.telrevo.Database.DBAdapter;
import com.telrevo.Fragment.About_Home_Fragment;
import com.telrevo.Fragment.Foundation_Parent_Fragment;
import com.telrevo.Fragment.Hot_Water_Fragment;
import com.telrevo.Fragment.Map_Fragment;
import com.telrevo.Fragment.Order_Info_Fragment;
import com.telrevo.Fragment.Preview_Fragment;
import com.telrevo.Fragment.Roof_Parent_Fragment;
import com.telrevo.Fragment.Skylights_Fragment;
import com.telrevo.Fragment.Solar_System_Fragment;
import com.telrevo.Fragment.Submit_Fragment;
import com.telrevo.Fragment.System_Parent_Fragment;
import com.telrevo.Fragment.Walls_Fragment;
import com.telrevo.Fragment.Windows_Fragment;
import com.telrevo.Pojo_Classes.CheckListData;
import com.telrevo.Pojo_Classes.FoundationModel;
import com.telrevo.Pojo_Classes.Pojo_Checklist;
import com.telrevo.Pojo_Classes.Pojo_Form_PDF_Link;
import com.telrevo.Pojo_Classes.Pojo_Form_Walls;
import com.telrevo.Pojo_Classes.Pojo_Form_Windows;
import com.telrevo.Pojo_Classes.Pojo_Images;
import com.telrevo.Pojo_Classes.RoofModel;
import com.telrevo.Pojo_Classes.Systems_Model;
import com.telrevo.Service.Access_PDF_Server_New;
import com.telrevo.Service.Import_Insp_Service;
import com.telrevo.SpinnerIOS.SpinnerWindow;
import com.telrevo.SpinnerIOS.SpinnerWindow_interface;
import com.telrevo.Utils.DividerItemDecoration;
import com.telrevo.Utils.MyLogs;
import com.telrevo.Utils.NotificationUtils;
import com.telrevo.Utils.RuntimePermissionsActivity;
import com.telrevo.Utils.Support;
import com.telrevo.Utils.Vars;
import com.squareup.okhttp.OkHttpClient;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.Call;
import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Extends RuntimePermissionsActivity, whose onPermissionsGranted callback opens the photo dialog
 * once access is granted. Implements SpinnerWindow_interface, so the caption spinners report the
 * chosen checklist caption back through selectedPosition and selectedPositionVideo.
 */
public class Inspection_Form extends RuntimePermissionsActivity implements View.OnClickListener, SpinnerWindow_interface {

    /**
     * SELECT_VIDEO (1), SELECT_GALLERY (3), INTENT_REQUEST_GET_IMAGES (13), GALLERY_PICTURE (25)
     * and CAMERA_REQUEST (26) are request codes matched in onActivityResult. They must stay
     * distinct, or one result branch would also handle another request's data.
     */
    private static final int SELECT_VIDEO = 1;
    private static final int SELECT_GALLERY = 3;
    /**
     * Request code passed to requestAppPermissions in Add_Photos and compared in
     * onPermissionsGranted. It is public, static and not final, so both places read whatever value
     * it holds at that moment.
     */
    public static int REQUEST_PERMISSION_READ_EXTERNAL_STORAGE = 12345;
    private static final int INTENT_REQUEST_GET_IMAGES = 13;
    /**
     * img_Adapter shows pojo_List in the photo dialog, and video_Adapter shows pojo_imagesList in
     * the video dialog. onActivityResult and the spinner callbacks call notifyDataSetChanged on
     * them, so the matching dialog must have been built before those results arrive.
     */
    Adapter_Choosed_Image img_Adapter;
    Adapter_Choosed_Video video_Adapter;
    private TabLayout tabLayout;
    private DrawerLayout mDrawer;
    Toolbar toolbar;
    ImageView img_Toolbar_Menu, img_Header_Back, img_mark, img_camera, img_Search;
    TextView txt_Header_Name;
    /**
     * Static lists shared by every instance of this activity. pojo_imagesList holds the video rows
     * of Vars.UploadImage and pojo_List the other rows. The adapters keep references to these same
     * list objects, so they are refilled in place with clear and add and never reassigned after
     * this static block.
     */
    static List<Pojo_Images> pojo_imagesList;
    static List<Pojo_Images> pojo_List;
    /**
     * pick_Dialog is used both by the photo picker and by the password dialog in
     * Select_Update_Picker. Each builder first dismisses or drops an existing pick_Dialog and then
     * rebuilds it, so only one of the two can be open at a time.
     */
    Dialog pick_Dialog, pick_VideoDialog, Progress_Dialog;
    RecyclerView recycler_Images;
    /**
     * Tab index whose media are being edited. New media rows store it as their document type, and
     * database saves use it as the tab key. Choose_Photos, Choose_Video and getCheckListData
     * overwrite it with the selected tab.
     */
    int Current_Position;
    /**
     * Tab index taken from the Current_pos extra (default 0), used only when the activity is
     * opened with fromEdit.
     */
    int tabPosition;
    static {
        pojo_imagesList = new ArrayList<Pojo_Images>();
        pojo_List = new ArrayList<Pojo_Images>();

    }

    String getImage;
    MyLogs logs;
    PopupWindow checklistPopup;
    /**
     * Title of the tab a dialog was opened for, from getPageTitle. New captions are PageName plus
     * the size of Vars.UploadImage before the add, so the first item added to an empty Walls list
     * is captioned "Walls 0".
     */
    String PageName = "";
    Paint paint = new Paint();
    /**
     * Row indexes recorded from adapter action 5. selectedPosition and selectedPositionVideo write
     * the chosen caption into that row, so a spinner pick applies to the last row that reported
     * action 5.
     */
    int getvideoposition, getPhotoPosition;
    /**
     * Static gate for every tab after Order Info. onCreate loads it from the savedOrder
     * preference. showCustomDialog and the drawer's incomplete-list row set it true, and starting
     * a new inspection sets it false; each change is also written back to the preference.
     */
    public static boolean checkSavedOrder;
    boolean showSpinner = false;
    /**
     * Holds at most one list, the master checklist from the latest server reply; getCheckListData
     * clears it before reading each response.
     */
    private ArrayList<ArrayList<CheckListData.CheckListItem>> checklistData = new ArrayList<>();
    private ArrayList<CheckListData.CheckListItem> getchecklist = new ArrayList<>();
    private ArrayList<CheckListData.CheckListItem> getSelectedCheckListData = new ArrayList<>();
    /**
     * Last values from checklist action 2: checkListPosition is the item index, and remove is the
     * flag that chooses removing (1) or adding the item.
     */
    int checkListPosition,remove;
    private Adapter_CheckList adapter_checkList;
    /**
     * Row index last reported by the photo adapter's edit listener with action 4.
     */
    int selectedPos;
    int CAMERA_REQUEST = 26;
    String getEdit = "";
    /**
     * Captions of the current tab's stored checklist, rebuilt whenever a media dialog is built.
     * The spinner returns an index into this list, so the order shown by SpinnerWindow must match
     * it.
     */
    private ArrayList<String> CL_ABOUT_List = new ArrayList<>();
    /**
     * picturePath is the path of the image being processed, and getOutputMediaFile names the
     * resized copy after its last segment, so it must be set before storeImage runs.
     */
    String picturePath, resizedPicturePath;
    Uri resizedPictureUri;
    /**
     * The file storeImage last wrote. The picker paths read its path right after calling
     * storeImage to fill the new row.
     */
    File resizedFile;
    ArrayList<Uri> image_uris = new ArrayList<>();
    ArrayList<Pojo_Images> getUploadImage;
    /**
     * pd covers the submit request and the PDF download that follows it. dialog covers only the
     * setup in onCreate.
     */
    ProgressDialog pd, dialog;
    /**
     * Application context, used for preferences, toasts and the download notification, so these do
     * not hold the activity.
     */
    Context context;
    /**
     * Caption switch button of whichever media dialog was built last; Choose_Photos and
     * Choose_Video both assign it.
     */
    Button btn_switch;
    /**
     * FileProvider content URI the camera writes its photo to; grabImage and the crop step read it
     * after CAMERA_REQUEST returns.
     */
    Uri imageUri;
    /**
     * Set only when the matching tab is opened through the tab listener; deleteAllModelData skips
     * any field still null.
     */
    Roof_Parent_Fragment roof_parent_fragment;
    About_Home_Fragment about_home_fragment;
    Windows_Fragment winfragment;
    Skylights_Fragment new_skylights_fragment;
    System_Parent_Fragment system_parent_fragment;
    Hot_Water_Fragment new_hot_water_fragment;
    Solar_System_Fragment new_solar_system_fragment;
    Walls_Fragment fragment;

    /**
     * URL of the PDF being downloaded, kept so DownloadFile.onPostExecute can record it with the
     * SRID and GUID.
     */
    String pdf_url;
    DBAdapter db;
    Foundation_Parent_Fragment new_foundation_fragment;



    /**
     * Request code for the AlbumSelectActivity gallery picker, handled in the GALLERY_PICTURE
     * branch of onActivityResult.
     */
    int GALLERY_PICTURE = 25;


    /**
     * Builds the tab strip, opens the database and reads the saved-order flag. If the intent marks
     * an edit return, it reopens the photo dialog on the requested tab.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ADJUST_PAN pans the window instead of resizing it, so the soft keyboard does not shrink
        // the tab content.
        setContentView(R.layout.activity_inspection__form);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // This flag lets the form turn the screen on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        // The application context outlives this activity, so later preference and notification
        // calls do not keep the activity alive.
        context = getApplicationContext();
        // Shown and dismissed within this same call on the main thread, so it covers only the
        // synchronous setup between the two.
        dialog = ProgressDialog.show(Inspection_Form.this, "Loading...", "Please wait...", true);

        // Database setup and user info share one try. An exception is only logged and setup goes
        // on; db stays null if the DBAdapter constructor itself threw.
        try
        {
            db = new DBAdapter(Inspection_Form.this, getFilesDir().getAbsolutePath());
            db.prepareDatabase();
            Support.AccessUserInfo(this);
        }
        catch (Exception ex) {
            Log.e("Error", ex.getMessage());
        }
        // Progress_Dialog must exist before showDialog and hideDialog are used by the checklist
        // and password requests.
        Create_Pop_Loading();

        logs = new MyLogs();
        // Reads the saved-order gate with false as the default, so a first run shows only Order
        // Info until the order is saved.
        checkSavedOrder = Support.sharedpreferences.getBoolean("savedOrder", false);

        // When fromEdit equals "FromEdit", the photo dialog is reopened on the tab given by
        // Current_pos. getEdit is null when the extra is missing.
        getEdit = getIntent().getStringExtra("fromEdit");
        tabPosition = getIntent().getIntExtra("Current_pos", 0);
        image_uris = new ArrayList<>();
        mDrawer = findViewById(R.id.drawer_layout);
        tabLayout = findViewById(R.id.tabLayout);
        // The tab order defines the index used everywhere: in the tab listener,
        // showTabUsingPosition and getPageTitle, and as the document type stored with media and
        // checklists. Order Info is 0 and Submit is 12. Inserting or moving a tab shifts every
        // stored index.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.addTab(tabLayout.newTab().setText("Order Info").setIcon(R.drawable.order_infoicon));
        tabLayout.addTab(tabLayout.newTab().setText("About this home").setIcon(R.drawable.home_tabicon));
        tabLayout.addTab(tabLayout.newTab().setText("Roof/Attic"));
        tabLayout.addTab(tabLayout.newTab().setText("Foundation"));
        tabLayout.addTab(tabLayout.newTab().setText("Walls"));
        tabLayout.addTab(tabLayout.newTab().setText("Windows"));
        tabLayout.addTab(tabLayout.newTab().setText("Skylights"));
        tabLayout.addTab(tabLayout.newTab().setText("Systems"));
        tabLayout.addTab(tabLayout.newTab().setText("Hot Water"));
        tabLayout.addTab(tabLayout.newTab().setText("Solar System"));
        tabLayout.addTab(tabLayout.newTab().setText("Preview"));
        tabLayout.addTab(tabLayout.newTab().setText("Map"));
        tabLayout.addTab(tabLayout.newTab().setText("Submit"));
        // Only the first two tabs were given icons, so only they are tinted; getIcon on the other
        // tabs would return null.
        tabLayout.getTabAt(1).getIcon().setColorFilter(getResources().getColor(android.R.color.holo_blue_light), PorterDuff.Mode.SRC_IN);
        tabLayout.getTabAt(0).getIcon().setColorFilter(getResources().getColor(android.R.color.holo_blue_light), PorterDuff.Mode.SRC_IN);
        // The selection listener is attached after the tabs are added, so the first tab's initial
        // selection does not reach it; Order Info is therefore placed here directly.
        replaceFragment(new Order_Info_Fragment());
        dialog.dismiss();

        // Each tab after Order Info checks checkSavedOrder. If the order is not saved, it selects
        // tab 0 instead, which fires this listener again and shows Order Info. Every branch builds
        // a new fragment, so returning to a tab does not reuse the earlier fragment.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab.getPosition() == 0) {
                    replaceFragment(new Order_Info_Fragment());
                } else if (tab.getPosition() == 1) {
                    Support.sharedpreferences.getBoolean("savedOrder", checkSavedOrder);
                    if (checkSavedOrder) {

                        about_home_fragment = new About_Home_Fragment();
                        // The populate flag is set on the new fragment before replaceFragment
                        // attaches it.
                        about_home_fragment.populateUI = true;
                        replaceFragment(about_home_fragment);
                    } else {
                        tabLayout.getTabAt(0).select();
                    }
                } else if (tab.getPosition() == 2) {
                    if (checkSavedOrder) {
                        roof_parent_fragment = new Roof_Parent_Fragment();
                        roof_parent_fragment.populateRoofUi = true;
                        replaceFragment(roof_parent_fragment);
                    } else {
                        tabLayout.getTabAt(0).select();
                    }
                } else if (tab.getPosition() == 3) {
                    if (checkSavedOrder) {
                        new_foundation_fragment = new Foundation_Parent_Fragment();
                        new_foundation_fragment.populatefoundationUI = true;
                        replaceFragment(new_foundation_fragment);
                    } else {
                        tabLayout.getTabAt(0).select();
                    }
                } else if (tab.getPosition() == 4) {
                    if (checkSavedOrder) {
                        fragment = new Walls_Fragment();
                        fragment.populateUI = true;
                        replaceFragment(fragment);
                    } else {
                        tabLayout.getTabAt(0).select();
                    }
                } else if (tab.getPosition() == 5) {
                    if (checkSavedOrder) {
                        winfragment = new Windows_Fragment();
                        winfragment.populateWindowUI = true;
                        // Windows takes the wall unit chosen on the Walls tab, read from the
                        // static Walls_Fragment.getUnit at the moment this tab opens.
                        winfragment.getUnit = Walls_Fragment.getUnit;
                        replaceFragment(winfragment);
                    } else {
                        tabLayout.getTabAt(0).select();
                    }
                } else if (tab.getPosition() == 6) {
                    if (checkSavedOrder) {
                        new_skylights_fragment = new Skylights_Fragment();
                        new_skylights_fragment.skypopulateUI = true;
                        replaceFragment(new_skylights_fragment);
                    } else {
                        tabLayout.getTabAt(0).select();
                    }
                } else if (tab.getPosition() == 7) {
                    if (checkSavedOrder) {
                        system_parent_fragment = new System_Parent_Fragment();
                        system_parent_fragment.populateSystemUI = true;
                        replaceFragment(system_parent_fragment);
                    } else {
                        tabLayout.getTabAt(0).select();
                    }
                } else if (tab.getPosition() == 8) {
                    if (checkSavedOrder) {
                        new_hot_water_fragment = new Hot_Water_Fragment();
                        new_hot_water_fragment.populateHotWaterUI = true;
                        replaceFragment(new Hot_Water_Fragment());
                    } else {
                        tabLayout.getTabAt(0).select();
                    }
                } else if (tab.getPosition() == 9) {
                    if (checkSavedOrder) {
                        new_solar_system_fragment = new Solar_System_Fragment();
                        new_solar_system_fragment.populateSolarUI = true;
                        replaceFragment(new_solar_system_fragment);
                    } else {
                        tabLayout.getTabAt(0).select();
                    }
                } else if (tab.getPosition() == 10) {
                    if (checkSavedOrder) {
                        replaceFragment(new Preview_Fragment());
                    } else {
                        tabLayout.getTabAt(0).select();
                    }
                } else if (tab.getPosition() == 11) {
                    if (checkSavedOrder) {
                        replaceFragment(new Map_Fragment());
                    } else {
                        tabLayout.getTabAt(0).select();
                    }
                } else if (tab.getPosition() == 12) {
                    if (checkSavedOrder) {
                        replaceFragment(new Submit_Fragment());
                    } else {
                        tabLayout.getTabAt(0).select();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        // Views in the shared header toolbar. The search icon is reused to show a calculator image
        // and opens PopupCalculatorActivity, and the back icon is hidden on this screen.
        toolbar = findViewById(R.id.Header);
        img_Toolbar_Menu = toolbar.findViewById(R.id.img_Header_Menu_Icon);
        img_Header_Back = toolbar.findViewById(R.id.img_Header_Back_Icon);
        img_mark = toolbar.findViewById(R.id.img_mark);
        img_Search = toolbar.findViewById(R.id.img_Search);
        txt_Header_Name = toolbar.findViewById(R.id.txt_Header_Name);
        img_camera = toolbar.findViewById(R.id.img_camera);
        txt_Header_Name.setVisibility(View.INVISIBLE);
        img_Search.setImageResource(R.drawable.calculator_new);
        img_Search.setVisibility(View.VISIBLE);
        img_Toolbar_Menu.setOnClickListener(this);
        img_Header_Back.setOnClickListener(this);
        img_Header_Back.setVisibility(View.GONE);
        img_Toolbar_Menu.setVisibility(View.VISIBLE);
        img_camera.setOnClickListener(this);
        img_Search.setOnClickListener(this);
        img_mark.setOnClickListener(this);

        // The null test comes first because the extra may be absent.
        if (getEdit != null && getEdit.equals("FromEdit")) {
            Choose_PhotosFromEdit(tabPosition);
        }



    }

    /**
     * Shows the fragment for the given index and then selects its tab. For indexes 1 to 9,
     * selecting a tab other than the current one also fires onTabSelected: it builds and shows
     * that tab's fragment again when checkSavedOrder is true, or jumps to tab 0 when it is false.
     * Indexes above 9 change nothing.
     */
    private void showTabUsingPosition(int tabPosition) {
        if(tabPosition==0){
            replaceFragment(new Order_Info_Fragment());
            tabLayout.getTabAt(0).select();
        }else if(tabPosition==1){
            About_Home_Fragment fragment = new About_Home_Fragment();
            fragment.populateUI = true;
            replaceFragment(fragment);
            tabLayout.getTabAt(1).select();
        }else if(tabPosition==2){
            Roof_Parent_Fragment fragment = new Roof_Parent_Fragment();
            // populateRoofUi, populatefoundationUI and populateSystemUI are set through the class
            // name here, so they are static and apply to every instance of those fragments.
            Roof_Parent_Fragment.populateRoofUi = true;
            replaceFragment(fragment);
            tabLayout.getTabAt(2).select();
        }else if(tabPosition==3){
            Foundation_Parent_Fragment fragment = new Foundation_Parent_Fragment();
            Foundation_Parent_Fragment.populatefoundationUI = true;
            replaceFragment(fragment);
            tabLayout.getTabAt(3).select();
        }else if(tabPosition==4){
            Walls_Fragment fragment = new Walls_Fragment();
            fragment.populateUI = true;
            replaceFragment(fragment);
            tabLayout.getTabAt(4).select();
        }else if(tabPosition==5){
            Windows_Fragment fragment = new Windows_Fragment();
            fragment.populateWindowUI = true;
            fragment.getUnit = Walls_Fragment.getUnit;
            replaceFragment(fragment);
            tabLayout.getTabAt(5).select();
        }else if(tabPosition==6){
            Skylights_Fragment fragment = new Skylights_Fragment();
            fragment.skypopulateUI = true;
            replaceFragment(fragment);
            tabLayout.getTabAt(6).select();
        }else if(tabPosition==7){
            System_Parent_Fragment fragment = new System_Parent_Fragment();
            System_Parent_Fragment.populateSystemUI = true;
            replaceFragment(fragment);
            tabLayout.getTabAt(7).select();
        }else if(tabPosition==8){
            replaceFragment(new Hot_Water_Fragment());
            tabLayout.getTabAt(8).select();
        }else if(tabPosition==9){
            Solar_System_Fragment fragment = new Solar_System_Fragment();
            fragment.populateSolarUI = true;
            replaceFragment(fragment);
            tabLayout.getTabAt(9).select();
        }
    }

    /**
     * Uses commit rather than commitNow, so the swap happens later on the main thread; committing
     * after the activity has saved its state throws IllegalStateException.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }


    /**
     * Closes an open drawer first; otherwise it leaves as normal back navigation does. In both
     * cases the device then vibrates for 500 ms.
     */
    @Override
    public void onBackPressed() {
        if (mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }

        ((Vibrator) this.getSystemService(VIBRATOR_SERVICE)).vibrate(500);
    }

    /**
     * Called by RuntimePermissionsActivity after a requestAppPermissions call succeeds. Only the
     * storage request code opens the photo dialog; other codes are ignored.
     */
    @Override
    public void onPermissionsGranted(int paramInt) {
        if (paramInt ==  REQUEST_PERMISSION_READ_EXTERNAL_STORAGE) {
            Choose_Photos();
        }
    }


    /**
     * Dispatches the toolbar icons by view id. The camera icon leads to the permission request and
     * then the photo dialog.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_Search:
                startActivity(new Intent(getApplicationContext(), PopupCalculatorActivity.class));
                break;
            case R.id.img_Header_Menu_Icon:
                mDrawer.openDrawer(GravityCompat.START);
                break;
            case R.id.img_Header_Back_Icon:
                finish();
                break;
            case R.id.img_camera: {
                Add_Photos();
                break;
            }
            // The tab's checklist is reloaded from the database first. When that gives a non-null,
            // empty list, the server is asked for one; otherwise the stored list is shown.
            case R.id.img_mark:
                getChecklist(tabLayout.getSelectedTabPosition());
                if(Vars.GetCheckList!= null && Vars.GetCheckList.size()==0)
                {
                    getCheckListData();
                }
                else{
                    listCheckListData();
                }
                break;

            default: {

                break;
            }


        }

    }




    /**
     * Builds one untitled, non-cancelable dialog that showDialog and hideDialog reuse; onCreate
     * calls this before any request can show it.
     */
    public void Create_Pop_Loading() {

        Progress_Dialog = new Dialog(this, R.style.Transparentprogress);/////// Creating popup for loading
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



    /**
     * Moves by one tab through the tab listener, so the saved-order gate still applies: from Order
     * Info with no saved order, tab 1 bounces straight back to tab 0.
     */
    public void MoveToNext() {
        tabLayout.getTabAt(tabLayout.getSelectedTabPosition() + 1).select();
    }

    public void MoveToPrev() {
        tabLayout.getTabAt(tabLayout.getSelectedTabPosition() - 1).select();

    }

    /**
     * Replaces Vars.UploadImage with the media stored for the current inspection GUID and this tab
     * index, passed as a string. The old list is cleared first, so if the query throws, callers
     * see an empty list rather than another tab's media.
     */
    public void getImages(int i) {
        Vars.UploadImage.clear();
        try
        {
            Vars.UploadImage = db.Access_Photos(Vars.Current_This_Insp_GUID, "" + i);
        }
        catch (Exception ex)
        {
            Log.e("Error", ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Same pattern as getImages(int), for Vars.GetCheckList. That value is a list of lists, and
     * the code here only ever reads element 0 as the tab's checklist.
     */
    public void getChecklist(int i) {
        Vars.GetCheckList.clear();
        try
        {
            Vars.GetCheckList = db.Access_ChecklistData(Vars.Current_This_Insp_GUID, "" + i);
        }
        catch (Exception ex)
        {
            Log.e("Error", ex.getMessage());
            ex.printStackTrace();
        }
    }




    //Dialog to show all orders were saved
    public void showCustomDialog() {

        // Saving the flag both in the static field and in the savedOrder preference unlocks the
        // other tabs now and after a restart.
        checkSavedOrder = true;
        Support.sharedpreferences.edit().putBoolean("savedOrder", checkSavedOrder).apply();
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(Inspection_Form.this).inflate(R.layout.success_dialog, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(Inspection_Form.this);
        builder.setView(dialogView);
        Button okButton = dialogView.findViewById(R.id.buttonOk);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting tab 1 runs the tab listener, which shows a populated About fragment.
                // The replaceFragment call after it then swaps in a fresh About_Home_Fragment
                // whose populateUI flag is not set here.
                alertDialog.dismiss();
                tabLayout.getTabAt(1).select();
                replaceFragment(new About_Home_Fragment());
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Read by the OK handler in showCustomDialog to dismiss the dialog it created; it holds the
     * most recent one.
     */
    AlertDialog alertDialog;

    /**
     * Reloads every section of the current inspection into the static Vars.CURRENT_* fields, keyed
     * by Vars.Current_This_Insp_GUID. SubmitThisForm and ForwardImportSuccess read those fields
     * right after calling it.
     */
    public void AccessFromLocalDb() {
        Vars.CURRENT_ORDER = db.Access_ORDER(Vars.Current_This_Insp_GUID);
        Vars.CURRENT_ABOUT = db.Access_ABOUT(Vars.Current_This_Insp_GUID);
        Vars.CURRENT_ROOF = db.Access_ROOF(Vars.Current_This_Insp_GUID);
        Vars.CURRENT_FLOOR = db.Access_Foundation(Vars.Current_This_Insp_GUID);
        Vars.CURRENT_WALLS = db.Access_Walls(Vars.Current_This_Insp_GUID);
        Vars.CURRENT_WINDOWS = db.Access_Windows(Vars.Current_This_Insp_GUID);
        Vars.CURRENT_SKYLIGHTS = db.Access_Skylights(Vars.Current_This_Insp_GUID);
        Vars.CURRENT_SYSTEMS = db.Access_Systems(Vars.Current_This_Insp_GUID);
        Vars.CURRENT_HOTWATER = db.Access_Hot_Water(Vars.Current_This_Insp_GUID);
        Vars.CURRENT_SOLAR = db.Access_Solar(Vars.Current_This_Insp_GUID);
        Vars.CURRENT_OPTION=db.Access_Option(Vars.Current_This_Insp_GUID);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Opens the video dialog for the selected tab. No permission request is made on this path.
     */
    public void Add_Videos() {

        Choose_Video();
    }



    /**
     * On API 21 and above, storage and camera permissions are requested and the dialog opens from
     * onPermissionsGranted once they are granted. Below that, it opens at once.
     */
    public void Add_Photos() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.requestAppPermissions(new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA},
                    REQUEST_PERMISSION_READ_EXTERNAL_STORAGE);

        } else {
            Choose_Photos();
        }
    }

        /**
         * Creates a uniquely named file in a hidden .temp folder at the root of external storage,
         * making the folder if needed. createTempFile inserts random digits between prefix and
         * suffix, such as picture4821.jpg, and throws IOException when the folder could not be
         * made.
         */
        private File createTemporaryFile(String part, String ext) throws Exception
        {
            File tempDir =  new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.temp/");
            if(!tempDir.exists())
            {
                tempDir.mkdir();
            }
            return File.createTempFile(part, ext, tempDir);
        }



    /**
     * Handles the drawer rows by view id. Each row closes the drawer before navigating, except the
     * calculator row, which opens the calculator over it.
     */
    public void Clicker(View view) {
        switch (view.getId()) {
            case R.id.relative_img_Dashboard:
                mDrawer.closeDrawer(GravityCompat.START);
                startActivity(new Intent(Inspection_Form.this, Home.class));
                break;

            case R.id.relative_Menu_Incomplete_Insp_List:

                mDrawer.closeDrawer(GravityCompat.START);
                // checkSavedOrder is set true just before the test below, so the incomplete-list
                // screen opens and the toast branch is not reached.
                Support.sharedpreferences.getBoolean("importBoolean", Home.check_reports_imported);

                checkSavedOrder = true;
                Support.sharedpreferences.edit().putBoolean("savedOrder", checkSavedOrder).apply();
                if (Home.check_reports_imported || checkSavedOrder) {
                    startActivity(new Intent(Inspection_Form.this, Incomplete_Insp_List.class));
                } else {
                    Toast.makeText(getApplicationContext(), "Please Import Data from formsdesk before proceeding", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.relative_Menu_Completed_Insp_List:
                mDrawer.closeDrawer(GravityCompat.START);
                // The completed list opens only when Home.check_reports_imported is true;
                // otherwise a toast asks for an import first.
                if (Home.check_reports_imported) {
                    startActivity(new Intent(Inspection_Form.this, Completed_Insp_List.class));
                } else {
                    Toast.makeText(getApplicationContext(), "Please Import Data from formsdesk before proceeding", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.relative_img_profile:
                mDrawer.closeDrawer(GravityCompat.START);
                startActivity(new Intent(Inspection_Form.this, Profile.class));
                break;

            // NEW_TASK with CLEAR_TASK removes every activity of the task, so back from Login
            // cannot return to this form.
            case R.id.relative_signOut:
                SignOut();
                mDrawer.closeDrawer(GravityCompat.START);
                Toast.makeText(getApplicationContext(), "Signout", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Inspection_Form.this, Login.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;

            case R.id.relative_img_calc:
                startActivity(new Intent(getApplicationContext(), PopupCalculatorActivity.class));
                break;

            case R.id.relative_changePwd:
                mDrawer.closeDrawer(GravityCompat.START);
                Select_Update_Picker();
                break;
            // Starts a fresh inspection. It clears all cached sections and pending checklist
            // uploads, makes a new GUID from the MD5 of the current UTC time string, and resets
            // both saved flags so the new form starts locked to Order Info. The new
            // Inspection_Form starts on top of this one, which is not finished.
            case R.id.relative_startnew:
                mDrawer.closeDrawer(GravityCompat.START);
                Vars.CURRENT_ORDER = null;
                Vars.CURRENT_ABOUT = null;
                Vars.CURRENT_ROOF = null;
                Vars.CURRENT_FLOOR = null;
                Vars.CURRENT_WALLS = null;
                Vars.CURRENT_WINDOWS = null;
                Vars.CURRENT_SKYLIGHTS = null;
                Vars.CURRENT_SYSTEMS = null;
                Vars.CURRENT_HOTWATER = null;
                Vars.CURRENT_SOLAR = null;
                Vars.CURRENT_OPTION=null;
                Vars.UploadCheckList.clear();

                Vars.Current_This_Insp_SRID = "";
                // Every table row of the new inspection is keyed by this GUID, and the SRID stays
                // empty until a submit returns one.
                Vars.Current_This_Insp_GUID = Support.getMD5(Support.GetCurrentUTCTimeFormat());

                db.deleteCheckList();
                About_Home_Fragment.isSaved = false;
                Support.sharedpreferences.edit().putBoolean("isSaved", About_Home_Fragment.isSaved).apply();
                checkSavedOrder = false;
                Support.sharedpreferences.edit().putBoolean("savedOrder", checkSavedOrder).apply();
                startActivity(new Intent(Inspection_Form.this, Inspection_Form.class));
                break;

        }
    }


    /**
     * Blanks the stored inspector id and password and resets the dashboard counters to "N/A". It
     * then deletes the cached headshot, signature and company images and points their preferences
     * at No_Image.jpg under the user image folder.
     */
    public void SignOut() {
        Support.SetPref(Inspection_Form.this, "Pref_InspectorId", "");
        Support.SetPref(Inspection_Form.this, "Pref_Password", "");

        Support.SetPref(Inspection_Form.this, "Pref_Online_Assigned_Value", "N/A");
        Support.SetPref(Inspection_Form.this, "Pref_Online_Schedule_Value", "N/A");
        Support.SetPref(Inspection_Form.this, "Pref_Online_CIO_Value", "N/A");
        Support.SetPref(Inspection_Form.this, "Pref_Online_UTS_Value", "N/A");
        Support.SetPref(Inspection_Form.this, "Pref_Online_CAN_Value", "N/A");
        Support.SetPref(Inspection_Form.this, "Pref_Online_Completed_Value", "N/A");
        Support.SetPref(Inspection_Form.this, "Pref_Online_Total_Value", "N/A");
        File delFile2 = new File(Vars.Con_Headshot_Image_Local);
        if (delFile2.exists()) {
            delFile2.delete();
        }
        File delFile1 = new File(Vars.Con_Signature_Image_Local);
        if (delFile1.exists()) {
            delFile1.delete();
        }
        File delFile0 = new File(Vars.Con_Company_Image_Local);
        if (delFile0.exists()) {
            delFile0.delete();
        }
        Support.SetPref(
                getApplicationContext(),
                "Pref_Signature_Image_Local",
                Vars.User_Image_Path + "/No_Image.jpg"
        );

        Support.SetPref(getApplicationContext(),
                "Pref_Company_Image_Local",
                Vars.User_Image_Path + "/No_Image.jpg");

        Support.SetPref(getApplicationContext(),
                "Pref_Headshot_Image_Local",
                Vars.User_Image_Path + "/No_Image.jpg");
    }


    /**
     * Runs when onCreate receives fromEdit. It shows the given tab and builds the photo dialog for
     * that index. Unlike Choose_Photos, it has no caption switch or edit listener. When
     * pick_Dialog already exists, it hands over to Choose_Photos, which uses the selected tab
     * instead of the argument.
     */
    public void Choose_PhotosFromEdit(int pageIndex){
        Current_Position = pageIndex;
        showTabUsingPosition(pageIndex);
        PageName = getPageTitle(Current_Position);

        if (pick_Dialog == null) {

            pick_Dialog = new Dialog(this);
            pick_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            pick_Dialog.setCancelable(true);
            pick_Dialog.setContentView(R.layout.pop_select_photos);
            //--------------------------Instantiation of popup elements---------------

            final LinearLayout layout_upload_img = pick_Dialog.findViewById(R.id.layout_upload_img);
            final TextView txt_Page_Name = pick_Dialog.findViewById(R.id.txt_Page_Name);
            final ImageView img_Close = pick_Dialog.findViewById(R.id.img_Close);
            final ImageView img_Choose_Camera = pick_Dialog.findViewById(R.id.img_Choose_Camera);
            final ImageView img_Choose_Gallery = pick_Dialog.findViewById(R.id.img_Choose_Gallery);
            final Button btn_Save = pick_Dialog.findViewById(R.id.btn_Save);
            final Button btn_Cancel = pick_Dialog.findViewById(R.id.btn_Cancel);

            // Must run before the filter below, because it replaces Vars.UploadImage with this
            // tab's rows.
            getImages(Current_Position);
            txt_Page_Name.setText(PageName);

            // Only rows whose isvideo is not "1" are listed here; the video dialog lists the
            // opposite set. getIsvideo must be non-null for every row, since equals is called on
            // it.
            pojo_List.clear();
            for (int i = 0; i < Vars.UploadImage.size(); i++) {
                if (!Vars.UploadImage.get(i).getIsvideo().equals("1")){
                    pojo_List.add(Vars.UploadImage.get(i));
                }
            }
            img_Adapter = new Adapter_Choosed_Image(pojo_List);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(Inspection_Form.this);
            RecyclerView recyclerView = pick_Dialog.findViewById(R.id.recycler_Images);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(Inspection_Form.this, null));
            recyclerView.setAdapter(img_Adapter);
            img_Adapter.notifyDataSetChanged();





            // Only updateActionForImageEdit acts in this dialog: action 1 with a String value
            // opens ImageEditingActivity for that image.
            img_Adapter.setOnItemClickListner(new AdapterListenerImage() {
                @Override
                public void updateActionVideo(int action, String CaptionResponse, File file, int orderPosition) {

                }

                @Override
                public void updateActionPostFailureResponse(int action, String errorMessage) {

                }

                @Override
                public void updateActionVideoFailureResponse(int action, File file, String patchLink, String captionResponse, int orderPosition) {

                }

                @Override
                public void updateProgress(int action, int counter, String percentage, int orderposition) {

                }

                @Override
                public void updateAction(int action, Object value, View view, int imgArrayPosition)
                {
                }

                @Override
                public void updateActionForImageEdit(int action, Object value, View view, int imgArrayPosition, int orderPosition) {
                    if (action == 1) {
                        if (value != null) {
                            getImage = (String) value;
                            onImageClicked(view, getImage, imgArrayPosition, Current_Position, PageName, orderPosition);
                        }
                    }
                }
            });

            layout_upload_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Config config = new Config();
                    config.toolbarTitleRes = txt_Page_Name.getText().toString();
                    config.setSelectionMin(2);
                    config.setSelectionLimit(4);
                    config.setSelectedBottomHeight(R.dimen.bottom_height);
                    config.flashOn = true;
                    // Starts ImagePickerActivity; its result comes back under
                    // INTENT_REQUEST_GET_IMAGES.
                    getImages(config);
                }
            });

            // Close and Cancel both ask whether to save. Yes writes the whole Vars.UploadImage
            // list for this tab index. No only dismisses, so rows added by the camera or gallery
            // paths stay in memory unsaved.
            img_Close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(Inspection_Form.this);
                    builder1.setMessage("Do you want save this?");
                    builder1.setCancelable(false);
                    builder1.setPositiveButton(
                            "Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    db.InsertUpdateImages(Vars.UploadImage, Current_Position + "");
                                    pick_Dialog.dismiss();
                                }
                            });

                    builder1.setNegativeButton(
                            "No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    pick_Dialog.dismiss();
                                }
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();



                }
            });

            img_Choose_Camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File file = null;
                    try {
                        file = createTemporaryFile("picture", ".jpg");
                        // The temp file is deleted at once, so only its unique name is passed to
                        // the camera. If creation failed, the camera is not opened.
                        file.delete();
                    } catch(Exception e) {
                        Log.e("Error",  e.getMessage());
                        Log.v("POST", "Can't create file to take picture!");
                        return;
                    }
                    // The authority is the package name plus ".provider" and must match the
                    // FileProvider declared for this app. The camera writes the full-size photo to
                    // this URI, and CAMERA_REQUEST returns control to onActivityResult.
                    imageUri = FileProvider.getUriForFile(Inspection_Form.this, getApplicationContext().getPackageName() + ".provider", file);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(cameraIntent, CAMERA_REQUEST);



                }
            });

            img_Choose_Gallery.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View view) {

                    Intent intent = new Intent(Inspection_Form.this, AlbumSelectActivity.class);

                    //set limit on number of images that can be selected
                    intent.putExtra("limit", 25);
                    // Returns under GALLERY_PICTURE with an "images" list of the chosen album
                    // images.
                    startActivityForResult(intent, GALLERY_PICTURE);
                }
            });

            btn_Save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Writes the whole list for the tab index in one call, so edits and captions
                    // made in the dialog are stored together.
                    db.InsertUpdateImages(Vars.UploadImage, Current_Position + "");
                    pick_Dialog.dismiss();

                }
            });

            btn_Cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(Inspection_Form.this);
                    builder1.setMessage("Do you want save this?");
                    builder1.setCancelable(false);
                    builder1.setPositiveButton(
                            "Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    db.InsertUpdateImages(Vars.UploadImage, Current_Position + "");
                                    pick_Dialog.dismiss();

                                }
                            });

                    builder1.setNegativeButton(
                            "No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    pick_Dialog.dismiss();
                                }
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();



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
     * Uses the same layout as the photo picker, relabelled "Videos" and filled with rows whose
     * isvideo is "1". Results from recording or picking a video are saved at once in
     * onActivityResult and refilled into pojo_imagesList.
     */
    public void Choose_Video() {
        PageName = getPageTitle(Current_Position = tabLayout.getSelectedTabPosition());
        if (pick_VideoDialog == null) {

            pick_VideoDialog = new Dialog(this);
            pick_VideoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            pick_VideoDialog.setCancelable(true);
            pick_VideoDialog.setContentView(R.layout.pop_select_photos);

            // Reapplies pan mode so the keyboard does not resize the window under the dialog.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);



            //--------------------------Instantiation of popup elements---------------

            final LinearLayout layout_upload_img = pick_VideoDialog.findViewById(R.id.layout_upload_img);
            final TextView txt_Page_Name = pick_VideoDialog.findViewById(R.id.txt_Page_Name);
            final ImageView img_Close = pick_VideoDialog.findViewById(R.id.img_Close);
            final ImageView img_Choose_Camera = pick_VideoDialog.findViewById(R.id.img_Choose_Camera);
            final ImageView img_Choose_Gallery = pick_VideoDialog.findViewById(R.id.img_Choose_Gallery);
            final Button btn_Save = pick_VideoDialog.findViewById(R.id.btn_Save);
            final Button btn_Cancel = pick_VideoDialog.findViewById(R.id.btn_Cancel);
            btn_switch = pick_VideoDialog.findViewById(R.id.switchBtn);
            TextView photoVideoTextView = pick_VideoDialog.findViewById(R.id.photoVideoTextView);
            photoVideoTextView.setText("Videos");
            btn_switch.setVisibility(View.INVISIBLE);



              // The switch becomes visible as soon as the tab has any stored media, photos
              // included.
              getImages(Current_Position);
              if(Vars.UploadImage.size()>0){
                  btn_switch.setVisibility(View.VISIBLE);
              }

            // Captions come from element 0 only, the tab's checklist. With none stored,
            // CL_ABOUT_List stays empty and the switch shows a toast instead of the spinner.
            getChecklist(tabLayout.getSelectedTabPosition());
            CL_ABOUT_List.clear();
            if(Vars.GetCheckList.size()!=0)
            {
                for (int i = 0; i < Vars.GetCheckList.get(0).size(); i++) {

                    String txtName = Vars.GetCheckList.get(0).get(i).getCaption();
                    CL_ABOUT_List.add(txtName);
                }
            }
            btn_switch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   // The spinner is shown through the static showSpinnerVideo; the chosen index
                   // comes back through SpinnerWindow_interface in selectedPositionVideo.
                   new SpinnerWindow(Inspection_Form.this);
                    if(CL_ABOUT_List.size()!=0){
                      SpinnerWindow.showSpinnerVideo(Inspection_Form.this, CL_ABOUT_List);
                    }else{
                        Toast.makeText(getApplicationContext(), "You dont have checklist for this position now,Please click checklist icon for this tab before proceed", Toast.LENGTH_LONG).show();
                    }
                }
            });


            txt_Page_Name.setText(PageName);



            // Rebuilds the video-only list in place, because video_Adapter is constructed on this
            // same list object.
            pojo_imagesList.clear();
            for (int i = 0; i < Vars.UploadImage.size(); i++) {
                if (Vars.UploadImage.get(i).getIsvideo().equals("1")){
                    pojo_imagesList.add(Vars.UploadImage.get(i));
                }
            }
            video_Adapter = new Adapter_Choosed_Video(pojo_imagesList,this);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            recycler_Images = pick_VideoDialog.findViewById(R.id.recycler_Images);
            recycler_Images.setLayoutManager(mLayoutManager);
            recycler_Images.setItemAnimator(new DefaultItemAnimator());
            recycler_Images.addItemDecoration(new DividerItemDecoration(this, null));
            recycler_Images.setAdapter(video_Adapter);
            video_Adapter.notifyDataSetChanged();



            // The adapter reports upload progress and results by adapter row (action) and by
            // orderPosition. Each handler looks up the row's ViewHolder, which is null when the
            // row is not laid out on screen, and then skips the view updates.
            video_Adapter.setOnItemClickListner(new AdapterListenerImage() {
                @Override
                public void updateActionVideo(int action, String CaptionResponse, File file, int orderPosition) {

                    // action is the row in the video-only list, while orderPosition indexes
                    // Vars.UploadImage, which mixes photos and videos.
                    RecyclerView.ViewHolder holder = recycler_Images.findViewHolderForAdapterPosition(action);
                    final ImageView uploadImage = holder == null ? null : holder.itemView.findViewById(R.id.uploadImage);
                    final ImageView deleteImage = holder == null ? null : holder.itemView.findViewById(R.id.video_del);
                    final ProgressBar progressBar = holder == null ? null : holder.itemView.findViewById(R.id.progressBar);
                    final TextView progressText = holder == null ? null : holder.itemView.findViewById(R.id.progressPercent);
                    // View changes and the dialog are posted to the UI thread, so they are safe
                    // even when the adapter calls from a worker thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (uploadImage != null) {
                                uploadImage.setVisibility(View.INVISIBLE);
                                deleteImage.setVisibility(View.VISIBLE);
                                progressBar.setProgress(100);
                                progressBar.setVisibility(View.INVISIBLE);
                                progressText.setVisibility(View.INVISIBLE);
                            }

                            AlertDialog alertDialog = new AlertDialog.Builder(Inspection_Form.this).create();
                            // Setting Dialog Title
                            alertDialog.setTitle("Alert");

                            // Setting Dialog Message
                            final AlertDialog.Builder builder = new AlertDialog.Builder(Inspection_Form.this);
                            builder.setMessage("Video Uploaded Successfully");

                            // Setting OK Button
                            builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // here can update uploaded url
                                    Vars.UploadImage.get(orderPosition).setIsUpload("Yes");
                                    Vars.UploadImage.get(orderPosition).setImageName(CaptionResponse);
                                    Vars.UploadImage.get(orderPosition).setVideoPlayUrl(String.valueOf(file));
                                    db.updateImages(Vars.UploadImage.get(orderPosition), String.valueOf(orderPosition));
                                }
                            });

                            // Showing Alert Message
                            builder.create().show();
                        }
                    });
                }


                 @Override
                public void updateActionPostFailureResponse(int action, String errorMessge) {

                     // On a failed post the row's progress and upload views are shown again.
                     // Cancel then resets the bar to 0 and the label to "0%". The three views are
                     // all null together when the holder is missing.
                     RecyclerView.ViewHolder holder = recycler_Images.findViewHolderForAdapterPosition(action);
                     final ProgressBar progressBar = holder == null ? null : holder.itemView.findViewById(R.id.progressBar);
                     final TextView progressText = holder == null ? null : holder.itemView.findViewById(R.id.progressPercent);
                     final ImageView uploadImage = holder == null ? null : holder.itemView.findViewById(R.id.uploadImage);
                     if (holder != null) {
                         progressBar.setVisibility(View.VISIBLE);
                         progressText.setVisibility(View.VISIBLE);
                         uploadImage.setVisibility(View.VISIBLE);
                     }
                     runOnUiThread(new Runnable() {
                         @Override
                         public void run() {
                             final AlertDialog alertDialog = new AlertDialog.Builder(Inspection_Form.this).create();
                             // Setting Dialog Title
                             alertDialog.setTitle("Alert");
                             // Setting Dialog Message
                             final AlertDialog.Builder builder = new AlertDialog.Builder(Inspection_Form.this);
                             builder.setMessage(errorMessge);
                             // Setting Cancel Button
                             builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                 public void onClick(DialogInterface dialog, int which) {
                                     dialog.dismiss();
                                     if (progressBar != null) {
                                         progressBar.setVisibility(View.INVISIBLE);
                                         progressBar.setProgress(0);
                                         progressText.setVisibility(View.INVISIBLE);
                                         progressText.setText("0%");
                                     }



                                 }
                             });

                             // Showing Alert Message
                             builder.create().show();
                         }

                     });

                }

                @Override
                public void updateActionVideoFailureResponse(int action, File file, String patchLink, String captionResponse, int orderPosition) {


                    // Progress views are hidden before the alert. Retry is offered only when the
                    // row is on screen, because it needs those views.
                    RecyclerView.ViewHolder holder = recycler_Images.findViewHolderForAdapterPosition(action);

                    final ProgressBar progressBar = holder == null ? null : holder.itemView.findViewById(R.id.progressBar);
                    final TextView progressText = holder == null ? null : holder.itemView.findViewById(R.id.progressPercent);
                    final ImageView uploadImage = holder == null ? null : holder.itemView.findViewById(R.id.uploadImage);

                    if (holder != null) {
                        progressBar.setVisibility(View.INVISIBLE);
                        progressText.setVisibility(View.INVISIBLE);
                    }


                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            AlertDialog alertDialog = new AlertDialog.Builder(Inspection_Form.this).create();
                            // Setting Dialog Title
                            alertDialog.setTitle("Alert");
                            // Setting Dialog Message
                            final AlertDialog.Builder builder = new AlertDialog.Builder(Inspection_Form.this);
                            builder.setMessage("Failed to upload video.Please check your internet connection");

                            // Setting Retry Button
                            if (progressBar != null) builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    progressBar.setProgress(0);
                                    progressBar.setVisibility(View.VISIBLE);
                                    progressText.setVisibility(View.VISIBLE);

                                    // Retry hands the patch link, file, caption and row back to
                                    // the adapter's patchLinkApi to resend the video, with the
                                    // progress reset to 0.
                                    video_Adapter.patchLinkApi(patchLink, file,action,captionResponse,progressBar,progressText,orderPosition);

                                    dialog.dismiss();
                                }
                            });

                            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    if (progressBar != null) progressBar.setVisibility(View.INVISIBLE);


                                }
                            });


                            builder.create().show();

                        }
                    });

                }

                @Override
                public void updateProgress(int action, int counter, String percentage, int orderPosition) {

                    // Rows not on screen are skipped. On API 24 (N) and below, only the percentage
                    // label is updated, posted to the main looper. Above it, the bar and label are
                    // set directly with no hand-off. For counter 42 and percentage "42", the label
                    // reads "42%".
                    RecyclerView.ViewHolder holder = recycler_Images.findViewHolderForAdapterPosition(action);
                    if (holder == null) {
                        return;
                    }
                    final ProgressBar progressBar = holder.itemView.findViewById(R.id.progressBar);
                    final TextView progressText = holder.itemView.findViewById(R.id.progressPercent);

                    if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.N){

                        final Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {

                                progressText.setText(percentage + "%");
                            }
                        });
                    }else {
                        progressBar.setProgress(counter);
                        progressText.setText(percentage + "%");
                    }
                }

                @Override
                public void updateActionForImageEdit(int action, Object value, View view, int imgArrayPosition, int orderPosition) {
                }

                @Override
                public void updateAction(int fidfield , Object value, View view,int orderposition)
                {   if (fidfield == 5) {
                        // Action 5 records the row for the caption spinner. value must be a
                        // Boolean, and true makes the switch button visible.
                        if (orderposition != -1) {
                            getvideoposition = orderposition;
                            showSpinner = (Boolean) value;
                            if (showSpinner) {
                                btn_switch.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                }
            });

            // Opens a menu to record a new video or pick one from the device's video collection.
            layout_upload_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPictureDialog(layout_upload_img);
                }
            });

            img_Close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(Inspection_Form.this);
                    builder1.setMessage("Do you want save this?");
                    builder1.setCancelable(false);
                    builder1.setPositiveButton(
                            "Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    db.InsertUpdateImages(Vars.UploadImage, Current_Position + "");
                                    pick_VideoDialog.dismiss();
                                }
                            });

                    builder1.setNegativeButton(
                            "No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    pick_VideoDialog.dismiss();
                                }
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();



                }
            });

            // The camera here takes a still photo, the same as in the photo dialog. After
            // cropping, the result is added to pojo_List and img_Adapter, not to the video list.
            img_Choose_Camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File file = null;
                    try {
                        file = createTemporaryFile("picture", ".jpg");
                        file.delete();
                    } catch(Exception e) {
                        Log.e("Error",  e.getMessage());
                        Log.v("POST", "Can't create file to take picture!");
                        return;
                    }
                    imageUri = FileProvider.getUriForFile(Inspection_Form.this, getApplicationContext().getPackageName() + ".provider", file);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(cameraIntent, CAMERA_REQUEST);


                }
            });

            img_Choose_Gallery.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View view) {

                    Intent intent = new Intent(Inspection_Form.this, AlbumSelectActivity.class);

                    //set limit on number of images that can be selected
                    intent.putExtra("limit", 25);

                    startActivityForResult(intent, GALLERY_PICTURE);
                }
            });

            // Writes the whole Vars.UploadImage list for this tab and closes the dialog.
            btn_Save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    db.InsertUpdateImages(Vars.UploadImage, Current_Position + "");
                    pick_VideoDialog.dismiss();

                }
            });

            btn_Cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(Inspection_Form.this);
                    builder1.setMessage("Do you want save this?");
                    builder1.setCancelable(false);
                    builder1.setPositiveButton(
                            "Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    db.InsertUpdateImages(Vars.UploadImage, Current_Position + "");
                                    pick_VideoDialog.dismiss();

                                }
                            });

                    builder1.setNegativeButton(
                            "No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    pick_VideoDialog.dismiss();
                                }
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();



                }
            });

            pick_VideoDialog.show();
        } else {
            if (pick_VideoDialog.isShowing()) {
                pick_VideoDialog.dismiss();
                Choose_Video();

            } else {
                pick_VideoDialog = null;
                Choose_Video();
            }
        }

    }


   /**
    * Recording returns under SELECT_VIDEO and picking under SELECT_GALLERY. onActivityResult
    * handles both only when data is non-null and turns the returned URI into a file path through
    * getPath.
    */
   public void showPictureDialog(final LinearLayout uploadLayout) {
        PopupMenu popup = new PopupMenu(this, uploadLayout);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.video_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.RecordVideo:
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        startActivityForResult(intent, SELECT_VIDEO);
                        return true;
                    case R.id.SelectVideo:
                        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(i, SELECT_GALLERY);

                        return true;
                    default:
                        return true;
                }
            }
        });
        popup.show();

    }


    /**
     * Main photo dialog for the selected tab. It loads the tab's media, lists the non-video rows,
     * and wires camera, album, multi-picker, caption switch and save actions. Rows from the
     * camera, crop and album paths stay in memory until Save or a Yes on close, while the
     * multi-picker path saves each row as it arrives.
     */
    public void Choose_Photos() {


        // Current_Position is assigned inside the call, so every caption, document type and save
        // below uses the selected tab.
        PageName = getPageTitle(Current_Position = tabLayout.getSelectedTabPosition());

        if (pick_Dialog == null) {

            pick_Dialog = new Dialog(this);
            pick_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            pick_Dialog.setCancelable(true);
            pick_Dialog.setContentView(R.layout.pop_select_photos);

            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);



            //--------------------------Instantiation of popup elements---------------

            final LinearLayout layout_upload_img = pick_Dialog.findViewById(R.id.layout_upload_img);
            final TextView txt_Page_Name = pick_Dialog.findViewById(R.id.txt_Page_Name);
            final ImageView img_Close = pick_Dialog.findViewById(R.id.img_Close);
            final ImageView img_Choose_Camera = pick_Dialog.findViewById(R.id.img_Choose_Camera);
            final ImageView img_Choose_Gallery = pick_Dialog.findViewById(R.id.img_Choose_Gallery);
            final Button btn_Save = pick_Dialog.findViewById(R.id.btn_Save);
            final Button btn_Cancel = pick_Dialog.findViewById(R.id.btn_Cancel);
            btn_switch =  pick_Dialog.findViewById(R.id.switchBtn);


            btn_switch.setVisibility(View.INVISIBLE);

            // The switch is shown when the tab already has media, so captions can be changed on
            // existing rows.
            getImages(Current_Position);
            if(Vars.UploadImage.size()>0){
                btn_switch.setVisibility(View.VISIBLE);
            }
            // Captions for the spinner come from element 0 of the tab's stored checklist; with no
            // checklist, the switch shows a toast instead.
            getChecklist(tabLayout.getSelectedTabPosition());
            CL_ABOUT_List.clear();
            if(Vars.GetCheckList.size()!=0) {

                for (int i = 0; i < Vars.GetCheckList.get(0).size(); i++) {

                    String txtName = Vars.GetCheckList.get(0).get(i).getCaption();

                    CL_ABOUT_List.add(txtName);

                }
            }
            btn_switch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new SpinnerWindow(Inspection_Form.this);
                    if(CL_ABOUT_List.size()!=0){
                        SpinnerWindow.showSpinner(Inspection_Form.this, CL_ABOUT_List);
                    }else{
                        Toast.makeText(getApplicationContext(), "You dont have checklist for this position now,Please click checklist icon for this tab before proceed", Toast.LENGTH_LONG).show();
                    }
                }
            });

            txt_Page_Name.setText(PageName);

            // The rows added to pojo_List are the same objects as in Vars.UploadImage, so caption
            // edits on the list reach the list that Save writes.
            pojo_List.clear();
            for (int i = 0; i < Vars.UploadImage.size(); i++) {
                if (!Vars.UploadImage.get(i).getIsvideo().equals("1")){
                    pojo_List.add(Vars.UploadImage.get(i));
                }
            }

            img_Adapter = new Adapter_Choosed_Image(pojo_List);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(Inspection_Form.this);
            RecyclerView recyclerView = pick_Dialog.findViewById(R.id.recycler_Images);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(Inspection_Form.this, null));
            recyclerView.setAdapter(img_Adapter);
            img_Adapter.notifyDataSetChanged();



            // Action 5 is handled the same way whether it arrives through updateAction or
            // updateActionForImageEdit: it records the row for the caption spinner. Action 1 with
            // a String value opens the image editor for that row.
            img_Adapter.setOnItemClickListner(new AdapterListenerImage() {
                @Override
                public void updateActionVideo(int action, String CaptionResponse, File file, int orderPosition) {

                }

                @Override
                public void updateActionPostFailureResponse(int action, String errorMessage) {

                }

                @Override
                public void updateActionVideoFailureResponse(int action, File file, String patchLink, String captionResponse, int orderPosition) {

                }

                @Override
                public void updateProgress(int action, int counter, String percentage, int orderposition) {

                }

                @Override
                public void updateAction(int action, Object value, View view, int imgArrayPosition)
                {
                    if (action == 5) {
                        if (imgArrayPosition != -1) {
                            getPhotoPosition = imgArrayPosition;
                            showSpinner = (Boolean) value;
                            if (showSpinner) {
                                btn_switch.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                }

                @Override
                public void updateActionForImageEdit(int action, Object value, View view, int imgArrayPosition, int orderPosition) {
                    if (action == 1 && value != null) {
                        getImage = (String) value;
                        onImageClicked(view, getImage, imgArrayPosition, Current_Position, PageName, orderPosition);
                    } else if (action == 5 && imgArrayPosition != -1) {
                        getPhotoPosition = imgArrayPosition;
                        showSpinner = (Boolean) value;
                        if (showSpinner) {
                            btn_switch.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });


            // Action 4 from the edit icon records the row in selectedPos, provided the position is
            // not -1.
            img_Adapter.setOnEditClickListner(new AdapterListenerEdit() {
                @Override
                public void updateAction(int action, int orderPosition) {

                    if (action == 4) {
                        if (orderPosition != -1) {
                            selectedPos = orderPosition;
                        }
                    }
                }
            });

            // Starts the multi-image picker; each returned image is resized, saved and reloaded in
            // the INTENT_REQUEST_GET_IMAGES branch.
            layout_upload_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Config config = new Config();
                    config.toolbarTitleRes = txt_Page_Name.getText().toString();
                    config.setSelectionMin(2);
                    config.setSelectionLimit(4);
                    config.setSelectedBottomHeight(R.dimen.bottom_height);
                    config.flashOn = true;
                    getImages(config);
                }
            });

            img_Close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(Inspection_Form.this);
                    builder1.setMessage("Do you want save this?");
                    builder1.setCancelable(false);
                    builder1.setPositiveButton(
                            "Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    db.InsertUpdateImages(Vars.UploadImage, Current_Position + "");
                                    pick_Dialog.dismiss();
                                }
                            });

                    builder1.setNegativeButton(
                            "No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    pick_Dialog.dismiss();
                                }
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();



                }
            });

            // The temp file name is handed to the camera. The photo goes through cropping before
            // it becomes a row.
            img_Choose_Camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File file = null;
                    try {
                        file = createTemporaryFile("picture", ".jpg");
                        file.delete();
                    } catch(Exception e) {
                        Log.e("Error",  e.getMessage());
                        Log.v("POST", "Can't create file to take picture!");
                        return;
                    }
                    imageUri = FileProvider.getUriForFile(Inspection_Form.this, getApplicationContext().getPackageName() + ".provider", file);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(cameraIntent, CAMERA_REQUEST);



                }
            });

            // Allows up to 25 album images at once; they return under GALLERY_PICTURE.
            img_Choose_Gallery.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View view) {

                    Intent intent = new Intent(Inspection_Form.this, AlbumSelectActivity.class);

                    //set limit on number of images that can be selected
                    intent.putExtra("limit", 25);
                    startActivityForResult(intent, GALLERY_PICTURE);
                }
            });

            // Writes the whole list for the tab index and closes, which saves any rows added from
            // the camera or album.
            btn_Save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    db.InsertUpdateImages(Vars.UploadImage, Current_Position + "");
                    pick_Dialog.dismiss();

                }
            });

            btn_Cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(Inspection_Form.this);
                    builder1.setMessage("Do you want save this?");
                    builder1.setCancelable(false);
                    builder1.setPositiveButton(
                            "Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    db.InsertUpdateImages(Vars.UploadImage, Current_Position + "");
                                    pick_Dialog.dismiss();

                                }
                            });

                    builder1.setNegativeButton(
                            "No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    pick_Dialog.dismiss();
                                }
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();



                }
            });

            pick_Dialog.show();
        } else {
            // An existing dialog is dismissed or dropped and rebuilt, so it always reflects the
            // current tab's stored media.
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
     * Menu offering photos or videos for the selected tab. The photo choice goes through the
     * permission request in Add_Photos; the video choice opens its dialog at once.
     */
    public void videoPopupMenu(final ImageView uploadImage)
    {
        PopupMenu popup = new PopupMenu(this, uploadImage);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.picvideo_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.UploadImage:
                        Add_Photos();
                        return true;
                    case R.id.UploadVideo:
                        Add_Videos();
                        return true;
                    default:
                        return true;
                }
            }
        });
        popup.show();
    }

    /**
     * Overloads getImages(int) by parameter type; this one starts ImagePickerActivity for
     * INTENT_REQUEST_GET_IMAGES.
     */
    private void getImages(Config config){
        Intent intent = new Intent(this, ImagePickerActivity.class);
        startActivityForResult(intent, INTENT_REQUEST_GET_IMAGES);
    }


    /**
     * Dispatches on request code. The first else-if chain handles the multi-picker, album,
     * PIC_CROP, camera and a generic cancel. The crop, recorded-video and picked-video checks
     * after it are separate ifs, so each is tested whatever the chain matched.
     */
    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // The multi-picker branch runs only for a successful result; a cancelled picker falls
        // through to the generic cancel toast.
        if (resultCode == RESULT_OK && reqCode == INTENT_REQUEST_GET_IMAGES) {
            try {
                if (reqCode == INTENT_REQUEST_GET_IMAGES) {
                    // A missing image_uris extra ends the handling without touching the lists.
                    image_uris = data.getParcelableArrayListExtra("image_uris");
                    if (image_uris == null) {
                        return;
                    }
                    for(int i=0; i< image_uris.size(); i++){
                        picturePath = image_uris.get(i).getPath();
                        int dotPosition=picturePath.lastIndexOf(".");
                        String ext = picturePath.substring(dotPosition);

                        // Each image is scaled to 512 pixels wide with its aspect ratio kept: a
                        // 4000×3000 image gives aspRatio 0.128 and a height of (int)(0.128×3000) =
                        // 384. A file BitmapFactory cannot decode gives null, and the catch below
                        // then stops the loop.
                        Bitmap myBitmap = BitmapFactory.decodeFile(picturePath);
                        double inho1=myBitmap.getHeight();
                        int actualWidth1=myBitmap.getWidth();
                        double aspRatio1=(512/(double)actualWidth1);
                        int newHeight1=(int) (aspRatio1*inho1);
                        Bitmap resizeimage = Bitmap.createScaledBitmap(myBitmap, 512, newHeight1, true);
                        // Writes the scaled bitmap under the resized-image folder and sets
                        // resizedFile, which the row below uses for both its name and its play
                        // URL.
                        storeImage(resizeimage);

                        Pojo_Images model = new Pojo_Images();
                        model.setImageName(resizedFile.getPath());
                        model.setVideoPlayUrl(resizedFile.getPath());
                        // The caption number is the list size before the add, so consecutive
                        // images get consecutive numbers.
                        model.setCaption(PageName + " " + Vars.UploadImage.size());
                        model.setCreatedDate(Support.GetCreatedDate());
                        model.setIsUpload("0");
                        model.setIsvideo("0");
                        model.setDocumentType(Current_Position + "");
                        Vars.UploadImage.add(model);
                        // Each row is saved as it is added, and the tab's rows are read back into
                        // Vars.UploadImage before the next image. pojo_List is rebuilt from that
                        // reloaded list every time.
                        db.InsertUpdateImages(Vars.UploadImage, Current_Position + "");
                        getImages(tabLayout.getSelectedTabPosition());
                        pojo_List.clear();
                        for (int j = 0; j < Vars.UploadImage.size(); j++) {
                            if (!Vars.UploadImage.get(j).getIsvideo().equals("1")){
                                pojo_List.add(Vars.UploadImage.get(j));
                            }
                        }
                    }
                    // The switch is looked up in pick_Dialog when this result arrives before any
                    // dialog assigned btn_switch.
                    img_Adapter.notifyDataSetChanged();
                    if (Vars.UploadImage.size() > 0) {
                        if (btn_switch == null) {
                            btn_switch = pick_Dialog.findViewById(R.id.switchBtn);
                        }
                        btn_switch.setVisibility(View.VISIBLE);
                    }
                }
            }catch (Exception ex) {
                Log.e("Error",  ex.getMessage());
                ex.printStackTrace();
            }
        } else if (reqCode == GALLERY_PICTURE) {
            try {
                if (resultCode == RESULT_OK) {
                    // Each album image goes through the same 512-pixel resize as the multi-picker
                    // path, but the row is not written to the database here.
                    ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                    for (int i = 0; i < images.size(); i++) {
                        picturePath = images.get(i).path;

                        Bitmap myBitmap = BitmapFactory.decodeFile(picturePath);
                        double inho = myBitmap.getHeight();
                        int actualWidth = myBitmap.getWidth();
                        double aspRatio = (512 / (double) actualWidth);
                        int newHeight = (int) (aspRatio * inho);
                        Bitmap resizeimage1 = Bitmap.createScaledBitmap(myBitmap, 512, newHeight, true);
                        storeImage(resizeimage1);

                        Pojo_Images model = new Pojo_Images();
                        model.setImageName(resizedFile.getPath());
                        model.setVideoPlayUrl(resizedFile.getPath());
                        model.setCaption(PageName + " " + Vars.UploadImage.size());
                        model.setCreatedDate(Support.GetCreatedDate());
                        model.setIsUpload("0");
                        model.setIsvideo("0");
                        model.setDocumentType(Current_Position + "");
                        // Like a cropped photo, kept in the lists until Save.
                        Vars.UploadImage.add(model);
                        pojo_List.add(model);
                    }

                    img_Adapter.notifyDataSetChanged();
                } else if (resultCode == RESULT_CANCELED) {
                    Toast.makeText(getApplicationContext(), "Cancelled", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ex) {
                Log.e("Error",  ex.getMessage());
                ex.printStackTrace();
            }
        } else if (reqCode == ImageEditingActivity.PIC_CROP) {

            if (data != null) {
                // get the returned data
                Bundle extras = data.getExtras();
                // get the cropped bitmap
                Bitmap selectedBitmap = extras.getParcelable("data");
            }
        } else if (reqCode == CAMERA_REQUEST) {
            // On success, the captured photo is loaded and picturePath is set from the
            // FileProvider URI's path.
            if (resultCode == RESULT_OK) {

                Bitmap selectedImage = grabImage();
                picturePath = imageUri.getPath();

                // Sends the captured photo to the cropper with guidelines on. The cropped result
                // returns under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE and is handled by the
                // separate check below.
                CropImage.activity(imageUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(this);
            }
        } else if (resultCode == RESULT_CANCELED) {
            Toast.makeText(getApplicationContext(), "Cancelled", Toast.LENGTH_SHORT).show();
        }
        // Adds the cropped image to the in-memory lists. Unlike the resized images, the row gets
        // no play URL.
        if (reqCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                picturePath = result.getUri().getPath();
                int dotPosition=picturePath.lastIndexOf(".");
                String ext = picturePath.substring(dotPosition);
                // The copy is named by the current time in milliseconds plus the cropped file's
                // extension and placed in the user image folder.
                String myPath = Vars.User_Image_Path + "/" + String.valueOf(System.currentTimeMillis()) + ext;
                copyCropFiles(picturePath, myPath);
                Pojo_Images model = new Pojo_Images();
                model.setImageName(myPath);
                model.setCaption(PageName + " " + Vars.UploadImage.size());
                model.setCreatedDate(Support.GetCreatedDate());
                model.setIsUpload("0");
                model.setIsvideo("0");
                model.setDocumentType(Current_Position + "");
                Vars.UploadImage.add(model);
                pojo_List.add(model);
                img_Adapter.notifyDataSetChanged();
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        // Video rows carry the inspection GUID, source "Android" and isvideo "1". They are saved
        // at once, the tab is reloaded, and the video-only list is refilled from it.
        if (reqCode == SELECT_VIDEO && data != null) {
            // video recorded with the camera
            String path = getPath(data.getData());

            Pojo_Images model = new Pojo_Images();
            model.setGUID(Vars.Current_This_Insp_GUID);
            model.setImageName(path);
            model.setVideoPlayUrl(path);
            model.setCaption(PageName + " " + Vars.UploadImage.size());
            model.setCreatedDate(Support.GetCreatedDate());
            model.setIsUpload("0");
            model.setIsvideo("1");
            model.setSource("Android");
            model.setDocumentType(Current_Position + "");
            Vars.UploadImage.add(model);
            db.InsertUpdateImages(Vars.UploadImage, Current_Position + "");
            getImages(tabLayout.getSelectedTabPosition());
            pojo_imagesList.clear();
            for (int i = 0; i < Vars.UploadImage.size(); i++) {
                if (Vars.UploadImage.get(i).getIsvideo().equals("1")){
                    pojo_imagesList.add(Vars.UploadImage.get(i));
                }
            }
            video_Adapter.notifyDataSetChanged();
        }
        // Same as the recorded-video branch, for a video picked from the device's video
        // collection.
        if (reqCode == SELECT_GALLERY && data != null) {
            //for video selected from gallery
            String path = getPath(data.getData());
            Pojo_Images model = new Pojo_Images();
            model.setGUID(Vars.Current_This_Insp_GUID);
            model.setImageName(path);
            model.setVideoPlayUrl(path);
            model.setCaption(PageName + " " + Vars.UploadImage.size());
            model.setCreatedDate(Support.GetCreatedDate());
            model.setIsUpload("0");
            model.setIsvideo("1");
            model.setSource("Android");
            model.setDocumentType(Current_Position + "");
            Vars.UploadImage.add(model);
            db.InsertUpdateImages(Vars.UploadImage, Current_Position + "");
            getImages(tabLayout.getSelectedTabPosition());
            pojo_imagesList.clear();
            for (int i = 0; i < Vars.UploadImage.size(); i++) {
                if (Vars.UploadImage.get(i).getIsvideo().equals("1")){
                    pojo_imagesList.add(Vars.UploadImage.get(i));
                }
            }
            video_Adapter.notifyDataSetChanged();



        }
    }

    // Resolves a media content URI to its file path, or null when it cannot be queried
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // managedQuery ties the cursor's lifetime to the activity, so it is not closed here.
        // Images.Media.DATA names the same _data column that video rows have, so video URIs
        // resolve too.
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // Only the first row is read, since a single content URI names one item.
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else {
            return null;
        }
    }

        private static void SaveImage(Bitmap finalBitmap) {

            String root = Environment.getExternalStorageDirectory().getAbsolutePath();

            File myDir = new File(root + "/saved_images");
            myDir.mkdirs();
            File file = new File(myDir, "Image-" + ".jpg");
            if (file.exists())
                file.delete();
            try {
                FileOutputStream out = new FileOutputStream(file);
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
                out.close();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    /**
     * Loads the full-size photo the camera wrote to imageUri. On failure, it logs, shows a toast
     * and returns null.
     */
    public Bitmap grabImage() {
        // Tells observers of imageUri that its content changed before the bitmap is read.
        this.getContentResolver().notifyChange(imageUri, null);
        ContentResolver cr = this.getContentResolver();
        Bitmap bitmap;

        try {
            bitmap = android.provider.MediaStore.Images.Media
                    .getBitmap(cr, imageUri);
        } catch (Exception e) {
            Log.e("Error",  e.getMessage());
            Toast.makeText(this, "Failed to load", Toast.LENGTH_SHORT)
                    .show();
            Log.d("POST", "Failed to load", e);
            return null;
        }
        return bitmap;
    }



    /**
     * Copies the source file (first argument) to destPath in 1 KB chunks; an IOException is only
     * logged.
     */
    private void copyCropFiles(String myPath, String destPath) {
        InputStream ins = null;
        try {
            ins = new FileInputStream(myPath);
            OutputStream os = new FileOutputStream(destPath);
            copyFileStream(ins, os);
            ins.close();
            os.flush();
            os.close();
        } catch (IOException e1) {
            Log.e("Error", e1.getMessage());
        }
    }
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        resizedPicturePath = path;
        return Uri.parse(path);
    }

    /**
     * Writes the bitmap as PNG to the file chosen by getOutputMediaFile; the quality value 90 has
     * no effect on PNG, which is lossless. When no file can be made, it logs and returns early.
     */
    private void storeImage(Bitmap image) {

        resizedFile =  getOutputMediaFile();
        if (resizedFile ==  null) {
            Log.d("", "Error creating media file, check storage permissions: ");
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(resizedFile);

            image.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            Log.d("TAG", "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.d("TAG", "Error accessing file: " + e.getMessage());
        }
    }
    /**
     * Returns a file in Vars.Resized_Image_Path named after picturePath's last segment, creating
     * the folder first, or null when the folder cannot be made.
     */
    private  File getOutputMediaFile(){
        File mediaStorageDir = Vars.Resized_Image_Path;
        if (!mediaStorageDir.exists()){
            if (!mediaStorageDir.mkdirs()){
                return null;
            }
        }
        // For "/storage/x/IMG_1.jpg", substring from the last "/" gives "/IMG_1.jpg". Joined after
        // File.separator, this produces a doubled slash, which File normalizes to one. Two images
        // with the same file name map to the same output file.
        int dotPosition=picturePath.lastIndexOf("/");
        String imgName = picturePath.substring(dotPosition);
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + imgName);
        return mediaFile;
    }

    /**
     * Copies until read returns -1, writing only the bytes actually read each time. Neither stream
     * is closed here.
     */
    private void copyFileStream(InputStream in, OutputStream out)
            throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    private void copyFile(File src, File dst) throws IOException {
        if (!Vars.Image_Path.exists()) {
            Vars.Image_Path.mkdirs();
        }
        if (!src.exists()) {
            return;
        } else {
            FileChannel inChannel = new FileInputStream(src).getChannel();
            FileChannel outChannel = new FileOutputStream(dst).getChannel();
            if (outChannel != null && inChannel != null)
                outChannel.transferFrom(inChannel, 0, inChannel.size());
            if (inChannel != null) inChannel.close();
            if (outChannel != null) outChannel.close();
        }

    }

    /**
     * A URL containing "/videos" or ending in "mp4" opens VideoPlayerActivity with cellpath.
     * Anything else opens View_Images with cellurl, using the shared-element transition named
     * "Anim" on API 21 and above.
     */
    public void OnViewClicked(View view, String cellurl, String cellpath) {
        Intent i = new Intent(Inspection_Form.this, View_Images.class);
        i.putExtra("URL", cellurl);

        if (cellurl.contains("/videos") || cellurl.endsWith("mp4")) {
            Intent VideoIntent = new Intent(Inspection_Form.this, VideoPlayerActivity.class);
            VideoIntent.putExtra("path", cellpath);
            Inspection_Form.this.startActivity(VideoIntent);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivity(i, ActivityOptionsCompat.makeSceneTransitionAnimation(Inspection_Form.this, view, "Anim").toBundle());
            } else {
                startActivity(i);
            }

        }
    }

    /**
     * Rebuilds every section from the database and copies the list sections into arrays. All
     * sections plus the checklist uploads are sent as one Req_Upload_Insp.
     */
    public void SubmitThisForm() {

        // The Vars.CURRENT_* fields must be current before the request is built, so they are
        // reloaded first.
        AccessFromLocalDb();
        //The assessment type is cleared unless it has been saved.
        Support.sharedpreferences.getBoolean("getAssessmentType", About_Home_Fragment.savedAssess);
        if (!About_Home_Fragment.savedAssess) {
            // Vars.CURRENT_ABOUT must be non-null here, since the assessment type is set on it.
            Vars.CURRENT_ABOUT.setAssessment_type("");
        }

        Req_Upload_Insp insp_form = new Req_Upload_Insp();
        // Arrays are sized from the reloaded lists; each list must be non-null, as size() is
        // called on it.
        Pojo_Form_Windows[] windows_array = new Pojo_Form_Windows[Vars.CURRENT_WINDOWS.size()];
        Pojo_Form_Walls[] walls_array = new Pojo_Form_Walls[Vars.CURRENT_WALLS.size()];
        Systems_Model[] system_array = new Systems_Model[Vars.CURRENT_SYSTEMS.size()];
        RoofModel[] roofArray = new RoofModel[Vars.CURRENT_ROOF.size()];
        FoundationModel[] foundationArray = new FoundationModel[Vars.CURRENT_FLOOR.size()];


        for (int i = 0; i < Vars.CURRENT_WINDOWS.size(); i++) {
            windows_array[i] = Vars.CURRENT_WINDOWS.get(i);

        }

        for (int i = 0; i < Vars.CURRENT_WALLS.size(); i++) {
            walls_array[i] = Vars.CURRENT_WALLS.get(i);
        }

        for (int i = 0; i < Vars.CURRENT_SYSTEMS.size(); i++) {
            system_array[i] = Vars.CURRENT_SYSTEMS.get(i);
        }

        for (int i = 0; i < Vars.CURRENT_ROOF.size(); i++) {
            roofArray[i] = Vars.CURRENT_ROOF.get(i);
        }

        for (int i = 0; i < Vars.CURRENT_FLOOR.size(); i++) {
            foundationArray[i]=Vars.CURRENT_FLOOR.get(i);
        }

        insp_form.setOrder(Vars.CURRENT_ORDER);
        insp_form.setAbout(Vars.CURRENT_ABOUT);
        insp_form.setRoof(roofArray);
        insp_form.setFloor(foundationArray);
        insp_form.setWalls(walls_array);
        insp_form.setWindows(windows_array);
        insp_form.setSkylights(Vars.CURRENT_SKYLIGHTS);
        insp_form.setSystems(system_array);
        insp_form.setHotWater(Vars.CURRENT_HOTWATER);
        insp_form.setSolar(Vars.CURRENT_SOLAR);
        insp_form.setZone(Vars.CURRENT_OPTION);
        // Vars.UploadCheckList holds the checklist entries added and removed through
        // listCheckListData.
        insp_form.setCheckList(Vars.UploadCheckList);



        // When Support reports no network, the method returns and the built request is dropped
        // without being sent.
        if (Support.IsNetworkNotConnected(this)) {
            return;
        }

        // The time since the Pref_Last_Service preference is computed and only logged; it does not
        // decide whether the form is sent.
        long old_ms = Long.parseLong(Support.GetPrefDefault(Inspection_Form.this, "Pref_Last_Service", "0"));
        long new_ms = Support.GetCurrentTimeMs();
        Log.e("MS",  ""+(new_ms - old_ms));

                getRetro_Submit(insp_form);


    }
    /**
     * Shows a non-cancelable progress dialog, logs the JSON body and posts it. The reply's status
     * id picks the path: "0" goes to ForwardImportSuccess; "1" shows the validation message; "2"
     * stores any SRID and then sends the user to Login; any other id stores any SRID and shows the
     * message.
     */
    public void getRetro_Submit(Req_Upload_Insp insp_form) {
        pd = new ProgressDialog(Inspection_Form.this);
        pd.setMessage("Please be patient as we uploading your form.");
        pd.setCancelable(false);
        pd.show();

        Gson builddata = new GsonBuilder().create();
        String json_modelres = builddata.toJson(insp_form);
        Log.e("Json", json_modelres);
        logs.write_To_Request("Request : ", json_modelres);



        // A new client is built per submit, with read, connect and write timeouts of three minutes
        // each.
        OkHttpClient httpClient = new OkHttpClient();
        httpClient.setReadTimeout(3, TimeUnit.MINUTES);
        httpClient.setConnectTimeout(3, TimeUnit.MINUTES);
        httpClient.setWriteTimeout(3, TimeUnit.MINUTES);


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();

        RetrofitObjectAPI apiService = retrofit.create(RetrofitObjectAPI.class);
        Call<Result_Submit_Insp> call = apiService.GetSubmitInsp(insp_form);
        // enqueue sends the call on a background thread; on Android, Retrofit delivers these
        // callbacks on the main thread, so the dialogs below are built directly.
        call.enqueue(new Callback<Result_Submit_Insp>() {
            @Override
            public void onResponse(Response<Result_Submit_Insp> response, Retrofit retrofit) {

                try {
                    // response.body() is null for a non-success HTTP reply. toString then throws,
                    // and the catch below shows the exception message.
                    logs.write_To_Request("Response", response.body().toString());

                    Result_Submit_Insp rslt = response.body();
                    String StatusCode = rslt.getStatusid();
                    // A null status id makes the switch throw, which also ends in the catch below.
                    switch (StatusCode) {
                        case "0":// Success
                        {
                            ForwardImportSuccess(rslt);
                            break;
                        }
                        case "1":
                        {
                            AlertDialog alertDialog = new AlertDialog.Builder(Inspection_Form.this).create();
                            // Setting Dialog Title
                            alertDialog.setTitle("Alert");

                            // Setting Dialog Message
                            final AlertDialog.Builder builder = new AlertDialog.Builder(Inspection_Form.this);
                            // A message containing that setAssessmentType error is replaced by a
                            // prompt to fill in the assessment type on the About tab. Otherwise, a
                            // message holding an HTML table is replaced by the field errors from
                            // getValidateError; if that throws, the raw message is kept.
                            boolean assessment_type_message = rslt.getStatusMessage().contains("Building::setAssessmentType() must be of the type string, null given");
                            String formated_message = "Please Enter Assessment Type in About this home";
                            if (!assessment_type_message) {
                                try {
                                    formated_message = rslt.getStatusMessage().contains("<table") ? getValidateErrorArrayResponse(rslt.getValidateError()) : rslt.getStatusMessage();
                                } catch (Exception ex) {
                                    formated_message = rslt.getStatusMessage();
                                }
                            }
                            builder.setMessage(formated_message);
                            // Setting OK Button
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                // In this case pd stays up behind the alert and is dismissed only
                                // when OK is tapped.
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    pd.dismiss();
                                }
                            });


                            // Showing Alert Message
                            builder.create().show();
                            break;
                        }
                        // Any SRID returned is stored as in the default case. pd is dismissed
                        // before the alert, and OK clears the remembered username and password and
                        // opens Login as a new task.
                        case "2":
                        {
                            // The null test runs before the equalsIgnoreCase call, so a null SRID
                            // is skipped here.
                            if (rslt.getSRID() != null && !rslt.getSRID().equalsIgnoreCase("")) {
                                db.UpdateSRID(Vars.Current_This_Insp_GUID, rslt.getSRID());
                                Vars.Current_This_Insp_SRID = rslt.getSRID();
                                Support.SetPref(context, "Pref_Upload_GUID",  Vars.Current_This_Insp_GUID);
                                Support.SetPref(context, "Pref_Upload_SRID",  Vars.Current_This_Insp_SRID);

                            }

                            String formated_message = rslt.getStatusMessage();
                            pd.dismiss();

                            try {
                                if (formated_message.contains("<table")) {
                                    formated_message = getValidateErrorArrayResponse(rslt.getValidateError());
                                }
                            } catch (Exception e) {

                            }

                            new AlertDialog.Builder(Inspection_Form.this).create().setTitle("Alert");
                            AlertDialog.Builder builder2 = new AlertDialog.Builder(Inspection_Form.this);
                            builder2.setMessage(formated_message);
                            builder2.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Support.SetPref(Inspection_Form.this, "Pref_Remember_Username", "");
                                    Support.SetPref(Inspection_Form.this, "Pref_Remember_Password", "");
                                    Intent intent = new Intent(Inspection_Form.this, Login.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                            });

                            // Showing Alert Message
                            builder2.create().show();
                            pd.dismiss();
                            break;
                        }

                        // Unknown status ids keep any returned SRID and show the server message,
                        // with the table and assessment-type substitutions applied.
                        default: {
                            if (rslt.getSRID() != null && !rslt.getSRID().equalsIgnoreCase("")) {
                                db.UpdateSRID(Vars.Current_This_Insp_GUID, rslt.getSRID());
                                Vars.Current_This_Insp_SRID = rslt.getSRID();
                                Support.SetPref(context, "Pref_Upload_GUID",  Vars.Current_This_Insp_GUID);
                                Support.SetPref(context, "Pref_Upload_SRID",  Vars.Current_This_Insp_SRID);

                            }
                            ForwardImportFailed();


                            String formated_message = rslt.getStatusMessage();

                            try {
                                if (formated_message.contains("<table")) {
                                    formated_message = getValidateErrorArrayResponse(rslt.getValidateError());
                                } else if (formated_message.contains("Building::setAssessmentType() must be of the type string, null given")) {
                                    formated_message = "Please Enter Assessment Type in About this home";
                                }
                            } catch (Exception e) {

                            }
                            new AlertDialog.Builder(Inspection_Form.this).create().setTitle("Alert");
                            AlertDialog.Builder builder = new AlertDialog.Builder(Inspection_Form.this);
                            builder.setMessage(formated_message);
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                            // Showing Alert Message
                            builder.create().show();
                            pd.dismiss();
                            break;
                        }
                    }

                } catch (Exception ex) {
                    // Any exception while handling the reply dismisses pd and shows the exception
                    // message.
                    Log.e("Error", ex.getMessage());
                    pd.dismiss();
                    ForwardImportFailed();
                    AlertDialog alertDialog = new AlertDialog.Builder(Inspection_Form.this).create();
                    // Setting Dialog Title
                    alertDialog.setTitle("Alert");
                    // Setting Dialog Message
                    final AlertDialog.Builder builder = new AlertDialog.Builder(Inspection_Form.this);
                    builder.setMessage(ex.getMessage());
                    // Setting OK Button
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // Showing Alert Message
                    builder.create().show();
                    ex.printStackTrace();

                }


            }



            // Transport failures (no reply at all) log the error to the request log and show the
            // throwable's text.
            @Override
            public void onFailure(Throwable t) {
                logs.write_To_Request("Error", t.toString());
                t.printStackTrace();
                ForwardImportFailed();
                AlertDialog alertDialog = new AlertDialog.Builder(Inspection_Form.this).create();
                // Setting Dialog Title
                alertDialog.setTitle("Alert");
                // Setting Dialog Message
                final AlertDialog.Builder builder = new AlertDialog.Builder(Inspection_Form.this);
                builder.setMessage(t.toString());
                // Setting OK Button
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // Showing Alert Message
                builder.create().show();
                pd.dismiss();

            }
        });

    }
    /**
     * Joins each validation error as three lines, field, type and message, with "\n\n" between
     * errors. Since each block already ends in a newline, two errors are separated by three
     * newlines. An empty list returns the empty string.
     */
    private String getValidateErrorArrayResponse(ArrayList<Result_Submit_Insp.Validateerror> validateError) {

        String Total_Error = "";
        for (int i = 0; i < validateError.size(); i++) {
            String Error_Details = "";
            Error_Details = "field =" + validateError.get(i).getField()+"\n"
                    + "type =" + validateError.get(i).getType()+"\n"
                    +"message ="+validateError.get(i).getMessage()+"\n";

            if(Total_Error.equalsIgnoreCase(""))
            {
                Total_Error = Error_Details;
            }
            else {
                Total_Error = Total_Error+"\n\n"+Error_Details;
            }
        }
        return Total_Error;
    }



    /**
     * The parameters Current_Position and PageName shadow the fields of the same names, so the
     * values passed in are what ImageEditingActivity receives.
     */
    public void onImageClicked(View view, String url, int id,int
            Current_Position,String PageName,int orderbyposition) {
        Intent i = new Intent(Inspection_Form.this, ImageEditingActivity.class);
        i.putExtra("URL", url);
        i.putExtra("position", id);
        i.putExtra("orderbyposition", orderbyposition);
        i.putExtra("Current_Position", Current_Position);
        i.putExtra("PageName", PageName);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(i, ActivityOptionsCompat
                    .makeSceneTransitionAnimation(Inspection_Form.this, view, "Anim").toBundle());
        } else {
            startActivity(i);
        }

    }

    public void HideKeyBoard() {
        Support.hideKeyboard(Inspection_Form.this);
    }


    /**
     * pdf_url keeps the source so onPostExecute can record it; starting a second download before
     * the first ends replaces it.
     */
    public void asyntask_download_pdf(final Context ctxt, final String dest_file, final String path) {
        pdf_url = path;
        new DownloadFile(dest_file).execute(path);

    }

    @Override
    public void selectedPosition(int position) {
        // pojo_List holds the same objects as Vars.UploadImage, so the caption reaches the list
        // that Save writes. The row is the one last reported by photo action 5.
        pojo_List.get(getPhotoPosition).setCaption(CL_ABOUT_List.get(position));
        img_Adapter.notifyDataSetChanged();
    }
    @Override
    public void selectedPositionVideo(int position) {
        // Same for videos, using the row last reported by video action 5 and the same caption
        // list.
        pojo_imagesList.get(getvideoposition).setCaption(CL_ABOUT_List.get(position));
        video_Adapter.notifyDataSetChanged();
    }

    /**
     * Downloads url[0] into Vars.User_Image_PDF/Filename off the main thread. doInBackground
     * returns null on success or the exception text on failure, and onPostExecute uses that to
     * choose between reporting the error and recording the PDF.
     */
    private class DownloadFile extends AsyncTask<String, Integer, String> {

        String Filename = "";

        public DownloadFile(String dest_file) {

            Filename = dest_file;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... url) {
            try {
                // The first connection is used only for the content length; openStream below opens
                // a second connection for the body.
                URL BillWebURL = new URL(url[0]);
                URLConnection conection = BillWebURL.openConnection();
                conection.connect();

                // Parent folders are created first, so the output stream below can open the file.
                File myFile = new File(Vars.User_Image_PDF + "/" + Filename);
                File parentFile = myFile.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                myFile.createNewFile();

                // With a content length of 2048, after 1024 bytes the progress is 1024×100/2048 =
                // 50. onProgressUpdate does nothing beyond its superclass, so these values are not
                // shown.
                int lenghtOfFile = conection.getContentLength();

                // download the file
                InputStream input = new BufferedInputStream(BillWebURL.openStream());
                OutputStream output = new FileOutputStream(Vars.User_Image_PDF + "/" + Filename);
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    publishProgress((int) (total * 100 / lenghtOfFile));
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();


            } catch (Exception e) {
                Log.e("Error",  String.valueOf(e.getMessage()));
                Log.e("Error",  String.valueOf(e.getMessage()));
                e.printStackTrace();
                // On any failure, the partial file is deleted so no half-written PDF stays behind,
                // and the exception text is returned.
                new File(Vars.User_Image_PDF + "/" + Filename).delete();
                return e.toString();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String unused) {

            super.onPostExecute(unused);
            // A failed download is reported instead of recorded and announced as a success.
            if (unused != null) {
                pd.dismiss();
                Support.Show_PDF_Error(Inspection_Form.this, unused);
                return;
            }
            // The link record ties the PDF URL to the uploaded SRID and GUID and to the building
            // id that ForwardImportSuccess saved in preferences.
            Pojo_Form_PDF_Link model = new Pojo_Form_PDF_Link();
            model.setSRID(Support.GetPref(context,"Pref_Upload_SRID"));
            model.setGUID(Support.GetPref(context,"Pref_Upload_GUID"));
            model.setBuilding_ID(Support.GetPref(context,"Pref_Current_Build_ID"));
            model.setPDF_Link(pdf_url);
            db.InsertPDFLink(model);
            Toast.makeText(context, pdf_url, Toast.LENGTH_LONG).show();

            // showNotification reads this path back so tapping the notification opens the
            // downloaded file.
            Support.SetPref(context, "Pref_PDF_SUCCESS_PATH",  Vars.User_Image_PDF + "/" + Filename);
            showNotification( Filename);

        }
    }

    /**
     * Posts the download notification, plays a sound, dismisses the submit dialog and opens
     * PDF_Activity with PDF_NAVIGATION set to 0.
     */
    public void showNotification(String filename) {

        Intent i = new Intent(context, OpenFile.class);
        i.putExtra("FileLoc", Support.GetPref(context,"Pref_PDF_SUCCESS_PATH"));
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A fixed id of 1 makes each new download notification replace the previous one.
        int notificationId = 1;
        // The PendingIntent uses FLAG_ONE_SHOT, so the notification can open the file only once;
        // FLAG_UPDATE_CURRENT puts this file's path into one still pending from an earlier download.
        PendingIntent intent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setContentTitle("Home Energy")
                .setSmallIcon(R.drawable.app_logo)
                .setContentText(filename + " Download successfully").setAutoCancel(true)
                .setContentIntent(intent);
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.notify(notificationId, builder.build());
        NotificationUtils mNotificationUtils = new NotificationUtils(context);
        mNotificationUtils.playNotificationSound();
        // pd is the submit progress dialog; it stays up through the download and closes here.
        pd.dismiss();

        Intent i1 = new Intent(Inspection_Form.this, PDF_Activity.class);
        Vars.PDF_NAVIGATION = 0;
        startActivity(i1);
    }

    /**
     * Stores the returned SRID for the inspection in the database, the static field and
     * preferences. On status "0" it starts Import_Insp_Service. With a non-empty PDF link, it
     * saves the building and scoring-API settings, starts Access_PDF_Server_New, updates the order
     * and downloads the PDF. Without one, it marks the inspection completed and shows a success
     * dialog whose OK returns to Home as a new task.
     */
    private void ForwardImportSuccess(Result_Submit_Insp rslt) {



        db.UpdateSRID(Vars.Current_This_Insp_GUID, rslt.getSRID());
        Vars.Current_This_Insp_SRID = rslt.getSRID();
        Support.SetPref(Inspection_Form.this, "Pref_Upload_GUID",  Vars.Current_This_Insp_GUID);
        Support.SetPref(Inspection_Form.this, "Pref_Upload_SRID",  Vars.Current_This_Insp_SRID);


        if (!rslt.getStatusid().equals("0")) {
            pd.dismiss();

            Support.Show_PDF_Error(Inspection_Form.this, rslt.getStatusMessage());


        } else {

            // Started on every successful submit, before the PDF check.
            startService(new Intent(Inspection_Form.this, Import_Insp_Service.class));

            // A null or empty PDF link goes to the plain success dialog instead of a download.
            if (rslt.getPdf() != null) {

                if (!rslt.getPdf().toString().isEmpty()) {

                    // The building id names the downloaded file and is stored in the PDF link
                    // record.
                    Support.SetPref(this, "Pref_Current_Build_ID", rslt.getBuilding_id());
                    // The scoring API's address, user key and session come with the answer;
                    // Access_PDF_Server_New reads them to fetch the label for this building.
                    Support.SetPref(this, "Pref_Current_Access_PDF_URL", rslt.getAPILink());
                    Support.SetPref(this, "Pref_Current_UserKey", rslt.getDOEAPIKey());
                    Support.SetPref(this, "Pref_Session", rslt.getSession_token());
                    startService(new Intent(Inspection_Form.this, Access_PDF_Server_New.class));

                    // Vars.CURRENT_ORDER was loaded by SubmitThisForm's AccessFromLocalDb; the PDF
                    // link and SRID are saved onto it before the reload below.
                    Vars.CURRENT_ORDER.setPdf(rslt.getPdf());
                    Vars.CURRENT_ORDER.setSRID(rslt.getSRID());
                    db.InsertUpdateOrder(Vars.CURRENT_ORDER);
                    AccessFromLocalDb();
                    // The file is named after the building id, so building 123 gives 123.pdf.
                    asyntask_download_pdf(Inspection_Form.this,rslt.getBuilding_id() + ".pdf", rslt.getPdf());
                    db.UpdateCompletedSRID(rslt.getSRID());



                } else {

                    // Current_This_Insp_SRID was set from this reply above, so both branches mark
                    // the same SRID completed.
                    db.UpdateCompletedSRID(Vars.Current_This_Insp_SRID);
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(Inspection_Form.this);
                    builder1.setMessage("Your assessment has been submitted successfully.");
                    builder1.setCancelable(false);

                    builder1.setPositiveButton(
                            "Ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    Intent i = new Intent(Inspection_Form.this, Home.class);
                                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(i);


                                }
                            });



                    AlertDialog alert11 = builder1.create();
                    alert11.show();

                    pd.dismiss();
                }
            } else {

                db.UpdateCompletedSRID(Vars.Current_This_Insp_SRID);
                AlertDialog.Builder builder1 = new AlertDialog.Builder(Inspection_Form.this);
                builder1.setMessage("Your assessment has been submitted successfully.");
                builder1.setCancelable(false);

                builder1.setPositiveButton(
                        "Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                Intent i = new Intent(Inspection_Form.this, Home.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);


                            }
                        });



                AlertDialog alert11 = builder1.create();
                alert11.show();
                pd.dismiss();

            }


        }
    }
    private void ForwardImportFailed() {
    }

    /**
     * Password-change dialog that shares pick_Dialog with the photo picker. Checks run in order:
     * empty fields, mismatch, then the old password against Vars.Con_Password. The request goes
     * out only when all pass and the network is up.
     */
    public void Select_Update_Picker() {

        if (pick_Dialog == null) {

            pick_Dialog = new Dialog(Inspection_Form.this);
            pick_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            pick_Dialog.setCancelable(true);
            pick_Dialog.setContentView(R.layout.update_password);

            //--------------------------Instantiation of popup elements---------------

            final EditText edtOld_Password = pick_Dialog.findViewById(R.id.edt_Old_Password);
            final EditText edtNew_Password = pick_Dialog.findViewById(R.id.edt_New_Password);
            final EditText edtConfirm_Password = pick_Dialog.findViewById(R.id.edt_Confirm_Password);
            final Button btn_Update = pick_Dialog.findViewById(R.id.btn_Update_Password);
            final Button btn_Cancel = pick_Dialog.findViewById(R.id.btn_Cancel);

            btn_Update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String s_oldPassword=edtOld_Password.getText().toString();
                    String s_newPassword=edtNew_Password.getText().toString();
                    String s_confirnPassword=edtConfirm_Password.getText().toString();

                    // Every check runs so all field errors show at once; the old-password check
                    // runs only when the fields passed.
                    boolean error = false;
                    if(s_oldPassword.equals("")){
                        edtOld_Password.setError("Please Enter Old Password");
                        error=true;
                    }
                    if(s_newPassword.equals("")){
                        edtNew_Password.setError("Please Enter Old Password");
                        error=true;
                    }
                    if(s_confirnPassword.equals("")){
                        edtConfirm_Password.setError("Please Enter Old Password");
                        error=true;
                    }
                    if(!s_newPassword.equals(s_confirnPassword)){
                        edtConfirm_Password.setError("Password Mismatched");
                        error=true;
                    }
                    if(!error) {
                        // A wrong old password opens ShowAlert, whose OK returns to Home as a new
                        // task.
                        if (!s_oldPassword.equals(Vars.Con_Password)) {
                            ShowAlert("Wrong Old Password");
                            error = true;
                        }
                    }
                    if(!error){
                        Req_Update_Password pswd_data= new Req_Update_Password();
                        pswd_data.setUsername(Vars.Con_UserName);
                        pswd_data.setNewpassword(s_newPassword);
                        pswd_data.setCurrpassword(s_oldPassword);
                        if (Support.IsNetworkNotConnected(Inspection_Form.this)) {
                            return;
                        } else {
                            update_old_password(pswd_data);
                        }
                    }

                }
            });
            // Cancel clears the fields and drops pick_Dialog, so the next call builds a fresh one.
            btn_Cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    edtOld_Password.setText("");
                    edtNew_Password.setText("");
                    edtConfirm_Password.setText("");
                    pick_Dialog.dismiss();
                    pick_Dialog = null;
                }
            });

            pick_Dialog.show();
        } else {
            // An existing pick_Dialog, whether from the photo picker or an earlier password
            // dialog, is replaced by a fresh password dialog.
            if (pick_Dialog.isShowing()) {
                pick_Dialog.dismiss();
                Select_Update_Picker();

            } else {
                pick_Dialog = null;
                Select_Update_Picker();
            }
        }

    }

    /**
     * Sends the username and the current and new passwords as three arguments to GetNewPassowrd,
     * with the loading dialog up until a reply. Status "0" stores the new password in preferences
     * and Vars.Con_Password and closes the dialog. Any other status only shows the server message,
     * leaving the dialog open for another try.
     */
    public void update_old_password(Req_Update_Password pswd_data) {

        showDialog();
        OkHttpClient httpClient = new OkHttpClient();
        // Read, connect and write timeouts are 300 seconds each.
        httpClient.setReadTimeout(300, TimeUnit.SECONDS);
        httpClient.setConnectTimeout(300, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(300, TimeUnit.SECONDS);


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();

        RetrofitObjectAPI apiService = retrofit.create(RetrofitObjectAPI.class);

        Call<Result_Update_Password> call = apiService.GetNewPassowrd(pswd_data.getUsername(),pswd_data.getCurrpassword(),pswd_data.getNewpassword());
        call.enqueue(new Callback<Result_Update_Password>() {
            @Override
            public void onResponse(Response<Result_Update_Password> response, Retrofit retrofit) {
                try {
                    Result_Update_Password rslt = response.body();

                    String status_code=rslt.getStatuscode();
                    if(status_code.equals("0")){

                        String message=rslt.getStatusMessage();
                        Support.SetPref(Inspection_Form.this,"Pref_Password",pswd_data.getNewpassword());
                        Vars.Con_Password=pswd_data.getNewpassword();
                        Toast.makeText(Inspection_Form.this, message, Toast.LENGTH_SHORT).show();
                        if(pick_Dialog.isShowing()){
                            pick_Dialog.dismiss();
                        }
                        hideDialog();

                    }
                    else {
                        String message=rslt.getStatusMessage();
                        Toast.makeText(Inspection_Form.this, message, Toast.LENGTH_SHORT).show();
                        hideDialog();
                    }

                } catch (Exception ex) {
                    Log.e("Error", ex.getMessage());
                    Toast.makeText(Inspection_Form.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    hideDialog();

                }

            }

            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
                Toast.makeText(Inspection_Form.this, "Update failure", Toast.LENGTH_SHORT).show();
                hideDialog();

            }
        });

    }

    /**
     * Shows a non-cancelable alert. Its OK also clears Pref_PDF_ERROR and Pref_PDF_ERROR_GUID and
     * returns to Home as a new task, so every caller's alert ends this form.
     */
    public void ShowAlert(String msg) {
        try {
            new AlertDialog.Builder(Inspection_Form.this).create().setTitle("Alert");
            AlertDialog.Builder builder = new AlertDialog.Builder(Inspection_Form.this);
            builder.setTitle("Alert");
            builder.setCancelable(false);
            builder.setMessage(msg);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                    dialog.dismiss();
                    String current_pdf_srid = Support.GetPref(getApplication(), "Pref_PDF_ERROR_GUID");
                    Support.SetPref(getApplication(), "Pref_PDF_ERROR", "");
                    Support.SetPref(getApplication(), "Pref_PDF_ERROR_GUID", "");
                    Intent intent = new Intent(Inspection_Form.this, Home.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);

                }
            });
            builder.create().show();
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("Error",  ex.getMessage());
        }
    }

    /**
     * Shows the tab's stored checklist, element 0 of Vars.GetCheckList, in a popup centred on
     * screen with the background dimmed. Each change the adapter reports as action 2 updates
     * Vars.UploadCheckList and writes both the upload list and the changed item to the database at
     * once. Sync closes the popup and fetches the list from the server again.
     */
    private void listCheckListData(){
        View view = getLayoutInflater().inflate(R.layout.checklistdata, null);
        checklistPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        checklistPopup.setAnimationStyle(android.R.style.Animation_Dialog);
        checklistPopup.setOutsideTouchable(false);
        checklistPopup.setFocusable(false);
        checklistPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Must run after the popup is shown, because its container view and layout params exist
        // only then.
        setBackgroundDimColor(checklistPopup, view);

        RecyclerView checkListRv = (RecyclerView) view.findViewById(R.id.listAddressLocation);
        Button closeBtn = (Button) view.findViewById(R.id.closeBtn);
        Button syncBtn = (Button) view.findViewById(R.id.syncBtn);

        // Reached only when Vars.GetCheckList holds at least one list, as onClick and
        // getCheckListData ensure before calling.
        if(Vars.GetCheckList.get(0) != null){
            if(Vars.GetCheckList.get(0).size() != 0){
                adapter_checkList = new Adapter_CheckList(Vars.GetCheckList.get(0));
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                checkListRv.setLayoutManager(mLayoutManager);
                checkListRv.setItemAnimator(new DefaultItemAnimator());
                checkListRv.addItemDecoration(new DividerItemDecoration(this, null));
                checkListRv.setAdapter(adapter_checkList);

            adapter_checkList.setOnItemClickListner(new ChecklistAdapterListener() {
                @Override
                public void updateAction(int fidfield, Object value, int orderposition) {
                    // For action 2, value carries the item's index in the checklist, and
                    // orderposition is the remove flag.
                    if (fidfield == 2) {
                        if (value!=null&&orderposition!=-1){

                            checkListPosition = (int) value;
                            remove = orderposition;

                            getSelectedCheckListData.add(Vars.GetCheckList.get(0).get(checkListPosition));

                            Pojo_Checklist pojo_checklist_data=new Pojo_Checklist();

                            pojo_checklist_data.setCaptionId(Vars.GetCheckList.get(0).get(checkListPosition).getCaptionId());
                            pojo_checklist_data.setGUID(Vars.Current_This_Insp_GUID);
                            pojo_checklist_data.setCreatedby(Support.GetCreatedDate());
                            pojo_checklist_data.setUserId(Vars.Con_InspectorId);
                            // A remove flag of 1 deletes every entry with this caption id,
                            // walking back so a removal does not shift entries still to check.
                            if(remove==1){
                                for (int i=Vars.UploadCheckList.size()-1;i>=0;i--){
                                    if(pojo_checklist_data.getCaptionId().equals(Vars.UploadCheckList.get(i).getCaptionId())){
                                        Vars.UploadCheckList.remove(i);
                                    }
                                }
                            }else {
                                // Any other flag appends a new entry with the caption id,
                                // inspection GUID, created date and inspector id.
                                Vars.UploadCheckList.add(pojo_checklist_data);
                            }

                            // The whole upload list and the changed item are both saved at once,
                            // so a tick survives leaving the popup without any Save step.
                            db.InsertUpdateChecklist(Vars.UploadCheckList);
                            db.updateChecklist(Vars.GetCheckList.get(0).get(checkListPosition), Current_Position + "");

                        }
                    }

                }
            });}
        }


        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checklistPopup.dismiss();
            }
        });

        // Sync always asks the server; a longer server list replaces the stored one.
        syncBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                checklistPopup.dismiss();
                getCheckListData();

            }
        });
    }

    /**
     * Finds the window-level view holding the popup content and sets FLAG_DIM_BEHIND with a 0.3
     * dim. From API 23, PopupWindow wraps its content in one more view, so one more getParent is
     * needed; a background adds another wrapper level.
     */
    private void setBackgroundDimColor(PopupWindow popupWindow, View parentView) {
        View container;
        if (popupWindow.getBackground() == null) {
            if (Build.VERSION.SDK_INT >= 23) {
                container = (View) popupWindow.getContentView().getParent();
            } else {
                container = popupWindow.getContentView();
            }
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                container = (View) popupWindow.getContentView().getParent().getParent();
            } else {
                container = (View) popupWindow.getContentView().getParent();
            }
        }

        Context context = popupWindow.getContentView().getContext();
        WindowManager wm = (WindowManager) context.getSystemService(WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.3f;
        wm.updateViewLayout(container, p);
    }

    /**
     * Each fragment field is set only when its tab is opened. A tab that was never visited leaves
     * its field null, and has no model to delete.
     */
    public void deleteAllModelData(){
        // Fragments built inside showTabUsingPosition are local variables and never stored in
        // these fields, so they are not reached here.
        if (about_home_fragment != null) about_home_fragment.deleteModel();
        if (roof_parent_fragment != null) roof_parent_fragment.deleteModel();
        if (new_foundation_fragment != null) new_foundation_fragment.deleteModel();
        if (system_parent_fragment != null) system_parent_fragment.deleteModel();
        if (winfragment != null) winfragment.deleteModel();
        if (fragment != null) fragment.deleteModel();
        if (new_hot_water_fragment != null) new_hot_water_fragment.deleteModel();
        if (new_skylights_fragment != null) new_skylights_fragment.deleteModel();
        if (new_solar_system_fragment != null) new_solar_system_fragment.deleteModel();
    }

    /**
     * Fetches the master checklist for the selected tab and merges it with the stored one. When
     * nothing is stored, or the server list is longer, the stored rows for this GUID and tab are
     * replaced by the server list. Otherwise the stored list is kept. Either way, the popup opens
     * on the stored list; an empty or failed reply shows an alert.
     */
    public void getCheckListData() {

        if (Support.IsNetworkNotConnected(Inspection_Form.this)) {
            return;
        }
        showDialog();
        OkHttpClient httpClient = new OkHttpClient();
        // Timeouts are 3000 seconds each, so a stalled request keeps the loading dialog up for a
        // long time.
        httpClient.setReadTimeout(3000, TimeUnit.SECONDS);
        httpClient.setConnectTimeout(3000, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(3000, TimeUnit.SECONDS);


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();

        RetrofitObjectAPI apiService = retrofit.create(RetrofitObjectAPI.class);
        // Current_Position is set inside the call argument, so the tab index sent to the API is
        // also the key used for the database writes below.
        Call<CheckListData> call = apiService.GetChecklistData(Current_Position = tabLayout.getSelectedTabPosition());
        call.enqueue(new Callback<CheckListData>() {
            @Override
            public void onResponse(Response<CheckListData> response, Retrofit retrofit) {

                try {


                    checklistData.clear();
                    CheckListData rslt = response.body();

                    // Any status other than "0" leaves checklistData empty, which ends in the
                    // "There is no checkList" alert.
                    if (rslt.getStatusCode().equals("0"))
                    {
                        checklistData.add(rslt.get_CheckListMaster());
                    }


                    hideDialog();
                    if (checklistData != null && checklistData.size() != 0) {


                        if(checklistData.get(0).size()!=0) {

                            if(Vars.GetCheckList != null && Vars.GetCheckList.size() != 0) {

                                // Only a longer server list replaces the stored one: 12 server
                                // items against 10 stored replaces it, while 10 against 12 keeps
                                // the stored list.
                                if (checklistData.get(0).size() > Vars.GetCheckList.get(0).size()) {
                                    // Stored rows are deleted and the new ones inserted, then the
                                    // tab is reloaded, so Vars.GetCheckList holds the database
                                    // form before the popup lists it.
                                    Vars.GetCheckList.clear();
                                    db.DeleteChecklist(Vars.Current_This_Insp_GUID,Current_Position);
                                    Vars.GetCheckList.add(checklistData.get(0));
                                    db.InsertChecklist(Vars.GetCheckList.get(0),Current_Position + "");
                                    getChecklist(tabLayout.getSelectedTabPosition());
                                    listCheckListData();
                                }
                                else{
                                    listCheckListData();
                                }
                            }else {
                                // With nothing stored, the server list is inserted and read back
                                // before it is shown.
                                Vars.GetCheckList.add(checklistData.get(0));
                                db.InsertChecklist(Vars.GetCheckList.get(0),Current_Position + "");
                                getChecklist(tabLayout.getSelectedTabPosition());
                                listCheckListData();
                            }

                        }else {
                            AlertDialog alertDialog = new AlertDialog.Builder(Inspection_Form.this).create();
                            // Setting Dialog Title
                            alertDialog.setTitle("Alert");
                            // Setting Dialog Message
                            final AlertDialog.Builder builder = new AlertDialog.Builder(Inspection_Form.this);
                            builder.setMessage("There is no checkList");
                            // Setting OK Button
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            // Showing Alert Message
                            builder.create().show();
                        }
                    } else {
                        AlertDialog alertDialog = new AlertDialog.Builder(Inspection_Form.this).create();
                        // Setting Dialog Title
                        alertDialog.setTitle("Alert");
                        // Setting Dialog Message
                        final AlertDialog.Builder builder = new AlertDialog.Builder(Inspection_Form.this);
                        builder.setMessage("There is no checkList");
                        // Setting OK Button
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        // Showing Alert Message
                        builder.create().show();
                    }
                }
                catch (Exception ex) {
                    hideDialog();
                    Log.e("Error",  ex.getMessage());
                    ex.printStackTrace();
                    AlertDialog alertDialog = new AlertDialog.Builder(Inspection_Form.this).create();
                    // Setting Dialog Title
                    alertDialog.setTitle("Alert");
                    // Setting Dialog Message
                    final AlertDialog.Builder builder = new AlertDialog.Builder(Inspection_Form.this);
                    builder.setMessage(ex.getMessage());
                    // Setting OK Button
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // Showing Alert Message
                    builder.create().show();
                }


            }


            // A transport failure closes the loading dialog and shows the throwable's text.
            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
                ForwardImportFailed();
                hideDialog();
                Log.e("Error",  t.toString());
                AlertDialog alertDialog = new AlertDialog.Builder(Inspection_Form.this).create();
                // Setting Dialog Title
                alertDialog.setTitle("Alert");
                // Setting Dialog Message
                final AlertDialog.Builder builder = new AlertDialog.Builder(Inspection_Form.this);
                builder.setMessage(t.toString());
                // Setting OK Button
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // Showing Alert Message
                builder.create().show();

            }
        });

    }
    /**
     * Maps a tab index to its label in the same order as the tabs added in onCreate; 8 gives "Hot
     * Water", and any index outside 0 to 12 gives null.
     */
    public String getPageTitle(int tabPosition) {
        return tabPosition == 0 ? "Order Info" : tabPosition == 1 ? "About this home" : tabPosition == 2 ? "Roof/Attic" : tabPosition == 3 ?
                "Foundation" : tabPosition == 4 ? "Walls" : tabPosition == 5 ? "Windows" :tabPosition == 6 ? "Skylights" : tabPosition == 7 ? "Systems"
                : tabPosition == 8 ? "Hot Water" : tabPosition == 9 ? "Solar System" : tabPosition == 10 ? "Preview" : tabPosition == 11 ? "Map" : tabPosition == 12 ? "Submit" : null;
   }
}
