// Stand-in for coil's RequestDelegate: plain.
package coil.request;

public class RequestDelegate {
}
