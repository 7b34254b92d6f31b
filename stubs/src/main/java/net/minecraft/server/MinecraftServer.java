// Stand-in for Minecraft's MinecraftServer: it runs the tasks that it is handed.
package net.minecraft.server;

import java.util.concurrent.Executor;

public class MinecraftServer implements Executor {
	@Override
	public void execute(Runnable task) {
		task.run();
	}
}
