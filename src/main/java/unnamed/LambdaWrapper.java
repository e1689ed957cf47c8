/*
 * Packs many small callbacks into one Function1 class: each instance carries a byte tag and two
 * captured objects, and invoke dispatches on the tag. The branches cover removals from vectors and
 * registries, overlays drawn after the content, back-press and listener registration that return
 * disposable results, child placement, lazy-list item setup, navigation options, lifecycle
 * observer swapping and a channel send. Cases 0 to 27 each cast owner and delegate to their own
 * types, and any other tag falls to the default branch.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;

/**
 * type selects the action that invoke runs. owner and delegate are cast per case, so they must
 * match the type or invoke throws ClassCastException.
 */
public final class LambdaWrapper implements Function1 {
    /**
     * Set once by a constructor and never changed, so an instance always runs the same branch. A
     * tag outside 0 to 27 selects the default branch, which expects a Job owner and a ChannelSink
     * delegate.
     */
    public final byte type;
    public final Object owner;
    public final Object delegate;

    public LambdaWrapper(Object owner, Object delegate, byte type) {
        this.type = type;
        this.owner = owner;
        this.delegate = delegate;
    }

    /**
     * Builds a tag 14 drag callback that keeps state as owner and orientation as delegate.
     */
    public LambdaWrapper(DraggableState state, UnusedDragArgument unused, Orientation orientation) {
        this.type = 14;
        this.owner = state;
        this.delegate = orientation;
    }

    /**
     * The argument is cast only in branches that read it, and the other branches ignore it. Most
     * branches return Unit.INSTANCE or a result object. A few error paths call StateErrors.error
     * or ElementErrors.noSuchElement and then return null.
     */
    @Override
    public final Object invoke(Object argument) {
        switch (this.type) {
            // Removes the captured request from the owner vector.
            case 0:
                ((MutableVector) this.owner).remove((ContentInViewRequest) this.delegate);
                return Unit.INSTANCE;
            case 1:
                EffectTarget target = (EffectTarget) this.owner;
                EffectValue spec = (EffectValue) this.delegate;
                // The result pairs the target with an OnDisposeLambda built from spec.
                return new TargetDisposableResult(target, new OnDisposeLambda(spec, (byte) 0));
            case 2:
                PopupLayout popup = (PopupLayout) this.owner;
                PopupPositionProvider positionProvider = (PopupPositionProvider) this.delegate;
                // The provider is set before updatePosition, so the position is recomputed with
                // the new provider rather than the old one.
                popup.setPositionProvider(positionProvider);
                popup.updatePosition();
                return new EmptyDisposableResult((byte) 0);
            // Sends the owner callback an AppEvent that carries only the app's package name.
            case 3:
                ((Function1) this.owner).invoke(new AppEvent(((AppInfo) this.delegate).packageName));
                return Unit.INSTANCE;
            case 4:
                // Fills the lazy list with one item per log file, so three files give items a
                // count of 3.
                LazyScope listScope = (LazyScope) argument;
                listScope.getClass();
                ArrayList items = ((LogFiles) this.owner).files;
                // The key mapper, the content-type lambda and the row content all capture the same
                // items list, so one index yields a matching key, type and row. The current screen
                // is passed to each row.
                listScope.items(items.size(), new ListItemMapper(new ItemKeyFn((byte) 17), items, (byte) 4), new NoContentType(items, (byte) 1),
                        new ComposableContent(802480018, true, new LogFileRow(items, (CurrentScreen) this.delegate, (byte) 1)));
                return Unit.INSTANCE;
            case 5:
                Unit unit = Unit.INSTANCE;
                // The pending handle is cancelled and its field cleared, so a later call finds
                // null and skips the cancel. The request is then completed with Unit and cleared
                // in the same way.
                CancellableHandle pending = ((PendingHandleHolder) this.owner).pending;
                if (pending != null) {
                    pending.cancel();
                }
                ((PendingHandleHolder) this.owner).pending = null;
                CompletableDeferred request = ((PendingRequestHolder) this.delegate).request;
                if (request != null) {
                    request.complete(unit);
                }
                ((PendingRequestHolder) this.delegate).request = null;
                return unit;
            case 6:
                BackPressDispatcherOwner host = (BackPressDispatcherOwner) this.owner;
                BackPressCallbackEntry entry = (BackPressCallbackEntry) this.delegate;
                BackPressDispatcher registry = host.dispatcher;
                // A null registry falls back to the provider. If both are null, StateErrors.error is
                // called and null is returned.
                if (registry != null) {
                    BackPressDispatcher.addCallback(registry, entry.callback);
                } else {
                    BackPressDispatcherProvider provider = host.provider;
                    if (provider != null) {
                        BackPressCallbackList callbacks = entry.callbacks;
                        callbacks.getClass();
                        // In the provider branch, a removal and a registration are built around
                        // the entry's callbacks list. The registration is added to that list and
                        // only then handed to the provider's dispatcher. Both working branches
                        // return a tag 0 result holding host and entry.
                        BackPressCallbackRemoval removal = new BackPressCallbackRemoval(callbacks, null);
                        ProviderBackPressCallback registration = new ProviderBackPressCallback(callbacks, removal);
                        callbacks.callbacks.add(registration);
                        BackPressDispatcher.addCallback(provider.getDispatcher(), registration);
                        return new TwoValueDisposableResult(host, entry, (byte) 0);
                    }
                    StateErrors.error("Unreachable");
                    return null;
                }
                return new TwoValueDisposableResult(host, entry, (byte) 0);
            case 7:
                // Places the owner placeable at offset zero, corrected by its
                // apparentToRealOffset, with the modifier's layer block. The argument must be the
                // placement scope.
                LayoutDirectionAware.placeWithLayer((LayoutDirectionAware) argument, (Placeable) this.owner, ((BlockGraphicsLayerModifier) this.delegate).layerBlock);
                return Unit.INSTANCE;
            case 8:
                ContentDrawContext drawScope = (ContentDrawContext) argument;
                // drawContent runs first, so the path is drawn over the content instead of under
                // it.
                drawScope.drawContent();
                DrawScopes.drawPath(drawScope, (Path) this.owner, (Brush) this.delegate, 0.0F, null, 60);
                return Unit.INSTANCE;
            case 9:
                ContentDrawContext drawScope2 = (ContentDrawContext) argument;
                drawScope2.drawContent();
                GenericOutline outline = (GenericOutline) this.owner;
                // Same as case 8, except that the path comes from the outline held in owner.
                DrawScopes.drawPath(drawScope2, outline.path, (Brush) this.delegate, 0.0F, null, 60);
                return Unit.INSTANCE;
            case 10:
                ((ListenerRegistryOwner) this.owner).registry.remove((RegisteredListener) this.delegate);
                return Unit.INSTANCE;
            case 11:
                ContentDrawContext drawScope3 = (ContentDrawContext) argument;
                drawScope3.drawContent();
                IndicatorState indicator = (IndicatorState) this.owner;
                // The rectangle is drawn only while at least one of the two flags is true. When
                // both are false, only the content is drawn.
                if (((Boolean) indicator.firstShown.getValue()).booleanValue() || ((Boolean) indicator.secondShown.getValue()).booleanValue()) {
                    DrawScopes.drawRect(drawScope3, (Brush) this.delegate, 0L, 0L, 0.0F, null, 0, 126);
                }
                return Unit.INSTANCE;
            case 12:
                TextLayoutResult layoutResult = (TextLayoutResult) argument;
                layoutResult.getClass();
                TextLayoutCallbacks callbacks = (TextLayoutCallbacks) this.owner;
                // Passes the layout result and the captured extra to the owner's handler. A null
                // result throws at getClass.
                callbacks.handler.onTextLayout(layoutResult, (TextLayoutExtra) this.delegate);
                return Unit.INSTANCE;
            case 13:
                DiskLruCache cache = (DiskLruCache) this.owner;
                DiskLruCacheEditor editor = (DiskLruCacheEditor) this.delegate;
                ((IOException) argument).getClass();
                // editor.detach runs while holding the cache's monitor. The IOException argument
                // must be non-null.
                synchronized (cache) {
                    editor.detach();
                }
                return Unit.INSTANCE;
            case 14:
                DraggableState state = (DraggableState) this.owner;
                // The delta is scaled by 1.0 and comes back packed in a long. A Vertical
                // orientation forwards the float in the low 32 bits, and any other orientation
                // forwards the float in the high 32 bits. If the high half holds the bits of 3.0
                // and the low half those of -2.0, vertical sends -2.0 and horizontal sends 3.0.
                long packed = Offsets.times(1.0F, ((DragDelta) argument).delta);
                DragDefaults defaults = DragDefaultsHolder.defaults;
                state.dragScope.onDelta.invoke(Float.intBitsToFloat((int) (((Orientation) this.delegate) == Orientation.Vertical ? packed & 4294967295L : packed >> 32)));
                return Unit.INSTANCE;
            // Removes the queued request from the owner vector.
            case 15:
                ((MutableVector) this.owner).remove((QueuedRequest) this.delegate);
                return Unit.INSTANCE;
            // Drops the captured runnable from the owner's handler queue if it is still posted.
            case 16:
                ((HandlerContext) this.owner).handler.removeCallbacks((Runnable) this.delegate);
                return Unit.INSTANCE;
            case 17:
                ContentDrawContext drawScope4 = (ContentDrawContext) argument;
                drawScope4.drawContent();
                // The color is read from the animated holder on every draw, so each frame paints
                // the path in the current color, wrapped as a SolidColor.
                AnimatedValue colorHolder = ((AnimatedColorHolder) this.delegate).color;
                colorHolder.getClass();
                DrawScopes.drawPath(drawScope4, (Path) this.owner, new SolidColor(((ColorValue) colorHolder.getValue()).value), 0.0F, null, 60);
                return Unit.INSTANCE;
            // Adds the listener, then marks the host visible, and returns a tag 2 result holding
            // host and listener.
            case 18:
                ((ListenerHost) this.owner).listeners.add((HostListener) this.delegate);
                ((ListenerHost) this.owner).visible.setValue((Boolean) true);
                return new TwoValueDisposableResult((ListenerHost) this.owner, (HostListener) this.delegate, (byte) 2);
            // Removes the delegate key from previouslyComposedKeys and returns a tag 3 result
            // holding the holder and the key.
            case 19:
                ((LazySaveableStateHolder) this.owner).previouslyComposedKeys.remove(this.delegate);
                return new TwoValueDisposableResult((LazySaveableStateHolder) this.owner, this.delegate, (byte) 3);
            case 20:
                Map map = (Map) argument;
                // The argument is the restored map, and a new holder is built from it, the owner
                // registry and the delegate holder.
                return new LazySaveableStateHolder((SaveableStateRegistry) this.owner, map, (SaveableStateHolder) this.delegate);
            case 21:
                // When measureWithOffsets returns null, nothing is placed. Each pair holds a
                // placeable and an optional offset provider, and a null provider places the
                // placeable at packed offset 0.
                ArrayList placements = TextPlaceables.measureWithOffsets((List) this.owner, ((TextMeasurePolicy) this.delegate).shouldMeasureLinks);
                if (placements != null) {
                    int index = 0;
                    int size = placements.size();
                    while (index < size) {
                        Pair pair = (Pair) placements.get(index);
                        Placeable placeable = (Placeable) pair.getFirst();
                        Function0 offsetProvider = (Function0) pair.getSecond();
                        LayoutDirectionAware.placeAtPacked((LayoutDirectionAware) argument, placeable, offsetProvider != null ? ((IntOffset) offsetProvider.invoke()).packedValue : 0L);
                        index++;
                    }
                }
                return Unit.INSTANCE;
            case 22:
                FilterOption selected = (FilterOption) argument;
                selected.getClass();
                FilterOption current = (FilterOption) this.delegate;
                // Choosing the option that is already current acts as a toggle and sends ALL
                // instead. Any other choice is sent unchanged.
                if (current == selected) {
                    selected = FilterOption.ALL;
                }
                ((Function1) this.owner).invoke(selected);
                return Unit.INSTANCE;
            // Appends the argument paired with the captured entry owner.
            case 23:
                ((EntryListHolder) this.owner).entries.add(new OwnedEntry(argument, (EntryOwner) this.delegate));
                return Unit.INSTANCE;
            case 24:
                NavDestination destination = (NavDestination) this.owner;
                NavControllerImpl controller = ((NavController) this.delegate).impl;
                NavOptionsBuilder options = (NavOptionsBuilder) argument;
                options.getClass();
                AnimBuilder anim = options.anim;
                // Enter and exit animations are set to 0 for every destination. Only a NavGraph
                // destination goes on to look for a popUpTo target.
                anim.enter = 0;
                anim.exit = 0;
                if (destination instanceof NavGraph) {
                    int destinationMarker = NavDestination.initMarker;
                    Iterator it = NavDestinationCompanion.hierarchy(destination).iterator();
                    NavDestination candidate;
                    NavDestination currentDestination;
                    // This walks the destination's sequence until an element equals the current
                    // destination's parent. If none matches, options.popUpToId comes from the last element
                    // of the graph sequence and saveState is set true. An empty sequence or a missing
                    // graph reports an error and returns null.
                    do {
                        if (!it.hasNext()) {
                            int graphMarker = NavGraph.initMarker;
                            NavGraph graph = controller.graph;
                            if (graph != null) {
                                // The fallback sequence starts at the controller's graph and
                                // applies StartDestinationStep until a step yields null. The loop
                                // keeps only the last element, and that element's id becomes
                                // popUpToId.
                                Iterator graphIterator = SequencesKt.generateSequence(graph, new StartDestinationStep((byte) 20)).iterator();
                                if (graphIterator.hasNext()) {
                                    Object next = graphIterator.next();
                                    while (graphIterator.hasNext()) {
                                        next = graphIterator.next();
                                    }
                                    options.popUpToId = ((NavDestination) next).impl.id;
                                    options.saveState = true;
                                    break;
                                }
                                ElementErrors.noSuchElement("Sequence is empty.");
                                return null;
                            }
                            StateErrors.error("You must call setGraph() before calling getGraph()");
                            return null;
                        }
                        // A match ends the loop and leaves popUpToId and saveState as they were.
                        candidate = (NavDestination) it.next();
                        currentDestination = controller.getCurrentDestination();
                    } while (!Intrinsics.areEqual(candidate, currentDestination != null ? currentDestination.parent : null));
                }
                return Unit.INSTANCE;
            case 25:
                // The callback is registered before the tag 9 disposal result that holds it is
                // returned.
                BackPressDispatcher.addCallback((BackPressDispatcher) this.owner, (BackPressCallback) this.delegate);
                return new BackPressCallbackDisposal((BackPressCallback) this.delegate, (byte) 9);
            case 26:
                // Only builds a tag 4 result from the two captured values, and nothing else runs.
                return new TwoValueDisposableResult((OnDisposeFirstValue) this.owner, (OnDisposeSecondValue) this.delegate, (byte) 4);
            case 27:
                NavController navHost = (NavController) this.owner;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.delegate;
                navHost.getClass();
                lifecycleOwner.getClass();
                NavControllerImpl navController = navHost.impl;
                NavControllerLifecycleObserver observer = navController.lifecycleObserver;
                // The observer moves only when the lifecycle owner changes. It is removed from the
                // old owner's lifecycle before it is added to the new one, so it is never attached
                // to both. Passing the same owner again changes nothing, and either way a tag 2
                // empty result is returned.
                if (!lifecycleOwner.equals(navController.lifecycleOwner)) {
                    LifecycleOwner previousOwner = navController.lifecycleOwner;
                    if (previousOwner != null) {
                        Lifecycle lifecycle = previousOwner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer);
                        }
                    }
                    navController.lifecycleOwner = lifecycleOwner;
                    lifecycleOwner.getLifecycle().addObserver(observer);
                }
                return new EmptyDisposableResult((byte) 2);
            default:
                Job job = (Job) this.owner;
                ChannelSink channel = (ChannelSink) this.delegate;
                ChannelValue value = (ChannelValue) argument;
                // job.cancel(null) runs before the value is sent to the channel.
                job.cancel(null);
                channel.trySend(value);
                return Unit.INSTANCE;
        }
    }
}
