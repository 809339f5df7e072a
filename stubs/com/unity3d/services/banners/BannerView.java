// Stand-in for Unity Ads' BannerView: plain, counts the runs of its posted action.
package com.unity3d.services.banners;

public class BannerView {
    public int calls;

    public static void a(BannerView target) {
        target.calls++;
    }
}
