// A stand-in for Minecraft's SoundSource: only the category this mod uses.
package net.minecraft.sounds;

public enum SoundSource {
	NEUTRAL
}
