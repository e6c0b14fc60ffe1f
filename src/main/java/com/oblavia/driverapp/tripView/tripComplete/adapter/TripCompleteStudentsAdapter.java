/*
 * Shows each student on a finished trip with name, student number, "class - division" and the
 * actual times the student got on and off the bus, all drawn in grey. Both time views are hidden
 * when neither time is recorded, and both are shown when at least one is. Any exception while
 * binding a row is caught and printed. That row keeps whatever was set before the failure, which
 * can include values left over from a recycled holder.
 */
package com.oblavia.driverapp.tripView.tripComplete.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.model.StudentModel;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.utils.DateUtils;

import java.util.List;

public class TripCompleteStudentsAdapter extends RecyclerView.Adapter<TripCompleteStudentsAdapter.TripCmpltStudentsViewHodler> {

    private List<StudentsByTripModel> tripModelList;
    private Context context;

    public TripCompleteStudentsAdapter(Context context, List<StudentsByTripModel> tripModelList) {
        this.context = context;
        this.tripModelList = tripModelList;
    }

    @NonNull
    @Override
    public TripCmpltStudentsViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_trip_cmplt_student, parent, false);
        return new TripCmpltStudentsViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TripCmpltStudentsViewHodler holder, int position) {
        try {
            StudentsByTripModel tripModel = tripModelList.get(position);
            // Both times are written before the visibility check below. If both are null, the
            // views are then hidden, so their text is not seen.
            holder.tvInTime.setText(DateUtils.getConvertedTime(tripModelList.get(position).getBusInDetail().getActualTime()));
            holder.tvOutTime.setText(DateUtils.getConvertedTime(tripModelList.get(position).getBusOutDetail().getActualTime()));
            StudentModel studentModel = tripModel.getStudent();
            holder.tvStudentName.setText(studentModel.getName());
            holder.tvStudNo.setText(String.valueOf(studentModel.getStudentNo()));
            // For example, class "5" and division "A" give "5 - A".
            holder.tvClass.setText(studentModel.getClassName() + " - " + studentModel.getDivisionName());
            // Colours are set on every bind because holders are recycled between rows.
            holder.tvStudentName.setTextColor(context.getResources().getColor(R.color.grey));
            holder.tvInTime.setTextColor(context.getResources().getColor(R.color.grey));
            holder.tvOutTime.setTextColor(context.getResources().getColor(R.color.grey));
            // Visibility is set in both branches so that a recycled holder never keeps the
            // previous row's state. If only one time is present, both views are still shown.
            if (tripModelList.get(position).getBusInDetail().getActualTime() == null &&
                    tripModelList.get(position).getBusOutDetail().getActualTime() == null) {
                holder.tvInTime.setVisibility(View.GONE);
                holder.tvOutTime.setVisibility(View.GONE);
            } else {
                holder.tvInTime.setVisibility(View.VISIBLE);
                holder.tvOutTime.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The list must be non-null. An empty list shows no rows.
        return tripModelList.size();
    }

    class TripCmpltStudentsViewHodler extends RecyclerView.ViewHolder {

        TextView tvStudentName, tvInTime, tvOutTime, tvStudNo,
                tvClass;
        LinearLayout llInTime, llOutTime;

        /**
         * Looks up the five text views once per holder, so each bind only sets their values.
         */
        TripCmpltStudentsViewHodler(View itemView) {
            super(itemView);
            tvStudNo = itemView.findViewById(R.id.tvStudentNo);
            tvClass = itemView.findViewById(R.id.tvClassDiv);
            tvStudentName = itemView.findViewById(R.id.tvStudentName);
            tvInTime = itemView.findViewById(R.id.tvOnBoardTime);
            tvOutTime = itemView.findViewById(R.id.tvOffBoardTime);

        }
    }
}
