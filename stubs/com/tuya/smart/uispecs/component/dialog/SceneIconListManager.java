// Stand-in for the Tuya UI kit's scene-icon list (Tuya's SDK is not served): dialog content with a
// title over a grid of scene icons; the selected one shows its highlighted picture in a ring, and a
// tap reports the icon's position.
package com.tuya.smart.uispecs.component.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class SceneIconListManager extends IContentManager {
    private final List<String> icons;
    private final List<String> clickIcons;
    private final String selectedIcon;
    private final ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public SceneIconListManager(Context context, String title, List<String> icons, List<String> clickIcons,
                                String selectedIcon, ItemClickListener listener) {
        super(context, 0, null);
        this.icons = icons;
        this.clickIcons = clickIcons;
        this.selectedIcon = selectedIcon;
        this.listener = listener;
        int padding = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(16);
        titleView.setTextColor(0xFF222222);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, 4));
        grid.setAdapter(new IconAdapter());
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mContentView = root;
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    private boolean isSelected(int position) {
        return !TextUtils.isEmpty(selectedIcon) && (selectedIcon.equals(icons.get(position))
                || position < clickIcons.size() && selectedIcon.equals(clickIcons.get(position)));
    }

    private class IconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            FrameLayout cell = new FrameLayout(context);
            cell.setPadding(dp(context, 8), dp(context, 8), dp(context, 8), dp(context, 8));
            SimpleDraweeView icon = new SimpleDraweeView(context);
            cell.addView(icon, new FrameLayout.LayoutParams(dp(context, 48), dp(context, 48), Gravity.CENTER));
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 64)));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            SimpleDraweeView icon = (SimpleDraweeView) cell.getChildAt(0);
            boolean selected = isSelected(position);
            icon.setImageURI(selected && position < clickIcons.size() ? clickIcons.get(position) : icons.get(position));
            if (selected) {
                GradientDrawable ring = new GradientDrawable();
                ring.setShape(GradientDrawable.OVAL);
                ring.setStroke(dp(cell.getContext(), 2), 0xFFFFB400);
                icon.setBackground(ring);
            } else {
                icon.setBackground(null);
            }
            cell.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return icons == null ? 0 : icons.size();
        }
    }
}
