// Stand-in for Minecraft's Slot: one index of an inventory, drawn at x, y.
package net.minecraft;

public class class_1735 {
	public final class_1263 field_7871;
	private final int field_7875;
	public final int field_7873;
	public final int field_7872;

	public class_1735(class_1263 inventory, int index, int x, int y) {
		field_7871 = inventory;
		field_7875 = index;
		field_7873 = x;
		field_7872 = y;
	}

	public int method_34266() {
		return field_7875;
	}

	public class_1799 method_7677() {
		return field_7871.getStack(field_7875);
	}

	public boolean method_7681() {
		return !method_7677().method_7960();
	}

	public boolean method_7680(class_1799 stack) {
		return true;
	}

	public void method_7673(class_1799 stack) {
		// Unlike Minecraft's Slot, this sets the stack without marking it dirty.
		field_7871.setStack(field_7875, stack);
	}
}
