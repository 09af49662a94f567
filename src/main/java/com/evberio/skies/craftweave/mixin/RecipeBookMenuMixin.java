/*
 * Runs at the start of every handlePlacement call on any recipe book menu. Only CraftingMenu
 * instances are diverted and cancelled; all other menus fall through untouched.
 */
package com.evberio.skies.craftweave.mixin;

import com.evberio.skies.craftweave.CraftTables;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.RecipeBookMenu;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Hands recipe book clicks on a crafting table to {@link CraftTables#place}; other menus place as before. */
@Mixin(RecipeBookMenu.class)
public abstract class RecipeBookMenuMixin {

    @Inject(method = "handlePlacement", at = @At("HEAD"), cancellable = true)
    private void craftweave$place(
        final boolean shift,
        final RecipeHolder<?> recipe,
        final ServerPlayer player,
        final CallbackInfo ci) {
        // The mixin class is not a menu type to the compiler, so the cast goes through Object; at
        // runtime this is the menu the method runs on.
        final AbstractContainerMenu self = (AbstractContainerMenu) (Object) this;
        if (CraftTables.isTable(self)) {
            CraftTables.place(self, player, (RecipeHolder<CraftingRecipe>) recipe, shift);
            // Cancelling returns before the menu's own placement code, which would otherwise run
            // as well.
            ci.cancel();
        }
    }
}
