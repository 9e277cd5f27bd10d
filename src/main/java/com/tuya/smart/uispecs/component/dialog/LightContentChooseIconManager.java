/*
 * Shows a grid of icons inside a dialog and tracks which one is chosen. The bean supplies
 * imageUris to draw, optional selectedUris read at the same positions, and the current object.
 * getIconName reduces a URI to a short key, and that key decides which cell is highlighted and
 * where the grid first scrolls. A tap stores the tapped selectedUris entry as the current object,
 * rebinds every cell so the highlight moves, and reports the position to an item-click listener.
 * getData hands the current object back to the dialog.
 */
package com.tuya.smart.uispecs.component.dialog;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.smart.uispecs.component.dialog.bean.LightContentTypeChooseImageBean;
import com.tuya.smart.uispecs.component.lighting.R;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;

public class LightContentChooseIconManager extends IContentManager {
    private LightContentTypeChooseImageBean bean;
    private RecyclerView rv;
    private ChooseIconAdapter adapter;

    private IDialogListener mListener;

    public LightContentChooseIconManager(Context context, LightContentTypeChooseImageBean bean, IDialogListener listener) {
        super(context, R.layout.uipsecs_lighting_layout_dialog_content_rv, null);
        this.bean = bean;
        this.mListener = listener;

        initView();
    }

    private void initView() {
        rv = (RecyclerView) mContentView.findViewById(R.id.rl_rv);
        // Big icons use 3 columns per row, small ones 6.
        rv.setLayoutManager(new GridLayoutManager(activityWeakReference.get(),
                bean.isBig() ? 3 : 6));
        adapter = new ChooseIconAdapter();
        rv.setAdapter(adapter);

        if (bean.isNeedNavigateTo()) {
            if (bean.getSelectedUris() == null) return;

            // Picks the first selectedUris entry whose icon name matches the current object's.
            // With no match, index stays 0 and the grid scrolls to the top. For example, a current
            // value 'x/lamp_red.png' matches an entry 'y/lamp_blue.png' because both reduce to
            // 'lamp'.
            int index = 0;
            for (int i = 0; i < bean.getSelectedUris().length; i++) {
                if (TextUtils.equals(getIconName(bean.getSelectedUris()[i]),
                        getIconName(String.valueOf(bean.getCurrentObject())))) {
                    index = i;
                    break;
                }
            }
            rv.smoothScrollToPosition(index);
        }
    }

    @Override
    public Object getData() {
        return bean.getCurrentObject();
    }

    class ChooseIconAdapter extends RecyclerView.Adapter<ChooseIconViewHolder> {

        @NonNull
        @Override
        public ChooseIconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(activityWeakReference.get(), bean.isBig() ?
                    R.layout.uipsecs_lighting_dialog_content_choose_icon_big :
                    R.layout.uipsecs_item_family_dialog_content_choose_icon, null);
            return new ChooseIconViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ChooseIconViewHolder holder, int position) {
            // Cells come from imageUris. When selectedUris is set it is read at the same position,
            // so it must be at least as long as imageUris.
            String url = bean.getImageUris()[position];
            holder.sdvDevice.setImageURI(url);

            //color filter
            if (bean.isNeedColorFilter()) {
                // Every bind sets some filter, either the theme tint or a cleared one. This keeps
                // a recycled holder from carrying the tint of the cell it showed before.
                holder.sdvDevice.setColorFilter(activityWeakReference.get()
                        .getResources().getColor(R.color.ty_theme_color_b4_n3), PorterDuff.Mode.SRC_IN);
            } else {
                holder.sdvDevice.setColorFilter(0);
            }

            //current
            if (bean.getSelectedUris() != null && TextUtils.equals(
                    getIconName(bean.getSelectedUris()[position]),
                    getIconName(String.valueOf(bean.getCurrentObject())))) {
                // Set after the base filter, so the highlight color replaces it on the current
                // cell.
                holder.sdvDevice.setColorFilter(getColor(R.color.uispecs_lighting_main_color));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.getSelectedUris() != null) {
                        // The stored value is the selectedUris entry, not the displayed imageUris
                        // entry, so after a tap getData returns that entry.
                        bean.setCurrentObject(bean.getSelectedUris()[position]);
                        // Rebinds every cell because the previously highlighted cell also has to
                        // lose its color.
                        adapter.notifyDataSetChanged();
                    }

                    // Listeners of any other IDialogListener kind get no callback from a tap.
                    if (mListener instanceof FamilyDialogUtils.ItemClickListener) {
                        ((FamilyDialogUtils.ItemClickListener) mListener).onItemClick(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return bean.getImageUris().length;
        }
    }

    static class ChooseIconViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView sdvDevice;
        private View viewCover;

        public ChooseIconViewHolder(View itemView) {
            super(itemView);
            viewCover = itemView.findViewById(R.id.view_cover);
            sdvDevice = itemView.findViewById(R.id.sdv_device);
        }
    }

    public int getColor(int resId) {
        // Returns 0, a transparent color int, when the activity has gone, instead of resolving the
        // resource.
        if (activityWeakReference.get() == null) return 0;
        return ContextCompat.getColor(activityWeakReference.get(), resId);
    }

    /**
     * Keeps the last '/' segment and, if it contains an underscore, only the part before the first
     * underscore. For example, 'a/b/lamp_red.png' gives 'lamp' and 'a/b/lamp.png' gives
     * 'lamp.png'. Icons therefore match by base name whatever follows the underscore.
     */
    public String getIconName(String url) {
        String[] urlSplit = url.split("/");
        if (urlSplit.length >= 0) {
            String fileName = urlSplit[urlSplit.length - 1];
            if (fileName.contains("_")) {
                String[] splitNameColor = fileName.split("_");
                if (splitNameColor.length >= 0) return splitNameColor[0];
            } else {
                return fileName;
            }
        }
        return url;
    }
}
