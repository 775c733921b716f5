// A stand-in for Minecraft's KeyMapping: only the members this mod calls, and its name and key
// code. The category only groups keys in the controls screen, which is left out.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private final int keyCode;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.keyCode = keyCode;
	}

	/**
	 * A press of a released key counts one click.
	 */
	public void m_7249_(boolean isDown) {
		if (isDown && !this.isDown)
			clickCount++;
		this.isDown = isDown;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public String getName() {
		return name;
	}

	public int getKeyCode() {
		return keyCode;
	}
}
