// Stand-in for a value passed with a text layout result.
package unnamed;

public class TextLayoutExtra {
}
