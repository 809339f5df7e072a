/*
 * Runs deferred AssetMgr work on its pool: mode 0 starts a pack's download after a short wait, and
 * any other mode finishes a completed pack through AssetMgr's static dispatch methods.
 */
package org.cocos2dx.cpp.assetmgr;

public final class AssetMgrRunnable implements Runnable {
    public final int mode;
    public final AssetMgr manager;
    public final String assetPackName;

    public AssetMgrRunnable(AssetMgr assetManager, String packName, int mode) {
        this.mode = mode;
        manager = assetManager;
        assetPackName = packName;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AssetMgr.delayDownloadAsset(manager, assetPackName);
                return;
            default:
                AssetMgr.dispatchFinishStateUpdate(manager, assetPackName);
                return;
        }
    }
}
