// Stand-in for Minecraft's StonecutterScreen.
package net.minecraft;

public class class_3979 extends class_465<class_1703> {
	public class_3979(class_1703 handler) {
		super(handler);
	}
}
