package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

/**
 * type selects the action that invoke runs. owner and delegate are cast per case, so they must
 * match the type or invoke throws ClassCastException.
 */
public final class LambdaWrapper implements Function1 {
    public final byte type;
    public final Object owner;
    public final Object delegate;

    public LambdaWrapper(Object owner, Object delegate, byte type) {
        this.type = type;
        this.owner = owner;
        this.delegate = delegate;
    }

    /**
     * The second argument is discarded. This constructor always builds type 14.
     */
    public LambdaWrapper(DraggableState state, UnusedDragArgument unused, Orientation orientation) {
        this.type = 14;
        this.owner = state;
        this.delegate = orientation;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((MutableVector) this.owner).remove((ContentInViewRequest) this.delegate);
                return Unit.INSTANCE;
            case 1:
                EffectTarget target = (EffectTarget) this.owner;
                EffectValue spec = (EffectValue) this.delegate;
                return new TargetDisposableResult(target, new OnDisposeLambda(spec, (byte) 0));
            case 2:
                PopupLayout popup = (PopupLayout) this.owner;
                PopupPositionProvider positionProvider = (PopupPositionProvider) this.delegate;
                popup.setPositionProvider(positionProvider);
                popup.updatePosition();
                return new EmptyDisposableResult((byte) 0);
            case 3:
                ((Function1) this.owner).invoke(new AppEvent(((AppInfo) this.delegate).packageName));
                return Unit.INSTANCE;
            case 4:
                LazyScope listScope = (LazyScope) obj;
                // getClass() throws NullPointerException on a null argument before any work is
                // done.
                listScope.getClass();
                ArrayList items = ((LogFiles) this.owner).files;
                listScope.items(items.size(), new ListItemMapper(new ItemKeyFn((byte) 17), items, (byte) 4), new NoContentType(items, (byte) 1),
                        new ComposableContent(802480018, true, new LogFileRow(items, (CurrentScreen) this.delegate, (byte) 1)));
                return Unit.INSTANCE;
            case 5:
                Unit unit = Unit.INSTANCE;
                // The pending item is cancelled and the request completed, and both fields are
                // nulled. A repeated call does nothing.
                kv2 pending = ((cl) this.owner).t;
                if (pending != null) {
                    pending.b();
                }
                ((cl) this.owner).t = null;
                b41 request = ((dl) this.delegate).c;
                if (request != null) {
                    request.W(unit);
                }
                ((dl) this.delegate).c = null;
                return unit;
            case 6:
                jl host = (jl) this.owner;
                sy entry = (sy) this.delegate;
                fm registry = host.a;
                // A null registry falls back to the provider. If both are null, StateErrors.error is
                // called and null is returned.
                if (registry != null) {
                    fm.c(registry, entry.b);
                } else {
                    or1 provider = host.b;
                    if (provider != null) {
                        il callbacks = entry.a;
                        callbacks.getClass();
                        kr1 removal = new kr1(callbacks, null);
                        jr1 registration = new jr1(callbacks, removal);
                        callbacks.a.add(registration);
                        fm.c(provider.a(), registration);
                        return new TwoValueDisposableResult(host, entry, (byte) 0);
                    }
                    StateErrors.error("Unreachable");
                    return null;
                }
                return new TwoValueDisposableResult(host, entry, (byte) 0);
            case 7:
                LayoutDirectionAware.placeWithLayer((LayoutDirectionAware) obj, (fy1) this.owner, ((BlockGraphicsLayerModifier) this.delegate).layerBlock);
                return Unit.INSTANCE;
            case 8:
                ContentDrawContext drawScope = (ContentDrawContext) obj;
                drawScope.drawContent();
                DrawScopes.drawPath(drawScope, (Path) this.owner, (Brush) this.delegate, 0.0F, null, 60);
                return Unit.INSTANCE;
            case 9:
                ContentDrawContext drawScope2 = (ContentDrawContext) obj;
                drawScope2.drawContent();
                GenericOutline outline = (GenericOutline) this.owner;
                DrawScopes.drawPath(drawScope2, outline.path, (Brush) this.delegate, 0.0F, null, 60);
                return Unit.INSTANCE;
            case 10:
                ((ListenerRegistryOwner) this.owner).registry.remove((RegisteredListener) this.delegate);
                return Unit.INSTANCE;
            case 11:
                ContentDrawContext drawScope3 = (ContentDrawContext) obj;
                drawScope3.drawContent();
                IndicatorState indicator = (IndicatorState) this.owner;
                if (((Boolean) indicator.firstShown.getValue()).booleanValue() || ((Boolean) indicator.secondShown.getValue()).booleanValue()) {
                    DrawScopes.drawRect(drawScope3, (Brush) this.delegate, 0L, 0L, 0.0F, null, 0, 126);
                }
                return Unit.INSTANCE;
            case 12:
                TextLayoutResult layoutResult = (TextLayoutResult) obj;
                layoutResult.getClass();
                TextLayoutCallbacks callbacks = (TextLayoutCallbacks) this.owner;
                callbacks.handler.onTextLayout(layoutResult, (TextLayoutExtra) this.delegate);
                return Unit.INSTANCE;
            case 13:
                DiskLruCache cache = (DiskLruCache) this.owner;
                DiskLruCacheEditor editor = (DiskLruCacheEditor) this.delegate;
                ((IOException) obj).getClass();
                // editor.detach runs while holding the cache's monitor. The IOException argument
                // must be non-null.
                synchronized (cache) {
                    editor.detach();
                }
                return Unit.INSTANCE;
            case 14:
                DraggableState state = (DraggableState) this.owner;
                long packed = Offsets.times(1.0F, ((DragDelta) obj).delta);
                DragDefaults defaults = DragDefaultsHolder.defaults;
                // Vertical reads the low 32 bits of the packed value and any other orientation
                // reads the high 32 bits, each reinterpreted as a float.
                state.dragScope.onDelta.invoke(Float.intBitsToFloat((int) (((Orientation) this.delegate) == Orientation.Vertical ? packed & 4294967295L : packed >> 32)));
                return Unit.INSTANCE;
            case 15:
                ((MutableVector) this.owner).remove((QueuedRequest) this.delegate);
                return Unit.INSTANCE;
            case 16:
                ((dt0) this.owner).h.removeCallbacks((w5) this.delegate);
                return Unit.INSTANCE;
            case 17:
                ContentDrawContext drawScope4 = (ContentDrawContext) obj;
                drawScope4.drawContent();
                AnimatedValue colorHolder = ((AnimatedColorHolder) this.delegate).color;
                colorHolder.getClass();
                DrawScopes.drawPath(drawScope4, (Path) this.owner, new qk2(((cw) colorHolder.getValue()).a), 0.0F, null, 60);
                return Unit.INSTANCE;
            case 18:
                ((ListenerHost) this.owner).listeners.add((HostListener) this.delegate);
                ((ListenerHost) this.owner).visible.setValue((Boolean) true);
                return new TwoValueDisposableResult((ListenerHost) this.owner, (HostListener) this.delegate, (byte) 2);
            case 19:
                ((LazySaveableStateHolder) this.owner).previouslyComposedKeys.remove(this.delegate);
                return new TwoValueDisposableResult((LazySaveableStateHolder) this.owner, this.delegate, (byte) 3);
            case 20:
                Map map = (Map) obj;
                return new LazySaveableStateHolder((SaveableStateRegistry) this.owner, map, (SaveableStateHolder) this.delegate);
            case 21:
                ArrayList placements = TextPlaceables.measureWithOffsets((List) this.owner, ((TextMeasurePolicy) this.delegate).shouldMeasureLinks);
                // A null result places nothing. A null offset provider places at packed position
                // 0.
                if (placements != null) {
                    int index = 0;
                    int size = placements.size();
                    while (index < size) {
                        Pair pair = (Pair) placements.get(index);
                        fy1 placeable = (fy1) pair.getFirst();
                        Function0 offsetProvider = (Function0) pair.getSecond();
                        LayoutDirectionAware.placeAtPacked((LayoutDirectionAware) obj, placeable, offsetProvider != null ? ((a21) offsetProvider.invoke()).a : 0L);
                        index++;
                    }
                }
                return Unit.INSTANCE;
            case 22:
                FilterOption selected = (FilterOption) obj;
                selected.getClass();
                FilterOption current = (FilterOption) this.delegate;
                // Picking the order that is already selected reports ALL instead, which acts as a
                // toggle.
                if (current == selected) {
                    selected = FilterOption.ALL;
                }
                ((Function1) this.owner).invoke(selected);
                return Unit.INSTANCE;
            case 23:
                ((EntryListHolder) this.owner).entries.add(new OwnedEntry(obj, (EntryOwner) this.delegate));
                return Unit.INSTANCE;
            case 24:
                em1 destination = (em1) this.owner;
                yl1 controller = ((nm1) this.delegate).b;
                zm1 options = (zm1) obj;
                options.getClass();
                zj0 popUpTo = options.a;
                // Both fields are reset on every call, whatever the destination type.
                popUpTo.f = 0;
                popUpTo.g = 0;
                if (destination instanceof im1) {
                    int destinationMarker = em1.j;
                    Iterator it = sn0.t(destination).iterator();
                    em1 candidate;
                    em1 currentEntry;
                    // This walks the destination's sequence until an element equals the current
                    // entry's h. If none matches, options.b comes from the last element of the
                    // graph sequence and c is set true. An empty sequence or a missing graph
                    // reports an error and returns null.
                    do {
                        if (!it.hasNext()) {
                            int graphMarker = im1.l;
                            im1 graph = controller.c;
                            if (graph != null) {
                                Iterator it2 = SequencesKt.generateSequence(graph, new ba1((byte) 20)).iterator();
                                if (it2.hasNext()) {
                                    Object next = it2.next();
                                    while (it2.hasNext()) {
                                        next = it2.next();
                                    }
                                    options.b = ((em1) next).g.b;
                                    options.c = true;
                                    break;
                                }
                                ElementErrors.noSuchElement("Sequence is empty.");
                                return null;
                            }
                            StateErrors.error("You must call setGraph() before calling getGraph()");
                            return null;
                        }
                        candidate = (em1) it.next();
                        currentEntry = controller.f();
                    } while (!c31.z(candidate, currentEntry != null ? currentEntry.h : null));
                }
                return Unit.INSTANCE;
            case 25:
                fm.c((fm) this.owner, (om1) this.delegate);
                return new u2((om1) this.delegate, (byte) 9);
            case 26:
                return new TwoValueDisposableResult((OnDisposeFirstValue) this.owner, (OnDisposeSecondValue) this.delegate, (byte) 4);
            case 27:
                nm1 navHost = (nm1) this.owner;
                jb1 lifecycleOwner = (jb1) this.delegate;
                navHost.getClass();
                lifecycleOwner.getClass();
                yl1 navController = navHost.b;
                wl1 observer = navController.r;
                // The same owner leaves registration untouched. Otherwise the observer is removed
                // from the previous owner's lifecycle before being added to the new one, so it is
                // never registered twice.
                if (!lifecycleOwner.equals(navController.n)) {
                    jb1 previousOwner = navController.n;
                    if (previousOwner != null) {
                        mb1 lifecycle = previousOwner.h();
                        if (lifecycle != null) {
                            lifecycle.f(observer);
                        }
                    }
                    navController.n = lifecycleOwner;
                    lifecycleOwner.h().a(observer);
                }
                return new EmptyDisposableResult((byte) 2);
            default:
                b41 job = (jl2) this.owner;
                j22 channel = (j22) this.delegate;
                ChannelValue value = (ChannelValue) obj;
                // job.e(null) runs before the value is sent to the channel.
                job.e(null);
                channel.c(value);
                return Unit.INSTANCE;
        }
    }
}
