/*
 * Wraps a PromptDialog for B4A. Its setters forward to the wrapped dialog and return this, so
 * calls can be chained. The BA constructor creates the dialog on the activity. The no-argument
 * constructor sets no object, so the setters need one assigned first. A positive-button click
 * raises a lower-cased event through the stored BA.
 */
package com.rentavio.core;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.rentavio.dialog.PromptDialog;

@BA.ShortName("PersianPromptDialog")
public class PersianPromptDialog extends AbsObjectWrapper<PromptDialog> {
    private BA ba;
    private String EventName;

    /**
     * Type codes for SetDialogType; DEFAULT is the same value as INFO (0).
     */
    public static final int DIALOG_TYPE_INFO = 0;
    public static final int DIALOG_TYPE_HELP = 1;
    public static final int DIALOG_TYPE_WRONG = 2;
    public static final int DIALOG_TYPE_SUCCESS = 3;
    public static final int DIALOG_TYPE_WARNING = 4;
    public static final int DIALOG_TYPE_DEFAULT = DIALOG_TYPE_INFO;

    public PersianPromptDialog() {
    }

    public PersianPromptDialog(BA ba, String EventName){
        this.ba = ba;
        this.EventName = EventName.toLowerCase(BA.cul);
        // The dialog is bound to ba.activity, so this wrapper needs an activity-backed BA.
        setObject(new PromptDialog(ba.activity));
    }

    public PersianPromptDialog SetTextGravity(int gravity) {
        getObject().setTextGravity(gravity);
        return this;
    }

    public PersianPromptDialog SetButtonGravity(int gravity) {
        getObject().setButtonGravity(gravity);
        return this;
    }

    public PersianPromptDialog SetTextTypface(String typface) {
        // The string is an asset path loaded through Typeface.createFromAsset, which throws if the
        // font cannot be found; the title and button typeface setters work the same way.
        getObject().setTextTypface(Typeface.createFromAsset(ba.context.getAssets(),typface));
        return this;
    }

    public PersianPromptDialog SetTitleGravity(int gravity) {
        getObject().setTitleGravity(gravity);
        return this;
    }

    public PersianPromptDialog SetTitleTypface(String typface) {
        getObject().setTitleTypface(Typeface.createFromAsset(ba.context.getAssets(),typface));
        return this;
    }

    public PersianPromptDialog SetButtonTypface(String typface) {
        getObject().setButtonTypface(Typeface.createFromAsset(ba.context.getAssets(),typface));
        return this;
    }

    public PersianPromptDialog SetTitle(String title) {
        getObject().setTitle(title);
        return this;
    }

    public PersianPromptDialog SetAnimationEnable(boolean enabled) {
        getObject().setAnimationEnable(enabled);
        return this;
    }

    public PersianPromptDialog SetDialogType(int type) {
        getObject().setDialogType(type);
        return this;
    }

    public PersianPromptDialog SetTitleText(String titletext) {
        getObject().setTitleText(titletext);
        return this;
    }

    public PersianPromptDialog SetContentText(String text) {
        getObject().setContentText(text);
        return this;
    }

    public PersianPromptDialog SetCancelable(boolean cancelable) {
        getObject().setCancelable(cancelable);
        return this;
    }

    public PersianPromptDialog SetPositiveListener(String positivetext) {
        // The positivetext argument becomes the button label, and the listener only forwards the
        // click to B4A.
        getObject().setPositiveListener(positivetext, new PromptDialog.OnPositiveListener() {
            @Override
            public void onClick(PromptDialog dialog) {
                // Both parts are lower-case, so B4A's event lookup matches: an EventName "Dlg"
                // raises "dlg_onpromptpositiveclicked". The anonymous listener is passed as the
                // sender.
                ba.raiseEvent(this, EventName + "_onPromptPositiveClicked".toLowerCase());
            }
        });
        return this;
    }

    public void show() {
        getObject().show();
    }

    public void dimis() {
        getObject().dismiss();
    }

}
