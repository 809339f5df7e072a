// Stand-in for Yandex div's JsonFieldParser: a accepts non-empty strings.
package com.yandex.div.internal.parser;

public class JsonFieldParser {
    public static boolean a(String value) {
        return !value.isEmpty();
    }
}
