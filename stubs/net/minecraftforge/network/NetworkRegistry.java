// A stand-in for Forge's NetworkRegistry: only the member this mod calls. The version handshake is
// left out, since the one client and its integrated server run the same build.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions,
			Predicate<String> serverAcceptedVersions) {
		// All three version arguments go unused.
		return new SimpleChannel(name);
	}
}
