// Stand-in for an SDK internal class: plain.
package y9;

public class d_2 {
}
