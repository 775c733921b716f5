// A stand-in for Minecraft's Screen: only the type, as the client's open screen.
package net.minecraft.client.gui.screens;

public class Screen {
}
