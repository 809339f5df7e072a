// Stand-in for media3's ConditionVariable: keeps whether it was opened.
package androidx.media3.common.util;

public class ConditionVariable {
    private boolean isOpen;

    public synchronized boolean open() {
        if (isOpen) {
            return false;
        }
        isOpen = true;
        return true;
    }

    public synchronized boolean isOpen() {
        return isOpen;
    }
}
