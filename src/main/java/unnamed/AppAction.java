package unnamed;

/** An action dispatched to AppBloc.handleAction. */
public abstract class AppAction {
}
