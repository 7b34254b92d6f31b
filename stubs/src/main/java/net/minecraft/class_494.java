// Stand-in for Minecraft's LoomScreen.
package net.minecraft;

public class class_494 extends class_465<class_1703> {
	public class_494(class_1703 handler) {
		super(handler);
	}
}
