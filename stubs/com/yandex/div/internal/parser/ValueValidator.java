// Stand-in for Yandex div's ValueValidator.
package com.yandex.div.internal.parser;

public interface ValueValidator<T> {
    boolean isValid(T value);
}
