// Stand-in for the desugaring library's ConcurrentHashMap backport: the JDK map itself.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
