// Stand-in for Yandex div's JsonParsers: its always-valid validators for strings, values and lists.
package com.yandex.div.internal.parser;

import java.util.List;

public class JsonParsers {
    public static boolean a(String value) {
        return true;
    }

    public static boolean d(Object value) {
        return true;
    }

    public static boolean c(List list) {
        return true;
    }
}
