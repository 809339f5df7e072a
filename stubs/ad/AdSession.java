// Stand-in for Moloco's ad session: listener, coroutines (main dispatcher posts to the main looper) and the session calls it receives.
package ad;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

public class AdSession {
    public AdSessionListener listener;
    public final Coroutines coroutines = new Coroutines();
    public final List<String> calls = new CopyOnWriteArrayList<>();

    public void onTarget(Object target) {
        calls.add("onTarget " + target);
    }

    public void urlReachable(Object target, String url) {
        calls.add("urlReachable " + target + " " + url);
    }

    public void isUrlReachable(Object target) {
        calls.add("isUrlReachable " + target);
    }

    public void isNotReachable(Object target) {
        calls.add("isNotReachable " + target);
    }

    public static class Coroutines {
        private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        public final SessionDispatchers dispatchers = new SessionDispatchers();

        public CoroutineScope scope() {
            return scope;
        }
    }

    public static class SessionDispatchers {
        private final CoroutineDispatcher main = ExecutorsKt.from(new Handler(Looper.getMainLooper())::post);

        public CoroutineDispatcher main() {
            return main;
        }
    }
}
