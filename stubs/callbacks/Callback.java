// Stand-in for an SDK's success callback.
package callbacks;

public interface Callback {
    void onSuccess(Object result);
}
