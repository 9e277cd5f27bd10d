/*
 * Lists rooms as collapsible headers, each with a nested LightSwipeMenuRecyclerView and a
 * LightingSceneItemSortAdapter for that room's scenes. setData builds a map from room id to
 * expanded state, and each holder is given that map and the current listener when it is created.
 * Tapping a header rewrites the map so at most that room is open, then calls onSwitch. The view
 * only changes once rows are rebound. Dragging a scene swaps it within the room's own scene list
 * and reports onSort. Deletes from the inner adapters go out through onDelete, and rmSmartBean
 * removes a scene and drops rooms left empty.
 */
package com.tuya.smart.scene.lighting.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean;
import com.tuya.smart.light.scene.data.bean.RoomSceneBean;
import com.tuya.smart.light.scene.data.manager.LightSceneDataModelManager;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.uispecs.component.recyclerView.swipe.LightSwipeMenuRecyclerView;
import com.tuya.smart.uispecs.component.recyclerView.swipe.touch.OnItemMoveListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LightingSceneSortAdapter extends RecyclerView.Adapter<LightingSceneSortAdapter.LightingSceneSortViewHolder> {

    /**
     * Maps room id to whether its scene list is expanded; it is replaced on every setData and
     * shared with holders created after that.
     */
    private Map<Long,Boolean> roomChekck;
    private List<RoomSceneBean> mList;
    private Context mContext;
    private LightingSortListener mListener;

    public LightingSceneSortAdapter(Context context){
        super();
        mContext=context;
        mList=new ArrayList<>();
    }

    /**
     * Picks which room starts expanded; room 0 means no preferred room, and any other value is the
     * id of the room to open.
     */
    public void setData(List<RoomSceneBean> roomSceneBeans,long room){
        mList.clear();
        mList.addAll(roomSceneBeans);
        roomChekck=new HashMap<>();
        boolean isSet=false;
        for(int i=0;i<roomSceneBeans.size();i++){
            RoomSceneBean roomSceneBean = roomSceneBeans.get(i);
            // With no preferred room, only the first room in the list is expanded, e.g. rooms [A,
            // B, C] give A=true, B=false, C=false.
            if(room==0){
                if(i==0){
                    roomChekck.put(roomSceneBean.getRoomBean().getRoomId(),true);
                }else{
                    roomChekck.put(roomSceneBean.getRoomBean().getRoomId(),false);
                }
            }else{
                // The preferred room is looked up in the data manager by its id as a string; the
                // lookup is repeated for every room in the loop.
                RoomSceneBean sceneBean= LightSceneDataModelManager.getInstance().getRoomSceneBean(room + "");
                // If the preferred room has scenes, only the room with that id opens; otherwise
                // the first room that has any scenes opens, e.g. rooms [A empty, B with 2 scenes,
                // C] open only B.
                if(sceneBean!=null&&!sceneBean.getSmartSceneBean().isEmpty()){
                    if(roomSceneBean.getRoomBean().getRoomId()==room){
                        roomChekck.put(roomSceneBean.getRoomBean().getRoomId(),true);
                    }else{
                        roomChekck.put(roomSceneBean.getRoomBean().getRoomId(),false);
                    }
                }else{
                    //如果指定房间不存在智能
                    if(!isSet&&!roomSceneBean.getSmartSceneBean().isEmpty()){
                        roomChekck.put(roomSceneBean.getRoomBean().getRoomId(),true);
                        // isSet keeps later non-empty rooms closed once one room has been opened.
                        isSet=true;
                    }else{
                        roomChekck.put(roomSceneBean.getRoomBean().getRoomId(),false);
                    }

                }
            }
        }
        // Redraws all room rows; holders already created keep the map they were given at creation.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LightingSceneSortViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder copies mListener and roomChekck now, so the listener must be set and setData
        // called before rows are created.
        return new LightingSceneSortViewHolder(View.inflate(mContext, R.layout.scene_lighting_item_sort,null),mContext,roomChekck,mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull LightingSceneSortViewHolder holder, int position) {
        holder.update(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<RoomSceneBean> getData() {
        return mList;
    }

    public static class LightingSceneSortViewHolder extends RecyclerView.ViewHolder{
        private Context mContext;
        View ll_room_name;
        TextView tv_room_name;
        ImageView iv_arrow;
        LightSwipeMenuRecyclerView rcv;
        private LightingSortListener mListener;
        private Map<Long,Boolean> mRoomCheck=new HashMap<>();

        /**
         * Works like an accordion: it reads the tapped room's state (missing counts as closed),
         * closes every room, then opens the tapped one only if it was closed. E.g. with A open,
         * tapping A closes all rooms and tapping B leaves only B open.
         */
        private View.OnClickListener mOnClick=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomSceneBean tag= (RoomSceneBean) v.getTag();
                Boolean get = mRoomCheck.get(tag.getRoomBean().getRoomId());
                if(get==null){
                    get=false;
                }
                Set<Long> longs=mRoomCheck.keySet();
                for (Long aLong : longs) {
                    // Writing values for existing keys during the keySet loop does not change the
                    // map's structure, so iteration continues normally.
                    mRoomCheck.put(aLong,false);
                }
                if(!get){
                    mRoomCheck.put(tag.getRoomBean().getRoomId(),true);
                }
                if(mListener!=null){
                    // No redraw happens here; the new expanded states appear only when rows are
                    // rebound, for example when the onSwitch handler notifies this adapter.
                    mListener.onSwitch();
                }
            }
        };

        /**
         * Passes delete events from the inner scene adapter up to the room-level listener,
         * together with the inner adapter.
         */
        private LightingSceneItemSortAdapter.SortListener sortListener=new LightingSceneItemSortAdapter.SortListener() {
            @Override
            public void onDelete(LightSmartSceneBean bean, LightingSceneItemSortAdapter adapter) {
                if(mListener!=null){
                    mListener.onDelete(bean,adapter);
                }
            }
        };

        public LightingSceneSortViewHolder(@NonNull View itemView, Context ctx, Map<Long,Boolean> roomCheck,LightingSortListener listener) {
            super(itemView);
            this.mListener=listener;
            this.mRoomCheck=roomCheck;
            this.mContext=ctx;
            ll_room_name=itemView.findViewById(R.id.ll_room_name);
            tv_room_name=itemView.findViewById(R.id.tv_room_name);
            iv_arrow=itemView.findViewById(R.id.iv_arrow);
            rcv=itemView.findViewById(R.id.rcv);
            // Each room's nested list gets its own vertical layout manager, set once per holder.
            rcv.setLayoutManager(new LinearLayoutManager(ctx));
            ll_room_name.setOnClickListener(mOnClick);
        }

        public void update(final RoomSceneBean roomSceneBean){
            ll_room_name.setTag(roomSceneBean);
            tv_room_name.setText(roomSceneBean.getRoomBean().getName());
            // A new inner adapter is made on every bind, and updateData hands it the room's scene
            // list itself, so the swaps in onItemMove act on the same list the inner adapter
            // shows.
            final LightingSceneItemSortAdapter adapter = new LightingSceneItemSortAdapter(mContext, rcv);
            rcv.setAdapter(adapter);
            adapter.updateData(roomSceneBean.getSmartSceneBean());
            rcv.setOnItemMoveListener(new OnItemMoveListener() {
                                          @Override
                                          public boolean onItemMove(RecyclerView.ViewHolder src, RecyclerView.ViewHolder target) {
                                              //设置交换位置
                                              int from = src.getAdapterPosition();
                                              int to = target.getAdapterPosition();
                                              // Swaps the two scenes in the room's list, then
                                              // tells the inner adapter about the move; this runs
                                              // for each step of a drag, so onSort can fire
                                              // several times during one gesture.
                                              Collections.swap(roomSceneBean.getSmartSceneBean(), from, to);
                                              adapter.notifyItemMoved(from, to);
                                              if (mListener != null) {
                                                  mListener.onSort(roomSceneBean);
                                              }
                                              // Returning true confirms the move so the drag
                                              // helper keeps the row at its new spot.
                                              return true;
                                          }
                                          @Override
                                          public void onItemDismiss(RecyclerView.ViewHolder src) {
                                          }
                                      }
            );

            adapter.setSortListener(sortListener);
            // A room missing from the map counts as collapsed.
            Boolean get =mRoomCheck.get(roomSceneBean.getRoomBean().getRoomId());
            if(get==null){
                get=false;
            }
            rcv.setVisibility(get?View.VISIBLE:View.GONE);
            iv_arrow.setImageResource(get?R.drawable.scene_lighting_sort_item_open:R.drawable.scene_lighting_sort_item_close);
            // With no scenes the arrow is hidden but keeps its space, so room names stay aligned.
            iv_arrow.setVisibility(roomSceneBean.getSmartSceneBean()==null||roomSceneBean.getSmartSceneBean().isEmpty()?View.INVISIBLE:View.VISIBLE);
        }
    }

    public void setLightingSortListener(LightingSortListener lightingSortListener) {
        mListener=lightingSortListener;
    }

    /**
     * Removes the scene from the room whose id, as a string, equals its parent region id, using
     * the list's equals-based remove. It then drops every room whose scene list became empty. It
     * does not notify, so the caller must refresh the view.
     */
    public void rmSmartBean(LightSmartSceneBean smartSceneBean) {
        for (RoomSceneBean roomSceneBean : mList) {
            if(TextUtils.equals(String.valueOf(roomSceneBean.getRoomBean().getRoomId()),smartSceneBean.getParentRegionId())){
                roomSceneBean.getSmartSceneBean().remove(smartSceneBean);
            }
        }
        // The iterator's own remove lets rooms be dropped during the loop without a
        // ConcurrentModificationException.
        Iterator<RoomSceneBean> iterator = mList.iterator();
        while(iterator.hasNext()){
            RoomSceneBean next = iterator.next();
            if(next.getSmartSceneBean().isEmpty()){
                iterator.remove();
            }
        }
    }

    public interface LightingSortListener{
        void onSort(RoomSceneBean roomSceneBean);
        void onSwitch();
        void onDelete(LightSmartSceneBean bean, LightingSceneItemSortAdapter adapter);
    }

    /**
     * Gives every row the same left and right inset and a bottom gap; the top is left at whatever
     * the base class sets.
     */
    public static class LightingSceneSortDecoration extends RecyclerView.ItemDecoration {
        private int horizontalSpacing;
        private int verticalSpacing;

        public LightingSceneSortDecoration(Context mContext, int horizontalSpacing, int verticalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            this.verticalSpacing = verticalSpacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left=horizontalSpacing;
            outRect.right=horizontalSpacing;
            outRect.bottom=verticalSpacing;
        }
    }
}
