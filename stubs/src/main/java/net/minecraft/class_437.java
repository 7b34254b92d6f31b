// Stand-in for Minecraft's Screen: its size and its widgets, laid out by init.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
	public int width;
	public int height;
	public final List<class_339> buttons = new ArrayList<>();

	public void init(class_310 client, int width, int height) {
		this.width = width;
		this.height = height;
		init();
	}

	protected void init() {
	}
}
