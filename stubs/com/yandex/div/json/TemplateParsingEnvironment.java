// Stand-in for Yandex div's TemplateParsingEnvironment: only its template factory interface.
package com.yandex.div.json;

public class TemplateParsingEnvironment {
    public interface TemplateFactory<T> {
        Object apply(T json);
    }
}
