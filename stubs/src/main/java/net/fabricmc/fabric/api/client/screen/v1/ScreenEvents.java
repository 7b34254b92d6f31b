// Stand-in for Fabric API's ScreenEvents: after a screen's init, and before each tick of one screen.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;
import net.minecraft.class_437;

public final class ScreenEvents {
	public static final Event<AfterInit> AFTER_INIT = Event.create(listeners -> (client, screen, scaledWidth, scaledHeight) -> {
		for (AfterInit listener : listeners) listener.afterInit(client, screen, scaledWidth, scaledHeight);
	});
	private static final Map<class_437, Event<BeforeTick>> BEFORE_TICK = new WeakHashMap<>();

	private ScreenEvents() {
	}

	/**
	 * A null screen gets its own event in this stub, unlike Fabric API, which throws on null.
	 */
	public static Event<BeforeTick> beforeTick(class_437 screen) {
		return BEFORE_TICK.computeIfAbsent(screen, key -> Event.create(listeners -> ticked -> {
			for (BeforeTick listener : listeners) listener.beforeTick(ticked);
		}));
	}

	public interface AfterInit {
		void afterInit(class_310 client, class_437 screen, int scaledWidth, int scaledHeight);
	}

	public interface BeforeTick {
		void beforeTick(class_437 screen);
	}
}
