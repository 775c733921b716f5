// A stand-in for Minecraft's ClientLevel: the client's level, which also plays local sounds.
package net.minecraft.client.multiplayer;

import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(List<String> log) {
		super(true, log);
	}

	@Override
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		// Ignores distanceDelay, unlike the game.
		log("local sound " + sound + " at " + format(x, y, z) + " volume " + volume + " pitch " + pitch);
	}
}
