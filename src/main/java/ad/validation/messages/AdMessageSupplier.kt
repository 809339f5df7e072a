/*
 * Pairs one string value with a type that picks the behaviour of three interfaces: get formats a
 * message ending in the value, test compares an object with the value, and onInfoLoaded passes the
 * value to HyBid.c.
 */
package ad.validation.messages

import suppliers.ValueSupplier

import com.smaato.sdk.banner.csm.SMABannerNetworkEvent
import com.smaato.sdk.banner.model.csm.BannerCsmAdLoader
import com.smaato.sdk.core.dnsbasedresource.VersionBasedDnsResourceCache
import com.smaato.sdk.core.util.fi.Predicate
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader

import net.pubnative.lite.sdk.DeviceInfo
import net.pubnative.lite.sdk.HyBid

class AdMessageSupplier(val value: String, val type: Int) : ValueSupplier<Any>, Predicate<Any?>, DeviceInfo.Listener {
    /**
     * Types 0 to 6 say why an ad show went untracked, 7 flags a bad gradient type, and every other
     * type gives the gradient direction message. Example: type 3 with "banner" yields "Show wasn't
     * tracked: view size verification failed - banner".
     */
    override fun get(): Any = when (type) {
        0 -> "Show wasn't tracked: view visibility verification failed - $value"
        1 -> "Show wasn't tracked: view transparent verification failed - $value"
        2 -> "Show wasn't tracked: window focus verification failed - $value"
        3 -> "Show wasn't tracked: view size verification failed - $value"
        4 -> "Show wasn't tracked: global visibility verification failed - $value"
        5 -> "Show wasn't tracked: content or root layout not found - $value"
        6 -> "Show wasn't tracked: ad view is out of current window - $value"
        7 -> "Incorrect gradient type parameter - $value"
        else -> "Incorrect gradient direction parameter - $value"
    }

    override fun onInfoLoaded() {
        HyBid.c(value)
    }

    /**
     * Type 10 is plain string equality; the others cast the argument first, so a null or mistyped
     * argument throws. Any type other than 9 to 12 casts to SMARewardedNetworkEvent.
     */
    override fun test(o: Any?): Boolean {
        return when (type) {
            9 -> BannerCsmAdLoader.b(value, o as SMABannerNetworkEvent)
            10 -> value.equals(o as String)
            11 -> VersionBasedDnsResourceCache.c(value, o as Map<*, *>)
            12 -> InterstitialCsmAdLoader.c(value, o as SMAInterstitialNetworkEvent)
            else -> RewardedCsmAdLoader.a(value, o as SMARewardedNetworkEvent)
        }
    }
}
