/*
 * Shows a list of TuyaLatLonAddress entries in a RecyclerView, with one text row per entry showing
 * its address string, and passes row taps to the listener given at construction. The list starts
 * unset and is supplied by updateData, which replaces the reference and redraws every row. The
 * view holder reads that same shared list both when binding and when handling clicks.
 */
package com.tuya.smart.map.generalmap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.map.bean.TuyaLatLonAddress;
import com.tuya.smart.map.generalmap.R;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressInnerViewHolder> {

    private List<TuyaLatLonAddress> mAddressList;
    private AddressItemClickListener mClickListener;

    public AddressAdapter(AddressItemClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public AddressInnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_map, parent, false);
        return new AddressInnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressInnerViewHolder holder, int position) {
        holder.tvAddress.setText(mAddressList.get(position).getAddress());
    }

    @Override
    public int getItemCount() {
        // Returns zero until updateData has supplied a list, so no row is bound before then.
        return mAddressList != null ? mAddressList.size() : 0;
    }

    public void updateData(List<TuyaLatLonAddress> addressList) {
        this.mAddressList = addressList;
        this.notifyDataSetChanged();
    }

    class AddressInnerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView tvAddress;

        AddressInnerViewHolder(View itemView) {
            super(itemView);
            tvAddress = itemView.findViewById(R.id.tv_addreess);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // During a layout change the layout position can be stale or NO_POSITION (-1).
            int position = getLayoutPosition();
            // The range check keeps such a position from reaching get and sending the listener a
            // wrong or missing entry.
            if (mClickListener != null && position >= 0 && position < mAddressList.size()) {
                mClickListener.onAddressItemClick(mAddressList.get(position));
            }
        }
    }

    public interface AddressItemClickListener {
        void onAddressItemClick(TuyaLatLonAddress address);
    }
}
