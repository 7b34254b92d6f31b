// Stand-in for Minecraft's MerchantScreen.
package net.minecraft;

public class class_492 extends class_465<class_1703> {
	public class_492(class_1703 handler) {
		super(handler);
	}
}
