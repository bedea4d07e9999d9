/*
 * Shows a list of table bookings as rows and sends accept, reject, cancel and deliver taps on a
 * row to a listener supplied by the caller. The constructor keeps the caller's list as given, so
 * getItemCount and every bind read it live. onCreateViewHolder inflates a row and its ViewHolder
 * binds the child views. onBindViewHolder fills in the texts and picks which button group is
 * visible from the booking's status code. The listener is optional and is set through SetUp; taps
 * made before it is set do nothing.
 */
package com.selvivia.vendor.tableBooking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivia.vendor.R;
import com.selvivia.vendor.responses.TableBookingListResponse;
import com.selvivia.vendor.utils.PreferenceManager;

import java.util.List;

public class TableBookingAdapter extends RecyclerView.Adapter<TableBookingAdapter.ViewHolder> {
    Context context;
    List<TableBookingListResponse.TableBooking> tableBookings;
    PreferenceManager preferenceManager;
    boolean isSummary = false;
    OnAdapterItemClick onAdapterItemClick;

    /**
     * Can be called at any time, because the click lambdas read this field when tapped, not when
     * bound. Rows already on screen therefore use a newly set listener.
     */
    public void SetUp( OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    public TableBookingAdapter(Context context, List<TableBookingListResponse.TableBooking> tableBookings) {
        this.context = context;
        this.tableBookings = tableBookings;
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_table_booking_list, parent, false);
        return new TableBookingAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.tvOrderTo.setText(tableBookings.get(position).getUserFullName());
        holder.tvOrderNo.setText(tableBookings.get(position).getTableSlotBookingNumber());
        holder.tvOrderStatus.setText(tableBookings.get(position).getSlotBookingStatusView());
        // Labels are fixed English prefixes joined by string concatenation, so a null getter
        // result appears as the text "null".
        holder.tvOrderDatePlace.setText("Booking Date : " + tableBookings.get(position).getTableBookingDate());
        holder.tvOrderTime.setText("Booking Time : " + tableBookings.get(position).getSlotStartTime() + " - " + tableBookings.get(position).getSlotEndTime());
        holder.tvNoOfGuest.setText("No Of Guest : " + tableBookings.get(position).getNoOfGuest());
        // Society name and address are put on two lines. The area line reads unit - floor - block,
        // for example "A1 - 2 - B".
        holder.tvOrderToAddress.setText(tableBookings.get(position).getSocietyName() + "\n" + tableBookings.get(position).getSocietyAddress());
        holder.tvOrderToArea.setText(tableBookings.get(position).getUnitName() + " - " + tableBookings.get(position).getFloorName() + " - " + tableBookings.get(position).getBlockName());

        // Status "0" shows the accept/reject pair, "1" shows the action row with cancel and
        // deliver, and "2" or "3" hide both groups. Any other code changes no visibility, and a
        // null status throws NullPointerException here.
        if (tableBookings.get(position).getSlotBookingStatus().equalsIgnoreCase("0")) {
            holder.linAcceptReject.setVisibility(View.VISIBLE);
            holder.linBtnAction.setVisibility(View.GONE);
        } else if (tableBookings.get(position).getSlotBookingStatus().equalsIgnoreCase("1")) {
            holder.linAcceptReject.setVisibility(View.GONE);
            holder.linBtnAction.setVisibility(View.VISIBLE);
            // Only this branch sets the visibility of tvCancel and tvDelever.
            holder.tvCancel.setVisibility(View.VISIBLE);
            holder.tvDelever.setVisibility(View.VISIBLE);
        } else if (tableBookings.get(position).getSlotBookingStatus().equalsIgnoreCase("2")) {
            holder.linAcceptReject.setVisibility(View.GONE);
            holder.linBtnAction.setVisibility(View.GONE);
        } else if (tableBookings.get(position).getSlotBookingStatus().equalsIgnoreCase("3")) {
            holder.linAcceptReject.setVisibility(View.GONE);
            holder.linBtnAction.setVisibility(View.GONE);
        }



        // Each lambda captures the position passed to this bind and hands over the booking at that
        // index when tapped. The null check lets rows be tapped before SetUp has run.
        holder.tvReject.setOnClickListener(v -> {
            if (onAdapterItemClick != null) {
                onAdapterItemClick.reject(tableBookings.get(position));
            }
        });

        holder.tvCancel.setOnClickListener(v -> {
            if (onAdapterItemClick != null) {
                onAdapterItemClick.cancel(tableBookings.get(position));
            }
        });

        holder.tvAccept.setOnClickListener(v -> {
            if (onAdapterItemClick != null) {
                onAdapterItemClick.accept(tableBookings.get(position));
            }
        });

        holder.tvDelever.setOnClickListener(v -> {
            if (onAdapterItemClick != null) {
                onAdapterItemClick.deliver(tableBookings.get(position));
            }
        });
    }

    /**
     * Each callback receives the booking object itself, not its index.
     */
    public interface OnAdapterItemClick {
        void reject(TableBookingListResponse.TableBooking products);

        void cancel(TableBookingListResponse.TableBooking products);

        void accept(TableBookingListResponse.TableBooking products);

        void deliver(TableBookingListResponse.TableBooking products);

    }

    @Override
    public int getItemCount() {
        // Reads the shared list on every call, so after the caller changes that list, RecyclerView
        // must be notified before it redraws.
        return tableBookings.size();
    }

    /**
     * Static, so it holds no adapter reference. ButterKnife.bind fills the annotated fields from
     * itemView through the matching binding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvOrderTo)
        TextView tvOrderTo;
        @BindView(R.id.tvOrderNo)
        TextView tvOrderNo;
        @BindView(R.id.tvOrderToArea)
        TextView tvOrderToArea;
        @BindView(R.id.tvOrderToAddress)
        TextView tvOrderToAddress;
        @BindView(R.id.tvOrderStatus)
        TextView tvOrderStatus;
        @BindView(R.id.tvOrderDatePlace)
        TextView tvOrderDatePlace;
        @BindView(R.id.tvOrderTime)
        TextView tvOrderTime;
        @BindView(R.id.tvNoOfGuest)
        TextView tvNoOfGuest;
        @BindView(R.id.tvReject)
        TextView tvReject;
        @BindView(R.id.tvAccept)
        TextView tvAccept;
        @BindView(R.id.tvCancel)
        TextView tvCancel;
        @BindView(R.id.tvDelever)
        TextView tvDelever;
        @BindView(R.id.linAcceptReject)
        LinearLayout linAcceptReject;
        @BindView(R.id.linBtnAction)
        LinearLayout linBtnAction;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
