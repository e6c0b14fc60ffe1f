/*
 * Hosts the main drawer-and-toolbar screen, which swaps fragments inside R.id.content_frame and
 * keeps the toolbar title and the checked drawer item in step with whichever fragment is attached.
 * onCreate loads the stored login details, builds the toolbar and drawer, and picks the start
 * fragments from the subscription type. It then starts the background service and runs the
 * location and version checks. Drawer picks, child fragments (through onFragmentChange) and
 * notification intents all funnel into replaceFragment, which reuses a back-stack entry tagged
 * with the fragment's class name before it creates a new one. onNewIntent handles three kinds of
 * intent: language changes, task notifications and NFC tags, with tag ids forwarded to the current
 * trips fragment.
 */
package com.oblavia.driverapp.main;

import android.Manifest;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.oblavia.driverapp.Notification.Notifiction_Activity;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.base.BaseActivity;
import com.oblavia.driverapp.broadcastReceiver.ConnectivityReceiver;
import com.oblavia.driverapp.databinding.ActivityMainBinding;
import com.oblavia.driverapp.driver.Profile_Activity;
import com.oblavia.driverapp.fms.inspection.InspectionCreateUpdateFragment;
import com.oblavia.driverapp.fms.inspection.InspectionDetailViewFragment;
import com.oblavia.driverapp.fms.inspection.InspectionListFragment;
import com.oblavia.driverapp.fms.issue.IssueDetailsViewFragment;
import com.oblavia.driverapp.fms.issue.IssueHistoryFragment;
import com.oblavia.driverapp.fms.issue.IssueListFragment;
import com.oblavia.driverapp.fms.issue.IssueVehicleEditFragment;
import com.oblavia.driverapp.helpers.Constants;
import com.oblavia.driverapp.helpers.LocalHelper;
import com.oblavia.driverapp.interfaces.FragmentChangeInterFace;
import com.oblavia.driverapp.interfaces.ToolbarTextChanged;
import com.oblavia.driverapp.managers.SettingManager;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.map_utils.MapUtils;
import com.oblavia.driverapp.map_utils.PermissionUtils;
import com.oblavia.driverapp.model.Attachment;
import com.oblavia.driverapp.model.Driver;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.UserInfo;
import com.oblavia.driverapp.reminders.RemindersFragment;
import com.oblavia.driverapp.reminders.ServiceReminderActivity;
import com.oblavia.driverapp.services.BackgroundService;
import com.oblavia.driverapp.setting.SettingActivity;
import com.oblavia.driverapp.task.activity.TaskDetailNotificationActivity;
import com.oblavia.driverapp.task.activity.TaskDetailsActivity;
import com.oblavia.driverapp.task.fragment.TaskDashboardFragment;
import com.oblavia.driverapp.tripView.tripComplete.Utils;
import com.oblavia.driverapp.tripView.trips.fragments.TripsFragment;
import com.oblavia.driverapp.utils.Utility;
import com.oblavia.driverapp.vehicle.VehicleDetailsFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, FragmentChangeInterFace, ToolbarTextChanged {
    /**
     * Request code passed to PermissionUtils when asking for background location on API 29 and
     * later.
     */
    private static final int CALL_LOCATION_PERMISSION_REQUEST_CODE = 12342;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private ActivityMainBinding binding;
    private TextView tvToolbar;
    private TextView tvToolbarDate;
    private Toolbar toolbar;
    private ActionBarDrawerToggle toggle;
    LinearLayout llmenuSetting;
    private PendingIntent pendingIntent;
    private NfcAdapter adapter;
    /**
     * isLanguageChanged stops initNavigationMenuSubscriptionWise from replaying the launch intent
     * after a locale switch has been handled.
     */
    private boolean isRecreate = false, isLanguageChanged = false;
    /**
     * Latest TripsFragment, set when one is created from the drawer or attached; onNewIntent
     * forwards NFC tag ids to it and drops them while it is null.
     */
    private TripsFragment tripFragment;
    private UserInfo userInfo;
    private AlertDialog logoutDialog;
    private TextView tvNotificationCount;
    CircleImageView ivPhoto;
    LinearLayout llmenu_inspection, llmenuLogout, llgallary, llcamera, llmenuReport;
    LinearLayout cancel, llScanToAssign, llmenuTrips, llmenu_issue, llmenu_reminder, llmenuDelivery;
    LinearLayout llmenuSchool, llmenu_vehicles;
    private TextView tvBottomVersionName;

    /**
     * Id 0 and a missing navigationView are skipped, and any exception from setCheckedItem is
     * swallowed so a failed check never interrupts the caller.
     */
    private void setMenuChecked(int id) {
        try {
            if (id != 0 && navigationView != null) {
                navigationView.setCheckedItem(id);
            }
        } catch (Exception ed) {
        }
    }

    /**
     * Maps the attached fragment's class to a toolbar title and a checked drawer item. The
     * framework calls it on attach, and replaceFragment and onBackPressed call it by hand when an
     * existing fragment comes back into view. Fragments with no branch here, such as
     * RemindersFragment, leave the title and the checked item unchanged.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof VehicleDetailsFragment) {
            setToolbarElevation(false, getString(R.string.assigned_vehicle));
            setMenuChecked(R.id.menu_vehicles);
        } else if (fragment instanceof TaskDashboardFragment) {
            setToolbarElevation(true, getString(R.string.delivery));
            setMenuChecked(R.id.menuDelivery);
        } else if (fragment instanceof TripsFragment) {
            setToolbarElevation(true, getString(R.string.trip_view));
            setMenuChecked(R.id.menuSchool);
            try {
                tripFragment = (TripsFragment) fragment;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (fragment instanceof IssueListFragment) {
            setToolbarElevation(false, getString(R.string.issue_reported));
            setMenuChecked(R.id.menu_issue);
        } else if (fragment instanceof IssueDetailsViewFragment) {
            setToolbarElevation(false, getString(R.string.issue_details));
            setMenuChecked(R.id.menu_issue);
        } else if (fragment instanceof IssueHistoryFragment) {
            setToolbarElevation(false, getString(R.string.issue_history));
            setMenuChecked(R.id.menu_issue);
        } else if (fragment instanceof IssueVehicleEditFragment) {
            setToolbarElevation(false, getString(R.string.issue_report));
            setMenuChecked(R.id.menu_issue);
        } else if (fragment instanceof InspectionListFragment) {
            setToolbarElevation(false, getString(R.string.inspection));
            setMenuChecked(R.id.menu_inspection);

        } else if (fragment instanceof InspectionDetailViewFragment) {
            setToolbarElevation(false, getString(R.string.inspection_details));
            setMenuChecked(R.id.menu_inspection);

        } else if (fragment instanceof InspectionCreateUpdateFragment) {
            // The same fragment class serves both create and edit; an "Inspection" argument
            // selects the edit title.
            Bundle bundle = fragment.getArguments();
            if (bundle != null && bundle.containsKey("Inspection")) {
                setToolbarElevation(false, getString(R.string.edit_inspection));
            } else {
                setToolbarElevation(false, getString(R.string.create_inspection));
            }
            setMenuChecked(R.id.menu_inspection);

        }
    }


    /**
     * Order matters: the layout must be set before any findViewById, userInfo must be loaded
     * before init because initNavigation reads it, and init must run before
     * initNavigationMenuSubscriptionWise because that method writes to tvToolbar.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRecreate) {
            recreate();
            isRecreate = true;
        }
        // Data binding inflates activity_main, and the drawer, toolbar and menu rows below are all
        // looked up from that hierarchy.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.executePendingBindings();
        binding.setLifecycleOwner(this);

        llmenuTrips = findViewById(R.id.menuTrips);
        llmenu_reminder = findViewById(R.id.menu_reminder);
        llmenuSetting = findViewById(R.id.menuSetting);
        llmenuLogout = findViewById(R.id.menuLogout);
        tvBottomVersionName = findViewById(R.id.tvBottomVersionName);

        // These drawer rows use their own click listeners; drawerLayout is only assigned later in
        // initNavigation, but the listeners read it only when clicked, after onCreate has
        // finished.
        llmenuTrips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceFragment(tripFragment = new TripsFragment());
                setToolbarElevation(true, getString(R.string.trip_view));
                drawerLayout.closeDrawers();
            }
        });
        llmenuSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), SettingActivity.class));
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                drawerLayout.closeDrawers();
            }
        });
        llmenuLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLogoutCall();
                drawerLayout.closeDrawers();
            }
        });
        llmenu_reminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ServiceReminderActivity.class));
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                drawerLayout.closeDrawers();
            }
        });
        // Everything after this point shares one try block, so an exception at any step skips
        // every later step, including the service start and the version check.
        try {
            userInfo = UserInfoManager.GetLoginDetails(this);
            init();
            validateToken();
            initNavigationMenuSubscriptionWise();


            // On API 29 and later, missing background location permission triggers both the system
            // request and a custom dialog that offers app settings, a help page or dismissal.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                PermissionUtils.requestPermission(this, CALL_LOCATION_PERMISSION_REQUEST_CODE,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION, true);
                AlertDialog adExp = new AlertDialog.Builder(MainActivity.this).create();
                View view = getLayoutInflater().inflate(R.layout.location_permission_layout, null);
                adExp.setView(view);
                TextView tvHelp = view.findViewById(R.id.tvHelp);
                TextView tvSettings = view.findViewById(R.id.tvSettings);
                TextView tvNoThanks = view.findViewById(R.id.tvNoThanks);
                tvSettings.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intentg = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intentg.setData(uri);
                        startActivity(intentg);
                    }
                });
                tvNoThanks.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        adExp.dismiss();
                    }
                });
                tvHelp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String url = getResources().getString(R.string.termslink);
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    }
                });

                /* Sizes the dialog to 80% of the screen */
                int width = getResources().getDisplayMetrics().widthPixels;
                int height1 = getResources().getDisplayMetrics().heightPixels;


                // The window is set to 80% of the screen in each direction, e.g. 1080x2340 pixels
                // becomes 864x1872, and the transparent background lets the layout draw its own
                // frame.
                adExp.getWindow().setLayout((int) (width * 0.8), (int) (height1 * 0.8));
                adExp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                adExp.show();

            }

            // From API 26 the service must be started with startForegroundService, which obliges
            // the service to call startForeground soon after; older versions use a plain
            // startService.
            Intent intents = new Intent(this, BackgroundService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(this, intents);
            } else {
                startService(intents);
            }
            // Both checks run on every creation: the GPS prompt or the start of location updates,
            // then the server version comparison.
            initLocationSettings();
            GetAppVersion();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Loads the start screen for the user's subscription type. Each replaceFragment call adds a
     * back-stack entry, so for type 9 VehicleDetailsFragment sits under IssueListFragment and Back
     * returns to it. Types not listed load no fragment at all. Also sets the shared
     * Constants.CLIENTID used elsewhere.
     */
    private void initNavigationMenuSubscriptionWise() {
        tvToolbar.setText(getString(R.string.assigned_vehicle));
        Constants.CLIENTID = userInfo.getClientID();
        switch (userInfo.getSubscriptionType()) {
            case 9:
                replaceFragment(new VehicleDetailsFragment());
                replaceFragment(new IssueListFragment());
                break;
            case 10:
            case 11:
            case 12:
                replaceFragment(new VehicleDetailsFragment());
                replaceFragment(new TaskDashboardFragment());
                break;
            case 3:
            case 14:
            case 5:
            case 6:
                // Types 3, 14 and 6 get VehicleDetailsFragment under the trips screen, while type
                // 5 starts directly on TripsFragment.
                if (userInfo.getSubscriptionType() != 5) {
                    replaceFragment(new VehicleDetailsFragment());
                }
                replaceFragment(new TripsFragment());
                break;
        }


        // Replays the launch intent through onNewIntent, so a notification or NFC tag that opened
        // the activity is handled just like one that arrives later.
        if (getIntent() != null && !isLanguageChanged)
            onNewIntent(getIntent());
    }

    /**
     * With live tracking on and the GPS provider off, the user is prompted; with tracking on and
     * GPS on, or no LocationManager, location updates are requested straight away.
     */
    private void initLocationSettings() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (SettingManager.isLiveTrackingEnabled(this) && manager != null && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps();
        } else if (SettingManager.isLiveTrackingEnabled(this)) {
            MapUtils.setRequestingLocationUpdates(this, true);
        }
    }

    private void init() {
        initToolbar();
        initNavigation();
    }

    /**
     * Relies on the toolbar layout's first child being a RelativeLayout whose children 0 and 1 are
     * the title and date TextViews; reordering them in the layout breaks these casts.
     */
    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        RelativeLayout rp = (RelativeLayout) toolbar.getChildAt(0);

        tvToolbar = (TextView) rp.getChildAt(0);
        tvToolbarDate = (TextView) rp.getChildAt(1);
        tvToolbarDate.setVisibility(View.GONE);
        LinearLayout ivNotify = rp.findViewById(R.id.notification);
        tvNotificationCount = (TextView) rp.findViewById(R.id.tvCount);
        toolbar.setNavigationIcon(R.drawable.nav_rider);
        GetUnseenCount();
        ivNotify.setVisibility(View.VISIBLE);
        // Opening the notification screen hides the unseen-count badge at once, without waiting
        // for the server.
        ivNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tvNotificationCount.setVisibility(View.GONE);
                Intent s = new Intent(MainActivity.this, Notifiction_Activity.class);
                startActivity(s);
            }
        });
        // The navigation icon toggles the drawer: it opens the drawer when closed and closes it
        // otherwise.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (!drawerLayout.isDrawerOpen(GravityCompat.START))
                    drawerLayout.openDrawer(GravityCompat.START);
                else
                    drawerLayout.closeDrawers();
            }
        });

    }

    /**
     * Must run after initToolbar because the ActionBarDrawerToggle needs the toolbar, and after
     * onCreate has found tvBottomVersionName.
     */
    private void initNavigation() {
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigationView);
        TextView tvVersionName = navigationView.findViewById(R.id.tvVersionName);
        tvVersionName.setVisibility(View.GONE);
        tvBottomVersionName.setText(getResources().getString(R.string.version) + " 5.1");
        tvVersionName.setText(getResources().getString(R.string.version) + " 5.1");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            navigationView.setElevation(16f);
        // A null tint list keeps each menu icon in its own colours instead of the default tint.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);

        toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);


        // The header shows the stored driver photo and the display name with its first letter,
        // e.g. a display name of "Maria" shows "M".
        Driver driver = UserInfoManager.getDriverDetails(this);
        View header = navigationView.getHeaderView(0);

        TextView tvStartLetter = header.findViewById(R.id.tvStartLetter);
        TextView tvDisplayName = header.findViewById(R.id.tvDisplayName);
        TextView btnProfile = header.findViewById(R.id.btnProfile);
        btnProfile.setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), Profile_Activity.class));
        });
        ivPhoto = header.findViewById(R.id.ivPhoto);

        if (driver != null) {
            setDefaultImage(driver.getPhoto(), ivPhoto);
        }

        // The name is shown only when a client id exists and the display name is non-empty, so
        // substring(0, 1) always has a character to take.
        if (userInfo.getClientID() != null && userInfo.getDisplayName() != null && !TextUtils.isEmpty(userInfo.getDisplayName())) {
            tvDisplayName.setText(userInfo.getDisplayName());
            if (userInfo.getDisplayName().length() > 0)
                tvStartLetter.setText(userInfo.getDisplayName().substring(0, 1));
        }
    }

    /**
     * Chooses an image source in order: a non-empty image string loaded by Glide, then the base64
     * field, then the raw attachment data.
     */
    private void setDefaultImage(Attachment attachment, ImageView imageView) {
        if (attachment != null) {
            if (attachment.getImageString() != null && !attachment.getImageString().equalsIgnoreCase("")) {
                Glide.with(this).load(attachment.getImageString()).into(imageView);
            } else {
                Bitmap bitmap = Utility.getBitmap(attachment.getAttachmentDataBase64(), imageView);
                boolean decodedFromBase64 = bitmap != null;
                if (bitmap == null)
                    bitmap = Utility.getBitmap(attachment.getAttachmentData(), imageView);

                if (bitmap != null) {
                    // When only the raw data decoded, it is copied into the base64 field, so the
                    // first decode attempt succeeds on that attachment object next time.
                    if (!decodedFromBase64)
                        attachment.setAttachmentDataBase64(attachment.getAttachmentData());
                    imageView.setImageBitmap(bitmap);
                } else {
                    // If neither source decodes, only the scale type changes, so the view keeps
                    // whatever image it already had, centred.
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                }
            }
        }
    }


    /**
     * Closes the drawer first, then handles the picked item. Fragment items go through
     * replaceFragment, so choosing a screen already on the back stack pops back to it. The title
     * set here is set again by onAttachFragment when a committed fragment attaches.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        int id = menuItem.getItemId();
        if (id == R.id.menuSchool) {
            replaceFragment(tripFragment = new TripsFragment());
            setToolbarElevation(true, getString(R.string.trip_view));
        } else if (id == R.id.menu_vehicles) {
            replaceFragment(new VehicleDetailsFragment());
            setToolbarElevation(false, getString(R.string.assigned_vehicle));
        } else if (id == R.id.menuDelivery) {
            replaceFragment(new TaskDashboardFragment());
            setToolbarElevation(true, getString(R.string.delivery));
        } else if (id == R.id.menu_issue) {
            replaceFragment(new IssueListFragment());
            setToolbarElevation(false, getString(R.string.issue_report));
        } else if (id == R.id.menu_inspection) {
            replaceFragment(new InspectionListFragment());
            setToolbarElevation(false, getString(R.string.inspection));
        } else if (id == R.id.menu_reminder) {
            replaceFragment(new RemindersFragment());
            setToolbarElevation(false, getString(R.string.reminders));
        } else if (id == R.id.menuLogout) {
            setLogoutCall();
        } else if (id == R.id.menuSetting) {
            startActivity(new Intent(this, SettingActivity.class));
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
        // Returning true marks the tapped item as the selected one in the NavigationView.
        return true;
    }

    /**
     * NFC dispatch and location updates are re-armed on every resume because onPause disables
     * dispatch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initNfcAdapter();
        enableLocationService();
    }

    private void enableLocationService() {
        if (SettingManager.isLiveTrackingEnabled(this)) {
            MapUtils.setRequestingLocationUpdates(this, true);
        }
    }

    /**
     * No NFC hardware means no adapter and nothing to do. With NFC reading enabled but the radio
     * off, the settings dialog is shown and dispatch is skipped until a later resume.
     */
    private void initNfcAdapter() {
        adapter = NfcAdapter.getDefaultAdapter(this);
        if (adapter == null) {
            return;
        }
        if (SettingManager.isNfcReadEnabled(this)) {
            if (!adapter.isEnabled()) {
                Utility.showNfcSettingsDialog(this);
                return;
            }
            // The PendingIntent is built once and reused. FLAG_ACTIVITY_SINGLE_TOP sends tag
            // intents back to this running instance through onNewIntent instead of starting a new
            // one.
            if (pendingIntent == null) {
                pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this,
                        getClass()).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
            }

            // Null filters and tech lists route every discovered tag to this activity while it is
            // in the foreground; enableForegroundDispatch may only be called while the activity is
            // resumed.
            adapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    /**
     * The title text is written only after initToolbar has found both toolbar TextViews; before
     * that the call does nothing.
     */
    public void setToolbarElevation(boolean isElevated, String name) {
        if (tvToolbar != null && tvToolbarDate != null) {
            tvToolbar.setText(name);
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Asks the server to log out behind a progress dialog. Only a valid response clears local
     * state; a null or invalid response just hides the dialog and leaves the user signed in.
     */
    @Override
    public void setLogoutCall() {
        try {
            showProgressDialog();
            ApiCallWrapper.logout(getApplicationContext(), new ResponseListener<FleetrootResponse>() {
                @Override
                public void onResponse(FleetrootResponse response) {

                    hideProgressDialog();
                    if (response != null) {
                        if (response.isValid()) {
                            // Clears the stored login preferences, cancels notification id 0,
                            // stops location updates and the background service, then
                            // finishAffinity closes every activity in this task.
                            SharedPreferences myPrefs = getSharedPreferences(getString(R.string.UserInfo_Prefs), MODE_PRIVATE);
                            SharedPreferences.Editor editor = myPrefs.edit();
                            editor.clear();
                            editor.apply();
                            NotificationManager nm = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                            if (nm != null) {
                                nm.cancel(0);
                            }
                            Utils.setRequestingLocationUpdates(MainActivity.this, false);
                            getApplicationContext().stopService(new Intent(getApplicationContext(), BackgroundService.class));
                            finishAffinity();
                        }
                    }
                }

                // Server errors hide the progress dialog and show the error text; exceptions
                // thrown while starting the call are swallowed.
                @Override
                public void onError(String errorMsg) {
                    hideProgressDialog();
                    showMsg(errorMsg);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Back first closes an open drawer. On the two root screens, VehicleDetailsFragment and
     * TripsFragment, it shows the exit dialog instead of popping. Otherwise it pops normally, and
     * cnt, taken before the pop, decides whether the fragment now in content_frame has its title
     * and menu check refreshed by hand.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int cnt = fragmentManager.getBackStackEntryCount();
        Log.d("MainActivity", "Backstack entry count = " + cnt);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof VehicleDetailsFragment ||
                getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof TripsFragment) {
            showDialogAppExit();
        } else {
            // A fragment uncovered by a pop was already attached, so onAttachFragment would not
            // run for it again without the calls below.
            super.onBackPressed();
            if (cnt > 1)
                onAttachFragment(getSupportFragmentManager().findFragmentById(R.id.content_frame));

            else if (cnt == 1)
                onAttachFragment(getSupportFragmentManager().findFragmentById(R.id.content_frame));
        }


    }

    /**
     * Foreground dispatch must be disabled before the activity leaves the foreground, so it is
     * released before super.onPause.
     */
    @Override
    protected void onPause() {
        if (adapter != null && SettingManager.isNfcReadEnabled(this)) {
            adapter.disableForegroundDispatch(this);
        }
        super.onPause();
    }

    /**
     * Handles three kinds of intent, in priority order: a language-change flag, a task
     * notification for subscription types 10 and up, and otherwise an NFC tag.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            if (intent.getBooleanExtra("isLanguageChanged", false)) {
                isLanguageChanged = true;
                isRecreate = false;
                // Clearing the flag on the stored intent is what stops restartActivity, which
                // relaunches that same intent, from looping through this branch forever.
                getIntent().putExtra("isLanguageChanged", false);
                LocalHelper.setLocale(this, LocalHelper.getLanguage(this), getResources());
                restartActivity();

            } else if (intent.getExtras() != null) {
                Log.d("MainActivityJson", "Notification Json: " + intent.getExtras() + " " + intent.getData());

                String notificationType = intent.getStringExtra("NotificationType");

                // The type is matched with contains, so a type string such as "16" also counts as
                // type 6. The task dashboard is shown first so it sits beneath the detail screen
                // that opens next.
                if (notificationType != null && (notificationType.contains("6") || notificationType.contains("7"))
                        && userInfo.getSubscriptionType() >= 10) {
                    replaceFragment(new TaskDashboardFragment());

                    if (intent.getExtras().containsKey("RecordID") && intent.getStringExtra("RecordID") != null) {
                        Intent intent1 = null;
                        // A type containing "6" opens TaskDetailsActivity; otherwise, here a type
                        // containing "7", TaskDetailNotificationActivity opens. RecordID is passed
                        // as TaskId and ReportOn, when present, as TaskOn.
                        if (notificationType.contains("6")) {
                            intent1 = new Intent(this, TaskDetailsActivity.class);
                        } else {
                            intent1 = new Intent(this, TaskDetailNotificationActivity.class);
                        }
                        intent1.putExtra("TaskId", intent.getStringExtra("RecordID"));
                        intent1.putExtra("NotificationType", notificationType);

                        if (intent.getExtras().containsKey("ReportOn") && intent.getStringExtra("ReportOn") != null) {
                            intent1.putExtra("TaskOn", intent.getStringExtra("ReportOn"));
                        }
                        startActivity(intent1);
                        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                    }
                } else {
                    try {
                        // The tag id bytes are converted to a hex string and assigned to the
                        // running trip, provided NFC reading is enabled and a TripsFragment has
                        // been seen.
                        if (SettingManager.isNfcReadEnabled(this) && intent.getParcelableExtra(NfcAdapter.EXTRA_TAG) != null) {
                            Log.d("onNewIntent", "Discovered tag with intent " + intent);
                            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                            String RFID = Utility.bytesToHex(tag.getId());

                            if (tripFragment != null) {
                                tripFragment.setRFIDToRunningTrip(RFID);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes this instance and relaunches it with its own intent, so the new instance is built
     * under the locale just applied.
     */
    private void restartActivity() {
        final Intent intent = getIntent();
        finish();
        if (intent != null)
            startActivity(intent);
    }

    /**
     * Unbinds only while mBound marks the connection as bound and then clears the flag; unbinding
     * a connection that is not bound throws IllegalArgumentException.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (SettingManager.isLiveTrackingEnabled(this) && mBound) {
            unbindService(mServiceConnection);
            mBound = false;
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a fragment, using its class name as both the tag and the back-stack name. If an entry
     * with that name exists, popBackStackImmediate pops everything above it and the passed
     * instance is discarded. If no entry exists but a fragment with that tag does, it is reused.
     * In both reuse cases onAttachFragment is called to refresh the toolbar. Example: with
     * VehicleDetailsFragment under IssueListFragment, asking for a new VehicleDetailsFragment pops
     * the issue list and shows the original instance.
     */
    private void replaceFragment(Fragment fragment) {
        if (fragment != null) {
            try {
                String backStateName = fragment.getClass().getName();
                FragmentManager manager = getSupportFragmentManager();
                boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
                if (!fragmentPopped && manager.findFragmentByTag(backStateName) == null) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.content_frame, fragment, backStateName);
                    transaction.addToBackStack(backStateName);
                    // commitAllowingStateLoss lets this run even after onSaveInstanceState, e.g.
                    // from async callbacks, at the cost of the transaction being lost if state is
                    // restored.
                    transaction.commitAllowingStateLoss();
                    Log.d("MainDashboardFragment", "Fragment Not Available = " + backStateName);

                } else {
                    onAttachFragment(manager.findFragmentByTag(backStateName));
                    Log.d("MainDashboardFragment", "Fragment Available = " + backStateName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lets child fragments navigate through the same reuse-or-replace rules as the drawer.
     */
    @Override
    public void onFragmentChange(Fragment fragment) {
        replaceFragment(fragment);
    }

    /**
     * Only headerTitle reaches the toolbar.
     */
    @Override
    public void setTitleSubTitle(String headerTitle, String subTitle) {
        setToolbarElevation(false, headerTitle);
    }

    /**
     * Required by View.OnClickListener; the drawer rows use their own listeners set in onCreate.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Called once from initToolbar and skipped when offline. The server text is shown as is, and
     * the badge is hidden only for an exact "0", so an empty string still shows it.
     */
    private void GetUnseenCount() {
        if (ConnectivityReceiver.isConnected()) {
            ApiCallWrapper.getunSeenCount(getApplicationContext(), new ResponseListener<String>() {
                @Override
                public void onResponse(String response) {
                    tvNotificationCount.setText(response);
                    if (response.equalsIgnoreCase("0")) {
                        tvNotificationCount.setVisibility(View.GONE);
                    } else {
                        tvNotificationCount.setVisibility(View.VISIBLE);
                    }

                }

                // Errors are ignored, so the badge keeps the visibility set in its layout.
                @Override
                public void onError(String errorMsg) {

                }
            });
        }
    }

    /**
     * Compares the app version with the server's as floats and offers the store page only when the
     * server value is strictly higher.
     */
    private void GetAppVersion() {
        if (ConnectivityReceiver.isConnected()) {
            ApiCallWrapper.GetAppVersion(getApplicationContext(), new ResponseListener<String>() {
                @Override
                public void onResponse(String response) {

                    try {
                        // Examples: a reply of "5.2" shows the dialog; "5.10" parses to the same
                        // float as "5.1" and shows nothing; a non-numeric reply throws
                        // NumberFormatException, which the empty catch absorbs.
                        float appVersion = Float.parseFloat("5.1");
                        float latestVersion = Float.parseFloat(response);

                        // Offer the store update when the server reports a newer version
                        if (latestVersion > appVersion) {

                            // Reuses the location-permission layout: the help link, hint, title
                            // and image are hidden, and the message and positive button are
                            // relabelled for the update prompt.
                            AlertDialog adExp = new AlertDialog.Builder(MainActivity.this).create();
                            View view = getLayoutInflater().inflate(R.layout.location_permission_layout, null);
                            adExp.setView(view);
                            TextView tvHelp = view.findViewById(R.id.tvHelp);
                            TextView tvSettings = view.findViewById(R.id.tvSettings);
                            TextView tvNoThanks = view.findViewById(R.id.tvNoThanks);
                            TextView tvLocationPermission = view.findViewById(R.id.tvLocationPermission);
                            TextView tvLocationPermissionTitle = view.findViewById(R.id.tvLocationPermissionTitle);
                            TextView tvLocationPermissionHint = view.findViewById(R.id.tvLocationPermissionHint);
                            ImageView ivimg = view.findViewById(R.id.ivimg);
                            tvHelp.setVisibility(View.GONE);
                            tvLocationPermissionHint.setVisibility(View.GONE);

                            tvLocationPermissionTitle.setVisibility(View.GONE);
                            ivimg.setVisibility(View.GONE);

                            tvLocationPermission.setText("A New Update with new features for the App is available on Google Play Store. Do you want to Update it?");
                            tvSettings.setText(R.string.yes);
                            tvSettings.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the store listing built from this app's own package
                                    // name.
                                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "&hl=en"));
                                    startActivity(i);
                                }
                            });
                            tvNoThanks.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    adExp.dismiss();
                                }
                            });


                            /* Sizes the dialog to 80% of the screen */
                            int width = getResources().getDisplayMetrics().widthPixels;
                            int height1 = getResources().getDisplayMetrics().heightPixels;


                            // Sized to 80% of the screen with a transparent window background, the
                            // same as the permission dialog in onCreate.
                            adExp.getWindow().setLayout((int) (width * 0.8), (int) (height1 * 0.8));
                            adExp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            adExp.show();
                        }
                    } catch (Exception e) {
                    }
                }

                // Version-check failures are ignored and no prompt is shown.
                @Override
                public void onError(String errorMsg) {

                }
            });
        }
    }


}
