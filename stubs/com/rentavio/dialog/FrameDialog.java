// Stand-in for the dialog library's shared frame (coloured title, content text, button row), which cannot be had.
package com.rentavio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

abstract class FrameDialog extends Dialog {
    final LinearLayout root;
    final TextView title;
    final TextView content;
    final LinearLayout buttons;
    private final float dp;
    private boolean animate;

    FrameDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dp = context.getResources().getDisplayMetrics().density;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth(px(280));
        root.setBackground(shape(Color.WHITE, px(8), px(8)));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(px(16), px(12), px(16), px(12));
        root.addView(title, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        content = new TextView(context);
        content.setTextColor(0xFF424242);
        content.setTextSize(16);
        content.setGravity(Gravity.CENTER);
        content.setPadding(px(16), px(16), px(16), px(8));
        root.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        buttons.setPadding(px(8), px(8), px(8), px(12));
        root.addView(buttons, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(root);
    }

    int px(float value) {
        return Math.round(value * dp);
    }

    /** A rounded shape of the colour, with the top and bottom corner radii given. */
    static GradientDrawable shape(int color, float top, float bottom) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadii(new float[] {top, top, top, top, bottom, bottom, bottom, bottom});
        return d;
    }

    /** A hidden button in the row; a listener setter shows it. */
    TextView button() {
        TextView b = new TextView(getContext());
        b.setTextColor(Color.WHITE);
        b.setTextSize(16);
        b.setGravity(Gravity.CENTER);
        b.setMinWidth(px(88));
        b.setPadding(px(16), px(8), px(16), px(8));
        b.setVisibility(View.GONE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(px(6), 0, px(6), 0);
        buttons.addView(b, lp);
        return b;
    }

    /** Gives a button of the row its text and click listener, and shows it. */
    void showButton(TextView b, String text, View.OnClickListener l) {
        b.setText(text);
        b.setVisibility(View.VISIBLE);
        b.setOnClickListener(l);
    }

    /** Header and buttons take the colour. */
    void paint(int color) {
        title.setBackground(shape(color, px(8), 0));
        for (int i = 0; i < buttons.getChildCount(); i++) {
            buttons.getChildAt(i).setBackground(shape(color, px(4), px(4)));
        }
    }

    @Override
    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setContentText(String text) {
        content.setText(text);
    }

    public void setTitleGravity(int gravity) {
        title.setGravity(gravity);
    }

    public void setTextGravity(int gravity) {
        content.setGravity(gravity);
    }

    public void setButtonGravity(int gravity) {
        buttons.setGravity(gravity);
    }

    public void setTitleTypface(Typeface typeface) {
        title.setTypeface(typeface);
    }

    public void setTextTypface(Typeface typeface) {
        content.setTypeface(typeface);
    }

    public void setButtonTypface(Typeface typeface) {
        for (int i = 0; i < buttons.getChildCount(); i++) {
            ((TextView) buttons.getChildAt(i)).setTypeface(typeface);
        }
    }

    public void setAnimationEnable(boolean enabled) {
        animate = enabled;
    }

    @Override
    public void show() {
        super.show();
        if (animate) {
            AlphaAnimation fade = new AlphaAnimation(0f, 1f);
            fade.setDuration(250);
            root.startAnimation(fade);
        }
    }
}
