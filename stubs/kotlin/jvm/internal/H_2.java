// Stand-in for a Kotlin object reference holder: plain.
package kotlin.jvm.internal;

public class H_2 {
    public Object a;
}
