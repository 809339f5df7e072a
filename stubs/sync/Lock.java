// Stand-in for media3's completion lock (ConditionVariable): plain.
package sync;

public class Lock {
}
