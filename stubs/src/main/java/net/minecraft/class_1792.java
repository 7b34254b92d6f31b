// Stand-in for Minecraft's Item: one object per id, with its max count; toString gives the id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
	private static final Map<String, class_1792> ITEMS = new HashMap<>();
	private final String id;
	final int maxCount;

	private class_1792(String id, int maxCount) {
		this.id = id;
		this.maxCount = maxCount;
	}

	public static class_1792 of(String id, int maxCount) {
		return ITEMS.computeIfAbsent(id, key -> new class_1792(key, maxCount));
	}

	@Override
	public String toString() {
		return id;
	}
}
