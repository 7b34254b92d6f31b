// Stand-in for Minecraft's ScreenHandler: its slots, the cursor stack and left pickup clicks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
	public final List<class_1735> field_7761 = new ArrayList<>();
	public final int field_7763;
	private class_1799 cursor = class_1799.field_8037;

	protected class_1703(int syncId) {
		field_7763 = syncId;
	}

	protected void addPlayerSlots(class_1661 inventory, int top) {
		for (int i = 9; i < 36; i++) field_7761.add(new class_1735(inventory, i, 8 + i % 9 * 18, top + (i / 9 - 1) * 18));
		for (int i = 0; i < 9; i++) field_7761.add(new class_1735(inventory, i, 8 + i * 18, top + 58));
	}

	public class_1735 method_7611(int index) {
		return field_7761.get(index);
	}

	public class_1799 method_34255() {
		return cursor;
	}

	/**
	 * A left pickup click: with an empty cursor it takes the slot's stack; else, where the slot
	 * accepts the cursor stack, it merges that into the same item up to the max count, or places
	 * it and takes what the slot held.
	 */
	public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
		class_1735 slot = method_7611(slotIndex);
		class_1799 stack = slot.method_7677();
		if (cursor.method_7960()) {
			cursor = stack;
			slot.method_7673(class_1799.field_8037);
		} else if (!slot.method_7680(cursor)) {
			return;
		} else if (stack.method_7909() == cursor.method_7909() && !stack.method_7960()) {
			int moved = Math.min(cursor.method_7947(), stack.method_7914() - stack.method_7947());
			stack.method_7939(stack.method_7947() + moved);
			cursor.method_7939(cursor.method_7947() - moved);
		} else {
			slot.method_7673(cursor);
			cursor = stack;
		}
	}
}
