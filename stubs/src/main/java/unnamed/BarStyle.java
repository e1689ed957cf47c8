package unnamed;

/** Stands in for androidx.activity.SystemBarStyle.auto: the colours, and how to tell which one applies. */
public final class BarStyle extends SystemBarColors {
    public final DarkModeCheck detect;

    public BarStyle(int light, int dark, DarkModeCheck detect) {
        super(light, dark);
        this.detect = detect;
    }
}
