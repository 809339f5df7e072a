/*
 * Passes each pack state update from the asset pack manager to the AssetMgr it was built with,
 * which handles it in onStateUpdate.
 */
package org.cocos2dx.cpp.assetmgr;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

public final class AssetStateListener implements AssetPackStateUpdateListener {

    public final AssetMgr manager;

    public AssetStateListener(AssetMgr manager) {
        this.manager = manager;
    }

    @Override
    public final void onStateUpdate(AssetPackState state) {
        AssetMgr.dispatchStateUpdate(this.manager, state);
    }
}
