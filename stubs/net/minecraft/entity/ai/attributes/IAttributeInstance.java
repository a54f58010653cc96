// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance {
	private double baseValue;

	public IAttributeInstance(IAttribute attribute) {
		baseValue = attribute.defaultValue;
	}

	/** getValue: no modifiers here, so the base value */
	public double func_111126_e() {
		return baseValue;
	}

	/** setBaseValue */
	public void func_111128_a(double value) {
		baseValue = value;
	}
}
