// Stand-in for Meta Audience Network's AdSettings: plain; keeps the test-mode and mute settings.
package com.facebook.ads;

import android.content.Context;

public final class AdSettings {
    private static boolean testMode;
    private static boolean muted;

    private AdSettings() {
    }

    public static void setTestMode(boolean testMode) {
        AdSettings.testMode = testMode;
    }

    public static boolean isTestMode(Context context) {
        return testMode;
    }

    public static void setMuted(boolean muted) {
        AdSettings.muted = muted;
    }

    public static boolean isMuted() {
        return muted;
    }
}
