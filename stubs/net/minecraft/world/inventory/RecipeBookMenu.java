// Stand-in for the game's RecipeBookMenu: slot 0 is the result, slots 1 to 9 the grid.
package net.minecraft.world.inventory;

import java.util.List;

import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;

public abstract class RecipeBookMenu<I, R extends CraftingRecipe> extends AbstractContainerMenu {
    {
        for (int i = 0; i < 10; i++) {
            slots.add(new Slot());
        }
    }

    public void fillCraftSlotsStackedContents(final StackedContents contents) {
        slots.subList(1, 10).forEach(slot -> contents.accountStack(slot.getItem()));
    }

    /**
     * Matches one ingredient stack anywhere; Minecraft's CraftingMenu asks the recipe to match the
     * grid.
     */
    public boolean recipeMatches(final RecipeHolder<R> recipe) {
        return slots.subList(1, 10).stream().map(Slot::getItem).filter(s -> !s.isEmpty()).map(s -> s.item).toList()
            .equals(List.of(recipe.value().ingredient()));
    }
}
