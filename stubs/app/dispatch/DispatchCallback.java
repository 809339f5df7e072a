// Stand-in for BidMachine's loader callback handed to each created ad: plain.
package app.dispatch;

public class DispatchCallback {
    public final Object target;
    public final int kind;

    public DispatchCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
