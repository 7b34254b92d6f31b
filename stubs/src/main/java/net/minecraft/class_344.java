// Stand-in for Minecraft's TexturedButtonWidget, such as the recipe-book button.
package net.minecraft;

public class class_344 extends class_4185 {
	public class_344(int x, int y, int width, int height, class_4241 onPress) {
		super(x, y, width, height, onPress);
	}
}
