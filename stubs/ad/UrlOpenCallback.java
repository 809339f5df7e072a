// Stand-in for Moloco's url open callback: hands the outcome to its session's listener.
package ad;

public class UrlOpenCallback {
    public final AdSession session;

    public UrlOpenCallback(AdSession session) {
        this.session = session;
    }

    public void onResult(boolean opened) {
        if (session.listener != null) {
            session.listener.onUrlOpened(opened);
        }
    }
}
