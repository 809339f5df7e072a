/*
 * Maps between the native side's pack names, such as level-asset200, and the asset pack names,
 * such as imgAsset200, that the asset pack manager and the jigs_cache folders use.
 */
package org.cocos2dx.cpp.assetmgr;

public final class AssetUtils {

    private static final String NATIVE_PREFIX = "level-asset";
    private static final String PACK_PREFIX = "imgAsset";

    /**
     * level-asset200 becomes imgAsset200; a name that is already a pack name is returned as it is.
     */
    public static String correctAssetPackName(String assetName) {
        if (assetName.startsWith(NATIVE_PREFIX)) {
            return PACK_PREFIX + assetName.substring(NATIVE_PREFIX.length());
        }
        return assetName;
    }

    /**
     * The reverse, for the name handed to native code with a pack's path: imgAsset200 becomes
     * level-asset200.
     */
    public static String getAssetPackName(String assetPackName) {
        if (assetPackName.startsWith(PACK_PREFIX)) {
            return NATIVE_PREFIX + assetPackName.substring(PACK_PREFIX.length());
        }
        return assetPackName;
    }
}
