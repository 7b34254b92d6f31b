// Stand-in for Minecraft's TargetPredicate; the whistle builds one and tests no entity with it.
package net.minecraft;

public class class_4051 {
	public static class_4051 method_36626() {
		return new class_4051();
	}

	public class_4051 method_36627() {
		return this;
	}

	public class_4051 method_18424() {
		return this;
	}
}
