/*
 * Runs AssetMgr under Robolectric with the asset pack manager reading packs from a temporary
 * folder named by the assetpacks.dir property. A request may name a pack as level-assetN or
 * imgAssetN, and both forms reach the same imgAssetN pack, paths and preference keys. Downloads,
 * copies and deletions finish on other threads, so the tests poll with waitFor. Progress is read
 * through getDownloadProgress, and calls into native code are checked as text in the static
 * NativeCalls log. Each test builds a new manager after clearing that log, and tearDown destroys
 * it.
 */
package org.cocos2dx.cpp.assetmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;

import common.NativeCalls;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class AssetMgrTest {
    @Rule
    public TemporaryFolder packs = new TemporaryFolder();

    private Application app;
    private AssetMgr mgr;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Set for every test so that pack lookups use this test's own fresh folder.
        System.setProperty("assetpacks.dir", packs.getRoot().getAbsolutePath());
        // NativeCalls is static, so clearing it limits count() to calls made by this test.
        NativeCalls.clear();
        mgr = new AssetMgr(app);
    }

    @After
    public void tearDown() {
        mgr.onDestroy();
    }

    /**
     * Polls every 50 ms and fails with timed out once the deadline passes.
     */
    static void waitFor(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    static void write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes());
    }

    private void diskSpaceMB(int mb) {
        // Registers total, free and available blocks alike at 256 per megabyte, which with
        // 4096-byte blocks makes mb megabytes. For example, 1000 MB is 256000 blocks.
        ShadowStatFs.registerStats(app.getFilesDir(), mb * 256, mb * 256, mb * 256);
    }

    private SharedPreferences assetsPrefs() {
        return app.getSharedPreferences("assets", Context.MODE_PRIVATE);
    }

    private long count(String call) {
        return NativeCalls.all().stream().filter(call::equals).count();
    }

    /**
     * Fetches the pack and waits until it has a location, so the manager later finds it already
     * installed. Returns the directory it lands in under the files directory.
     */
    private File installed(String pack) throws Exception {
        write(new File(packs.getRoot(), pack + "/data.bin"), "data");
        AssetPackManager apm = AssetPackManagerFactory.getInstance(app);
        apm.fetch(Collections.singletonList(pack));
        waitFor(() -> apm.getPackLocation(pack) != null, 5000);
        return new File(app.getFilesDir(), "assetpacks/" + pack);
    }

    @Test
    public void downloadCompletesRegistersPathAndCopiesJigs() throws Exception {
        // The true flag on the request asks for the jigs files to be copied, and the test uses the
        // copied file appearing as its signal that the work is done.
        write(new File(packs.getRoot(), "imgAsset200/jigs/1.png"), "jig");
        write(new File(packs.getRoot(), "imgAsset200/info.txt"), "info");
        diskSpaceMB(1000);
        mgr.onCreate();

        mgr.begin2DownloadAsset("level-asset200", true);

        File copy = new File(app.getFilesDir(), "jigs_cache/imgAsset200/jigs/1.png");
        waitFor(copy::exists, 10000);
        // The request used level-asset200, but progress, the cache copy and the preference keys
        // all use imgAsset200.
        assertEquals(100, mgr.getDownloadProgress("level-asset200"));
        assertEquals("jig", new String(Files.readAllBytes(copy.toPath())));
        File location = new File(app.getFilesDir(), "assetpacks/imgAsset200");
        // Codes 14 and 15 are both expected on this path. addAssetPath carries the level name
        // together with the pack directory, which is also saved under path.imgAsset200.
        assertTrue(NativeCalls.all().contains("reportIssue[100, 14]"));
        assertTrue(NativeCalls.all().contains("reportIssue[100, 15]"));
        assertTrue(NativeCalls.all().contains("addAssetPath[level-asset200, " + location.getAbsolutePath() + "]"));
        assertEquals(location.getAbsolutePath(), assetsPrefs().getString("path.imgAsset200", null));
        // assetsDownloaded is a comma list, and the new pack is expected at its start.
        assertTrue(assetsPrefs().getString("assetsDownloaded", "").startsWith("imgAsset200"));
    }

    @Test
    public void installedPackIsRegisteredWithoutFetch() throws Exception {
        // The pack is installed before onCreate, so the request finds it without fetching and
        // reports code 11.
        String path = installed("imgAsset9").getAbsolutePath();
        diskSpaceMB(1000);
        mgr.onCreate();

        mgr.begin2DownloadAsset("imgAsset9", false);
        waitFor(() -> mgr.getDownloadProgress("imgAsset9") == 100, 5000);
        assertTrue(NativeCalls.all().contains("reportIssue[100, 11]"));
        assertEquals(1, count("addAssetPath[level-asset9, " + path + "]"));

        // After a restart the recorded pack only has its path sent again.
        mgr.onDestroy();
        mgr = new AssetMgr(app);
        mgr.onCreate();
        // Across both runs, addAssetPath is sent exactly twice and code 14 never appears, so
        // neither run fetched the pack.
        mgr.begin2DownloadAsset("level-asset9", false);
        waitFor(() -> mgr.getDownloadProgress("imgAsset9") == 100, 5000);
        assertTrue(NativeCalls.all().contains("reportIssue[100, 12]"));
        assertEquals(2, count("addAssetPath[level-asset9, " + path + "]"));
        assertEquals(0, count("reportIssue[100, 14]"));
    }

    @Test
    public void repeatRequestStartsNothingAndDiskSpaceGatesDownload() throws Exception {
        // No stats are registered here, so the files directory shows no free space. The request is
        // refused with reportIssue[1, 2], and nothing downloads even after 1.5 s.
        write(new File(packs.getRoot(), "imgAsset7/data.bin"), "data");
        mgr.onCreate();
        mgr.begin2DownloadAsset("imgAsset7", false);
        assertEquals(1, count("reportIssue[1, 2]"));
        Thread.sleep(1500);
        assertEquals(0, count("reportIssue[100, 1]"));
        assertEquals(0, mgr.getDownloadProgress("imgAsset7"));

        // Once space is freed the same pack can be requested again; a repeat request while it
        // runs starts nothing.
        diskSpaceMB(300);
        mgr.begin2DownloadAsset("imgAsset7", false);
        mgr.begin2DownloadAsset("level-asset7", false);
        // The three requests give three [100, 0] reports, yet there is only one [1, 1] and later
        // one [100, 1], so the repeat request started nothing.
        assertEquals(3, count("reportIssue[100, 0]"));
        assertEquals(1, count("reportIssue[1, 1]"));
        waitFor(() -> mgr.getDownloadProgress("imgAsset7") == 100, 5000);
        assertEquals(1, count("reportIssue[100, 1]"));
    }

    @Test
    public void failingFetchIsRetried() throws Exception {
        diskSpaceMB(1000);
        mgr.onCreate();
        mgr.begin2DownloadAsset("imgAsset11", false);
        // The pack is missing from the folder, so the first fetch cannot succeed. The wait is for
        // code 14.
        waitFor(() -> NativeCalls.all().contains("reportIssue[100, 14]"), 5000);
        Thread.sleep(500);

        // The pack turns up during the retry delay.
        write(new File(packs.getRoot(), "imgAsset11/data.bin"), "data");
        // Progress is still 0 during the retry delay. The 20 s wait leaves room for that delay,
        // and two [100, 1] reports are expected in the end.
        assertEquals(0, mgr.getDownloadProgress("imgAsset11"));
        waitFor(() -> mgr.getDownloadProgress("imgAsset11") == 100, 20000);
        assertEquals(2, count("reportIssue[100, 1]"));
    }

    @Test
    public void progressFollowsListenerUpdatesAndFailedDownloadIsRetried() throws Exception {
        write(new File(packs.getRoot(), "imgAsset5/data.bin"), "data");
        mgr.onCreate();
        AssetStateListener listener = new AssetStateListener(mgr);
        assertEquals(0, mgr.getDownloadProgress("level-asset5"));

        // 450 of 1000 gives 45. A full 1000 of 1000 is capped at 99 while the status is still
        // DOWNLOADING, so 100 only comes once the pack is ready.
        listener.onStateUpdate(new AssetPackState("imgAsset5", AssetPackStatus.DOWNLOADING, 450, 1000));
        assertEquals(45, mgr.getDownloadProgress("level-asset5"));
        listener.onStateUpdate(new AssetPackState("imgAsset5", AssetPackStatus.DOWNLOADING, 1000, 1000));
        assertEquals(99, mgr.getDownloadProgress("imgAsset5"));
        // FAILED keeps the last progress, reports code 16, and is followed by a retry that reaches
        // 100 with a single [100, 1].
        listener.onStateUpdate(new AssetPackState("imgAsset5", AssetPackStatus.FAILED, 0, 1000));
        assertEquals(99, mgr.getDownloadProgress("imgAsset5"));
        assertTrue(NativeCalls.all().contains("reportIssue[100, 16]"));
        waitFor(() -> mgr.getDownloadProgress("imgAsset5") == 100, 15000);
        assertEquals(1, count("reportIssue[100, 1]"));
    }

    @Test
    public void endUsingAssetPackRemovesPackCacheAndTasks() throws Exception {
        installed("imgAsset9");
        diskSpaceMB(1000);
        mgr.onCreate();
        mgr.begin2DownloadAsset("imgAsset9", false);
        waitFor(() -> mgr.getDownloadProgress("imgAsset9") == 100, 5000);
        Thread.sleep(300); // the download task ends just after the pack is ready
        File cache = new File(app.getFilesDir(), "jigs_cache/imgAsset9");
        write(new File(cache, "jigs/1.png"), "jig");
        // Two task entries in pack:key form, comma-separated with a leading comma. Removing the
        // pack must leave only imgAsset10's entry.
        app.getSharedPreferences("asset_tasks", Context.MODE_PRIVATE).edit()
                .putString("tasks", ",imgAsset9:/a___/b,imgAsset10:/c___/d").commit();

        // Progress drops to 0 at once. The cache folder, the installed pack and the imgAsset9 task
        // entry are then removed in the background.
        mgr.endUsingAssetPack("level-asset9");
        assertEquals(0, mgr.getDownloadProgress("imgAsset9"));

        waitFor(() -> !cache.exists(), 5000);
        assertNull(AssetPackManagerFactory.getInstance(app).getPackLocation("imgAsset9"));
        assertEquals("imgAsset10:/c___/d",
                app.getSharedPreferences("asset_tasks", Context.MODE_PRIVATE).getString("tasks", null));

        // Requested again, the pack is downloaded once more.
        mgr.begin2DownloadAsset("imgAsset9", false);
        waitFor(() -> mgr.getDownloadProgress("imgAsset9") == 100, 5000);
        assertEquals(2, count("reportIssue[100, 1]"));
    }

    @Test
    public void checkAssetCacheKeepsListedAndHighNumberedFolders() throws Exception {
        File cache = new File(app.getFilesDir(), "jigs_cache");
        // imgAsset42 is listed through addAssetCache2Check, and imgAsset150 is kept for its higher
        // number. imgAsset5 is neither listed nor high enough, and imgAsset has no number at all.
        for (String name : new String[] {"imgAsset5", "imgAsset42", "imgAsset150", "imgAsset"}) {
            write(new File(cache, name + "/jigs/1.png"), "jig");
        }
        mgr.addAssetCache2Check("level-asset42");

        mgr.checkAssetCache();

        waitFor(() -> !new File(cache, "imgAsset5").exists() && !new File(cache, "imgAsset").exists(), 5000);
        assertTrue(new File(cache, "imgAsset42/jigs/1.png").exists());
        assertTrue(new File(cache, "imgAsset150/jigs/1.png").exists());
    }

    @Test
    public void rmAssetsDeletesAddedPaths() throws Exception {
        File dir = new File(app.getFilesDir(), "old/pack");
        File file = new File(app.getFilesDir(), "old.bin");
        write(new File(dir, "sub/1.png"), "jig");
        write(file, "data");
        mgr.addAssetPath2Rm(dir.getAbsolutePath());
        mgr.addAssetPath2Rm(file.getAbsolutePath());

        // Only the added directory and file are deleted; their parent folder old survives.
        mgr.rmAssets();

        waitFor(() -> !dir.exists() && !file.exists(), 5000);
        assertTrue(new File(app.getFilesDir(), "old").exists());
    }

    @Test
    public void checkCollPacksRequestsCollectionPackWithCopy() {
        // imgAsset201 moves from assetsDownloaded to assets2Copy, and exactly one [100, 0] request
        // is made for it.
        assetsPrefs().edit().putString("assetsDownloaded", "imgAsset201,imgAsset5").commit();

        mgr.checkCollPacks();

        assertEquals("imgAsset5", assetsPrefs().getString("assetsDownloaded", null));
        assertEquals("imgAsset201", assetsPrefs().getString("assets2Copy", null));
        assertEquals(1, count("reportIssue[100, 0]"));
    }

    @Test
    public void clearAssetsCfgEmptiesPreferencesAndCopyList() {
        assetsPrefs().edit().putString("assets2Copy", "imgAsset300")
                .putString("assetsDownloaded", "imgAsset300").putString("path.imgAsset300", "/p").commit();
        mgr.onCreate();

        // Every key in the assets preferences is removed. The later request writes assets2Copy as
        // imgAsset301 alone, without imgAsset300, so the in-memory copy list was emptied too.
        mgr.clearAssetsCfg();
        assertTrue(assetsPrefs().getAll().isEmpty());

        mgr.begin2DownloadAsset("imgAsset301", true);
        assertEquals("imgAsset301", assetsPrefs().getString("assets2Copy", null));
    }
}
