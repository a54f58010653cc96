/*
 * Fires one arrow per release on a short draw. func_77626_a is 4000, and the class's own
 * getArrowVelocity reaches full velocity after 15 ticks of charge. The constructor registers
 * "pull" and "pulling" properties, and the divisor of 15 in "pull" matches that curve. Otherwise
 * the release path mirrors the other bows here: the Forge arrow-loose event may change or cancel
 * the charge, and the arrow is spawned only when worldIn.field_72995_K is false. func_70015_d(100)
 * applies only when the bow has Enchantments.field_185311_w.
 */
package random.extraenrichments.items;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.stats.Stats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class CustomQuickBowItem extends BowItem{

	public CustomQuickBowItem(Item.Properties builder) {
		super(builder);

		// "pull" is 0 with no entity, or when the entity's func_184607_cu item is not a
		// CustomQuickBowItem; otherwise it is func_77988_m minus func_184605_cv, divided by 15, so
		// a difference of 6 gives 0.4.
		this.func_185043_a(new ResourceLocation("pull"), (stack, world, entity) -> {
			if (entity == null) {
				return 0.0F;
			} else {
				return !(entity.func_184607_cu().func_77973_b() instanceof CustomQuickBowItem) ? 0.0F : (float) (stack.func_77988_m() - entity.func_184605_cv()) / 15.0F;
			}
		});
		
		// "pulling" compares func_184607_cu with this stack by reference, so an equal but distinct
		// stack gives 0.
		this.func_185043_a(new ResourceLocation("pulling"), (stack, world, entity) -> {
			return entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F;
		});
	}
	
	
	@Override
	public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) 
	{
		if (entityLiving instanceof PlayerEntity)
		{
			PlayerEntity playerentity = (PlayerEntity) entityLiving;
			boolean canFireWithoutArrows = playerentity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
			ItemStack itemstack = playerentity.func_213356_f(stack);
         
			// With func_77626_a at 4000, a timeLeft of 3990 gives a charge of 10.
			int i = this.func_77626_a(stack) - timeLeft;
			i = ForgeEventFactory.onArrowLoose(stack, worldIn, playerentity, i, !itemstack.func_190926_b() || canFireWithoutArrows);
			// A negative result from the event means the shot was cancelled, so nothing below
			// runs.
			if (i < 0) return;
         
        if (!itemstack.func_190926_b() || canFireWithoutArrows) 
        {
        	if (itemstack.func_190926_b()) 
        	{
        		itemstack = new ItemStack(Items.field_151032_g);
        	}
            
        	// This calls the class's own static getArrowVelocity, not the inherited func_185059_b,
        	// so the 15-tick curve is what sets f.
        	float f = getArrowVelocity(i);
        	// The smallest charge that passes is 3: a charge of 2 gives f of about 0.095, and a
        	// charge of 3 gives about 0.147.
        	if(!(f < 0.1D))
        	{
               boolean arrowIsInfinite = playerentity.field_71075_bZ.field_75098_d || itemstack.func_77973_b() instanceof ArrowItem && ((ArrowItem)itemstack.func_77973_b()).isInfinite(itemstack, stack, playerentity);
               
               if (!worldIn.field_72995_K) 
               {
                  ArrowItem arrow_item = (ArrowItem)(itemstack.func_77973_b() instanceof ArrowItem ? itemstack.func_77973_b() : Items.field_151032_g);
                  AbstractArrowEntity abstract_arrow_entity = arrow_item.func_200887_a(worldIn, itemstack, playerentity);            
                  
                  // What customeArrow returns replaces the entity, so all settings and the spawn
                  // below apply to it.
                  abstract_arrow_entity = customeArrow(abstract_arrow_entity);                  
                  
                  abstract_arrow_entity.func_184547_a(playerentity, playerentity.field_70125_A, playerentity.field_70177_z, 0.0F, f * 3.0F, 1.0F);
                  
                  // getArrowVelocity caps at exactly 1.0F, so this holds for every charge of 15 or
                  // more.
                  if (f == 1.0F) 
                  {
                	  abstract_arrow_entity.func_70243_d(true);
                  }

                  int j = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);                      
                  if (j > 0) 
                  {	                   
                	  // Level j adds j * 0.5 + 0.5, so level 3 adds 2.0 to the current
                	  // func_70242_d value.
                	  abstract_arrow_entity.func_70239_b(abstract_arrow_entity.func_70242_d() + j * 0.5D + 0.5D);
                  }                     
                  
                  int k = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
                  
                  if (k > 0) 
                  {
                	  abstract_arrow_entity.func_70240_a(k);
                  }
                  
                  // func_70015_d(100) is applied only when the bow has at least one level of
                  // Enchantments.field_185311_w.
                  if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) 
                  {
                	  abstract_arrow_entity.func_70015_d(100);
                  }

                  stack.func_222118_a(1, playerentity, (entity) -> {
                     entity.func_213334_d(playerentity.func_184600_cs());
                  });
                  
                  // Infinite ammo, or a field_75098_d player using field_185166_h or
                  // field_185167_i, makes the arrow CREATIVE_ONLY.
                  if (arrowIsInfinite || playerentity.field_71075_bZ.field_75098_d && (itemstack.func_77973_b() == Items.field_185166_h || itemstack.func_77973_b() == Items.field_185167_i)) 
                  {
                	  abstract_arrow_entity.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
                  }

                  worldIn.func_217376_c(abstract_arrow_entity);
               }

               // The sound runs whatever the value of worldIn.field_72995_K; since f never exceeds
               // 1.0, f * 0.5 adds at most 0.5 to the pitch.
               worldIn.func_184148_a(null, playerentity.field_70165_t, playerentity.field_70163_u, playerentity.field_70161_v, SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
               
               // One ammo item is used unless the shot is infinite or the player has field_75098_d
               // set; an emptied stack goes to func_184437_d.
               if (!arrowIsInfinite && !playerentity.field_71075_bZ.field_75098_d)
               {
            	   itemstack.func_190918_g(1);
            	   
                  if (itemstack.func_190926_b()) 
                  {
                	  playerentity.field_71071_by.func_184437_d(itemstack);
                  }
               }
               playerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
            }
         }
      }
   }
	
	/**
	 * Maps charge to velocity: c = charge / 15, then (c * c + 2c) / 3, capped at 1.0. A charge of
	 * 7 gives c ≈ 0.467 and f ≈ 0.384, and a charge of 15 gives exactly 1.0.
	 */
	public static float getArrowVelocity(int charge) 
	{
		float f = (float) charge / 15.0F;
		f = (f * f + f * 2.0F) / 3.0F;
		
		// Without this cap, a charge of 30 would give (4 + 4) / 3 ≈ 2.67.
		if (f > 1.0F)
		{
			 f = 1.0F;
		}
         
		return f;
	}
	   
	@Override
	public int func_77626_a(ItemStack stack) 
	{
		// The release code measures the charge against this 4000 instead of BowItem's own value.
		return 4000;
	}
}
