package unnamed;

/** Stands in for androidx.activity.SystemBarStyle's colours: one for a light and one for a dark configuration. */
public class SystemBarColors {
    public final int light;
    public final int dark;

    public SystemBarColors(int light, int dark) {
        this.light = light;
        this.dark = dark;
    }
}
