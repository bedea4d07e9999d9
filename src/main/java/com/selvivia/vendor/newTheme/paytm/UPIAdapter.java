package com.selvivia.vendor.newTheme.paytm;

import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.R;

import net.one97.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel;

import java.util.List;

/**
 * Shows the installed UPI apps as icon-and-name cells. A tap on a cell hands that app to the
 * callback given to setUp; with no callback the tap does nothing.
 */
public class UPIAdapter extends RecyclerView.Adapter<UPIAdapter.UPIViewHolder> {
    private final List<UpiOptionsModel> upiApps;
    private setUp onUpiClick;

    public UPIAdapter(List<UpiOptionsModel> upiApps) {
        this.upiApps = upiApps;
    }

    public void setUp(setUp setUp) {
        this.onUpiClick = setUp;
    }

    @NonNull
    @Override
    public UPIViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_upi_app, parent, false);
        return new UPIViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UPIViewHolder holder, int position) {
        UpiOptionsModel upiData = upiApps.get(position);
        holder.tvUpiAppName.setText(upiData.getAppName());
        if (upiData.getResolveInfo() != null) {
            PackageManager pm = holder.itemView.getContext().getPackageManager();
            holder.ivUpiAppIcon.setImageDrawable(upiData.getResolveInfo().loadIcon(pm));
        }
        holder.itemView.setOnClickListener(v -> {
            if (onUpiClick != null) {
                onUpiClick.onClick(upiData);
            }
        });
    }

    @Override
    public int getItemCount() {
        return upiApps.size();
    }

    public interface setUp {
        void onClick(UpiOptionsModel upiData);
    }

    public static class UPIViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivUpiAppIcon;
        final TextView tvUpiAppName;

        public UPIViewHolder(@NonNull View itemView) {
            super(itemView);
            ivUpiAppIcon = itemView.findViewById(R.id.ivUpiAppIcon);
            tvUpiAppName = itemView.findViewById(R.id.tvUpiAppName);
        }
    }
}
