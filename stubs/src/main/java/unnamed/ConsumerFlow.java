// Stand-in name for kotlinx.coroutines.flow.FlowKt.onEach(flow, action).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class ConsumerFlow implements Flow {
    private final Flow flow;

    public ConsumerFlow(Flow upstream, Function2 action, byte kind) {
        this.flow = FlowKt.onEach(upstream, action);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }
}
