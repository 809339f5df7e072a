// Stand-in for BidMachine's network initialiser: the once-only flag and the context its task ran with.
package io.bidmachine;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkInit {
    public final AtomicBoolean a = new AtomicBoolean();
    public volatile Context context;
}
