package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * type selects the action that h runs. owner and delegate are cast per case, so they must match
 * the type or h throws ClassCastException.
 */
public final class LambdaWrapper implements eq0 {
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
    public LambdaWrapper(t60 state, ie0 unused, rt1 orientation) {
        this.type = 14;
        this.owner = state;
        this.delegate = orientation;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.type) {
            case 0:
                ((yj1) this.owner).b((o12) this.delegate);
                return h03.a;
            case 1:
                wa1 target = (wa1) this.owner;
                m8 spec = (m8) this.delegate;
                return new b01(target, new j8(spec, (byte) 0));
            case 2:
                s02 popup = (s02) this.owner;
                v02 positionProvider = (v02) this.delegate;
                popup.setPositionProvider(positionProvider);
                popup.r();
                return new s8((byte) 0);
            case 3:
                ((eq0) this.owner).h(new AppEvent(((AppInfo) this.delegate).packageName));
                return h03.a;
            case 4:
                LazyScope listScope = (LazyScope) obj;
                // getClass() throws NullPointerException on a null argument before any work is
                // done.
                listScope.getClass();
                ArrayList items = ((ca0) this.owner).a;
                listScope.items(items.size(), new ListItemMapper(new ItemKeyFn((byte) 17), items, (byte) 4), new v8(items, (byte) 1),
                        new jy(802480018, true, new of(items, (hk2) this.delegate, (byte) 1)));
                return h03.a;
            case 5:
                Unit unit = h03.a;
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
                // A null registry falls back to the provider. If both are null, ri0.o is called
                // and null is returned.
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
                        return new nl(host, entry, (byte) 0);
                    }
                    ri0.o("Unreachable");
                    return null;
                }
                return new nl(host, entry, (byte) 0);
            case 7:
                LayoutDirectionAware.placeWithLayer((LayoutDirectionAware) obj, (fy1) this.owner, ((pn) this.delegate).t);
                return h03.a;
            case 8:
                r71 drawScope = (r71) obj;
                drawScope.a();
                pe0.v(drawScope, (e8) this.owner, (mp) this.delegate, 0.0F, null, 60);
                return h03.a;
            case 9:
                r71 drawScope2 = (r71) obj;
                drawScope2.a();
                ut1 outline = (ut1) this.owner;
                pe0.v(drawScope2, outline.c, (mp) this.delegate, 0.0F, null, 60);
                return h03.a;
            case 10:
                ((wo) this.owner).a.j((i20) this.delegate);
                return h03.a;
            case 11:
                r71 drawScope3 = (r71) obj;
                drawScope3.a();
                va1 indicator = (va1) this.owner;
                if (((Boolean) indicator.s.getValue()).booleanValue() || ((Boolean) indicator.t.getValue()).booleanValue()) {
                    pe0.g0(drawScope3, (mp) this.delegate, 0L, 0L, 0.0F, null, 0, 126);
                }
                return h03.a;
            case 12:
                pa2 layoutResult = (pa2) obj;
                layoutResult.getClass();
                i90 handler = (i90) this.owner;
                handler.b.z(layoutResult, (g90) this.delegate);
                return h03.a;
            case 13:
                ya0 cache = (ya0) this.owner;
                oa0 editor = (oa0) this.delegate;
                ((IOException) obj).getClass();
                // editor.e runs while holding the cache's monitor. The IOException argument must
                // be non-null.
                synchronized (cache) {
                    editor.e();
                }
                return h03.a;
            case 14:
                t60 state = (t60) this.owner;
                long packed = tq1.f(1.0F, ((hd0) obj).a);
                fe0 defaults = ge0.a;
                // Vertical reads the low 32 bits of the packed value and any other orientation
                // reads the high 32 bits, each reinterpreted as a float.
                state.a.a.h(Float.intBitsToFloat((int) (((rt1) this.delegate) == rt1.Vertical ? packed & 4294967295L : packed >> 32)));
                return h03.a;
            case 15:
                ((yj1) this.owner).b((l21) this.delegate);
                return h03.a;
            case 16:
                ((dt0) this.owner).h.removeCallbacks((w5) this.delegate);
                return h03.a;
            case 17:
                r71 drawScope4 = (r71) obj;
                drawScope4.a();
                ua colorHolder = ((ry0) this.delegate).C;
                colorHolder.getClass();
                pe0.v(drawScope4, (e8) this.owner, new SolidColor(((ColorValue) colorHolder.d()).value), 0.0F, null, 60);
                return h03.a;
            case 18:
                ((jz0) this.owner).a.b((hz0) this.delegate);
                ((jz0) this.owner).b.setValue((Boolean) true);
                return new nl((jz0) this.owner, (hz0) this.delegate, (byte) 2);
            case 19:
                ((ja1) this.owner).h.i(this.delegate);
                return new nl((ja1) this.owner, this.delegate, (byte) 3);
            case 20:
                Map map = (Map) obj;
                return new ja1((db2) this.owner, map, (bb2) this.delegate);
            case 21:
                ArrayList placements = ho.l0((List) this.owner, ((oc1) this.delegate).a);
                // A null result places nothing. A null offset provider places at packed position
                // 0.
                if (placements != null) {
                    int index = 0;
                    int size = placements.size();
                    while (index < size) {
                        ev1 pair = (ev1) placements.get(index);
                        fy1 placeable = (fy1) pair.f;
                        tp0 offsetProvider = (tp0) pair.g;
                        LayoutDirectionAware.placeAtPacked((LayoutDirectionAware) obj, placeable, offsetProvider != null ? ((a21) offsetProvider.a()).a : 0L);
                        index++;
                    }
                }
                return h03.a;
            case 22:
                FilterOption selected = (FilterOption) obj;
                selected.getClass();
                FilterOption current = (FilterOption) this.delegate;
                // Picking the order that is already selected reports ALL instead, which acts as a
                // toggle.
                if (current == selected) {
                    selected = FilterOption.ALL;
                }
                ((eq0) this.owner).h(selected);
                return h03.a;
            case 23:
                ((nj1) this.owner).c.add(new kj1(obj, (eg2) this.delegate));
                return h03.a;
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
                                Iterator it2 = ig2.X(graph, new ba1((byte) 20)).iterator();
                                if (it2.hasNext()) {
                                    Object next = it2.next();
                                    while (it2.hasNext()) {
                                        next = it2.next();
                                    }
                                    options.b = ((em1) next).g.b;
                                    options.c = true;
                                    break;
                                }
                                mn1.e("Sequence is empty.");
                                return null;
                            }
                            ri0.o("You must call setGraph() before calling getGraph()");
                            return null;
                        }
                        candidate = (em1) it.next();
                        currentEntry = controller.f();
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(candidate, currentEntry != null ? currentEntry.h : null));
                }
                return h03.a;
            case 25:
                fm.c((fm) this.owner, (om1) this.delegate);
                return new u2((om1) this.delegate, (byte) 9);
            case 26:
                return new nl((ql2) this.owner, (xy) this.delegate, (byte) 4);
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
                return new s8((byte) 2);
            default:
                b41 job = (jl2) this.owner;
                j22 channel = (j22) this.delegate;
                a20 value = (a20) obj;
                // job.e(null) runs before the value is sent to the channel.
                job.e(null);
                channel.c(value);
                return h03.a;
        }
    }
}
