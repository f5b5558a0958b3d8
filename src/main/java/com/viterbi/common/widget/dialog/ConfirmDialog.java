package com.viterbi.common.widget.dialog;

/** The confirm dialog's buttons, as DialogUtil shows it. */
public class ConfirmDialog {
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
