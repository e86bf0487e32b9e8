// Stand-in for Forge's EventBus: static listener methods called with each event they take, not the real EventBus.
package net.minecraftforge.eventbus;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EventBus {
	private final Set<Method> listeners = new LinkedHashSet<>();

	/** Adds the class's static @SubscribeEvent methods; a class added twice is still called once. */
	public void register(Class<?> subscriber) {
		for (Method method : subscriber.getDeclaredMethods()) {
			// Other parameter counts are skipped silently, where Forge throws
			// IllegalArgumentException.
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 1) {
				method.setAccessible(true);
				listeners.add(method);
			}
		}
	}

	public boolean post(Event event) {
		for (Method method : List.copyOf(listeners)) {
			if (!method.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				method.invoke(null, event);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException runtime ? runtime : new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		// Always false here, where Forge returns whether the event was cancelled.
		return false;
	}
}
