/*
 * Turns a composition into Android views, reusing the previous view at each position when its
 * class matches. compose opens a fresh root group and node, runs the content, then removes views
 * past each container's last placed child and drops slots not read this pass. slots and nextSlots
 * are swapped at the end, so only values touched in this pass survive. Groups give the slot paths
 * and nodes track where the next view goes. startGroup must pair with endGroup, and a node start
 * must pair with end(true).
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

/**
 * Stand-in for the Compose runtime's Composer. It runs every composable body on each composition
 * (nothing is skipped), keeps remembered values in a slot table keyed by the path of groups, and
 * turns the nodes it is given into Android views inside its {@link ComposeHostView}, reusing the
 * view found at the same place in the last composition when it has the same class.
 */
public class Composer {
    /** The value of a slot that holds nothing yet. */
    public static final EmptyValue EMPTY = new EmptyValue();

    /** createNode and useNode do the same here, so the flag stays false. */
    public boolean inserting;
    public long compoundKeyHash;
    public final ComposeHostView host;
    public final Context context;

    private Map<String, Object> slots = new HashMap<>();
    private Map<String, Object> nextSlots = new HashMap<>();
    private Group group;
    private Node node;
    private Node overlays;
    private String lastRead;
    private final HashMap<Object, Object> locals = new HashMap<>();

    private static final class Group {
        final Group parent;
        final String path;
        int slot;
        HashMap<String, Integer> keys;

        Group(Group parent, String path) {
            this.parent = parent;
            this.path = path;
        }
    }

    /** A node being composed: its view, the container its children go in, and where the next child goes. */
    static final class Node {
        final Node parent;
        final Node placeIn;
        Class<? extends ViewGroup> type;
        View view;
        ViewGroup container;
        int childIndex;
        LayoutPolicy policy;
        Modifier modifier;
        Modifier.Props props;

        Node(Node parent, Node placeIn) {
            this.parent = parent;
            this.placeIn = placeIn;
        }
    }

    /** The dimmed layer behind a dialog or menu; a tap on it, or the back key, dismisses. */
    public static final class Scrim extends FrameLayout {
        /** The overlay's dismiss action; null where the code gives none. */
        public Function0 onDismiss;

        public Scrim(Context context) {
            super(context);
        }

        /** The topmost dialog or menu shown under view (the last one drawn), or null. */
        public static Scrim topmost(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return null;
            }
            Scrim top = view instanceof Scrim ? (Scrim) view : null;
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    Scrim inner = topmost(((ViewGroup) view).getChildAt(i));
                    if (inner != null) {
                        top = inner;
                    }
                }
            }
            return top;
        }
    }

    public Composer(ComposeHostView host) {
        this.host = host;
        this.context = host.getContext();
    }

    /** Runs one composition of content into the host's two containers. */
    void compose(Object content, ViewGroup contentRoot, ViewGroup overlayRoot) {
        nextSlots = new HashMap<>();
        node = new Node(null, null);
        node.view = node.container = contentRoot;
        overlays = new Node(null, null);
        overlays.view = overlays.container = overlayRoot;
        group = new Group(null, "");
        compoundKeyHash = 0;
        try {
            call(content);
        } finally {
            trim(node);
            trim(overlays);
            for (Map.Entry<String, Object> e : slots.entrySet()) {
                if (!nextSlots.containsKey(e.getKey())) {
                    forget(e.getValue());
                }
            }
            slots = nextSlots;
            group = null;
            node = null;
        }
    }

    /** Leaves the composition: cancels every effect still remembered. */
    void dispose() {
        for (Object v : slots.values()) {
            forget(v);
        }
        slots = new HashMap<>();
    }

    private static void forget(Object value) {
        // Only a Job is acted on when a slot is dropped or replaced; Compose instead calls
        // onForgotten on values that are RememberObservers and leaves other values alone.
        if (value instanceof Job) {
            ((Job) value).cancel(null);
        }
    }

    /** Invokes a composable given as a Composable, or a Function2 taking (composer, changed). */
    public void call(Object content) {
        if (content instanceof Composable) {
            ((Composable) content).compose(this);
        } else if (content != null) {
            ((kotlin.jvm.functions.Function2) content).invoke(this, 0);
        }
    }

    // ---- groups --------------------------------------------------------------------------

    public void startGroup(Object key) {
        String k = String.valueOf(key);
        if (group.keys == null) {
            group.keys = new HashMap<>();
        }
        Integer seen = group.keys.get(k);
        group.keys.put(k, seen == null ? 1 : seen + 1);
        // A repeated key under the same parent is told apart by its count, so the second group
        // keyed 5 under /a gets the path /a/5#1; Compose instead matches groups by their position
        // in its slot table.
        group = new Group(group, group.path + "/" + k + (seen == null ? "" : "#" + seen));
        // The hash here is just the path string's hashCode, not Compose's running combination of
        // group keys.
        compoundKeyHash = group.path.hashCode();
        lastRead = null;
    }

    public void endGroup() {
        group = group.parent;
        compoundKeyHash = group.path.hashCode();
        lastRead = null;
    }

    public Composer startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    /** Every composition reruns the whole host, so no scope is handed out for restarts. */
    public RecomposeScope endRestartGroup() {
        endGroup();
        return null;
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    /** Ends a replace group, or with isNode a node and the group that startReusableNode opened. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        }
        endGroup();
    }

    public boolean shouldExecute(int flags, boolean changed) {
        return true;
    }

    /**
     * Does nothing, whereas Compose's version moves the reader past the rest of the current group.
     */
    public void skipToGroupEnd() {
    }

    /**
     * Returns the flags as given, while Compose rewrites their change bits before passing them on.
     */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    // ---- slots -----------------------------------------------------------------------------

    public Object rememberedValue() {
        String k = group.path + "@" + group.slot++;
        Object v = slots.containsKey(k) ? slots.get(k) : EMPTY;
        if (v != EMPTY) {
            nextSlots.put(k, v);
        }
        lastRead = k;
        return v;
    }

    /** Stores v in the slot just read, or in the next slot when none was read. */
    public void updateRememberedValue(Object v) {
        String k = lastRead != null ? lastRead : group.path + "@" + group.slot++;
        Object old = nextSlots.put(k, v);
        if (old != null && old != v) {
            forget(old);
        }
        lastRead = null;
    }

    public boolean changed(Object v) {
        Object old = rememberedValue();
        if (old == EMPTY || !Intrinsics.areEqual(old, v)) {
            updateRememberedValue(v);
            return true;
        }
        return false;
    }

    public boolean changed(int v) {
        return changed((Object) v);
    }

    public boolean changed(long v) {
        return changed((Object) v);
    }

    public boolean changed(boolean v) {
        return changed((Object) v);
    }

    public boolean changedInstance(Object v) {
        Object old = rememberedValue();
        if (old != v) {
            updateRememberedValue(v);
            return true;
        }
        return false;
    }

    /** The value made by factory on the first composition, kept while this place stays composed. */
    @SuppressWarnings("unchecked")
    public <T> T remember(Function0<T> factory) {
        Object v = rememberedValue();
        if (v == EMPTY) {
            v = factory.invoke();
            updateRememberedValue(v);
        }
        return (T) v;
    }

    /** Like remember(factory), made again when key differs from the last composition's. */
    @SuppressWarnings("unchecked")
    public <T> T remember(Object key, Function0<T> factory) {
        boolean invalid = changed(key);
        Object v = rememberedValue();
        if (invalid || v == EMPTY) {
            v = factory.invoke();
            updateRememberedValue(v);
        }
        return (T) v;
    }

    // ---- composition locals ---------------------------------------------------------------

    public Object consume(Object local) {
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        if (local == CompositionLocals.LocalContext) {
            return context;
        }
        return local instanceof CompositionLocal ? ((CompositionLocal) local).defaultValue : null;
    }

    /** Runs content with local bound to value. */
    public void provide(Object local, Object value, Object content) {
        boolean had = locals.containsKey(local);
        Object old = locals.put(local, value);
        try {
            call(content);
        } finally {
            if (had) {
                locals.put(local, old);
            } else {
                locals.remove(local);
            }
        }
    }

    public LocalValues currentLocalMap() {
        return new LocalValues(new HashMap<>(locals));
    }

    // ---- nodes -----------------------------------------------------------------------------

    public void startReusableNode() {
        startGroup("node");
    }

    public void createNode() {
        node = new Node(node, node);
    }

    public void useNode() {
        createNode();
    }

    /** A node property set through Updaters. */
    void setNodeProperty(NodeSetter setter, Object value) {
        if (setter == NodeSetter.MEASURE_POLICY) {
            node.policy = (LayoutPolicy) value;
        } else if (setter == NodeSetter.MODIFIER) {
            node.modifier = (Modifier) value;
            realize(node);
        }
    }

    /** Opens a layout node with its policy and modifier (the readable form of the node sequence). */
    void startNode(String kind, Class<? extends ViewGroup> type, LayoutPolicy policy, Modifier modifier, boolean overlay) {
        startGroup(kind);
        node = new Node(node, overlay ? overlays : node);
        node.type = type;
        node.policy = policy;
        node.modifier = modifier;
        realize(node);
    }

    Node currentNode() {
        realize(node);
        return node;
    }

    private void endNode() {
        Node n = node;
        realize(n);
        trim(n);
        if (n.props != null && n.props.onClick != null && n.container == n.view) {
            forwardClicks(n.container, n.view);
        }
        node = n.parent;
    }

    /** The view for node n, reused from the last composition where its class matches. */
    private void realize(Node n) {
        if (n.view != null) {
            return;
        }
        LayoutPolicy policy = n.policy;
        Class<? extends ViewGroup> type = n.type != null ? n.type
                : policy == null || policy.orientation < 0 ? FrameLayout.class : LinearLayout.class;
        ViewGroup view = place(type, n.placeIn);
        n.view = view;
        n.container = view;
        if (type != FrameLayout.class && type != LinearLayout.class) {
            // A scroll view or a dialog's scrim: the children go in a layout inside it.
            if (view.getChildCount() == 0) {
                view.addView(new LinearLayout(context));
            }
            n.container = (ViewGroup) view.getChildAt(0);
        }
        if (policy != null) {
            policy.applyTo(n.container);
        }
        n.props = applyModifier(view, n.modifier);
    }

    /** Places a view of class type as the next child of parent, reusing the one already there. */
    @SuppressWarnings("unchecked")
    <T extends View> T place(Class<T> type, Node parent) {
        realize(parent);
        ViewGroup container = parent.container;
        int index = parent.childIndex++;
        View existing = index < container.getChildCount() ? container.getChildAt(index) : null;
        if (existing != null && existing.getClass() == type) {
            if (!(existing instanceof CompoundButton || existing instanceof EditText)) {
                existing.setOnClickListener(null);
                existing.setClickable(false);
                existing.setEnabled(true);
            }
            return (T) existing;
        }
        try {
            T view = type.getConstructor(Context.class).newInstance(context);
            if (existing != null) {
                container.removeViewAt(index);
            }
            container.addView(view, index);
            return view;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Places a leaf view (text, spacer, control) as the next child of the current node. */
    <T extends View> T leaf(Class<T> type, Modifier modifier) {
        T view = place(type, node);
        Modifier.Props props = applyModifier(view, modifier);
        if (props.onClick != null && view instanceof ViewGroup && !(view instanceof EditText)) {
            forwardClicks((ViewGroup) view, view);
        }
        return view;
    }

    Modifier.Props applyModifier(View view, Modifier modifier) {
        Modifier.Props props = new Modifier.Props();
        if (modifier != null) {
            modifier.apply(props);
        }
        props.applyTo(view, context.getResources().getDisplayMetrics().density);
        return props;
    }

    private static void trim(Node n) {
        if (n.container != null) {
            while (n.container.getChildCount() > n.childIndex) {
                n.container.removeViewAt(n.childIndex);
            }
        }
    }

    /** A tap on a plain child of a clickable node (a text, an icon) is a tap on that node. */
    private static void forwardClicks(ViewGroup group, View target) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.hasOnClickListeners() || child instanceof CompoundButton || child instanceof EditText) {
                continue;
            }
            if (child instanceof ViewGroup) {
                forwardClicks((ViewGroup) child, target);
            }
            child.setEnabled(target.isEnabled());
            child.setOnClickListener(v -> {
                if (target.isEnabled()) {
                    target.performClick();
                }
            });
        }
    }
}
