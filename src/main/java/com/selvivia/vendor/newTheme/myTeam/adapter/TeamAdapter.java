/*
 * Shows team members in a RecyclerView and filters them by name. The adapter keeps two lists: the
 * full list passed to the constructor, and searchList, which is what binding and getItemCount
 * read. search points searchList at either the full list or a filtered copy, switches between the
 * list and an empty-state layout, and refreshes every row. Tapping a row's delete icon passes that
 * member to the MemberInterface given to setUpMemberInterface, so that interface must be set
 * before any row can be tapped.
 */
package com.selvivia.vendor.newTheme.myTeam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvivia.vendor.R;
import com.selvivia.vendor.newTheme.myTeam.Response.GetMemberListResponse;
import com.selvivia.vendor.utils.FincasysTextView;

import java.util.ArrayList;
import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.myTeamViewHolder> {


    Context context;
    /**
     * Full member list, used as the source for every search; nothing in this class adds to it or
     * removes from it.
     */
    List<GetMemberListResponse.TeamMember> getMemberListResponseList;
    /**
     * Rows on screen; it starts as a copy of the full list, and after an empty query it is the
     * full list itself.
     */
    List<GetMemberListResponse.TeamMember> searchList;
    MemberInterface memberInterface;

    public void setUpMemberInterface( MemberInterface memberInterface) {
        this.memberInterface = memberInterface;
    }


    /**
     * The context is kept for Glide image loading in onBindViewHolder.
     */
    public TeamAdapter(Context myTeamCallBack, List<GetMemberListResponse.TeamMember> getMemberListResponseList) {
        this.context = myTeamCallBack;
        this.getMemberListResponseList = getMemberListResponseList;
        this.searchList = new ArrayList<>(getMemberListResponseList);

    }

    @Override
    public TeamAdapter.myTeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_team_member_item_file, parent, false);
        return new myTeamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TeamAdapter.myTeamViewHolder holder, int position) {
        // Positions index searchList, not the full list, so row numbers follow the current filter.
        GetMemberListResponse.TeamMember teamMember = searchList.get(position);
        holder.memberName.setText(teamMember.getTeamMemberName());
        holder.MemberEmail.setText(teamMember.getTeamMemberEmail());
        holder.MemberPhonenumber.setText(teamMember.getTeamMemberPhone());
        holder.membercountryCode.setText(teamMember.getTeamMemberCountryCode());


        try {
            // Shows the ic_user drawable while the profile image loads and the table_booking
            // drawable if the load fails; exceptions thrown by the call itself are only printed.
            Glide.with(context).load(teamMember.getTeamMemberProfile())
                    .placeholder(R.drawable.ic_user)
                    .error(R.drawable.table_booking).into(holder.imgMember);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener captures the member bound at this moment, and each rebind of a recycled
        // holder replaces it.
        holder.imgDeleteMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                memberInterface.onMemberClick(teamMember);


            }
        });
    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    /**
     * Filters by a case-insensitive substring of the name after trimming the query; for example, "
     * ann " becomes "ann" and matches "Joanne" and "ANNA". When nothing matches, the list is
     * hidden, the empty-state layout is shown and searchList keeps its previous rows. Exceptions
     * are caught and printed, so a member with a null name ends the search silently.
     */
    public void search(CharSequence s, RelativeLayout textView, RecyclerView view) {
        try {

            String charString = s.toString().trim();
            if (charString.isEmpty()) {
                // A blank query shows everything again.
                searchList = getMemberListResponseList;
                view.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
            } else {
                List<GetMemberListResponse.TeamMember> filteredList = new ArrayList<>();
                boolean done = false;
                for (GetMemberListResponse.TeamMember row : getMemberListResponseList) {
                    // match the member name case-insensitively
                    if (row.getTeamMemberName().toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(row);
                        done = true;
                    }
                }
                // done is true only when at least one row matched, so it has the same meaning as
                // filteredList being non-empty.
                if (done == true) {
                    searchList = filteredList;
                    view.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the row views found once per inflated row, using the ids from
     * my_team_member_item_file.
     */
    public class myTeamViewHolder extends RecyclerView.ViewHolder {

        FincasysTextView memberName, MemberEmail, MemberPhonenumber, membercountryCode;
        ImageView imgDeleteMember, imgMember;

        public myTeamViewHolder(View view) {
            super(view);

            imgMember = view.findViewById(R.id.ivNotificationIcon);
            memberName = view.findViewById(R.id.tvNotificationTitle);
            MemberEmail = view.findViewById(R.id.tvNotificationDescription);
            MemberPhonenumber = view.findViewById(R.id.tvNotificationDate);
            membercountryCode = view.findViewById(R.id.membercountryCode);
            imgDeleteMember = view.findViewById(R.id.imgDeleteNotification);
        }
    }

    public interface MemberInterface {
        void onMemberClick(GetMemberListResponse.TeamMember getTeamMembers);
    }
}
