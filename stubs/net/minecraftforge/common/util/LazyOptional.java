// Stand-in.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

public record LazyOptional<T>(T value) {
    /**
     * Calls the supplier at once, not lazily.
     */
    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier.get()); }
    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
    public T orElse(T other) { return value != null ? value : other; }
    public void invalidate() {}
}
