/*
 * Lists restaurant products with their name, variant, price, image, description, veg marker and
 * rating, plus add, plus and minus controls that change each product's cart quantity in place. The
 * adapter holds the full productList and a displayed productListSearch, and search swaps the
 * displayed list between the full list and a filtered copy. Every bind and every click handler
 * indexes the displayed list. Quantity is stored as a string on the product: each click parses it,
 * adjusts it, writes it back and updates the row's counter, then reports the position and product
 * to the optional OnAdapterItemClick listener.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivia.vendor.R;
import com.selvivia.vendor.responses.ServiceProviderRestaurantMenuResponse;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.SeeMoreTextView;
import com.selvivia.vendor.utils.Tools;
import com.selvivia.vendor.utils.VariableBag;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class RestaurantProductItemAdapter extends RecyclerView.Adapter<RestaurantProductItemAdapter.Viewholder> {
    Context context;
    /**
     * Supplies the currency prefix shown before each price.
     */
    PreferenceManager preferenceManager;
    List<ServiceProviderRestaurantMenuResponse.RestaurantProduct> productList;
    /**
     * Starts as the same list object as productList. search replaces it with a filtered list or
     * restores productList.
     */
    List<ServiceProviderRestaurantMenuResponse.RestaurantProduct> productListSearch;

    public RestaurantProductItemAdapter(Context context, List<ServiceProviderRestaurantMenuResponse.RestaurantProduct> productList) {
        this.context = context;
        this.productList = productList;
        this.productListSearch = productList;
        preferenceManager = new PreferenceManager(context);
    }

    private OnAdapterItemClick onAdapterItemClick;

    public void setOnClickListener(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;

    }

    /**
     * position is an index into productList, the full list, and the new product replaces that
     * entry before the whole list redraws.
     */
    public void updatedata(int position, ServiceProviderRestaurantMenuResponse.RestaurantProduct restaurantProduct) {
        productList.set(position, restaurantProduct);
        notifyDataSetChanged();
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_canteen, parent, false);

        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, final int position) {
        holder.tvTitle.setText(productListSearch.get(position).getRestaurantProductName());
        holder.tvSubTitle.setText(productListSearch.get(position).getRestaurantProductVariant());
        // The price is the stored currency string followed by the product price, so a currency of
        // "$" and a price of "120" display as "$120".
        holder.tvAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + productListSearch.get(position).getRestaurantProductPrice());
        Tools.displayImage(context, holder.imgCanteenItem, productListSearch.get(position).getRestaurantProductImage());
        holder.tvSubDesc.setContent(productListSearch.get(position).getRestaurantProductDesc(), 2, 80);

        // An isVeg value of "1" shows the veg icon, and any other value shows the non-veg icon. A
        // null isVeg throws here.
        if (productListSearch.get(position).getIsVeg().equalsIgnoreCase("1")) {
            holder.ivVeg.setImageResource(R.drawable.ic_veg);
        } else {
            holder.ivVeg.setImageResource(R.drawable.ic_non_veg);
        }

        // Both the add-to-cart label and the quantity row are hidden on each bind. Only
        // removeItem, when the quantity drops below 1, makes addCart visible again.
        holder.addCart.setVisibility(View.GONE);
        holder.llQty.setVisibility(View.GONE);

        // Only the last displayed row hides its divider.
        if (position == productListSearch.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        // The rating block shows only for a non-blank count above zero. A count of "12" displays
        // "12 Rating", and the bar takes the average rating. A non-numeric count or average throws
        // NumberFormatException.
        if (productListSearch.get(position).getRestaurantProductTotalRating() != null
                && productListSearch.get(position).getRestaurantProductTotalRating().trim().length() > 0
                && Integer.parseInt(productListSearch.get(position).getRestaurantProductTotalRating()) > 0) {
            holder.linRating.setVisibility(View.VISIBLE);
            holder.tvRateCount.setText(productListSearch.get(position).getRestaurantProductTotalRating() + " Rating");
            holder.ratingBar.setRating(Float.parseFloat(productListSearch.get(position).getProductAverageRating()));
        } else {
            holder.linRating.setVisibility(View.GONE);
        }
        // cartQuantity is a string and is set as the counter's text directly.
        holder.noOfItem.setText(productListSearch.get(position).getCartQuantity());
        // These handlers capture the position from bind time and use that index in
        // productListSearch. Its items are the same objects as productList's, so productList sees
        // each change too.
        holder.addCart.setOnClickListener(view -> {
            // The handler acts only while addCart is visible. It swaps to the quantity row, raises
            // the quantity by one (for example "0" to "1") and marks the product as in the cart,
            // then calls onCartClick.
            if (holder.addCart.getVisibility() == View.VISIBLE) {
                holder.addCart.setVisibility(View.GONE);
                holder.llQty.setVisibility(View.VISIBLE);
                int qty = Integer.parseInt(productListSearch.get(position).getCartQuantity()) + 1;
                productListSearch.get(position).setCartQuantity(String.valueOf(qty));
                holder.noOfItem.setText(productListSearch.get(position).getCartQuantity());
                productListSearch.get(position).setAlreadyInCart(true);
                if (onAdapterItemClick != null) {
                    onAdapterItemClick.onCartClick(position, productListSearch.get(position));
                }
            }
        });
        holder.addItem.setOnClickListener(view -> {
            // Adds one with no upper bound and reports through onAddClick. The visibility of the
            // quantity row is left unchanged.
            int qty = Integer.parseInt(productListSearch.get(position).getCartQuantity()) + 1;
            productListSearch.get(position).setCartQuantity(String.valueOf(qty));
            holder.noOfItem.setText(productListSearch.get(position).getCartQuantity());
            if (onAdapterItemClick != null) {
                onAdapterItemClick.onAddClick(position, productListSearch.get(position));
            }
        });
        holder.removeItem.setOnClickListener(view -> {
            // Subtracts one. When the result falls below 1, for example "1" to "0", the add label
            // returns, the quantity row hides and the product is marked as out of the cart.
            int qty = Integer.parseInt(productListSearch.get(position).getCartQuantity()) - 1;
            productListSearch.get(position).setCartQuantity(String.valueOf(qty));
            if (qty < 1) {
                holder.addCart.setVisibility(View.VISIBLE);
                holder.llQty.setVisibility(View.GONE);
                productListSearch.get(position).setAlreadyInCart(false);
            }
            holder.noOfItem.setText(productListSearch.get(position).getCartQuantity());
            if (onAdapterItemClick != null) {
                onAdapterItemClick.onMinusClick(position, productListSearch.get(position));
            }
        });
    }


    /**
     * Matches the trimmed query, ignoring case, against each product's name or variant, so "half"
     * matches a product whose variant is "Half Plate". With no match, the previous displayed list
     * is kept and noDataLayout is shown in place of the list.
     */
    public void search(final CharSequence charSequence, View noDataLayout, RecyclerView recyclerView) {
        try {
            String textString = charSequence.toString().trim();
            if (textString.isEmpty()) {
                productListSearch = productList;
                recyclerView.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                List<ServiceProviderRestaurantMenuResponse.RestaurantProduct> filteredList = new ArrayList<>();

                boolean isMatchFound = false;

                for (ServiceProviderRestaurantMenuResponse.RestaurantProduct restaurantProduct : productList) {

                    if (restaurantProduct.getRestaurantProductName().toLowerCase().contains(textString.toLowerCase())
                            || restaurantProduct.getRestaurantProductVariant().toLowerCase().contains(textString.toLowerCase())) {
                        filteredList.add(restaurantProduct);
                        isMatchFound = true;
                    }
                }
                if (isMatchFound) {
                    productListSearch = filteredList;
                    recyclerView.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
            notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return productListSearch.size();
    }

    /**
     * Holds one row's views, which ButterKnife fills from the inflated row_canteen layout in the
     * constructor.
     */
    public static class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgCanteenItem)
        PorterShapeImageView imgCanteenItem;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvAmount)
        TextView tvAmount;
        @BindView(R.id.tvRateCount)
        TextView tvRateCount;
        @BindView(R.id.addCart)
        TextView addCart;
        @BindView(R.id.linRating)
        LinearLayout linRating;
        @BindView(R.id.llQty)
        LinearLayout llQty;
        @BindView(R.id.addItem)
        ImageView addItem;
        @BindView(R.id.removeItem)
        ImageView removeItem;
        @BindView(R.id.noOfItem)
        TextView noOfItem;
        @BindView(R.id.viewLine)
        View viewLine;
        @BindView(R.id.ivVeg)
        ImageView ivVeg;
        @BindView(R.id.tvSubDesc)
        SeeMoreTextView tvSubDesc;
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;

        public Viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each method receives the displayed-list position and the product after its cart quantity has
     * already been changed.
     */
    public interface OnAdapterItemClick {
        void onCartClick(int pos, ServiceProviderRestaurantMenuResponse.RestaurantProduct restaurantProduct);

        void onAddClick(int pos, ServiceProviderRestaurantMenuResponse.RestaurantProduct restaurantProduct);

        void onMinusClick(int pos, ServiceProviderRestaurantMenuResponse.RestaurantProduct restaurantProduct);
    }
}
