// Stand-in for an IronSource SDK event: plain.
package com.ironsource;

public class x8_2 {
}
