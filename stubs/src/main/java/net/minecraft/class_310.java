// Stand-in for Minecraft's MinecraftClient: the player, the open screen, the connection and the client tick.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public class class_310 {
	private static class_310 instance;
	public class_746 field_1724;
	public class_636 field_1761;
	public class_437 field_1755;
	public class_634 networkHandler;

	public class_310() {
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public class_634 method_1562() {
		return networkHandler;
	}

	/**
	 * Opens the screen in a 427x240 scaled window, then fires Fabric's AFTER_INIT. A handled
	 * screen's handler becomes the player's current one, as opening it does.
	 */
	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen instanceof class_465<?> handled && field_1724 != null) field_1724.field_7512 = handled.method_17577();
		screen.init(this, 427, 240);
		ScreenEvents.AFTER_INIT.invoker().afterInit(this, screen, 427, 240);
	}

	/** One client tick: Fabric's beforeTick of the open screen, then END_CLIENT_TICK. */
	public void tick() {
		if (field_1755 != null) ScreenEvents.beforeTick(field_1755).invoker().beforeTick(field_1755);
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}
}
