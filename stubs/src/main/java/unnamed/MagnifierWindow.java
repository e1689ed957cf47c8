package unnamed;

/** Stand-in for Compose's PlatformMagnifier: moves the magnifier. */
public interface MagnifierWindow {
    /**
     * Declares only update, while Compose's PlatformMagnifier also has size, updateContent and
     * dismiss.
     */
    void update(long sourceCenter, long magnifierCenter, float zoom);
}
