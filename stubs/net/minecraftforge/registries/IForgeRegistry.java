// A stand-in for Forge's IForgeRegistry (an interface there, a plain class here): entries by name.
package net.minecraftforge.registries;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries = new ConcurrentHashMap<>();

	/**
	 * The entry under that name, or null when there is none.
	 */
	public V getValue(ResourceLocation key) {
		return entries.get(key);
	}

	public void register(ResourceLocation key, V value) {
		if (entries.putIfAbsent(key, value) != null)
			throw new IllegalStateException("Duplicate registration: " + key);
	}
}
