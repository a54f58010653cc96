// Stand-in of Minecraft's class of this name, only what the mod calls: not the game.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CauldronBlock extends Block {
	/** LEVEL, 0 to 3 */
	public static final IntegerProperty field_176591_a = new IntegerProperty();

	public void func_176590_a(World world, BlockPos pos, BlockState state, int level) {
		world.func_175656_a(pos, state.func_206870_a(field_176591_a, level));
	}
}
