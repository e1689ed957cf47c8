// Stand-in for Material3 Surface under its R8 name.
package unnamed;

public final class lo2 {
    public static void a(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, Object content,
                         cr0 composer, int changed, int defaults) {
        ComposeLayouts.surface(modifier, shape, color, contentColor, tonalElevation, content, (Composer) composer, changed, defaults);
    }
}
