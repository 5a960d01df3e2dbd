/*
 * Declares a stream interface extending l1. Methods that return Stream can be chained further,
 * while others yield a q1, w1 or u1 value, a count, a boolean, an Optional, an array or a plain
 * Object. Only some methods carry standard names such as distinct, limit, skip and sorted.
 */
package j$.util.stream;

import j$.util.Optional;
import j$.util.function.BiConsumer;
import j$.util.function.BiFunction;
import j$.util.function.Consumer;
import j$.util.function.Function;
import j$.util.function.Predicate;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

public interface Stream extends l1 {
    /**
     * Takes an identity value, a BiFunction accumulator and an o_2 combiner, and returns an
     * untyped Object.
     */
    Object A(Object identity, BiFunction accumulator, j$.util.function.o_2 combiner);

    q1 C(Function function);

    Stream R(Predicate predicate);

    Stream U(Consumer consumer);

    Object W(m1 collector);

    boolean X(Predicate predicate);

    w1 Y(Function function);

    boolean a(Predicate predicate);

    long count();

    Stream distinct();

    boolean f0(Predicate predicate);

    Optional findAny();

    Optional findFirst();

    void forEach(Consumer consumer);

    u1 h(Function function);

    w1 h0(ToLongFunction toLongFunction);

    void j(Consumer consumer);

    q1 k0(ToDoubleFunction toDoubleFunction);

    Stream limit(long maxSize);

    Object m(j$.util.function.U supplier, BiConsumer accumulator, BiConsumer combiner);

    Optional max(Comparator comparator);

    Optional min(Comparator comparator);

    u1 o(ToIntFunction toIntFunction);

    /**
     * Both o0 and u take an o_2 accumulator. o0 also takes an identity and returns Object, while u
     * takes no identity and returns an Optional.
     */
    Object o0(Object identity, j$.util.function.o_2 accumulator);

    Stream p(Function function);

    Stream r(Function function);

    Stream skip(long count);

    Stream sorted();

    Stream sorted(Comparator comparator);

    Object[] toArray();

    Object[] toArray(j$.util.function.C generator);

    Optional u(j$.util.function.o_2 accumulator);
}
