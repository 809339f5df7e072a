// Stand-in for ExoPlayer 2's AppInfoTable: control code and URL.
package com.google.android.exoplayer2.metadata.dvbsi;

public class AppInfoTable {
    public final int controlCode;
    public final String url;

    public AppInfoTable(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }
}
