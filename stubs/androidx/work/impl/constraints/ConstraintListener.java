// Stand-in for WorkManager's ConstraintListener: keeps the last state.
package androidx.work.impl.constraints;

public class ConstraintListener<T> {
    public T last;

    public void onConstraintChanged(T newValue) {
        last = newValue;
    }
}
