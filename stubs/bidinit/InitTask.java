// Stand-in for BidMachine's start-up coroutine body: plain, counts its runs.
package bidinit;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public static final AtomicInteger runs = new AtomicInteger();

    public final int kind;

    public InitTask(int kind, Continuation<?> completion) {
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        runs.incrementAndGet();
        return Unit.INSTANCE;
    }
}
