// Stand-in for Minecraft's ClickableWidget: its place, size and tooltip.
package net.minecraft;

public abstract class class_339 {
	private int x;
	private int y;
	/**
	 * Fixed in this stub, where Minecraft's widget can be resized through setWidth.
	 */
	private final int width;
	private final int height;
	public class_7919 tooltip;

	protected class_339(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int method_46426() {
		return x;
	}

	public int method_46427() {
		return y;
	}

	public void method_46421(int x) {
		this.x = x;
	}

	public void method_46419(int y) {
		this.y = y;
	}

	public int method_25368() {
		return width;
	}

	public int method_25364() {
		return height;
	}
}
