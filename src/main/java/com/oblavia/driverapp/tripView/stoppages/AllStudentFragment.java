/*
 * Shows the students of one trip split into not-boarded, on-boarded and off-boarded pages, each
 * with a count and a tappable tab. Data arrives either from the "Students" argument read in
 * onActivityCreated or from the API through setTripModel and getStudent. Both paths go through
 * setData, which rebuilds the lists, the counts and the pager adapter. The pager's reload callback
 * feeds new lists back into setData and then on to the listener set by the host.
 * changeBoardingStatus passes a scanned RFID to whichever pager adapter is current.
 */
package com.oblavia.driverapp.tripView.stoppages;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.enums.BoardStatus;
import com.oblavia.driverapp.enums.TripTypeEnum;
import com.oblavia.driverapp.interfaces.OnClickRefreshStudents;
import com.oblavia.driverapp.managers.StudentsFilterManager;
import com.oblavia.driverapp.model.StudentsByTripModel;
import com.oblavia.driverapp.model.TripModel;
import com.oblavia.driverapp.tripView.tripComplete.adapter.StudentsPagerAdapter;
import com.oblavia.driverapp.utils.DateUtils;

import java.util.List;

public class AllStudentFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Stored in onAttach and used by getStudent, setData and setTextFeatures, so those need the
     * fragment to be attached.
     */
    private Context context;
    private StudentsPagerAdapter studentsPagerAdapter;
    private List<StudentsByTripModel> studentsByTripModels, notBoardList, onBoardList, offBoardList;
    private View view;
    private ViewPager viewPager;
    private TextView tvTime, tvTripType, tvStoppage, tvStoppageName, tvOffBoarded, tvNotBoarded, tvOnBoarded, tvNB, tvOB, tvOFB;
    private LinearLayout linearNotBoarded, linearOffBoarded, linearOnBoarded;
    private TripModel tripModel;
    /**
     * Page index restored after every rebuild in setData. Only tab clicks in onClick update it;
     * swipes do not.
     */
    private int selectedItem;
    private String RFID;
    /**
     * Optional outer listener. setData forwards every list the pager reports back to it, after
     * first redrawing with that list.
     */
    private OnClickRefreshStudents onClickRefreshStudents;

    public void setOnClickRefreshStudents(OnClickRefreshStudents onClickRefreshStudents){
        this.onClickRefreshStudents = onClickRefreshStudents;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_student, container, false);
        init(view);
        return view;
    }

    /**
     * Starts a network load at once, so the fragment must be attached and its views created for
     * the response to be shown.
     */
    public void setTripModel(TripModel tripModel){
        this.tripModel = tripModel;
        getStudent();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tripModel = bundle.getParcelable("Trip");
            studentsByTripModels = bundle.getParcelableArrayList("Students");
            RFID = bundle.getString("RFID");
            // Used only for the time label, through DateUtils, and only when a trip is present.
            String eta = bundle.getString("ETAATATime");

            // A missing or empty list leaves the counts and pager as inflated until setData runs
            // from another path.
            if (studentsByTripModels != null && studentsByTripModels.size() != 0) {
                setData(studentsByTripModels);
            }

            if (tripModel != null) {
                tvStoppage.setText(tripModel.getTripSchedule().getName());
                tvTripType.setText(TripTypeEnum.getTripTypeLbl(tripModel.getTripSchedule().getTripType(), context));
                tvTime.setText(DateUtils.getConvertedTime(eta));
                tvTime.setTextSize(14);
                tvStoppageName.setText("");
            }
        }
    }

    public void getStudent() {
        showProgressDialog();
        ApiCallWrapper.getStudentsByTrip(context, tripModel, new ResponseListener<List<StudentsByTripModel>>() {
            @Override
            public void onResponse(List<StudentsByTripModel> response) {
                hideProgressDialog();
                // The dialog is hidden first so it does not stay up if the fragment was detached
                // while the request ran; in that case the result is dropped.
                if (!isAdded()) {
                    return;
                }
                setData(response);
                // setData has just built a new adapter, so this sets the trip on it again and
                // refreshes it.
                if (studentsPagerAdapter != null) {
                    studentsPagerAdapter.setTrip(tripModel);
                    studentsPagerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {
                hideProgressDialog();
                showMsg(error);
            }
        });
    }

    private void setData(List<StudentsByTripModel> studentsByTripModels) {
        // Each list holds the students of one BoardStatus, as filtered by StudentsFilterManager.
        // The pager itself gets the full list.
        notBoardList = StudentsFilterManager.sortStudentsByBoardStatus(studentsByTripModels, BoardStatus.NotBoarded);
        onBoardList = StudentsFilterManager.sortStudentsByBoardStatus(studentsByTripModels, BoardStatus.OnBoarded);
        offBoardList = StudentsFilterManager.sortStudentsByBoardStatus(studentsByTripModels, BoardStatus.OffBoarded);

        tvOnBoarded.setText(String.valueOf(onBoardList.size()));
        tvNotBoarded.setText(String.valueOf(notBoardList.size()));
        tvOffBoarded.setText(String.valueOf(offBoardList.size()));

        // A new adapter is made on every call, so it takes the trip and RFID held at that moment
        // and replaces any earlier adapter.
        studentsPagerAdapter = new StudentsPagerAdapter(getChildFragmentManager(), tripModel, context, studentsByTripModels, RFID);
        viewPager.setAdapter(studentsPagerAdapter);
        studentsPagerAdapter.setOnClickRefreshStudents(new OnClickRefreshStudents<StudentsByTripModel>() {
            @Override
            public void reloadStudents(List<StudentsByTripModel> studentsByTripModels) {
                setData(studentsByTripModels);
                if (onClickRefreshStudents != null) {
                    onClickRefreshStudents.reloadStudents(studentsByTripModels);
                }
            }
        });

        // Puts back the page last chosen by a tab tap, since the freshly set adapter starts at the
        // first page.
        viewPager.setCurrentItem(selectedItem);

        if (viewPager != null) {
            // Starts with the not-boarded tab highlighted; onPageSelected moves the highlight as
            // the page changes.
            setTextFeatures(tvNB, tvNotBoarded, 14, 18, R.color.colorPrimary);
            setTextFeatures(tvOB, tvOnBoarded, 12, 16, R.color.white);
            setTextFeatures(tvOFB, tvOffBoarded, 12, 16, R.color.white);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Page indexes map to tabs as 0 not boarded, 1 on boarded and 2 off boarded,
                    // the same order that onClick uses.
                    switch (i) {
                        case 0:
                            setTextFeatures(tvNB, tvNotBoarded, 14, 18, R.color.colorPrimary);
                            setTextFeatures(tvOB, tvOnBoarded, 12, 16, R.color.white);
                            setTextFeatures(tvOFB, tvOffBoarded, 12, 16, R.color.white);
                            break;
                        case 1:
                            setTextFeatures(tvOB, tvOnBoarded, 14, 18, R.color.colorPrimary);
                            setTextFeatures(tvNB, tvNotBoarded, 12, 16, R.color.white);
                            setTextFeatures(tvOFB, tvOffBoarded, 12, 16, R.color.white);
                            break;
                        case 2:
                            setTextFeatures(tvOFB, tvOffBoarded, 14, 18, R.color.colorPrimary);
                            setTextFeatures(tvOB, tvOnBoarded, 12, 16, R.color.white);
                            setTextFeatures(tvNB, tvNotBoarded, 12, 16, R.color.white);
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
        }
    }

    private void init(View view) {
        viewPager = view.findViewById(R.id.viewPager);
        tvTime = view.findViewById(R.id.tvTripTm);
        tvTripType = view.findViewById(R.id.tvType);
        tvStoppage = view.findViewById(R.id.tvStoppage);
        tvStoppageName = view.findViewById(R.id.tvStoppageName);

        linearNotBoarded = view.findViewById(R.id.linearNotBoarded);
        linearOffBoarded = view.findViewById(R.id.linearOffBoarded);
        linearOnBoarded = view.findViewById(R.id.linearOnBoarded);

        tvOffBoarded = view.findViewById(R.id.tvOffBoarded);
        tvNotBoarded = view.findViewById(R.id.tvNotBoarded);
        tvOnBoarded = view.findViewById(R.id.tvOnBoarded);

        tvNB = view.findViewById(R.id.tvNB);
        tvOB = view.findViewById(R.id.tvOB);
        tvOFB = view.findViewById(R.id.tvOFB);

        linearNotBoarded.setOnClickListener(this);
        linearOffBoarded.setOnClickListener(this);
        linearOnBoarded.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Each tab jumps to its page and sets the highlight directly, with the same styles that
        // onPageSelected applies.
        int id = view.getId();
        if (id == R.id.linearNotBoarded) {
            viewPager.setCurrentItem(0);
            setTextFeatures(tvNB, tvNotBoarded, 14, 18, R.color.colorPrimary);
            setTextFeatures(tvOB, tvOnBoarded, 12, 16, R.color.white);
            setTextFeatures(tvOFB, tvOffBoarded, 12, 16, R.color.white);
        } else if (id == R.id.linearOnBoarded) {
            viewPager.setCurrentItem(1);
            setTextFeatures(tvOB, tvOnBoarded, 14, 18, R.color.colorPrimary);
            setTextFeatures(tvNB, tvNotBoarded, 12, 16, R.color.white);
            setTextFeatures(tvOFB, tvOffBoarded, 12, 16, R.color.white);
        } else if (id == R.id.linearOffBoarded) {
            viewPager.setCurrentItem(2);
            setTextFeatures(tvOFB, tvOffBoarded, 14, 18, R.color.colorPrimary);
            setTextFeatures(tvOB, tvOnBoarded, 12, 16, R.color.white);
            setTextFeatures(tvNB, tvNotBoarded, 12, 16, R.color.white);
        }
        // Read back from the pager rather than taken from the branch, so a click on any other view
        // keeps the page already shown.
        selectedItem = viewPager.getCurrentItem();
    }

    /**
     * The first view is the tab label and the second its count. setTextSize takes sp, so the
     * highlighted tab uses 14 and 18 in colorPrimary and the others use 12 and 16 in white.
     */
    public void setTextFeatures(TextView textView, TextView tvValue, int sz1, int sz2, int color) {
        textView.setTextSize(sz1);
        tvValue.setTextSize(sz2);
        textView.setTextColor(ContextCompat.getColor(context, color));
        tvValue.setTextColor(ContextCompat.getColor(context, color));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Works only after setData has built a pager adapter. Before that, the driver is asked to
     * select the all-students tab.
     */
    public void changeBoardingStatus(String RFID, boolean isLastStop) {
        if (studentsPagerAdapter != null) {
            studentsPagerAdapter.hitRFIDToAPI(RFID, isLastStop);
        } else {
            showMsg(getString(R.string.please_select_all_students_tab));
        }

    }
}
