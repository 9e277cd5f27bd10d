/*
 * Shows one room's scenes as draggable rows inside a LightSwipeMenuRecyclerView, each with a name,
 * an icon, a sort handle and a remove button. Pressing the handle asks the owning recycler view to
 * start a drag. Pressing remove hands the row's bean and this adapter to the SortListener. The
 * holder reads mListener at click time, so setSortListener can be called after rows are bound.
 */
package com.tuya.smart.scene.lighting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.uispecs.component.recyclerView.swipe.LightSwipeMenuRecyclerView;
import com.tuya.smart.uispecs.component.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class LightingSceneItemSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The recycler view this adapter fills; holders call its startDrag, so drags run through its
     * own touch handling.
     */
    private LightSwipeMenuRecyclerView mRecyclerView;
    private LayoutInflater mInflater;

    private List<LightSmartSceneBean> mDataList;
    private SortListener mListener;

    public LightingSceneItemSortAdapter(Context context, LightSwipeMenuRecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
        mInflater = LayoutInflater.from(context);
        mDataList = new ArrayList<>();
    }

    public void updateData(List<LightSmartSceneBean> dataList) {
        // Keeps the caller's list itself rather than a copy, so a reorder done on that list
        // elsewhere matches what this adapter shows; a null list would fail in getItemCount.
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public List<LightSmartSceneBean> getData() {
        return mDataList;
    }

    public LightSmartSceneBean getBean(int position) {
        // Returns null when position is at or past the end, e.g. with 3 scenes position 3 gives
        // null.
        if (mDataList.size() > position) {
            return mDataList.get(position);
        }
        return null;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates against parent without attaching, so the parent's layout params apply while
        // RecyclerView adds the view itself.
        return new SortViewHolder(mInflater.inflate(R.layout.scene_lighting_recycle_item_sort, parent, false), this);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SortViewHolder) holder).update(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * An inner class, so each holder can reach the adapter's mRecyclerView and mListener.
     */
    public class SortViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener {

        private TextView mSceneName;
        private ImageView mSortBtn;
        private LightingSceneItemSortAdapter adapter;
        private SimpleDraweeView sdv_scene_icon;
        private View iv_remove;

        public SortViewHolder(View itemView, LightingSceneItemSortAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
            mSceneName = itemView.findViewById(R.id.scene_name);
            mSortBtn = itemView.findViewById(R.id.sort_btn);
            sdv_scene_icon = itemView.findViewById(R.id.sdv_scene_icon);
            iv_remove = itemView.findViewById(R.id.iv_remove);
            // Only the handle gets the touch listener, so only the handle starts a drag and the
            // rest of the row stays free for other gestures.
            mSortBtn.setOnTouchListener(this);
            // clickListener is already set here because field initializers run before the
            // constructor body.
            ViewUtil.preventRepeatedClick(iv_remove, clickListener);
        }

        public void update(LightSmartSceneBean bean) {
            mSceneName.setText(bean.getName());
            // The bean is stored on the remove button so the shared click listener can tell which
            // scene was tapped.
            iv_remove.setTag(bean);
            sdv_scene_icon.setImageURI(bean.getIcon());

        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // The drag starts on the first press only; returning false leaves the event
            // unconsumed, so the view's other touch handling still runs.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mRecyclerView.startDrag(this);
            }

            return false;
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_remove:
                        if (mListener!=null) {
                            // The tag set in update holds the bound bean; the adapter is passed
                            // along so the receiver knows which room's list holds it.
                            mListener.onDelete((LightSmartSceneBean)v.getTag(),adapter);
                        }
                        break;
                }
            }
        };


    }

    public interface SortListener {
        void onDelete(LightSmartSceneBean bean, LightingSceneItemSortAdapter adapter);
    }

    public void setSortListener(SortListener listener) {
        this.mListener = listener;
    }


}
