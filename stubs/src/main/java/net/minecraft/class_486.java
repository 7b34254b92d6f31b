// Stand-in for Minecraft's EnchantmentScreen.
package net.minecraft;

public class class_486 extends class_465<class_1703> {
	public class_486(class_1703 handler) {
		super(handler);
	}
}
