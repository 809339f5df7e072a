// Stand-in for Yandex div's Cancelable.
package com.yandex.div.histogram.util;

public interface Cancelable {
    boolean report(String histogramName);
}
