/*
 * Binds member records into rows of the member_list_search_view layout and forwards taps to a
 * listener set by the activity. The list is held by reference and replaced wholesale through
 * upDateData, which redraws every row. Each row shows a title, an optional designation, a subtitle
 * with its icon, and either the profile picture or the member's short name when the picture is the
 * default one.
 */
package com.selvivia.vendor.MemberDetails.SearchMember;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.MemberDetails.response.MemberListResponse;
import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.OnSingleClickListener;
import com.selvivia.vendor.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class SearchMemberAdapter extends RecyclerView.Adapter<SearchMemberAdapter.MyChatNewHolder> {

    private final Context context;
    /**
     * Holds whatever list reference it was given, either the full member list or a filtered copy
     * built by the activity.
     */
    private List<MemberListResponse.Member> list;
    private NewChatInterface newChatInterface;

    public SearchMemberAdapter(Context context, List<MemberListResponse.Member> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * notifyDataSetChanged rebinds all rows and does no item-level diffing.
     */
    public void upDateData(List<MemberListResponse.Member> memberList) {
        this.list = memberList;
        notifyDataSetChanged();
    }

    /**
     * Row callbacks: click for a tap, clickLong for a long press.
     */
    public interface NewChatInterface {
        void click(MemberListResponse.Member user);

        void clickLong(MemberListResponse.Member user);
    }

    public void setUpInterface(SearchMemberAdapter.NewChatInterface newChatInterface)
    {
        this.newChatInterface=newChatInterface;
    }

    @NonNull
    @Override
    public MyChatNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_search_view, parent, false);
        return new MyChatNewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyChatNewHolder holder, final int position) {

        // The "" + prefix turns the value into text, so a null title shows as the string "null".
        holder.tv_username.setTextWithMarquee("" + list.get(position).getTitle());
        // Visibility is set in both branches because recycled holders keep the state from their
        // previous row.
        if (list.get(position).getUserDesignation() != null)
        {
holder.tv_userDesig.setVisibility(View.VISIBLE);
            holder.tv_userDesig.setTextWithMarquee("" + list.get(position).getUserDesignation());
        }else
        {
            holder.tv_userDesig.setVisibility(View.GONE);
        }
        holder.tv_block_number.setTextWithMarquee("" + list.get(position).getSub_title());


        // Default avatar: show the initials instead of the picture
        if (list.get(position).getUserProfilePic().contains("user.png"))
        {
            // Both views are toggled in each branch for the same recycling reason.
            holder.cir_user_pic.setVisibility(View.GONE);
            holder.rlt_char.setVisibility(View.VISIBLE);
            holder.txtChar.setText(list.get(position).getShort_name());
        } else {
            holder.cir_user_pic.setVisibility(View.VISIBLE);
            holder.rlt_char.setVisibility(View.GONE);
            Tools.displayImageBanner(context, holder.cir_user_pic, list.get(position).getUserProfilePic());
        }





        Tools.displayImageOriginal(context,  holder.iv_icon, list.get(position).getSub_title_icon());



        // The listener captures the position at bind time and reads the current list when tapped.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                newChatInterface.click(list.get(position));
            }
        });
        // The long-press listener checks for a missing listener before forwarding.
        holder.itemView.setOnLongClickListener(view -> {
            if (newChatInterface!=null)
                newChatInterface.clickLong(list.get(position));
         // Returning true consumes the long press.
         return true;
        });


    }

    @Override
    public int getItemCount() {
        // The count follows whichever list was last set.
        return list.size();
    }

    /**
     * Caches the row's child views so they are looked up once per inflated row, not on every bind.
     */
    class MyChatNewHolder extends RecyclerView.ViewHolder {

         FincasysTextView tv_block_number, tv_username;
         FincasysTextView tv_userDesig;
         FincasysTextView txtChar;
         CircularImageView cir_user_pic;
         ImageView iv_icon;
         RelativeLayout rlt_char;


        MyChatNewHolder(View itemView) {
            super(itemView);

            tv_block_number = itemView.findViewById(R.id.tv_block_number);
            tv_username = itemView.findViewById(R.id.tv_username);
            tv_userDesig = itemView.findViewById(R.id.tv_userDesig);
            txtChar = itemView.findViewById(R.id.txtChar);
            cir_user_pic = itemView.findViewById(R.id.cir_user_pic);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            rlt_char = itemView.findViewById(R.id.rlt_char);

        }
    }


}
