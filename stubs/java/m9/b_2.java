// Small working class that w9.a_2 calls (its library is not served): checks for handles.
package m9;

public final class b_2 {
    private b_2() {}

    /**
     * Accepts next only when it is set and current is not: a second handle is cancelled and
     * reported, a null one is reported.
     */
    public static boolean h(j9.b_2 current, j9.b_2 next) {
        if (next == null) {
            x9.a_2.m(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.b();
            x9.a_2.m(new IllegalStateException("Handle already set"));
            return false;
        }
        return true;
    }
}
