// Stand-in for Fabric API's PayloadTypeRegistry: the payload types that may be sent.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public interface PayloadTypeRegistry<B> {
	Set<class_8710.class_9154<?>> C2S = new HashSet<>();

	void register(class_8710.class_9154<?> id, class_9139<? super B, ?> codec);

	static PayloadTypeRegistry<class_9129> playC2S() {
		return (id, codec) -> C2S.add(id);
	}
}
