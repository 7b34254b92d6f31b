// Stand-in for Minecraft's CartographyTableScreen.
package net.minecraft;

public class class_3934 extends class_465<class_1703> {
	public class_3934(class_1703 handler) {
		super(handler);
	}
}
