// Small working class that w9.a_2 calls (its library is not served): the receiver of a sequence.
package g9;

import j9.b_2;

public interface i_2<T> {
    /** Called first, with the handle that cancels the sequence. */
    void a(b_2 d);

    /** One item. */
    void c(T t);

    void onError(Throwable e);

    void onComplete();
}
