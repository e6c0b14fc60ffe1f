/*
 * Shows a list of order items in a RecyclerView, with one data-bound row per item, and sums their
 * prices. onCreateViewHolder inflates the row layout, and onBindViewHolder passes the item at each
 * position to ViewHolder.bind, which loads the item image with Picasso and hands the item to the
 * binding. Taps on the image go to the listener given in the constructor, along with the row's
 * position. The list reference is held and read directly, so a caller that changes it must notify
 * the adapter.
 */
package com.oblavia.driverapp.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.databinding.IndividualOrderItemsBinding;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.OrderItem;

import java.util.List;

public class OrderItemsAdapter extends RecyclerView.Adapter<OrderItemsAdapter.ViewHolder> {

    private OnItemClickListener clickListener;
    private final Context context;
    private List<OrderItem> orderItems;

    public OrderItemsAdapter(Context context, List<OrderItem> orderItems, OnItemClickListener clickListener) {
        this.context = context;
        this.orderItems = orderItems;
        this.clickListener = clickListener;
    }

    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder((IndividualOrderItemsBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.individual_order_items, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.bind(orderItems.get(i));
        // The divider line is hidden only when the list holds exactly one item; with two or more
        // items, every row, including the last, shows it.
        viewHolder.binding.ivLine.setVisibility(orderItems.size() == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created and onBindViewHolder never reads the
        // list.
        return orderItems != null ? orderItems.size() : 0;
    }

    /**
     * Adds getPrice of every item, and a null or empty list gives 0; for example, prices 2.5 and
     * 4.0 give 6.5.
     */
    public double getTotal() {
        double total = 0;
        if (orderItems != null) {
            for (OrderItem orderItem : orderItems) {
                total += orderItem.getPrice();
            }
        }
        return total;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        IndividualOrderItemsBinding binding;

        public ViewHolder(IndividualOrderItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the image view is wired to this holder, so taps elsewhere in the row never
            // reach the listener.
            binding.ivImage.setOnClickListener(this);
        }

        void bind(OrderItem orderItem) {
            // A null URL shows the bag drawable directly; otherwise Picasso loads the URL and
            // shows the same drawable while loading and if the load fails.
            if (orderItem.getImageURL() == null)
                binding.ivImage.setImageResource(R.drawable.ic_shopping_bag);
            else
                Picasso.with(itemView.getContext())
                        .load(orderItem.getImageURL())
                        .placeholder(R.drawable.ic_shopping_bag)
                        .error(R.drawable.ic_shopping_bag)
                        .into(binding.ivImage);
            binding.setItem(orderItem);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the tap happens, so it is the row's current position, and
            // it can be RecyclerView.NO_POSITION while the adapter is updating.
            if (clickListener != null)
                clickListener.setOnItemClick(v, getAdapterPosition());
        }
    }
}
