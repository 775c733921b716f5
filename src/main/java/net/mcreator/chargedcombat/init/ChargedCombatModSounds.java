/*
 * Declares the mod's sound-event registry under the charged_combat namespace with a single entry,
 * chara_sound_efect, whose SoundEvent is built from the same namespace and path. The
 * RegistryObject holds a value only after REGISTRY has been attached to an event bus and Forge
 * registration has run.
 */
package net.mcreator.chargedcombat.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ChargedCombatModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "charged_combat");
	public static final RegistryObject<SoundEvent> CHARA_SOUND_EFECT = REGISTRY.register("chara_sound_efect", () -> SoundEvent.m_262824_(new ResourceLocation("charged_combat", "chara_sound_efect")));
}
