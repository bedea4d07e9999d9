/*
 * Shows a vendor's restaurant orders as RecyclerView rows and sends the row buttons to a listener
 * the caller supplies. onCreateViewHolder inflates raw_user_order_list, and the ViewHolder binds
 * its views through ButterKnife. onBindViewHolder then fills the texts, nests a
 * UserOrdersProductAdapter for the order's products behind a collapsible header, shows the rating,
 * and picks which action buttons appear from the order status. The listener is optional: SetUp may
 * be called at any time, and taps before it are ignored. The orders list is held as passed in, so
 * changes to it need RecyclerView's notify calls before they are shown.
 */
package com.selvivia.vendor.restaurant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivia.vendor.R;
import com.selvivia.vendor.responses.RestaurantOrderListResponse;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.VariableBag;

import java.util.List;

public class UserOrdersAdapter extends RecyclerView.Adapter<UserOrdersAdapter.ViewHolder> {
    /**
     * The same list object the caller passed in. getItemCount and every bind read it directly.
     */
    List<RestaurantOrderListResponse.OrderHistory> orders;
    Context context;
    PreferenceManager preferenceManager;
    boolean isSummary = false;
    /**
     * Receives button taps. It stays null until SetUp is called, and every click handler checks
     * for null before calling it.
     */
    OnAdapterItemClick onAdapterItemClick;


    public interface OnAdapterItemClick {
        void onClick(RestaurantOrderListResponse.OrderHistory data);

        void accept(RestaurantOrderListResponse.OrderHistory data);

        void reject(RestaurantOrderListResponse.OrderHistory data);

        void prepare(RestaurantOrderListResponse.OrderHistory data);

        void dispatch(RestaurantOrderListResponse.OrderHistory data);

        void deliver(RestaurantOrderListResponse.OrderHistory data);
    }

    public void SetUp(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    public UserOrdersAdapter(Context context, List<RestaurantOrderListResponse.OrderHistory> orders) {
        this.context = context;
        this.orders = orders;
        preferenceManager = new PreferenceManager(context);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout params from the XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_user_order_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvOrderTo.setText(orders.get(position).getUserFullName());
        holder.tvOrderNo.setText(orders.get(position).getRestaurantOrderNumber());
        holder.tvOrderStatus.setText(orders.get(position).getOrderStatusView());
        holder.tvOrderDate.setText(orders.get(position).getOrderStatusDate());
        holder.tvOrderDatePlace.setText(orders.get(position).getOrderDate());
        // The amount is appended to the currency prefix as given, with no number formatting.
        holder.tvOrderAmount.setText(VariableBag.CURRENCY+orders.get(position).getTotalAmount());
        holder.tvOrderToAddress.setText(orders.get(position).getSocietyName()+"\n"+orders.get(position).getSocietyAddress());
        // Joins unit, floor and block with " - ". For example, unit 101, floor 1 and block A give
        // "101 - 1 - A". A null part prints as "null".
        holder.tvOrderToArea.setText(orders.get(position).getUnitName()+" - "+orders.get(position).getFloorName()+ " - "+orders.get(position).getBlockName());
        // A recycled holder may have been left expanded by an earlier row, so each bind starts
        // collapsed with the arrow at 0 degrees. It also builds a fresh layout manager and product
        // adapter for this order.
        if (orders.get(position).getOrderProductList() != null && orders.get(position).getOrderProductList().size() > 0) {
            holder.recyData.setVisibility(View.GONE);
            holder.imgCategoryDown.setRotation(0);
            holder.linMoreView.setVisibility(View.VISIBLE);
            holder.recyData.setLayoutManager(new LinearLayoutManager(context));
            holder.tvCount.setText("Items ("+orders.get(position).getOrderProductList().size()+")");
            UserOrdersProductAdapter wProduct = new UserOrdersProductAdapter(context, orders.get(position).getOrderProductList());
            holder.recyData.setAdapter(wProduct);
            // Each tap toggles the product list and turns the arrow to 180 degrees while the list
            // is open. The lambda reads the holder's current visibility, so it works for whichever
            // order the holder now shows.
            holder.linMoreView.setOnClickListener(v -> {
                if (holder.recyData.getVisibility() == View.VISIBLE) {
                    holder.recyData.setVisibility(View.GONE);
                    holder.imgCategoryDown.setRotation(0);
                } else {
                    holder.recyData.setVisibility(View.VISIBLE);
                    holder.imgCategoryDown.setRotation(180);
                }
            });
        }else{
            // With no products, both the list and its header are hidden, so a recycled holder does
            // not show a previous order's items.
            holder.recyData.setVisibility(View.GONE);
            holder.linMoreView.setVisibility(View.GONE);
        }

        // The rating shows only for a non-empty value that parses above zero. For example, "4.5"
        // shows 4.5 stars, while "0" hides the bar. A value that is not a number makes
        // Float.parseFloat throw NumberFormatException.
        if(orders.get(position).getOrderRating()!=null && !orders.get(position).getOrderRating().equalsIgnoreCase("") &&
        Float.parseFloat(orders.get(position).getOrderRating())>0){
            holder.linRate.setVisibility(View.VISIBLE);
            holder.ratingBar.setRating(Float.parseFloat(orders.get(position).getOrderRating()));
        }else{
            holder.linRate.setVisibility(View.GONE);
        }
        // Status codes pick the action row: "0" shows accept and reject, "1" shows prepare,
        // dispatch and deliver, "2" shows dispatch and deliver, and "3" shows deliver only. This
        // block runs after the rating block, so statuses 0 to 3 hide the rating even when one was
        // set. "4" and "5" hide both button rows and keep the rating. Any other code changes none
        // of these views, which leaves what the holder showed for its previous row.
        if(orders.get(position).getOrderStatus().equalsIgnoreCase("0")){

            holder.linRate.setVisibility(View.GONE);
            holder.linAcceptReject.setVisibility(View.VISIBLE);
            holder.linBtnAction.setVisibility(View.GONE);
        }else if(orders.get(position).getOrderStatus().equalsIgnoreCase("1")){

            holder.linRate.setVisibility(View.GONE);
            holder.linAcceptReject.setVisibility(View.GONE);
            holder.linBtnAction.setVisibility(View.VISIBLE);
            holder.tvPrepare.setVisibility(View.VISIBLE);
            holder.tvDispatch.setVisibility(View.VISIBLE);
            holder.tvDelever.setVisibility(View.VISIBLE);
        }else if(orders.get(position).getOrderStatus().equalsIgnoreCase("2")){

            holder.linRate.setVisibility(View.GONE);
            holder.linAcceptReject.setVisibility(View.GONE);
            holder.linBtnAction.setVisibility(View.VISIBLE);
            holder.tvPrepare.setVisibility(View.GONE);
            holder.tvDispatch.setVisibility(View.VISIBLE);
            holder.tvDelever.setVisibility(View.VISIBLE);
        } else if(orders.get(position).getOrderStatus().equalsIgnoreCase("3")){

            holder.linRate.setVisibility(View.GONE);
            holder.linAcceptReject.setVisibility(View.GONE);
            holder.linBtnAction.setVisibility(View.VISIBLE);
            holder.tvPrepare.setVisibility(View.GONE);
            holder.tvDispatch.setVisibility(View.GONE);
            holder.tvDelever.setVisibility(View.VISIBLE);
        }else if(orders.get(position).getOrderStatus().equalsIgnoreCase("4")){

            holder.linAcceptReject.setVisibility(View.GONE);
            holder.linBtnAction.setVisibility(View.GONE);
        }else if(orders.get(position).getOrderStatus().equalsIgnoreCase("5")){

            holder.linAcceptReject.setVisibility(View.GONE);
            holder.linBtnAction.setVisibility(View.GONE);
        }
        // Each handler captures the position given to this bind and fetches the order only when
        // tapped. Buttons hidden with GONE receive no taps.
        holder.tvReject.setOnClickListener(v -> {if (onAdapterItemClick != null) onAdapterItemClick.reject(orders.get(position));});
        holder.tvAccept.setOnClickListener(v -> {if (onAdapterItemClick != null) onAdapterItemClick.accept(orders.get(position));});
        holder.tvPrepare.setOnClickListener(v -> {if (onAdapterItemClick != null) onAdapterItemClick.prepare(orders.get(position));});
        holder.tvDispatch.setOnClickListener(v -> {if (onAdapterItemClick != null) onAdapterItemClick.dispatch(orders.get(position));});
        holder.tvDelever.setOnClickListener(v -> {if (onAdapterItemClick != null) onAdapterItemClick.deliver(orders.get(position));});
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * ButterKnife.bind fills these fields in the constructor through the matching binding class.
     * The fields stay non-private because ButterKnife assigns them directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvOrderTo)
        TextView tvOrderTo;
        @BindView(R.id.tvOrderNo)
        TextView tvOrderNo;
        @BindView(R.id.tvOrderToArea)
        TextView tvOrderToArea;
        @BindView(R.id.tvOrderToAddress)
        TextView tvOrderToAddress;
        @BindView(R.id.tvOrderStatus)
        TextView tvOrderStatus;
        @BindView(R.id.tvOrderDate)
        TextView tvOrderDate;
        @BindView(R.id.tvOrderDatePlace)
        TextView tvOrderDatePlace;
        @BindView(R.id.tvOrderAmount)
        TextView tvOrderAmount;
        @BindView(R.id.tvReject)
        TextView tvReject;
        @BindView(R.id.tvAccept)
        TextView tvAccept;
        @BindView(R.id.tvPrepare)
        TextView tvPrepare;
        @BindView(R.id.tvDispatch)
        TextView tvDispatch;
        @BindView(R.id.tvDelever)
        TextView tvDelever;
        @BindView(R.id.tvCount)
        TextView tvCount;
        @BindView(R.id.recyData)
        RecyclerView recyData;
        @BindView(R.id.linRate)
        LinearLayout linRate;
        @BindView(R.id.linMoreView)
        LinearLayout linMoreView;
        @BindView(R.id.linAcceptReject)
        LinearLayout linAcceptReject;
        @BindView(R.id.linBtnAction)
        LinearLayout linBtnAction;
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;
        @BindView(R.id.imgCategoryDown)
        ImageView imgCategoryDown;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
