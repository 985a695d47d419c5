// Small working class that w9.a_2 calls (its library is not served): signals stored as queue entries.
package v9;

import g9.i_2;

public final class c_2 {
    private static final Object COMPLETE = new Object();

    private static final class Failure {
        final Throwable error;

        Failure(Throwable error) {
            this.error = error;
        }
    }

    private c_2() {}

    /** An item stands for itself. */
    public static <T> Object d(T value) {
        return value;
    }

    public static Object b() {
        return COMPLETE;
    }

    public static Object c(Throwable error) {
        return new Failure(error);
    }

    /** Delivers one entry; true when it ended the sequence. */
    @SuppressWarnings("unchecked")
    public static <T> boolean a(Object entry, i_2<? super T> observer) {
        if (entry == COMPLETE) {
            observer.onComplete();
            return true;
        }
        if (entry instanceof Failure) {
            observer.onError(((Failure) entry).error);
            return true;
        }
        observer.c((T) entry);
        return false;
    }
}
