// Stand-in for a Ktor client engine setting: plain.
package X8;

public final class S_2 {
}
