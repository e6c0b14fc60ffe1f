/*
 * Pages a list of inspection items as editable cards in a ViewPager, inflating one data-bound card
 * per page. Each page's binding gets this adapter as both its click listener and its adapter,
 * along with the item and its index. bind sets the comment and photo labels from the result
 * section that matches the item's type. Clicks are relayed to the single listener set through
 * setOnItemClickListener, and typed meter readings are written back into the shared item list
 * through onTextChanged.
 */
package com.oblavia.driverapp.fms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.databinding.IndividualEditInspectionItemBinding;
import com.oblavia.driverapp.interfaces.CardAdapter;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.InspectionItem;

import java.util.ArrayList;
import java.util.List;

public class CardInspectionEditAdapter extends PagerAdapter implements CardAdapter, View.OnClickListener, OnItemClickListener {

    private List<CardView> mViews;
    /**
     * The list is held by reference, not copied, so readings stored by onTextChanged change the
     * caller's items; the constructor and setmData each replace the reference.
     */
    private List<InspectionItem> mData = new ArrayList<>();
    /**
     * Nothing in this class assigns it, so getBaseElevation reports 0.
     */
    private float mBaseElevation;
    private OnItemClickListener onItemClickListener;
    private Context context;


    public CardInspectionEditAdapter(Context context, List<InspectionItem> data) {
        this.mData = data;
        this.context = context;

    }

    public void setmData(List<InspectionItem> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }


    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        IndividualEditInspectionItemBinding view = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.individual_edit_inspection_item, container, false);
        view.executePendingBindings();
        view.setClickListener(this);
        view.setAdapter(this);
        container.addView(view.getRoot());
        // The page root is added to the container before binding. The root itself is returned as
        // the page key, which isViewFromObject matches by identity and destroyItem removes.
        bind(mData.get(position), view, position);
        return view.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    private void bind(InspectionItem item, IndividualEditInspectionItemBinding view, int position) {
        // Type 1 reads the pass/fail section, 2 the meter entry and 3 the free-text section; for
        // any other type both labels keep their layout text. A label shows "1" when its value is
        // present and its string resource otherwise, so a type 2 item with a comment but no Base64
        // photo data shows "1" and the photo label.
        if (item.getItemType() == 1) {
            view.tvComment.setText(item.getInspectionResult().getPassFail().getComment() != null ? "1" : context.getString(R.string.comment));
            view.tvAddPhoto.setText(item.getInspectionResult().getPassFail().getAttachment().getAttachmentDataBase64() != null ? "1" : context.getString(R.string.photo));
        } else if (item.getItemType() == 2) {
            view.tvComment.setText(item.getInspectionResult().getMeterEntry().getComment() != null ? "1" : context.getString(R.string.comment));
            view.tvAddPhoto.setText(item.getInspectionResult().getMeterEntry().getAttachment().getAttachmentDataBase64() != null ? "1" : context.getString(R.string.photo));
        } else if (item.getItemType() == 3) {
            view.tvComment.setText(item.getInspectionResult().getFreeText().getComment() != null ? "1" : context.getString(R.string.comment));
            view.tvAddPhoto.setText(item.getInspectionResult().getFreeText().getAttachment().getAttachmentDataBase64() != null ? "1" : context.getString(R.string.photo));
        }
        view.setInspectionItem(item);
        view.setIndex(position);

    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of a crash.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View view) {
        if (onItemClickListener != null) {
            // Clicks from a card's own views always carry position 0; calls that need a card's
            // index arrive through setOnItemClick instead.
            onItemClickListener.setOnItemClick(view, 0);
        }
    }

    @Override
    public void setOnItemClick(View v, int position) {
        if (onItemClickListener != null) {
            onItemClickListener.setOnItemClick(v, position);
        }
    }

    // Stores the entered meter reading on the item at the given position
    public void onTextChanged(CharSequence s, int count, int position) {
        // An empty field resets the odometer to 0.0; any other text goes through Float.parseFloat,
        // which throws on input that is not a number.
        if (s.length() > 0) {
            s.toString();
            // The position indexes mData directly, so it must be the page index that bind passes
            // through setIndex; for example, the text "12.5" stores 12.5f.
            mData.get(position).getInspectionResult().getMeterEntry().setOdometer(Float.parseFloat(s.toString()));
        } else
            mData.get(position).getInspectionResult().getMeterEntry().setOdometer(0.0f);
    }
}
