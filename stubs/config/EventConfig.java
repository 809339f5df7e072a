// Stand-in for TikTok's event configuration: the current config's tags.
package config;

public class EventConfig {
    public static EventConfig current;
    public static EventConfig instance;

    public final String[] items;

    public EventConfig(String... items) {
        this.items = items;
    }
}
