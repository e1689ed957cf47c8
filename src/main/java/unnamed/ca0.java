package unnamed;

import java.util.ArrayList;

/** The debug log files the log screen lists (a). */
public final class ca0 {
    public final ArrayList a;

    public ca0(ArrayList files) {
        this.a = files;
    }
}
