/*
 * Checks AdMessageSupplier for several kind numbers. get() builds a message that embeds the given
 * value. test() compares the value with a plain object, a network event's name or a map key,
 * depending on the kind. onInfoLoaded() stores the value in HyBid.appToken.
 */
package ad.validation.messages;

import static org.junit.Assert.*;

import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;
import java.util.Collections;
import net.pubnative.lite.sdk.HyBid;
import org.junit.Test;

public class AdMessageSupplierTest {
    @Test
    public void getFormatsTheMessageForItsType() {
        assertEquals("Show wasn't tracked: view size verification failed - banner", new AdMessageSupplier("banner", 3).get());
        assertEquals("Incorrect gradient direction parameter - x", new AdMessageSupplier("x", 8).get());
    }

    @Test
    public void testComparesWithTheValue() {
        assertTrue(new AdMessageSupplier("a", 10).test("a"));
        assertFalse(new AdMessageSupplier("a", 10).test("b"));
        assertTrue(new AdMessageSupplier("net", 9).test(new SMABannerNetworkEvent("net")));
        assertTrue(new AdMessageSupplier("k", 11).test(Collections.singletonMap("k", 1)));
        assertFalse(new AdMessageSupplier("net", 12).test(new SMAInterstitialNetworkEvent("other")));
        assertTrue(new AdMessageSupplier("net", 0).test(new SMARewardedNetworkEvent("net")));
        // Under kind 13, a plain String argument raises ClassCastException rather than returning
        // false.
        assertThrows(ClassCastException.class, () -> new AdMessageSupplier("net", 13).test("net"));
        // A null argument is not treated as a mismatch: kind 10 throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new AdMessageSupplier("a", 10).test(null));
    }

    @Test
    public void onInfoLoadedHandsTheValueToHyBid() {
        new AdMessageSupplier("token", 0).onInfoLoaded();
        assertEquals("token", HyBid.appToken);
    }
}
