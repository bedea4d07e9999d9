/*
 * Shows a list of offer images in a RecyclerView, each row with a delete icon. Depending on the
 * isFirst flag fixed at construction, rows load either as local URIs or through Glide from URLs. A
 * tap on delete passes the row's URL and position to the Clickdelete callback registered through
 * setUpInterFace.
 */
package com.selvivia.vendor.newTheme.activity.offers;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.OnSingleClickListener;

import java.util.List;

public class AddOffersPostImageAdapter extends RecyclerView.Adapter<AddOffersPostImageAdapter.myHolder> {
    List<UpdateOffersImageHelper> list;
    Context context;
    /**
     * When true, each URL is parsed as a local content or file URI and set on the view directly
     * instead of being loaded as a remote address.
     */
    boolean isFirst = false;
    private Clickdelete clickdelete;

    public AddOffersPostImageAdapter(Context context, List<UpdateOffersImageHelper> list, boolean isFirst) {
        this.list = list;
        this.context = context;
        this.isFirst = isFirst;
    }

    public void setUpInterFace(Clickdelete clickdelete) {
        this.clickdelete = clickdelete;

    }

    @NonNull
    @Override
    public myHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_offers_post_image, parent, false);
        return new myHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull myHolder holder, int position) {
        if (isFirst) {
            holder.image.setImageURI(Uri.parse(list.get(position).getUrl()));
        } else {
            // Remote images show the banner placeholder while loading and when loading fails;
            // exceptions thrown while starting the load are only printed.
            try {
                Glide.with(context).load(list.get(position).getUrl())
                        .apply(new RequestOptions().placeholder(R.drawable.banner_placeholder)
                                .error(R.drawable.banner_placeholder)).into(holder.image);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The listener keeps the position from bind time. clickdelete is called without a check,
        // so setUpInterFace must be called before the first delete tap.
        holder.iv_delete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickdelete.click(list.get(position).getUrl(), position);
            }
        });

        if (isFirst) {
            holder.iv_delete.setVisibility(View.VISIBLE);
        } else {
            holder.iv_delete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class myHolder extends RecyclerView.ViewHolder {
        @BindView(io.paperdb.R.id.image)
        ImageView image;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;

        myHolder(View view) {
            super(view);
            ButterKnife.bind(this, view); // Do not remove this line
        }
    }

    /**
     * Receives the URL and bind-time position of the image whose delete icon was tapped.
     */
    public interface Clickdelete {
        public void click(String url, int position);

    }
}
