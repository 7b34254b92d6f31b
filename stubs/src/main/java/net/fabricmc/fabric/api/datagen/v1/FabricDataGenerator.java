// Stand-in for Fabric API's FabricDataGenerator, which a data generation run hands to each entrypoint.
package net.fabricmc.fabric.api.datagen.v1;

public final class FabricDataGenerator {
}
