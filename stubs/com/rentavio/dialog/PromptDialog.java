// Stand-in for the dialog library's PromptDialog (a message dialog coloured by its type, with one button), which cannot be had.
package com.rentavio.dialog;

import android.content.Context;
import android.widget.TextView;

public class PromptDialog extends FrameDialog {
    public interface OnPositiveListener {
        void onClick(PromptDialog dialog);
    }

    /** Header and button colour of each type: info, help, wrong, success, warning. */
    private static final int[] TYPE_COLORS = {0xFF1976D2, 0xFF7B1FA2, 0xFFC62828, 0xFF2E7D32, 0xFFE65100};

    private final TextView positive;

    public PromptDialog(Context context) {
        super(context);
        positive = button();
        setDialogType(0);
    }

    public void setDialogType(int type) {
        paint(TYPE_COLORS[type]);
    }

    public void setTitleText(String text) {
        setTitle(text);
    }

    public void setPositiveListener(String text, OnPositiveListener listener) {
        showButton(positive, text, v -> listener.onClick(this));
    }
}
