package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

/**
 * Keeps a MagnifierWindow placed over the view. draw signals job, updateSize recomputes
 * resolvedSize, and the window is created lazily and dismissed on detach.
 */
public final class AndroidViewNode extends ModifierNodeBase implements DrawingNode, PositionAwareNode, SemanticsProvider, ReadObserverNode {
    public View view;

    public DensityScale density;
    public EventChannel job;

    public Function1 callback;

    public MagnifierFactory factory;

    public MagnifierWindow animator;
    public IntSizeValue lastSize;
    public long resolvedSize;

    public float scale;
    public boolean enabled;
    public long offset;
    public float width;
    public float height;
    public boolean clipped;
    public MutableState cachedSize;
    public final MutableState sizeState;

    public Function1 source;

    @Override
    public final void onAttach() {
        updateSemantics();
        // job exists only after attach, so draws before attach send no signal. The coroutine is
        // started undispatched.
        job = new EventChannel(DescriptionIconCache.createChannel(0, 7, null));
        CoroutineScope scope = coroutineScope();
        NodeCoroutine coroutine = new NodeCoroutine(this, null, (byte) 0);
        CoroutineUtils.launch(scope, null, CoroutineStart.UNDISPATCHED, coroutine, 1);
    }

    @Override
    public final void applySemantics(SemanticsConfig config) {
        config.set(SemanticsKeys.POSITION, new NodeLambda(this, (byte) 1));
    }

    @Override
    public final void onDetach() {
        MagnifierWindow window = animator;
        if (window != null) {
            ((MagnifierWindowImpl) window).dismiss();
        }
        // Cleared so the next updateSize creates a fresh window.
        animator = null;
    }

    @Override
    public final void updateSemantics() {
        PackageVersions.observeReads(this, new NodeLambda(this, (byte) 0));
    }

    /**
     * The derived state is built on first call and reused, and later calls read its current value.
     */
    public final long getCachedSize() {
        MutableState cached = cachedSize;
        if (cached == null) {
            cached = DerivedStates.derivedOf(new NodeLambda(this, (byte) 2));
            cachedSize = cached;
        }
        return ((PointValue) cached.getValue()).packed;
    }

    /**
     * Content is drawn before signalling job.
     */
    @Override
    public final void draw(ContentDrawContext drawContext) {
        drawContext.drawContent();
        ChannelSink sink = job;
        if (sink != null) {
            sink.trySend(Unit.INSTANCE);
        }
    }

    @Override
    public final void setColorFilter(LayoutInfo layoutInfo) {
        sizeState.setValue(layoutInfo);
    }

    /**
     * Any open window is dismissed first, so at most one exists. view and density are resolved
     * once and then kept.
     */
    public final void createLayer() {
        MagnifierWindow window = animator;
        if (window != null) {
            ((MagnifierWindowImpl) window).dismiss();
        }
        View currentView = this.view;
        if (currentView == null) {
            currentView = ModifierNodeBase.requireView(this);
        }
        this.view = currentView;
        DensityScale currentDensity = this.density;
        if (currentDensity == null) {
            currentDensity = NodeLookup.requireLayoutNode(this).density;
        }
        this.density = currentDensity;
        animator =
                factory.create(currentView, enabled, offset, width, height, clipped, currentDensity, scale);
        updateLayerSize();
    }

    public final void updateSize() {
        DensityScale currentDensity = density;
        if (currentDensity == null) {
            currentDensity = NodeLookup.requireLayoutNode(this).density;
            density = currentDensity;
        }
        // source takes the density, so density is resolved first.
        long sourceOffset = ((PointValue) source.invoke(currentDensity)).packed;
        // Either offset unspecified: hide the magnifier window
        if ((sourceOffset & 9223372034707292159L) == 9205357640488583168L
                || (9223372034707292159L & getCachedSize()) == 9205357640488583168L) {
            // Reset to the same value the constructor uses as the initial resolvedSize and offset.
            resolvedSize = 9205357640488583168L;
            MagnifierWindow window = animator;
            if (window != null) {
                ((MagnifierWindowImpl) window).dismiss();
                return;
            }
            return;
        }
        // The position is the cached size value plus the source offset.
        resolvedSize = PointValue.add(getCachedSize(), sourceOffset);
        // The window is created only once both values are known.
        if (animator == null) {
            createLayer();
        }
        MagnifierWindow window = animator;
        if (window != null) {
            window.update(resolvedSize, 9205357640488583168L, scale);
        }
        updateLayerSize();
    }

    /**
     * Reports through callback only when the window size differs from lastSize. Without a window
     * or density nothing is reported.
     */
    public final void updateLayerSize() {
        MagnifierWindow window = animator;
        if (window == null) {
            return;
        }
        DensityScale currentDensity = density;
        if (currentDensity == null) {
            return;
        }
        MagnifierWindowImpl windowImpl = (MagnifierWindowImpl) window;
        long size = windowImpl.size();
        IntSizeValue previous = lastSize;
        if (previous != null && size == previous.packed) {
            return;
        }
        Function1 listener = callback;
        if (listener != null) {
            long dpSize = currentDensity.toDpSize(StringResources.toSize(windowImpl.size()));
            listener.invoke(new DpSizeValue(dpSize));
        }
        // lastSize is stored after the callback, so the first size seen is always reported.
        long newSize = windowImpl.size();
        lastSize = new IntSizeValue(newSize);
    }

    public AndroidViewNode(
            Function1 source,
            Function1 callback,
            MagnifierFactory factory) {
        this.source = source;
        this.callback = callback;
        // NaN scale, width and height and the sentinel offset are passed unchanged to
        // factory.create.
        this.scale = Float.NaN;
        this.enabled = true;
        this.offset = 9205357640488583168L;
        this.width = Float.NaN;
        this.height = Float.NaN;
        this.clipped = true;
        this.factory = factory;
        this.sizeState = new MutableState(null, EqualityPolicies.STATE_POLICY);
        this.resolvedSize = 9205357640488583168L;
    }
}
