/*
 * Lists broadcast messages for the driver by filtering the full notification log rather than
 * calling a separate endpoint. onCreate finds the two views and sets up the toolbar and list
 * before getBroadcasts runs, because the response handler writes to both view fields through
 * setData. Each matching log entry is copied into a Broadcast whose time passes through
 * getTimeStamp, and the finished list replaces any earlier adapter. A progress dialog covers the
 * request and is hidden on both the success and the error path.
 */
package com.oblavia.driverapp.broadcast;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.adapter.BroadcastNotificationAdapter;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.base.BaseActivity;
import com.oblavia.driverapp.broadcastReceiver.ConnectivityReceiver;
import com.oblavia.driverapp.model.Broadcast;
import com.oblavia.driverapp.model.Notification_new;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Broadcast messages sent to the driver. They come from the notification log, where broadcasts
 * carry NotificationType 30.
 */
public class BroadcastActivity extends BaseActivity {

    /**
     * Compared against a boxed Integer in getBroadcasts, which is why that check tests for null
     * first.
     */
    private static final int BROADCAST_NOTIFICATION_TYPE = 30;

    private RecyclerView rvBroadcast;
    private TextView tvNoBroadcast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broadcast);
        initToolbar();
        rvBroadcast = findViewById(R.id.rvBroadcast);
        tvNoBroadcast = findViewById(R.id.tvNoBroadcast);
        tvNoBroadcast.setText(R.string.no_broadcast);
        // The layout manager must be set before any adapter arrives, or the RecyclerView lays out
        // nothing.
        rvBroadcast.setLayoutManager(new LinearLayoutManager(this));
        getBroadcasts();
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Assumes the toolbar's first child is a RelativeLayout whose first child is the title
        // TextView; any other arrangement throws a ClassCastException here.
        RelativeLayout rl = (RelativeLayout) toolbar.getChildAt(0);
        ((TextView) rl.getChildAt(0)).setText(R.string.broadcast);
        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void getBroadcasts() {
        // Offline, only a message is shown and setData is never called, so both views keep the
        // visibility the layout gives them.
        if (!ConnectivityReceiver.isConnected()) {
            showMsg(getString(R.string.internet_not_connected));
            return;
        }
        showProgressDialog();
        ApiCallWrapper.getnotification(this, new ResponseListener<List<Notification_new>>() {
            @Override
            public void onResponse(List<Notification_new> response) {
                hideProgressDialog();
                List<Broadcast> broadcasts = new ArrayList<>();
                // A null response still reaches setData with an empty list, so the empty-state
                // text is shown.
                if (response != null) {
                    for (Notification_new notification : response) {
                        // The null test must come first: comparing a null Integer with an int
                        // unboxes it and throws NullPointerException.
                        if (notification.getNotificationType() != null && notification.getNotificationType() == BROADCAST_NOTIFICATION_TYPE) {
                            Broadcast broadcast = new Broadcast();
                            broadcast.setTitle(notification.getTitle());
                            broadcast.setMessage(notification.getDescription());
                            broadcast.setTimeStamp(getTimeStamp(notification.getReportedOn()));
                            broadcasts.add(broadcast);
                        }
                    }
                }
                setData(broadcasts);
            }

            @Override
            public void onError(String error) {
                hideProgressDialog();
                // On error the list is left as it was; only the message is shown.
                showMsg(error);
            }
        });
    }

    private void setData(List<Broadcast> broadcasts) {
        // A new adapter on each call, so a repeated fetch replaces the whole list.
        rvBroadcast.setAdapter(new BroadcastNotificationAdapter(this, broadcasts));
        // Exactly one of the list and the empty text is visible.
        rvBroadcast.setVisibility(broadcasts.size() > 0 ? View.VISIBLE : View.GONE);
        tvNoBroadcast.setVisibility(broadcasts.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * The log's ReportedOn ("yyyy-MM-dd'T'HH:mm:ss.SSSX", as the notifications screen reads it)
     * in the adapter's "yyyy-MM-dd HH:mm:ss"; an unreadable value is passed on as it is.
     */
    private String getTimeStamp(String reportedOn) {
        if (reportedOn == null) {
            return null;
        }
        // Tried in order: a value without fractional seconds and zone fails the first pattern and
        // is read by the second.
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ss"};
        for (String pattern : patterns) {
            try {
                // Output uses the device's default time zone, so a value with a zone suffix is
                // shifted to local time, while one read by the second pattern, also taken as
                // local, keeps its clock time.
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                        .format(new SimpleDateFormat(pattern, Locale.US).parse(reportedOn));
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return reportedOn;
    }
}
