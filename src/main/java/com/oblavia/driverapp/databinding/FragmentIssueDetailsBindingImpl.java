/*
 * Binds one issue to the issue-details layout: the view model's issue LiveData supplies the
 * values, and executeBindings turns them into texts, a status colour and visibilities on the
 * views. Setters and the LiveData observer only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * those bits cover. Bit 0x10 is a full refresh that also wires both buttons, and bits 0x1 and 0x8
 * recompute every issue-driven view. Both button clicks reach the single mClickListener through
 * _internalCallbackOnClick.
 */
package com.oblavia.driverapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the per-button callback objects can call back into this
 * binding with their source id.
 */
public class FragmentIssueDetailsBindingImpl extends FragmentIssueDetailsBinding implements OnClickListener.Listener {

    /**
     * The layout pulls in no included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 16 to 22, after the
        // expression-bound slots 0 to 15; mapBindings therefore fills 23 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCloseDate, 16);
        sViewsWithIds.put(R.id.ivCloseNote, 17);
        sViewsWithIds.put(R.id.ivDateTime, 18);
        sViewsWithIds.put(R.id.ivOdometer, 19);
        sViewsWithIds.put(R.id.ivIssue, 20);
        sViewsWithIds.put(R.id.tvIssueCreated, 21);
        sViewsWithIds.put(R.id.ivGallary, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Source id 2, attached to btnEdit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentIssueDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 23 slots, indexed as in sViewsWithIds
        // and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentIssueDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, id 0, which executeBindings uses
        // for the issue LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // Removes the binding tags that mapBindings used to find each view, so they no longer hold
        // layout-time markers.
        this.btnClose.setTag(null);
        this.btnEdit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvClosedNote.setTag(null);
        this.tvDescription.setTag(null);
        this.tvStatus.setTag(null);
        this.tvSummary.setTag(null);
        this.tvTimeStamp.setTag(null);
        // Tags the root so a later lookup on this root view returns this binding instead of
        // mapping again.
        setRootTag(root);
        // listeners
        mCallback19 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, which sets every view and attaches the button listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone passes both the 0x10 and the 0x19 checks in
                // executeBindings, so every branch runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, for which no view work is done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id that matches none of the three setters, so a caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (7 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setIssue((com.oblavia.driverapp.model.Issue) variable);
        }
        else if (75 == variableId) {
            setViewModel((com.oblavia.driverapp.fms.issue.IssueDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is outside both 0x10 and 0x19, so the rebind touches no view; the new listener is
     * used from the next click because the callbacks read mClickListener only when clicked.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Stores mIssue without setting a dirty bit or requesting a rebind; executeBindings takes the
     * issue from the view model's LiveData, not from this field.
     */
    public void setIssue(@Nullable com.oblavia.driverapp.model.Issue Issue) {
        this.mIssue = Issue;
    }
    /**
     * Bit 0x8 falls within 0x19, so the next pass fetches the LiveData from the new model and
     * re-registers the observer on it.
     */
    public void setViewModel(@Nullable com.oblavia.driverapp.fms.issue.IssueDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIssueMutableLiveData((androidx.lifecycle.MutableLiveData<com.oblavia.driverapp.model.Issue>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIssueMutableLiveData(androidx.lifecycle.MutableLiveData<com.oblavia.driverapp.model.Issue> ViewModelIssue, int fieldId) {
        // A LiveData value change arrives with fieldId 0; the 0x1 bit makes the next pass read
        // getValue() again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock, so a change that arrives while views
        // are being written sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIssueOdometerJavaLangString = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.oblavia.driverapp.fms.issue.IssueDetailsViewModel viewModel = mViewModel;
        com.oblavia.driverapp.model.Issue issue = null;
        int viewModelIssueStatus = 0;
        int viewModelIssueOdometer = 0;
        java.lang.String issueReportedByText = null;
        androidx.lifecycle.MutableLiveData<com.oblavia.driverapp.model.Issue> viewModelIssue = null;
        java.lang.String viewModelIssueReportedByName = null;
        java.lang.String issueCloseOnText = null;
        com.oblavia.driverapp.model.Attachment viewModelIssueAttachment = null;
        java.lang.String viewModelIssueDescription = null;
        java.lang.String viewModelIssueReportedDate = null;
        java.lang.String issueReportedDateText = null;
        java.lang.String issueCloseNoteText = null;
        java.lang.String viewModelIssueCloseNote = null;
        java.lang.String viewModelIssueCloseOn = null;
        java.lang.String issueLiveTimeStamp = null;
        java.lang.String viewModelIssueSummary = null;
        java.lang.String viewModelIssueAttachmentData = null;
        boolean issueStatusClosed = false;
        boolean issueStatusOpen = false;
        boolean issueStatusClosedUnboxed = false;
        int attachmentDataMissing = 0;
        java.lang.String attachmentDataText = null;
        java.lang.String issueStatusText = null;
        int issueStatusColor = 0;
        int closedVisibility = 0;
        int openVisibility = 0;

        // 0x19 is 0x10 | 0x8 | 0x1 (full refresh, new view model, new issue value); every read of
        // the issue and every derived value is computed inside this block.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.issue
                    viewModelIssue = viewModel.getIssueMutableLiveData();
                }
                // Registers the LiveData as observed field 0; with no view model this passes null,
                // so no LiveData stays observed.
                updateLiveDataRegistration(0, viewModelIssue);

                if (viewModelIssue != null) {
                    // read viewModel.issue.getValue()
                    issue = viewModelIssue.getValue();
                }

                // If the issue is null, each field keeps its default: status 0 counts as open, the
                // odometer shows "0 kms", and the text values stay null.
                if (issue != null) {
                    // read viewModel.issue.odometer
                    viewModelIssueOdometer = issue.getOdometer();
                    // read viewModel.issue.reportedByName
                    viewModelIssueReportedByName = issue.getReportedByName();
                    // read viewModel.issue.status
                    viewModelIssueStatus = issue.getStatus();
                    // read viewModel.issue.attachment
                    viewModelIssueAttachment = issue.getAttachment();
                    // read viewModel.issue.description
                    viewModelIssueDescription = issue.getDescription();
                    // read viewModel.issue.closeNote
                    viewModelIssueCloseNote = issue.getCloseNote();
                    // read viewModel.issue.closeOn
                    viewModelIssueCloseOn = issue.getCloseOn();
                    // read viewModel.issue.reportedDate
                    viewModelIssueReportedDate = issue.getReportedDate();
                    // read viewModel.issue.summary
                    viewModelIssueSummary = issue.getSummary();
                }

                // read String.valueOf(viewModel.issue.odometer)
                viewModelIssueOdometerJavaLangString = java.lang.String.valueOf(viewModelIssueOdometer);
                // read @string/by + " " + viewModel.issue.reportedByName
                issueReportedByText = mboundView14.getResources().getString(R.string.by) + " " + viewModelIssueReportedByName;
            // read viewModel.issue.status == 2
            issueStatusClosed = (viewModelIssueStatus == 2);
            // read viewModel.issue.status != 2
            issueStatusOpen = (viewModelIssueStatus != 2);
            // read SafeParser.parseStringWithHifen(viewModel.issue.closeNote)
            issueCloseNoteText = com.oblavia.driverapp.helpers.SafeParser.parseStringWithHifen(viewModelIssueCloseNote);
            // read DateUtils.getConvertDateTime(viewModel.issue.closeOn, "EEEE, dd MMM yyyy")
            issueCloseOnText = com.oblavia.driverapp.utils.DateUtils.getConvertDateTime(viewModelIssueCloseOn, "EEEE, dd MMM yyyy");
            // read DateUtils.getLiveTimeStamp(viewModel.issue.reportedDate, "")
            issueLiveTimeStamp = com.oblavia.driverapp.utils.DateUtils.getLiveTimeStamp(viewModelIssueReportedDate, "");
            // read DateUtils.getConvertDateTime(viewModel.issue.reportedDate, "EEEE, dd MMM yyyy")
            issueReportedDateText = com.oblavia.driverapp.utils.DateUtils.getConvertDateTime(viewModelIssueReportedDate, "EEEE, dd MMM yyyy");
        if((dirtyFlags & 0x19L) != 0) {
            if(issueStatusClosed) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x19L) != 0) {
            if(issueStatusOpen) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
            // No attachment leaves the attachment data null, which below sets
            // attachmentDataMissing to 1 and the shown text to "0".
            if (viewModelIssueAttachment != null) {
                // read viewModel.issue.attachment.attachmentData
                viewModelIssueAttachmentData = viewModelIssueAttachment.getAttachmentData();
            }
            // read String.valueOf(viewModel.issue.odometer) + " kms"
            viewModelIssueOdometerJavaLangString = viewModelIssueOdometerJavaLangString + " kms";
            // Unboxing a Boolean made from a primitive gives back the same value; the result
            // drives closedVisibility.
            issueStatusClosedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(issueStatusClosed));
            // Status 2 is closed and any other value is open. For example, status 2 gives "Closed"
            // in green, and status 0 or 1 gives "Open" in the orange resource colour, resolved
            // against tvStatus's context.
            issueStatusColor = getColorFromResource(tvStatus, issueStatusClosed ? R.color.green : R.color.toolbar_orange);
            issueStatusText = issueStatusClosed ? "Closed" : "Open";
            // The open-only container mboundView3 is shown only while the status is not 2.
            openVisibility = issueStatusOpen ? android.view.View.VISIBLE : android.view.View.GONE;
            // For example, attachment data "abc" gives 0 and so the text "1", while null gives 1
            // and the text "0".
            attachmentDataMissing = (viewModelIssueAttachmentData == null) ? 1 : 0;
        if((dirtyFlags & 0x19L) != 0) {
            if(issueStatusClosedUnboxed) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x19L) != 0) {
            if(attachmentDataMissing != 0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
            // One value drives both closed-only views, mboundView6 and mboundView7, so they always
            // show or hide together and opposite to mboundView3.
            closedVisibility = issueStatusClosedUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            // "1" when the issue has attachment data, "0" otherwise
            attachmentDataText = java.lang.String.valueOf(attachmentDataMissing ^ 1);
        }
        // Only a full refresh attaches the listeners, and it attaches the same two callback
        // objects each time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnClose.setOnClickListener(mCallback19);
            this.btnEdit.setOnClickListener(mCallback20);
        }
        // Every issue-driven view is rewritten together, even when only one of the three source
        // bits changed.
        if ((dirtyFlags & 0x19L) != 0) {
            // The reported date and the close date (mboundView9) are both formatted with the same
            // "EEEE, dd MMM yyyy" pattern.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, issueReportedDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelIssueOdometerJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, issueReportedByText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, attachmentDataText);
            this.mboundView3.setVisibility(openVisibility);
            this.mboundView6.setVisibility(closedVisibility);
            this.mboundView7.setVisibility(closedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, issueCloseOnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClosedNote, issueCloseNoteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelIssueDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, issueStatusText);
            // The colour was resolved to an int above, so it is applied directly rather than as a
            // resource id.
            this.tvStatus.setTextColor(issueStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, viewModelIssueSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeStamp, issueLiveTimeStamp);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener clickListener = mClickListener;
                // The listener was copied to a local so the null check and the call use the same
                // reference; with no listener set the click does nothing.
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Same handling as the close button, for clicks from btnEdit.
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
