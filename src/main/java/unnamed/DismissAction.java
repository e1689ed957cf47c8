package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final SheetScope dismissScope;
    public final SheetState dialogState;
    public final MutableState visibleState;

    public DismissAction(SheetScope coroutineScope, SheetState dialogState, MutableState visibilityState) {
        this.dismissScope = coroutineScope;
        this.dialogState = dialogState;
        this.visibleState = visibilityState;
    }

    @Override
    public final Object invoke() {
        // Every call dismisses the dialog first and then marks it hidden.
        this.dismissScope.dismiss(this.dialogState);
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
