// Stand-in for an AppMetrica internal state update: plain.
package io.appmetrica.analytics.impl;

public class U_2 {
}
