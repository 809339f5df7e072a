// Stand-in for the mediation SDK's price info: the estimated price and the response text.
package mediation;

import io.bidmachine.protobuf.Waterfall;

public class PriceInfo {
    public final Waterfall.Result.EstimatedPrice price;
    public final String responseInfo;

    public PriceInfo(Waterfall.Result.EstimatedPrice price, String responseInfo) {
        this.price = price;
        this.responseInfo = responseInfo;
    }
}
