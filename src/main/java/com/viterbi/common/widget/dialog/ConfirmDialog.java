/*
 * Defines only the confirm and cancel callbacks that DialogUtil's two dialog buttons invoke.
 */
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
