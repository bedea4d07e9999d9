/*
 * Binds sub-categories from the restaurant menu reply, and each row holds its own RecyclerView of
 * products driven by RestaurantProductItemAdapter. That inner adapter reports a product tap with
 * only the product's index. This adapter passes the tap on to the category list's listener and
 * adds the category position, this sub-category's position, the sub-category and the category, so
 * one listener can find the product in the nested data. setOnClickListener must be called before
 * rows are bound, or their product taps are not forwarded.
 */
package com.selvivia.vendor.restaurant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.R;
import com.selvivia.vendor.responses.ServiceProviderRestaurantMenuResponse;
import com.selvivia.vendor.utils.Tools;

import java.util.List;

/**
 * The sub-category rows nested in a catalogue category row (product_category_raw, as the category
 * rows). Each row shows the sub-category's name and image over a nested list of its products,
 * which a tap on the row's header folds and unfolds.
 */
public class RestaurantProductSubCategoryListAdapter extends RecyclerView.Adapter<RestaurantProductSubCategoryListAdapter.ViewHolder> {
    Context context;
    List<ServiceProviderRestaurantMenuResponse.RestaurantSubCategory> subCategoryList;
    /**
     * Null until setOnClickListener is called. While it is null, the inner product adapters are
     * built without a listener.
     */
    private RestaurantProductCategoryListAdapter.OnAdapterItemClick onAdapterItemClick;
    /**
     * Position of the outer category row. It is passed through unchanged as the first argument of
     * each forwarded call.
     */
    private int categoryPos;
    private ServiceProviderRestaurantMenuResponse.RestaurantCategory category;

    /** The category list's listener, with the position and category of the row that holds this list. */
    public void setOnClickListener(RestaurantProductCategoryListAdapter.OnAdapterItemClick onAdapterItemClick, int categoryPos, ServiceProviderRestaurantMenuResponse.RestaurantCategory category) {
        this.onAdapterItemClick = onAdapterItemClick;
        this.categoryPos = categoryPos;
        this.category = category;
    }

    public RestaurantProductSubCategoryListAdapter(Context context, List<ServiceProviderRestaurantMenuResponse.RestaurantSubCategory> subCategoryList) {
        this.context = context;
        this.subCategoryList = subCategoryList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_category_raw, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind creates a new LinearLayoutManager and RestaurantProductItemAdapter for the
        // nested list, so a recycled row does not keep the products of the sub-category it showed
        // before.
        ServiceProviderRestaurantMenuResponse.RestaurantSubCategory subCategory = subCategoryList.get(position);
        holder.tvCategoryName.setText(subCategory.getRestaurantProductSubCategoryName());
        Tools.displayImage(context, holder.imgCategory, subCategory.getRestaurantProductSubCategoryImage());
        // viewSpace is hidden in every sub-category row, and the divider appears only between
        // rows. With three sub-categories, rows 0 and 1 show viewLine, while row 2 hides it
        // because its position equals size - 1.
        holder.viewSpace.setVisibility(View.GONE);
        holder.viewLine.setVisibility(position == subCategoryList.size() - 1 ? View.GONE : View.VISIBLE);

        // A null or empty product list takes the else branch, which gives the row no nested list,
        // no arrow and no header click.
        if (subCategory.getRestaurantProductList() != null && subCategory.getRestaurantProductList().size() > 0) {
            holder.recySubCat.setLayoutManager(new LinearLayoutManager(context));
            RestaurantProductItemAdapter products = new RestaurantProductItemAdapter(context, subCategory.getRestaurantProductList());
            if (onAdapterItemClick != null) {
                products.setOnClickListener(new RestaurantProductItemAdapter.OnAdapterItemClick() {
                    @Override
                    public void onCartClick(int pos, ServiceProviderRestaurantMenuResponse.RestaurantProduct restaurantProduct) {
                        // Forwards the tap as (categoryPos, position, pos). For example, the third
                        // product of the second sub-category in category row 0 arrives as (0, 1,
                        // 2).
                        onAdapterItemClick.onCartClick(categoryPos, position, pos, restaurantProduct, subCategory, category);
                    }

                    @Override
                    public void onAddClick(int pos, ServiceProviderRestaurantMenuResponse.RestaurantProduct restaurantProduct) {
                        onAdapterItemClick.onAddClick(categoryPos, position, pos, restaurantProduct, subCategory, category);
                    }

                    @Override
                    public void onMinusClick(int pos, ServiceProviderRestaurantMenuResponse.RestaurantProduct restaurantProduct) {
                        onAdapterItemClick.onMinusClick(categoryPos, position, pos, restaurantProduct, subCategory, category);
                    }
                });
            }
            holder.recySubCat.setAdapter(products);
            // Rows start unfolded; a tap on the header hides or shows the products.
            holder.recySubCat.setVisibility(View.VISIBLE);
            holder.imgCategoryDown.setVisibility(View.VISIBLE);
            // Rotation 180 marks the open state and 0 the closed state. The toggle below keeps the
            // arrow in step with the list's visibility.
            holder.imgCategoryDown.setRotation(180);
            holder.linClick.setOnClickListener(v -> {
                // The list's current visibility is the only record of the fold state, so binding
                // the row again unfolds it.
                boolean open = holder.recySubCat.getVisibility() == View.VISIBLE;
                holder.recySubCat.setVisibility(open ? View.GONE : View.VISIBLE);
                holder.imgCategoryDown.setRotation(open ? 0 : 180);
            });
        } else {
            holder.recySubCat.setVisibility(View.GONE);
            holder.imgCategoryDown.setVisibility(View.GONE);
            // Clears any header listener that a recycled row still holds from a sub-category with
            // products, so a tap cannot toggle a list that is hidden.
            holder.linClick.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, because size() is called on it.
        return subCategoryList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCategory;
        ImageView imgCategoryDown;
        LinearLayout linClick;
        TextView tvCategoryName;
        View viewLine;
        View viewSpace;
        RecyclerView recySubCat;

        /**
         * The ids come from product_category_raw, the layout that the category rows also use.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            imgCategory = itemView.findViewById(R.id.imgCategory);
            imgCategoryDown = itemView.findViewById(R.id.imgCategoryDown);
            linClick = itemView.findViewById(R.id.linClick);
            tvCategoryName = itemView.findViewById(R.id.tvCategoryName);
            viewLine = itemView.findViewById(R.id.viewLine);
            viewSpace = itemView.findViewById(R.id.viewSpace);
            recySubCat = itemView.findViewById(R.id.recySubCat);
        }
    }
}
