// Stand-in for Smaato's RewardedAdDelegate: plain, counts the runs of its posted action.
package com.smaato.sdk.rewarded.view;

public class RewardedAdDelegate {
    public int calls;

    public static void n(RewardedAdDelegate target) {
        target.calls++;
    }
}
