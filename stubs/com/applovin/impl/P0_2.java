// Stand-in for an AppLovin internal string helper: appends the exception's message to the prefix.
package com.applovin.impl;

public class P0_2 {
    public static String m(Exception exception, StringBuilder prefix) {
        return prefix.append(exception.getMessage()).toString();
    }
}
