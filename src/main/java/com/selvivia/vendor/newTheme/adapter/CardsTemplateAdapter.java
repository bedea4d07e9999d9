/*
 * Shows each visit card template from a CardResponse as an image in a RecyclerView list, and
 * applies the tapped template before closing the chooser dialog. onCreateViewHolder inflates the
 * item_row_templates row, onBindViewHolder loads the entry's card background into ivCard, and
 * getItemCount returns the list size. All three read the same getVisitCard() list, which the
 * adapter holds for its whole lifetime.
 */
package com.selvivia.vendor.newTheme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivia.vendor.R;
import com.selvivia.vendor.newTheme.BusinessCardHelperNew;
import com.selvivia.vendor.newTheme.fragment.ChooseTemplatesFragment;
import com.selvivia.vendor.responses.CardResponse;
import com.selvivia.vendor.utils.Tools;

public class CardsTemplateAdapter extends RecyclerView.Adapter<CardsTemplateAdapter.ImageViewHolder> {


    Context context;
    private CardResponse cardResponseNew;

    ChooseTemplatesFragment chooseTemplateFragment;

    public CardsTemplateAdapter(Context context, ChooseTemplatesFragment chooseTemplateFragment, CardResponse cardResponseNew) {
        this.context = context;
        this.chooseTemplateFragment = chooseTemplateFragment;
        this.cardResponseNew = cardResponseNew;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_templates, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ImageViewHolder holder, final int position) {

        // Position indexes getVisitCard() directly, so the list has to keep the size getItemCount
        // last reported while rows are bound.
        Tools.displayImage(context, holder.ivCard, cardResponseNew.getVisitCard().get(position).getCardBg());

        holder.ivCard.setOnClickListener(v -> {

            // The layout number is one-based: the template at position 0 is passed as 1, and
            // position 4 as 5. The position used is the one captured when the row was bound.
            BusinessCardHelperNew.initializeCardLayout(context, position + 1, cardResponseNew.getVisitCard().get(position).isLogo(), cardResponseNew.getVisitCard().get(position));
            chooseTemplateFragment.dismiss();
        });

    }

    @Override
    public int getItemCount() {
        return cardResponseNew.getVisitCard().size();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCard)
        ImageView ivCard;

        ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
