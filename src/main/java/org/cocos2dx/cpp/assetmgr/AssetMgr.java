/*
 * Tracks asset pack downloads through the asset pack manager, registers each finished pack's
 * folder with native code, and can queue a copy of a pack's contents into a jigs_cache folder
 * under the app's files directory. begin2DownloadAsset marks a pack in progress and hands an
 * AssetMgrRunnable to a five-thread pool. downloadAsset then reads the pack's state and registers
 * it, waits for it, or fetches it, retrying on failure. Progress reaches onStateUpdate through
 * AssetStateListener, which on completion posts another runnable that calls fetchLocation.
 * onCreate must run before downloads start.
 */
package org.cocos2dx.cpp.assetmgr;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.cocos2dx.cpp.NativeUtils;

public class AssetMgr {

    private static final String TAG = "jigsol";
    private static final String KEY_ASSETS = "assets";
    /**
     * Guards the read-modify-write of the CSV preferences so two threads updating the same list
     * don't overwrite each other's change.
     */
    private final Object prefsLock = new Object();

    Context mContext;
    /**
     * Packs whose path fetchLocation has registered; getDownloadProgress reports 100 for these,
     * and begin2DownloadAsset ignores them.
     */
    private Set<String> assetPackReady = ConcurrentHashMap.newKeySet();
    /**
     * Percent per pack: 0 when a request starts, at most 99 while downloading, 100 once located.
     * Any entry also stops a second begin2DownloadAsset for the same pack.
     */
    private Map<String, Integer> assetPackProgress = new ConcurrentHashMap<>();
    /**
     * Retries scheduled per pack, compared with MAX_RETRY.
     */
    private Map<String, Integer> retryCount = new ConcurrentHashMap<>();
    /**
     * Packs whose contents must be copied into jigs_cache once located; mirrored in the
     * assets2Copy preference so the list survives a restart.
     */
    private Set<String> assets2Copy = ConcurrentHashMap.newKeySet();
    /**
     * Pack names added by addAssetCache2Check that checkAssetCache keeps.
     */
    private List<String> assets2Check = new ArrayList<>();
    /**
     * Paths added by addAssetPath2Rm for rmAssets to delete.
     */
    private List<String> assets2rm = new ArrayList<>();

    private static final int MAX_RETRY = 10;
    /**
     * With 10 retries of 10000 ms each, a pack that keeps failing is given up after about 100 s of
     * waiting plus the state checks themselves.
     */
    private static final long RETRY_DELAY_MS = 10000;
    /**
     * Runs start, retry and finish tasks. A retry sleeps on one of these five threads, so five
     * packs retrying at once hold the whole pool during their delays.
     */
    private final ExecutorService downloadExecutor = Executors.newFixedThreadPool(5);
    private final AssetStateListener stateListener = new AssetStateListener(this);

    public AssetMgr(Context context) {
        this.mContext = context;
    }

    /**
     * True once assetDownloaded has recorded the pack and assetDownloading has not removed it
     * since.
     */
    private boolean hasBeenDownloaded(String assetPackName) {
        synchronized (prefsLock) {
            SharedPreferences sp = mContext.getSharedPreferences(KEY_ASSETS, Context.MODE_PRIVATE);
            String csv = sp.getString("assetsDownloaded", "");
            List<String> records = new ArrayList<>(Arrays.asList(csv.split(",")));
            return records.contains(assetPackName);
        }
    }

    /**
     * Removes the pack from the downloaded record, so the next COMPLETED check in downloadAsset
     * goes through fetchLocation again instead of only re-sending the path.
     */
    private void assetDownloading(String assetPackName) {
        synchronized (prefsLock) {
            SharedPreferences sp = mContext.getSharedPreferences(KEY_ASSETS, Context.MODE_PRIVATE);
            String csv = sp.getString("assetsDownloaded","");
            List<String> records = new ArrayList<>(Arrays.asList(csv.split(",")));
            records.remove(assetPackName);
            sp.edit().putString("assetsDownloaded", TextUtils.join(",", records)).apply();
        }
    }

    /**
     * A name that is already present leaves the preference unchanged, so repeated completions add
     * no duplicates.
     */
    private void assetDownloaded(String assetPackName) {
        synchronized (prefsLock) {
            SharedPreferences sp = mContext.getSharedPreferences(KEY_ASSETS, Context.MODE_PRIVATE);
            String csv = sp.getString("assetsDownloaded", "");
            List<String> records = new ArrayList<>(Arrays.asList(csv.split(",")));

            if (!records.contains(assetPackName)) {
                // Add newly downloaded asset at top of the list
                records.add(0, assetPackName);
                sp.edit().putString("assetsDownloaded", TextUtils.join(",", records)).apply();
            }
        }
    }

    /**
     * Measures free space on the files directory and rounds it down to whole MB; for example,
     * 1572864000 bytes gives 1500 MB. Any failure while reading the space counts as not enough.
     */
    private boolean isDiskSpaceAvailable(Context context, long requiredMB) {
        try {
            File internalStorageDir = context.getFilesDir();
            StatFs stats = new StatFs(internalStorageDir.getPath());
            long availableBytes = stats.getAvailableBytes();
            long availableMB = availableBytes / (1024 * 1024);
            if (availableMB < requiredMB) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * If the downloaded record lists either of the two packs, that pack is struck from the record
     * and a download with copying is requested under the matching level-asset name.
     */
    public void checkCollPacks() {
        SharedPreferences sp = mContext.getSharedPreferences(KEY_ASSETS, Context.MODE_PRIVATE);
        String csv = sp.getString("assetsDownloaded", "");
        List<String> records = new ArrayList<>(Arrays.asList(csv.split(",")));

        if (records.contains("imgAsset200")) {
            assetDownloading("imgAsset200");
            begin2DownloadAsset("level-asset200", true);
        }
        if (records.contains("imgAsset201")) {
            assetDownloading("imgAsset201");
            begin2DownloadAsset("level-asset201", true);
        }
    }

    /**
     * Queues deletion of jigs_cache folders that are not listed in assets2Check and whose number
     * falls outside the kept range. Names to keep are corrected before they are compared with
     * folder names.
     */
    public void checkAssetCache() {
        HashSet<String> skip2Rm = new HashSet<>();

        try {
            for (String  assetName : assets2Check) {
                if (assetName.length() > 0) {
                    assetName = AssetUtils.correctAssetPackName(assetName);
                    skip2Rm.add(assetName);
                }
            }

            File internalStorageDir = mContext.getFilesDir();
            String jigsCacheDir = internalStorageDir.getAbsolutePath() + "/jigs_cache/";
            File  cacheDir = new File(jigsCacheDir);
            File[] contents = cacheDir.listFiles();

            // listFiles returns null when jigs_cache does not exist or cannot be read.
            if (contents == null) {
                return;
            }

            for (File entry : contents) {
                if (!entry.isDirectory()) {
                    continue;
                }

                String assetPackName = entry.getName();
                if (skip2Rm.contains(assetPackName)) {
                    continue;
                }

                // Removing imgAsset from the folder name leaves its number: imgAsset42 becomes 42
                // and is removed, imgAsset200 stays, and a folder named just imgAsset is removed.
                String packNo = assetPackName.replaceAll("imgAsset", "");
                if (packNo.length() == 0
                        || Integer.parseInt(packNo) < 100) {
                    endUsingAssetPack(assetPackName);
                }
            }

        } catch (Exception e) {
        }
    }

    public void addAssetCache2Check(String assetPackName) {
        this.assets2Check.add(assetPackName);
    }

    /**
     * Requests the pack's current state on the given executor and acts on it. A completed pack is
     * registered, an in-progress pack is left to the state listener, and any other state clears
     * the record and starts a fetch. A failed fetch, or any exception such as a missing state for
     * the pack, schedules a retry.
     */
    private void downloadAsset(String assetPackName, ExecutorService executor) {
        NativeUtils.reportIssue(100, 1);

        AssetPackManager assetPackManager =
                AssetPackManagerFactory.getInstance(mContext.getApplicationContext());

        List<String> packsNeeded = Collections.singletonList(assetPackName);

        assetPackManager.getPackStates(packsNeeded)
        .addOnCompleteListener(executor, task -> {
          try {
              AssetPackState assetPackState = task.getResult().packStates().get(assetPackName);

              if (assetPackState.status() == AssetPackStatus.COMPLETED) {
                  NativeUtils.reportIssue(100, 11);

                  // The record decides whether this is the first completion seen. Only the first
                  // goes through fetchLocation, which also marks the pack ready and may queue its
                  // copy.
                  if (!hasBeenDownloaded(assetPackName)) {
                      fetchLocation(assetPackName);
                      assetDownloaded(assetPackName);
                  } else {
                      NativeUtils.reportIssue(100, 12);

                      // Later completions only re-send the path to native code; assetPackReady and
                      // the copy queue are left as they are.
                      AssetPackManager apm =
                              AssetPackManagerFactory.getInstance(mContext.getApplicationContext());
                      AssetPackLocation current = apm.getPackLocation(assetPackName);
                      if (current != null) {
                          String path = current.assetsPath();
                          if (path != null && !path.equals("")) {
                              NativeUtils.addAssetPath(AssetUtils.getAssetPackName(assetPackName), path);
                          }
                      }
                  }

                  // Set even when no location was found, so getDownloadProgress reports 100 for a
                  // completed pack either way.
                  assetPackProgress.put(assetPackName, 100);

              } else if (assetPackState.status() == AssetPackStatus.PENDING
                      || assetPackState.status() == AssetPackStatus.DOWNLOADING
                      || assetPackState.status() == AssetPackStatus.TRANSFERRING) {
                  // Nothing is fetched here; onStateUpdate updates progress and finishes the pack
                  // when the listener reports completion.
                  NativeUtils.reportIssue(100, 13);
              } else {
                  NativeUtils.reportIssue(100, 14);

                  // Other states, such as not installed, failed or canceled, clear the record so
                  // that the coming completion is treated as new.
                  assetDownloading(assetPackName);

                  List<String> packsNeeded2 = Collections.singletonList(assetPackName);
                  // Success needs no action here, because the listener receives the progress and
                  // completion updates.
                  assetPackManager.fetch(packsNeeded2)
                    .addOnSuccessListener(aVoid -> {})
                    .addOnFailureListener(e -> {
                        scheduleRetry(assetPackName, executor);
                      });
              }
          } catch (Exception ex) {
              scheduleRetry(assetPackName, executor);
          }
        });
    }

    /**
     * Gives up once MAX_RETRY retries have been scheduled, dropping the progress entry and the
     * retry count so getDownloadProgress returns 0 and begin2DownloadAsset can start the pack again
     * with its retries. Otherwise it counts the attempt and re-runs downloadAsset after
     * RETRY_DELAY_MS. An interrupt cuts the wait short, restores the interrupt flag and still re-runs
     * it.
     */
    private void scheduleRetry(String assetPackName, ExecutorService executor) {
        int counter = retryCount.getOrDefault(assetPackName, 0);
        if (counter >= MAX_RETRY) {
            assetPackProgress.remove(assetPackName);
            retryCount.remove(assetPackName);
            return;
        }

        retryCount.put(assetPackName, counter + 1);

        executor.execute(() -> {
            try {
                Thread.sleep(RETRY_DELAY_MS);
            } catch (InterruptedException ignore) {
                Thread.currentThread().interrupt();
            }
            downloadAsset(assetPackName, executor);
        });
    }

    /**
     * Registers a located pack: its assets path goes to native code, to assetPackReady and to the
     * path.<name> preference. A null location or an empty path leaves the pack unregistered.
     */
    private void fetchLocation(String assetPackName) {
        AssetPackManager assetPackManager =
                AssetPackManagerFactory.getInstance(mContext.getApplicationContext());
        AssetPackLocation assetPackPath = assetPackManager.getPackLocation(assetPackName);

        if (assetPackPath == null) {
            return;
        }

        String path = assetPackPath.assetsPath();
        if (path == null || path.equals("")) {
            return;
        }

        NativeUtils.addAssetPath(AssetUtils.getAssetPackName(assetPackName), path);
        assetPackReady.add(assetPackName);
        saveAssetPath(assetPackName, path);

        // Only one folder is copied. jigs is preferred and collection is used only when jigs is
        // absent, into jigs_cache/<name>/<folder>. assetsCopied takes the pack off assets2Copy
        // once AssetTaskCoordinator sees the copy succeed.
        if (assets2Copy.contains(assetPackName)) {
            try {
                String appRoot = mContext.getFilesDir().getAbsolutePath();
                File jigsFile = new File(path, "jigs");
                if (jigsFile.exists()) {
                    File dest = new File(appRoot + "/jigs_cache/" + assetPackName + "/jigs");
                    AssetTaskCoordinator.addAssetTask(mContext, assetPackName, jigsFile, dest);
                    return;
                }

                File collFile = new File(path, "collection");
                if (collFile.exists()) {
                    File dest = new File(appRoot + "/jigs_cache/" + assetPackName + "/collection");
                    AssetTaskCoordinator.addAssetTask(mContext, assetPackName, collFile, dest);
                    return;
                }
            } catch (Exception e) {
                e.toString();
            }
        }
    }

    /**
     * Queues one AssetRmWorker per path, named rm-<path>. APPEND_OR_REPLACE chains a repeat
     * request after unfinished work of the same name. The list is not cleared, so calling this
     * again queues the same paths again.
     */
    public void rmAssets() {
        try {
            for (String  assetPath : assets2rm) {
                Data inputData = new Data.Builder()
                        .putString("path", assetPath)
                        .build();

                OneTimeWorkRequest job = new OneTimeWorkRequest.Builder(AssetRmWorker.class)
                        .setInputData(inputData)
                        .build();


                WorkManagerImpl.getInstance(mContext)
                        .enqueueUniqueWork("rm-" + assetPath, ExistingWorkPolicy.APPEND_OR_REPLACE,
                                Collections.singletonList(job));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Written outside prefsLock; it touches only its own key and none of the CSV lists.
     */
    private void saveAssetPath(String assetPackName, String path) {
        mContext.getSharedPreferences(KEY_ASSETS, Context.MODE_PRIVATE)
                .edit()
                .putString("path." + assetPackName, path)
                .apply();
    }

    /**
     * Replaces the in-memory set with the saved list and skips empty entries.
     */
    private void fetchAssets2Copy() {
        synchronized (prefsLock) {
            SharedPreferences sp = mContext.getSharedPreferences(KEY_ASSETS, Context.MODE_PRIVATE);
            String csv = sp.getString("assets2Copy", "");
            assets2Copy.clear();

            if (csv.length() > 0) {
                for (String name : csv.split(",")) {
                    if (!name.isEmpty()) assets2Copy.add(name);
                }
            }
        }
    }

    /**
     * Writes the whole set as one CSV, so every add or remove needs a save afterwards or a restart
     * will bring back or lose entries.
     */
    private void saveAssets2Copy() {
        synchronized (prefsLock) {
            mContext.getSharedPreferences(KEY_ASSETS, Context.MODE_PRIVATE)
                    .edit()
                    .putString("assets2Copy", TextUtils.join(",", assets2Copy))
                    .apply();
        }
    }

    /**
     * Clears every key in the assets preference file, including the downloaded record, the saved
     * paths and the copy list, and empties the in-memory copy list. The ready and progress maps
     * keep their entries.
     */
    public void clearAssetsCfg() {
        synchronized (prefsLock) {
            SharedPreferences sp = mContext.getSharedPreferences(KEY_ASSETS, Context.MODE_PRIVATE);
            sp.edit().clear().apply();
            this.assets2Copy.clear();
        }
    }

    /**
     * Repeat calls for a pack that is already ready or in progress start nothing. The progress
     * entry and any copy request are stored before the space check. Below 200 MB free, nothing is
     * scheduled and the progress entry is dropped, so a later call can try again. From 200 to 499
     * MB, a warning is reported and the download goes ahead; for example, 300 MB passes the first
     * check, fails the second, and continues.
     */
    public void begin2DownloadAsset(String assetPackName, boolean needCopy) {
        NativeUtils.reportIssue(100, 0);

        assetPackName = AssetUtils.correctAssetPackName(assetPackName);
        if (assetPackReady.contains(assetPackName)
                || this.assetPackProgress.containsKey(assetPackName)) {
            return;
        }
        assetPackProgress.put(assetPackName, 0);
        if (needCopy) {
            assets2Copy.add(assetPackName);
            saveAssets2Copy();
        }

        if (!isDiskSpaceAvailable(mContext, 200)) {
            NativeUtils.reportIssue(1, 2);
            assetPackProgress.remove(assetPackName);
            return;
        } else if (!isDiskSpaceAvailable(mContext, 500)) {
            NativeUtils.reportIssue(1, 1);
        }

        // In mode 0 the runnable calls delayedDownloadAsset, which waits one second before calling
        // downloadAsset.
        downloadExecutor.execute(new AssetMgrRunnable(this, assetPackName, 0));
    }

    /**
     * Forgets the pack's ready and progress state, then runs three independent steps, each guarded
     * so that one failure doesn't skip the rest. Pending copy tasks and their work are cancelled,
     * jigs_cache/<name> is queued for deletion as rm-<name>, and the asset pack manager is asked to
     * remove the pack.
     */
    public void endUsingAssetPack(String assetPackName){
        assetPackName = AssetUtils.correctAssetPackName(assetPackName);
        assetPackReady.remove(assetPackName);
        assetPackProgress.remove(assetPackName);

        try {
            AssetTaskCoordinator.delAssetTask(mContext, assetPackName);
        } catch (Exception e) {}

        try {
            File appRoot = mContext.getFilesDir();
            File dest = new File(appRoot.getPath() + "/jigs_cache/" + assetPackName);

            Data inputData = new Data.Builder()
                    .putString("path", dest.getAbsolutePath())
                    .build();

            OneTimeWorkRequest job = new OneTimeWorkRequest.Builder(AssetRmWorker.class)
                    .setInputData(inputData)
                    .build();

            WorkManagerImpl.getInstance(mContext)
                    .enqueueUniqueWork("rm-" + assetPackName, ExistingWorkPolicy.APPEND_OR_REPLACE,
                            Collections.singletonList(job));
        } catch (Exception e) {
            e.getMessage();
        }

        try {
            AssetPackManager assetPackManager =
                    AssetPackManagerFactory.getInstance(mContext);


            assetPackManager.removePack(assetPackName)
                    .addOnSuccessListener(AssetMgr::onTaskSuccess)
                    .addOnFailureListener(AssetMgr::onTaskFailure);
        } catch (Exception e) {}
    }

    /**
     * Returns 100 for ready packs, the stored percent for packs in progress, and 0 for packs never
     * started or given up after retries.
     */
    public int getDownloadProgress(String assetPackName) {
        assetPackName = AssetUtils.correctAssetPackName(assetPackName);
        if (assetPackReady.contains(assetPackName)) {
            return 100;
        } else if (assetPackProgress.containsKey(assetPackName)) {
            return assetPackProgress.get(assetPackName);
        } else {
            return 0;
        }
    }

    /**
     * Runs on a pool thread; an interrupt during the one-second wait skips the download.
     */
    private void delayedDownloadAsset(String assetPackName) {
        try {
            Thread.sleep(1000);
            downloadAsset(assetPackName, downloadExecutor);
        } catch (Exception ignore) {}
    }

    /**
     * Called by AssetTaskCoordinator after a successful copy; saves only when the pack was
     * actually in the set.
     */
    public void assetsCopied(String assetPackName) {
        if (assets2Copy.remove(assetPackName)) saveAssets2Copy();
    }

    /**
     * Reached from onStateUpdate through a pooled AssetMgrRunnable. Progress becomes 100 whether
     * or not a location was found.
     */
    private void finishStateUpdate(String assetPackName) {
        fetchLocation(assetPackName);
        this.assetPackProgress.put(assetPackName, 100);
    }

    /**
     * Completion records the pack and hands registration to the pool. Failure and cancellation are
     * reported and retried like a failed fetch; the progress entry keeps its last value meanwhile.
     */
    private void onStateUpdate(AssetPackState state) {
        AssetPackManagerFactory.getInstance(mContext.getApplicationContext());
        String assetPackName = state.name();
        int progress;

        switch (state.status()) {
            case AssetPackStatus.COMPLETED:
                assetDownloaded(assetPackName);
                NativeUtils.reportIssue(100, 15);
                downloadExecutor.execute(new AssetMgrRunnable(this, assetPackName, 1));
                break;

            case AssetPackStatus.DOWNLOADING:
                // progress is capped at 99 until the pack is completed
                long downloaded = state.bytesDownloaded() * 100 / state.totalBytesToDownload();
                // For example, 450 of 1000 bytes gives 45, while 1000 of 1000 gives 100, which
                // becomes 99.
                progress = downloaded >= 100 ? 99 : (int) downloaded;
                assetPackProgress.put(assetPackName, progress);
                break;

            case AssetPackStatus.FAILED:
            case AssetPackStatus.CANCELED:
                NativeUtils.reportIssue(100, 16);
                scheduleRetry(assetPackName, downloadExecutor);
                break;

            default:
                break;
        }
    }

    public void addAssetPath2Rm(String assetPackPath) {
        this.assets2rm.add(assetPackPath);
    }

    /**
     * Loads the copy list that fetchLocation checks, registers the listener that carries progress
     * and completion, and lets AssetTaskCoordinator settle or re-queue copies left from an earlier
     * run.
     */
    public void onCreate() {
        this.fetchAssets2Copy();
        AssetPackManager assetPackManager = AssetPackManagerFactory.getInstance(mContext.getApplicationContext());

        assetPackManager.registerListener(stateListener);

        AssetTaskCoordinator.checkAllTasks(mContext, this);
    }

    /**
     * After shutdown the pool rejects new work, so begin2DownloadAsset and listener completions
     * must not come after this call.
     */
    public void onDestroy() {
        AssetPackManager assetPackManager =
                AssetPackManagerFactory.getInstance(mContext.getApplicationContext());
        assetPackManager.unregisterListener(stateListener);

        downloadExecutor.shutdown();
    }

    /**
     * These static bridges let AssetMgrRunnable and AssetStateListener reach private methods.
     */
    public static void delayDownloadAsset(AssetMgr manager, String assetPackName) {
        manager.delayedDownloadAsset(assetPackName);
    }

    public static void dispatchFinishStateUpdate(AssetMgr manager, String assetPackName) {
        manager.finishStateUpdate(assetPackName);
    }

    public static void dispatchStateUpdate(AssetMgr manager, AssetPackState state) {
        manager.onStateUpdate(state);
    }

    public static void onTaskSuccess(Void unused) {
        // no-op
    }

    public static void onTaskFailure(Exception e) {
        e.getMessage();
    }

}
