// Stand-in for Minecraft's InventoryScreen: the player's own handler, and the recipe-book button.
package net.minecraft;

public class class_490 extends class_485<class_1703> {
	public class_490(class_1657 player) {
		super(player.field_7498);
	}

	@Override
	protected void init() {
		super.init();
		buttons.add(new class_344(field_2776 + 104, height / 2 - 22, 20, 18, button -> {}));
	}
}
