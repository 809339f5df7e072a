// Stand-in for an AppMetrica internal state holder: keeps the last update handed to it.
package io.appmetrica.analytics.impl;

public class dc {
    public U_2 state;

    public static void a(dc holder, U_2 state) {
        holder.state = state;
    }
}
