package net.cysario.mixin;

import net.minecraft.class_1735;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes a slot's place on the screen, by which the sortable slots are ordered.
 */
@Mixin(class_1735.class)
public interface SlotAccessor {
    @Accessor("x")
    int getX();

    @Accessor("y")
    int getY();
}
