// Stand-in for a Moloco SDK dao: the records stored.
package com.moloco.sdk.acm.db;

import java.util.ArrayList;
import java.util.List;

public class j {
    public final List<Object> records = new ArrayList<>();
}
