// Stand-in for Minecraft's ClientPlayNetworkHandler: the connection to a server and the player on its side.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_634 {
	public final MinecraftServer server;
	public final class_3222 player;

	public class_634(MinecraftServer server, class_3222 player) {
		this.server = server;
		this.player = player;
	}
}
