// Stand-in for Minecraft's RegistryByteBuf, a type argument here.
package net.minecraft;

public class class_9129 {
}
