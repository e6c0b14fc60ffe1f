/*
 * Concrete binding for the order-item row: it maps seven views, tracks changes in a two-bit dirty
 * mask, and on rebind formats the item's quantity, price and name into three text views through
 * SafeParser. setItem stores the item, sets bit 0x1 and requests a rebind. invalidateAll sets 0x2
 * for a full pass. executeBindings handles both cases with the one mask 0x3, so any change
 * rewrites all three texts.
 */
package com.oblavia.driverapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.model.OrderItem;

public class IndividualOrderItemsBindingImpl extends IndividualOrderItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no bound expressions; mapBindings places them at indexes 4 to 6,
     * after the root (0), the item name (1) and the two bound text views (2 and 3).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvImage, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.ivLine, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Seven slots cover the four bound views plus the three id-only views.
     */
    public IndividualOrderItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IndividualOrderItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after mapping so binding tags from the layout do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvItemName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; assignment drops any earlier bits, and the 0x3 mask in
                // executeBindings still matches it.
                mDirtyFlags = 0x2L;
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
        // Only the item variable id is known here; any other id returns false and leaves state
        // unchanged.
        if (36 == variableId) {
            setItem((com.oblavia.driverapp.model.OrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderItem Item) {
        // Store, set the bit under the lock, notify observers, then request a rebind, so
        // executeBindings sees both the value and the flag.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step so a concurrent setItem sets a fresh bit
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemName = null;
        double itemQty = 0;
        java.lang.String parseStringItemItemName = null;
        java.lang.String parseDoubleItemPrice = null;
        java.lang.String parseDoubleItemQty = null;
        com.oblavia.driverapp.model.OrderItem item = mItem;
        double itemPrice = 0;
        java.lang.String mboundView2AndroidStringQtyParseDoubleItemQty = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, quantity and price stay 0 and the name stays null, yet the
                // SafeParser calls below still run on those defaults, so the texts show whatever
                // SafeParser returns for them.
                if (item != null) {
                    // read item.qty
                    itemQty = item.getQty();
                    // read item.itemName
                    itemItemName = item.getItemName();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // read SafeParser.parseDouble(item.qty)
                parseDoubleItemQty = com.oblavia.driverapp.helpers.SafeParser.parseDouble(itemQty);
                // read SafeParser.parseStringWithHifen(item.itemName)
                parseStringItemItemName = com.oblavia.driverapp.helpers.SafeParser.parseStringWithHifen(itemItemName);
                // read SafeParser.parseDouble(item.price)
                parseDoubleItemPrice = com.oblavia.driverapp.helpers.SafeParser.parseDouble(itemPrice);

                // read mboundView2.getResources().getString(R.string.qty) + (" - ") + SafeParser.parseDouble(item.qty)
                mboundView2AndroidStringQtyParseDoubleItemQty = mboundView2.getResources().getString(R.string.qty) + (" - ") + parseDoubleItemQty;
        }
        // All three text views are written together under the same mask used for their
        // computation.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringQtyParseDoubleItemQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, parseDoubleItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, parseStringItemItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
