package unnamed;

import android.graphics.Color;

/** Stands in for androidx.activity.EdgeToEdge's defaults: the navigation bar scrims and the styler chosen for this SDK. */
public final class EdgeToEdgeDefaults {
    public static final int lightScrim = Color.argb(0xE6, 0xFF, 0xFF, 0xFF);
    public static final int darkScrim = Color.argb(0x80, 0x1B, 0x1B, 0x1B);
    public static SystemBarsStyler styler;

    private EdgeToEdgeDefaults() {
    }
}
