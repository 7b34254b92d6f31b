// Stand-in for Fabric API's ServerPlayNetworking: the server's receivers of client payloads.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	private ServerPlayNetworking() {
	}

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(type, handler) == null;
	}

	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void receive(T payload, MinecraftServer server, class_3222 player) {
		PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
		if (handler != null) handler.receive(payload, new Connection(server, player));
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	/**
	 * This context gives only the server and player; Fabric API's also gives a response sender.
	 */
	public interface Context {
		MinecraftServer server();

		class_3222 player();
	}

	private record Connection(MinecraftServer server, class_3222 player) implements Context {
	}
}
