/*
 * Supplies a ViewPager with image pages, loading each URL with Glide into one of two image views
 * in feed_img_item. The constructor adds exactly one URL, so the pager shows a single page.
 * instantiateItem inflates the page, shows the card image view or the aspect-ratio view as chosen
 * by useCardImage, hides the other, loads the URL and adds the page to the container. It returns
 * the page view itself as the key, which isViewFromObject and destroyItem both rely on.
 */
package com.selvivia.vendor.newTheme.activity.offers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvivia.vendor.R;
import com.selvivia.vendor.timeline.AspectRatioImageView;

import java.util.ArrayList;
import java.util.List;

public class MyCustomPagerAdapter extends PagerAdapter {
    private final LayoutInflater layoutInflater;
    private final List<String> images = new ArrayList<>();
    private final boolean useCardImage;
    Context context;

    public MyCustomPagerAdapter(Context context, String imageUrl, boolean useCardImage) {
        this.context = context;
        this.images.add(imageUrl);
        this.useCardImage = useCardImage;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemPosition(Object object) {
        // PagerAdapter's default returns POSITION_UNCHANGED, so notifyDataSetChanged leaves pages
        // that already exist in place.
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is added to the container explicitly after its
        // image is chosen.
        View itemView = layoutInflater.inflate(R.layout.feed_img_item, container, false);

        ImageView cardImageView = itemView.findViewById(R.id.cardImage);
        AspectRatioImageView mImageView = itemView.findViewById(R.id.iv_post_img);


        if (useCardImage) {
            cardImageView.setVisibility(View.VISIBLE);
            mImageView.setVisibility(View.GONE);
            // DiskCacheStrategy.ALL caches both the source and the resized image on disk; the
            // banner placeholder shows while loading and stays if the load fails.
            Glide.with(context)
                    .load(images.get(position))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.banner_placeholder)
                            .error(R.drawable.banner_placeholder))
                    .into(cardImageView);

            container.addView(itemView);

        } else {
            cardImageView.setVisibility(View.GONE);
            mImageView.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(images.get(position))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.banner_placeholder)
                            .error(R.drawable.banner_placeholder))
                    .into(mImageView);

            container.addView(itemView);
        }
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of feed_img_item to be a RelativeLayout; any other root type
        // throws ClassCastException when a page is destroyed.
        container.removeView((RelativeLayout) object);
    }
}
