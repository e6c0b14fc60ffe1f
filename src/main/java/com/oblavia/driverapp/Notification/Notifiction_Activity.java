/*
 * Shows notifications as a list built by hand. On creation it asks ApiCallWrapper for the
 * notification list, then sends an is-seen update; each request is sent only when
 * ConnectivityReceiver reports a connection. Neither call waits for the other. When the list
 * arrives, the response callback inflates one row per notification and appends it to a
 * LinearLayout. Each row shows the title, the description, the raw and the reformatted reported-on
 * time, a white card if the notification was already seen, and an icon chosen by type code.
 */
package com.oblavia.driverapp.Notification;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.broadcastReceiver.ConnectivityReceiver;
import com.oblavia.driverapp.helpers.Constants;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.Notification_new;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Notifiction_Activity extends AppCompatActivity {

    /**
     * Holds one inflated row per notification, added in response order. Nothing clears it, so each
     * call to GetNotification appends rows after any already there.
     */
    LinearLayout llnotificationitem;
    ImageView ivbackpressed;
    Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifiction);
        // Kept so the anonymous API callbacks can resolve colors and drawables and pass a Context
        // to ApiCallWrapper.
        context=this;

        llnotificationitem = (LinearLayout)findViewById(R.id.llnotificationitem);
        ivbackpressed =(ImageView)findViewById(R.id.ivbackpressed);
        ivbackpressed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The fetch is started before the is-seen update, but the two run independently. The shown
        // code does not fix which one the server handles first.
        GetNotification();
        UpdateIsSeen();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void GetNotification() {
        // With no connection nothing is requested and no message is shown, so the screen stays
        // empty.
        if(ConnectivityReceiver.isConnected()){
            ApiCallWrapper.getnotification(context, new ResponseListener<List<Notification_new>>() {
                @Override
                public void onResponse(List<Notification_new> response){

                    for(int i = 0;i<response.size();i++){

                        LayoutInflater inflater = Notifiction_Activity.this.getLayoutInflater();

                        // The row is inflated with no parent, so the root element's layout_*
                        // attributes are not applied. addView then gives it the container's
                        // default layout params.
                        View itemView = inflater.inflate(R.layout.layout_notification, null);

                        TextView tvTitle = itemView.findViewById(R.id.tvTitle);
                        TextView tvMessage = itemView.findViewById(R.id.tvMessage);
                        TextView tvTime = itemView.findViewById(R.id.tvTime);
                        TextView tvDate = itemView.findViewById(R.id.tvDate);
                        CardView cvNotification = itemView.findViewById(R.id.cvNotification);
                        ImageView ivNotificationType = itemView.findViewById(R.id.ivNotificationType);

                        tvTitle.setText(response.get(i).getTitle());
                        tvMessage.setText(response.get(i).getDescription());
                        // tvTime gets the server string exactly as received; tvDate below gets the
                        // formatted version.
                        tvTime.setText(response.get(i).getReportedOn());

                        SimpleDateFormat sdf = null;
                        // The pattern letter X is only accepted by Android's SimpleDateFormat from
                        // API 24 (N). On older devices sdf stays null, parse throws, and the catch
                        // below shows the raw reportedOn text.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX");
                        }

                        try {
                            Date date = sdf.parse(response.get(i).getReportedOn());
                            // A successful parse is re-rendered in the Constants.DD_MMM_YY_HH_MM_A
                            // pattern.
                            SimpleDateFormat sdf1 = new SimpleDateFormat(Constants.DD_MMM_YY_HH_MM_A);
                            tvDate.setText(sdf1.format(date));

                        } catch (Exception e) {
                            // Any parse failure falls back to the unformatted server string, so
                            // tvDate is never left blank.
                            tvDate.setText(response.get(i).getReportedOn());
                            e.printStackTrace();
                        }
                        // Only seen items are turned white; unseen items keep the card color set
                        // in the layout.
                        if (response.get(i).isSeen()) {
                            cvNotification.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                        }

                        ivNotificationType.setImageDrawable(context.getResources().
                                getDrawable(getNotificationTypeIcon(response.get(i).getNotificationType())));

                        llnotificationitem.addView(itemView);
                    }
                }

                @Override
                public void onError(String errormsg) {

                }
            });
        }
    }

    private void UpdateIsSeen() {
        if(ConnectivityReceiver.isConnected()){
            ApiCallWrapper.updateIsSeen(context, new ResponseListener<FleetrootResponse>() {
                @Override
                public void onResponse(FleetrootResponse response){

                }

                @Override
                public void onError(String error) {

                }
            });
        }
    }
    /**
     * Maps a server type code to an icon resource. Codes 30, 51 and 52 each have their own
     * drawable. Every other value, including 0 or an unknown code, gets rider_icon; for example,
     * 53 returns rider_icon.
     */
    public int getNotificationTypeIcon(int notificationType) {
        switch (notificationType) {
            case 30:
                return R.drawable.broadcast;
            case 51:
                return R.drawable.newtaskassigned;
            case 52:
                return R.drawable.newtaskrequest;
            default:
                return R.drawable.rider_icon;
        }
    }

}
