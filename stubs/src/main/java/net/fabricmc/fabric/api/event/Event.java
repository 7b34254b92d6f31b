// Stand-in for Fabric API's Event: listeners in the order they register, called through the invoker.
package net.fabricmc.fabric.api.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public abstract class Event<T> {
	protected volatile T invoker;

	public final T invoker() {
		return invoker;
	}

	public abstract void register(T listener);

	public static <T> Event<T> create(Function<List<T>, T> invokerFactory) {
		List<T> listeners = new CopyOnWriteArrayList<>();
		Event<T> event = new Event<>() {
			@Override
			public void register(T listener) {
				listeners.add(listener);
			}
		};
		event.invoker = invokerFactory.apply(listeners);
		return event;
	}
}
