package com.common.design;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * A simple title / message / confirm / cancel dialog, built with {@link Builder}. Uses the
 * MaterialDialogStyle theme and the material_dialog_layout layout through the hand-written
 * {@link R}, whose ids are pinned in res/values/public.xml.
 */
public class MaterialDialog extends Dialog {

    /** Button callback: return true to keep the dialog open (click consumed), false to let it dismiss. */
    public interface OnClickListener {
        boolean onClick(DialogInterface dialog, int which);
    }

    private MaterialDialog(Context context) {
        super(context, R.style.MaterialDialogStyle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.material_dialog_layout);
    }

    private void bindButton(int viewId, final int which, final OnClickListener listener) {
        findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null || !listener.onClick(MaterialDialog.this, which)) {
                    dismiss();
                }
            }
        });
    }

    public static class Builder {

        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private OnClickListener positiveListener;
        private OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /** Confirm button (text @string/confirm); a null listener just dismisses. */
        public Builder setPositiveButton(OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        /** Cancel button (text @string/cancel); always shown, a null listener just dismisses. */
        public Builder setNegativeButton(OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        /** Builds the dialog, shows it and returns it. */
        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(context);
            TextView titleView = dialog.findViewById(R.id.tv_title);
            titleView.setText(title);
            titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
            ((TextView) dialog.findViewById(R.id.tv_message)).setText(message);
            dialog.bindButton(R.id.btn_positive, DialogInterface.BUTTON_POSITIVE, positiveListener);
            dialog.bindButton(R.id.btn_negative, DialogInterface.BUTTON_NEGATIVE, negativeListener);
            dialog.show();
            return dialog;
        }
    }
}
