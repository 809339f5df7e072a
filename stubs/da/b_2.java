// Stand-in for an SDK internal class: plain.
package da;

public class b_2 {
}
