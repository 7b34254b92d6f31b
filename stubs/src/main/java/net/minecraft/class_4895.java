// Stand-in for Minecraft's SmithingScreen.
package net.minecraft;

public class class_4895 extends class_465<class_1703> {
	public class_4895(class_1703 handler) {
		super(handler);
	}
}
