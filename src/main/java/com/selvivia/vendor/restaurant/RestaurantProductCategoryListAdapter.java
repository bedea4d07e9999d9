/*
 * Shows restaurant menu categories in a RecyclerView. Each row holds the category name and, when
 * the category has subcategories, a nested list driven by RestaurantProductSubCategoryListAdapter.
 * The adapter keeps a full list and a displayed list, which both start as the same list object,
 * and search swaps the displayed one for a filtered copy or back to the full one. The listener set
 * on this adapter is handed to each nested adapter together with the row position and category, so
 * actions inside nested rows reach the caller through OnAdapterItemClick.
 */
package com.selvivia.vendor.restaurant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivia.vendor.R;
import com.selvivia.vendor.responses.ServiceProviderRestaurantMenuResponse;
import com.selvivia.vendor.utils.Tools;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class RestaurantProductCategoryListAdapter extends RecyclerView.Adapter<RestaurantProductCategoryListAdapter.ViewHolder> {
    private RestaurantProductCategoryListAdapter.OnAdapterItemClick onAdapterItemClick;
    Context context;
    /**
     * categoryList is the full list and is never replaced. categoryListSearch is what getItemCount
     * and onBindViewHolder read, and it is either categoryList itself or a filtered list.
     */
    List<ServiceProviderRestaurantMenuResponse.RestaurantCategory> categoryList, categoryListSearch;

    /**
     * The listener is read in onBindViewHolder, so only nested adapters created by later binds
     * receive the new one.
     */
    public void setOnClickListener(RestaurantProductCategoryListAdapter.OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }


    public RestaurantProductCategoryListAdapter(Context context, List<ServiceProviderRestaurantMenuResponse.RestaurantCategory> categoryList) {
        this.context = context;
        this.categoryList = categoryList;
        this.categoryListSearch = categoryList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_category_raw, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position indexes the displayed list, so after a search it refers to the filtered list,
        // not categoryList.
        final ServiceProviderRestaurantMenuResponse.RestaurantCategory restaurantCategory = categoryListSearch.get(position);
        holder.tvCategoryName.setText(restaurantCategory.getRestaurantProductCategoryName());

        Tools.displayImage(context, holder.imgCategory, restaurantCategory.getRestaurantProductCategoryImage());

        // The image is still requested, but the image view is hidden on every row. The divider is
        // hidden and the spacer shown.
        holder.imgCategory.setVisibility(View.GONE);

        holder.viewLine.setVisibility(View.GONE);
        holder.viewSpace.setVisibility(View.VISIBLE);

        // A new layout manager and nested adapter are built on every bind, so a recycled row never
        // keeps the previous category's subcategories. A null or empty subcategory list hides the
        // nested view.
        if (restaurantCategory.getRestaurantSubCategoryList()!=null && restaurantCategory.getRestaurantSubCategoryList().size()>0) {
            holder.recySubCat.setLayoutManager(new LinearLayoutManager(context));
            RestaurantProductSubCategoryListAdapter updateCadapter = new RestaurantProductSubCategoryListAdapter(context, restaurantCategory.getRestaurantSubCategoryList());
            updateCadapter.setOnClickListener(onAdapterItemClick, position, restaurantCategory);
            holder.recySubCat.setAdapter(updateCadapter);
            holder.recySubCat.setVisibility(View.VISIBLE);
        }else{
            holder.recySubCat.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return categoryListSearch.size();
    }

    public void search(final CharSequence charSequence, LinearLayout noDataLayout, RecyclerView recyclerView) {
        try {
            // Matching ignores surrounding whitespace and case, so a query of " Piz " matches a
            // category named "Pizza".
            String textString = charSequence.toString().trim();
            if (textString.isEmpty()) {
                categoryListSearch = categoryList;
                recyclerView.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                List<ServiceProviderRestaurantMenuResponse.RestaurantCategory> filteredList = new ArrayList<>();

                boolean isMatchFound = false;

                for (ServiceProviderRestaurantMenuResponse.RestaurantCategory restaurantCategory : categoryList) {

                    if (restaurantCategory.getRestaurantProductCategoryName().toLowerCase().contains(textString.toLowerCase())) {
                        filteredList.add(restaurantCategory);
                        isMatchFound = true;
                    }
                }
                // With no match, categoryListSearch keeps its previous contents, and only the list
                // view is swapped for noDataLayout.
                if (isMatchFound) {
                    categoryListSearch = filteredList;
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

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgCategory)
        PorterShapeImageView imgCategory;

        @BindView(R.id.tvCategoryName)
        TextView tvCategoryName;

        @BindView(R.id.viewLine)
        View viewLine;

        @BindView(R.id.viewSpace)
        View viewSpace;

        @BindView(R.id.recySubCat)
        RecyclerView recySubCat;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Callbacks for product actions inside the nested lists. This interface is handed to each
     * nested adapter together with the category row position and the category object.
     */
    public interface OnAdapterItemClick {
        void onCartClick(int pos, int subCatPos, int proPos, ServiceProviderRestaurantMenuResponse.RestaurantProduct restaurantProduct, ServiceProviderRestaurantMenuResponse.RestaurantSubCategory restaurantSubCategory, ServiceProviderRestaurantMenuResponse.RestaurantCategory restaurantCategory);

        void onAddClick(int pos, int subCatPos, int proPos, ServiceProviderRestaurantMenuResponse.RestaurantProduct restaurantProduct, ServiceProviderRestaurantMenuResponse.RestaurantSubCategory restaurantSubCategory, ServiceProviderRestaurantMenuResponse.RestaurantCategory restaurantCategory);

        void onMinusClick(int pos, int subCatPos, int proPos, ServiceProviderRestaurantMenuResponse.RestaurantProduct restaurantProduct, ServiceProviderRestaurantMenuResponse.RestaurantSubCategory restaurantSubCategory, ServiceProviderRestaurantMenuResponse.RestaurantCategory restaurantCategory);

    }
}
