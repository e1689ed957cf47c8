package unnamed;

import android.content.res.Resources;

/** Stands in for SystemBarStyle.auto's default detector: the configuration's night mode is "yes". */
public final class DarkModeCheck {
    public final byte kind;

    public DarkModeCheck(byte kind) {
        this.kind = kind;
    }

    public boolean isDark(Resources resources) {
        return (resources.getConfiguration().uiMode & 0x30) == 0x20;
    }
}
