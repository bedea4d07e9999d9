/*
 * Shows the menu's sub-categories and turns row taps into calls on OnAdapterItemClick. Binding
 * reads approveStatus to choose the status colour, whether the edit icon is shown and whether the
 * active switch appears, and it reads the sub-category status to set the switch. The constructor
 * keeps the list it is given, without copying it, so the owner must notify the adapter after
 * changing that list. Nothing reaches the owner until SetUp has been called.
 */
package com.selvivia.vendor.restaurant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.R;
import com.selvivia.vendor.responses.ProductSubCategoryListResponse;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.Tools;

import java.util.List;

/**
 * Binds one row per menu sub-category with edit, delete and an active switch, in the form of
 * ProductListAdapter. All actions go to the listener set by SetUp.
 */
public class SubCategoryListAdapter extends RecyclerView.Adapter<SubCategoryListAdapter.ViewHolder> {
    Context context;
    List<ProductSubCategoryListResponse.RestaurantSubCategory> subCategories;
    /**
     * Null until SetUp is called. Each callback checks it first, so taps made before then are
     * ignored.
     */
    OnAdapterItemClick onAdapterItemClick;

    public SubCategoryListAdapter(Context context, List<ProductSubCategoryListResponse.RestaurantSubCategory> subCategories) {
        this.context = context;
        this.subCategories = subCategories;
    }

    public interface OnAdapterItemClick {
        void onClick(int position, ProductSubCategoryListResponse.RestaurantSubCategory restaurantSubCategory);

        void onDelete(int position, ProductSubCategoryListResponse.RestaurantSubCategory restaurantSubCategory);

        /**
         * status receives the new sub-category status: "0" when the switch is turned on, "1" when it
         * is turned off.
         */
        void onActiveDeactive(String status, ProductSubCategoryListResponse.RestaurantSubCategory restaurantSubCategory);
    }

    public void SetUp(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_category_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // The click listeners capture this bind's position and model, and they stay accurate only
        // until the row is bound again.
        final ProductSubCategoryListResponse.RestaurantSubCategory model = subCategories.get(position);
        viewHolder.tvtitle.setText(model.getRestaurantProductSubCategoryName());
        Tools.displayImage(context, viewHolder.ivImage, model.getRestaurantProductSubCategoryImage());
        // Only an approveStatus of "1", compared ignoring case, counts as approved. A null or any
        // other value is shown in red as not approved.
        boolean approved = "1".equalsIgnoreCase(model.getApproveStatus());
        viewHolder.tvStatus.setTextColor(ContextCompat.getColor(context, approved ? R.color.green_500 : R.color.red_500));
        // The "" + prefix turns a null approveStatusView into the text "null" instead of throwing.
        viewHolder.tvStatus.setText("" + model.getApproveStatusView());
        // Approved and pending sub-categories can be edited; a rejected one cannot.
        viewHolder.ivEdit.setVisibility(approved || "0".equalsIgnoreCase(model.getApproveStatus()) ? View.VISIBLE : View.GONE);
        viewHolder.ivEdit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onAdapterItemClick != null) onAdapterItemClick.onClick(position, model);
            }
        });
        viewHolder.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onAdapterItemClick != null) onAdapterItemClick.onDelete(position, model);
            }
        });
        // The note appears only when isEdit is true and the edit sub-category id is not "0". A
        // null id passes this test as well.
        if (model.isEdit() && !"0".equalsIgnoreCase(model.getRestaurantEditSubCategoryId())) {
            viewHolder.tvEditStaus.setText("Edit request sent");
            viewHolder.tvEditStaus.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvEditStaus.setVisibility(View.GONE);
        }
        // Cleared before setChecked so that binding never reports a change the user did not make.
        viewHolder.switchActive.setOnCheckedChangeListener(null);
        // Only approved sub-categories get a switch, and it is checked when the status is "0". For
        // example, status "1" binds unchecked.
        if (approved) {
            viewHolder.switchActive.setVisibility(View.VISIBLE);
            viewHolder.switchActive.setChecked("0".equalsIgnoreCase(model.getRestaurantProductSubCategoryStatus()));
        } else {
            // A hidden switch keeps the checked state of its recycled view, but it cannot be
            // toggled while gone.
            viewHolder.switchActive.setVisibility(View.GONE);
        }
        // The listener is attached after setChecked, so only user toggles reach it. The adapter
        // leaves the stored status unchanged, so the owner must update the model or rebind the
        // row.
        viewHolder.switchActive.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (onAdapterItemClick != null) onAdapterItemClick.onActiveDeactive(isChecked ? "0" : "1", model);
        });
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, because size() is called on it.
        return subCategories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ImageView ivEdit;
        ImageView ivDelete;
        TextView tvtitle;
        TextView tvStatus;
        TextView tvEditStaus;
        SwitchCompat switchActive;

        /**
         * Looks each view up once per holder, from raw_category_list, the same layout
         * CategoryListAdapter uses.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            ivEdit = itemView.findViewById(R.id.ivEdit);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            tvtitle = itemView.findViewById(R.id.tvtitle);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvEditStaus = itemView.findViewById(R.id.tvEditStaus);
            switchActive = itemView.findViewById(R.id.switchActive);
        }
    }
}
