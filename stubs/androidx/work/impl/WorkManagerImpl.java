// Stand-in for WorkManager's WorkManagerImpl: runs each unique name's work in order on a background thread.
package androidx.work.impl;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike WorkManager, this keeps queued work only in memory and runs it on its own thread pool, so
 * no work outlives the process and no constraints or retry back-off apply.
 */
public class WorkManagerImpl {
    private static WorkManagerImpl instance;

    private final Context context;
    private final Map<String, ArrayDeque<OneTimeWorkRequest>> chains = new HashMap<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private WorkManagerImpl(Context context) {
        this.context = context;
    }

    /** One instance per application. */
    public static synchronized WorkManagerImpl getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new WorkManagerImpl(app);
        }
        return instance;
    }

    /** APPEND_OR_REPLACE: the work runs after the name's unfinished work, or starts a new chain. */
    public synchronized void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy,
            List<OneTimeWorkRequest> work) {
        ArrayDeque<OneTimeWorkRequest> chain = chains.get(uniqueWorkName);
        if (chain == null) {
            ArrayDeque<OneTimeWorkRequest> started = new ArrayDeque<>();
            chains.put(uniqueWorkName, started);
            executor.execute(() -> run(uniqueWorkName, started));
            chain = started;
        }
        chain.addAll(work);
    }

    /** Drops the name's waiting work; a worker already running finishes. */
    public synchronized void cancelUniqueWork(String uniqueWorkName) {
        ArrayDeque<OneTimeWorkRequest> chain = chains.remove(uniqueWorkName);
        if (chain != null) {
            chain.clear();
        }
    }

    private void run(String name, ArrayDeque<OneTimeWorkRequest> chain) {
        OneTimeWorkRequest request;
        while ((request = next(name, chain)) != null) {
            boolean success;
            try {
                success = request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters(request.inputData)).doWork().success;
            } catch (Exception e) {
                success = false;
            }
            if (!success) {
                // Work queued behind a failure fails with it.
                synchronized (this) {
                    chain.clear();
                }
            }
        }
    }

    private synchronized OneTimeWorkRequest next(String name, ArrayDeque<OneTimeWorkRequest> chain) {
        OneTimeWorkRequest request = chain.poll();
        if (request == null && chains.get(name) == chain) {
            chains.remove(name);
        }
        return request;
    }
}
