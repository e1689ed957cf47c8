// Stand-in for Compose's updateChangedFlags under its R8 name.
package unnamed;

public final class wm0 {
    public static int D(int flags) {
        return Composer.updateChangedFlags(flags);
    }
}
