/*
 * Shows the students who have boarded at a stop as swipeable rows with name, number, class and
 * division, plus their boarding time while the trip is running. The stop flags passed to the
 * constructor combine with the trip type to decide whether each row offers an off-board action.
 * Clicks on the row, undo text, call icon and off-board text all go to one OnItemClickListener
 * with the adapter position, and that listener tells the actions apart by the clicked view.
 * setFilter replaces the list with a copy and redraws, and getStudentsList never returns null.
 */
package com.oblavia.driverapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import java.util.ArrayList;
import java.util.List;

public class OnBoardedAdapter extends RecyclerView.Adapter<OnBoardedAdapter.NotBoardedViewHolder> implements ToastInterface {
    private Context context;
    private List<StudentsByTripModel> studentModelList;
    private final String stoppageId;
    private OnItemClickListener onItemClickListener;
    private final TripModel tripModel;
    /**
     * Fixed at construction, so moving to another stop needs a new adapter for the off-board
     * visibility to change.
     */
    private boolean isSecurity,isLastStop,isStartStop;

    public OnBoardedAdapter(Context context, List<StudentsByTripModel> studentBoardings, TripModel tripModel, String stoppageId, boolean isSecurity, boolean isLastStop,boolean isStartStop) {
        this.context = context;
        this.studentModelList = studentBoardings;
        this.tripModel = tripModel;
        this.stoppageId = stoppageId;
        this.isSecurity = isSecurity;
        this.isLastStop = isLastStop;
        this.isStartStop = isStartStop;
    }

    @Override
    public NotBoardedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_on_boarded, parent, false);
        return new NotBoardedViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(final NotBoardedViewHolder holder, final int position) {
        // Exceptions during binding, such as a null bus detail, are printed and swallowed, leaving
        // the rest of the row as the recycled holder last showed it.
        try {

            StudentsByTripModel studentModel = studentModelList.get(position);

            holder.tvStudentName.setText(studentModel.getStudent().getName());
            holder.tvStudNo.setText(String.valueOf(studentModel.getStudent().getStudentNo()));
            holder.tvClass.setText(studentModel.getStudent().getClassName() + " - "+studentModel.getStudent().getDivisionName());

            // All of the time, off-board and swipe setup happens only for a running trip. For any
            // other status the row shows just the student details.
            if(tripModel.getTripStatus()==TripStatusEnum.Running){
                // A missing boarding time shows as empty text here, whereas the off-board list
                // shows a dash.
                if(studentModel.getBusInDetail().getActualTime()!=null)holder.tvTime.setText(DateUtils.getConvertedTime(studentModel.getBusInDetail().getActualTime()));
                else holder.tvTime.setText("");

                // On a pickup trip students leave the bus at the end of the route, so off-board is
                // offered only at the last stop. For example, isLastStop true gives VISIBLE, and
                // any earlier stop gives GONE.
                if (tripModel.getTripSchedule().getTripType() == TripTypeEnum.PickUp) {
                    if (isLastStop) {
                        holder.tvOffBoard.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvOffBoard.setVisibility(View.GONE);
                    }
                }

                // On a drop-off trip the action is hidden at the starting stop and shown at every
                // later stop. A trip type that is neither pickup nor drop-off leaves the
                // visibility from the layout or an earlier bind.
                if (tripModel.getTripSchedule().getTripType() == TripTypeEnum.DropOff) {
                    if (isStartStop) {
                        holder.tvOffBoard.setVisibility(View.GONE);
                    } else {
                        holder.tvOffBoard.setVisibility(View.VISIBLE);
                    }
                }

                holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
                holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewById(R.id.bottom_wraper));
                // Resets a holder that was recycled while swiped open.
                holder.swipeLayout.close();
            }

        }catch (Exception e){
            e.printStackTrace();

        }
    }

    @Override
    public int getItemCount() {
        return studentModelList.size();
    }

    public StudentsByTripModel getItemAt(int position) {
        return studentModelList.get(position);
    }

    /**
     * Copies the given list so the caller's list can change without affecting the rows. A null
     * argument throws from addAll.
     */
    public void setFilter(List<StudentsByTripModel> list) {
        studentModelList = new ArrayList<>();
        studentModelList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void showMsg(String Msg) {
                Toast.makeText(context, Msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Integer messages are ignored, so they never show a toast.
     */
    @Override
    public void showMsg(int msg) {

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class NotBoardedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvStudentName, tvStudNo,tvTime,tvUndo,tvOffBoard,tvClass;
        private ImageView ivCall;
        public SwipeLayout swipeLayout;

        private RelativeLayout card1;
        private LinearLayout llOnBoard;

        private NotBoardedViewHolder(View itemView) {
            super(itemView);

            swipeLayout = (SwipeLayout)itemView.findViewById(R.id.swipeLayout);
            swipeLayout.setOnClickListener(this);

            tvUndo = (TextView)itemView.findViewById(R.id.tvUndo);
            tvUndo.setOnClickListener(this);

            tvStudNo = itemView.findViewById(R.id.tvStudentNo);
            llOnBoard = itemView.findViewById(R.id.linearOnBoarded);
            tvTime = itemView.findViewById(R.id.tvOnBoardTime);
            tvOffBoard = itemView.findViewById(R.id.tvOffBoard);
            tvStudentName = itemView.findViewById(R.id.tvStudentName);
            tvClass = itemView.findViewById(R.id.tvClassDiv);
            ivCall = itemView.findViewById(R.id.ivCall);
            ivCall.setOnClickListener(this);
            // The off-board text shares the row's listener, so the listener must check the view id
            // to tell an off-board tap from a row, undo or call tap.
            tvOffBoard.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Unlike the off-board adapter, clicks made before a listener is set are dropped
            // instead of throwing.
            if(onItemClickListener!=null)onItemClickListener.setOnItemClick(view, getAdapterPosition());
        }
    }

    /**
     * Returns the live list when it is non-empty, otherwise a new empty list that the adapter does
     * not hold.
     */
    public List<StudentsByTripModel> getStudentsList() {
        if (studentModelList != null && studentModelList.size() > 0) {
            return studentModelList;
        }
        return new ArrayList<>();
    }
}
