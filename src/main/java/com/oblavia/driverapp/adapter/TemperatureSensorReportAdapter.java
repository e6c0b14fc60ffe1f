/*
 * Fills a RecyclerView with one row per GpsLiveData reading: a location line, the date and time of
 * the reading, and four sensor temperatures. Each ViewHolder reads the portal settings once, when
 * it is created, and either labels each of the four sensor blocks or removes it. Which sensors
 * appear is therefore fixed per holder, while onBindViewHolder only fills in the text for each
 * reading. Tapping the location text hands it to a map app as a geo search query.
 */
package com.oblavia.driverapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.helpers.Constants;
import com.oblavia.driverapp.helpers.SafeParser;
import com.oblavia.driverapp.managers.PortalSettingsManager;
import com.oblavia.driverapp.model.GpsLiveData;
import com.oblavia.driverapp.model.PortalSettings;
import com.oblavia.driverapp.model.TemperatureSensorAlertSetting;
import com.oblavia.driverapp.utils.DateUtils;

import java.util.List;

public class TemperatureSensorReportAdapter extends RecyclerView.Adapter<TemperatureSensorReportAdapter.ViewHolder> {

    private Context context;
    /**
     * Readings shown in list order; when null, getItemCount reports 0 and no row is ever bound.
     */
    private List<GpsLiveData> sensorReportList;

    public TemperatureSensorReportAdapter(Context context, List<GpsLiveData> sensorReportList, String vehicleName, TemperatureSensorAlertSetting sensorAlertSetting) {
        this.context = context;
        this.sensorReportList = sensorReportList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.individual_temperature_report, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        GpsLiveData gpsLiveData = sensorReportList.get(i);

        // A stored address is used only when it has at least two characters; a null, empty or
        // one-character value falls back to the coordinates joined by a comma, so latitude 12.5
        // and longitude 77.25 give "12.5,77.25".
        viewHolder.tvLocation.setText(gpsLiveData.getCurrentLocation() != null && gpsLiveData.getCurrentLocation().length() > 1 ?
                gpsLiveData.getCurrentLocation() : String.valueOf(gpsLiveData.getLatitude()).concat("," + gpsLiveData.getLongitude()));
        // Date and time both come from the same timestamp, using one pattern for the day and
        // another for the clock time.
        viewHolder.tvDate.setText(DateUtils.getDateFormatted(gpsLiveData.getTimeStamp(), "dd MMM yyyy", context));
        viewHolder.tvTime.setText(DateUtils.getDateFormatted(gpsLiveData.getTimeStamp(), "hh:mm a", context));

        // Sensors are matched by position: sensor N of the reading goes to the Nth temperature
        // view, which the holder may already have hidden when the portal settings give that sensor
        // no name.
        bindAlertTemperatureAndValue(viewHolder.tvTempuerature1, viewHolder.ivLimit1, gpsLiveData.getTemperatureSensor1());
        bindAlertTemperatureAndValue(viewHolder.tvTempuerature2, viewHolder.ivLimit2, gpsLiveData.getTemperatureSensor2());
        bindAlertTemperatureAndValue(viewHolder.tvTempuerature3, viewHolder.ivLimit3, gpsLiveData.getTemperatureSensor3());
        bindAlertTemperatureAndValue(viewHolder.tvTempuerature4, viewHolder.ivLimit4, gpsLiveData.getTemperatureSensor4());
    }

    // Out-of-range readings (above 100 or below -50) are shown as 0
    private void bindAlertTemperatureAndValue(TextView tvTemperature, ImageView imageView, double tempSensorValue) {
        // Both bounds are inclusive, so 100 and -50 display as themselves, while 100.5 or -50.5
        // become 0 before SafeParser turns the value into an integer and the unit suffix is added,
        // giving "0 °c".
        tvTemperature.setText(String.valueOf(SafeParser.getDoubleToInt(tempSensorValue > 100 || tempSensorValue < -50 ? 0 : tempSensorValue)).concat(" °c"));
    }

    @Override
    public int getItemCount() {
        return sensorReportList != null ? sensorReportList.size() : 0;
    }

    /**
     * Labels a sensor block with its configured name, or removes the whole block with GONE when no
     * name exists; nothing here makes it visible again, so a removed block stays gone for the life
     * of that holder.
     */
    private void hideTemperature(TextView tvTemperatureLabel, String temperatureSensorName, RelativeLayout relativeLayout) {
        if (temperatureSensorName != null) {
            tvTemperatureLabel.setText(temperatureSensorName);
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView
                tvTempuerature1, tvTempuerature2,
                tvTempuerature3, tvTempuerature4, tvVehicleName, tvLocation, tvDate, tvTime,
                tvTemperatureLabel1, tvTemperatureLabel2, tvTemperatureLabel3, tvTemperatureLabel4;
        ImageView ivLimit1, ivLimit2, ivLimit3, ivLimit4;
        RelativeLayout llTemp1, llTemp2, llTemp3, llTemp4;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTempuerature1 = itemView.findViewById(R.id.tvTemperature1);
            tvTempuerature2 = itemView.findViewById(R.id.tvTemperature2);
            tvTempuerature3 = itemView.findViewById(R.id.tvTemperature3);
            tvTempuerature4 = itemView.findViewById(R.id.tvTemperature4);

            ivLimit1 = itemView.findViewById(R.id.ivLimit1);
            ivLimit2 = itemView.findViewById(R.id.ivLimit2);
            ivLimit3 = itemView.findViewById(R.id.ivLimit3);
            ivLimit4 = itemView.findViewById(R.id.ivLimit4);

            tvVehicleName = itemView.findViewById(R.id.tvVehicleName);
            tvLocation = itemView.findViewById(R.id.tvLocation);
            // Only the location view gets this holder as its listener, which is why onClick can
            // cast the clicked view to TextView.
            tvLocation.setOnClickListener(this);

            tvDate = itemView.findViewById(R.id.tvDate);
            tvTime = itemView.findViewById(R.id.tvTime);

            tvTemperatureLabel1 = itemView.findViewById(R.id.tvTemperatureLabel1);
            tvTemperatureLabel2 = itemView.findViewById(R.id.tvTemperatureLabel2);
            tvTemperatureLabel3 = itemView.findViewById(R.id.tvTemperatureLabel3);
            tvTemperatureLabel4 = itemView.findViewById(R.id.tvTemperatureLabel4);

            llTemp1 = itemView.findViewById(R.id.llTemp1);
            llTemp2 = itemView.findViewById(R.id.llTemp2);
            llTemp3 = itemView.findViewById(R.id.llTemp3);
            llTemp4 = itemView.findViewById(R.id.llTemp4);

            // When no settings are stored, no sensor block is labelled or hidden, and the layout's
            // defaults remain.
            PortalSettings portalSettings = PortalSettingsManager.getPortalSettings(context);
            if (portalSettings != null) {
                hideTemperature(tvTemperatureLabel1, Constants.getTemperatureSensorName(portalSettings.getTemperatureSensor1(), 1), llTemp1);
                hideTemperature(tvTemperatureLabel2, Constants.getTemperatureSensorName(portalSettings.getTemperatureSensor2(), 2), llTemp2);
                hideTemperature(tvTemperatureLabel3, Constants.getTemperatureSensorName(portalSettings.getTemperatureSensor3(), 3), llTemp3);
                hideTemperature(tvTemperatureLabel4, Constants.getTemperatureSensorName(portalSettings.getTemperatureSensor4(), 4), llTemp4);
            }
        }

        @Override
        public void onClick(View view) {
            // The visible location text, whether an address or coordinates, becomes the query of a
            // geo URI at the 0,0 point, so the map app searches for that text; the intent is
            // started from the adapter's context.
            if (view != null) {
                TextView textView = (TextView) view;
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("geo:0,0?q=" + textView.getText().toString()));
                context.startActivity(intent);
            }
        }
    }
}
