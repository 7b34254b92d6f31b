// Stand-in for Minecraft's TameableEntity: its owner, and whether it sits.
package net.minecraft;

public abstract class class_1321 extends class_1309 {
	/**
	 * The entity itself is kept here, where Minecraft keeps the owner's UUID.
	 */
	private class_1309 owner;
	private boolean sitting;
	private boolean inSittingPose;

	public void setOwner(class_1309 owner) {
		this.owner = owner;
	}

	public boolean method_6171(class_1309 entity) {
		return entity == owner;
	}

	public boolean method_24345() {
		return sitting;
	}

	public void method_24346(boolean sitting) {
		this.sitting = sitting;
	}

	public boolean method_6172() {
		return inSittingPose;
	}

	public void method_6179(boolean inSittingPose) {
		this.inSittingPose = inSittingPose;
	}
}
