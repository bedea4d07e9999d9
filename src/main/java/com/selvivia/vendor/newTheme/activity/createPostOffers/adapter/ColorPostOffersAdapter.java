/*
 * Fills a list with colour swatches and reports which colour was tapped. Each row's image is
 * tinted with its entry's background colour string, and a tap passes that entry to the listener
 * set through setUp.
 */
package com.selvivia.vendor.newTheme.activity.createPostOffers.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.R;
import com.selvivia.vendor.responses.OffersBgColorResponse;

import java.util.List;

public class ColorPostOffersAdapter extends RecyclerView.Adapter<ColorPostOffersAdapter.MyColorHolder> {
    private Context context;
    /**
     * Held by reference, so getItemCount follows the list's current size.
     */
    List<OffersBgColorResponse.Colours> coloursList;
    private ColorPickInterface colorPickInterface;

    public void setUp(ColorPickInterface colorPickInterface) {
        this.colorPickInterface = colorPickInterface;
    }

    public ColorPostOffersAdapter(Context context, List<OffersBgColorResponse.Colours> coloursList) {
        this.context = context;
        this.coloursList = coloursList;
    }

    @Override
    public MyColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_color_post_offers, parent, false);
        return new MyColorHolder(view);
    }

    class MyColorHolder extends RecyclerView.ViewHolder {
        ImageView tv_color;

        public MyColorHolder(View itemView) {
            super(itemView);
            tv_color = itemView.findViewById(R.id.tv_color);
        }
    }

    @Override
    public void onBindViewHolder(MyColorHolder holder, final int position) {
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // a string it cannot parse. SRC_IN keeps the image's shape and paints it in this colour,
        // so "#FF0000" turns the whole shape red.
        holder.tv_color.setColorFilter(Color.parseColor(coloursList.get(position).getBackgroundColor()), PorterDuff.Mode.SRC_IN);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of this check the list can be shown before setUp; taps before then do
                // nothing.
                if (colorPickInterface != null)
                    colorPickInterface.color(coloursList.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        return coloursList.size();
    }

    public interface ColorPickInterface {
        void color(OffersBgColorResponse.Colours getModel);
    }
}
