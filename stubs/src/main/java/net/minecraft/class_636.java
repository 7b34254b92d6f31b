// Stand-in for Minecraft's ClientPlayerInteractionManager: slot clicks.
package net.minecraft;

public class class_636 {
	public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_1657 player) {
		class_1703 handler = player.field_7512;
		// Sends no packet, unlike Minecraft.
		if (handler.field_7763 == syncId) handler.method_7593(slotId, button, actionType, player);
	}
}
