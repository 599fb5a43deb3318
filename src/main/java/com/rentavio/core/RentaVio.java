/*
 * Wraps a ColorDialog for B4A. Its setters forward to the wrapped dialog and return this, so calls
 * can be chained. The BA constructor creates the dialog on the activity; the no-argument
 * constructor leaves it unset. Typeface setters load fonts from assets. The negative and positive
 * buttons each raise their own lower-cased event through the stored BA.
 */
package com.rentavio.core;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.rentavio.dialog.ColorDialog;

@BA.ShortName("RentaVio")
public class RentaVio extends AbsObjectWrapper<ColorDialog> {
    private BA ba;
    private String EventName;

    public RentaVio() {
    }

    public RentaVio(BA ba, String EventName){
        this.ba = ba;
        this.EventName = EventName.toLowerCase(BA.cul);
        setObject(new ColorDialog(ba.activity));
    }

    public RentaVio SetTitle(String title) {
        getObject().setTitle(title);
        return this;
    }

    public RentaVio SetTextGravity(int gravity) {
        getObject().setTextGravity(gravity);
        return this;
    }

    public RentaVio SetButtonGravity(int gravity) {
        getObject().setButtonGravity(gravity);
        return this;
    }

    public RentaVio SetTextTypface(String typface) {
        // A missing asset path makes Typeface.createFromAsset throw, and the same holds for the
        // title and button typeface setters.
        getObject().setTextTypface(Typeface.createFromAsset(ba.context.getAssets(),typface));
        return this;
    }

    public RentaVio SetTitleGravity(int gravity) {
        getObject().setTitleGravity(gravity);
        return this;
    }

    public RentaVio SetTitleTypface(String typface) {
        getObject().setTitleTypface(Typeface.createFromAsset(ba.context.getAssets(),typface));
        return this;
    }

    public RentaVio SetButtonTypface(String typface) {
        getObject().setButtonTypface(Typeface.createFromAsset(ba.context.getAssets(),typface));
        return this;
    }

    public RentaVio SetAnimationEnable(boolean enabled) {
        getObject().setAnimationEnable(enabled);
        return this;
    }

    /**
     * Passes the colour int straight through, with no conversion.
     */
    public RentaVio SetColor(int color) {
        getObject().setColor(color);
        return this;
    }

    public RentaVio SetContentBitmap(Bitmap bitmap) {
        // The three content-image setters reach different setContentImage overloads: a Bitmap, a
        // Drawable, or a resource id.
        getObject().setContentImage(bitmap);
        return this;
    }

    public RentaVio SetContentDrawable(Drawable drawable) {
        getObject().setContentImage(drawable);
        return this;
    }

    public RentaVio SetContentResorce(int recorce) {
        // The resource id is used as given, so it must refer to a resource in the app package.
        getObject().setContentImage(recorce);
        return this;
    }

    public RentaVio SetContentText(String text) {
        getObject().setContentText(text);
        return this;
    }

    public RentaVio SetContentTextColor(int color) {
        getObject().setContentTextColor(color);
        return this;
    }

    public RentaVio SetTitleTextColor(int color) {
        getObject().setTitleTextColor(color);
        return this;
    }

    public RentaVio SetCancelable(boolean cancelable) {
        getObject().setCancelable(cancelable);
        return this;
    }

    public RentaVio SetNegativeListener(String negativetext) {
        // The text labels the negative button; clicking it raises an event and adds no other
        // handling.
        getObject().setNegativeListener(negativetext, new ColorDialog.OnNegativeListener() {
            @Override
            public void onClick(ColorDialog dialog) {
                // For an EventName "Dlg" the raised name is "dlg_oncolornegativeclicked", with the
                // listener object as the sender.
                ba.raiseEvent(this, EventName + "_onColorNegativeClicked".toLowerCase());
            }
        });
        return this;
    }

    public RentaVio SetPositiveListener(String positivetext) {
        getObject().setPositiveListener(positivetext, new ColorDialog.OnPositiveListener() {
            @Override
            public void onClick(ColorDialog dialog) {
                // The positive button raises "<eventname>_oncolorpositiveclicked", kept separate
                // from the negative event so B4A code can tell the two buttons apart.
                ba.raiseEvent(this, EventName + "_onColorPositiveClicked".toLowerCase());
            }
        });
        return this;
    }

    public void show() {
        // Call show only after the setters, since each setter configures the same wrapped dialog.
        getObject().show();
    }

    public void dimis() {
        getObject().dismiss();
    }
}
