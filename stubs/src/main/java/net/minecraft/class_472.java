// Stand-in for Minecraft's BrewingStandScreen.
package net.minecraft;

public class class_472 extends class_465<class_1703> {
	public class_472(class_1703 handler) {
		super(handler);
	}
}
