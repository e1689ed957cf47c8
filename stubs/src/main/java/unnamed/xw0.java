// Stand-in for Material3 Icon under its R8 name.
package unnamed;

public final class xw0 {
    public static void a(tx0 image, String contentDescription, Modifier modifier, long tint, cr0 composer, int changed, int defaults) {
        ComposeLayouts.icon(image.image, contentDescription, modifier, tint, (Composer) composer, changed, defaults);
    }
}
