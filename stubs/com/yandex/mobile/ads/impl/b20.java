// Stand-in for Yandex Ads' image loader: plain, keeps each requested url with its target and puts the target in the reference.
package com.yandex.mobile.ads.impl;

import android.widget.ImageView;

import com.yandex.div.core.images.DivImageDownloadCallback;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.H_2;

public class b20 {
    public final Map<String, Object> requests = new LinkedHashMap<>();

    public static void g(H_2 ref, b20 loader, String url, ImageView target) {
        loader.requests.put(url, target);
        ref.a = target;
    }

    public static void d(H_2 ref, b20 loader, String url, DivImageDownloadCallback callback) {
        loader.requests.put(url, callback);
        ref.a = callback;
    }
}
