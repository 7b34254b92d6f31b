// Stand-in for Minecraft's AbstractInventoryScreen (1.21.1 and earlier).
package net.minecraft;

public abstract class class_485<T extends class_1703> extends class_465<T> {
	protected class_485(T handler) {
		super(handler);
	}
}
