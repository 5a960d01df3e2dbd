/*
 * Declares a spliterator contract whose base carries size, characteristics and Consumer-based
 * traversal methods. d extends it with Object-typed forEachRemaining and tryAdvance. The nested b,
 * a and c each extend d, add a traversal pair over their own action type and narrow trySplit to
 * return their own type.
 */
package j$.util;

import j$.util.function.Consumer;

public interface Spliterator {
    int characteristics();

    long estimateSize();

    void forEachRemaining(Consumer action);

    java.util.Comparator getComparator();

    long getExactSizeIfKnown();

    boolean hasCharacteristics(int characteristics);

    boolean a(Consumer action);

    Spliterator trySplit_2();

    /**
     * b's two extra methods take j$.util.function.B. a follows the same pattern with t, and c with
     * J.
     */
    interface b extends Spliterator.d {
        void c(j$.util.function.B action);

        boolean f(j$.util.function.B action);

        @Override
        void forEachRemaining(Consumer action);

        @Override
        boolean a(Consumer action);

        Spliterator.b trySplit();
    }

    interface a extends Spliterator.d {
        void e(j$.util.function.t action);

        @Override
        void forEachRemaining(Consumer action);

        boolean j(j$.util.function.t action);

        @Override
        boolean a(Consumer action);

        Spliterator.a trySplit();
    }

    interface c extends Spliterator.d {
        void d(j$.util.function.J action);

        @Override
        void forEachRemaining(Consumer action);

        boolean i(j$.util.function.J action);

        @Override
        boolean a(Consumer action);

        Spliterator.c trySplit();
    }

    /**
     * d is the shared parent of a, b and c. Its trySplit is separate from the base interface's
     * trySplit_2.
     */
    interface d extends Spliterator {
        void forEachRemaining(Object action);

        boolean tryAdvance(Object action);

        Spliterator.d trySplit();
    }
}
