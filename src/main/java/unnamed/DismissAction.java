/*
 * No-argument action that first asks the scope to dismiss the dialog state, then sets the
 * visibility state to false. Each call repeats both steps in that order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.SheetScope.CoroutineScope;
import unnamed.SheetScope.DialogState;

public final class DismissAction implements Function0 {
    public final CoroutineScope dismissScope;
    public final DialogState dialogState;
    public final MutableState visibleState;

    public DismissAction(CoroutineScope coroutineScope, DialogState dialogState, MutableState visibilityState) {
        this.dismissScope = coroutineScope;
        this.dialogState = dialogState;
        this.visibleState = visibilityState;
    }

    @Override
    public final Object invoke() {
        this.dismissScope.dismiss(this.dialogState);
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
