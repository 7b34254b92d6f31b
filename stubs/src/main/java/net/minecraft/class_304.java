// Stand-in for Minecraft's KeyBinding (1.21.9 and later): a key, and its presses not yet taken.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
	private static final List<class_304> BOUND = new ArrayList<>();
	private final int code;
	private int timesPressed;

	public class_304(String translationKey, int code, class_11900 category) {
		this.code = code;
	}

	public static void bind(class_304 binding) {
		BOUND.add(binding);
	}

	/** A press of the key with this GLFW code counts once for each key bound to it. */
	public static void onKeyPressed(int code) {
		for (class_304 binding : BOUND) if (binding.code == code) binding.timesPressed++;
	}

	public boolean method_1436() {
		if (timesPressed == 0) return false;
		timesPressed--;
		return true;
	}

	public record class_11900(class_2960 id) {
		public static final class_11900 field_62556 = new class_11900(class_2960.method_12829("misc"));
	}
}
