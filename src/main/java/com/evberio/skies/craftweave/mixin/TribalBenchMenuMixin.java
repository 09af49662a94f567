package com.evberio.skies.craftweave.mixin;

import com.evberio.skies.craftweave.CraftTables;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Reapplies the owning player's recipe pick after Tribal Power's bench recomputes its result in
 * {@code refreshResult}. Optional: does nothing when the target class or method is absent.
 */
@Pseudo
@Mixin(targets = "tk.darrow.tribalpower.bench.BenchMenu")
public abstract class TribalBenchMenuMixin {

    /**
     * TAIL runs after the result is recomputed. require = 0 tolerates an absent method, and remap
     * = false looks up the mod's literal name.
     */
    @Inject(method = "refreshResult", at = @At("TAIL"), require = 0, remap = false)
    private void craftweave$keepPick(final CallbackInfo ci) {
        final AbstractContainerMenu self = (AbstractContainerMenu) (Object) this;
        if (!CraftTables.isTable(self)) {
            return;
        }
        final ServerPlayer owner = CraftTables.owner(self);
        // Without an owner there is no pick to reapply.
        if (owner != null) {
            CraftTables.applyPick(self, owner);
        }
    }
}
