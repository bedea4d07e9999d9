/*
 * Binds a list of member records into a RecyclerView of family cards, one card per member. Each
 * card shows the member's first name and relation, and either a round profile photo or a badge
 * with the short name. Call and message buttons appear only when the member's data allows them.
 * Taps on the card, the photo and the buttons are passed to a MemberClick listener, so
 * setUpInterFace must be called before any card is tapped.
 */
package com.selvivia.vendor.MemberDetails.MemberFullDetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.AppLevel;
import com.selvivia.vendor.MemberDetails.response.NewMemberResponse;
import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class FamilyAdapter extends RecyclerView.Adapter<FamilyAdapter.FamilyMemberHolder> {

    Context context;
    List<NewMemberResponse.Member> memberList;
    private MemberClick memberClick;

    PreferenceManager preferenceManager;

    public FamilyAdapter(Context context,List<NewMemberResponse.Member> memberList) {
        this.context = context;
        this.memberList = memberList;

        // Settings are read through the application-level instance rather than the passed context;
        // the chat-menu flag is checked again on every bind.
        preferenceManager=new PreferenceManager(AppLevel.getInstence());

    }

    public void setUpInterFace(MemberClick memberClick) {
        this.memberClick = memberClick;
    }

    public void updateData(List<NewFamilyMemberHelper> memberList) {
        notifyDataSetChanged();
    }

    @Override
    public FamilyMemberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_member_family, parent, false);
        return new FamilyMemberHolder(view);
    }

    @Override
    public void onBindViewHolder(final FamilyMemberHolder holder, final int position) {

        // Every lookup below reads memberList at the bound position, so the list must not shrink
        // without a matching notify call.
        holder.tvFamilyMemberName.setTextWithMarquee(memberList.get(position).getUserFirstName());
        holder.tvFamilyMemberRelation.setText(memberList.get(position).getMemberRelationView());

        // A picture URL containing "user.png" counts as having no photo, so the initials badge
        // replaces the image view.
        if (memberList.get(position).getUserProfilePic().contains("user.png")) {
            holder.ivFamilyMemberProfile.setVisibility(View.GONE);
            holder.rlt_char.setVisibility(View.VISIBLE);
            holder.txtChar.setText(memberList.get(position).getShort_name());
        } else {
            holder.ivFamilyMemberProfile.setVisibility(View.VISIBLE);
            holder.rlt_char.setVisibility(View.GONE);
            Tools.displayImageProfileCir(context, holder.ivFamilyMemberProfile, memberList.get(position).getUserProfilePic());
        }

        // The message button shows only when the chat-menu flag is false and the user status is
        // exactly "1", ignoring case; any other status, including null, hides it.
        if (!preferenceManager.getMenuChat()) {
            if (memberList.get(position).getUserStatus()!=null && memberList.get(position).getUserStatus().equalsIgnoreCase("1")) {
                holder.llBtnMessage.setVisibility(View.VISIBLE);
            } else {
                holder.llBtnMessage.setVisibility(View.GONE);
            }
        } else {
            holder.llBtnMessage.setVisibility(View.GONE);
        }

        // The lambdas capture the position from this bind, so a card reports the index it had when
        // it was last bound.
        holder.llProfile.setOnClickListener(view -> memberClick.onClick(position, memberList.get(position)));

        holder.ivFamilyMemberProfile.setOnClickListener(view -> {

            // On the placeholder image the tap does nothing.
            if (!memberList.get(position).getUserProfilePic().contains("user.png")) {
                memberClick.onClick(position, memberList.get(position));
            }
        });

        // A number of two characters or fewer, such as "91", hides the call button and attaches no
        // listener to it.
        if (memberList.get(position).getUserMobile() != null && memberList.get(position).getUserMobile().length() > 2) {
            holder.llBtnCall.setVisibility(View.VISIBLE);
            holder.llBtnCall.setOnClickListener(view -> memberClick.onCallClick(position, memberList.get(position)));
        } else {
            holder.llBtnCall.setVisibility(View.GONE);
        }

        holder.llBtnMessage.setOnClickListener(view -> memberClick.onMessageClick(position, memberList.get(position)));

    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    /**
     * Looks up each child view once when the row is created, so rebinding a recycled row does no
     * further view searches.
     */
    static class FamilyMemberHolder extends RecyclerView.ViewHolder {

        CircularImageView ivFamilyMemberProfile;
        FincasysTextView txtChar;
        FincasysTextView tvFamilyMemberName, tvFamilyMemberRelation;
        FloatingActionButton llBtnCall, llBtnMessage;
        LinearLayout llProfile;
        RelativeLayout rlt_char;

        FamilyMemberHolder(View view) {
            super(view);

            ivFamilyMemberProfile = view.findViewById(R.id.ivFamilyMemberProfile);
            tvFamilyMemberName = view.findViewById(R.id.tvFamilyMemberName);
            txtChar = view.findViewById(R.id.txtChar);
            tvFamilyMemberRelation = view.findViewById(R.id.tvFamilyMemberRelation);
            llBtnCall = view.findViewById(R.id.llBtnCall);
            llBtnMessage = view.findViewById(R.id.llBtnMessage);
            llProfile = view.findViewById(R.id.llProfile);
            rlt_char = view.findViewById(R.id.rlt_char);

        }
    }

    /**
     * Callbacks the adapter fires for card, photo, call and message taps; each gets the row index
     * and that row's member record.
     */
    public interface MemberClick {
        void onICardClick(int position, NewMemberResponse.Member data);

        void onCallClick(int position, NewMemberResponse.Member data);

        void onMessageClick(int position, NewMemberResponse.Member data);

        void onClick(int position, NewMemberResponse.Member data);
    }
}
