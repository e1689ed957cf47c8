package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlin.Unit;

/**
 * Keeps a MagnifierWindow placed over the view. draw signals drawSignalChannel, updateMagnifier
 * recomputes sourceCenterInRoot, and the window is created lazily and dismissed on detach.
 */
public final class AndroidViewNode extends ModifierNodeBase implements DrawingNode, PositionAwareNode, SemanticsProvider, ReadObserverNode {
    public View view;

    public DensityImpl density;
    public EventChannel drawSignalChannel;

    public Function1 onSizeChanged;

    public MagnifierFactory factory;

    public MagnifierWindow magnifier;
    public IntSizeValue lastSize;
    public long sourceCenterInRoot;

    public float zoom;
    public boolean useTextDefault;
    public long size;
    public float cornerRadius;
    public float elevation;
    public boolean clippingEnabled;
    public MutableState anchorPositionInRoot;
    public final MutableState layoutCoordinates;

    public Function1 sourceCenter;

    @Override
    public final void onAttach() {
        updateSemantics();
        // drawSignalChannel exists only after attach, so draws before attach send no signal. The
        // coroutine is started undispatched.
        drawSignalChannel = new EventChannel(ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null));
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
        MagnifierWindow window = magnifier;
        if (window != null) {
            ((MagnifierWindowImpl) window).dismiss();
        }
        // Cleared so the next updateMagnifier creates a fresh window.
        magnifier = null;
    }

    @Override
    public final void updateSemantics() {
        ObserverModifierNodeKt.observeReads(this, new NodeLambda(this, (byte) 0));
    }

    /**
     * The derived state is built on first call and reused, and later calls read its current value.
     */
    public final long getAnchorPositionInRoot() {
        MutableState cached = anchorPositionInRoot;
        if (cached == null) {
            cached = DerivedStates.derivedOf(new NodeLambda(this, (byte) 2));
            anchorPositionInRoot = cached;
        }
        return ((PointValue) cached.getValue()).packed;
    }

    /**
     * Content is drawn before signalling drawSignalChannel.
     */
    @Override
    public final void draw(ContentDrawContext drawContext) {
        drawContext.drawContent();
        ChannelSink sink = drawSignalChannel;
        if (sink != null) {
            sink.trySend(Unit.INSTANCE);
        }
    }

    @Override
    public final void setColorFilter(LayoutInfo layoutInfo) {
        layoutCoordinates.setValue(layoutInfo);
    }

    /**
     * Any open window is dismissed first, so at most one exists. view and density are resolved
     * once and then kept.
     */
    public final void recreateMagnifier() {
        MagnifierWindow window = magnifier;
        if (window != null) {
            ((MagnifierWindowImpl) window).dismiss();
        }
        View currentView = this.view;
        if (currentView == null) {
            currentView = ModifierNodeBase.requireView(this);
        }
        this.view = currentView;
        DensityImpl currentDensity = this.density;
        if (currentDensity == null) {
            currentDensity = NodeLookup.requireLayoutNode(this).density;
        }
        this.density = currentDensity;
        magnifier =
                factory.create(currentView, useTextDefault, size, cornerRadius, elevation, clippingEnabled, currentDensity, zoom);
        updateSizeIfNecessary();
    }

    public final void updateMagnifier() {
        DensityImpl currentDensity = density;
        if (currentDensity == null) {
            currentDensity = NodeLookup.requireLayoutNode(this).density;
            density = currentDensity;
        }
        // sourceCenter takes the density, so density is resolved first.
        long sourceOffset = ((PointValue) sourceCenter.invoke(currentDensity)).packed;
        // Either offset unspecified: hide the magnifier window
        if ((sourceOffset & 9223372034707292159L) == 9205357640488583168L
                || (9223372034707292159L & getAnchorPositionInRoot()) == 9205357640488583168L) {
            // Reset to the same value the constructor uses as the initial sourceCenterInRoot and
            // size.
            sourceCenterInRoot = 9205357640488583168L;
            MagnifierWindow window = magnifier;
            if (window != null) {
                ((MagnifierWindowImpl) window).dismiss();
                return;
            }
            return;
        }
        // The position is the anchor's position in the root plus the source offset.
        sourceCenterInRoot = PointValue.add(getAnchorPositionInRoot(), sourceOffset);
        // The window is created only once both values are known.
        if (magnifier == null) {
            recreateMagnifier();
        }
        MagnifierWindow window = magnifier;
        if (window != null) {
            window.update(sourceCenterInRoot, 9205357640488583168L, zoom);
        }
        updateSizeIfNecessary();
    }

    /**
     * Reports through onSizeChanged only when the window size differs from lastSize. Without a
     * window or density nothing is reported.
     */
    public final void updateSizeIfNecessary() {
        MagnifierWindow window = magnifier;
        if (window == null) {
            return;
        }
        DensityImpl currentDensity = density;
        if (currentDensity == null) {
            return;
        }
        MagnifierWindowImpl windowImpl = (MagnifierWindowImpl) window;
        long size = windowImpl.size();
        IntSizeValue previous = lastSize;
        if (previous != null && size == previous.packed) {
            return;
        }
        Function1 listener = onSizeChanged;
        if (listener != null) {
            long dpSize = currentDensity.toDpSize(StringResources.toSize(windowImpl.size()));
            listener.invoke(new DpSizeValue(dpSize));
        }
        // lastSize is stored after the onSizeChanged call, so the first size seen is always reported.
        long newSize = windowImpl.size();
        lastSize = new IntSizeValue(newSize);
    }

    public AndroidViewNode(
            Function1 sourceCenter,
            Function1 onSizeChanged,
            MagnifierFactory factory) {
        this.sourceCenter = sourceCenter;
        this.onSizeChanged = onSizeChanged;
        // NaN zoom, cornerRadius and elevation and the sentinel size are passed unchanged to
        // factory.create.
        this.zoom = Float.NaN;
        this.useTextDefault = true;
        this.size = 9205357640488583168L;
        this.cornerRadius = Float.NaN;
        this.elevation = Float.NaN;
        this.clippingEnabled = true;
        this.factory = factory;
        this.layoutCoordinates = new MutableState(null, EqualityPolicies.STATE_POLICY);
        this.sourceCenterInRoot = 9205357640488583168L;
    }
}
