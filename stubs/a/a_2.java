// Stand-in for a Moloco SDK database helper: f stores the record through the dao.
package a;

import kotlin.Unit;

public final class a_2 {
    private a_2() {
    }

    public static Object f(com.moloco.sdk.acm.db.j dao, y9.d_2 record) {
        dao.records.add(record);
        return Unit.INSTANCE;
    }
}
