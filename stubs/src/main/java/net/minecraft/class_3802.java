// Stand-in for Minecraft's GrindstoneScreen.
package net.minecraft;

public class class_3802 extends class_465<class_1703> {
	public class_3802(class_1703 handler) {
		super(handler);
	}
}
