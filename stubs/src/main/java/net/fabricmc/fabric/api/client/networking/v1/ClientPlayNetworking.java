// Stand-in for Fabric API's ClientPlayNetworking: sends a payload over the client's connection.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
	private ClientPlayNetworking() {
	}

	public static void send(class_8710 payload) {
		if (!PayloadTypeRegistry.C2S.contains(payload.method_56479())) {
			throw new IllegalArgumentException("Payload type " + payload.method_56479().id() + " is not registered for C2S");
		}
		class_634 connection = class_310.method_1551().method_1562();
		// Here the server's receiver runs at once, whereas Fabric API sends the payload over the
		// network.
		ServerPlayNetworking.receive(payload, connection.server, connection.player);
	}
}
