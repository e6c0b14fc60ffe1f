/*
 * Shows a trip's students as swipeable rows with name, student number, class and division, and the
 * times they got on and off the bus. Callers build it with the list and the trip, then register an
 * OnItemClickListener. Each holder forwards clicks on the row, the undo text and the call icon to
 * that listener, along with the adapter position. The swipe panel is set up only while the trip is
 * running. setFilter swaps in a copied list and redraws, and getItemAt, getItemCount and
 * getStudentsList all read whichever list is current.
 */
package com.oblavia.driverapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.enums.TripStatusEnum;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.interfaces.ToastInterface;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class OffBoardAdapter extends RecyclerView.Adapter<OffBoardAdapter.NotBoardedViewHolder> implements ToastInterface {
    private Context context;
    private List<StudentsByTripModel> studentModelList;
    private OnItemClickListener onItemClickListener;
    /**
     * Read on every bind, so a change to the trip's status shows only once rows are bound again.
     */
    private TripModel tripModel;

    public OffBoardAdapter(Context context, List<StudentsByTripModel> studentBoardings, TripModel tripModel) {
        this.context = context;
        this.studentModelList = studentBoardings;
        this.tripModel = tripModel;
    }

    @Override
    public NotBoardedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_off_boarded, parent, false);
        return new NotBoardedViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(final NotBoardedViewHolder holder, final int position) {
        // Any exception while binding, such as a missing student or bus detail, is printed and
        // swallowed. The fields not yet set keep whatever the recycled holder showed before.
        try {
            StudentsByTripModel studentModel = studentModelList.get(position);

            holder.tvStudentName.setText(studentModel.getStudent().getName());
            holder.tvStudNo.setText(String.valueOf(studentModel.getStudent().getStudentNo()));
            holder.tvClass.setText(studentModel.getStudent().getClassName() + " - "+studentModel.getStudent().getDivisionName());

            // A null actual time shows "-" so that an unrecorded off-board or on-board is visible
            // as a dash rather than a blank field.
            if(studentModel.getBusOutDetail().getActualTime()!=null)
                holder.tvOffBoardTime.setText(DateUtils.getConvertedTime(studentModel.getBusOutDetail().getActualTime()));
            else holder.tvOffBoardTime.setText("-");

            if(studentModel.getBusInDetail().getActualTime()!=null)
                holder.tvOnBoardTime.setText(DateUtils.getConvertedTime(studentModel.getBusInDetail().getActualTime()));
            else holder.tvOnBoardTime.setText("-");

            // Closing after wiring the drag matters because a holder can be recycled while swiped
            // open, and the reused row must start with its bottom panel hidden.
            if(tripModel.getTripStatus()==TripStatusEnum.Running) {
                holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
                holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewById(R.id.bottom_wraper));
                holder.swipeLayout.close();
            }
        }catch (Exception e){
            e.printStackTrace();

        }
    }

    @Override
    public int getItemCount() {
        // Counts the current list, which setFilter may have replaced since construction.
        return studentModelList.size();
    }

    public StudentsByTripModel getItemAt(int position) {
        return studentModelList.get(position);
    }

    /**
     * Copies the given list so that later edits to the caller's list do not change the rows until
     * the next setFilter call. A null argument throws from addAll.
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
     * The resource-id overload does nothing, so integer messages never show a toast.
     */
    @Override
    public void showMsg(int msg) {

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class NotBoardedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvStudentName, tvStudNo,tvOnBoardTime,tvOffBoardTime,tvClass,tvUndo;
        public SwipeLayout swipeLayout;
        private ImageView ivCall;
        private RelativeLayout card1;

        private NotBoardedViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused across every later bind.
            swipeLayout = (SwipeLayout)itemView.findViewById(R.id.swipeLayout);
            swipeLayout.setOnClickListener(this);

            tvUndo = (TextView)itemView.findViewById(R.id.tvUndo);
            tvUndo.setOnClickListener(this);

            ivCall = itemView.findViewById(R.id.ivCall);
            tvStudNo = itemView.findViewById(R.id.tvStudentNo);
            tvClass = itemView.findViewById(R.id.tvClassDiv);
            tvOnBoardTime = itemView.findViewById(R.id.tvOnBoardTime);
            tvOffBoardTime = itemView.findViewById(R.id.tvOffBoardTime);
            tvStudentName = itemView.findViewById(R.id.tvStudentName);
            card1 = itemView.findViewById(R.id.cardView);
            ivCall.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // setOnItemClickListener must be called before any click, since the listener is used
            // without a null check. The position may be RecyclerView.NO_POSITION if the row is
            // being removed.
            onItemClickListener.setOnItemClick(view, getAdapterPosition());
        }
    }

    public List<StudentsByTripModel> getStudentsList() {
        // Returns the live list when it has items, otherwise a fresh empty list. Callers never get
        // null, but adding to the empty result does not reach the adapter.
        if (studentModelList != null && studentModelList.size() > 0) {
            return studentModelList;
        }
        return new ArrayList<>();
    }
}
