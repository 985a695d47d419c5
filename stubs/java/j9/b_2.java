// Small working class that w9.a_2 calls (its library is not served): a cancellable handle.
package j9;

public interface b_2 {
    /** Cancels. */
    void b();

    /** Whether it was cancelled. */
    boolean d();
}
