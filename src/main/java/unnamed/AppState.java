package unnamed;

/** The screen state AppBloc publishes: LoadingState, AppBlocState (the list) or ErrorState. */
public abstract class AppState {
}
