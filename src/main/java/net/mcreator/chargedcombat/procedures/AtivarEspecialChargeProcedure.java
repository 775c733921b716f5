/*
 * Runs a charged special attack for one entity once its Charge value in the
 * ChargedCombatModVariables player capability is above 99. The attack is chosen by the class of
 * the held item: sword, axe, trident, bow, a crossbow whose stack tag has Charged set, or a shield
 * in either stack slot. Each matching block first resets Charge to 0 and syncs it. It then applies
 * immediate sounds, particles, effects or motion, and hands later stages to
 * ChargedCombatMod.queueServerWork. Each delayed stage that re-checks the item class shows a
 * weapon-swap message to a Player instead of acting if the class changed.
 */
package net.mcreator.chargedcombat.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.chargedcombat.ChargedCombatMod;
import net.mcreator.chargedcombat.network.ChargedCombatModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and keeps no state of its own, so all per-entity state
 * lives in the capability and in the item stacks it reads.
 */
public class AtivarEspecialChargeProcedure {
	/**
	 * x, y, z and world are captured by every queued lambda, so delayed particles, sounds, area
	 * searches and explosions happen at the position passed here even if the entity has moved, for
	 * instance after the bow or shield push. The entity, by contrast, is read afresh inside each
	 * lambda, so its held item is checked as it is when the work runs.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any capability read.
		if (entity == null)
			return;
		// orElse supplies a fresh PlayerVariables when the capability is absent, so the threshold
		// test does not fail on a missing capability. Charge must be strictly above 99, so exactly
		// 99 does not trigger. A non-living entity yields ItemStack.f_41583_ in place of a held
		// stack, and that stack's item is what gets tested against SwordItem.
		if (((entity.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ChargedCombatModVariables.PlayerVariables())).Charge > 99)
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem))) {
			{
				// Charge is zeroed first so that, with the capability present, every later block
				// in this call fails its above-99 test and only the first match in source order
				// fires. _setval is a local so the lambda can capture it. Because the write and
				// syncPlayerVariables sit inside ifPresent, nothing is written or synced when the
				// capability is absent.
				double _setval = 0;
				entity.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Charge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The sound uses one of two calls chosen by m_5776_: m_5594_ with a null first
			// argument at the BlockPos of x, y, z, or m_7785_ at the raw coordinates with a
			// trailing false. Both pass block.beacon.activate, SoundSource.NEUTRAL and floats 1
			// and 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.NEUTRAL, 1,
							1, false);
				}
			}
			// The same particle call repeats ten times in a row, so the burst is ten calls of
			// count 60. Nothing is sent unless world is a ServerLevel.
			for (int index0 = 0; index0 < 10; index0++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 60, 1, 1, 1, 1);
			}
			// A second identical burst is queued with delay 10. It has no item check, so it plays
			// even if the weapon was swapped.
			ChargedCombatMod.queueServerWork(10, () -> {
				for (int index1 = 0; index1 < 10; index1++) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 60, 1, 1, 1, 1);
				}
			});
			// The buff stage is queued with delay 30 and first re-checks that a SwordItem is still
			// held; otherwise a Player gets the swap message and nothing else happens. The item is
			// then compared by identity with six Items constants, each with its own particles,
			// flint-and-steel sound and effects. A SwordItem matching none of them receives no
			// buff, although Charge was already reset.
			ChargedCombatMod.queueServerWork(30, () -> {
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem)) {
					// The comparisons are separate ifs rather than else-if, but a held item can
					// equal only one constant, so at most one tier block runs.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42420_)) {
						for (int index2 = 0; index2 < 10; index2++) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123809_, x, y, z, 60, 1, 1, 1, 1);
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.flintandsteel.use")), SoundSource.NEUTRAL,
										1, 1);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.flintandsteel.use")), SoundSource.NEUTRAL,
										1, 1, false);
							}
						}
						// Effects are added only for a LivingEntity whose own level returns false
						// from m_5776_. MobEffectInstance takes effect, duration in ticks and
						// amplifier, so 120 and 2 give a 120-tick effect at amplifier 2, which is
						// level III.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 120, 2));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 120, 1));
					}
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42425_)) {
						for (int index3 = 0; index3 < 10; index3++) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 60, 1, 1, 1, 1);
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.flintandsteel.use")), SoundSource.NEUTRAL,
										1, 1);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.flintandsteel.use")), SoundSource.NEUTRAL,
										1, 1, false);
							}
						}
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 120, 2));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 260, 1));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 120, 1));
					}
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42430_)) {
						for (int index4 = 0; index4 < 10; index4++) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123781_, x, y, z, 60, 1, 1, 1, 1);
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.flintandsteel.use")), SoundSource.NEUTRAL,
										1, 1);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.flintandsteel.use")), SoundSource.NEUTRAL,
										1, 1, false);
							}
						}
						// This tier uses shorter 100-tick durations, with amplifier 5 on two of
						// its three effects.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 100, 1));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 5));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 100, 5));
					}
					// This tier and the next two use longer durations of 260 or 280 ticks and
					// stack more effects on the user.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42383_)) {
						for (int index5 = 0; index5 < 10; index5++) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_175830_, x, y, z, 60, 1, 1, 1, 1);
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.flintandsteel.use")), SoundSource.NEUTRAL,
										1, 1);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.flintandsteel.use")), SoundSource.NEUTRAL,
										1, 1, false);
							}
						}
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 260, 2));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 260, 2));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 260, 1));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 260, 1));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 260, 2));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 260, 1));
					}
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42388_)) {
						for (int index6 = 0; index6 < 10; index6++) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 60, 1, 1, 1, 1);
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.flintandsteel.use")), SoundSource.NEUTRAL,
										1, 1);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.flintandsteel.use")), SoundSource.NEUTRAL,
										1, 1, false);
							}
						}
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 280, 3));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 280, 2));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 280, 2));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 280, 1));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 280, 1));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 280, 1));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 280, 1));
					}
					// Each of the ten passes here sends three particle types, so the burst is
					// thirty calls of 60 each.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42393_)) {
						for (int index7 = 0; index7 < 10; index7++) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 60, 1, 1, 1, 1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_235898_, x, y, z, 60, 1, 1, 1, 1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123760_, x, y, z, 60, 1, 1, 1, 1);
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.flintandsteel.use")), SoundSource.NEUTRAL,
										1, 1);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.flintandsteel.use")), SoundSource.NEUTRAL,
										1, 1, false);
							}
						}
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 280, 4));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 280, 5));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 280, 10));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 280, 1));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 280, 5));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 280, 5));
					}
				} else {
					// The swap message goes only to a Player whose level returns false from
					// m_5776_; non-player entities are silently skipped.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Attack cancelled due to weapon swap."), true);
				}
			});
		}
		// Axe attack: same threshold and reset as the sword. It then gives the user two immediate
		// effects, 40 ticks at amplifier 3 and 60 ticks at amplifier 10, plus particles and the
		// respawn-anchor charge sound.
		if (((entity.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ChargedCombatModVariables.PlayerVariables())).Charge > 99)
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem))) {
			{
				double _setval = 0;
				entity.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Charge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 3));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 10));
			// Five passes of 5 particles each, with 2.5 as the middle spread argument and speed
			// 0.4.
			for (int index8 = 0; index8 < 5; index8++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123792_, x, y, z, 5, 1, 2.5, 1, 0.4);
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.charge")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.charge")), SoundSource.NEUTRAL, 1,
							1, false);
				}
			}
			// The swing is queued with delay 35 and needs both an AxeItem still held and m_6084_
			// returning true. A failed item test sends the swap message, while a false m_6084_
			// drops the attack with no message.
			ChargedCombatMod.queueServerWork(35, () -> {
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem)) {
					if (entity.m_6084_()) {
						// m_21011_ is called with MAIN_HAND and true, and the single m_7106_
						// particle is placed one block above the captured y.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						world.m_7106_(ParticleTypes.f_123766_, x, (y + 1), z, 0.1, 0.1, 0.1);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// Plays the mod's own charged_combat:chara_sound_efect sound,
								// passing 0.7 as the first float instead of the 1 used elsewhere.
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("charged_combat:chara_sound_efect")),
										SoundSource.NEUTRAL, (float) 0.7, 1);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("charged_combat:chara_sound_efect")),
										SoundSource.NEUTRAL, (float) 0.7, 1, false);
							}
						}
						// The hit itself is a further stage queued with delay 6, so it lands 41
						// after the trigger. It repeats the axe check but not the m_6084_ check.
						ChargedCombatMod.queueServerWork(6, () -> {
							if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AxeItem)) {
								for (int index9 = 0; index9 < 10; index9++) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123800_, x, y, z, 5, 1, 1, 1, 1);
								}
								{
									// The search box starts as a zero-size AABB at the captured
									// center and is sized by m_82400_ with 3.35. The filter
									// accepts every entity, and the list is sorted by m_20238_
									// against the center, nearest first.
									Vec3 _center = new Vec3(x, y, z);
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.35), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										// The user is excluded by reference comparison so it never
										// hits itself. Every other entity found, living or not, is
										// passed to m_6469_.
										if (!(entity == entityiterator)) {
											// Damage depends on which of six Items constants is
											// held, ranging from 9.5 to 20.9. Each hit builds a
											// DamageSource from the DamageTypes.f_268464_ entry
											// looked up through the level's registry access. The
											// held item is re-read for every target, and an
											// AxeItem matching none of the six deals no damage.
											if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42423_)) {
												entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) 9.5);
											}
											if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42428_)) {
												entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) 12.5);
											}
											if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42386_)) {
												entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) 13.5);
											}
											if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42433_)) {
												entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) 14.9);
											}
											if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42391_)) {
												entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) 15.9);
											}
											if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42396_)) {
												entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) 20.9);
											}
										}
									}
								}
							} else {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Attack cancelled due to weapon swap."), true);
							}
						});
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Attack cancelled due to weapon swap."), true);
				}
			});
		}
		// Trident attack: after the reset it sends sixty passes of three particle calls (counts
		// 50, 50 and 25) with spread 4 and speed 0.1, then plays block.beacon.activate.
		if (((entity.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ChargedCombatModVariables.PlayerVariables())).Charge > 99)
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof TridentItem))) {
			{
				double _setval = 0;
				entity.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Charge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Sixty passes times three calls is 180 particle calls at once, the largest immediate
			// burst in this method.
			for (int index10 = 0; index10 < 60; index10++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123795_, x, y, z, 50, 4, 4, 4, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123803_, x, y, z, 50, 4, 4, 4, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123804_, x, y, z, 25, 4, 4, 4, 0.1);
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.NEUTRAL, 1,
							1, false);
				}
			}
			// Two stages are queued from the same moment, with delays 2 and 5. Each does its own
			// item and m_6084_ checks, so either can run without the other.
			ChargedCombatMod.queueServerWork(2, () -> {
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof TridentItem)) {
					if (entity.m_6084_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// ambient.underwater.enter is played with 15 as its second float,
								// where most other sounds here use 1.
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.enter")), SoundSource.NEUTRAL,
										1, 15);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.enter")),
										SoundSource.NEUTRAL, 1, 15, false);
							}
						}
						// The user's effects last between 90 and 1500 ticks, and two of them use
						// amplifier 15.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 160, 2));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 90, 2));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 1200, 15));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 1200, 15));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 1200, 1));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 1500, 5));
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Attack cancelled due to weapon swap."), true);
				}
			});
			ChargedCombatMod.queueServerWork(5, () -> {
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof TridentItem)) {
					if (entity.m_6084_()) {
						{
							// Every other LivingEntity in the box sized by m_82400_ with 7.5
							// around the captured center gets five 100-tick effects. Non-living
							// entities are found but skipped by the instanceof tests.
							Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!(entity == entityiterator)) {
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 15));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 6));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 100, 6));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 100, 6));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 15));
								}
							}
						}
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Attack cancelled due to weapon swap."), true);
				}
			});
		}
		// Bow attack: after the reset, m_20256_ replaces the entity's motion outright rather than
		// adding to it.
		if (((entity.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ChargedCombatModVariables.PlayerVariables())).Charge > 99)
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof BowItem))) {
			{
				double _setval = 0;
				entity.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Charge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The new velocity takes two components of m_20154_ (f_82479_ and f_82481_) scaled by
			// -2.5, with a fixed 0.2 in the middle slot. Components of 0.6 and 0.8 therefore give
			// -1.5 and -2.0, a push opposite to that vector.
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * -2.5), 0.2, (entity.m_20154_().f_82481_ * -2.5)));
			// Two passes of 60 particles with middle spread 0, so the spread stays flat on that
			// axis.
			for (int index11 = 0; index11 < 2; index11++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123777_, x, y, z, 60, 0.5, 0, 0.5, 1);
			}
			// With delay 30, if a BowItem is still held, the user gets three effects and a Player
			// also receives ten of Items.f_42412_ through ItemHandlerHelper.giveItemToPlayer. A
			// non-player entity gets the effects but no items.
			ChargedCombatMod.queueServerWork(30, () -> {
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof BowItem)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 90, 4));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 180, 5));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 200, 1));
					if (entity instanceof Player _player) {
						// m_41764_ sets the new stack's count to 10 before it is handed over.
						ItemStack _setstack = new ItemStack(Items.f_42412_);
						_setstack.m_41764_(10);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// Ten passes of 200 particles with spread 6 and speed 0.2 make this the widest
					// visual burst of the bow attack.
					for (int index12 = 0; index12 < 10; index12++) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123815_, x, y, z, 200, 6, 6, 6, 0.2);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")),
									SoundSource.NEUTRAL, 1, 5);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")),
									SoundSource.NEUTRAL, 1, 5, false);
						}
					}
					// A further stage 5 later, 35 after the trigger, gives three effects to every
					// other LivingEntity in the box sized by m_82400_ with 75. This is the largest
					// search range used in this method.
					ChargedCombatMod.queueServerWork(5, () -> {
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof BowItem)) {
							{
								Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(75), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (!(entity == entityiterator)) {
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200, 1));
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 1));
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 180, 1));
									}
								}
							}
						} else {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Attack cancelled due to weapon swap."), true);
						}
					});
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Attack cancelled due to weapon swap."), true);
				}
			});
		}
		// Crossbow attack needs Charge above 99, a true Charged boolean in the tag from m_41784_
		// on the held stack, and a CrossbowItem. The tag test comes before the class test, so it
		// runs on whatever stack is held.
		if (((entity.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ChargedCombatModVariables.PlayerVariables())).Charge > 99)
				&& ((entity instanceof LivingEntity _livEntTag ? _livEntTag.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128471_("Charged"))
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof CrossbowItem))) {
			{
				double _setval = 0;
				entity.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Charge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Ten passes of 50 particles with spread 3 and speed 1, followed by
			// entity.warden.sonic_charge.
			for (int index13 = 0; index13 < 10; index13++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123792_, x, y, z, 50, 3, 3, 3, 1);
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.NEUTRAL, 1,
							1, false);
				}
			}
			// The chain runs stages at 1, 15, 3 and 1 apart, so effects apply at 1, the first item
			// check at 16, the fireball at 19 and the tag clear at 20 after the trigger. This
			// first stage adds four effects to the user without any item check, so a swap does not
			// cancel them.
			ChargedCombatMod.queueServerWork(1, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 400, 4));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 4));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 400, 4));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1));
				ChargedCombatMod.queueServerWork(15, () -> {
					// The class is checked at 16 and again at 19. A swap in that window produces
					// the message from whichever check fails first, and no fireball is spawned.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof CrossbowItem)) {
						ChargedCombatMod.queueServerWork(3, () -> {
							if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof CrossbowItem)) {
								{
									// create instance of projectile
									final Projectile _entityToSpawn;
									// The fireball uses the entity's own level rather than the
									// captured world, and is created only when that level returns
									// false from m_5776_.
									Level projectileLevel = entity.m_9236_();
									if (!projectileLevel.m_5776_()) {
										// An anonymous object builds the LargeFireball inside one
										// expression, so the final _entityToSpawn is assigned
										// exactly once. It sets the shooter through m_5602_ and
										// copies the three m_20154_ components into f_36813_,
										// f_36814_ and f_36815_.
										_entityToSpawn = new Object() {
												public Projectile getFireball(Level world, Entity shooter, double ax, double ay, double az) {
													AbstractHurtingProjectile entityToSpawn = new LargeFireball(EntityType.f_20463_, world);
													entityToSpawn.m_5602_(shooter);
													entityToSpawn.f_36813_ = ax;
													entityToSpawn.f_36814_ = ay;
													entityToSpawn.f_36815_ = az;
													return entityToSpawn;
												}
											}.getFireball(projectileLevel, entity, entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
										// The fireball's position comes from the entity's current
										// coordinates, with m_20188_ lowered by 0.1, not from the
										// captured x, y, z. m_6686_ aims it along the same
										// m_20154_ vector with 1 and 0 as its last arguments, and
										// m_7967_ adds it to the level.
										_entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
										_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1, 0);
										projectileLevel.m_7967_(_entityToSpawn);
									}
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")),
												SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")),
												SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								// The boom sound and particles play at the captured position, even
								// if the fireball started from where the entity now stands.
								for (int index14 = 0; index14 < 10; index14++) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123815_, x, y, z, 50, 3, 3, 3, 1);
								}
								// One stage later, Charged is written false on the tag of whatever
								// stack is held at that moment. If the weapon was swapped in that
								// gap, the message is shown instead and the flag is left
								// untouched.
								ChargedCombatMod.queueServerWork(1, () -> {
									if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof CrossbowItem)) {
										((entity instanceof LivingEntity _livEntTag ? _livEntTag.m_21205_() : ItemStack.f_41583_).m_41784_())
												.m_128379_("Charged", false);
									} else {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("Attack cancelled due to weapon swap."), true);
									}
								});
							} else {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Attack cancelled due to weapon swap."), true);
							}
						});
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Attack cancelled due to weapon swap."), true);
					}
				});
			});
		}
		// Off-hand shield: this block tests the stack from m_21206_ rather than m_21205_. It fires
		// only when no earlier block reset Charge, for example with a shield there and a main-hand
		// item that matches no other class. It plays entity.iron_golem.hurt and gives a 60-tick
		// effect at amplifier 7.
		if (((entity.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ChargedCombatModVariables.PlayerVariables())).Charge > 99)
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem))) {
			{
				double _setval = 0;
				entity.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Charge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.hurt")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.hurt")), SoundSource.NEUTRAL, 1,
							1, false);
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 7));
			// Unlike the bow and main-hand shield, the scale here is +2.5: components 0.6 and 0.8
			// give 1.5 and 2.0, with 0.2 in the middle, a push along m_20154_.
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 2.5), 0.2, (entity.m_20154_().f_82481_ * 2.5)));
			for (int index15 = 0; index15 < 2; index15++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123777_, x, y, z, 60, 0.5, 0, 0.5, 1);
			}
			// After delay 12, if m_21206_ still holds a ShieldItem, m_254849_ explodes at the
			// captured coordinates with a null source entity, strength argument 3 and
			// ExplosionInteraction.NONE.
			ChargedCombatMod.queueServerWork(12, () -> {
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem)) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_254849_(null, x, y, z, 3, Level.ExplosionInteraction.NONE);
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Attack cancelled due to weapon swap."), true);
				}
			});
			// This second pair of bursts runs immediately, right after the first pair, because
			// queueServerWork only schedules the explosion. The two loops send four particle calls
			// at the trigger and none at the explosion.
			for (int index16 = 0; index16 < 2; index16++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123777_, x, y, z, 60, 0.5, 0, 0.5, 1);
			}
		}
		// Main-hand shield: same steps as the off-hand branch, but it tests m_21205_ both here and
		// after the delay, and pushes by -2.5, opposite to m_20154_. It runs only if the off-hand
		// branch did not reset Charge first, so with shields in both slots only the off-hand
		// branch fires.
		if (((entity.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ChargedCombatModVariables.PlayerVariables())).Charge > 99)
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem))) {
			{
				double _setval = 0;
				entity.getCapability(ChargedCombatModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Charge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.hurt")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.hurt")), SoundSource.NEUTRAL, 1,
							1, false);
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 7));
			entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * -2.5), 0.2, (entity.m_20154_().f_82481_ * -2.5)));
			for (int index17 = 0; index17 < 2; index17++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123777_, x, y, z, 60, 0.5, 0, 0.5, 1);
			}
			// The delayed explosion re-reads m_21205_, so moving the shield to the other slot
			// during the 12-step wait cancels it with the swap message.
			ChargedCombatMod.queueServerWork(12, () -> {
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem)) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_254849_(null, x, y, z, 3, Level.ExplosionInteraction.NONE);
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Attack cancelled due to weapon swap."), true);
				}
			});
			for (int index18 = 0; index18 < 2; index18++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123777_, x, y, z, 60, 0.5, 0, 0.5, 1);
			}
		}
	}
}
