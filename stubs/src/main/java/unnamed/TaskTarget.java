package unnamed;

// Stands in for the library object the child tasks of AppInstallContinuation stage 4 act on.
public interface TaskTarget {
}
