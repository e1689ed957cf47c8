/*
 * Zero-argument callback that closes the bloc's current dialog through dismissDialog and returns
 * Unit; kind is stored but does not change what invoke does.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The dismiss button of the add-favourite confirmation. */
public final class DismissFavoriteCallback implements Function0 {
    public final AppBloc bloc;
    public final byte kind;

    public DismissFavoriteCallback(AppBloc bloc, byte kind) {
        this.bloc = bloc;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.bloc.dismissDialog();
        return Unit.INSTANCE;
    }
}
