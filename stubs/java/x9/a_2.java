// Small working class that w9.a_2 calls (its library is not served): reports undeliverable errors.
package x9;

public final class a_2 {
    private a_2() {}

    /** Hands an error that nobody can receive to the thread's uncaught-exception handler. */
    public static void m(Throwable error) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        } else {
            error.printStackTrace();
        }
    }
}
