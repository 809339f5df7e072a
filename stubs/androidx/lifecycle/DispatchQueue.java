// Stand-in for androidx.lifecycle's DispatchQueue: plain.
package androidx.lifecycle;

public class DispatchQueue {
}
