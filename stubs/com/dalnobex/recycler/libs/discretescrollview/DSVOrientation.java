// Stand-in for the discrete scroll view library's DSVOrientation: the scroll direction.
package com.dalnobex.recycler.libs.discretescrollview;

public enum DSVOrientation {
    HORIZONTAL, VERTICAL
}
