/*
 * Draws the charge bar images on the client each time the GUI renders. Two window values and the
 * client player are read once per event, then 21 conditions, for levels 0 through 100 in steps of
 * 5, are each tested against that player, and every one that holds adds its own image. The tests
 * are separate ifs, not an else-if chain, so one frame can draw anywhere from none to all 21
 * images. Nothing is kept between frames, and each event decides afresh from the player's current
 * state.
 */
package net.mcreator.chargedcombat.client.gui;

import net.mcreator.chargedcombat.procedures.ChargeBarOverlay0Procedure;
import net.mcreator.chargedcombat.procedures.ChargeBarOverlay100Procedure;
import net.mcreator.chargedcombat.procedures.ChargeBarOverlay10Procedure;
import net.mcreator.chargedcombat.procedures.ChargeBarOverlay15Procedure;
import net.mcreator.chargedcombat.procedures.ChargeBarOverlay20Procedure;
import net.mcreator.chargedcombat.procedures.ChargeBarOverlay25Procedure;
import net.mcreator.chargedcombat.procedures.ChargeBarOverlay30Procedure;
import net.mcreator.chargedcombat.procedures.ChargeBarOverlay35Procedure;
import net.mcreator.chargedcombat.procedures.ChargeBarOverlay40Procedure;
import net.mcreator.chargedcombat.procedures.ChargeBarOverlay45Procedure;
import net.mcreator.chargedcombat.procedures.ChargeBarOverlay50Procedure;
import net.mcreator.chargedcombat.procedures.ChargeBarOverlay55Procedure;
import net.mcreator.chargedcombat.procedures.ChargeBarOverlay5Procedure;
import net.mcreator.chargedcombat.procedures.ChargeBarOverlay60Procedure;
import net.mcreator.chargedcombat.procedures.ChargeBarOverlay65Procedure;
import net.mcreator.chargedcombat.procedures.ChargeBarOverlay70Procedure;
import net.mcreator.chargedcombat.procedures.ChargeBarOverlay75Procedure;
import net.mcreator.chargedcombat.procedures.ChargeBarOverlay80Procedure;
import net.mcreator.chargedcombat.procedures.ChargeBarOverlay85Procedure;
import net.mcreator.chargedcombat.procedures.ChargeBarOverlay90Procedure;
import net.mcreator.chargedcombat.procedures.ChargeBarOverlay95Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT limits registration to the client distribution, and the bus defaults to the Forge
 * bus, so a dedicated server does not register this handler.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class ChargeBarOverlayOverlay {
	/**
	 * Each bar image whose condition holds for the client player is drawn at the same spot above
	 * the hotbar, in rising order, so a fuller bar is drawn over the emptier ones.
	 */
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// w and h are read on every event, so a change in the window moves the spot at once, and w
		// / 2 is integer division, so an odd w of 855 gives 427.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// The conditions get the client's copy of the player, not the server's, and that copy's
		// Charge is the value PlayerVariablesSyncMessage overwrites.
		Player entity = Minecraft.m_91087_().f_91074_;
		// The 0 level is tested like the others, so even the lowest image appears only when its
		// condition holds, and the rules test expects no image at all when the held item does not
		// count.
		if (ChargeBarOverlay0Procedure.execute(entity)) {
			// Every call passes w / 2 + -91 and h - 59. With w 854 and h 480 these are 336 and
			// 421, so the images sit on one spot and only the drawing order decides which one
			// shows.
			event.getGuiGraphics().m_280163_(new ResourceLocation("charged_combat:textures/screens/charge_bar_0.png"), w / 2 + -91, h - 59, 0, 0, 182, 5, 182, 5);
		}
		// Adding a level needs its own condition, an image on the same charge_bar_N pattern and a
		// block placed in rising order among these, or a lower image would cover it.
		if (ChargeBarOverlay5Procedure.execute(entity)) {
			// Each draw builds a new ResourceLocation, whose namespace is charged_combat, the part
			// before the colon.
			event.getGuiGraphics().m_280163_(new ResourceLocation("charged_combat:textures/screens/charge_bar_5.png"), w / 2 + -91, h - 59, 0, 0, 182, 5, 182, 5);
		}
		if (ChargeBarOverlay10Procedure.execute(entity)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("charged_combat:textures/screens/charge_bar_10.png"), w / 2 + -91, h - 59, 0, 0, 182, 5, 182, 5);
		}
		if (ChargeBarOverlay15Procedure.execute(entity)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("charged_combat:textures/screens/charge_bar_15.png"), w / 2 + -91, h - 59, 0, 0, 182, 5, 182, 5);
		}
		if (ChargeBarOverlay20Procedure.execute(entity)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("charged_combat:textures/screens/charge_bar_20.png"), w / 2 + -91, h - 59, 0, 0, 182, 5, 182, 5);
		}
		if (ChargeBarOverlay25Procedure.execute(entity)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("charged_combat:textures/screens/charge_bar_25.png"), w / 2 + -91, h - 59, 0, 0, 182, 5, 182, 5);
		}
		if (ChargeBarOverlay30Procedure.execute(entity)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("charged_combat:textures/screens/charge_bar_30.png"), w / 2 + -91, h - 59, 0, 0, 182, 5, 182, 5);
		}
		if (ChargeBarOverlay35Procedure.execute(entity)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("charged_combat:textures/screens/charge_bar_35.png"), w / 2 + -91, h - 59, 0, 0, 182, 5, 182, 5);
		}
		if (ChargeBarOverlay40Procedure.execute(entity)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("charged_combat:textures/screens/charge_bar_40.png"), w / 2 + -91, h - 59, 0, 0, 182, 5, 182, 5);
		}
		if (ChargeBarOverlay45Procedure.execute(entity)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("charged_combat:textures/screens/charge_bar_45.png"), w / 2 + -91, h - 59, 0, 0, 182, 5, 182, 5);
		}
		if (ChargeBarOverlay50Procedure.execute(entity)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("charged_combat:textures/screens/charge_bar_50.png"), w / 2 + -91, h - 59, 0, 0, 182, 5, 182, 5);
		}
		if (ChargeBarOverlay55Procedure.execute(entity)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("charged_combat:textures/screens/charge_bar_55.png"), w / 2 + -91, h - 59, 0, 0, 182, 5, 182, 5);
		}
		if (ChargeBarOverlay60Procedure.execute(entity)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("charged_combat:textures/screens/charge_bar_60.png"), w / 2 + -91, h - 59, 0, 0, 182, 5, 182, 5);
		}
		if (ChargeBarOverlay65Procedure.execute(entity)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("charged_combat:textures/screens/charge_bar_65.png"), w / 2 + -91, h - 59, 0, 0, 182, 5, 182, 5);
		}
		if (ChargeBarOverlay70Procedure.execute(entity)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("charged_combat:textures/screens/charge_bar_70.png"), w / 2 + -91, h - 59, 0, 0, 182, 5, 182, 5);
		}
		if (ChargeBarOverlay75Procedure.execute(entity)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("charged_combat:textures/screens/charge_bar_75.png"), w / 2 + -91, h - 59, 0, 0, 182, 5, 182, 5);
		}
		if (ChargeBarOverlay80Procedure.execute(entity)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("charged_combat:textures/screens/charge_bar_80.png"), w / 2 + -91, h - 59, 0, 0, 182, 5, 182, 5);
		}
		if (ChargeBarOverlay85Procedure.execute(entity)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("charged_combat:textures/screens/charge_bar_85.png"), w / 2 + -91, h - 59, 0, 0, 182, 5, 182, 5);
		}
		if (ChargeBarOverlay90Procedure.execute(entity)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("charged_combat:textures/screens/charge_bar_90.png"), w / 2 + -91, h - 59, 0, 0, 182, 5, 182, 5);
		}
		if (ChargeBarOverlay95Procedure.execute(entity)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("charged_combat:textures/screens/charge_bar_95.png"), w / 2 + -91, h - 59, 0, 0, 182, 5, 182, 5);
		}
		if (ChargeBarOverlay100Procedure.execute(entity)) {
			// Only the texture name differs between the 21 calls, so a change to any other
			// argument must be made in every call to keep the images lined up.
			event.getGuiGraphics().m_280163_(new ResourceLocation("charged_combat:textures/screens/charge_bar_100.png"), w / 2 + -91, h - 59, 0, 0, 182, 5, 182, 5);
		}
	}
}
