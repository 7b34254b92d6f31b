/*
 * Mixin accessor that reads syncId from class_1703; InventorySorter passes it with each slot
 * click.
 */
package net.cysario.mixin;

import net.minecraft.class_1703;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1703.class)
public interface ScreenHandlerAccessor {
    @Accessor("syncId")
    int getSyncId();
}
