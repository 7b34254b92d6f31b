// Stand-in for Minecraft's HandledScreen: a screen handler and a 176x166 background that init centres.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
	protected int field_2792 = 176;
	protected int field_2779 = 166;
	protected int field_2776;
	protected int field_2800;
	protected final T field_2797;

	protected class_465(T handler) {
		field_2797 = handler;
	}

	@Override
	protected void init() {
		field_2776 = (width - field_2792) / 2;
		field_2800 = (height - field_2779) / 2;
	}

	public T method_17577() {
		return field_2797;
	}
}
