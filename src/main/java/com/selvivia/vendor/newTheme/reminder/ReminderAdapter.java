/*
 * Shows each stored reminder as a row with its text, its date and either a done button or a
 * Completed label, and passes delete and done taps back to the activity. The list is held by
 * reference, so edits the activity makes to its own list are seen here. ButterKnife fills each
 * row's view fields through the binding class named after MyViewHolder. Taps go through the
 * interface set with setUpInterFace and do nothing until it is set.
 */
package com.selvivia.vendor.newTheme.reminder;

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
import com.selvivia.vendor.responses.ReminderResponse;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.PreferenceManager;
import com.selvivia.vendor.utils.Tools;

import java.util.List;

public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.MyViewHolder> {
    private List<ReminderResponse.Reminder> reminderList;
    PreferenceManager preferenceManager;
    private RecyclerOnclickInterFace recyclerOnclick;


    /**
     * The list must not be null, since getItemCount calls size on it.
     */
    public ReminderAdapter(Context mContext, List<ReminderResponse.Reminder> reminderLists) {
        this.reminderList = reminderLists;
        preferenceManager = new PreferenceManager(mContext);
    }

    public void setUpInterFace(RecyclerOnclickInterFace recyclerOnclick) {
        this.recyclerOnclick = recyclerOnclick;
    }

    /**
     * Swaps the list and redraws every row.
     */
    public void updateData(List<ReminderResponse.Reminder> reminderLists) {
        this.reminderList = reminderLists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_reminder, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        myViewHolder.tvTitle.setText(reminderList.get(position).getReminderText());
        // Joins both date getters after "On", with a space between them.
        myViewHolder.tvDate.setText("On "+reminderList.get(position).getReminderDateView()+" "+ reminderList.get(position).getReminderDate());

        // reminderMe true means still pending, so the done button shows; false, as set by
        // completing, shows the status label instead.
        if (reminderList.get(position).isReminderMe()){
            myViewHolder.tvStatus.setVisibility(View.GONE);
            myViewHolder.btnDone.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.tvStatus.setVisibility(View.VISIBLE);
            myViewHolder.tvStatus.setText(Tools.capFirstLetter("Completed"));
            myViewHolder.btnDone.setVisibility(View.GONE);
        }

        myViewHolder.btnDone.setText("Mark as Complete");

        // The listener keeps the position from this bind and passes it with that row's reminder;
        // the activity uses it to edit its list by index.
        myViewHolder.imgDelete.setOnClickListener(view -> {
            if (recyclerOnclick != null)
                recyclerOnclick.onDeleteClick(position, reminderList.get(position));
        });

        myViewHolder.btnDone.setOnClickListener(view -> {
            if (recyclerOnclick != null)
                recyclerOnclick.onDoneClick(position, reminderList.get(position));
        });

    }

    @Override
    public int getItemCount() {
        return reminderList.size();
    }

    /**
     * The five annotated views are assigned by ButterKnife.bind in the constructor.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
         FincasysTextView tvTitle;
        @BindView(R.id.tvDate)
        FincasysTextView tvDate;
        @BindView(R.id.imgDelete)
        ImageView imgDelete;
        @BindView(R.id.btnDone)
        FincasysTextView btnDone;
        @BindView(R.id.tvStatus)
        FincasysTextView tvStatus;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Implemented by the activity; each call gets the row position and the reminder at that
     * position.
     */
    public interface RecyclerOnclickInterFace {
        void onDeleteClick(int position, ReminderResponse.Reminder mReminder);
        void onDoneClick(int position, ReminderResponse.Reminder mReminder);
    }
}
