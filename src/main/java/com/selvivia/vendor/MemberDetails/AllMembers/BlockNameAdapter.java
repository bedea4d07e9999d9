package com.selvivia.vendor.MemberDetails.AllMembers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.MemberDetails.response.BlockResponse;
import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;

import java.util.List;

/**
 * Shows blocks as tabs: the active one has primary-coloured text and its tab indicator visible.
 * Tapping a name calls SetActive, which marks the blocks whose id matches as active and refreshes
 * the list. It then passes the tapped block and its position, as a string, to the ClickData
 * callback. The list is stored as given, so SetActive changes the caller's Block objects.
 */
public class BlockNameAdapter extends RecyclerView.Adapter<BlockNameAdapter.BlockNameViewHolder> {
    List<BlockResponse.Block> blockList;
    Context context;
    /**
     * SetUpClick must be called before the first tap, because the click handler calls clickData
     * without a null check.
     */
    ClickData clickData;

    public BlockNameAdapter(List<BlockResponse.Block> blockList, Context context) {
        this.blockList = blockList;
        this.context = context;
    }

    public void SetUpClick(ClickData clickData) {
        this.clickData = clickData;
    }

    /**
     * Ids match case-insensitively, and each matching block gets value as its total_population.
     * Blocks that do not match are only deactivated and keep their counts.
     */
    public void SetActive(String Id,String value) {
        for (int i = 0; i < blockList.size(); i++) {
            if (blockList.get(i).getBlockId().equalsIgnoreCase(Id)) {
                blockList.get(i).setActive(true);
                blockList.get(i).setTotal_population(value);
            } else {
                blockList.get(i).setActive(false);
            }
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public BlockNameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_block_name, parent, false);
        return new BlockNameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BlockNameViewHolder holder, int position) {
        String BlcokName = blockList.get(position).getBlockName();

        // An empty count leaves the name bare; for example, name "A" with count "12" shows
        // "A(12)".
        if(!blockList.get(position).getTotal_population().equalsIgnoreCase("")){
            BlcokName= BlcokName+"("+blockList.get(position).getTotal_population()+")";
        }
        holder.txtBlockName.setText(BlcokName);
        // Both branches set colour and visibility, because recycled holders keep the previous
        // row's state.
        if (blockList.get(position).getActive()) {
            holder.txtBlockName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.tabView.setVisibility(View.VISIBLE);
        } else {
            holder.txtBlockName.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.tabView.setVisibility(View.GONE);
        }
        // The listener captures the position from bind time and reads the block at that index when
        // tapped.
        holder.txtBlockName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetActive(blockList.get(position).getBlockId(),blockList.get(position).getTotal_population());
                clickData.DataClick(blockList.get(position), "" + position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return blockList.size();
    }

    public class BlockNameViewHolder extends RecyclerView.ViewHolder {
        FincasysTextView txtBlockName;
        LinearLayout tabView;

        public BlockNameViewHolder(@NonNull View itemView) {
            super(itemView);
            txtBlockName = itemView.findViewById(R.id.txtBlockName);
            tabView = itemView.findViewById(R.id.tabView);
        }
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface ClickData {
        void DataClick(BlockResponse.Block floors, String Position);
    }
}
