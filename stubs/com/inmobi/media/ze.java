// Stand-in for InMobi's unified id fetch step: hands the result to the listener.
package com.inmobi.media;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import org.json.JSONObject;

public class ze {
    public static void b(InMobiUnifiedIdInterface listener, JSONObject ids, Error error) {
        if (listener != null) {
            listener.onFetchCompleted(ids, error);
        }
    }
}
