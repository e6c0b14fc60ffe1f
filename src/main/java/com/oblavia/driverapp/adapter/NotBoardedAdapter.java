/*
 * Binds one row per student on a trip. Each row shows the name, number, class and division, the
 * boarding and drop-off stoppages with their times, and the swipe and button controls. Which
 * controls are visible depends on tripModel: only Running trips get swipe actions and board
 * buttons. Within a Running trip, the student's status, whether actual in and out times exist, the
 * trip type and isLastStop together pick what is shown. Every tap on a row control goes through
 * the single OnItemClickListener with the view and position. setTripModel and setFilter both
 * redraw every row.
 */
package com.oblavia.driverapp.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.enums.TripStatusEnum;
import com.oblavia.driverapp.enums.TripTypeEnum;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.interfaces.ToastInterface;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NotBoardedAdapter extends RecyclerView.Adapter<NotBoardedAdapter.NotBoardedViewHolder> implements ToastInterface {

    private Context context;
    /**
     * Its status and trip type are read on every bind. setTripModel replaces it and rebinds every
     * row so the controls follow the new state.
     */
    private TripModel tripModel;
    private OnItemClickListener onItemClickListener;
    private List<StudentsByTripModel> studentModelList;
    /**
     * Used only for PickUp trips, where it limits the row to the off-board action.
     */
    private boolean isLastStop;
    private boolean isStartStop;

    public NotBoardedAdapter(Context mContext, List<StudentsByTripModel> studentList, TripModel model, boolean isLastStop,boolean isStartStop) {

        this.context = mContext;
        this.studentModelList = studentList;
        this.tripModel = model;
        this.isLastStop = isLastStop;
        this.isStartStop = isStartStop;
    }

    public void setTripModel(TripModel tripModel) {
        this.tripModel = tripModel;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NotBoardedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_not_boarded, parent, false);

        return new NotBoardedViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull NotBoardedViewHolder holder, final int position) {
        // Any exception during binding is printed and the rest of this row's binding is skipped. A
        // null busInDetail or busOutDetail, for example, stops it at the stoppage names.
        try {
            StudentsByTripModel model = studentModelList.get(position);
            holder.tvStudentName.setText(model.getStudent().getName());
            holder.tvStudNo.setText(String.valueOf(model.getStudent().getStudentNo()));
            // Class and division are joined with " - ", so class "5" and division "A" show as "5 -
            // A". A null class name would throw and end the bind.
            holder.tvClass.setText(model.getStudent().getClassName().concat(" - ").concat(model.getStudent().getDivisionName()));


            // The actual stoppage name is preferred; the allocated one is shown only when no
            // actual name exists. The same rule applies to the drop-off side below.
            if (model.getBusInDetail().getActualPoiName() != null)
                holder.tvFirstStoppage.setText(model.getBusInDetail().getActualPoiName());
            else
                holder.tvFirstStoppage.setText(model.getBusInDetail().getAllocatedPoiName());

            if (model.getBusOutDetail().getActualPoiName() != null)
                holder.tvLastStoppage.setText(model.getBusOutDetail().getActualPoiName());
            else
                holder.tvLastStoppage.setText(model.getBusOutDetail().getAllocatedPoiName());


            // With no actual boarding time the whole row is greyed and the expected time is shown
            // instead. Colors are first restored to the layout's own, so recycled rows do not
            // stay grey.
            holder.tvFirstStoppage.setTextColor(holder.firstStoppageColors);
            // These baselines were read from the layout in the holder's constructor, so restoring
            // them undoes any grey set when this holder showed another student.
            holder.tvFirstStoppagetime.setTextColor(holder.firstStoppagetimeColors);
            holder.tvLastStoppage.setTextColor(holder.lastStoppageColors);
            holder.tvLastStoppagetime.setTextColor(holder.lastStoppagetimeColors);
            // Background tints are restored and greyed only on API 23 (M) and above. Older devices
            // keep whatever tint the layout gave them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.viewGreen.setBackgroundTintList(holder.greenTint);
                holder.viewRed.setBackgroundTintList(holder.redTint);
            }
            // An actual boarding time is shown as received, while the expected-time fallback is
            // reformatted.
            if (model.getBusInDetail().getActualTime() != null)
                holder.tvFirstStoppagetime.setText(model.getBusInDetail().getActualTime());
            else {
                // With no actual boarding, both stoppages, both times and both dots turn grey,
                // even if a drop-off time exists.
                holder.tvFirstStoppage.setTextColor(context.getResources().getColor(R.color.gray_400));
                holder.tvFirstStoppagetime.setTextColor(context.getResources().getColor(R.color.gray_400));
                holder.tvLastStoppagetime.setTextColor(context.getResources().getColor(R.color.gray_400));
                holder.tvLastStoppage.setTextColor(context.getResources().getColor(R.color.gray_400));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.viewGreen.setBackgroundTintList(context.getColorStateList(R.color.gray_400));
                    holder.viewRed.setBackgroundTintList(context.getColorStateList(R.color.gray_400));
                }

                try {
                    // The expected time is read as 24-hour "HH:mm:ss" and shown as 12-hour "hh:mm
                    // a". For example, "14:05:00" becomes "02:05 PM", with the AM/PM marker taken
                    // from the default locale. If parsing fails, the raw string is shown.
                    Date _24HourDt = new SimpleDateFormat("HH:mm:ss").parse(model.getBusInDetail().getExpectedTime());
                    SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mm a");
                    holder.tvFirstStoppagetime.setText(_12HourSDF.format(_24HourDt));
                } catch (Exception e) {
                    holder.tvFirstStoppagetime.setText(model.getBusInDetail().getExpectedTime());

                    e.printStackTrace();
                }

            }
            // A missing drop-off time greys only the last stoppage, its time and the red dot. The
            // boarding side keeps the colors set above.
            if (model.getBusOutDetail().getActualTime() != null)
                holder.tvLastStoppagetime.setText(model.getBusOutDetail().getActualTime());
            else {
                holder.tvLastStoppagetime.setTextColor(context.getResources().getColor(R.color.gray_400));
                holder.tvLastStoppage.setTextColor(context.getResources().getColor(R.color.gray_400));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    holder.viewRed.setBackgroundTintList(context.getColorStateList(R.color.gray_400));
                try {
                    Date _24HourDt = new SimpleDateFormat("HH:mm:ss").parse(model.getBusOutDetail().getExpectedTime());
                    SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mm a");
                    holder.tvLastStoppagetime.setText(_12HourSDF.format(_24HourDt));
                } catch (Exception e) {
                    holder.tvLastStoppagetime.setText(model.getBusOutDetail().getExpectedTime());
                    e.printStackTrace();
                }

            }


            // Only a Running trip can show swipe actions or board buttons. Every other status
            // takes the else branch, which disables swipe and hides all four board controls.
            if (tripModel.getTripStatus() == TripStatusEnum.Running) {

                // Swipe is switched on first so each case below only has to turn it off.
                holder.swipeLayout.setRightSwipeEnabled(true);

                switch (model.getStudentTripStatus()) {
                    case 2://absent
                        // An absent student gets no swipe and no board buttons or times, only the
                        // absent label.
                        holder.swipeLayout.setRightSwipeEnabled(false);
                        holder.tvOffBoard.setVisibility(View.GONE);
                        holder.tvOnBoard.setVisibility(View.GONE);
                        holder.tvOffBoardTime.setVisibility(View.GONE);
                        holder.tvOnBoardTime.setVisibility(View.GONE);
                        holder.tvAbsentLabel.setVisibility(View.VISIBLE);


                        break;
                    default:
                        // Picks the row state from which actual times exist. With neither time,
                        // only On-board shows and swipe stays on. With a boarding time only, or
                        // with both, every control is hidden and swipe is off. With only a
                        // drop-off time, no branch matches, so swipe stays enabled from above.
                        if (model.getBusInDetail().getActualTime() == null && model.getBusOutDetail().getActualTime() == null) {
                            holder.tvOffBoard.setVisibility(View.GONE);
                            holder.tvOnBoardTime.setVisibility(View.GONE);
                            holder.tvOffBoardTime.setVisibility(View.GONE);
                            holder.tvOnBoard.setVisibility(View.VISIBLE);
                            holder.swipeLayout.setRightSwipeEnabled(true);

                        } else if (model.getBusInDetail().getActualTime() != null && model.getBusOutDetail().getActualTime() == null) {
                            holder.tvOnBoardTime.setVisibility(View.GONE);
                            holder.tvOffBoard.setVisibility(View.GONE);
                            holder.tvOffBoardTime.setVisibility(View.GONE);
                            holder.tvOnBoard.setVisibility(View.GONE);
                            holder.swipeLayout.setRightSwipeEnabled(false);
                            // The on-board time text is filled in, but its view stays hidden in
                            // this branch.
                            holder.tvOnBoardTime.setText(DateUtils.getConvertedTime(model.getBusInDetail().getActualTime()));
                        } else if (model.getBusInDetail().getActualTime() != null && model.getBusOutDetail().getActualTime() != null) {
                            holder.tvOnBoardTime.setVisibility(View.GONE);
                            holder.tvOffBoardTime.setVisibility(View.GONE);
                            holder.tvOnBoard.setVisibility(View.GONE);
                            holder.tvOffBoard.setVisibility(View.GONE);
                            holder.tvOnBoardTime.setText(DateUtils.getConvertedTime(model.getBusInDetail().getActualTime()));
                            holder.tvOffBoardTime.setText(DateUtils.getConvertedTime(model.getBusOutDetail().getActualTime()));
                            holder.swipeLayout.setRightSwipeEnabled(false);
                        }

                        // For PickUp at the last stop, only Off-board can show, and only until the
                        // student has a drop-off time. At other stops, On-board shows until
                        // boarding.
                        if (tripModel.getTripSchedule().getTripType() == TripTypeEnum.PickUp) {

                            if (isLastStop) {
                                holder.tvOnBoard.setVisibility(View.GONE);

                                if (model.getBusOutDetail().getActualTime() == null) {
                                    holder.tvOffBoard.setVisibility(View.VISIBLE);
                                } else
                                    holder.tvOffBoard.setVisibility(View.GONE);
                            } else {
                                if (model.getBusInDetail().getActualTime() != null)
                                    holder.tvOnBoard.setVisibility(View.GONE);
                                else
                                    holder.tvOnBoard.setVisibility(View.VISIBLE);
                            }

                            // Still for PickUp away from the last stop: Off-board shows only when
                            // the student has boarded and not yet been dropped. For example, in
                            // time set and out time null gives On-board hidden and Off-board
                            // visible.
                            if (!isLastStop) {
                                if (model.getBusInDetail().getActualTime() != null && model.getBusOutDetail().getActualTime() == null)
                                    holder.tvOffBoard.setVisibility(View.VISIBLE);
                                else
                                    holder.tvOffBoard.setVisibility(View.GONE);
                            }
                        }

                        // DropOff ignores isLastStop. On-board shows until boarding, and Off-board
                        // shows only between boarding and drop-off. Trip types other than PickUp
                        // and DropOff are decided only by the chain above.
                        if (tripModel.getTripSchedule().getTripType() == TripTypeEnum.DropOff) {

                            if (model.getBusInDetail().getActualTime() == null)
                                holder.tvOnBoard.setVisibility(View.VISIBLE);
                            else
                                holder.tvOnBoard.setVisibility(View.GONE);

                            if (model.getBusInDetail().getActualTime() != null && model.getBusOutDetail().getActualTime() == null)
                                holder.tvOffBoard.setVisibility(View.VISIBLE);
                            else
                                holder.tvOffBoard.setVisibility(View.GONE);


                        }

                        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
                        // The swipe reveals bottom_wraper when dragged from the right edge,
                        // pulling it out beside the row.
                        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewById(R.id.bottom_wraper)); //drag from right to left
                        // Closing on every bind stops a recycled holder from appearing already
                        // swiped open for a new student.
                        holder.swipeLayout.close();
                        // The label is hidden here because a recycled holder may have shown it for
                        // an absent student.
                        holder.tvAbsentLabel.setVisibility(View.GONE);
                        break;
                }
            } else {

                holder.swipeLayout.setRightSwipeEnabled(false);
                holder.tvOnBoardTime.setVisibility(View.GONE);
                holder.tvOnBoard.setVisibility(View.GONE);
                holder.tvOffBoard.setVisibility(View.GONE);
                holder.tvOffBoardTime.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTextColor(int color, NotBoardedViewHolder holder) {
        holder.tvOffBoardTime.setTextColor(context.getResources().getColor(color));
        holder.tvOnBoardTime.setTextColor(context.getResources().getColor(color));
        holder.tvStudentName.setTextColor(context.getResources().getColor(color));
    }

    @Override
    public int getItemCount() {
        // The list must not be null here, because size() is called on it directly.
        return studentModelList.size();
    }

    @Override
    public void showMsg(int messageId) {

    }

    public StudentsByTripModel getItemAt(int position) {
        return studentModelList.get(position);
    }

    /**
     * Returns the live list when it has items. Otherwise it returns a fresh empty list, so callers
     * never get null, and adding to that empty list does not change the adapter.
     */
    public List<StudentsByTripModel> getStudentsList() {

        if (studentModelList != null && studentModelList.size() > 0)
            return studentModelList;
        else
            return new ArrayList<>();
    }

    @Override
    public void showMsg(String msg) {
        // Shows a short Toast with the given text in the adapter's context.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * The undo, name, call, on-board, absent and off-board controls all share this one click
     * handler. The tapped view is passed on so the listener can tell them apart.
     */
    class NotBoardedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvUndo;
        private TextView tvAbsent;
        private TextView tvAbsentLabel;
        private TextView tvOnBoard;
        private TextView tvOffBoard;
        private TextView tvOnBoardTime;
        private TextView tvOffBoardTime;
        private TextView tvStudNo;
        private TextView tvStudentName;
        private TextView tvClass;
        private ImageView ivCall;
        private RelativeLayout card1;
        private TextView tvContactNo;
        private TextView tvTime;
        private TextView tvInTime;
        private TextView tvOutTime;
        private TextView tvLastStoppage;
        private TextView tvFirstStoppage;
        private TextView tvLastStoppagetime;
        private TextView tvFirstStoppagetime;
        SwipeLayout swipeLayout;
        View viewGreen, viewRed;
        /**
         * The layout's original text colors and dot tints. They are captured once and restored at
         * the start of each bind before any greying.
         */
        private ColorStateList firstStoppageColors, firstStoppagetimeColors, lastStoppageColors, lastStoppagetimeColors;
        private ColorStateList greenTint, redTint;


        private NotBoardedViewHolder(View itemView) {
            super(itemView);
            this.viewRed = itemView.findViewById(R.id.viewRed);
            this.viewGreen = itemView.findViewById(R.id.viewGreen);
            this.swipeLayout = itemView.findViewById(R.id.swipeLayout);
            this.tvUndo = itemView.findViewById(R.id.tvUndo);
            this.tvAbsent = itemView.findViewById(R.id.tvAbsent);
            this.tvAbsentLabel = itemView.findViewById(R.id.tvAbsentLabel);
            this.tvUndo.setOnClickListener(this);
            this.tvOffBoardTime = itemView.findViewById(R.id.tvOffBoardTime);
            this.ivCall = itemView.findViewById(R.id.ivCall);
            this.tvClass = itemView.findViewById(R.id.tvClassDiv);
            this.tvOnBoard = itemView.findViewById(R.id.tvOnBoard);
            this.tvOffBoard = itemView.findViewById(R.id.tvOffBoard);
            this.tvOnBoardTime = itemView.findViewById(R.id.tvOnBoardTime);
            this.tvStudNo = itemView.findViewById(R.id.tvStudentNo);
            this.tvStudentName = itemView.findViewById(R.id.tvStudentName);
            this.tvStudentName.setOnClickListener(this);
            this.tvTime = itemView.findViewById(R.id.tvTime);
            this.tvLastStoppage = itemView.findViewById(R.id.tvLastStoppage);
            this.tvFirstStoppage = itemView.findViewById(R.id.tvFirstStoppage);
            this.tvLastStoppagetime = itemView.findViewById(R.id.tvLastStoppagetime);
            this.tvFirstStoppagetime = itemView.findViewById(R.id.tvFirstStoppagetime);
            // These are read before the first bind changes any colors, so they hold the colors set
            // in the XML.
            this.firstStoppageColors = tvFirstStoppage.getTextColors();
            this.firstStoppagetimeColors = tvFirstStoppagetime.getTextColors();
            this.lastStoppageColors = tvLastStoppage.getTextColors();
            this.lastStoppagetimeColors = tvLastStoppagetime.getTextColors();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.greenTint = viewGreen.getBackgroundTintList();
                this.redTint = viewRed.getBackgroundTintList();
            }
            this.ivCall.setOnClickListener(this);
            this.tvOnBoard.setOnClickListener(this);
            this.tvAbsent.setOnClickListener(this);
            this.tvOffBoard.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if (onItemClickListener != null) {
                // The position is read at tap time rather than captured at bind time, so it
                // follows inserts and removals. It is RecyclerView.NO_POSITION (-1) while the row
                // is being removed. If no listener has been set, taps do nothing.
                onItemClickListener.setOnItemClick(view, getAdapterPosition());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Copies the given items into a new ArrayList and redraws every row. Later edits to the
     * caller's list do not reach the adapter, but the StudentsByTripModel objects are shared.
     */
    public void setFilter(List<StudentsByTripModel> list) {
        studentModelList = new ArrayList<>();
        studentModelList.addAll(list);
        notifyDataSetChanged();
    }
}
