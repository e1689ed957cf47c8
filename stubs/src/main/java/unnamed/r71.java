// Stand-in for Compose UI ContentDrawScope; a = drawContent.
package unnamed;

public interface r71 {
    void a();
}
