// Stand-in for coil's image request: plain.
package requests;

public class LoadRequest {
}
