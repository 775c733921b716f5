// A stand-in for Forge's Capability: one per type name in CapabilityManager, registered or not.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	boolean registered;

	Capability() {
	}

	public boolean isRegistered() {
		return registered;
	}
}
