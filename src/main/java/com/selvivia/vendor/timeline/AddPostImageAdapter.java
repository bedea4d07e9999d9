/*
 * Displays a grid of images from a list of UpdateImageHelper entries and reports delete taps back
 * to the caller. The isFirst flag, fixed at construction, chooses the mode. When it is true, each
 * url is set directly on the ImageView as a Uri and the delete icon is shown. When it is false,
 * Glide loads the url with a placeholder and the delete icon is hidden. setUpInterFace supplies
 * the delete callback that the icon's listener calls.
 */
package com.selvivia.vendor.timeline;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.OnSingleClickListener;

import java.util.List;

public class AddPostImageAdapter extends RecyclerView.Adapter<AddPostImageAdapter.myHolder> {
    List<UpdateImageHelper> list;
    boolean isFirst;
    Context context;
    private Clickdelete clickdelete;

    public AddPostImageAdapter(Context context, List<UpdateImageHelper> mFileList, boolean isFirst) {
        this.list = mFileList;
        this.context = context;
        this.isFirst = isFirst;
    }

    public void setUpInterFace(AddPostImageAdapter.Clickdelete clickdelete) {
        this.clickdelete = clickdelete;
    }

    @Override
    public AddPostImageAdapter.myHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_grid_image, parent, false);
        return new AddPostImageAdapter.myHolder(view);
    }

    @Override
    public void onBindViewHolder(final AddPostImageAdapter.myHolder holder, final int position) {
        if (isFirst) {
            // The url string is parsed as a Uri and the ImageView loads it directly, without
            // Glide's placeholder or error image.
            holder.image.setImageURI(Uri.parse(list.get(position).getUrl()));
        } else {
            try {
                Glide.with(context)
                        .load(list.get(position).getUrl())
                        .apply(new RequestOptions().placeholder(R.drawable.banner_placeholder)
                                .error(R.drawable.banner_placeholder))
                        .into(holder.image);
            } catch (Exception e) {
                // The exception is only printed, and binding continues, so the delete listener and
                // visibility below are still set.
                e.printStackTrace();
            }
        }

        holder.iv_delete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Passes the entry's url and the position captured at this bind. The clickdelete
                // field is read at tap time, so it must be set before then.
                clickdelete.click(list.get(position).getUrl(), position);
            }
        });

        if (isFirst) {
            holder.iv_delete.setVisibility(View.VISIBLE);
        } else {
            holder.iv_delete.setVisibility(View.GONE);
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

        myHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Receives the tapped entry's url as filePath along with its adapter position.
     */
    public interface Clickdelete {
        void click(String filePath, int position);
    }
}
