// Stand-in for Unity Ads' ScarBannerContainer: plain, counts the runs of its posted action.
package com.unity3d.services.banners.view;

public class ScarBannerContainer {
    public int calls;

    public static void a(ScarBannerContainer target) {
        target.calls++;
    }
}
