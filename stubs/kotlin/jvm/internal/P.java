// Stand-in for Kotlin's TypeReference: a class type without arguments; a(true) names primitives by
// their wrapper class.
package kotlin.jvm.internal;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class P implements KType {
    private final KClass<?> classifier;
    private final boolean nullable;

    public P(KClass<?> classifier, boolean nullable) {
        this.classifier = classifier;
        this.nullable = nullable;
    }

    public String a(boolean primitiveToWrapper) {
        KClass k = classifier;
        Class<?> type = primitiveToWrapper ? JvmClassMappingKt.getJavaObjectType(k) : JvmClassMappingKt.getJavaClass(k);
        return type.getName() + (nullable ? "?" : "");
    }

    @Override
    public KClassifier getClassifier() {
        return classifier;
    }

    @Override
    public List<KTypeProjection> getArguments() {
        // Always empty in this stub, since it takes no type arguments, unlike Kotlin's
        // TypeReference, which keeps the arguments it was built with.
        return Collections.emptyList();
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public List<Annotation> getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return a(false);
    }
}
