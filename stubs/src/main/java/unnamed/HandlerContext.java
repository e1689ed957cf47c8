// Stand-in for kotlinx-coroutines-android HandlerContext and its Handler.
package unnamed;

import android.os.Handler;

public class HandlerContext {
    public Handler handler;
}
