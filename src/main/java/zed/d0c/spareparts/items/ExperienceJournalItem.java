/*
 * Turns a block item into a tool that moves experience between a player and the PunchCards store,
 * one unit per use. Every use first puts the journal on a ten-tick cooldown; the client side then
 * defers to the base behaviour, and the server side stores experience when the player sneaks and
 * reclaims it otherwise. A ring of particles is drawn around the player only when there is
 * something to move: outward when storing, inward when reclaiming. The tooltip reads the shared
 * static storedXP field.
 */
package zed.d0c.spareparts.items;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import zed.d0c.spareparts.punchcards.PunchCards;
import zed.d0c.spareparts.setup.Registration;

public class ExperienceJournalItem extends BlockItem {
    public ExperienceJournalItem(Block block, Properties properties) {
        super(block, properties);
    }

    public static void cooldown(PlayerEntity player) {
        // Applies to the registered journal item, so every journal stack the player holds cools
        // down together.
        player.func_184811_cZ().func_185145_a(Registration.EXPERIENCE_JOURNAL_ITEM.get(), 10);
    }

    public static boolean inCooldown(PlayerEntity player) {
        // Any remaining cooldown fraction above zero counts as still cooling.
        return player.func_184811_cZ().func_185143_a(Registration.EXPERIENCE_JOURNAL_ITEM.get(), 0) > 0;
    }

    @ParametersAreNonnullByDefault
    @Nonnull
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // The cooldown is set on both sides, before the side check.
        cooldown(playerIn);

        // Returning here keeps the ServerWorld and ServerPlayerEntity casts below on the server
        // only.
        if (worldIn.func_201670_d()) return super.func_77659_a(worldIn, playerIn, handIn);

        if (playerIn.func_225608_bj_()) {
            // The outward ring, radius 2, appears only when either of these two player experience
            // fields is above zero, but storeXP is called either way.
            if (playerIn.field_71106_cc > 0 || playerIn.field_71068_ca > 0) spawnParticleHalo((ServerWorld) worldIn, playerIn, null, false);

            PunchCards.storeXP((ServerPlayerEntity) playerIn, 1);
        } else {
            // The inward ring, radius 1, appears only when the registry holds stored experience
            // for this player's id.
            if (PunchCards.getXPRegistry().getStoredXP(PunchCards.getPlayerID(playerIn)) > 0) spawnParticleHalo((ServerWorld) worldIn, playerIn, null, true);

            PunchCards.reclaimXP((ServerPlayerEntity) playerIn, 1);
        }

        // The held stack is returned unchanged on the server path.
        return ActionResult.func_226250_c_(playerIn.func_184586_b(handIn));
    }

    /**
     * Static and public, so one value is shared by every player and stack; nothing in this class
     * assigns it.
     */
    public static int storedXP = 0;
    static final int PARTICLE_OFFSET = 1;
    static final int ROTATIONAL_SLICES = 16;
    /**
     * Sixteen slices give an arc of 2π/16 ≈ 0.39 radians between particles.
     */
    static final double ROTATIONAL_ARC = 2 * Math.PI / ROTATIONAL_SLICES;

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(@Nonnull ItemStack stack, @Nullable World worldIn, @Nonnull List<ITextComponent> tooltip, @Nonnull ITooltipFlag flagIn) {

        // Skips the tooltip when no client player exists.
        if (Minecraft.func_71410_x().field_71439_g == null) return;

        tooltip.add(new TranslationTextComponent("info.spareparts.experience", storedXP));
    }

    public static void spawnParticleHalo(ServerWorld world, PlayerEntity player, BlockPos pos, boolean towardPlayer) {
        // With a player the centre is at eye height; otherwise it is the centre of the block at
        // pos, so pos must be non-null whenever player is null.
        Vector3d vec3d = player != null ? player.func_213303_ch().func_72441_c(0, player.func_70047_e(), 0) : new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
        float theta = player != null ? player.func_70079_am() : 0;

        for (int segment = 0; segment < ROTATIONAL_SLICES; segment++) {
            // Radius 1 for the inward ring and 2 for the outward one, set by the two callers
            // above.
            int distance = PARTICLE_OFFSET * (towardPlayer ? 1 : 2);
            // The ring lies flat at the centre's height, one particle per slice, with zero spread
            // and speed.
            world.func_195598_a(ParticleTypes.field_197623_p,
                    vec3d.field_72450_a + (MathHelper.func_76134_b(theta) * distance),
                    vec3d.field_72448_b,
                    vec3d.field_72449_c + (MathHelper.func_76126_a(theta) * distance),
                    1, 0, 0, 0, 0);
            theta += ROTATIONAL_ARC;
        }
    }
}
