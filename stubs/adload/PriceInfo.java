// Stand-in for an ad loader's price info: the estimated price and the response text of a loaded ad.
package adload;

import io.bidmachine.protobuf.Waterfall;

public class PriceInfo {
    public final Waterfall.Result.EstimatedPrice price;
    public final String responseText;

    public PriceInfo(Waterfall.Result.EstimatedPrice price, String responseText) {
        this.price = price;
        this.responseText = responseText;
    }
}
