// Stand-in for Compose UI Outline.Generic.
package unnamed;

public class GenericOutline {
    public Path path;
}
