// Stand-in for a Moloco service event: plain.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public class d_2 {
}
