// A stand-in for Minecraft's Minecraft (the client): its player, screen, connection, window and keyboard.
package net.minecraft.client;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public Connection connection;
	public final Window window = new Window(427, 240);
	public final List<KeyMapping> keyMappings = new CopyOnWriteArrayList<>();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/**
	 * A key pressed while no screen is open goes to every key mapping bound to it.
	 */
	public void pressKey(int keyCode) {
		if (f_91080_ == null) {
			for (KeyMapping mapping : keyMappings) {
				if (mapping.getKeyCode() == keyCode)
					mapping.m_7249_(true);
			}
		}
	}

	public void releaseKey(int keyCode) {
		for (KeyMapping mapping : keyMappings) {
			if (mapping.getKeyCode() == keyCode)
				mapping.m_7249_(false);
		}
	}
}
