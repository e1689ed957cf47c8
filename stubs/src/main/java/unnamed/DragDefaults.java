// Stand-in for Compose foundation drag defaults.
package unnamed;

public class DragDefaults {
}
