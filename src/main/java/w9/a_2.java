package w9;

import g9.i_2;

import j9.b_2;

import v9.c_2;

/**
 * Lets calls from several threads reach downstream one at a time. The thread that sets emitting
 * delivers, and the others queue their signal for that thread to replay.
 */
public final class a_2<T> implements i_2<T>, b_2 {

    final i_2<? super T> downstream;

    final boolean delayError;

    b_2 upstream;

    boolean emitting;

    v9.a_2<Object> queue;

    volatile boolean done;

    public a_2(i_2<? super T> actual) {
        this(actual, false);
    }

    public a_2(i_2<? super T> actual, boolean delayError) {
        this.downstream = actual;
        this.delayError = delayError;
    }

    public void a(b_2 s) {
        // Upstream is stored, and this object passed downstream, only when the check accepts the
        // new value.
        if (m9.b_2.h(upstream, s)) {
            upstream = s;

            downstream.a(this);
        }
    }

    public void b() {
        upstream.b();
    }

    public void c(T t) {
        // Fast path on the volatile flag. done is read again under the lock because another thread
        // may finish in between.
        if (done) {
            return;
        }
        // A null item cancels upstream and becomes an error instead of reaching downstream.
        if (t == null) {
            upstream.b();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                v9.a_2<Object> q = queue;
                if (q == null) {
                    q = new v9.a_2<Object>(4);
                    queue = q;
                }
                q.b(c_2.d(t));
                return;
            }
            emitting = true;
        }

        // Delivered outside the lock, so a slow downstream does not stop other callers from
        // queuing.
        downstream.c(t);

        drainLoop();
    }

    public boolean d() {
        return upstream.d();
    }

    /**
     * Takes the whole queue under the lock and replays it outside. emitting is cleared under that
     * same lock only when nothing is queued, so a signal queued during a replay is never left
     * behind. When the replay call returns true, the loop stops with emitting still set.
     */
    void drainLoop() {
        for (; ; ) {
            v9.a_2<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                this.queue = null;
            }
            if (q.a(downstream)) {
                return;
            }
        }
    }

    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                v9.a_2<Object> q = queue;
                if (q == null) {
                    q = new v9.a_2<Object>(4);
                    queue = q;
                }
                q.b(c_2.b());
                return;
            }
            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    public void onError(Throwable t) {
        if (done) {
            x9.a_2.m(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                if (emitting) {
                    // done is set at once, so later calls are ignored while the error waits in the
                    // queue for the emitting thread.
                    done = true;
                    v9.a_2<Object> q = queue;
                    if (q == null) {
                        q = new v9.a_2<Object>(4);
                        queue = q;
                    }
                    Object err = c_2.c(t);
                    // delayError chooses which of the two queue calls adds the error.
                    if (delayError) {
                        q.b(err);
                    } else {
                        q.c(err);
                    }
                    return;
                }
                done = true;
                emitting = true;
                reportError = false;
            }
        }

        // A second terminal signal goes to x9.a_2.m rather than downstream.
        if (reportError) {
            x9.a_2.m(t);
            return;
        }
        downstream.onError(t);
    }

}
