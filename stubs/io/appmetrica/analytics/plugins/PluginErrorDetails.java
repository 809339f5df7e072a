// Stand-in for AppMetrica's PluginErrorDetails: the error's message.
package io.appmetrica.analytics.plugins;

public class PluginErrorDetails {
    public final String message;

    public PluginErrorDetails(String message) {
        this.message = message;
    }
}
