// Stand-in for Yandex div's HistogramFilter: Companion a is the filter that reports all, b the one that reports none.
package com.yandex.div.histogram;

public interface HistogramFilter {
    boolean report(String histogramName);

    final class Companion {
        public static boolean a(String histogramName) {
            return true;
        }

        public static boolean b(String histogramName) {
            return false;
        }
    }
}
