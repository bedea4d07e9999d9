/*
 * Shows a list of time slots in a RecyclerView, one raw_time_slot row per slot, each reading
 * "start - end". The adapter keeps the list reference it is given, so row count and text follow
 * that list's current contents.
 */
package com.selvivia.vendor.restaurant;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivia.vendor.R;
import com.selvivia.vendor.responses.GetTimeSlotResponse;
import com.selvivia.vendor.utils.FincasysTextView;

import java.util.List;

public class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotAdapter.TimeSlotViewHolder> {
    /**
     * Must be non-null before the RecyclerView asks for its size; getItemCount reads it directly.
     */
    List<GetTimeSlotResponse.TimeSlot> timeSlots;

    public TimeSlotAdapter(List<GetTimeSlotResponse.TimeSlot> timeSlots) {
        this.timeSlots = timeSlots;
    }

    @NonNull
    @Override
    public TimeSlotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attachToRoot so the parent supplies layout params while RecyclerView
        // does the attaching itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_time_slot, parent, false);
        return new TimeSlotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeSlotViewHolder holder, int position) {
        // Joins the two times with string concatenation, so a slot from "10:00" to "10:30" shows
        // "10:00 - 10:30", and a null value appears as "null".
        holder.tvTimeSlot.setText(timeSlots.get(position).getSlotStartTime() + " - " + timeSlots.get(position).getSlotEndTime());
    }

    @Override
    public int getItemCount() {
        return timeSlots.size();
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class TimeSlotViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTimeSlot)
        FincasysTextView tvTimeSlot;

        public TimeSlotViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvTimeSlot through the holder's binding class; the field is null until this
            // call returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
