// Stand-in for TikTok's AAID listener: keeps the last result.
package app.device;

public class ResultCallback {
    public Boolean result;

    public void onResult(boolean value) {
        result = value;
    }
}
