/*
 * Shows a list of lighting situations, each with a name and an icon, and keeps at most one of them
 * selected. Selection lives in a map from situation ID to a flag, plus the previously and
 * currently selected IDs, which the click handler uses to redraw only the two rows affected. The
 * item layout and the way the icon is drawn depend on the dp code read from the situation bean at
 * construction. Callers can replace the data, clear the selection with rmSelect, or force one item
 * selected with setMap, and clicks are reported through OnSituationItemClickListener.
 */
package com.tuya.smart.scene.lighting.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationDataBean;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.scene.lighting.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 灯光场景适配器
 */

public class LightingSituationAdapter extends RecyclerView.Adapter<LightingSituationAdapter.SituaitonViewHolder> {

    /**
     * Dp code whose holders use the static-image layout and show or hide a background view to mark
     * selection.
     */
    public static final String SITUATION_TYPE_SCENE = "scene_data";

    /**
     * This code and the next are item dp codes that update always loads as Lottie animations
     * rather than as images.
     */
    public static final String SITUATION_TYPE_DREAMLIGHT = "dreamlight_scene_mode";

    public static final String SITUATION_TYPE_SCENELIST = "scene_select";

    /**
     * The constructor copies the source list into a new one, while setData keeps the caller's list
     * as it is.
     */
    private List<TuyaLightSceneSituationDataBean> beans;

    private Context mContext;

    /**
     * Dp code of the whole set; it fixes the layout and the icon field of every holder, and
     * onCreateViewHolder calls equals on it directly.
     */
    private String sceneDpCode;

    // 场景点击监听器
    private OnSituationItemClickListener onSituationItemClickListener;

    // 选择唯一场景
    private Map<Long, Boolean> map = new HashMap<>();

    /**
     * Holds a situation ID, not a list index: the ID that was selected before the latest click, or
     * -1 for none.
     */
    private Long originalPosition = -1L;

    /**
     * Situation ID of the current selection, or -1 when nothing is selected.
     */
    private Long currentPosition = -1L;

    /**
     * Each item's ID is registered as unselected so that update finds a flag for it.
     */
    public LightingSituationAdapter(Context context, TuyaLightSceneSituationBean tuyaLightSceneSituationBean) {
        mContext = context;
        sceneDpCode = tuyaLightSceneSituationBean.getDpCode();
        beans = new ArrayList<>(tuyaLightSceneSituationBean.getData());
        for (TuyaLightSceneSituationDataBean bean : beans) {
            map.put(bean.getSituationId(), false);
        }
        originalPosition = -1L;
        currentPosition = -1L;
    }

    /**
     * Adds unselected flags for the new IDs and resets both tracked IDs; flags for IDs that appear
     * only in earlier data stay in the map with their old values.
     */
    public void setData(List<TuyaLightSceneSituationDataBean> situationBeans) {
        this.beans = situationBeans;
        for (TuyaLightSceneSituationDataBean bean : beans) {
            map.put(bean.getSituationId(), false);
        }
        originalPosition = -1L;
        currentPosition = -1L;
        notifyDataSetChanged();
    }

    // 设置场景点击监听器
    public void setOnSituationItemClickListener(OnSituationItemClickListener listener) {
        this.onSituationItemClickListener = listener;
    }

    @NonNull
    @Override
    public SituaitonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Items of a scene_data set get the static-image layout; every other code gets the
        // dreamlight layout with an animation view.
        return new LightingSituationAdapter.SituaitonViewHolder(
                View.inflate(mContext, sceneDpCode.equals(SITUATION_TYPE_SCENE) ?
                        R.layout.scene_lighting_item_situation : R.layout.scene_lighting_item_situation_dreamlight, null));
    }

    @Override
    public void onBindViewHolder(@NonNull LightingSituationAdapter.SituaitonViewHolder holder, int position) {
        holder.update(beans.get(position));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class SituaitonViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView sdv_situation;

        LottieAnimationView sdv_situation_anim;

        TextView tv_situation;

        ImageView sdv_situation_bg;

        public SituaitonViewHolder(@NonNull View itemView) {
            super(itemView);
            // Only one of the two icon fields is looked up, so the other stays null; update checks
            // sdv_situation for null to pick the animation view.
            if (SITUATION_TYPE_SCENE.equals(sceneDpCode)) {
                sdv_situation = (SimpleDraweeView) itemView.findViewById(R.id.sdv_situation);
            } else {
                sdv_situation_anim = itemView.findViewById(R.id.sdv_situation_anim);
                // Animations repeat without end, and a load failure is only logged.
                sdv_situation_anim.setRepeatCount(ValueAnimator.INFINITE);
                sdv_situation_anim.setFailureListener(new LottieListener<Throwable>() {
                    @Override
                    public void onResult(Throwable result) {
                        L.e("LottieAnimationView", "LottieAnimationView load failure");
                    }
                });
            }
            sdv_situation_bg = (ImageView) itemView.findViewById(R.id.sdv_situation_bg);
            tv_situation = (TextView) itemView.findViewById(R.id.tv_situation);
            itemView.setOnClickListener(clickListener);
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 单选逻辑
                TuyaLightSceneSituationDataBean dataBean = (TuyaLightSceneSituationDataBean) v.getTag();
                // The bean is read from the tag set by update, so a row must have been bound
                // before it can be clicked. All flags are cleared first so that at most one stays
                // true.
                for (Long key : map.keySet()) {
                    map.put(key, false);
                }
                map.put(dataBean.getSituationId(), true);
                // Shift the tracked IDs: with 5 selected, clicking 7 gives original 5 and current
                // 7.
                originalPosition = currentPosition;
                currentPosition = dataBean.getSituationId();
                // Rows are redrawn and the click reported only when a listener is set; without
                // one, only the flags and IDs change.
                if (onSituationItemClickListener != null) {
                    for (int i = 0; i < beans.size(); i++) {
                        TuyaLightSceneSituationDataBean sceneDataBean = beans.get(i);
                        // Redraw the previous row and the new one, skipping the new one when it
                        // has the same ID: 5 then 7 redraws rows 5 and 7, while 7 then 7 redraws
                        // row 7 once.
                        if (originalPosition != -1 && originalPosition == sceneDataBean.getSituationId()) {
                            notifyItemChanged(i);
                        }
                        if (currentPosition != -1
                                && currentPosition != originalPosition
                                && currentPosition == sceneDataBean.getSituationId()) {
                            notifyItemChanged(i);
                        }
                    }
                    // Reports the holder's current adapter position together with the clicked
                    // bean.
                    onSituationItemClickListener.onItemClick(getAdapterPosition(), dataBean);
                }
            }
        };

        public void update(TuyaLightSceneSituationDataBean situationDataBean) {
            // An ID missing from the map counts as unselected.
            Boolean mapRet = map.get(situationDataBean.getSituationId());
            boolean isSelected = mapRet == null ? false : mapRet;
            // A scene_data layout toggles the background view; other layouts swap between the
            // selected and unselected circle drawables.
            if (isSelected) {
                if (sceneDpCode.equals(SITUATION_TYPE_SCENE)) {
                    sdv_situation_bg.setVisibility(View.VISIBLE);
                } else {
                    sdv_situation_bg.setImageResource(R.drawable.scene_lighting_circle_12);

                }
                tv_situation.setTextColor(mContext.getResources().getColor(R.color.uispecs_lighting_main_color));
            } else {
                if (sceneDpCode.equals(SITUATION_TYPE_SCENE)) {
                    sdv_situation_bg.setVisibility(View.GONE);
                } else {
                    sdv_situation_bg.setImageResource(R.drawable.scene_lighting_circle_12_unselected);

                }
                tv_situation.setTextColor(mContext.getResources().getColor(R.color.ty_theme_color_b3_n1));
            }

            // The icon view is chosen from the item's own code. Dreamlight and scene_select items,
            // and items whose layout has only the animated view, load a Lottie animation from the
            // URL, cached under the situation ID as a string.
            if (SITUATION_TYPE_SCENE.equals(situationDataBean.getDpCode())) {
                sdv_situation.setImageURI(Uri.parse(situationDataBean.getIcon()));
            } else {
                if (sdv_situation == null
                        || SITUATION_TYPE_DREAMLIGHT.equals(situationDataBean.getDpCode())
                        || SITUATION_TYPE_SCENELIST.equals(situationDataBean.getDpCode())) {
                    sdv_situation_anim.setAnimationFromUrl(situationDataBean.getIcon(), String.valueOf(situationDataBean.getSituationId()));
                    sdv_situation_anim.playAnimation();
                } else {
                    sdv_situation.setImageURI(Uri.parse(situationDataBean.getIcon()));
                }
            }
            tv_situation.setText(situationDataBean.getName());
            // The click listener reads this tag back, so it is set again on every bind.
            itemView.setTag(situationDataBean);
        }
    }

    /**
     * Receives the adapter position and the bean of the clicked item.
     */
    public interface OnSituationItemClickListener {
        // 场景点击回调方法
        void onItemClick(int position, TuyaLightSceneSituationDataBean itemData);
    }

    /**
     * Clears every flag and both tracked IDs, then redraws all rows.
     */
    public void rmSelect() {
        for (Long key : map.keySet()) {
            map.put(key, false);
        }
        originalPosition = -1L;
        currentPosition = -1L;
        notifyDataSetChanged();
    }

    /**
     * Makes itemId the only entry with flag bo and records it as both the previous and the current
     * ID, so the next click redraws its row: setMap(5, true) followed by a click on 7 redraws rows
     * 5 and 7. An ID that is not in the map is added to it.
     */
    public void setMap(Long itemId, boolean bo) {
        rmSelect();
        map.put(itemId, bo);
        originalPosition = itemId;
        currentPosition = itemId;
        notifyDataSetChanged();
    }
}
