// Stand-in for Minecraft's ServerWorld: the entities in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_3218 extends class_1937 {
	private final List<class_1297> entities = new ArrayList<>();

	/**
	 * Minecraft's spawnEntity returns whether it added the entity; this returns nothing.
	 */
	public void spawnEntity(class_1297 entity) {
		entity.world = this;
		entities.add(entity);
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(entity -> entity.method_5829().method_994(box) && predicate.test(entity)).toList();
	}
}
