// Stand-in for BidMachine's internal ad show callback.
package app.ads;

public class AdShowCallback {
}
