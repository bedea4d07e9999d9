/*
 * Fills a fixed list of seven history rows that alternate between two layouts and cycle through
 * six color pairs. getItemViewType marks even positions 1, which onCreateViewHolder turns into a
 * RightViewHolder from item_view_history_right, and odd positions 0, which become a
 * LeftViewHolder. onBindViewHolder then tells the two apart by instanceof rather than by view
 * type. Only colors are bound here; the text and image views keep what their layouts define.
 */
package com.selvivia.vendor.newTheme.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivia.vendor.R;

public class MyActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Title text colors, read at position % 6 in step with mColors, so row 6 reuses the pair of
     * row 0.
     */
    public String[] tColors = new String[]{"#2F648E", "#151515", "#E67E32", "#C44C58", "#2F648E", "#151515"};
    /**
     * Card background colors. Bind indexes both arrays with position % 6, so each needs at least
     * six entries.
     */
    public String[] mColors = new String[]{"#EFEFEF", "#C3E8E5", "#FDE0CB", "#EECCCF", "#F2F6F9", "#DEF0FF"};
    Context context;

    public MyActivityAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_history_right, parent, false);
            holder = new RightViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_history_left, parent, false);
            holder = new LeftViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof RightViewHolder) {
            RightViewHolder viewHolder = (RightViewHolder) holder;
            // Example: position 3 gets background mColors[3] and title color tColors[3]; position
            // 6 wraps to index 0.
            viewHolder.cardColor.setBackgroundColor(Color.parseColor(mColors[position % 6]));
            viewHolder.tvTitle.setTextColor(Color.parseColor(tColors[position % 6]));
        } else {
            LeftViewHolder viewHolder = (LeftViewHolder) holder;
            viewHolder.cardColor.setBackgroundColor(Color.parseColor(mColors[position % 6]));
            viewHolder.tvTitle.setTextColor(Color.parseColor(tColors[position % 6]));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Even positions return 1 (right layout) and odd ones return 0 (left), so rows 0, 2, 4 and
        // 6 use the right layout.
        return position % 2 == 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // A constant count that is not tied to any data, so positions 0 to 6 are always shown.
        return 7;
    }

    public static class RightViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvDic)
        TextView tvDic;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.ivActivity)
        ImageView ivActivity;
        @BindView(R.id.cardColor)
        LinearLayout cardColor;

        public RightViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public static class LeftViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvDic)
        TextView tvDic;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.ivActivity)
        ImageView ivActivity;
        @BindView(R.id.cardColor)
        LinearLayout cardColor;

        public LeftViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
