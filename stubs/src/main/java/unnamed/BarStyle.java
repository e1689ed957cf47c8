package unnamed;

/** Stands in for androidx.activity.SystemBarStyle.auto: bar colours for light and dark, and how to tell which applies. */
public final class BarStyle {
    public final int light;
    public final int dark;
    public final DarkModeCheck detect;

    public BarStyle(int light, int dark, DarkModeCheck detect) {
        this.light = light;
        this.dark = dark;
        this.detect = detect;
    }
}
