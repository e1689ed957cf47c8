// Stand-in for Compose foundation TextMeasurePolicy; a = shouldMeasureLinks.
package unnamed;

public class oc1 {
    public Object a;
}
