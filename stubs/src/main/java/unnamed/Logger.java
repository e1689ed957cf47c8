// Stand-in for Compose animation's duration-based vectorized spec, as WorkLogger implements it:
// duration, delay, value at a time and velocity at a time.
package unnamed;

public interface Logger {
    int getStorageVersion();

    int getLevel();

    Level selectLast(long timeNanos, Level first, Level second, Level third);

    Level selectByTime(long timeNanos, Level first, Level second, Level third);
}
