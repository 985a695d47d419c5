package w9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import g9.i_2;
import j9.b_2;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SerializedDeliveryTest {

    /** Records what arrives and fails when two calls overlap. */
    static class Recorder implements i_2<Integer> {
        final List<Object> received = new ArrayList<>();
        final AtomicInteger inside = new AtomicInteger();
        final AtomicBoolean overlapped = new AtomicBoolean();

        public void a(b_2 d) {}

        public void c(Integer t) {
            enter();
            received.add(t);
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
            if (inside.incrementAndGet() != 1) overlapped.set(true);
        }
    }

    static class Handle implements b_2 {
        boolean cancelled;
        public void b() { cancelled = true; }
        public boolean d() { return cancelled; }
    }

    @Test
    public void callsFromSeveralThreadsReachDownstreamOneAtATimeAndInOrder() throws Exception {
        Recorder downstream = new Recorder();
        a_2<Integer> serialized = new a_2<>(downstream);
        serialized.a(new Handle());
        int threads = 4, perThread = 2000;
        CountDownLatch start = new CountDownLatch(1);
        List<Thread> workers = new ArrayList<>();
        for (int t = 0; t < threads; t++) {
            final int base = t * perThread;
            Thread worker = new Thread(() -> {
                try { start.await(); } catch (InterruptedException ignored) {}
                for (int i = 0; i < perThread; i++) serialized.c(base + i);
            });
            workers.add(worker);
            worker.start();
        }
        start.countDown();
        for (Thread worker : workers) worker.join();
        serialized.onComplete();
        serialized.c(-1);

        assertFalse(downstream.overlapped.get());
        assertEquals(threads * perThread + 1, downstream.received.size());
        assertEquals("done", downstream.received.get(downstream.received.size() - 1));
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
        a_2<Integer> serialized = new a_2<>(downstream);
        serialized.a(upstream);

        serialized.c(null);
        serialized.c(5);

        assertTrue(upstream.d());
        assertEquals(1, downstream.received.size());
        assertTrue(downstream.received.get(0) instanceof NullPointerException);
    }
}
