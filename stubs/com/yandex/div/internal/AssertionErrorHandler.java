// Stand-in for Yandex div's AssertionErrorHandler.
package com.yandex.div.internal;

public interface AssertionErrorHandler {
    void onFailure(Exception e);
}
