/*
 * Lets the driver tick stops of a trip and open a driving route through them in a map app.
 * onCreate asks once for the device location and builds the stop list from the "TripModel" extra.
 * The select-all box and the adapter's refresh callback keep the ticks in step. When the navigate
 * button is pressed, the ticked stops become a directions URL, in list order, and that URL is
 * handed to MapUtils. This happens only once a location fix has arrived.
 */
package com.oblavia.driverapp.tripView.navigate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.adapter.NavigateStoppageAdapter;
import com.oblavia.driverapp.base.BaseActivity;
import com.oblavia.driverapp.interfaces.OnClickRefreshData;
import com.oblavia.driverapp.map_utils.MapUtils;
import com.oblavia.driverapp.map_utils.SingleShotLocationProvider;
import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.model.TripStoppages;
import com.oblavia.driverapp.utils.RecyclerItemDecorator;

import java.util.ArrayList;
import java.util.List;

public class NavigationActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    private CheckBox cbSelectAll;

    /**
     * Set by the single-shot location callback. It stays null until a fix arrives, and while it is
     * null the navigate button only shows a message.
     */
    private SingleShotLocationProvider.GPSCoordinates location;
    private NavigateStoppageAdapter adapter;
    private String navigationUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        init();
        // The request runs alongside the rest of onCreate, so the button can be tapped before this
        // callback has fired.
        SingleShotLocationProvider.requestSingleUpdate(getApplicationContext(), new SingleShotLocationProvider.LocationCallback() {
            @Override
            public void onNewLocationAvailable(SingleShotLocationProvider.GPSCoordinates location) {
                if (location != null) {
                    NavigationActivity.this.location = location;
                } else {
                    showMsg("Unable to get current location");
                }
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            // Without a "TripModel" extra no adapter is made, so the list stays empty and both the
            // select-all handler and the button do nothing.
            TripModel tripModel = intent.getParcelableExtra("TripModel");
            if (tripModel != null) {
                adapter = new NavigateStoppageAdapter(tripModel.getTripSchedule().getTripStoppagesList());
                recyclerView.setAdapter(adapter);
                // When the adapter reports a change to a single row, the select-all box is
                // unticked so it no longer claims that every stop is chosen.
                adapter.setOnClickRefreshParent(new OnClickRefreshData() {
                    @Override
                    public void refresh() {
                        cbSelectAll.setChecked(false);
                    }
                });
            }
        }

        cbSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (adapter != null) {
                    List<TripStoppages> stoppages = adapter.getList();
                    // Writes the same flag to every stop, then hands the same list back through
                    // setFilter so the rows redraw with their new ticks.
                    for (int i = 0; i < stoppages.size(); i++) {
                        stoppages.get(i).setSelected(isChecked);
                    }
                    adapter.setFilter(stoppages);
                }
            }
        });
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Assumes the toolbar's first child is a RelativeLayout whose first child is the title
        // TextView; any other layout here throws a ClassCastException.
        TextView toolbarTitle = (TextView) ((RelativeLayout) toolbar.getChildAt(0)).getChildAt(0);
        toolbarTitle.setText(R.string.track_route);
        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        Button btnNavigate = findViewById(R.id.btnNavigate);
        btnNavigate.setOnClickListener(this);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerItemDecorator(getApplicationContext()));

        cbSelectAll = findViewById(R.id.cbSelectAll);
    }

    @Override
    public void onClick(View view) {
        if (location != null) {
            if (adapter != null && adapter.getList().size() > 0) {
                List<TripStoppages> selectedStoppages = new ArrayList<>();
                // Keeps the adapter's order, so the first ticked stop is the route's start and the
                // last ticked stop its end. The current location is not put into the URL.
                for (TripStoppages stoppages : adapter.getList()) {
                    if (stoppages.isSelected()) {
                        selectedStoppages.add(stoppages);
                    }
                }

                // Nothing selected, no route to build
                if (selectedStoppages.isEmpty()) {
                    return;
                }

                // With a single ticked stop, origin and destination are the same point.
                navigationUrl = "https://www.google.com/maps/dir/?api=1"
                        + "&origin=" + selectedStoppages.get(0).getLatitude() + "," + selectedStoppages.get(0).getLongitude()
                        + "&destination=" + selectedStoppages.get(selectedStoppages.size() - 1).getLatitude() + "," + selectedStoppages.get(selectedStoppages.size() - 1).getLongitude();

                // Only stops strictly between the first and last selected ones become waypoints,
                // so this parameter is added only when three or more are ticked.
                if (selectedStoppages.size() > 2) {
                    navigationUrl = navigationUrl + "&waypoints=";
                }
                // Joins the middle stops with "|" and leaves the separator off after the stop just
                // before the destination. For example, ticked A, B, C, D gives origin A,
                // destination D and waypoints=B|C, each written as latitude,longitude.
                for (int i = 1; i < selectedStoppages.size() - 1; i++) {
                    if (selectedStoppages.get(i).isSelected()) {
                        if (i == selectedStoppages.size() - 2) {
                            navigationUrl = navigationUrl.concat(selectedStoppages.get(i).getLatitude() + "," + selectedStoppages.get(i).getLongitude());
                        } else {
                            navigationUrl = navigationUrl.concat(selectedStoppages.get(i).getLatitude() + "," + selectedStoppages.get(i).getLongitude());
                            navigationUrl = navigationUrl.concat("|");
                        }
                    }
                }

                navigationUrl = navigationUrl.concat("&travelmode=driving");
                MapUtils.setMapIntent(this, navigationUrl);
            }
        } else {
            showMsg(getString(R.string.cannot_fetch_current_location));
        }
    }
}
