// Stand-in for an ad SDK's load result: plain.
package adresult;

public class AdResult {
}
