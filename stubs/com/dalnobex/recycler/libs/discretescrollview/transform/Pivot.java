// Stand-in for the discrete scroll view library's Pivot: the point an item scales around.
package com.dalnobex.recycler.libs.discretescrollview.transform;

import android.view.View;

public class Pivot {

    public enum X {
        LEFT, CENTER, RIGHT;

        void apply(View view) {
            view.setPivotX(view.getWidth() * ordinal() / 2f);
        }
    }

    public enum Y {
        TOP, CENTER, BOTTOM;

        void apply(View view) {
            view.setPivotY(view.getHeight() * ordinal() / 2f);
        }
    }
}
