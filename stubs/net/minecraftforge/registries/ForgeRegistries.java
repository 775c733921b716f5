// A stand-in for Forge's ForgeRegistries: the sound registry, holding the vanilla sounds this mod
// names; DeferredRegister adds the mod's own.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class ForgeRegistries {
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>();
	static {
		// Every other vanilla sound is absent, so its lookup gives null.
		for (String name : List.of("block.beacon.activate", "item.flintandsteel.use", "block.respawn_anchor.charge", "ambient.underwater.enter",
				"entity.warden.sonic_charge", "entity.warden.sonic_boom", "entity.iron_golem.hurt")) {
			SOUND_EVENTS.register(new ResourceLocation(name), SoundEvent.m_262824_(new ResourceLocation(name)));
		}
	}
}
