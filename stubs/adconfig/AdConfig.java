// Stand-in for an ad SDK's configuration: the configured token.
package adconfig;

public class AdConfig {
    public String token;
}
