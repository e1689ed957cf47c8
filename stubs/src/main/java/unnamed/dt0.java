// Stand-in for kotlinx-coroutines-android HandlerContext; h = its Handler.
package unnamed;

import android.os.Handler;

public class dt0 {
    public Handler h;
}
