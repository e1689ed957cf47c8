/*
 * Wraps one AppBloc action as a no-argument Kotlin function for a dialog button; invoking it
 * forwards the action to handleAction and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A dialog button that dispatches its action (kind 0 confirm, 1 dismiss). */
public final class ActionCallback implements Function0 {
    public final AppBloc bloc;
    public final AppAction action;
    public final byte kind;

    public ActionCallback(AppBloc bloc, AppAction action, byte kind) {
        this.bloc = bloc;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.bloc.handleAction(this.action);
        return Unit.INSTANCE;
    }
}
