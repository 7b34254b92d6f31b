// Stand-in for Minecraft's BeaconScreen.
package net.minecraft;

public class class_466 extends class_465<class_1703> {
	public class_466(class_1703 handler) {
		super(handler);
	}
}
