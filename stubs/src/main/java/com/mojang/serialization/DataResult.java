// Plain stand-in for DataFixerUpper's DataResult: a value or an error message.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.*;

public final class DataResult<R> {
    private final R value;
    private final Supplier<String> message;

    private DataResult(R value, Supplier<String> message) { this.value = value; this.message = message; }
    public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
    /**
     * An error here holds only its message, with no partial value and no lifecycle, unlike
     * DataFixerUpper's DataResult.
     */
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }
    public boolean isSuccess() { return message == null; }
    public boolean isError() { return message != null; }
    public Optional<R> result() { return isSuccess() ? Optional.ofNullable(value) : Optional.empty(); }
    public R getOrThrow() { return getOrThrow(IllegalStateException::new); }
    public <T> DataResult<T> map(Function<? super R, ? extends T> f) { return isError() ? error(message) : success(f.apply(value)); }
    public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> f) { return isError() ? error(message) : f.apply(value); }
    @Override public String toString() { return isError() ? "Error[" + message.get() + "]" : "Success[" + value + "]"; }

    public <E extends Throwable> R getOrThrow(Function<String, E> exception) throws E {
        if (isError()) throw exception.apply(message.get());
        return value;
    }
}
