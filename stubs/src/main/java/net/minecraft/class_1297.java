// Stand-in for Minecraft's Entity: its world, its place and the box around it.
package net.minecraft;

public abstract class class_1297 {
	class_1937 world;
	private double x;
	private double y;
	private double z;

	public void setPosition(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public class_238 method_5829() {
		return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
	}
}
