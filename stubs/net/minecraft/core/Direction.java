// A stand-in for Minecraft's Direction: only the type, as the side a capability is asked for.
package net.minecraft.core;

public enum Direction {
}
