// Stand-in for Minecraft's CreativeInventoryScreen.
package net.minecraft;

public class class_481 extends class_485<class_1703> {
	public class_481(class_1703 handler) {
		super(handler);
	}
}
