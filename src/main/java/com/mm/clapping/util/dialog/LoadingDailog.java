/*
 * Loading dialog whose layout is set in the constructor, so the Builder can look up its text view
 * as soon as the dialog is created. The Builder collects the message and two cancel flags and
 * applies them in create.
 */
package com.mm.clapping.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.mm.clapping.R;

/**
 * 加载中对话框，由 Builder 设好文字和能否取消后创建
 */
public class LoadingDailog extends Dialog {

    public LoadingDailog(Context context) {
        super(context, R.style.unifiedDialog);
        setContentView(R.layout.dialog_loading);
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * Both flags default to true, so a back press or a touch outside dismisses the dialog
         * unless a flag is turned off.
         */
        private boolean cancelable = true;
        private boolean cancelOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        /**
         * Each call makes a new dialog. A null message leaves the text empty.
         */
        public LoadingDailog create() {
            LoadingDailog dialog = new LoadingDailog(context);
            ((TextView) dialog.findViewById(R.id.my_loading_tv)).setText(message);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}
