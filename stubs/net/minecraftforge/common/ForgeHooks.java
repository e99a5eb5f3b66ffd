// Stand-in.
package net.minecraftforge.common;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;

public class ForgeHooks {
    /**
     * Only coal has a burn time here.
     */
    public static int getBurnTime(ItemStack stack, RecipeType recipeType) { return stack.getItem() == Items.COAL ? 1600 : 0; }
}
