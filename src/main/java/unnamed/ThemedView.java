/*
 * Abstract View that also implements ViewOwner; subclasses supply the Context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class ThemedView extends View implements ViewOwner {
    public static final int kind;

    static {
        kind = 0;
        new ViewLambda((byte) 3);
    }

    protected ThemedView(Context context) {
        super(context);
    }
}
