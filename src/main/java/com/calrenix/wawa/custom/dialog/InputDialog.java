/*
 * Provides a modal text-entry dialog that can only be built through the nested Builder, because
 * the constructor is private. The Builder sets the dialog_input layout and caches the title,
 * label, input and two button views. Its chained setters configure those views, and create then
 * returns the dialog. After creation, the instance setters look the views up again by id, and show
 * moves focus into the input. The confirm button passes the current text to a PositiveCallback.
 */
package com.calrenix.wawa.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calrenix.wawa.R;

/**
 * 输入对话框类
 */
public class InputDialog extends Dialog {

    private InputDialog(Context context, int style) {
        super(context, style);
    }

    /**
     * This overload takes a String, so String arguments bind here rather than to
     * Dialog.setTitle(CharSequence). The text goes to the layout's title view, not the window
     * title.
     */
    public void setTitle(String title) {
        TextView titleView = (TextView)findViewById(R.id.title);
        titleView.setText(title);
    }

    public void setInputText(String text) {
        EditText editText = (EditText)findViewById(R.id.input);
        editText.setText(text);
    }

    /**
     * Also makes the label visible, so setting any label, even an empty one, shows the label view.
     */
    public void setLabel(String label) {
        TextView labelView = (TextView)findViewById(R.id.label);
        labelView.setText(label);
        labelView.setVisibility(View.VISIBLE);
    }

    public void show() {
        super.show();
        // Runs after super.show(), so focus is requested once the dialog is on screen.
        // setSelection puts the cursor after the last character: for text "abc", length 3 gives
        // cursor position 3.
        EditText editText = (EditText)findViewById(R.id.input);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
    }

    public interface PositiveCallback {
        public void onClick(String inputText);
    }

    public static class Builder {
        private InputDialog mDialog;
        private View mLayout;
        private TextView mTitle;
        private TextView mLabel;
        private EditText mInputText;
        private TextView mCancel;
        private TextView mConfirm;

        public Builder(Context context) {
            // The content view must be set before the findViewById calls below, or they would have
            // no layout to search.
            mDialog = new InputDialog(context, R.style.dialog2);
            mDialog.setContentView(R.layout.dialog_input);
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(true);

            mTitle = (TextView)mDialog.findViewById(R.id.title);
            mLabel = (TextView)mDialog.findViewById(R.id.label);
            mInputText = (EditText)mDialog.findViewById(R.id.input);
            mCancel = (TextView)mDialog.findViewById(R.id.cancel_btn);
            mConfirm = (TextView)mDialog.findViewById(R.id.confirm_btn);
        }

        /**
         * Returns the same dialog instance on every call, so calling create twice gives one
         * dialog, not two.
         */
        public InputDialog create() {
            return mDialog;
        }

        public Builder setTitle(String title) {
            mTitle.setText(title);
            return this;
        }

        public Builder setLabel(String label) {
            mLabel.setText(label);
            mLabel.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * type takes android.text.InputType flag values, such as TYPE_CLASS_NUMBER.
         */
        public Builder setInputType(int type) {
            mInputText.setInputType(type);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, final View.OnClickListener listener) {
            mCancel.setText(text);
            mCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before running the listener, so the listener sees a dialog that is
                    // already closing. listener must be non-null, or the click throws.
                    mDialog.dismiss();
                    listener.onClick(v);
                }
            });

            return this;
        }

        public Builder setPositiveButton(CharSequence text, final PositiveCallback callback) {
            mConfirm.setText(text);
            mConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Does not dismiss, so the callback must call dismiss itself if the dialog
                    // should close after confirming. The text is read at click time, so it
                    // includes the user's latest edits.
                    callback.onClick(mInputText.getText().toString());
                }
            });

            return this;
        }
    }
}
