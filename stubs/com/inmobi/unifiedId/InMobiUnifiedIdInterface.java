// Stand-in for InMobi's unified id listener: keeps the last result.
package com.inmobi.unifiedId;

import org.json.JSONObject;

public class InMobiUnifiedIdInterface {
    public JSONObject ids;
    public Error error;

    public void onFetchCompleted(JSONObject ids, Error error) {
        this.ids = ids;
        this.error = error;
    }
}
