// Stand-in for Yandex div's JsonTopologicalSorting: a accepts non-blank names.
package com.yandex.div.internal.parser;

public class JsonTopologicalSorting {
    public static boolean a(String value) {
        return !value.trim().isEmpty();
    }
}
