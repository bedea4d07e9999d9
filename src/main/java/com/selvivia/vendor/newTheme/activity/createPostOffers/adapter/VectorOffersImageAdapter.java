/*
 * Shows one image for each entry in a list of vectors and forwards a tap on an image to the
 * VectorInterface set through SetUp. Each holder gets its image view through ButterKnife, and
 * onBindViewHolder loads the entry's image with Tools.displayImage and attaches the click
 * listener.
 */
package com.selvivia.vendor.newTheme.activity.createPostOffers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivia.vendor.R;
import com.selvivia.vendor.responses.OffersBgColorResponse;
import com.selvivia.vendor.utils.Tools;

import java.util.List;

public class VectorOffersImageAdapter extends RecyclerView.Adapter<VectorOffersImageAdapter.VectorViewHolder> {
    VectorInterface vectorInterface;
    Context context;

    /**
     * Clicks call vectorInterface without checking it, so SetUp must run before any image can be
     * tapped.
     */
    public void SetUp(VectorInterface vectorInterface) {
        this.vectorInterface = vectorInterface;
    }

    /**
     * Held by reference; getItemCount reads its size on each call.
     */
    List<OffersBgColorResponse.Vectors> vectors;

    public VectorOffersImageAdapter(List<OffersBgColorResponse.Vectors> vectors, Context context) {
        this.vectors = vectors;
        this.context = context;
    }


    @Override
    public VectorOffersImageAdapter.VectorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_vector, parent, false);
        return new VectorViewHolder(view);
    }


    public class VectorViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_vector)
        ImageView iv_vector;

        public VectorViewHolder(View itemView) {
            super(itemView);
            // Fills iv_vector from itemView through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(final VectorViewHolder holder, final int position) {
        Tools.displayImage(context, holder.iv_vector, vectors.get(position).getVector_image());

        holder.iv_vector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is looked up by the position captured when this row was bound.
                vectorInterface.VectorClick(vectors.get(position));
            }
        });

    }


    @Override
    public int getItemCount() {
        return vectors.size();
    }

    public interface VectorInterface {
        void VectorClick(OffersBgColorResponse.Vectors getModel);
    }
}
