// A stand-in for Forge's IEventBus: only the members this mod and the stand-in call.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/**
	 * A Class registers its static @SubscribeEvent methods, any other object its instance ones.
	 */
	void register(Object target);

	<T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

	/**
	 * Calls every listener whose event type the event is an instance of; true when it ends canceled.
	 */
	boolean post(Event event);
}
