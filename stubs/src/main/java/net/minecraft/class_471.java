// Stand-in for Minecraft's AnvilScreen.
package net.minecraft;

public class class_471 extends class_465<class_1703> {
	public class_471(class_1703 handler) {
		super(handler);
	}
}
