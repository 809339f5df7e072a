// Stand-in for TikTok's callback runnable: hands the value to the callback, if any.
package app.device;

public class CallbackTask implements Runnable {
    private final ResultCallback callback;
    private final boolean value;

    public CallbackTask(int kind, ResultCallback callback, boolean value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onResult(value);
        }
    }
}
