// Stand-in for BidMachine's GAM show callback.
package app.gam;

public class GamShowCallback {
}
