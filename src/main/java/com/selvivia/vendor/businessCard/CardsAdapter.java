/*
 * Lists the card backgrounds from a CardResponse, one item_cards row per visit card, and turns a
 * tap on a row into a template choice: the row's position plus one selects the layout in
 * BusinessCardHelper.initializeCardLayout, after which the chooser sheet is dismissed. The list
 * size and contents are read from cardResponseNew on every call, so it has to be non-null.
 */
package com.selvivia.vendor.businessCard;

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
import com.selvivia.vendor.responses.CardResponse;
import com.selvivia.vendor.utils.Tools;

public class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.ImageViewHolder> {

    Context context;
    ChooseCardFragment chooseCardFragment;
    private CardResponse cardResponseNew;

    public CardsAdapter(Context context, ChooseCardFragment chooseCardFragment, CardResponse cardResponseNew) {
        this.context = context;
        this.chooseCardFragment = chooseCardFragment;
        this.cardResponseNew = cardResponseNew;
    }


    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cards, parent, false);
        return new ImageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {

        Tools.displayImage(context,holder.ivCard,cardResponseNew.getVisitCard().get(position).getCardBg());
        // The listener captures this binding's position, e.g. tapping the third row (position 2)
        // passes type 3 along with that row's logo flag and VisitCard.
        holder.ivCard.setOnClickListener(view -> {
            BusinessCardHelper.initializeCardLayout(context, position+1, cardResponseNew.getVisitCard().get(position).isLogo(),cardResponseNew.getVisitCard().get(position));
            chooseCardFragment.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return cardResponseNew.getVisitCard().size();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivCard)
        ImageView ivCard;

        ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds the CardsAdapter$ImageViewHolder_ViewBinding class to fill
            // ivCard.
            ButterKnife.bind(this, itemView);
        }
    }
}
