package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for Compose's ComposeView: a FrameLayout that composes its content into ordinary views
 * (a content layer and, above it, a layer for dialogs and menus) and composes again on the main
 * looper whenever a state it may read changes.
 */
public class ComposeHostView extends FrameLayout {
    private static final ArrayList<ComposeHostView> LIVE = new ArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final FrameLayout contentLayer;
    private final FrameLayout overlayLayer;
    private final Composer composer;
    private Object content;
    private boolean scheduled;
    private boolean composing;
    private CoroutineScope scope;

    public ComposeHostView(Context context) {
        super(context);
        contentLayer = new FrameLayout(context);
        overlayLayer = new FrameLayout(context);
        addView(contentLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(overlayLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        composer = new Composer(this);
    }

    /**
     * The parent is ignored here. ComposeView composes as a child of that parent context and takes
     * its composition locals from it.
     */
    public void setParentCompositionContext(Object parent) {
    }

    /** Sets the composable (a Composable, or a Function2 of composer and changed flags) and composes it. */
    public void setContent(Object content) {
        this.content = content;
        synchronized (LIVE) {
            if (!LIVE.contains(this)) {
                LIVE.add(this);
            }
        }
        recompose();
    }

    /** Composes the content now. */
    public void recompose() {
        scheduled = false;
        if (content == null || composing) {
            return;
        }
        composing = true;
        try {
            // The whole content composes again here, while Compose recomposes only the scopes
            // whose state changed.
            composer.compose(content, contentLayer, overlayLayer);
        } finally {
            composing = false;
        }
    }

    /** Composes again on the main looper, once for any number of requests before it runs. */
    public void scheduleRecompose() {
        if (!scheduled) {
            scheduled = true;
            // A handler post here, while Compose's recomposer waits for the next Choreographer
            // frame.
            MAIN.post(this::recompose);
        }
    }

    public static void scheduleRecomposeAll() {
        synchronized (LIVE) {
            for (ComposeHostView host : LIVE) {
                host.scheduleRecompose();
            }
        }
    }

    /** The scope that effects and collected flows of this composition run in, on the main thread. */
    public CoroutineScope getScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        }
        return scope;
    }

    /** Like Compose's root, the content may take all the room the window offers (its root fills it). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(fill(widthMeasureSpec), fill(heightMeasureSpec));
    }

    private static int fill(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) : spec;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) {
            synchronized (LIVE) {
                if (!LIVE.contains(this)) {
                    LIVE.add(this);
                    scheduleRecompose();
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (LIVE) {
            LIVE.remove(this);
        }
        composer.dispose();
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }

    /** The first shown TextView under root whose text (an empty field's hint) is text; dialogs come first. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView) {
            TextView view = (TextView) root;
            // An empty text field shows its hint.
            CharSequence shown = view instanceof EditText && view.getText().length() == 0 ? view.getHint() : view.getText();
            if (shown != null && text.contentEquals(shown)) {
                return view;
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
