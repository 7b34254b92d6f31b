// Stand-in for Fabric Loader's FabricLoader: the entrypoints that the mods' fabric.mod.json files list, on a client.
package net.fabricmc.loader.api;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;

public interface FabricLoader {
	static FabricLoader getInstance() {
		return FabricLoaderImpl.INSTANCE;
	}

	<T> List<T> getEntrypoints(String key, Class<T> type);

	default EnvType getEnvironmentType() {
		return EnvType.CLIENT;
	}
}
