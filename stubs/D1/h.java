// Stand-in for an SDK internal class: plain.
package D1;

public class h {
}
