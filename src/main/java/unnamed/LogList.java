package unnamed;

import java.util.ArrayList;

/** The debug log files the log screen lists. */
public final class LogList {
    public final ArrayList a;

    public LogList(ArrayList files) {
        this.a = files;
    }
}
