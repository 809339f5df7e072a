// Stand-in for Material's CarouselLayoutManager: plain, counts the calls.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public int calls;

    public void requestLayout() {
        calls++;
    }
}
