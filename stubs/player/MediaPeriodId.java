// Stand-in for media3's MediaPeriodId: period uid and ad group (-1 for content).
package player;

import java.util.Objects;

public final class MediaPeriodId {
    public final Object uid;
    public final int adGroupIndex;

    public MediaPeriodId(Object uid, int adGroupIndex) {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    /**
     * Compares only uid and ad group; media3 also compares its other fields.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof MediaPeriodId && ((MediaPeriodId) other).uid.equals(uid)
                && ((MediaPeriodId) other).adGroupIndex == adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, adGroupIndex);
    }
}
