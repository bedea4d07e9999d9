/*
 * Lists the products of one order inside an expanded order row of UserOrdersAdapter, which creates
 * one instance for each order it binds. Each row shows the product name with its variant, the
 * quantity, the price after the currency prefix and, when present, a star rating.
 * raw_user_order_product_list is inflated per holder, and ButterKnife fills the holder fields.
 */
package com.selvivia.vendor.restaurant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivia.vendor.R;
import com.selvivia.vendor.responses.RestaurantOrderListResponse;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.VariableBag;

import java.util.List;

public class UserOrdersProductAdapter extends RecyclerView.Adapter<UserOrdersProductAdapter.ViewHolder> {
    /**
     * The order's product list as passed by UserOrdersAdapter. Bind and count read this same
     * object.
     */
    List<RestaurantOrderListResponse.OrderProduct> products;
    Context context;
    PreferenceManager preferenceManager;

    public UserOrdersProductAdapter(Context context, List<RestaurantOrderListResponse.OrderProduct> products) {
        this.context = context;
        this.products = products;
        preferenceManager = new PreferenceManager(context);
    }


    @NonNull
    @Override
    public UserOrdersProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_user_order_product_list, parent, false);
        return new UserOrdersProductAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserOrdersProductAdapter.ViewHolder holder, int position) {
        // Shows name and variant, for example a variant "Large" gives "Name (Large)". A null
        // variant shows the name alone.
        String variant = products.get(position).getRestaurantProductVariant();
        holder.tvProduct.setText(products.get(position).getRestaurantProductName()+(variant!=null ? " ("+variant+")" : ""));
        // The quantity is followed by the literal " Qty", so 2 shows "2 Qty".
        holder.tvProductQty.setText(products.get(position).getRestaurantProductQuantity()+" Qty");
        holder.tvProductPrice.setText(VariableBag.CURRENCY+products.get(position).getRestaurantProductPrice());

        // The same rule as the order rating applies: only a non-empty value that parses above zero
        // shows the bar, so "3" shows three stars. Otherwise the bar is hidden, so a recycled row
        // loses any earlier rating. A non-numeric string makes Float.parseFloat throw.
        if(products.get(position).getRestaurantProductRating()!=null && !products.get(position).getRestaurantProductRating().equalsIgnoreCase("") &&
                Float.parseFloat(products.get(position).getRestaurantProductRating())>0){
            holder.prdRating.setVisibility(View.VISIBLE);
            holder.prdRating.setRating(Float.parseFloat(products.get(position).getRestaurantProductRating()));
        }else{
            holder.prdRating.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvProduct)
        TextView tvProduct;
        @BindView(R.id.tvProductQty)
        TextView tvProductQty;
        @BindView(R.id.tvProductPrice)
        TextView tvProductPrice;
        @BindView(R.id.prdRating)
        RatingBar prdRating;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding runs once per holder, so view lookups happen when the holder is created
            // rather than on each bind.
            ButterKnife.bind(this, itemView);

        }
    }
}
