// Stand-in for an AppMetrica internal input value.
package io.appmetrica.analytics.impl;

public class D0_2 {
}
