// A stand-in for Minecraft's DamageTypes: only the key this mod names.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	ResourceKey<DamageType> f_268464_ = ResourceKey.create(Registries.f_268580_, new ResourceLocation("player_attack"));
}
