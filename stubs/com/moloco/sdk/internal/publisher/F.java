// Stand-in for Kotlin's Appendable.appendElement, as this SDK's outlined copy.
package com.moloco.sdk.internal.publisher;

import kotlin.jvm.functions.Function1;

public final class F {
    private F() {
    }

    /** Appends element, through transform when given; characters and char sequences as they are. */
    public static <T> void j(StringBuilder builder, T element, Function1<? super T, ? extends CharSequence> transform) {
        if (transform != null) {
            builder.append(transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            builder.append((CharSequence) element);
        } else if (element instanceof Character) {
            builder.append((char) (Character) element);
        } else {
            builder.append(element);
        }
    }
}
