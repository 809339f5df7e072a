// Stand-in for coil's request context: plain.
package image.loader;

public class RequestContext {
}
