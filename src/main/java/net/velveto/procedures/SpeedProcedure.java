/*
 * Sets a movement speed on every entity picked by the "Username" selector, from an integer "Speed"
 * argument of 0 to 10 that is applied as that number divided by ten. Each target is checked with
 * m_20096_. When it is true, only the attribute f_22279_ is set. When it is false, a Player's
 * abilities value is set through m_35943_ followed by m_6885_, and f_22280_ is set on any living
 * target that has it. After each target, a calling Player on a level whose m_5776_ is false is
 * told which value was set. A selector that fails to resolve is reported to the command source
 * instead.
 */
package net.velveto.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class SpeedProcedure {
	/**
	 * The context must hold a "Username" entity selector and a "Speed" double argument. The entity
	 * is the caller that receives the confirmation messages, and it also decides whether any work
	 * is done at all.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null caller returns before the selector is resolved, so no target is changed and not
		// even a selector error is reported.
		if (entity == null)
			return;
		try {
			// The selector is resolved once and each target is then handled on its own, so two
			// targets in one call can land in different branches when their m_20096_ results
			// differ.
			for (Entity target : EntityArgument.m_91461_(arguments, "Username")) {
				// Speed is matched with == against the whole numbers 0 to 10 in turn, and each
				// test rereads the same argument. A value such as 2.5 or 11 matches no test, so
				// that target is left unchanged and no message is sent for it.
				if (DoubleArgumentType.getDouble(arguments, "Speed") == 0) {
					// Only the attribute f_22279_ is set on this path, so a Player's abilities
					// value from an earlier call stays as it was.
					if (target.m_20096_()) {
						// The attribute check keeps m_21051_ from being used on an entity without
						// f_22279_. Such a target is skipped silently, while the message below is
						// still sent.
						if (target instanceof LivingEntity _entWalk && _entWalk.m_21204_().m_22171_(Attributes.f_22279_))
							_entWalk.m_21051_(Attributes.f_22279_).m_22100_(0);
						// The message goes only to a Player caller whose level answers false to
						// m_5776_, so a caller that is not a Player sees nothing on success.
						// DecimalFormat("##") prints the Speed argument, not the applied value:
						// Speed 0 is shown as "0" and the attribute also receives 0, but Speed 3
						// shows "3" while 0.3 is applied.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component
									.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set walking speed to "
											+ target.m_5446_().getString() + " to "
											+ new java.text.DecimalFormat("##")
													.format(DoubleArgumentType.getDouble(arguments, "Speed"))
											+ "."),
									false);
					} else if (!target.m_20096_()) {
						// A player's flying speed is in its abilities; any other target follows the
						// walking branch's rule with f_22280_. This branch is reached whenever
						// m_20096_ is false.
						if (target instanceof Player _plrFly) {
							// The abilities value is given as a float literal, 0F here, while the
							// attribute below takes a double; the two carry the same number in
							// every branch.
							_plrFly.m_150110_().m_35943_(0F);
							// In every flying branch, m_6885_ is called right after m_35943_ and
							// only for Player targets; a new branch keeps that pair in the same
							// order.
							_plrFly.m_6885_();
						}
						// A Player is also a LivingEntity, so a player that has f_22280_ gets both
						// this attribute and the abilities value above.
						if (target instanceof LivingEntity _entFly && _entFly.m_21204_().m_22171_(Attributes.f_22280_))
							_entFly.m_21051_(Attributes.f_22280_).m_22100_(0);
						// Like the walking message, this is sent even when a target that is not a
						// player lacks f_22280_.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component
									.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set flying speed to "
											+ target.m_5446_().getString() + " to "
											+ new java.text.DecimalFormat("##")
													.format(DoubleArgumentType.getDouble(arguments, "Speed"))
											+ "."),
									false);
					}
				} else if (DoubleArgumentType.getDouble(arguments, "Speed") == 1) {
					// Speed 1 selects 0.1. Every branch follows the same rule, applied value =
					// Speed / 10, on both paths: Speed 4 gives 0.4 and 0.4F, and Speed 10 gives
					// 1.0.
					if (target.m_20096_()) {
						// Same walking step as for Speed 0, with 0.1 as the base value.
						if (target instanceof LivingEntity _entWalk && _entWalk.m_21204_().m_22171_(Attributes.f_22279_))
							_entWalk.m_21051_(Attributes.f_22279_).m_22100_(0.1);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component
									.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set walking speed to "
											+ target.m_5446_().getString() + " to "
											+ new java.text.DecimalFormat("##")
													.format(DoubleArgumentType.getDouble(arguments, "Speed"))
											+ "."),
									false);
					} else if (!target.m_20096_()) {
						if (target instanceof Player _plrFly) {
							// For a Player that is not on the m_20096_ path, Speed 1 sets 0.1F
							// here and also sets 0.1 on f_22280_ if the player has that attribute.
							_plrFly.m_150110_().m_35943_(0.1F);
							_plrFly.m_6885_();
						}
						if (target instanceof LivingEntity _entFly && _entFly.m_21204_().m_22171_(Attributes.f_22280_))
							_entFly.m_21051_(Attributes.f_22280_).m_22100_(0.1);
						// The message is built the same way for every speed, so only the number
						// and the word walking or flying differ: Speed 1 on this path reads "Set
						// flying speed to <name> to 1."
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component
									.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set flying speed to "
											+ target.m_5446_().getString() + " to "
											+ new java.text.DecimalFormat("##")
													.format(DoubleArgumentType.getDouble(arguments, "Speed"))
											+ "."),
									false);
					}
				} else if (DoubleArgumentType.getDouble(arguments, "Speed") == 2) {
					// Speed 2 selects 0.2. Traced for a mob whose m_20096_ is true and that has
					// f_22279_: the attribute gets 0.2 and a Player caller reads "Set walking
					// speed to <name> to 2."
					if (target.m_20096_()) {
						if (target instanceof LivingEntity _entWalk && _entWalk.m_21204_().m_22171_(Attributes.f_22279_))
							_entWalk.m_21051_(Attributes.f_22279_).m_22100_(0.2);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component
									.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set walking speed to "
											+ target.m_5446_().getString() + " to "
											+ new java.text.DecimalFormat("##")
													.format(DoubleArgumentType.getDouble(arguments, "Speed"))
											+ "."),
									false);
					} else if (!target.m_20096_()) {
						// The Player test and the attribute test are independent, so a
						// LivingEntity that is not a Player still gets f_22280_ set to 0.2 when it
						// has that attribute.
						if (target instanceof Player _plrFly) {
							_plrFly.m_150110_().m_35943_(0.2F);
							_plrFly.m_6885_();
						}
						if (target instanceof LivingEntity _entFly && _entFly.m_21204_().m_22171_(Attributes.f_22280_))
							_entFly.m_21051_(Attributes.f_22280_).m_22100_(0.2);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component
									.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set flying speed to "
											+ target.m_5446_().getString() + " to "
											+ new java.text.DecimalFormat("##")
													.format(DoubleArgumentType.getDouble(arguments, "Speed"))
											+ "."),
									false);
					}
				} else if (DoubleArgumentType.getDouble(arguments, "Speed") == 3) {
					// Speed 3 selects 0.3. m_20096_ is called once for the if and again for the
					// else if, and the second call only runs when the first returned false.
					if (target.m_20096_()) {
						if (target instanceof LivingEntity _entWalk && _entWalk.m_21204_().m_22171_(Attributes.f_22279_))
							_entWalk.m_21051_(Attributes.f_22279_).m_22100_(0.3);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component
									.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set walking speed to "
											+ target.m_5446_().getString() + " to "
											+ new java.text.DecimalFormat("##")
													.format(DoubleArgumentType.getDouble(arguments, "Speed"))
											+ "."),
									false);
					} else if (!target.m_20096_()) {
						if (target instanceof Player _plrFly) {
							_plrFly.m_150110_().m_35943_(0.3F);
							_plrFly.m_6885_();
						}
						if (target instanceof LivingEntity _entFly && _entFly.m_21204_().m_22171_(Attributes.f_22280_))
							_entFly.m_21051_(Attributes.f_22280_).m_22100_(0.3);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component
									.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set flying speed to "
											+ target.m_5446_().getString() + " to "
											+ new java.text.DecimalFormat("##")
													.format(DoubleArgumentType.getDouble(arguments, "Speed"))
											+ "."),
									false);
					}
				} else if (DoubleArgumentType.getDouble(arguments, "Speed") == 4) {
					// Speed 4 selects 0.4 for f_22279_, or for the abilities value and f_22280_ on
					// the other path.
					if (target.m_20096_()) {
						if (target instanceof LivingEntity _entWalk && _entWalk.m_21204_().m_22171_(Attributes.f_22279_))
							_entWalk.m_21051_(Attributes.f_22279_).m_22100_(0.4);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component
									.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set walking speed to "
											+ target.m_5446_().getString() + " to "
											+ new java.text.DecimalFormat("##")
													.format(DoubleArgumentType.getDouble(arguments, "Speed"))
											+ "."),
									false);
					} else if (!target.m_20096_()) {
						if (target instanceof Player _plrFly) {
							_plrFly.m_150110_().m_35943_(0.4F);
							_plrFly.m_6885_();
						}
						if (target instanceof LivingEntity _entFly && _entFly.m_21204_().m_22171_(Attributes.f_22280_))
							_entFly.m_21051_(Attributes.f_22280_).m_22100_(0.4);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component
									.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set flying speed to "
											+ target.m_5446_().getString() + " to "
											+ new java.text.DecimalFormat("##")
													.format(DoubleArgumentType.getDouble(arguments, "Speed"))
											+ "."),
									false);
					}
				} else if (DoubleArgumentType.getDouble(arguments, "Speed") == 5) {
					// Speed 5 selects 0.5, the midpoint of the 0.0 to 1.0 range that the eleven
					// steps cover.
					if (target.m_20096_()) {
						if (target instanceof LivingEntity _entWalk && _entWalk.m_21204_().m_22171_(Attributes.f_22279_))
							_entWalk.m_21051_(Attributes.f_22279_).m_22100_(0.5);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component
									.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set walking speed to "
											+ target.m_5446_().getString() + " to "
											+ new java.text.DecimalFormat("##")
													.format(DoubleArgumentType.getDouble(arguments, "Speed"))
											+ "."),
									false);
					} else if (!target.m_20096_()) {
						if (target instanceof Player _plrFly) {
							_plrFly.m_150110_().m_35943_(0.5F);
							_plrFly.m_6885_();
						}
						if (target instanceof LivingEntity _entFly && _entFly.m_21204_().m_22171_(Attributes.f_22280_))
							_entFly.m_21051_(Attributes.f_22280_).m_22100_(0.5);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component
									.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set flying speed to "
											+ target.m_5446_().getString() + " to "
											+ new java.text.DecimalFormat("##")
													.format(DoubleArgumentType.getDouble(arguments, "Speed"))
											+ "."),
									false);
					}
				} else if (DoubleArgumentType.getDouble(arguments, "Speed") == 6) {
					// Speed 6 selects 0.6. The chain before this test has already ruled out 0 to
					// 5, so each branch runs for exactly one Speed value.
					if (target.m_20096_()) {
						if (target instanceof LivingEntity _entWalk && _entWalk.m_21204_().m_22171_(Attributes.f_22279_))
							_entWalk.m_21051_(Attributes.f_22279_).m_22100_(0.6);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component
									.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set walking speed to "
											+ target.m_5446_().getString() + " to "
											+ new java.text.DecimalFormat("##")
													.format(DoubleArgumentType.getDouble(arguments, "Speed"))
											+ "."),
									false);
					} else if (!target.m_20096_()) {
						if (target instanceof Player _plrFly) {
							_plrFly.m_150110_().m_35943_(0.6F);
							_plrFly.m_6885_();
						}
						if (target instanceof LivingEntity _entFly && _entFly.m_21204_().m_22171_(Attributes.f_22280_))
							_entFly.m_21051_(Attributes.f_22280_).m_22100_(0.6);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component
									.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set flying speed to "
											+ target.m_5446_().getString() + " to "
											+ new java.text.DecimalFormat("##")
													.format(DoubleArgumentType.getDouble(arguments, "Speed"))
											+ "."),
									false);
					}
				} else if (DoubleArgumentType.getDouble(arguments, "Speed") == 7) {
					// Speed 7 selects 0.7 with the same two-path handling.
					if (target.m_20096_()) {
						if (target instanceof LivingEntity _entWalk && _entWalk.m_21204_().m_22171_(Attributes.f_22279_))
							_entWalk.m_21051_(Attributes.f_22279_).m_22100_(0.7);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component
									.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set walking speed to "
											+ target.m_5446_().getString() + " to "
											+ new java.text.DecimalFormat("##")
													.format(DoubleArgumentType.getDouble(arguments, "Speed"))
											+ "."),
									false);
					} else if (!target.m_20096_()) {
						if (target instanceof Player _plrFly) {
							_plrFly.m_150110_().m_35943_(0.7F);
							_plrFly.m_6885_();
						}
						if (target instanceof LivingEntity _entFly && _entFly.m_21204_().m_22171_(Attributes.f_22280_))
							_entFly.m_21051_(Attributes.f_22280_).m_22100_(0.7);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component
									.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set flying speed to "
											+ target.m_5446_().getString() + " to "
											+ new java.text.DecimalFormat("##")
													.format(DoubleArgumentType.getDouble(arguments, "Speed"))
											+ "."),
									false);
					}
				} else if (DoubleArgumentType.getDouble(arguments, "Speed") == 8) {
					// Speed 8 selects 0.8.
					if (target.m_20096_()) {
						if (target instanceof LivingEntity _entWalk && _entWalk.m_21204_().m_22171_(Attributes.f_22279_))
							_entWalk.m_21051_(Attributes.f_22279_).m_22100_(0.8);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component
									.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set walking speed to "
											+ target.m_5446_().getString() + " to "
											+ new java.text.DecimalFormat("##")
													.format(DoubleArgumentType.getDouble(arguments, "Speed"))
											+ "."),
									false);
					} else if (!target.m_20096_()) {
						if (target instanceof Player _plrFly) {
							_plrFly.m_150110_().m_35943_(0.8F);
							_plrFly.m_6885_();
						}
						if (target instanceof LivingEntity _entFly && _entFly.m_21204_().m_22171_(Attributes.f_22280_))
							_entFly.m_21051_(Attributes.f_22280_).m_22100_(0.8);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component
									.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set flying speed to "
											+ target.m_5446_().getString() + " to "
											+ new java.text.DecimalFormat("##")
													.format(DoubleArgumentType.getDouble(arguments, "Speed"))
											+ "."),
									false);
					}
				} else if (DoubleArgumentType.getDouble(arguments, "Speed") == 9) {
					// Speed 9 selects 0.9 on both paths.
					if (target.m_20096_()) {
						if (target instanceof LivingEntity _entWalk && _entWalk.m_21204_().m_22171_(Attributes.f_22279_))
							_entWalk.m_21051_(Attributes.f_22279_).m_22100_(0.9);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component
									.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set walking speed to "
											+ target.m_5446_().getString() + " to "
											+ new java.text.DecimalFormat("##")
													.format(DoubleArgumentType.getDouble(arguments, "Speed"))
											+ "."),
									false);
					} else if (!target.m_20096_()) {
						if (target instanceof Player _plrFly) {
							_plrFly.m_150110_().m_35943_(0.9F);
							_plrFly.m_6885_();
						}
						if (target instanceof LivingEntity _entFly && _entFly.m_21204_().m_22171_(Attributes.f_22280_))
							_entFly.m_21051_(Attributes.f_22280_).m_22100_(0.9);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component
									.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set flying speed to "
											+ target.m_5446_().getString() + " to "
											+ new java.text.DecimalFormat("##")
													.format(DoubleArgumentType.getDouble(arguments, "Speed"))
											+ "."),
									false);
					}
				} else if (DoubleArgumentType.getDouble(arguments, "Speed") == 10) {
					// Speed 10 is the last test and selects 1.0, the largest value this procedure
					// applies. Anything above 10 falls through the whole chain, and the loop moves
					// on to the next target.
					if (target.m_20096_()) {
						if (target instanceof LivingEntity _entWalk && _entWalk.m_21204_().m_22171_(Attributes.f_22279_))
							_entWalk.m_21051_(Attributes.f_22279_).m_22100_(1.0);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component
									.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set walking speed to "
											+ target.m_5446_().getString() + " to "
											+ new java.text.DecimalFormat("##")
													.format(DoubleArgumentType.getDouble(arguments, "Speed"))
											+ "."),
									false);
					} else if (!target.m_20096_()) {
						if (target instanceof Player _plrFly) {
							// 1.0F is the highest abilities value set here, matching the 1.0 given
							// to f_22280_ just below.
							_plrFly.m_150110_().m_35943_(1.0F);
							_plrFly.m_6885_();
						}
						if (target instanceof LivingEntity _entFly && _entFly.m_21204_().m_22171_(Attributes.f_22280_))
							_entFly.m_21051_(Attributes.f_22280_).m_22100_(1.0);
						// This is the last message in the chain. For this branch the text ends
						// with "to 10." because DecimalFormat("##") prints 10.0 without a
						// fraction.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component
									.m_237113_("\u00A78[\u00A7bM-Essentials\u00A78]\u00A7f: Set flying speed to "
											+ target.m_5446_().getString() + " to "
											+ new java.text.DecimalFormat("##")
													.format(DoubleArgumentType.getDouble(arguments, "Speed"))
											+ "."),
									false);
					}
				}
			}
		} catch (CommandSyntaxException e) {
			// A failed selector is shown to the caller, and no target has been changed yet.
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
