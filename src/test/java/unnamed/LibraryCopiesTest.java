/*
 * Unit-tests a set of small helper types under Robolectric. Each test builds one object, drives it
 * through a short series of calls and checks what it returns or holds afterwards. The
 * coroutine-facing tests hand in continuations built by recorder, which store whatever they are
 * resumed with. The Android-facing tests first set system state through Robolectric shadows or the
 * global settings, such as network capabilities or the animator duration scale, and then let the
 * object read it. assertSame is used where a value must come back as the very instance that went
 * in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class LibraryCopiesTest {

    @Test
    public void taskQueueGrowsThroughSegmentsKeepsOrderAndRefusesAddsOnceClosed() {
        LockFreeTaskQueue queue = new LockFreeTaskQueue();
        List<Runnable> tasks = new ArrayList<>();
        // Every one of the twenty adds must be accepted while the queue is open, and size then
        // counts all of them.
        for (int i = 0; i < 20; i++) {
            Runnable task = () -> { };
            tasks.add(task);
            assertTrue(queue.addLast(task));
        }
        assertEquals(20, queue.size());
        for (int i = 0; i < 10; i++) {
            assertSame(tasks.get(i), queue.removeFirstOrNull());
        }
        // Ten tasks are still queued when the queue closes. After close, addLast is refused, but
        // the tasks already in the queue still come out in FIFO order. Once the queue is drained,
        // removeFirstOrNull gives null instead of throwing.
        queue.close();
        assertFalse(queue.addLast(() -> { }));
        for (int i = 10; i < 20; i++) {
            assertSame(tasks.get(i), queue.removeFirstOrNull());
        }
        assertNull(queue.removeFirstOrNull());
    }

    @Test
    public void resumeContinuationReturnsAResultThatDidNotSuspend() {
        // The lambda returns a plain value, not the suspended marker, so invokeSuspend is expected
        // to hand that value straight back as its own result.
        ResumeContinuation continuation = new ResumeContinuation((value, c) -> "awaited", null);
        assertEquals("awaited", continuation.invokeSuspend("resumed"));
    }

    @Test
    public void doubleListGrowsPastItsBufferAndBuildsTrimmedCopy() {
        // The queue starts with one element taken from the constructor's array. Fifteen appends
        // bring the size to 16, so build must return an array of exactly that length: 1.5 at index
        // 0 and the last appended value, 14, at index 15.
        DoubleList list = new DoubleList(new double[] {1.5});
        for (int i = 0; i < 15; i++) {
            list.append(i);
        }
        double[] built = (double[]) list.build();
        assertEquals(16, list.getSize());
        assertEquals(16, built.length);
        assertEquals(1.5, built[0], 0.0);
        assertEquals(14.0, built[15], 0.0);
    }

    @Test
    public void fontScaleConverterConvertsBothWays() {
        // With factor 1.5, scale multiplies and unscale divides: 14 × 1.5 = 21 and 21 / 1.5 = 14.
        // The tolerance absorbs float rounding.
        LinearFontScaleConverter converter = new LinearFontScaleConverter(1.5f);
        assertEquals(21f, converter.scale(14f), 0.0001f);
        assertEquals(14f, converter.unscale(21f), 0.0001f);
    }

    @Test
    public void readOnlyStringMapReadsRefusesWritesAndPrintsJson() {
        // LinkedHashMap keeps insertion order, which fixes the key order in the printed JSON.
        Map<String, JsonValue> backing = new LinkedHashMap<>();
        // The key holds a quote, so the expected text shows it escaped as \". The second
        // constructor argument separates quoted values ("x") from bare ones (1).
        backing.put("a\"b", new JsonLiteral("x", true));
        backing.put("n", new JsonLiteral("1", false));
        ReadOnlyStringMap map = new ReadOnlyStringMap(backing);

        assertEquals("{\"a\\\"b\":\"x\",\"n\":1}", map.toString());
        assertEquals(new JsonLiteral("1", false), map.get("n"));
        // A key that is not a String gives null, and containsKey(null) gives false rather than
        // throwing.
        assertNull(map.get(1));
        assertFalse(map.containsKey(null));
        // Equality is by content, so the read-only view equals the plain map that backs it.
        assertTrue(map.equals(backing));
        assertThrows(UnsupportedOperationException.class, () -> map.put("k", new JsonLiteral("v", true)));
        assertThrows(UnsupportedOperationException.class, () -> map.remove("n"));
    }

    @Test
    public void jsonReaderBuildsNestedTreeAndSerializerRoundTrips() {
        String text = " {\"apps\": [{\"name\": \"A\\n\\u0041\", \"size\": 3}, true, []], \"x\": {}} ";
        ReadOnlyStringMap root = (ReadOnlyStringMap) new JsonTreeParser(text).read();
        JsonList apps = (JsonList) root.get("apps");
        ReadOnlyStringMap first = (ReadOnlyStringMap) apps.get(0);
        JsonLiteral name = (JsonLiteral) first.get("name");

        assertEquals("A\nA", name.getContent());
        assertTrue(name.isString());
        assertFalse(((JsonLiteral) first.get("size")).isString());
        assertEquals(3, apps.size());
        assertTrue(((ReadOnlyStringMap) root.get("x")).isEmpty());
        // Printing drops all whitespace, escapes the newline again and keeps the key order of the
        // source.
        assertEquals("{\"apps\":[{\"name\":\"A\\nA\",\"size\":3},true,[]],\"x\":{}}", root.toString());

        // The serializer's output must match toString exactly. Decoding that output must give back
        // an equal map, so nothing is lost in the round trip.
        String encoded = Json.Default.encodeToString(ReadOnlyStringMapSerializer.INSTANCE, root);
        assertEquals(root.toString(), encoded);
        assertEquals(root, Json.Default.decodeFromString(ReadOnlyStringMapSerializer.INSTANCE, encoded));

        // A colon with no value after it makes read throw. The message is also passed as the
        // assertion text so that a failure shows it.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> new JsonTreeParser("{\"a\": }").read());
        assertTrue(error.getMessage(), error.getMessage().startsWith("Can't begin reading element"));
    }

    @Test
    public void sequenceIterableSlicesGeneratesAndTransforms() {
        // nextComma returns the comma's index and a delimiter length of 1, or null when no comma
        // remains from the start position. Cutting "a,bc," this way gives 0..0 ("a"), 2..3 ("bc")
        // and 5..4, an empty range after the trailing comma.
        Function2 nextComma = (input, from) -> {
            int index = input.toString().indexOf(',', (Integer) from);
            return index < 0 ? null : new Pair<>(index, 1);
        };
        List<Object> slices = SequencesKt.toList(new SequenceIterable("a,bc,", nextComma));
        assertEquals(List.of(new IntRange(0, 0), new IntRange(2, 3), new IntRange(5, 4)), slices);

        // Starting from 1, each step doubles while the value is below 8. When the value reaches 8
        // the function returns null, which ends the sequence, giving 1, 2, 4, 8.
        Function1 doubleUpTo8 = x -> (Integer) x < 8 ? (Integer) x * 2 : null;
        assertEquals(List.of(1, 2, 4, 8), SequencesKt.toList(new SequenceIterable(1, doubleUpTo8, (byte) 1)));

        Function1 times10 = x -> (Integer) x * 10;
        assertEquals(List.of(10, 20, 30),
                SequencesKt.toList(new SequenceIterable(SequencesKt.sequenceOf(1, 2, 3), times10, (byte) 2)));
    }

    @Test
    public void unsignedIntComparesAndPrintsAsUnsigned() {
        // The bit pattern of -1 read as unsigned is 2^32 − 1 = 4294967295, so it compares above 1.
        assertTrue(new UnsignedInt(-1).compareTo(new UnsignedInt(1)) > 0);
        assertTrue(new UnsignedInt(1).compareTo(new UnsignedInt(2)) < 0);
        assertEquals("4294967295", new UnsignedInt(-1).toString());
    }

    @Test
    public void pooledItemPinsParentOnceAndReleasesItWithTheLastRelease() {
        LazyLayoutPinnedItemList owner = new LazyLayoutPinnedItemList();
        PooledItem parent = new PooledItem("parent", owner);
        PooledItem child = new PooledItem("child", owner);
        // Setting ownerState makes parent the item that child pins through.
        child.ownerState.setValue(parent);

        // Two pins of the child pin the parent only once. The owner's list holds the child first,
        // then the parent.
        child.pin();
        child.pin();
        assertEquals(1, parent.pinCount);
        assertEquals(List.of(child, parent), owner.pinnedItems);

        // The first release leaves the child still pinned once, so both items stay in the list.
        // The second release empties the list and drops the parent's count to 0. A third release,
        // with nothing pinned, throws.
        child.release();
        assertEquals(2, owner.pinnedItems.size());
        child.release();
        assertTrue(owner.pinnedItems.isEmpty());
        assertEquals(0, parent.pinCount);
        assertThrows(IllegalStateException.class, child::release);
    }

    @Test
    public void workLoggerTagIsCappedAndSnapValueSwitchesAfterDelay() {
        // The tag is the name prefixed with "WM-". Here the 29-character name keeps only its first
        // 20 characters, while "Short" fits and is kept whole.
        assertEquals("WM-WorkManagerScheduler", WorkLogger.createTag("WorkManagerSchedulerComponent"));
        assertEquals("WM-Short", WorkLogger.createTag("Short"));
        WorkLogger logger = WorkLogger.getInstance();
        AnimationVector first = new AnimationVector();
        AnimationVector second = new AnimationVector();
        // The switch point is 3,000,000 ns: 2,999,999 still gives first, and 3,000,000 gives
        // second.
        assertSame(first, logger.getValueFromNanos(2_999_999L, first, second, null));
        assertSame(second, logger.getValueFromNanos(3_000_000L, first, second, null));
    }

    @Test
    public void frameAwaitElementResumesOnFrameAndHoldsWaitersAtClosedGate() {
        // A one-element array lets the lambda count each new awaiter that the callback reports.
        int[] newAwaiters = new int[1];
        FrameAwaitElement clock = new FrameAwaitElement(() -> newAwaiters[0]++);
        Function1<Object, Object> block = time -> "frame " + time;
        Object[] results = new Object[2];

        // With no frame pending, withFrame suspends and reports one new awaiter.
        Object returned = clock.withFrame(block, recorder(results, 0));
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), returned);
        assertEquals(1, newAwaiters[0]);
        ((FrameQueue) clock.getState()).sendFrame(42L);
        assertEquals("frame 42", results[0]);

        // gated draws its frames from clock. Its state is an OwnerQueue that, while inactive,
        // holds the waiter back from clock, so the awaiter count stays at 1.
        FrameAwaitElement gated = new FrameAwaitElement(clock);
        OwnerQueue gate = (OwnerQueue) gated.getState();
        gate.setActive(false);
        gated.withFrame(block, recorder(results, 1));
        assertEquals(1, newAwaiters[0]);
        // Opening the gate passes the held waiter on to clock, which counts it as a second
        // awaiter. Frame 7 then resumes it.
        gate.open();
        assertEquals(2, newAwaiters[0]);
        ((FrameQueue) clock.getState()).sendFrame(7L);
        assertEquals("frame 7", results[1]);
    }

    @Test
    public void networkCheckerNeedsInternetOnTheActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        // New capabilities with no INTERNET capability, attached to the active network, read as
        // offline.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        ActiveNetworkChecker checker = new ActiveNetworkChecker(manager);
        assertFalse(checker.isOnline());

        // The change is made on the same capabilities object and the same checker, so isOnline
        // must read the capabilities again on each call.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        assertTrue(checker.isOnline());
    }

    @Test
    public void motionDurationScaleFollowsTheSystemSetting() {
        Context context = RuntimeEnvironment.getApplication();
        // The setting is written before construction so that the first read sees 0.5.
        Settings.Global.putFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0.5f);
        MotionDurationScaleImpl scale = new MotionDurationScaleImpl(context);
        // Before scope is assigned, animationScale throws IllegalStateException.
        assertThrows(IllegalStateException.class, scale::animationScale);

        // The unconfined dispatcher runs the observing coroutine inline, so the value is there on
        // the next line.
        scale.scope = new Recomposer(Dispatchers.getUnconfined());
        assertEquals(0.5f, scale.animationScale(), 0f);

        // Pending main-looper work runs before the setting changes. notifyChange then reaches the
        // observer, and the second idle delivers its update.
        shadowOf(Looper.getMainLooper()).idle();
        Settings.Global.putFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 2f);
        context.getContentResolver().notifyChange(Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2f, scale.animationScale(), 0f);
        // Cancelling scaleJob stops the observation so it does not outlive the test.
        scale.scaleJob.cancel((CancellationException) null);
    }

    /**
     * Builds a continuation with an empty context that stores whatever it is resumed with in
     * results[index], for the test to inspect.
     */
    private static Continuation<Object> recorder(Object[] results, int index) {
        return new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results[index] = result;
            }
        };
    }
}
