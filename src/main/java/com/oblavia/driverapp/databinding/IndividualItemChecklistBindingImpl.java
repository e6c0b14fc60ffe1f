/*
 * Binds one inspection checklist row from an InspectionItem. The item sets the required marker and
 * picks which of two item-type layouts shows. It also supplies the pass/fail and meter comments,
 * the odometer text, and a status label whose text and colour follow the pass/fail result; failed
 * items also get an issue label. Setters store a variable, set a dirty bit under the object lock
 * and request a rebind. executeBindings then takes and clears the bits, derives every value with
 * null-tolerant reads and writes them to the views in one pass. Clicks on tvIssue reach the
 * current click listener through one callback that reads it when the click happens.
 */
package com.oblavia.driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblavia.driverapp.R;

/**
 * Dirty bits are 0x1 for the inspection item, 0x2 for the click listener and 0x4 for a full
 * refresh. The higher bits are set only inside executeBindings, to record which side of each
 * condition the current pass took.
 */
public class IndividualItemChecklistBindingImpl extends IndividualItemChecklistBinding implements com.oblavia.driverapp.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings collects no included layouts and no extra views by ID.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Visible only when the item is required, otherwise GONE.
     */
    @NonNull
    private final android.view.View requiredView;
    /**
     * Visible only when itemType is 1.
     */
    @NonNull
    private final android.widget.RelativeLayout typeOneLayout;
    /**
     * Shows the pass/fail comment, and is GONE while that comment is null.
     */
    @NonNull
    private final android.widget.TextView passFailComment;
    /**
     * Visible only when itemType is 2.
     */
    @NonNull
    private final android.widget.LinearLayout typeTwoLayout;
    /**
     * Shows the meter entry comment, and is GONE while that comment is null.
     */
    @NonNull
    private final android.widget.TextView meterComment;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * mapBindings returns the layout's 10 bound views in an array indexed 0 to 9, which the
     * private constructor unpacks.
     */
    public IndividualItemChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 2, 4, 5 and 8 go to the superclass's public views and the rest to the private fields
     * here. The local field count of 0 means no observable objects are watched.
     */
    private IndividualItemChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been collected from the array.
        this.rootLayout.setTag(null);
        this.requiredView = (android.view.View) bindings[1];
        this.requiredView.setTag(null);
        this.typeOneLayout = (android.widget.RelativeLayout) bindings[3];
        this.typeOneLayout.setTag(null);
        this.passFailComment = (android.widget.TextView) bindings[6];
        this.passFailComment.setTag(null);
        this.typeTwoLayout = (android.widget.LinearLayout) bindings[7];
        this.typeTwoLayout.setTag(null);
        this.meterComment = (android.widget.TextView) bindings[9];
        this.meterComment.setTag(null);
        this.tvIssue.setTag(null);
        this.tvItemName.setTag(null);
        this.tvItemStatus.setTag(null);
        this.tvOdometer.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-refresh bit set, so the first pass binds every view and attaches
        // the tvIssue callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already opens every branch of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 28 is the id for inspectionItem and 7 the id for clickListener. Any other id is ignored
        // and reported as false, while a value of the wrong type for a known id fails its cast.
        boolean variableSet = true;
        if (28 == variableId) {
            setInspectionItem((com.oblavia.driverapp.model.InspectionItem) variable);
        }
        else if (7 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInspectionItem(@Nullable com.oblavia.driverapp.model.InspectionItem InspectionItem) {
        // The field is written before the dirty bit, so the pass triggered below reads the new
        // item.
        this.mInspectionItem = InspectionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so observers of property 28 see the change.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only bit 0x2 is set, and no step in executeBindings tests it. The new listener still
        // takes effect, because the tvIssue callback reads mClickListener at click time.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a setter that runs during this pass
        // marks its change for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblavia.driverapp.model.InspectionItem inspectionItem = mInspectionItem;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String inspectionItemName = null;
        int inspectionItemIsRequiredViewVISIBLEViewGONE = 0;
        int inspectionItemItemType1ViewVISIBLEViewGONE = 0;
        int inspectionItemItemType2ViewVISIBLEViewGONE = 0;
        com.oblavia.driverapp.model.PassFail passFail = null;
        boolean inspectionItemInspectionResultPassFailIsFail = false;
        boolean inspectionItemInspectionResultPassFailNotFail = false;
        java.lang.String meterEntryComment = null;
        java.lang.String passFailComment = null;
        int meterEntryCommentNullViewGONEViewVISIBLE = 0;
        int passFailCommentNullViewGONEViewVISIBLE = 0;
        java.lang.String stringValueOfMeterEntryOdometerKms = null;
        int inspectionItemIssueDetailsStatus = 0;
        int inspectionItemIssueDetailsStatusNotZeroViewVISIBLEViewGONE = 0;
        boolean inspectionItemIssueDetailsStatusEqualsStatusCreated1 = false;
        int tvItemStatusTextColor = 0;
        java.lang.String tvItemStatusText = null;
        int tvIssueVisibility = 0;
        java.lang.String tvIssueText = null;

        // 0x5 means the item changed or a full refresh was requested; a change to the click
        // listener alone skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean inspectionItemIsRequired = false;
            com.oblavia.driverapp.model.InspectionResult inspectionItemInspectionResult = null;
            int inspectionItemItemType = 0;
            com.oblavia.driverapp.model.MeterEntry meterEntry = null;
            int meterEntryOdometer = 0;

                // A null item keeps the defaults: not required, itemType 0 (so both type layouts
                // are GONE) and a null name.
                if (inspectionItem != null) {
                    // read inspectionItem.isRequired
                    inspectionItemIsRequired = inspectionItem.isRequired();
                    // read inspectionItem.inspectionResult
                    inspectionItemInspectionResult = inspectionItem.getInspectionResult();
                    // read inspectionItem.itemType
                    inspectionItemItemType = inspectionItem.getItemType();
                    // read inspectionItem.name
                    inspectionItemName = inspectionItem.getName();
                }
            // Of the branch bits set from here on, only a few gate later blocks. 0x80 and 0x800000
            // mark a result that did not fail, 0x80000 and 0x20000000 mark a failed one, and 0x8
            // marks a failed one whose issue status is not 1.
            if(inspectionItemIsRequired) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }

                // read inspectionItem.isRequired ? View.VISIBLE : View.GONE
                inspectionItemIsRequiredViewVISIBLEViewGONE = ((inspectionItemIsRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read inspectionItem.itemType == 2
                boolean inspectionItemItemType2 = (inspectionItemItemType) == (2);
                // read inspectionItem.itemType == 1
                boolean inspectionItemItemType1 = (inspectionItemItemType) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(inspectionItemItemType2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(inspectionItemItemType1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // A null result leaves meterEntry and passFail null. Both comments then stay null
                // and hidden, and the fail flag stays false.
                if (inspectionItemInspectionResult != null) {
                    // read inspectionItem.inspectionResult.meterEntry
                    meterEntry = inspectionItemInspectionResult.getMeterEntry();
                    // read inspectionItem.inspectionResult.passFail
                    passFail = inspectionItemInspectionResult.getPassFail();
                }
                // read (inspectionItem.itemType == 2) ? View.VISIBLE : View.GONE
                inspectionItemItemType2ViewVISIBLEViewGONE = ((inspectionItemItemType2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (inspectionItem.itemType == 1) ? View.VISIBLE : View.GONE
                inspectionItemItemType1ViewVISIBLEViewGONE = ((inspectionItemItemType1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A null meter entry leaves the comment null and the odometer 0, which still shows
                // as "0 kms"; an odometer of 12500 shows as "12500 kms".
                if (meterEntry != null) {
                    // read inspectionItem.inspectionResult.meterEntry.comment
                    meterEntryComment = meterEntry.getComment();
                    // read inspectionItem.inspectionResult.meterEntry.odometer
                    meterEntryOdometer = meterEntry.getOdometer();
                }
                // A null passFail counts as not failed, and later also as not passed.
                if (passFail != null) {
                    // read inspectionItem.inspectionResult.passFail.comment
                    passFailComment = passFail.getComment();
                    // read inspectionItem.inspectionResult.passFail.fail
                    inspectionItemInspectionResultPassFailIsFail = passFail.isFail();
                }
                // Failed results take the 0x100/0x1000000 side; the rest take 0x80/0x800000, which
                // opens the pass check further down.
                if((dirtyFlags & 0x5L) != 0) {
                    if(inspectionItemInspectionResultPassFailIsFail) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read meterEntry.comment == null
                boolean meterEntryCommentNull = (meterEntryComment) == (null);
                // read passFail.comment == null
                boolean passFailCommentNull = (passFailComment) == (null);
                // read !inspectionItem.inspectionResult.passFail.fail
                inspectionItemInspectionResultPassFailNotFail = !inspectionItemInspectionResultPassFailIsFail;
                if((dirtyFlags & 0x5L) != 0) {
                    if(meterEntryCommentNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(passFailCommentNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The failed side sets 0x80000 and 0x20000000, which are the only routes into the
                // issue-details block below.
                if((dirtyFlags & 0x5L) != 0) {
                    if(inspectionItemInspectionResultPassFailNotFail) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // read meterEntry.comment == null ? View.GONE : View.VISIBLE
                meterEntryCommentNullViewGONEViewVISIBLE = ((meterEntryCommentNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read passFail.comment == null ? View.GONE : View.VISIBLE
                passFailCommentNullViewGONEViewVISIBLE = ((passFailCommentNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read String.valueOf(inspectionItem.inspectionResult.meterEntry.odometer) + " kms"
                stringValueOfMeterEntryOdometerKms = java.lang.String.valueOf(meterEntryOdometer) + " kms";
        }
        // issue details are only read for failed items
        if ((dirtyFlags & 0x20080000L) != 0) {
            com.oblavia.driverapp.model.Issue inspectionItemIssueDetails = null;

                // The status stays 0 when the item or its issue details are null. That keeps
                // tvIssue GONE, and its text ends up empty through the status-2 check.
                if (inspectionItem != null) {
                    // read inspectionItem.issueDetails
                    inspectionItemIssueDetails = inspectionItem.getIssueDetails();
                }
                if (inspectionItemIssueDetails != null) {
                    // read inspectionItem.issueDetails.status
                    inspectionItemIssueDetailsStatus = inspectionItemIssueDetails.getStatus();
                }
            // Reached only for failed items; a non-zero status makes tvIssue visible.
            if ((dirtyFlags & 0x20000000L) != 0) {
                    // read inspectionItem.issueDetails.status != 0
                    boolean inspectionItemIssueDetailsStatusNotZero = (inspectionItemIssueDetailsStatus) != (0);
                    if(inspectionItemIssueDetailsStatusNotZero) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }

                    // read inspectionItem.issueDetails.status != 0 ? View.VISIBLE : View.GONE
                    inspectionItemIssueDetailsStatusNotZeroViewVISIBLEViewGONE = ((inspectionItemIssueDetailsStatusNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Also reached only for failed items; status 1 picks the issue_created text further
            // down.
            if ((dirtyFlags & 0x80000L) != 0) {
                    // read inspectionItem.issueDetails.status == 1
                    inspectionItemIssueDetailsStatusEqualsStatusCreated1 = (inspectionItemIssueDetailsStatus) == (1);
                    // A failed item whose status is not 1 gets bit 0x8, which runs the status-2
                    // check below.
                    if(inspectionItemIssueDetailsStatusEqualsStatusCreated1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }
        }
        // Entered only for results that did not fail, because the not-failed branch sets both 0x80
        // and 0x800000. Here pass decides between a green pass label and a gray not-checked label.
        if ((dirtyFlags & 0x800080L) != 0) {
            boolean inspectionItemInspectionResultPassFailIsPass = false;

                if (passFail != null) {
                    // read inspectionItem.inspectionResult.passFail.pass
                    inspectionItemInspectionResultPassFailIsPass = passFail.isPass();
                }
            if((dirtyFlags & 0x80L) != 0) {
                if(inspectionItemInspectionResultPassFailIsPass) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x800000L) != 0) {
                if(inspectionItemInspectionResultPassFailIsPass) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

            // Example: pass true gives green, and pass false with fail false (or a null passFail)
            // gives gray_400.
            if ((dirtyFlags & 0x80L) != 0) {
                    // read inspectionItem.inspectionResult.passFail.pass ? @color/green : @color/gray_400
                    tvItemStatusTextColor = ((inspectionItemInspectionResultPassFailIsPass) ? (getColorFromResource(tvItemStatus, R.color.green)) : (getColorFromResource(tvItemStatus, R.color.gray_400)));
            }
            // The not-checked string also covers a missing passFail or a missing item.
            if ((dirtyFlags & 0x800000L) != 0) {
                    // read inspectionItem.inspectionResult.passFail.pass ? @string/pass : @string/no_checked
                    tvItemStatusText = ((inspectionItemInspectionResultPassFailIsPass) ? (tvItemStatus.getResources().getString(R.string.pass)) : (tvItemStatus.getResources().getString(R.string.no_checked)));
            }
        }

        // Failed results get the red colour and the fail string. Every result therefore shows
        // pass/green, fail/red or not-checked/gray, and the colour is always assigned before it is
        // written below.
        if ((dirtyFlags & 0x5L) != 0) {
                if (inspectionItemInspectionResultPassFailIsFail) {
                    // read inspectionItem.inspectionResult.passFail.fail ? @color/red
                    tvItemStatusTextColor = getColorFromResource(tvItemStatus, R.color.red);
                }
                // tvIssue is then hidden for any result that did not fail. For a failed one it
                // shows only when the issue status is non-zero, using the value worked out in the
                // issue-details block.
                if (inspectionItemInspectionResultPassFailIsFail) {
                    // read inspectionItem.inspectionResult.passFail.fail ? @string/fail
                    tvItemStatusText = tvItemStatus.getResources().getString(R.string.fail);
                }
                // read !passFail.fail ? View.GONE : (inspectionItem.issueDetails.status != 0 ? View.VISIBLE : View.GONE)
                tvIssueVisibility = ((inspectionItemInspectionResultPassFailNotFail) ? (android.view.View.GONE) : (inspectionItemIssueDetailsStatusNotZeroViewVISIBLEViewGONE));
        }
        // Example: a failed item with status 2 shows issue_closed, and one with status 0 or 3 gets
        // an empty string.
        if ((dirtyFlags & 0x8L) != 0) {
                // read inspectionItem.issueDetails.status == 2
                boolean inspectionItemIssueDetailsStatusEqualsStatusClosed2 = (inspectionItemIssueDetailsStatus) == (2);
                if(inspectionItemIssueDetailsStatusEqualsStatusClosed2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                // read (inspectionItem.issueDetails.status == 2) ? @string/issue_closed : ""
                tvIssueText = ((inspectionItemIssueDetailsStatusEqualsStatusClosed2) ? (tvIssue.getResources().getString(R.string.issue_closed)) : (""));
        }
        // Status 1 on a failed item takes the issue_created string; this can't clash with the step
        // above, since that step runs only when the status is not 1.
        if ((dirtyFlags & 0x80000L) != 0) {
                if (inspectionItemIssueDetailsStatusEqualsStatusCreated1) {
                    // read (inspectionItem.issueDetails.status == 1) ? @string/issue_created
                    tvIssueText = tvIssue.getResources().getString(R.string.issue_created);
                }
        }
        // Items that did not fail skip every issue-status step and would keep a null text; this
        // gives them an empty string instead.
        if ((dirtyFlags & 0x5L) != 0) {
                if (inspectionItemInspectionResultPassFailNotFail) {
                    // read !passFail.fail ? ""
                    tvIssueText = "";
                }
        }

        // Every item-driven view is written together whenever the item changes or a full refresh
        // runs.
        if ((dirtyFlags & 0x5L) != 0) {
            this.requiredView.setVisibility(inspectionItemIsRequiredViewVISIBLEViewGONE);
            this.typeOneLayout.setVisibility(inspectionItemItemType1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passFailComment, passFailComment);
            this.passFailComment.setVisibility(passFailCommentNullViewGONEViewVISIBLE);
            this.typeTwoLayout.setVisibility(inspectionItemItemType2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meterComment, meterEntryComment);
            this.meterComment.setVisibility(meterEntryCommentNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssue, tvIssueText);
            this.tvIssue.setVisibility(tvIssueVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, inspectionItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemStatus, tvItemStatusText);
            this.tvItemStatus.setTextColor(tvItemStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOdometer, stringValueOfMeterEntryOdometerKms);
        }
        // The callback is attached only on a full refresh, so it is set once and then stays.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvIssue.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;



        // A null listener turns the click into a no-op. The source id is not checked because
        // tvIssue is the only view with a callback in this binding.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
