// Stand-in for ExoPlayer 2's DownloadRequest: reads its fields from the parcel in order.
package com.google.android.exoplayer2.offline;

import android.net.Uri;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;

public class DownloadRequest {
    public final String id;
    public final Uri uri;
    public final String mimeType;
    /**
     * A public, mutable list in this stub; ExoPlayer exposes an unmodifiable list.
     */
    public final List<StreamKey> streamKeys = new ArrayList<>();
    public final byte[] keySetId;
    public final String customCacheKey;
    public final byte[] data;

    public DownloadRequest(Parcel in) {
        id = in.readString();
        uri = Uri.parse(in.readString());
        mimeType = in.readString();
        for (int i = in.readInt(); i > 0; i--) {
            streamKeys.add(new StreamKey(in));
        }
        keySetId = in.createByteArray();
        customCacheKey = in.readString();
        data = in.createByteArray();
    }
}
