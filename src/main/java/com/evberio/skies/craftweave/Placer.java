package com.evberio.skies.craftweave;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.recipebook.ServerPlaceRecipe;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.RecipeBookMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;

/**
 * {@link ServerPlaceRecipe} for 3x3 crafting grids that only moves items when the current grid contents would fit back
 * into the player's inventory; otherwise the inventory and grid are left untouched.
 */
public final class Placer extends ServerPlaceRecipe<CraftingInput, CraftingRecipe> {

    public Placer(final AbstractContainerMenu menu) {
        // A menu that is not a RecipeBookMenu fails here with ClassCastException.
        super((RecipeBookMenu) menu);
    }

    public boolean place(
        final ServerPlayer player,
        final RecipeHolder<CraftingRecipe> recipe,
        final boolean shift) {
        inventory = player.getInventory();
        // Cleared and refilled on every call so that counts reflect the current inventory and
        // grid. Grid items count as available ingredients.
        stackedContents.clear();
        inventory.fillStackedContents(stackedContents);
        menu.fillCraftSlotsStackedContents(stackedContents);
        if (!stackedContents.canCraft(recipe.value(), null)) {
            return false;
        }
        // A grid that already matches the recipe needs no room check. Otherwise its contents must
        // go back to the inventory, so nothing moves unless they fit.
        if (!menu.recipeMatches(recipe) && !gridFits(player)) {
            return false;
        }
        handleRecipeClicked(recipe, shift);
        inventory.setChanged();
        return true;
    }

    /**
     * Whether the player inventory would still hold the current grid contents afterwards, proved on a scratch copy so the
     * real inventory is never touched.
     */
    private boolean gridFits(final ServerPlayer player) {
        final List<ItemStack> pack = new ArrayList<>();
        for (final ItemStack s : player.getInventory().items) {
            pack.add(s.copy());
        }
        // Slots 1 to 9 are treated as the grid. Slot 0 is never checked.
        for (int slot = 1; slot <= 9; slot++) {
            final ItemStack rest = menu.getSlot(slot).getItem().copy();
            for (final ItemStack into : pack) {
                if (rest.isEmpty()) {
                    break;
                }
                if (!into.isEmpty() && ItemStack.isSameItemSameComponents(into, rest)) {
                    // The max(0, ...) keeps an overfull target from giving a negative move. For
                    // example, 60 of 64 with 10 incoming moves 4 and leaves 6.
                    final int move = Math.max(0, Math.min(rest.getCount(), into.getMaxStackSize() - into.getCount()));
                    into.grow(move);
                    rest.shrink(move);
                }
            }
            if (!rest.isEmpty()) {
                int free = -1;
                for (int i = 0; i < pack.size() && free < 0; i++) {
                    if (pack.get(i).isEmpty()) {
                        free = i;
                    }
                }
                if (free < 0) {
                    return false;
                }
                // The leftover takes the first empty slot, so later grid slots can merge into it.
                pack.set(free, rest);
            }
        }
        return true;
    }

    public void clear(final ServerPlayer player) {
        inventory = player.getInventory();
        // When the grid would not fit, clearing is skipped and nothing changes.
        if (!gridFits(player)) {
            return;
        }
        clearGrid();
        inventory.setChanged();
    }

    /**
     * Largest number of times {@code recipe} can be crafted from the player's inventory plus the current grid contents,
     * computed without mutating anything.
     */
    static int craftable(
        final Player player,
        final AbstractContainerMenu menu,
        final RecipeHolder<CraftingRecipe> recipe) {
        final StackedContents contents = new StackedContents();
        player.getInventory().fillStackedContents(contents);
        if (menu instanceof RecipeBookMenu<?, ?> book) {
            book.fillCraftSlotsStackedContents(contents);
        }
        // Integer.MAX_VALUE puts no cap on the count.
        return contents.getBiggestCraftableStack(recipe, Integer.MAX_VALUE, null);
    }
}
