/*
 * Drives a RecyclerView that lists the lights and light groups of a scene, with an optional header
 * row at position 0 that shows a tip or lets the user edit the scene's icon and name. In edit mode
 * NONE every item is listed. Tapping a row or a switch toggles selection of the item's main part
 * and, for mixed RGBW items, its secondary part. Any other mode lists only the selected items and
 * shows seekbars that adjust brightness, temperature or colour. The adapter owns the item list and
 * rebuilds the selected list from each item's flags, while row holders change the shared item
 * objects and report previews, selection changes and progress to an OnItemClickListener.
 */
package com.tuya.smart.light.scene.view.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationDataBean;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.light.scene.data.constant.LightSceneEditMode;
import com.tuya.smart.light.scene.view.data.FunctionData;
import com.tuya.smart.light.scene.view.data.LightProgressData;
import com.tuya.smart.light.scene.view.data.LightSceneActionItem;
import com.tuya.smart.light.scene.view.utils.LightColorTempUtils;
import com.tuya.smart.light.scene.view.utils.LightFunctionUtil;
import com.tuya.smart.light.scene.view.utils.LightMathUtil;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.theme.TyTheme;
import com.tuya.smart.uispecs.component.SwitchButton;
import com.tuya.smart.uispecs.component.seekbar.CardSeekBar;
import com.tuya.smart.uispecs.component.seekbar.enums.LightSeekBarStyle;
import com.tuya.smart.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LightSceneDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ANIMATE_SEEKBAR_HEIGHT_MOVE = 150;

    private Context mContext;

    /**
     * Every action item given through setData. In edit mode NONE, rows map onto this list, shifted
     * by one when a header occupies position 0.
     */
    private List<LightSceneActionItem> items;
    /**
     * Derived from items: every item whose online status is not 3 and whose main or secondary part
     * is selected. It is rebuilt by updateSelectedList and is the row source in every edit mode
     * other than NONE.
     */
    private List<LightSceneActionItem> selectedItems = new ArrayList<>();
    /**
     * Items switched on by the last selectAll, handed to onListPreview. An item whose main and
     * secondary parts were both turned on is added twice.
     */
    private List<LightSceneActionItem> previewItems = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnHeaderListener mOnHeaderListener;

    /**
     * Header state shown by the header row. mName is also overwritten by each edit of the name
     * field, so it holds the typed text rather than only the value passed to setIconName.
     */
    private String mIconUrl, mName;

    /**
     * When not TYPE_HEADER_NONE, this value is also the view type of position 0. The constants
     * below double as view types, and 0 matches the default type that device rows get.
     */
    private int mHeaderType = TYPE_HEADER_NONE;
    public static final int TYPE_HEADER_NONE = 0;
    public static final int TYPE_HEADER_TIP = 1;
    public static final int TYPE_HEADER_SET_NAME = 2;
    public static final int TYPE_HEADER_EDIT = 3;

    /**
     * NONE lists all items for selection. Any other value switches the list to the selected items
     * and their adjustment controls.
     */
    private LightSceneEditMode mEditMode = LightSceneEditMode.NONE;

    public LightSceneDeviceAdapter(Context context) {
        mContext = context;
        items = new ArrayList<>();
    }

    /**
     * Copies the given items into the adapter's own list, then lets each one initialise itself
     * with the theme's main lighting colour before a full rebind. selectedItems is not rebuilt
     * here; it catches up at the next call that runs updateSelectedList.
     */
    public void setData(List<LightSceneActionItem> datas) {
        items.clear();
        items.addAll(datas);
        for (LightSceneActionItem actionItem : datas) {
            actionItem.init(mContext.getResources().getColor(R.color.uispecs_lighting_main_color));
        }
        notifyDataSetChanged();
    }

    /**
     * The header type changes both the row count and whether position 0 is a header, so the whole
     * list is rebound.
     */
    public void showHeader(int headerType) {
        mHeaderType = headerType;
        notifyDataSetChanged();
    }

    public void setIconName(String iconUrl, String name) {
        mIconUrl = iconUrl;
        mName = name;
        notifyDataSetChanged();
    }

    /**
     * Returns the latest value of mName, which follows each edit of the header's name field as
     * well as setIconName.
     */
    public String getEditName() {
        return mName;
    }

    /**
     * Returns the adapter's own list, not a copy. Changes made through it trigger no rebind.
     */
    public List<LightSceneActionItem> getData() {
        return items;
    }

    /**
     * Each device holder keeps the listener that was current when the holder was created. The
     * listener therefore has to be set before rows are first laid out to reach every row.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Receives name edits and icon taps from the header row.
     */
    public void setOnEditListener(OnHeaderListener listener) {
        mOnHeaderListener = listener;
    }

    /**
     * Rebuilds the selection from the items' flags before returning the live list, so taps made
     * directly on rows are included.
     */
    public List<LightSceneActionItem> getSelectedList() {
        updateSelectedList();
        return selectedItems;
    }

    /**
     * Counts only selectable items. Items with online status 3 give false even when their flags
     * are set.
     */
    public boolean hasSelected() {
        updateSelectedList();
        return selectedItems.size() > 0;
    }

    /**
     * Works like a select-all checkbox. If any selectable item is selected, everything is cleared;
     * otherwise every selectable item is selected. Example: with two items and one selected, a
     * call clears both, and a second call selects both.
     */
    public void toggleSelect() {
        if (hasSelected()) {
            unSelectAll();
        } else {
            selectAll();
        }
    }

    /**
     * Selects the main part of each item, and the secondary part of mixed RGBW items, turning on
     * each newly selected part. Parts that were already selected are left alone and not previewed.
     * turnOn's return decides whether the item joins the preview batch. The batch is sent in one
     * onListPreview call after onSelectChanged.
     */
    private void selectAll() {
        previewItems.clear();
        for (LightSceneActionItem data : items) {
            // online status 3 cannot be selected
            if (data.getOnlineStatus() == 3) {
                continue;
            }

            if (!data.isSelected()) {
                data.setSelected(true);
                if (data.turnOn(false)) {
                    previewItems.add(data);
                }
            }
            // Only mixed RGBW items have a secondary part, so other items never get the sub flag
            // here.
            if (data.isMixRgbw() && !data.isSubSelected()) {
                data.setSubSelected(true);
                if (data.turnOn(true)) {
                    previewItems.add(data);
                }
            }
        }
        // Rebuilt before the callbacks so selectedItems already matches the new flags when the
        // listener runs.
        updateSelectedList();
        if (onItemClickListener != null) {
            onItemClickListener.onSelectChanged();
        }
        if (onItemClickListener != null) {
            onItemClickListener.onListPreview(previewItems);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears both flags on every item, including those with online status 3. The change is
     * reported without a preview, and no part is turned off.
     */
    public void unSelectAll() {
        for (LightSceneActionItem data : items) {
            if (data.isSelected()) data.setSelected(false);
            if (data.isMixRgbw() && data.isSubSelected()) {
                data.setSubSelected(false);
            }
        }
        updateSelectedList();
        if (onItemClickListener != null) {
            onItemClickListener.onSelectChanged();
        }
        notifyDataSetChanged();
    }

    /**
     * In modes other than NONE and SCENE, each item is asked to switch to the work mode being
     * edited. The selected list is then rebuilt, because getItemCount and binding read it in every
     * mode except NONE.
     */
    public void changeEditMode(LightSceneEditMode editMode) {
        mEditMode = editMode;
        if (mEditMode != LightSceneEditMode.NONE && mEditMode != LightSceneEditMode.SCENE) {
            for (LightSceneActionItem data : items) {
                data.changeWorkMode(mEditMode);
            }
        }
        updateSelectedList();
        notifyDataSetChanged();
    }

    /**
     * Keeps the items' order. Items with online status 3 are dropped even when flagged, so they
     * never reach the edit list or getSelectedList.
     */
    private void updateSelectedList() {
        selectedItems.clear();
        for (LightSceneActionItem data : items) {
            if (data.getOnlineStatus() == 3) continue;
            if (data.isSelected() || data.isSubSelected()) {
                selectedItems.add(data);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be a header. Every other position gets the default type 0, which
        // equals TYPE_HEADER_NONE and is created as a device row.
        if (position == 0 && mHeaderType != TYPE_HEADER_NONE) {
            return mHeaderType;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Any non-zero view type is a header. A device holder receives the item listener that is
        // current at creation.
        if (viewType == TYPE_HEADER_NONE) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.light_scene_item_device, viewGroup, false);
            return new SceneDeviceViewHolder(itemView, onItemClickListener);
        } else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.scene_lighting_item_icon_name, viewGroup, false);
            return new HeaderViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int i) {
        // Header rows push the stored name and icon into their views, then route icon taps and
        // name edits back through mOnHeaderListener.
        if (vh instanceof HeaderViewHolder) {
            HeaderViewHolder holder = (HeaderViewHolder) vh;
            holder.update(mHeaderType, mName, mIconUrl);
            holder.iv_scene_icon.setOnClickListener(v -> {
                if (mOnHeaderListener != null) {
                    mOnHeaderListener.onIconClick();
                }
            });
            holder.et_scene_name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the edited text so later binds and getEditName use it instead of the
                    // earlier name.
                    mName = s.toString();
                    if (mOnHeaderListener != null) {
                        mOnHeaderListener.onNameChanged(s.toString());
                    }
                }
            });
        }
        if (vh instanceof SceneDeviceViewHolder) {
            LightSceneActionItem data;
            // Picks the source list by edit mode and shifts by one when a header holds position 0.
            // Example: in NONE mode with header TIP, position 3 binds items.get(2).
            if (mEditMode == LightSceneEditMode.NONE) {
                data = mHeaderType == TYPE_HEADER_NONE ? items.get(i) : items.get(i - 1);
            } else {
                data = mHeaderType == TYPE_HEADER_NONE ? selectedItems.get(i) : selectedItems.get(i - 1);
            }
            // An exception thrown while binding one row is printed and swallowed. That row keeps
            // whatever its views held before, and the rest of the list still binds.
            try {
                ((SceneDeviceViewHolder) vh).update(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: five items, two of them selected, with header TIP. NONE mode gives 6 rows and
        // any edit mode gives 3. TYPE_HEADER_SET_NAME shows only the header row, whatever the
        // items.
        int size;
        if (mEditMode == LightSceneEditMode.NONE) {
            size = items.size();
        } else {
            size = selectedItems.size();
        }
        if (mHeaderType == TYPE_HEADER_TIP) {
            return size + 1;
        } else if (mHeaderType == TYPE_HEADER_SET_NAME) {
            return 1;
        } else if (mHeaderType == TYPE_HEADER_EDIT) {
            return size + 1;
        }
        return size;
    }

    /**
     * Passes one value and hue to changeProgress for every selected part of every item in the edit
     * list; the call is ignored in NONE mode. Only the last changed item is previewed, and only
     * when upProgress is true, while the full rebind always happens.
     */
    public void updateSingleProgress(int value, int hue, boolean upProgress) {
        if (mEditMode == LightSceneEditMode.NONE) return;
        LightSceneActionItem changeItem = null;
        for (LightSceneActionItem data : selectedItems) {
            if (data.isSelected()) {
                data.changeProgress(mEditMode, value, hue, false);
                changeItem = data;
            }
            if (data.isSubSelected()) {
                data.changeProgress(mEditMode, value, hue, true);
                changeItem = data;
            }
        }
        notifyDataSetChanged();
        if (changeItem != null && upProgress) {
            if (onItemClickListener != null) {
                onItemClickListener.onSinglePreview(changeItem);
            }
        }
    }

    /**
     * Merges per-part progress into the edit list by device id. A non-secondary entry updates the
     * main part and a secondary entry updates the secondary part, each only when that part is
     * selected. Entries whose id matches no listed item have no effect. Progress is cast to int
     * before it is stored.
     */
    public void updateProgressList(List<LightProgressData> progressList) {
        for (LightSceneActionItem actionItem : selectedItems) {
            for (LightProgressData data : progressList) {
                if (actionItem.getDeviceId().equals(data.getDeviceId())) {
                    if (actionItem.isSelected() && !data.isSecondary()) {
                        actionItem.changeProgress(mEditMode, (int) data.getProgress(), false);
                    }
                    if (actionItem.isSubSelected() && data.isSecondary()) {
                        actionItem.changeProgress(mEditMode, (int) data.getProgress(), true);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * One layout serves every header type, and update switches which of its parts are visible.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_scene_tip;
        private FrameLayout fl_add_scene_icon;
        private SimpleDraweeView iv_scene_icon;
        private LinearLayout ll_scene_name;
        private EditText et_scene_name;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_scene_tip = itemView.findViewById(R.id.tv_scene_tip);
            fl_add_scene_icon = itemView.findViewById(R.id.fl_add_scene_icon);
            iv_scene_icon = itemView.findViewById(R.id.iv_scene_icon);
            ll_scene_name = itemView.findViewById(R.id.ll_scene_name);
            et_scene_name = itemView.findViewById(R.id.et_scene_name);

            // Chooses the icon frame's background from whether the theme's B1 colour is dark.
            if (TyTheme.INSTANCE.isDarkColor(TyTheme.INSTANCE.getB1())) {
                fl_add_scene_icon.setBackgroundResource(R.drawable.dev_icon_bg_dark);
            } else {
                fl_add_scene_icon.setBackgroundResource(R.drawable.dev_icon_bg_light);
            }
        }

        /**
         * After restoring the name, the cursor is moved to its end and focus is cleared, so a
         * rebind leaves the field inactive. TIP shows only the tip text; SET_NAME shows tip, icon
         * and name; EDIT shows icon and name without the tip.
         */
        public void update(int headerType, String sceneName, String iconUrl) {
            if (iv_scene_icon != null) iv_scene_icon.setImageURI(iconUrl);
            if (et_scene_name != null) {
                et_scene_name.setText(sceneName);
                et_scene_name.setSelection(et_scene_name.getText().length());
                et_scene_name.clearFocus();
            }
            if (headerType == TYPE_HEADER_TIP) {
                tv_scene_tip.setVisibility(View.VISIBLE);
                fl_add_scene_icon.setVisibility(View.GONE);
                ll_scene_name.setVisibility(View.GONE);
                tv_scene_tip.setText(R.string.ty_light_scene_add_device_tip);
            }
            if (headerType == TYPE_HEADER_SET_NAME) {
                tv_scene_tip.setVisibility(View.VISIBLE);
                fl_add_scene_icon.setVisibility(View.VISIBLE);
                ll_scene_name.setVisibility(View.VISIBLE);
                tv_scene_tip.setText(R.string.ty_light_scene_set_name_icon);
            }
            if (headerType == TYPE_HEADER_EDIT) {
                tv_scene_tip.setVisibility(View.GONE);
                fl_add_scene_icon.setVisibility(View.VISIBLE);
                ll_scene_name.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Declared as an inner class so it reads the adapter's current mEditMode and can rebind the
     * whole list. Each row has a main half and, for mixed RGBW items, a secondary half behind
     * vSeparator. Each half has its own switch, seekbar, shade and background.
     */
    class SceneDeviceViewHolder extends RecyclerView.ViewHolder {

        private final FrameLayout flMain;
        private final LinearLayout llContent;
        private final SimpleDraweeView sdvMainBg;
        private final SimpleDraweeView sdvDevice;
        private final ImageView ivDeviceCircle;
        private final ImageView ivDeviceWarn;
        private final TextView tvDeviceName;
        private final LinearLayout llMode;
        private final TextView tvModeName;
        private final SwitchButton sbSwitch;
        private final CardSeekBar sbProgress;
        private final View vMainShade;

        private final View vSeparator;
        private final FrameLayout flSecondary;
        private final LinearLayout llSubContent;
        private final SimpleDraweeView sdvSubBg;
        private final TextView tvSubMode;
        private final SwitchButton sbSubSwitch;
        private final CardSeekBar sbSubProgress;
        private final View vSubShade;

        /**
         * Item set by the last update call. Every listener wired in the constructor acts on this
         * field, so a recycled holder always operates on the item it currently shows.
         */
        private LightSceneActionItem mActionData;
        private OnItemClickListener mListener;

        public SceneDeviceViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            flMain = itemView.findViewById(R.id.flMain);
            llContent = itemView.findViewById(R.id.llContent);
            sdvMainBg = itemView.findViewById(R.id.sdvMainBg);
            sdvDevice = itemView.findViewById(R.id.sdvDevice);
            ivDeviceCircle = itemView.findViewById(R.id.ivDeviceCircle);
            ivDeviceWarn = itemView.findViewById(R.id.ivDeviceWarn);
            tvDeviceName = itemView.findViewById(R.id.tvDeviceName);
            llMode = itemView.findViewById(R.id.llMode);
            tvModeName = itemView.findViewById(R.id.tvModeName);
            sbSwitch = itemView.findViewById(R.id.sbSwitch);
            sbProgress = itemView.findViewById(R.id.sbSeekbar);
            sbProgress.setCurrentStyle(LightSeekBarStyle.COLOUR);
            vMainShade = itemView.findViewById(R.id.vMainShade);

            vSeparator = itemView.findViewById(R.id.vSeparator);
            flSecondary = itemView.findViewById(R.id.flSecondary);
            llSubContent = itemView.findViewById(R.id.llSubContent);
            sdvSubBg = itemView.findViewById(R.id.sdvSubBg);
            tvSubMode = itemView.findViewById(R.id.tvSubMode);
            sbSubSwitch = itemView.findViewById(R.id.sbSubSwitch);
            sbSubProgress = itemView.findViewById(R.id.sbSubSeekbar);
            sbSubProgress.setCurrentStyle(LightSeekBarStyle.COLOUR);
            vSubShade = itemView.findViewById(R.id.vSubShade);

            mListener = listener;

            // Frame taps toggle selection and refuse only online status 3. The circle tap is
            // stricter: it acts only at status 0 and shows a toast for any other status.
            flMain.setOnClickListener(v -> onItemClick(false));
            ivDeviceCircle.setOnClickListener(v -> {
                if (mEditMode != LightSceneEditMode.NONE) return;
                int onlineStatus = mActionData.getOnlineStatus();
                boolean online = onlineStatus == 0;
                if (online) {
                    onItemClick(false);
                } else {
                    showTip(onlineStatus);
                }
            });
            flSecondary.setOnClickListener(v -> onItemClick(true));
            // Checking the switch turns the main part on; unchecking turns it off and deselects
            // it. Either way the item is previewed, the selection change is reported and the whole
            // list is rebound, since the edit list and the shades depend on selection.
            sbSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    mActionData.turnOn(false);
                } else {
                    mActionData.turnOff(false);
                    mActionData.setSelected(false);
                }
                if (mListener != null) {
                    mListener.onSinglePreview(mActionData);
                }
                if (mListener != null) {
                    mListener.onSelectChanged();
                }
                notifyDataSetChanged();
            });
            // Same flow as the main switch, applied to the secondary part and its sub flag.
            sbSubSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    mActionData.turnOn(true);
                } else {
                    mActionData.turnOff(true);
                    mActionData.setSubSelected(false);
                }
                if (mListener != null) {
                    mListener.onSinglePreview(mActionData);
                }
                if (mListener != null) {
                    mListener.onSelectChanged();
                }
                notifyDataSetChanged();
            });
            sbProgress.setOnLightSeekBarChangeListener(new CardSeekBar.OnLightSeekBarChangeListener() {
                @Override
                public void onProgressChanged(int progress) {
                    // Brightness may not reach zero. A drag to 0 is pushed back to 1 on both the
                    // bar and the stored value, so BRIGHT mode never writes 0.
                    if (mEditMode == LightSceneEditMode.BRIGHT && progress < 1) {
                        sbProgress.setCardProgress(1);
                        progress = 1;
                    }
                    // Passing false refreshes labels and colours without repositioning the bar
                    // being dragged. The listener hears every intermediate value, and one single
                    // preview follows when the drag stops.
                    mActionData.changeProgress(mEditMode, progress, false);
                    updateFunctionUI(mActionData, false);
                    if (mListener != null) {
                        mListener.onProgressChanged(mEditMode, mActionData, progress, false);
                    }
                }

                @Override
                public void onProgressStop(int progress) {
                    if (mListener != null) {
                        mListener.onSinglePreview(mActionData);
                    }
                }
            });
            // Same rules as the main seekbar, but it writes the secondary part (sub is true).
            sbSubProgress.setOnLightSeekBarChangeListener(new CardSeekBar.OnLightSeekBarChangeListener() {
                @Override
                public void onProgressChanged(int progress) {
                    if (mEditMode == LightSceneEditMode.BRIGHT && progress < 1) {
                        sbSubProgress.setCardProgress(1);
                        progress = 1;
                    }
                    mActionData.changeProgress(mEditMode, progress, true);
                    updateFunctionUI(mActionData, false);
                    if (mListener != null) {
                        mListener.onProgressChanged(mEditMode, mActionData, progress, true);
                    }
                }

                @Override
                public void onProgressStop(int progress) {
                    if (mListener != null) {
                        mListener.onSinglePreview(mActionData);
                    }
                }
            });
        }

        /**
         * Must run before any of the holder's listeners fire, since they all read mActionData.
         */
        public void update(LightSceneActionItem data) {
            mActionData = data;
            updateItemUI();
        }

        /**
         * Selection toggle, active only in NONE mode. Status 3 is refused with a toast, while
         * statuses 1 and 2 are still toggled here. Selecting a part turns it on and previews the
         * item when turnOn returns true; deselecting does neither. Only this row is redrawn, not
         * the whole list.
         */
        private void onItemClick(boolean sub) {
            if (mEditMode != LightSceneEditMode.NONE) return;
            int onlineStatus = mActionData.getOnlineStatus();
            if (onlineStatus == 3) {
                showTip(onlineStatus);
                return;
            }
            if (sub) {
                if (mActionData.isSubSelected()) {
                    mActionData.setSubSelected(false);
                } else {
                    mActionData.setSubSelected(true);
                    boolean needPreview = mActionData.turnOn(true);
                    if (mListener != null && needPreview) {
                        mListener.onSinglePreview(mActionData);
                    }
                }
            } else {
                if (mActionData.isSelected()) {
                    mActionData.setSelected(false);
                } else {
                    mActionData.setSelected(true);
                    boolean needPreview = mActionData.turnOn(false);
                    if (mListener != null && needPreview) {
                        mListener.onSinglePreview(mActionData);
                    }
                }
            }
            if (mListener != null) {
                mListener.onSelectChanged();
            }
            updateItemUI();
        }

        /**
         * Order matters. updateCommonUI runs first because it sets visibility by mode and hides
         * the seekbars. Situation data then takes priority over function data, and with neither
         * the row is drawn off by resetUI. Margins come last because they read the seekbar
         * visibility that the earlier steps decided.
         */
        private void updateItemUI() {
            updateCommonUI(mActionData);
            if (mActionData.getSituationDataBean() != null) {
                updateSituationUI(mActionData.getSituationDataBean());
            } else if (mActionData.getFunctionData() != null) {
                updateFunctionUI(mActionData, true);
            } else {
                resetUI();
            }
            updateContentMargin();
        }

        private void updateCommonUI(LightSceneActionItem data) {
            boolean warnShow = false;
            if (data.getGroupBean() != null) {
                GroupBean groupBean = data.getGroupBean();
                boolean hasDevices = groupBean.getDeviceBeans() != null && !groupBean.getDeviceBeans().isEmpty();
                tvDeviceName.setText(groupBean.getName());
                sdvDevice.setImageURI(Uri.parse(TextUtils.isEmpty(groupBean.getIconUrl()) ? "res:///" + R.drawable.scene_lighting_lamp_item_on : groupBean.getIconUrl()));
                warnShow = !hasDevices;
                ivDeviceWarn.setVisibility(warnShow ? View.VISIBLE : View.INVISIBLE);
            } else if (data.getDeviceBean() != null) {
                DeviceBean deviceBean = data.getDeviceBean();
                boolean online = deviceBean.getIsOnline();
                boolean standard = LightFunctionUtil.isLightStandard(deviceBean);
                tvDeviceName.setText(deviceBean.getName());
                sdvDevice.setImageURI(Uri.parse(TextUtils.isEmpty(deviceBean.getIconUrl()) ? "res:///" + R.drawable.scene_lighting_lamp_item_on : deviceBean.getIconUrl()));
                boolean unnormal = (deviceBean.isSigMesh() || deviceBean.isBleMesh()) && !LightFunctionUtil.meshJudgeNoTip(deviceBean);
                warnShow = !online || unnormal || !standard;
                ivDeviceWarn.setVisibility(warnShow ? View.VISIBLE : View.INVISIBLE);
            }
            // Seekbars accept input only when online status is 0.
            sbProgress.setEnabled(mActionData.getOnlineStatus() == 0);
            sbSubProgress.setEnabled(mActionData.getOnlineStatus() == 0);
            // In NONE mode a selected part hides its shade and disables and dims its switch. An
            // unselected part keeps its shade and an enabled switch, which turns the part on when
            // checked. Both seekbars are hidden here, and a warning dims icon, circle and main
            // switch.
            if (mEditMode == LightSceneEditMode.NONE) {
                flMain.setVisibility(View.VISIBLE);
                if (mActionData.isMixRgbw()) {
                    vSeparator.setVisibility(View.VISIBLE);
                    flSecondary.setVisibility(View.VISIBLE);
                } else {
                    vSeparator.setVisibility(View.GONE);
                    flSecondary.setVisibility(View.GONE);
                }
                if (data.isSelected()) {
                    vMainShade.setVisibility(View.GONE);
                    sbSwitch.setEnabled(false);
                } else {
                    vMainShade.setVisibility(View.VISIBLE);
                    sbSwitch.setEnabled(true);
                }
                sbSwitch.setVisibility(View.VISIBLE);
                sbProgress.setVisibility(View.GONE);

                if (warnShow) {
                    sdvDevice.setAlpha(0.25f);
                    ivDeviceCircle.setAlpha(0.25f);
                    sbProgress.setAlpha(0.5f);
                    sbSubProgress.setAlpha(0.5f);
                    sbSwitch.setAlpha(0.25f);
                } else {
                    sdvDevice.setAlpha(1.0f);
                    ivDeviceCircle.setAlpha(1.0f);
                    sbProgress.setAlpha(1.0f);
                    sbSubProgress.setAlpha(1.0f);
                    if (data.isSelected()) {
                        sbSwitch.setAlpha(0.25f);
                    } else {
                        sbSwitch.setAlpha(1.0f);
                    }
                }

                if (data.isSubSelected()) {
                    vSubShade.setVisibility(View.GONE);
                    sbSubSwitch.setEnabled(false);
                    sbSubSwitch.setAlpha(0.25f);
                } else {
                    vSubShade.setVisibility(View.VISIBLE);
                    sbSubSwitch.setEnabled(true);
                    sbSubSwitch.setAlpha(1.0f);
                }
                sbSubSwitch.setVisibility(View.VISIBLE);
                sbSubProgress.setVisibility(View.GONE);

                // Status 3 overrides the branches above: both switches are disabled whatever the
                // selection.
                if (mActionData.getOnlineStatus() == 3) {
                    sbSwitch.setEnabled(false);
                    sbSubSwitch.setEnabled(false);
                }
            } else {
                // In edit modes the switches are removed and the seekbars start hidden;
                // updateFunctionUI shows a bar only when its part has a non-negative progress. The
                // bar style follows the edited property, and SCENE sets none, keeping the last
                // style. Only the halves whose part is selected are shown; for example, a selected
                // main part alone hides the separator and the secondary half.
                vMainShade.setVisibility(View.VISIBLE);
                sbSwitch.setVisibility(View.GONE);

                vSubShade.setVisibility(View.VISIBLE);
                sbSubSwitch.setVisibility(View.GONE);

                sbProgress.setVisibility(View.GONE);
                sbSubProgress.setVisibility(View.GONE);

                if (warnShow) {
                    sdvDevice.setAlpha(0.25f);
                    ivDeviceCircle.setAlpha(0.25f);
                    sbProgress.setAlpha(0.5f);
                    sbSubProgress.setAlpha(0.5f);
                    sbSwitch.setAlpha(0.25f);
                    sbSubSwitch.setAlpha(0.25f);
                } else {
                    sdvDevice.setAlpha(1.0f);
                    ivDeviceCircle.setAlpha(1.0f);
                    sbProgress.setAlpha(1.0f);
                    sbSubProgress.setAlpha(1.0f);
                    sbSwitch.setAlpha(1.0f);
                    sbSubSwitch.setAlpha(1.0f);
                }

                if (mEditMode == LightSceneEditMode.BRIGHT) {
                    sbProgress.setCurrentStyle(LightSeekBarStyle.BRIGHT);
                    sbSubProgress.setCurrentStyle(LightSeekBarStyle.BRIGHT);
                }
                if (mEditMode == LightSceneEditMode.TEMP) {
                    sbProgress.setCurrentStyle(LightSeekBarStyle.TEMP);
                    sbSubProgress.setCurrentStyle(LightSeekBarStyle.TEMP);
                }
                if (mEditMode == LightSceneEditMode.COLOUR) {
                    sbProgress.setCurrentStyle(LightSeekBarStyle.COLOUR);
                    sbSubProgress.setCurrentStyle(LightSeekBarStyle.COLOUR);
                }
                if (data.isSelected() && data.isSubSelected()) {
                    flMain.setVisibility(View.VISIBLE);
                    vSeparator.setVisibility(View.VISIBLE);
                    flSecondary.setVisibility(View.VISIBLE);
                }
                if (data.isSelected() && !data.isSubSelected()) {
                    flMain.setVisibility(View.VISIBLE);
                    vSeparator.setVisibility(View.GONE);
                    flSecondary.setVisibility(View.GONE);
                }
                if (!data.isSelected() && data.isSubSelected()) {
                    flMain.setVisibility(View.GONE);
                    vSeparator.setVisibility(View.GONE);
                    flSecondary.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Off-state drawing for items with neither situation nor function data. Both halves are
         * shaded, switches unchecked, backgrounds hidden and cleared, and both labels set to the
         * turn-off string. Switch alpha is set to 1 here, after updateCommonUI has applied any
         * warning dimming.
         */
        private void resetUI() {
            vMainShade.setVisibility(View.VISIBLE);
            sbSwitch.setVisibility(View.VISIBLE);
            sbSwitch.setCheckedImmediatelyNoEvent(false);
            sdvMainBg.setVisibility(View.GONE);
            sdvMainBg.setImageURI("");
            sbProgress.setVisibility(View.GONE);
            ivDeviceCircle.setImageResource(R.drawable.scene_lighting_device_circle_off);
            tvModeName.setText(R.string.ty_light_scene_turn_off);

            vSubShade.setVisibility(View.VISIBLE);
            sbSubSwitch.setVisibility(View.VISIBLE);
            sbSubSwitch.setCheckedImmediatelyNoEvent(false);
            sdvSubBg.setVisibility(View.GONE);
            sdvSubBg.setImageURI("");
            tvSubMode.setText(R.string.ty_light_scene_turn_off);
            sbSubProgress.setVisibility(View.GONE);

            sbSwitch.setAlpha(1.0f);
            sbSubSwitch.setAlpha(1.0f);
        }

        /**
         * A situation row shows the situation's background image with the circle on, and never a
         * secondary half or seekbar. The label shows the situation's name in NONE and SCENE modes,
         * with an empty or missing name shown as empty text. Other modes show the nonadjustable
         * string.
         */
        private void updateSituationUI(TuyaLightSceneSituationDataBean data) {
            flSecondary.setVisibility(View.GONE);
            sbProgress.setVisibility(View.GONE);

            sdvMainBg.setVisibility(View.VISIBLE);
            sdvMainBg.setImageURI(Uri.parse(data.getSelectCellBackground()));
            ivDeviceCircle.setImageResource(R.drawable.scene_lighting_device_circle_on);

            llMode.setVisibility(View.VISIBLE);
            if (mEditMode == LightSceneEditMode.NONE || mEditMode == LightSceneEditMode.SCENE) {
                String sceneName = data.getName();
                if (TextUtils.isEmpty(sceneName)) {
                    tvModeName.setText("");
                } else {
                    tvModeName.setText(sceneName);
                }
            } else {
                tvModeName.setText(R.string.ty_light_scene_nonadjustable);
            }
            sbSwitch.setCheckedImmediatelyNoEvent(true);
        }

        /**
         * Draws colour, switch state, label and optionally the seekbar from function data. When
         * the executor properties contain mix_rgbcw, each half is drawn separately: the main half
         * is lit when mixRgbcwToWhiteCheck passes and the secondary half when mixRgbcwToColorCheck
         * passes. Other items are always drawn with the main half on. upProgress false skips
         * placing the seekbars, which the drag listeners rely on.
         */
        private void updateFunctionUI(LightSceneActionItem data, boolean upProgress) {
            if (mEditMode == LightSceneEditMode.SCENE) {
                // INVISIBLE keeps the label's space, so the layout does not shift between SCENE
                // and other modes.
                llMode.setVisibility(View.INVISIBLE);
            } else {
                llMode.setVisibility(View.VISIBLE);
            }
            FunctionData functionData = data.getFunctionData();
            if (functionData.getExecutorProperty().containsKey("mix_rgbcw")) {
                String mixRgbcw = String.valueOf(functionData.getExecutorProperty().get("mix_rgbcw"));

                // Tinting: the item's getBackgroundColor receives the stored extra colour, or
                // "FFFFFF" when it is absent. An empty result gives an opaque white filter;
                // otherwise the hex string is parsed. SRC mode paints the drawable's shape in the
                // filter colour outright.
                sdvMainBg.setBackground(mContext.getResources().getDrawable(R.drawable.light_scene_device_item_rgb_bg));
                if (LightMathUtil.mixRgbcwToWhiteCheck(mixRgbcw)) {
                    sdvMainBg.setVisibility(View.VISIBLE);
                    sdvMainBg.setImageURI("");
                    ivDeviceCircle.setImageResource(R.drawable.scene_lighting_device_circle_on);
                    String whiteColor = functionData.getExtraProperty().containsKey("white_rgba") ? (String) functionData.getExtraProperty().get("white_rgba") : "FFFFFF";
                    String backgroundColor = mActionData.getBackgroundColor(false, whiteColor);
                    Drawable drawable = sdvMainBg.getBackground();
                    if (TextUtils.isEmpty(backgroundColor)) {
                        drawable.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC);
                    } else {
                        drawable.setColorFilter(LightColorTempUtils.hexStringToColor(backgroundColor), PorterDuff.Mode.SRC);
                    }
                    sbSwitch.setCheckedImmediatelyNoEvent(true);
                    tvModeName.setText(getFunctionName(data, mEditMode, false));

                    // A negative progress leaves the seekbar hidden, as updateCommonUI set it.
                    if (upProgress) {
                        int progress = data.getProgress(mEditMode, false);
                        if (progress >= 0) {
                            sbProgress.setVisibility(View.VISIBLE);
                            sbProgress.setCardProgress(progress);
                        }
                    }
                } else {
                    sbSwitch.setCheckedImmediatelyNoEvent(false);
                    sdvMainBg.setVisibility(View.GONE);
                    sdvMainBg.setImageURI("");
                    ivDeviceCircle.setImageResource(R.drawable.scene_lighting_device_circle_off);
                }

                // Checked independently of the white check, so both halves can be lit at once.
                if (LightMathUtil.mixRgbcwToColorCheck(mixRgbcw)) {
                    sdvSubBg.setBackgroundResource(R.drawable.light_scene_device_item_rgb_bg);
                    sdvSubBg.setVisibility(View.VISIBLE);
                    sdvSubBg.setImageURI("");
                    String colorColor = functionData.getExtraProperty().containsKey("color_rgba") ? (String) functionData.getExtraProperty().get("color_rgba") : "FFFFFF";
                    String backgroundColor = mActionData.getBackgroundColor(true, colorColor);
                    Drawable drawable = sdvSubBg.getBackground();
                    if (TextUtils.isEmpty(backgroundColor)) {
                        drawable.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC);
                    } else {
                        drawable.setColorFilter(LightColorTempUtils.hexStringToColor(backgroundColor), PorterDuff.Mode.SRC);
                    }
                    sbSubSwitch.setCheckedImmediatelyNoEvent(true);
                    tvSubMode.setText(getFunctionName(data, mEditMode, true));

                    if (upProgress) {
                        int progress = data.getProgress(mEditMode, true);
                        if (progress >= 0) {
                            sbSubProgress.setVisibility(View.VISIBLE);
                            sbSubProgress.setCardProgress(progress);
                        }
                    }
                } else {
                    sbSubSwitch.setCheckedImmediatelyNoEvent(false);
                    sdvSubBg.setVisibility(View.GONE);
                    sdvSubBg.setImageURI("");
                    tvSubMode.setText(R.string.ty_light_scene_turn_off);
                }
            } else {
                // Items without mix_rgbcw have no secondary drawing here, and the main half is
                // always shown lit, tinted from the rgba extra property.
                sdvMainBg.setBackground(mContext.getResources().getDrawable(R.drawable.light_scene_device_item_rgb_bg));
                sdvMainBg.setVisibility(View.VISIBLE);
                sdvMainBg.setImageURI("");
                String rgba = functionData.getExtraProperty().containsKey("rgba") ? (String) functionData.getExtraProperty().get("rgba") : "FFFFFF";
                String backgroundColor = mActionData.getBackgroundColor(false, rgba);
                Drawable drawable = sdvMainBg.getBackground();
                if (TextUtils.isEmpty(backgroundColor)) {
                    drawable.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC);
                } else {
                    drawable.setColorFilter(LightColorTempUtils.hexStringToColor(backgroundColor), PorterDuff.Mode.SRC);
                }
                tvModeName.setText(getFunctionName(data, mEditMode, false));
                sbSwitch.setCheckedImmediatelyNoEvent(true);
                ivDeviceCircle.setImageResource(R.drawable.scene_lighting_device_circle_on);

                if (upProgress) {
                    int progress = data.getProgress(mEditMode, false);
                    if (progress >= 0) {
                        sbProgress.setVisibility(View.VISIBLE);
                        sbProgress.setCardProgress(progress);
                    }
                }
            }
        }

        /**
         * Picks top margins from seekbar visibility. The main content uses dp_23 with its seekbar
         * shown and dp_29 without it. The secondary content uses dp_20 or dp_26. Sides are dp_6
         * and the bottom is dp_0. Both content layouts must have FrameLayout parameters for the
         * casts to hold.
         */
        private void updateContentMargin() {
            if (sbProgress.getVisibility() == View.VISIBLE) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llContent.getLayoutParams();
                layoutParams.setMargins(mContext.getResources().getDimensionPixelSize(R.dimen.dp_6), mContext.getResources().getDimensionPixelSize(R.dimen.dp_23),
                        mContext.getResources().getDimensionPixelSize(R.dimen.dp_6), mContext.getResources().getDimensionPixelSize(R.dimen.dp_0));
                llContent.setLayoutParams(layoutParams);
            } else {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llContent.getLayoutParams();
                layoutParams.setMargins(mContext.getResources().getDimensionPixelSize(R.dimen.dp_6), mContext.getResources().getDimensionPixelSize(R.dimen.dp_29),
                        mContext.getResources().getDimensionPixelSize(R.dimen.dp_6), mContext.getResources().getDimensionPixelSize(R.dimen.dp_0));
                llContent.setLayoutParams(layoutParams);
            }
            if (sbSubProgress.getVisibility() == View.VISIBLE) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llSubContent.getLayoutParams();
                layoutParams.setMargins(mContext.getResources().getDimensionPixelSize(R.dimen.dp_6), mContext.getResources().getDimensionPixelSize(R.dimen.dp_20),
                        mContext.getResources().getDimensionPixelSize(R.dimen.dp_6), mContext.getResources().getDimensionPixelSize(R.dimen.dp_0));
                llSubContent.setLayoutParams(layoutParams);
            } else {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llSubContent.getLayoutParams();
                layoutParams.setMargins(mContext.getResources().getDimensionPixelSize(R.dimen.dp_6), mContext.getResources().getDimensionPixelSize(R.dimen.dp_26),
                        mContext.getResources().getDimensionPixelSize(R.dimen.dp_6), mContext.getResources().getDimensionPixelSize(R.dimen.dp_0));
                llSubContent.setLayoutParams(layoutParams);
            }
        }

        // online status: 1 offline, 2 missing gateway, 3 empty group
        private void showTip(int status) {
            // Status 0 and any other unlisted value show no toast.
            if (status == 1) {
                ToastUtil.shortToast(MicroContext.getApplication(), R.string.ty_scene_add_lamp_offline_tip);
            } else if (status == 2) {
                ToastUtil.shortToast(MicroContext.getApplication(), R.string.ty_scene_add_lamp_lack_gateway);
            } else if (status == 3) {
                ToastUtil.shortToast(MicroContext.getApplication(), R.string.ty_scene_add_lamp_group_empty_tip);
            }
        }

        /**
         * Label for one half. In NONE and SCENE modes it names the light type: mix items give
         * white light for the main half and colour light for the secondary; otherwise a work_mode
         * of "white" gives white light, any other work_mode gives colour light, and no work_mode
         * gives the turn-on string. Without function data it is the turn-off string. Other modes
         * append the edited value when it applies.
         */
        private String getFunctionName(LightSceneActionItem data, LightSceneEditMode editMode, boolean sub) {
            final String whiteLight = mContext.getString(R.string.ty_light_scene_white_light);
            final String colorTemperature = mContext.getString(R.string.ty_light_scene_color_temperature);
            final String brightness = mContext.getString(R.string.ty_light_scene_brightness);
            final String colorLight = mContext.getString(R.string.ty_light_scene_colour_light);
            final String turnOff = mContext.getString(R.string.ty_light_scene_turn_off);
            final String turnOn = mContext.getString(R.string.ty_light_scene_turn_on);
            final String nonadjustable = mContext.getString(R.string.ty_light_scene_nonadjustable);
            if (data.getFunctionData() == null) {
                return turnOff;
            }
            String mix = (String) data.getFunctionData().getExecutorProperty().get("mix_rgbcw");
            String workMode = (String) data.getFunctionData().getExecutorProperty().get("work_mode");
            if (editMode == LightSceneEditMode.NONE || editMode == LightSceneEditMode.SCENE) {
                if (mix != null) {
                    if (sub) {
                        return colorLight;
                    } else {
                        return whiteLight;
                    }
                } else if (workMode != null) {
                    if ("white".equals(workMode)) {
                        return whiteLight;
                    } else {
                        return colorLight;
                    }
                } else {
                    return turnOn;
                }
            } else {
                // For mix items, the secondary half in COLOUR mode at 120 gives colour light + " ·
                // 120°". The main half in TEMP mode at 40 gives white light · colour temperature
                // 40%. Either half in BRIGHT mode gives its light type · brightness N%. The main
                // half in COLOUR mode, the secondary half in TEMP mode, and any negative progress
                // all fall through to nonadjustable.
                int progress = data.getProgress(editMode, sub);
                if (mix != null) {
                    String lightMode = whiteLight;
                    if (sub) {
                        if (editMode == LightSceneEditMode.COLOUR && progress >= 0) {
                            return colorLight + " · " + progress + "°";
                        }
                        lightMode = colorLight;
                    } else if (editMode == LightSceneEditMode.TEMP && progress >= 0) {
                        return whiteLight + " · " + colorTemperature + " " + progress + "%";
                    }
                    if (editMode == LightSceneEditMode.BRIGHT && progress >= 0) {
                        return lightMode + " · " + brightness + " " + progress + "%";
                    }
                } else if (workMode != null) {
                    // Items without mix_rgbcw accept all three modes, with the light type taken
                    // from work_mode. Example: any work_mode other than "white" in BRIGHT mode at
                    // 80 gives colour light · brightness 80%.
                    String lightMode;
                    if ("white".equals(workMode)) {
                        lightMode = whiteLight;
                    } else {
                        lightMode = colorLight;
                    }
                    if (editMode == LightSceneEditMode.BRIGHT && progress >= 0) {
                        return lightMode + " · " + brightness + " " + progress + "%";
                    }
                    if (editMode == LightSceneEditMode.TEMP && progress >= 0) {
                        return lightMode + " · " + colorTemperature + " " + progress + "%";
                    }
                    if (editMode == LightSceneEditMode.COLOUR && progress >= 0) {
                        return lightMode + " · " + progress + "°";
                    }
                }
                return nonadjustable;
            }
        }
    }

    /**
     * onListPreview carries the batch from selectAll. onSinglePreview sends one item after a
     * switch change, a seekbar release, a selection that turned a part on, or
     * updateSingleProgress. onSelectChanged follows each selection change. onProgressChanged fires
     * on every seekbar move, with sub telling which half moved.
     */
    public interface OnItemClickListener {
        void onListPreview(List<LightSceneActionItem> list);

        void onSinglePreview(LightSceneActionItem data);

        void onSelectChanged();

        void onProgressChanged(LightSceneEditMode editMode, LightSceneActionItem data, int progress, boolean sub);
    }

    /**
     * onNameChanged fires after each edit of the header's name field; onIconClick fires on each
     * tap of the header icon.
     */
    public interface OnHeaderListener {
        void onNameChanged(String name);

        void onIconClick();
    }
}
