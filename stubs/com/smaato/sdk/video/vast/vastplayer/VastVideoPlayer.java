// Stand-in for Smaato's VastVideoPlayer: plain, counts the calls.
package com.smaato.sdk.video.vast.vastplayer;

public class VastVideoPlayer {
    public int calls;

    public void onCloseClicked() {
        calls++;
    }
}
