// Stand-in for an SDK's value supplier.
package suppliers;

public interface ValueSupplier<T> {
    T get();
}
