/*
 * Adapter for the device list. It keeps the full list of devices and a second list that drives the
 * rows; the second one starts as the same list object, and search swaps it for a filtered copy.
 * Each row shows the nick name, the model with device and OS version, the app version, the last
 * access time and the profile picture. Its edit and logout images call the ClickData that the
 * activity sets.
 */
package com.selvivia.vendor.RegistredDevice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.List;

public class RegisteredDeviceListAdapter extends RecyclerView.Adapter<RegisteredDeviceListAdapter.RegisteredDeviceViewHolder> {
    List<RegisteredDeviceListResponse.Device> deviceList;
    /**
     * Refers to the same object as deviceList until a non-empty search finds matches. getItemCount
     * and onBindViewHolder read only this list.
     */
    List<RegisteredDeviceListResponse.Device> deviceSearchList;
    Context context;
    ClickData clickData;

    public RegisteredDeviceListAdapter(List<RegisteredDeviceListResponse.Device> deviceList, Context context){
        this.deviceList = deviceList;
        this.deviceSearchList = deviceList;
        this.context = context;
    }

    /**
     * Must be called before any row button is tapped, because clickData stays null until then.
     */
    public void SetUpInterface(ClickData clickData){
        this.clickData = clickData;
    }

    @Override
    public RegisteredDeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_list,parent,false);
        return new RegisteredDeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(com.selvivia.vendor.RegistredDevice.RegisteredDeviceListAdapter.RegisteredDeviceViewHolder holder, int position) {
        holder.txtNickName.setText(deviceSearchList.get(position).getNickName());
        // Formats the text as model (device-osVersion), for example "M1 (D-12)".
        holder.txtDevice.setText(deviceSearchList.get(position).getPhoneModel()+" ("+deviceSearchList.get(position).getDevice() + "-" + deviceSearchList.get(position).getOsVersion()+")");
        holder.txtAppVersion.setText(deviceSearchList.get(position).getAppVersionCode());
        holder.txtLastAccess.setText(deviceSearchList.get(position).getLastAccessTime());
        Tools.displayImageProfileCir(context,holder.user_profile,deviceSearchList.get(position).getProfilePicture());
        // The click reads deviceSearchList at the bound position at the moment of the tap, so it
        // uses whichever list is current then.
        holder.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickData.Edit(deviceSearchList.get(position));
            }
        });

        holder.imgLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickData.Logout(deviceSearchList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return deviceSearchList.size();
    }

    /**
     * Filters by nick name as a case-insensitive substring match after trimming, so "ab " matches
     * "Cabin". When nothing matches, deviceSearchList keeps its previous contents and only the
     * list is hidden behind the no-data view. A null nick name throws inside the loop; the catch
     * prints it, and notifyDataSetChanged is skipped.
     */
    public void search(final CharSequence constraint, RelativeLayout relativeNoDataFound, RecyclerView bankList) {
        try {
            String charString = constraint.toString().trim();
            if (charString.isEmpty()) {
                deviceSearchList = deviceList;
                bankList.setVisibility(View.VISIBLE);
                relativeNoDataFound.setVisibility(View.GONE);
            } else {
                List<RegisteredDeviceListResponse.Device> bankFilteredList = new ArrayList<>();
                boolean isFound = false;
                for (RegisteredDeviceListResponse.Device item : deviceList) {
                    if (item.getNickName().toLowerCase().contains(charString.toLowerCase())
                    ) {
                        bankFilteredList.add(item);
                        isFound = true;
                    }
                }
                if (isFound) {
                    deviceSearchList = bankFilteredList;
                    bankList.setVisibility(View.VISIBLE);
                    relativeNoDataFound.setVisibility(View.GONE);
                } else {
                    bankList.setVisibility(View.GONE);
                    relativeNoDataFound.setVisibility(View.VISIBLE);
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class RegisteredDeviceViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txtNickName)
        FincasysTextView txtNickName;
        @BindView(R.id.txtDevice)
        FincasysTextView txtDevice;
        @BindView(R.id.txtAppVersion)
        FincasysTextView txtAppVersion;
        @BindView(R.id.txtLastAccess)
        FincasysTextView txtLastAccess;
        @BindView(R.id.imgLogout)
        ImageView imgLogout;
        @BindView(R.id.imgEdit)
        ImageView imgEdit;
        @BindView(R.id.user_profile)
        CircularImageView user_profile;

        public RegisteredDeviceViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below from this row's view.
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Implemented by the activity: Edit opens the edit dialog, and Logout asks for confirmation
     * and then removes the tapped device.
     */
    interface ClickData {
        void Edit(RegisteredDeviceListResponse.Device deviceList);
        void Logout(RegisteredDeviceListResponse.Device deviceList);
    }
}
