/*
 * Fills a dialog with a vertical list of text rows drawn by LightTextAdapter. A tap on a row
 * reports its position through listener.onConfirm, then dismisses the dialog and drops the
 * reference, so the list acts as a one-time choice. Styling options are only passed through to the
 * adapter: text color, the first-item corner flag, row background and the divider flag. The
 * shorter constructors fill these with -1, false, 0 and false.
 */
package com.tuya.smart.uispecs.component.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.uispecs.component.lighting.R;

public class LightContentMultiTextManager extends IContentManager {

    private RecyclerView mRv;
    private String[] items;
    private LightTextAdapter adapter;
    private BooleanConfirmAndCancelListener listener;
    private int textColor;
    private boolean isFirstItemTopCorner;

    private int itemBackgroundRes;
    private boolean hideDivider;

    public LightContentMultiTextManager(Context context, String[] items, BooleanConfirmAndCancelListener listener) {
        this(context, items, -1, listener);
    }

    public LightContentMultiTextManager(Context context, String[] items, boolean isFirstItemTopCorner, BooleanConfirmAndCancelListener listener) {
        this(context, items, -1, isFirstItemTopCorner, listener);
    }

    public LightContentMultiTextManager(Context context, String[] items, int color, BooleanConfirmAndCancelListener listener) {
        this(context, items, color, false, listener);
    }

    public LightContentMultiTextManager(Context context, String[] items, int color, boolean isFirstItemTopCorner, BooleanConfirmAndCancelListener listener) {
        this(context, items, color, isFirstItemTopCorner, listener, 0, false);
    }

    public LightContentMultiTextManager(Context context, String[] items, int color, boolean isFirstItemTopCorner,
                                        BooleanConfirmAndCancelListener listener, int itemBackgroundRes, boolean hideDivider) {
        super(context, R.layout.uipsecs_layout_family_dialog_content_list, null);

        // Copies the array so later changes to the caller's array do not change the rows. A null
        // array throws here, including from a Builder built without setItems.
        this.items = items.clone();
        this.listener = listener;
        this.textColor = color;
        this.isFirstItemTopCorner = isFirstItemTopCorner;

        this.itemBackgroundRes = itemBackgroundRes;
        this.hideDivider = hideDivider;

        initView();
    }

    private void initView() {
        mRv = (RecyclerView) mContentView.findViewById(R.id.rv_text);
        mRv.setLayoutManager(new LinearLayoutManager(activityWeakReference.get()));

        adapter = new LightTextAdapter(items, activityWeakReference.get(), textColor, isFirstItemTopCorner, itemBackgroundRes, hideDivider);
        mRv.setAdapter(adapter);

        // The listener runs before dismissal. With no listener, a tap only dismisses the dialog.
        adapter.setListener(new LightTextAdapter.ItemClick() {
            @Override
            public void onItemClick(int pos) {
                if (listener != null) {
                    listener.onConfirm(pos);
                }
                // After mDialog is nulled, a later tap still reaches the listener but no longer
                // tries to dismiss.
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        });
    }

    /**
     * The constructors default the text color to -1, but the Builder leaves it at 0 unless
     * setTextColor is called. Items must be set, since the constructor copies them.
     */
    public static class Builder {
        private String[] items;
        private BooleanConfirmAndCancelListener listener;
        private int textColor;
        private boolean isFirstItemTopCorner;

        private int itemBackgroundRes;
        private boolean hideDivider;

        public Builder setItems(String[] items) {
            this.items = items;
            return this;
        }

        public Builder setListener(BooleanConfirmAndCancelListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setItemBackgroundRes(int itemBackgroundRes) {
            this.itemBackgroundRes = itemBackgroundRes;
            return this;
        }

        public Builder setHideDivider(boolean hideDivider) {
            this.hideDivider = hideDivider;
            return this;
        }


        public Builder isFirstItemTopCorner(boolean isFirstItemTopCorner) {
            this.isFirstItemTopCorner = isFirstItemTopCorner;
            return this;
        }


        public LightContentMultiTextManager build(Context context) {
            return new LightContentMultiTextManager(context, items, textColor, isFirstItemTopCorner, listener, itemBackgroundRes, hideDivider);
        }
    }
}
