// Stand-in for BidMachine's static session state: plain.
package io.bidmachine;

public class B0_2 {
    public static final Object a = new Object();
}
