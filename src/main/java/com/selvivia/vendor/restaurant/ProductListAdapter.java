/*
 * RecyclerView adapter for product rows. Each row shows the name, the image, a colour-coded
 * approval status, edit and delete icons, an edit-request label and an active switch. Edit, delete
 * and switch actions are forwarded to the OnAdapterItemClick given through SetUp; until one is
 * set, these actions are ignored. The row views are filled by Butter Knife when each ViewHolder is
 * built.
 */
package com.selvivia.vendor.restaurant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivia.vendor.R;
import com.selvivia.vendor.responses.ProductListResponse;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {
    boolean isSummary = false;
    Context context;

    public ProductListAdapter(Context context, List<ProductListResponse.RestaurantProduct> products) {
        this.context = context;
        this.products = products;
        preferenceManager = new PreferenceManager(context);
    }

    List<ProductListResponse.RestaurantProduct> products;
    PreferenceManager preferenceManager;

    /**
     * onActiveDeactive receives "0" when the switch is turned on and "1" when it is turned off.
     */
    public interface OnAdapterItemClick {
        void onClick(int position, ProductListResponse.RestaurantProduct productListResponse);

        void onActiveDeactive(String count, ProductListResponse.RestaurantProduct productListResponse);
        void onDelete(int position, ProductListResponse.RestaurantProduct productListResponse);
    }

    OnAdapterItemClick onAdapterItemClick;

    /**
     * The listener field is read only when an action happens, so SetUp also works after the
     * adapter is attached.
     */
    public void SetUp(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_category_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // position is the position at bind time, and it is what onClick and onDelete receive.
        final ProductListResponse.RestaurantProduct model = products.get(position);
        viewHolder.tvtitle.setText(model.getRestaurantProductName());
        Tools.displayImage(context, viewHolder.ivImage, model.getRestaurantProductImage());
        // Approve status "1" gives green text; null or any other value gives red.
        if (model.getApproveStatus() != null && model.getApproveStatus().equalsIgnoreCase("1"))
            viewHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.green_500));
        else viewHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red_500));

        // The edit icon is shown only when the approve status is "1" or "0", ignoring case; null
        // or any other value hides it.
        if (
            (model.getApproveStatus() != null && model.getApproveStatus().equalsIgnoreCase("1")) ||
            (model.getApproveStatus() != null && model.getApproveStatus().equalsIgnoreCase("0"))
        ) {
            viewHolder.ivEdit.setVisibility(View.VISIBLE);
        } else viewHolder.ivEdit.setVisibility(View.GONE);
        // Concatenating with "" turns a null status view into the text "null" instead of throwing.
        viewHolder.tvStatus.setText("" + model.getApproveStatusView());
        viewHolder.ivEdit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onAdapterItemClick != null) {
                    onAdapterItemClick.onClick(position, model);
                }
            }
        });
        viewHolder.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onAdapterItemClick != null) {
                    onAdapterItemClick.onDelete(position, model);
                }
            }
        });
        // getRestaurantEditProductId is read only when isEdit is true, so it must be non-null in
        // that case.
        if (model.isEdit() && !model.getRestaurantEditProductId().equalsIgnoreCase("0")) {
            viewHolder.tvEditStaus.setText("Edit request sent");
            viewHolder.tvEditStaus.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvEditStaus.setVisibility(View.GONE);
        }
        // The old listener is removed first because a recycled row still carries the previous
        // product's listener. Without this, the setChecked call below would fire onActiveDeactive
        // for that other product.
        viewHolder.switchActive.setOnCheckedChangeListener(null);
        if ("1".equalsIgnoreCase(model.getApproveStatus())) {
            viewHolder.switchActive.setVisibility(View.VISIBLE);
            // The switch is checked when the product status is "0". A null product status throws
            // here.
            viewHolder.switchActive.setChecked(model.getRestaurantProductStatus().equalsIgnoreCase("0"));
        } else {
            viewHolder.switchActive.setVisibility(View.GONE);
        }

        // The listener is attached even when the switch is hidden. Turning it on sends "0", the
        // same status that makes it show as checked; turning it off sends "1".
        viewHolder.switchActive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    if (onAdapterItemClick != null) {
                        onAdapterItemClick.onActiveDeactive("0", model);
                    }
                } else {
                    if (onAdapterItemClick != null) {
                        onAdapterItemClick.onActiveDeactive("1", model);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // products must not be null, or the count throws.
        return products.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.ivEdit)
        ImageView ivEdit;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;
        @BindView(R.id.tvtitle)
        TextView tvtitle;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvEditStaus)
        TextView tvEditStaus;
        @BindView(R.id.switchActive)
        SwitchCompat switchActive;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated ViewBinding class, which throws if
            // any required view is missing.
            ButterKnife.bind(this, itemView);
        }

    }
}
