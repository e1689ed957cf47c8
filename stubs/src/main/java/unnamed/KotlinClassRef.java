package unnamed;

import kotlin.jvm.internal.Reflection;

/** The name the files give kotlin.reflect.KClass: a Java class seen from Kotlin. */
public final class KotlinClassRef {
    public final Class<?> jClass;

    public KotlinClassRef(Class<?> jClass) {
        this.jClass = jClass;
    }

    /** Null for local and anonymous classes. */
    public String getQualifiedName() {
        return Reflection.getOrCreateKotlinClass(jClass).getQualifiedName();
    }
}
