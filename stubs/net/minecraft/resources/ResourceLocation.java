// A stand-in for Minecraft's ResourceLocation: a namespace and a path, "minecraft" by default.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	/**
	 * Parses "namespace:path", or a bare path in the "minecraft" namespace.
	 */
	public ResourceLocation(String location) {
		// No character check, unlike the game.
		this(location.indexOf(':') >= 0 ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
