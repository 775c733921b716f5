/*
 * Defines one client key binding that, on each press, sends an AtivarEspecialMessage with
 * arguments 0, 0 to the server and also runs AtivarEspecialMessage.pressAction locally for the
 * client's player. The binding is registered through the mod event bus. A separate listener on the
 * Forge bus calls m_90859_ on it every client tick while Minecraft's f_91080_ field is null.
 */
package net.mcreator.chargedcombat.init;

import net.mcreator.chargedcombat.ChargedCombatMod;
import net.mcreator.chargedcombat.network.AtivarEspecialMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@SuppressWarnings("CodeBlock2Expr")
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ChargedCombatModKeyMappings {
	/**
	 * Anonymous subclass of KeyMapping with default key code 90, so press handling lives in the
	 * binding itself and needs no polling elsewhere.
	 */
	public static final KeyMapping ATIVAR_ESPECIAL = new KeyMapping("key.charged_combat.ativar_especial", 90, "key.categories.chargedcombat") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// isDownOld turns repeated state updates into a single trigger: only a change from
			// released to pressed passes, so holding the key or receiving true twice sends nothing
			// more.
			if (isDownOld != isDown && isDown) {
				ChargedCombatMod.PACKET_HANDLER.sendToServer(new AtivarEspecialMessage(0, 0));
				AtivarEspecialMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// Recorded after the check so the next call compares against this call's state.
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(ATIVAR_ESPECIAL);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				ATIVAR_ESPECIAL.m_90859_();
			}
		}
	}
}
