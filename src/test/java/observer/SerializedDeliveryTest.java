/*
 * Tests SerializedObserver. Calls made from several threads must reach its downstream one at a
 * time, in each thread's order, and nothing may follow a terminal event. A null item must dispose
 * the upstream and arrive as a NullPointerException. Recorder is the downstream and flags overlap
 * with an atomic counter; Handle records whether dispose was called.
 */
package observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SerializedDeliveryTest {

    /** Records what arrives and fails when two calls overlap. */
    static class Recorder implements Observer<Integer> {
        /**
         * A plain ArrayList is enough only while calls never overlap, which overlapped checks.
         */
        final List<Object> received = new ArrayList<>();
        final AtomicInteger inside = new AtomicInteger();
        final AtomicBoolean overlapped = new AtomicBoolean();

        public void onSubscribe(Disposable d) {}

        public void onNext(Integer t) {
            enter();
            received.add(t);
            // Yielding between entry and exit widens the window in which a second thread could
            // enter, so any overlap is more likely to be caught.
            Thread.yield();
            inside.decrementAndGet();
        }

        public void onError(Throwable e) {
            enter();
            received.add(e);
            inside.decrementAndGet();
        }

        public void onComplete() {
            enter();
            received.add("done");
            inside.decrementAndGet();
        }

        private void enter() {
            // A count other than 1 on entry means another call has not yet left.
            if (inside.incrementAndGet() != 1) overlapped.set(true);
        }
    }

    static class Handle implements Disposable {
        boolean cancelled;
        public void dispose() { cancelled = true; }
        public boolean isDisposed() { return cancelled; }
    }

    @Test
    public void callsFromSeveralThreadsReachDownstreamOneAtATimeAndInOrder() throws Exception {
        Recorder downstream = new Recorder();
        SerializedObserver<Integer> serialized = new SerializedObserver<>(downstream);
        serialized.onSubscribe(new Handle());
        // Thread t sends t*2000 to t*2000+1999, so value/2000 names the sender and value%2000 its
        // position.
        int threads = 4, perThread = 2000;
        // Workers wait on the latch so all of them start together and contend for the observer.
        CountDownLatch start = new CountDownLatch(1);
        List<Thread> workers = new ArrayList<>();
        for (int t = 0; t < threads; t++) {
            final int base = t * perThread;
            Thread worker = new Thread(() -> {
                try { start.await(); } catch (InterruptedException ignored) {}
                for (int i = 0; i < perThread; i++) serialized.onNext(base + i);
            });
            workers.add(worker);
            worker.start();
        }
        start.countDown();
        for (Thread worker : workers) worker.join();
        serialized.onComplete();
        // Sent after onComplete, so it must be dropped: hence exactly 8001 events with "done"
        // last.
        serialized.onNext(-1);

        assertFalse(downstream.overlapped.get());
        assertEquals(threads * perThread + 1, downstream.received.size());
        assertEquals("done", downstream.received.get(downstream.received.size() - 1));
        // last[s] is the latest position seen from sender s, starting at -1 so that position 0
        // passes. For example, 4005 is sender 2, position 5, and it must exceed the last position
        // seen from sender 2.
        int[] last = new int[threads];
        java.util.Arrays.fill(last, -1);
        for (Object item : downstream.received.subList(0, threads * perThread)) {
            int value = (Integer) item;
            assertTrue(value % perThread > last[value / perThread]);
            last[value / perThread] = value % perThread;
        }
    }

    @Test
    public void nullItemCancelsUpstreamAndBecomesTheError() {
        Recorder downstream = new Recorder();
        Handle upstream = new Handle();
        SerializedObserver<Integer> serialized = new SerializedObserver<>(downstream);
        serialized.onSubscribe(upstream);

        // The null must dispose the upstream and arrive as onError; the onNext(5) after it must be
        // dropped, leaving one event.
        serialized.onNext(null);
        serialized.onNext(5);

        assertTrue(upstream.isDisposed());
        assertEquals(1, downstream.received.size());
        assertTrue(downstream.received.get(0) instanceof NullPointerException);
    }
}
