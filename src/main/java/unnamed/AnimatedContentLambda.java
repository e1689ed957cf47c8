/*
 * Composable content lambda that draws its content for one target value inside a Box whose
 * graphics-layer alpha is animated. It compares targetValue with the transition's current state
 * and with a derived target state, giving start and end alphas of 1 when they match and 0
 * otherwise. It then builds a float child animation of the transition between those alphas.
 * Remembered values are keyed on the transition instance, so a new TransitionController rebuilds
 * them. The Box node is emitted in the usual order: node creation or reuse, measure policy,
 * locals, key hash, setup, modifier, then content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the transition, animation spec, content and value captured when the lambda was created;
 * invoke reads them on every composition.
 */
public final class AnimatedContentLambda extends Lambda implements Function2 {
    public final TransitionController transition;
    public final AnimSpec animationSpec;
    public final Function3 content;
    public final Object targetValue;

    public AnimatedContentLambda(TransitionController transition, AnimSpec animationSpec, Object targetValue, Function3 content) {
        super(2);
        this.transition = transition;
        this.animationSpec = animationSpec;
        this.targetValue = targetValue;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        // Passed to content as its changed flags, so content gets no stability information from
        // this lambda.
        Integer noChanges = 0;
        // The body is skipped only when shouldExecute allows it; its second argument is false just
        // when the two low bits of flags equal 2.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ValueConverter converter = ValueConverter.FLOAT;
            TransitionController animation = this.transition;
            boolean seeking = animation.isSeeking();
            MutableState currentHolder = animation.currentState;
            EmptyValue empty = Composer.EMPTY;
            Object current;
            // When not seeking, the starting state is remembered per animation and read without
            // snapshot observation, so later changes to currentState neither alter the initial
            // alpha nor recompose this scope.
            if (!seeking) {
                composer.startReplaceGroup(1666573488);
                boolean changed = composer.changed(animation);
                current = composer.rememberedValue();
                if (changed || current == empty) {
                    // Reads the current state without recording the read in the snapshot.
                    StateSnapshot snapshot = Snapshots.current();
                    Function1 observer;
                    if (snapshot != null) {
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }
                    StateSnapshot previous = Snapshots.enterNonObservable(snapshot);
                    try {
                        current = currentHolder.getValue();
                    } finally {
                        Snapshots.exitNonObservable(snapshot, previous, observer);
                    }
                    composer.updateRememberedValue(current);
                }
                composer.end(false);
            } else {
                // The empty group keeps the group structure parallel to the other branch; while
                // seeking, the current state is read in an observed way, so every change to it
                // recomposes this scope.
                composer.startReplaceGroup(1666827533);
                composer.end(false);
                current = currentHolder.getValue();
            }
            composer.startReplaceGroup(1378811975);
            Object targetValue = this.targetValue;
            boolean isCurrent = Intrinsics.areEqual(current, targetValue);
            float hidden = 0.0F;
            // For example, current equal to targetValue gives an initial alpha of 1.0, and any
            // other current state gives 0.0.
            float initialAlpha = isCurrent ? 1.0F : 0.0F;
            composer.end(false);
            Float initialBox = initialAlpha;
            boolean stateChanged = composer.changed(animation);
            Object targetState = composer.rememberedValue();
            if (stateChanged || targetState == empty) {
                // The derived target state is remembered per animation and recreated only when the
                // animation instance changes.
                targetState = DerivedStates.derive(new TransitionStateLambda(animation, (byte) 0));
                composer.updateRememberedValue(targetState);
            }
            Object value = ((MutableState) targetState).getValue();
            composer.startReplaceGroup(1378811975);
            // The end alpha is 1.0 only if the derived target state equals this lambda's
            // targetValue, so the value being entered fades in and others fade out.
            float targetAlpha = Intrinsics.areEqual(value, targetValue) ? 1.0F : hidden;
            composer.end(false);
            Float targetBox = targetAlpha;
            boolean stateChanged2 = composer.changed(animation);
            Object segmentState = composer.rememberedValue();
            if (stateChanged2 || segmentState == empty) {
                segmentState = DerivedStates.derive(new TransitionStateLambda(animation, (byte) 1));
                composer.updateRememberedValue(segmentState);
            }
            TransitionSegment segment = (TransitionSegment) ((MutableState) segmentState).getValue();
            composer.startReplaceGroup(955869654);
            composer.end(false);
            // The child animation runs from initialBox to targetBox with the given spec, using the
            // FLOAT converter.
            TransitionAnimation alphaAnimation = TransitionAnimation.create(animation, initialBox, targetBox, this.animationSpec, converter, composer, 0);
            boolean animationChanged = composer.changed(alphaAnimation);
            Object layerBlock = composer.rememberedValue();
            if (animationChanged || layerBlock == empty) {
                // The layer block is rebuilt only when the child animation instance changes, so
                // the modifier stays the same object across recompositions.
                layerBlock = new LayerLambda(alphaAnimation, (byte) 4);
                composer.updateRememberedValue(layerBlock);
            }
            Function1 layer = (Function1) layerBlock;
            Modifier layered = SizeModifiers.graphicsLayer(EmptyModifier.INSTANCE, layer);
            // The Box aligns its content top-start and does not propagate minimum constraints.
            LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(ComposeConstants.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues compositionLocals = composer.currentLocalMap();
            Modifier materialized = Materializer.materialize(composer, layered);
            NodeFactories.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeConstants.measurePolicySetter, composer, boxPolicy);
            Updaters.set(ComposeConstants.localMapSetter, composer, compositionLocals);
            Updaters.setKeyHash(composer, hashCode);
            Updaters.finishNodeSetup(composer);
            Updaters.set(ComposeConstants.modifierSetter, composer, materialized);
            // Content receives the captured targetValue rather than the transition's current
            // state.
            content.invoke(targetValue, composer, noChanges);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
