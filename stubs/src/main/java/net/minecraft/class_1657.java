// Stand-in for Minecraft's PlayerEntity: its inventory and screen handlers.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661();
	/**
	 * This handler has no crafting result or crafting grid slots, unlike Minecraft's player
	 * handler.
	 */
	public final class_1703 field_7498 = new class_1703(0) {
		{
			for (int i = 0; i < 4; i++) field_7761.add(new class_1735(inventory, 39 - i, 8, 8 + i * 18));
			addPlayerSlots(inventory, 84);
			field_7761.add(new class_1735(inventory, 40, 77, 62));
		}
	};
	public class_1703 field_7512 = field_7498;

	public class_1661 method_31548() {
		return inventory;
	}
}
