/*
 * A holder for the raw ArrayList of log files; it has no logic of its own.
 */
package unnamed;

import java.util.ArrayList;

/** The debug log files the log screen lists. */
public final class LogFiles {
    public final ArrayList files;

    public LogFiles(ArrayList files) {
        this.files = files;
    }
}
