package unnamed;

/** The name the files give kotlin.jvm.internal.Reflection. */
public final class ReflectionFactory {
    private ReflectionFactory() {
    }

    public static KotlinClassRef getOrCreateKotlinClass(Class<?> jClass) {
        return new KotlinClassRef(jClass);
    }
}
