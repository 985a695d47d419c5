// Small working class that w9.a_2 calls (its library is not served): a queue that only grows.
package v9;

import g9.i_2;

import java.util.ArrayDeque;

public class a_2<T> {
    private final ArrayDeque<Object> entries;

    public a_2(int capacity) {
        entries = new ArrayDeque<>(capacity);
    }

    /** Appends. */
    public void b(T value) {
        entries.addLast(value);
    }

    /** Puts the value before all the others. */
    public void c(T value) {
        entries.addFirst(value);
    }

    /** Replays the entries in order; true as soon as one ended the sequence. */
    public <U> boolean a(i_2<? super U> observer) {
        for (Object entry : entries) {
            if (c_2.a(entry, observer)) {
                return true;
            }
        }
        return false;
    }
}
