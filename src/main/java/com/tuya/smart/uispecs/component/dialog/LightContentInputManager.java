/*
 * Supplies a text input as dialog content, with an optional clear button and a text-change
 * callback. The constructor applies optional colors and background, then fills the field with
 * editName or shows the hint. It focuses the field and asks for the soft keyboard 100 ms later.
 * Each watcher callback forwards text to the TextChangeListener, and getData returns whatever the
 * field holds when it is read. The clear button only appears after setDeleteEnabled(true), because
 * initView runs in the constructor while deleteEnabled is still false.
 */
package com.tuya.smart.uispecs.component.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.tuya.smart.uispecs.component.lighting.R;

public class LightContentInputManager extends IContentManager {

    String hint;
    String editName;
    private int hintColorRes;
    private int textColorRes;
    private int inputBackgroundRes;

    private EditText mEtContent;

    private Button mButtonClear;
    private boolean deleteEnabled = false;

    private TextChangeListener listener;

    public LightContentInputManager(Context context, String hint, String editName) {
        this(context, hint, editName, 0, 0, 0);
    }

    /**
     * A resource id of 0 for any of the three styling arguments keeps what the layout defines.
     */
    public LightContentInputManager(Context context, String hint, String editName, int hintColorRes, int textColorRes, int inputBackgroundRes) {
        super(context, R.layout.uipsecs_lighting_layout_dialog_content_input, null);
        this.hint = hint;
        this.editName = editName;
        this.hintColorRes = hintColorRes;
        this.textColorRes = textColorRes;
        this.inputBackgroundRes = inputBackgroundRes;
        initView();
    }


    private void initView() {
        mEtContent = (EditText) mContentView.findViewById(R.id.et_content);

        if (hintColorRes != 0) {
            mEtContent.setHintTextColor(getColor(hintColorRes));
        }

        if (textColorRes != 0) {
            mEtContent.setTextColor(getColor(textColorRes));
        }

        if (inputBackgroundRes != 0) {
            mEtContent.setBackgroundResource(inputBackgroundRes);
        }

        mButtonClear = (Button) mContentView.findViewById(R.id.btn_clear);

        // The listener may receive text up to three times per edit. beforeTextChanged passes the
        // text before the change; the other two callbacks pass the text after it.
        mEtContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (listener != null) {
                    listener.onTextChange(s.toString());
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onTextChange(s.toString());
                }
                // While deleting is enabled, the clear button follows the text: hidden when empty,
                // shown otherwise.
                if (deleteEnabled) {
                    if (TextUtils.isEmpty(s)) {
                        mButtonClear.setVisibility(View.GONE);
                    } else {
                        mButtonClear.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onTextChange(mEtContent.getText().toString());
                }
            }
        });

        mButtonClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field goes through the watcher, so the listener receives an empty
                // string and, when deleting is enabled, the button hides.
                mEtContent.setText("");
            }
        });

        mEtContent.requestFocus();

        // With no editName, the hint shows and the clear button starts hidden. Otherwise the text
        // is filled in and the cursor moves to its end, so 'Lamp' leaves it at 4. The listener can
        // only be set after construction, so it is null here and never hears this initial text.
        if (TextUtils.isEmpty(editName)) {
            mEtContent.setHint(hint);
            mButtonClear.setVisibility(View.GONE);
        } else {
            mEtContent.setText(editName);
            mEtContent.setSelection(mEtContent.getText().toString().length());
            if (deleteEnabled) {
                mButtonClear.setVisibility(View.VISIBLE);
            }
        }

        if (mEtContent != null) {
            // The keyboard is requested 100 ms after requestFocus above rather than at once,
            // giving the dialog a moment to show the focused field.
            mEtContent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    focus(activityWeakReference.get().getApplicationContext());
                }
            }, 100);
        }
    }

    public void focus(Context context) {
        if (mEtContent != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(mEtContent, 0);
            }
        }
    }

    @Override
    public Object getData() {
        // Reads the live field, so the value includes edits and clears made after construction.
        return mEtContent.getText().toString();
    }

    public void setListener(TextChangeListener listener) {
        this.listener = listener;
    }

    public void setDeleteEnabled(boolean deleteEnabled) {
        // Call this after construction to enable the clear button. With an empty editName the
        // button is hidden; otherwise it is shown when enabled. Passing false only changes later
        // text-change handling and leaves the button's current visibility as it is.
        this.deleteEnabled = deleteEnabled;
        if (TextUtils.isEmpty(editName)) {
            mButtonClear.setVisibility(View.GONE);
        } else if (deleteEnabled) {
            mButtonClear.setVisibility(View.VISIBLE);
        }
    }

    public interface TextChangeListener {
        void onTextChange(String text);
    }

    public int getColor(int resId) {
        // Returns 0 when the activity has gone. initView only calls this for ids that are not 0.
        if (activityWeakReference.get() == null) return 0;
        return ContextCompat.getColor(activityWeakReference.get(), resId);
    }

    public static class Builder {
        private String hint;
        private TextChangeListener listener;
        private String editName;
        private int hintColorRes;
        private int textColorRes;
        private int inputBackgroundRes;

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setEditName(String editName) {
            this.editName = editName;
            return this;
        }

        public Builder setHintColorRes(int hintColorRes) {
            this.hintColorRes = hintColorRes;
            return this;
        }

        public Builder setTextColorRes(int textColorRes) {
            this.textColorRes = textColorRes;
            return this;
        }

        public Builder setInputBackgroundRes(int inputBackgroundRes) {
            this.inputBackgroundRes = inputBackgroundRes;
            return this;
        }

        public Builder setListener(TextChangeListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The listener is attached after the constructor has filled in editName, so it only hears
         * later edits.
         */
        public LightContentInputManager build(Context context) {
            LightContentInputManager manager = new LightContentInputManager(context, hint, editName, hintColorRes, textColorRes, inputBackgroundRes);
            manager.setListener(listener);
            return manager;
        }
    }
}
