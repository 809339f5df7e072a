// Stand-in for a media pipeline payload: plain.
package payload;

public class Payload {
}
