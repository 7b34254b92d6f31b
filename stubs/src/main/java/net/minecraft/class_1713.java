// Stand-in for Minecraft's SlotActionType: the pickup click alone.
package net.minecraft;

public enum class_1713 {
	field_7790
}
