// Stand-in for Forge's LazyOptional: a capability value that may be absent, made on first use, not the real LazyOptional.
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final Supplier<T> supplier;
	private T value;

	private LazyOptional(Supplier<T> supplier) {
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(Supplier<T> supplier) {
		return new LazyOptional<>(supplier);
	}

	public static <T> LazyOptional<T> empty() {
		return EMPTY.cast();
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	private T get() {
		// A null from the supplier counts as absent and is asked for again on the next call, where
		// Forge throws IllegalStateException.
		if (value == null && supplier != null)
			value = supplier.get();
		return value;
	}

	public boolean isPresent() {
		return get() != null;
	}

	public T orElse(T other) {
		T present = get();
		return present != null ? present : other;
	}

	public void ifPresent(Consumer<? super T> consumer) {
		T present = get();
		if (present != null)
			consumer.accept(present);
	}
}
