// Stand-in for Minecraft's GenericContainerScreenHandler: a container's rows of nine, the player's slots below.
package net.minecraft;

public class class_1707 extends class_1703 {
	public class_1707(int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
		super(syncId);
		for (int i = 0; i < rows * 9; i++) field_7761.add(new class_1735(inventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		addPlayerSlots(playerInventory, 31 + rows * 18);
	}
}
