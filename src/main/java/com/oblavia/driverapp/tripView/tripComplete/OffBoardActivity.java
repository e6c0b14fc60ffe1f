/*
 * Shows a trip's students in an embedded list and lets the driver confirm that the bus is empty,
 * then sends that confirmation to the server. The student list and trip come from the launching
 * intent and are passed to a FragmentOnBoarded along with a security flag. Pressing confirm adds a
 * note with the driver's name and the current time to the trip and posts it through
 * updateTripStatus. A valid reply opens MainActivity; an invalid reply, an HTTP error or a network
 * failure shows a message instead.
 */
package com.oblavia.driverapp.tripView.tripComplete;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.SchoolApi;
import com.oblavia.driverapp.base.BaseActivity;
import com.oblavia.driverapp.main.MainActivity;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.retrofit.RetrofitClass;
import com.oblavia.driverapp.tripView.fragments.FragmentOnBoarded;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OffBoardActivity extends BaseActivity implements View.OnClickListener {
    Toolbar toolbar;
    TextView tvToolbarName;
    Button btnConfirm;
    TextView tvMessage;
    List<StudentsByTripModel> students;
    /**
     * Null when the intent has no "TripModel" extra, in which case the confirm button does
     * nothing.
     */
    private TripModel tripModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_off_board);
        // Must run before the message text is set, because tvMessage is only assigned inside init.
        init();
        students = getIntent().getParcelableArrayListExtra("p");
        tripModel = getIntent().getParcelableExtra("TripModel");
        tvMessage.setText(R.string.i_here_declare_that_all_stuent_are_off_boarded_and_bus_is_empty);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSecurity", true);
        bundle.putParcelable("TripModel", tripModel);
        // getParcelableArrayListExtra returns an ArrayList, so this raw cast holds; a missing
        // extra passes null to the fragment.
        bundle.putParcelableArrayList("p", (ArrayList) students);
        FragmentOnBoarded onBoarded = new FragmentOnBoarded();
        onBoarded.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The list fragment fills the frame_students container below the declaration message.
        ft.add(R.id.frame_students, onBoarded);
        ft.commit();
    }

    public void init() {
        toolbar = findViewById(R.id.toolbar);
        // The title TextView is the first child of the toolbar's RelativeLayout
        tvToolbarName = (TextView) ((RelativeLayout) toolbar.getChildAt(0)).getChildAt(0);
        tvToolbarName.setText(R.string.on_boarded_students);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tvMessage = findViewById(R.id.tvMessage);
        btnConfirm = findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Confirmation is only sent when a trip was supplied.
        if (v.getId() == R.id.btnConfirm && tripModel != null) {
            String note;
            try {
                // The timestamp uses month/day/year with a 12-hour clock and an AM/PM marker, in
                // Locale.US so the digits and marker stay the same whatever the device locale is.
                note = UserInfoManager.GetLoginDetails(getApplicationContext()).getDisplayName() + " on " + new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(new Date()) + getString(R.string.off_boarded_all_students_and_declare_that_bus_is_empty);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while reading the login details falls back to the generic "Driver"
                // name, so a note is still sent.
                note = "Driver on " + new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(new Date()) + getString(R.string.off_boarded_all_students_and_declare_that_bus_is_empty);
            }
            tripModel.setNote(note);
            updateTripStatus(tripModel);
        }
    }

    public void updateTripStatus(TripModel trip) {
        // The dialog is hidden in both callbacks, so it closes whether the call succeeds or fails.
        showProgressDialog();
        SchoolApi schoolAPI = RetrofitClass.getRetrofitAuthorizeUrl(SchoolApi.class, getApplicationContext());
        Call<FleetrootResponse> updateCall = schoolAPI.updateTripStatus(trip);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so they can update the UI.
        updateCall.enqueue(new Callback<FleetrootResponse>() {
            @Override
            public void onResponse(Call<FleetrootResponse> call, Response<FleetrootResponse> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    FleetrootResponse res = response.body();
                    // A successful response with an empty body shows no message and leaves the
                    // screen open.
                    if (res != null) {
                        if (res.isValid()) {
                            showMsg(getString(R.string.updated_successfully));
                            // Starts MainActivity without finishing this activity.
                            startActivity(new Intent(OffBoardActivity.this, MainActivity.class));
                        } else {
                            showMsg(getString(R.string.failed_to_update_try_after_some_time));
                        }
                    }
                } else {
                    // For non-2xx responses, the HTTP status message is shown.
                    showMsg(response.message());
                }
            }

            @Override
            public void onFailure(Call<FleetrootResponse> call, Throwable t) {
                hideProgressDialog();
                Log.w("Failure", t.toString());
                // getMessage may be null for some throwables.
                showMsg(t.getMessage());
            }
        });
    }
}
