// Stand-in for Compose's Composer.Empty (the nothing-remembered marker) under its R8 name.
package unnamed;

public final class pz {
    public static final Object a = Composer.EMPTY;
}
