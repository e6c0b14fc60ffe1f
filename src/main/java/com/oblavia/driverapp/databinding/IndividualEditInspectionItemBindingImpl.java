/*
 * Binds one editable inspection-checklist card. It pushes an InspectionItem's name, required
 * marker, type-specific input section, odometer and comment text, instruction, and pass/fail tint
 * colours into the card's views, and routes clicks and text edits back out. Each setter records a
 * bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits
 * under the lock and rewrites only the views those bits cover. The click and text callbacks are
 * fixed objects wired once after a full invalidate, and they read mIndex, mClickListener and
 * mAdapter when the event fires, so changing those values never rewires any view. Typing in the
 * comment field writes the text straight back into the item's freeText.comment.
 */
package com.oblavia.driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.fms.adapter.CardInspectionEditAdapter;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.FreeText;
import com.oblavia.driverapp.model.InspectionItem;
import com.oblavia.driverapp.model.InspectionResult;
import com.oblavia.driverapp.model.ItemInfo;
import com.oblavia.driverapp.model.MeterEntry;
import com.oblavia.driverapp.model.PassFail;

/**
 * Implements both Listener interfaces so that each callback object created in the constructor can
 * report back into this instance with its own source id.
 */
public class IndividualEditInspectionItemBindingImpl extends IndividualEditInspectionItemBinding implements com.oblavia.driverapp.generated.callback.OnTextChanged.Listener, com.oblavia.driverapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up by id alone; every view this class
        // holds is taken from the bindings array filled by mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Shows the required marker: VISIBLE when the item is required, INVISIBLE otherwise, so its
     * space stays reserved in both cases.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the item's name as its text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shown only for item type 1 and GONE for every other type.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Wraps the odometer field; visible only for item type 2.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView6;
    /**
     * Odometer input field. Its text comes from the meter entry, and user edits go to the adapter
     * through mCallback23 instead of back into the model.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    /**
     * Wraps the comment field; visible only for item type 3.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView8;
    /**
     * Comment input field. It is two-way: the model's comment fills it, and
     * mboundView9androidTextAttrChanged copies each edit back into the model.
     */
    @NonNull
    private final android.widget.EditText mboundView9;
    // listeners
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of mboundView9. It copies the view's current text into
        // inspectionItem.inspectionResult.freeText.comment, checking each link in that chain and
        // stopping silently at the first null. When freeText is null, the typed text stays only in
        // the view. No dirty bit is set here, so an edit does not cause a rebind of the card.
        @Override
        public void onChange() {
            // Inverse of inspectionItem.inspectionResult.freeText.comment
            //         is inspectionItem.inspectionResult.freeText.setComment((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // inspectionItem
            InspectionItem inspectionItem = mInspectionItem;
            // inspectionItem.inspectionResult.freeText != null
            boolean inspectionItemInspectionResultFreeTextJavaLangObjectNull = false;
            // inspectionItem != null
            boolean inspectionItemJavaLangObjectNull = false;
            // inspectionItem.inspectionResult != null
            boolean inspectionItemInspectionResultJavaLangObjectNull = false;
            // inspectionItem.inspectionResult
            InspectionResult inspectionItemInspectionResult = null;
            // inspectionItem.inspectionResult.freeText
            FreeText inspectionItemInspectionResultFreeText = null;



            inspectionItemJavaLangObjectNull = (inspectionItem) != (null);
            if (inspectionItemJavaLangObjectNull) {


                inspectionItemInspectionResult = inspectionItem.getInspectionResult();

                inspectionItemInspectionResultJavaLangObjectNull = (inspectionItemInspectionResult) != (null);
                if (inspectionItemInspectionResultJavaLangObjectNull) {


                    inspectionItemInspectionResultFreeText = inspectionItemInspectionResult.getFreeText();

                    inspectionItemInspectionResultFreeTextJavaLangObjectNull = (inspectionItemInspectionResultFreeText) != (null);
                    if (inspectionItemInspectionResultFreeTextJavaLangObjectNull) {




                        inspectionItemInspectionResultFreeText.setComment(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback23;
    /**
     * The source ids given in the constructor are 1 ivFail, 2 ivPass, 3 the odometer text watcher,
     * 4 tvComment, 5 tvAddPhoto and 6 tvViewInstruction. They must match the cases in
     * _internalCallbackOnClick, which sends each click to the matching view.
     */
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * 13 is the size of the bindings array; the constructor below reads slots 0 through 12.
     */
    public IndividualEditInspectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IndividualEditInspectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable model fields are tracked, which is why
        // onFieldChange always returns false. Slots 4, 5, 11, 10 and 12 become ivFail, ivPass,
        // tvAddPhoto, tvComment and tvViewInstruction, in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // The tag of each view is cleared once the view is held in a field, so views used by this
        // binding carry no leftover tag.
        this.ivFail.setTag(null);
        this.ivPass.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAddPhoto.setTag(null);
        this.tvComment.setTag(null);
        this.tvViewInstruction.setTag(null);
        // Stores this binding on the root view so that a later bind(view) on the same root can
        // find it again.
        setRootTag(root);
        // listeners
        mCallback23 = new com.oblavia.driverapp.generated.callback.OnTextChanged(this, 3);
        // Callback objects are created once here and reused by every bind pass; only the view
        // wiring step below attaches them.
        mCallback24 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 5);
        mCallback21 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 6);
        mCallback22 = new com.oblavia.driverapp.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with just the 0x10 bit. The first
        // pass therefore fills every view and also wires the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any bits pending from setters are replaced, which is
                // harmless because 0x10 alone already covers everything those bits would trigger.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setInspectionItem((InspectionItem) variable);
        }
        else if (26 == variableId) {
            // The Object is unboxed to int, so passing null or a non-Integer here throws instead
            // of setting the index.
            setIndex((int) variable);
        }
        else if (7 == variableId) {
            setClickListener((OnItemClickListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((CardInspectionEditAdapter) variable);
        }
        else {
            // Returns false for any other id, so callers can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInspectionItem(@Nullable InspectionItem InspectionItem) {
        this.mInspectionItem = InspectionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable OnItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable CardInspectionEditAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings, so several setter calls made in a row are applied in one
        // later pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered, so no field change can dirty
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the same lock the setters use. A setter that runs
            // during this pass sets a fresh bit and triggers another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // inspectionItem
        InspectionItem inspectionItem = mInspectionItem;
        // index
        int index = mIndex;
        // clickListener
        OnItemClickListener clickListener = mClickListener;
        // adapter
        CardInspectionEditAdapter adapter = mAdapter;
        // inspectionItem.required
        boolean inspectionItemRequired = false;
        // inspectionItem.inspectionResult
        InspectionResult inspectionItemInspectionResult = null;
        // inspectionItem.inspectionResult.meterEntry.odometer
        int inspectionItemInspectionResultMeterEntryOdometer = 0;
        // inspectionItem.itemType
        int inspectionItemItemType = 0;
        // inspectionItem.itemInfo.instruction
        java.lang.String inspectionItemItemInfoInstruction = null;
        // inspectionItem.inspectionResult.meterEntry
        MeterEntry inspectionItemInspectionResultMeterEntry = null;
        // inspectionItem.inspectionResult.freeText
        FreeText inspectionItemInspectionResultFreeText = null;
        // inspectionItem.inspectionResult.freeText.comment
        java.lang.String inspectionItemInspectionResultFreeTextComment = null;
        // inspectionItem.itemInfo
        ItemInfo inspectionItemItemInfo = null;
        // inspectionItem.inspectionResult.passFail
        PassFail inspectionItemInspectionResultPassFail = null;
        // inspectionItem.name
        java.lang.String inspectionItemName = null;
        // inspectionItem.itemType == 3
        boolean inspectionItemItemTypeIs3 = false;
        // inspectionItem.inspectionResult.passFail.fail
        boolean inspectionItemInspectionResultPassFailFail = false;
        // inspectionItem.inspectionResult.passFail.pass
        boolean inspectionItemInspectionResultPassFailPass = false;
        // inspectionItem.itemType == 2
        boolean inspectionItemItemTypeIs2 = false;
        // inspectionItem.itemInfo.instruction != null
        boolean inspectionItemItemInfoInstructionJavaLangObjectNull = false;
        // inspectionItem.itemType == 1
        boolean inspectionItemItemTypeIs1 = false;
        // getColorFromResource(ivFail, inspectionItem.inspectionResult.passFail.fail ? @color/red : @color/gray_background)
        int ivFailInspectionItemInspectionResultPassFailFailColorRedColorGrayBackground = 0;
        // Utility.intToString(inspectionItem.inspectionResult.meterEntry.odometer)
        java.lang.String inspectionItemInspectionResultMeterEntryOdometerComUtilityIntToStringInspectionItemInspectionResultMeterEntryOdometer = null;
        // getColorFromResource(ivPass, inspectionItem.inspectionResult.passFail.pass ? @color/green : @color/gray_background)
        int ivPassInspectionItemInspectionResultPassFailPassColorGreenColorGrayBackground = 0;
        // getColorFromResource(ivPass, inspectionItem.inspectionResult.passFail.pass ? @color/white : @color/gray_400)
        int ivPassInspectionItemInspectionResultPassFailPassColorWhiteColorGray400 = 0;
        // inspectionItem.itemType == 3 ? View.VISIBLE : View.GONE
        int inspectionItemItemTypeIs3ViewVISIBLEViewGONE = 0;
        // inspectionItem.itemType == 2 ? View.VISIBLE : View.GONE
        int inspectionItemItemTypeIs2ViewVISIBLEViewGONE = 0;
        // inspectionItem.itemType == 1 ? View.VISIBLE : View.GONE
        int inspectionItemItemType1ViewVISIBLEViewGONE = 0;
        // inspectionItem.required ? View.VISIBLE : View.INVISIBLE
        int inspectionItemRequiredViewVISIBLEViewINVISIBLE = 0;
        // getColorFromResource(ivFail, inspectionItem.inspectionResult.passFail.fail ? @color/white : @color/gray_400)
        int ivFailInspectionItemInspectionResultPassFailFailColorWhiteColorGray400 = 0;

        // True when the item was set (0x1) or after invalidateAll (0x10). For example, after only
        // setIndex the flags are 0x2, this block is skipped, and no view changes.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null item every value keeps its default: not required, type 0, no name.
                // That yields an INVISIBLE marker, all three type sections GONE, an odometer of 0
                // and grey pass/fail tints.
                if (inspectionItem != null) {
                    // read inspectionItem.required
                    inspectionItemRequired = inspectionItem.isRequired();
                    // read inspectionItem.inspectionResult
                    inspectionItemInspectionResult = inspectionItem.getInspectionResult();
                    // read inspectionItem.itemType
                    inspectionItemItemType = inspectionItem.getItemType();
                    // read inspectionItem.itemInfo
                    inspectionItemItemInfo = inspectionItem.getItemInfo();
                    // read inspectionItem.name
                    inspectionItemName = inspectionItem.getName();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(inspectionItemRequired) {
                        // These branch bits are recorded only in the local flag copy; the view
                        // writes below depend only on the 0x11 and 0x10 tests.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read inspectionItem.required ? View.VISIBLE : View.INVISIBLE
                inspectionItemRequiredViewVISIBLEViewINVISIBLE = ((inspectionItemRequired) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                // read inspectionItem.itemType == 3
                inspectionItemItemTypeIs3 = (inspectionItemItemType) == (3);
            if((dirtyFlags & 0x11L) != 0) {
                if(inspectionItemItemTypeIs3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read inspectionItem.itemType == 2
                inspectionItemItemTypeIs2 = (inspectionItemItemType) == (2);
            if((dirtyFlags & 0x11L) != 0) {
                if(inspectionItemItemTypeIs2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read inspectionItem.itemType == 1
                inspectionItemItemTypeIs1 = (inspectionItemItemType) == (1);
            if((dirtyFlags & 0x11L) != 0) {
                if(inspectionItemItemTypeIs1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // A null inspectionResult leaves meterEntry, freeText and passFail null, which in
                // turn gives an odometer of 0, a null comment and false for both pass and fail.
                if (inspectionItemInspectionResult != null) {
                    // read inspectionItem.inspectionResult.meterEntry
                    inspectionItemInspectionResultMeterEntry = inspectionItemInspectionResult.getMeterEntry();
                    // read inspectionItem.inspectionResult.freeText
                    inspectionItemInspectionResultFreeText = inspectionItemInspectionResult.getFreeText();
                    // read inspectionItem.inspectionResult.passFail
                    inspectionItemInspectionResultPassFail = inspectionItemInspectionResult.getPassFail();
                }
                // A null itemInfo leaves the instruction null, so tvViewInstruction gets null text
                // and is hidden below.
                if (inspectionItemItemInfo != null) {
                    // read inspectionItem.itemInfo.instruction
                    inspectionItemItemInfoInstruction = inspectionItemItemInfo.getInstruction();
                }




                // read inspectionItem.itemType == 3 ? View.VISIBLE : View.GONE
                inspectionItemItemTypeIs3ViewVISIBLEViewGONE = ((inspectionItemItemTypeIs3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read inspectionItem.itemType == 2 ? View.VISIBLE : View.GONE
                inspectionItemItemTypeIs2ViewVISIBLEViewGONE = ((inspectionItemItemTypeIs2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read inspectionItem.itemType == 1 ? View.VISIBLE : View.GONE
                inspectionItemItemType1ViewVISIBLEViewGONE = ((inspectionItemItemTypeIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read inspectionItem.itemInfo.instruction != null
                inspectionItemItemInfoInstructionJavaLangObjectNull = (inspectionItemItemInfoInstruction) != (null);
            // The instruction null check decides tvViewInstruction's visibility further down; an
            // empty but non-null instruction still shows the view.
            if((dirtyFlags & 0x11L) != 0) {
                if(inspectionItemItemInfoInstructionJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // Without a meter entry the odometer stays 0, and 0 is what Utility.intToString
                // receives.
                if (inspectionItemInspectionResultMeterEntry != null) {
                    // read inspectionItem.inspectionResult.meterEntry.odometer
                    inspectionItemInspectionResultMeterEntryOdometer = inspectionItemInspectionResultMeterEntry.getOdometer();
                }
                if (inspectionItemInspectionResultFreeText != null) {
                    // read inspectionItem.inspectionResult.freeText.comment
                    inspectionItemInspectionResultFreeTextComment = inspectionItemInspectionResultFreeText.getComment();
                }
                // pass and fail are read separately, so both can be true or both false. Each one
                // only drives the tint of its own icon.
                if (inspectionItemInspectionResultPassFail != null) {
                    // read inspectionItem.inspectionResult.passFail.fail
                    inspectionItemInspectionResultPassFailFail = inspectionItemInspectionResultPassFail.isFail();
                    // read inspectionItem.inspectionResult.passFail.pass
                    inspectionItemInspectionResultPassFailPass = inspectionItemInspectionResultPassFail.isPass();
                }




                if((dirtyFlags & 0x11L) != 0) {
                    if(inspectionItemInspectionResultPassFailFail) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Colour picks, traced: fail true gives ivFail a red background with a white icon,
                // and fail false gives gray_background with gray_400. pass true gives ivPass a
                // green background with a white icon, and pass false gives the same two greys.
                if((dirtyFlags & 0x11L) != 0) {
                    if(inspectionItemInspectionResultPassFailPass) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read getColorFromResource(ivFail, inspectionItem.inspectionResult.passFail.fail ? @color/red : @color/gray_background)
                ivFailInspectionItemInspectionResultPassFailFailColorRedColorGrayBackground = getColorFromResource(ivFail, ((inspectionItemInspectionResultPassFailFail) ? (R.color.red) : (R.color.gray_background)));
                // read Utility.intToString(inspectionItem.inspectionResult.meterEntry.odometer)
                inspectionItemInspectionResultMeterEntryOdometerComUtilityIntToStringInspectionItemInspectionResultMeterEntryOdometer = com.oblavia.driverapp.utils.Utility.intToString(inspectionItemInspectionResultMeterEntryOdometer);
                // read getColorFromResource(ivPass, inspectionItem.inspectionResult.passFail.pass ? @color/green : @color/gray_background)
                ivPassInspectionItemInspectionResultPassFailPassColorGreenColorGrayBackground = getColorFromResource(ivPass, ((inspectionItemInspectionResultPassFailPass) ? (R.color.green) : (R.color.gray_background)));
                // read getColorFromResource(ivFail, inspectionItem.inspectionResult.passFail.fail ? @color/white : @color/gray_400)
                ivFailInspectionItemInspectionResultPassFailFailColorWhiteColorGray400 = getColorFromResource(ivFail, ((inspectionItemInspectionResultPassFailFail) ? (R.color.white) : (R.color.gray_400)));
                // read getColorFromResource(ivPass, inspectionItem.inspectionResult.passFail.pass ? @color/white : @color/gray_400)
                ivPassInspectionItemInspectionResultPassFailPassColorWhiteColorGray400 = getColorFromResource(ivPass, ((inspectionItemInspectionResultPassFailPass) ? (R.color.white) : (R.color.gray_400)));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

    // Background and image tint lists are applied only on SDK 21 or newer. On older devices the
    // pass/fail colours are computed but never applied.
    if (getBuildSdkInt() >= 21) {
            // api target 21

            this.ivFail.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivFailInspectionItemInspectionResultPassFailFailColorRedColorGrayBackground));
            this.ivFail.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivFailInspectionItemInspectionResultPassFailFailColorWhiteColorGray400));
            this.ivPass.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivPassInspectionItemInspectionResultPassFailPassColorGreenColorGrayBackground));
            this.ivPass.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivPassInspectionItemInspectionResultPassFailPassColorWhiteColorGray400));
    }
            // INVISIBLE rather than GONE, so the required marker's space stays reserved and the
            // rest of the row does not shift between required and optional items.
            this.mboundView1.setVisibility(inspectionItemRequiredViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, inspectionItemName);
            // Exactly one of mboundView3, mboundView6 and mboundView8 is VISIBLE, chosen by
            // itemType 1, 2 or 3. For example, type 2 shows only the odometer layout; any other
            // type hides all three.
            this.mboundView3.setVisibility(inspectionItemItemType1ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(inspectionItemItemTypeIs2ViewVISIBLEViewGONE);
            // On the first pass this text is set before the watcher is attached further down, so
            // filling the field does not call adapter.onTextChanged. On later passes a changed
            // value reaches the already attached watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, inspectionItemInspectionResultMeterEntryOdometerComUtilityIntToStringInspectionItemInspectionResultMeterEntryOdometer);
            this.mboundView8.setVisibility(inspectionItemItemTypeIs3ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, inspectionItemInspectionResultFreeTextComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewInstruction, inspectionItemItemInfoInstruction);
            // Shown only when an instruction string exists, so a card without instructions has no
            // tappable instruction view.
            this.tvViewInstruction.setVisibility(inspectionItemItemInfoInstructionJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only a full invalidate (0x10) wires the listeners. The callback objects never change, so
        // one wiring lasts for the binding's lifetime.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.ivFail.setOnClickListener(mCallback21);
            this.ivPass.setOnClickListener(mCallback22);
            // Only the onTextChanged slot is filled for the odometer field, so its edits are
            // reported to the adapter through mCallback23 and are not written into meterEntry.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback23, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // Only the inverse-binding slot is filled for the comment field, so its edits go to
            // mboundView9androidTextAttrChanged and into freeText.comment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            this.tvAddPhoto.setOnClickListener(mCallback25);
            this.tvComment.setOnClickListener(mCallback24);
            this.tvViewInstruction.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // index
        int index = mIndex;
        // clickListener
        OnItemClickListener clickListener = mClickListener;


        // Each case passes its own view plus the current index to the listener; a null listener
        // drops the click. Id 3 belongs to the text watcher and has no case here, and any other
        // unknown id is ignored.
        switch(sourceId) {
            case 6: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // The instruction tap is reported with tvViewInstruction, so the listener can
                    // tell it apart from the other four clickable views by the view it receives.
                    clickListener.setOnItemClick(this.tvViewInstruction, index);
                }
                break;
            }
            case 5: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // Add-photo taps come through source id 5.
                    clickListener.setOnItemClick(this.tvAddPhoto, index);
                }
                break;
            }
            case 4: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // Comment-button taps come through source id 4; the comment text field itself
                    // reports through the inverse listener instead.
                    clickListener.setOnItemClick(this.tvComment, index);
                }
                break;
            }
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // ivFail and ivPass only report the tap. Any change to pass/fail has to come
                    // from updating the item and rebinding, which then recolours both icons.
                    clickListener.setOnItemClick(this.ivFail, index);
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.setOnItemClick(this.ivPass, index);
                }
                break;
            }
        }
    }
    /**
     * Only the odometer watcher (source id 3) reaches this method, so sourceId is not checked. The
     * before-change and start arguments are dropped; only the text, the last argument and the
     * current index are passed on.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // index
        int index = mIndex;
        // adapter
        CardInspectionEditAdapter adapter = mAdapter;



        adapterJavaLangObjectNull = (adapter) != (null);
        // With no adapter set, odometer edits stay in the view and are reported nowhere.
        if (adapterJavaLangObjectNull) {

            // The last TextWatcher argument is the count of characters that replaced the changed
            // range. It is forwarded together with the full text and this card's index.
            adapter.onTextChanged(((java.lang.CharSequence) (callbackArg_0)), callbackArg_3, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
