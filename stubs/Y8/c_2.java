// Stand-in for an SDK internal class: plain.
package Y8;

public class c_2 {
}
