// Stand-in for Compose foundation TextMeasurePolicy.
package unnamed;

public class TextMeasurePolicy {
    public Object shouldMeasureLinks;
}
