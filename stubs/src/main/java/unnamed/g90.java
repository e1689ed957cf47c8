// Stand-in for value passed with a text layout result.
package unnamed;

public class g90 {
}
