/*
 * Checks how AssetMgr.onCreate settles copy tasks left in preferences. A task whose copy finished
 * is removed, its pack is registered and it leaves assets2Copy. A task whose source never existed
 * is removed without registration and stays in assets2Copy. A task recorded but never run is kept
 * and runs again. Two copies are started through AssetTaskCoordinator and allowed to finish, then
 * a third is written straight into the task list before the manager is created.
 */
package org.cocos2dx.cpp.assetmgr;

import static org.cocos2dx.cpp.assetmgr.AssetMgrTest.waitFor;
import static org.cocos2dx.cpp.assetmgr.AssetMgrTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import common.NativeCalls;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetTaskCoordinatorTest {
    @Rule
    public TemporaryFolder packs = new TemporaryFolder();

    @Test
    public void checkAllTasksSettlesFinishedCopiesAndRequeuesOthers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NativeCalls.clear();
        File cache = new File(app.getFilesDir(), "jigs_cache");
        File done = new File(packs.getRoot(), "p200/jigs");
        File doneDest = new File(cache, "imgAsset200/jigs");
        write(new File(done, "1.png"), "jig");
        File missing = new File(packs.getRoot(), "p202/jigs");
        File missingDest = new File(cache, "imgAsset202/jigs");
        // Both copies start right away. The wait makes sure both workers count as completed,
        // including the one whose source folder does not exist.
        AssetTaskCoordinator.addAssetTask(app, "imgAsset200", done, doneDest);
        AssetTaskCoordinator.addAssetTask(app, "imgAsset202", missing, missingDest);
        waitFor(() -> AssetCopyWorker.isCompleted(app, done.getAbsolutePath(), doneDest.getAbsolutePath())
                && AssetCopyWorker.isCompleted(app, missing.getAbsolutePath(), missingDest.getAbsolutePath()), 5000);

        // A copy recorded but never run, as after the app stopped.
        File pending = new File(packs.getRoot(), "p201/collection");
        File pendingDest = new File(cache, "imgAsset201/collection");
        write(new File(pending, "c.png"), "coll");
        // Built in the pack:jobKey form that the stored list uses, and appended to it after a
        // comma.
        String pendingTask = "imgAsset201:" + AssetCopyWorker.jobKey(pending.getAbsolutePath(), pendingDest.getAbsolutePath());
        SharedPreferences tasks = app.getSharedPreferences("asset_tasks", Context.MODE_PRIVATE);
        tasks.edit().putString("tasks", tasks.getString("tasks", "") + "," + pendingTask).commit();
        SharedPreferences assets = app.getSharedPreferences("assets", Context.MODE_PRIVATE);
        // All three packs are listed for copying, so onCreate has to settle each one.
        assets.edit().putString("assets2Copy", "imgAsset200,imgAsset201,imgAsset202").commit();

        AssetMgr mgr = new AssetMgr(app);
        mgr.onCreate();

        // addAssetPath receives the parent of the jigs destination, which is the pack's folder in
        // the cache.
        assertTrue(NativeCalls.all().contains("addAssetPath[level-asset200, " + doneDest.getParent() + "]"));
        assertFalse(NativeCalls.all().toString().contains("level-asset202"));
        // Only the pending task is left in the stored list; both settled tasks are gone.
        assertEquals(pendingTask, tasks.getString("tasks", null));
        String toCopy = assets.getString("assets2Copy", null);
        assertFalse(toCopy.contains("imgAsset200"));
        assertTrue(toCopy.contains("imgAsset201") && toCopy.contains("imgAsset202"));
        // The pending copy runs again after onCreate and finishes in the background.
        waitFor(() -> new File(pendingDest, "c.png").exists(), 5000);
        mgr.onDestroy();
    }
}
