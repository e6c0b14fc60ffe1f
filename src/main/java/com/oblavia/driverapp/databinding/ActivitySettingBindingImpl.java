/*
 * Concrete binding for the settings layout. A static table gives each view id a slot number, and
 * mapBindings walks the inflated root to fill a 28-slot array. The private constructor then hands
 * those slots to the base class in field order. With no variables and no observed fields, the
 * rebind cycle only moves one dirty flag: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it. mDirtyFlags is shared between these methods, and each access
 * synchronizes on the instance.
 */
package com.oblavia.driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids here run from 1 to 27; together with the root that gives
        // the 28 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cvOnOFFDuty, 2);
        sViewsWithIds.put(R.id.rlDutyOnOff, 3);
        sViewsWithIds.put(R.id.ivUser, 4);
        sViewsWithIds.put(R.id.llOnOffDuty, 5);
        sViewsWithIds.put(R.id.swOnOffDuty, 6);
        sViewsWithIds.put(R.id.tvOnOffDuty, 7);
        sViewsWithIds.put(R.id.cvNFC, 8);
        sViewsWithIds.put(R.id.rlNFC, 9);
        sViewsWithIds.put(R.id.ivNFC, 10);
        sViewsWithIds.put(R.id.swNfc, 11);
        sViewsWithIds.put(R.id.tvTitleNFC, 12);
        sViewsWithIds.put(R.id.tvNote, 13);
        sViewsWithIds.put(R.id.cvOfflineMode, 14);
        sViewsWithIds.put(R.id.rlOffline, 15);
        sViewsWithIds.put(R.id.ivOffline, 16);
        sViewsWithIds.put(R.id.swOffline, 17);
        sViewsWithIds.put(R.id.tvOffline, 18);
        sViewsWithIds.put(R.id.tvOfflineNote, 19);
        sViewsWithIds.put(R.id.cvLocation, 20);
        sViewsWithIds.put(R.id.rlVoice, 21);
        sViewsWithIds.put(R.id.ivLocation, 22);
        sViewsWithIds.put(R.id.swLiveTracking, 23);
        sViewsWithIds.put(R.id.tvLocationNote1, 24);
        sViewsWithIds.put(R.id.rlLanguage, 25);
        sViewsWithIds.put(R.id.ivLanguage, 26);
        sViewsWithIds.put(R.id.spinnerLanguage, 27);
    }

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 must equal the root plus the 27 id entries in sViewsWithIds, or indexes below would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. Each cast must match the view
        // type found at that slot in the layout. For example, cvLocation reads slot 20 because
        // R.id.cvLocation was put at 20 above. A type mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.Switch) bindings[23]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[17]
            , (android.widget.Switch) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the root's tag, then records this binding on the root view so a later bind on the
        // same view can find it.
        this.setttingMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; with no variables there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and discards the value, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No values are observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update, so binding only resets the flag, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
