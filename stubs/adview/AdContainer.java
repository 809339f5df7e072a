// Stand-in for an ad SDK's ad container: its listener keeps the last call.
package adview;

import adresult.AdError;
import adresult.AdResult;

public class AdContainer {
    public Listener listener;

    public static class Listener {
        public AdContainer lastContainer;
        public AdResult lastResult;
        public AdError lastError;

        public void onResult(AdContainer container, AdResult result) {
            lastContainer = container;
            lastResult = result;
        }

        public void onFailure(AdContainer container, AdError error) {
            lastContainer = container;
            lastError = error;
        }
    }
}
