/*
 * Shows a fixed array of strings as tappable rows in a RecyclerView, inflating each row from one
 * item layout that holds a text view and a divider. The constructors chain from the shortest one:
 * it copies the array, and each longer form adds text color, top-corner styling, a row background
 * or divider hiding. Taps report the row's position to the ItemClick given through setListener.
 */
package com.tuya.smart.uispecs.component.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.uispecs.component.lighting.R;
import com.tuya.smart.uispecs.component.util.ViewUtil;

public class LightTextAdapter extends RecyclerView.Adapter<LightTextAdapter.TextViewHolder> {

    private String[] items;
    private Context mContext;
    private ItemClick itemClick;
    private int textColor;
    private boolean isFirstItemTopCorner = false;
    private int itemBackgroundRes;
    private boolean hideDivider;

    public interface ItemClick {
        void onItemClick(int position);
    }

    public LightTextAdapter(String[] items, Context context) {
        // The array is cloned, so later changes to the caller's array do not change the rows; a
        // null array throws here.
        this.items = items.clone();
        mContext = context;
    }

    public LightTextAdapter(String[] items, Context context, int textColor) {
        this(items, context);
        this.textColor = textColor;
    }

    public LightTextAdapter(
            final String[] items,
            Context context,
            int textColor,
            final boolean isFirstItemTopCorner) {
        this(items, context, textColor);
        this.isFirstItemTopCorner = isFirstItemTopCorner;
    }

    public LightTextAdapter(String[] items,
                            Context context,
                            int textColor,
                            boolean isFirstItemTopCorner,
                            @DrawableRes int itemBackgroundRes,
                            boolean hideDivider) {
        this(items, context, textColor, isFirstItemTopCorner);
        this.itemBackgroundRes = itemBackgroundRes;
        this.hideDivider = hideDivider;
    }

    public void setListener(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.uipsecs_item_family_dialog_content_text, parent, false);
        TextViewHolder viewHolder = new TextViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final TextViewHolder holder, final int position) {
        // The first row's divider is made INVISIBLE, which keeps its space, while hideDivider uses
        // GONE, which removes it on every row. isFirstItemTopCorner styles row 0 only.
        if (position == 0) {
            holder.mDivider.setVisibility(View.INVISIBLE);
            if (isFirstItemTopCorner) {
                holder.mtv.setBackgroundResource(R.drawable.uispecs_dialog_select_top_corner_bg);
            }
        }
        if (hideDivider) {
            holder.mDivider.setVisibility(View.GONE);
        }
        // Applied after the top-corner background, so a non-zero itemBackgroundRes also wins on
        // row 0.
        if (itemBackgroundRes != 0) {
            holder.mtv.setBackgroundResource(itemBackgroundRes);
        }
        holder.mtv.setText(items[position]);
        // textColor is read as a color resource id, and any value of 0 or below falls back to the
        // title color resource.
        holder.mtv.setTextColor(mContext.getResources().getColor(textColor > 0 ? textColor : R.color.uispecs_text_color_title));
        // Gives each row a distinct description, the string resource plus an underscore and the
        // position, for example ending in "_2" for row 2.
        holder.mtv.setContentDescription(mContext.getString(R.string.auto_test_dialog_confirm) + "_" + position);
        ViewUtil.preventRepeatedClick(holder.mtv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound. With no listener set, a
                // tap does nothing.
                if (itemClick != null) {
                    itemClick.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    /**
     * Looks up the text view and divider once per inflated row, so binding only sets values on
     * them.
     */
    static class TextViewHolder extends RecyclerView.ViewHolder {
        private TextView mtv;
        private View mDivider;
        public TextViewHolder(View itemView) {
            super(itemView);
            mtv = itemView.findViewById(R.id.tv);
            mDivider = itemView.findViewById(R.id.divider);
        }
    }
}
