package unnamed;

// Stands in for the library object whose two child tasks AppInstallContinuation stage 4 launches.
public interface TaskOwner {
    void run(TaskTarget target, byte variant);
}
