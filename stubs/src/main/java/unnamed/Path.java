// Stand-in for Compose UI Path.
package unnamed;

public class Path {
}
