package unnamed;

/** The logger the object graph hands to AppBloc; AppBloc logs through android.util.Log itself. */
public final class AppLogger {
}
