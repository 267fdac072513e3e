/*
 * Holds one bonus of a set: an effect given, an attribute raised, or an effect removed as
 * immunity. verify checks the type, the registry name and the interaction once at load. applyBonus
 * and removeBonus act only when the caller's interaction equals interactionType, ignoring case,
 * and they rely on the fields that verify checked being set.
 */
package uk.co.altemex.asb.config;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;

public class Bonus {
	public String type;
	public String interactionType;
	public String name;
	public double value;
	public int duration;
	public String description;
	public boolean hideBonusDescription;

	// The same on every check, so that a check finds the modifier it added before.
	private final transient UUID modifierId = UUID.randomUUID();

	public boolean verify(String armorSetName) {
		// For example, type Effect, name minecraft:speed and interactionType SELF pass, because
		// matches needs the whole string and (?i) ignores case. An attribute type needs a
		// registered attribute, and effect or immunity needs a registered effect.
		boolean known = type != null && name != null && (type.equalsIgnoreCase("attribute") ? getAttribute() != null : type.matches("(?i)effect|immunity") && getEffect() != null);
		if (!known || interactionType == null || !interactionType.matches("(?i)self|attack|interact")) {
			LogManager.getLogger("spacecatasb").log(Level.WARN, "Failed to add custom armorset: " + armorSetName + ". Bonus is invalid: " + type + " " + name + " (" + interactionType + ")");
			return false;
		}
		return true;
	}

	public void applyBonus(LivingEntity target, String interaction) {
		if (!interactionType.equalsIgnoreCase(interaction)) return;
		if (type.equalsIgnoreCase("effect")) {
			target.m_7292_(getBonusEffectInstance());
		} else if (type.equalsIgnoreCase("attribute")) {
			AttributeInstance attribute = target.m_21051_(getAttribute());
			// The modifier is added only when m_22111_ finds nothing under this id, so a tick that
			// repeats does not stack it; a value of 2 on an armor of 0 gives 2.
			if (attribute != null && attribute.m_22111_(modifierId) == null) {
				attribute.m_22118_(new AttributeModifier(modifierId, "Armor set bonus", value, AttributeModifier.Operation.ADDITION));
			}
		}
	}

	public void removeBonus(LivingEntity target, String interaction) {
		if (!interactionType.equalsIgnoreCase(interaction)) return;
		if (type.equalsIgnoreCase("effect")) {
			target.m_21195_(getEffect());
		} else if (type.equalsIgnoreCase("attribute")) {
			AttributeInstance attribute = target.m_21051_(getAttribute());
			if (attribute != null) attribute.m_22120_(modifierId);
		}
	}

	public void applyImmunity(LivingEntity target) {
		if (type.equalsIgnoreCase("immunity")) target.m_21195_(getEffect());
	}

	public MobEffectInstance getBonusEffectInstance() {
		// value is truncated to form the amplifier, so 1.9 gives amplifier 1.
		return new MobEffectInstance(getEffect(), duration, (int) value);
	}

	private MobEffect getEffect() {
		return ForgeRegistries.MOB_EFFECTS.getValue(ResourceLocation.m_135820_(name));
	}

	private Attribute getAttribute() {
		return ForgeRegistries.ATTRIBUTES.getValue(ResourceLocation.m_135820_(name));
	}
}
