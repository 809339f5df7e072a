// Stand-in for a Moloco adapter helper: plain.
package com.moloco.sdk.common_adapter_internal;

public class a_2 {
}
