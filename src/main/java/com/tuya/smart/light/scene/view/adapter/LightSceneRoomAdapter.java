/*
 * Shows a RecyclerView list of rooms, each a RoomCheckBean wrapping a TuyaLightAreaBean, with an
 * optional fixed tip header at position 0. setData replaces the rows, updateChecked leaves exactly
 * one row checked, and getSelectRoomCheckBean reads that row back. Each bound row stores its bean
 * as the item view's tag, so the holder's shared click listener can pass the tapped room to the
 * OnRoomItemClickListener. showHeader and setItemClickListener take effect only for what happens
 * after them: the header flag changes counts without a notify, and the listener is handed to each
 * holder when that holder is created.
 */
package com.tuya.smart.light.scene.view.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.light.android.scene.bean.TuyaLightAreaBean;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.light.scene.data.bean.RoomCheckBean;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.theme.TyTheme;

import java.util.ArrayList;
import java.util.List;

public class LightSceneRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<RoomCheckBean> mList;
    private OnRoomItemClickListener mListener;
    /**
     * Once showHeader sets this, nothing clears it; while true, every list index is shifted by one
     * in getItemViewType, onBindViewHolder and getItemCount.
     */
    private boolean hasHeader = false;
    /**
     * Differs from the default type 0 that super.getItemViewType returns for room rows.
     */
    private final static int TYPE_HEADER = 1;

    public LightSceneRoomAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    /**
     * Does not notify the RecyclerView, so the extra header slot shows up only on the next data
     * change or layout pass that asks for the count again.
     */
    public void showHeader() {
        hasHeader = true;
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list are
     * not seen until setData runs again.
     */
    public void setData(List<RoomCheckBean> lists) {
        mList.clear();
        mList.addAll(lists);
        notifyDataSetChanged();
    }

    /**
     * Clears every flag first, so at most one room is checked; if the bean is not one of the
     * list's items, no row in the list ends up checked.
     */
    public void updateChecked(RoomCheckBean roomCheckBean) {
        for (RoomCheckBean item : mList) {
            item.setChecked(false);
        }
        roomCheckBean.setChecked(true);
        notifyDataSetChanged();
    }

    /**
     * Scans the whole list and keeps the last checked item; it returns null when the list is empty
     * or nothing is checked.
     */
    public RoomCheckBean getSelectRoomCheckBean() {
        RoomCheckBean check = null;
        for (RoomCheckBean item : mList) {
            if (item.isChecked()) {
                check = item;
            }
        }
        return check;
    }

    @Override
    public int getItemViewType(int position) {
        // The header can occupy only the first slot, and only after showHeader.
        if (position == 0 && hasHeader) {
            return TYPE_HEADER;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.scene_lighting_item_header, parent, false));
        } else {
            // The holder keeps the listener that is current at this moment, so a later
            // setItemClickListener does not reach holders that already exist.
            return new SceneCreateViewHolder(LayoutInflater.from(mContext).inflate(R.layout.scene_lighting_item_room_list, parent, false), mListener);
        }

    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder,
            int position) {
        // The header's text is set once in its constructor, so there is nothing to bind.
        if (holder instanceof HeaderViewHolder) {
            return;
        }
        if (holder instanceof SceneCreateViewHolder) {
            RoomCheckBean roomViewBean;
            // With a header, adapter position 1 maps to list index 0; for example, position 3
            // shows mList.get(2).
            if (hasHeader) {
                roomViewBean = mList.get(position - 1);
            } else {
                roomViewBean = mList.get(position);
            }

            SceneCreateViewHolder createViewHolder = (SceneCreateViewHolder) holder;
            // The tag is how the holder's click listener learns which room was tapped.
            createViewHolder.itemView.setTag(roomViewBean);
            createViewHolder.update(roomViewBean);
        }
    }

    @Override
    public int getItemCount() {
        if (hasHeader) {
            // One slot for the header, so four rooms give five items.
            return mList.size() + 1;
        } else {
            return mList.size();
        }

    }

    public void setItemClickListener(OnRoomItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Row holder for a room. It keeps one click listener for its whole life and rebinds the views
     * on each update.
     */
    static class SceneCreateViewHolder extends RecyclerView.ViewHolder {
        TextView tv_room_name;
        ImageView cba_room_checked;
        View tv_no_light;

        private OnRoomItemClickListener onRoomItemClickListener;
        /**
         * Reads the bean from the clicked view's tag and ignores the tap when no listener was
         * given.
         */
        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomCheckBean roomViewBean = (RoomCheckBean) v.getTag();
                if (onRoomItemClickListener != null) {
                    onRoomItemClickListener.onItemClick(roomViewBean);
                }
            }
        };

        public SceneCreateViewHolder(
                @NonNull View itemView,
                OnRoomItemClickListener listener) {
            super(itemView);
            this.onRoomItemClickListener = listener;
            tv_room_name = itemView.findViewById(R.id.tv_room_name);
            cba_room_checked = itemView.findViewById(R.id.cba_room_checked);
            // Kept non-clickable so the check image does not take taps meant for the row.
            cba_room_checked.setClickable(false);
            tv_no_light = itemView.findViewById(R.id.tv_no_light);
        }

        /**
         * A room whose device and group lists are both null or empty hides the check mark, shows
         * the no-light label and uses the neutral text colour. Any other room shows the check mark
         * with the finished drawable and the primary text colour when checked, or the gray
         * drawable and neutral colour when not.
         */
        public void update(RoomCheckBean roomViewBean) {
            TuyaLightAreaBean tuyaLightAreaBean = roomViewBean.getRoomBean();
            tv_room_name.setText(tuyaLightAreaBean.getName());
            List<DeviceBean> deviceBeanList = tuyaLightAreaBean.getDeviceList();
            List<GroupBean> groupBeans = tuyaLightAreaBean.getGroupList();
            if ((deviceBeanList == null || deviceBeanList.isEmpty()) && (groupBeans == null || groupBeans.isEmpty())) {
                cba_room_checked.setVisibility(View.INVISIBLE);
                tv_no_light.setVisibility(View.VISIBLE);
                tv_room_name.setTextColor(TyTheme.INSTANCE.getColor(MicroContext.getApplication(), R.color.ty_theme_color_b3_n1));
            } else {
                cba_room_checked.setVisibility(View.VISIBLE);
                if (roomViewBean.isChecked()) {
                    tv_room_name.setTextColor(MicroContext.getApplication().getResources().getColor(R.color.uispecs_primary_color));
                    cba_room_checked.setBackgroundResource(R.drawable.scene_lighting_step_finished);
                } else {
                    tv_room_name.setTextColor(TyTheme.INSTANCE.getColor(MicroContext.getApplication(), R.color.ty_theme_color_b3_n1));
                    cba_room_checked.setBackgroundResource(R.drawable.ty_light_scene_checkbox_gray);
                }
                tv_no_light.setVisibility(View.INVISIBLE);
            }

            // Set on every row, rooms without lights included, so those taps also reach the
            // listener.
            itemView.setOnClickListener(onClickListener);
        }

    }

    public interface OnRoomItemClickListener {
        void onItemClick(RoomCheckBean roomCheckBean);
    }

    /**
     * Header holder whose tip text is fixed when it is created.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_step_tip;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_step_tip = itemView.findViewById(R.id.tv_step_tip);
            tv_step_tip.setText(R.string.ty_light_scene_add_area_tip);
        }
    }

    /**
     * Adds the given spacing, in pixels, under every item, the header included.
     */
    public static class LightingSceneCreateDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public LightingSceneCreateDecoration(Context context, int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = spacing;
        }
    }
}
