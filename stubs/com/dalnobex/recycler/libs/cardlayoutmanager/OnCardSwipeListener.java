// Stand-in for the card layout manager's swipe listener. directionFlag is ItemTouchHelper's LEFT,
// RIGHT, UP or DOWN. The AnimIn callbacks belong to bringing a swiped card back, which the
// stand-in does not offer, so they are never called.
package com.dalnobex.recycler.libs.cardlayoutmanager;

import android.view.View;

public interface OnCardSwipeListener {
    void onSwipe(View view, int position, int dx, int dy);

    void onAnimOutStart(View view, int position, int directionFlag);

    void onAnimOutStop(View view, int position, int directionFlag);

    void onAnimInStart(View view, int position);

    void onAnimInStop(View view, int position);
}
