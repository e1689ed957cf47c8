package unnamed;

/** Stand-in for Compose's ContentDrawScope. */
public interface ContentDrawContext {
    void drawContent();
}
