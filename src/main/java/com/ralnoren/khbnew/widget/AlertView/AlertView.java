/*
 * Builds a plain AlertDialog from the Builder's settings once, in the private constructor, so
 * changes to the Builder after build don't reach the dialog's title, items or button text. Taps on
 * an item or on the cancel button are reported to the listener with this AlertView and a position.
 */
package com.ralnoren.khbnew.widget.AlertView;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 底部操作框：破坏性的一项（position 0）和取消（position -1），用普通对话框显示
 */
public class AlertView {

    public enum Style {
        ActionSheet
    }

    public interface OnItemClickListener {
        void onItemClick(Object o, int position);
    }

    private final AlertDialog dialog;

    private AlertView(Builder builder) {
        // Item positions follow the destructive array, so a second destructive text reports 1. The
        // listener is read from the Builder at tap time and must be set, or a tap throws
        // NullPointerException.
        dialog = new AlertDialog.Builder(builder.context)
                .setTitle(builder.message)
                .setItems(builder.destructive, (d, which) -> builder.listener.onItemClick(this, which))
                .setNegativeButton(builder.cancelText, (d, which) -> builder.listener.onItemClick(this, -1))
                .create();
    }

    /**
     * When cancelable, dismissing by back or an outside tap closes the dialog without calling the
     * listener.
     */
    public AlertView setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private Context context;
        private String message;
        private String[] destructive;
        private String cancelText;
        private OnItemClickListener listener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /** 只有 ActionSheet 一种样式 */
        public Builder setStyle(Style style) {
            // The style argument is ignored; the dialog looks the same whatever is passed.
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setDestructive(String... destructive) {
            this.destructive = destructive;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public AlertView build() {
            return new AlertView(this);
        }
    }
}
