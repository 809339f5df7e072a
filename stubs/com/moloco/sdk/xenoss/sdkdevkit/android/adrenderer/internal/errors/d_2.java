// Stand-in for a Moloco ad renderer error: plain.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public class d_2 {
}
