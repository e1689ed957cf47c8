// Stand-in for Compose UI TextLayoutResult.
package unnamed;

public class TextLayoutResult {
}
