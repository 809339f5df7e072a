// Stand-in for an ad loader's banner field reader: the same reflective path walk as AdFieldReader.
package banner;

import adholder.AdFieldReader;

import io.bidmachine.protobuf.Waterfall;

public class BannerFieldReader {
    public static Waterfall.Result.EstimatedPrice readEstimatedPrice(String[] path, Object target) {
        return AdFieldReader.readEstimatedPrice(path, target);
    }
}
