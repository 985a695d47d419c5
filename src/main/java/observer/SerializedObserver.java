/*
 * Wraps one downstream observer so that onNext, onComplete and onError from different threads are
 * serialized. A thread claims delivery by setting emitting under the object's lock, and any other
 * thread appends its signal to queue and returns. The claiming thread delivers its own signal,
 * then drainLoop replays whatever was queued meanwhile. done makes the first terminal signal
 * final, and disposing is passed straight to the upstream stored by onSubscribe, so onSubscribe
 * must run first.
 */
package observer;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.internal.util.AppendOnlyLinkedArrayList;

import io.reactivex.internal.util.NotificationLite;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Lets calls from several threads reach downstream one at a time. The thread that sets emitting
 * delivers, and the others queue their signal for that thread to replay.
 */
public final class SerializedObserver<T> implements Observer<T>, Disposable {

    final Observer<? super T> downstream;

    /**
     * When true, a racing error waits behind the items already queued. When false, it takes the
     * queue's first slot, so the replay reaches it ahead of them and stops there.
     */
    final boolean delayError;

    /**
     * This is null until onSubscribe runs, so dispose and isDisposed need onSubscribe to have run
     * first.
     */
    Disposable upstream;

    boolean emitting;

    /**
     * This is null whenever nothing is waiting, and also whenever emitting is false, which is why
     * onComplete and onError can deliver directly.
     */
    AppendOnlyLinkedArrayList<Object> queue;

    /**
     * Once true, no later onNext reaches downstream, and any further error goes to RxJavaPlugins.
     */
    volatile boolean done;

    public SerializedObserver(Observer<? super T> actual) {
        this(actual, false);
    }

    public SerializedObserver(Observer<? super T> actual, boolean delayError) {
        this.downstream = actual;
        this.delayError = delayError;
    }

    public void onSubscribe(Disposable s) {
        // Upstream is stored, and this object passed downstream, only when the check accepts the
        // new value.
        if (DisposableHelper.validate(upstream, s)) {
            upstream = s;

            downstream.onSubscribe(this);
        }
    }

    public void dispose() {
        // This does not set done, so a signal that has already passed its checks can still be
        // delivered.
        upstream.dispose();
    }

    public void onNext(T t) {
        // Fast path on the volatile flag. done is read again under the lock because another thread
        // may finish in between.
        if (done) {
            return;
        }
        // A null item cancels upstream and becomes an error instead of reaching downstream.
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            // This thread now owns delivery until drainLoop clears the flag.
            emitting = true;
        }

        // Delivered outside the lock, so a slow downstream does not stop other callers from
        // queuing.
        downstream.onNext(t);

        // Replays what other threads queued while downstream.onNext was running.
        drainLoop();
    }

    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    /**
     * Takes the whole queue under the lock and replays it outside. emitting is cleared under that
     * same lock only when nothing is queued, so a signal queued during a replay is never left
     * behind. When the replay call returns true, the loop stops with emitting still set.
     */
    void drainLoop() {
        for (; ; ) {
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                this.queue = null;
            }
            // True means a complete or error signal was replayed, so nothing queued afterwards is
            // ever replayed.
            if (q.accept(downstream)) {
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
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                // A queued complete does not set done, so onNext calls that follow are queued
                // behind it and never replayed.
                q.add(NotificationLite.complete());
                return;
            }
            // Nothing is queued here, since emitting was false, so completing directly loses no
            // items; emitting then stays set for good.
            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    public void onError(Throwable t) {
        if (done) {
            RxJavaPlugins.onError(t);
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
                    // For example, thread A is inside downstream.onNext(1), thread B queues 2, and
                    // then thread C errors, which sets done. When A drains, delayError true
                    // replays 2 and then the error, while false replays the error first.
                    AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<Object>(4);
                        queue = q;
                    }
                    Object err = NotificationLite.error(t);
                    // delayError chooses which of the two queue calls adds the error.
                    if (delayError) {
                        q.add(err);
                    } else {
                        q.setFirst(err);
                    }
                    return;
                }
                done = true;
                emitting = true;
                reportError = false;
            }
        }

        // A second terminal signal goes to RxJavaPlugins.onError rather than downstream.
        if (reportError) {
            RxJavaPlugins.onError(t);
            return;
        }
        downstream.onError(t);
    }

}
