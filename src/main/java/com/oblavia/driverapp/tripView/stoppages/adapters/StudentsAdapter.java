/*
 * Lists a trip's students in a RecyclerView, sorted by their natural order both when the adapter
 * is built and whenever filterData replaces the data. Each row shows the student's name, number
 * and class with division. The boarding section of a row depends on the trip status and on whether
 * the bus-in and bus-out actual times are set. Taps on the call icon and on the on-board and
 * off-board buttons all go to the registered OnItemClickListener with the row position, and
 * getItemAt maps that position back to the student shown.
 */
package com.oblavia.driverapp.tripView.stoppages.adapters;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.enums.TripStatusEnum;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.BusDetail;
import com.oblavia.driverapp.model.StudentModel;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StudentsAdapter extends RecyclerView.Adapter<StudentsAdapter.StudentsViewHolder> {
    private Context context;
    private List<StudentsByTripModel> students;
    private TripModel tripModel;

    private OnItemClickListener onItemClickListener;

    public StudentsAdapter(Context context, List<StudentsByTripModel> list, TripModel trip) {
        // Collections.sort reorders the caller's own list in place, and that same list object then
        // becomes the adapter's data. A null list throws here.
        Collections.sort(list);

        this.context = context;
        students = list;
        tripModel = trip;


    }

    @NonNull
    @Override
    public StudentsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.individual_student, viewGroup, false);
        return new StudentsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StudentsViewHolder viewHolder, int i) {
        try {
            // Any exception while binding, such as a null student or a missing bus detail, is
            // printed, and the row keeps whatever was set before the failure.
            StudentsByTripModel model = students.get(i);
            StudentModel student = model.getStudent();

            viewHolder.tvStudentName.setText(student.getName());
            viewHolder.tvStudNo.setText(String.valueOf(student.getStudentNo()));

            // Class "5" with division "A" shows as "5(A)". If either value is null or empty, the
            // text is cleared so a recycled row does not keep an earlier student's class.
            if (!TextUtils.isEmpty(student.getClassName()) && !TextUtils.isEmpty(student.getDivisionName())) {
                viewHolder.tvClassDiv.setText(student.getClassName() + "("+ student.getDivisionName()+")");
            }
            else{
                viewHolder.tvClassDiv.setText("");
            }

            //Bus In
            BusDetail busInDetail = model.getBusInDetail();
            //Bus Out
            BusDetail busOutDetail = model.getBusOutDetail();


            // Scheduled trips hide every boarding view. Running trips choose by the recorded
            // times. Any other status leaves the boarding views as the recycled row last had them.
            switch (tripModel.getTripStatus()) {
                case TripStatusEnum.Scheduled:
                    viewHolder.tvOnBoardBtn.setVisibility(View.GONE);
                    viewHolder.llOnBoard.setVisibility(View.GONE);
                    viewHolder.llOffBoard.setVisibility(View.GONE);
                    break;
                case TripStatusEnum.Running:

                    // Running rows have three outcomes. An in-time with no out-time shows the
                    // on-board time. Both times set shows the in and out times. Every other case
                    // shows the on-board button, including an out-time without an in-time.
                    if (busInDetail.getActualTime() != null
                            && busOutDetail.getActualTime() == null) {
                        viewHolder.tvOnBoardBtn.setVisibility(View.GONE);
                        viewHolder.llOnBoard.setVisibility(View.VISIBLE);
                        viewHolder.llOffBoard.setVisibility(View.GONE);

                        String time = DateUtils.getConvertedTime(busInDetail.getActualTime());
                        viewHolder.tvOnBoardTime.setText(time);
                    } else if (busInDetail.getActualTime() != null
                            && busOutDetail.getActualTime() != null) {
                        viewHolder.tvOnBoardBtn.setVisibility(View.GONE);
                        viewHolder.llOnBoard.setVisibility(View.GONE);
                        viewHolder.llOffBoard.setVisibility(View.VISIBLE);

                        String inTime = DateUtils.getConvertedTime(busInDetail.getActualTime());
                        viewHolder.tvInTime.setText(inTime);

                        String outTime = DateUtils.getConvertedTime(busOutDetail.getActualTime());
                        viewHolder.tvOutTime.setText(outTime);
                    } else {
                        viewHolder.tvOnBoardBtn.setVisibility(View.VISIBLE);
                        viewHolder.llOnBoard.setVisibility(View.GONE);
                        viewHolder.llOffBoard.setVisibility(View.GONE);
                    }
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    public void filterData(List<StudentsByTripModel> newList) {
        // The adapter's data becomes a new list copied from newList and then sorted. The caller's
        // list keeps its order, unlike with the constructor, and later changes to newList do not
        // reach the adapter.
        students = new ArrayList<>();
        students.addAll(newList);

        Collections.sort(students);
        notifyDataSetChanged();
    }

    class StudentsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvStudentName, tvStudNo;
        ImageView ivCall;
        TextView tvInTime, tvOutTime, tvOnBoardTime, tvClassDiv;
        LinearLayout llOnBoard, llOffBoard;
        TextView tvOnBoardBtn, tvOffBoardBtn;
        RelativeLayout cardView;

        StudentsViewHolder(@NonNull View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.cardView);
            // setElevation exists only from API 21, so older devices get no elevation from code.
            if (Build.VERSION.SDK_INT >= 21)
                cardView.setElevation(4f);



            ivCall = itemView.findViewById(R.id.ivCall);
            // The call icon and both board buttons share one onClick. The listener tells them
            // apart by the clicked view's id.
            ivCall.setOnClickListener(this);

            tvStudentName = itemView.findViewById(R.id.tvStudentName);
            tvStudNo = itemView.findViewById(R.id.tvStudentNo);
            tvClassDiv = itemView.findViewById(R.id.tvClassDiv);
            tvInTime = itemView.findViewById(R.id.tvInTime);
            tvOutTime = itemView.findViewById(R.id.tvOutTime);
            tvOnBoardTime = itemView.findViewById(R.id.tvOnBoardTime);

            tvOnBoardBtn = itemView.findViewById(R.id.tvOnBoard);
            tvOffBoardBtn = itemView.findViewById(R.id.tvOffBoard);
            tvOnBoardBtn.setOnClickListener(this);
            tvOffBoardBtn.setOnClickListener(this);

            llOnBoard = itemView.findViewById(R.id.linearOnBoarded);
            llOffBoard = itemView.findViewById(R.id.linearOffBoarded);
        }

        @Override
        public void onClick(View v) {
            // The position is the adapter position in sorted order. A listener must have been
            // registered before any tap, since it is used here without a null check.
            onItemClickListener.setOnItemClick(v, getAdapterPosition());
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public StudentsByTripModel getItemAt(int position) {
        // The position is an index into the sorted list, so it matches the row the user sees.
        return students.get(position);
    }
}
