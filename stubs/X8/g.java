// Stand-in for a Ktor client request value: plain.
package X8;

public final class g {
}
