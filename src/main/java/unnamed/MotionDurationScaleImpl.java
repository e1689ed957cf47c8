/*
 * Supplies an animation scale factor that follows the system animator_duration_scale setting. On
 * the first call to animationScale, it finds or builds one shared StateFlow per context in a
 * process-wide cache and copies its current value into scaleState. It then launches a ScaleRunner
 * on the recomposer held in scope. Later calls skip this setup and return scaleState. The
 * CoroutineContext methods delegate to the standard element defaults.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import androidx.core.os.HandlerCompat;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MotionDurationScaleImpl implements MotionDurationScale {
    /**
     * Must be assigned before the first animationScale call, which otherwise stops in
     * throwIllegalState.
     */
    public Recomposer scope;
    public final Context context;
    /**
     * Stays null until setup finishes. Once set, animationScale no longer touches the cache.
     */
    public Job scaleJob;
    /**
     * Starts at 1.0 and holds the scale that animationScale returns.
     */
    public final ScaleState scaleState;

    public MotionDurationScaleImpl(Context context) {
        this.context = context;
        this.scaleState = new ScaleState(1.0f);
    }

    @Override
    public final CoroutineContext get(CoroutineKey key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final float animationScale() {
        if (this.scaleJob == null) {
            Context context = this.context;
            ScaleCache cache = MotionScaleRegistry.cache;
            StateFlow scaleFlow;
            // Locking the shared cache means two callers asking for the same context end up with
            // the same flow.
            synchronized (cache) {
                Object cached = cache.get(context);
                if (cached == null) {
                    // One shared flow per context that follows the system animator duration setting.
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri scaleUri = Settings.Global.getUriFor("animator_duration_scale");
                    Channel channel = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
                    Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    ScaleEmitter emitter = new ScaleEmitter(channel, handler);
                    ScaleSettingsObserver observer = new ScaleSettingsObserver(contentResolver, scaleUri, emitter, channel, context, null);
                    Flow settingsFlow = FlowKt.flow(observer);
                    CompletableJob parentJob = SupervisorKt.SupervisorJob(null);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    CoroutineContext scopeContext = CoroutineContext.DefaultImpls.plus(parentJob, Dispatchers.getMain());
                    Recomposer sharingScope = new Recomposer(scopeContext);
                    // WhileSubscribed with a zero stop timeout stops the upstream as soon as the
                    // last subscriber leaves. The maximum replay expiration keeps the last value.
                    SharingStarted range = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
                    // Seeds the flow with the current setting, or 1.0 when it is unset, so a value
                    // can be read before the observer emits anything.
                    Float scaleValue = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
                    SharingConfig config = SharingSupport.configure(settingsFlow);
                    MutableStateFlow valueFlow = StateFlowKt.MutableStateFlow(scaleValue);
                    CoroutineContext e = (CoroutineContext) config.context;
                    Flow flowOut = (Flow) config.flow;
                    // range is WhileSubscribed and not Eagerly, so this always selects
                    // UNDISPATCHED.
                    CoroutineStart startType = range.equals(SharingStarted.Companion.getEagerly()) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
                    ScaleCollector collector = new ScaleCollector(range, flowOut, valueFlow, scaleValue, null);
                    Job job = BuildersKt.launch(sharingScope, e, startType, collector);
                    ScaleStateHolder holder = new ScaleStateHolder(valueFlow, job);
                    // Every value stored in the cache must be usable as a StateFlow, because of
                    // the cast below.
                    cache.put(context, holder);
                    cached = holder;
                }
                scaleFlow = (StateFlow) cached;
            }
            // Copies the current value into scaleState, so this first call already returns the
            // live setting.
            float scale = ((Number) scaleFlow.getValue()).floatValue();
            this.scaleState.setFloatValue(scale);
            Recomposer currentScope = this.scope;
            if (currentScope == null) {
                ContinuationIllegalStateException.throwIllegalState("MotionDurationScale scale factor requested before recomposer loop start");
                // Reached only if throwIllegalState returns without throwing.
                return 0.0f;
            }
            // Assigning scaleJob marks setup as done.
            this.scaleJob = CoroutineUtils.launch(currentScope, null, null, new ScaleRunner(scaleFlow, this, null, (byte) 20), 3);
        }
        return this.scaleState.getFloatValue();
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return CoroutineContext.DefaultImpls.plus(this, other);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        // Applies the operation once, with this element as its only entry.
        return operation.invoke(initial, this);
    }
}
