// Stand-in for media3's period preparation callback: plain.
package evaluation;

public class Callback {
}
