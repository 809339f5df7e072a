// Stand-in for an ad SDK's configuration holder: the current config and the session token.
package adconfig;

public class AdConfigHolder {
    public static AdConfig config;
    public static String token;

    public static String getToken() {
        return token;
    }
}
