/*
 * Each test builds f from a target object and an integer tag, calls run, and checks the state
 * expected on that target afterwards. The tags covered are 18 and 20 for price info on ad holders,
 * 19 for a video surface, 11 for a token flag, and 0, 8 and 29 for targets that count their calls.
 * Node and PricedView make an ad view whose reference fields lead back to one node that holds a
 * price.
 */
package com.smaato.sdk.core.lifecycle;

import static org.junit.Assert.*;

import adconfig.AdConfig;
import adconfig.AdConfigHolder;
import adholder.AdHolder;
import adload.PriceInfo;
import adload.ServiceBinder;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import banner.BannerAdHolder;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.ResponseInfo;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.yandex.div.core.view2.animations.DivTransitionHandler;
import io.bidmachine.protobuf.Waterfall;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import render.RenderEntry;
import video.VideoSurfaceHolder;
import wrapper.AdWrapper;

@RunWith(RobolectricTestRunner.class)
public class FTest {
    static class Node {
        Object zza, zzj, a, k, ae;
    }

    static class PricedView extends BaseAdView {
        Node zza;
    }

    /**
     * Each entry is the holder, the PriceInfo passed to the listener and the holder's priceInfo
     * read inside the listener, so index 2 shows whether the holder was updated before the
     * listener ran.
     */
    private final List<Object[]> loads = new ArrayList<>();

    private AdWrapper wrap(Object holder) {
        AdWrapper wrapper = new AdWrapper();
        wrapper.adHolder = holder;
        wrapper.loadListener = (ServiceBinder) (h, info) -> loads.add(new Object[]{h, info,
                h instanceof AdHolder ? ((AdHolder) h).priceInfo : ((BannerAdHolder) h).priceInfo});
        return wrapper;
    }

    @Test
    public void loadedAdStoresPriceInfoBeforeListener() {
        BannerAdHolder banner = new BannerAdHolder();
        banner.adView = new BaseAdView();
        banner.adView.responseInfo = new ResponseInfo("r1");
        // A banner holder that has only response info gives a null price and the response id as
        // JSON text.
        new f(wrap(banner), 20).run();
        PriceInfo info = (PriceInfo) loads.get(0)[1];
        assertNull(info.price);
        assertEquals("{\"Response ID\":\"r1\"}", info.responseText);
        assertSame(info, loads.get(0)[2]);

        Node node = new Node();
        // All four reference fields point at the node itself and ae holds the price, so any path
        // through those fields ends at the same estimated price.
        node.zza = node.zzj = node.a = node.k = node;
        node.ae = new Waterfall.Result.EstimatedPrice();
        PricedView priced = new PricedView();
        priced.zza = node;
        AdHolder holder = new AdHolder();
        holder.adView = priced;
        new f(wrap(holder), 18).run();
        info = (PriceInfo) loads.get(1)[1];
        assertSame(node.ae, info.price);
        assertNull(info.responseText);
        assertSame(info, holder.priceInfo);

        // no ad view: null is stored and the listener still runs
        holder.adView = null;
        new f(wrap(holder), 18).run();
        assertEquals(3, loads.size());
        assertNull(loads.get(2)[1]);
        assertNull(holder.priceInfo);
    }

    @Test
    public void surfaceReleaseClearsEntriesAndReleasesOnce() {
        // Index 0 counts texture releases and index 1 surface releases; running the task twice is
        // still expected to release each only once.
        int[] released = new int[2];
        SurfaceTexture texture = new SurfaceTexture(0) {
            @Override
            public void release() {
                released[0]++;
            }
        };
        VideoSurfaceHolder holder = new VideoSurfaceHolder();
        holder.texture = texture;
        holder.surface = new Surface(texture) {
            @Override
            public void release() {
                released[1]++;
            }
        };
        RenderEntry.Holder output = new RenderEntry.Holder();
        output.setVideoOutput("surface");
        holder.entries.add(new RenderEntry(output));
        f task = new f(holder, 19);
        task.run();
        task.run();
        assertNull(output.videoOutput);
        assertArrayEquals(new int[]{1, 1}, released);

        // without a surface the entries keep their output
        output.setVideoOutput("other");
        holder.texture = texture;
        task.run();
        assertEquals("other", output.videoOutput);
        assertEquals(2, released[0]);
    }

    @Test
    public void tokenFlagRaisedOnlyWithBothTokens() {
        // ready turns true only once both AdConfigHolder.token and the config's token are
        // non-empty, and a later empty config token does not turn it back.
        AtomicBoolean ready = new AtomicBoolean();
        f task = new f(ready, 11);
        try {
            AdConfigHolder.config = null;
            AdConfigHolder.token = "t";
            task.run();
            assertFalse(ready.get());
            AdConfigHolder.config = new AdConfig();
            AdConfigHolder.config.token = "c";
            AdConfigHolder.token = "";
            task.run();
            assertFalse(ready.get());
            AdConfigHolder.token = "t";
            task.run();
            assertTrue(ready.get());
            AdConfigHolder.config.token = "";
            task.run();
            assertTrue(ready.get());
        } finally {
            AdConfigHolder.config = null;
            AdConfigHolder.token = null;
        }
    }

    @Test
    public void tagsRouteToTheirTargets() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        new f(owner, 0).run();
        assertEquals(1, owner.calls);
        RewardedCsmAdLoader loader = new RewardedCsmAdLoader();
        new f(loader, 8).run();
        assertEquals(1, loader.calls);
        DivTransitionHandler handler = new DivTransitionHandler();
        new f(handler, 29).run();
        assertEquals(1, handler.calls);
        // Tag 0 expects a ProcessLifecycleOwner, so passing the loader instead ends in a
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> new f(loader, 0).run());
    }
}
