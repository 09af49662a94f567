/*
 * Tracks recipe book clicks on crafting tables in two static weak maps: one maps each menu to the
 * player who last clicked, and one maps each player to their last recipe that placed successfully.
 * place records the owner and has a Placer try the recipe. It then either saves the pick and shows
 * its result, or has the Placer clear the grid. applyPick can refill the result later.
 */
package com.evberio.skies.craftweave;

import java.util.WeakHashMap;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;

/** Who placed a recipe on each crafting table, and each player's recipe pick. */
public final class CraftTables {

    /**
     * Weak keys: an entry can be dropped once its menu is no longer reachable elsewhere.
     */
    private static final WeakHashMap<AbstractContainerMenu, ServerPlayer> OWNERS = new WeakHashMap<>();
    private static final WeakHashMap<ServerPlayer, RecipeHolder<CraftingRecipe>> PICKS = new WeakHashMap<>();

    public static boolean isTable(final AbstractContainerMenu menu) {
        return menu instanceof CraftingMenu;
    }

    /** The player who placed a recipe on {@code menu}, or null. */
    public static ServerPlayer owner(final AbstractContainerMenu menu) {
        return OWNERS.get(menu);
    }

    /** A recipe book click: a placed recipe becomes the player's pick, else the grid is cleared. */
    public static void place(
        final AbstractContainerMenu menu,
        final ServerPlayer player,
        final RecipeHolder<CraftingRecipe> recipe,
        final boolean shift) {
        // Set before placing, so the owner is recorded even when placement fails.
        OWNERS.put(menu, player);
        final Placer placer = new Placer(menu);
        if (placer.place(player, recipe, shift)) {
            PICKS.put(player, recipe);
            applyPick(menu, player);
        } else {
            placer.clear(player);
        }
    }

    /** Shows the owner's pick in the result slot when the grid matches it. */
    public static void applyPick(final AbstractContainerMenu menu, final ServerPlayer owner) {
        final RecipeHolder<CraftingRecipe> pick = PICKS.get(owner);
        if (pick != null && ((CraftingMenu) menu).recipeMatches(pick)) {
            // Copied so that later changes to the slot's stack leave the recipe's result alone; a
            // grid that does not match leaves slot 0 untouched.
            menu.getSlot(0).set(pick.value().getResultItem().copy());
        }
    }
}
