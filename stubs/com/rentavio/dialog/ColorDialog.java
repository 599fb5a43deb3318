// Stand-in for the dialog library's ColorDialog (a dialog in one colour with "no"/"yes" buttons), which cannot be had.
package com.rentavio.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ColorDialog extends FrameDialog {
    public interface OnPositiveListener {
        void onClick(ColorDialog dialog);
    }

    public interface OnNegativeListener {
        void onClick(ColorDialog dialog);
    }

    private final ImageView image;
    private final TextView negative;
    private final TextView positive;

    public ColorDialog(Context context) {
        super(context);
        image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setVisibility(View.GONE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px(96));
        lp.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        lp.topMargin = px(12);
        root.addView(image, 1, lp);
        negative = button();
        positive = button();
        setColor(0xFF3F51B5);
    }

    public void setColor(int color) {
        paint(color);
    }

    public void setTitleTextColor(int color) {
        title.setTextColor(color);
        negative.setTextColor(color);
        positive.setTextColor(color);
    }

    public void setContentTextColor(int color) {
        content.setTextColor(color);
    }

    public void setContentImage(Bitmap bitmap) {
        image.setImageBitmap(bitmap);
        image.setVisibility(View.VISIBLE);
    }

    public void setContentImage(Drawable drawable) {
        image.setImageDrawable(drawable);
        image.setVisibility(View.VISIBLE);
    }

    public void setContentImage(int resId) {
        image.setImageResource(resId);
        image.setVisibility(View.VISIBLE);
    }

    public void setNegativeListener(String text, OnNegativeListener listener) {
        showButton(negative, text, v -> listener.onClick(this));
    }

    public void setPositiveListener(String text, OnPositiveListener listener) {
        showButton(positive, text, v -> listener.onClick(this));
    }
}
