// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_1792.of("minecraft:air", 64), 0);
	private final class_1792 item;
	private int count;

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean method_7960() {
		// Only the count decides here; Minecraft also treats air as empty.
		return count <= 0;
	}

	public boolean method_7946() {
		return method_7914() > 1;
	}

	public int method_7914() {
		return item.maxCount;
	}

	public int method_7947() {
		return count;
	}

	public class_1792 method_7909() {
		return item;
	}

	public void method_7939(int count) {
		this.count = count;
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}
