/*
 * Connects the issue edit layout to an IssueVehicleEditViewModel in both directions. Setting the
 * view model or the critical-level adapter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those flags, reads the model's Issue, and updates only the
 * view groups whose mask matches. Edits flow back through InverseBindingListeners on the text
 * fields and the Spinner, which write into the current Issue; the date field and the submit button
 * send their clicks through _internalCallbackOnClick to the view model. The Issue's Vehicle is
 * registered in observable slot 0, so its changes also mark the vehicle-number views dirty.
 */
package com.oblavia.driverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblavia.driverapp.BR;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.fms.issue.IssueVehicleEditViewModel;
import com.oblavia.driverapp.generated.callback.OnClickListener;
import com.oblavia.driverapp.model.Issue;
import com.oblavia.driverapp.utils.Utility;

/**
 * Implements OnClickListener.Listener so the two click callbacks built in the constructor, each
 * tagged with a source id, all arrive in _internalCallbackOnClick.
 */
public class IssueVehicleEditFragmentBindingImpl extends IssueVehicleEditFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views that have an id but no bound expression are found by id and placed at these
        // bindings-array indices: 19, 20 and 21. These match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spAssignedTo, 19);
        sViewsWithIds.put(R.id.spCriticalLevel, 20);
        sViewsWithIds.put(R.id.ivAttachment, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN is bindings[N], for example mboundView10 is bindings[10]. They stay private
     * because they are reached only through expressions in this class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.EditText mboundView13;
    @NonNull
    private final android.widget.EditText mboundView14;
    @NonNull
    private final android.widget.EditText mboundView15;
    @NonNull
    private final android.widget.EditText mboundView16;
    @NonNull
    private final android.widget.EditText mboundView17;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView8;
    /**
     * mCallback28 and mCallback27 wrap source ids 2 and 1. They are created once in the
     * constructor and attached to btnSubmit and etDuedate in the 0x80 pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    // listeners
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back to viewModel.issue.dueOdometer
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // Reading mViewModel into a local once keeps the null check and the write on the same
            // object even if setViewModel runs in between.
            IssueVehicleEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                Issue viewModelIssue = viewModel.getIssue();
                if (viewModelIssue != null) {
                    Utility.stringToInt(callbackArg_0);
                    // The Issue keeps the due odometer as an int, so the text is converted with
                    // Utility.stringToInt here; executeBindings turns it back into text with
                    // Utility.intToString.
                    viewModelIssue.setDueOdometer(Utility.stringToInt(callbackArg_0));
                }
            }
        }
    };
    /**
     * Both mboundView14 and mboundView5 write into issue.summary, and both are refreshed from the
     * same getSummary value. After a rebind the two fields therefore show the same summary.
     */
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back to viewModel.issue.summary
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView14);
            IssueVehicleEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                Issue viewModelIssue = viewModel.getIssue();
                if (viewModelIssue != null) {
                    viewModelIssue.setSummary(callbackArg_0);
                }
            }
        }
    };
    /**
     * A write happens only while both the view model and its issue are non-null; if either is
     * missing, the typed text stays in the view and is not stored.
     */
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back to viewModel.issue.closeNote
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView17);
            IssueVehicleEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                Issue viewModelIssue = viewModel.getIssue();
                if (viewModelIssue != null) {
                    viewModelIssue.setCloseNote(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back to viewModel.issue.summary
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            IssueVehicleEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                Issue viewModelIssue = viewModel.getIssue();
                if (viewModelIssue != null) {
                    viewModelIssue.setSummary(callbackArg_0);
                }
            }
        }
    };
    /**
     * The description read back in executeBindings is shown only in mboundView6, the field this
     * listener watches.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back to viewModel.issue.description
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            IssueVehicleEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                Issue viewModelIssue = viewModel.getIssue();
                if (viewModelIssue != null) {
                    viewModelIssue.setDescription(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same int conversion as the due-odometer listener, but storing the odometer that mboundView8
     * displays.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back to viewModel.issue.odometer
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            IssueVehicleEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                Issue viewModelIssue = viewModel.getIssue();
                if (viewModelIssue != null) {
                    Utility.stringToInt(callbackArg_0);
                    viewModelIssue.setOdometer(Utility.stringToInt(callbackArg_0));
                }
            }
        }
    };
    /**
     * Runs from the Spinner's item-selected listener attached in the 0x80 pass. The stored
     * critical level is the selected position itself, so stored levels equal adapter indices:
     * position 0 stores 0.
     */
    private InverseBindingListener spCriticalLeveandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the selected position back to viewModel.issue.criticalLevel
            int callbackArg_0 = spCriticalLeve.getSelectedItemPosition();
            IssueVehicleEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                Issue viewModelIssue = viewModel.getIssue();
                if (viewModelIssue != null) {
                    viewModelIssue.setCriticalLevel(callbackArg_0);
                }
            }
        }
    };

    public IssueVehicleEditFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the number of view slots mapBindings collects, indices 0 to 21, covering the
        // tagged views and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IssueVehicleEditFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; slot 0 later holds the Issue's Vehicle through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.AutoCompleteTextView) bindings[19]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.EditText) bindings[12]
            );
        // Clearing each tag removes the binding marker mapBindings used to find the view, which
        // leaves the tag free.
        this.btnSubmit.setTag(null);
        this.etDuedate.setTag(null);
        this.etReportedOn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.spCriticalLeve.setTag(null);
        this.spReportedBy.setTag(null);
        this.spVehicle.setTag(null);
        this.tvAssignedVehicle.setTag(null);
        // setRootTag attaches this binding to root so it can be looked up from that view
        // afterwards.
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 2);
        mCallback27 = new OnClickListener(this, 1);
        // invalidateAll sets only bit 0x80, which every mask in executeBindings includes. The
        // first pass therefore reads all values and also attaches the listeners that are set up
        // only under 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing because 0x80 already selects every group, so any
                // other pending bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change; this layout has no
            // included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged: 13 for the critical-level adapter
        // and 75 for the view model. An unknown id returns false, telling the caller this layout
        // has no such variable.
        if (13 == variableId) {
            setCriticalLevelAdapter((android.widget.ArrayAdapter) variable);
        }
        else if (18 == variableId) {
            setDriverLiveAdapter((android.widget.ArrayAdapter) variable);
        }
        else if (5 == variableId) {
            setAssignedAdapter((android.widget.ArrayAdapter) variable);
        }
        else if (68 == variableId) {
            setVehicleAdapter((android.widget.ArrayAdapter) variable);
        }
        else if (75 == variableId) {
            setViewModel((com.oblavia.driverapp.fms.issue.IssueVehicleEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCriticalLevelAdapter(@Nullable android.widget.ArrayAdapter CriticalLevelAdapter) {
        this.mCriticalLevelAdapter = CriticalLevelAdapter;
        synchronized(this) {
            // Bit 0x2 matches the 0xe3 and 0xa2 masks only. The critical level is re-read and
            // applied to spCriticalLeve together with the new adapter, while the text, visibility
            // and vehicle views are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * This only stores the adapter: no dirty bit is set and executeBindings never reads
     * mDriverLiveAdapter, so assigning it changes no view.
     */
    @Override
    public void setDriverLiveAdapter(@Nullable android.widget.ArrayAdapter DriverLiveAdapter) {
        this.mDriverLiveAdapter = DriverLiveAdapter;
    }
    /**
     * Stored for getAssignedAdapter only, with no rebind, just like setDriverLiveAdapter.
     */
    @Override
    public void setAssignedAdapter(@Nullable android.widget.ArrayAdapter AssignedAdapter) {
        this.mAssignedAdapter = AssignedAdapter;
    }
    /**
     * Stored for getVehicleAdapter only, with no rebind.
     */
    @Override
    public void setVehicleAdapter(@Nullable android.widget.ArrayAdapter VehicleAdapter) {
        this.mVehicleAdapter = VehicleAdapter;
    }
    @Override
    public void setViewModel(@Nullable com.oblavia.driverapp.fms.issue.IssueVehicleEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 matches every data mask but not the 0x80-only listener block. A new view model
            // refreshes texts, visibility, selection and vehicle number without attaching
            // listeners again; those listeners read mViewModel at each event anyway.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, and it holds the Issue's Vehicle; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIssueVehicle((com.oblavia.driverapp.model.Vehicle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIssueVehicle(com.oblavia.driverapp.model.Vehicle ViewModelIssueVehicle, int fieldId) {
        // BR._all sets 0x1 and field id 73 sets 0x40. Both bits match only the 0xe3 and 0xe1
        // masks, so just the vehicle-number views refresh. Returning true tells ViewDataBinding to
        // schedule a rebind, and any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets fresh bits and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are captured once, so every view updated in this pass sees the same
        // adapter and view model.
        android.widget.ArrayAdapter criticalLevelAdapter = mCriticalLevelAdapter;
        com.oblavia.driverapp.fms.issue.IssueVehicleEditViewModel viewModel = mViewModel;
        java.lang.String viewModelIssueVehicleNo = null;
        int viewModelIssueOdometerCharSquenceVM = 0;
        java.lang.String intToStringViewModelIssueOdometer = null;
        boolean viewModelIsClose = false;
        java.lang.String viewModelIssueGetAssignedToName = null;
        java.lang.String viewModelIssueGetReportedByName = null;
        java.lang.String viewModelIssueCloseNoteCharSquenceVM = null;
        com.oblavia.driverapp.model.Issue viewModelIssue = null;
        java.lang.String viewModelIssueDueDateToStringViewModelIssue = null;
        int vISIBLEVISIBLEGONE = 0;
        java.lang.String viewModelIssueDescriptionSpReportedByAttrChanged = null;
        java.lang.String viewModelIssueReportedDateText = null;
        java.lang.String viewModelIssueDueDateToStringViewModelIssue1 = null;
        int viewModelIssueCriticalLevel = 0;
        java.lang.String viewModelIssueSummary = null;
        int iNVISIBLEGONE = 0;
        int viewModelIssueDueOdometer = 0;
        java.lang.String intToStringViewModelIssueDueOdometer = null;
        com.oblavia.driverapp.model.Vehicle viewModelIssueVehicle = null;
        java.lang.String viewModelIssueReportedDateSpReportedOnAttrChanged = null;
        java.lang.String viewModelIssueReportedDateText12 = null;

        // 0xe3 is the union of every bit that needs model values. Example: flags 0x2 enter here,
        // but only the 0xa2 block below then reads anything beyond the Issue.
        if ((dirtyFlags & 0xe3L) != 0) {



                // A null view model leaves viewModelIssue null, so every value below keeps its
                // default: null strings, 0 ints and false for isClose. With isClose false,
                // mboundView1 is shown and mboundView11 is hidden.
                if (viewModel != null) {
                    // read viewModel.issue
                    viewModelIssue = viewModel.getIssue();
                }


                if ((dirtyFlags & 0xe1L) != 0) {
                    if(viewModelIssue != null) {
                        // read viewModel.issue.vehicle
                        viewModelIssueVehicle = viewModelIssue.getVehicle();
                    }
                    // The current Vehicle is registered in slot 0 before it is read, replacing any
                    // earlier one, so later changes to it reach onFieldChange. A null vehicle
                    // clears the slot.
                    updateRegistration(0, viewModelIssueVehicle);


                    if(viewModelIssueVehicle != null) {
                        // read viewModel.issue.vehicle.vehicleNo
                        viewModelIssueVehicleNo = viewModelIssueVehicle.getVehicleNo();
                    }
                }
                // Every Issue field is read only under 0xa0, that is on a new view model or after
                // invalidateAll; the Issue itself is not observed, so a field changed inside it
                // reaches the views only through one of those. The reported date is formatted both
                // as "yyyy-MM-dd" and as "MM/dd/yyyy", and the due date only as "yyyy-MM-dd".
                if ((dirtyFlags & 0xa0L) != 0) {


                    if(viewModelIssue != null) {
                        // read viewModel.issue.description
                        viewModelIssueDescriptionSpReportedByAttrChanged = viewModelIssue.getDescription();
                        // read viewModel.issue.reportedDate
                        viewModelIssueReportedDateSpReportedOnAttrChanged = viewModelIssue.getReportedDate();
                        // read viewModel.issue.dueDate
                        viewModelIssueDueDateToStringViewModelIssue = viewModelIssue.getDueDate();
                        // read viewModel.issue.odometer
                        viewModelIssueOdometerCharSquenceVM = viewModelIssue.getOdometer();
                        // read viewModel.issue.summary
                        viewModelIssueSummary = viewModelIssue.getSummary();
                        // read viewModel.issue.closeNote
                        viewModelIssueCloseNoteCharSquenceVM = viewModelIssue.getCloseNote();
                        // read viewModel.issue.assignedToName
                        viewModelIssueGetAssignedToName = viewModelIssue.getAssignedToName();
                        // read viewModel.issue.dueOdometer
                        viewModelIssueDueOdometer = viewModelIssue.getDueOdometer();
                        // read viewModel.issue.reportedByName
                        viewModelIssueGetReportedByName = viewModelIssue.getReportedByName();
                    }
                    // read DateUtils.getConvertDateTime(viewModel.issue.reportedDate, "yyyy-MM-dd")
                    viewModelIssueReportedDateText12 = com.oblavia.driverapp.utils.DateUtils.getConvertDateTime(viewModelIssueReportedDateSpReportedOnAttrChanged, "yyyy-MM-dd");
                    // read DateUtils.getConvertDateTime(viewModel.issue.reportedDate, "MM/dd/yyyy")
                    viewModelIssueReportedDateText = com.oblavia.driverapp.utils.DateUtils.getConvertDateTime(viewModelIssueReportedDateSpReportedOnAttrChanged, "MM/dd/yyyy");
                    // read DateUtils.getConvertDateTime(viewModel.issue.dueDate, "yyyy-MM-dd")
                    viewModelIssueDueDateToStringViewModelIssue1 = com.oblavia.driverapp.utils.DateUtils.getConvertDateTime(viewModelIssueDueDateToStringViewModelIssue, "yyyy-MM-dd");

                    // Odometer values become text through Utility.intToString for mboundView8 here
                    // and for mboundView10 just below, the reverse of the stringToInt used in
                    // their listeners.
                    if((dirtyFlags & 0xa0L) != 0) {
                        // read intToString(viewModel.issue.odometer)
                        intToStringViewModelIssueOdometer = com.oblavia.driverapp.utils.Utility.intToString(viewModelIssueOdometerCharSquenceVM);
                    }

                    if((dirtyFlags & 0xa0L) != 0) {
                        // read intToString(viewModel.issue.dueOdometer)
                        intToStringViewModelIssueDueOdometer = com.oblavia.driverapp.utils.Utility.intToString(viewModelIssueDueOdometer);
                    }
                }
                // Bit 0x2 on its own also re-reads the critical level, so a replaced adapter gets
                // the selection applied again.
                if ((dirtyFlags & 0xa2L) != 0) {


                    if(viewModelIssue != null) {
                        // read viewModel.issue.criticalLevel
                        viewModelIssueCriticalLevel = viewModelIssue.getCriticalLevel();
                    }
                }

                // Worked case: isClose() true gives mboundView1 GONE and mboundView11 VISIBLE, and
                // false gives the reverse, so exactly one of the two containers is visible.
                if ((dirtyFlags & 0xa0L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.close
                            viewModelIsClose = viewModel.isClose();
                        }

                        // read viewModel.close ? View.GONE : View.VISIBLE
                        vISIBLEVISIBLEGONE = viewModelIsClose ? android.view.View.GONE : android.view.View.VISIBLE;

                        // read viewModel.close ? View.VISIBLE : View.GONE
                        iNVISIBLEGONE = viewModelIsClose ? android.view.View.VISIBLE : android.view.View.GONE;
                }


        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Click listeners, text watchers and the Spinner listener are attached only under
            // 0x80, on the first pass or after invalidateAll.
            this.btnSubmit.setOnClickListener(mCallback28);
            this.etDuedate.setOnClickListener(mCallback27);
            // The watcher carries only the inverse listener, so any text change, including a
            // setText from the block below that changes the text, runs onChange and writes back
            // into the Issue.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);;
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);;
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);;
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);;
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);;
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);;
            // The Spinner's item-selected event goes to the inverse listener, which stores the
            // position as the critical level.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spCriticalLeve, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spCriticalLeveandroidSelectedItemPositionAttrChanged);
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // etDuedate shows the due date as yyyy-MM-dd, while etReportedOn shows the reported
            // date as MM/dd/yyyy and mboundView13 shows it as yyyy-MM-dd.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDuedate, viewModelIssueDueDateToStringViewModelIssue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReportedOn, viewModelIssueReportedDateText);
            this.mboundView1.setVisibility(vISIBLEVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, intToStringViewModelIssueDueOdometer);
            this.mboundView11.setVisibility(iNVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelIssueReportedDateText12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelIssueSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelIssueGetReportedByName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelIssueGetAssignedToName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelIssueCloseNoteCharSquenceVM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelIssueSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelIssueDescriptionSpReportedByAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, intToStringViewModelIssueOdometer);
            // spReportedBy and mboundView15 both display reportedByName and mboundView16 shows
            // assignedToName. None of these three has a write-back watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spReportedBy, viewModelIssueGetReportedByName);
        }
        // batch finished
        if ((dirtyFlags & 0xa2L) != 0) {

            // Passing criticalLevelAdapter lets the adapter be installed on spCriticalLeve when it
            // differs from the current one before the stored level is selected.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spCriticalLeve, viewModelIssueCriticalLevel, criticalLevelAdapter);
        }
        // batch finished
        if ((dirtyFlags & 0xe1L) != 0) {

            // The same vehicle number fills spVehicle and tvAssignedVehicle. This block runs on
            // 0x1 or 0x40 from the Vehicle, on a new view model, or after invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spVehicle, viewModelIssueVehicleNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssignedVehicle, viewModelIssueVehicleNo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.oblavia.driverapp.fms.issue.IssueVehicleEditViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source ids match the constructor: 2 is btnSubmit's callback and 1 is etDuedate's.
        // With no view model set, either click does nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Edits have already been stored into the Issue as they were typed, through
                    // the inverse listeners, by the time this submit click arrives.
                    viewModel.onClick();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The view model receives etDuedate itself, the field whose click led to this
                    // case.
                    viewModel.onDateSelected(((android.widget.EditText) etDuedate));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
